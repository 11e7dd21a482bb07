/*
 * Flat row model for a list adapter with several row types, where getItemType picks the layout.
 * Header rows use only the title, and formula rows use the title and the image.
 */
package com.draletro.drawcm.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the handbook list: a section header (type 0) or a formula (type 1).
 */
public class MultiFormula implements MultiItemEntity {
    /**
     * Fixed when the row is built, so a row never switches between the header and formula layouts.
     */
    private final int itemType;
    private String title;
    private String img;
    private int childPosition;
    private boolean blur;

    public MultiFormula() {
        // The constructor with no arguments makes a header row, type 0.
        this(0);
    }

    public MultiFormula(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public boolean getBlur() {
        return blur;
    }

    public void setBlur(boolean blur) {
        this.blur = blur;
    }
}
