/*
 * Runs a debug screen whose four buttons each build a hard-coded drawer item (detailed, simple,
 * brokerage detailed, save search) and open it as a drawer fragment. Every builder funnels into
 * showCopDrawer, which stores the item on the drawer view model and then shows the fragment under
 * one fixed tag. onCreate lays out the screen edge-to-edge, asks CopDrawerDisplayController to
 * show a drawer if one is available, and only then wires the buttons. The activity also implements
 * SnackbarLauncher, showing plain and success snackbars on the debug layout.
 */
package com.garraro.android.core.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.core.R
import com.garraro.android.core.cop.CopDrawerDisplayController
import com.garraro.android.core.cop.CopItem
import com.garraro.android.core.cop.CopLDPDrawerDebugViewModel
import com.garraro.android.core.cop.CopREFExperimentFlag
import com.garraro.android.core.cop.CopRiftParams
import com.garraro.android.core.databinding.ActivityCopDrawerDebugBinding
import com.garraro.android.core.fragment.copDrawer.AbstractCopDrawerFragment
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.SnackbarLauncher
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopDrawerDebugActivity : Hilt_CopDrawerDebugActivity(), SnackbarLauncher {

    override val trackingPageName: String get() {
        return "CopDrawerDebugActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the window draws behind the system bars; the insets
        // listener below pads the root back inside them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        super.onCreate(savedInstanceState)
        // binding has to be assigned here, before the gradient, insets, click listener and
        // snackbar code below read it.
        binding = ActivityCopDrawerDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
            .toFloat()
        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient)
        binding.actionBarGradient.visibility = View.VISIBLE
        // Pads top and bottom by the system-bar insets, for example 24px and 48px, and returns
        // CONSUMED so children do not pad again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, insets.top, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // The first access here creates the lazy controller, which also resolves drawerViewModel,
        // before any button can open a drawer.
        copDisplayController.showCopDrawerIfAvailable()
        setupClickListeners()

    }

    /**
     * Declared after onCreate but assigned inside it, so the click listeners and both snackbar
     * methods can only use it after onCreate has set it.
     */
    private var binding: ActivityCopDrawerDebugBinding by nullOnDestroy()

    @Inject
    internal lateinit var mobileConfigUseCase: MobileConfigUseCase

    private val drawerViewModel: CopLDPDrawerDebugViewModel by viewModels()

    /**
     * Built lazily so the activity and its view model exist by the time the controller is
     * constructed.
     */
    private val copDisplayController: CopDrawerDisplayController by lazy {
        CopDrawerDisplayController(this, drawerViewModel, this)
    }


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

    }

    /**
     * The detailed item sets only copVariant in its CopRiftParams and adds a highlighted phrase,
     * "buy + sell.", that matches the end of the message text.
     */
    private fun showDetailDrawer() {
        val copData = CopItem.CopDrawerItem.DetailedDrawerItem(
            headline = "Thinking about selling 123 Abc Street?",
            message = "Pay a 1% listing fee when you buy + sell.",
            actionText = "View Owner Dashboard",
            imageDescription = "",
            imgSrc = "No Image",
            copRiftParams = CopRiftParams(
                copVariant = "DetailedDrawer"
            ),
            copREFExperimentFlag = CopREFExperimentFlag(
                name = "Detailed Test",
                id = "Cohort Detail 1",
                on = "on 1"
            ),
            dismissible = true,
            dismissalText = "",
            redfinUrlPath = "myredfin/owner-dashboard",
            ctaOpensInApp = true,
            copyHighlightedText = "buy + sell.",
            copyHighlightHref = "www.google.com",
            copyHighlightOpensInApp = false,
            detailHeadline = "Estimated Sale Price",
            detailCopy = "$236K - $387K"
        )

        showCopDrawer(copData)
    }

    private fun showSimpleDrawer() {
        // Passed positionally, so the string fills CopRiftParams' first constructor parameter.
        val copRiftParams = CopRiftParams("Placement Simple")

        val mDrawerInfo = CopItem.CopDrawerItem.SimpleDrawerItem(
            headline = "Thinking about searching in Seattle?",
            message = "Search for homes now in Seattle. Don't even have to leave the app!",
            actionText = "Get Started",
            imageDescription = "",
            imgSrc = "",
            copRiftParams = copRiftParams,
            dismissible = true,
            dismissalText = "No Thanks",
            redfinUrlPath = "/city/16163/WA/Seattle",
            ctaOpensInApp = true
        )
        showCopDrawer(mDrawerInfo)
    }

    /**
     * The item goes to the view model first and then to the fragment factory with -1L. Showing
     * always uses COP_DRAWER_FRAGMENT_TAG, so every drawer type shares one tag.
     */
    private fun showCopDrawer(copData: CopItem.CopDrawerItem) {
        drawerViewModel.setDebugCopItem(copData)
        val copDrawerFragment = AbstractCopDrawerFragment.Factory.newCopDrawerInstance(
            copData,
            -1L
        )
        copDrawerFragment.safeShow(supportFragmentManager, COP_DRAWER_FRAGMENT_TAG)
    }

    /**
     * Differs from showDetailDrawer only in adding copScenario, in the experiment name, and in the
     * pid query on the URL path.
     */
    private fun showBrokerageDetailedDrawer() {
        val copData = CopItem.CopDrawerItem.DetailedDrawerItem(
            headline = "Thinking about selling 123 Abc Street?",
            message = "Pay a 1% listing fee when you buy + sell.",
            actionText = "View Owner Dashboard",
            imageDescription = "",
            imgSrc = "No Image",
            copRiftParams = CopRiftParams(
                copScenario = "BROKERAGE_LDP_DRAWER",
                copVariant = "DetailedDrawer",
            ),
            copREFExperimentFlag = CopREFExperimentFlag(
                name = "Detailed Redfin Now Test",
                id = "Cohort Detail 1",
                on = "on 1"
            ),
            dismissible = true,
            dismissalText = "",
            redfinUrlPath = "myredfin/owner-dashboard?pid=1234",
            ctaOpensInApp = true,
            copyHighlightedText = "buy + sell.",
            copyHighlightHref = "www.google.com",
            copyHighlightOpensInApp = false,
            detailHeadline = "Estimated Sale Price",
            detailCopy = "$236K - $387K"
        )
        showCopDrawer(copData)
    }

    private fun showSaveSearchDrawer() {
        // blockingGet waits on the calling thread, which here is the main thread, until the config
        // arrives. The cast throws if the config is not a MobileConfigV2. If basicMobileConfig or
        // secureImageServer is null, Kotlin's nullable string plus produces a path starting with
        // the text "null".
        val imageUrl =
            (mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2).basicMobileConfig?.secureImageServer + "/images/merch/emailIllustrations/saved_search_icon_mobile.png"
        val copRiftParams = CopRiftParams("Placement Save Search")
        // Default search parameters are passed in, so the drawer receives no filters set here.
        val parms = BrokerageSearchParameters()

        val copData = CopItem.CopDrawerItem.SaveSearchDrawerItem(
            headline = "See new homes first",
            message = "Save your filters to get instant new home alerts.",
            actionText = "Save my search",
            imgSrc = imageUrl,
            imageDescription = "image",
            copRiftParams = copRiftParams,
            dismissible = true,
            dismissalText = "",
            brokerageSearchParameters = parms,
            minPricePercent = 0.15f,
            maxPricePercent = .25f,
            minBedrooms = 2,
            successHeadline = "Saved!",
            successMessage = "Your search was saved!",
        )
        showCopDrawer(copData)
    }

    override fun showSnackbar(message: String?, duration: Int) {
        // A null message becomes an empty string, and duration is passed straight to Snackbar.
        Snackbar.make(binding.copDrawerDebugLayout, message ?: "", duration).show()
    }

    override fun showSuccessSnackbar(message: String?, duration: Int) {
        // The duration argument is not passed on; SnackbarFactory receives only the layout and the
        // message.
        SnackbarFactory.createSuccessSnackbar(binding.copDrawerDebugLayout, message ?: "")
            .show()
    }
}

/**
 * File-private tag shared by every drawer shown from this activity.
 */
private const val COP_DRAWER_FRAGMENT_TAG = "COP_DRAWER_FRAG_TAG"
