/*
 * Hosts a WebView that shows the blog url passed in through createIntent. onCreate sets up the
 * action bar and the WebView, then either loads the url from the intent or restores the saved
 * WebView state. onSaveInstanceState stores that state so the page history survives recreation. A
 * WebViewClient drives the progress bar, and the up button and the back key leave the screen in
 * different ways.
 */
package com.beltavio.android.ui.feature.blog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.beltavio.android.ui.R;

/**
 * Shows the blog page of the given url in a WebView. Links inside the page open in the same view,
 * and back steps through the visited pages before closing the screen.
 */
public class BlogActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";

    private WebView mWebView;
    private ProgressBar mProgressBar;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, BlogActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.blog_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mProgressBar = findViewById(R.id.pb_blog_loading);
        mWebView = findViewById(R.id.wv_blog_content);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient makes clicked links load in this view instead of an external
        // browser; this one also shows the progress bar while a page loads.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
            }
        });

        // Only a fresh start loads the intent's url; after recreation, restoreState brings back
        // the page history instead of reloading.
        if (savedInstanceState == null) {
            mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        } else {
            mWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mWebView.saveState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen at once, unlike back, which first walks through the
        // WebView history.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
