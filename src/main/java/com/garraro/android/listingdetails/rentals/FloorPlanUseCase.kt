/*
 * Turns one bedroom group of a rental's unit types into display-ready floor plan items, and passes
 * floor plan fetches straight through to the repository. createFloorPlanItems waits for the
 * current mobile config, then builds one FloorPlan for each available unit type, fills that plan's
 * apartment list from its units, and wraps it with the group's bedroom title. Price, bed, bath,
 * sqft, unit count and date text come from FloorPlanUtil, the photo URL from PhotosCalculator, and
 * missing-field fallbacks from FloorPlanConfig.
 */
package com.garraro.android.listingdetails.rentals

import com.garraro.android.listingdetails.viewmodel.Apartment
import com.garraro.android.listingdetails.viewmodel.FloorPlan
import com.garraro.android.listingdetails.viewmodel.FloorPlanItem
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.util.PhotosCalculator
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import redfin.search.protos.FloorPlans
import redfin.search.protos.UnitType
import redfin.search.protos.UnitTypesByBedroom

class FloorPlanUseCase @Inject constructor(
    private val repository: RentalRepository,
    private val floorPlanConfig: FloorPlanConfig,
    private val photosCalculator: PhotosCalculator,
    private val floorPlanUtil: FloorPlanUtil,
    private val mobileConfigUseCase: MobileConfigUseCase,
) {
    fun getFloorPlans(rentalId: String): Single<FloorPlans> {
        return repository.getFloorPlans(rentalId)
    }

    fun createFloorPlanItems(rentalId: String, unitTypes: UnitTypesByBedroom): Single<List<FloorPlanItem>> {
        // The list is built inside map over the config Single, so nothing is computed until
        // subscription, and each subscription builds a fresh list; the config value is passed on
        // to the photo URL calculation.
        val floorPlanItems = mobileConfigUseCase.getCurrentMobileConfig().map {
            val floorPlanItems = mutableListOf<FloorPlanItem>()

            val bedroom = if (unitTypes.hasBedroomTitle()) {
                unitTypes.bedroomTitle.value
            } else {
                ""
            }

            val availableUnitTypes = unitTypes.availableUnitTypesList

            // With no available unit types the Single emits an empty list.
            if (availableUnitTypes.isNotEmpty()) {
                // Each unit type gets its own FloorPlanItem holding a single FloorPlan, all with
                // the same bedroom title; three unit types in one group give three items.
                availableUnitTypes.forEach { unitType ->
                    val floorPlans = mutableListOf<FloorPlan>()

                    val floorPlanType = if (unitType.hasName()) unitType.name.value else floorPlanConfig.emptyRange
                    // An absent price becomes an empty string, which formatToRentPriceString
                    // cannot parse: both absent gives the contact-for-price text, and only a min
                    // of 1500 gives a single price showing 1,500.
                    val minPrice = if (unitType.hasRentPriceMin()) unitType.rentPriceMin.value.toString() else ""
                    val maxPrice = if (unitType.hasRentPriceMax()) unitType.rentPriceMax.value.toString() else ""

                    val priceRange = floorPlanUtil.formatToRentPriceString(minPrice, maxPrice)
                    val numberOfBeds = floorPlanUtil.getBPNumberOfBeds(unitType)
                    val numberOfBaths = floorPlanUtil.getBPNumberOfBaths(unitType)
                    val sqftRange = floorPlanUtil.getBPSqftRange(unitType)
                    val unitsAvailable = floorPlanUtil.getUnitsAvailable(unitType)
                    val unitTypeId = unitType.unitTypeId
                    val urls = photosCalculator.calculateRentalUnitTypeUrls(rentalId, unitType, ListingPhotoType.MID_SIZE, it)
                    // Only the first computed URL is used, and an empty string when none exist.
                    val floorPlanUrl = if (urls.isEmpty()) "" else urls.first()

                    val apartments = mutableListOf<Apartment>()
                    floorPlans.add(
                        FloorPlan(
                            floorPlanType = floorPlanType,
                            priceRange = priceRange,
                            numberOfBeds = numberOfBeds,
                            numberOfBaths = numberOfBaths,
                            sqftRange = sqftRange,
                            unitsAvailable = unitsAvailable,
                            floorPlanUrl = floorPlanUrl,
                            apartments = apartments,
                            unitTypeId = unitTypeId.value
                        )
                    )
                    // Units are appended afterwards to the same list object that was handed to the
                    // FloorPlan constructor.
                    createApartmentUnits(unitType, apartments)
                    floorPlanItems.add(FloorPlanItem(bedroom, floorPlans))
                }
            }
            floorPlanItems
        }
        return floorPlanItems
    }

    /**
     * Appends one Apartment per unit, in unitsList order; a missing name, rent price or sqft falls
     * back to the emptyRange text.
     */
    private fun createApartmentUnits(unitType: UnitType, apartmentsList: MutableList<Apartment>) {
        unitType.unitsList.forEach { unit ->
            val unitName = if (unit.hasName()) unit.name.value.toString() else floorPlanConfig.emptyRange
            val priceRange = if (unit.hasRentPrice()) {
                // rentalMonthlyPrice serves as the format pattern, receiving the grouped number,
                // so a rent of 2500 is inserted as 2,500.
                String.format(floorPlanConfig.rentalMonthlyPrice, humanReadableInt(unit.rentPrice.value))
            } else {
                floorPlanConfig.emptyRange
            }
            val sqft = if (unit.hasSqft()) {
                humanReadableInt(unit.sqft.value)
            } else {
                floorPlanConfig.emptyRange
            }
            val availableDate = floorPlanUtil.getAvailableDate(unit)

            apartmentsList.add(Apartment(unitName, priceRange, sqft, availableDate))
        }
    }

    /**
     * Returns a human readable string of integers.
     *
     * This string groups the int in threes by a comma separator.
     */
    private fun humanReadableInt(int: Int): String {
        // String.format without a locale argument uses the device's default locale, so the
        // grouping separator can differ from a comma; 1234567 gives 1,234,567 in an English
        // locale.
        return String.format("%,d", int)
    }
}
