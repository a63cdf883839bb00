/*
 * Basic adapter for the helper payment path. It calls the base class for every lifecycle event and
 * also forwards init and destroy to APayment. It reports music as always enabled and opens a fixed
 * web page for more games through openUrl.
 */
package com.belsanex.cn.ganga.offline.sf;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;

public class SFBasicAdapterAHelper extends SFBasicAdapterBase {
  public static void openUrl(Context context, String url) {
    // A null context does nothing. Any other exception, such as a bad URL or no browser at all, is
    // only printed.
    if (context != null) {
      try {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Targets the stock browser activity first; if it is absent, any browser opens the page.
        intent.setComponent(new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"));
        try {
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          // Clearing the component keeps the VIEW action and the browsable category, so the system
          // picks a handler.
          context.startActivity(intent.setComponent(null));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public boolean isMusicEnabled(Context context) {
    return true;
  }

  @Override
  public void onDestroy(Context context) {
    super.onDestroy(context);
    // Destroy is mapped to APayment.onExit.
    com.belsanex.android.ahelper.APayment.onExit(context);
  }

  @Override
  public void onInit(Context context) {
    super.onInit(context);
    com.belsanex.android.ahelper.APayment.onInit(context);
  }

  @Override
  public void onPause(Context context) {
    super.onPause(context);
  }

  @Override
  public void onResume(Context context) {
    super.onResume(context);
  }

  @Override
  public void showUI(Context context) {
    super.showUI(context);
  }
  
  @Override
  public void viewMoreGames(Context context) {
    // The address is built at runtime from byte values and passed to openUrl.
    openUrl(context,new String(new byte[]{104,116,116,112,58,47,47,109,46,107,103,97,109,101,46,99,111,109,46,99,110,47,105,110,100,101,120,46,104,116,109,108}));
  }
}
