/*
 * LitePal database row for one formula, tied to its section by childId and holding a title and a
 * picture path.
 */
package com.draletro.drawcm.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A formula of a section; img is its picture's path under assets.
 */
public class FormulaItem extends LitePalSupport {
    private String title;
    private String img;
    private long childId;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }
}
