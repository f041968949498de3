/*
 * Builds Android send intents that hand text or images to other apps. To share a remote image,
 * Glide loads it with a blocking get on a worker thread, BitmapUtils.bitMap2File writes it to a
 * file, and a send intent carries that file's URI. If the file can't be written, nothing is
 * shared. viewToImg instead inflates a share card, fills it with the title, top image, QR code and
 * user details, and sizes it off screen with layoutView. After a delay on the static handler, it
 * renders the card to a bitmap file that setSharePath sends. LoadDialog is shown before the card
 * is built and dismissed either after the chooser starts or when the file can't be written.
 */
package com.telnono.quanmin.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnono.quanmin.app.BuildConfig;
import com.telnono.quanmin.app.R;
import com.telnono.quanmin.app.ui.FunctionManage;
import com.telnono.quanmin.app.ui.widget.LoadDialog;
import com.telnono.quanmin.app.ui.widget.NToast;
import com.telnono.quanmin.app.utils.img.CircleImageView;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class SystemShareUtils {

    /**
     * new Handler() binds to the Looper of the thread that first initialises this class, and the
     * delayed card rendering in viewToImg runs on that thread.
     */
    private static Handler handler = new Handler();

    /**
     * 分享文本
     */
    public static void shareText(Context context, String textDes) {
        // Wrapped in a chooser so the user picks the target app each time; textDes is passed
        // through unchanged.
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, textDes);
        context.startActivity(Intent.createChooser(textIntent, "分享"));
    }


    /**
     * 分享图片
     */
    public static void sharePic(final Activity context, final String imagePath) {
        // Glide's get() blocks until the image is decoded, so the load runs on a new thread. The
        // 500 by 500 target with centerCrop fills the square and trims the overflow: a 1000 by 600
        // image is scaled to 833 by 500 and cropped to its centre 500 by 500.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap myBitmap = Glide.with(context)
                            .load(imagePath)
                            .asBitmap()
                            .centerCrop()
                            .into(500, 500)
                            .get();
                    File file = BitmapUtils.bitMap2File(myBitmap);
                    // All three checks must pass. A null, missing or non-regular file means the
                    // share is dropped without any message.
                    if (file != null && file.exists() && file.isFile()) {
                        Intent imageIntent = new Intent(Intent.ACTION_SEND);
                        imageIntent.setType("image/jpeg");
                        imageIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        context.startActivity(Intent.createChooser(imageIntent, "分享"));
                    }
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 分享图片
     */
    public static void sharePic(final Activity context, final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same file-and-intent steps as the URL overload, but the bitmap is already in
                // hand, so there is no load and no checked exception to catch.
                File file = BitmapUtils.bitMap2File(bitmap);
                if (file != null && file.exists() && file.isFile()) {
                    Intent imageIntent = new Intent(Intent.ACTION_SEND);
                    imageIntent.setType("image/jpeg");
                    imageIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    context.startActivity(Intent.createChooser(imageIntent, "分享"));
                }
            }
        }).start();
    }

    public static void shareWeixinText(Context context, String textDes) {
        Intent wechatIntent = new Intent(Intent.ACTION_SEND);
        // setPackage limits the intent to one app and no chooser is used. If that package has no
        // matching activity, startActivity throws ActivityNotFoundException to the caller.
        wechatIntent.setPackage("com.tencent.mm");
        wechatIntent.setType("text/plain");
        wechatIntent.putExtra(Intent.EXTRA_TEXT, textDes);
        context.startActivity(wechatIntent);
    }

    public static void shareQQText(Context context, String textDes) {
        Intent qqIntent = new Intent(Intent.ACTION_SEND);
        // Same single-package text send as shareWeixinText, aimed at a different package.
        qqIntent.setPackage("com.tencent.mobileqq");
        qqIntent.setType("text/plain");
        qqIntent.putExtra(Intent.EXTRA_TEXT, textDes);
        context.startActivity(qqIntent);
    }

    /**
     * 分享图片到朋友圈
     */
    public static void sendImgFriends(final Activity mContext, final String mShareTitle, final String mShareUrl, final String mShareImgUrl) {
        // The install check runs before any thread starts. When it fails, the user only sees a
        // toast and no image is loaded.
        boolean weChatAppInstalled = FunctionManage.isWeChatAppInstalled(mContext);
        if (weChatAppInstalled) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Bitmap myBitmap = Glide.with(mContext)
                                .load(mShareImgUrl)
                                .asBitmap()
                                .centerCrop().
                                        into(500, 500)
                                .get();
                        File file = BitmapUtils.bitMap2File(myBitmap);
                        if (file != null && file.exists() && file.isFile()) {
                            ArrayList<Uri> imageUris = new ArrayList<>();
                            Uri imageUri = Uri.fromFile(file);
                            imageUris.add(imageUri);
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // An explicit component targets one screen of the installed app
                            // directly, with no chooser.
                            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            intent.setComponent(comp);
                            // The single image goes in an ArrayList because ACTION_SEND_MULTIPLE
                            // reads EXTRA_STREAM as a list of URIs.
                            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            intent.setType("image/*");
                            // Title and link are joined by a newline into the one description
                            // extra.
                            intent.putExtra("Kdescription", mShareTitle + "\n" + mShareUrl);
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                            mContext.startActivity(intent);
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                        // The failure is also reported to the analytics SDK, so it is recorded
                        // beyond the printed stack trace.
                        MobclickAgent.reportError(mContext, e);
                    }
                }
            }.start();
        } else {
            NToast.shortToast(mContext, "打开微信失败，请检查网络并确定已安装微信最新版");
        }
    }


    /**
     * 生成分享图片（标题、二维码、用户信息）并分享
     */
    public static void viewToImg(final Activity mContext, final String jumpUrl, final String imgUrl, final String title) {
        try {
            // A request is made only when both storage permissions are denied. After requesting,
            // the method returns without building the card, so the share must be started again
            // once permission is granted; the result reaches the activity with request code 1001.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                NToast.shortToast(mContext, "要使用分享功能，需要获取存储权限");
                ActivityCompat.requestPermissions(mContext,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);

            } else {
                // Shown before inflating; the delayed task below dismisses it in both of its
                // branches.
                LoadDialog.show(mContext);
                // Inflated with no parent, so the card never joins the window and has no size
                // until layoutView measures and lays it out.
                View v = LayoutInflater.from(mContext).inflate(R.layout.kh_share_img_layout, null, false);

                final LinearLayout mLlShareImgLayout = v.findViewById(R.id.ll_share_img_layout);
                ImageView mIvImgQrCode = v.findViewById(R.id.iv_img_qrcode);
                ImageView mIvViewImgTop = v.findViewById(R.id.iv_view_img_top);
                TextView mTvViewTitle = v.findViewById(R.id.tv_view_title);
                CircleImageView mIvViewImgHead = v.findViewById(R.id.iv_view_img_head);
                TextView mTvViewName = v.findViewById(R.id.tv_view_name);
                TextView mTvViewExplain = v.findViewById(R.id.tv_view_explain);

                mTvViewTitle.setText(title);
                // With no imgUrl, the top view keeps whatever its layout sets. With one, Glide
                // loads asynchronously and shows the placeholder until the image arrives.
                if (imgUrl != null) {
                    Glide.with(mContext)
                            .load(imgUrl)
                            .asBitmap()
                            .placeholder(R.drawable.iv_view_bg)
                            .dontAnimate()
                            .into(mIvViewImgTop);
                }

                Glide.with(mContext)
                        .load(SetData.getHeadImg())
                        .asBitmap()
                        .placeholder(R.drawable.ic_launcher)
                        .dontAnimate()
                        .into(mIvViewImgHead);

                String appName = "全民头条";
                // Picks the app name for the explanatory line from BuildConfig.APPID; an unmatched
                // value keeps the initial name, the same as case "1".
                switch (BuildConfig.APPID) {
                    case "1":
                        appName = "全民头条";
                        break;
                    case "2":
                        appName = "阅看阅赚";
                        break;
                    case "3":
                        appName = "抖转";
                        break;
                    case "4":
                        appName = "抖转丽人";
                        break;
                    case "5":
                        appName = "抖转养生";
                        break;
                }
                // Html.fromHtml renders the font tag, so only the app name appears in colour
                // between the two fixed phrases.
                mTvViewExplain.setText(Html.fromHtml("进入  <font color='#e53836'>" + appName + "</font>  阅读全文"));

                // Builds a 400 by 400 pixel QR code encoding jumpUrl, passing the iv_logo bitmap
                // in as its logo.
                Bitmap mBitmap = CodeUtils.createImage(jumpUrl,
                        400, 400, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.iv_logo));
                mIvImgQrCode.setImageBitmap(mBitmap);

                mTvViewName.setText(SetData.getUserName());

                DisplayMetrics metric = new DisplayMetrics();
                mContext.getWindowManager().getDefaultDisplay().getMetrics(metric);

                int width = metric.widthPixels;     // 屏幕宽度（像素）
                int height = metric.heightPixels;   // 屏幕高度（像素）
                // The card is sized against the screen width, so the saved image is exactly as
                // wide as the device screen.
                layoutView(v, width, height);
                // Glide fills the top image and avatar asynchronously, so rendering waits 1200 ms;
                // an image still loading at that point is captured as its placeholder.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String shareImg = viewSaveToImageShare(mLlShareImgLayout);
                        if (shareImg != null) {
                            setSharePath(mContext, shareImg);
                        } else {
                            LoadDialog.dismiss(mContext);
                        }
                    }
                }, 1200);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置分享路径
     */
    private static void setSharePath(Activity mContext, String shareImg) {
        // The URI points at the file written by viewSaveToImageShare, and the dialog is dismissed
        // only after the chooser has been launched.
        Uri imageUri = Uri.fromFile(new File(shareImg));//添加图片
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/*");
        mContext.startActivity(Intent.createChooser(intent, "分享到 "));
        LoadDialog.dismiss(mContext);
    }

    public static void layoutView(View v, int width, int height) {
        // The first layout gives the view a full-screen frame. Measuring then fixes the width
        // exactly and lets the height grow up to 10000 px, and the second layout resizes the view
        // to the measured size. Example: on a 1080 by 1920 screen, a card whose content needs 2600
        // px ends up 1080 by 2600, taller than the screen.
        v.layout(0, 0, width, height);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        v.measure(widthMeasureSpec, heightMeasureSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * 将长图转成图片文件，写不了时返回 null
     */
    private static String viewSaveToImageShare(View view) {
        // Returns null when bitMap2File gives no file, and viewToImg treats that null as failure.
        Bitmap cacheBitmap = loadBitmapFromView(view);
        File file = BitmapUtils.bitMap2File(cacheBitmap);
        view.destroyDrawingCache();
        return file == null ? null : file.getPath();
    }

    private static Bitmap loadBitmapFromView(View v) {
        // Width and height come from the last layout. A view that was never laid out has zero
        // size, and createBitmap then throws IllegalArgumentException. ARGB_8888 uses 4 bytes per
        // pixel, so a 1080 by 2600 card needs about 11.2 MB.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }
}
