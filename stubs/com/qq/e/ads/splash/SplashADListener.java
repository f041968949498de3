// Stand-in for the GDT ad SDK's splash ad listener, which can't be had here.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {

    void onADDismissed();

    void onNoAD(AdError error);
}
