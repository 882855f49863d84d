/*
 * Supplies the disclaimers section state for a listing-details screen and opens its legal links.
 * The init block watches the shared LDP state and, for each new home, calls fetchDisclaimer. For a
 * rental, fetchDisclaimer zips an Rx fetch of MLS data with the mobile config. For any other home,
 * it collects the MLS disclaimer pair from that same state. Every path ends by writing a Loaded
 * state into item, which Compose observes. home must be set before fetchDisclaimer or
 * onReceivedMlsDisclaimerInfo runs.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.DataSourceRequirementsUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.compose.DisclaimersUIHandler
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.listingdetails.viewmodel.DisclaimerState.Loaded
import com.garraro.android.core.listingdetails.viewmodel.DisclaimerState.Loading
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MlsDisclaimerInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.ListingPhotoHelper
import com.garraro.android.core.util.WebviewHelper
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import redfin.search.protos.MlsData
import javax.inject.Inject

/**
 * Acts both as the item state holder for the section and as its click handler, so the link URLs
 * and the state live in one object.
 */
class DisclaimersItemViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val rentalUseCase: RentalUseCase,
    private val dataSourceRequirementsUseCase: DataSourceRequirementsUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val webviewHelper: WebviewHelper,
    private val tracker: ListingDetailsTracker,
    resources: Resources
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), ListingDetailsItemViewModel<DisclaimerState>, DisclaimersUIHandler {

    /**
     * Set only by the init collector, so reading it before the first non-null home arrives throws.
     */
    override lateinit var home: IHome

    /**
     * Starts as Loading and is later replaced only by Loaded values.
     */
    override var item: DisclaimerState by mutableStateOf(Loading)
        @VisibleForTesting internal set

    /**
     * Used whenever rental data is missing or not flagged for display, and the text comes from a
     * string resource.
     */
    private val DEFAULT_RENTAL_DISCLAIMER_ITEM = DisclaimersItem(
        showMlsDisclaimer = true,
        mlsDisclaimerPlainText = resources.getString(R.string.rentals_disclaimers_body),
        logoUrl = ""
    )

    /**
     * Filled only by onReceivedMlsDisclaimerInfo when a secure image server is configured; until
     * then the brokerage link click passes its initial value.
     */
    private var brokerageInfoLink = ""

    /**
     * Holds only the non-rental collector, so the next fetch can stop it.
     */
    private var mlsDisclaimerJob: Job? = null

    companion object {
        private const val TREC_BROKERAGE_SERVICES_INFO_LINK_PATH = "/images/about/ibs-statement/texas.pdf"
        private const val TREC_CONSUMER_PROTECTION_NOTICE_LINK = "https://www.trec.texas.gov/forms/consumer-protection-notice"
    }

    init {
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { home ->
                    this@DisclaimersItemViewModel.home = home
                    // distinctUntilChanged means an equal home re-emitted by the state does not
                    // refetch.
                    fetchDisclaimer()
                }
        }
    }

    @VisibleForTesting
    internal fun fetchDisclaimer() {
        // Stops the previous home's collector so it cannot overwrite item for the new home.
        mlsDisclaimerJob?.cancel()
        if (home.isRental) {
            // Falls back to the home id as text when rentalsInfo or its rentalsId is null.
            val rentalsId = home.rentalsInfo?.rentalsId ?: home.id.toString()

            // Both sources must succeed: a failure in either one yields the default rental item.
            rentalUseCase.getMlsData(rentalsId)
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
                .subscribeScoped(
                    onError = { item = Loaded(DEFAULT_RENTAL_DISCLAIMER_ITEM) },
                    onSuccess = { onDisclaimerLoaded(it.first, it.second) }
                )
        } else {
            // Non-rental disclaimers come from the MLS disclaimer info held in the LDP state
            mlsDisclaimerJob = viewModelScope.launch {
                // Only changes in the MLS pair reach item, so an unrelated update to the state
                // does not rebuild it.
                ldpStateHolder.state
                    .map { it.mlsDisclaimerInfo }
                    .distinctUntilChanged()
                    .collect { item = onReceivedMlsDisclaimerInfo(it) }
            }
        }
    }

    @VisibleForTesting
    internal fun onReceivedMlsDisclaimerInfo(pair: Pair<MobileConfigV2, MlsDisclaimerInfo>?): DisclaimerState {
        // A null pair means the info is not available, and it yields a Loaded state holding a
        // default-constructed item.
        pair ?: return Loaded(DisclaimersItem())
        val mobileConfigV2 = pair.first
        val mlsInfo = pair.second
        val showTrecLink = dataSourceRequirementsUseCase.isTrecDisclaimerRequired(home)
        // With a server base S, appendEncodedPath yields S followed by the PDF path, and the
        // path's slashes are kept unescaped.
        mobileConfigV2.basicMobileConfig?.secureImageServer?.let {
            val path = TREC_BROKERAGE_SERVICES_INFO_LINK_PATH
            brokerageInfoLink = Uri.parse(it).buildUpon().appendEncodedPath(path).build().toString()
        }

        val mlsDisclaimerBody = mlsInfo.mlsDislcaimerPlainText
        // Content is only dropped when both the body and the logo name are blank. A logo with no
        // body still shows, with empty text from the fallback below.
        if (mlsDisclaimerBody.isNullOrBlank() && mlsInfo.logoImageFileName.isNullOrBlank()) {
            return Loaded(DisclaimersItem())
        }

        // An empty logoUrl means no logo, the same convention the default rental item uses. Without
        // a secure image server there is no logo URL either.
        val logoUrl = if (mlsInfo.logoImageFileName.isNullOrBlank() || mobileConfigV2.basicMobileConfig?.secureImageServer == null) {
            ""
        } else {
            // Reached only when both a logo file name and a secure image server exist.
            ListingPhotoHelper.buildMlsLogoUri(mobileConfigV2, mlsInfo.logoImageFileName).toString()
        }

        val disclaimersItem = DisclaimersItem(
            showMlsDisclaimer = true,
            mlsDisclaimerPlainText = mlsInfo.mlsDislcaimerPlainText ?: "",
            logoUrl = logoUrl,
            showTrecDisclaimer = showTrecLink
        )
        return Loaded(disclaimersItem)
    }

    /**
     * Handles the zipped rental result, where the MLS fields are read through the proto's value
     * wrappers.
     */
    private fun onDisclaimerLoaded(mlsInfo: MlsData, mobileConfigV2: MobileConfigV2) {
        // When the data source does not ask for its disclaimer, the generic rental text is shown
        // in its place.
        val disclaimerState = if (mlsInfo.dataSource.showDisclaimerWithMlsInfo.value) {
            // This checks isEmpty rather than blank, so a whitespace-only file name still goes on
            // to build a URI.
            val logoUrl = if (mlsInfo.dataSource.logoImageFilename.value.isEmpty() || mobileConfigV2.basicMobileConfig?.secureImageServer == null) {
                ""
            } else {
                ListingPhotoHelper.buildMlsLogoUri(mobileConfigV2, mlsInfo.dataSource.logoImageFilename.value).toString()
            }
            Loaded(
                DisclaimersItem(
                    showMlsDisclaimer = true,
                    mlsDisclaimerPlainText = mlsInfo.dataSource.mlsDisclaimerPlaintext.value,
                    logoUrl = logoUrl
                )
            )
        } else {
            // Shares the same default item as the error path in fetchDisclaimer.
            Loaded(DEFAULT_RENTAL_DISCLAIMER_ITEM)
        }
        item = disclaimerState
    }

    override fun onImpression() {
        tracker.trackDisclaimersImpression()
    }

    /**
     * Rental homes never set brokerageInfoLink, so on them this opens whatever value an earlier
     * non-rental home left.
     */
    override fun onTrecBrokerageInfoLinkClicked(context: Context) = webviewHelper.openUrl(context, brokerageInfoLink)
    override fun onTrecConsumerProtectionLinkClicked(context: Context) = webviewHelper.openUrl(context, TREC_CONSUMER_PROTECTION_NOTICE_LINK)
    override fun onAfbaLinkClicked(context: Context) = webviewHelper.openUrl(context, "https://www.listing-site.example/afba")
    override fun onRocketMortgageLinkClicked(context: Context) = webviewHelper.openUrl(context, "https://www.rocketmortgage.com/")
    override fun onNmlsConsumerAccessLinkClicked(context: Context) = webviewHelper.openUrl(context, "https://www.nmlsconsumeraccess.org/")
    override fun onRocketLegalDisclosuresLinkClicked(context: Context) = webviewHelper.openUrl(context, "https://www.rocketmortgage.com/legal/disclosures-licenses")
}
