/*
 * Builds the loaded estimate state for a home from its comparable sold homes. invoke first adds
 * the comp ids to the caller's list and fetches insight tags into the shared compTags reference.
 * It then launches a separate coroutine that fetches historical estimate data and patches it into
 * uiState, and does not wait for that coroutine to finish. Meanwhile it writes a summary of the
 * comp count and sale price range, and builds one table row per comp with differences against the
 * subject home. It passes all of this to setLoadedState only when avmInfo is present.
 */
package com.garraro.android.feature.ldp.redfinEstimate.viewModel

import com.garraro.android.R
import com.garraro.android.feature.tourCheckout.base.network.Response
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AvmHistoricalDataV2
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.model.homes.avm.AvmInfo
import com.garraro.android.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.viewmodel.UiState
import com.garraro.android.viewmodel.home.HomeDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal class OnReceiveDataCoroutine(
    private val comparableProperties: List<CorgiHome>,
    private val comparableHomeIds: MutableList<Long>,
    private val compTags: Ref.ObjectRef<Map<String, List<ComparableHomeInsightTag>>?>,
    private val model: RedfinEstimateViewModel,
    private val avmInfo: AvmInfo?,
    private val details: HomeDetails<DisplayLevelValue<AvmData>>,
    private val homeImageUrl: DisplayLevelValue<String?>?
) {
    /**
     * Suspends on the insight tag lookup before building the table, so every row gets the tags
     * fetched here.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // An empty comp list skips the tag lookup and leaves compTags unchanged. The table is then
        // empty, and the summary gets a count of 0 with empty price strings.
        if (comparableProperties.isNotEmpty()) {
            // Ids are appended to a list owned by the caller, so calling invoke twice with the
            // same list adds duplicate ids.
            comparableProperties.forEach { comp ->
                comparableHomeIds.add(comp.propertyId)
            }

            if (comparableHomeIds.isNotEmpty()) {
                try {
                    val home = model.homeDetailsViewModel.home
                    // The result goes into the shared reference, so the caller sees it and all
                    // rows read the same tag map. Only HttpException is caught here; other
                    // exceptions propagate out of invoke.
                    compTags.element = model.getInsightTagDataUseCase.invoke(home, comparableHomeIds)
                } catch (exception: HttpException) {
                    // Logs only the message and leaves compTags as it was before the call.
                    Logger.exception(Throwable(exception.localizedMessage))
                }
            }
        }

        // Runs on its own in the given scope. invoke continues at once and can reach
        // setLoadedState before this response arrives.
        scope.launch {
            when (val response =
                model.avmUseCase.getAvmHistoricalDataForHome(model.homeDetailsViewModel.home)) {
                is Response.Error -> model.showRedfinEstimate = false
                is Response.Success -> {
                    // If the state is not yet DataLoaded when the response arrives, the historical
                    // data is dropped.
                    if (model.uiState is UiState.DataLoaded) {
                        var state = (model.uiState as UiState.DataLoaded<RedfinEstimateViewModel.RedfinEstimateState>).data
                        // Here details must be HomeDetails.Some; its inner value becomes avmData
                        // alongside the fetched history.
                        state = state.copy(
                            avmHistoricalData = response.data as AvmHistoricalDataV2?,
                            avmData = (details as HomeDetails.Some<DisplayLevelValue<AvmData>>).value.value,
                        )
                        model.uiState = UiState.DataLoaded(state)
                    }
                }
            }
        }

        var compsSize = comparableProperties.size
        // Comps without a lastSalePrice are left out of the range but still counted in compsSize.
        // For example, comps priced 400000, null and 550000 give a count of 3 and a range from
        // 400000 to 550000.
        val soldPrices = comparableProperties.mapNotNull { it?.lastSalePrice }


        // Calculate the price range
        val lowestPrice = soldPrices.minOrNull()
        val highestPrice = soldPrices.maxOrNull()
        // The text is empty when no comp has a price or when the formatter returns null.
        val formattedLowestPrice = if (lowestPrice != null)
            (model.redfinEstimateUtils.formatToCompSalePrice(lowestPrice) ?: "")
        else
            ""

        val formattedHighestPrice = if (highestPrice != null)
            (model.redfinEstimateUtils.formatToCompSalePrice(highestPrice) ?: "")
        else
            ""

        val summary = model.stringResolver.getString(
            R.string.estimate_section_estimate_summary,
            compsSize,
            formattedLowestPrice,
            formattedHighestPrice
        )

        // Missing subject facts default to 0, so the differences below can still be computed.
        val beds = model.homeDetailsViewModel.home.beds ?: 0
        val baths: Number =
            model.homeDetailsViewModel.home.baths ?: 0
        val sqft =
            model.homeDetailsViewModel.home.sqft ?: 0L

        // Rows keep the order of comparableProperties.
        val table = comparableProperties.map {
            val photoUrl = model.photosCalculator.calculatePrimaryPhotoUrl(
                it as IHome,
                ListingPhotoType.HOMECARD_SMALL_SMALL,
                model.mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
                    as MobileConfigV2
            )?.value.toString()
            // A null or empty facts list gives empty text.
            val homeValueText = it.facts?.firstOrNull()?.text ?: ""
            val propertyId = it.id
            val bedsNumber = it.beds ?: 0
            val bathsNumber = it.baths ?: 0.0
            // For example, 500000 over 2000 sqft gives 250.0, which the row stores as 250 after
            // toLong.
            val compSqft = it.sqft ?: 0L
            // A comp with no sqft gets a price per sqft of 0.
            val pricePerSqft = if (compSqft > 0) (it.lastSalePrice ?: 0.0) / compSqft else 0.0
            val compsSoldDate = model.redfinEstimateUtils.formatDateSold(it.lastSaleDate)
            val sellingBroker = it.listing?.sellingBrokerName

            // Property specs
            val bedsDiff = bedsNumber - beds
            // Each difference is comp minus subject, so a 3-bed comp against a 2-bed subject gives
            // +1.
            val bathsDiff = bathsNumber - baths.toDouble()
            val sqftDiff = compSqft - sqft

            // The arguments are positional. A missing geoPoint places the comp at 0.0, 0.0.
            RedfinEstimateViewModel.ComparableHome(
                propertyId.toString(),
                it.geoPoint?.latitude ?: 0.0,
                it.geoPoint?.longitude ?: 0.0,
                it,
                photoUrl,
                propertyId,
                "${it.address.number} ${it.address.street} ${it.address.type}, ${it.address.city} ${it.address.state}",
                it.lastSalePrice?.let { price ->
                    model.redfinEstimateUtils.formatToSalePriceWithNoDecimals(
                        price
                    )
                } ?: "",
                compsSoldDate,
                it.beds.toString(),
                model.redfinEstimateUtils.calculateDifferenceIcon(
                    bedsNumber,
                    beds,
                    "bed"
                ),
                bedsDiff,
                it.baths?.let { it1 -> model.redfinEstimateUtils.calculateBathString(it1) } ?: "",
                model.redfinEstimateUtils.calculateDifferenceIcon(
                    bathsNumber,
                    baths,
                    "bath"
                ),
                model.redfinEstimateUtils.calculateBathDifferenceString(bathsDiff),
                it.sqft.toString(),
                model.redfinEstimateUtils.calculateDifferenceIcon(compSqft, sqft, "sqft"),
                sqftDiff,
                pricePerSqft.toLong(),
                homeValueText,
                compTags.element,
                sellingBroker
            )
        }

        // When avmInfo is null, the summary and table are dropped and this path does not touch
        // uiState. A missing image URL is passed as an empty string.
        avmInfo?.let { model.setLoadedState(homeImageUrl?.value ?: "", it, summary, beds.toString(), baths.toDouble(), sqft, table) }
    }
}
