/*
 * Shows a server page about hot homes inside a web view, with a progress indicator that gives way
 * to the page once it loads. onCreate inflates the layout and builds the page URI through the
 * injected ApiClient. It then installs a client that swaps visibility when a page finishes and
 * loads the URI. The back key walks the web view's history before it leaves the activity.
 */
package com.garraro.android.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garraro.android.core.databinding.HothomesViewBinding;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.util.extensions.WebViewExtKt;
import com.garraro.android.logging.Logger;

import javax.inject.Inject;

public class HotHomesActivity extends Hilt_HotHomesActivity {
    @Inject
    ApiClient apiClient;
    private final static String MOBILE_GA_PAGE_NAME = "HHBanner:learn_more";

    /**
     * Assigned in onCreate; the page-finished callback and onBackPressed both reach the views
     * through it.
     */
    protected HothomesViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        binding = HothomesViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // apiClient has to be injected before this line runs. buildUpon().build() only rebuilds
        // the Uri that decorateUri returned and adds no path or query.
        Uri hotHomesUri = apiClient.decorateUri(Uri.parse("/about/hot-homes?nativeMobile=true"))
                .buildUpon()
                .build();
        Logger.d("redfin", "Loading url in webview: " + hotHomesUri.toString());

        // The client is installed before loadUrl so that the first page's finish is caught.
        // onPageFinished fires for every page that loads, and later calls just set the same
        // visibility again.
        binding.hothomesWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("redfin", "hothomes webView - onPageFinished");
                binding.hothomesLoadingProgress.setVisibility(View.GONE);
                binding.hothomesWebview.setVisibility(View.VISIBLE);
            }
        });
        // The user agent and JavaScript are configured before loadUrl, so the very first request
        // and page already use them.
        WebViewExtKt.setRedfinUserAgent(binding.hothomesWebview.getSettings(), this);
        binding.hothomesWebview.getSettings().setJavaScriptEnabled(true);
        binding.hothomesWebview.loadUrl(hotHomesUri.toString());

        Logger.d("redfin", "onCreate of hothomesactivity finished");
    }

    @Override
    public void onBackPressed() {
        // Each press steps back one page in the web view's history. Only when there is no history
        // left does the activity's normal back handling run.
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
