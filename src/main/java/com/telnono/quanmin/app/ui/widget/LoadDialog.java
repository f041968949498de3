/*
 * Keeps at most one indeterminate progress dialog, which the user can't cancel, in a static field
 * shared by all callers.
 */
package com.telnono.quanmin.app.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框，同一时间只显示一个
 */
public class LoadDialog {

    private static ProgressDialog mDialog;

    public static void show(Context context) {
        // Calls don't nest: repeated shows keep the first dialog, and one dismiss closes it.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = ProgressDialog.show(context, null, "加载中...", true, false);
    }

    public static void dismiss(Context context) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
