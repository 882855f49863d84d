/*
 * Supplies a shared no-op PublicRecordUiHandler, exposed to Java under the class name
 * PublicRecordUiHandlerKt.
 */
@file:JvmName("PublicRecordUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * Every override has an empty body, so each call has no effect.
 */
val trivialPublicRecordUiHandler: PublicRecordUiHandler =
    object : PublicRecordUiHandler {
        override fun onShowMoreToggled(isExpanded: Boolean) {}

        override fun onTabSelected(tab: PublicRecordTab) {}

        override fun onPermitShowMoreToggled(isExpanded: Boolean) {}

        override fun onPublicRecordImpression() {}
    }
