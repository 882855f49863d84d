package redfin.search.protos;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the listing counts for one region. Each count is an Int32Value wrapper rather than a plain
 * int, so an absent field (null here) stays distinct from a count that was sent as zero.
 */
public final class RegionListingCount extends GeneratedMessageV3 implements
    RegionListingCountOrBuilder {

  /**
   * Fields are declared in the reverse order of their field numbers. This first one pairs with tag
   * 634 (field 79), and internalRegionId_ at the end pairs with tag 10 (field 1).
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
  private Int32Value numActiveRentals_;
  /**
   * This is the only 64-bit value and the only Int64Value field. It is field number 1.
   */
  private Int64Value internalRegionId_;

  /**
   * Parsing constructor. It reads tags until the end of input or an end-group tag and fills each
   * field as it appears. Fields may arrive in any order and any number of times. On any failure,
   * the thrown exception carries this partially filled instance.
   */
  private RegionListingCount(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails with a NullPointerException before any input is consumed. A caller that wants no
    // extensions must pass an empty registry, not null.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every field this switch does not handle, so those fields are kept with the message
    // rather than dropped.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    // Set either at the end of input or on an end-group tag. Apart from an exception, this is the
    // only way out of the loop.
    boolean done = false;
    while (!done) {
      // A tag is (field number << 3) | wire type. Every handled case uses wire type 2
      // (length-delimited), so each case label is 8 × field number + 2. For example, 10 is field
      // 1, 18 is field 2 and 634 is field 79.
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at the end of input, which ends the loop normally. An empty stream
        // therefore finishes with no field read.
        case 0:
          done = true;
          break;
        // Field 1: 10 = 1 × 8 + 2.
        case 10: {
          Int64Value.Builder subBuilder = null;
          // A builder is taken only when this field was already set by an earlier occurrence in
          // the same input. A singular message field that appears twice is merged into the earlier
          // value rather than replacing it.
          if (internalRegionId_ != null) {
            subBuilder = internalRegionId_.toBuilder();
          }
          // readMessage reads the length prefix and parses exactly that many bytes. A nested value
          // therefore cannot consume bytes belonging to the next field. After this line the field
          // is non-null.
          internalRegionId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            // Merging a wrapper copies the later value only when it is non-zero. Occurrences of 5
            // then 7 give 7, but 5 then 0 give 5, because a zero in the second occurrence does not
            // overwrite the first.
            subBuilder.mergeFrom(internalRegionId_);
            // buildPartial skips the initialization check that build would apply. The merged value
            // is stored back in the same field.
            internalRegionId_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 2: 18 = 2 × 8 + 2. Every case below repeats the same read-then-merge pattern for
        // its own field.
        case 18: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentals_ != null) {
            subBuilder = numActiveRentals_.toBuilder();
          }
          numActiveRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentals_);
            numActiveRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 4: 34 = 4 × 8 + 2. Consecutive handled fields are always 8 tag values apart.
        case 26: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHouses_ != null) {
            subBuilder = numActiveRentalHouses_.toBuilder();
          }
          numActiveRentalHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHouses_);
            numActiveRentalHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 34: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalCondos_ != null) {
            subBuilder = numActiveRentalCondos_.toBuilder();
          }
          numActiveRentalCondos_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalCondos_);
            numActiveRentalCondos_ = subBuilder.buildPartial();
          }

          break;
        }
        case 42: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalTownhomes_ != null) {
            subBuilder = numActiveRentalTownhomes_.toBuilder();
          }
          numActiveRentalTownhomes_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalTownhomes_);
            numActiveRentalTownhomes_ = subBuilder.buildPartial();
          }

          break;
        }
        case 50: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalStudioApartments_ != null) {
            subBuilder = numActiveRentalStudioApartments_.toBuilder();
          }
          numActiveRentalStudioApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalStudioApartments_);
            numActiveRentalStudioApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 58: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental1BdApartments_ != null) {
            subBuilder = numActiveRental1BdApartments_.toBuilder();
          }
          numActiveRental1BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental1BdApartments_);
            numActiveRental1BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 66: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental2BdApartments_ != null) {
            subBuilder = numActiveRental2BdApartments_.toBuilder();
          }
          numActiveRental2BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental2BdApartments_);
            numActiveRental2BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 74: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental3BdApartments_ != null) {
            subBuilder = numActiveRental3BdApartments_.toBuilder();
          }
          numActiveRental3BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental3BdApartments_);
            numActiveRental3BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 82: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental4BdApartments_ != null) {
            subBuilder = numActiveRental4BdApartments_.toBuilder();
          }
          numActiveRental4BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental4BdApartments_);
            numActiveRental4BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 90: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental5BdApartments_ != null) {
            subBuilder = numActiveRental5BdApartments_.toBuilder();
          }
          numActiveRental5BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental5BdApartments_);
            numActiveRental5BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 98: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalStudioHouses_ != null) {
            subBuilder = numActiveRentalStudioHouses_.toBuilder();
          }
          numActiveRentalStudioHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalStudioHouses_);
            numActiveRentalStudioHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 106: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental1BrHouses_ != null) {
            subBuilder = numActiveRental1BrHouses_.toBuilder();
          }
          numActiveRental1BrHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental1BrHouses_);
            numActiveRental1BrHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 114: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental2BrHouses_ != null) {
            subBuilder = numActiveRental2BrHouses_.toBuilder();
          }
          numActiveRental2BrHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental2BrHouses_);
            numActiveRental2BrHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 122: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental3BrHouses_ != null) {
            subBuilder = numActiveRental3BrHouses_.toBuilder();
          }
          numActiveRental3BrHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental3BrHouses_);
            numActiveRental3BrHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 16: 130 = 16 × 8 + 2. This is the first tag here that takes two bytes on the wire,
        // because it is at least 128. The switch matches on the decoded int, so the encoded length
        // does not affect the match.
        case 130: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental4BrHouses_ != null) {
            subBuilder = numActiveRental4BrHouses_.toBuilder();
          }
          numActiveRental4BrHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental4BrHouses_);
            numActiveRental4BrHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 138: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRental5BrHouses_ != null) {
            subBuilder = numActiveRental5BrHouses_.toBuilder();
          }
          numActiveRental5BrHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRental5BrHouses_);
            numActiveRental5BrHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 146: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalPetFriendlyApartments_ != null) {
            subBuilder = numActiveRentalPetFriendlyApartments_.toBuilder();
          }
          numActiveRentalPetFriendlyApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalPetFriendlyApartments_);
            numActiveRentalPetFriendlyApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 154: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsWithLaundry_ != null) {
            subBuilder = numActiveRentalApartmentsWithLaundry_.toBuilder();
          }
          numActiveRentalApartmentsWithLaundry_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsWithLaundry_);
            numActiveRentalApartmentsWithLaundry_ = subBuilder.buildPartial();
          }

          break;
        }
        case 162: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsWithAC_ != null) {
            subBuilder = numActiveRentalApartmentsWithAC_.toBuilder();
          }
          numActiveRentalApartmentsWithAC_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsWithAC_);
            numActiveRentalApartmentsWithAC_ = subBuilder.buildPartial();
          }

          break;
        }
        case 170: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsUnder700_ != null) {
            subBuilder = numActiveRentalApartmentsUnder700_.toBuilder();
          }
          numActiveRentalApartmentsUnder700_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsUnder700_);
            numActiveRentalApartmentsUnder700_ = subBuilder.buildPartial();
          }

          break;
        }
        case 178: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsUnder800_ != null) {
            subBuilder = numActiveRentalApartmentsUnder800_.toBuilder();
          }
          numActiveRentalApartmentsUnder800_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsUnder800_);
            numActiveRentalApartmentsUnder800_ = subBuilder.buildPartial();
          }

          break;
        }
        case 186: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsUnder900_ != null) {
            subBuilder = numActiveRentalApartmentsUnder900_.toBuilder();
          }
          numActiveRentalApartmentsUnder900_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsUnder900_);
            numActiveRentalApartmentsUnder900_ = subBuilder.buildPartial();
          }

          break;
        }
        case 194: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsUnder1000_ != null) {
            subBuilder = numActiveRentalApartmentsUnder1000_.toBuilder();
          }
          numActiveRentalApartmentsUnder1000_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsUnder1000_);
            numActiveRentalApartmentsUnder1000_ = subBuilder.buildPartial();
          }

          break;
        }
        case 202: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsUnder1200_ != null) {
            subBuilder = numActiveRentalApartmentsUnder1200_.toBuilder();
          }
          numActiveRentalApartmentsUnder1200_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsUnder1200_);
            numActiveRentalApartmentsUnder1200_ = subBuilder.buildPartial();
          }

          break;
        }
        case 210: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsUnder1500_ != null) {
            subBuilder = numActiveRentalApartmentsUnder1500_.toBuilder();
          }
          numActiveRentalApartmentsUnder1500_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsUnder1500_);
            numActiveRentalApartmentsUnder1500_ = subBuilder.buildPartial();
          }

          break;
        }
        case 218: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsUnder2000_ != null) {
            subBuilder = numActiveRentalApartmentsUnder2000_.toBuilder();
          }
          numActiveRentalApartmentsUnder2000_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsUnder2000_);
            numActiveRentalApartmentsUnder2000_ = subBuilder.buildPartial();
          }

          break;
        }
        case 226: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalPetFriendlyHouses_ != null) {
            subBuilder = numActiveRentalPetFriendlyHouses_.toBuilder();
          }
          numActiveRentalPetFriendlyHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalPetFriendlyHouses_);
            numActiveRentalPetFriendlyHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 234: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesWithWasherDryer_ != null) {
            subBuilder = numActiveRentalHousesWithWasherDryer_.toBuilder();
          }
          numActiveRentalHousesWithWasherDryer_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesWithWasherDryer_);
            numActiveRentalHousesWithWasherDryer_ = subBuilder.buildPartial();
          }

          break;
        }
        case 242: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsWithDishwasher_ != null) {
            subBuilder = numActiveRentalApartmentsWithDishwasher_.toBuilder();
          }
          numActiveRentalApartmentsWithDishwasher_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            // Same merge rule as above: a second occurrence carrying 0 leaves the earlier count
            // unchanged.
            subBuilder.mergeFrom(numActiveRentalApartmentsWithDishwasher_);
            numActiveRentalApartmentsWithDishwasher_ = subBuilder.buildPartial();
          }

          break;
        }
        case 250: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsWithUtilitiesIncluded_ != null) {
            subBuilder = numActiveRentalApartmentsWithUtilitiesIncluded_.toBuilder();
          }
          numActiveRentalApartmentsWithUtilitiesIncluded_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsWithUtilitiesIncluded_);
            numActiveRentalApartmentsWithUtilitiesIncluded_ = subBuilder.buildPartial();
          }

          break;
        }
        case 258: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsWithPool_ != null) {
            subBuilder = numActiveRentalApartmentsWithPool_.toBuilder();
          }
          numActiveRentalApartmentsWithPool_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsWithPool_);
            numActiveRentalApartmentsWithPool_ = subBuilder.buildPartial();
          }

          break;
        }
        case 266: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartmentsWithParking_ != null) {
            subBuilder = numActiveRentalApartmentsWithParking_.toBuilder();
          }
          numActiveRentalApartmentsWithParking_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartmentsWithParking_);
            numActiveRentalApartmentsWithParking_ = subBuilder.buildPartial();
          }

          break;
        }
        case 274: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalFurnishedApartments_ != null) {
            subBuilder = numActiveRentalFurnishedApartments_.toBuilder();
          }
          numActiveRentalFurnishedApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalFurnishedApartments_);
            numActiveRentalFurnishedApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 282: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalShortTermApartments_ != null) {
            subBuilder = numActiveRentalShortTermApartments_.toBuilder();
          }
          numActiveRentalShortTermApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalShortTermApartments_);
            numActiveRentalShortTermApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 290: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalFurnishedHouses_ != null) {
            subBuilder = numActiveRentalFurnishedHouses_.toBuilder();
          }
          numActiveRentalFurnishedHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalFurnishedHouses_);
            numActiveRentalFurnishedHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 298: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalShortTermHouses_ != null) {
            subBuilder = numActiveRentalShortTermHouses_.toBuilder();
          }
          numActiveRentalShortTermHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalShortTermHouses_);
            numActiveRentalShortTermHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 306: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesUnder900_ != null) {
            subBuilder = numActiveRentalHousesUnder900_.toBuilder();
          }
          numActiveRentalHousesUnder900_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesUnder900_);
            numActiveRentalHousesUnder900_ = subBuilder.buildPartial();
          }

          break;
        }
        case 314: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesUnder1000_ != null) {
            subBuilder = numActiveRentalHousesUnder1000_.toBuilder();
          }
          numActiveRentalHousesUnder1000_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesUnder1000_);
            numActiveRentalHousesUnder1000_ = subBuilder.buildPartial();
          }

          break;
        }
        case 322: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesUnder1100_ != null) {
            subBuilder = numActiveRentalHousesUnder1100_.toBuilder();
          }
          numActiveRentalHousesUnder1100_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesUnder1100_);
            numActiveRentalHousesUnder1100_ = subBuilder.buildPartial();
          }

          break;
        }
        case 330: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesUnder1200_ != null) {
            subBuilder = numActiveRentalHousesUnder1200_.toBuilder();
          }
          numActiveRentalHousesUnder1200_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesUnder1200_);
            numActiveRentalHousesUnder1200_ = subBuilder.buildPartial();
          }

          break;
        }
        case 338: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesUnder1300_ != null) {
            subBuilder = numActiveRentalHousesUnder1300_.toBuilder();
          }
          numActiveRentalHousesUnder1300_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesUnder1300_);
            numActiveRentalHousesUnder1300_ = subBuilder.buildPartial();
          }

          break;
        }
        case 346: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesUnder1400_ != null) {
            subBuilder = numActiveRentalHousesUnder1400_.toBuilder();
          }
          numActiveRentalHousesUnder1400_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesUnder1400_);
            numActiveRentalHousesUnder1400_ = subBuilder.buildPartial();
          }

          break;
        }
        case 354: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesUnder1500_ != null) {
            subBuilder = numActiveRentalHousesUnder1500_.toBuilder();
          }
          numActiveRentalHousesUnder1500_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesUnder1500_);
            numActiveRentalHousesUnder1500_ = subBuilder.buildPartial();
          }

          break;
        }
        case 362: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalHousesUnder2000_ != null) {
            subBuilder = numActiveRentalHousesUnder2000_.toBuilder();
          }
          numActiveRentalHousesUnder2000_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalHousesUnder2000_);
            numActiveRentalHousesUnder2000_ = subBuilder.buildPartial();
          }

          break;
        }
        case 370: {
          Int32Value.Builder subBuilder = null;
          if (numActive2Bd2BaHouses_ != null) {
            subBuilder = numActive2Bd2BaHouses_.toBuilder();
          }
          numActive2Bd2BaHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActive2Bd2BaHouses_);
            numActive2Bd2BaHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 378: {
          Int32Value.Builder subBuilder = null;
          if (numActive3Bd2BaHouses_ != null) {
            subBuilder = numActive3Bd2BaHouses_.toBuilder();
          }
          numActive3Bd2BaHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActive3Bd2BaHouses_);
            numActive3Bd2BaHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 386: {
          Int32Value.Builder subBuilder = null;
          if (numActive4Bd2BaHouses_ != null) {
            subBuilder = numActive4Bd2BaHouses_.toBuilder();
          }
          numActive4Bd2BaHouses_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActive4Bd2BaHouses_);
            numActive4Bd2BaHouses_ = subBuilder.buildPartial();
          }

          break;
        }
        case 394: {
          Int32Value.Builder subBuilder = null;
          if (numActiveCheap1BdApartments_ != null) {
            subBuilder = numActiveCheap1BdApartments_.toBuilder();
          }
          numActiveCheap1BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveCheap1BdApartments_);
            numActiveCheap1BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 402: {
          Int32Value.Builder subBuilder = null;
          if (numActiveCheap2BdApartments_ != null) {
            subBuilder = numActiveCheap2BdApartments_.toBuilder();
          }
          numActiveCheap2BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveCheap2BdApartments_);
            numActiveCheap2BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 410: {
          Int32Value.Builder subBuilder = null;
          if (numActiveLuxury1BdApartments_ != null) {
            subBuilder = numActiveLuxury1BdApartments_.toBuilder();
          }
          numActiveLuxury1BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveLuxury1BdApartments_);
            numActiveLuxury1BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 418: {
          Int32Value.Builder subBuilder = null;
          if (numActiveLuxury2BdApartments_ != null) {
            subBuilder = numActiveLuxury2BdApartments_.toBuilder();
          }
          numActiveLuxury2BdApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveLuxury2BdApartments_);
            numActiveLuxury2BdApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 426: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalApartments_ != null) {
            subBuilder = numActiveRentalApartments_.toBuilder();
          }
          numActiveRentalApartments_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalApartments_);
            numActiveRentalApartments_ = subBuilder.buildPartial();
          }

          break;
        }
        case 434: {
          Int32Value.Builder subBuilder = null;
          if (numActiveStudioRentals_ != null) {
            subBuilder = numActiveStudioRentals_.toBuilder();
          }
          numActiveStudioRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveStudioRentals_);
            numActiveStudioRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 442: {
          Int32Value.Builder subBuilder = null;
          if (numActive1BdRentals_ != null) {
            subBuilder = numActive1BdRentals_.toBuilder();
          }
          numActive1BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActive1BdRentals_);
            numActive1BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 450: {
          Int32Value.Builder subBuilder = null;
          if (numActive2BdRentals_ != null) {
            subBuilder = numActive2BdRentals_.toBuilder();
          }
          numActive2BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActive2BdRentals_);
            numActive2BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 458: {
          Int32Value.Builder subBuilder = null;
          if (numActive3BdRentals_ != null) {
            subBuilder = numActive3BdRentals_.toBuilder();
          }
          numActive3BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActive3BdRentals_);
            numActive3BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 466: {
          Int32Value.Builder subBuilder = null;
          if (numActive4BdRentals_ != null) {
            subBuilder = numActive4BdRentals_.toBuilder();
          }
          numActive4BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActive4BdRentals_);
            numActive4BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 474: {
          Int32Value.Builder subBuilder = null;
          if (numActive5BdRentals_ != null) {
            subBuilder = numActive5BdRentals_.toBuilder();
          }
          numActive5BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActive5BdRentals_);
            numActive5BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 482: {
          Int32Value.Builder subBuilder = null;
          if (numActivePetFriendlyRentals_ != null) {
            subBuilder = numActivePetFriendlyRentals_.toBuilder();
          }
          numActivePetFriendlyRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActivePetFriendlyRentals_);
            numActivePetFriendlyRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 490: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsWithLaundry_ != null) {
            subBuilder = numActiveRentalsWithLaundry_.toBuilder();
          }
          numActiveRentalsWithLaundry_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsWithLaundry_);
            numActiveRentalsWithLaundry_ = subBuilder.buildPartial();
          }

          break;
        }
        case 498: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsWithAC_ != null) {
            subBuilder = numActiveRentalsWithAC_.toBuilder();
          }
          numActiveRentalsWithAC_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsWithAC_);
            numActiveRentalsWithAC_ = subBuilder.buildPartial();
          }

          break;
        }
        case 506: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsUnder700_ != null) {
            subBuilder = numActiveRentalsUnder700_.toBuilder();
          }
          numActiveRentalsUnder700_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsUnder700_);
            numActiveRentalsUnder700_ = subBuilder.buildPartial();
          }

          break;
        }
        case 514: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsUnder800_ != null) {
            subBuilder = numActiveRentalsUnder800_.toBuilder();
          }
          numActiveRentalsUnder800_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsUnder800_);
            numActiveRentalsUnder800_ = subBuilder.buildPartial();
          }

          break;
        }
        case 522: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsUnder900_ != null) {
            subBuilder = numActiveRentalsUnder900_.toBuilder();
          }
          numActiveRentalsUnder900_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsUnder900_);
            numActiveRentalsUnder900_ = subBuilder.buildPartial();
          }

          break;
        }
        case 530: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsUnder1000_ != null) {
            subBuilder = numActiveRentalsUnder1000_.toBuilder();
          }
          numActiveRentalsUnder1000_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsUnder1000_);
            numActiveRentalsUnder1000_ = subBuilder.buildPartial();
          }

          break;
        }
        case 538: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsUnder1200_ != null) {
            subBuilder = numActiveRentalsUnder1200_.toBuilder();
          }
          numActiveRentalsUnder1200_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsUnder1200_);
            numActiveRentalsUnder1200_ = subBuilder.buildPartial();
          }

          break;
        }
        case 546: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsUnder1500_ != null) {
            subBuilder = numActiveRentalsUnder1500_.toBuilder();
          }
          numActiveRentalsUnder1500_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsUnder1500_);
            numActiveRentalsUnder1500_ = subBuilder.buildPartial();
          }

          break;
        }
        case 554: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsUnder2000_ != null) {
            subBuilder = numActiveRentalsUnder2000_.toBuilder();
          }
          numActiveRentalsUnder2000_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsUnder2000_);
            numActiveRentalsUnder2000_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 70: 562 = 70 × 8 + 2.
        case 562: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsWithDishwasher_ != null) {
            subBuilder = numActiveRentalsWithDishwasher_.toBuilder();
          }
          numActiveRentalsWithDishwasher_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsWithDishwasher_);
            numActiveRentalsWithDishwasher_ = subBuilder.buildPartial();
          }

          break;
        }
        case 570: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsWithUtilitiesIncluded_ != null) {
            subBuilder = numActiveRentalsWithUtilitiesIncluded_.toBuilder();
          }
          numActiveRentalsWithUtilitiesIncluded_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsWithUtilitiesIncluded_);
            numActiveRentalsWithUtilitiesIncluded_ = subBuilder.buildPartial();
          }

          break;
        }
        case 578: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsWithPool_ != null) {
            subBuilder = numActiveRentalsWithPool_.toBuilder();
          }
          numActiveRentalsWithPool_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsWithPool_);
            numActiveRentalsWithPool_ = subBuilder.buildPartial();
          }

          break;
        }
        case 586: {
          Int32Value.Builder subBuilder = null;
          if (numActiveRentalsWithParking_ != null) {
            subBuilder = numActiveRentalsWithParking_.toBuilder();
          }
          numActiveRentalsWithParking_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveRentalsWithParking_);
            numActiveRentalsWithParking_ = subBuilder.buildPartial();
          }

          break;
        }
        case 594: {
          Int32Value.Builder subBuilder = null;
          if (numActiveFurnishedRentals_ != null) {
            subBuilder = numActiveFurnishedRentals_.toBuilder();
          }
          numActiveFurnishedRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveFurnishedRentals_);
            numActiveFurnishedRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 602: {
          Int32Value.Builder subBuilder = null;
          if (numActiveShortTermRentals_ != null) {
            subBuilder = numActiveShortTermRentals_.toBuilder();
          }
          numActiveShortTermRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveShortTermRentals_);
            numActiveShortTermRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 610: {
          Int32Value.Builder subBuilder = null;
          if (numActiveCheap1BdRentals_ != null) {
            subBuilder = numActiveCheap1BdRentals_.toBuilder();
          }
          numActiveCheap1BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveCheap1BdRentals_);
            numActiveCheap1BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 618: {
          Int32Value.Builder subBuilder = null;
          if (numActiveCheap2BdRentals_ != null) {
            subBuilder = numActiveCheap2BdRentals_.toBuilder();
          }
          numActiveCheap2BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveCheap2BdRentals_);
            numActiveCheap2BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        case 626: {
          Int32Value.Builder subBuilder = null;
          if (numActiveLuxury1BdRentals_ != null) {
            subBuilder = numActiveLuxury1BdRentals_.toBuilder();
          }
          numActiveLuxury1BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveLuxury1BdRentals_);
            numActiveLuxury1BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 79: 634 = 79 × 8 + 2. This is the highest field number handled. Any larger number
        // falls through to the default case.
        case 634: {
          Int32Value.Builder subBuilder = null;
          if (numActiveLuxury2BdRentals_ != null) {
            subBuilder = numActiveLuxury2BdRentals_.toBuilder();
          }
          numActiveLuxury2BdRentals_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(numActiveLuxury2BdRentals_);
            numActiveLuxury2BdRentals_ = subBuilder.buildPartial();
          }

          break;
        }
        // Any tag not listed above lands here. That includes a known field number sent with a
        // different wire type: for example, tag 16 is field 2 as a varint. Such a field is stored
        // in unknownFields and leaves its named field untouched.
        default: {
          // parseUnknownField records the field and returns false only on an end-group tag.
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            // An end-group tag closes this message, so parsing stops without reading further
            // input.
            done = true;
          }
          break;
        }
      }
    }
    } catch (InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches this partially parsed instance. A caller can then still read
      // the fields that were decoded before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Rethrown as an InvalidProtocolBufferException, so callers handle one checked type for
      // every parse failure. The partial instance is attached here as well.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Failures of the underlying stream are wrapped the same way, with the original IOException
      // kept as the cause.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on success and on every failure path. The instance already attached to an
      // exception therefore still ends up with the unknown fields read so far, since it is this
      // same object.
      this.unknownFields = unknownFields.build();
      // Also called on every exit path, after the unknown fields have been set.
      makeExtensionsImmutable();
    }
  }

}
