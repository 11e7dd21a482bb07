/*
 * Tests of the video lessons tab and of an article list. MainActivity is kept in an
 * ActivityController so a test can pause and resume it, and the tab's page is read from the view
 * pager. open clicks a view, builds the activity it started, checks the top bar title, presses
 * back and proves nothing else was started. play builds on open to check that the player received
 * the model's URL and has a media controller. Posted work, delayed tasks included, is flushed at
 * once with runUiThreadTasksIncludingDelayedTasks.
 */
package com.draletro.drawcm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.runUiThreadTasksIncludingDelayedTasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletro.drawcm.activty.ArticleDetailActivity;
import com.draletro.drawcm.activty.SimplePlayer;
import com.draletro.drawcm.entity.VideoModel;
import com.draletro.drawcm.fragment.Tab3Fragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoLessonsTest {
    /**
     * Kept as the controller, not just the activity, so open can pause and resume the host.
     */
    ActivityController<? extends Activity> host;
    View page;
    /**
     * The second featured video, used by several tests.
     */
    VideoModel f2 = VideoModel.getVideos1().get(1);

    void videoTab() {
        App a = App.getInstance();
        host = Robolectric.buildActivity(MainActivity.class, a.getPackageManager().getLaunchIntentForPackage(a.getPackageName())).setup();
        ((MainActivity) host.get()).tabSegment.selectTab(1);
        // Runs delayed tasks too, so the selected page and its list are in place before page is
        // read.
        runUiThreadTasksIncludingDelayedTasks();
        page = MainActivityTest.shownPage((MainActivity) host.get()).getView();
    }

    int count() {
        // Counts the adapter's items, including rows not yet laid out.
        return ((RecyclerView) page.findViewById(R.id.list)).getAdapter().getItemCount();
    }

    View row(int i, String title) {
        RecyclerView list = page.findViewById(R.id.list);
        // A RecyclerView binds holders only for rows on screen, so without scrolling a far
        // position such as 9 or 10 would give a null holder.
        list.scrollToPosition(i);
        runUiThreadTasksIncludingDelayedTasks();
        View r = list.findViewHolderForAdapterPosition(i).itemView;
        assertEquals(title, text(r, R.id.title));
        // The cover still shows the placeholder drawable, so every row is checked against that
        // resource.
        assertEquals(R.drawable.cover_placeholder, shadowOf(((ImageView) r.findViewById(R.id.iv_cover)).getDrawable()).getCreatedFromResId());
        return r;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    <T extends Activity> T open(View v, Class<T> cls, String title) {
        v.performClick();
        runUiThreadTasksIncludingDelayedTasks();
        Intent i = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        T s = Robolectric.buildActivity(cls, i).setup().get();
        assertEquals(title, ((QMUITopBarLayout) s.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        // Pressing the top bar's back arrow must finish the opened screen.
        s.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(s.isFinishing());
        // Pausing and resuming the host, then flushing tasks, must start nothing more, which
        // catches a second start from the same tap.
        host.pause().resume();
        runUiThreadTasksIncludingDelayedTasks();
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        return s;
    }

    void play(View v, VideoModel m) {
        VideoView video = open(v, SimplePlayer.class, m.name).findViewById(R.id.video_view);
        assertEquals(m.url, shadowOf(video).getVideoURIString());
        // mMediaController is a private field of VideoView, so it is read by reflection to prove a
        // controller was attached.
        assertNotNull(ReflectionHelpers.getField(video, "mMediaController"));
    }

    // Job: the video tab shows both featured videos and ten lesson rows, covers on the placeholder.
    @Test
    public void videoTabListsLessons() {
        videoTab();
        assertEquals(VideoModel.getVideos1().get(0).name, text(page, R.id.video_title1));
        assertEquals(f2.name, text(page, R.id.video_title2));
        assertEquals(R.drawable.cover_placeholder, shadowOf(((ImageView) page.findViewById(R.id.img2)).getDrawable()).getCreatedFromResId());
        assertEquals(10, count());
        VideoModel m = VideoModel.getVideos2().get(9);
        // Row 9 is the last of the ten lessons, and its description must be the model's des.
        assertEquals(m.des, text(row(9, m.name), R.id.tv_des));
    }

    // Job: tapping the second featured video, then the fifth row, plays each once.
    @Test
    public void tappedVideoPlaysOnce() {
        videoTab();
        play(page.findViewById(R.id.video_title2), f2);
        VideoModel m = VideoModel.getVideos2().get(4);
        play(row(4, m.name), m);
    }

    // Rule: each featured cover and title opens its own video.
    @Test
    public void featuredViewsMapToTheirVideo() {
        videoTab();
        VideoModel f1 = VideoModel.getVideos1().get(0);
        // The first cover and the first title both play the first featured video, and the second
        // cover plays the second.
        play(page.findViewById(R.id.img1), f1);
        play(page.findViewById(R.id.video_title1), f1);
        play(page.findViewById(R.id.img2), f2);
    }

    // Job: Tab3Fragment lists 11 articles and a tap opens the article's page under its title.
    @Test
    public void articleOpensFromList() {
        // A bare FragmentActivity hosts Tab3Fragment, and commitNow attaches it synchronously so
        // the list exists before count runs.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ((FragmentActivity) host.get()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Tab3Fragment()).commitNow();
        // page is the whole window, so count and row find the list inside the fragment.
        page = host.get().getWindow().getDecorView();
        assertEquals(11, count());
        // Position 10 is the eleventh and last article.
        WebView web = open(row(10, "数学公式:平方差公式"), ArticleDetailActivity.class, "数学公式:平方差公式").findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so this checks the
        // article page loaded its address.
        assertEquals("http://www.unjs.com/z/766057.html", shadowOf(web).getLastLoadedUrl());
    }
}
