/*
 * Builds a ComposeListingDetailsFragment for one home by packing navigation options into an
 * argument Bundle. Each value is stored under a fixed string key, which must match the key the
 * fragment reads, or the value is silently lost. Required flags are always written. The favorite
 * flag, ask-a-question flag and error-dialog data are written only in some cases, so readers must
 * handle their absence.
 */
package com.garraro.android.core.fragment.homes

import android.os.Bundle

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.AddToTourDeepLinkData
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData

import kotlin.jvm.JvmStatic

object DetailsFragmentFactory {
    /**
     * Lets Java callers invoke the factory as a static method without the INSTANCE reference.
     */
    @JvmStatic
    @Suppress("LongParameterList")
    fun newBrokerageInstance(
        currentHome: IHome,
        isTabletDialog: Boolean,
        goToTour: Boolean,
        fromFavorites: Boolean,
        isOHSentry: Boolean,
        isOwnerVerified: Boolean,
        favoriteQueryParam: Any?,
        askAQuestionQueryParam: Boolean,
        photoIndex: Int,
        tourDeepLinkData: AddToTourDeepLinkData?,
        ldpOpenSource: LDPOpenSource?,
        dialogErrorOpeningTourData: DialogErrorOpeningTourData?,
    ): ComposeListingDetailsFragment {
        val args = Bundle()
        // Only the home's property id is passed, not the home object, so the fragment must look
        // the home up itself.
        args.putLong(
            "iHomePropertyIdTag",
            currentHome.propertyId,
        )
        args.putBoolean(
            "com.garraro.android.isDialog",
            isTabletDialog,
        )
        args.putBoolean(
            "com.garraro.android.goToTour",
            goToTour,
        )
        args.putBoolean(
            "com.garraro.android.fromFavorites",
            fromFavorites,
        )
        args.putBoolean(
            "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OHS_LIST_ENTRY",
            isOHSentry,
        )
        args.putBoolean(
            "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED",
            isOwnerVerified,
        )
        args.putInt(
            "com.garraro.android.core.fragment.ListingDetailsFragment.LISTING_HOMECARD_PHOTO_INDEX_KEY",
            photoIndex,
        )
        // Deep link data and open source are written even when null, so these keys are present
        // with a null value.
        args.putParcelable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA", tourDeepLinkData)
        args.putSerializable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE", ldpOpenSource)

        // The cast throws ClassCastException for any non-null value that is not a Boolean.
        if (favoriteQueryParam != null) {
            args.putBoolean(
                "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_FAVORITE_QUERY_PARAM",
                favoriteQueryParam as Boolean,
            )
        }
        // The key exists only when true; absence must be read as false.
        if (askAQuestionQueryParam) {
            args.putBoolean(
                "com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ASK_A_QUESTION_QUERY_PARAM",
                askAQuestionQueryParam,
            )
        }
        // Added only when non-null, unlike the deep link data above.
        if (dialogErrorOpeningTourData != null) {
            args.putParcelable(
                "com.garraro.android.dialogErrorOpeningTourData",
                dialogErrorOpeningTourData,
            )
        }

        // Arguments are attached before the fragment is returned, so they are in place before any
        // lifecycle callback runs.
        return ComposeListingDetailsFragment().also {
            it.arguments = args
        }
    }
}
