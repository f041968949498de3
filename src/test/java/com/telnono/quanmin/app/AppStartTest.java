/*
 * Boots the app under Robolectric and checks what MyApplication's onCreate leaves behind: the
 * global application fields, the stored WAF flag, the unlogin listener, the splash-ad lifecycle
 * callback, a Volley queue that really reaches a server, and the main-process check.
 */
package com.telnono.quanmin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Looper;
import android.os.Process;

import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;
import com.telnono.quanmin.app.server.net.control.ServerControl;
import com.telnono.quanmin.app.server.net.control.unlogin.UnLogin;
import com.telnono.quanmin.app.ui.base.BaseApplication;
import com.telnono.quanmin.app.ui.base.MyApplication;
import com.telnono.quanmin.app.utils.SplashAdWrapper;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Robolectric creates MyApplication from the manifest and runs its onCreate before the test. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsThroughMyApplicationWithItsPartsInPlace() throws Exception {
        // The cast fails unless the manifest names MyApplication.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.mApplication);
        assertSame(app, MyApplication.mApplication);
        // The default is false, so this passes only if start-up stored true.
        assertTrue(app.getSharedPreferences("user_data", 0).getBoolean("waf_result", false));
        assertTrue(ServerControl.mUnloginListener instanceof UnLogin);
        // Reads Application's private callback list by reflection; index 0 means the wrapper was
        // the first callback registered.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.get(0) instanceof SplashAdWrapper);

        // the request queue answers a request to a server on this machine
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Port 0 above lets the system choose a free port; the handler answers every path with the
        // two bytes "ok".
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        String[] answer = new String[1];
        // No error listener is given, so a failed request leaves answer[0] null and the final
        // assertion fails.
        ServerControl.mQueue.add(new StringRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                response -> answer[0] = response, null));
        // Volley hands responses to the paused main looper, so the loop sleeps and then drains it;
        // 200 rounds of 25 ms allow about five seconds.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped before asserting, so a failed check does not leave the server running.
        server.stop(0);
        assertEquals("ok", answer[0]);

        // only the process named after the package is the main one
        assertTrue(app.isMainProcess());
        // Replaces the process list with one entry for this pid named "<package>:push";
        // isMainProcess then reports false, so it goes by the process name.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":push", Process.myPid(), null)));
        assertFalse(app.isMainProcess());
    }
}
