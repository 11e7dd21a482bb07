/*
 * Turns permission strings into the short Chinese names shown in rationale dialogs.
 */
package com.melrivel.pickmedialib.dialog;

import android.Manifest;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionNameConvert {
    /**
     * A readable name for each permission, joined with 、 and each name once.
     */
    public static String getPermissionNames(List<String> permissions) {
        // The LinkedHashSet keeps first-seen order and merges repeats. For example,
        // READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and CAMERA give "存储、相机".
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    names.add("存储");
                    break;
                case Manifest.permission.CAMERA:
                    names.add("相机");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    names.add("麦克风");
                    break;
                default:
                    // An unknown permission shows the part after its last dot. A string with no
                    // dot has lastIndexOf of -1 and is shown whole. An empty list gives an empty
                    // string.
                    names.add(permission.substring(permission.lastIndexOf('.') + 1));
                    break;
            }
        }
        return TextUtils.join("、", names);
    }
}
