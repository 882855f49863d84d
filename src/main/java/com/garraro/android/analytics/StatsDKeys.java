/*
 * Holds string constants naming StatsD timing metrics. They cover application setup steps, splash
 * initialization, sign-in stages and map marker rendering. ColdStartTrackingController does not
 * use these; it resolves its keys from string resources carried by each event.
 */
package com.garraro.android.analytics;

public class StatsDKeys {
    /**
     * The setup, splash and marker keys are written as a class name followed by a method or step
     * name.
     */
    public static final String APPLICATION_ON_CREATE = "com.garraro.android.RedfinApplication.onCreate";
    public static final String INJECTION_SETUP = "com.garraro.android.RedfinApplication.setup_injection";
    public static final String APP_STATE_SETUP = "com.garraro.android.guice.AppStateProvider.get";
    public static final String SPLASH_SCREEN_INITIALIZATION = "com.garraro.android.activity.SplashScreenActivity.app_initialization";
    /**
     * The sign-in keys follow authentication.android.<stage>.<provider>, so each provider's four
     * keys differ from the other set only in the last segment.
     */
    public static final String FB_SIGNIN_ATTEMPT = "authentication.android.attempt.facebook";
    public static final String FB_SIGNIN_AUTHENTICATED = "authentication.android.auth_with_redfin.facebook";
    public static final String FB_SIGNIN_RF_LOGIN = "authentication.android.received_auth_response_redfin.facebook";
    public static final String FB_SIGNIN_SOCIAL_LOGIN = "authentication.android.received_auth_response_social_source.facebook";
    public static final String APPLE_SIGNIN_ATTEMPT = "authentication.android.attempt.apple";
    public static final String APPLE_SIGNIN_AUTHENTICATED = "authentication.android.auth_with_redfin.apple";
    public static final String APPLE_SIGNIN_RF_LOGIN = "authentication.android.received_auth_response_redfin.apple";
    public static final String APPLE_SIGNIN_SOCIAL_LOGIN = "authentication.android.received_auth_response_social_source.apple";
    public static final String GIS_HOME_MARKER_RENDER_HOMES = "com.garraro.android.task.GisHomeMarkerRenderTask.createMarkersForGisHomeResult";
    public static final String GIS_HOME_MARKER_RENDER_CLUSTERS = "com.garraro.android.task.GisHomeMarkerRenderTask.createMarkersForGisClusterResult";
}
