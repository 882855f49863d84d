/*
 * Loads floor plans for a rental from the repository and converts one bedroom group of unit types
 * into display items. createFloorPlanItems first awaits the current mobile config, which photo URL
 * building needs. It then maps each available unit type to its own FloorPlanItem, which repeats
 * the group's bedroom title and holds exactly one FloorPlan. Each FloorPlan carries price, bed,
 * bath and area text from FloorPlanUtil, plus its units ordered by rent. Missing names, prices and
 * areas fall back to the configured empty-range text.
 */
package com.garraro.android.core.listingdetails.rentals

import com.garraro.android.core.listingdetails.viewmodel.Apartment
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanItem
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.rx.util.await
import java.util.Locale
import javax.inject.Inject
import redfin.search.protos.FloorPlans
import redfin.search.protos.UnitType
import redfin.search.protos.UnitTypesByBedroom

class FloorPlanUseCase @Inject constructor(
    private val repository: RentalRepository,
    private val floorPlanConfig: FloorPlanConfig,
    private val photosCalculator: PhotosCalculator,
    private val floorPlanUtil: FloorPlanUtil,
    private val mobileConfigUseCase: MobileConfigUseCase
) {
    suspend fun getFloorPlans(rentalId: String): FloorPlans =
        repository.getFloorPlans(rentalId)

    suspend fun createFloorPlanItems(
        rentalId: String,
        unitTypes: UnitTypesByBedroom
    ): List<FloorPlanItem> {
        // Awaited once per call and shared by every unit type in the group.
        val mobileConfig: MobileConfigV2 = mobileConfigUseCase.getCurrentMobileConfig().await()
        // A group without a bedroom title yields items whose title is an empty string.
        val bedroomTitle = if (unitTypes.hasBedroomTitle()) {
            unitTypes.bedroomTitle.value
        } else {
            ""
        }
        return unitTypes.availableUnitTypesList.map { unitType ->
            unitTypeToFloorPlanItem(rentalId, unitType, bedroomTitle, mobileConfig)
        }
    }

    private fun unitTypeToFloorPlanItem(
        rentalId: String,
        unitType: UnitType,
        bedroomTitle: String,
        mobileConfig: MobileConfigV2
    ): FloorPlanItem {
        val floorPlans = ArrayList<FloorPlan>()
        val title = if (unitType.hasName()) {
            unitType.name.value
        } else {
            floorPlanConfig.emptyRange
        }

        // A missing minimum or maximum price is passed as an empty string, and FloorPlanUtil
        // decides how the two combine into one range.
        val priceRange = floorPlanUtil.formatToRentPriceString(
            if (unitType.hasRentPriceMin()) unitType.rentPriceMin.value.toString() else "",
            if (unitType.hasRentPriceMax()) unitType.rentPriceMax.value.toString() else ""
        )
        val beds = floorPlanUtil.getBPNumberOfBeds(unitType)
        val baths = floorPlanUtil.getBPNumberOfBaths(unitType)
        val areaRange = floorPlanUtil.getBPSqftRange(unitType)
        val unitsAvailable = floorPlanUtil.getUnitsAvailable(unitType)
        val unitTypeId = unitType.unitTypeId.value
        // Only the first mid-size photo URL is kept, and an empty URL list gives an empty string.
        val imageUrl = photosCalculator.calculateRentalUnitTypeUrls(
                rentalId,
                unitType, ListingPhotoType.MID_SIZE,
                mobileConfig
            ).firstOrNull().orEmpty()

        val units = ArrayList<Apartment>()
        createApartmentUnits(unitType, units)
        floorPlans.add(
            FloorPlan(
                title, priceRange, beds, baths, areaRange, unitsAvailable, imageUrl,
                units, unitTypeId
            )
        )
        return FloorPlanItem(bedroomTitle, floorPlans)
    }

    /**
     * Appends the unit type's units to the given list, ordered by rent, each converted into an
     * Apartment holding display strings.
     */
    private fun createApartmentUnits(unitType: UnitType, units: ArrayList<Apartment>) {
        // Units without a rent price are sorted last
        units.addAll(unitType.unitsList
            .sortedWith(
                Comparator.comparingDouble { unit ->
                    if (unit.hasRentPrice() && unit.rentPrice.value.toDouble() != 0.0) {
                        unit.rentPrice.value.toDouble()
                    }
                    else {
                        // A zero price maps here as well, so prices 1200, none, 0, 950 sort as
                        // 950, 1200, none, 0, because sortedWith is stable and keeps tied units in
                        // input order; the zero-priced unit is still shown with a formatted price
                        // below.
                        Double.MAX_VALUE
                    }
                }
            ).map { unit ->
            val name = if (unit.hasName()) unit.name.value else floorPlanConfig.emptyRange
            // rentalMonthlyPrice acts as a format template that receives the grouped number, so
            // 1500 is inserted as 1,500.
            val price = if (unit.hasRentPrice()) {
                String.format(
                    floorPlanConfig.rentalMonthlyPrice,
                    humanReadableInt(unit.rentPrice.value)
                )
            } else {
                floorPlanConfig.emptyRange
            }
            // Square footage gets the same grouping, so 1200 is shown as 1,200.
            val area =
                if (unit.hasSqft()) humanReadableInt(unit.sqft.value) else floorPlanConfig.emptyRange
            val availableDate = floorPlanUtil.getAvailableDate(unit)
            Apartment(name, price, area, availableDate)
        })
    }

    /**
     * Always uses US grouping separators, whatever the device locale, so 12500 gives 12,500.
     */
    private fun humanReadableInt(value: Int): String {
        return String.format(Locale.US, "%,d", value)
    }
}
