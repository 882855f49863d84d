package redfin.search.protos;

/**
 * Holds per-region counts of active listings. Each count is an optional wrapper, so a null field
 * means "not set" and stays distinct from a count of zero.
 */
public  final class RegionListingCount extends
    com.google.protobuf.GeneratedMessageV3 implements
    RegionListingCountOrBuilder {
  /**
   * Fields are declared in descending field-number order: this one is 79, and internalRegionId_ at
   * the bottom is 1. Only writeTo fixes the wire order, so reordering these declarations changes
   * nothing that gets serialized.
   */
  private com.google.protobuf.Int32Value numActiveLuxury2BdRentals_;
  private com.google.protobuf.Int32Value numActiveLuxury1BdRentals_;
  private com.google.protobuf.Int32Value numActiveCheap2BdRentals_;
  private com.google.protobuf.Int32Value numActiveCheap1BdRentals_;
  private com.google.protobuf.Int32Value numActiveShortTermRentals_;
  private com.google.protobuf.Int32Value numActiveFurnishedRentals_;
  private com.google.protobuf.Int32Value numActiveRentalsWithParking_;
  private com.google.protobuf.Int32Value numActiveRentalsWithPool_;
  private com.google.protobuf.Int32Value numActiveRentalsWithUtilitiesIncluded_;
  private com.google.protobuf.Int32Value numActiveRentalsWithDishwasher_;
  /**
   * The digits in these names are thresholds, not field numbers. numActiveRentalsUnder2000_ is
   * field 69 and numActiveRentalApartmentsUnder2000_ is field 27.
   */
  private com.google.protobuf.Int32Value numActiveRentalsUnder2000_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder1500_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder1200_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder1000_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder900_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder800_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder700_;
  private com.google.protobuf.Int32Value numActiveRentalsWithAC_;
  private com.google.protobuf.Int32Value numActiveRentalsWithLaundry_;
  private com.google.protobuf.Int32Value numActivePetFriendlyRentals_;
  private com.google.protobuf.Int32Value numActive5BdRentals_;
  private com.google.protobuf.Int32Value numActive4BdRentals_;
  private com.google.protobuf.Int32Value numActive3BdRentals_;
  private com.google.protobuf.Int32Value numActive2BdRentals_;
  private com.google.protobuf.Int32Value numActive1BdRentals_;
  private com.google.protobuf.Int32Value numActiveStudioRentals_;
  private com.google.protobuf.Int32Value numActiveRentalApartments_;
  private com.google.protobuf.Int32Value numActiveLuxury2BdApartments_;
  private com.google.protobuf.Int32Value numActiveLuxury1BdApartments_;
  private com.google.protobuf.Int32Value numActiveCheap2BdApartments_;
  private com.google.protobuf.Int32Value numActiveCheap1BdApartments_;
  private com.google.protobuf.Int32Value numActive4Bd2BaHouses_;
  private com.google.protobuf.Int32Value numActive3Bd2BaHouses_;
  private com.google.protobuf.Int32Value numActive2Bd2BaHouses_;
  private com.google.protobuf.Int32Value numActiveRentalHousesUnder2000_;
  private com.google.protobuf.Int32Value numActiveRentalHousesUnder1500_;
  private com.google.protobuf.Int32Value numActiveRentalHousesUnder1400_;
  private com.google.protobuf.Int32Value numActiveRentalHousesUnder1300_;
  private com.google.protobuf.Int32Value numActiveRentalHousesUnder1200_;
  private com.google.protobuf.Int32Value numActiveRentalHousesUnder1100_;
  private com.google.protobuf.Int32Value numActiveRentalHousesUnder1000_;
  private com.google.protobuf.Int32Value numActiveRentalHousesUnder900_;
  private com.google.protobuf.Int32Value numActiveRentalShortTermHouses_;
  private com.google.protobuf.Int32Value numActiveRentalFurnishedHouses_;
  private com.google.protobuf.Int32Value numActiveRentalShortTermApartments_;
  private com.google.protobuf.Int32Value numActiveRentalFurnishedApartments_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsWithParking_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsWithPool_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsWithUtilitiesIncluded_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsWithDishwasher_;
  private com.google.protobuf.Int32Value numActiveRentalHousesWithWasherDryer_;
  private com.google.protobuf.Int32Value numActiveRentalPetFriendlyHouses_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsUnder2000_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsUnder1500_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsUnder1200_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsUnder1000_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsUnder900_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsUnder800_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsUnder700_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsWithAC_;
  private com.google.protobuf.Int32Value numActiveRentalApartmentsWithLaundry_;
  private com.google.protobuf.Int32Value numActiveRentalPetFriendlyApartments_;
  private com.google.protobuf.Int32Value numActiveRental5BrHouses_;
  private com.google.protobuf.Int32Value numActiveRental4BrHouses_;
  private com.google.protobuf.Int32Value numActiveRental3BrHouses_;
  private com.google.protobuf.Int32Value numActiveRental2BrHouses_;
  private com.google.protobuf.Int32Value numActiveRental1BrHouses_;
  private com.google.protobuf.Int32Value numActiveRentalStudioHouses_;
  private com.google.protobuf.Int32Value numActiveRental5BdApartments_;
  private com.google.protobuf.Int32Value numActiveRental4BdApartments_;
  private com.google.protobuf.Int32Value numActiveRental3BdApartments_;
  private com.google.protobuf.Int32Value numActiveRental2BdApartments_;
  private com.google.protobuf.Int32Value numActiveRental1BdApartments_;
  private com.google.protobuf.Int32Value numActiveRentalStudioApartments_;
  private com.google.protobuf.Int32Value numActiveRentalTownhomes_;
  private com.google.protobuf.Int32Value numActiveRentalCondos_;
  private com.google.protobuf.Int32Value numActiveRentalHouses_;
  private com.google.protobuf.Int32Value numActiveRentals_;
  /**
   * This is the only 64-bit wrapper. It is field 1, so when set it leads the serialized output.
   */
  private com.google.protobuf.Int64Value internalRegionId_;

  // Writes every set field, in field-number order, followed by any unknown fields.
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each write is guarded on the field being null, not on its value. An unset wrapper emits
    // nothing, but a set wrapper holding 0 still emits a tag and a zero-length body, so a reader
    // can tell "zero listings" from "not reported". For example, field 2 set to 0 costs two bytes,
    // 0x12 0x00, because its tag is (2 << 3) | 2 = 18.
    if (internalRegionId_!= null) {
      output.writeMessage(1, getInternalRegionId());
    }
    if (numActiveRentals_!= null) {
      output.writeMessage(2, getNumActiveRentals());
    }
    // Field numbers are what goes on the wire. Changing or reusing any of 1 to 79 would make
    // previously serialized data decode into a different count.
    if (numActiveRentalHouses_!= null) {
      output.writeMessage(3, getNumActiveRentalHouses());
    }
    if (numActiveRentalCondos_!= null) {
      output.writeMessage(4, getNumActiveRentalCondos());
    }
    if (numActiveRentalTownhomes_!= null) {
      output.writeMessage(5, getNumActiveRentalTownhomes());
    }
    if (numActiveRentalStudioApartments_!= null) {
      output.writeMessage(6, getNumActiveRentalStudioApartments());
    }
    if (numActiveRental1BdApartments_!= null) {
      output.writeMessage(7, getNumActiveRental1BdApartments());
    }
    if (numActiveRental2BdApartments_!= null) {
      output.writeMessage(8, getNumActiveRental2BdApartments());
    }
    if (numActiveRental3BdApartments_!= null) {
      output.writeMessage(9, getNumActiveRental3BdApartments());
    }
    if (numActiveRental4BdApartments_!= null) {
      output.writeMessage(10, getNumActiveRental4BdApartments());
    }
    if (numActiveRental5BdApartments_!= null) {
      output.writeMessage(11, getNumActiveRental5BdApartments());
    }
    if (numActiveRentalStudioHouses_!= null) {
      output.writeMessage(12, getNumActiveRentalStudioHouses());
    }
    if (numActiveRental1BrHouses_!= null) {
      output.writeMessage(13, getNumActiveRental1BrHouses());
    }
    if (numActiveRental2BrHouses_!= null) {
      output.writeMessage(14, getNumActiveRental2BrHouses());
    }
    if (numActiveRental3BrHouses_!= null) {
      output.writeMessage(15, getNumActiveRental3BrHouses());
    }
    // From field 16 on, the tag no longer fits in one byte. (16 << 3) | 2 = 130 needs a two-byte
    // varint, so every field from here on costs one byte more than fields 1 to 15 when set. The
    // highest tag, field 79's 634, still fits in two bytes: 0xFA 0x04.
    if (numActiveRental4BrHouses_!= null) {
      output.writeMessage(16, getNumActiveRental4BrHouses());
    }
    if (numActiveRental5BrHouses_!= null) {
      output.writeMessage(17, getNumActiveRental5BrHouses());
    }
    if (numActiveRentalPetFriendlyApartments_!= null) {
      output.writeMessage(18, getNumActiveRentalPetFriendlyApartments());
    }
    if (numActiveRentalApartmentsWithLaundry_!= null) {
      output.writeMessage(19, getNumActiveRentalApartmentsWithLaundry());
    }
    if (numActiveRentalApartmentsWithAC_!= null) {
      output.writeMessage(20, getNumActiveRentalApartmentsWithAC());
    }
    if (numActiveRentalApartmentsUnder700_!= null) {
      output.writeMessage(21, getNumActiveRentalApartmentsUnder700());
    }
    if (numActiveRentalApartmentsUnder800_!= null) {
      output.writeMessage(22, getNumActiveRentalApartmentsUnder800());
    }
    if (numActiveRentalApartmentsUnder900_!= null) {
      output.writeMessage(23, getNumActiveRentalApartmentsUnder900());
    }
    if (numActiveRentalApartmentsUnder1000_!= null) {
      output.writeMessage(24, getNumActiveRentalApartmentsUnder1000());
    }
    if (numActiveRentalApartmentsUnder1200_!= null) {
      output.writeMessage(25, getNumActiveRentalApartmentsUnder1200());
    }
    if (numActiveRentalApartmentsUnder1500_!= null) {
      output.writeMessage(26, getNumActiveRentalApartmentsUnder1500());
    }
    if (numActiveRentalApartmentsUnder2000_!= null) {
      output.writeMessage(27, getNumActiveRentalApartmentsUnder2000());
    }
    if (numActiveRentalPetFriendlyHouses_!= null) {
      output.writeMessage(28, getNumActiveRentalPetFriendlyHouses());
    }
    if (numActiveRentalHousesWithWasherDryer_!= null) {
      output.writeMessage(29, getNumActiveRentalHousesWithWasherDryer());
    }
    if (numActiveRentalApartmentsWithDishwasher_!= null) {
      output.writeMessage(30, getNumActiveRentalApartmentsWithDishwasher());
    }
    if (numActiveRentalApartmentsWithUtilitiesIncluded_!= null) {
      output.writeMessage(31, getNumActiveRentalApartmentsWithUtilitiesIncluded());
    }
    if (numActiveRentalApartmentsWithPool_!= null) {
      output.writeMessage(32, getNumActiveRentalApartmentsWithPool());
    }
    if (numActiveRentalApartmentsWithParking_!= null) {
      output.writeMessage(33, getNumActiveRentalApartmentsWithParking());
    }
    if (numActiveRentalFurnishedApartments_!= null) {
      output.writeMessage(34, getNumActiveRentalFurnishedApartments());
    }
    if (numActiveRentalShortTermApartments_!= null) {
      output.writeMessage(35, getNumActiveRentalShortTermApartments());
    }
    if (numActiveRentalFurnishedHouses_!= null) {
      output.writeMessage(36, getNumActiveRentalFurnishedHouses());
    }
    if (numActiveRentalShortTermHouses_!= null) {
      output.writeMessage(37, getNumActiveRentalShortTermHouses());
    }
    if (numActiveRentalHousesUnder900_!= null) {
      output.writeMessage(38, getNumActiveRentalHousesUnder900());
    }
    if (numActiveRentalHousesUnder1000_!= null) {
      output.writeMessage(39, getNumActiveRentalHousesUnder1000());
    }
    if (numActiveRentalHousesUnder1100_!= null) {
      output.writeMessage(40, getNumActiveRentalHousesUnder1100());
    }
    if (numActiveRentalHousesUnder1200_!= null) {
      output.writeMessage(41, getNumActiveRentalHousesUnder1200());
    }
    if (numActiveRentalHousesUnder1300_!= null) {
      output.writeMessage(42, getNumActiveRentalHousesUnder1300());
    }
    if (numActiveRentalHousesUnder1400_!= null) {
      output.writeMessage(43, getNumActiveRentalHousesUnder1400());
    }
    if (numActiveRentalHousesUnder1500_!= null) {
      output.writeMessage(44, getNumActiveRentalHousesUnder1500());
    }
    if (numActiveRentalHousesUnder2000_!= null) {
      output.writeMessage(45, getNumActiveRentalHousesUnder2000());
    }
    if (numActive2Bd2BaHouses_!= null) {
      output.writeMessage(46, getNumActive2Bd2BaHouses());
    }
    if (numActive3Bd2BaHouses_!= null) {
      output.writeMessage(47, getNumActive3Bd2BaHouses());
    }
    if (numActive4Bd2BaHouses_!= null) {
      output.writeMessage(48, getNumActive4Bd2BaHouses());
    }
    if (numActiveCheap1BdApartments_!= null) {
      output.writeMessage(49, getNumActiveCheap1BdApartments());
    }
    if (numActiveCheap2BdApartments_!= null) {
      output.writeMessage(50, getNumActiveCheap2BdApartments());
    }
    if (numActiveLuxury1BdApartments_!= null) {
      output.writeMessage(51, getNumActiveLuxury1BdApartments());
    }
    if (numActiveLuxury2BdApartments_!= null) {
      output.writeMessage(52, getNumActiveLuxury2BdApartments());
    }
    // Counts are written independently and never checked against each other here. The per-bedroom
    // apartment fields 6 to 11 are emitted regardless of what this total holds.
    if (numActiveRentalApartments_!= null) {
      output.writeMessage(53, getNumActiveRentalApartments());
    }
    if (numActiveStudioRentals_!= null) {
      output.writeMessage(54, getNumActiveStudioRentals());
    }
    if (numActive1BdRentals_!= null) {
      output.writeMessage(55, getNumActive1BdRentals());
    }
    if (numActive2BdRentals_!= null) {
      output.writeMessage(56, getNumActive2BdRentals());
    }
    if (numActive3BdRentals_!= null) {
      output.writeMessage(57, getNumActive3BdRentals());
    }
    if (numActive4BdRentals_!= null) {
      output.writeMessage(58, getNumActive4BdRentals());
    }
    if (numActive5BdRentals_!= null) {
      output.writeMessage(59, getNumActive5BdRentals());
    }
    if (numActivePetFriendlyRentals_!= null) {
      output.writeMessage(60, getNumActivePetFriendlyRentals());
    }
    if (numActiveRentalsWithLaundry_!= null) {
      output.writeMessage(61, getNumActiveRentalsWithLaundry());
    }
    if (numActiveRentalsWithAC_!= null) {
      output.writeMessage(62, getNumActiveRentalsWithAC());
    }
    if (numActiveRentalsUnder700_!= null) {
      output.writeMessage(63, getNumActiveRentalsUnder700());
    }
    if (numActiveRentalsUnder800_!= null) {
      output.writeMessage(64, getNumActiveRentalsUnder800());
    }
    if (numActiveRentalsUnder900_!= null) {
      output.writeMessage(65, getNumActiveRentalsUnder900());
    }
    if (numActiveRentalsUnder1000_!= null) {
      output.writeMessage(66, getNumActiveRentalsUnder1000());
    }
    if (numActiveRentalsUnder1200_!= null) {
      output.writeMessage(67, getNumActiveRentalsUnder1200());
    }
    if (numActiveRentalsUnder1500_!= null) {
      output.writeMessage(68, getNumActiveRentalsUnder1500());
    }
    if (numActiveRentalsUnder2000_!= null) {
      output.writeMessage(69, getNumActiveRentalsUnder2000());
    }
    if (numActiveRentalsWithDishwasher_!= null) {
      output.writeMessage(70, getNumActiveRentalsWithDishwasher());
    }
    if (numActiveRentalsWithUtilitiesIncluded_!= null) {
      output.writeMessage(71, getNumActiveRentalsWithUtilitiesIncluded());
    }
    if (numActiveRentalsWithPool_!= null) {
      output.writeMessage(72, getNumActiveRentalsWithPool());
    }
    if (numActiveRentalsWithParking_!= null) {
      output.writeMessage(73, getNumActiveRentalsWithParking());
    }
    if (numActiveFurnishedRentals_!= null) {
      output.writeMessage(74, getNumActiveFurnishedRentals());
    }
    if (numActiveShortTermRentals_!= null) {
      output.writeMessage(75, getNumActiveShortTermRentals());
    }
    if (numActiveCheap1BdRentals_!= null) {
      output.writeMessage(76, getNumActiveCheap1BdRentals());
    }
    if (numActiveCheap2BdRentals_!= null) {
      output.writeMessage(77, getNumActiveCheap2BdRentals());
    }
    if (numActiveLuxury1BdRentals_!= null) {
      output.writeMessage(78, getNumActiveLuxury1BdRentals());
    }
    if (numActiveLuxury2BdRentals_!= null) {
      // New fields must take numbers above 79, and their writes belong after this block to keep
      // the field-number order this method follows.
      output.writeMessage(79, getNumActiveLuxury2BdRentals());
    }
    // Unknown fields are written last. These are fields parsed with numbers this class does not
    // declare. Writing them out means a message that is read and re-written keeps data produced
    // under a newer schema instead of dropping it.
    unknownFields.writeTo(output);
  }

}
