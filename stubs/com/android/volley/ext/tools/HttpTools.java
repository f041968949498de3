// Stand-in for the Volley extension library: keeps the application context. The app's own request
// queue is ServerControl.mQueue, which MyApplication makes with Volley.
package com.android.volley.ext.tools;

import android.content.Context;

public class HttpTools {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
