/*
 * Explains the walk score in a web view. The page path comes from a string resource, passes
 * through the injected ApiClient, and is loaded after JavaScript and the user agent are
 * configured. A custom WebViewClient hides the progress indicator when a page finishes. It also
 * sends any link the page navigates to, other than a javascript: URL, out to another app through
 * an ACTION_VIEW intent, so only the first page is shown in place.
 */
package com.garraro.android.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garraro.android.core.databinding.WalkScoreViewBinding;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.util.extensions.WebViewExtKt;
import com.garraro.android.logging.Logger;

import javax.inject.Inject;

public class HowWalkScoreWorksActivity extends Hilt_HowWalkScoreWorksActivity {

    @Inject ApiClient apiClient;

    private final static String MOBILE_GA_PAGE_NAME = "How_walk_score_works";

    /**
     * Assigned in onCreate and read by both callbacks of the anonymous client to reach the views.
     */
    protected WalkScoreViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        binding = WalkScoreViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The path is kept in resources, and Uri.parse accepts whatever string it holds without
        // checking it.
        String walkscoreString = getResources().getString(com.garraro.android.core.R.string.how_walk_score_works_path);
        Uri walkScoreUri = Uri.parse(walkscoreString);
        //(decorate it, if needed)
        walkScoreUri = apiClient.decorateUri(walkScoreUri);
        // buildUpon().build() adds no parts, so the result equals what decorateUri returned.
        walkScoreUri =  walkScoreUri.buildUpon().build();
        Logger.d("redfin", "Loading url in webview: " + walkScoreUri.toString());
        //set our webview client override to hide the spinner
        binding.walkScoreWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("redfin", "walk score webview - onPageFinished");
                // Runs after each finished page, so the spinner is hidden as soon as the first
                // page is ready.
                binding.walkScoreLoadingProgress.setVisibility(View.GONE);
                binding.walkScoreWebview.setVisibility(View.VISIBLE);
            }

            // Open every non-javascript link outside the webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri requestUri = request.getUrl();
                // For example, a tapped https link fails this prefix test: it is handed to the
                // system, and returning true stops the web view from loading it. A javascript: URL
                // returns false and stays in the page. The loadUrl call below does not pass
                // through this method, which is why the first page still opens inside the web
                // view.
                if (!requestUri.toString().startsWith("javascript:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, requestUri);
                    // NEW_TASK starts the external viewer in its own task rather than stacking it
                    // on top of this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true; // Handled the request
                }
                return false; // Let the WebView handle the request
            }
        });
        //enable javascript
        binding.walkScoreWebview.getSettings().setJavaScriptEnabled(true);

        // Both settings are applied before loadUrl, so the first request and page already carry
        // them.
        WebViewExtKt.setRedfinUserAgent(binding.walkScoreWebview.getSettings(), this);

        //point the webview at our server:
        binding.walkScoreWebview.loadUrl(walkScoreUri.toString());
    }

    @Override
    public String getTrackingPageName() {
        // Returns the class constant, so the tracked page name changes only by editing
        // MOBILE_GA_PAGE_NAME.
        return MOBILE_GA_PAGE_NAME;
    }
}
