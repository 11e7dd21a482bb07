// Stand-in for QMUI's arch QMUIActivity (com.qmuiteam.qmui.arch); not the real library.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** The normal back action; subclasses may call it directly. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
