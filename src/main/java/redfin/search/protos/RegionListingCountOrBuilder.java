/*
 * Declares the read-only accessor contract for a protobuf message of listing counts tied to an
 * internal region id. The message class and its builder share it, so code can read either one
 * through a single type. Every field is a well-known wrapper message rather than a bare number:
 * one Int64Value for the id and 78 Int32Value counts. Each field is exposed through the same trio
 * of has, get and getOrBuilder methods. Callers test has first to tell an unset count from a zero
 * one, then read the wrapped value; no method here changes state.
 */
package redfin.search.protos;

/**
 * Extending MessageOrBuilder adds the generic reflective accessors on top of the typed getters
 * below, so a caller can also read these counts by field descriptor without naming each getter.
 */
public interface RegionListingCountOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * Reports whether the id wrapper has been set; because the field is a message, an id explicitly
   * set to 0 still yields true, while a never-set field yields false.
   */
  boolean hasInternalRegionId();
  /**
   * When the field is unset this returns the wrapper's default instance rather than null, so
   * getValue() then reads 0; an unset id and an id set to 0 both read 0 here, and only
   * hasInternalRegionId tells them apart.
   */
  com.google.protobuf.Int64Value getInternalRegionId();
  /**
   * On a built message this gives the same value as the plain getter; on a builder it may hand
   * back a nested builder, so treat the result as a read-only view that can change if the builder
   * is edited later.
   */
  com.google.protobuf.Int64ValueOrBuilder getInternalRegionIdOrBuilder();

  /**
   * The total rental count and the per-type counts that follow are independent fields; nothing
   * here ties houses plus apartments plus condos plus townhomes to this total, so code that needs
   * such a sum must compute or check it itself.
   */
  boolean hasNumActiveRentals();
  /**
   * Each Int32Value count is capped at 2147483647, so adding several counts together, for example
   * across many regions, needs a long accumulator to avoid overflow.
   */
  com.google.protobuf.Int32Value getNumActiveRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsOrBuilder();

  boolean hasNumActiveRentalHouses();
  com.google.protobuf.Int32Value getNumActiveRentalHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesOrBuilder();

  boolean hasNumActiveRentalApartments();
  com.google.protobuf.Int32Value getNumActiveRentalApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsOrBuilder();

  boolean hasNumActiveRentalCondos();
  com.google.protobuf.Int32Value getNumActiveRentalCondos();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalCondosOrBuilder();

  boolean hasNumActiveRentalTownhomes();
  com.google.protobuf.Int32Value getNumActiveRentalTownhomes();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalTownhomesOrBuilder();

  /**
   * Studio counts are split by dwelling type here, while getNumActiveStudioRentals further down
   * holds a separate overall studio count; no code in this interface links the two.
   */
  boolean hasNumActiveRentalStudioApartments();
  com.google.protobuf.Int32Value getNumActiveRentalStudioApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalStudioApartmentsOrBuilder();

  boolean hasNumActiveRentalStudioHouses();
  com.google.protobuf.Int32Value getNumActiveRentalStudioHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalStudioHousesOrBuilder();

  /**
   * The bedroom series stops at 5; no getter in this interface carries a larger bedroom number.
   */
  boolean hasNumActive1BdRentals();
  com.google.protobuf.Int32Value getNumActive1BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActive1BdRentalsOrBuilder();

  boolean hasNumActive2BdRentals();
  com.google.protobuf.Int32Value getNumActive2BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActive2BdRentalsOrBuilder();

  boolean hasNumActive3BdRentals();
  com.google.protobuf.Int32Value getNumActive3BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActive3BdRentalsOrBuilder();

  boolean hasNumActive4BdRentals();
  com.google.protobuf.Int32Value getNumActive4BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActive4BdRentalsOrBuilder();

  boolean hasNumActive5BdRentals();
  com.google.protobuf.Int32Value getNumActive5BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActive5BdRentalsOrBuilder();

  /**
   * The Cheap and Luxury counts carry no price bounds in this interface; whatever cut-off
   * separates them is applied where the counts are filled, so read them as opaque figures.
   */
  boolean hasNumActiveCheap1BdRentals();
  com.google.protobuf.Int32Value getNumActiveCheap1BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap1BdRentalsOrBuilder();

  boolean hasNumActiveCheap2BdRentals();
  com.google.protobuf.Int32Value getNumActiveCheap2BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap2BdRentalsOrBuilder();

  boolean hasNumActiveLuxury1BdRentals();
  com.google.protobuf.Int32Value getNumActiveLuxury1BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury1BdRentalsOrBuilder();

  boolean hasNumActiveLuxury2BdRentals();
  com.google.protobuf.Int32Value getNumActiveLuxury2BdRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury2BdRentalsOrBuilder();

  /**
   * These house counts pair a bedroom number with a 2Ba suffix and exist only for 2, 3 and 4
   * bedrooms.
   */
  boolean hasNumActive2Bd2BaHouses();
  com.google.protobuf.Int32Value getNumActive2Bd2BaHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActive2Bd2BaHousesOrBuilder();

  boolean hasNumActive3Bd2BaHouses();
  com.google.protobuf.Int32Value getNumActive3Bd2BaHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActive3Bd2BaHousesOrBuilder();

  boolean hasNumActive4Bd2BaHouses();
  com.google.protobuf.Int32Value getNumActive4Bd2BaHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActive4Bd2BaHousesOrBuilder();

  /**
   * The Under-N fields are separate counts at thresholds 700, 800, 900, 1000, 1200, 1500 and 2000;
   * nothing here relates neighbouring thresholds, so a band count such as 800 to 1000 depends on
   * how the producer fills them.
   */
  boolean hasNumActiveRentalsUnder700();
  com.google.protobuf.Int32Value getNumActiveRentalsUnder700();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder700OrBuilder();

  boolean hasNumActiveRentalsUnder800();
  com.google.protobuf.Int32Value getNumActiveRentalsUnder800();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder800OrBuilder();

  boolean hasNumActiveRentalsUnder900();
  com.google.protobuf.Int32Value getNumActiveRentalsUnder900();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder900OrBuilder();

  boolean hasNumActiveRentalsUnder1000();
  com.google.protobuf.Int32Value getNumActiveRentalsUnder1000();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1000OrBuilder();

  boolean hasNumActiveRentalsUnder1200();
  com.google.protobuf.Int32Value getNumActiveRentalsUnder1200();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1200OrBuilder();

  boolean hasNumActiveRentalsUnder1500();
  com.google.protobuf.Int32Value getNumActiveRentalsUnder1500();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1500OrBuilder();

  boolean hasNumActiveRentalsUnder2000();
  com.google.protobuf.Int32Value getNumActiveRentalsUnder2000();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder2000OrBuilder();

  /**
   * Amenity counts are each wrapped separately, so a message may report some amenities and leave
   * others unset; check each has method rather than inferring one from another.
   */
  boolean hasNumActiveRentalsWithAC();
  com.google.protobuf.Int32Value getNumActiveRentalsWithAC();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithACOrBuilder();

  boolean hasNumActiveRentalsWithParking();
  com.google.protobuf.Int32Value getNumActiveRentalsWithParking();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithParkingOrBuilder();

  boolean hasNumActiveRentalsWithPool();
  com.google.protobuf.Int32Value getNumActiveRentalsWithPool();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithPoolOrBuilder();

  boolean hasNumActiveRentalsWithDishwasher();
  com.google.protobuf.Int32Value getNumActiveRentalsWithDishwasher();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithDishwasherOrBuilder();

  boolean hasNumActiveRentalsWithLaundry();
  com.google.protobuf.Int32Value getNumActiveRentalsWithLaundry();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithLaundryOrBuilder();

  boolean hasNumActiveRentalsWithUtilitiesIncluded();
  com.google.protobuf.Int32Value getNumActiveRentalsWithUtilitiesIncluded();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithUtilitiesIncludedOrBuilder();

  /**
   * House counts by bedroom use the Br spelling, while the apartment series below uses Bd, so the
   * getter names must be matched exactly when switching between the two.
   */
  boolean hasNumActiveRental1BrHouses();
  com.google.protobuf.Int32Value getNumActiveRental1BrHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental1BrHousesOrBuilder();

  boolean hasNumActiveRental2BrHouses();
  com.google.protobuf.Int32Value getNumActiveRental2BrHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental2BrHousesOrBuilder();

  boolean hasNumActiveRental3BrHouses();
  com.google.protobuf.Int32Value getNumActiveRental3BrHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental3BrHousesOrBuilder();

  boolean hasNumActiveRental4BrHouses();
  com.google.protobuf.Int32Value getNumActiveRental4BrHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental4BrHousesOrBuilder();

  boolean hasNumActiveRental5BrHouses();
  com.google.protobuf.Int32Value getNumActiveRental5BrHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental5BrHousesOrBuilder();

  /**
   * Apartment counts by bedroom cover 1 through 5, the same range as the house series above, so
   * each bedroom number has both a house and an apartment getter.
   */
  boolean hasNumActiveRental1BdApartments();
  com.google.protobuf.Int32Value getNumActiveRental1BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental1BdApartmentsOrBuilder();

  boolean hasNumActiveRental2BdApartments();
  com.google.protobuf.Int32Value getNumActiveRental2BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental2BdApartmentsOrBuilder();

  boolean hasNumActiveRental3BdApartments();
  com.google.protobuf.Int32Value getNumActiveRental3BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental3BdApartmentsOrBuilder();

  boolean hasNumActiveRental4BdApartments();
  com.google.protobuf.Int32Value getNumActiveRental4BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental4BdApartmentsOrBuilder();

  boolean hasNumActiveRental5BdApartments();
  com.google.protobuf.Int32Value getNumActiveRental5BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRental5BdApartmentsOrBuilder();

  boolean hasNumActiveStudioRentals();
  com.google.protobuf.Int32Value getNumActiveStudioRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveStudioRentalsOrBuilder();

  /**
   * The apartment price series uses the same seven thresholds as the all-rental series above, from
   * 700 up to 2000.
   */
  boolean hasNumActiveRentalApartmentsUnder700();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder700();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder700OrBuilder();

  boolean hasNumActiveRentalApartmentsUnder800();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder800();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder800OrBuilder();

  boolean hasNumActiveRentalApartmentsUnder900();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder900();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder900OrBuilder();

  boolean hasNumActiveRentalApartmentsUnder1000();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder1000();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1000OrBuilder();

  boolean hasNumActiveRentalApartmentsUnder1200();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder1200();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1200OrBuilder();

  boolean hasNumActiveRentalApartmentsUnder1500();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder1500();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1500OrBuilder();

  boolean hasNumActiveRentalApartmentsUnder2000();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder2000();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder2000OrBuilder();

  /**
   * Houses use eight thresholds: 900, 1000, 1100, 1200, 1300, 1400, 1500 and 2000. There is no
   * house field for 700 or 800, so code that loops over thresholds generically must not assume
   * every series shares one set.
   */
  boolean hasNumActiveRentalHousesUnder900();
  com.google.protobuf.Int32Value getNumActiveRentalHousesUnder900();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesUnder900OrBuilder();

  boolean hasNumActiveRentalHousesUnder1000();
  com.google.protobuf.Int32Value getNumActiveRentalHousesUnder1000();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesUnder1000OrBuilder();

  boolean hasNumActiveRentalHousesUnder1100();
  com.google.protobuf.Int32Value getNumActiveRentalHousesUnder1100();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesUnder1100OrBuilder();

  boolean hasNumActiveRentalHousesUnder1200();
  com.google.protobuf.Int32Value getNumActiveRentalHousesUnder1200();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesUnder1200OrBuilder();

  boolean hasNumActiveRentalHousesUnder1300();
  com.google.protobuf.Int32Value getNumActiveRentalHousesUnder1300();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesUnder1300OrBuilder();

  boolean hasNumActiveRentalHousesUnder1400();
  com.google.protobuf.Int32Value getNumActiveRentalHousesUnder1400();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesUnder1400OrBuilder();

  boolean hasNumActiveRentalHousesUnder1500();
  com.google.protobuf.Int32Value getNumActiveRentalHousesUnder1500();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesUnder1500OrBuilder();

  boolean hasNumActiveRentalHousesUnder2000();
  com.google.protobuf.Int32Value getNumActiveRentalHousesUnder2000();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesUnder2000OrBuilder();

  /**
   * The six apartment amenity counts mirror the all-rental ones: AC, parking, pool, dishwasher,
   * laundry and utilities included.
   */
  boolean hasNumActiveRentalApartmentsWithAC();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsWithAC();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsWithACOrBuilder();

  boolean hasNumActiveRentalApartmentsWithParking();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsWithParking();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsWithParkingOrBuilder();

  boolean hasNumActiveRentalApartmentsWithPool();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsWithPool();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsWithPoolOrBuilder();

  boolean hasNumActiveRentalApartmentsWithDishwasher();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsWithDishwasher();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsWithDishwasherOrBuilder();

  boolean hasNumActiveRentalApartmentsWithLaundry();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsWithLaundry();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsWithLaundryOrBuilder();

  boolean hasNumActiveRentalApartmentsWithUtilitiesIncluded();
  com.google.protobuf.Int32Value getNumActiveRentalApartmentsWithUtilitiesIncluded();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsWithUtilitiesIncludedOrBuilder();

  /**
   * Houses have only this one amenity count, named WasherDryer rather than Laundry, so the other
   * five apartment amenity getters have no house counterpart.
   */
  boolean hasNumActiveRentalHousesWithWasherDryer();
  com.google.protobuf.Int32Value getNumActiveRentalHousesWithWasherDryer();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalHousesWithWasherDryerOrBuilder();

  /**
   * Cheap and luxury apartment counts exist only for 1 and 2 bedrooms, matching the all-rental
   * Cheap and Luxury fields above.
   */
  boolean hasNumActiveCheap1BdApartments();
  com.google.protobuf.Int32Value getNumActiveCheap1BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap1BdApartmentsOrBuilder();

  boolean hasNumActiveCheap2BdApartments();
  com.google.protobuf.Int32Value getNumActiveCheap2BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap2BdApartmentsOrBuilder();

  boolean hasNumActiveLuxury1BdApartments();
  com.google.protobuf.Int32Value getNumActiveLuxury1BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury1BdApartmentsOrBuilder();

  boolean hasNumActiveLuxury2BdApartments();
  com.google.protobuf.Int32Value getNumActiveLuxury2BdApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury2BdApartmentsOrBuilder();

  /**
   * The short-term, furnished and pet-friendly groups share one pattern: an overall count, then a
   * houses count, then an apartments count.
   */
  boolean hasNumActiveShortTermRentals();
  com.google.protobuf.Int32Value getNumActiveShortTermRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveShortTermRentalsOrBuilder();

  boolean hasNumActiveRentalShortTermHouses();
  com.google.protobuf.Int32Value getNumActiveRentalShortTermHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalShortTermHousesOrBuilder();

  boolean hasNumActiveRentalShortTermApartments();
  com.google.protobuf.Int32Value getNumActiveRentalShortTermApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalShortTermApartmentsOrBuilder();

  boolean hasNumActiveFurnishedRentals();
  com.google.protobuf.Int32Value getNumActiveFurnishedRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveFurnishedRentalsOrBuilder();

  boolean hasNumActiveRentalFurnishedHouses();
  com.google.protobuf.Int32Value getNumActiveRentalFurnishedHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalFurnishedHousesOrBuilder();

  boolean hasNumActiveRentalFurnishedApartments();
  com.google.protobuf.Int32Value getNumActiveRentalFurnishedApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalFurnishedApartmentsOrBuilder();

  boolean hasNumActivePetFriendlyRentals();
  com.google.protobuf.Int32Value getNumActivePetFriendlyRentals();
  com.google.protobuf.Int32ValueOrBuilder getNumActivePetFriendlyRentalsOrBuilder();

  boolean hasNumActiveRentalPetFriendlyHouses();
  com.google.protobuf.Int32Value getNumActiveRentalPetFriendlyHouses();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalPetFriendlyHousesOrBuilder();

  /**
   * Last field of the message; as with every count here, an unset value reads as 0 through
   * getValue, so no reported count and a reported zero look alike unless
   * hasNumActiveRentalPetFriendlyApartments is checked.
   */
  boolean hasNumActiveRentalPetFriendlyApartments();
  com.google.protobuf.Int32Value getNumActiveRentalPetFriendlyApartments();
  com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalPetFriendlyApartmentsOrBuilder();
}
