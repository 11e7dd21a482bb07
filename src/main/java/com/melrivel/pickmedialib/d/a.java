package com.melrivel.pickmedialib.d;

import android.content.Context;
import android.media.MediaScannerConnection;

public class a {
    /**
     * Tells the media scanner about a saved file so that galleries show it.
     */
    public static void n(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
