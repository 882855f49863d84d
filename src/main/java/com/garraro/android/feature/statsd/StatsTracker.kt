/*
 * Names the metrics events the app can report, each as a subtype of a sealed class that carries an
 * event name and optional string extras. Callers create an instance and read eventName and extras.
 * Most subtypes fix the name and leave extras empty, while ViewModel builds its name from
 * arguments and BrokerageTourCheckoutLoad passes its extras through.
 */
package com.garraro.android.feature.statsd

sealed class StatsTracker(val eventName: String, val extras: Map<String, String> = emptyMap()) {
    class MapSearchBoxSearch : StatsTracker("com.garraro.android.search_box_search_v2")
    class TabletSearchBoxSearch : StatsTracker("com.garraro.android.tablet_search_box_search")
    /**
     * A data object, so it is one shared instance with value equality, whereas each instance of
     * the plain classes is distinct.
     */
    data object LegacyMapSearchBoxSearch : StatsTracker("com.garraro.android.legacy_search_box_search")
    class MapDisplayed : StatsTracker("com.garraro.android.map_displayed_v2")
    class AppColdStart : StatsTracker("CAPPS.AppStart.ColdStartDuration")
    class RdpDisplayTime : StatsTracker("RNTLS.DetailsPage.TimeToDisplayRDP")
    class DpDisplayTime : StatsTracker("UGAPPS.DetailsPage.TimeToDisplayBrokerageDP")
    class ListSearchTimeToDisplayResults : StatsTracker("com.garraro.android.list_search_time_to_display_results")
    class SearchResults : StatsTracker("com.garraro.android.search_results_v2")
    /**
     * Joins both arguments with an underscore, e.g. "Home" and "load" give "Home_load"; extras
     * stay empty.
     */
    class ViewModel(className: String, methodName: String) : StatsTracker(className + "_" + methodName)
    /**
     * The only subtype whose extras a caller can set; they default to empty.
     */
    class BrokerageTourCheckoutLoad(extras: Map<String, String> = emptyMap()) : StatsTracker("brokerage_tour_checkout_load", extras)
    /*
     * Trackers the app's callers use whose server-side event names are not kept in this tree;
     * each reports under its own class name.
     */
    class MapSearch : StatsTracker("MapSearch")
    class RentalSearch : StatsTracker("RentalSearch")
    class BrokerageSearch : StatsTracker("BrokerageSearch")
    class SplashScreenInitialization : StatsTracker("SplashScreenInitialization")
    class SignInCount : StatsTracker("SignInCount")
    class GoogleLoginCount : StatsTracker("GoogleLoginCount")
    class FacebookLoginCount : StatsTracker("FacebookLoginCount")
    class GoogleAuthCount : StatsTracker("GoogleAuthCount")
    class GoogleAuthSuccess : StatsTracker("GoogleAuthSuccess")
    class GoogleAuthFailure : StatsTracker("GoogleAuthFailure")
    class FeedFirstRequestTime : StatsTracker("FeedFirstRequestTime")
    class FeedSecondRequestTime : StatsTracker("FeedSecondRequestTime")
}
