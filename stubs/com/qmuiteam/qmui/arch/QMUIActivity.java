// Stand-in for QMUI's arch QMUIActivity (com.qmuiteam.qmui.arch); not the real library.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class QMUIActivity extends AppCompatActivity {
    /** Registered while started, so that QMUI's views (the top bar's icons) take the skin's colours. */
    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        QMUISkinManager.defaultInstance(this).unRegister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** The normal back action; subclasses may call it directly. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
