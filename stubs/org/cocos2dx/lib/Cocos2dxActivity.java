/* Stand-in for the Cocos2d-x engine's activity: it shows the view that onCreateView() builds. The
 * game's native libraries and the engine's GL thread are not here, so GL work runs on the UI thread. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(onCreateView());
  }

  public Cocos2dxGLSurfaceView onCreateView() {
    return new Cocos2dxGLSurfaceView(this);
  }

  public void runOnGLThread(Runnable r) {
    runOnUiThread(r);
  }
}
