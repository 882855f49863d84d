/*
 * Callback contract for open house and tour scheduling interactions, extending the
 * add-to-open-house view's press listener so one handler serves both.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.view.AddToOpenHouseView
import com.garraro.android.domain.model.tours.TourTime
import java.time.ZonedDateTime

interface OpenHouseUiHandler : AddToOpenHouseView.OnOpenHousePressedListener {
    fun onScheduleTourCtaClicked()
    /**
     * Receives the chosen tour time together with its zoned date and time.
     */
    fun onScheduleTourTimeTileClicked(
        tourTime: TourTime,
        zonedDateTime: ZonedDateTime
    )
    fun onScheduleTourMoreTimesClicked()
    /**
     * isVideo reports which tour type radio button is now selected.
     */
    fun onTourTypeRadioButtonChanged(isVideo: Boolean)
    fun onDisabledInPersonTourRadioButtonClicked()
    fun onImpression()
}
