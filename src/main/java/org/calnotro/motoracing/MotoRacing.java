/*
 * Hosts the Cocos2d-x game as an Android activity: it loads two native libraries, starts the
 * offline SDK helper with a callback that runs SDK work on the GL thread, and keeps the screen
 * awake with a full wake lock acquired in onResume and released in onPause.
 */
package org.calnotro.motoracing;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import com.belsanex.cn.ganga.offline.basic.SFActionCallback;
import com.belsanex.cn.ganga.offline.basic.SFNativeAdapter;
import com.belsanex.cn.ganga.offline.helper.SFCommonSDKInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MotoRacing extends Cocos2dxActivity {

    static {
        // Runs once when the class is initialized, before any activity instance exists.
        System.loadLibrary("sfunityoffline");
        System.loadLibrary("motoracing");
    }

    PowerManager powerManager = null;
    WakeLock wakeLock = null;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SFCommonSDKInterface.onInit(this);//游戏初始化
        // Runnables passed in by the adapter are forwarded to runOnGLThread, so they execute on
        // the Cocos2d-x GL thread.
        SFNativeAdapter.init(this, new SFActionCallback(){
            @Override
            public void callback(Runnable r) {
                runOnGLThread(r);
            }
        });

        powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // Created but not acquired here; onResume takes it.
        wakeLock = this.powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // MotoRacing should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause has normally released the lock already
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        this.wakeLock.release();
    }
    @Override
    public void onRestart() {
        super.onRestart();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the release in onPause, so the lock is held only while the activity is in
        // the foreground.
        this.wakeLock.acquire();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

}
