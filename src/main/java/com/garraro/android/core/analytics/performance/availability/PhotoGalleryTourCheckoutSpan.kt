/*
 * Defines one ChildSpan, whose value labels the go_to_ldp step of the photo gallery tour checkout.
 */
package com.garraro.android.core.analytics.performance.availability

enum class PhotoGalleryTourCheckoutSpan(override val value: String): ChildSpan {
    GO_TO_LDP("go_to_ldp");
}
