/*
 * Builds fixed sample drawer items and shows each one in a drawer fragment. Five buttons each call
 * a builder, and every builder ends in showCopDrawer. showCopDrawer first passes the item to the
 * debug view model and then opens a new drawer fragment under one shared tag. The activity is also
 * the SnackbarLauncher, so messages from the drawer flow are shown in its own layout. The display
 * controller asks for a drawer once per onCreate, before the buttons are wired.
 */
package com.garraro.android.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.cop.CopDrawerDisplayController
import com.garraro.android.cop.CopItem
import com.garraro.android.cop.CopLDPDrawerDebugViewModel
import com.garraro.android.cop.CopREFExperimentFlag
import com.garraro.android.cop.CopRiftParams
import com.garraro.android.databinding.ActivityCopDrawerDebugBinding
import com.garraro.android.fragment.copDrawer.AbstractCopDrawerFragment
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.SnackbarLauncher
import com.garraro.android.view.snackbar.SnackbarFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The same tag is used for every drawer this screen opens.
 */
private const val COP_DRAWER_FRAGMENT_TAG = "COP_DRAWER_FRAG_TAG"

@AndroidEntryPoint
class CopDrawerDebugActivity : Hilt_CopDrawerDebugActivity(), SnackbarLauncher {

    @Inject
    internal lateinit var mobileConfigUseCase: MobileConfigUseCase

    override val trackingPageName: String = "CopDrawerDebugActivity"

    private val drawerViewModel: CopLDPDrawerDebugViewModel by viewModels()

    /**
     * Created on first access, which is the showCopDrawerIfAvailable call in onCreate. It gets
     * this activity and the shared drawer view model.
     */
    private val copDisplayController: CopDrawerDisplayController by lazy {
        CopDrawerDisplayController(this, drawerViewModel, this)
    }

    /**
     * Assigned in onCreate. The click listeners and both snackbar methods read it, so they rely on
     * onCreate having run first.
     */
    private var binding by nullOnDestroy<ActivityCopDrawerDebugBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before setContentView and before setupClickListeners, since both
        // read it.
        binding = ActivityCopDrawerDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every onCreate, before any button has been tapped.
        copDisplayController.showCopDrawerIfAvailable()
        setupClickListeners()
    }

    /**
     * Each button maps to one builder: detailed, save search, simple, detailed brokerage, and
     * detailed with a second rift value.
     */
    private fun setupClickListeners() {
        binding.copDrawerDebugDetailedButton.setOnClickListener {
            showDetailDrawer()
        }
        binding.copDrawerDebugSaveSearchButton.setOnClickListener {
            showSaveSearchDrawer()
        }
        binding.copDrawerDebugSimpleButton.setOnClickListener {
            showSimpleDrawer()
        }
        binding.copDrawerDebugDetailedBrokerageButton.setOnClickListener {
            showBrokerageDetailedDrawer()
        }
        binding.copDrawerDebugDetailedRedfinNowButton.setOnClickListener {
            showRedfinNowDrawer()
        }
    }

    private fun showDetailDrawer() {
        // Sample detailed item with literal values. dpId is null and gtag is an empty string.
        // riftParams gets only one argument here.
        val detailCopData =
            CopItem.CopDrawerItem.DetailedDrawerItem(
                title = "Thinking about selling 123 Abc Street?",
                valueProp = "Pay a 1% listing fee when you buy + sell.",
                ctaTitle = "View Owner Dashboard",
                imageUrl = "No Image",
                gtag = "",
                riftParams = CopRiftParams("DetailedDrawer"),
                experimentFlags = CopREFExperimentFlag(
                    "Detailed Test",
                    "Cohort Detail 1",
                    "on 1"
                ),
                isReferralProgramsEnabled = false,
                multiLevelVP = "",
                urlPath = "myredfin/owner-dashboard",
                isContactPreferenceEnabled = true,
                addressString = "buy + sell.",
                imageContainerAltCopy = "www.google.com",
                isSearchCAActive = true,
                estimatedPriceTitle = "Estimated Sale Price",
                estimatedPriceRange = "$236K - $387K",
                dpId = null,
                nextToPreviousHomesFeedLink = "https://www.homes.example/city/16163/WA/Seattle",
                shouldShowCA = true
            )
        showCopDrawer(detailCopData)
    }

    private fun showSimpleDrawer() {
        // Unlike the detailed builders, this one passes a single argument to CopRiftParams.
        val riftParams = CopRiftParams("Placement Simple")
        // snoozeMonths is null while isSnoozable is true, so the drawer gets a snoozable item with
        // no month count.
        val simpleCopData =
            CopItem.CopDrawerItem.SimpleDrawerItem(
                title = "Thinking about searching in Seattle?",
                subtitle = "Search for homes now in Seattle. " +
                    "Don't even have to leave the app!",
                ctaTitle = "Get Started",
                cancelCopyText = "Get Started",
                gtag = "",
                riftParams = riftParams,
                snoozeMonths = null,
                isSnoozable = true,
                anticipatedTitle = "No Thanks",
                nextToPreviousHomesFeedLink = "/city/16163/WA/Seattle",
                shouldShowCA = true,
            )
        showCopDrawer(simpleCopData)
    }

    /**
     * Shared by all builders. The view model receives the item first, and the fragment is then
     * built from the same item. propertyId is -1 for every drawer shown from this screen.
     */
    private fun showCopDrawer(copData: CopItem.CopDrawerItem) {
        drawerViewModel.setDebugCopItem(copData)
        val frag = AbstractCopDrawerFragment.Factory.newCopDrawerInstance(
            copItem = copData,
            propertyId = -1
        )
        // Every call uses COP_DRAWER_FRAGMENT_TAG, so each drawer is shown under that one tag.
        frag.safeShow(supportFragmentManager, COP_DRAWER_FRAGMENT_TAG)
    }

    private fun showRedfinNowDrawer() {
        // Matches the first detailed item except for this two-argument rift params, the experiment
        // name and the pid in urlPath.
        val riftParams = CopRiftParams("DetailedDrawer", "RedfinNow_LDP_DRAWER")
        val redfinNowData =
            CopItem.CopDrawerItem.DetailedDrawerItem(
                title = "Thinking about selling 123 Abc Street?",
                valueProp = "Pay a 1% listing fee when you buy + sell.",
                ctaTitle = "View Owner Dashboard",
                imageUrl = "No Image",
                gtag = "",
                riftParams = riftParams,
                experimentFlags = CopREFExperimentFlag(
                    "Detailed Redfin Now Test",
                    "Cohort Detail 1",
                    "on 1"
                ),
                isReferralProgramsEnabled = false,
                multiLevelVP = "",
                urlPath = "myredfin/owner-dashboard?pid=5464",
                isContactPreferenceEnabled = true,
                addressString = "buy + sell.",
                imageContainerAltCopy = "www.google.com",
                isSearchCAActive = true,
                estimatedPriceTitle = "Estimated Sale Price",
                estimatedPriceRange = "$236K - $387K",
                dpId = null,
                nextToPreviousHomesFeedLink = "https://www.homes.example/city/16163/WA/Seattle",
                shouldShowCA = true
            )
        showCopDrawer(redfinNowData)
    }

    private fun showBrokerageDetailedDrawer() {
        // Differs from the other detailed items only in the second rift argument and the pid in
        // urlPath. The experiment flag values are the same as those in the builder above.
        val riftParams = CopRiftParams("DetailedDrawer", "BROKERAGE_LDP_DRAWER")
        val brokerageCopData =
            CopItem.CopDrawerItem.DetailedDrawerItem(
                title = "Thinking about selling 123 Abc Street?",
                valueProp = "Pay a 1% listing fee when you buy + sell.",
                ctaTitle = "View Owner Dashboard",
                imageUrl = "No Image",
                gtag = "",
                riftParams = riftParams,
                experimentFlags = CopREFExperimentFlag(
                    "Detailed Redfin Now Test",
                    "Cohort Detail 1",
                    "on 1"
                ),
                isReferralProgramsEnabled = false,
                multiLevelVP = "",
                urlPath = "myredfin/owner-dashboard?pid=1234",
                isContactPreferenceEnabled = true,
                addressString = "buy + sell.",
                imageContainerAltCopy = "www.google.com",
                isSearchCAActive = true,
                estimatedPriceTitle = "Estimated Sale Price",
                estimatedPriceRange = "$236K - $387K",
                dpId = null,
                nextToPreviousHomesFeedLink = "https://www.homes.example/city/16163/WA/Seattle",
                shouldShowCA = true
            )
        showCopDrawer(brokerageCopData)
    }

    private fun showSaveSearchDrawer() {
        // blockingGet waits on the calling thread, here the click handler, until the current
        // config is available. The cast throws ClassCastException if the config is not a
        // MobileConfigV2.
        val mobileConfig = mobileConfigUseCase.currentMobileConfig.blockingGet() as MobileConfigV2
        val basicMobileConfig = mobileConfig.basicMobileConfig
        // If basicMobileConfig is null, the safe call yields null. Kotlin's String?.plus then
        // turns it into the text "null", so the result is "null/images/merch/..." and not a
        // failure.
        val imageUrl = basicMobileConfig?.secureImageServer +
            "/images/merch/emailIllustrations/saved_search_icon_mobile.png"
        val riftParams = CopRiftParams("Placement Save Search")
        // A default-constructed parameter object, so the drawer saves a search with no filters
        // set.
        val searchParams = BrokerageSearchParameters()

        // searchId is null and isSearchAlreadySaved is false, so the item describes a search that
        // has not been saved yet. The opacities are 0.15 while loading and 0.25 on success, and
        // the hide delay is 2.
        val saveSearchData = CopItem.CopDrawerItem.SaveSearchDrawerItem(
            title = "See new homes first",
            subtitle = "Save your filters to get instant new home alerts.",
            ctaTitle = "Save my search",
            imageUrl = imageUrl,
            gtag = "image",
            riftParams = riftParams,
            searchId = null,
            isSearchAlreadySaved = false,
            imageContainerAltCopy = "",
            searchParams = searchParams,
            loadingOpacity = 0.15f,
            successOpacity = 0.25f,
            successHideDelaySechonds = 2,
            toastMessageSuccess = "Saved!",
            toastMessageFailure = "Your search could not be saved.",
        )

        showCopDrawer(saveSearchData)
    }

    /**
     * A null message is shown as an empty snackbar, not skipped. The duration is passed through
     * unchanged.
     */
    override fun showSnackbar(message: String?, duration: Int) {
        Snackbar.make(binding.copDrawerDebugLayout, message ?: "", duration).show()
    }

    /**
     * Only the message is passed to the factory, with null again turned into an empty string.
     */
    override fun showSuccessSnackbar(message: String?, duration: Int) {
        SnackbarFactory.createSuccessSnackbar(binding.copDrawerDebugLayout, message ?: "").show()
    }
}
