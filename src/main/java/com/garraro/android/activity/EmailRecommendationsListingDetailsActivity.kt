/*
 * Shows a listing details screen opened from an email recommendation campaign, optionally topped
 * by a collapsible horizontal strip of recommended home cards. Campaign info from the intent gives
 * the view model its property ids and scores. The view model's recommended homes fill the card
 * adapter, and a change of its current home swaps the details fragment. A feature variant checked
 * at creation decides whether the strip is built or its views are removed. App bar scroll offsets
 * reach the adapter through live data, and back presses go through the view model, whose Cancel
 * event runs the default back handling.
 */
package com.garraro.android.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.garraro.android.R
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.ListingDetailsActivityViewModel
import com.garraro.android.core.viewmodel.asLiveData
import com.garraro.android.domain.model.EmailRecommendationHomeCardItem
import com.garraro.android.domain.model.EmailRecommendationsCampaignInfo
import com.garraro.android.util.emailRecommendations.EmailRecommendationsHomeCardAdapter
import com.garraro.android.util.emailRecommendations.EmailRecommendedHomesTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class EmailRecommendationsListingDetailsActivity : Hilt_EmailRecommendationsListingDetailsActivity() {
    @Inject
    internal lateinit var experimentTracker: ExperimentTracker

    /** The photo urls of the recommended homes' cards follow the current mobile config. */
    @Inject
    internal lateinit var mobileConfigUseCase: MobileConfigUseCase

    override fun getContentViewId() = R.layout.recommendations_listing_details_activity

    /**
     * Built on first use around the tracking controller the base activity provides.
     */
    private val tracker by lazy { EmailRecommendedHomesTracker(trackingController) }
    /**
     * If the extra is missing or has another type, the cast throws on first access.
     */
    private val campaignInfo by lazy { intent.getSerializableExtra("REC_EMAIL_CAMPAIGN_INFO_KEY") as EmailRecommendationsCampaignInfo }
    private val recyclerViewHeight by lazy { resources.getDimensionPixelSize(R.dimen.recommendations_recyclerview_height) }
    /**
     * The strip is shown only when the feature is on and the user is in the "Variant" group.
     */
    private val shouldShowRecommendations by lazy { bouncer.isOnAndOfVariant(Feature.ANDROID_EMAIL_TO_IN_APP_EXPERIENCE, "Variant") }

    /**
     * Holds the strip's still-visible height, written by the app bar offset listener; the adapter
     * only gets the read-only view below.
     */
    private val recommendationsAppBarHeightOffset = MutableLiveData<Int>()
    private val recommendationsAppBarHeightOffset_ = recommendationsAppBarHeightOffset.asLiveData()

    /**
     * Null while the strip is hidden or closed; every use is a safe call, so data updates are then
     * dropped.
     */
    private var recsHomeCardAdapter: EmailRecommendationsHomeCardAdapter? = null

    /**
     * Observers are registered before the adapter exists, but lifecycle-aware LiveData delivers
     * only once the activity is started, after setupActionBars has built it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindViewModel()
        setupActionBars()

        // The start impression is tracked only on a fresh launch, not when the activity is
        // recreated.
        if (savedInstanceState == null) {
            trackEmailRecommendationsStartImpression()
        }
    }

    /**
     * Built only when a current home exists; ViewModelProvider returns the same instance across
     * recreation, so the campaign ids and scores are applied once.
     */
    override fun initializeListingDetailsActivityViewModel() {
        currentHome?.let { currentHome ->
            listingDetailsActivityViewModel = ViewModelProvider(
                    this,
                    ListingDetailsActivityViewModel.Factory(
                            recentlyViewedUseCase,
                            viewedOffMarketHomeUseCase,
                            loginManager,
                            homeSearchUseCase,
                            comScoreUseCase,
                            emailRecommendationUseCase,
                            currentHome,
                            campaignInfo.propertyIDList,
                            campaignInfo.lilrScores
                    )
            )[ListingDetailsActivityViewModel::class.java]
        }
    }

    /**
     * Back is routed to the view model; the real back navigation happens when its Cancel event
     * arrives in bindViewModel.
     */
    override fun onBackPressed() = listingDetailsActivityViewModel.onCancel()

    /**
     * Without a current home or its listing id, neither the experiment nor the impression is
     * recorded.
     */
    private fun trackEmailRecommendationsStartImpression() {
        val home = currentHome ?: return
        val currentHomeListingId = home.listingId ?: return
        experimentTracker.startRiftExperiment(Experiment.EmailRecommendations)
        tracker.trackStartImpression(
            campaignInfo.emailId,
            campaignInfo.propertyIDList.size,
            home.propertyId,
            currentHomeListingId
        )
    }

    private fun setupActionBars() {
        if (shouldShowRecommendations) {
            setupRecommendationsAppBarLayout()
        } else {
            removeRecommendations()
        }

        setupSupportActionBar()
    }

    private fun setupRecommendationsAppBarLayout() {
        initializeRecommendedHomesRecyclerView()
        initializeRecommendedHomesTitle(campaignInfo.propertyIDList.size)
        // The strip's fixed height is the base from which the published visible height is
        // computed.
        setupAppBar(recyclerViewHeight)
    }

    private fun setupAppBar(viewHeight: Int) {
        val recommendationsAppBar = findViewById<AppBarLayout>(R.id.email_recommendations_app_bar)

        recommendationsAppBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                // Fade the title out as the app bar collapses and publish the remaining visible height
                val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
                // Offsets run from 0 down to minus the scroll range, so the title fades out over
                // the first half of the collapse: with a range of 200, offset -50 gives 0.5 and
                // -100 gives 0.
                val offsetFactor = 1f - abs(offset.toFloat() / totalScrollRange * 2)
                val titleLayout = findViewById<ConstraintLayout>(R.id.email_recommendations_title_layout)

                // Once the title is fully transparent and still fully faded, further scrolling
                // skips the alpha update and the height post.
                if (!(titleLayout.alpha <= 0 && offsetFactor <= 0)) {
                    titleLayout.alpha = offsetFactor
                    // For example, a 300 px strip at offset -120 posts 180, the height still on
                    // screen.
                    recommendationsAppBarHeightOffset.postValue(viewHeight + offset)
                }
            }
        })
    }

    private fun bindViewModel() {
        // The whole data set is replaced and redrawn on each emission.
        listingDetailsActivityViewModel.recommendedHomes.observe(this) { recommendedHomes ->
            recsHomeCardAdapter?.setData(recommendedHomes)
            recsHomeCardAdapter?.notifyDataSetChanged()
        }

        listingDetailsActivityViewModel.currentHome.observe(this) { currentHome ->
            onCurrentHomeUpdated(currentHome)
        }

        listingDetailsActivityViewModel.events.observe(this) { event ->
            if (event is ListingDetailsActivityViewModel.Event.Cancel) {
                super.onBackPressed()
            }
        }
    }

    private fun onCurrentHomeUpdated(currentHome: IHome) {
        recsHomeCardAdapter?.updateCurrentHome(currentHome)
        // Only when the view model's home differs from the one this activity shows are the action
        // bar hidden and a details fragment shown for the new home.
        if (this.currentHome != currentHome) {
            supportActionBar?.hide()
            showLDPFragment(null, currentHome, true)
        }
    }

    private fun initializeRecommendedHomesRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.email_recommendations_recycler_view).apply {
            setLayoutManager(layoutManager)
        }

        val homeCards = mutableListOf<EmailRecommendationHomeCardItem>()

        // The first score belongs to the initially shown home; an empty score list makes this
        // throw.
        val initialCurrentHomeLilrScore = (campaignInfo.lilrScores[0]).toFloat()
        // The adapter starts with just the current home at position 0; the other recommendations
        // arrive through the recommendedHomes observer.
        currentHome?.let {
            homeCards.add(
                    EmailRecommendationHomeCardItem(
                            home = it,
                            position = 0,
                            lilrScore = initialCurrentHomeLilrScore
                    )
            )
        }

        // The mobile config is read synchronously with blockingGet before the adapter is built.
        recsHomeCardAdapter = EmailRecommendationsHomeCardAdapter(
                listingDetailsActivity = this,
                recommendedHomes = homeCards,
                photosCalculator = photosCalculator,
                loginManager = loginManager,
                offsetObservable = recommendationsAppBarHeightOffset_,
                tracker = tracker,
                listingDetailsActivityViewModel = listingDetailsActivityViewModel,
                mobileConfigV2 = mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
        )

        findViewById<RecyclerView>(R.id.email_recommendations_recycler_view).apply {
            adapter = recsHomeCardAdapter
        }

        // The film strip view is tracked with the number of homes in the campaign.
        tracker.trackViewFilmStrip(campaignInfo.propertyIDList.size)
    }

    private fun initializeRecommendedHomesTitle(recommendedHomesCount: Int) {
        val titleTextLabel = findViewById<TextView>(R.id.ldp_recycler_view_text)
        // The count picks the plural form and is also passed as the format argument.
        titleTextLabel.text = resources.getQuantityString(R.plurals.homes_from_email_text, recommendedHomesCount, recommendedHomesCount)

        val closeButton = findViewById<Button>(R.id.close_button)
        closeButton.setOnClickListener {
            removeRecommendations()
        }
    }

    /**
     * Used both when the feature is off and when the close button is tapped; dropping the adapter
     * turns later list updates into no-ops.
     */
    private fun removeRecommendations() {
        hideAppBarLayout()

        recsHomeCardAdapter = null
    }

    /**
     * The views are set to GONE and then taken out of the coordinator layout, so they no longer
     * take part in its scroll behavior.
     */
    private fun hideAppBarLayout() {
        val emailRecommendationsLayout = findViewById<AppBarLayout>(R.id.email_recommendations_app_bar)
        emailRecommendationsLayout.visibility = View.GONE

        val emailRecommendationsTitleLayout = findViewById<ConstraintLayout>(R.id.email_recommendations_title_layout)
        emailRecommendationsTitleLayout.visibility = View.GONE

        findViewById<CoordinatorLayout>(R.id.email_recommendations_ldp_activity_layout)
                .removeView(findViewById<AppBarLayout>(R.id.email_recommendations_app_bar))

        findViewById<CoordinatorLayout>(R.id.email_recommendations_ldp_activity_layout)
                .removeView(findViewById<ConstraintLayout>(R.id.email_recommendations_title_layout))
    }

    /**
     * The toolbar is brought to the front so it draws above the coordinator's other children; up
     * navigation is shown and the title hidden.
     */
    private fun setupSupportActionBar() {
        toolbar.bringToFront()
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
