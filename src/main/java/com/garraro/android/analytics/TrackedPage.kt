/*
 * Exposes the page name under which tracking events are reported.
 */
package com.garraro.android.analytics

interface TrackedPage {
    val trackingPageName: String
}
