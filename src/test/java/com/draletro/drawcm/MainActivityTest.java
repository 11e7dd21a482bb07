/*
 * Launches the main activity and checks its four tabs. It also holds the shared helpers the other
 * test classes use: launch builds MainActivity from the package's launch intent, and shownPage
 * finds the page the view pager is showing. launch idles the main looper after setup so that
 * posted layout and fragment work has run before callers read views.
 */
package com.draletro.drawcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draletro.drawcm.fragment.FormulaManualFragment;
import com.draletro.drawcm.fragment.HomeFragment;
import com.draletro.drawcm.fragment.SettingFragment;
import com.draletro.drawcm.fragment.Tab2Fragment;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Opens the app as its launcher does; the README's start command runs this test. */
    static MainActivity launch() {
        App app = App.getInstance();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Without this idle, fragments committed during setup might not have their views yet.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Fragment shownPage(MainActivity activity) {
        // The key follows the tag format FragmentPagerAdapter gives its pages, "android:switcher:"
        // + pager id + ":" + position, so this finds the current item's fragment. It gives null
        // when that page was never created.
        return activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewPager + ":" + activity.viewPager.getCurrentItem());
    }

    @Test
    public void startsOnHomeWithFourTabs() throws Exception {
        MainActivity activity = launch();
        QMUITabSegment tabs = activity.tabSegment;
        String[] titles = {"首页", "几何视频课", "几何公式", "我的"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }
        assertTrue(shownPage(activity) instanceof HomeFragment);

        View root = activity.getWindow().getDecorView();
        // Draws the whole window into a bitmap, which holds real pixels under native graphics
        // mode, then saves it as PNG at target/screenshot.png under the working directory.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/screenshot.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the main screen: " + file);
    }

    @Test
    public void choosingATabShowsItsPage() {
        MainActivity activity = launch();
        Class<?>[] pages = {Tab2Fragment.class, FormulaManualFragment.class, SettingFragment.class, HomeFragment.class};
        // Tabs are visited in the order 1, 2, 3, 0 so every step changes page, including the
        // return to Home. pages[i] is the fragment expected after selecting order[i].
        int[] order = {1, 2, 3, 0};
        for (int i = 0; i < 4; i++) {
            activity.tabSegment.selectTab(order[i]);
            ShadowLooper.idleMainLooper();
            Fragment page = shownPage(activity);
            assertTrue(pages[i].isInstance(page));
            // isShown also checks every ancestor's visibility, so the selected page is really on
            // screen and not just created.
            assertTrue(page.getView().isShown());
        }
    }
}
