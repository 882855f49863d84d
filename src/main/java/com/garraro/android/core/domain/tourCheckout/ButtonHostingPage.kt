/*
 * Names the screens that can host the button: details page or photo gallery.
 */
package com.garraro.android.core.domain.tourCheckout

enum class ButtonHostingPage {
    DETAILS_PAGE,
    PHOTO_GALLERY
}
