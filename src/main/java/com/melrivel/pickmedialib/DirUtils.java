/*
 * Small helper for folders on the file system.
 */
package com.melrivel.pickmedialib;

import java.io.File;

public class DirUtils {
    /**
     * Makes sure the folder exists, creating it and its parents if needed.
     *
     * @return whether the folder exists now
     */
    public static boolean ensureDir(String dirPath) {
        File dir = new File(dirPath);
        // A folder that already exists returns true without calling mkdirs. A plain file at the
        // path makes both checks fail, so the result is false.
        return dir.isDirectory() || dir.mkdirs();
    }
}
