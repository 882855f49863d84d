/*
 * Decides whether the blocked-contact box on a listing details screen is shown, and fills it in.
 * The init block either waits for the builder check first or goes straight to observing the view
 * model's blocked-contact data. Each emitted value then either hides the section or makes it
 * visible and passes the value to setData. displayLoadedState hands the drawing to a lazily built
 * BlockBoxDisplayHelper. bindView must run before displayLoadedState or hideView, because the
 * section field is lateinit.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.view.View
import android.view.ViewGroup
import com.garraro.android.R
import com.garraro.android.domain.OutOfAreaUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.BlockBoxDisplayHelper
import com.garraro.android.util.Bouncer
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BlockBoxViewDisplayController(
    private val fragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val outOfAreaUseCase: OutOfAreaUseCase,
    private val bouncerToUse: Bouncer,
    private val builderUseCase: BuilderUseCase
) : BaseLDPViewDisplayController<BlockedContactBoxData, ListingDetailsFragment>(
    fragment,
    homeDetailsViewModel,
    askAQuestionViewModel
) {
    /**
     * With the new-construction flag on, the box is only observed once the builder check says not
     * to show the Zillow view or fails. A missing hosted home sends ids of 0L.
     */
    init {
        listingDetailsFragment.get()?.let {
            if (bouncerToUse.isOn(Feature.ANDROID_NEW_CONSTRUCTION_MVP)) {
                it.addDisposable(builderUseCase.getIsZillowBuilderLeadExperience(
                    it.currentHostedHome?.propertyId ?: 0L,
                    it.currentHostedHome?.listingId ?: 0L,
                    AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({ showZillowView ->
                    if (showZillowView) {
                        // A true result hides the box, and the blocked-contact data is never
                        // observed for this controller.
                        setVisible(false)
                    } else {
                        observeBlockedContactBoxData()
                    }
                }, {
                    // An error from the builder check takes the same path as a false result, so a
                    // failing call still lets the box appear when data exists.
                    observeBlockedContactBoxData()
                }))
            } else {
                observeBlockedContactBoxData()
            }
        }
    }

    /**
     * Uses the fragment as the lifecycle owner. Only a HomeDetails.Some value shows the box; every
     * other variant hides it. If the fragment reference is cleared or the view model is null,
     * nothing is observed.
     */
    private fun observeBlockedContactBoxData() {
        listingDetailsFragment.get()?.let { frag ->
            homeDetailsViewModel?.blockedContactBoxData?.observe(frag,
                { details ->
                    when (details) {
                        is HomeDetails.Some -> {
                            setVisible(true)
                            setData(details.value)
                        }
                        else -> setVisible(false)
                    }
                })
        }
    }
    /**
     * The box has no shimmer placeholders; while loading it is simply hidden.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
        return listOf()
    }

    /**
     * Assigned in bindView; hideView and displayLoadedState throw if they run before it.
     */
    private lateinit var blockedBoxSection: ViewGroup

    /**
     * Built on first use with the fragment held at that moment. If the fragment is gone then, lazy
     * caches the null and every later configureBlockBox call is skipped.
     */
    private val blockBoxDisplayHelper: BlockBoxDisplayHelper? by lazy {
        listingDetailsFragment.get()?.let {
            BlockBoxDisplayHelper(
                appState, redfinUrlUseCase, it,
                outOfAreaUseCase, bouncerToUse
            )
        }
    }

    override fun bindView(rootView: View) {
        blockedBoxSection = rootView.findViewById(R.id.block_box_section)
        super.bindView(rootView)
    }

    override fun displayLoadingState() {
        setVisible(false)
    }

    override fun displayLoadedState(blockedBoxData: BlockedContactBoxData?) {
        // Null data and data with a null blockedType both hide the section instead of configuring
        // it.
        if (blockedBoxData?.blockedType != null) {
            blockBoxDisplayHelper?.configureBlockBox(blockedBoxSection, blockedBoxData)
        } else {
            setVisible(false)
        }
    }

    override fun hideView() {
        blockedBoxSection.visibility = View.GONE
    }
}
