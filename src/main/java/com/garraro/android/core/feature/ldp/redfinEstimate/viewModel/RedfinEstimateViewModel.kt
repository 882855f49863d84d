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
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import com.garraro.android.core.R

class RedfinEstimateViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted private val homeDetailsViewModel: HomeDetailsViewModel,
    private val getInsightTagDataUseCase: GetInsightTagDataUseCase,
    private val riftTracker: RedfinEstimateRiftTracker,
    private val redfinEstimateUtils: RedfinEstimateUtils,
    private val avmUseCase: AvmUseCase,
    private val photosCalculator: PhotosCalculator,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val stringResolver: StringResolver,
    val bouncer: Bouncer
) : BaseViewModel(statsDUseCase), RedfinEstimateUiHandler {

    @AssistedFactory
    interface Factory {
        fun create(homeDetailsViewModel: HomeDetailsViewModel): RedfinEstimateViewModel
    }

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

    sealed class RedfinEstimateEvent {
        object None : RedfinEstimateEvent()
        object InfoIconClick : RedfinEstimateEvent()
        data class OnLaunchLdp(val home: CorgiHome) : RedfinEstimateEvent()
        data class OnEditHomeFactsClicked(val home: IHome) : RedfinEstimateEvent()
    }

    /**
     * The gray default tint is used only by entries that pass no tint; both entries shown supply
     * their own.
     */
    enum class CompDiffIcon(val iconRes: Int, val iconTint: Color = colorGray700) {
        Increase(com.garraro.android.uikit.R.drawable.bp_arrow_up, colorGreen700),
        Decrease(com.garraro.android.uikit.R.drawable.bp_arrow_down, colorRed700)
    }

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

    private var avmData: AvmData? = null

    /**
     * Starts in Loading until the first AVM emission is processed.
     */
    private val _uiState = mutableStateOf<UiState<RedfinEstimateState>>(UiState.Loading())
    var uiState: UiState<RedfinEstimateState>
        get() = _uiState.value
        private set(state) {
            _uiState.value = state
        }

    /**
     * Starts visible. Nothing in this class sets it back to true once no-info or an error has
     * hidden it.
     */
    private val _showRedfinEstimate = mutableStateOf(true)
    var showRedfinEstimate: Boolean
        get() = _showRedfinEstimate.value
        private set(value) {
            _showRedfinEstimate.value = value
        }

    /**
     * Kept in a field so the same Observer instance is registered with avmInfo.
     */
    private val redfinEstimateObserver = Observer<HomeDetails<DisplayLevelValue<AvmData>>> { data -> onReceiveData(data) }

    private val _event = LiveStateProcessor<RedfinEstimateEvent>(RedfinEstimateEvent.None)
    val event = _event.asLiveState()

    init {
        // observeForever delivers every emission without a lifecycle owner, so this view model
        // gets updates for as long as the avmInfo source emits them.
        homeDetailsViewModel.avmInfo.observeForever(redfinEstimateObserver)
    }

    private fun onReceiveData(data: HomeDetails<DisplayLevelValue<AvmData>>) {
        when (data) {
            is HomeDetails.Loading<DisplayLevelValue<AvmData>> -> {
                uiState = UiState.Loading()
            }
            is HomeDetails.Some<DisplayLevelValue<AvmData>> -> {
                // Stored before the coroutine runs because getEstimateData reads this field, both
                // when the loaded state is built and when a graph selection is cleared.
                avmData = data.value.value
                val info = data.value.value?.avmInfo
                val comparables = data.value.value?.comparables ?: emptyList()
                // blockingGet waits on the calling thread until the mobile config is available.
                val primaryImageUrl = photosCalculator.calculatePrimaryPhotoUrl(
                    homeDetailsViewModel.home,
                    ListingPhotoType.HOMECARD_SMALL_SMALL,
                    mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
                )

                val comparableItems = mutableListOf<ComparableHome>()

                // One map is built for the whole batch and the same instance is handed to every
                // ComparableHome; it stays empty unless the insight-tags experiment is on.
                var insights = mapOf<String, List<ComparableHomeInsightTag>>()
                // The data, comparables and photo URL computed above are captured by this
                // coroutine, and uiState is set only when it finishes.
                viewModelScope.launch {
                    // With no AVM info the section is hidden and uiState is left as it was,
                    // normally Loading.
                    if (info == null) {
                        showRedfinEstimate = false
                        return@launch
                    }

                    if (MobileConfigV2.getInstance().insightTagsExperiment) {
                        insights = getInsightTagDataUseCase.generateInsightTagData(comparables)
                    }

                    val homeSqft = info.sqFt
                    val homeLastSoldPrice = info.lastSoldPrice
                    // A zero square footage is treated like a missing one, which avoids dividing
                    // by zero; either case gives null.
                    val pricePerSqft = if (homeLastSoldPrice != null && homeSqft != null && homeSqft != 0L) {
                        homeLastSoldPrice / homeSqft
                    } else {
                        null
                    }

                    comparables.forEach {

                        val countryToFetchDataFor =
                            MobileConfigV2.getInstance().compRetrieveIsoCountryCodes
                        if (bouncer.findCompsForCountry(countryToFetchDataFor)) {
                            avmUseCase.getComparableData(it.propertyId)
                        }

                        val compSqft = it.sqFt
                        val compLastSoldPrice = it.lastSoldPrice
                        val pricePerSqFt = if (compLastSoldPrice != null && compSqft != null && compSqft != 0L) {
                            compLastSoldPrice / compSqft
                        } else {
                            null
                        }
                        // Positive when the comparable costs more per square foot than the subject
                        // home, and 0 when either side lacks a price per square foot.
                        val priceDifferenceBetweenHomes = if (pricePerSqFt != null && pricePerSqft != null) {
                            pricePerSqFt - pricePerSqft
                        } else {
                            0L
                        }

                        // Absolute value, so only the size of the gap is kept. For example, 3 beds
                        // against 4 gives 1, and so does 4 against 3. A missing subject bed count
                        // gives 0.
                        val numBedsDifferenceBetweenHomes =
                            info.beds?.minus(it.beds.toInt())?.absoluteValue ?: 0

                        // The sign is kept here, unlike beds and square footage. For example, 2.0
                        // baths against 2.5 gives -0.5. The absolute value is taken only for the
                        // display text.
                        val numBathsDifferenceBetweenHomes =
                            info.baths?.minus(it.baths.toDouble()) ?: 0.0

                        // A comparable with no square footage counts as 0, so the gap becomes the
                        // subject's full size. For example, 1500 against a missing value gives
                        // 1500.
                        val sqftDifferenceBetweenHomes = info.sqFt?.minus(compSqft ?: 0L)?.absoluteValue ?: 0L

                        val compLastSoldDate = it.lastSoldDate
                        val lastSoldDate = if (compLastSoldDate != null) {
                            redfinEstimateUtils.getLastSoldDateForComp(compLastSoldDate)
                        } else {
                            stringResolver.getString(R.string.ldp_rec_comp_unsold_status)
                        }

                        // A comparable with no coordinate is placed at 0.0, 0.0, and a missing
                        // photo URL becomes an empty string.
                        comparableItems.add(
                            ComparableHome(
                                id = it.propertyId.toString(),
                                lat = it.coordinate?.latitude ?: 0.0,
                                lng = it.coordinate?.longitude ?: 0.0,
                                comparableHome = it,
                                comparableHomeImageUrl = photosCalculator.calculatePrimaryPhotoUrl(
                                    it,
                                    ListingPhotoType.HOMECARD_SMALL_SMALL,
                                    mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
                                ).value ?: "",
                                comparableHomeId = it.propertyId,
                                comparableHomeAddress = it.address?.streetLine ?: "",
                                lastSoldPrice = if (compLastSoldPrice != null) {
                                    redfinEstimateUtils.formatToSalePriceWithNoDecimals(compLastSoldPrice.toDouble())
                                } else {
                                    stringResolver.getString(R.string.ldp_rec_comp_unsold_price)
                                },
                                lastSoldDate = lastSoldDate,
                                brokerage = it.brokerDisplayLevel?.value?.brokerName,
                                compHomeNumBeds = redfinEstimateUtils.getBedText(it.beds),
                                numBedsDiffIcon = redfinEstimateUtils.calculateNumBedsDifference(numBedsDifferenceBetweenHomes),
                                numBedsDiffText = numBedsDifferenceBetweenHomes,
                                compHomeNumBaths = redfinEstimateUtils.calculateBathString(it.baths.toDouble()),
                                numBathsDiffIcon = redfinEstimateUtils.calculateNumBathsDifference(numBathsDifferenceBetweenHomes),
                                numBathsDiffText = redfinEstimateUtils.calculateBathString(numBathsDifferenceBetweenHomes.absoluteValue),
                                compHomeSqft = redfinEstimateUtils.formatSquareFootWithComma(
                                    it.sqFt
                                ),
                                sqftDiffIcon = redfinEstimateUtils.calculateBathIconColor(sqftDifferenceBetweenHomes),
                                sqftDiffText = sqftDifferenceBetweenHomes.toLong(),
                                compHomePricePerSqft = pricePerSqFt?.toLong() ?: 0L,
                                pricePerSqftDifference = redfinEstimateUtils.calculatePPSqftDifference(priceDifferenceBetweenHomes),
                                insightTags = insights
                            )
                        )
                    }

                    // Missing beds, baths or square footage fall back to zero before formatting.
                    setLoadedState(
                        homeImageUrl = primaryImageUrl.value ?: "",
                        data = info,
                        compSummary = redfinEstimateUtils.calculateHomeComparisonSummary(comparableItems),
                        beds = info.beds ?: 0,
                        baths = info.baths ?: 0.0,
                        sqft = info.sqFt ?: 0L,
                        comps = comparableItems
                    )
                }
            }
            is HomeDetails.Error<DisplayLevelValue<AvmData>> -> {
                // An error hides the section and leaves uiState unchanged.
                showRedfinEstimate = false
            }
        }
    }

    private fun setLoadedState(
        homeImageUrl: String,
        data: AvmInfo,
        compSummary: String,
        beds: Int,
        baths: Double,
        sqft: Long,
        comps: List<ComparableHome>
    ) {
        // The branches produce different numeric types, hence Number. A zero square footage gives
        // 0, and a missing sold price gives 0.0. For example, 600000 over 1500 sq ft gives 400.
        val pricePerSquareFoot: Number = if (sqft != 0L) data.lastSoldPrice?.div(sqft) ?: 0.0 else 0
        val estimateData = getEstimateData(avmData)
        // Raw number with no thousands separator, unlike the comparables' square footage.
        val sqftString = "$sqft sq ft"
        val bathsString = redfinEstimateUtils.calculateBathString(baths)
        // Both 0 and 1 use the singular, so 0 beds shows as "0 bed".
        val bedsString = if (beds <= 1) "$beds bed" else "$beds beds"

        val predictedValue = data.predictedValue
        val lastSoldPrice = data.lastSoldPrice
        // Positive when the estimate is above the last sold price. For example, 520000 against
        // 500000 gives 20000. It is 0.0 if either value is missing.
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

    override fun launchEditHomeFacts() {
        riftTracker.trackEditHomeFactsClick()
        _event.postValue(RedfinEstimateEvent.OnEditHomeFactsClicked(homeDetailsViewModel.home))
    }

    /**
     * The subject home's property id is sent as a string together with the comparable's id.
     */
    override fun trackGoodComparisonClick(comparableHomeId: String) {
        riftTracker.trackGoodComparisonClick("${homeDetailsViewModel.home.propertyId}", comparableHomeId)
    }

    override fun trackBadComparisonClick(comparableHomeId: String) {
        riftTracker.trackBadComparisonClick("${homeDetailsViewModel.home.propertyId}", comparableHomeId)
    }

    override fun launchLdp(home: CorgiHome) {
        riftTracker.trackCompHomeCardClick()
        _event.postValue(RedfinEstimateEvent.OnLaunchLdp(home))
    }

    override fun onValueSelectedChanged(value: Double?, formattedDate: String) {
        // Graph selections are ignored until data has loaded.
        val state = uiState as? UiState.DataLoaded<RedfinEstimateState> ?: return
        val data = state.data ?: return

        // A null value means the selection was cleared, so the estimate, price difference and sold
        // year are rebuilt from the stored AVM data.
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
     * Missing fields give empty strings, and the price difference (estimate minus last sold price)
     * falls back to 0.0 before formatting.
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

    override fun trackSectionImpression() {
        riftTracker.trackRedfinEstimateSectionImpression()
    }

    override fun infoIconClick() {
        riftTracker.trackInfoIconClick()
        _event.postValue(RedfinEstimateEvent.InfoIconClick)
    }

    override fun trackMapExpandClick() {
        riftTracker.trackCompMapExpand()
    }

    data class EstimateData(
        val redfinEstimate: String,
        val lastSoldYear: String,
        val redfinEstimatePriceDifference: String
    )
}
