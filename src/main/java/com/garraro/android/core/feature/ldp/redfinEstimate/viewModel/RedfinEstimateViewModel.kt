/*
 * Turns the AVM info that a HomeDetailsViewModel publishes into Compose state for the estimate
 * section of a home page. From init until onCleared it observes homeDetailsViewModel.avmInfo:
 * Loading sets a loading state, Error hides the section, and Some stores the payload and launches
 * a coroutine that hands it to receiveData. The last stored AvmData feeds getEstimateData, which
 * both setLoadedState and onValueSelectedChanged use to build the estimate, difference and
 * sold-year text. The RedfinEstimateUiHandler callbacks log clicks and impressions to the rift
 * tracker, and some also post one-shot events for the screen through a LiveStateProcessor.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.AvmUseCase
import com.garraro.android.core.feature.ldp.redfinEstimate.usecase.GetInsightTagDataUseCase
import com.garraro.android.core.feature.ldp.redfinEstimate.utils.RedfinEstimateUtils
import com.garraro.android.core.feature.ldp.rifttracker.RedfinEstimateRiftTracker
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.model.homes.avm.AvmInfo
import com.garraro.android.core.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.colorRed700
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import com.garraro.android.core.R

/**
 * The HomeDetailsViewModel is supplied per instance through the assisted factory; every other
 * dependency is injected.
 */
class RedfinEstimateViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted internal val homeDetailsViewModel: HomeDetailsViewModel,
    internal val getInsightTagDataUseCase: GetInsightTagDataUseCase,
    private val riftTracker: RedfinEstimateRiftTracker,
    internal val redfinEstimateUtils: RedfinEstimateUtils,
    internal val avmUseCase: AvmUseCase,
    internal val photosCalculator: PhotosCalculator,
    internal val mobileConfigUseCase: MobileConfigUseCase,
    internal val stringResolver: StringResolver,
    val bouncer: Bouncer
) : BaseViewModel(statsDUseCase), RedfinEstimateUiHandler {

    /**
     * Callers create the view model through this factory, passing the HomeDetailsViewModel whose
     * avmInfo it should follow.
     */
    @AssistedFactory
    interface Factory {
        fun create(homeDetailsViewModel: HomeDetailsViewModel): RedfinEstimateViewModel
    }

    /**
     * Display-ready text for the section, with the raw price difference and price per square foot
     * kept as Doubles beside their strings. setLoadedState leaves the three defaulted fields at
     * their defaults, and onValueSelectedChanged sets or clears selectedMonthInGraph.
     */
    data class RedfinEstimateState(
        val home: IHome,
        val imageUrl: String,
        val listingPrice: String,
        val hasRedfinEstimate: Boolean,
        val redfinEstimate: String,
        val redfinEstimateSummary: String,
        val redfinEstimatePriceDifferenceString: String,
        val redfinEstimatePriceDifference: Double,
        val lastSoldYear: String,
        val beds: String,
        val baths: String,
        val sqft: String,
        val pricePerSqftString: String,
        val pricePerSqft: Double,
        val comparableHomes: List<ComparableHome>,
        val avmHistoricalDataV2: AvmHistoricalDataV2? = null,
        val avmData: AvmData? = null,
        val selectedMonthInGraph: String? = null
    )

    /**
     * None is the event processor's starting value; the other events carry what the screen needs
     * to act on a click.
     */
    sealed class RedfinEstimateEvent {
        object None : RedfinEstimateEvent()
        object InfoIconClick : RedfinEstimateEvent()
        data class OnLaunchLdp(val home: CorgiHome) : RedfinEstimateEvent()
        data class OnEditHomeFactsClicked(val home: IHome) : RedfinEstimateEvent()
    }

    /**
     * The tint parameter defaults to gray, but each entry passes its own green or red.
     */
    enum class CompDiffIcon(val iconRes: Int, val iconTint: Color = colorGray700) {
        Increase(com.garraro.android.uikit.R.drawable.bp_arrow_up, colorGreen700),
        Decrease(com.garraro.android.uikit.R.drawable.bp_arrow_down, colorRed700)
    }

    /**
     * Data for one comparable-home row, holding both the CorgiHome to open and its preformatted
     * facts, difference icons and insight tags.
     */
    data class ComparableHome(
        val id: String,
        val lat: Double,
        val lng: Double,
        val comparableHome: CorgiHome,
        val comparableHomeImageUrl: String,
        val comparableHomeId: Long,
        val comparableHomeAddress: String? = null,
        val lastSoldPrice: String? = null,
        val lastSoldDate: String,
        val compHomeNumBeds: String,
        val numBedsDiffIcon: CompDiffIcon?,
        val numBedsDiffText: Int,
        val compHomeNumBaths: String,
        val numBathsDiffIcon: CompDiffIcon?,
        val numBathsDiffText: String,
        val compHomeSqft: String? = null,
        val sqftDiffIcon: CompDiffIcon?,
        val sqftDiffText: Long,
        val compHomePricePerSqft: Long,
        val pricePerSqftDifference: String,
        val insightTags: Map<String, List<ComparableHomeInsightTag>>,
        val brokerage: String? = null
    )

    /**
     * The last payload received in HomeDetails.Some, or null when that payload had no value;
     * getEstimateData reads it.
     */
    private var avmData: AvmData? = null

    /**
     * Starts as Loading, and being Compose state, any composition that reads uiState recomposes
     * when it changes.
     */
    private val _uiState = mutableStateOf<UiState<RedfinEstimateState>>(UiState.Loading())
    var uiState: UiState<RedfinEstimateState>
        get() = _uiState.value
        internal set(state) {
            _uiState.value = state
        }

    /**
     * Starts true; this class sets it to false when the AVM stream errors or delivers no AvmInfo.
     */
    private val _showRedfinEstimate = mutableStateOf(true)
    var showRedfinEstimate: Boolean
        get() = _showRedfinEstimate.value
        internal set(value) {
            _showRedfinEstimate.value = value
        }

    /**
     * Kept in a field so the same observer instance can be removed in onCleared.
     */
    private val redfinEstimateObserver = Observer<HomeDetails<DisplayLevelValue<AvmData>>> { data -> onReceiveData(data) }

    /**
     * Only the read-only view is exposed, so posting events stays inside this class.
     */
    private val _event = LiveStateProcessor<RedfinEstimateEvent>(RedfinEstimateEvent.None)
    val event = _event.asLiveState()

    init {
        // observeForever delivers every emission without a lifecycle owner, so this view model
        // gets updates until the observer is removed in onCleared.
        homeDetailsViewModel.avmInfo.observeForever(redfinEstimateObserver)
    }

    override fun onCleared() {
        // Without this removal the forever observer would keep this cleared view model reachable
        // and still reacting to updates.
        homeDetailsViewModel.avmInfo.removeObserver(redfinEstimateObserver)
        super.onCleared()
    }

    /**
     * Maps one avmInfo emission to UI changes; it runs on whatever thread delivers LiveData
     * observer callbacks.
     */
    private fun onReceiveData(data: HomeDetails<DisplayLevelValue<AvmData>>) {
        when (data) {
            is HomeDetails.Loading<DisplayLevelValue<AvmData>> -> {
                uiState = UiState.Loading()
            }
            is HomeDetails.Some<DisplayLevelValue<AvmData>> -> {
                // Stored before the coroutine starts, so getEstimateData already sees this payload
                // once the loaded state is built.
                avmData = data.value.value
                val info = data.value.value?.avmInfo
                val comparables = data.value.value?.comparables ?: emptyList()
                // blockingGet waits on the current thread for the mobile config, so the photo URL
                // is computed before the coroutine is launched.
                val primaryImageUrl = photosCalculator.calculatePrimaryPhotoUrl(
                    homeDetailsViewModel.home,
                    ListingPhotoType.HOMECARD_SMALL_SMALL,
                    mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
                )

                // The comps, tags, history and loaded state are built by receiveData in this
                // coroutine; uiState is set only when it finishes.
                viewModelScope.launch {
                    // With no AvmInfo, the section is hidden and uiState is left as it was, for
                    // example still Loading from an earlier emission.
                    if (info == null) {
                        showRedfinEstimate = false
                        return@launch
                    }
                    // A mutable holder preset to an empty map, passed together with an empty
                    // mutable list as working arguments to receiveData.
                    val compTags = Ref.ObjectRef<Map<String, List<ComparableHomeInsightTag>>>().apply { element = emptyMap() }
                    receiveData(this, comparables, mutableListOf(), compTags, info, data, primaryImageUrl)
                }
            }
            is HomeDetails.Error<DisplayLevelValue<AvmData>> -> {
                showRedfinEstimate = false
            }
        }
    }

    /**
     * Builds the DataLoaded state from the AvmInfo and home facts passed in, while the estimate
     * strings come from the stored avmData rather than from data.
     */
    internal fun setLoadedState(
        homeImageUrl: String,
        data: AvmInfo,
        compSummary: String,
        beds: Int,
        baths: Double,
        sqft: Long,
        comps: List<ComparableHome>
    ) {
        // Zero square feet yields 0 to avoid dividing by zero, and a missing last sold price
        // yields 0.0; for example, 500000 over 2000 sq ft gives 250.
        val pricePerSquareFoot: Number = if (sqft != 0L) data.lastSoldPrice?.div(sqft) ?: 0.0 else 0
        val estimateData = getEstimateData(avmData)
        val sqftString = "$sqft sq ft"
        val bathsString = redfinEstimateUtils.calculateBathString(baths)
        // Zero and one beds both read as singular, e.g. "0 bed", "1 bed", "3 beds".
        val bedsString = if (beds <= 1) "$beds bed" else "$beds beds"

        val predictedValue = data.predictedValue
        val lastSoldPrice = data.lastSoldPrice
        // Raw estimate minus last sold price, e.g. 520000 − 500000 = 20000, or 0.0 when either is
        // missing.
        val priceDifference = if (predictedValue != null && lastSoldPrice != null) {
            predictedValue - lastSoldPrice.toDouble()
        } else {
            0.0
        }

        uiState = UiState.DataLoaded(
            RedfinEstimateState(
                home = homeDetailsViewModel.home,
                imageUrl = homeImageUrl,
                listingPrice = "${data.lastSoldPrice}",
                hasRedfinEstimate = data.predictedValue != null,
                redfinEstimate = estimateData.redfinEstimate,
                redfinEstimateSummary = compSummary,
                redfinEstimatePriceDifferenceString = estimateData.redfinEstimatePriceDifference,
                redfinEstimatePriceDifference = priceDifference,
                lastSoldYear = estimateData.lastSoldYear,
                beds = bedsString,
                baths = bathsString,
                sqft = sqftString,
                pricePerSqftString = redfinEstimateUtils.formatPricePerSquareFoot(pricePerSquareFoot.toDouble()),
                pricePerSqft = pricePerSquareFoot.toDouble(),
                comparableHomes = comps
            )
        )
    }

    /**
     * Logs the click first, then posts the home so the screen can open the edit flow.
     */
    override fun launchEditHomeFacts() {
        riftTracker.trackEditHomeFactsClick()
        _event.postValue(RedfinEstimateEvent.OnEditHomeFactsClicked(homeDetailsViewModel.home))
    }

    /**
     * The property id is turned into a string for the tracker; the bad-comparison handler below
     * does the same.
     */
    override fun trackGoodComparisonClick(comparableHomeId: String) {
        riftTracker.trackGoodComparisonClick("${homeDetailsViewModel.home.propertyId}", comparableHomeId)
    }

    override fun trackBadComparisonClick(comparableHomeId: String) {
        riftTracker.trackBadComparisonClick("${homeDetailsViewModel.home.propertyId}", comparableHomeId)
    }

    /**
     * Logs the comp card click and posts the chosen comparable home for the screen to open.
     */
    override fun launchLdp(home: CorgiHome) {
        riftTracker.trackCompHomeCardClick()
        _event.postValue(RedfinEstimateEvent.OnLaunchLdp(home))
    }

    /**
     * Ignored unless the section is loaded with data. A null value, meaning no graph point is
     * selected, restores the estimate, difference and year from avmData; otherwise only the
     * estimate text and selected month change, e.g. 512345.6 shown with no decimals.
     */
    override fun onValueSelectedChanged(value: Double?, formattedDate: String) {
        val state = uiState as? UiState.DataLoaded<RedfinEstimateState> ?: return
        val data = state.data ?: return

        uiState = if (value == null) {
            val estimateData = getEstimateData(avmData)
            val house = data.copy(
                redfinEstimate = estimateData.redfinEstimate,
                redfinEstimatePriceDifferenceString = estimateData.redfinEstimatePriceDifference,
                lastSoldYear = estimateData.lastSoldYear,
                selectedMonthInGraph = null
            )
            UiState.DataLoaded(house)
        } else {
            val formattedValue = redfinEstimateUtils.formatToSalePriceWithNoDecimals(value)
            val updateValueSelected = data.copy(
                redfinEstimate = formattedValue,
                selectedMonthInGraph = formattedDate
            )
            UiState.DataLoaded(updateValueSelected)
        }
    }

    /**
     * Each part has its own fallback: empty strings for a missing estimate or sold date, and a 0.0
     * difference when either price is missing, which is still formatted. For example, an estimate
     * of 520000 and a sale of 500000 give a difference of 20000, formatted by
     * formatToCompSalePrice.
     */
    private fun getEstimateData(avmData: AvmData?): EstimateData {
        val avmInfo = avmData?.avmInfo
        val price = avmInfo?.lastSoldPrice
        val lastSoldDate = avmInfo?.lastSoldDate?.let {
            redfinEstimateUtils.getSoldYearString(it)
        } ?: ""
        val priceDifference = price?.let { avmInfo?.predictedValue?.toDouble()?.minus(it) } ?: 0.0
        val estimate = avmInfo?.predictedValue?.toDouble()?.let {
            redfinEstimateUtils.formatToSalePriceWithNoDecimals(it)
        } ?: ""
        val formattedPriceDifference = redfinEstimateUtils.formatToCompSalePrice(priceDifference)

        return EstimateData(estimate, lastSoldDate, formattedPriceDifference)
    }

    /**
     * Only logs the impression; state is not changed.
     */
    override fun trackSectionImpression() {
        riftTracker.trackRedfinEstimateSectionImpression()
    }

    /**
     * Logs the click and posts InfoIconClick so the screen can show the explanation.
     */
    override fun infoIconClick() {
        riftTracker.trackInfoIconClick()
        _event.postValue(RedfinEstimateEvent.InfoIconClick)
    }

    /**
     * Only logs the map expand; expanding the map is left to the screen.
     */
    override fun trackMapExpandClick() {
        riftTracker.trackCompMapExpand()
    }

    /**
     * The three display strings that getEstimateData derives from the stored AvmData.
     */
    data class EstimateData(
        val redfinEstimate: String,
        val lastSoldYear: String,
        val redfinEstimatePriceDifference: String
    )
}
