/*
 * Exercises SystemShareUtils from a plain Activity: text through the chooser or straight to WeChat
 * and QQ, pictures from a path or a bitmap as JPEG files, WeChat Moments only when WeChat is
 * installed, and the poster with its permission request, loading dialog, QR code and failed save.
 * Background work posts back to Robolectric's paused main looper, so tests poll with
 * waitForStartedActivity. Native graphics mode gives real pixels, so decoded images and the QR
 * code can be checked.
 */
package com.telnono.quanmin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telnono.quanmin.app.utils.SystemShareUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each job runs from a plain Activity, as the app's screens call it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemShareUtilsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // setupActivity creates, starts and resumes the activity, so it can start others and show
        // dialogs.
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void sharesTextThroughTheChooserOrStraightToWeChatAndQQ() {
        SystemShareUtils.shareText(activity, "hello");
        // The chooser wraps the real SEND intent, which sentThroughChooser unwraps.
        Intent send = sentThroughChooser(shadowOf(activity).getNextStartedActivity());
        assertEquals("text/plain", send.getType());
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));

        SystemShareUtils.shareWeixinText(activity, "hi");
        // getNextStartedActivity takes intents off a queue in order, so each call reads the intent
        // started by the share just before it.
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getPackage());
        SystemShareUtils.shareQQText(activity, "hi");
        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        assertEquals("hi", qq.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharesAPictureFromAPathAndFromABitmapAsJpegFiles() throws Exception {
        // An 800×600 picture from a path comes back 500×500, so path shares are resized to a
        // 500-pixel square.
        SystemShareUtils.sharePic(activity, picture(800, 600, Color.RED));
        Bitmap cropped = BitmapFactory.decodeFile(sharedFile(waitForStartedActivity()).getPath());
        assertEquals(500, cropped.getWidth());
        assertEquals(500, cropped.getHeight());

        // A 30×20 bitmap keeps its width of 30, so bitmap shares skip that resize.
        SystemShareUtils.sharePic(activity, Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        assertEquals(30, BitmapFactory.decodeFile(sharedFile(waitForStartedActivity()).getPath()).getWidth());
    }

    @Test
    public void sendsAPictureToWeChatMomentsOnlyWhenWeChatIsInstalled() throws Exception {
        String picture = picture(100, 100, Color.BLUE);
        // WeChat is not installed yet, so the call must toast and start nothing.
        SystemShareUtils.sendImgFriends(activity, "title", "http://127.0.0.1/a", picture);
        assertEquals("打开微信失败，请检查网络并确定已安装微信最新版", ShadowToast.getTextOfLatestToast());
        // Two seconds of looper time let any delayed start run before checking that none happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm makes the installed-package lookup succeed.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        SystemShareUtils.sendImgFriends(activity, "title", "http://127.0.0.1/a", picture);
        Intent intent = waitForStartedActivity();
        // Moments is reached through an explicit component rather than the chooser.
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", intent.getComponent().getClassName());
        // The description joins title and link with a newline.
        assertEquals("title\nhttp://127.0.0.1/a", intent.getStringExtra("Kdescription"));
        ArrayList<Uri> images = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, images.size());
        // The stream URI points to a file that exists on disk.
        assertTrue(new File(images.get(0).getPath()).isFile());
    }

    @Test
    public void posterAsksForStoragePermissionFirst() {
        // Permissions are not granted here, so the call must toast, request them with code 1001
        // and show no loading dialog.
        SystemShareUtils.viewToImg(activity, "http://127.0.0.1/a", null, "title");
        assertEquals("要使用分享功能，需要获取存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sharesThePosterWithItsQrCodeAfterTheLoadingDialog() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit writes synchronously, so the poster finds the user name and a local green avatar
        // picture.
        activity.getSharedPreferences("user_data", 0).edit()
                .putString("user_name", "小明").putString("head_img", picture(80, 80, Color.GREEN)).commit();
        String link = "https://127.0.0.1/article/42";
        // The article picture is solid orange, 255/160/0, which the pixel check below looks for.
        SystemShareUtils.viewToImg(activity, link, picture(640, 360, Color.rgb(255, 160, 0)), "今日要闻");
        // The loading dialog is up as soon as the call returns, before the poster is drawn.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        File poster = sharedFile(waitForStartedActivity());
        // By the time the share starts, the loading dialog has been closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap bitmap = BitmapFactory.decodeFile(poster.getPath());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // At mid-width, row 100 must show the orange picture (red above 200, blue below 80),
        // proving it loaded before the poster was captured.
        int top = bitmap.getPixel(bitmap.getWidth() / 2, 100); // the picture, loaded before the capture
        assertTrue(Color.red(top) > 200 && Color.blue(top) < 80);
        // The reader binarizes the ARGB pixels itself, so decoding the link proves the poster's QR
        // code encodes it.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void posterClosesTheLoadingDialogWhenStorageIsNotWritable() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain file named QuanMin blocks creating folders under it, so the poster cannot be
        // saved.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "QuanMin").createNewFile());
        SystemShareUtils.viewToImg(activity, "http://127.0.0.1/a", null, "title");
        // 1.3 s of looper time lets delayed work finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The loading dialog must be closed even though no share started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Writes a solid-colour PNG to a temporary file and returns its path, for calls that take a
     * picture path.
     */
    private String picture(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Background loads post to the paused main looper: run it, a little at a time, until a share starts. */
    private Intent waitForStartedActivity() throws InterruptedException {
        // Up to 500 rounds of a 20 ms real sleep plus 10 ms of looper time give background threads
        // about ten seconds.
        for (int i = 0; i < 500; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
            // The real sleep lets background threads finish; idleFor then runs what they posted to
            // the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Fails the test when no share started within the rounds.
        throw new AssertionError("no activity started");
    }

    private static Intent sentThroughChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns the wrapped intent, since the chooser itself carries none of the shared data.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static File sharedFile(Intent chooser) {
        Intent send = sentThroughChooser(chooser);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image must be exposed as a plain file path, not a content URI.
        assertEquals("file", uri.getScheme());
        return new File(uri.getPath());
    }
}
