/*
 * Singleton that seeds and queries a three-level formula tree in the LitePal database: parents,
 * their children, and the children's items. importFormulas must run before the getters return any
 * data. It loads the tree from a JSON asset and links each level by saving the upper row first, so
 * its id can be written into the rows below. Each getter returns a new ArrayList, empty when
 * nothing matches, never null.
 */
package com.draletro.drawcm.util;

import android.util.Log;

import com.google.gson.Gson;

import com.draletro.drawcm.entity.FormulaChild;
import com.draletro.drawcm.entity.FormulaItem;
import com.draletro.drawcm.entity.FormulaParent;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public final class FormulaUtils {
    public static final FormulaUtils INSTANCE;

    private void logDebug(String msg) {
        Log.d("FormulaUtils", msg);
    }


    /**
     * Imports the formula tree from the assets JSON unless exactly 12 parents are already stored.
     * Any other count deletes the stored tree and imports again.
     */
    public final boolean importFormulas() {
        int count = LitePal.count(FormulaParent.class);
        this.logDebug("initData count=" + count);
        if (count == 12) {
            return true;
        } else {
            // Children and items go with their parents, so the import leaves no orphaned copies.
            LitePal.deleteAll(FormulaParent.class);
            LitePal.deleteAll(FormulaChild.class);
            LitePal.deleteAll(FormulaItem.class);
        }
        try {
            String json = AssetUtils.readText("formula/formula.json");
            // When the parse result is null, the loop is skipped and the call still returns true.
            ArrayList<FormulaParent> parents = new Gson().fromJson(json, new FormulaListToken().getType());
            if (parents != null) {
                for (FormulaParent p : parents) {
                    // Each parent is saved before its children because save assigns the id that
                    // setParentId copies. Items follow the same rule, using their child's id after
                    // that child is saved.
                    p.save();
                    for (FormulaChild c : p.getData()) {
                        c.setParentId(p.getId());
                        c.save();
                        for (FormulaItem i : c.getData()) {
                            i.setChildId(c.getId());
                            i.save();
                        }
                    }
                }
            }
            this.logDebug("initData success");
            return true;
        } catch (Exception e) {
            this.logDebug("initData fail");
            e.printStackTrace();
            return false;
        }
    }

    public final ArrayList<FormulaChild> getChildrenByParentId(long parentId) {
        ArrayList<FormulaChild> list = new ArrayList<>();
        // The id is bound as a string argument to the parentId=? condition. An id with no rows
        // gives an empty list.
        List<FormulaChild> children = LitePal.where("parentId=?", String.valueOf(parentId)).find(FormulaChild.class);
        if (children != null && !children.isEmpty()) {
            list.addAll(children);
        }
        return list;
    }

    public final ArrayList<FormulaItem> getItemsByChildId(long childId) {
        ArrayList<FormulaItem> list = new ArrayList<>();
        // Same lookup as for children, keyed on the childId column that importFormulas fills.
        List<FormulaItem> items = LitePal.where("childId=?", String.valueOf(childId)).find(FormulaItem.class);
        if (items != null && !items.isEmpty()) {
            list.addAll(items);
        }
        return list;
    }

    public final ArrayList<FormulaParent> getAllParents() {
        ArrayList<FormulaParent> list = new ArrayList<>();
        List<FormulaParent> parents = LitePal.findAll(FormulaParent.class);
        if (parents != null && !parents.isEmpty()) {
            list.addAll(parents);
        }
        return list;
    }

    private FormulaUtils() {
    }

    static {
        INSTANCE = new FormulaUtils();
    }
}
