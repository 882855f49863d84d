package com.garraro.android.analytics

/** Meta data used for tracking events. */
data class TrackingEventData(
    /** Environment to log with. */
    val environment: String?,
    /** Page to log with. */
    val page: String?,
    /** Section tracked by. */
    val section: String?,
    /** Target tracked for. */
    val target: String?,
    val action: String,
    val clickResult: String?,
    /** Parameters sent in payload. */
    val params: Map<String, String>?,
    /** Whether we should overwrite default Firebase Analytics page view logging. */
    val faIsPageView: Boolean?,
    /** Screen name (class name) to be used with Firebase Analytics. */
    val faScreenName: String?,
    /** Custom parameters to be used with Firebase Analytics. */
    val faParamsOverride: Map<String, String>?,
    /** Campaign custom Url for Firebase Analytics tracking campaigns. */
    val faCampaignUrl: String?,
    /** Url query parameters to be logged with Firebase Analytics. */
    val faQueryParams: Map<String, String>?,
    /** Custom dimensions to be logged with Firebase Analytics. */
    val faCustomDimensions: Map<String, String>?,
    val  trackingDestinations: Set<TrackingDestination>,
    /**
     * Whether the request should be pinged off immediately or not.
     */
    val shouldExpedite: Boolean?
)
