/*
 * Sets up the app's third-party SDKs when the process starts. The constructor registers
 * social-sharing platform keys before onCreate runs. onCreate registers the splash-ad activity
 * listener and initialises analytics, the AVMP signing component and the X5 web core. Only then
 * does it publish itself in the static mApplication. It finishes by wiring the HTTP tools, the
 * shared Volley queue, push, QR-code display and one more SDK keyed by TopAction.SZLM_APIKEY.
 */
package com.telnono.quanmin.app.ui.base;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.shuzilm.core.Main;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.avmp.IJAQAVMPSignComponent;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.android.volley.ext.tools.HttpTools;
import com.android.volley.toolbox.Volley;
import com.tencent.smtt.sdk.QbSdk;
import com.telnono.quanmin.app.server.TopAction;
import com.telnono.quanmin.app.server.net.control.ServerControl;
import com.telnono.quanmin.app.server.net.control.unlogin.UnLogin;
import com.telnono.quanmin.app.utils.SetData;
import com.telnono.quanmin.app.utils.SplashAdWrapper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class MyApplication extends BaseApplication {

    /**
     * Assigned in onCreate only after initUmeng, initAVMP and initX5Web have run, so it is still
     * null while those three calls execute.
     */
    public static MyApplication mApplication;

    /**
     * A non-null value makes later initAVMP calls skip initialisation. It is assigned before
     * initialize() is called, so it stays set even if initialize() throws; it stays null only if
     * getInterface fails.
     */
    public static IJAQAVMPSignComponent jaqVMPComp=null;


    /**
     * Runs when the system instantiates the Application, before onCreate, so the share platforms
     * are configured before any component starts.
     */
    public MyApplication() {
        //微信、QQ 空间、新浪微博
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
                "http://sns.whalecloud.com/");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        /*监听activity*/
        registerActivityLifecycleCallbacks(new SplashAdWrapper(this));

        initUmeng();
        initAVMP();
        initX5Web();

        mApplication = this;
        HttpTools.init(this);
        ServerControl.setUnloginListener(new UnLogin());
        // The queue is built from BaseApplication.mApplication rather than from this, so it
        // depends on that inherited field already being set by the time this line runs.
        ServerControl.mQueue = Volley.newRequestQueue(BaseApplication.mApplication);

        // The flag is a literal true, so push debug logging is on in every build type.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //初始化二维码
        ZXingLibrary.initDisplayOpinion(this);
        Main.init(this, TopAction.SZLM_APIKEY);
    }

    /**
     * 初始化 AVMP 签名组件，只初始化一次
     */
    private synchronized void initAVMP() {
        final String TAG = "WAF";
        try {
            // The method is synchronized together with this static null check, so two concurrent
            // callers cannot both create and initialise the component.
            if (jaqVMPComp != null) {
                Log.d(TAG, "AVMP instance has been initialized");
            } else {
                jaqVMPComp = SecurityGuardManager.getInstance(BaseApplication.mApplication).getInterface(IJAQAVMPSignComponent.class);
                boolean result = jaqVMPComp.initialize();
                // The boolean from initialize() is stored whether it is true or false. If an
                // exception is thrown, nothing is stored.
                SetData.setWAFResult(result);
                Log.d(TAG, "AVMP instance initialize");
            }
        } catch (JAQException e) {
            // JAQException carries an SDK error code, and that code is the only detail logged. Any
            // other exception gets a stack trace instead.
            Log.d(TAG, "init failed with errorCode " + e.getErrorCode());
        } catch (Exception e) {
            Log.d(TAG, "unkown exception has occured");
            e.printStackTrace();
        }
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * 获取当前进程是否是主进程
     */
    public boolean isMainProcess() {
        // Finds the running-process entry whose pid matches this process and checks whether its
        // name equals the package name, which is the default name of an app's main process. A
        // process declared with its own android:process name gives false. Returns false when no
        // entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    /*x5 内核浏览器*/
    private void initX5Web() {

        // The callback only logs whether the X5 view initialisation succeeded; onCoreInitFinished
        // does nothing.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {

                Log.d("app", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        //x5内核初始化
        QbSdk.initX5Environment(getApplicationContext(),  cb);
    }

}
