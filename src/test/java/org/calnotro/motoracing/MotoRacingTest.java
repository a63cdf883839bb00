/*
 * Drives the MotoRacing activity through Robolectric and checks what SFCommonInterfaceAdapter does
 * with it, reading the APayment log tag to see which billing calls were made. The controller field
 * creates a fresh activity for each test, so every test starts with one onInit already logged.
 * Lifecycle, exit, music and more-games behavior are each checked through log lines, listener
 * values or the intents the shadow activity records.
 */
package org.calnotro.motoracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.belsanex.cn.ganga.offline.channel.SFCommonInterfaceAdapter;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MotoRacingTest {
  /**
   * Collects only the message texts logged under tag, in order, so assertions can compare plain
   * lists.
   */
  static List<String> logs(String tag) {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      messages.add(item.msg);
    }
    return messages;
  }

  final ActivityController<MotoRacing> controller = Robolectric.buildActivity(MotoRacing.class).create();

  final MotoRacing activity = controller.get();

  @Test
  public void gameStartsAndStops() {
    // The content frame's first child is the view that Cocos2dxActivity.onCreate set from
    // onCreateView().
    View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    Log.i("MotoRacing", "created with " + view);
    assertTrue(view instanceof Cocos2dxGLSurfaceView);
    // Creating the activity alone must reach APayment.onInit exactly once.
    assertEquals(List.of("onInit"), logs("APayment"));
    controller.start().resume();
    Log.i("MotoRacing", "resumed, wake lock held: " + activity.wakeLock.isHeld());
    // The wake lock is held between resume and pause and released on pause.
    assertTrue(activity.wakeLock.isHeld());
    controller.pause();
    Log.i("MotoRacing", "paused, wake lock held: " + activity.wakeLock.isHeld());
    assertFalse(activity.wakeLock.isHeld());
    controller.stop().destroy();
    Log.i("MotoRacing", "destroyed");
  }

  @Test
  public void lifecycleDrivesTheSharedAdapterOnce() {
    // Pause and resume log nothing, a second onInit adds one more onInit line, and onDestroy ends
    // in APayment.onExit.
    SFCommonInterfaceAdapter.onPause(activity);
    SFCommonInterfaceAdapter.onResume(activity);
    SFCommonInterfaceAdapter.onInit(activity, false);
    SFCommonInterfaceAdapter.onDestroy(activity);
    assertEquals(List.of("onInit", "onInit", "onExit"), logs("APayment"));
  }

  @Test
  public void exitTellsTheGameTrueAlsoWhenTheAdapterThrows() {
    List<Boolean> told = new ArrayList<>();
    // A listener that returns normally is told true exactly once.
    SFCommonInterfaceAdapter.onExit(activity, told::add);
    // Throws on its first call, when told already holds two entries; the expected three trues mean
    // the adapter calls this listener once more with true after the exception.
    SFCommonInterfaceAdapter.onExit(activity, isCalledExit -> {
      told.add(isCalledExit);
      if (told.size() == 2) {
        throw new IllegalStateException();
      }
    });
    assertEquals(List.of(true, true, true), told);
  }

  @Test
  public void musicIsEnabled() {
    assertTrue(SFCommonInterfaceAdapter.isMusicEnabled(activity));
  }

  @Test
  public void moreGamesOpensTheBrowser() {
    ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
    // Registers the stock browser component so the package manager can resolve it.
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
    SFCommonInterfaceAdapter.viewMoreGames(activity);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
    // The intent is pinned to the stock browser by an explicit component.
    assertEquals(browser, intent.getComponent());
  }

  @Test
  public void moreGamesWithNoStockBrowserOpensAnyBrowser() {
    // With activity checking on, an intent nothing resolves makes startActivity throw instead of
    // being recorded.
    shadowOf(activity.getApplication()).checkActivities(true);
    SFCommonInterfaceAdapter.viewMoreGames(activity);
    // No browser is installed, so nothing is started and viewMoreGames must absorb the failure.
    assertNull(shadowOf(activity).getNextStartedActivity());
    ComponentName other = new ComponentName("org.example.browser", "org.example.browser.Main");
    // This browser is found only by matching VIEW with the BROWSABLE and DEFAULT categories on the
    // http scheme.
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_BROWSABLE);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("http");
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(other);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(other, filter);
    SFCommonInterfaceAdapter.viewMoreGames(activity);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // The fallback intent carries no component, leaving the choice to the system resolver.
    assertNull(intent.getComponent());
  }
}
