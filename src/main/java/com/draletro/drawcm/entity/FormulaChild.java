/*
 * LitePal database row for one section of a handbook. parentId links the section to its
 * FormulaParent, and data carries its formulas while the section is being built.
 */
package com.draletro.drawcm.entity;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of a handbook. position is the index of its header row in the shown list.
 */
public class FormulaChild extends LitePalSupport {
    private String title;
    private long parentId;
    /**
     * Lets a pick from the menu scroll the list straight to this section's header row.
     */
    private int position;
    private List<FormulaItem> data = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<FormulaItem> getData() {
        return data;
    }
}
