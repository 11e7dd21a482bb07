/*
 * Opens a web page for one article. start packs the whole Tab1Model into the intent, and initViews
 * reads it back to set the bar's title and load the article's url.
 */
package com.draletro.drawcm.activty;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draletro.drawcm.R;
import com.draletro.drawcm.base.BaseActivity;
import com.draletro.drawcm.entity.Tab1Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows an article's page under its title.
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * The article travels as a Serializable extra under the key "article", the same key initViews
     * reads back.
     */
    public static void start(Activity activity, Tab1Model article) {
        activity.startActivity(new Intent(activity, ArticleDetailActivity.class).putExtra("article", article));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // The extra must be present and must be a Tab1Model. Going through start is what
        // guarantees that, because title and url are read from it straight away.
        Tab1Model article = (Tab1Model) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(article.title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        WebView web = findViewById(R.id.web_view);
        // Links open in this view, not in a browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(article.url);
    }
}
