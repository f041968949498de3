// Stand-in for the GDT ad SDK's splash ad, an ad service that can't be had here: it logs each
// request and answers "no ad" to it through the listener.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    public SplashAD(Activity activity, ViewGroup container, String appId, String posId, SplashADListener listener) {
        Log.d("SplashAD", "request for app " + appId + ", slot " + posId);
        // This listener gets onNoAD before the constructor returns, and nothing is drawn; the GDT
        // SDK loads the ad over the network and answers later.
        listener.onNoAD(new AdError(5004, "no ad"));
    }
}
