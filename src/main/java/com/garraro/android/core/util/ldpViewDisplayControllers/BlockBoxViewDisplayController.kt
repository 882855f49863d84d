/*
 * Shows or hides the listing page's blocked-contact box and fills it from HomeDetailsViewModel
 * data. Construction decides the path. With the new-construction feature on, builder-lead status
 * and key-listing tour eligibility are fetched together, and if either is true the box is hidden
 * and its data is never observed. Otherwise, or if that fetch fails, the controller observes
 * blockedContactBoxData. The display hooks use the lateinit section found in bindView, so they
 * throw if called before it.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.view.View
import android.view.ViewGroup

import com.garraro.android.core.R
import com.garraro.android.core.domain.OutOfAreaUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.feature.ldp.keyListings.domain.KeyListingEligibilityUseCase
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.BlockBoxDisplayHelper
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.zipWith

class BlockBoxViewDisplayController(
    private val fragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val outOfAreaUseCase: OutOfAreaUseCase,
    private val bouncerToUse: Bouncer,
    private val builderUseCase: BuilderUseCase,
    private val keyListingEligibilityUseCase: KeyListingEligibilityUseCase,
) : BaseLDPViewDisplayController<BlockedContactBoxData, ListingDetailsFragment>(
    fragment,
    homeDetailsViewModel,
    askAQuestionViewModel,
) {
    init {
        // Nothing is subscribed if the fragment reference is already cleared, so the box then
        // never receives data.
        listingDetailsFragment.get()?.let { detailsFragment ->
            if (bouncerToUse.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
                // Missing property or listing ids fall back to 0 here, while the eligibility check
                // gets the listing id as it is, possibly null.
                builderUseCase.getIsZillowBuilderLeadExperience(
                    detailsFragment.currentHostedHome?.propertyId ?: 0,
                    detailsFragment.currentHostedHome?.listingId ?: 0,
                    AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType
                ).zipWith(
                    keyListingEligibilityUseCase.getKeyListingTourEligibility(detailsFragment.currentHostedHome?.listingId)
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isBuilderAndKeyListingEligibilityPair ->
                        val (isZillowBuilder, isKeyListingEligible) = isBuilderAndKeyListingEligibilityPair

                        // zipWith emits only after both results arrive, so this decision always
                        // sees both flags.
                        if ( isZillowBuilder || isKeyListingEligible ) {
                            setVisible(false)
                        } else {
                            observeBlockedContactBoxData()
                        }
                    }, {
                        // A failure in either check falls back to the normal data path instead of
                        // hiding the box.
                        observeBlockedContactBoxData()
                    }).also {
                        // The subscription is added to the fragment's disposables.
                        detailsFragment.addDisposable(it)
                    }
            } else {
                observeBlockedContactBoxData()
            }
        }
    }

    private fun observeBlockedContactBoxData() {
        val fragment = listingDetailsFragment.get() ?: return
        
        // Observed with the fragment as lifecycle owner; any HomeDetails value other than Some
        // hides the box.
        homeDetailsViewModel?.blockedContactBoxData?.observe(fragment) { details ->
            when (details) {
                is HomeDetails.Some -> {
                    this.setVisible(true)
                    this.setData(details.value)
                }
                else -> this.setVisible(false)
            }
        }
    }

    override fun bindView(rootView: View) {
        // Assigned before super.bindView, since reading this lateinit field in hideView or
        // displayLoadedState before assignment would throw.
        blockedBoxSection = rootView.findViewById(R.id.block_box_section)

        super.bindView(rootView)
    }

    override fun displayLoadingState() {
        // The box stays hidden while loading, and there are no shimmers to show in its place.
        setVisible(false)
    }

    override fun displayLoadedState(blockedBoxData: BlockedContactBoxData?) {
        // Both null data and data without a blocked type hide the box.
        if (blockedBoxData?.blockedType != null) {
            // If the helper is null, nothing is configured and the visibility set earlier stands.
            blockBoxDisplayHelper?.configureBlockBox(blockedBoxSection, blockedBoxData)
        } else {
            setVisible(false)
        }
    }

    override fun hideView() {
        blockedBoxSection.visibility = View.GONE
    }

    /**
     * Built on first use from the fragment held at that moment; if the fragment is gone then, lazy
     * caches the null for the controller's lifetime.
     */
    private val blockBoxDisplayHelper: BlockBoxDisplayHelper? by lazy {
        listingDetailsFragment.get()?.let {
            BlockBoxDisplayHelper(
                appState,
                redfinUrlUseCase,
                it,
                outOfAreaUseCase,
                bouncerToUse
            )
        }
    }

    override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
        return listOf()
    }
    
    private lateinit var blockedBoxSection: ViewGroup
}
