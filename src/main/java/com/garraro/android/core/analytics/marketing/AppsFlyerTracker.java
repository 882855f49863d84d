/*
 * Links the AppsFlyer SDK to the app's MarketingTracker calls. setup() must run first. It
 * initialises the SDK with a listener that completes two MaybeSubjects, one for install conversion
 * data and one for app-open attribution, each with either a value or an error. startTracking
 * starts the SDK on the launch activity. trackDeepLink and getAppOpenAttributionData pass links to
 * the SDK so that it reports attribution, and the getters expose the subjects read-only.
 */
package com.garraro.android.core.analytics.marketing;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.service.HeaderService;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.logging.Logger;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.MaybeSubject;

/**
 * Marketing attribution through the AppsFlyer SDK. The SDK reports install conversion data and
 * app-open attribution once per process; both are kept here for the launch deep-link handling.
 * Created by OverridenInTestModule.
 */
public class AppsFlyerTracker implements MarketingTracker {

    private static final String LOG_TAG = "AppsFlyerTracker";
    private static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    private final Application application;
    private final boolean debugLogging;
    private final Bouncer bouncer;
    private final AppsFlyerLib appsFlyerLib;
    private final HeaderService headerService;

    /**
     * A MaybeSubject keeps only its first success and replays it to anyone who subscribes later,
     * so readers that arrive after the SDK callback still get the data.
     */
    private final MaybeSubject<Map<String, String>> installConversionData = MaybeSubject.create();
    private final MaybeSubject<Map<String, String>> appOpenAttributionData = MaybeSubject.create();

    public AppsFlyerTracker(Application application,
                            boolean debugLogging,
                            Bouncer bouncer,
                            AppsFlyerLib appsFlyerLib,
                            HeaderService headerService) {
        this.application = application;
        this.debugLogging = debugLogging;
        this.bouncer = bouncer;
        this.appsFlyerLib = appsFlyerLib;
        this.headerService = headerService;
    }

    @Override
    public void setup() {
        appsFlyerLib.setDebugLog(debugLogging);
        appsFlyerLib.init(APPSFLYER_DEV_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                // The SDK gives Object values, and these are turned into strings, with null values
                // dropped, before the subject completes.
                installConversionData.onSuccess(toStringMap(data));
            }

            @Override
            public void onConversionDataFail(String error) {
                // The SDK's error text is wrapped in an exception, so subscribers receive onError
                // instead of waiting forever.
                installConversionData.onError(new RuntimeException(error));
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> data) {
                appOpenAttributionData.onSuccess(data);
            }

            @Override
            public void onAttributionFailure(String error) {
                appOpenAttributionData.onError(new RuntimeException(error));
            }
        }, application);
    }

    @Override
    public void startTracking(@NonNull Activity launchActivity) {
        appsFlyerLib.start(launchActivity);
    }

    @Override
    public void trackDeepLink(@NonNull Uri deepLinkUri) {
        if (bouncer.isOn(Feature.ANDROID_APPSFLYER_EVENTS, false)) {
            try {
                // URI.create throws IllegalArgumentException for a string java.net.URI cannot
                // parse, such as one containing a space. That case is logged here instead of
                // crashing the caller.
                appsFlyerLib.performOnAppAttribution(application, URI.create(deepLinkUri.toString()));
            } catch (IllegalArgumentException e) {
                Logger.exception(LOG_TAG, "Deep link is not a valid URI", e);
            }
        }
    }

    /**
     * Install conversion data of this launch; errors when AppsFlyer reports a failure.
     */
    public Maybe<Map<String, String>> getInstallConversionData() {
        // hide() stops callers from casting back to the subject and completing it themselves.
        return installConversionData.hide();
    }

    /**
     * Attribution data of an app open through an AppsFlyer link; the launch activity's link is
     * handed to the SDK so that it reports it.
     */
    public Maybe<Map<String, String>> getAppOpenAttributionData(Activity launchActivity) {
        // Deferring means the intent is read and the SDK is called only when someone subscribes,
        // not when the Maybe is built.
        return Maybe.defer(() -> {
            Uri uri = launchActivity.getIntent().getData();
            // The link is sent only if no attribution has arrived yet. Without a link, the Maybe
            // just waits for the SDK callback.
            if (uri != null && !appOpenAttributionData.hasValue()) {
                appsFlyerLib.performOnAppAttribution(launchActivity, URI.create(uri.toString()));
            }
            return appOpenAttributionData.hide();
        });
    }

    @Nullable
    public String getAppsFlyerUid() {
        return headerService.getAppsflyerHeaderField();
    }

    /**
     * Example: {is_first_launch=true, campaign=null} becomes {is_first_launch="true"}. A null map
     * gives an empty result.
     */
    private static Map<String, String> toStringMap(Map<String, Object> data) {
        Map<String, String> result = new HashMap<>();
        if (data != null) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                if (entry.getValue() != null) {
                    result.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return result;
    }
}
