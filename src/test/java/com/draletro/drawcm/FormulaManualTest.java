/*
 * Robolectric tests of the formula tab and the handbook screen it opens, run from MainActivity
 * with native graphics so that images and saved files are real. The shared helpers select the
 * third tab, open a handbook by icon index, send clicks that get past the click debounce, and poll
 * the main looper until asynchronous work settles. The tests cover the icon grid, the section
 * list, the jump menu, back handling, saving a formula picture through the permission dialog, and
 * when the LitePal import runs again.
 */
package com.draletro.drawcm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletro.drawcm.activty.FormulaManualActivity;
import com.draletro.drawcm.entity.FormulaChild;
import com.draletro.drawcm.entity.FormulaParent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormulaManualTest {

    static RecyclerView grid(MainActivity main) {
        // Tab index 2 is the formula tab. Idling lets the page attach before its recycler is
        // looked up.
        main.tabSegment.selectTab(2);
        ShadowLooper.idleMainLooper();
        return MainActivityTest.shownPage(main).getView().findViewById(R.id.recycler_formula_manual);
    }

    static FormulaManualActivity open(MainActivity main, int i) throws Exception {
        // The tap only records a started intent; Robolectric does not launch it, so the screen is
        // built from that intent here.
        grid(main).findViewHolderForAdapterPosition(i).itemView.performClick();
        ShadowLooper.idleMainLooper();
        FormulaManualActivity a = Robolectric.buildActivity(FormulaManualActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Rows appear only after the handbook has loaded, so the helper waits for the first child.
        await(() -> list(a).getChildCount() > 0);
        return a;
    }

    static RecyclerView list(FormulaManualActivity a) {
        return a.findViewById(R.id.recycler_formula);
    }

    static void await(BooleanSupplier done) throws Exception {
        // Polls up to 300 times, sleeping 10 ms and idling the main looper each round. That gives
        // about three seconds of waiting before the final assert fails.
        for (int t = 0; t < 300 && !done.getAsBoolean(); t++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static void click(View v) throws Exception {
        // Sleeping 501 ms puts this click past the 500 ms debounce of applyClickSlop, so it is
        // never dropped as a repeat.
        Thread.sleep(501);
        v.performClick();
        // Moves the looper 300 ms ahead so that posted and delayed work from the click can run.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static View row(RecyclerView r, int pos) {
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(RecyclerView r, int pos, int id) {
        return ((TextView) row(r, pos).findViewById(id)).getText().toString();
    }

    // Job: the formula tab shows the 12 icons and opens nothing by itself.
    @Test
    public void tabShowsTwelveIconsAndOpensNothing() {
        MainActivity main = MainActivityTest.launch();
        RecyclerView grid = grid(main);
        assertEquals(12, grid.getAdapter().getItemCount());
        ImageView icon = (ImageView) row(grid, 2);
        assertEquals(R.drawable.abilities_6000000_3, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Just showing the tab must not start any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // Job: tapping the third icon opens its handbook: title on the menu, sections and items.
    @Test
    public void thirdIconOpensItsHandbook() throws Exception {
        FormulaManualActivity a = open(MainActivityTest.launch(), 2);
        assertEquals("圆", ((TextView) a.findViewById(R.id.qtv_menu)).getText().toString());
        RecyclerView list = list(a);
        // Nine rows in all, counting the headers and formulas of every section.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("基本概念", text(list, 0, R.id.tv_section_title));
        assertEquals("圆心角与弧", text(list, 1, R.id.tv_formula_title));
        // View type 0 is a section header, the same as in MultiFormula.
        assertEquals(0, list.getAdapter().getItemViewType(6));
        ImageView img = row(list, 1).findViewById(R.id.iv_formula_icon);
        // The formula image loads asynchronously, so the test only waits for it to appear.
        await(() -> img.getDrawable() != null);
    }

    // Job: the menu lists the sections and choosing one brings its header to the top.
    @Test
    public void menuJumpsToChosenSection() throws Exception {
        FormulaManualActivity a = open(MainActivityTest.launch(), 2);
        click(a.findViewById(R.id.qtv_menu));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_formula_manual).getVisibility());
        RecyclerView menu = a.findViewById(R.id.recycler_formula_parent);
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals("位置关系", text(menu, 2, R.id.tv_formula_title));
        click(row(menu, 1));
        assertEquals(View.GONE, a.findViewById(R.id.cl_formula_manual).getVisibility());
        LinearLayoutManager lm = (LinearLayoutManager) list(a).getLayoutManager();
        // Choosing section 1 must put its header, row 3, first in the list and flush with the top,
        // so the first section fills rows 0 to 2.
        assertEquals(3, lm.findFirstVisibleItemPosition());
        assertEquals(0, lm.findViewByPosition(3).getTop());
    }

    // Job: the back button closes an open menu first, then leaves.
    @Test
    public void backClosesMenuThenLeaves() throws Exception {
        FormulaManualActivity a = open(MainActivityTest.launch(), 2);
        View back = a.findViewById(R.id.qmui_topbar_item_left_back);
        click(a.findViewById(R.id.qtv_menu));
        // The first back press only hides the open menu.
        click(back);
        assertEquals(View.GONE, a.findViewById(R.id.cl_formula_manual).getVisibility());
        assertFalse(a.isFinishing());
        click(back);
        assertTrue(a.isFinishing());
    }

    static File save(FormulaManualActivity a) throws Exception {
        // A long press on row 1, which is a formula, opens its preview dialog.
        row(list(a), 1).performLongClick();
        Dialog d = ShadowDialog.getLatestDialog();
        await(() -> d.findViewById(R.id.tv_save).isShown());
        click(d.findViewById(R.id.tv_save));
        // Confirming the rationale dialog leads on to the system permission request.
        HomeTest.tap(ShadowDialog.getLatestDialog(), "去授权");
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // The permissions are granted in the shadow app first, because BasePermission reads
        // checkSelfPermission again rather than trusting the result array.
        shadowOf(App.getInstance()).grantPermissions(r.requestedPermissions);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[1]);
        // The expected PNG sits in a folder named after the app, inside the public Pictures
        // directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                a.getString(R.string.app_name) + "/formula_img_p03_c1_i1.png");
    }

    // Job: long press, preview, save, grant; the PNG lands in the pictures folder and the scanner is told.
    @Test
    public void previewSavesPng() throws Exception {
        FormulaManualActivity a = open(MainActivityTest.launch(), 2);
        File f = save(a);
        await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(f.getAbsolutePath()));
        // After the leading signature byte, bytes 1 to 3 of every PNG file spell PNG, so this
        // checks the real format rather than the file extension.
        assertEquals("PNG", new String(Files.readAllBytes(f.toPath()), 1, 3, "ASCII"));
    }

    // Rule: a save that cannot write says so and tells the scanner nothing.
    @Test
    public void failedSaveSaysSo() throws Exception {
        FormulaManualActivity a = open(MainActivityTest.launch(), 2);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file takes the folder's name, so the app's folder cannot be created and the
        // write has to fail.
        new File(pictures, a.getString(R.string.app_name)).createNewFile();
        save(a);
        await(() -> HomeTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存失败").size() == 1);
        // No scan is requested for a file that was never written.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    // Job: opening the screen again does not import again.
    @Test
    public void reopeningDoesNotImportAgain() throws Exception {
        MainActivity main = MainActivityTest.launch();
        // The first open does the import, and the section count taken after it is the baseline.
        open(main, 2).finish();
        int children = LitePal.count(FormulaChild.class);
        open(main, 0);
        // Twelve handbooks, one per icon, together with an unchanged section count, show that the
        // second open reused the existing rows.
        assertEquals(12, LitePal.count(FormulaParent.class));
        assertEquals(children, LitePal.count(FormulaChild.class));
    }

    // Rules: quick second tap dropped, header long press ignored, menu marks the shown section, broken import redone.
    @Test
    public void menuAndImportRules() throws Exception {
        MainActivity main = MainActivityTest.launch();
        FormulaManualActivity a = open(main, 2);
        RecyclerView list = list(a);
        // A long press on a header must not open a formula preview.
        row(list, 0).performLongClick();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_formula));
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(4, 0);
        // With row 4 scrolled to the top, the second section is in view, so the menu should mark
        // its row 1.
        ShadowLooper.idleMainLooper();
        View menu = a.findViewById(R.id.qtv_menu);
        click(menu);
        // This second tap comes within the debounce window and is dropped, so the menu stays open
        // and the button stays selected.
        menu.performClick();
        assertTrue(menu.isSelected());
        RecyclerView sections = a.findViewById(R.id.recycler_formula_parent);
        // The marked section's text colour differs from the opaque black of the other rows.
        assertEquals(0xFF009FF5, ((TextView) row(sections, 1)).getCurrentTextColor());
        assertEquals(0xFF000000, ((TextView) row(sections, 0)).getCurrentTextColor());
        // Deleting every handbook with an id above 5 leaves a partial import, and opening any
        // handbook must bring back all twelve.
        LitePal.deleteAll(FormulaParent.class, "id>?", "5");
        open(main, 1);
        assertEquals(12, LitePal.count(FormulaParent.class));
    }
}
