/*
 * Singleton exposing a fixed list of twelve drawable resource ids, built once in the static
 * initializer. getResIds returns the shared mutable list itself, so a change made by one caller is
 * seen by every other caller.
 */
package com.draletro.drawcm.util;

import com.draletro.drawcm.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class ResIdHolder {
    public static final ResIdHolder INSTANCE;
    private static final ArrayList<Integer> resIds;

    public final ArrayList<Integer> getResIds() {
        return resIds;
    }

    private ResIdHolder() {
    }

    static {
        INSTANCE = new ResIdHolder();
        resIds = new ArrayList<>(Arrays.asList(R.drawable.abilities_600000_1, R.drawable.abilities_600000_2, R.drawable.abilities_6000000_3, R.drawable.abilities_6000000_4, R.drawable.abilities_6000000_5, R.drawable.abilities_6000000_6, R.drawable.abilities_6000000_7, R.drawable.abilities_6000000_8, R.drawable.abilities_6000000_9, R.drawable.abilities_6000000_10, R.drawable.abilities_6000000_11, R.drawable.abilities_6000000_12));
    }
}
