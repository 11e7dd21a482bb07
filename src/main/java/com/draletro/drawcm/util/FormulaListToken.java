package com.draletro.drawcm.util;

import b.b.a.z.a;

import com.draletro.drawcm.entity.FormulaParent;

import java.util.ArrayList;

/**
 * Its e() result is passed to the parse call in importFormulas, and that result is cast to
 * ArrayList<FormulaParent>.
 */
public final class FormulaListToken extends a<ArrayList<FormulaParent>> {
    /**
     * Package-private, so only this package creates it.
     */
    FormulaListToken() {
    }
}
