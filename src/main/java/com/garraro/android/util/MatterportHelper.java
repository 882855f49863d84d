/*
 * Opens a stored URL for a property, preferring a Custom Tab in the browser package named by
 * CUSTOM_TABS_PACKAGE_NAME and falling back to the in-app web view activity. setup() must come
 * first. It stores the URL with an rf-experience query parameter added, along with the title and
 * ids, and binds the Custom Tabs service so a warmed session can prefetch the page. start()
 * launches through that session when the bind succeeded and opens the web view otherwise,
 * recording an impression either way. unbindCustomTabsService() releases the binding.
 */
package com.garraro.android.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.activity.MatterportWebviewActivity;
import com.garraro.android.analytics.Tracker;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;

import javax.inject.Inject;

public class MatterportHelper {

    private final Context context;
    private CustomTabsServiceConnection connection;
    private CustomTabsSession session;
    private Uri matterPortUrl;
    private String title;
    /**
     * Result of the last bind attempt. It is false until setup() runs, and it chooses the launch
     * path in start().
     */
    private boolean hasCustomTabs;
    private long propertyId;
    /**
     * Boxed so it can be absent; a null id is tracked as an empty string.
     */
    private Long listingId;

    private static final String CUSTOM_TABS_PACKAGE_NAME = "com.android.chrome";
    private static final String TRACKING_NAME = "matterport";


    @Inject
    public MatterportHelper(Context context) {
        this.context = context;
    }

    public void setup(String url, String title, long propertyId, Long listingId) {
        this.matterPortUrl = Uri.parse(url);
        this.propertyId = propertyId;
        this.listingId = listingId;
        this.matterPortUrl = this.matterPortUrl.buildUpon()
                .appendQueryParameter("rf-experience", "android-app-3d-button").build();
        this.title = title;
        //in case this gets called a second time
        if (session != null){
            // A live session is reused for the prefetch hint, which uses the url as passed,
            // without the added parameter.
            session.mayLaunchUrl(Uri.parse(url), null, null);
        }else {
            // Releases any earlier successful binding before a new connection replaces it, so that
            // binding is not left open.
            unbindCustomTabsService();
            connection = new CustomTabsServiceConnection() {
                @Override
                public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                    client.warmup(0);
                    session = client.newSession(null);
                    //newSession can return null
                    if (session != null){
                        session.mayLaunchUrl(Uri.parse(url), null, null);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    session = null;
                }
            };
            // False when that package is missing or the bind fails; start() then uses the web
            // view.
            hasCustomTabs = CustomTabsClient.bindCustomTabsService(context, CUSTOM_TABS_PACKAGE_NAME, connection);
        }
    }


    public void start(Activity activity) {
        if (matterPortUrl == null){
            return;
        }
        if (hasCustomTabs) {
            // session can still be null if the service has not connected yet; the builder then
            // launches without one.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session).
                    setToolbarColor(ContextCompat.getColor(activity, R.color.white)).setShowTitle(true)
                    .setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.back_dark));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(activity, matterPortUrl);
        } else {
            MatterportWebviewActivity.UrlOpener.openMatterportWebView(activity, matterPortUrl.toString() , title);
        }
        Tracker.INSTANCE.trackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .page(TRACKING_NAME)
                .section(TRACKING_NAME)
                .params(RiftUtil.getParamMap("property_id", String.valueOf(propertyId),
                        "listing_id", listingId == null ? "" : String.valueOf(listingId)))
                .build(), TRACKING_NAME);
    }

    public void unbindCustomTabsService() {
        // Only a successful bind is undone, and clearing connection makes a second call do
        // nothing.
        if (hasCustomTabs && connection != null) {
            context.unbindService(connection);
            connection = null;
        }
    }
}
