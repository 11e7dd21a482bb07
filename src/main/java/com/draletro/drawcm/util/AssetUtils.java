/*
 * Reads assets through the application instance and returns either a decoded bitmap or a file's
 * UTF-8 text. Both methods print the stack trace and swallow the exception, so callers get null or
 * an empty string instead. Both need App.onCreate to have run.
 */
package com.draletro.drawcm.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.draletro.drawcm.App;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetUtils {
    private static final String logTag = "AssetUtils";

    public static Bitmap readBitmap(String fileName) {
        Bitmap bm = null;
        InputStream is = null;

        try {
            AssetManager am = App.getInstance().getResources().getAssets();
            is = am.open(fileName);
            // decodeStream returns null for data it cannot decode, which is the same result a
            // failed open gives.
            bm = BitmapFactory.decodeStream(is);
            is.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * 读取txt文本
     *
     * @param fileName 资源文件名
     * @return 文本内容，失败时为空字符串
     */
    public static String readText(String fileName) {
        String text = "";
        try {
            InputStream inputStream = App.getInstance().getResources()
                    .getAssets().open(fileName);
            // The buffer is sized by available(), and the byte count from read is only logged. The
            // text is therefore whatever a single read call filled.
            byte[] b = new byte[inputStream.available()];
            logDebug("getText(): read " + inputStream.read(b));
            inputStream.close();
            text = new String(b, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    private static void logDebug(String msg) {
        Log.d(logTag, msg);
    }
}
