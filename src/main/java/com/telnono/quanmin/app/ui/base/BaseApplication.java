/*
 * Publishes the running application in a static field at onCreate; SetData reads it, so it is null
 * until then.
 */
package com.telnono.quanmin.app.ui.base;

import android.app.Application;

/**
 * 应用基类，保存全局的 Application 实例
 */
public class BaseApplication extends Application {

    public static BaseApplication mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
    }
}
