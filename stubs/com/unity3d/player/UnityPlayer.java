/* Stand-in for the Unity player: a message to a game object is only logged. */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
  public static void UnitySendMessage(String gameObject, String method, String message) {
    Log.i("UnityPlayer", gameObject + "." + method + " " + message);
  }
}
