/*
 * Tests of the settings tab and the screens it opens. The helpers select tab 3 on a launched main
 * activity, click a row, take the intent Robolectric recorded and build that activity to inspect
 * its title and content. Some tests touch shared state: the static AdConfig.recordNumber, which is
 * restored in finally, and the recommendation switch, which is shown to survive a relaunch. Tips
 * are timed against the main looper's clock, so explicit idle durations decide what is still
 * showing when each assertion runs.
 */
package com.draletro.drawcm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.drawcm.activty.AboutActivity;
import com.draletro.drawcm.activty.FeedbackActivity;
import com.draletro.drawcm.activty.PrivacyActivity;
import com.draletro.drawcm.ad.AdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    static View settings(MainActivity a) {
        a.tabSegment.selectTab(3);
        // Idling lets the pager create and attach the page before its view is read.
        ShadowLooper.idleMainLooper();
        return MainActivityTest.shownPage(a).getView();
    }

    static <T extends Activity> T open(MainActivity a, int row, Class<T> cls) {
        settings(a).findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The target class is checked before building, so a row that opens the wrong screen fails
        // here with a clear message.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    static String texts(View v) {
        // Gathers every TextView's text in the tree, depth first, each followed by "|", so
        // contains can find a message anywhere in a dialog without knowing its layout.
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += texts(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    static int icon(View page) {
        // Reads through Robolectric's shadow which resource the switch icon was loaded from, so
        // the on and off images can be told apart.
        return shadowOf(((ImageView) page.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    static String record(View page) {
        return ((TextView) page.findViewById(R.id.tv_record_number)).getText().toString();
    }

    // Job: the 我的 tab shows its rows, the switch and the record number.
    @Test
    public void tabShowsRowsAndRecordNumber() {
        View page = settings(MainActivityTest.launch());
        int[] rows = {R.id.qib_user_notice, R.id.ll_feedback, R.id.ll_user_protocol, R.id.ll_privacy_protocol, R.id.ll_about};
        for (int id : rows) {
            assertTrue(page.findViewById(id).isShown());
        }
        assertEquals("我的", ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        // The page shows the configured record number unchanged.
        assertEquals(AdConfig.recordNumber, record(page));
    }

    // Rule: without a record number the page keeps its default text.
    @Test
    public void emptyRecordNumberKeepsDefault() {
        String n = AdConfig.recordNumber;
        // Set before launch so the page is built with the empty value. The finally block puts the
        // old value back because the static field is shared with the other tests.
        AdConfig.recordNumber = "";
        try {
            assertEquals("备案号：暂无", record(settings(MainActivityTest.launch())));
        } finally {
            AdConfig.recordNumber = n;
        }
    }

    // Job: the switch turns off, stays off after a restart, and turns on again.
    @Test
    public void switchTurnsOffKeepsOffAfterRestartAndTurnsOn() {
        View page = settings(MainActivityTest.launch());
        assertEquals(R.mipmap.ic_switch_on, icon(page));
        // One click flips the icon from on to off and shows the matching toast.
        page.findViewById(R.id.qib_user_notice).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.mipmap.ic_switch_off, icon(page));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A fresh activity still shows off, so the choice is kept beyond the activity that made
        // it.
        page = settings(MainActivityTest.launch());
        assertEquals(R.mipmap.ic_switch_off, icon(page));
        // No idle is needed here: the icon and the toast change within the click itself.
        page.findViewById(R.id.qib_user_notice).performClick();
        assertEquals(R.mipmap.ic_switch_on, icon(page));
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    // Job: feedback refuses a blank text and appends each real one as a line to a file.
    @Test
    public void feedbackRefusesBlankAndKeepsText() throws Exception {
        MainActivity main = MainActivityTest.launch();
        File file = new File(main.getFilesDir(), "feedback.txt");
        String[] sent = {"好用\n谢谢", "再加些题"};
        for (String text : sent) {
            // Each round opens a new feedback screen from the settings row, so both texts append
            // to the same file.
            FeedbackActivity f = open(main, R.id.ll_feedback, FeedbackActivity.class);
            assertEquals("意见反馈", title(f));
            EditText input = f.findViewById(R.id.et_feedback);
            // Spaces and a newline alone count as blank and raise the empty-text tip.
            input.setText(" \n ");
            f.findViewById(R.id.btn_submit).performClick();
            Dialog blank = ShadowDialog.getLatestDialog();
            assertTrue(texts(blank.getWindow().getDecorView()).contains("请输入反馈内容"));
            // 500 ms pass before the real submission, so the blank tip is replaced halfway through
            // its second.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            input.setText(text);
            f.findViewById(R.id.btn_submit).performClick();
            Dialog done = ShadowDialog.getLatestDialog();
            assertTrue(texts(done.getWindow().getDecorView()).contains("提交成功"));
            // The new tip replaces the earlier one, and keeps its own full second.
            assertFalse(blank.isShowing());
            // 600 ms after submitting, the success tip still shows even though the blank tip would
            // have ended by then.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertTrue(done.isShowing());
            assertFalse(f.isFinishing());
            // Another 400 ms brings the total to 1000 ms after success, and only then is the
            // screen finishing, so closing waits a full second.
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            assertTrue(f.isFinishing());
        }
        // Two submissions give two lines. The newline inside the first text became a space, so the
        // line break inside "好用\n谢谢" is stored as one space.
        assertEquals("好用 谢谢\n再加些题\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    // Job: about shows the app's name and version, under a dark back arrow on the light bar.
    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity a = open(MainActivityTest.launch(), R.id.ll_about, AboutActivity.class);
        assertEquals("关于我们", title(a));
        assertEquals("几何画图", ((TextView) a.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        ImageView back = a.findViewById(R.id.qmui_topbar_item_left_back);
        // The back arrow's tint must equal this fixed opaque colour, and the name and version are
        // compared as literal strings.
        assertEquals(0xFF353C46, back.getImageTintList().getDefaultColor());
    }

    // Job: the user agreement and the privacy policy open with their own titles and texts.
    @Test
    public void agreementAndPolicyShowTheirTexts() {
        MainActivity main = MainActivityTest.launch();
        int[] rows = {R.id.ll_user_protocol, R.id.ll_privacy_protocol};
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            PrivacyActivity p = open(main, rows[i], PrivacyActivity.class);
            assertEquals(titles[i], title(p));
            String text = ((TextView) p.findViewById(R.id.tv_content)).getText().toString();
            // Each text starts with its own title on a line of its own and runs past 100
            // characters. Passing the text as the message prints it when the check fails.
            assertTrue(text, text.startsWith(titles[i] + "\n") && text.length() > 100);
        }
    }
}
