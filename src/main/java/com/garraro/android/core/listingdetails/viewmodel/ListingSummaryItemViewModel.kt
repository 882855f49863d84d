/*
 * Builds the single summary state for a listing detail page and handles the sign-in banner click.
 * On construction it sets the mortgage tracker's page name through the use case. It then replaces
 * the Initial item with a Loaded item whose showSignIn flag comes from comparing the listing's
 * required access level with the user's current one. Compose reads that state through item. A
 * sign-in click logs analytics events and emits a LaunchAddressBannerSignIn event whose callback
 * passes the login result to onLoginResult.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import javax.inject.Inject

class ListingSummaryItemViewModel @Inject constructor(
    override val home: IHome,
    private val bouncer: Bouncer,
    private val loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    val mortgageRiftTracker: MortgageRiftTracker,
    private val tracker: ListingDetailsTracker,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase
) : BaseViewModel(), ListingDetailsItemViewModel<ListingSummaryItem>, ListingSummaryUiHandler {

    /**
     * Compose MutableState, so composables reading item recompose whenever setItem replaces the
     * value; the Initial value is replaced by init while the object is still being constructed.
     */
    private val itemState: MutableState<ListingSummaryItem> = mutableStateOf<ListingSummaryItem>(ListingSummaryItem.Initial)

    init {
        // The page name is set from the home with the active-listing description, whatever state
        // the home is in.
        mortgageRiftTracker.pageName = getDetailPageRiftNameUseCase(home, AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription)
        setItem(
            ListingSummaryItem.Loaded(
                showSignIn = isSignInNeeded(),
            )
        )
    }

    private fun setItem(item: ListingSummaryItem) {
        itemState.value = item
    }

    override val item: ListingSummaryItem
        get() = itemState.value

    /**
     * Returns true only when the home is active-ish, the user is logged in, the listing needs more
     * than REGISTERED access, the user is below that level, and the user can still reach it.
     */
    private fun isSignInNeeded(): Boolean {
        return if (home.isActivish) {
            // A home with a null listing falls back to PUBLIC as its required level.
            val highestRequiredAccessLevel = home.listing?.let { it.visibilityProfile.highestRequiredAccessLevel } ?: AccessLevel.PUBLIC
            val currentAccessLevel = loginManager.getCurrentAccessLevel()

            (loginManager.isLoggedIn() && highestRequiredAccessLevel.isHigherThanGivenAccessLevel(AccessLevel.REGISTERED) &&
                !currentAccessLevel.isAtLeastRequiredAccessLevel(highestRequiredAccessLevel) && currentAccessLevel.canBecomeAtLeastRequiredAccessLevel(highestRequiredAccessLevel))
        } else false
    }

    override fun onSignInClicked() {
        val currentAccessLevel = loginManager.getCurrentAccessLevel()
        // A user at REGISTERED or above but below EMAIL_VERIFIED gets the verify event, and
        // everyone else gets the details event; the general click event at the end fires in both
        // cases.
        if (currentAccessLevel.isAtLeastRequiredAccessLevel(AccessLevel.REGISTERED) && !currentAccessLevel.isAtLeastRequiredAccessLevel(
                AccessLevel.EMAIL_VERIFIED
            )
        ) {
            tracker.trackAddressBannerSignInVerifyClick()
        } else {
            tracker.trackAddressBannerSignInDetailsClick()
        }
        tracker.trackAddressBannerSignInClick()

        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchAddressBannerSignIn {
                onLoginResult(it)
            }
        )
    }

    /**
     * TODO: WRITE A SIGN IN ONRESULT IN THE VM
     */

    fun onLoginResult(login: Login?) {}
}
