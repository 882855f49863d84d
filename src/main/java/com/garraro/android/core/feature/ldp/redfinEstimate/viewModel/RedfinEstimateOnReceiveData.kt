/*
 * Builds the loaded estimate-screen state for the current home from its comparable sold homes. It
 * appends comparable IDs to the caller's list and fetches insight tags into the shared `compTags`
 * reference. It also launches a separate coroutine for historical estimate data, then formats a
 * summary title and one display row per comparable, and finally hands everything to
 * `setLoadedState` when `avmInfo` exists. Tags are fetched before the rows are built, so every row
 * carries the same tag map read from `compTags.element`.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.model.homes.avm.AvmInfo
import com.garraro.android.core.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.logging.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal suspend fun RedfinEstimateViewModel.receiveData(
        scope: CoroutineScope,
        comparableProperties: List<CorgiHome>,
        comparableHomeIds: MutableList<Long>,
        compTags: Ref.ObjectRef<Map<String, List<ComparableHomeInsightTag>>>,
        avmInfo: AvmInfo?,
        details: HomeDetails<@JvmSuppressWildcards DisplayLevelValue<AvmData>>,
        homeImageUrl: DisplayLevelValue<String>?
) {
    // IDs are appended to the caller's mutable list, so anything already in it stays, and
    // duplicate property IDs are kept.
    if (comparableProperties.isNotEmpty()) {
        comparableProperties.forEach { property ->
            comparableHomeIds.add(property.propertyId)
        }
        if (comparableHomeIds.isNotEmpty()) {
            // Only `HttpException` is caught here; on that failure `compTags` keeps whatever value
            // it held before, and any other exception leaves `receiveData`.
            try {
                compTags.element =
                        getInsightTagDataUseCase.invoke(
                                homeDetailsViewModel.home,
                                comparableHomeIds
                        )
            } catch (e: HttpException) {
                // Only the exception's localized message is logged, wrapped in a new `Throwable`,
                // so the original stack trace is not passed on.
                Logger.exception(Throwable(e.localizedMessage))
            }
        }
    }
    // This fetch runs in its own coroutine while the rest of the function continues. Its success
    // result is merged only if `uiState` is already `DataLoaded` when the response arrives.
    scope.launch {
        // On success, both the historical series and the current estimate data are replaced in a
        // copy of the loaded state.
        when (val response = avmUseCase.getAvmHistoricalDataForHome(homeDetailsViewModel.home)) {
            is Response.Success -> {
                (uiState as? UiState.DataLoaded)?.let { state ->
                    uiState =
                            UiState.DataLoaded(
                                    state.data.copy(
                                            avmHistoricalDataV2 = response.data,
                                            avmData = (details as HomeDetails.Some).value.value
                                    )
                            )
                }
            }
            is Response.Error -> {
                // A failed historical fetch hides the whole estimate section rather than showing
                // partial data.
                showRedfinEstimate = false
            }
            else -> Unit
        }
    }
    // The count includes comparables without a sale price, while min and max use only priced ones.
    // For prices 400000 and 525000 the range is 400000 to 525000; with no prices both formatted
    // ends become empty strings.
    val numberOfLastSoldHomes = comparableProperties.size
    val lastSalePrices = comparableProperties.mapNotNull { it.lastSalePrice }
    val lastSaleMin = lastSalePrices.minOrNull()
    val lastSaleMax = lastSalePrices.maxOrNull()
    val formattedLastSaleMin =
            lastSaleMin?.let { redfinEstimateUtils.formatToCompSalePrice(it) ?: "" } ?: ""
    val formattedLastSaleMax =
            lastSaleMax?.let { redfinEstimateUtils.formatToCompSalePrice(it) ?: "" } ?: ""
    val title =
            stringResolver.getString(
                    R.string.estimate_section_estimate_summary,
                    numberOfLastSoldHomes,
                    formattedLastSaleMin,
                    formattedLastSaleMax
            )
    // Missing facts on the main home default to 0 so the per-comparable differences can still be
    // computed.
    val mainHomeBeds = homeDetailsViewModel.home.beds ?: 0
    val mainHomeBaths: Number = homeDetailsViewModel.home.baths ?: 0
    val mainHomeSqft = (homeDetailsViewModel.home.sqft) ?: 0
    // Each row fetches the mobile config with `blockingGet`, blocking the coroutine's thread once
    // per comparable.
    val comparableHomes =
            comparableProperties.map { home ->
                val imageUrl =
                        photosCalculator
                                .calculatePrimaryPhotoUrl(
                                        home,
                                        ListingPhotoType.HOMECARD_SMALL_SMALL,
                                        mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
                                )
                                ?.value?.toString() ?: ""
                val facts = home.facts?.firstOrNull()?.text ?: ""
                val homeBeds = home.beds ?: 0
                // Counts of 0 or 1 use the singular, so 0 beds reads "0 bed".
                val bedsString = if (homeBeds <= 1) "$homeBeds bed" else "$homeBeds beds"
                val homeBaths = home.baths ?: 0.0
                val homeSqft = home.sqft ?: 0
                val homePrice = home.lastSalePrice ?: 0.0
                // The zero check avoids division by zero; for example, 500000 / 2000 sqft gives
                // 250.0, which is truncated to 250 in the row.
                val pricePerSqft = if (homeSqft == 0L) 0.0 else homePrice / homeSqft
                val dateSold = redfinEstimateUtils.formatDateSold(home.lastSaleDate)
                val sellingBrokerName = home.listing?.sellingBrokerName
                val latitude = home.geoPoint?.latitude ?: 0.0
                val longitude = home.geoPoint?.longitude ?: 0.0
                // Each icon compares the comparable's value against the main home's value for that
                // feature.
                val bathsIcon =
                        redfinEstimateUtils.calculateDifferenceIcon(homeBaths, mainHomeBaths, "bath")
                val bedsIcon =
                        redfinEstimateUtils.calculateDifferenceIcon(homeBeds, mainHomeBeds, "bed")
                val sqftIcon =
                        redfinEstimateUtils.calculateDifferenceIcon(homeSqft, mainHomeSqft, "sqft")
                val bathsString = home.baths?.let { redfinEstimateUtils.calculateBathString(it) }
                // A comparable with 2.5 baths against a main home with 2 gives a difference of
                // 0.5.
                val bathsDiffString =
                        redfinEstimateUtils.calculateBathDifferenceString(
                                homeBaths - mainHomeBaths.toDouble()
                        )
                // Bed and sqft differences are comparable minus main home, so 3 beds against 2
                // gives 1.
                RedfinEstimateViewModel.ComparableHome(
                        home.id.toString(),
                        latitude,
                        longitude,
                        home,
                        imageUrl,
                        home.id,
                        "${home.address.number} ${home.address.street} ${home.address.type}, ${home.address.city} ${home.address.state}",
                        home.lastSalePrice?.let {
                            // A missing sale price yields an empty string, which the filter below
                            // uses to drop the row.
                            redfinEstimateUtils.formatToSalePriceWithNoDecimals(it)
                        }
                                ?: "",
                        dateSold,
                        bedsString,
                        bedsIcon,
                        homeBeds - mainHomeBeds,
                        bathsString ?: "",
                        bathsIcon,
                        bathsDiffString,
                        home.sqft.toString(),
                        sqftIcon,
                        homeSqft - mainHomeSqft,
                        pricePerSqft.toLong(),
                        facts,
                        compTags.element,
                        sellingBrokerName
                )
            }
                    // Keep only comps with a sale price and a valid sale date
                    .filter { it.lastSoldPrice != "" && it.lastSoldDate != "Invalid Date" }
    // Without `avmInfo` no loaded state is set, and the title and rows built above are discarded.
    avmInfo?.let {
        setLoadedState(
                homeImageUrl?.value ?: "",
                it,
                title,
                mainHomeBeds,
                mainHomeBaths.toDouble(),
                mainHomeSqft,
                comparableHomes
        )
    }
}
