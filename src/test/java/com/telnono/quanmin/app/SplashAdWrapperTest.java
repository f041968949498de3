/*
 * Drives one activity to the foreground, into the background and back, reads the SplashAD log tag
 * to see when an ad is requested, and checks that the decor view ends with the same children.
 */
package com.telnono.quanmin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.telnono.quanmin.app.utils.AdConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** MyApplication registers the splash wrapper; the ad stand-in answers "no ad" to each request. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdWrapperTest {

    @Test
    public void asksForTheSplashAdOnlyWhenTheAppComesBackToTheForeground() {
        // setup runs create, start and resume: the first launch, which must not request an ad.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("SplashAD").isEmpty());
        ViewGroup decorView = (ViewGroup) controller.get().getWindow().getDecorView();
        // Child count before any ad, to compare with afterwards.
        int children = decorView.getChildCount();

        // Stopping the only activity drops the started count to zero; starting it again is the
        // return that requests an ad.
        controller.pause().stop().start();
        assertEquals("request for app " + AdConstant.getAPPADID() + ", slot " + AdConstant.getSplashPosID(),
                ShadowLog.getLogsForTag("SplashAD").get(0).msg);
        // SplashAD answers onNoAD inside its constructor, so the ad container has already been
        // removed again.
        assertEquals(children, decorView.getChildCount());
    }
}
