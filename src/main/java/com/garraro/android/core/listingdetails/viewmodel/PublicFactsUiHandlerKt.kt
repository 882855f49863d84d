/*
 * Supplies one shared handler whose three callbacks do nothing; JvmName fixes the Java class name.
 */
@file:JvmName("PublicFactsUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

val trivialPublicFactsUiHandler: PublicFactsUiHandler = object : PublicFactsUiHandler {
    override fun onEditHomeFactsClicked() = Unit
    override fun onViewPublicRecordsClicked() = Unit
    override fun onViewPublicFactsImpression() = Unit
}
