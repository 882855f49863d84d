/*
 * Models the urgency message shown on a listing details screen as a sealed set of states, one per
 * message kind, plus a Disabled state. Most variants carry a resource bundle with formatted
 * strings; MortgageRateDrop carries its own string ids instead. The base class adds mutable date
 * picker data and a redesign flag that are assigned after construction.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.domain.model.tours.DatePickerData

object UrgencyMessagingContract {

    data class UrgencyMessagingUiResources(
        @DrawableRes val imageId: Int,
        @StringRes val title: Int,
        @StringRes val text: Int,
        @StringRes val contentDescription: Int,
        val riftMessageType: String,
    )

    sealed class UrgencyMessagingUiState : ListingDetailsItem {
        /**
         * Reading this before assignment throws UninitializedPropertyAccessException. Because it
         * and the flag below are declared in the class body, data class equals and hashCode ignore
         * them, and copy() returns an instance with this unset and the flag false.
         */
        lateinit var datePickerData: DatePickerData
        var urgencyMessagingRedesign: Boolean = false

        data class OfferDeadline(
            val resources: UrgencyMessagingUiResources,
            val titleText: String,
            val bodyText: String,
        ) : UrgencyMessagingUiState()

        data class EarlyAccess(
            val resources: UrgencyMessagingUiResources,
        ) : UrgencyMessagingUiState()

        data class HotHome(
            val resources: UrgencyMessagingUiResources,
        ) : UrgencyMessagingUiState()

        data class HotMarket(
            val resources: UrgencyMessagingUiResources,
            val marketName: String,
            val percentageOfHomesOffMarket: String,
        ) : UrgencyMessagingUiState()

        data class PriceDrop(
            val resources: UrgencyMessagingUiResources,
            val priceDropValue: String,
        ) : UrgencyMessagingUiState()

        data class PopularHome(
            val resources: UrgencyMessagingUiResources,
            val numberOfViews: String,
        ) : UrgencyMessagingUiState()

        /**
         * Either text part may be null, so the message can lack a non-clickable part, a clickable
         * part, or both.
         */
        data class MortgageRateDrop(
            @StringRes val title: Int,
            @StringRes val description: Int,
            @StringRes val nonClickableText: Int?,
            @StringRes val clickableText: Int?,
        ) : UrgencyMessagingUiState()

        /**
         * Being an object, every use shares one instance, so values set on its datePickerData or
         * redesign flag are seen everywhere Disabled is used.
         */
        object Disabled : UrgencyMessagingUiState(), EmptySection

        // States without message resources (MortgageRateDrop, Disabled) have no rift message type
        val riftMessageType get() = when (this) {
            is HotHome -> resources.riftMessageType
            is OfferDeadline -> resources.riftMessageType
            is HotMarket -> resources.riftMessageType
            is PopularHome -> resources.riftMessageType
            is PriceDrop -> resources.riftMessageType
            is EarlyAccess -> resources.riftMessageType
            else -> null
        }
    }
}
