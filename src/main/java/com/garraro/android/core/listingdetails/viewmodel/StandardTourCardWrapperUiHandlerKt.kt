/*
 * Provides one shared handler whose callbacks all do nothing, and exposes it to Java through a
 * getter. The file annotation fixes the Java class that holds these top-level members as
 * StandardTourCardWrapperUiHandlerKt.
 */
@file:JvmName("StandardTourCardWrapperUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.domain.model.tours.ExistingTour
import java.time.LocalDate

/**
 * Each override ignores its arguments and returns Unit.
 */
val trivialStandardTourCardWrapperUiHandler: StandardTourCardWrapperUiHandler = object : StandardTourCardWrapperUiHandler {
    // onRequestATourClicked, onStartAnOfferClicked, onLearnMoreClicked,
    // onContactPhoneNumberClicked and onAAQClicked are inherited through TourDatePickerUiHandler.
    override fun onRequestATourClicked() = Unit
    override fun onStartAnOfferClicked() = Unit
    override fun onLearnMoreClicked() = Unit
    override fun onAddToExistingTourClicked(existingTour: ExistingTour) = Unit
    override fun onPhoneNumberClicked(phoneNumber: String) = Unit
    override fun onContactPhoneNumberClicked() = Unit
    override fun onTourOptionSelected(isVideoTour: Boolean) = Unit
    override fun onHomeLikelyUnderContractImpression() = Unit
    override fun onTourPickerImpression() = Unit
    override fun onTourAlreadyScheduledImpression() = Unit
    override fun onTourPendingImpression() = Unit
    override fun onTourDateClicked(date: LocalDate) = Unit
    override fun onAAQClicked() = Unit
}
/**
 * Without this rename, the function's Java signature would clash with the
 * getTrivialStandardTourCardWrapperUiHandler getter that Kotlin generates for the property. It
 * returns the same instance on every call.
 */
@JvmName("trivialStandardTourCardWrapperUiHandlerInstance")
fun getTrivialStandardTourCardWrapperUiHandler(): StandardTourCardWrapperUiHandler = trivialStandardTourCardWrapperUiHandler
