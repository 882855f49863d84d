/*
 * Supplies a do-nothing OpenHouseUiHandler for places that need a handler but want no reaction;
 * the JvmName lets Java callers reach it through OpenHouseUiHandlerKt rather than the default
 * OpenHouseUiHandlerKtKt.
 */
@file:JvmName("OpenHouseUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.view.AddToOpenHouseView
import com.garraro.android.domain.model.tours.TourTime
import java.time.ZonedDateTime

/**
 * Every callback, including the three inherited from the press listener, has an empty body, so
 * each call has no effect and returns at once.
 */
val trivialOpenHouseUiHandler: OpenHouseUiHandler = object : OpenHouseUiHandler {
    override fun onAddToOHSPressed(view: AddToOpenHouseView) {
    }

    override fun onViewSchedulePressed(view: AddToOpenHouseView) {
    }

    override fun onSaveToCalendarPressed(view: AddToOpenHouseView) {
    }

    override fun onScheduleTourCtaClicked() {}
    override fun onScheduleTourTimeTileClicked(
        tourTime: TourTime,
        zonedDateTime: ZonedDateTime
    ) {
    }
    override fun onScheduleTourMoreTimesClicked() {}
    override fun onTourTypeRadioButtonChanged(isVideo: Boolean) {}
    override fun onDisabledInPersonTourRadioButtonClicked() {}
    override fun onImpression() {}
}
