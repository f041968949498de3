/*
 * Counts started activities to tell when the whole app leaves the foreground and comes back. On
 * each return it lays a full-window container over the activity being started and asks SplashAD
 * for an ad into it. The container is removed again when the ad is dismissed or none is available.
 * The first launch never shows an ad, because mWentBackground only turns true once the count falls
 * to zero. Nothing happens unless an instance is registered as the application's lifecycle
 * callback.
 */
package com.telnono.quanmin.app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * 应用从后台回到前台时，在当前界面上显示开屏广告（首次启动不显示）
 */
public class SplashAdWrapper implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities between onStart and onStop; zero means no screen of the app is visible.
     */
    private int mStartedCount;
    /**
     * Set the first time the count falls to zero and never cleared, so every later return to the
     * foreground shows an ad.
     */
    private boolean mWentBackground;

    public SplashAdWrapper(Application application) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value, so only the step from 0 to 1 counts. Example: A
        // stops (1 to 0, flag set), then A starts (0 to 1) and an ad is requested; going from A to
        // B starts B (1 to 2) before A stops, so no ad.
        if (mStartedCount++ == 0 && mWentBackground) {
            showSplashAd(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--mStartedCount == 0) {
            mWentBackground = true;
        }
    }

    private void showSplashAd(Activity activity) {
        // The decor view is the window's root, so the container covers the activity's whole
        // layout.
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout container = new FrameLayout(activity);
        decorView.addView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new SplashAD(activity, container, AdConstant.getAPPADID(), AdConstant.getSplashPosID(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Removing the container gives the activity back its own view tree.
                decorView.removeView(container);
            }

            @Override
            public void onNoAD(AdError error) {
                Log.d("SplashAdWrapper", "no splash ad: " + error.getErrorCode() + " " + error.getErrorMsg());
                // With no ad, the container is removed at once so the screen is not left covered.
                decorView.removeView(container);
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
