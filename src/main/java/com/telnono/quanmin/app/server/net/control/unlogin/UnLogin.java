/*
 * An instance is what the app installs as ServerControl's unlogin listener at start-up, so each
 * expired-login answer ends in a short toast.
 */
package com.telnono.quanmin.app.server.net.control.unlogin;

import android.content.Context;

import com.telnono.quanmin.app.server.net.control.ServerControl;
import com.telnono.quanmin.app.ui.widget.NToast;

/**
 * 登录失效时提示用户重新登录
 */
public class UnLogin implements ServerControl.UnloginListener {

    @Override
    public void onUnlogin(Context context) {
        NToast.shortToast(context, "登录已失效，请重新登录");
    }
}
