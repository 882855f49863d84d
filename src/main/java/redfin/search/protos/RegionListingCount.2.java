package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;

public final class RegionListingCount extends com.google.protobuf.GeneratedMessageV3
    implements
    RegionListingCountOrBuilder {

  /**
   * Static schema for this message type, shared by all instances. Reflection and field lookup by
   * name or number start from it.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return RegionListingCountOuterClass.internal_static_redfin_search_protos_RegionListingCount_descriptor;
  }

  /**
   * The accessor table binds reflective field access to this class and its Builder.
   * ensureFieldAccessorsInitialized fills it on first use and leaves it as is on later calls. If
   * either class argument is changed, reflection-based reading and writing of this message stops
   * matching its accessors.
   */
  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return RegionListingCountOuterClass.internal_static_redfin_search_protos_RegionListingCount_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RegionListingCount.class, Builder.class);
  }

  /**
   * The id is wrapped in Int64Value, not held as a plain long. A null reference here means the
   * field was never set, so presence is tracked separately from the number. The 64-bit width also
   * admits ids past 2,147,483,647, which the Int32Value counts below cannot hold.
   */
  private Int64Value internalRegionId_;

  /**
   * True only when a wrapper object has been stored. A stored Int32Value or Int64Value whose value
   * is 0 still counts as present.
   */
  @Override
  public boolean hasInternalRegionId() {
    return internalRegionId_ != null;
  }

  /**
   * Never returns null. An unset field yields the shared default Int64Value, whose value is 0.
   * Callers that must tell "unset" apart from an explicit 0 have to check hasInternalRegionId()
   * first.
   */
  @Override
  public Int64Value getInternalRegionId() {
    return internalRegionId_ == null ? Int64Value.getDefaultInstance() : internalRegionId_;
  }

  /**
   * The message itself serves as the read-only view. It returns the same object
   * getInternalRegionId() gives, including the default instance when the field is unset.
   */
  @Override
  public Int64ValueOrBuilder getInternalRegionIdOrBuilder() {
    return getInternalRegionId();
  }

  /**
   * Counts use Int32Value, so the largest value one field can carry is 2,147,483,647. Like every
   * count below, it is stored and read on its own. No accessor here derives it from, or checks it
   * against, the other counts.
   */
  private Int32Value numActiveRentals_;

  /**
   * Presence check for the total. A false result means no total was supplied, not that the region
   * has zero rentals.
   */
  @Override
  public boolean hasNumActiveRentals() {
    return numActiveRentals_ != null;
  }

  /**
   * Same null rule as the region id. If the count is unset, getNumActiveRentals().getValue() is 0,
   * exactly as if 0 had been set. Only hasNumActiveRentals() can tell the two cases apart.
   */
  @Override
  public Int32Value getNumActiveRentals() {
    return numActiveRentals_ == null ? Int32Value.getDefaultInstance() : numActiveRentals_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalsOrBuilder() {
    return getNumActiveRentals();
  }

  private Int32Value numActiveRentalHouses_;

  @Override
  public boolean hasNumActiveRentalHouses() {
    return numActiveRentalHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHouses() {
    return numActiveRentalHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesOrBuilder() {
    return getNumActiveRentalHouses();
  }

  private Int32Value numActiveRentalCondos_;

  @Override
  public boolean hasNumActiveRentalCondos() {
    return numActiveRentalCondos_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalCondos() {
    return numActiveRentalCondos_ == null ? Int32Value.getDefaultInstance() : numActiveRentalCondos_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalCondosOrBuilder() {
    return getNumActiveRentalCondos();
  }

  private Int32Value numActiveRentalTownhomes_;

  @Override
  public boolean hasNumActiveRentalTownhomes() {
    return numActiveRentalTownhomes_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalTownhomes() {
    return numActiveRentalTownhomes_ == null ? Int32Value.getDefaultInstance() : numActiveRentalTownhomes_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalTownhomesOrBuilder() {
    return getNumActiveRentalTownhomes();
  }

  /**
   * The apartment counts by bedroom, starting here, are independent fields. Nothing in this class
   * requires them to add up to numActiveRentals or to numActiveRentalCondos.
   */
  private Int32Value numActiveRentalStudioApartments_;

  @Override
  public boolean hasNumActiveRentalStudioApartments() {
    return numActiveRentalStudioApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalStudioApartments() {
    return numActiveRentalStudioApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalStudioApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalStudioApartmentsOrBuilder() {
    return getNumActiveRentalStudioApartments();
  }

  /**
   * The apartment fields spell bedrooms as "Bd" and the house fields as "Br". Accessor names
   * follow the field names exactly, so any search or mapping by name has to use each spelling as
   * it stands.
   */
  private Int32Value numActiveRental1BdApartments_;

  @Override
  public boolean hasNumActiveRental1BdApartments() {
    return numActiveRental1BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRental1BdApartments() {
    return numActiveRental1BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRental1BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental1BdApartmentsOrBuilder() {
    return getNumActiveRental1BdApartments();
  }

  private Int32Value numActiveRental2BdApartments_;

  @Override
  public boolean hasNumActiveRental2BdApartments() {
    return numActiveRental2BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRental2BdApartments() {
    return numActiveRental2BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRental2BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental2BdApartmentsOrBuilder() {
    return getNumActiveRental2BdApartments();
  }

  private Int32Value numActiveRental3BdApartments_;

  @Override
  public boolean hasNumActiveRental3BdApartments() {
    return numActiveRental3BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRental3BdApartments() {
    return numActiveRental3BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRental3BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental3BdApartmentsOrBuilder() {
    return getNumActiveRental3BdApartments();
  }

  private Int32Value numActiveRental4BdApartments_;

  @Override
  public boolean hasNumActiveRental4BdApartments() {
    return numActiveRental4BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRental4BdApartments() {
    return numActiveRental4BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRental4BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental4BdApartmentsOrBuilder() {
    return getNumActiveRental4BdApartments();
  }

  private Int32Value numActiveRental5BdApartments_;

  @Override
  public boolean hasNumActiveRental5BdApartments() {
    return numActiveRental5BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRental5BdApartments() {
    return numActiveRental5BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRental5BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental5BdApartmentsOrBuilder() {
    return getNumActiveRental5BdApartments();
  }

  /**
   * The house counts by bedroom, starting here, are kept apart from numActiveRentalHouses. An
   * unset field reads as 0 here just as for the totals, so sums built from these getters treat
   * missing data as zero unless has* is checked.
   */
  private Int32Value numActiveRentalStudioHouses_;

  @Override
  public boolean hasNumActiveRentalStudioHouses() {
    return numActiveRentalStudioHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalStudioHouses() {
    return numActiveRentalStudioHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalStudioHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalStudioHousesOrBuilder() {
    return getNumActiveRentalStudioHouses();
  }

  private Int32Value numActiveRental1BrHouses_;

  @Override
  public boolean hasNumActiveRental1BrHouses() {
    return numActiveRental1BrHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRental1BrHouses() {
    return numActiveRental1BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental1BrHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental1BrHousesOrBuilder() {
    return getNumActiveRental1BrHouses();
  }

  private Int32Value numActiveRental2BrHouses_;

  @Override
  public boolean hasNumActiveRental2BrHouses() {
    return numActiveRental2BrHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRental2BrHouses() {
    return numActiveRental2BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental2BrHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental2BrHousesOrBuilder() {
    return getNumActiveRental2BrHouses();
  }

  private Int32Value numActiveRental3BrHouses_;

  @Override
  public boolean hasNumActiveRental3BrHouses() {
    return numActiveRental3BrHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRental3BrHouses() {
    return numActiveRental3BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental3BrHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental3BrHousesOrBuilder() {
    return getNumActiveRental3BrHouses();
  }

  private Int32Value numActiveRental4BrHouses_;

  @Override
  public boolean hasNumActiveRental4BrHouses() {
    return numActiveRental4BrHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRental4BrHouses() {
    return numActiveRental4BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental4BrHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental4BrHousesOrBuilder() {
    return getNumActiveRental4BrHouses();
  }

  private Int32Value numActiveRental5BrHouses_;

  @Override
  public boolean hasNumActiveRental5BrHouses() {
    return numActiveRental5BrHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRental5BrHouses() {
    return numActiveRental5BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental5BrHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRental5BrHousesOrBuilder() {
    return getNumActiveRental5BrHouses();
  }

  /**
   * The feature counts, starting here, follow the same presence rule. An absent field and a zero
   * count read the same through the getter.
   */
  private Int32Value numActiveRentalPetFriendlyApartments_;

  @Override
  public boolean hasNumActiveRentalPetFriendlyApartments() {
    return numActiveRentalPetFriendlyApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalPetFriendlyApartments() {
    return numActiveRentalPetFriendlyApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalPetFriendlyApartmentsOrBuilder() {
    return getNumActiveRentalPetFriendlyApartments();
  }

  private Int32Value numActiveRentalApartmentsWithLaundry_;

  @Override
  public boolean hasNumActiveRentalApartmentsWithLaundry() {
    return numActiveRentalApartmentsWithLaundry_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsWithLaundry() {
    return numActiveRentalApartmentsWithLaundry_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithLaundry_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsWithLaundryOrBuilder() {
    return getNumActiveRentalApartmentsWithLaundry();
  }

  private Int32Value numActiveRentalApartmentsWithAC_;

  @Override
  public boolean hasNumActiveRentalApartmentsWithAC() {
    return numActiveRentalApartmentsWithAC_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsWithAC() {
    return numActiveRentalApartmentsWithAC_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithAC_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsWithACOrBuilder() {
    return getNumActiveRentalApartmentsWithAC();
  }

  /**
   * Each Under threshold is a separate stored count. Nothing here makes a lower threshold's count
   * no greater than a higher one's, so code that relies on that order must check it itself.
   */
  private Int32Value numActiveRentalApartmentsUnder700_;

  @Override
  public boolean hasNumActiveRentalApartmentsUnder700() {
    return numActiveRentalApartmentsUnder700_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsUnder700() {
    return numActiveRentalApartmentsUnder700_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder700_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder700OrBuilder() {
    return getNumActiveRentalApartmentsUnder700();
  }

  private Int32Value numActiveRentalApartmentsUnder800_;

  @Override
  public boolean hasNumActiveRentalApartmentsUnder800() {
    return numActiveRentalApartmentsUnder800_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsUnder800() {
    return numActiveRentalApartmentsUnder800_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder800_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder800OrBuilder() {
    return getNumActiveRentalApartmentsUnder800();
  }

  private Int32Value numActiveRentalApartmentsUnder900_;

  @Override
  public boolean hasNumActiveRentalApartmentsUnder900() {
    return numActiveRentalApartmentsUnder900_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsUnder900() {
    return numActiveRentalApartmentsUnder900_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder900_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder900OrBuilder() {
    return getNumActiveRentalApartmentsUnder900();
  }

  private Int32Value numActiveRentalApartmentsUnder1000_;

  @Override
  public boolean hasNumActiveRentalApartmentsUnder1000() {
    return numActiveRentalApartmentsUnder1000_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsUnder1000() {
    return numActiveRentalApartmentsUnder1000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1000_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1000OrBuilder() {
    return getNumActiveRentalApartmentsUnder1000();
  }

  private Int32Value numActiveRentalApartmentsUnder1200_;

  @Override
  public boolean hasNumActiveRentalApartmentsUnder1200() {
    return numActiveRentalApartmentsUnder1200_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsUnder1200() {
    return numActiveRentalApartmentsUnder1200_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1200_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1200OrBuilder() {
    return getNumActiveRentalApartmentsUnder1200();
  }

  private Int32Value numActiveRentalApartmentsUnder1500_;

  @Override
  public boolean hasNumActiveRentalApartmentsUnder1500() {
    return numActiveRentalApartmentsUnder1500_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsUnder1500() {
    return numActiveRentalApartmentsUnder1500_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1500_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1500OrBuilder() {
    return getNumActiveRentalApartmentsUnder1500();
  }

  private Int32Value numActiveRentalApartmentsUnder2000_;

  @Override
  public boolean hasNumActiveRentalApartmentsUnder2000() {
    return numActiveRentalApartmentsUnder2000_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsUnder2000() {
    return numActiveRentalApartmentsUnder2000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder2000_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder2000OrBuilder() {
    return getNumActiveRentalApartmentsUnder2000();
  }

  private Int32Value numActiveRentalPetFriendlyHouses_;

  @Override
  public boolean hasNumActiveRentalPetFriendlyHouses() {
    return numActiveRentalPetFriendlyHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalPetFriendlyHouses() {
    return numActiveRentalPetFriendlyHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalPetFriendlyHousesOrBuilder() {
    return getNumActiveRentalPetFriendlyHouses();
  }

  private Int32Value numActiveRentalHousesWithWasherDryer_;

  @Override
  public boolean hasNumActiveRentalHousesWithWasherDryer() {
    return numActiveRentalHousesWithWasherDryer_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesWithWasherDryer() {
    return numActiveRentalHousesWithWasherDryer_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesWithWasherDryer_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesWithWasherDryerOrBuilder() {
    return getNumActiveRentalHousesWithWasherDryer();
  }

  private Int32Value numActiveRentalApartmentsWithDishwasher_;

  @Override
  public boolean hasNumActiveRentalApartmentsWithDishwasher() {
    return numActiveRentalApartmentsWithDishwasher_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsWithDishwasher() {
    return numActiveRentalApartmentsWithDishwasher_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithDishwasher_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsWithDishwasherOrBuilder() {
    return getNumActiveRentalApartmentsWithDishwasher();
  }

  private Int32Value numActiveRentalApartmentsWithUtilitiesIncluded_;

  @Override
  public boolean hasNumActiveRentalApartmentsWithUtilitiesIncluded() {
    return numActiveRentalApartmentsWithUtilitiesIncluded_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsWithUtilitiesIncluded() {
    return numActiveRentalApartmentsWithUtilitiesIncluded_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithUtilitiesIncluded_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsWithUtilitiesIncludedOrBuilder() {
    return getNumActiveRentalApartmentsWithUtilitiesIncluded();
  }

  private Int32Value numActiveRentalApartmentsWithPool_;

  @Override
  public boolean hasNumActiveRentalApartmentsWithPool() {
    return numActiveRentalApartmentsWithPool_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsWithPool() {
    return numActiveRentalApartmentsWithPool_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithPool_;
  }
}
