package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Contains aggregate listing counts for each region.
 */
public final class RegionListingCount extends GeneratedMessageV3
    implements RegionListingCountOrBuilder {

  /**
   * Every count is held in an Int32Value wrapper rather than a plain int, so null means the count
   * was never set. A wrapper holding 0 means the count was set to zero. Each count is limited to
   * the int range, at most 2,147,483,647.
   */
  private Int32Value numActiveLuxury2BdRentals_;
  private Int32Value numActiveLuxury1BdRentals_;
  private Int32Value numActiveCheap2BdRentals_;
  private Int32Value numActiveCheap1BdRentals_;
  private Int32Value numActiveShortTermRentals_;
  private Int32Value numActiveFurnishedRentals_;
  private Int32Value numActiveRentalsWithParking_;
  private Int32Value numActiveRentalsWithPool_;
  private Int32Value numActiveRentalsWithUtilitiesIncluded_;
  private Int32Value numActiveRentalsWithDishwasher_;
  /**
   * The price-bound counts are separate fields, one per bound. Setting numActiveRentalsUnder1000_
   * does not fill in numActiveRentalsUnder1200_ or any other bound.
   */
  private Int32Value numActiveRentalsUnder2000_;
  private Int32Value numActiveRentalsUnder1500_;
  private Int32Value numActiveRentalsUnder1200_;
  private Int32Value numActiveRentalsUnder1000_;
  private Int32Value numActiveRentalsUnder900_;
  private Int32Value numActiveRentalsUnder800_;
  private Int32Value numActiveRentalsUnder700_;
  private Int32Value numActiveRentalsWithAC_;
  private Int32Value numActiveRentalsWithLaundry_;
  private Int32Value numActivePetFriendlyRentals_;
  private Int32Value numActive5BdRentals_;
  private Int32Value numActive4BdRentals_;
  private Int32Value numActive3BdRentals_;
  private Int32Value numActive2BdRentals_;
  private Int32Value numActive1BdRentals_;
  private Int32Value numActiveStudioRentals_;
  private Int32Value numActiveRentalApartments_;
  private Int32Value numActiveLuxury2BdApartments_;
  private Int32Value numActiveLuxury1BdApartments_;
  private Int32Value numActiveCheap2BdApartments_;
  private Int32Value numActiveCheap1BdApartments_;
  private Int32Value numActive4Bd2BaHouses_;
  private Int32Value numActive3Bd2BaHouses_;
  private Int32Value numActive2Bd2BaHouses_;
  /**
   * The house counts use their own set of price bounds, with steps of 100 between 900 and 1500.
   * These do not line up with the rental and apartment bounds, so a bound from one set cannot be
   * assumed to exist in another.
   */
  private Int32Value numActiveRentalHousesUnder2000_;
  private Int32Value numActiveRentalHousesUnder1500_;
  private Int32Value numActiveRentalHousesUnder1400_;
  private Int32Value numActiveRentalHousesUnder1300_;
  private Int32Value numActiveRentalHousesUnder1200_;
  private Int32Value numActiveRentalHousesUnder1100_;
  private Int32Value numActiveRentalHousesUnder1000_;
  private Int32Value numActiveRentalHousesUnder900_;
  private Int32Value numActiveRentalShortTermHouses_;
  private Int32Value numActiveRentalFurnishedHouses_;
  private Int32Value numActiveRentalShortTermApartments_;
  private Int32Value numActiveRentalFurnishedApartments_;
  private Int32Value numActiveRentalApartmentsWithParking_;
  private Int32Value numActiveRentalApartmentsWithPool_;
  private Int32Value numActiveRentalApartmentsWithUtilitiesIncluded_;
  private Int32Value numActiveRentalApartmentsWithDishwasher_;
  private Int32Value numActiveRentalHousesWithWasherDryer_;
  private Int32Value numActiveRentalPetFriendlyHouses_;
  private Int32Value numActiveRentalApartmentsUnder2000_;
  private Int32Value numActiveRentalApartmentsUnder1500_;
  private Int32Value numActiveRentalApartmentsUnder1200_;
  private Int32Value numActiveRentalApartmentsUnder1000_;
  private Int32Value numActiveRentalApartmentsUnder900_;
  private Int32Value numActiveRentalApartmentsUnder800_;
  private Int32Value numActiveRentalApartmentsUnder700_;
  private Int32Value numActiveRentalApartmentsWithAC_;
  private Int32Value numActiveRentalApartmentsWithLaundry_;
  private Int32Value numActiveRentalPetFriendlyApartments_;
  /**
   * The house counts by bedroom use "Br" in their names, while the apartment and rental counts use
   * "Bd". The names must match exactly wherever these fields are referenced.
   */
  private Int32Value numActiveRental5BrHouses_;
  private Int32Value numActiveRental4BrHouses_;
  private Int32Value numActiveRental3BrHouses_;
  private Int32Value numActiveRental2BrHouses_;
  private Int32Value numActiveRental1BrHouses_;
  private Int32Value numActiveRentalStudioHouses_;
  private Int32Value numActiveRental5BdApartments_;
  private Int32Value numActiveRental4BdApartments_;
  private Int32Value numActiveRental3BdApartments_;
  private Int32Value numActiveRental2BdApartments_;
  private Int32Value numActiveRental1BdApartments_;
  private Int32Value numActiveRentalStudioApartments_;
  private Int32Value numActiveRentalTownhomes_;
  private Int32Value numActiveRentalCondos_;
  private Int32Value numActiveRentalHouses_;
  /**
   * This is the overall active rental count, kept apart from the narrower counts above. Nothing
   * here derives it from them or checks it against them.
   */
  private Int32Value numActiveRentals_;
  /**
   * The region id is the only Int64Value field, so it holds values past the int range that the
   * count fields cannot. As with the counts, null means the id is unset.
   */
  private Int64Value internalRegionId_;

  /**
   * Mutable builder for RegionListingCount. Each field is held either as a plain value or through
   * a lazily created SingleFieldBuilderV3, and clear() has to reset both forms.
   */
  public static final class Builder
      extends GeneratedMessageV3.Builder<Builder> implements RegionListingCountOrBuilder {

    /**
     * Created only when a nested builder for the region id is requested. Until then it stays null
     * and internalRegionId_ holds the value directly.
     */
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        internalRegionIdBuilder_;

    /**
     * The directly held region id, used while internalRegionIdBuilder_ is null. A null value means
     * the id is unset.
     */
    private Int64Value internalRegionId_;

    /**
     * Follows the same lazy pattern as internalRegionIdBuilder_. It stays null until a nested
     * builder for this count is requested, and clear() sets it back to null.
     */
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        numActive1BdRentalsBuilder_;

    /**
     * Resets every field to unset and returns this same builder, so calls can be chained. The
     * order of the blocks below carries no meaning: each one touches only its own field and nested
     * builder, so new fields can go anywhere in the sequence.
     */
    @java.lang.Override
    public Builder clear() {
      // Runs before the field resets so state held by the base builder, such as unknown fields
      // kept from parsing, is dropped along with the declared fields.
      super.clear();
      // Both branches set the value to null. The else branch also drops the nested builder rather
      // than clearing it, so a nested builder handed out before clear() is no longer referenced
      // here. Later edits made through it do not reach this message.
      if (internalRegionIdBuilder_ == null) {
        internalRegionId_ = null;
      } else {
        // Nulling the value here as well means the field reads as unset whether or not a nested
        // builder had been created for it.
        internalRegionId_ = null;
        // Dropping the nested builder means a later request for one starts from an empty
        // Int32Value or Int64Value, not from state left over from before clear().
        internalRegionIdBuilder_ = null;
      }
      // Each block below repeats the pattern used for internalRegionId_. A field added to the
      // message needs its own block here, or clear() leaves its old count in place.
      if (numActiveRentalsBuilder_ == null) {
        numActiveRentals_ = null;
      } else {
        numActiveRentals_ = null;
        numActiveRentalsBuilder_ = null;
      }
      if (numActiveRentalHousesBuilder_ == null) {
        numActiveRentalHouses_ = null;
      } else {
        numActiveRentalHouses_ = null;
        numActiveRentalHousesBuilder_ = null;
      }
      if (numActiveRentalCondosBuilder_ == null) {
        numActiveRentalCondos_ = null;
      } else {
        numActiveRentalCondos_ = null;
        numActiveRentalCondosBuilder_ = null;
      }
      if (numActiveRentalTownhomesBuilder_ == null) {
        numActiveRentalTownhomes_ = null;
      } else {
        numActiveRentalTownhomes_ = null;
        numActiveRentalTownhomesBuilder_ = null;
      }
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        numActiveRentalStudioApartments_ = null;
      } else {
        numActiveRentalStudioApartments_ = null;
        numActiveRentalStudioApartmentsBuilder_ = null;
      }
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        numActiveRental1BdApartments_ = null;
      } else {
        numActiveRental1BdApartments_ = null;
        numActiveRental1BdApartmentsBuilder_ = null;
      }
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        numActiveRental2BdApartments_ = null;
      } else {
        numActiveRental2BdApartments_ = null;
        numActiveRental2BdApartmentsBuilder_ = null;
      }
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        numActiveRental3BdApartments_ = null;
      } else {
        numActiveRental3BdApartments_ = null;
        numActiveRental3BdApartmentsBuilder_ = null;
      }
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        numActiveRental4BdApartments_ = null;
      } else {
        numActiveRental4BdApartments_ = null;
        numActiveRental4BdApartmentsBuilder_ = null;
      }
      if (numActiveRental5BdApartmentsBuilder_ == null) {
        numActiveRental5BdApartments_ = null;
      } else {
        numActiveRental5BdApartments_ = null;
        numActiveRental5BdApartmentsBuilder_ = null;
      }
      if (numActiveRentalStudioHousesBuilder_ == null) {
        numActiveRentalStudioHouses_ = null;
      } else {
        numActiveRentalStudioHouses_ = null;
        numActiveRentalStudioHousesBuilder_ = null;
      }
      if (numActiveRental1BrHousesBuilder_ == null) {
        numActiveRental1BrHouses_ = null;
      } else {
        numActiveRental1BrHouses_ = null;
        numActiveRental1BrHousesBuilder_ = null;
      }
      if (numActiveRental2BrHousesBuilder_ == null) {
        numActiveRental2BrHouses_ = null;
      } else {
        numActiveRental2BrHouses_ = null;
        numActiveRental2BrHousesBuilder_ = null;
      }
      if (numActiveRental3BrHousesBuilder_ == null) {
        numActiveRental3BrHouses_ = null;
      } else {
        numActiveRental3BrHouses_ = null;
        numActiveRental3BrHousesBuilder_ = null;
      }
      if (numActiveRental4BrHousesBuilder_ == null) {
        numActiveRental4BrHouses_ = null;
      } else {
        numActiveRental4BrHouses_ = null;
        numActiveRental4BrHousesBuilder_ = null;
      }
      if (numActiveRental5BrHousesBuilder_ == null) {
        numActiveRental5BrHouses_ = null;
      } else {
        numActiveRental5BrHouses_ = null;
        numActiveRental5BrHousesBuilder_ = null;
      }
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        numActiveRentalPetFriendlyApartments_ = null;
      } else {
        numActiveRentalPetFriendlyApartments_ = null;
        numActiveRentalPetFriendlyApartmentsBuilder_ = null;
      }
      if (numActiveRentalApartmentsWithLaundryBuilder_ == null) {
        numActiveRentalApartmentsWithLaundry_ = null;
      } else {
        numActiveRentalApartmentsWithLaundry_ = null;
        numActiveRentalApartmentsWithLaundryBuilder_ = null;
      }
      if (numActiveRentalApartmentsWithACBuilder_ == null) {
        numActiveRentalApartmentsWithAC_ = null;
      } else {
        numActiveRentalApartmentsWithAC_ = null;
        numActiveRentalApartmentsWithACBuilder_ = null;
      }
      if (numActiveRentalApartmentsUnder700Builder_ == null) {
        numActiveRentalApartmentsUnder700_ = null;
      } else {
        numActiveRentalApartmentsUnder700_ = null;
        numActiveRentalApartmentsUnder700Builder_ = null;
      }
      if (numActiveRentalApartmentsUnder800Builder_ == null) {
        numActiveRentalApartmentsUnder800_ = null;
      } else {
        numActiveRentalApartmentsUnder800_ = null;
        numActiveRentalApartmentsUnder800Builder_ = null;
      }
      if (numActiveRentalApartmentsUnder900Builder_ == null) {
        numActiveRentalApartmentsUnder900_ = null;
      } else {
        numActiveRentalApartmentsUnder900_ = null;
        numActiveRentalApartmentsUnder900Builder_ = null;
      }
      if (numActiveRentalApartmentsUnder1000Builder_ == null) {
        numActiveRentalApartmentsUnder1000_ = null;
      } else {
        numActiveRentalApartmentsUnder1000_ = null;
        numActiveRentalApartmentsUnder1000Builder_ = null;
      }
      if (numActiveRentalApartmentsUnder1200Builder_ == null) {
        numActiveRentalApartmentsUnder1200_ = null;
      } else {
        numActiveRentalApartmentsUnder1200_ = null;
        numActiveRentalApartmentsUnder1200Builder_ = null;
      }
      if (numActiveRentalApartmentsUnder1500Builder_ == null) {
        numActiveRentalApartmentsUnder1500_ = null;
      } else {
        numActiveRentalApartmentsUnder1500_ = null;
        numActiveRentalApartmentsUnder1500Builder_ = null;
      }
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        numActiveRentalApartmentsUnder2000_ = null;
      } else {
        numActiveRentalApartmentsUnder2000_ = null;
        numActiveRentalApartmentsUnder2000Builder_ = null;
      }
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        numActiveRentalPetFriendlyHouses_ = null;
      } else {
        numActiveRentalPetFriendlyHouses_ = null;
        numActiveRentalPetFriendlyHousesBuilder_ = null;
      }
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        numActiveRentalHousesWithWasherDryer_ = null;
      } else {
        numActiveRentalHousesWithWasherDryer_ = null;
        numActiveRentalHousesWithWasherDryerBuilder_ = null;
      }
      if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
        numActiveRentalApartmentsWithDishwasher_ = null;
      } else {
        numActiveRentalApartmentsWithDishwasher_ = null;
        numActiveRentalApartmentsWithDishwasherBuilder_ = null;
      }
      if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
        numActiveRentalApartmentsWithUtilitiesIncluded_ = null;
      } else {
        numActiveRentalApartmentsWithUtilitiesIncluded_ = null;
        numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ = null;
      }
      if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
        numActiveRentalApartmentsWithPool_ = null;
      } else {
        numActiveRentalApartmentsWithPool_ = null;
        numActiveRentalApartmentsWithPoolBuilder_ = null;
      }
      if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
        numActiveRentalApartmentsWithParking_ = null;
      } else {
        numActiveRentalApartmentsWithParking_ = null;
        numActiveRentalApartmentsWithParkingBuilder_ = null;
      }
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        numActiveRentalFurnishedApartments_ = null;
      } else {
        numActiveRentalFurnishedApartments_ = null;
        numActiveRentalFurnishedApartmentsBuilder_ = null;
      }
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        numActiveRentalShortTermApartments_ = null;
      } else {
        numActiveRentalShortTermApartments_ = null;
        numActiveRentalShortTermApartmentsBuilder_ = null;
      }
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        numActiveRentalFurnishedHouses_ = null;
      } else {
        numActiveRentalFurnishedHouses_ = null;
        numActiveRentalFurnishedHousesBuilder_ = null;
      }
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        numActiveRentalShortTermHouses_ = null;
      } else {
        numActiveRentalShortTermHouses_ = null;
        numActiveRentalShortTermHousesBuilder_ = null;
      }
      if (numActiveRentalHousesUnder900Builder_ == null) {
        numActiveRentalHousesUnder900_ = null;
      } else {
        numActiveRentalHousesUnder900_ = null;
        numActiveRentalHousesUnder900Builder_ = null;
      }
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        numActiveRentalHousesUnder1000_ = null;
      } else {
        numActiveRentalHousesUnder1000_ = null;
        numActiveRentalHousesUnder1000Builder_ = null;
      }
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        numActiveRentalHousesUnder1100_ = null;
      } else {
        numActiveRentalHousesUnder1100_ = null;
        numActiveRentalHousesUnder1100Builder_ = null;
      }
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        numActiveRentalHousesUnder1200_ = null;
      } else {
        numActiveRentalHousesUnder1200_ = null;
        numActiveRentalHousesUnder1200Builder_ = null;
      }
      if (numActiveRentalHousesUnder1300Builder_ == null) {
        numActiveRentalHousesUnder1300_ = null;
      } else {
        numActiveRentalHousesUnder1300_ = null;
        numActiveRentalHousesUnder1300Builder_ = null;
      }
      if (numActiveRentalHousesUnder1400Builder_ == null) {
        numActiveRentalHousesUnder1400_ = null;
      } else {
        numActiveRentalHousesUnder1400_ = null;
        numActiveRentalHousesUnder1400Builder_ = null;
      }
      if (numActiveRentalHousesUnder1500Builder_ == null) {
        numActiveRentalHousesUnder1500_ = null;
      } else {
        numActiveRentalHousesUnder1500_ = null;
        numActiveRentalHousesUnder1500Builder_ = null;
      }
      if (numActiveRentalHousesUnder2000Builder_ == null) {
        numActiveRentalHousesUnder2000_ = null;
      } else {
        numActiveRentalHousesUnder2000_ = null;
        numActiveRentalHousesUnder2000Builder_ = null;
      }

      // The counts keyed by both bedroom and bathroom numbers are reset here. They are fields of
      // their own and are not rebuilt from the per-bedroom house counts above.
      if (numActive2Bd2BaHousesBuilder_ == null) {
        numActive2Bd2BaHouses_ = null;
      } else {
        numActive2Bd2BaHouses_ = null;
        numActive2Bd2BaHousesBuilder_ = null;
      }
      if (numActive3Bd2BaHousesBuilder_ == null) {
        numActive3Bd2BaHouses_ = null;
      } else {
        numActive3Bd2BaHouses_ = null;
        numActive3Bd2BaHousesBuilder_ = null;
      }
      if (numActive4Bd2BaHousesBuilder_ == null) {
        numActive4Bd2BaHouses_ = null;
      } else {
        numActive4Bd2BaHouses_ = null;
        numActive4Bd2BaHousesBuilder_ = null;
      }

      // The cheap and luxury apartment counts are reset as separate fields. Clearing them does not
      // depend on, or change, the plain bedroom counts.
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        numActiveCheap1BdApartments_ = null;
      } else {
        numActiveCheap1BdApartments_ = null;
        numActiveCheap1BdApartmentsBuilder_ = null;
      }
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        numActiveCheap2BdApartments_ = null;
      } else {
        numActiveCheap2BdApartments_ = null;
        numActiveCheap2BdApartmentsBuilder_ = null;
      }
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        numActiveLuxury1BdApartments_ = null;
      } else {
        numActiveLuxury1BdApartments_ = null;
        numActiveLuxury1BdApartmentsBuilder_ = null;
      }
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        numActiveLuxury2BdApartments_ = null;
      } else {
        numActiveLuxury2BdApartments_ = null;
        numActiveLuxury2BdApartmentsBuilder_ = null;
      }
      if (numActiveRentalApartmentsBuilder_ == null) {
        numActiveRentalApartments_ = null;
      } else {
        numActiveRentalApartments_ = null;
        numActiveRentalApartmentsBuilder_ = null;
      }
      if (numActiveStudioRentalsBuilder_ == null) {
        numActiveStudioRentals_ = null;
      } else {
        numActiveStudioRentals_ = null;
        numActiveStudioRentalsBuilder_ = null;
      }
      if (numActive1BdRentalsBuilder_ == null) {
        numActive1BdRentals_ = null;
      } else {
        numActive1BdRentals_ = null;
        numActive1BdRentalsBuilder_ = null;
      }
      if (numActive2BdRentalsBuilder_ == null) {
        numActive2BdRentals_ = null;
      } else {
        numActive2BdRentals_ = null;
        numActive2BdRentalsBuilder_ = null;
      }
      if (numActive3BdRentalsBuilder_ == null) {
        numActive3BdRentals_ = null;
      } else {
        numActive3BdRentals_ = null;
        numActive3BdRentalsBuilder_ = null;
      }
      if (numActive4BdRentalsBuilder_ == null) {
        numActive4BdRentals_ = null;
      } else {
        numActive4BdRentals_ = null;
        numActive4BdRentalsBuilder_ = null;
      }
      if (numActive5BdRentalsBuilder_ == null) {
        numActive5BdRentals_ = null;
      } else {
        numActive5BdRentals_ = null;
        numActive5BdRentalsBuilder_ = null;
      }
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        numActivePetFriendlyRentals_ = null;
      } else {
        numActivePetFriendlyRentals_ = null;
        numActivePetFriendlyRentalsBuilder_ = null;
      }
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        numActiveRentalsWithLaundry_ = null;
      } else {
        numActiveRentalsWithLaundry_ = null;
        numActiveRentalsWithLaundryBuilder_ = null;
      }
      if (numActiveRentalsWithACBuilder_ == null) {
        numActiveRentalsWithAC_ = null;
      } else {
        numActiveRentalsWithAC_ = null;
        numActiveRentalsWithACBuilder_ = null;
      }
      if (numActiveRentalsUnder700Builder_ == null) {
        numActiveRentalsUnder700_ = null;
      } else {
        numActiveRentalsUnder700_ = null;
        numActiveRentalsUnder700Builder_ = null;
      }
      if (numActiveRentalsUnder800Builder_ == null) {
        numActiveRentalsUnder800_ = null;
      } else {
        numActiveRentalsUnder800_ = null;
        numActiveRentalsUnder800Builder_ = null;
      }
      if (numActiveRentalsUnder900Builder_ == null) {
        numActiveRentalsUnder900_ = null;
      } else {
        numActiveRentalsUnder900_ = null;
        numActiveRentalsUnder900Builder_ = null;
      }
      if (numActiveRentalsUnder1000Builder_ == null) {
        numActiveRentalsUnder1000_ = null;
      } else {
        numActiveRentalsUnder1000_ = null;
        numActiveRentalsUnder1000Builder_ = null;
      }
      if (numActiveRentalsUnder1200Builder_ == null) {
        numActiveRentalsUnder1200_ = null;
      } else {
        numActiveRentalsUnder1200_ = null;
        numActiveRentalsUnder1200Builder_ = null;
      }
      if (numActiveRentalsUnder1500Builder_ == null) {
        numActiveRentalsUnder1500_ = null;
      } else {
        numActiveRentalsUnder1500_ = null;
        numActiveRentalsUnder1500Builder_ = null;
      }
      if (numActiveRentalsUnder2000Builder_ == null) {
        numActiveRentalsUnder2000_ = null;
      } else {
        numActiveRentalsUnder2000_ = null;
        numActiveRentalsUnder2000Builder_ = null;
      }
      if (numActiveRentalsWithDishwasherBuilder_ == null) {
        numActiveRentalsWithDishwasher_ = null;
      } else {
        numActiveRentalsWithDishwasher_ = null;
        numActiveRentalsWithDishwasherBuilder_ = null;
      }
      if (numActiveRentalsWithUtilitiesIncludedBuilder_ == null) {
        numActiveRentalsWithUtilitiesIncluded_ = null;
      } else {
        numActiveRentalsWithUtilitiesIncluded_ = null;
        numActiveRentalsWithUtilitiesIncludedBuilder_ = null;
      }
      if (numActiveRentalsWithPoolBuilder_ == null) {
        numActiveRentalsWithPool_ = null;
      } else {
        numActiveRentalsWithPool_ = null;
        numActiveRentalsWithPoolBuilder_ = null;
      }
      if (numActiveRentalsWithParkingBuilder_ == null) {
        numActiveRentalsWithParking_ = null;
      } else {
        numActiveRentalsWithParking_ = null;
        numActiveRentalsWithParkingBuilder_ = null;
      }
      if (numActiveFurnishedRentalsBuilder_ == null) {
        numActiveFurnishedRentals_ = null;
      } else {
        numActiveFurnishedRentals_ = null;
        numActiveFurnishedRentalsBuilder_ = null;
      }
      if (numActiveShortTermRentalsBuilder_ == null) {
        numActiveShortTermRentals_ = null;
      } else {
        numActiveShortTermRentals_ = null;
        numActiveShortTermRentalsBuilder_ = null;
      }
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        numActiveCheap1BdRentals_ = null;
      } else {
        numActiveCheap1BdRentals_ = null;
        numActiveCheap1BdRentalsBuilder_ = null;
      }
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        numActiveCheap2BdRentals_ = null;
      } else {
        numActiveCheap2BdRentals_ = null;
        numActiveCheap2BdRentalsBuilder_ = null;
      }
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        numActiveLuxury1BdRentals_ = null;
      } else {
        numActiveLuxury1BdRentals_ = null;
        numActiveLuxury1BdRentalsBuilder_ = null;
      }
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        numActiveLuxury2BdRentals_ = null;
      } else {
        numActiveLuxury2BdRentals_ = null;
        numActiveLuxury2BdRentalsBuilder_ = null;
      }
      // Returning this lets clear() start a chain such as clear() followed by setters, with every
      // field starting out unset.
      return this;
    }

  }
}
