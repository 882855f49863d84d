package com.garraro.android.core.analytics

/**
 * General fields that are shared at the Activity level by page tracking implementations
 */
abstract class SharedActivityTracker(
    factory: TrackingController.Factory,
    shouldSendToFA: Boolean = false,
) {
    /**
     * The lambda reads pageNameProvider on every event, so reassigning or clearing it later
     * changes the page name of later events. Passing the function directly would lock in the
     * default.
     */
    protected val trackingController = factory.create(shouldSendToFA) { pageNameProvider() }

    /**
     * Page name provider to be referenced by the [TrackingController] instance when getting the
     * "Page Name" string for track events.
     *
     * Defaults to a function returning [NO_PAGE_NAME_PROVIDED]
     *
     * Implementations are responsible for setting their own [TrackedPage.trackingPageName] value
     * and setting [pageNameProvider] as needed.
     */
    var pageNameProvider = defaultPageNameProvider

    /**
     * Clears the page name provider back to the default value
     */
    fun clearPageNameProvider() {
        pageNameProvider = defaultPageNameProvider
    }

    companion object {
        const val NO_PAGE_NAME_PROVIDED = "no_page_name_provided"

        val defaultPageNameProvider = { NO_PAGE_NAME_PROVIDED }
    }
}
