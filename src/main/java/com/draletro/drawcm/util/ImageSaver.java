package com.draletro.drawcm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.melrivel.pickmedialib.util.MediaScanUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver {
    private static final String TAG = "ImageSaver";

    public static String generateImageName() {
        // "IMG_", then a 13-character name from generateFileName, then ".jpg". That makes 21
        // characters.
        return "IMG_" + FileUtils.generateFileName() + ".jpg";
    }

    private static void logDebug(String... msg) {
        StringBuilder builder = new StringBuilder();
        if (msg != null && msg.length > 0) {
            for (String m : msg) {
                builder.append(m);
            }
        }
        Log.d(TAG, builder.toString());
    }

    /**
     * 保存图片至文件
     *
     * @param path 内部存储路径
     * @return 图片的绝对路径, or null when the file could not be written
     */
    public static String saveBitmap(Context context, Bitmap bm,
                                    Bitmap.CompressFormat format,
                                    String path, String fileName, int quality) {
        String pathName;

        // Any existing file with the same name is removed before writing.
        FileUtils.deleteFile(path + "/" + fileName);

        // 先保存文件图片
        File bitmapFile = new File(path, fileName);

        try (FileOutputStream fos = new FileOutputStream(bitmapFile)) {
            // compress answers false when the stream could not be written.
            if (!bm.compress(format, quality, fos)) {
                return null;
            }
            fos.flush();
        } catch (Exception e) {
            // A failed write returns null, so nothing is scanned or reported as saved.
            e.printStackTrace();
            return null;
        }
        pathName = bitmapFile.getAbsolutePath();
        MediaScanUtils.scanFile(context, pathName);
        logDebug("saveBitmap(): ", pathName);
        return pathName;
    }

    /**
     * 保存Jpeg图片
     *
     * @return 图片的绝对路径
     */
    public static String saveJpeg(Context context, Bitmap bm, String path) {
        return saveBitmap(context, bm, Bitmap.CompressFormat.JPEG, path,
                generateImageName(), 100);
    }

    /**
     * The caller picks the file name here. saveJpeg generates one instead.
     */
    public static String savePng(Context context, Bitmap bm, String path, String fileName) {
        return saveBitmap(context, bm, Bitmap.CompressFormat.PNG, path,
                fileName, 100);
    }
}
