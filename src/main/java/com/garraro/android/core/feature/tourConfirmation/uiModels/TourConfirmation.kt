/*
 * Holds the parcelable state for a tour request confirmation: the requested home tours, the
 * client, agent details, support contact, dialog flags and pre-tour document state. Two flags are
 * derived from the constructor values rather than passed in, so they always follow the current
 * fields.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcelable

import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsModel
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.TourRequest

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourConfirmation(
    val tourRequestReceivedHeader: TourRequestReceivedHeader,
    val homeTours: List<HomeTour>,
    val client: Client,
    val redfinAgent: RedfinAgent?,
    val associateAgent: AssociateAgent? = null,
    val supportPhoneNumber: String,
    val tourRequest: TourRequest? = null,
    val showHomeLoading: Boolean = false,
    val agentAvgResponseMinutes: Int?,
    val currentHome: IHome?,
    val showNoIdDialog: Boolean = false,
    val showRocketMortgageDialog: Boolean = false,
    val preTourDocumentState: PreTourDocumentsModel.State?,
    val compensationAgreementCommissionPercentage: Double,
    val rocketLoanOfficerTourContext: RocketLoanOfficerTourContext? = null,
    val canShowPurchaseCta: Boolean = true,
    val sentToCentauri: Boolean = false,
    val centauriHomeImgUrl: String? = null,
    val centauriFormattedAddress: String? = null,
) : Parcelable {
    companion object {
        // Upper limit of tours in one request; adding homes is disabled once it is reached.
        private const val MAX_NUMBER_OF_TOURS = 6
    }

    /**
     * Computed once per instance from constructor values and left out of the parcel; unparcelling
     * and copy() rebuild it through the constructor. For example, a non-null context with
     * canShowPurchaseCta false yields false.
     */
    @IgnoredOnParcel
    val showRocketDisclaimer = rocketLoanOfficerTourContext != null && canShowPurchaseCta

    /**
     * A getter, so it re-evaluates on each read: 6 tours disables the button, as do 5 tours while
     * a home is loading.
     */
    val disableAddHomeButton get() = showHomeLoading || homeTours.size >= MAX_NUMBER_OF_TOURS
}
