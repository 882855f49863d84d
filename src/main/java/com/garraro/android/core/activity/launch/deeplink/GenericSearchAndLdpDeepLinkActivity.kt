/*
 * Resolves search and listing deep links asynchronously. A view model built from the link URI and
 * the notification extras emits results through LiveData, and onCreate forwards the first final
 * result into a SingleSubject that getDeepLinkResult exposes. A property result becomes a home
 * search intent on tablets or a listing details intent otherwise. A region result becomes a region
 * search intent that covers every region in the link. Notification tracking runs before the base
 * tracking.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.core.activity.HomeSearchActivityIntents
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RegionLookUpUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.MultiRegionQueryParser
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.viewmodel.GenericSearchLaunchViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import java.time.Instant
import javax.inject.Inject

@AndroidEntryPoint
class GenericSearchAndLdpDeepLinkActivity : Hilt_GenericSearchAndLdpDeepLinkActivity() {

    @Inject
    lateinit var factory: GenericSearchLaunchViewModel.Factory

    @Inject
    internal lateinit var homeUseCase: HomeUseCase

    @Inject
    internal lateinit var regionLookUpUseCase: RegionLookUpUseCase

    @Inject
    internal lateinit var sharedStorage: SharedStorage

    /**
     * getDeepLinkResult can hand out a Single before the view model has produced anything, and
     * subscribers get the value once onSuccess runs. Later onSuccess calls are ignored, so only
     * the first final result counts.
     */
    private val deeplinkResultSubject: SingleSubject<DeepLinkResult> = SingleSubject.create()

    /**
     * A missing intent or extra falls back to -1, so only a positive ID counts as a notification
     * launch.
     */
    private val isNotificationIntent: Boolean by lazy {
        intent?.getIntExtra(NOTIFICATION_ID, -1)?.let {
            it > 0
        } ?: false
    }

    private val notificationPrefetchedHome: IHome? by lazy {
        // The as? cast turns a missing extra, or one that is not an IHome, into null instead of
        // throwing.
        intent?.getParcelableExtra<IHome>(NOTIFICATION_HOME_KEY) as? IHome
    }

    private val notificationTimeReceived: Instant by lazy {
        // A missing intent or extra gives the Instant at epoch millisecond 0, not null.
        Instant.ofEpochMilli(intent?.getLongExtra(NOTIFICATION_TIME_RECEIVED, 0L) ?: 0L)
    }

    /**
     * The view model is created on its first read, which happens in onCreate after super.onCreate.
     * The injected factory and uri must be ready by then. The intent extras seed the
     * SavedStateHandle defaults.
     */
    private val viewModel: GenericSearchLaunchViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The unchecked cast to T relies on modelClass being
                    // GenericSearchLaunchViewModel.
                    return factory.create(uri.toString(), isNotificationIntent, notificationPrefetchedHome,
                        notificationTimeReceived
                    ) as T
                }
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.deepLinkResult.observe(this) { result ->
            when (result) {
                // Loading completes nothing, so the Single stays pending until a browser, property
                // or region result arrives.
                GenericSearchLaunchViewModel.DeepLinkResult.Loading -> {}
                GenericSearchLaunchViewModel.DeepLinkResult.FallbackToBrowser -> {
                    deeplinkResultSubject.onSuccess(DeepLinkResult.FallbackToBrowser)
                }
                is GenericSearchLaunchViewModel.DeepLinkResult.PropertyLink -> {
                    deeplinkResultSubject.onSuccess(DeepLinkResult.Success(result.toIntent()))
                }
                is GenericSearchLaunchViewModel.DeepLinkResult.RegionSearchLink -> {
                    deeplinkResultSubject.onSuccess(DeepLinkResult.Success(result.toIntent()))
                }
            }
        }
    }
    override fun getDeepLinkResult(): Single<DeepLinkResult> = deeplinkResultSubject.hide()

    override fun trackDeeplink() {
        // Notification tracking runs first, and the base tracking always follows it.
        if (isNotificationIntent) {
            trackNotificationIntent()
        }
        super.trackDeeplink()
    }

    private fun GenericSearchLaunchViewModel.DeepLinkResult.PropertyLink.toIntent(): Intent {
        // Tablets open the property inside home search. Phones go straight to listing details,
        // which needs the property cast to IHome.
        val intent = if (displayUtil.isTablet()) {
            HomeSearchActivityIntents.intentFromDeeplink(this@GenericSearchAndLdpDeepLinkActivity,
                                         sharedStorage,
                                         property,
                                         isFavorite,
                                         isAskAQuestion,
                                         isContactProperty,
                                         bouncer)
        } else {
            ListingDetailsActivity.forHome(this@GenericSearchAndLdpDeepLinkActivity, property as IHome)
                .apply {
                    // The favorite and ask-a-question extras are added only when they are
                    // non-null, while the contact-property flag is always written.
                    isFavorite?.let { isFavorite ->
                        putExtra("com.garraro.android.ListingDetailsActivity.FAVORITE_QUERY_PARAM", isFavorite)
                    }
                    isAskAQuestion?.let { isAskAQuestion ->
                        putExtra("com.garraro.android.ListingDetailsActivity.ASK_A_QUESTION_QUERY_PARAM", isAskAQuestion)
                    }
                    putExtra(
                        "com.garraro.android.ListingDetailsActivity.IS_CONTACT_PROPERTY_KEY",
                        this@toIntent.isContactProperty
                    )
                }
        }
        // Both branches get the startup flag and the listing open source, whichever screen was
        // chosen.
        return intent.putExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP", true)
                     .putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", this@toIntent.ldpOpenSource)
    }

    private fun GenericSearchLaunchViewModel.DeepLinkResult.RegionSearchLink.toIntent(): Intent {
        // The result's own region comes first, and each region parsed from the link is appended
        // after it. IDs and types keep matching indexes: a primary region (5, type 2) plus a
        // parsed (7, type 3) gives ids [5, 7] and types [2, 3].
        val regionQueryParser = MultiRegionQueryParser(this@toIntent.uri)
        // Note: this is for supporting multi-region links
        val regionIds = mutableListOf(regionId.id)
        val regionTypes = mutableListOf(regionId.type)
        for (region in regionQueryParser.regionIds) {
            regionIds.add(region.id)
            regionTypes.add(region.type)
        }
        return HomeSearchActivityIntents.intentForRegionSearch(
            context = this@GenericSearchAndLdpDeepLinkActivity,
            searchText = this@toIntent.uri,
            regionIds = regionIds.toLongArray(),
            regionTypes = regionTypes.toIntArray(),
            filterQuery = uri,
            bouncer = bouncer
        ).putExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP", true)
    }

    private fun trackNotificationIntent() {
        // This runs only when isNotificationIntent is true, so the ID read here is positive; the 0
        // default never reaches the controller in that path.
        val notificationId = intent?.getIntExtra(NOTIFICATION_ID, 0) ?: 0
        notificationController.onNotificationAppLaunch(notificationId, this, intent)
    }

    companion object {
        /**
         * These three keys name the extras read by the lazy notification properties above, so
         * senders must use the same strings.
         */
        const val NOTIFICATION_ID = "com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_ID"
        const val NOTIFICATION_HOME_KEY = "com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_HOME_KEY"
        const val NOTIFICATION_TIME_RECEIVED = "com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_TIME_RECEIVED"
        const val RECOMMENDATIONS_EMAIL_CAMPAIGN_INFO_KEY = "REC_EMAIL_CAMPAIGN_INFO_KEY"
    }
}
