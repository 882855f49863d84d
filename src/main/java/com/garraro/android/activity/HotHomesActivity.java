/*
 * Shows a server page in a WebView with a loading spinner until the first page finishes, and lets
 * the back key step through the WebView's history before leaving the activity.
 */
package com.garraro.android.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garraro.android.databinding.HothomesViewBinding;
import com.garraro.android.logging.Logger;
import com.garraro.android.net.ApiClient;
import com.garraro.android.util.extensions.WebViewExtKt;

import javax.inject.Inject;

public class HotHomesActivity extends Hilt_HotHomesActivity {

    private static final String MOBILE_GA_PAGE_NAME = "HHBanner:learn_more";

    @Inject ApiClient apiClient;
    protected HothomesViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first because the Hilt base class injects apiClient during onCreate, and the URL is
        // built from it a few lines below.
        super.onCreate(savedInstanceState);

        binding = HothomesViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A relative path; whatever base the final URL gets comes from apiClient.decorateUri.
        Uri pageUrl = Uri.parse("/about/hot-homes?nativeMobile=true");
        pageUrl = apiClient.decorateUri(pageUrl);
        pageUrl = pageUrl.buildUpon().build();

        Logger.d("redfin", "Loading url in webview: " + pageUrl.toString());

        // Installed before loadUrl so the first page's finish callback is caught. onPageFinished
        // may run again on later navigations, and each run just reapplies the same visibility.
        binding.hothomesWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("redfin", "hothomes webView - onPageFinished");
                binding.hothomesLoadingProgress.setVisibility(View.GONE);
                binding.hothomesWebview.setVisibility(View.VISIBLE);
            }
        });

        WebViewExtKt.setRedfinUserAgent(binding.hothomesWebview.getSettings(), this);
        binding.hothomesWebview.getSettings().setJavaScriptEnabled(true);
        binding.hothomesWebview.loadUrl(pageUrl.toString());
        Logger.d("redfin", "onCreate of hothomesactivity finished");
    }

    @Override
    public void onBackPressed() {
        // Back first pops WebView history; only with no history left does the activity handle it.
        if (binding.hothomesWebview != null && binding.hothomesWebview.canGoBack()) {
            binding.hothomesWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getTrackingPageName() {
        return "hot_homes_learn_more";
    }

}
