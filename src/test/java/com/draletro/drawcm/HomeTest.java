/*
 * Robolectric tests of the home page. Each test writes JPEG files into the app's storage folder,
 * launches the main activity, and drives the shown page's list, its add button and the dialogs
 * that follow through small helpers. The helpers read views from whatever fragment the view pager
 * currently shows and read permission requests from the activity in field a, so open must run
 * first. Dialogs are looked up with ShadowDialog.getLatestDialog only after idling the main
 * looper, so each step idles before the next lookup. Native graphics mode makes saved bitmaps hold
 * real pixels that the tests can check.
 */
package com.draletro.drawcm;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletro.drawcm.activty.DoodleActivity;
import com.draletro.drawcm.activty.PictruePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Set by open and read by every helper that touches views or permission requests.
     */
    MainActivity a;

    /**
     * Writes n1.jpg up to n(files).jpg, each 20*i by 10 pixels with last-modified time i*100000
     * ms, so a larger i is both wider and newer: with files = 2, n2.jpg is 40 px wide and newer
     * than n1.jpg. A value of 0 writes nothing.
     */
    MainActivity open(int files) throws Exception {
        for (int i = 1; i <= files; i++) {
            File f = new File(App.getInstance().getStorageDir(), "n" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(20 * i, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Timestamps are set explicitly because files written in one quick loop could share a
            // clock value, which would leave newest-first order undecided.
            f.setLastModified(i * 100000L);
        }
        // Launch comes after the files exist so that the first list already holds them.
        return a = MainActivityTest.launch();
    }

    View view(int id) {
        // The id is resolved in the page the pager shows right now, so after a tab change it reads
        // the new page's views.
        return MainActivityTest.shownPage(a).getView().findViewById(id);
    }

    String row(int p) {
        RecyclerView.ViewHolder h = ((RecyclerView) view(R.id.list)).findViewHolderForAdapterPosition(p);
        // Gives null when no holder is bound at that position, for example past the last row,
        // which the delete test uses to prove the list shrank.
        return h == null ? null : ((TextView) h.itemView.findViewById(R.id.title)).getText().toString();
    }

    String count() {
        return ((TextView) view(R.id.count)).getText().toString();
    }

    static ArrayList<View> find(View v, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches a TextView whose text contains the given text, ignoring
        // case, so callers compare the result size with 1 to require exactly one match.
        v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    static Dialog tap(Dialog d, String text) {
        // Clicks the first view whose text contains the label and throws if none does. After
        // idling, the latest dialog may be a new one, such as a tip, or still the same dialog.
        find(d.getWindow().getDecorView(), text).get(0).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    Dialog add() {
        view(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    void answer(int result) {
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Replays the last recorded request to the activity as the system's answer. The grant
        // array has a single entry (0 for granted, -1 for denied), so it fits a request for one
        // permission.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{result});
        ShadowLooper.idleMainLooper();
    }

    void touch(View v, int action, float x) {
        // Both times are 0 and y is fixed at 50, so a down, move and up sequence draws a
        // horizontal stroke at y 50 through the given x values.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 50, 0));
    }

    // Job: the storage folder's drawings are listed newest first with their count.
    @Test
    public void listsDrawingsNewestFirst() throws Exception {
        open(2);
        assertEquals("共2条笔记", count());
        // n2.jpg has the later timestamp (200000 against 100000), so it heads the list.
        assertEquals("n2.jpg", row(0));
        assertEquals("n1.jpg", row(1));
    }

    // Job: add, rationale, grant, title, stroke, save; the new drawing heads the list and no prompt returns.
    @Test
    public void addDrawsAndSavesIntoList() throws Exception {
        open(2);
        // The permission is not yet held, so add first shows the rationale dialog rather than the
        // system prompt.
        Dialog why = add();
        assertEquals(1, find(why.getWindow().getDecorView(), "需要存储权限，用于创建您的画板文件及保存至本地").size());
        tap(why, "去授权");
        // Both steps are needed: the shadow grant makes later checkSelfPermission calls report
        // granted, and answer(0) delivers the pending request's result.
        shadowOf(App.getInstance()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        answer(0);
        Dialog title = ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText("cube");
        tap(title, "确定");
        // Confirming the title starts the drawing screen for a result. Its intent is reused below
        // both to build that activity and to route the result back.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        DoodleActivity d = Robolectric.buildActivity(DoodleActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View board = ((ViewGroup) d.findViewById(R.id.board_container)).getChildAt(0);
        // The stroke runs along y 50 from x 20 to x 180, passing x 100.
        touch(board, MotionEvent.ACTION_DOWN, 20);
        touch(board, MotionEvent.ACTION_MOVE, 100);
        touch(board, MotionEvent.ACTION_UP, 180);
        d.findViewById(R.id.btn_save).performClick();
        assertTrue(d.isFinishing());
        // Robolectric does not hand a finished activity's result to its caller, so the result code
        // is passed back by hand with the same intent.
        shadowOf(a).receiveResult(intent, shadowOf(d).getResultCode(), null);
        // Switching to another tab and back before reading the list is what the count and
        // first-row checks below rely on.
        a.tabSegment.selectTab(1);
        ShadowLooper.idleMainLooper();
        a.tabSegment.selectTab(0);
        ShadowLooper.idleMainLooper();
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(App.getInstance().getStorageDir() + "/cube.jpg", o);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(board.getWidth(), saved.getWidth());
        // The mask keeps the top two bits of each RGB channel. A result of 0 means every channel
        // is below 64, so the pixel two rows below the stroke's line is dark. A result of 0xc0c0c0
        // means every channel is at least 192, so 10 rows below the line the picture is still
        // light.
        assertEquals(0, saved.getPixel(100, 52) & 0xc0c0c0);
        assertEquals(0xc0c0c0, saved.getPixel(100, 60) & 0xc0c0c0);
        assertEquals("共3条笔记", count());
        assertEquals("cube.jpg", row(0));
        // Neither a permission prompt nor a title dialog is showing after the save.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // Job: a blank title keeps the title dialog open with a tip.
    @Test
    public void blankTitleIsRefused() throws Exception {
        open(0);
        // Granting up front makes add skip the rationale and return the title dialog directly.
        shadowOf(App.getInstance()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Dialog title = add();
        ((EditText) title.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText("  ");
        // A whitespace-only title opens a separate tip dialog instead of closing the title dialog
        // or starting the drawing screen.
        Dialog tip = tap(title, "确定");
        assertTrue(title.isShowing());
        assertNotSame(title, tip);
        assertEquals(1, find(tip.getWindow().getDecorView(), "标题不能为空哦！").size());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A second tip within the second replaces the first and keeps its own full second.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Dialog again = tap(title, "确定");
        assertFalse(tip.isShowing());
        // By now 500 + 600 = 1100 ms have passed since the first tip but only 600 ms since the
        // second, so the second still shows only if its own timer restarted.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(again.isShowing());
    }

    // Job: 预览 on a row shows that picture.
    @Test
    public void previewShowsPicture() throws Exception {
        open(2);
        ((RecyclerView) view(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Item 0 of the row's menu is the preview entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        PictruePreviewActivity p = Robolectric.buildActivity(PictruePreviewActivity.class, intent).setup().get();
        ImageView image = p.findViewById(R.id.iv_preview);
        // Row 0 is n2.jpg, which open wrote 20*2 = 40 px wide, so this width proves the preview
        // shows that file.
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    // Job: 删除 on a row removes its file and its row.
    @Test
    public void deleteRemovesFileAndRow() throws Exception {
        open(2);
        ((RecyclerView) view(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Item 1 of the same menu deletes, here acting on the newest file, n2.jpg.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertFalse(new File(App.getInstance().getStorageDir(), "n2.jpg").exists());
        assertEquals("n1.jpg", row(0));
        // Only one row is left, so position 1 has no holder and row gives null.
        assertNull(row(1));
    }

    // Rule: an empty storage folder shows the empty view.
    @Test
    public void emptyFolderShowsEmptyView() throws Exception {
        open(0);
        assertEquals("共0条笔记", count());
        // The empty text is searched for inside the list view itself.
        assertEquals(1, find(view(R.id.list), "暂无笔记").size());
    }

    // Rule: cancelling the rationale or denying the system request opens no title dialog.
    @Test
    public void denialOpensNoTitleDialog() throws Exception {
        open(0);
        // Cancel closes the rationale, and since no other dialog opens, the latest dialog is that
        // closed rationale.
        assertFalse(tap(add(), "取消").isShowing());
        tap(add(), "去授权");
        answer(-1);
        // A title dialog would have become the latest dialog and be showing. Finding the latest
        // one closed proves a denial (-1) opened none.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
