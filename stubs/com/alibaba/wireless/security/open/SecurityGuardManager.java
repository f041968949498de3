// Stand-in for the security-signing service, which can't be had here: its AVMP component only logs
// that it started.
package com.alibaba.wireless.security.open;

import android.content.Context;
import android.util.Log;

import com.alibaba.wireless.security.jaq.avmp.IJAQAVMPSignComponent;

public class SecurityGuardManager {

    private static SecurityGuardManager instance;

    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager();
        }
        return instance;
    }

    public <T> T getInterface(Class<T> type) {
        return type.cast((IJAQAVMPSignComponent) () -> {
            Log.d("SecurityGuard", "AVMP stand-in initialized");
            return true;
        });
    }
}
