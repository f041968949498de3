// Stand-in for the JPush push service, which can't be had here: keeps the debug flag and logs.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Log.d("JPush", "push stand-in started for " + context.getPackageName() + ", debug " + debugMode);
    }
}
