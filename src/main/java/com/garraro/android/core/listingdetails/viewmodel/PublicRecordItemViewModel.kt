/*
 * Builds the Public Records section of the listing details screen from the shared listing state.
 * Each new non-null home fetches that property's building permits, then restarts a collector that
 * turns the below-the-fold public records info into a Hidden or Loaded state. Fact rows are split
 * into a collapsed head and an expandable tail. Permits are kept in a field so every rebuilt
 * Loaded state carries them, and a finished fetch also patches a state that is already loaded. UI
 * callbacks switch the selected tab and send tracking events.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.GetPermitBlocklistUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsBasicInfo
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.logging.Logger
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import redfin.search.protos.BuildingPermit

/**
 * A [ListingDetailsItemViewModel] that handles the Public Records section, including tabs and row data.
 */
class PublicRecordItemViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val resources: Resources,
    private val homeRepository: HomeRepository,
    private val getPermitBlocklistUseCase: GetPermitBlocklistUseCase,
) : ViewModel(),
    ListingDetailsItemViewModel<PublicRecordState>,
    PublicRecordUiHandler {

    /**
     * Set by the init collector before fetchPermits reads its propertyId, so reading it before the
     * first non-null home throws UninitializedPropertyAccessException.
     */
    override lateinit var home: IHome

    /**
     * Stays Loading until the first below-the-fold info arrives; being Compose state, each
     * assignment triggers recomposition of readers.
     */
    override var item: PublicRecordState by mutableStateOf<PublicRecordState>(PublicRecordState.Loading)
        private set

    /** Processed permits, kept so later record updates can include them. */
    private var fetchedPermits: List<PermitDisplayData> = emptyList()

    /** The running public records collector, replaced when the home changes. */
    private var publicRecordsJob: Job? = null

    /**
     * Runs once per instance; distinctUntilChanged means an equal home emitted again neither
     * refetches permits nor restarts the records collector.
     */
    init {
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    home = it
                    // fetchPermits suspends until done, so the records collector started next
                    // already sees this home's permits in fetchedPermits.
                    fetchPermits()
                    observePublicRecords()
                }
        }
    }

    internal fun observePublicRecords() {
        // Cancelling first keeps a single records collector alive across home changes.
        publicRecordsJob?.cancel()
        publicRecordsJob = viewModelScope.launch {
            // Every state that has below-the-fold info rebuilds the Loaded state, which resets
            // selectedTab to RECORD even if only unrelated state changed.
            ldpStateHolder.state
                .filter { it.belowTheFoldInfo != null }
                .collectLatest {
                    onReceivePublicRecordsInfo(it.belowTheFoldInfo?.publicRecordsInfo)
                }
        }
    }

    internal fun onReceivePublicRecordsInfo(data: PublicRecordsInfo?) {
        val basicInfo = data?.basicInfo

        // Missing info or missing basic info hides the whole section instead of showing an
        // all-dash table.
        if (data == null || basicInfo == null) {
            item = PublicRecordState.Hidden
            return
        }

        // With the 14 rows built below and COLLAPSED_ROW_COUNT 7, beds through lot size are
        // collapsed rows and lot width through APN are expanded rows.
        val allRows = buildRecordRows(basicInfo)
        item = PublicRecordState.Loaded(
            selectedTab = PublicRecordTab.RECORD,
            collapsedRows = allRows.take(COLLAPSED_ROW_COUNT),
            expandedRows = allRows.drop(COLLAPSED_ROW_COUNT),
            permits = fetchedPermits,
            hasPermitHistory = fetchedPermits.isNotEmpty(),
            lastUpdatedText = generateLastUpdatedText(data),
        )
    }

    /**
     * Row order is fixed and always 14 rows; lot width, lot depth and county are always a dash,
     * and null values become a dash.
     */
    private fun buildRecordRows(basicInfo: PublicRecordsBasicInfo): List<PublicRecordRow> = buildList {
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_beds), formatInt(basicInfo.beds)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_baths), formatDouble(basicInfo.baths)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_finished_sqft), formatSqFt(basicInfo.sqFtFinished)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_unfinished_sqft), formatSqFt(basicInfo.sqFtUnfinished)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_total_sqft), formatSqFt(basicInfo.totalSqFt)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_stories), formatDouble(basicInfo.numStories)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_lot_size), formatLotSize(basicInfo.lotSqFt)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_lot_width), DASH))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_lot_depth), DASH))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_style), basicInfo.propertyTypeName ?: DASH))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_year_built), formatInt(basicInfo.yearBuilt)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_year_renovated), formatLong(basicInfo.yearRenovated)))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_county), DASH))
        add(PublicRecordRow(getStringRes(R.string.ldp_public_record_row_apn), basicInfo.apn ?: DASH))
    }

    private fun generateLastUpdatedText(info: PublicRecordsInfo): String {
        // Uses the device locale and default time zone, unlike permit dates, which are formatted
        // in UTC.
        val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
        // No last-updated date gives an empty string, not a dash.
        return info.basicInfo?.propertyLastUpdatedDate?.let { date ->
            resources.getString(R.string.ldp_public_record_last_updated, dateFormat.format(date))
        }.orEmpty()
    }

    // region Data formatting helpers

    private fun formatInt(value: Int?): String = value?.toString() ?: DASH

    /**
     * Uses plain toString, so 2.5 shows as "2.5" and 3.0 shows as "3.0".
     */
    private fun formatDouble(value: Double?): String = value?.toString() ?: DASH

    /**
     * Zero counts as missing, so a yearRenovated of 0 shows a dash.
     */
    private fun formatLong(value: Long?): String = value?.takeIf { it != 0L }?.toString() ?: DASH

    /**
     * Locale.US grouping is applied whatever the device locale, so 2150 becomes "2,150"; zero
     * shows a dash.
     */
    private fun formatSqFt(value: Long?): String = value?.takeIf { it != 0L }
        ?.let { NumberFormat.getNumberInstance(Locale.US).format(it) }
        ?: DASH

    /**
     * The grouped number, such as "8,712" for 8712, is placed into a string resource; zero or null
     * gives a dash.
     */
    private fun formatLotSize(value: Long?): String = value?.takeIf { it != 0L }?.let {
        val formattedValue = NumberFormat.getNumberInstance(Locale.US).format(it)
        resources.getString(R.string.ldp_public_record_lot_size_format, formattedValue)
    } ?: DASH

    // endregion

    internal suspend fun fetchPermits() {
        // A blocked property gets no permits and no network call is made.
        if (getPermitBlocklistUseCase.isPropertyBlocked(home.propertyId)) {
            fetchedPermits = emptyList()
        } else {
            try {
                val response = homeRepository.getBuildingPermits(
                    propertyId = home.propertyId,
                )
                // Replaced only on success; any exception leaves the list empty, so the Permits
                // tab reports no history.
                fetchedPermits = processPermits(response.permitsList)
            } catch (e: Exception) {
                // A failed fetch is logged and ends with no permits.
                fetchedPermits = emptyList()
                Logger.exception(LOG_TAG, "Failed to fetch building permits", e)
            }
        }

        (item as? PublicRecordState.Loaded)?.let { currentState ->
            item = currentState.copy(
                hasPermitHistory = fetchedPermits.isNotEmpty(),
                permits = fetchedPermits,
            )
        }
    }

    /**
     * Maps valid Protobuf building permits into [PermitDisplayData] UI models.
     * Business logic like field selection, date fallbacks, and sorting lives here.
     */
    private fun processPermits(permits: List<BuildingPermit>): List<PermitDisplayData> {
        // UTC keeps a permit's epoch-seconds date from shifting a day with the device time zone.
        val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Keeps permits with a type, at least one tag and status ACTIVE or FINAL in any case; a
        // null status fails both checks. Sorts newest first by issue date, else end date, with
        // dateless permits last as 0.
        return permits
            .filter { permit ->
                val type = permit.type?.value
                val tags = permit.permitTagArrayList
                val status = permit.status?.value

                type != null &&
                    tags.isNotEmpty() &&
                    (status.equals("ACTIVE", ignoreCase = true) ||
                        status.equals("FINAL", ignoreCase = true))
            }
            .sortedByDescending { permit ->
                (permit.issueDate ?: permit.endDate)?.seconds ?: 0L
            }
            .map { permit ->
                val dateSeconds =
                    permit.issueDate ?: permit.fileDate ?: permit.finalDate ?: permit.endDate
                // The display date tries issue, file, final, then end date, which can differ from
                // the sort key; seconds times 1000 gives the milliseconds Date expects.
                val dateFormatted = dateSeconds?.let { ts ->
                    dateFormat.format(Date(ts.seconds * 1000))
                } ?: DASH

                // Status "IN_REVIEW" becomes "In review", while type keeps its case, so
                // "NEW_CONSTRUCTION" becomes "NEW CONSTRUCTION"; a missing description becomes
                // empty, not a dash.
                PermitDisplayData(
                    permitNumber = permit.permitNumber,
                    type = permit.type?.value?.let { formatPermitField(it) } ?: DASH,
                    status = permit.status?.value
                        ?.let { formatPermitField(it) }
                        ?.let { toSentenceCase(it) }
                        ?: DASH,
                    date = dateFormatted,
                    description = permit.descriptionDerived?.value
                        ?: permit.description?.value
                        ?: "",
                    tags = permit.permitTagArrayList.map { toSentenceCase(formatPermitField(it)) },
                )
            }
    }

    private fun formatPermitField(value: String): String = value.replace("_", " ")

    /**
     * Empty input returns unchanged; otherwise "ACTIVE" becomes "Active".
     */
    private fun toSentenceCase(value: String): String {
        if (value.isEmpty()) {
            return value
        }

        return value.lowercase().replaceFirstChar { it.uppercase() }
    }

    // region PublicRecordUiHandler

    override fun onPublicRecordImpression() {
        tracker.trackViewPublicFactsImpression()
    }

    override fun onTabSelected(tab: PublicRecordTab) {
        // Tab taps are ignored unless records are loaded.
        val loaded = item as? PublicRecordState.Loaded ?: return
        item = loaded.copy(selectedTab = tab)
        when (tab) {
            // Returning to RECORD sends the same impression event as onPublicRecordImpression.
            PublicRecordTab.RECORD -> tracker.trackViewPublicFactsImpression()
            PublicRecordTab.PERMITS -> tracker.trackPermitTabClick()
        }
    }

    override fun onShowMoreToggled(isExpanded: Boolean) {
        // Only expanding is tracked; collapsing sends nothing, and the expanded flag is not stored
        // here.
        if (isExpanded) {
            tracker.trackPublicRecordShowMoreLinkClick()
        }
    }

    override fun onPermitShowMoreToggled(isExpanded: Boolean) {
        if (isExpanded) {
            tracker.trackPermitShowMoreLinkClick()
        }
    }

    // endregion

    private fun getStringRes(resId: Int): String = resources.getString(resId)

    companion object {
        private const val LOG_TAG = "PublicRecordItemViewModel"

        // Number of fact rows shown before the user expands the table.
        private const val COLLAPSED_ROW_COUNT = 7
        // Placeholder shown for any missing, zero or unsupported value.
        private const val DASH = "—"
    }
}
