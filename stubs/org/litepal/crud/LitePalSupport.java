// Stand-in for LitePal's record base class (org.litepal.crud.LitePalSupport); not the real library.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id; 0 until saved. Read and written by LitePal. */
    private long id;

    /** Inserts this record, or updates its row when it already has one; sets the id. */
    public boolean save() {
        long row = LitePal.saveRecord(this);
        if (row > 0) {
            id = row;
        }
        return row > 0;
    }

    public long getId() {
        return id;
    }
}
