/*
 * Lists the places a brokerage tour checkout can start from, each with a lowercase name string.
 */
package com.garraro.android.core.analytics.performance.availability

enum class BrokerageTourCheckoutEntrypoint(val entrypointName: String) {
    LDP("ldp"),
    DEEP_LINK("deep_link"),
    PHOTO_GALLERY("photo_gallery"),
    PHOTO_GALLERY_LIGHTBOX("photo_gallery_lightbox");
}
