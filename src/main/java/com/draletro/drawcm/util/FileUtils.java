/*
 * File helpers: deletion that does nothing for a missing file, and names made from a random
 * five-digit number followed by the current date.
 */
package com.draletro.drawcm.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class FileUtils {
    /**
     * 删除文件
     *
     * @param filePath 文件路径
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    public static String generateFileName() {
        String str = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());
        str = simpleDateFormat.format(curDate);
        Random r = new Random();
        // nextDouble is in [0,1), so the product is 0 to 89999 and adding 10000 gives 10000 to
        // 99999. For example, 42137 followed by an eight-digit yyyyMMdd string gives a
        // 13-character name.
        int rannum = (int) (r.nextDouble() * (99999 - 10000 + 1)) + 10000;
        str = rannum + str;
        return str;
    }
}
