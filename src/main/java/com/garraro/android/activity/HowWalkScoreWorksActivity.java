/*
 * Loads a page whose relative path comes from a string resource into a WebView and hides a loading
 * spinner when a page finishes. Every non-javascript link the user follows is sent to another app
 * through a VIEW intent.
 */
package com.garraro.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garraro.android.R;
import com.garraro.android.databinding.WalkScoreViewBinding;
import com.garraro.android.logging.Logger;
import com.garraro.android.net.ApiClient;
import com.garraro.android.util.extensions.WebViewExtKt;

import javax.inject.Inject;

public class HowWalkScoreWorksActivity extends Hilt_HowWalkScoreWorksActivity {

    private static final String MOBILE_GA_PAGE_NAME = "How_walk_score_works";

    @Inject ApiClient apiClient;
    protected WalkScoreViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before apiClient is used below, since the Hilt base class injects it during
        // onCreate.
        super.onCreate(savedInstanceState);

        binding = WalkScoreViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Uri pageUrl;
        // The path is a string resource, so it can vary by configuration; it is then passed
        // through apiClient.decorateUri before loading.
        pageUrl = Uri.parse(getResources().getString(R.string.how_walk_score_works_path));
        pageUrl = apiClient.decorateUri(pageUrl);
        pageUrl = pageUrl.buildUpon().build();

        Logger.d("redfin", "Loading url in webview: " + pageUrl.toString());

        binding.walkScoreWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("redfin", "walk score webview - onPageFinished");
                binding.walkScoreLoadingProgress.setVisibility(View.GONE);
                binding.walkScoreWebview.setVisibility(View.VISIBLE);
            }

            // links are opened outside the web view through a VIEW intent;
            // javascript: URLs are left to the web view
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {
                // Example: a tapped https link fails the javascript: test and is opened elsewhere,
                // returning true so this WebView does not load it. The first page is loaded by
                // loadUrl, which does not come through this callback.
                Uri realUrl = url.getUrl();
                if (!realUrl.toString().startsWith("javascript:")) {
                    Intent launchIntent = new Intent(android.content.Intent.ACTION_VIEW, realUrl);
                    // NEW_TASK lets the target activity start in its own task rather than on top
                    // of this one.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);
                    return true;
                }
                return false;
            }
        });

        binding.walkScoreWebview.getSettings().setJavaScriptEnabled(true);
        WebViewExtKt.setRedfinUserAgent(binding.walkScoreWebview.getSettings(), this);
        binding.walkScoreWebview.loadUrl(pageUrl.toString());
    }

    @Override
    public String getTrackingPageName() {
        return "How_walk_score_works";
    }

}
