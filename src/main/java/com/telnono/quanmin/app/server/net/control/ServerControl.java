/*
 * Process-wide holder for the shared Volley request queue and the handler for not-logged-in
 * answers; both are static and stay null until assigned.
 */
package com.telnono.quanmin.app.server.net.control;

import android.content.Context;

import com.android.volley.RequestQueue;

public class ServerControl {

    public static RequestQueue mQueue;

    /**
     * 未登录（登录失效）的回答交给它处理
     */
    public static UnloginListener mUnloginListener;

    public interface UnloginListener {
        void onUnlogin(Context context);
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public static void setUnloginListener(UnloginListener listener) {
        mUnloginListener = listener;
    }
}
