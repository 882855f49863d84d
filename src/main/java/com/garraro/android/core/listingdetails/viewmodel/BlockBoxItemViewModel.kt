/*
 * Decides whether a listing page shows a blocked-contact box and handles the box's user actions.
 * At construction it asks builderUseCase whether the builder lead experience applies. If it does,
 * or the check fails, the box stays Hidden; otherwise it collects the page state flow and turns
 * the blocked-contact data into a Loaded or Hidden state. itemState is the one state source, read
 * through item, and email edits and the signup submit replace it with new Loaded copies. Click
 * handlers build https links on the configured web server and send them, or a phone number,
 * through listingDetailsEventManager.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.OutOfAreaUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Util
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BlockBoxItemViewModel @Inject constructor(
    override val home: IHome,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val outOfAreaUseCase: OutOfAreaUseCase,
    private val builderUseCase: BuilderUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val ldpStateHolder: LDPStateHolder,
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<BlockBoxState>,
    BlockBoxUiHandler {
    /**
     * Compose state, so composables reading item recompose whenever setItem replaces the value; it
     * starts Hidden so nothing shows until the builder check and data decide.
     */
    private val itemState = mutableStateOf<BlockBoxState>(BlockBoxState.Hidden)

    /**
     * False when the home has no listing. Computed once at construction, it becomes
     * showContactSupport for every Loaded state built from incoming data.
     */
    private val isRebny: Boolean = home.listing?.let { listing ->
        DataSource.isRebny(listing.datasourceId)
    } ?: false

    /**
     * A missing listingId is sent as 0, and results are observed on the main thread so setItem
     * writes Compose state there.
     */
    init {
        // Check if ZillowBuilder Lead Experience is enabled.
        // If ZillowBuilder Lead Experience is enabled we will NOT render the Blocked Contact Box.
        compositeDisposable.add(
            builderUseCase.getIsZillowBuilderLeadExperience(
                propertyId = home.propertyId,
                listingId = home.listingId ?: 0,
                pageType = AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isZillowBuilderLeadExperience ->
                    if (isZillowBuilderLeadExperience) {
                        setItem(BlockBoxState.Hidden)
                    } else {
                        startObservingBlockedContactBoxData()
                    }
                }, {
                    // A failed check hides the box instead of showing it without knowing the
                    // builder result.
                    setItem(BlockBoxState.Hidden)
                })
        )
    }

    override val item: BlockBoxState
        get() = itemState.value

    internal fun setItem(
        item: BlockBoxState
    ) {
        itemState.value = item
    }

    /**
     * distinctUntilChanged skips page-state emissions whose blockedContactBoxData is equal to the
     * last one, so unrelated page updates do not rebuild the item and wipe a typed email; a
     * changed value replaces it with a fresh state.
     */
    private fun startObservingBlockedContactBoxData() {
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.belowTheFoldInfo?.blockedContactBoxData }
                .distinctUntilChanged()
                .collect {
                    if (it != null) {
                        onReceiveBlockedContactBoxData(it)
                    } else {
                        setItem(BlockBoxState.Hidden)
                    }
                }
        }
    }

    /**
     * Example: OUT_OF_AREA data on a listing where isRebny is true gives Loaded with
     * showContactSupport true, while a type missing from isSupportedType gives Hidden.
     */
    internal fun onReceiveBlockedContactBoxData(blockedData: BlockedContactBoxData) {
        val blockedType = blockedData.blockedType
        setItem(
            if (blockedType.isSupportedType()) {
                BlockBoxState.Loaded(
                    data = blockedData,
                    showContactSupport = isRebny
                )
            } else {
                BlockBoxState.Hidden
            }
        )
    }

    /**
     * Every other enum value falls to else, so a new box type stays hidden until it is listed
     * here.
     */
    private fun BlockedContactBoxType.isSupportedType(): Boolean = when (this) {
        BlockedContactBoxType.BELOW_MIN_PRICE,
        BlockedContactBoxType.PROPERTY_TYPE_NOT_SERVICED,
        BlockedContactBoxType.BANK_OWNED,
        BlockedContactBoxType.FSBO,
        BlockedContactBoxType.CONNECT_AREA_REDFIN_AGENT,
        BlockedContactBoxType.CONNECT_AREA_SCHEDULED_TOUR,
        BlockedContactBoxType.NOT_FOR_SALE,
        BlockedContactBoxType.OUT_OF_SERVICE,
        BlockedContactBoxType.OUT_OF_AREA -> true
        else -> false
    }

    override fun onAgentNameClicked(agentUrl: String) {
        // encodedPath takes agentUrl as given, with no further encoding, so it must already be a
        // valid encoded path for this host.
        val uri = Uri.Builder().scheme("https").authority(redfinUrlUseCase.webServer).encodedPath(agentUrl).build()
        listingDetailsEventManager.emitEvent(Event.LaunchInExternalBrowser(url = uri.toString()))
    }

    override fun onContactSupportClicked() {
        listingDetailsEventManager.emitEvent(Event.LaunchInExternalBrowser(url = REDFIN_SUPPORT_URL))
    }

    override fun onPhoneNumberClicked(phoneNumber: String) {
        listingDetailsEventManager.emitEvent(
            Event.LaunchDialer(
                phoneNumber = phoneNumber
            )
        )
    }

    override fun onForeclosureLearnMoreClicked() {
        val bankForeclosureLink = Uri.Builder()
            .scheme("https")
            .authority(redfinUrlUseCase.webServer)
            .path(BANK_FORECLOSURE_PATH)
            .build()
            .toString()
        listingDetailsEventManager.emitEvent(Event.LaunchInExternalBrowser(url = bankForeclosureLink))
    }

    override fun onSeeRedfinAgentsClicked() {
        val outOfAreaLink = Uri.Builder()
            .scheme("https")
            .authority(redfinUrlUseCase.webServer)
            .path(OUT_OF_AREA_SIGN_UP_PATH)
            .build()
            .toString()
        listingDetailsEventManager.emitEvent(Event.LaunchInExternalBrowser(url = outOfAreaLink))
    }

    override fun onBecomePartnerAgentClicked() {
        val partnerAgentLink = Uri.Builder()
            .scheme("https")
            .authority(redfinUrlUseCase.webServer)
            .path(PARTNER_AGENT_INFO_PATH)
            .build()
            .toString()
        listingDetailsEventManager.emitEvent(Event.LaunchInExternalBrowser(url = partnerAgentLink))
    }

    override fun onEmailAddressChanged(email: String) {
        // Ignored unless the box is Loaded; validation runs on every change, so the error text
        // updates while the user types.
        val currItem = item as? BlockBoxState.Loaded ?: return
        setItem(
            BlockBoxState.Loaded(
                data = currItem.data,
                showContactSupport = currItem.showContactSupport,
                email = email,
                emailErrorTextId = getEmailErrorTextId(email) // Checking the error result as the user types
            )
        )
    }

    override fun onContactEmailCtaClicked() {
        // Submits only when the current email passed validation.
        val currItem = item as? BlockBoxState.Loaded ?: return
        // If there is an error, short circuit.
        if (currItem.emailErrorTextId != null) return
        // currItem is captured before the request, so on success the new state is built from that
        // snapshot, including its email, whatever was typed while the request ran.
        compositeDisposable.add(
            outOfAreaUseCase.postOutOfAreaSignup(currItem.email, home.address.postalCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        setItem(
                            BlockBoxState.Loaded(
                                data = currItem.data,
                                showContactSupport = currItem.showContactSupport,
                                email = currItem.email,
                                emailErrorTextId = null, // Clear out the error once the request is successful
                                showEmailSubmitted = true
                            )
                        )
                    },
                    {
                        // Errors are ignored.
                    }
                )
        )
    }

    /**
     * The blank check comes first, so a whitespace-only entry gets the empty-email message rather
     * than the format message; any non-blank text that Util.isValidEmail rejects gets the format
     * message, and a valid address gives null, meaning no error.
     */
    private fun getEmailErrorTextId(email: String = ""): Int? = if (email.isBlank()) {
        R.string.tour_insight_validation_error_empty_email
    } else if (!Util.isValidEmail(email)) {
        R.string.tour_insight_validation_error_email
    } else {
        null
    }

    /**
     * The paths are relative and get joined to the web server host by the click handlers.
     */
    companion object {
        const val REDFIN_SUPPORT_URL = "https://support.garraro.com"
        const val TEL_URI_PREFIX = "tel:"

        const val BANK_FORECLOSURE_PATH = "definition/foreclosed-home"
        const val OUT_OF_AREA_SIGN_UP_PATH = "out-of-area-signup"
        const val PARTNER_AGENT_INFO_PATH = "buy-a-home/redfin-partner-agent-info"
    }
}
