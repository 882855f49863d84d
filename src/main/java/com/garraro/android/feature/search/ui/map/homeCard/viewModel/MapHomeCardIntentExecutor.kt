/*
 * Turns the map home card's intents into either a state Mutation or a side effect. execute
 * switches to the IO dispatcher and hands each Intent subtype to its own private overload. Because
 * Intent is sealed, the when must cover every subtype. SetPresentedHomeCard, SetExpanded and
 * ReflectFavoriteState are copied one-to-one into Mutations. The other intents call the injected
 * actions or tracker and return null, so they produce no Mutation.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.ViewedRentals
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.homeCard.logic.LaunchTourFlow
import com.garraro.android.feature.search.data.homeCard.logic.OpenHomeXdp
import com.garraro.android.feature.search.data.homeCard.logic.SetHomeFavorite
import com.garraro.android.feature.search.data.homeCard.logic.SetPresentedHomeCard
import com.garraro.android.feature.search.data.homeCard.logic.ShareHome
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardStateHolder.Mutation
import com.garraro.android.logging.Lager
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapHomeCardIntentExecutor @Inject constructor(
    private val setPresentedHomeCard: SetPresentedHomeCard,
    private val openHomeXdp: OpenHomeXdp,
    private val homeUseCase: HomeUseCase,
    private val setHomeFavorite: SetHomeFavorite,
    private val shareHome: ShareHome,
    private val launchTourFlow: LaunchTourFlow,
    private val tracker: SearchActivityTracker,
) {
    private val log = Lager("MapHomeCardIntentExecutor")
    /**
     * Every branch of execute runs on this dispatcher, so the actions, lookups and tracker calls
     * happen on the IO pool rather than the caller's thread.
     */
    private val context = Dispatchers.IO

    sealed class Intent {
        data object DismissHomeCard : Intent()

        data class ActivateHomeCard(val propertyId: Long, val photoPosition: Int) : Intent()

        data class ShareHome(val propertyId: Long) : Intent()

        data class SetExpanded(val expanded: Boolean) : Intent()

        data class SetPresentedHomeCard(
            val selectedHomes: List<HomeCardData> = emptyList(),
            val mobileConfigV2: MobileConfigV2? = null
        ) : Intent()

        /**
         * onCancelLogin is passed unchanged to setHomeFavorite together with the id and flag.
         */
        data class SetFavoriteState(val propertyId: Long, val favorite: Boolean, val onCancelLogin: () -> Unit) :
            Intent()

        data class ReflectFavoriteState(val propertyId: Long, val favorite: Boolean) : Intent()

        data class TrackHomeCardImpression(val home: IHome) : Intent()

        data class LaunchRentalsTourFlow(val home: IHome, val inquirySource: String) : Intent()
    }

    /**
     * Inside the when, each branch smart-casts intent, so the compiler picks the overload for that
     * subtype.
     */
    suspend fun execute(state: MapHomeCardState, intent: Intent): Mutation? {
        return withContext(context) {
            when (intent) {
                is Intent.DismissHomeCard -> execute(intent)
                is Intent.ActivateHomeCard -> execute(intent)
                is Intent.ShareHome -> execute(intent)
                is Intent.SetExpanded -> execute(intent)
                is Intent.SetPresentedHomeCard -> execute(intent)
                is Intent.SetFavoriteState -> execute(intent)
                is Intent.ReflectFavoriteState -> execute(intent)
                is Intent.TrackHomeCardImpression -> execute(intent)
                is Intent.LaunchRentalsTourFlow -> execute(intent)
            }
        }
    }

    /**
     * Copies the selected homes and config into a Mutation unchanged. With the defaults, this is
     * an empty list and a null config.
     */
    private fun execute(intent: Intent.SetPresentedHomeCard): Mutation {
        return Mutation.SetPresentedHomeCard(intent.selectedHomes, intent.mobileConfigV2)
    }

    /**
     * Gives an empty list to setPresentedHomeCard instead of returning a Mutation, so dismissal
     * goes through that action.
     */
    private suspend fun execute(intent: Intent.DismissHomeCard): Mutation? {
        setPresentedHomeCard(emptyList())
        return null
    }

    /**
     * The detail page is opened before the home is fetched. The click is tracked only after
     * getHome's result is awaited, and the tracker gets the fetched home, not just its id.
     */
    private suspend fun execute(intent: Intent.ActivateHomeCard): Mutation? {
        openHomeXdp(intent.propertyId, intent.photoPosition, LDPOpenSource.SEARCH_MAP)
        val home = homeUseCase.getHome(intent.propertyId).await()
        tracker.trackHomeClicked(home)
        return null
    }

    /**
     * Here the order is reversed from ActivateHomeCard: shareHome starts only after the lookup
     * completes and the share click is recorded.
     */
    private suspend fun execute(intent: Intent.ShareHome): Mutation? {
        val home = homeUseCase.getHome(intent.propertyId).await()
        tracker.trackShareClicked(home)
        shareHome(intent.propertyId)
        return null
    }

    private fun execute(intent: Intent.SetExpanded): Mutation {
        return Mutation.SetExpanded(intent.expanded)
    }

    private suspend fun execute(intent: Intent.SetFavoriteState): Mutation? {
        setHomeFavorite(intent.propertyId, intent.favorite, intent.onCancelLogin)
        return null
    }

    /**
     * Only mirrors an already known favorite value into state. Unlike SetFavoriteState, it calls
     * no action.
     */
    private suspend fun execute(intent: Intent.ReflectFavoriteState): Mutation {
        return Mutation.ReflectFavoriteState(intent.propertyId, intent.favorite)
    }

    private fun execute(intent: Intent.TrackHomeCardImpression): Mutation? {
        tracker.trackHomeImpression(intent.home)

        // Example: a rental whose propertyId ViewedRentals reports as visited gets both the home
        // impression and the CTA impression. A non-rental, or an unvisited rental, gets only the
        // home impression.
        if (intent.home.isRental && ViewedRentals.hasVisited(intent.home.propertyId)) {
            tracker.trackMapHomeCardCtaImpression(intent.home)
        }
        return null
    }

    /**
     * The CTA click is tracked before launchTourFlow runs, and inquirySource is passed through
     * untouched.
     */
    private suspend fun execute(intent: Intent.LaunchRentalsTourFlow): Mutation? {
        tracker.trackMapHomeCardCtaClick(intent.home)
        launchTourFlow(intent.home, intent.inquirySource)
        return null
    }
}
