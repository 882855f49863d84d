package com.garraro.android.core.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.OwnerDashboardWebViewActivity;
import com.garraro.android.core.activity.SimpleWebViewActivity;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.logging.Logger;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection component. It routes Redfin paths and URIs to a Custom Tab, the
 * in-app web view or an external browser, and copies HTTP client cookies into WebView.
 */
@Singleton
public class WebviewHelper {

    // Constants
    private static final String LOG_TAG = "WebviewHelper";

    /**
     * Used for two things: to probe for a Custom Tabs service, and as the forced target package
     * for the tab, so no browser chooser is shown.
     */
    private static final String CUSTOM_TABS_PACKAGE_NAME = "com.android.chrome";

    //AppState
    AppState appState;

    //Use cases
    RedfinUrlUseCase redfinUrlUseCase;

    DeepLinkIntentBuilder deepLinkIntentBuilder;
    PersistentCookieStore persistentCookieStore;

    @Inject
    public WebviewHelper(AppState appState, RedfinUrlUseCase redfinUrlUseCase, DeepLinkIntentBuilder deepLinkIntentBuilder, PersistentCookieStore persistentCookieStore) {
        this.appState = appState;
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.deepLinkIntentBuilder = deepLinkIntentBuilder;
        this.persistentCookieStore = persistentCookieStore;
    }

    /**
     * Open a redfin relative path
     *
     * @param context The context from which redfin path will be formulated
     * @param path    The path at which will be added to the redfin domain
     */
    public void openRedfinUrl(Context context, String path) {
        // Unlike the other overloads, this one goes through openUrl. It opens a Custom Tab when
        // the service binds and SimpleWebViewActivity otherwise.
        openUrl(context, getRedfinUriFromPath(path).toString());
    }

    /**
     * Open a redfin uri either in the webview or in an external browser
     *
     * @param context       The context from which the uri will be opened
     * @param uri           The Uri to open
     * @param title         The title for the webview
     * @param openInWebView Whether to open the uri in SimpleWebViewActivity instead of an external browser
     */
    public void openRedfinUrl(Context context, Uri uri, @Nullable String title,  Boolean openInWebView) {
        // openInWebView is a boxed Boolean. Passing null throws NullPointerException when it is
        // unboxed here.
        if(openInWebView) {
            openRedfinUrlInWebView(context, uri, title);
        }
        else {
            openRedfinUrlInExternalBrowser(context, uri);
        }
    }

    /**
     * Open a redfin relative path
     *
     * @param context The context from which redfin path will be formulated
     * @param path    The path at which will be added to the redfin domain
     */
    public void openRedfinUrlInWebView(Context context, String path, @Nullable String title) {
        SimpleWebViewActivity.UrlOpener.openUrl(context, getRedfinUriFromPath(path).toString(), title);
    }

    /**
     * Open a redfin relative path
     *
     * @param context The context from which redfin path will be formulated
     * @param uri     The Uri to open in SimpleWebViewActivity
     */
    public void openRedfinUrlInWebView(Context context, Uri uri, @Nullable String title) {
        SimpleWebViewActivity.UrlOpener.openUrl(context, uri.toString(), title);
    }

    /**
     * Open a redfin relative path
     *
     * @param context  The context from which redfin path will be formulated
     * @param uri      The Uri to open in SimpleWebViewActivity
     * @param autoAuth Whether the webview should authenticate the user automatically
     */
    public void openRedfinUrlInWebView(Context context, Uri uri, @Nullable String title, boolean autoAuth) {
        SimpleWebViewActivity.UrlOpener.openUrl(context, uri.toString(), title, null, autoAuth);
    }

    public void openOwnerDashboardUrlInWebView(Activity activity, String path, @Nullable String title, @Nullable IHome home, @Nullable Integer rank) {
        OwnerDashboardWebViewActivity.UrlOpener.openUrl(activity, getRedfinUriFromPath(path).toString(), title, null, home, rank);
    }

    /**
     * Open a redfin relative path
     *
     * @param context The context from which redfin path will be formulated
     * @param path    The path at which will be added to the redfin domain
     */
    public void openRedfinUrlInExternalBrowser(@Nullable Context context, String path) {
        // A null context opens nothing and reports nothing to the caller.
        if (context == null) return;

        Uri uri = getRedfinUriFromPath(path);

        Logger.d(LOG_TAG, "openRedfinUrlInExternalBrowser uri: " + uri.toString());

        Intent intent = deepLinkIntentBuilder.getBrowserFallBackIntent(context, uri);

        context.startActivity(intent);
    }

    /**
     * Open a redfin uri in an external browser
     *
     * @param context The context from which redfin path will be formulated
     * @param uri     The Uri that will be opened in the Browser
     */
    public void openRedfinUrlInExternalBrowser(@Nullable Context context, Uri uri) {
        // A null context opens nothing and reports nothing to the caller.
        if (context == null) return;

        Logger.d(LOG_TAG, "openRedfinUrlInExternalBrowser uri: " + uri.toString());

        Intent intent = deepLinkIntentBuilder.getBrowserFallBackIntent(context, uri);

        context.startActivity(intent);
    }

    /**
     * Attempt to open a deep link within the redfin app, fallback to a redfin web link if no deep link intent can be resolved
     *
     * @param context  The context in which the deep link will be opened
     * @param deepLink The deep link
     */
    public void openDeepLinkInAppWithFallbackToWeb(Context context, String deepLink) {
        // A null or empty deep link does nothing. Neither an in-app route nor a web fallback is
        // tried.
        if (deepLink == null || deepLink.isEmpty()) {
            return;
        }

        Intent intent = deepLinkIntentBuilder.getRedfinDeepLinkIntent(context, deepLink);
        // A null intent means no in-app target resolved. The same string is then used as a path on
        // the web server, so it must also work as a URL path.
        if (intent != null) {
            //try the deep link
            context.startActivity(intent);
        } else {
            //fallback to web link
            openRedfinUrl(context, deepLink);
        }
    }

    /**
     * convert a relative redfin path into a full url
     *
     * @param path partial path, without website root value
     * @return full uri on the redfin web server
     */
    private Uri getRedfinUriFromPath(String path) {
        return new Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.getWebServer())
                .path(path)
                .build();
    }

    /**
     * Open a URL in a Custom Tabs browser if Custom Tabs are available.
     * If Custom Tabs are unavailable, fall back to opening it in the Webview
     *
     * @param context The context from which URL will be opened
     * @param url     The URL to open
     */
    public void openUrl(Context context, String url) {
        //Bind the custom tab
        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                /* No-op; the binding is only used to check whether the service is available */
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                /* No-op; the binding is only used to check whether the service is available */
            }
        };
        boolean customTabsAreAvailable = CustomTabsClient.bindCustomTabsService(context, CUSTOM_TABS_PACKAGE_NAME, connection);

        // The binding result is used only as an availability check. A false result falls through
        // to SimpleWebViewActivity.
        if (customTabsAreAvailable) {
            context.unbindService(connection);
            //Create a Custom Tab Color Scheme that enables the ability to change colors between Day/Night when the app is on day/night mode
            int toolbarColorRes = ContextCompat.getColor(context, R.color.default_background);
            // The color is resolved from the context at launch time, so it follows the current
            // day/night configuration. The toolbar and navigation bar use the same value.
            CustomTabColorSchemeParams toolbarParams = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(toolbarColorRes)
                    .setNavigationBarColor(toolbarColorRes)
                    .build();

            //Create a Custom Tab builder and ensure its colors match the default theme
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(toolbarParams)
                    .setShowTitle(true)
                    .setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), com.garraro.android.uikit.R.drawable.bp_arrow_left))
                    .build();

            //Specify which Browser Package we want to use, so that there aren't any dialogs asking the user to select a browser
            customTabsIntent.intent.setPackage(CUSTOM_TABS_PACKAGE_NAME);

            //Launch the url.
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } else {
            //Fallback to the webview if Custom Tabs are unavailable
            SimpleWebViewActivity.UrlOpener.openUrl(context, url);
        }
    }

    /**
     * Copies the redfin cookies from the http client's cookie store into the WebView's cookie manager
     * for the redfin web server.
     */
    public void copyCookiesFromHttpClient(WebView webView) {
        // CookieManager is process-wide, so cookies set here are visible to every WebView in the
        // app, not only to webView.
        final CookieManager cookieManager = CookieManager.getInstance();
        final CookieStore httpClientCookieStore = persistentCookieStore;

        cookieManager.setAcceptCookie(true);

        // Unlike setAcceptCookie, third-party cookie acceptance is set per WebView, so it applies
        // only to the one passed in.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        List<HttpCookie> httpClientCookies = httpClientCookieStore.getCookies();

        // If the store is empty, the loop does nothing. The accept settings above are still
        // applied.
        for (HttpCookie cookie : httpClientCookies) {
            if (cookie == null) {
                continue;
            }

            String domain = cookie.getDomain();
            String key = cookie.getName();
            String value = cookie.getValue();

            // Copies only cookies whose domain contains "redfin" and whose name and value are
            // non-empty. It also skips a value that is just a pair of double quotes. Only
            // name=value is copied, so path, expiry and secure attributes are dropped and each
            // copied cookie becomes a session cookie under the web server address.
            if (domain != null && domain.contains("redfin") && key != null && !key.isEmpty() && value != null && !value.isEmpty() && !value.equals("\"\"")) {
                String webViewCookie = key + "=" + value;
                // The callback runs asynchronously. The cookies may not be in place yet when this
                // method returns, and failures are only logged, never rethrown.
                cookieManager.setCookie(redfinUrlUseCase.getWebServer(), webViewCookie, result -> {
                    if (!result) {
                        //Cookie was not set successfully.
                        Logger.w(getClass().getName(), "cookie not successfully set: " + key);
                    }
                });
            }
        }
    }
}
