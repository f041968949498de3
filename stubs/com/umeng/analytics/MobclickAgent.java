// Stand-in for the Umeng analytics service, which can't be had here: logs the error it is given.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void reportError(Context context, Throwable error) {
        Log.e("MobclickAgent", "reported error", error);
    }
}
