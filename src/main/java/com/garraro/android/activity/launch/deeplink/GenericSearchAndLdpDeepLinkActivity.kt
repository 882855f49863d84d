/*
 * Turns an incoming search or listing deep link into an Intent for the next screen. The view model
 * classifies the link, and onCreate observes its result. Each non-loading result becomes an
 * Intent, wrapped in DeepLinkResult, and is pushed into a single-shot subject that
 * getDeepLinkResult exposes. Notification extras are read lazily from the launch intent and passed
 * to the view model when it is first created. Notification tracking runs before the inherited
 * deep-link tracking.
 */
package com.garraro.android.activity.launch.deeplink

import android.content.Intent
import android.os.Bundle
import com.garraro.android.activity.HomeSearchActivityIntents
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.RegionLookUpUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.model.RegionId
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.MultiRegionQueryParser
import com.garraro.android.util.SharedStorage
import com.garraro.android.viewmodel.GenericSearchLaunchViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import java.time.Instant
import javax.inject.Inject

@AndroidEntryPoint
class GenericSearchAndLdpDeepLinkActivity : Hilt_GenericSearchAndLdpDeepLinkActivity() {

    // Lazily checks whether the intent carries a positive notification id
    private val isNotificationIntent by lazy {
        // A missing extra yields -1, and a null intent yields false, so only ids above zero count,
        // and 0 does not.
        intent?.getIntExtra(NOTIFICATION_ID, -1)?.let { it > 0 } ?: false
    }

    private val notificationPrefetchedHome by lazy {
        // The safe cast gives null when the extra is absent or is not an IHome.
        intent?.getParcelableExtra(NOTIFICATION_HOME_KEY) as? IHome
    }

    private val notificationTimeReceived by lazy {
        // A missing extra or null intent falls back to 0 milliseconds, the epoch instant.
        Instant.ofEpochMilli(intent?.getLongExtra(NOTIFICATION_TIME_RECEIVED, 0L) ?: 0L)
    }

    @Inject
    lateinit var factory: GenericSearchLaunchViewModel.Factory
    /**
     * Built lazily on first access, which also evaluates the three notification properties above;
     * the factory is read at that moment and must already be injected.
     */
    private val viewModel: GenericSearchLaunchViewModel by assistedViewModel {
        factory.create(
            deeplinkUri = uri.toString(),
            isNotificationIntent = isNotificationIntent,
            notificationPrefetchedHome = notificationPrefetchedHome,
            timeReceived = notificationTimeReceived
        )
    }

    @Inject
    internal lateinit var sharedStorage: SharedStorage

    @Inject
    internal lateinit var regionLookUpUseCase: RegionLookUpUseCase

    @Inject
    internal lateinit var homeUseCase: HomeUseCase

    /**
     * A SingleSubject emits at most one value, so only the first onSuccess reaches subscribers and
     * later ones are dropped.
     */
    private val deeplinkResultSubject = SingleSubject.create<DeepLinkResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is tied to this activity's lifecycle; each view-model result maps onto the
        // launch-level DeepLinkResult.
        viewModel.deepLinkResult.observe(this) { searchLink ->
            when (searchLink) {
                GenericSearchLaunchViewModel.DeepLinkResult.FallbackToBrowser -> {
                    deeplinkResultSubject.onSuccess(DeepLinkResult.FallbackToBrowser)
                }
                GenericSearchLaunchViewModel.DeepLinkResult.Loading -> {
                    // do nothing while the result is still loading
                }
                is GenericSearchLaunchViewModel.DeepLinkResult.PropertyLink -> {
                    // initialize new tracker for the map search screen.
                    statsDUseCase.startTracker(StatsTracker.MapSearch())
                    // Only property links start the cold-start timing, since they open the details
                    // flow.
                    coldStartTracker.initializeNewXdpColdStartHomeReceived()
                    deeplinkResultSubject.onSuccess(DeepLinkResult.Success(searchLink.toIntent()))
                }
                is GenericSearchLaunchViewModel.DeepLinkResult.RegionSearchLink -> {
                    statsDUseCase.startTracker(StatsTracker.MapSearch())
                    deeplinkResultSubject.onSuccess(DeepLinkResult.Success(searchLink.toIntent()))
                }
            }

        }
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        // hide() returns a plain Single, so callers cannot cast it back and emit into the subject.
        return deeplinkResultSubject.hide()
    }

    override fun trackDeeplink() {
        // Notification tracking is done first, then the inherited deep-link tracking always runs.
        if (isNotificationIntent) {
            trackNotificationIntent()
        }
        super.trackDeeplink()
    }

    private fun GenericSearchLaunchViewModel.DeepLinkResult.PropertyLink.toIntent(): Intent {
        // Tablets get a search-screen intent that carries the flags as arguments; phones open the
        // details screen directly with the flags as extras.
        val dataPassedInDeeplinkIntent = if (displayUtil.isTablet()) {
            HomeSearchActivityIntents.intentFromDeeplink(
                this@GenericSearchAndLdpDeepLinkActivity,
                sharedStorage,
                property,
                isFavorite,
                isAskAQuestion,
                isContactProperty
            )
        } else { // make intent from phone
            ListingDetailsActivity.forHome(
                this@GenericSearchAndLdpDeepLinkActivity,
                property
            ).apply {
                // Favorite and ask-a-question extras are added only when non-null, while the
                // contact flag is always added.
                isFavorite?.let { fav ->
                    putExtra("com.garraro.android.ListingDetailsActivity.FAVORITE_QUERY_PARAM", fav)
                }
                isAskAQuestion?.let {
                    putExtra("com.garraro.android.ListingDetailsActivity.ASK_A_QUESTION_QUERY_PARAM", isAskAQuestion)
                }
                putExtra("com.garraro.android.ListingDetailsActivity.IS_CONTACT_PROPERTY_KEY", isContactProperty)
            }
        }

        // Both branches get the startup flag and the open source added here, so neither branch
        // sets them itself.
        return dataPassedInDeeplinkIntent
            .putExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP", true)
            .putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", ldpOpenSource)
    }

    private fun GenericSearchLaunchViewModel.DeepLinkResult.RegionSearchLink.toIntent(): Intent {
        val reg_list = regionId.id
        val type_list = regionId.type

        // Add the additional regions given in the multi-region query.
        val regionIdLink: MutableList<Long> = mutableListOf(reg_list)
        // Ids and types are parallel lists, so index i of each describes one region. For example,
        // a primary (5, 2) plus parsed (7, 1) and (9, 2) gives ids [5, 7, 9] and types [2, 1, 2].
        val regionTypeLink: MutableList<Int> = mutableListOf(type_list)
        val parser = MultiRegionQueryParser(uri)
        val multiRegionIds: List<RegionId> = parser.regionIds
        // Regions from the multi-region query are appended after the primary region, in parser
        // order, and duplicates are not removed.
        for (regionId in multiRegionIds) {
            regionIdLink.add(regionId.id)
            regionTypeLink.add(regionId.type)
        }
        // The same uri is passed in two argument positions.
        return HomeSearchActivityIntents.intentForRegionSearch(
            this@GenericSearchAndLdpDeepLinkActivity,
            uri,
            regionIdLink.toLongArray(),
            regionTypeLink.toIntArray(),
            uri
        )
            .putExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP", true)
    }

    private fun trackNotificationIntent() {
        // Called only when isNotificationIntent is true, so the fallback of 0 is not reached in
        // practice.
        val notificationId = intent?.getIntExtra(NOTIFICATION_ID, 0) ?: 0
        notificationController.onNotificationAppLaunch(notificationId, this, intent)
    }

    companion object {
        /**
         * Intent extra keys shared by callers that build launch intents for this activity.
         */
        const val NOTIFICATION_ID =
            "com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_ID"

        const val RECOMMENDATIONS_EMAIL_CAMPAIGN_INFO_KEY =
            "REC_EMAIL_CAMPAIGN_INFO_KEY"

        // Extra holding a home prefetched for a notification
        const val NOTIFICATION_HOME_KEY =
            "com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_HOME_KEY"

        const val NOTIFICATION_TIME_RECEIVED =
            "com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_TIME_RECEIVED"
    }
}
