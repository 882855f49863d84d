/*
 * Serves as a base for trackers whose controller reads the page name lazily. The controller
 * receives a lambda that calls pageNameProvider on each use, so reassigning the provider later
 * changes the reported name.
 */
package com.garraro.android.analytics

abstract class SharedActivityTracker(
    factory: TrackingController.Factory,
    shouldSendToFA: Boolean = false
) {

    var pageNameProvider: () -> String = defaultPageNameProvider

    protected val trackingController: TrackingController =
        factory.create(shouldSendToFA) { pageNameProvider() }

    fun clearPageNameProvider() {
        this.pageNameProvider = defaultPageNameProvider
    }

    companion object {
        const val NO_PAGE_NAME_PROVIDED = "no_page_name_provided"

        val defaultPageNameProvider: () -> String = { NO_PAGE_NAME_PROVIDED }
    }
}
