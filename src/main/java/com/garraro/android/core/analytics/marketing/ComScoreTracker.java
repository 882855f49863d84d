/*
 * Links comScore audience measurement to the MarketingTracker calls. setup() registers the
 * publisher configuration with the comScore Analytics singleton, and when the debug flag is set it
 * also turns on implementation validation. startTracking then starts measurement, but only when
 * the feature flag is on. Deep links are deliberately ignored.
 */
package com.garraro.android.core.analytics.marketing;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.util.Bouncer;

/**
 * comScore audience measurement. Configured in setup(), started with the launch activity when
 * the ANDROID_ENABLE_COMSCORE flag is on. Created by OverridenInTestModule.
 */
public class ComScoreTracker implements MarketingTracker {

    private static final String COMSCORE_PUBLISHER_ID = "YOUR_COMSCORE_PUBLISHER_ID";

    private final boolean debug;
    private final Bouncer bouncer;

    public ComScoreTracker(boolean debug, Bouncer bouncer) {
        this.debug = debug;
        this.bouncer = bouncer;
    }

    @Override
    public void setup() {
        PublisherConfiguration publisher = new PublisherConfiguration.Builder()
                .publisherId(COMSCORE_PUBLISHER_ID)
                .build();
        // The configuration has to be in place before Analytics.start in startTracking, which is
        // why setup() runs first.
        Analytics.getConfiguration().addClient(publisher);
        if (debug) {
            Analytics.getConfiguration().enableImplementationValidationMode();
        }
    }

    @Override
    public void startTracking(@NonNull Activity launchActivity) {
        if (bouncer.isOn(Feature.ANDROID_ENABLE_COMSCORE, false)) {
            // The application context is passed rather than the activity, so comScore does not
            // hold on to the launch activity.
            Analytics.start(launchActivity.getApplicationContext());
        }
    }

    @Override
    public void trackDeepLink(@NonNull Uri deepLinkUri) {
        // comScore does not attribute deep links.
    }
}
