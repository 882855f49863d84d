/*
 * Hosts the rental contact flow for one home passed in the launching intent. onCreate draws edge
 * to edge and pads the root for system bars. It reads the home, rejects homes that have neither
 * tour types nor a way to request a tour, and asks the view model for contact info by rental ID.
 * When the view model emits OnContactInfo, the activity puts either the tour-scheduling fragment
 * or the contact box fragment into main_fragment. Through RdpLauncher, the confirmation fragment
 * can ask it to open the listing details screen.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.R
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourFragment
import com.garraro.android.core.feature.rentalcontactbox.confirmation.RentalContactConfirmationFragment
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.RentalContactEvent
import com.garraro.android.core.viewmodel.RentalContactViewModel
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import redfin.search.protos.ContactInfo

@AndroidEntryPoint
class RentalContactActivity : Hilt_RentalContactActivity(),
    RentalContactConfirmationFragment.RdpLauncher {
    /**
     * Results of fetchContactInfo come back only through this view model's event flow, which
     * collectEvents observes.
     */
    private val viewModel: RentalContactViewModel by viewModels()

    /**
     * Injected by Hilt and read on every insets pass, not cached, so the flag value is current
     * whenever insets are dispatched.
     */
    @Inject lateinit var bouncer: Bouncer

    private lateinit var home: IHome
    private lateinit var inquirySource: String
    /**
     * True when rentalsInfo lists at least one tour type; an OnContactInfo event then opens the
     * tour fragment instead of the contact box.
     */
    private var hasToursToSchedule: Boolean = false
    private var propertyId: Long = 0

    override val trackingPageName: String
        get() = "RentalContactActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lays out behind the system bars; the insets
        // listener below then adds the padding back by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // Below API 35, match the navigation bar icon appearance to the app theme.
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        setContentView(R.layout.rental_contact_activity)

        val rootLayout: View = findViewById(R.id.root_layout)
        // With status bar 24 and navigation bar 48 and the flag off, the root gets top 24 and
        // bottom 48, and the insets are consumed so children do not pad again. With the flag on,
        // the top is 0 and the insets pass on to children, which can handle the top themselves.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val isInlineBaseLineEnabled = bouncer.isOn(Feature.ANDROID_RENTALS_INLINE_BASELINE_Q1)
            view.updatePadding(
                left = systemBars.left,
                top = if (isInlineBaseLineEnabled) 0 else systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom,
            )

            if (isInlineBaseLineEnabled) {
                windowInsets
            } else {
                WindowInsetsCompat.CONSUMED
            }
        }

        // TIRAMISU (API 33) added the typed getParcelableExtra; older versions use the untyped
        // call and a cast. A missing extra throws IllegalStateException.
        home =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(HOME, IHome::class.java)
            } else {
                (intent.getParcelableExtra(HOME) as IHome?)
            } ?: error("No home provided")

        // lifecycleScope runs on the main thread, so events are handled only after onCreate
        // returns, by which time the fields the handler reads are set.
        collectEvents()

        // The fallback applies only when the extra is absent; getIntent always stores a string,
        // even its default "", so that value passes through unchanged.
        inquirySource = intent.getStringExtra(INQUIRY_SOURCE) ?: "RDP_MESSAGE_BOX"
        hasToursToSchedule = home.rentalsInfo?.tourTypeList?.isNotEmpty() == true
        // This is false only when an MLS id is present but the agent email is null or empty. For
        // example, mlsId "123" with a null email gives false, and an empty mlsId gives true.
        val canRequestTour =
            !(home.rentalsInfo?.mlsId?.isNotEmpty() == true &&
                home.rentalsInfo?.mlsAgentEmail.isNullOrEmpty())
        // A home that fails both conditions stops the activity with IllegalStateException.
        check(hasToursToSchedule || canRequestTour) { "No tours to schedule or request" }

        propertyId = home.propertyId

        // A missing rentalsId throws before any fetch starts.
        home.rentalsInfo?.rentalsId?.let {
            viewModel.fetchContactInfo(it)
        } ?: error("No rental ID")
    }

    /**
     * Collects and handles events such as the [viewModel]'s event flow.
     */
    private fun collectEvents() {
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is RentalContactEvent.OnContactInfo -> {
                        if (hasToursToSchedule) {
                            showRentalsTourFragment(event.contactInfo)
                        } else {
                            showRentalContactBoxFragment(
                                propertyId = propertyId,
                                contactInfo = event.contactInfo,
                                revenuePerLead = home.rentalsInfo?.revenuePerLead,
                                isZillowRentalListing =
                                    home.rentalsInfo
                                        ?.feedOriginalSource
                                        .equals(FEED_ORIGINAL_SOURCE_ZILLOW),
                                feedOriginalSource = home.rentalsInfo?.feedOriginalSource ?: "",
                                inquirySource = inquirySource,
                                campaignId = viewModel.campaignId ?: "",
                                preferredMoveInDate = viewModel.rentalMoveInDate,
                            )
                        }
                    }
                }
            }
        }
    }

    /** Shows the [RentalsTourFragment] with the passed in [contactInfo]. */
    private fun showRentalsTourFragment(contactInfo: ContactInfo) {
        // replace swaps out whatever fragment is in main_fragment, so a later OnContactInfo event
        // replaces the previous screen. commitAllowingStateLoss lets the change go through after
        // onSaveInstanceState, but then the change may not survive restoration.
        val contentFragment: Fragment = RentalsTourFragment.newInstance(home, contactInfo)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.main_fragment, contentFragment, "RentalsTourFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Shows the [RentalContactBoxFragment] with the passed in arguments.
     *
     * @param contactInfo Contact information for the rental contact box request
     */
    fun showRentalContactBoxFragment(
        propertyId: Long,
        contactInfo: ContactInfo,
        revenuePerLead: Double?,
        isZillowRentalListing: Boolean,
        feedOriginalSource: String,
        inquirySource: String,
        campaignId: String,
        preferredMoveInDate: LocalDate,
    ) {
        // The flags are fixed for this host: the form is not a tour request, is not opened from
        // the listing page, and is owned by an activity.
        val contentFragment: Fragment =
            RentalContactBoxFragment.newInstance(
                isRequestATour = false,
                sourceIsRdp = false,
                parentIsActivity = true,
                suggestedRentalsUserInfo = null,
                contactInfo = contactInfo,
                propertyId = propertyId,
                revenuePerLead = revenuePerLead,
                preferredMoveInDate = preferredMoveInDate,
                isZillowRentalListing = isZillowRentalListing,
                feedOriginalSource = feedOriginalSource,
                inquirySource = inquirySource,
                campaignId = campaignId,
            )
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.main_fragment,
                contentFragment,
                "RentalContactBoxFragment",
            )
            .commitAllowingStateLoss()
    }

    /**
     * Opens listing details for the given home and tags the launch with SEARCH_LIST as its open
     * source.
     */
    override fun launchRdp(home: IHome) {
        val intent = ListingDetailsActivity.forHome(this, home)
        intent.putExtra(
            "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY",
            LDPOpenSource.SEARCH_LIST,
        )
        startActivity(intent)
    }

    companion object {
        const val HOME = "RentalContactActivity.HOME"
        const val INQUIRY_SOURCE = "RentalContactActivity.INQUIRY_SOURCE"
        const val FEED_ORIGINAL_SOURCE_ZILLOW = "ZILLOW"

        /**
         * Builds the intent that onCreate reads back through the HOME and INQUIRY_SOURCE keys.
         */
        fun getIntent(
            context: Context,
            home: IHome,
            inquirySource: String = "",
        ): Intent =
            Intent(context, RentalContactActivity::class.java)
                .putExtra(HOME, home)
                .putExtra(INQUIRY_SOURCE, inquirySource)
    }
}
