/*
 * Drives the public facts section of a listing details page. The init collector takes each
 * distinct non-null home from the shared page state, stores it in home, and launches a collector.
 * That collector turns the below-the-fold public records into the Compose-observed item: Loaded
 * with an "updated by" caption, or Hidden. The click handlers read item. Viewing records emits an
 * event carrying the info. Editing first fetches owner verification through RxJava, then emits
 * either an edit event or a failure event. home is lateinit, so it must be set before the records
 * callback or the edit handler reads it.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.VerifiedUserAction
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.core.net.retrofit.OwnerVerificationInfo
import com.garraro.android.core.repo.OwnerVerificationRepository
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The delegated CollectDisposable supplies the compositeDisposable that holds the subscription
 * from the edit flow.
 */
class PublicFactsItemViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val ownerVerificationRepository: OwnerVerificationRepository,
    private val loginManager: LoginManager,
    private val resources: Resources
) : ViewModel(), ListingDetailsItemViewModel<PublicFactsState>, PublicFactsUiHandler,
    CollectDisposable by CollectDisposableImpl() {

    companion object {
        private const val LOG_TAG = "PublicFactsItemViewModel"
    }

    /**
     * Reading this before the first home arrives throws UninitializedPropertyAccessException, for
     * example when a test calls onReceivePublicRecordsInfo without setting it.
     */
    override lateinit var home: IHome

    /**
     * Starts as Loading and only onReceivePublicRecordsInfo reassigns it; the mutableStateOf
     * delegate makes each assignment visible to Compose.
     */
    override var item by mutableStateOf<PublicFactsState>(PublicFactsState.Loading)
        private set


    init {
        // Collect the page's state and start observing public records whenever the home changes.
        viewModelScope.launch {
            // distinctUntilChanged compares by equals, so state emissions carrying an equal home
            // do not trigger another observePublicRecords call.
            ldpStateHolder.state.map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    home = it
                    observePublicRecords()
                }
        }
    }

    private fun observePublicRecords() {
        viewModelScope.launch {
            // States without below-the-fold info are dropped, so item stays Loading until that
            // info arrives; a null publicRecordsInfo inside it still reaches the handler and
            // yields Hidden.
            ldpStateHolder.state
                .filter { it.belowTheFoldInfo != null }
                .collectLatest { ldpData ->
                    onReceivePublicRecordsInfo(ldpData.belowTheFoldInfo?.publicRecordsInfo)
                }
        }
    }

    @VisibleForTesting
    internal fun onReceivePublicRecordsInfo(publicRecordsInfo: PublicRecordsInfo?) {
        // The two flags are always opposites: for an activish home with basic info, the result is
        // Loaded(info, false, true, caption); a null info or a null basicInfo gives Hidden.
        item = if (publicRecordsInfo?.basicInfo != null) {
            PublicFactsState.Loaded(
                publicRecordsInfo,
                !home.isActivish,
                home.isActivish,
                generateIsUpdatedBy(publicRecordsInfo)
            )
        } else {
            PublicFactsState.Hidden
        }
    }

    private fun generateIsUpdatedBy(info: PublicRecordsInfo): String {
        // Pattern M/d/yyyy gives no zero padding, so a date of March 5, 2021 renders as 3/5/2021.
        val sdf = SimpleDateFormat("M/d/yyyy", Locale.getDefault())
        val editedHomeFacts = info.editedHomeFacts
        val isUpdatedBy = StringBuilder()
        // Owner-edited facts take precedence over public records; the date fragment is appended
        // only when a last-updated date exists.
        if (editedHomeFacts != null) {
            isUpdatedBy.append(resources.getString(R.string.public_facts_updated_by_owner_string_fragment))
            if (editedHomeFacts.lastUpdatedDate != null) {
                isUpdatedBy.append(
                    String.format(
                        resources.getString(R.string.public_facts_updated_on_date_string_fragment),
                        sdf.format(editedHomeFacts.lastUpdatedDate)
                    )
                )
            }
        } else {
            // When called from onReceivePublicRecordsInfo, basicInfo is already known to be
            // non-null, so this branch always adds at least the public-records fragment.
            val basicInfo = info.basicInfo
            if (basicInfo != null) {
                isUpdatedBy.append(resources.getString(R.string.public_facts_updated_by_public_records_string_fragment))
                val propertyLastUpdatedDate = basicInfo.propertyLastUpdatedDate
                if (propertyLastUpdatedDate != null) {
                    isUpdatedBy.append(
                        String.format(
                            resources.getString(R.string.public_facts_updated_on_date_string_fragment),
                            sdf.format(propertyLastUpdatedDate)
                        )
                    )
                }
            }
        }

        // The caption is one source fragment, optionally followed by the formatted date fragment.
        return isUpdatedBy.toString()
    }

    override fun onViewPublicFactsImpression() {
        tracker.trackPublicFactsImpression()
    }

    override fun onViewPublicRecordsClicked() {
        // Clicks while the state is Loading or Hidden are ignored without tracking.
        val loaded = item as? PublicFactsState.Loaded
        loaded?.let {
            loaded.info?.let {
                tracker.trackViewPublicRecordsClick()
                eventManager.emitEvent(ListingDetailsEventManager.Event.ShowPublicRecords(it))
            }
        }
    }

    override fun onEditHomeFactsClicked() {
        val item = item as? PublicFactsState.Loaded
        // Each qualifying click starts a new fetch; its subscription is added to
        // compositeDisposable.
        if (item?.info != null) {
            compositeDisposable.add(
                ownerVerificationRepository.getOwnerVerificationInfo(home.propertyId, true)
                    .subscribe(
                        Consumer { (_, claimUrl, isVerified, _, _, iguanaKeys): OwnerVerificationInfo ->
                            tracker.trackEditHomeFactsClick()
                            // Destructuring is positional, taking the second, third and sixth
                            // components of OwnerVerificationInfo. The page type comes from the
                            // home and the current login's access level.
                            eventManager.emitEvent(
                                ListingDetailsEventManager.Event.EditHomeFacts(
                                    home.propertyId,
                                    claimUrl,
                                    isVerified,
                                    iguanaKeys,
                                    false,
                                    AnalyticsDetailsPageType.getPageTypeForHome(
                                        home,
                                        Login.getAccessLevel(loginManager.currentLogin),
                                    ).analyticsDescription,
                                    VerifiedUserAction.EDIT_HOME_FACTS.id
                                )
                            )
                        },
                        Consumer { exception: Throwable ->
                            Logger.exception(
                                LOG_TAG,
                                "Couldn't get owner verification info.",
                                exception
                            )
                            // On failure the click is not tracked; the error is logged and the UI
                            // is told to show the failure.
                            eventManager.emitEvent(ListingDetailsEventManager.Event.ShowEditHomeFactsFailed)
                        }
                    )
            )
        }
    }
}
