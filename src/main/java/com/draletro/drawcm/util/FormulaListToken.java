package com.draletro.drawcm.util;

import com.google.gson.reflect.TypeToken;

import com.draletro.drawcm.entity.FormulaParent;

import java.util.ArrayList;

/**
 * Its getType() result is passed to the parse call in importFormulas, and that result is cast to
 * ArrayList<FormulaParent>.
 */
public final class FormulaListToken extends TypeToken<ArrayList<FormulaParent>> {
    /**
     * Package-private, so only this package creates it.
     */
    FormulaListToken() {
    }
}
