/*
 * Hosts the rental contact flow for the single home passed in the launch intent. onCreate reads
 * and checks that home, starts collecting view model events, then asks the view model for contact
 * info using the home's rentals ID. When the contact info event arrives, it fills main_fragment
 * with the tour fragment if the home lists tour types, otherwise with the contact box fragment. It
 * also opens the listing details screen when the confirmation fragment calls launchRdp.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.garraro.android.R
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourFragment
import com.garraro.android.feature.rentalcontactbox.confirmation.RentalContactConfirmationFragment
import com.garraro.android.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.RentalContactEvent
import com.garraro.android.viewmodel.RentalContactViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import redfin.search.protos.ContactInfo

@AndroidEntryPoint
class RentalContactActivity : Hilt_RentalContactActivity(),
    RentalContactConfirmationFragment.RdpLauncher {

    private val viewModel by viewModels<RentalContactViewModel>()

    /**
     * Copied from the home in onCreate and passed to the contact box fragment.
     */
    private var propertyId: Long = 0L
    private lateinit var home: IHome

    /**
     * True when rentalsInfo has a non-empty tour type list; it decides which fragment the contact
     * info event shows.
     */
    private var hasToursToSchedule: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rental_contact_activity)

        collectEvents()

        // API 33 and up use the typed getParcelableExtra; older versions use the untyped form and
        // cast. A null result throws, so home is always set after this statement.
        home = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(HOME, IHome::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(HOME) as IHome?
        }) ?: throw IllegalStateException("No home provided")

        hasToursToSchedule = !home.rentalsInfo?.tourTypeList.isNullOrEmpty()
        // A tour can be requested unless the listing has an MLS id but no agent email
        val requestATour = home.rentalsInfo?.mlsId.isNullOrEmpty() ||
                !home.rentalsInfo?.mlsAgentEmail.isNullOrEmpty()

        // Example: no tour types, an MLS ID of "123" and no agent email make both flags false, so
        // this throws.
        if (!hasToursToSchedule && !requestATour) throw IllegalStateException("No tours to schedule or request")

        propertyId = home.propertyId
        // A missing rentals ID throws before any fetch is started.
        viewModel.fetchContactInfo(home.rentalsInfo?.rentalsId ?: throw IllegalStateException("No rental ID"))
    }


    override fun getTrackingPageName() = "RentalContactActivity"

    private fun collectEvents() {
        // Runs in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.event.collect {
                when (it) {
                    is RentalContactEvent.OnContactInfo -> {
                        if (hasToursToSchedule) {
                            showRentalsTourFragment(it.contactInfo)
                        } else {
                            showRentalContactBoxFragment(propertyId, it.contactInfo)
                        }
                    }
                }
            }
        }
    }

    private fun showRentalsTourFragment(contactInfo: ContactInfo) {
        val fragment = RentalsTourFragment.newInstance(home, contactInfo)
        // commitAllowingStateLoss lets the replace go through even if the event arrives after
        // state was saved, though that change may not survive a restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_fragment, fragment, "RentalsTourFragment")
            .commitAllowingStateLoss()
    }

    private fun showRentalContactBoxFragment(propertyId: Long, contactInfo: ContactInfo) {
        val fragment = RentalContactBoxFragment.newInstance(
            true,
            false,
            true,
            null,
            contactInfo,
            propertyId
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_fragment, fragment, "RentalContactBoxFragment")
            .commitAllowingStateLoss()

    }

    /**
     * Opens listing details for the given home, tagged with SEARCH_LIST as its open source.
     */
    override fun launchRdp(home: IHome) {
        val launchIntent = ListingDetailsActivity.forHome(this, home)
        launchIntent.putExtra(
            "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY",
            LDPOpenSource.SEARCH_LIST
        )
        startActivity(launchIntent)
    }

    companion object {
        const val HOME = "RentalContactActivity.HOME"

        /**
         * The home is cast to Parcelable, so a non-Parcelable IHome throws here; onCreate reads it
         * back under the same HOME key.
         */
        fun getIntent(context: Context, home: IHome): Intent {
            return Intent(context, RentalContactActivity::class.java).putExtra(
                HOME,
                home as Parcelable
            )
        }
    }
}
