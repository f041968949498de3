/*
 * Reads and writes user fields in the private "user_data" preferences through the global
 * application, so a call before BaseApplication.onCreate fails on the null field.
 */
package com.telnono.quanmin.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnono.quanmin.app.ui.base.BaseApplication;

/**
 * 用户数据，保存在应用的 SharedPreferences 里；头像和昵称由登录写入
 */
public class SetData {

    private static SharedPreferences getPreferences() {
        return BaseApplication.mApplication.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    public static void setWAFResult(boolean result) {
        // apply writes to disk in the background, but the new value can be read at once.
        getPreferences().edit().putBoolean("waf_result", result).apply();
    }

    public static String getHeadImg() {
        // Gives an empty string when nothing is stored.
        return getPreferences().getString("head_img", "");
    }

    public static String getUserName() {
        return getPreferences().getString("user_name", "");
    }
}
