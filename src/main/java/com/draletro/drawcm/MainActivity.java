/*
 * Main screen with four tabs: a tab segment linked to a non-swipeable view pager whose four
 * fragments are in the same order as the tabs, plus a banner ad area. The base activity takes the
 * layout from getLayoutId and calls initViews, which builds the tabs first, then the pages, then
 * the ad. FragmentListAdapter serves the pages directly from the activity's fragment list.
 */
package com.draletro.drawcm;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.draletro.drawcm.ad.AdActivity;
import com.draletro.drawcm.ad.AdConfig;
import com.draletro.drawcm.ad.AdManager;
import com.draletro.drawcm.base.BaseFragment;
import com.draletro.drawcm.fragment.FormulaManualFragment;
import com.draletro.drawcm.fragment.HomeFragment;
import com.draletro.drawcm.fragment.SettingFragment;
import com.draletro.drawcm.fragment.Tab2Fragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    /**
     * Page order must match the tab order in initTabs: home, Tab2, formula manual, settings.
     */
    private ArrayList<BaseFragment> fragments;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private Map<String, String> map = new HashMap<>();

    /**
     * The pager cannot be swiped, so pages change only through the tab segment. Passing false to
     * setupWithViewPager keeps the tabs built in initTabs instead of taking titles from the
     * adapter.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new FormulaManualFragment());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * The shared style is set once: bold 13sp text in both states and icon colours that never
     * change. Then, for each tab, the icons and text are swapped in and build is called. Because
     * build reads the builder's current state, each tab must be built before the next tab's
     * settings overwrite it.
     */
    private void initTabs() {
        // 四个标签共用同一个构建器
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setTypefaceUpdateAreaPercent(1.0F);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setDynamicChangeIconColor(false);
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.home_selected));
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.home_unselect));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab t1 = builder.build(this);

        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.video_selected));
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.video_unselect));
        builder.setText("几何视频课");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab t2 = builder.build(this);

        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.formula_selected));
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.formula_unselect));
        builder.setText("几何公式");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab t3 = builder.build(this);

        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.my_selected));
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.my_unselect));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab t4 = builder.build(this);

        tabSegment.addTab(t1);
        tabSegment.addTab(t2);
        tabSegment.addTab(t3);
        tabSegment.addTab(t4);

        // Called after all four addTab calls so the segment redraws with the new tabs.
        tabSegment.notifyDataChanged();
    }

    /**
     * Returns at once when ads are disabled. When adMode is 2, the AdManager singleton is bound to
     * this activity and show(false) runs before the banner. In every other mode, only the banner
     * is placed in bannerView.
     */
    private void initBanner() {
        if (AdConfig.adDisabled) {
            return;
        }
        if (AdConfig.adMode == 2) {
            AdManager manager = AdManager.getInstance();
            manager.setActivity(this);
            manager.show(false);
        }

        showBanner(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // initTabs must run before initFragments, because linking the segment to the pager expects
        // the four tabs to be in place.
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        initTabs();
        initFragments();
        initBanner();
    }

    /**
     * Holds the same list instance it was given, with no copy. getCount and getItem index straight
     * into the activity's fragments, so position 0 is HomeFragment.
     */
    private class FragmentListAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> pages;

        public FragmentListAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            pages = fragments;
        }

        @Override
        public int getCount() { //总共要显示的页面数目
            return pages.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) { //根据position要显示的页面
            return pages.get(position);
        }
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
    }
}
