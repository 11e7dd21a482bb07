package com.melrivel.pickmedialib;

import java.io.File;

public class a {
    /**
     * Makes sure the folder exists, creating it and its parents if needed.
     *
     * @return whether the folder exists now
     */
    public static boolean a(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}
