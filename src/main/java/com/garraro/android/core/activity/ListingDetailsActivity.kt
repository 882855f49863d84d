package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.databinding.ListingDetailsActivityBinding
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.fragment.homes.DetailsFragmentFactory
import com.garraro.android.core.model.events.RefreshHomeEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.AddToTourDeepLinkData
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.viewmodel.ListingDetailsActivityViewModel
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Phone host of the listing details page: it reads the home and the launch options from its intent
 * and shows them in a ComposeListingDetailsFragment (built by DetailsFragmentFactory) in ldp_fragment.
 */
@AndroidEntryPoint
class ListingDetailsActivity : Hilt_ListingDetailsActivity() {

    @Inject
    lateinit var sharedStorage: SharedStorage

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var bouncer: Bouncer

    private val viewModel: ListingDetailsActivityViewModel by viewModels()

    private lateinit var binding: ListingDetailsActivityBinding

    private var home: IHome? = null

    override val trackingPageName = "ldp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListingDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.actionBarToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val currentHome = intent.getParcelableExtra<IHome>(SAVED_HOME_TAG)
        if (currentHome == null) {
            Logger.exception(LOG_TAG, "ListingDetailsActivity started without a home", IllegalStateException())
            finish()
            return
        }
        home = currentHome

        // The page's view models look the home up by its property id, so it is cached before the
        // fragment is added. A failure is only logged; the lookup then goes to the network.
        compositeDisposable.add(
            homeUseCase.cacheHomeForNavigation(currentHome).subscribe(
                { showDetails(currentHome, savedInstanceState) },
                { error ->
                    Logger.exception(LOG_TAG, "Failed to cache home for navigation", error)
                    showDetails(currentHome, savedInstanceState)
                }
            )
        )
        viewModel.setHomeAsRecentlyViewed(currentHome)
        viewModel.updateOffMarketViews(currentHome)
    }

    private fun showDetails(currentHome: IHome, savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null || isFinishing) return
        val extras = intent.extras ?: Bundle()
        val fragment = DetailsFragmentFactory.newBrokerageInstance(
            currentHome,
            false,
            extras.getBoolean(GO_TO_TOUR_KEY, false),
            extras.getBoolean(FROM_FAVORITES_KEY, false),
            extras.getBoolean(OHS_LIST_ENTRY, false),
            extras.getBoolean(OWNER_VERIFIED_KEY, false),
            extras.get(FAVORITE_QUERY_PARAM),
            extras.getBoolean(ASK_A_QUESTION_QUERY_PARAM, false),
            extras.getInt(LISTING_HOME_CARD_PHOTO_INDEX_KEY, 0),
            extras.getParcelable(TOUR_DEEP_LINK_DATA_KEY),
            extras.getSerializable(LDP_OPEN_SOURCE_KEY) as? LDPOpenSource,
            extras.getParcelable(DIALOG_ERROR_OPENING_TOUR_DATA),
        )
        fragment.requireArguments().putBoolean(
            IS_CONTACT_PROPERTY_FRAGMENT_KEY,
            extras.getBoolean(IS_CONTACT_PROPERTY_KEY, false),
        )
        supportFragmentManager.beginTransaction()
            .replace(binding.ldpFragment.id, fragment)
            .commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The page itself reloads its data; the activity only records the view again, since a refresh
     * can change whether the home counts as off market.
     */
    @Subscribe
    fun onHomeShouldRefreshEvent(event: RefreshHomeEvent) {
        home?.let { viewModel.updateOffMarketViews(it) }
    }

    companion object {
        private const val LOG_TAG = "ListingDetailsActivity"

        const val SAVED_HOME_TAG = "com.garraro.android.savedHomeKey"
        const val HOME_RESULTS = "com.garraro.android.ListingDetailsActivity.HOME_RESULTS"
        const val LDP_OPEN_SOURCE_KEY = "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY"
        const val LISTING_HOME_CARD_PHOTO_INDEX_KEY =
            "com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY"
        const val IS_CONTACT_PROPERTY_KEY = "com.garraro.android.ListingDetailsActivity.IS_CONTACT_PROPERTY_KEY"
        const val ASK_A_QUESTION_QUERY_PARAM = "com.garraro.android.ListingDetailsActivity.ASK_A_QUESTION_QUERY_PARAM"
        const val FAVORITE_QUERY_PARAM = "com.garraro.android.ListingDetailsActivity.FAVORITE_QUERY_PARAM"
        const val TOUR_DEEP_LINK_DATA_KEY = "com.garraro.android.ListingDetailsActivity.TOUR_DEEP_LINK_DATA_KEY"
        const val OHS_LIST_ENTRY = "com.garraro.android.ListingDetailsActivity.OHS_LIST_ENTRY"
        private const val GO_TO_TOUR_KEY = "com.garraro.android.goToTour"
        private const val FROM_FAVORITES_KEY = "com.garraro.android.fromFavorites"
        private const val OWNER_VERIFIED_KEY = "com.garraro.android.ListingDetailsActivity.OWNER_VERIFIED"
        private const val IS_STARTUP_KEY = "com.garraro.android.activity.SplashScreenActivity.IS_STARTUP"
        private const val HAS_ADDITIONAL_ALTERNATE_PHOTOS_KEY =
            "com.garraro.android.ListingDetailsActivity.HAS_ADDITIONAL_ALTERNATE_PHOTOS"
        private const val DIALOG_ERROR_OPENING_TOUR_DATA = "com.garraro.android.dialogErrorOpeningTourData"
        private const val IS_CONTACT_PROPERTY_FRAGMENT_KEY =
            "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY"

        @JvmStatic
        @JvmOverloads
        fun forHome(
            context: Context?,
            home: IHome,
            ldpOpenSource: LDPOpenSource? = null,
            isStartup: Boolean = false,
            isOwnerEmailVerification: Boolean = false,
            addToTourDeepLinkData: AddToTourDeepLinkData? = null,
            hasAdditionalAlternatePhotos: Boolean = false,
            errorDialogData: DialogErrorOpeningTourData? = null,
        ): Intent {
            val intent = Intent(context, ListingDetailsActivity::class.java)
            intent.putExtra(SAVED_HOME_TAG, home)
            intent.putExtra(IHome.PROPERTY_ID_TAG, home.propertyId)
            // Callers that know the source pass it here; the others put it on the intent afterwards.
            ldpOpenSource?.let { intent.putExtra(LDP_OPEN_SOURCE_KEY, it) }
            intent.putExtra(IS_STARTUP_KEY, isStartup)
            intent.putExtra(OWNER_VERIFIED_KEY, isOwnerEmailVerification)
            addToTourDeepLinkData?.let { intent.putExtra(TOUR_DEEP_LINK_DATA_KEY, it) }
            intent.putExtra(HAS_ADDITIONAL_ALTERNATE_PHOTOS_KEY, hasAdditionalAlternatePhotos)
            errorDialogData?.let { intent.putExtra(DIALOG_ERROR_OPENING_TOUR_DATA, it) }
            return intent
        }

        /** A home card tapped on a photo opens the page on that photo. */
        @JvmStatic
        fun forCompHomeCard(context: Context?, home: IHome, photoPosition: Int): Intent =
            forHome(context, home).putExtra(LISTING_HOME_CARD_PHOTO_INDEX_KEY, photoPosition)

        /** Tour insights live in the page's tour section, so the page opens on the tour. */
        @JvmStatic
        fun forTourInsights(context: Context?, home: IHome, ldpOpenSource: LDPOpenSource): Intent =
            forHome(context, home, ldpOpenSource).putExtra(GO_TO_TOUR_KEY, true)

        @JvmStatic
        fun forAddHomesHomeCard(context: Context?, home: IHome): Intent =
            forHome(context, home, LDPOpenSource.OTHER)
    }
}
