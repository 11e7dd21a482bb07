/*
 * Wraps MediaScannerConnection for single files.
 */
package com.melrivel.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanUtils {
    /**
     * Tells the media scanner about a saved file so that galleries show it.
     */
    public static void scanFile(Context context, String path) {
        // With null MIME types, the scanner works out the type from the file extension. No
        // completion callback is requested.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
