/*
 * Writes a bitmap as a JPEG under QuanMin/share on external storage and returns that file, or null
 * when the folder, the file or the encoding fails.
 */
package com.telnono.quanmin.app.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 把图片存成外部存储上的一个新 JPEG 文件，其他应用可通过 file:// 读取；写不了时返回 null
     */
    public static File bitMap2File(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "QuanMin/share");
        try {
            // A plain file already at that path makes mkdirs fail, so the method returns null; the
            // poster test relies on this.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            // createTempFile adds a unique part to the name, so each call makes a new file and
            // earlier shares are not overwritten.
            File file = File.createTempFile("share_", ".jpg", dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality is 90 of 100; when compress returns false, the partly written file is
                // deleted below after the stream closes.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    return file;
                }
            }
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
