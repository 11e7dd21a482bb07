/*
 * LitePal row for a handbook. Its sections arrive nested in data only when parsed from JSON; in
 * the database they are separate FormulaChild rows linked back by parentId.
 */
package com.draletro.drawcm.entity;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * One handbook of the formula tab. data holds its sections as read from formula.json; rows read
 * from the database leave it empty.
 */
public class FormulaParent extends LitePalSupport {
    private String title;
    private List<FormulaChild> data = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<FormulaChild> getData() {
        return data;
    }
}
