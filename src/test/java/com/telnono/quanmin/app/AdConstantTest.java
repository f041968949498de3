/*
 * Checks that with the default build flag every AdConstant getter returns the first of its values,
 * pinning the exact IDs each one gives.
 */
package com.telnono.quanmin.app;

import static org.junit.Assert.assertEquals;

import com.telnono.quanmin.app.utils.AdConstant;

import org.junit.Test;

public class AdConstantTest {

    @Test
    public void defaultBuildTakesTheFirstColumnFromEveryGetter() {
        // Guards the precondition: the other assertions only hold when ChangeAD is "1".
        assertEquals("1", BuildConfig.ChangeAD);
        assertEquals("YOUR_GDT_APP_ID", AdConstant.getAPPADID());
        assertEquals("4080636421596487", AdConstant.getSplashPosID());
        assertEquals("5836113", AdConstant.getBDSplashPosID());
        assertEquals("3030135501237163", AdConstant.getUserCenterID());
    }
}
