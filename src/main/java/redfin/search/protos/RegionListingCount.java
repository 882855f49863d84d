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
import com.google.protobuf.Descriptors;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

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

  @Override
  public boolean hasNumActiveRentalApartmentsWithPool() {
    return numActiveRentalApartmentsWithPool_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartmentsWithPool() {
    return numActiveRentalApartmentsWithPool_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithPool_;
  }

  /**
   * Like the other OrBuilder accessors, this returns the result of the matching plain getter, so
   * the same no-null, default-when-unset behaviour carries over.
   */
  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsWithPoolOrBuilder() {
    return getNumActiveRentalApartmentsWithPool();
  }

  /**
   * Presence is the null check alone. A count set explicitly to zero still reports true here,
   * which is why these fields are wrappers and not plain ints.
   */
  @Override
  public boolean hasNumActiveRentalApartmentsWithParking() {
    return numActiveRentalApartmentsWithParking_ != null;
  }

  /**
   * This getter never returns null; an unset count yields the shared default Int32Value, whose
   * value is 0. For example, an unset count reads as has false and getValue() 0, while a count set
   * to 0 reads as has true and getValue() 0. Callers that must tell the two apart have to check
   * has first.
   */
  @Override
  public Int32Value getNumActiveRentalApartmentsWithParking() {
    return numActiveRentalApartmentsWithParking_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithParking_;
  }

  /**
   * No nested builder is kept, so the OrBuilder view is the same message the plain getter returns.
   * It inherits that getter's rule of never being null.
   */
  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsWithParkingOrBuilder() {
    return getNumActiveRentalApartmentsWithParking();
  }

  @Override
  public boolean hasNumActiveRentalFurnishedApartments() {
    return numActiveRentalFurnishedApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalFurnishedApartments() {
    return numActiveRentalFurnishedApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalFurnishedApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalFurnishedApartmentsOrBuilder() {
    return getNumActiveRentalFurnishedApartments();
  }

  @Override
  public boolean hasNumActiveRentalShortTermApartments() {
    return numActiveRentalShortTermApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalShortTermApartments() {
    return numActiveRentalShortTermApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalShortTermApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalShortTermApartmentsOrBuilder() {
    return getNumActiveRentalShortTermApartments();
  }

  @Override
  public boolean hasNumActiveRentalFurnishedHouses() {
    return numActiveRentalFurnishedHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalFurnishedHouses() {
    return numActiveRentalFurnishedHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalFurnishedHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalFurnishedHousesOrBuilder() {
    return getNumActiveRentalFurnishedHouses();
  }

  /**
   * The short-term and furnished counts for houses and apartments are four independent fields.
   * Setting one leaves the others null, and each must be checked with its own has method.
   */
  @Override
  public boolean hasNumActiveRentalShortTermHouses() {
    return numActiveRentalShortTermHouses_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalShortTermHouses() {
    return numActiveRentalShortTermHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalShortTermHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalShortTermHousesOrBuilder() {
    return getNumActiveRentalShortTermHouses();
  }

  /**
   * The house price bands from 900 through 2000 are separate fields. Nothing in this class
   * requires a lower band's count to be no larger than a higher band's, so readers should not
   * assume the counts nest.
   */
  @Override
  public boolean hasNumActiveRentalHousesUnder900() {
    return numActiveRentalHousesUnder900_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesUnder900() {
    return numActiveRentalHousesUnder900_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder900_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder900OrBuilder() {
    return getNumActiveRentalHousesUnder900();
  }

  @Override
  public boolean hasNumActiveRentalHousesUnder1000() {
    return numActiveRentalHousesUnder1000_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesUnder1000() {
    return numActiveRentalHousesUnder1000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1000_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1000OrBuilder() {
    return getNumActiveRentalHousesUnder1000();
  }

  @Override
  public boolean hasNumActiveRentalHousesUnder1100() {
    return numActiveRentalHousesUnder1100_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesUnder1100() {
    return numActiveRentalHousesUnder1100_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1100_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1100OrBuilder() {
    return getNumActiveRentalHousesUnder1100();
  }

  @Override
  public boolean hasNumActiveRentalHousesUnder1200() {
    return numActiveRentalHousesUnder1200_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesUnder1200() {
    return numActiveRentalHousesUnder1200_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1200_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1200OrBuilder() {
    return getNumActiveRentalHousesUnder1200();
  }

  @Override
  public boolean hasNumActiveRentalHousesUnder1300() {
    return numActiveRentalHousesUnder1300_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesUnder1300() {
    return numActiveRentalHousesUnder1300_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1300_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1300OrBuilder() {
    return getNumActiveRentalHousesUnder1300();
  }

  @Override
  public boolean hasNumActiveRentalHousesUnder1400() {
    return numActiveRentalHousesUnder1400_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesUnder1400() {
    return numActiveRentalHousesUnder1400_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1400_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1400OrBuilder() {
    return getNumActiveRentalHousesUnder1400();
  }

  @Override
  public boolean hasNumActiveRentalHousesUnder1500() {
    return numActiveRentalHousesUnder1500_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesUnder1500() {
    return numActiveRentalHousesUnder1500_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1500_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1500OrBuilder() {
    return getNumActiveRentalHousesUnder1500();
  }

  @Override
  public boolean hasNumActiveRentalHousesUnder2000() {
    return numActiveRentalHousesUnder2000_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalHousesUnder2000() {
    return numActiveRentalHousesUnder2000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder2000_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder2000OrBuilder() {
    return getNumActiveRentalHousesUnder2000();
  }

  /**
   * The bedroom-and-bath house counts are independent of the house price bands above. A region may
   * have some of these set while the rest stay null.
   */
  @Override
  public boolean hasNumActive2Bd2BaHouses() {
    return numActive2Bd2BaHouses_ != null;
  }

  @Override
  public Int32Value getNumActive2Bd2BaHouses() {
    return numActive2Bd2BaHouses_ == null ? Int32Value.getDefaultInstance() : numActive2Bd2BaHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActive2Bd2BaHousesOrBuilder() {
    return getNumActive2Bd2BaHouses();
  }

  @Override
  public boolean hasNumActive3Bd2BaHouses() {
    return numActive3Bd2BaHouses_ != null;
  }

  @Override
  public Int32Value getNumActive3Bd2BaHouses() {
    return numActive3Bd2BaHouses_ == null ? Int32Value.getDefaultInstance() : numActive3Bd2BaHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActive3Bd2BaHousesOrBuilder() {
    return getNumActive3Bd2BaHouses();
  }

  @Override
  public boolean hasNumActive4Bd2BaHouses() {
    return numActive4Bd2BaHouses_ != null;
  }

  @Override
  public Int32Value getNumActive4Bd2BaHouses() {
    return numActive4Bd2BaHouses_ == null ? Int32Value.getDefaultInstance() : numActive4Bd2BaHouses_;
  }

  @Override
  public Int32ValueOrBuilder getNumActive4Bd2BaHousesOrBuilder() {
    return getNumActive4Bd2BaHouses();
  }

  /**
   * Cheap and luxury apartment counts carry no price threshold in this class. Each one is stored
   * and read like any other wrapped count.
   */
  @Override
  public boolean hasNumActiveCheap1BdApartments() {
    return numActiveCheap1BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveCheap1BdApartments() {
    return numActiveCheap1BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveCheap1BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveCheap1BdApartmentsOrBuilder() {
    return getNumActiveCheap1BdApartments();
  }

  @Override
  public boolean hasNumActiveCheap2BdApartments() {
    return numActiveCheap2BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveCheap2BdApartments() {
    return numActiveCheap2BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveCheap2BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveCheap2BdApartmentsOrBuilder() {
    return getNumActiveCheap2BdApartments();
  }

  @Override
  public boolean hasNumActiveLuxury1BdApartments() {
    return numActiveLuxury1BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveLuxury1BdApartments() {
    return numActiveLuxury1BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveLuxury1BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveLuxury1BdApartmentsOrBuilder() {
    return getNumActiveLuxury1BdApartments();
  }

  @Override
  public boolean hasNumActiveLuxury2BdApartments() {
    return numActiveLuxury2BdApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveLuxury2BdApartments() {
    return numActiveLuxury2BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveLuxury2BdApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveLuxury2BdApartmentsOrBuilder() {
    return getNumActiveLuxury2BdApartments();
  }

  @Override
  public boolean hasNumActiveRentalApartments() {
    return numActiveRentalApartments_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalApartments() {
    return numActiveRentalApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartments_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsOrBuilder() {
    return getNumActiveRentalApartments();
  }

  @Override
  public boolean hasNumActiveStudioRentals() {
    return numActiveStudioRentals_ != null;
  }

  @Override
  public Int32Value getNumActiveStudioRentals() {
    return numActiveStudioRentals_ == null ? Int32Value.getDefaultInstance() : numActiveStudioRentals_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveStudioRentalsOrBuilder() {
    return getNumActiveStudioRentals();
  }

  /**
   * The studio and 1 to 5 bedroom counts are separate fields with no total kept here. Their sum is
   * not checked against numActiveRentalApartments_ or any other field.
   */
  @Override
  public boolean hasNumActive1BdRentals() {
    return numActive1BdRentals_ != null;
  }

  @Override
  public Int32Value getNumActive1BdRentals() {
    return numActive1BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive1BdRentals_;
  }

  @Override
  public Int32ValueOrBuilder getNumActive1BdRentalsOrBuilder() {
    return getNumActive1BdRentals();
  }

  @Override
  public boolean hasNumActive2BdRentals() {
    return numActive2BdRentals_ != null;
  }

  @Override
  public Int32Value getNumActive2BdRentals() {
    return numActive2BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive2BdRentals_;
  }

  @Override
  public Int32ValueOrBuilder getNumActive2BdRentalsOrBuilder() {
    return getNumActive2BdRentals();
  }

  @Override
  public boolean hasNumActive3BdRentals() {
    return numActive3BdRentals_ != null;
  }

  @Override
  public Int32Value getNumActive3BdRentals() {
    return numActive3BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive3BdRentals_;
  }

  @Override
  public Int32ValueOrBuilder getNumActive3BdRentalsOrBuilder() {
    return getNumActive3BdRentals();
  }

  @Override
  public boolean hasNumActive4BdRentals() {
    return numActive4BdRentals_ != null;
  }

  @Override
  public Int32Value getNumActive4BdRentals() {
    return numActive4BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive4BdRentals_;
  }

  @Override
  public Int32ValueOrBuilder getNumActive4BdRentalsOrBuilder() {
    return getNumActive4BdRentals();
  }

  @Override
  public boolean hasNumActive5BdRentals() {
    return numActive5BdRentals_ != null;
  }

  @Override
  public Int32Value getNumActive5BdRentals() {
    return numActive5BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive5BdRentals_;
  }

  @Override
  public Int32ValueOrBuilder getNumActive5BdRentalsOrBuilder() {
    return getNumActive5BdRentals();
  }

  @Override
  public boolean hasNumActivePetFriendlyRentals() {
    return numActivePetFriendlyRentals_ != null;
  }

  @Override
  public Int32Value getNumActivePetFriendlyRentals() {
    return numActivePetFriendlyRentals_ == null ? Int32Value.getDefaultInstance() : numActivePetFriendlyRentals_;
  }

  @Override
  public Int32ValueOrBuilder getNumActivePetFriendlyRentalsOrBuilder() {
    return getNumActivePetFriendlyRentals();
  }

  @Override
  public boolean hasNumActiveRentalsWithLaundry() {
    return numActiveRentalsWithLaundry_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalsWithLaundry() {
    return numActiveRentalsWithLaundry_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsWithLaundry_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalsWithLaundryOrBuilder() {
    return getNumActiveRentalsWithLaundry();
  }

  @Override
  public boolean hasNumActiveRentalsWithAC() {
    return numActiveRentalsWithAC_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalsWithAC() {
    return numActiveRentalsWithAC_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsWithAC_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalsWithACOrBuilder() {
    return getNumActiveRentalsWithAC();
  }

  /**
   * The general rental price bands from 700 through 1000 follow the same rule as the house bands.
   * Each is set or left null on its own, and no ordering between them is enforced.
   */
  @Override
  public boolean hasNumActiveRentalsUnder700() {
    return numActiveRentalsUnder700_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalsUnder700() {
    return numActiveRentalsUnder700_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsUnder700_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalsUnder700OrBuilder() {
    return getNumActiveRentalsUnder700();
  }

  @Override
  public boolean hasNumActiveRentalsUnder800() {
    return numActiveRentalsUnder800_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalsUnder800() {
    return numActiveRentalsUnder800_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsUnder800_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalsUnder800OrBuilder() {
    return getNumActiveRentalsUnder800();
  }

  @Override
  public boolean hasNumActiveRentalsUnder900() {
    return numActiveRentalsUnder900_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalsUnder900() {
    return numActiveRentalsUnder900_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsUnder900_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalsUnder900OrBuilder() {
    return getNumActiveRentalsUnder900();
  }

  /**
   * A missing band and an empty band both read as 0 through getValue(). Only
   * hasNumActiveRentalsUnder1000 separates them.
   */
  @Override
  public boolean hasNumActiveRentalsUnder1000() {
    return numActiveRentalsUnder1000_ != null;
  }

  @Override
  public Int32Value getNumActiveRentalsUnder1000() {
    return numActiveRentalsUnder1000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsUnder1000_;
  }

  @Override
  public Int32ValueOrBuilder getNumActiveRentalsUnder1000OrBuilder() {
    return getNumActiveRentalsUnder1000();
  }

  /**
   * Cached result of isInitialized(). -1 means not yet computed, 0 means false and 1 means true. A
   * byte keeps the three states without boxing.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * @return Whether the numActiveRentalsUnder1200 field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsUnder1200() {
    // Checks presence, not value. A field set to a wrapper holding 0 still reports true here.
    return numActiveRentalsUnder1200_ != null;
  }

  /**
   * @return The numActiveRentalsUnder1200.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsUnder1200() {
    // Never returns null. When unset, this returns the shared default Int32Value, whose getValue()
    // is 0. Example: unset gives hasNumActiveRentalsUnder1200() false and a value of 0, while
    // explicitly set to 0 gives true and 0. Callers that must tell these apart have to check has
    // first.
    return numActiveRentalsUnder1200_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsUnder1200_;
  }

  /**
   * The message itself serves as the OrBuilder view. The unset case therefore yields the default
   * instance here too, not null.
   */
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1200OrBuilder() {
    return getNumActiveRentalsUnder1200();
  }

  /**
   * @return Whether the numActiveRentalsUnder1500 field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsUnder1500() {
    return numActiveRentalsUnder1500_ != null;
  }

  /**
   * @return The numActiveRentalsUnder1500.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsUnder1500() {
    return numActiveRentalsUnder1500_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsUnder1500_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1500OrBuilder() {
    return getNumActiveRentalsUnder1500();
  }

  /**
   * @return Whether the numActiveRentalsUnder2000 field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsUnder2000() {
    return numActiveRentalsUnder2000_ != null;
  }

  /**
   * @return The numActiveRentalsUnder2000.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsUnder2000() {
    return numActiveRentalsUnder2000_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsUnder2000_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder2000OrBuilder() {
    return getNumActiveRentalsUnder2000();
  }

  /**
   * @return Whether the numActiveRentalsWithDishwasher field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsWithDishwasher() {
    return numActiveRentalsWithDishwasher_ != null;
  }

  /**
   * @return The numActiveRentalsWithDishwasher.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsWithDishwasher() {
    return numActiveRentalsWithDishwasher_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsWithDishwasher_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithDishwasherOrBuilder() {
    return getNumActiveRentalsWithDishwasher();
  }

  /**
   * @return Whether the numActiveRentalsWithUtilitiesIncluded field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsWithUtilitiesIncluded() {
    return numActiveRentalsWithUtilitiesIncluded_ != null;
  }

  /**
   * @return The numActiveRentalsWithUtilitiesIncluded.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsWithUtilitiesIncluded() {
    return numActiveRentalsWithUtilitiesIncluded_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsWithUtilitiesIncluded_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithUtilitiesIncludedOrBuilder() {
    return getNumActiveRentalsWithUtilitiesIncluded();
  }

  /**
   * @return Whether the numActiveRentalsWithPool field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsWithPool() {
    return numActiveRentalsWithPool_ != null;
  }

  /**
   * @return The numActiveRentalsWithPool.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsWithPool() {
    return numActiveRentalsWithPool_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsWithPool_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithPoolOrBuilder() {
    return getNumActiveRentalsWithPool();
  }

  /**
   * @return Whether the numActiveRentalsWithParking field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsWithParking() {
    return numActiveRentalsWithParking_ != null;
  }

  /**
   * @return The numActiveRentalsWithParking.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsWithParking() {
    return numActiveRentalsWithParking_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsWithParking_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithParkingOrBuilder() {
    return getNumActiveRentalsWithParking();
  }

  /**
   * @return Whether the numActiveFurnishedRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveFurnishedRentals() {
    return numActiveFurnishedRentals_ != null;
  }

  /**
   * @return The numActiveFurnishedRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveFurnishedRentals() {
    return numActiveFurnishedRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveFurnishedRentals_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveFurnishedRentalsOrBuilder() {
    return getNumActiveFurnishedRentals();
  }

  /**
   * @return Whether the numActiveShortTermRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveShortTermRentals() {
    return numActiveShortTermRentals_ != null;
  }

  /**
   * @return The numActiveShortTermRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveShortTermRentals() {
    return numActiveShortTermRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveShortTermRentals_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveShortTermRentalsOrBuilder() {
    return getNumActiveShortTermRentals();
  }

  /**
   * @return Whether the numActiveCheap1BdRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveCheap1BdRentals() {
    return numActiveCheap1BdRentals_ != null;
  }

  /**
   * @return The numActiveCheap1BdRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveCheap1BdRentals() {
    return numActiveCheap1BdRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveCheap1BdRentals_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap1BdRentalsOrBuilder() {
    return getNumActiveCheap1BdRentals();
  }

  /**
   * @return Whether the numActiveCheap2BdRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveCheap2BdRentals() {
    return numActiveCheap2BdRentals_ != null;
  }

  /**
   * @return The numActiveCheap2BdRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveCheap2BdRentals() {
    return numActiveCheap2BdRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveCheap2BdRentals_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap2BdRentalsOrBuilder() {
    return getNumActiveCheap2BdRentals();
  }

  /**
   * @return Whether the numActiveLuxury1BdRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveLuxury1BdRentals() {
    return numActiveLuxury1BdRentals_ != null;
  }

  /**
   * @return The numActiveLuxury1BdRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveLuxury1BdRentals() {
    return numActiveLuxury1BdRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveLuxury1BdRentals_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury1BdRentalsOrBuilder() {
    return getNumActiveLuxury1BdRentals();
  }

  /**
   * @return Whether the numActiveLuxury2BdRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveLuxury2BdRentals() {
    return numActiveLuxury2BdRentals_ != null;
  }

  /**
   * @return The numActiveLuxury2BdRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveLuxury2BdRentals() {
    return numActiveLuxury2BdRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveLuxury2BdRentals_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury2BdRentalsOrBuilder() {
    return getNumActiveLuxury2BdRentals();
  }

  /**
   * Reports whether all required parts of the message are present. The result is memoized because
   * a message's fields do not change after construction.
   */
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Fast path for a cached true.
    if (isInitialized == 1) return true;
    // Fast path for a cached false, so a failed check is not repeated.
    if (isInitialized == 0) return false;

    // No field is examined before caching 1. Every count is an optional wrapper, so an unset count
    // does not make the message uninitialized.
    memoizedIsInitialized = 1;
    return true;
  }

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

    /**
     * Mutable builder for RegionListingCount. Its getters share RegionListingCountOrBuilder with
     * the message, so callers can read either one through that interface.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RegionListingCountOrBuilder {

        /**
         * Static, so the schema can be looked up without a builder instance. It returns the same
         * descriptor object that the message type exposes.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return RegionListingCountOuterClass.internal_static_redfin_search_protos_RegionListingCount_descriptor;
        }

        /**
         * Reflective access (getField, setField and the like) goes through this table, so it must
         * match both the message class and this builder class.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is filled lazily on first use. Passing both classes lets it find
            // the message getters and the builder setters by name, so renaming either class alone
            // breaks reflection.
            return RegionListingCountOuterClass.internal_static_redfin_search_protos_RegionListingCount_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RegionListingCount.class, RegionListingCount.Builder.class);
        }

        /**
         * Top-level builder with no parent. Edits stay local until the message is built.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Nested builder. The parent is told when this builder changes, so an enclosing builder
         * that holds it sees the edit.
         */
        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * Both constructors call this, so any eager set-up of field builders stays in one place
         * for both paths.
         */
        private void maybeForceBuilderInitialization() {
            if (RegionListingCount.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Each count is stored as a pair: a plain Int32Value and a lazily created
         * SingleFieldBuilderV3 for the same field. While the field builder is null, the plain
         * value is the state. Once the field builder exists it holds the value, so code that
         * touches both must check the builder first.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveStudioRentalsBuilder_;
        /**
         * Null means the count is not set. This is distinct from an Int32Value holding 0, which is
         * an explicit zero count.
         */
        private Int32Value numActiveStudioRentals_;
        /**
         * Declaration order here does not follow the thresholds in the names (Under900, Under1200,
         * Under1500, Under2000, then Under800). Field identity comes from the descriptor, not from
         * position, so reordering these lines alone changes nothing on the wire.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder900Builder_;
        private Int32Value numActiveRentalsUnder900_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder1200Builder_;
        private Int32Value numActiveRentalsUnder1200_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder1500Builder_;
        private Int32Value numActiveRentalsUnder1500_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder2000Builder_;
        private Int32Value numActiveRentalsUnder2000_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder800Builder_;
        private Int32Value numActiveRentalsUnder800_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder1000Builder_;
        private Int32Value numActiveRentalsUnder1000_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder700Builder_;
        private Int32Value numActiveRentalsUnder700_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsWithDishwasherBuilder_;
        private Int32Value numActiveRentalsWithDishwasher_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsWithParkingBuilder_;
        private Int32Value numActiveRentalsWithParking_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsWithLaundryBuilder_;
        private Int32Value numActiveRentalsWithLaundry_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsWithUtilitiesIncludedBuilder_;
        private Int32Value numActiveRentalsWithUtilitiesIncluded_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsWithACBuilder_;
        private Int32Value numActiveRentalsWithAC_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsWithPoolBuilder_;
        private Int32Value numActiveRentalsWithPool_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalCondosBuilder_;
        private Int32Value numActiveRentalCondos_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental5BrHousesBuilder_;
        private Int32Value numActiveRental5BrHouses_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental4BrHousesBuilder_;
        private Int32Value numActiveRental4BrHouses_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental3BdApartmentsBuilder_;
        private Int32Value numActiveRental3BdApartments_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental4BdApartmentsBuilder_;
        private Int32Value numActiveRental4BdApartments_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental5BdApartmentsBuilder_;
        private Int32Value numActiveRental5BdApartments_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental3BrHousesBuilder_;
        private Int32Value numActiveRental3BrHouses_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalTownhomesBuilder_;
        private Int32Value numActiveRentalTownhomes_;
        /**
         * numActiveRentals sits among the narrower counts. The shown code keeps no relation
         * between it and the split counts, so no sum or bound between them can be assumed.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsBuilder_;
        private Int32Value numActiveRentals_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveShortTermRentalsBuilder_;
        private Int32Value numActiveShortTermRentals_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder800Builder_;
        private Int32Value numActiveRentalApartmentsUnder800_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder1000Builder_;
        private Int32Value numActiveRentalApartmentsUnder1000_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder1500Builder_;
        private Int32Value numActiveRentalApartmentsUnder1500_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder700Builder_;
        private Int32Value numActiveRentalApartmentsUnder700_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder1200Builder_;
        private Int32Value numActiveRentalApartmentsUnder1200_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder2000Builder_;
        private Int32Value numActiveRentalApartmentsUnder2000_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder900Builder_;
        private Int32Value numActiveRentalApartmentsUnder900_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithDishwasherBuilder_;
        private Int32Value numActiveRentalApartmentsWithDishwasher_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithLaundryBuilder_;
        private Int32Value numActiveRentalApartmentsWithLaundry_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithUtilitiesIncludedBuilder_;
        private Int32Value numActiveRentalApartmentsWithUtilitiesIncluded_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithACBuilder_;
        private Int32Value numActiveRentalApartmentsWithAC_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithPoolBuilder_;
        private Int32Value numActiveRentalApartmentsWithPool_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithParkingBuilder_;
        private Int32Value numActiveRentalApartmentsWithParking_;
        /**
         * The apartment total and the apartment counts split by threshold and feature are stored
         * independently. They are not derived from each other, so each must be set on its own.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsBuilder_;
        private Int32Value numActiveRentalApartments_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder900Builder_;
        private Int32Value numActiveRentalHousesUnder900_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1300Builder_;
        private Int32Value numActiveRentalHousesUnder1300_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder2000Builder_;
        private Int32Value numActiveRentalHousesUnder2000_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1200Builder_;
        private Int32Value numActiveRentalHousesUnder1200_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1500Builder_;
        private Int32Value numActiveRentalHousesUnder1500_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1000Builder_;
        private Int32Value numActiveRentalHousesUnder1000_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1400Builder_;
        private Int32Value numActiveRentalHousesUnder1400_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1100Builder_;
        private Int32Value numActiveRentalHousesUnder1100_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesWithWasherDryerBuilder_;
        private Int32Value numActiveRentalHousesWithWasherDryer_;
        /**
         * The house total is likewise held apart from the house threshold counts. An unset total
         * does not imply that the split counts are unset.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesBuilder_;
        private Int32Value numActiveRentalHouses_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalStudioApartmentsBuilder_;
        private Int32Value numActiveRentalStudioApartments_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalStudioHousesBuilder_;
        private Int32Value numActiveRentalStudioHouses_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalFurnishedApartmentsBuilder_;
        private Int32Value numActiveRentalFurnishedApartments_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalFurnishedHousesBuilder_;
        private Int32Value numActiveRentalFurnishedHouses_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalShortTermApartmentsBuilder_;
        private Int32Value numActiveRentalShortTermApartments_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalShortTermHousesBuilder_;
        private Int32Value numActiveRentalShortTermHouses_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalPetFriendlyApartmentsBuilder_;
        private Int32Value numActiveRentalPetFriendlyApartments_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalPetFriendlyHousesBuilder_;
        private Int32Value numActiveRentalPetFriendlyHouses_;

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

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            // The descriptor comes from the outer class, so reflection, text format and JSON treat
            // this builder and RegionListingCount as the same message type.
            return RegionListingCountOuterClass.internal_static_redfin_search_protos_RegionListingCount_descriptor;
        }

        @Override
        public RegionListingCount getDefaultInstanceForType() {
            // Returns the shared default instance, not a fresh one, so callers must not change it
            // or expect a new object each time.
            return RegionListingCount.getDefaultInstance();
        }

        @Override
        public RegionListingCount build() {
            // buildPartial never checks completeness. This is the only path shown that rejects an
            // uninitialized result, and it throws rather than returning it.
            RegionListingCount result = buildPartial();
            if (!result.isInitialized()) {
                // The exception is built from the partial result so it can report which required
                // parts were missing.
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        // Copies every count into the new message, taking it from its field builder when one exists.
        @Override
        public RegionListingCount buildPartial() {
            // The message is created first and filled afterwards, with its private fields written
            // directly. This method must therefore assign every field the message declares. If a
            // field is added to the message without a matching line here, it is silently left null
            // in every built result.
            RegionListingCount result = new RegionListingCount(this);
            // A field builder takes precedence over the plain field even when both hold a value.
            // For example, if the plain field holds 5 and the field builder holds 12, the message
            // gets 12. If neither is set, the message keeps null, which marks the region id as
            // unset rather than zero.
            result.internalRegionId_ = internalRegionIdBuilder_ == null
                    ? internalRegionId_
                    : internalRegionIdBuilder_.build();
            // The remaining assignments follow the declaration order of the fields. Keeping both
            // lists in the same order makes a skipped or duplicated field easy to spot, and a
            // duplicate would only overwrite the same value twice.
            result.numActiveRentals_ = numActiveRentalsBuilder_ == null
                    ? numActiveRentals_
                    : numActiveRentalsBuilder_.build();
            result.numActiveRentalHouses_ = numActiveRentalHousesBuilder_ == null
                    ? numActiveRentalHouses_
                    : numActiveRentalHousesBuilder_.build();
            result.numActiveRentalCondos_ = numActiveRentalCondosBuilder_ == null
                    ? numActiveRentalCondos_
                    : numActiveRentalCondosBuilder_.build();
            result.numActiveRentalTownhomes_ = numActiveRentalTownhomesBuilder_ == null
                    ? numActiveRentalTownhomes_
                    : numActiveRentalTownhomesBuilder_.build();
            result.numActiveRentalStudioApartments_ = numActiveRentalStudioApartmentsBuilder_ == null
                    ? numActiveRentalStudioApartments_
                    : numActiveRentalStudioApartmentsBuilder_.build();
            result.numActiveRental1BdApartments_ = numActiveRental1BdApartmentsBuilder_ == null
                    ? numActiveRental1BdApartments_
                    : numActiveRental1BdApartmentsBuilder_.build();
            result.numActiveRental2BdApartments_ = numActiveRental2BdApartmentsBuilder_ == null
                    ? numActiveRental2BdApartments_
                    : numActiveRental2BdApartmentsBuilder_.build();
            result.numActiveRental3BdApartments_ = numActiveRental3BdApartmentsBuilder_ == null
                    ? numActiveRental3BdApartments_
                    : numActiveRental3BdApartmentsBuilder_.build();
            result.numActiveRental4BdApartments_ = numActiveRental4BdApartmentsBuilder_ == null
                    ? numActiveRental4BdApartments_
                    : numActiveRental4BdApartmentsBuilder_.build();
            result.numActiveRental5BdApartments_ = numActiveRental5BdApartmentsBuilder_ == null
                    ? numActiveRental5BdApartments_
                    : numActiveRental5BdApartmentsBuilder_.build();
            result.numActiveRentalStudioHouses_ = numActiveRentalStudioHousesBuilder_ == null
                    ? numActiveRentalStudioHouses_
                    : numActiveRentalStudioHousesBuilder_.build();
            result.numActiveRental1BrHouses_ = numActiveRental1BrHousesBuilder_ == null
                    ? numActiveRental1BrHouses_
                    : numActiveRental1BrHousesBuilder_.build();
            result.numActiveRental2BrHouses_ = numActiveRental2BrHousesBuilder_ == null
                    ? numActiveRental2BrHouses_
                    : numActiveRental2BrHousesBuilder_.build();
            result.numActiveRental3BrHouses_ = numActiveRental3BrHousesBuilder_ == null
                    ? numActiveRental3BrHouses_
                    : numActiveRental3BrHousesBuilder_.build();
            result.numActiveRental4BrHouses_ = numActiveRental4BrHousesBuilder_ == null
                    ? numActiveRental4BrHouses_
                    : numActiveRental4BrHousesBuilder_.build();
            result.numActiveRental5BrHouses_ = numActiveRental5BrHousesBuilder_ == null
                    ? numActiveRental5BrHouses_
                    : numActiveRental5BrHousesBuilder_.build();
            result.numActiveRentalPetFriendlyApartments_ = numActiveRentalPetFriendlyApartmentsBuilder_ == null
                    ? numActiveRentalPetFriendlyApartments_
                    : numActiveRentalPetFriendlyApartmentsBuilder_.build();
            result.numActiveRentalApartmentsWithLaundry_ = numActiveRentalApartmentsWithLaundryBuilder_ == null
                    ? numActiveRentalApartmentsWithLaundry_
                    : numActiveRentalApartmentsWithLaundryBuilder_.build();
            result.numActiveRentalApartmentsWithAC_ = numActiveRentalApartmentsWithACBuilder_ == null
                    ? numActiveRentalApartmentsWithAC_
                    : numActiveRentalApartmentsWithACBuilder_.build();
            // Each price bucket is copied on its own. None is computed from its neighbours here,
            // so an unset Under700 stays null even when Under800 has a value.
            result.numActiveRentalApartmentsUnder700_ = numActiveRentalApartmentsUnder700Builder_ == null
                    ? numActiveRentalApartmentsUnder700_
                    : numActiveRentalApartmentsUnder700Builder_.build();
            result.numActiveRentalApartmentsUnder800_ = numActiveRentalApartmentsUnder800Builder_ == null
                    ? numActiveRentalApartmentsUnder800_
                    : numActiveRentalApartmentsUnder800Builder_.build();
            result.numActiveRentalApartmentsUnder900_ = numActiveRentalApartmentsUnder900Builder_ == null
                    ? numActiveRentalApartmentsUnder900_
                    : numActiveRentalApartmentsUnder900Builder_.build();
            result.numActiveRentalApartmentsUnder1000_ = numActiveRentalApartmentsUnder1000Builder_ == null
                    ? numActiveRentalApartmentsUnder1000_
                    : numActiveRentalApartmentsUnder1000Builder_.build();
            result.numActiveRentalApartmentsUnder1200_ = numActiveRentalApartmentsUnder1200Builder_ == null
                    ? numActiveRentalApartmentsUnder1200_
                    : numActiveRentalApartmentsUnder1200Builder_.build();
            result.numActiveRentalApartmentsUnder1500_ = numActiveRentalApartmentsUnder1500Builder_ == null
                    ? numActiveRentalApartmentsUnder1500_
                    : numActiveRentalApartmentsUnder1500Builder_.build();
            result.numActiveRentalApartmentsUnder2000_ = numActiveRentalApartmentsUnder2000Builder_ == null
                    ? numActiveRentalApartmentsUnder2000_
                    : numActiveRentalApartmentsUnder2000Builder_.build();
            result.numActiveRentalPetFriendlyHouses_ = numActiveRentalPetFriendlyHousesBuilder_ == null
                    ? numActiveRentalPetFriendlyHouses_
                    : numActiveRentalPetFriendlyHousesBuilder_.build();
            result.numActiveRentalHousesWithWasherDryer_ = numActiveRentalHousesWithWasherDryerBuilder_ == null
                    ? numActiveRentalHousesWithWasherDryer_
                    : numActiveRentalHousesWithWasherDryerBuilder_.build();
            result.numActiveRentalApartmentsWithDishwasher_ = numActiveRentalApartmentsWithDishwasherBuilder_ == null
                    ? numActiveRentalApartmentsWithDishwasher_
                    : numActiveRentalApartmentsWithDishwasherBuilder_.build();
            result.numActiveRentalApartmentsWithUtilitiesIncluded_ = numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null
                    ? numActiveRentalApartmentsWithUtilitiesIncluded_
                    : numActiveRentalApartmentsWithUtilitiesIncludedBuilder_.build();
            result.numActiveRentalApartmentsWithPool_ = numActiveRentalApartmentsWithPoolBuilder_ == null
                    ? numActiveRentalApartmentsWithPool_
                    : numActiveRentalApartmentsWithPoolBuilder_.build();
            result.numActiveRentalApartmentsWithParking_ = numActiveRentalApartmentsWithParkingBuilder_ == null
                    ? numActiveRentalApartmentsWithParking_
                    : numActiveRentalApartmentsWithParkingBuilder_.build();
            result.numActiveRentalFurnishedApartments_ = numActiveRentalFurnishedApartmentsBuilder_ == null
                    ? numActiveRentalFurnishedApartments_
                    : numActiveRentalFurnishedApartmentsBuilder_.build();
            result.numActiveRentalShortTermApartments_ = numActiveRentalShortTermApartmentsBuilder_ == null
                    ? numActiveRentalShortTermApartments_
                    : numActiveRentalShortTermApartmentsBuilder_.build();
            result.numActiveRentalFurnishedHouses_ = numActiveRentalFurnishedHousesBuilder_ == null
                    ? numActiveRentalFurnishedHouses_
                    : numActiveRentalFurnishedHousesBuilder_.build();
            result.numActiveRentalShortTermHouses_ = numActiveRentalShortTermHousesBuilder_ == null
                    ? numActiveRentalShortTermHouses_
                    : numActiveRentalShortTermHousesBuilder_.build();
            result.numActiveRentalHousesUnder900_ = numActiveRentalHousesUnder900Builder_ == null
                    ? numActiveRentalHousesUnder900_
                    : numActiveRentalHousesUnder900Builder_.build();
            result.numActiveRentalHousesUnder1000_ = numActiveRentalHousesUnder1000Builder_ == null
                    ? numActiveRentalHousesUnder1000_
                    : numActiveRentalHousesUnder1000Builder_.build();
            result.numActiveRentalHousesUnder1100_ = numActiveRentalHousesUnder1100Builder_ == null
                    ? numActiveRentalHousesUnder1100_
                    : numActiveRentalHousesUnder1100Builder_.build();
            result.numActiveRentalHousesUnder1200_ = numActiveRentalHousesUnder1200Builder_ == null
                    ? numActiveRentalHousesUnder1200_
                    : numActiveRentalHousesUnder1200Builder_.build();
            result.numActiveRentalHousesUnder1300_ = numActiveRentalHousesUnder1300Builder_ == null
                    ? numActiveRentalHousesUnder1300_
                    : numActiveRentalHousesUnder1300Builder_.build();
            result.numActiveRentalHousesUnder1400_ = numActiveRentalHousesUnder1400Builder_ == null
                    ? numActiveRentalHousesUnder1400_
                    : numActiveRentalHousesUnder1400Builder_.build();
            result.numActiveRentalHousesUnder1500_ = numActiveRentalHousesUnder1500Builder_ == null
                    ? numActiveRentalHousesUnder1500_
                    : numActiveRentalHousesUnder1500Builder_.build();
            result.numActiveRentalHousesUnder2000_ = numActiveRentalHousesUnder2000Builder_ == null
                    ? numActiveRentalHousesUnder2000_
                    : numActiveRentalHousesUnder2000Builder_.build();
            // These house counts combine bedrooms with bathrooms, unlike the bedroom-only counts
            // above. They are copied by the same builder-first rule.
            result.numActive2Bd2BaHouses_ = numActive2Bd2BaHousesBuilder_ == null
                    ? numActive2Bd2BaHouses_
                    : numActive2Bd2BaHousesBuilder_.build();
            result.numActive3Bd2BaHouses_ = numActive3Bd2BaHousesBuilder_ == null
                    ? numActive3Bd2BaHouses_
                    : numActive3Bd2BaHousesBuilder_.build();
            result.numActive4Bd2BaHouses_ = numActive4Bd2BaHousesBuilder_ == null
                    ? numActive4Bd2BaHouses_
                    : numActive4Bd2BaHousesBuilder_.build();
            result.numActiveCheap1BdApartments_ = numActiveCheap1BdApartmentsBuilder_ == null
                    ? numActiveCheap1BdApartments_
                    : numActiveCheap1BdApartmentsBuilder_.build();
            result.numActiveCheap2BdApartments_ = numActiveCheap2BdApartmentsBuilder_ == null
                    ? numActiveCheap2BdApartments_
                    : numActiveCheap2BdApartmentsBuilder_.build();
            result.numActiveLuxury1BdApartments_ = numActiveLuxury1BdApartmentsBuilder_ == null
                    ? numActiveLuxury1BdApartments_
                    : numActiveLuxury1BdApartmentsBuilder_.build();
            result.numActiveLuxury2BdApartments_ = numActiveLuxury2BdApartmentsBuilder_ == null
                    ? numActiveLuxury2BdApartments_
                    : numActiveLuxury2BdApartmentsBuilder_.build();
            // numActiveRentalApartments_ and the all-rentals counts after it are stored separately
            // from the per-type counts above. None of them is derived from the others in this
            // method.
            result.numActiveRentalApartments_ = numActiveRentalApartmentsBuilder_ == null
                    ? numActiveRentalApartments_
                    : numActiveRentalApartmentsBuilder_.build();
            result.numActiveStudioRentals_ = numActiveStudioRentalsBuilder_ == null
                    ? numActiveStudioRentals_
                    : numActiveStudioRentalsBuilder_.build();
            // This is the field whose builder is declared at the top of Builder. Its value
            // therefore comes from numActive1BdRentalsBuilder_ whenever that builder has been
            // created.
            result.numActive1BdRentals_ = numActive1BdRentalsBuilder_ == null
                    ? numActive1BdRentals_
                    : numActive1BdRentalsBuilder_.build();
            result.numActive2BdRentals_ = numActive2BdRentalsBuilder_ == null
                    ? numActive2BdRentals_
                    : numActive2BdRentalsBuilder_.build();
            result.numActive3BdRentals_ = numActive3BdRentalsBuilder_ == null
                    ? numActive3BdRentals_
                    : numActive3BdRentalsBuilder_.build();
            result.numActive4BdRentals_ = numActive4BdRentalsBuilder_ == null
                    ? numActive4BdRentals_
                    : numActive4BdRentalsBuilder_.build();
            result.numActive5BdRentals_ = numActive5BdRentalsBuilder_ == null
                    ? numActive5BdRentals_
                    : numActive5BdRentalsBuilder_.build();
            result.numActivePetFriendlyRentals_ = numActivePetFriendlyRentalsBuilder_ == null
                    ? numActivePetFriendlyRentals_
                    : numActivePetFriendlyRentalsBuilder_.build();
            result.numActiveRentalsWithLaundry_ = numActiveRentalsWithLaundryBuilder_ == null
                    ? numActiveRentalsWithLaundry_
                    : numActiveRentalsWithLaundryBuilder_.build();
            result.numActiveRentalsWithAC_ = numActiveRentalsWithACBuilder_ == null
                    ? numActiveRentalsWithAC_
                    : numActiveRentalsWithACBuilder_.build();
            result.numActiveRentalsUnder700_ = numActiveRentalsUnder700Builder_ == null
                    ? numActiveRentalsUnder700_
                    : numActiveRentalsUnder700Builder_.build();
            result.numActiveRentalsUnder800_ = numActiveRentalsUnder800Builder_ == null
                    ? numActiveRentalsUnder800_
                    : numActiveRentalsUnder800Builder_.build();
            result.numActiveRentalsUnder900_ = numActiveRentalsUnder900Builder_ == null
                    ? numActiveRentalsUnder900_
                    : numActiveRentalsUnder900Builder_.build();
            result.numActiveRentalsUnder1000_ = numActiveRentalsUnder1000Builder_ == null
                    ? numActiveRentalsUnder1000_
                    : numActiveRentalsUnder1000Builder_.build();
            result.numActiveRentalsUnder1200_ = numActiveRentalsUnder1200Builder_ == null
                    ? numActiveRentalsUnder1200_
                    : numActiveRentalsUnder1200Builder_.build();
            result.numActiveRentalsUnder1500_ = numActiveRentalsUnder1500Builder_ == null
                    ? numActiveRentalsUnder1500_
                    : numActiveRentalsUnder1500Builder_.build();
            result.numActiveRentalsUnder2000_ = numActiveRentalsUnder2000Builder_ == null
                    ? numActiveRentalsUnder2000_
                    : numActiveRentalsUnder2000Builder_.build();
            result.numActiveRentalsWithDishwasher_ = numActiveRentalsWithDishwasherBuilder_ == null
                    ? numActiveRentalsWithDishwasher_
                    : numActiveRentalsWithDishwasherBuilder_.build();
            result.numActiveRentalsWithUtilitiesIncluded_ = numActiveRentalsWithUtilitiesIncludedBuilder_ == null
                    ? numActiveRentalsWithUtilitiesIncluded_
                    : numActiveRentalsWithUtilitiesIncludedBuilder_.build();
            result.numActiveRentalsWithPool_ = numActiveRentalsWithPoolBuilder_ == null
                    ? numActiveRentalsWithPool_
                    : numActiveRentalsWithPoolBuilder_.build();
            result.numActiveRentalsWithParking_ = numActiveRentalsWithParkingBuilder_ == null
                    ? numActiveRentalsWithParking_
                    : numActiveRentalsWithParkingBuilder_.build();
            result.numActiveFurnishedRentals_ = numActiveFurnishedRentalsBuilder_ == null
                    ? numActiveFurnishedRentals_
                    : numActiveFurnishedRentalsBuilder_.build();
            result.numActiveShortTermRentals_ = numActiveShortTermRentalsBuilder_ == null
                    ? numActiveShortTermRentals_
                    : numActiveShortTermRentalsBuilder_.build();
            result.numActiveCheap1BdRentals_ = numActiveCheap1BdRentalsBuilder_ == null
                    ? numActiveCheap1BdRentals_
                    : numActiveCheap1BdRentalsBuilder_.build();
            result.numActiveCheap2BdRentals_ = numActiveCheap2BdRentalsBuilder_ == null
                    ? numActiveCheap2BdRentals_
                    : numActiveCheap2BdRentalsBuilder_.build();
            result.numActiveLuxury1BdRentals_ = numActiveLuxury1BdRentalsBuilder_ == null
                    ? numActiveLuxury1BdRentals_
                    : numActiveLuxury1BdRentalsBuilder_.build();
            result.numActiveLuxury2BdRentals_ = numActiveLuxury2BdRentalsBuilder_ == null
                    ? numActiveLuxury2BdRentals_
                    : numActiveLuxury2BdRentalsBuilder_.build();
            // onBuilt must run only after every field has been copied, because it marks this
            // builder clean for any parent builder, and later edits then notify the parent again.
            // Calling it before the copies would report a finished build while fields were still
            // unassigned.
            onBuilt();
            // The returned message does not share its field builders with this builder. Building
            // again after further edits produces a separate message and leaves this one unchanged.
            return result;
        }

    /**
     * These overrides only narrow the return type to Builder so that calls can be chained. The
     * behaviour is the base class's.
     */
    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }

    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }

    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A RegionListingCount takes the typed per-field path. Any other message type falls back to
      // the descriptor-driven merge in the base class.
      if (other instanceof RegionListingCount) {
        return mergeFrom((RegionListingCount)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RegionListingCount other) {
      // Comparing by identity with the shared default instance lets an empty message return early.
      // That path never calls onChanged, so the parent builder is not marked dirty for a no-op.
      if (other == RegionListingCount.getDefaultInstance()) return this;
      if (other.hasInternalRegionId()) {
        mergeInternalRegionId(other.getInternalRegionId());
      }
      if (other.hasNumActiveRentals()) {
        mergeNumActiveRentals(other.getNumActiveRentals());
      }
      if (other.hasNumActiveRentalHouses()) {
        mergeNumActiveRentalHouses(other.getNumActiveRentalHouses());
      }
      if (other.hasNumActiveRentalCondos()) {
        mergeNumActiveRentalCondos(other.getNumActiveRentalCondos());
      }
      if (other.hasNumActiveRentalTownhomes()) {
        mergeNumActiveRentalTownhomes(other.getNumActiveRentalTownhomes());
      }
      if (other.hasNumActiveRentalStudioApartments()) {
        mergeNumActiveRentalStudioApartments(other.getNumActiveRentalStudioApartments());
      }
      if (other.hasNumActiveRental1BdApartments()) {
        mergeNumActiveRental1BdApartments(other.getNumActiveRental1BdApartments());
      }
      if (other.hasNumActiveRental2BdApartments()) {
        mergeNumActiveRental2BdApartments(other.getNumActiveRental2BdApartments());
      }
      if (other.hasNumActiveRental3BdApartments()) {
        mergeNumActiveRental3BdApartments(other.getNumActiveRental3BdApartments());
      }
      if (other.hasNumActiveRental4BdApartments()) {
        mergeNumActiveRental4BdApartments(other.getNumActiveRental4BdApartments());
      }
      if (other.hasNumActiveRental5BdApartments()) {
        mergeNumActiveRental5BdApartments(other.getNumActiveRental5BdApartments());
      }
      if (other.hasNumActiveRentalStudioHouses()) {
        mergeNumActiveRentalStudioHouses(other.getNumActiveRentalStudioHouses());
      }
      if (other.hasNumActiveRental1BrHouses()) {
        mergeNumActiveRental1BrHouses(other.getNumActiveRental1BrHouses());
      }
      if (other.hasNumActiveRental2BrHouses()) {
        mergeNumActiveRental2BrHouses(other.getNumActiveRental2BrHouses());
      }
      if (other.hasNumActiveRental3BrHouses()) {
        mergeNumActiveRental3BrHouses(other.getNumActiveRental3BrHouses());
      }
      if (other.hasNumActiveRental4BrHouses()) {
        mergeNumActiveRental4BrHouses(other.getNumActiveRental4BrHouses());
      }
      if (other.hasNumActiveRental5BrHouses()) {
        mergeNumActiveRental5BrHouses(other.getNumActiveRental5BrHouses());
      }
      if (other.hasNumActiveRentalPetFriendlyApartments()) {
        mergeNumActiveRentalPetFriendlyApartments(other.getNumActiveRentalPetFriendlyApartments());
      }
      if (other.hasNumActiveRentalApartmentsWithLaundry()) {
        mergeNumActiveRentalApartmentsWithLaundry(other.getNumActiveRentalApartmentsWithLaundry());
      }
      if (other.hasNumActiveRentalApartmentsWithAC()) {
        mergeNumActiveRentalApartmentsWithAC(other.getNumActiveRentalApartmentsWithAC());
      }
      if (other.hasNumActiveRentalApartmentsUnder700()) {
        mergeNumActiveRentalApartmentsUnder700(other.getNumActiveRentalApartmentsUnder700());
      }
      if (other.hasNumActiveRentalApartmentsUnder800()) {
        mergeNumActiveRentalApartmentsUnder800(other.getNumActiveRentalApartmentsUnder800());
      }
      if (other.hasNumActiveRentalApartmentsUnder900()) {
        mergeNumActiveRentalApartmentsUnder900(other.getNumActiveRentalApartmentsUnder900());
      }
      if (other.hasNumActiveRentalApartmentsUnder1000()) {
        mergeNumActiveRentalApartmentsUnder1000(other.getNumActiveRentalApartmentsUnder1000());
      }
      if (other.hasNumActiveRentalApartmentsUnder1200()) {
        mergeNumActiveRentalApartmentsUnder1200(other.getNumActiveRentalApartmentsUnder1200());
      }
      if (other.hasNumActiveRentalApartmentsUnder1500()) {
        mergeNumActiveRentalApartmentsUnder1500(other.getNumActiveRentalApartmentsUnder1500());
      }
      if (other.hasNumActiveRentalApartmentsUnder2000()) {
        mergeNumActiveRentalApartmentsUnder2000(other.getNumActiveRentalApartmentsUnder2000());
      }
      if (other.hasNumActiveRentalPetFriendlyHouses()) {
        mergeNumActiveRentalPetFriendlyHouses(other.getNumActiveRentalPetFriendlyHouses());
      }
      if (other.hasNumActiveRentalHousesWithWasherDryer()) {
        mergeNumActiveRentalHousesWithWasherDryer(other.getNumActiveRentalHousesWithWasherDryer());
      }
      if (other.hasNumActiveRentalApartmentsWithDishwasher()) {
        mergeNumActiveRentalApartmentsWithDishwasher(other.getNumActiveRentalApartmentsWithDishwasher());
      }
      if (other.hasNumActiveRentalApartmentsWithUtilitiesIncluded()) {
        mergeNumActiveRentalApartmentsWithUtilitiesIncluded(other.getNumActiveRentalApartmentsWithUtilitiesIncluded());
      }
      if (other.hasNumActiveRentalApartmentsWithPool()) {
        mergeNumActiveRentalApartmentsWithPool(other.getNumActiveRentalApartmentsWithPool());
      }
      if (other.hasNumActiveRentalApartmentsWithParking()) {
        mergeNumActiveRentalApartmentsWithParking(other.getNumActiveRentalApartmentsWithParking());
      }
      if (other.hasNumActiveRentalFurnishedApartments()) {
        mergeNumActiveRentalFurnishedApartments(other.getNumActiveRentalFurnishedApartments());
      }
      if (other.hasNumActiveRentalShortTermApartments()) {
        mergeNumActiveRentalShortTermApartments(other.getNumActiveRentalShortTermApartments());
      }
      if (other.hasNumActiveRentalFurnishedHouses()) {
        mergeNumActiveRentalFurnishedHouses(other.getNumActiveRentalFurnishedHouses());
      }
      if (other.hasNumActiveRentalShortTermHouses()) {
        mergeNumActiveRentalShortTermHouses(other.getNumActiveRentalShortTermHouses());
      }
      if (other.hasNumActiveRentalHousesUnder900()) {
        mergeNumActiveRentalHousesUnder900(other.getNumActiveRentalHousesUnder900());
      }
      if (other.hasNumActiveRentalHousesUnder1000()) {
        mergeNumActiveRentalHousesUnder1000(other.getNumActiveRentalHousesUnder1000());
      }
      if (other.hasNumActiveRentalHousesUnder1100()) {
        mergeNumActiveRentalHousesUnder1100(other.getNumActiveRentalHousesUnder1100());
      }
      if (other.hasNumActiveRentalHousesUnder1200()) {
        mergeNumActiveRentalHousesUnder1200(other.getNumActiveRentalHousesUnder1200());
      }
      if (other.hasNumActiveRentalHousesUnder1300()) {
        mergeNumActiveRentalHousesUnder1300(other.getNumActiveRentalHousesUnder1300());
      }
      if (other.hasNumActiveRentalHousesUnder1400()) {
        mergeNumActiveRentalHousesUnder1400(other.getNumActiveRentalHousesUnder1400());
      }
      if (other.hasNumActiveRentalHousesUnder1500()) {
        mergeNumActiveRentalHousesUnder1500(other.getNumActiveRentalHousesUnder1500());
      }
      if (other.hasNumActiveRentalHousesUnder2000()) {
        mergeNumActiveRentalHousesUnder2000(other.getNumActiveRentalHousesUnder2000());
      }
      if (other.hasNumActive2Bd2BaHouses()) {
        mergeNumActive2Bd2BaHouses(other.getNumActive2Bd2BaHouses());
      }
      if (other.hasNumActive3Bd2BaHouses()) {
        mergeNumActive3Bd2BaHouses(other.getNumActive3Bd2BaHouses());
      }
      if (other.hasNumActive4Bd2BaHouses()) {
        mergeNumActive4Bd2BaHouses(other.getNumActive4Bd2BaHouses());
      }
      if (other.hasNumActiveCheap1BdApartments()) {
        mergeNumActiveCheap1BdApartments(other.getNumActiveCheap1BdApartments());
      }
      if (other.hasNumActiveCheap2BdApartments()) {
        mergeNumActiveCheap2BdApartments(other.getNumActiveCheap2BdApartments());
      }
      if (other.hasNumActiveLuxury1BdApartments()) {
        mergeNumActiveLuxury1BdApartments(other.getNumActiveLuxury1BdApartments());
      }
      if (other.hasNumActiveLuxury2BdApartments()) {
        mergeNumActiveLuxury2BdApartments(other.getNumActiveLuxury2BdApartments());
      }
      if (other.hasNumActiveRentalApartments()) {
        mergeNumActiveRentalApartments(other.getNumActiveRentalApartments());
      }
      if (other.hasNumActiveStudioRentals()) {
        mergeNumActiveStudioRentals(other.getNumActiveStudioRentals());
      }
      if (other.hasNumActive1BdRentals()) {
        mergeNumActive1BdRentals(other.getNumActive1BdRentals());
      }
      if (other.hasNumActive2BdRentals()) {
        mergeNumActive2BdRentals(other.getNumActive2BdRentals());
      }
      if (other.hasNumActive3BdRentals()) {
        mergeNumActive3BdRentals(other.getNumActive3BdRentals());
      }
      if (other.hasNumActive4BdRentals()) {
        mergeNumActive4BdRentals(other.getNumActive4BdRentals());
      }
      if (other.hasNumActive5BdRentals()) {
        mergeNumActive5BdRentals(other.getNumActive5BdRentals());
      }
      if (other.hasNumActivePetFriendlyRentals()) {
        mergeNumActivePetFriendlyRentals(other.getNumActivePetFriendlyRentals());
      }
      if (other.hasNumActiveRentalsWithLaundry()) {
        mergeNumActiveRentalsWithLaundry(other.getNumActiveRentalsWithLaundry());
      }
      if (other.hasNumActiveRentalsWithAC()) {
        mergeNumActiveRentalsWithAC(other.getNumActiveRentalsWithAC());
      }
      if (other.hasNumActiveRentalsUnder700()) {
        mergeNumActiveRentalsUnder700(other.getNumActiveRentalsUnder700());
      }
      if (other.hasNumActiveRentalsUnder800()) {
        mergeNumActiveRentalsUnder800(other.getNumActiveRentalsUnder800());
      }
      if (other.hasNumActiveRentalsUnder900()) {
        mergeNumActiveRentalsUnder900(other.getNumActiveRentalsUnder900());
      }
      if (other.hasNumActiveRentalsUnder1000()) {
        mergeNumActiveRentalsUnder1000(other.getNumActiveRentalsUnder1000());
      }
      if (other.hasNumActiveRentalsUnder1200()) {
        mergeNumActiveRentalsUnder1200(other.getNumActiveRentalsUnder1200());
      }
      if (other.hasNumActiveRentalsUnder1500()) {
        mergeNumActiveRentalsUnder1500(other.getNumActiveRentalsUnder1500());
      }
      if (other.hasNumActiveRentalsUnder2000()) {
        mergeNumActiveRentalsUnder2000(other.getNumActiveRentalsUnder2000());
      }
      if (other.hasNumActiveRentalsWithDishwasher()) {
        mergeNumActiveRentalsWithDishwasher(other.getNumActiveRentalsWithDishwasher());
      }
      if (other.hasNumActiveRentalsWithUtilitiesIncluded()) {
        mergeNumActiveRentalsWithUtilitiesIncluded(other.getNumActiveRentalsWithUtilitiesIncluded());
      }
      if (other.hasNumActiveRentalsWithPool()) {
        mergeNumActiveRentalsWithPool(other.getNumActiveRentalsWithPool());
      }
      if (other.hasNumActiveRentalsWithParking()) {
        mergeNumActiveRentalsWithParking(other.getNumActiveRentalsWithParking());
      }
      if (other.hasNumActiveFurnishedRentals()) {
        mergeNumActiveFurnishedRentals(other.getNumActiveFurnishedRentals());
      }
      if (other.hasNumActiveShortTermRentals()) {
        mergeNumActiveShortTermRentals(other.getNumActiveShortTermRentals());
      }
      if (other.hasNumActiveCheap1BdRentals()) {
        mergeNumActiveCheap1BdRentals(other.getNumActiveCheap1BdRentals());
      }
      if (other.hasNumActiveCheap2BdRentals()) {
        mergeNumActiveCheap2BdRentals(other.getNumActiveCheap2BdRentals());
      }
      if (other.hasNumActiveLuxury1BdRentals()) {
        mergeNumActiveLuxury1BdRentals(other.getNumActiveLuxury1BdRentals());
      }
      if (other.hasNumActiveLuxury2BdRentals()) {
        mergeNumActiveLuxury2BdRentals(other.getNumActiveLuxury2BdRentals());
      }
      // Unknown fields are kept, so tags this class does not recognise survive a merge and are
      // written back out on serialization.
      this.mergeUnknownFields(other.unknownFields);
      // This tells any enclosing builder that its cached built message is now stale.
      onChanged();
      return this;
    }

    /**
     * Bytes are decoded into a fresh message first and then merged. Fields already set on this
     * builder are overwritten only by fields present in the input.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      RegionListingCount parsedMessage = null;
      try {
        // parsePartialFrom skips the required-field check. That check belongs to build(), not to
        // parsing.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // keep whatever was read before the failure
        parsedMessage = (RegionListingCount) e.getUnfinishedMessage();
        // The unwrapped IOException is rethrown after the finally block has merged whatever fields
        // were decoded before the failure. A caller that catches it therefore sees a partly filled
        // builder, not an untouched one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public boolean hasInternalRegionId() {
      // Presence depends only on whether a message or nested builder exists, not on its number. A
      // region id explicitly set to 0 still reports true here.
      return internalRegionIdBuilder_ != null || internalRegionId_ != null;
    }

    @Override
    public com.google.protobuf.Int64Value getInternalRegionId() {
      if (internalRegionIdBuilder_ == null) {
        // An unset field reads as the default Int64Value, whose value is 0. Use
        // hasInternalRegionId, not this getter, to tell unset from zero.
        return internalRegionId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : internalRegionId_;
      } else {
        return internalRegionIdBuilder_.getMessage();
      }
    }

    public Builder setInternalRegionId(com.google.protobuf.Int64Value value) {
      if (internalRegionIdBuilder_ == null) {
        // A null value is rejected here, so a set call can never be used to clear the field.
        // clearInternalRegionId does that.
        if (value == null) {
          throw new NullPointerException();
        }
        internalRegionId_ = value;
        onChanged();
      } else {
        // Once a nested builder exists, writes must go through it. Assigning internalRegionId_
        // directly would be hidden by the builder branch of every getter.
        internalRegionIdBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setInternalRegionId(
        com.google.protobuf.Int64Value.Builder builderForValue) {
      if (internalRegionIdBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        internalRegionId_ = builderForValue.build();
        onChanged();
      } else {
        internalRegionIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeInternalRegionId(com.google.protobuf.Int64Value value) {
      if (internalRegionIdBuilder_ == null) {
        if (internalRegionId_ != null) {
          // Merging a wrapper copies its inner value only when that value is nonzero, because
          // proto3 scalars have no presence bit. Merging Int64Value{value: 0} onto
          // Int64Value{value: 5} therefore leaves 5. Use setInternalRegionId to force 0.
          internalRegionId_ =
            com.google.protobuf.Int64Value.newBuilder(internalRegionId_).mergeFrom(value).buildPartial();
        } else {
          // With nothing to merge into, the incoming message is adopted as it is. This is sound
          // because built messages are immutable.
          internalRegionId_ = value;
        }
        onChanged();
      } else {
        internalRegionIdBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearInternalRegionId() {
      if (internalRegionIdBuilder_ == null) {
        internalRegionId_ = null;
        onChanged();
      } else {
        internalRegionId_ = null;
        internalRegionIdBuilder_ = null;
      }

      return this;
    }

    /**
     * The caller can change the field through the returned builder without calling a setter, so
     * the parent is marked changed up front.
     */
    public com.google.protobuf.Int64Value.Builder getInternalRegionIdBuilder() {
      onChanged();
      return getInternalRegionIdFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int64ValueOrBuilder getInternalRegionIdOrBuilder() {
      // This returns the live nested builder when there is one, so reads avoid building an
      // intermediate message.
      if (internalRegionIdBuilder_ != null) {
        return internalRegionIdBuilder_.getMessageOrBuilder();
      } else {
        return internalRegionId_ == null ?
            com.google.protobuf.Int64Value.getDefaultInstance() : internalRegionId_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> 
        getInternalRegionIdFieldBuilder() {
      // The nested builder is created lazily and seeded with the current value. From then on it is
      // the only holder of the field.
      if (internalRegionIdBuilder_ == null) {
        internalRegionIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                getInternalRegionId(),
                getParentForChildren(),
                isClean());
        // Nulling the plain field keeps the invariant that at most one of internalRegionId_ and
        // internalRegionIdBuilder_ is non-null. Every getter picks its branch by testing the
        // builder first.
        internalRegionId_ = null;
      }
      return internalRegionIdBuilder_;
    }

    @Override
    public boolean hasNumActiveRentals() {
      return numActiveRentalsBuilder_ != null || numActiveRentals_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveRentals() {
      // This follows the same rule as the region id: the nested builder, when present, is the
      // source of truth, and an unset count reads as 0.
      if (numActiveRentalsBuilder_ == null) {
        return numActiveRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentals_;
      } else {
        return numActiveRentalsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentals(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsBuilder_ == null) {
        // Nulls are refused only on the direct path. In builder mode the value goes straight to
        // the nested builder.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentals_ = value;
        onChanged();
      } else {
        numActiveRentalsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentals(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsBuilder_ == null) {
        // The builder argument is built immediately. Later changes to it are not seen by this
        // message.
        numActiveRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merging into an unset field stores the given value as is. Merging into a set field follows
     * proto3 scalar rules: a nonzero incoming value overwrites and a zero leaves the old one. For
     * example, 5 merged with 7 gives 7, but 5 merged with 0 stays 5.
     */
    public Builder mergeNumActiveRentals(Int32Value value) {
      if (numActiveRentalsBuilder_ == null) {
        if (numActiveRentals_ != null) {
          // buildPartial is used because the combined value has already been validated.
          numActiveRentals_ =
            Int32Value.newBuilder(numActiveRentals_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentals_ = value;
        }
        // onChanged is only needed on the plain path; on the other path the field builder reports
        // changes to this builder itself.
        onChanged();
      } else {
        numActiveRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Clearing resets both slots, so the has method returns false afterwards.
     */
    public Builder clearNumActiveRentals() {
      if (numActiveRentalsBuilder_ == null) {
        numActiveRentals_ = null;
        onChanged();
      } else {
        numActiveRentals_ = null;
        // Dropping the field builder detaches any Int32Value.Builder handed out earlier, so later
        // edits to it no longer reach this message.
        numActiveRentalsBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches the field to builder form for good, until it is cleared. Edits made through the
     * returned builder show up in this message without a setter call.
     */
    public Int32Value.Builder getNumActiveRentalsBuilder() {
      
      onChanged();
      return getNumActiveRentalsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalsOrBuilder() {
      // Returns a read view without building a copy. With a field builder present, the view keeps
      // following later edits.
      if (numActiveRentalsBuilder_ != null) {
        return numActiveRentalsBuilder_.getMessageOrBuilder();
      } else {
        // An unset field reads as the default instance, whose value is 0. Callers that need to
        // tell "unset" from "zero" must use the has method.
        return numActiveRentals_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentals_;
      }
    }

    /**
     * Creates the field builder lazily and seeds it with the current value. getParentForChildren
     * lets nested edits mark this builder as changed.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalsFieldBuilder() {
      if (numActiveRentalsBuilder_ == null) {
        numActiveRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentals(),
                getParentForChildren(),
                isClean());
        // The plain slot is nulled so the value is held only once. Without this, both slots would
        // hold the value and could drift apart.
        numActiveRentals_ = null;
      }
      return numActiveRentalsBuilder_;
    }

    /**
     * @return Whether the numActiveRentalHouses field is set.
     */
    @Override
    public boolean hasNumActiveRentalHouses() {
      // A field counts as set if either slot holds it. A field builder created from an unset field
      // still counts as set, even though it holds only the default value.
      return numActiveRentalHousesBuilder_ != null || numActiveRentalHouses_ != null;
    }

    /**
     * @return The numActiveRentalHouses.
     */
    @Override
    public Int32Value getNumActiveRentalHouses() {
      if (numActiveRentalHousesBuilder_ == null) {
        // Same fallback as for numActiveRentals: an unset field yields the default instance, never
        // null.
        return numActiveRentalHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHouses_;
      } else {
        // getMessage builds from the field builder's current state, so each call reflects pending
        // edits.
        return numActiveRentalHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalHouses(Int32Value value) {
      if (numActiveRentalHousesBuilder_ == null) {
        // Null is rejected here. To unset the field, call the clear method instead.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHouses_ = value;
        onChanged();
      } else {
        numActiveRentalHousesBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The given builder is built once, when this method is called. Later changes to
     * builderForValue are not seen by this message.
     */
    public Builder setNumActiveRentalHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesBuilder_ == null) {
        numActiveRentalHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Same rules as mergeNumActiveRentals. A merged zero never overwrites an existing nonzero
     * count.
     */
    public Builder mergeNumActiveRentalHouses(Int32Value value) {
      if (numActiveRentalHousesBuilder_ == null) {
        if (numActiveRentalHouses_ != null) {
          numActiveRentalHouses_ =
            Int32Value.newBuilder(numActiveRentalHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Resets both slots. An Int32Value.Builder obtained before this call stops being linked to
     * this message.
     */
    public Builder clearNumActiveRentalHouses() {
      if (numActiveRentalHousesBuilder_ == null) {
        numActiveRentalHouses_ = null;
        onChanged();
      } else {
        numActiveRentalHouses_ = null;
        numActiveRentalHousesBuilder_ = null;
      }

      return this;
    }

    /**
     * After this call the field is held by the field builder, and the has method returns true even
     * if nothing is written.
     */
    public Int32Value.Builder getNumActiveRentalHousesBuilder() {
      
      onChanged();
      return getNumActiveRentalHousesFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesOrBuilder() {
      if (numActiveRentalHousesBuilder_ != null) {
        return numActiveRentalHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHouses_;
      }
    }

    /**
     * Seeds from getNumActiveRentalHouses, so an unset field starts at value 0.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesFieldBuilder() {
      if (numActiveRentalHousesBuilder_ == null) {
        numActiveRentalHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHouses(),
                getParentForChildren(),
                isClean());
        // Keeps the single-slot rule: once the field builder exists, the plain value is dropped.
        numActiveRentalHouses_ = null;
      }
      return numActiveRentalHousesBuilder_;
    }

    /**
     * @return Whether the numActiveRentalCondos field is set.
     */
    @Override
    public boolean hasNumActiveRentalCondos() {
      // Set if either slot is non-null, the same as the other counts.
      return numActiveRentalCondosBuilder_ != null || numActiveRentalCondos_ != null;
    }

    /**
     * @return The numActiveRentalCondos.
     */
    @Override
    public Int32Value getNumActiveRentalCondos() {
      if (numActiveRentalCondosBuilder_ == null) {
        return numActiveRentalCondos_ == null ? Int32Value.getDefaultInstance() : numActiveRentalCondos_;
      } else {
        return numActiveRentalCondosBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalCondos(Int32Value value) {
      if (numActiveRentalCondosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalCondos_ = value;
        onChanged();
      } else {
        numActiveRentalCondosBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalCondos(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalCondosBuilder_ == null) {
        numActiveRentalCondos_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalCondosBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A merged zero keeps the existing condo count; a nonzero value replaces it.
     */
    public Builder mergeNumActiveRentalCondos(Int32Value value) {
      if (numActiveRentalCondosBuilder_ == null) {
        if (numActiveRentalCondos_ != null) {
          numActiveRentalCondos_ =
            Int32Value.newBuilder(numActiveRentalCondos_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalCondos_ = value;
        }
        onChanged();
      } else {
        numActiveRentalCondosBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalCondos() {
      if (numActiveRentalCondosBuilder_ == null) {
        numActiveRentalCondos_ = null;
        onChanged();
      } else {
        numActiveRentalCondos_ = null;
        numActiveRentalCondosBuilder_ = null;
      }

      return this;
    }

    /**
     * The returned builder stays linked until clearNumActiveRentalCondos is called.
     */
    public Int32Value.Builder getNumActiveRentalCondosBuilder() {
      
      onChanged();
      return getNumActiveRentalCondosFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalCondosOrBuilder() {
      if (numActiveRentalCondosBuilder_ != null) {
        return numActiveRentalCondosBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalCondos_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalCondos_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalCondosFieldBuilder() {
      if (numActiveRentalCondosBuilder_ == null) {
        numActiveRentalCondosBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalCondos(),
                getParentForChildren(),
                isClean());
        numActiveRentalCondos_ = null;
      }
      return numActiveRentalCondosBuilder_;
    }

    /**
     * @return Whether the numActiveRentalTownhomes field is set.
     */
    @Override
    public boolean hasNumActiveRentalTownhomes() {
      // Set if either slot is non-null. A present zero is reported as set.
      return numActiveRentalTownhomesBuilder_ != null || numActiveRentalTownhomes_ != null;
    }

    /**
     * @return The numActiveRentalTownhomes.
     */
    @Override
    public Int32Value getNumActiveRentalTownhomes() {
      if (numActiveRentalTownhomesBuilder_ == null) {
        return numActiveRentalTownhomes_ == null ? Int32Value.getDefaultInstance() : numActiveRentalTownhomes_;
      } else {
        return numActiveRentalTownhomesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalTownhomes(Int32Value value) {
      if (numActiveRentalTownhomesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalTownhomes_ = value;
        onChanged();
      } else {
        numActiveRentalTownhomesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalTownhomes(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalTownhomesBuilder_ == null) {
        numActiveRentalTownhomes_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalTownhomesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A merged zero keeps the existing townhome count; a nonzero value replaces it.
     */
    public Builder mergeNumActiveRentalTownhomes(Int32Value value) {
      if (numActiveRentalTownhomesBuilder_ == null) {
        if (numActiveRentalTownhomes_ != null) {
          numActiveRentalTownhomes_ =
            Int32Value.newBuilder(numActiveRentalTownhomes_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalTownhomes_ = value;
        }
        onChanged();
      } else {
        numActiveRentalTownhomesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalTownhomes() {
      if (numActiveRentalTownhomesBuilder_ == null) {
        numActiveRentalTownhomes_ = null;
        onChanged();
      } else {
        numActiveRentalTownhomes_ = null;
        numActiveRentalTownhomesBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalTownhomesBuilder() {
      
      onChanged();
      return getNumActiveRentalTownhomesFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalTownhomesOrBuilder() {
      if (numActiveRentalTownhomesBuilder_ != null) {
        return numActiveRentalTownhomesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalTownhomes_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalTownhomes_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalTownhomesFieldBuilder() {
      // Created lazily on first builder access, then the plain slot is nulled.
      if (numActiveRentalTownhomesBuilder_ == null) {
        numActiveRentalTownhomesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalTownhomes(),
                getParentForChildren(),
                isClean());
        numActiveRentalTownhomes_ = null;
      }
      return numActiveRentalTownhomesBuilder_;
    }

    /**
     * @return Whether the numActiveRentalStudioApartments field is set.
     */
    @Override
    public boolean hasNumActiveRentalStudioApartments() {
      // Set if either slot is non-null. The getter alone cannot tell an unset count from zero.
      return numActiveRentalStudioApartmentsBuilder_ != null || numActiveRentalStudioApartments_ != null;
    }

    /**
     * @return The numActiveRentalStudioApartments.
     */
    @Override
    public Int32Value getNumActiveRentalStudioApartments() {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        return numActiveRentalStudioApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalStudioApartments_;
      } else {
        return numActiveRentalStudioApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalStudioApartments(Int32Value value) {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalStudioApartments_ = value;
        onChanged();
      } else {
        numActiveRentalStudioApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The given builder is built once, when called. Later edits to it are not picked up.
     */
    public Builder setNumActiveRentalStudioApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        numActiveRentalStudioApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalStudioApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Unset fields take the value as given. For a set field, 3 merged with 0 stays 3 and 3 merged
     * with 4 gives 4.
     */
    public Builder mergeNumActiveRentalStudioApartments(Int32Value value) {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        if (numActiveRentalStudioApartments_ != null) {
          numActiveRentalStudioApartments_ =
            Int32Value.newBuilder(numActiveRentalStudioApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalStudioApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalStudioApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Resets both slots and detaches any earlier nested builder.
     */
    public Builder clearNumActiveRentalStudioApartments() {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        numActiveRentalStudioApartments_ = null;
        onChanged();
      } else {
        numActiveRentalStudioApartments_ = null;
        numActiveRentalStudioApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalStudioApartmentsBuilder() {
      
      onChanged();
      return getNumActiveRentalStudioApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalStudioApartmentsOrBuilder() {
      if (numActiveRentalStudioApartmentsBuilder_ != null) {
        return numActiveRentalStudioApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalStudioApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalStudioApartments_;
      }
    }

    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalStudioApartmentsFieldBuilder() {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        // Same hand-over as for the one-bedroom count: the current studio value moves into the
        // field builder and the plain field is nulled, so the two never hold competing values.
        numActiveRentalStudioApartmentsBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalStudioApartments(),
                getParentForChildren(),
                isClean());
        numActiveRentalStudioApartments_ = null;
      }
      return numActiveRentalStudioApartmentsBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRental1BdApartmentsBuilder_;

    private com.google.protobuf.Int32Value numActiveRental1BdApartments_;

    @Override
    public boolean hasNumActiveRental1BdApartments() {
      // Presence is tracked by the wrapper, not by its number. A count explicitly set to zero
      // reports true; an unset one reports false.
      return numActiveRental1BdApartmentsBuilder_ != null || numActiveRental1BdApartments_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveRental1BdApartments() {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        // Never returns null. An unset count reads as the default instance, whose value is 0, so
        // use the has method to tell unset from zero.
        return numActiveRental1BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental1BdApartments_;
      } else {
        return numActiveRental1BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRental1BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        if (value == null) {
          // A null value is rejected here; clear the field instead to make it unset.
          throw new NullPointerException();
        }
        numActiveRental1BdApartments_ = value;
        onChanged();
      } else {
        numActiveRental1BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRental1BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        // The given builder is built at call time, so later edits to builderForValue do not change
        // this field.
        numActiveRental1BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental1BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRental1BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        if (numActiveRental1BdApartments_ != null) {
          // Merging into a set value copies the existing wrapper and merges the incoming one over
          // it. Int32Value carries a proto3 scalar, so a zero in the incoming value is not copied.
          // Existing 7 merged with 3 gives 3, but merged with 0 it stays 7.
          numActiveRental1BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRental1BdApartments_).mergeFrom(value).buildPartial();
        } else {
          // When nothing is set yet, the incoming value is stored as it is rather than copied.
          numActiveRental1BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRental1BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRental1BdApartments() {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        numActiveRental1BdApartments_ = null;
        onChanged();
      } else {
        // Dropping the field builder returns the field to plain storage. A builder handed out
        // earlier by getNumActiveRental1BdApartmentsBuilder is detached, and later edits to it no
        // longer reach this message.
        numActiveRental1BdApartments_ = null;
        numActiveRental1BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRental1BdApartmentsBuilder() {
      
      // Marks this builder changed before handing out a mutable nested builder, since the caller
      // may edit the count through it without calling any setter here. Once handed out, the field
      // stays in field-builder mode until it is cleared.
      onChanged();
      return getNumActiveRental1BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRental1BdApartmentsOrBuilder() {
      if (numActiveRental1BdApartmentsBuilder_ != null) {
        // Reads through the field builder without building a message, so the returned view
        // reflects later edits made to the nested builder.
        return numActiveRental1BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental1BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental1BdApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRental1BdApartmentsFieldBuilder() {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        // Seeds the field builder with the current value (the default instance when unset) and
        // then nulls the plain field, so from here on the field builder alone holds the value.
        // That is why every read and write below checks the field builder first.
        numActiveRental1BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRental1BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveRental1BdApartments_ = null;
      }
      return numActiveRental1BdApartmentsBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRental2BdApartmentsBuilder_;

    private com.google.protobuf.Int32Value numActiveRental2BdApartments_;

    @Override
    public boolean hasNumActiveRental2BdApartments() {
      return numActiveRental2BdApartmentsBuilder_ != null || numActiveRental2BdApartments_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveRental2BdApartments() {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        return numActiveRental2BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental2BdApartments_;
      } else {
        return numActiveRental2BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRental2BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental2BdApartments_ = value;
        onChanged();
      } else {
        numActiveRental2BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRental2BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        numActiveRental2BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental2BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRental2BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        if (numActiveRental2BdApartments_ != null) {
          // Same merge rule as the one-bedroom count: a zero in the incoming value leaves the
          // existing two-bedroom count unchanged.
          numActiveRental2BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRental2BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental2BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRental2BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRental2BdApartments() {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        numActiveRental2BdApartments_ = null;
        onChanged();
      } else {
        // Detaches any nested builder handed out earlier, as for the one-bedroom count.
        numActiveRental2BdApartments_ = null;
        numActiveRental2BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRental2BdApartmentsBuilder() {
      
      onChanged();
      return getNumActiveRental2BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRental2BdApartmentsOrBuilder() {
      if (numActiveRental2BdApartmentsBuilder_ != null) {
        return numActiveRental2BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental2BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental2BdApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRental2BdApartmentsFieldBuilder() {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        numActiveRental2BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRental2BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveRental2BdApartments_ = null;
      }
      return numActiveRental2BdApartmentsBuilder_;
    }

    @Override
    public boolean hasNumActiveRental3BdApartments() {
      return numActiveRental3BdApartmentsBuilder_ != null || numActiveRental3BdApartments_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveRental3BdApartments() {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        return numActiveRental3BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental3BdApartments_;
      } else {
        return numActiveRental3BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRental3BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental3BdApartments_ = value;
        onChanged();
      } else {
        numActiveRental3BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRental3BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        numActiveRental3BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental3BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRental3BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        if (numActiveRental3BdApartments_ != null) {
          // Same merge rule as the one-bedroom count: a zero in the incoming value leaves the
          // existing three-bedroom count unchanged.
          numActiveRental3BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRental3BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental3BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRental3BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRental3BdApartments() {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        numActiveRental3BdApartments_ = null;
        onChanged();
      } else {
        numActiveRental3BdApartments_ = null;
        numActiveRental3BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRental3BdApartmentsBuilder() {
      
      // The nested builder returned here keeps the three-bedroom field in field-builder mode until
      // the field is cleared.
      onChanged();
      return getNumActiveRental3BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRental3BdApartmentsOrBuilder() {
      if (numActiveRental3BdApartmentsBuilder_ != null) {
        return numActiveRental3BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental3BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental3BdApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRental3BdApartmentsFieldBuilder() {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        numActiveRental3BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRental3BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveRental3BdApartments_ = null;
      }
      return numActiveRental3BdApartmentsBuilder_;
    }

    @Override
    public boolean hasNumActiveRental4BdApartments() {
      return numActiveRental4BdApartmentsBuilder_ != null || numActiveRental4BdApartments_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveRental4BdApartments() {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        return numActiveRental4BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental4BdApartments_;
      } else {
        return numActiveRental4BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRental4BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental4BdApartments_ = value;
        onChanged();
      } else {
        numActiveRental4BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRental4BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        numActiveRental4BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental4BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRental4BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        if (numActiveRental4BdApartments_ != null) {
          // Same merge rule as the one-bedroom count: a zero in the incoming value leaves the
          // existing four-bedroom count unchanged.
          numActiveRental4BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRental4BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental4BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRental4BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRental4BdApartments() {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        numActiveRental4BdApartments_ = null;
        onChanged();
      } else {
        numActiveRental4BdApartments_ = null;
        numActiveRental4BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRental4BdApartmentsBuilder() {
      
      onChanged();
      return getNumActiveRental4BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRental4BdApartmentsOrBuilder() {
      if (numActiveRental4BdApartmentsBuilder_ != null) {
        return numActiveRental4BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental4BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental4BdApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRental4BdApartmentsFieldBuilder() {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        numActiveRental4BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRental4BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveRental4BdApartments_ = null;
      }
      return numActiveRental4BdApartmentsBuilder_;
    }

    @Override
    public boolean hasNumActiveRental5BdApartments() {
      // Same presence rule as the other counts: either a field builder or a plain value means the
      // five-bedroom count is set, even when its number is zero.
      return numActiveRental5BdApartmentsBuilder_ != null || numActiveRental5BdApartments_ != null;
    }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                numActiveRental1BrHousesBuilder_;

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                numActiveRental2BrHousesBuilder_;

        private Int32Value numActiveRental1BrHouses_;

        private Int32Value numActiveRental2BrHouses_;

        @Override
        public Int32Value getNumActiveRental5BdApartments() {
            if (numActiveRental5BdApartmentsBuilder_ == null) {
                // An unset field reads as the default instance, never as null. Use the has check
                // to tell an unset count from a stored zero.
                return numActiveRental5BdApartments_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRental5BdApartments_;
            } else {
                // In builder mode the value comes from the nested builder, so edits made through
                // it are included.
                return numActiveRental5BdApartmentsBuilder_.getMessage();
            }
        }

        public RegionListingCount.Builder setNumActiveRental5BdApartments(Int32Value value) {
            if (numActiveRental5BdApartmentsBuilder_ == null) {
                // A null value is rejected rather than stored, because null in the plain field is
                // how this builder records an unset field.
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRental5BdApartments_ = value;
                // Notifies the parent builder, if any, that this builder's content changed.
                onChanged();
            } else {
                // In builder mode the new value replaces the nested builder's content instead of
                // reviving the plain field.
                numActiveRental5BdApartmentsBuilder_.setMessage(value);
            }

            return this;
        }

        public RegionListingCount.Builder setNumActiveRental5BdApartments(
                Int32Value.Builder builderForValue) {
            if (numActiveRental5BdApartmentsBuilder_ == null) {
                // The passed builder is built at once, so later changes to it do not reach this
                // field.
                numActiveRental5BdApartments_ = builderForValue.build();
                onChanged();
            } else {
                // Keeps builder mode: the built value becomes the nested builder's content.
                numActiveRental5BdApartmentsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public RegionListingCount.Builder mergeNumActiveRental5BdApartments(Int32Value value) {
            if (numActiveRental5BdApartmentsBuilder_ == null) {
                if (numActiveRental5BdApartments_ != null) {
                    // Merging follows proto3 rules for Int32Value: a zero in value leaves the old
                    // number, and a nonzero one replaces it. With 4 held, merging 0 keeps 4 and
                    // merging 7 gives 7.
                    numActiveRental5BdApartments_ =
                            Int32Value.newBuilder(numActiveRental5BdApartments_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing held yet, the incoming message is adopted as it is rather than
                    // merged into a default.
                    numActiveRental5BdApartments_ = value;
                }
                onChanged();
            } else {
                // In builder mode the merge goes into the nested builder, so references callers
                // already hold to that builder see the result.
                numActiveRental5BdApartmentsBuilder_.mergeFrom(value);
            }

            return this;
        }

        public RegionListingCount.Builder clearNumActiveRental5BdApartments() {
            if (numActiveRental5BdApartmentsBuilder_ == null) {
                numActiveRental5BdApartments_ = null;
                onChanged();
            } else {
                // Dropping the builder returns the field to plain mode. Both holders are now null,
                // so the has check reports the field absent and the getter yields the default
                // instance.
                numActiveRental5BdApartments_ = null;
                numActiveRental5BdApartmentsBuilder_ = null;
            }

            return this;
        }

        public Int32Value.Builder getNumActiveRental5BdApartmentsBuilder() {

            // Asking for the nested builder switches this field to builder mode for good. After
            // that the has check reports the field present, even if no value is ever written
            // through the returned builder.
            onChanged();
            return getNumActiveRental5BdApartmentsFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getNumActiveRental5BdApartmentsOrBuilder() {
            // Returns the live nested builder when one exists, so callers can read the value
            // without forcing a build.
            if (numActiveRental5BdApartmentsBuilder_ != null) {
                return numActiveRental5BdApartmentsBuilder_.getMessageOrBuilder();
            } else {
                return numActiveRental5BdApartments_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRental5BdApartments_;
            }
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                getNumActiveRental5BdApartmentsFieldBuilder() {
            if (numActiveRental5BdApartmentsBuilder_ == null) {
                // The builder is seeded with the current value, or with the default instance when
                // nothing is set. Passing this builder as parent means edits made through the
                // nested builder mark this builder as changed.
                numActiveRental5BdApartmentsBuilder_ = new SingleFieldBuilderV3<>(
                        getNumActiveRental5BdApartments(),
                        getParentForChildren(),
                        isClean());
                // Once the field builder exists it is the only holder of this value. The plain
                // field is nulled so that getters, has checks and clears never read a stale copy
                // alongside the builder.
                numActiveRental5BdApartments_ = null;
            }
            return numActiveRental5BdApartmentsBuilder_;
        }

        /**
         * Same two-mode scheme as the field above; each field tracks its own mode independently.
         */
        @Override
        public boolean hasNumActiveRentalStudioHouses() {
            // The field is present when either holder is non-null. Only one of the two is in use
            // at a time.
            return numActiveRentalStudioHousesBuilder_ != null || numActiveRentalStudioHouses_ != null;
        }

        @Override
        public Int32Value getNumActiveRentalStudioHouses() {
            if (numActiveRentalStudioHousesBuilder_ == null) {
                return numActiveRentalStudioHouses_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRentalStudioHouses_;
            } else {
                return numActiveRentalStudioHousesBuilder_.getMessage();
            }
        }

        public RegionListingCount.Builder setNumActiveRentalStudioHouses(Int32Value value) {
            if (numActiveRentalStudioHousesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalStudioHouses_ = value;
                onChanged();
            } else {
                numActiveRentalStudioHousesBuilder_.setMessage(value);
            }

            return this;
        }

        public RegionListingCount.Builder setNumActiveRentalStudioHouses(
                Int32Value.Builder builderForValue) {
            if (numActiveRentalStudioHousesBuilder_ == null) {
                numActiveRentalStudioHouses_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalStudioHousesBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public RegionListingCount.Builder mergeNumActiveRentalStudioHouses(Int32Value value) {
            if (numActiveRentalStudioHousesBuilder_ == null) {
                if (numActiveRentalStudioHouses_ != null) {
                    numActiveRentalStudioHouses_ =
                            Int32Value.newBuilder(numActiveRentalStudioHouses_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRentalStudioHouses_ = value;
                }
                onChanged();
            } else {
                numActiveRentalStudioHousesBuilder_.mergeFrom(value);
            }

            return this;
        }

        public RegionListingCount.Builder clearNumActiveRentalStudioHouses() {
            if (numActiveRentalStudioHousesBuilder_ == null) {
                numActiveRentalStudioHouses_ = null;
                onChanged();
            } else {
                numActiveRentalStudioHouses_ = null;
                numActiveRentalStudioHousesBuilder_ = null;
            }

            return this;
        }

        public Int32Value.Builder getNumActiveRentalStudioHousesBuilder() {

            onChanged();
            return getNumActiveRentalStudioHousesFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getNumActiveRentalStudioHousesOrBuilder() {
            if (numActiveRentalStudioHousesBuilder_ != null) {
                return numActiveRentalStudioHousesBuilder_.getMessageOrBuilder();
            } else {
                // Falls back to the default instance so callers never receive null.
                return numActiveRentalStudioHouses_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRentalStudioHouses_;
            }
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                getNumActiveRentalStudioHousesFieldBuilder() {
            if (numActiveRentalStudioHousesBuilder_ == null) {
                numActiveRentalStudioHousesBuilder_ = new SingleFieldBuilderV3<>(
                        getNumActiveRentalStudioHouses(),
                        getParentForChildren(),
                        isClean());
                numActiveRentalStudioHouses_ = null;
            }
            return numActiveRentalStudioHousesBuilder_;
        }

        @Override
        public boolean hasNumActiveRental1BrHouses() {
            return numActiveRental1BrHousesBuilder_ != null || numActiveRental1BrHouses_ != null;
        }

        @Override
        public Int32Value getNumActiveRental1BrHouses() {
            if (numActiveRental1BrHousesBuilder_ == null) {
                return numActiveRental1BrHouses_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRental1BrHouses_;
            } else {
                return numActiveRental1BrHousesBuilder_.getMessage();
            }
        }

        public RegionListingCount.Builder setNumActiveRental1BrHouses(Int32Value value) {
            if (numActiveRental1BrHousesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRental1BrHouses_ = value;
                onChanged();
            } else {
                numActiveRental1BrHousesBuilder_.setMessage(value);
            }

            return this;
        }

        public RegionListingCount.Builder setNumActiveRental1BrHouses(
                Int32Value.Builder builderForValue) {
            if (numActiveRental1BrHousesBuilder_ == null) {
                numActiveRental1BrHouses_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRental1BrHousesBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public RegionListingCount.Builder mergeNumActiveRental1BrHouses(Int32Value value) {
            if (numActiveRental1BrHousesBuilder_ == null) {
                if (numActiveRental1BrHouses_ != null) {
                    numActiveRental1BrHouses_ =
                            Int32Value.newBuilder(numActiveRental1BrHouses_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRental1BrHouses_ = value;
                }
                onChanged();
            } else {
                numActiveRental1BrHousesBuilder_.mergeFrom(value);
            }

            return this;
        }

        public RegionListingCount.Builder clearNumActiveRental1BrHouses() {
            if (numActiveRental1BrHousesBuilder_ == null) {
                numActiveRental1BrHouses_ = null;
                onChanged();
            } else {
                numActiveRental1BrHouses_ = null;
                numActiveRental1BrHousesBuilder_ = null;
            }

            return this;
        }

        public Int32Value.Builder getNumActiveRental1BrHousesBuilder() {

            onChanged();
            return getNumActiveRental1BrHousesFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getNumActiveRental1BrHousesOrBuilder() {
            if (numActiveRental1BrHousesBuilder_ != null) {
                return numActiveRental1BrHousesBuilder_.getMessageOrBuilder();
            } else {
                return numActiveRental1BrHouses_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRental1BrHouses_;
            }
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                getNumActiveRental1BrHousesFieldBuilder() {
            if (numActiveRental1BrHousesBuilder_ == null) {
                numActiveRental1BrHousesBuilder_ = new SingleFieldBuilderV3<>(
                        getNumActiveRental1BrHouses(),
                        getParentForChildren(),
                        isClean());
                numActiveRental1BrHouses_ = null;
            }
            return numActiveRental1BrHousesBuilder_;
        }

        @Override
        public boolean hasNumActiveRental2BrHouses() {
            return numActiveRental2BrHousesBuilder_ != null || numActiveRental2BrHouses_ != null;
        }

        @Override
        public Int32Value getNumActiveRental2BrHouses() {
            if (numActiveRental2BrHousesBuilder_ == null) {
                return numActiveRental2BrHouses_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRental2BrHouses_;
            } else {
                return numActiveRental2BrHousesBuilder_.getMessage();
            }
        }

        public RegionListingCount.Builder setNumActiveRental2BrHouses(Int32Value value) {
            if (numActiveRental2BrHousesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRental2BrHouses_ = value;
                onChanged();
            } else {
                numActiveRental2BrHousesBuilder_.setMessage(value);
            }

            return this;
        }

        public RegionListingCount.Builder setNumActiveRental2BrHouses(
                Int32Value.Builder builderForValue) {
            if (numActiveRental2BrHousesBuilder_ == null) {
                numActiveRental2BrHouses_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRental2BrHousesBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public RegionListingCount.Builder mergeNumActiveRental2BrHouses(Int32Value value) {
            if (numActiveRental2BrHousesBuilder_ == null) {
                if (numActiveRental2BrHouses_ != null) {
                    numActiveRental2BrHouses_ =
                            Int32Value.newBuilder(numActiveRental2BrHouses_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRental2BrHouses_ = value;
                }
                onChanged();
            } else {
                numActiveRental2BrHousesBuilder_.mergeFrom(value);
            }

            return this;
        }

        public RegionListingCount.Builder clearNumActiveRental2BrHouses() {
            if (numActiveRental2BrHousesBuilder_ == null) {
                numActiveRental2BrHouses_ = null;
                onChanged();
            } else {
                numActiveRental2BrHouses_ = null;
                numActiveRental2BrHousesBuilder_ = null;
            }

            return this;
        }

        public Int32Value.Builder getNumActiveRental2BrHousesBuilder() {

            onChanged();
            return getNumActiveRental2BrHousesFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getNumActiveRental2BrHousesOrBuilder() {
            if (numActiveRental2BrHousesBuilder_ != null) {
                return numActiveRental2BrHousesBuilder_.getMessageOrBuilder();
            } else {
                return numActiveRental2BrHouses_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRental2BrHouses_;
            }
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                getNumActiveRental2BrHousesFieldBuilder() {
            if (numActiveRental2BrHousesBuilder_ == null) {
                numActiveRental2BrHousesBuilder_ = new SingleFieldBuilderV3<>(
                        getNumActiveRental2BrHouses(),
                        getParentForChildren(),
                        isClean());
                numActiveRental2BrHouses_ = null;
            }
            return numActiveRental2BrHousesBuilder_;
        }

        @Override
        public boolean hasNumActiveRental3BrHouses() {
            return numActiveRental3BrHousesBuilder_ != null || numActiveRental3BrHouses_ != null;
        }

        @Override
        public Int32Value getNumActiveRental3BrHouses() {
            if (numActiveRental3BrHousesBuilder_ == null) {
                return numActiveRental3BrHouses_ == null ?
                        Int32Value.getDefaultInstance() : numActiveRental3BrHouses_;
            } else {
                return numActiveRental3BrHousesBuilder_.getMessage();
            }
        }

        public RegionListingCount.Builder setNumActiveRental3BrHouses(Int32Value value) {
            if (numActiveRental3BrHousesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRental3BrHouses_ = value;
                onChanged();
            } else {
                numActiveRental3BrHousesBuilder_.setMessage(value);
            }

            return this;
        }

    /**
     * The passed builder is built at once, so later edits to it do not reach this field.
     */
    public Builder setNumActiveRental3BrHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRental3BrHousesBuilder_ == null) {
        numActiveRental3BrHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental3BrHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * When a value is already present, the two are merged field by field under proto3 rules.
     * Existing 3 merged with 5 gives 5, but 3 merged with 0 stays 3, because a zero scalar counts
     * as unset. When nothing is present, the argument is stored as given.
     */
    public Builder mergeNumActiveRental3BrHouses(Int32Value value) {
      if (numActiveRental3BrHousesBuilder_ == null) {
        if (numActiveRental3BrHouses_ != null) {
          numActiveRental3BrHouses_ =
            Int32Value.newBuilder(numActiveRental3BrHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental3BrHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRental3BrHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * In nested-builder mode the builder is dropped rather than cleared. has* then turns false,
     * and any Int32Value.Builder handed out earlier no longer feeds this message.
     */
    public Builder clearNumActiveRental3BrHouses() {
      if (numActiveRental3BrHousesBuilder_ == null) {
        numActiveRental3BrHouses_ = null;
        onChanged();
      } else {
        numActiveRental3BrHouses_ = null;
        numActiveRental3BrHousesBuilder_ = null;
      }

      return this;
    }

    /**
     * onChanged runs first because the caller may edit the returned builder directly. Requesting
     * the builder also marks the field present: an unset count now reads as set with value 0.
     */
    public Int32Value.Builder getNumActiveRental3BrHousesBuilder() {

      onChanged();
      return getNumActiveRental3BrHousesFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRental3BrHousesOrBuilder() {
      if (numActiveRental3BrHousesBuilder_ != null) {
        return numActiveRental3BrHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental3BrHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRental3BrHouses_;
      }
    }

    // Lazily switches the field to a nested builder; the plain value is then kept only in the builder.
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getNumActiveRental3BrHousesFieldBuilder() {
      if (numActiveRental3BrHousesBuilder_ == null) {
        // The starting message comes from the getter, so an unset field starts as the default
        // instance. isClean() hands over this builder's clean state so the nested builder knows
        // whether its edits must be reported to the parent.
        numActiveRental3BrHousesBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRental3BrHouses(),
                getParentForChildren(),
                isClean());
        numActiveRental3BrHouses_ = null;
      }
      return numActiveRental3BrHousesBuilder_;
    }

    @Override
    public boolean hasNumActiveRental4BrHouses() {
      // This becomes true as soon as a nested builder exists, even while its value is still 0.
      return numActiveRental4BrHousesBuilder_ != null || numActiveRental4BrHouses_ != null;
    }

    @Override
    public Int32Value getNumActiveRental4BrHouses() {
      if (numActiveRental4BrHousesBuilder_ == null) {
        // This never returns null. Unset reads as the default instance (value 0), so only
        // hasNumActiveRental4BrHouses separates "unset" from "zero".
        return numActiveRental4BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental4BrHouses_;
      } else {
        return numActiveRental4BrHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRental4BrHouses(Int32Value value) {
      if (numActiveRental4BrHousesBuilder_ == null) {
        // Null is rejected explicitly only on this path. The nested-builder branch passes the
        // value straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental4BrHouses_ = value;
        onChanged();
      } else {
        numActiveRental4BrHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRental4BrHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRental4BrHousesBuilder_ == null) {
        numActiveRental4BrHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental4BrHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRental4BrHouses(Int32Value value) {
      if (numActiveRental4BrHousesBuilder_ == null) {
        if (numActiveRental4BrHouses_ != null) {
          numActiveRental4BrHouses_ =
            Int32Value.newBuilder(numActiveRental4BrHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental4BrHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRental4BrHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRental4BrHouses() {
      if (numActiveRental4BrHousesBuilder_ == null) {
        numActiveRental4BrHouses_ = null;
        onChanged();
      } else {
        numActiveRental4BrHouses_ = null;
        numActiveRental4BrHousesBuilder_ = null;
      }

      return this;
    }

    /**
     * As with the three-bedroom field, calling this makes the field present even if it was unset.
     */
    public Int32Value.Builder getNumActiveRental4BrHousesBuilder() {

      onChanged();
      return getNumActiveRental4BrHousesFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRental4BrHousesOrBuilder() {
      if (numActiveRental4BrHousesBuilder_ != null) {
        return numActiveRental4BrHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental4BrHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRental4BrHouses_;
      }
    }

    /**
     * This switches the field to a nested builder and nulls the plain value so that only the
     * builder holds the count from here on.
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getNumActiveRental4BrHousesFieldBuilder() {
      // The builder is created only once. Later calls return the same instance until a clear drops
      // it.
      if (numActiveRental4BrHousesBuilder_ == null) {
        numActiveRental4BrHousesBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRental4BrHouses(),
                getParentForChildren(),
                isClean());
        numActiveRental4BrHouses_ = null;
      }
      return numActiveRental4BrHousesBuilder_;
    }

    @Override
    public boolean hasNumActiveRental5BrHouses() {
      // This is true while either the nested builder or the plain value exists. A stored 0 still
      // counts as present.
      return numActiveRental5BrHousesBuilder_ != null || numActiveRental5BrHouses_ != null;
    }

    @Override
    public Int32Value getNumActiveRental5BrHouses() {
      if (numActiveRental5BrHousesBuilder_ == null) {
        return numActiveRental5BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental5BrHouses_;
      } else {
        return numActiveRental5BrHousesBuilder_.getMessage();
      }
    }

    /**
     * This replaces any existing value outright, with no merge.
     */
    public Builder setNumActiveRental5BrHouses(Int32Value value) {
      if (numActiveRental5BrHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental5BrHouses_ = value;
        onChanged();
      } else {
        numActiveRental5BrHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRental5BrHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRental5BrHousesBuilder_ == null) {
        numActiveRental5BrHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental5BrHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merge follows proto3 rules: existing 2 merged with 0 stays 2, and merged with 4 becomes 4.
     */
    public Builder mergeNumActiveRental5BrHouses(Int32Value value) {
      if (numActiveRental5BrHousesBuilder_ == null) {
        if (numActiveRental5BrHouses_ != null) {
          numActiveRental5BrHouses_ =
            Int32Value.newBuilder(numActiveRental5BrHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental5BrHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRental5BrHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Both references are nulled in builder mode so has* reports false afterwards.
     */
    public Builder clearNumActiveRental5BrHouses() {
      if (numActiveRental5BrHousesBuilder_ == null) {
        numActiveRental5BrHouses_ = null;
        onChanged();
      } else {
        numActiveRental5BrHouses_ = null;
        numActiveRental5BrHousesBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRental5BrHousesBuilder() {

      onChanged();
      return getNumActiveRental5BrHousesFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRental5BrHousesOrBuilder() {
      if (numActiveRental5BrHousesBuilder_ != null) {
        return numActiveRental5BrHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental5BrHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRental5BrHouses_;
      }
    }

    /**
     * This moves the count into a nested builder, and the plain value is nulled so that only one
     * source remains.
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getNumActiveRental5BrHousesFieldBuilder() {
      if (numActiveRental5BrHousesBuilder_ == null) {
        numActiveRental5BrHousesBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRental5BrHouses(),
                getParentForChildren(),
                isClean());
        numActiveRental5BrHouses_ = null;
      }
      return numActiveRental5BrHousesBuilder_;
    }

    @Override
    public boolean hasNumActiveRentalPetFriendlyApartments() {
      // Presence is tracked by the wrapper's reference, not its number, so a count of 0 set
      // explicitly still reports true.
      return numActiveRentalPetFriendlyApartmentsBuilder_ != null || numActiveRentalPetFriendlyApartments_ != null;
    }

    @Override
    public Int32Value getNumActiveRentalPetFriendlyApartments() {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        return numActiveRentalPetFriendlyApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyApartments_;
      } else {
        return numActiveRentalPetFriendlyApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalPetFriendlyApartments(Int32Value value) {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalPetFriendlyApartments_ = value;
        onChanged();
      } else {
        numActiveRentalPetFriendlyApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalPetFriendlyApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        numActiveRentalPetFriendlyApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalPetFriendlyApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * The existing value is copied into a fresh builder before merging, so the previously stored
     * Int32Value instance is left unchanged.
     */
    public Builder mergeNumActiveRentalPetFriendlyApartments(Int32Value value) {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        if (numActiveRentalPetFriendlyApartments_ != null) {
          numActiveRentalPetFriendlyApartments_ =
            Int32Value.newBuilder(numActiveRentalPetFriendlyApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalPetFriendlyApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalPetFriendlyApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalPetFriendlyApartments() {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        numActiveRentalPetFriendlyApartments_ = null;
        onChanged();
      } else {
        numActiveRentalPetFriendlyApartments_ = null;
        numActiveRentalPetFriendlyApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalPetFriendlyApartmentsBuilder() {

      onChanged();
      return getNumActiveRentalPetFriendlyApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalPetFriendlyApartmentsOrBuilder() {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ != null) {
        return numActiveRentalPetFriendlyApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalPetFriendlyApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyApartments_;
      }
    }

    /**
     * This is the same one-way switch to a nested builder. Only a clear returns the field to
     * plain-value mode.
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getNumActiveRentalPetFriendlyApartmentsFieldBuilder() {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        numActiveRentalPetFriendlyApartmentsBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalPetFriendlyApartments(),
                getParentForChildren(),
                isClean());
        numActiveRentalPetFriendlyApartments_ = null;
      }
      return numActiveRentalPetFriendlyApartmentsBuilder_;
    }

    @Override
    public boolean hasNumActiveRentalApartmentsWithLaundry() {
      return numActiveRentalApartmentsWithLaundryBuilder_ != null || numActiveRentalApartmentsWithLaundry_ != null;
    }

    @Override
    public Int32Value getNumActiveRentalApartmentsWithLaundry() {
      if (numActiveRentalApartmentsWithLaundryBuilder_ == null) {
        return numActiveRentalApartmentsWithLaundry_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithLaundry_;
      } else {
        return numActiveRentalApartmentsWithLaundryBuilder_.getMessage();
      }
    }

    /**
     * This overwrites the current count. In nested-builder mode the builder instance is kept and
     * only its message is replaced.
     */
    public Builder setNumActiveRentalApartmentsWithLaundry(Int32Value value) {
      if (numActiveRentalApartmentsWithLaundryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalApartmentsWithLaundry_ = value;
        onChanged();
      } else {
        numActiveRentalApartmentsWithLaundryBuilder_.setMessage(value);
      }

      return this;
    }

        public RegionListingCount.Builder setNumActiveRentalApartmentsWithLaundry(Int32Value.Builder builderForValue) {
            // With no field builder the built value is stored directly. Otherwise it must go
            // through the field builder, which now owns the value.
            if (this.numActiveRentalApartmentsWithLaundryBuilder_ == null) {
                this.numActiveRentalApartmentsWithLaundry_ = builderForValue.build();
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsWithLaundryBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges into whatever is already set, following the same rules as the merge methods
         * below.
         */
        public RegionListingCount.Builder mergeNumActiveRentalApartmentsWithLaundry(Int32Value value) {
            if (this.numActiveRentalApartmentsWithLaundryBuilder_ == null) {
                if (this.numActiveRentalApartmentsWithLaundry_ != null) {
                    // Int32Value follows proto3 merge rules: a zero in the incoming value keeps
                    // the current count, and a nonzero one replaces it. For example, 5 merged with
                    // 0 stays 5, and 5 merged with 7 becomes 7. The current value is copied into a
                    // fresh builder, so the stored instance is never changed.
                    this.numActiveRentalApartmentsWithLaundry_ = Int32Value.newBuilder(this.numActiveRentalApartmentsWithLaundry_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing stored yet, merging is the same as setting, and the incoming
                    // instance is kept as given.
                    this.numActiveRentalApartmentsWithLaundry_ = value;
                }

                this.onChanged();
            } else {
                this.numActiveRentalApartmentsWithLaundryBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Afterwards the field reads as unset, and its getter returns the default instance.
         */
        public RegionListingCount.Builder clearNumActiveRentalApartmentsWithLaundry() {
            if (this.numActiveRentalApartmentsWithLaundryBuilder_ == null) {
                this.numActiveRentalApartmentsWithLaundry_ = null;
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsWithLaundry_ = null;
                // Dropping the field builder detaches it. An Int32Value.Builder handed out earlier
                // no longer affects this message.
                this.numActiveRentalApartmentsWithLaundryBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches this field to field-builder form for as long as it is not cleared.
         */
        public Int32Value.Builder getNumActiveRentalApartmentsWithLaundryBuilder() {
            // The caller may change the returned builder at any time, so this builder is marked
            // changed before handing it out.
            this.onChanged();
            return (Int32Value.Builder)this.getNumActiveRentalApartmentsWithLaundryFieldBuilder().getBuilder();
        }

        public Int32ValueOrBuilder getNumActiveRentalApartmentsWithLaundryOrBuilder() {
            if (this.numActiveRentalApartmentsWithLaundryBuilder_ != null) {
                // Returns a live view of the builder's state without building a message.
                return (Int32ValueOrBuilder)this.numActiveRentalApartmentsWithLaundryBuilder_.getMessageOrBuilder();
            } else {
                // Getters never return null. An unset field reads as the default instance, whose
                // count is 0.
                return this.numActiveRentalApartmentsWithLaundry_ == null ? Int32Value.getDefaultInstance() : this.numActiveRentalApartmentsWithLaundry_;
            }
        }

        /**
         * Creates the field builder on first use and then always returns that same instance.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithLaundryFieldBuilder() {
            if (this.numActiveRentalApartmentsWithLaundryBuilder_ == null) {
                // The new field builder starts from the current value, or the default instance
                // when unset, so nothing set earlier is lost. It shares this builder's parent so
                // edits made through it are reported up. isClean() gives it the right starting
                // dirty state.
                this.numActiveRentalApartmentsWithLaundryBuilder_ = new SingleFieldBuilderV3(this.getNumActiveRentalApartmentsWithLaundry(), this.getParentForChildren(), this.isClean());
                // From here on the field builder holds the value. Nulling the plain field keeps a
                // single copy, so reads and writes cannot disagree.
                this.numActiveRentalApartmentsWithLaundry_ = null;
            }

            return this.numActiveRentalApartmentsWithLaundryBuilder_;
        }

        public boolean hasNumActiveRentalApartmentsWithAC() {
            // A field counts as present if either form is held, even when the held count is 0.
            // This is how an explicit zero is told apart from an unset field.
            return this.numActiveRentalApartmentsWithACBuilder_ != null || this.numActiveRentalApartmentsWithAC_ != null;
        }

        /**
         * Builds from the field builder when one exists, so pending nested edits are included.
         */
        public Int32Value getNumActiveRentalApartmentsWithAC() {
            if (this.numActiveRentalApartmentsWithACBuilder_ == null) {
                return this.numActiveRentalApartmentsWithAC_ == null ? Int32Value.getDefaultInstance() : this.numActiveRentalApartmentsWithAC_;
            } else {
                return (Int32Value)this.numActiveRentalApartmentsWithACBuilder_.getMessage();
            }
        }

        /**
         * Replaces any earlier value; no merging takes place.
         */
        public RegionListingCount.Builder setNumActiveRentalApartmentsWithAC(Int32Value value) {
            if (this.numActiveRentalApartmentsWithACBuilder_ == null) {
                // A null value is rejected only on this path. Storing null here would silently
                // clear the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                this.numActiveRentalApartmentsWithAC_ = value;
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsWithACBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The given builder is built at call time. Later changes to it are not seen by this
         * message.
         */
        public RegionListingCount.Builder setNumActiveRentalApartmentsWithAC(Int32Value.Builder builderForValue) {
            if (this.numActiveRentalApartmentsWithACBuilder_ == null) {
                this.numActiveRentalApartmentsWithAC_ = builderForValue.build();
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsWithACBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges the same way as the laundry count above.
         */
        public RegionListingCount.Builder mergeNumActiveRentalApartmentsWithAC(Int32Value value) {
            if (this.numActiveRentalApartmentsWithACBuilder_ == null) {
                if (this.numActiveRentalApartmentsWithAC_ != null) {
                    this.numActiveRentalApartmentsWithAC_ = Int32Value.newBuilder(this.numActiveRentalApartmentsWithAC_).mergeFrom(value).buildPartial();
                } else {
                    this.numActiveRentalApartmentsWithAC_ = value;
                }

                this.onChanged();
            } else {
                this.numActiveRentalApartmentsWithACBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Same two-form clearing as the laundry count; the field builder branch does not call
         * onChanged.
         */
        public RegionListingCount.Builder clearNumActiveRentalApartmentsWithAC() {
            if (this.numActiveRentalApartmentsWithACBuilder_ == null) {
                this.numActiveRentalApartmentsWithAC_ = null;
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsWithAC_ = null;
                this.numActiveRentalApartmentsWithACBuilder_ = null;
            }

            return this;
        }

        /**
         * Marks this builder changed, then exposes a nested builder, as for the laundry count.
         */
        public Int32Value.Builder getNumActiveRentalApartmentsWithACBuilder() {
            this.onChanged();
            return (Int32Value.Builder)this.getNumActiveRentalApartmentsWithACFieldBuilder().getBuilder();
        }

        /**
         * Reads without forcing the field into field-builder form.
         */
        public Int32ValueOrBuilder getNumActiveRentalApartmentsWithACOrBuilder() {
            if (this.numActiveRentalApartmentsWithACBuilder_ != null) {
                return (Int32ValueOrBuilder)this.numActiveRentalApartmentsWithACBuilder_.getMessageOrBuilder();
            } else {
                return this.numActiveRentalApartmentsWithAC_ == null ? Int32Value.getDefaultInstance() : this.numActiveRentalApartmentsWithAC_;
            }
        }

        /**
         * Seeds the field builder from the current value, then nulls the plain field.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithACFieldBuilder() {
            if (this.numActiveRentalApartmentsWithACBuilder_ == null) {
                this.numActiveRentalApartmentsWithACBuilder_ = new SingleFieldBuilderV3(this.getNumActiveRentalApartmentsWithAC(), this.getParentForChildren(), this.isClean());
                this.numActiveRentalApartmentsWithAC_ = null;
            }

            return this.numActiveRentalApartmentsWithACBuilder_;
        }

        /**
         * True even when the stored count is 0.
         */
        public boolean hasNumActiveRentalApartmentsUnder700() {
            return this.numActiveRentalApartmentsUnder700Builder_ != null || this.numActiveRentalApartmentsUnder700_ != null;
        }

        /**
         * Never null; unset reads as the default instance.
         */
        public Int32Value getNumActiveRentalApartmentsUnder700() {
            if (this.numActiveRentalApartmentsUnder700Builder_ == null) {
                return this.numActiveRentalApartmentsUnder700_ == null ? Int32Value.getDefaultInstance() : this.numActiveRentalApartmentsUnder700_;
            } else {
                return (Int32Value)this.numActiveRentalApartmentsUnder700Builder_.getMessage();
            }
        }

        /**
         * Null is rejected only when no field builder exists.
         */
        public RegionListingCount.Builder setNumActiveRentalApartmentsUnder700(Int32Value value) {
            if (this.numActiveRentalApartmentsUnder700Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.numActiveRentalApartmentsUnder700_ = value;
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsUnder700Builder_.setMessage(value);
            }

            return this;
        }

        /**
         * The argument is built once, at call time.
         */
        public RegionListingCount.Builder setNumActiveRentalApartmentsUnder700(Int32Value.Builder builderForValue) {
            if (this.numActiveRentalApartmentsUnder700Builder_ == null) {
                this.numActiveRentalApartmentsUnder700_ = builderForValue.build();
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsUnder700Builder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Proto3 merge: a nonzero incoming count replaces the current one, and zero keeps it.
         */
        public RegionListingCount.Builder mergeNumActiveRentalApartmentsUnder700(Int32Value value) {
            if (this.numActiveRentalApartmentsUnder700Builder_ == null) {
                if (this.numActiveRentalApartmentsUnder700_ != null) {
                    this.numActiveRentalApartmentsUnder700_ = Int32Value.newBuilder(this.numActiveRentalApartmentsUnder700_).mergeFrom(value).buildPartial();
                } else {
                    this.numActiveRentalApartmentsUnder700_ = value;
                }

                this.onChanged();
            } else {
                this.numActiveRentalApartmentsUnder700Builder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Leaves the field unset and detaches any field builder.
         */
        public RegionListingCount.Builder clearNumActiveRentalApartmentsUnder700() {
            if (this.numActiveRentalApartmentsUnder700Builder_ == null) {
                this.numActiveRentalApartmentsUnder700_ = null;
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsUnder700_ = null;
                this.numActiveRentalApartmentsUnder700Builder_ = null;
            }

            return this;
        }

        public Int32Value.Builder getNumActiveRentalApartmentsUnder700Builder() {
            this.onChanged();
            return (Int32Value.Builder)this.getNumActiveRentalApartmentsUnder700FieldBuilder().getBuilder();
        }

        public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder700OrBuilder() {
            if (this.numActiveRentalApartmentsUnder700Builder_ != null) {
                return (Int32ValueOrBuilder)this.numActiveRentalApartmentsUnder700Builder_.getMessageOrBuilder();
            } else {
                return this.numActiveRentalApartmentsUnder700_ == null ? Int32Value.getDefaultInstance() : this.numActiveRentalApartmentsUnder700_;
            }
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsUnder700FieldBuilder() {
            if (this.numActiveRentalApartmentsUnder700Builder_ == null) {
                // Carries the current or default value into the new field builder before the plain
                // field is dropped.
                this.numActiveRentalApartmentsUnder700Builder_ = new SingleFieldBuilderV3(this.getNumActiveRentalApartmentsUnder700(), this.getParentForChildren(), this.isClean());
                this.numActiveRentalApartmentsUnder700_ = null;
            }

            return this.numActiveRentalApartmentsUnder700Builder_;
        }

        /**
         * Present if either form holds a value.
         */
        public boolean hasNumActiveRentalApartmentsUnder800() {
            return this.numActiveRentalApartmentsUnder800Builder_ != null || this.numActiveRentalApartmentsUnder800_ != null;
        }

        public Int32Value getNumActiveRentalApartmentsUnder800() {
            if (this.numActiveRentalApartmentsUnder800Builder_ == null) {
                return this.numActiveRentalApartmentsUnder800_ == null ? Int32Value.getDefaultInstance() : this.numActiveRentalApartmentsUnder800_;
            } else {
                return (Int32Value)this.numActiveRentalApartmentsUnder800Builder_.getMessage();
            }
        }

        public RegionListingCount.Builder setNumActiveRentalApartmentsUnder800(Int32Value value) {
            if (this.numActiveRentalApartmentsUnder800Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.numActiveRentalApartmentsUnder800_ = value;
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsUnder800Builder_.setMessage(value);
            }

            return this;
        }

        public RegionListingCount.Builder setNumActiveRentalApartmentsUnder800(Int32Value.Builder builderForValue) {
            if (this.numActiveRentalApartmentsUnder800Builder_ == null) {
                this.numActiveRentalApartmentsUnder800_ = builderForValue.build();
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsUnder800Builder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges with the same zero-keeps rule as the other counts.
         */
        public RegionListingCount.Builder mergeNumActiveRentalApartmentsUnder800(Int32Value value) {
            if (this.numActiveRentalApartmentsUnder800Builder_ == null) {
                if (this.numActiveRentalApartmentsUnder800_ != null) {
                    this.numActiveRentalApartmentsUnder800_ = Int32Value.newBuilder(this.numActiveRentalApartmentsUnder800_).mergeFrom(value).buildPartial();
                } else {
                    this.numActiveRentalApartmentsUnder800_ = value;
                }

                this.onChanged();
            } else {
                this.numActiveRentalApartmentsUnder800Builder_.mergeFrom(value);
            }

            return this;
        }

        public RegionListingCount.Builder clearNumActiveRentalApartmentsUnder800() {
            if (this.numActiveRentalApartmentsUnder800Builder_ == null) {
                this.numActiveRentalApartmentsUnder800_ = null;
                this.onChanged();
            } else {
                this.numActiveRentalApartmentsUnder800_ = null;
                this.numActiveRentalApartmentsUnder800Builder_ = null;
            }

            return this;
        }

        public Int32Value.Builder getNumActiveRentalApartmentsUnder800Builder() {
            this.onChanged();
            return (Int32Value.Builder)this.getNumActiveRentalApartmentsUnder800FieldBuilder().getBuilder();
        }

        public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder800OrBuilder() {
            if (this.numActiveRentalApartmentsUnder800Builder_ != null) {
                return (Int32ValueOrBuilder)this.numActiveRentalApartmentsUnder800Builder_.getMessageOrBuilder();
            } else {
                return this.numActiveRentalApartmentsUnder800_ == null ? Int32Value.getDefaultInstance() : this.numActiveRentalApartmentsUnder800_;
            }
        }

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsUnder800FieldBuilder() {
            if (this.numActiveRentalApartmentsUnder800Builder_ == null) {
                // Seeds from the current value so earlier sets survive the switch.
                this.numActiveRentalApartmentsUnder800Builder_ = new SingleFieldBuilderV3(this.getNumActiveRentalApartmentsUnder800(), this.getParentForChildren(), this.isClean());
                this.numActiveRentalApartmentsUnder800_ = null;
            }

            return this.numActiveRentalApartmentsUnder800Builder_;
        }

        /**
         * Presence covers both storage forms.
         */
        public boolean hasNumActiveRentalApartmentsUnder900() {
            return this.numActiveRentalApartmentsUnder900Builder_ != null || this.numActiveRentalApartmentsUnder900_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder900() {
            if (numActiveRentalApartmentsUnder900Builder_ == null) {
                // An unset field reads as the default instance, never null. Its value is 0, so
                // this getter alone cannot tell an unset count from a zero count.
                return numActiveRentalApartmentsUnder900_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder900_;
            } else {
                return numActiveRentalApartmentsUnder900Builder_.getMessage();
            }
        }

        public Builder setNumActiveRentalApartmentsUnder900(com.google.protobuf.Int32Value value) {
            if (numActiveRentalApartmentsUnder900Builder_ == null) {
                if (value == null) {
                    // Null is rejected here only on the plain-reference path. With a field builder
                    // active, the value goes to setMessage instead.
                    throw new NullPointerException();
                }
                // Int32Value instances are immutable, so the stored reference cannot change
                // underneath this builder.
                numActiveRentalApartmentsUnder900_ = value;

                onChanged();
            } else {
                numActiveRentalApartmentsUnder900Builder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalApartmentsUnder900(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalApartmentsUnder900Builder_ == null) {
                // build() takes a snapshot of the caller's builder. Edits made to builderForValue
                // afterwards do not reach this field.
                numActiveRentalApartmentsUnder900_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalApartmentsUnder900Builder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalApartmentsUnder900(com.google.protobuf.Int32Value value) {
            if (numActiveRentalApartmentsUnder900Builder_ == null) {
                if (numActiveRentalApartmentsUnder900_ != null) {
                    // Merging into an existing count follows proto3 scalar rules: a nonzero
                    // incoming value replaces the old one, and a zero leaves it alone. For
                    // example, 5 merged with 7 gives 7, while 5 merged with 0 stays 5.
                    // buildPartial skips the initialization check.
                    numActiveRentalApartmentsUnder900_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalApartmentsUnder900_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing stored yet, the incoming message is adopted as is, so merging
                    // into an empty field behaves like setting it.
                    numActiveRentalApartmentsUnder900_ = value;
                }
                onChanged();
            } else {
                numActiveRentalApartmentsUnder900Builder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalApartmentsUnder900() {
            if (numActiveRentalApartmentsUnder900Builder_ == null) {
                numActiveRentalApartmentsUnder900_ = null;
                onChanged();
            } else {
                numActiveRentalApartmentsUnder900_ = null;
                // Dropping the field builder returns the field to plain-reference form. A nested
                // builder handed out before this point no longer affects this message.
                numActiveRentalApartmentsUnder900Builder_ = null;
            }

            return this;
        }

        /**
         * Calling this moves the field into field-builder form. From then on the field counts as
         * present, even if the returned builder is never edited.
         */
        public com.google.protobuf.Int32Value.Builder getNumActiveRentalApartmentsUnder900Builder() {

            // onChanged runs before the nested builder is handed out, since the caller is expected
            // to edit it and this builder must not stay marked clean.
            onChanged();
            return getNumActiveRentalApartmentsUnder900FieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder900OrBuilder() {
            if (numActiveRentalApartmentsUnder900Builder_ != null) {
                // While a field builder is active, this returns a live view that reflects later
                // edits, not a snapshot.
                return numActiveRentalApartmentsUnder900Builder_.getMessageOrBuilder();
            } else {
                return numActiveRentalApartmentsUnder900_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder900_;
            }
        }

        // Lazily creates the field builder, handing the current value over to it.
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalApartmentsUnder900FieldBuilder() {
            if (numActiveRentalApartmentsUnder900Builder_ == null) {
                // The field builder is seeded with the current value, which is the default
                // instance when unset. Passing the parent lets edits on the nested builder mark
                // this builder changed. isClean tells the field builder whether that notification
                // is still needed.
                numActiveRentalApartmentsUnder900Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalApartmentsUnder900(),
                        getParentForChildren(),
                        isClean());
                // The value now lives only in the field builder. Keeping the plain reference as
                // well would leave two copies that could drift apart.
                numActiveRentalApartmentsUnder900_ = null;
            }
            return numActiveRentalApartmentsUnder900Builder_;
        }

        @java.lang.Override
        public boolean hasNumActiveRentalApartmentsUnder1000() {
            // This becomes true as soon as a field builder exists, even if it still holds the
            // default. For example, after getNumActiveRentalApartmentsUnder1000Builder() with no
            // edits, this returns true while the getter's value is 0.
            return numActiveRentalApartmentsUnder1000Builder_ != null || numActiveRentalApartmentsUnder1000_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder1000() {
            if (numActiveRentalApartmentsUnder1000Builder_ == null) {
                // When the plain reference is null, the shared default instance is returned, so
                // callers must not compare the result by identity to detect absence.
                return numActiveRentalApartmentsUnder1000_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1000_;
            } else {
                return numActiveRentalApartmentsUnder1000Builder_.getMessage();
            }
        }

        public Builder setNumActiveRentalApartmentsUnder1000(com.google.protobuf.Int32Value value) {
            if (numActiveRentalApartmentsUnder1000Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalApartmentsUnder1000_ = value;

                onChanged();
            } else {
                numActiveRentalApartmentsUnder1000Builder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalApartmentsUnder1000(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalApartmentsUnder1000Builder_ == null) {
                numActiveRentalApartmentsUnder1000_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1000Builder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalApartmentsUnder1000(com.google.protobuf.Int32Value value) {
            if (numActiveRentalApartmentsUnder1000Builder_ == null) {
                if (numActiveRentalApartmentsUnder1000_ != null) {
                    numActiveRentalApartmentsUnder1000_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalApartmentsUnder1000_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRentalApartmentsUnder1000_ = value;
                }
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1000Builder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalApartmentsUnder1000() {
            if (numActiveRentalApartmentsUnder1000Builder_ == null) {
                numActiveRentalApartmentsUnder1000_ = null;
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1000_ = null;
                numActiveRentalApartmentsUnder1000Builder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalApartmentsUnder1000Builder() {

            onChanged();
            return getNumActiveRentalApartmentsUnder1000FieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1000OrBuilder() {
            if (numActiveRentalApartmentsUnder1000Builder_ != null) {
                return numActiveRentalApartmentsUnder1000Builder_.getMessageOrBuilder();
            } else {
                return numActiveRentalApartmentsUnder1000_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1000_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalApartmentsUnder1000FieldBuilder() {
            if (numActiveRentalApartmentsUnder1000Builder_ == null) {
                numActiveRentalApartmentsUnder1000Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalApartmentsUnder1000(),
                        getParentForChildren(),
                        isClean());
                numActiveRentalApartmentsUnder1000_ = null;
            }
            return numActiveRentalApartmentsUnder1000Builder_;
        }

        @java.lang.Override
        public boolean hasNumActiveRentalApartmentsUnder1200() {
            // Presence here depends only on which references are non-null, not on the count's
            // value. A field explicitly set to 0 reports true.
            return numActiveRentalApartmentsUnder1200Builder_ != null || numActiveRentalApartmentsUnder1200_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder1200() {
            if (numActiveRentalApartmentsUnder1200Builder_ == null) {
                return numActiveRentalApartmentsUnder1200_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1200_;
            } else {
                return numActiveRentalApartmentsUnder1200Builder_.getMessage();
            }
        }

        public Builder setNumActiveRentalApartmentsUnder1200(com.google.protobuf.Int32Value value) {
            if (numActiveRentalApartmentsUnder1200Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalApartmentsUnder1200_ = value;

                onChanged();
            } else {
                numActiveRentalApartmentsUnder1200Builder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalApartmentsUnder1200(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalApartmentsUnder1200Builder_ == null) {
                numActiveRentalApartmentsUnder1200_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1200Builder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalApartmentsUnder1200(com.google.protobuf.Int32Value value) {
            if (numActiveRentalApartmentsUnder1200Builder_ == null) {
                if (numActiveRentalApartmentsUnder1200_ != null) {
                    numActiveRentalApartmentsUnder1200_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalApartmentsUnder1200_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRentalApartmentsUnder1200_ = value;
                }
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1200Builder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalApartmentsUnder1200() {
            if (numActiveRentalApartmentsUnder1200Builder_ == null) {
                numActiveRentalApartmentsUnder1200_ = null;
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1200_ = null;
                numActiveRentalApartmentsUnder1200Builder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalApartmentsUnder1200Builder() {

            onChanged();
            return getNumActiveRentalApartmentsUnder1200FieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1200OrBuilder() {
            if (numActiveRentalApartmentsUnder1200Builder_ != null) {
                return numActiveRentalApartmentsUnder1200Builder_.getMessageOrBuilder();
            } else {
                return numActiveRentalApartmentsUnder1200_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1200_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalApartmentsUnder1200FieldBuilder() {
            if (numActiveRentalApartmentsUnder1200Builder_ == null) {
                // Creating the field builder reads the getter first, so an unset field starts from
                // the default instance rather than null.
                numActiveRentalApartmentsUnder1200Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalApartmentsUnder1200(),
                        getParentForChildren(),
                        isClean());
                numActiveRentalApartmentsUnder1200_ = null;
            }
            return numActiveRentalApartmentsUnder1200Builder_;
        }

        @java.lang.Override
        public boolean hasNumActiveRentalApartmentsUnder1500() {
            return numActiveRentalApartmentsUnder1500Builder_ != null || numActiveRentalApartmentsUnder1500_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int32Value getNumActiveRentalApartmentsUnder1500() {
            if (numActiveRentalApartmentsUnder1500Builder_ == null) {
                return numActiveRentalApartmentsUnder1500_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1500_;
            } else {
                return numActiveRentalApartmentsUnder1500Builder_.getMessage();
            }
        }

        public Builder setNumActiveRentalApartmentsUnder1500(com.google.protobuf.Int32Value value) {
            if (numActiveRentalApartmentsUnder1500Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalApartmentsUnder1500_ = value;

                onChanged();
            } else {
                numActiveRentalApartmentsUnder1500Builder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalApartmentsUnder1500(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalApartmentsUnder1500Builder_ == null) {
                numActiveRentalApartmentsUnder1500_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1500Builder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalApartmentsUnder1500(com.google.protobuf.Int32Value value) {
            if (numActiveRentalApartmentsUnder1500Builder_ == null) {
                if (numActiveRentalApartmentsUnder1500_ != null) {
                    numActiveRentalApartmentsUnder1500_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalApartmentsUnder1500_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRentalApartmentsUnder1500_ = value;
                }
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1500Builder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalApartmentsUnder1500() {
            if (numActiveRentalApartmentsUnder1500Builder_ == null) {
                numActiveRentalApartmentsUnder1500_ = null;
                onChanged();
            } else {
                numActiveRentalApartmentsUnder1500_ = null;
                numActiveRentalApartmentsUnder1500Builder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalApartmentsUnder1500Builder() {

            onChanged();
            return getNumActiveRentalApartmentsUnder1500FieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalApartmentsUnder1500OrBuilder() {
            // Both branches return a non-null object, so callers can read the value without a null
            // check.
            if (numActiveRentalApartmentsUnder1500Builder_ != null) {
                return numActiveRentalApartmentsUnder1500Builder_.getMessageOrBuilder();
            } else {
                return numActiveRentalApartmentsUnder1500_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder1500_;
            }
        }

    // Lazily creates the nested field builder, handing the stored value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value,
            Int32Value.Builder,
            Int32ValueOrBuilder>
        getNumActiveRentalApartmentsUnder1500FieldBuilder() {
      if (numActiveRentalApartmentsUnder1500Builder_ == null) {
        // getParentForChildren() links the nested builder to this one, so edits made through it
        // mark this builder changed; isClean() passes on whether that notice is still owed.
        numActiveRentalApartmentsUnder1500Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value,
                Int32Value.Builder,
                Int32ValueOrBuilder>(
                getNumActiveRentalApartmentsUnder1500(),
                getParentForChildren(),
                isClean());
        // The plain field is cleared once its value moves into the nested builder, so from here on
        // the builder is the only copy; leaving both set would let the getters and the builder
        // disagree.
        numActiveRentalApartmentsUnder1500_ = null;
      }
      return numActiveRentalApartmentsUnder1500Builder_;
    }

    @java.lang.Override
    public boolean hasNumActiveRentalApartmentsUnder2000() {
      // Presence is true while a nested builder exists, even if its message still equals the
      // default, so calling getNumActiveRentalApartmentsUnder2000Builder() alone makes the field
      // present.
      return numActiveRentalApartmentsUnder2000Builder_ != null || numActiveRentalApartmentsUnder2000_ != null;
    }

    @java.lang.Override
    public Int32Value getNumActiveRentalApartmentsUnder2000() {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        // An unset field reads as the default instance, never null, but
        // hasNumActiveRentalApartmentsUnder2000() still reports it as absent.
        return numActiveRentalApartmentsUnder2000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder2000_;
      } else {
        return numActiveRentalApartmentsUnder2000Builder_.getMessage();
      }
    }

    public Builder setNumActiveRentalApartmentsUnder2000(Int32Value value) {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        // Null is rejected here; to unset the field, use
        // clearNumActiveRentalApartmentsUnder2000().
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalApartmentsUnder2000_ = value;
        onChanged();
      } else {
        numActiveRentalApartmentsUnder2000Builder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalApartmentsUnder2000(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        numActiveRentalApartmentsUnder2000_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalApartmentsUnder2000Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges into the field whether it is held as a plain message or in the nested builder.
     */
    public Builder mergeNumActiveRentalApartmentsUnder2000(Int32Value value) {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        if (numActiveRentalApartmentsUnder2000_ != null) {
          // Uses proto3 merge rules: the incoming value replaces the stored one only when it is
          // non-zero. For example, stored 5 merged with 0 stays 5, and merged with 7 becomes 7.
          numActiveRentalApartmentsUnder2000_ =
            Int32Value.newBuilder(numActiveRentalApartmentsUnder2000_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored, the incoming message is kept as given rather than merged into a
          // default.
          numActiveRentalApartmentsUnder2000_ = value;
        }
        onChanged();
      } else {
        numActiveRentalApartmentsUnder2000Builder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Clears the field so that it reads as absent again.
     */
    public Builder clearNumActiveRentalApartmentsUnder2000() {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        numActiveRentalApartmentsUnder2000_ = null;
        onChanged();
      } else {
        // Dropping the nested builder returns the field to the plain-slot mode, so presence turns
        // false; a builder obtained earlier from getNumActiveRentalApartmentsUnder2000Builder() is
        // no longer tied to this message.
        numActiveRentalApartmentsUnder2000_ = null;
        numActiveRentalApartmentsUnder2000Builder_ = null;
      }

      return this;
    }

    /**
     * Returns a mutable builder for the field, creating the nested builder on first use.
     */
    public Int32Value.Builder getNumActiveRentalApartmentsUnder2000Builder() {

      // Marked changed before the builder is handed out, because the caller may edit the field
      // through it without calling back into this class.
      onChanged();
      return getNumActiveRentalApartmentsUnder2000FieldBuilder().getBuilder();
    }

    @java.lang.Override
    public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder2000OrBuilder() {
      // While a nested builder exists, its live view is returned without building a message.
      if (numActiveRentalApartmentsUnder2000Builder_ != null) {
        return numActiveRentalApartmentsUnder2000Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalApartmentsUnder2000_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder2000_;
      }
    }

    // Lazily creates the nested field builder, handing the stored value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value,
            Int32Value.Builder,
            Int32ValueOrBuilder>
        getNumActiveRentalApartmentsUnder2000FieldBuilder() {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        numActiveRentalApartmentsUnder2000Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value,
                Int32Value.Builder,
                Int32ValueOrBuilder>(
                getNumActiveRentalApartmentsUnder2000(),
                getParentForChildren(),
                isClean());
        numActiveRentalApartmentsUnder2000_ = null;
      }
      return numActiveRentalApartmentsUnder2000Builder_;
    }

    @java.lang.Override
    public boolean hasNumActiveRentalPetFriendlyHouses() {
      // The same two-slot presence rule applies as for the under-2000 count.
      return numActiveRentalPetFriendlyHousesBuilder_ != null || numActiveRentalPetFriendlyHouses_ != null;
    }

    @java.lang.Override
    public Int32Value getNumActiveRentalPetFriendlyHouses() {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        return numActiveRentalPetFriendlyHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyHouses_;
      } else {
        return numActiveRentalPetFriendlyHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalPetFriendlyHouses(Int32Value value) {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalPetFriendlyHouses_ = value;
        onChanged();
      } else {
        numActiveRentalPetFriendlyHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalPetFriendlyHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        numActiveRentalPetFriendlyHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalPetFriendlyHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRentalPetFriendlyHouses(Int32Value value) {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        if (numActiveRentalPetFriendlyHouses_ != null) {
          // The same proto3 merge rule applies: only a non-zero incoming value replaces the stored
          // one.
          numActiveRentalPetFriendlyHouses_ =
            Int32Value.newBuilder(numActiveRentalPetFriendlyHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalPetFriendlyHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRentalPetFriendlyHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalPetFriendlyHouses() {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        numActiveRentalPetFriendlyHouses_ = null;
        onChanged();
      } else {
        numActiveRentalPetFriendlyHouses_ = null;
        numActiveRentalPetFriendlyHousesBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalPetFriendlyHousesBuilder() {

      // Marked changed before the builder is handed out, as with the under-2000 count.
      onChanged();
      return getNumActiveRentalPetFriendlyHousesFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public Int32ValueOrBuilder getNumActiveRentalPetFriendlyHousesOrBuilder() {
      if (numActiveRentalPetFriendlyHousesBuilder_ != null) {
        return numActiveRentalPetFriendlyHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalPetFriendlyHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyHouses_;
      }
    }

    // Lazily creates the nested field builder, handing the stored value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value,
            Int32Value.Builder,
            Int32ValueOrBuilder>
        getNumActiveRentalPetFriendlyHousesFieldBuilder() {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        numActiveRentalPetFriendlyHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value,
                Int32Value.Builder,
                Int32ValueOrBuilder>(
                getNumActiveRentalPetFriendlyHouses(),
                getParentForChildren(),
                isClean());
        numActiveRentalPetFriendlyHouses_ = null;
      }
      return numActiveRentalPetFriendlyHousesBuilder_;
    }

    @java.lang.Override
    public boolean hasNumActiveRentalHousesWithWasherDryer() {
      // The same two-slot presence rule applies as for the under-2000 count.
      return numActiveRentalHousesWithWasherDryerBuilder_ != null || numActiveRentalHousesWithWasherDryer_ != null;
    }

    @java.lang.Override
    public Int32Value getNumActiveRentalHousesWithWasherDryer() {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        return numActiveRentalHousesWithWasherDryer_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesWithWasherDryer_;
      } else {
        return numActiveRentalHousesWithWasherDryerBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalHousesWithWasherDryer(Int32Value value) {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesWithWasherDryer_ = value;
        onChanged();
      } else {
        numActiveRentalHousesWithWasherDryerBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalHousesWithWasherDryer(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        numActiveRentalHousesWithWasherDryer_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesWithWasherDryerBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRentalHousesWithWasherDryer(Int32Value value) {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        if (numActiveRentalHousesWithWasherDryer_ != null) {
          // The same proto3 merge rule applies: only a non-zero incoming value replaces the stored
          // one.
          numActiveRentalHousesWithWasherDryer_ =
            Int32Value.newBuilder(numActiveRentalHousesWithWasherDryer_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHousesWithWasherDryer_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesWithWasherDryerBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalHousesWithWasherDryer() {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        numActiveRentalHousesWithWasherDryer_ = null;
        onChanged();
      } else {
        numActiveRentalHousesWithWasherDryer_ = null;
        numActiveRentalHousesWithWasherDryerBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalHousesWithWasherDryerBuilder() {

      // Marked changed before the builder is handed out, as with the under-2000 count.
      onChanged();
      return getNumActiveRentalHousesWithWasherDryerFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public Int32ValueOrBuilder getNumActiveRentalHousesWithWasherDryerOrBuilder() {
      if (numActiveRentalHousesWithWasherDryerBuilder_ != null) {
        return numActiveRentalHousesWithWasherDryerBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesWithWasherDryer_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesWithWasherDryer_;
      }
    }

    // Lazily creates the nested field builder, handing the stored value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value,
            Int32Value.Builder,
            Int32ValueOrBuilder>
        getNumActiveRentalHousesWithWasherDryerFieldBuilder() {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        numActiveRentalHousesWithWasherDryerBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value,
                Int32Value.Builder,
                Int32ValueOrBuilder>(
                getNumActiveRentalHousesWithWasherDryer(),
                getParentForChildren(),
                isClean());
        numActiveRentalHousesWithWasherDryer_ = null;
      }
      return numActiveRentalHousesWithWasherDryerBuilder_;
    }

    @java.lang.Override
    public boolean hasNumActiveRentalApartmentsWithDishwasher() {
      // The same two-slot presence rule applies as for the under-2000 count.
      return numActiveRentalApartmentsWithDishwasherBuilder_ != null || numActiveRentalApartmentsWithDishwasher_ != null;
    }

    @java.lang.Override
    public Int32Value getNumActiveRentalApartmentsWithDishwasher() {
      if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
        return numActiveRentalApartmentsWithDishwasher_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithDishwasher_;
      } else {
        return numActiveRentalApartmentsWithDishwasherBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalApartmentsWithDishwasher(Int32Value value) {
      if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalApartmentsWithDishwasher_ = value;
        onChanged();
      } else {
        numActiveRentalApartmentsWithDishwasherBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalApartmentsWithDishwasher(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        numActiveRentalApartmentsWithDishwasher_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalApartmentsWithDishwasherBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

		public Builder mergeNumActiveRentalApartmentsWithDishwasher(
				Int32Value numActiveRentalApartmentsWithDishwasher) {
			if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
				if (numActiveRentalApartmentsWithDishwasher_ != null) {
					// Merging into an existing value copies it before changing it, so a message
					// shared with another holder is never altered. Under proto3 merge rules a
					// nonzero value in the argument replaces the current one: current 5 merged
					// with 7 gives 7, but merged with 0 it stays 5.
					numActiveRentalApartmentsWithDishwasher_ = Int32Value
							.newBuilder(numActiveRentalApartmentsWithDishwasher_)
							.mergeFrom(numActiveRentalApartmentsWithDishwasher).buildPartial();
				} else {
					// With no current value the argument is stored as-is; a null argument leaves
					// the field unset.
					numActiveRentalApartmentsWithDishwasher_ = numActiveRentalApartmentsWithDishwasher;
				}
				onChanged();
			} else {
				numActiveRentalApartmentsWithDishwasherBuilder_
						.mergeFrom(numActiveRentalApartmentsWithDishwasher);
			}

			return this;
		}

		public Builder clearNumActiveRentalApartmentsWithDishwasher() {
			if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
				numActiveRentalApartmentsWithDishwasher_ = null;
				onChanged();
			} else {
				numActiveRentalApartmentsWithDishwasher_ = null;
				// Dropping the field builder detaches any Int32Value.Builder handed out earlier;
				// later edits on it no longer reach this message.
				numActiveRentalApartmentsWithDishwasherBuilder_ = null;
			}

			return this;
		}

		public Int32Value.Builder getNumActiveRentalApartmentsWithDishwasherBuilder() {

			// The caller may edit the returned builder at any time, so this builder is marked
			// changed up front.
			onChanged();
			return getNumActiveRentalApartmentsWithDishwasherFieldBuilder().getBuilder();
		}

		@Override
		public Int32ValueOrBuilder getNumActiveRentalApartmentsWithDishwasherOrBuilder() {
			if (numActiveRentalApartmentsWithDishwasherBuilder_ != null) {
				// In builder mode this is the live nested builder, so the value seen through it
				// can change after it is returned.
				return numActiveRentalApartmentsWithDishwasherBuilder_.getMessageOrBuilder();
			} else {
				return numActiveRentalApartmentsWithDishwasher_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithDishwasher_;
			}
		}

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithDishwasherFieldBuilder() {
			if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
				// Passing getParentForChildren() and isClean() lets later edits on the nested
				// builder mark this builder as changed.
				numActiveRentalApartmentsWithDishwasherBuilder_ = new SingleFieldBuilderV3<>(
						getNumActiveRentalApartmentsWithDishwasher(), getParentForChildren(),
						isClean());
				// From here on the field builder alone owns the value; nulling the plain field
				// keeps a stale copy from lingering beside it.
				numActiveRentalApartmentsWithDishwasher_ = null;
			}
			return numActiveRentalApartmentsWithDishwasherBuilder_;
		}

		@Override
		public boolean hasNumActiveRentalApartmentsWithUtilitiesIncluded() {
			// Presence holds in either form, so a count explicitly set to 0 still reports true.
			return numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ != null
					|| numActiveRentalApartmentsWithUtilitiesIncluded_ != null;
		}

		@Override
		public Int32Value getNumActiveRentalApartmentsWithUtilitiesIncluded() {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				// When unset, reads return the default instance (value 0) while has...() stays
				// false; callers must check presence to tell the two apart.
				return numActiveRentalApartmentsWithUtilitiesIncluded_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithUtilitiesIncluded_;
			} else {
				// Builds a message from the nested builder's current state.
				return numActiveRentalApartmentsWithUtilitiesIncludedBuilder_.getMessage();
			}
		}

		public Builder setNumActiveRentalApartmentsWithUtilitiesIncluded(
				Int32Value numActiveRentalApartmentsWithUtilitiesIncluded) {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				// Only the plain form checks for null here; in builder mode the argument goes
				// straight to setMessage.
				if (numActiveRentalApartmentsWithUtilitiesIncluded == null) {
					throw new NullPointerException();
				}
				numActiveRentalApartmentsWithUtilitiesIncluded_ = numActiveRentalApartmentsWithUtilitiesIncluded;
				onChanged();
			} else {
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_
						.setMessage(numActiveRentalApartmentsWithUtilitiesIncluded);
			}

			return this;
		}

		public Builder setNumActiveRentalApartmentsWithUtilitiesIncluded(
				Int32Value.Builder builderForValue) {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				// Takes a snapshot of the builder; later edits to builderForValue are not
				// reflected in this field.
				numActiveRentalApartmentsWithUtilitiesIncluded_ = builderForValue.build();
				onChanged();
			} else {
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_
						.setMessage(builderForValue.build());
			}

			return this;
		}

		public Builder mergeNumActiveRentalApartmentsWithUtilitiesIncluded(
				Int32Value numActiveRentalApartmentsWithUtilitiesIncluded) {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				if (numActiveRentalApartmentsWithUtilitiesIncluded_ != null) {
					numActiveRentalApartmentsWithUtilitiesIncluded_ = Int32Value
							.newBuilder(numActiveRentalApartmentsWithUtilitiesIncluded_)
							.mergeFrom(numActiveRentalApartmentsWithUtilitiesIncluded)
							.buildPartial();
				} else {
					numActiveRentalApartmentsWithUtilitiesIncluded_ = numActiveRentalApartmentsWithUtilitiesIncluded;
				}
				onChanged();
			} else {
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_
						.mergeFrom(numActiveRentalApartmentsWithUtilitiesIncluded);
			}

			return this;
		}

		public Builder clearNumActiveRentalApartmentsWithUtilitiesIncluded() {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				numActiveRentalApartmentsWithUtilitiesIncluded_ = null;
				onChanged();
			} else {
				numActiveRentalApartmentsWithUtilitiesIncluded_ = null;
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ = null;
			}

			return this;
		}

		public Int32Value.Builder getNumActiveRentalApartmentsWithUtilitiesIncludedBuilder() {

			onChanged();
			return getNumActiveRentalApartmentsWithUtilitiesIncludedFieldBuilder().getBuilder();
		}

		@Override
		public Int32ValueOrBuilder getNumActiveRentalApartmentsWithUtilitiesIncludedOrBuilder() {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ != null) {
				return numActiveRentalApartmentsWithUtilitiesIncludedBuilder_.getMessageOrBuilder();
			} else {
				return numActiveRentalApartmentsWithUtilitiesIncluded_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithUtilitiesIncluded_;
			}
		}

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithUtilitiesIncludedFieldBuilder() {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				// Same handover as the dishwasher field: the current value, or the default
				// instance if unset, seeds the field builder, and the plain field is then nulled.
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ = new SingleFieldBuilderV3<>(
						getNumActiveRentalApartmentsWithUtilitiesIncluded(),
						getParentForChildren(), isClean());
				numActiveRentalApartmentsWithUtilitiesIncluded_ = null;
			}
			return numActiveRentalApartmentsWithUtilitiesIncludedBuilder_;
		}

		@Override
		public boolean hasNumActiveRentalApartmentsWithPool() {
			// A pool count of 0 that has been set is reported as present.
			return numActiveRentalApartmentsWithPoolBuilder_ != null
					|| numActiveRentalApartmentsWithPool_ != null;
		}

		@Override
		public Int32Value getNumActiveRentalApartmentsWithPool() {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				return numActiveRentalApartmentsWithPool_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithPool_;
			} else {
				return numActiveRentalApartmentsWithPoolBuilder_.getMessage();
			}
		}

		public Builder setNumActiveRentalApartmentsWithPool(
				Int32Value numActiveRentalApartmentsWithPool) {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				if (numActiveRentalApartmentsWithPool == null) {
					throw new NullPointerException();
				}
				numActiveRentalApartmentsWithPool_ = numActiveRentalApartmentsWithPool;
				onChanged();
			} else {
				numActiveRentalApartmentsWithPoolBuilder_
						.setMessage(numActiveRentalApartmentsWithPool);
			}

			return this;
		}

		public Builder setNumActiveRentalApartmentsWithPool(Int32Value.Builder builderForValue) {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				numActiveRentalApartmentsWithPool_ = builderForValue.build();
				onChanged();
			} else {
				numActiveRentalApartmentsWithPoolBuilder_.setMessage(builderForValue.build());
			}

			return this;
		}

		public Builder mergeNumActiveRentalApartmentsWithPool(
				Int32Value numActiveRentalApartmentsWithPool) {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				if (numActiveRentalApartmentsWithPool_ != null) {
					// Same copy-then-merge as the dishwasher field; a zero in the argument does
					// not overwrite a nonzero current count.
					numActiveRentalApartmentsWithPool_ = Int32Value
							.newBuilder(numActiveRentalApartmentsWithPool_)
							.mergeFrom(numActiveRentalApartmentsWithPool).buildPartial();
				} else {
					numActiveRentalApartmentsWithPool_ = numActiveRentalApartmentsWithPool;
				}
				onChanged();
			} else {
				numActiveRentalApartmentsWithPoolBuilder_.mergeFrom(numActiveRentalApartmentsWithPool);
			}

			return this;
		}

		public Builder clearNumActiveRentalApartmentsWithPool() {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				numActiveRentalApartmentsWithPool_ = null;
				onChanged();
			} else {
				numActiveRentalApartmentsWithPool_ = null;
				// Any pool builder handed out earlier is detached by this.
				numActiveRentalApartmentsWithPoolBuilder_ = null;
			}

			return this;
		}

		public Int32Value.Builder getNumActiveRentalApartmentsWithPoolBuilder() {

			onChanged();
			return getNumActiveRentalApartmentsWithPoolFieldBuilder().getBuilder();
		}

		@Override
		public Int32ValueOrBuilder getNumActiveRentalApartmentsWithPoolOrBuilder() {
			if (numActiveRentalApartmentsWithPoolBuilder_ != null) {
				return numActiveRentalApartmentsWithPoolBuilder_.getMessageOrBuilder();
			} else {
				return numActiveRentalApartmentsWithPool_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithPool_;
			}
		}

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithPoolFieldBuilder() {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				// Seeds the field builder from the current pool value, then gives up the plain
				// copy.
				numActiveRentalApartmentsWithPoolBuilder_ = new SingleFieldBuilderV3<>(
						getNumActiveRentalApartmentsWithPool(), getParentForChildren(),
						isClean());
				numActiveRentalApartmentsWithPool_ = null;
			}
			return numActiveRentalApartmentsWithPoolBuilder_;
		}

		@Override
		public boolean hasNumActiveRentalApartmentsWithParking() {
			// A parking count of 0 that has been set is reported as present.
			return numActiveRentalApartmentsWithParkingBuilder_ != null
					|| numActiveRentalApartmentsWithParking_ != null;
		}

		@Override
		public Int32Value getNumActiveRentalApartmentsWithParking() {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				return numActiveRentalApartmentsWithParking_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithParking_;
			} else {
				return numActiveRentalApartmentsWithParkingBuilder_.getMessage();
			}
		}

		public Builder setNumActiveRentalApartmentsWithParking(
				Int32Value numActiveRentalApartmentsWithParking) {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				if (numActiveRentalApartmentsWithParking == null) {
					throw new NullPointerException();
				}
				numActiveRentalApartmentsWithParking_ = numActiveRentalApartmentsWithParking;
				onChanged();
			} else {
				numActiveRentalApartmentsWithParkingBuilder_
						.setMessage(numActiveRentalApartmentsWithParking);
			}

			return this;
		}

		public Builder setNumActiveRentalApartmentsWithParking(Int32Value.Builder builderForValue) {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				numActiveRentalApartmentsWithParking_ = builderForValue.build();
				onChanged();
			} else {
				numActiveRentalApartmentsWithParkingBuilder_.setMessage(builderForValue.build());
			}

			return this;
		}

		public Builder mergeNumActiveRentalApartmentsWithParking(
				Int32Value numActiveRentalApartmentsWithParking) {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				if (numActiveRentalApartmentsWithParking_ != null) {
					// Same copy-then-merge as the other counts; a zero in the argument leaves the
					// current count unchanged.
					numActiveRentalApartmentsWithParking_ = Int32Value
							.newBuilder(numActiveRentalApartmentsWithParking_)
							.mergeFrom(numActiveRentalApartmentsWithParking).buildPartial();
				} else {
					numActiveRentalApartmentsWithParking_ = numActiveRentalApartmentsWithParking;
				}
				onChanged();
			} else {
				numActiveRentalApartmentsWithParkingBuilder_.mergeFrom(numActiveRentalApartmentsWithParking);
			}

			return this;
		}

		public Builder clearNumActiveRentalApartmentsWithParking() {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				numActiveRentalApartmentsWithParking_ = null;
				onChanged();
			} else {
				numActiveRentalApartmentsWithParking_ = null;
				// Any parking builder handed out earlier is detached by this.
				numActiveRentalApartmentsWithParkingBuilder_ = null;
			}

			return this;
		}

		public Int32Value.Builder getNumActiveRentalApartmentsWithParkingBuilder() {

			onChanged();
			return getNumActiveRentalApartmentsWithParkingFieldBuilder().getBuilder();
		}

		@Override
		public Int32ValueOrBuilder getNumActiveRentalApartmentsWithParkingOrBuilder() {
			if (numActiveRentalApartmentsWithParkingBuilder_ != null) {
				return numActiveRentalApartmentsWithParkingBuilder_.getMessageOrBuilder();
			} else {
				return numActiveRentalApartmentsWithParking_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithParking_;
			}
		}

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithParkingFieldBuilder() {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				// Seeds the field builder from the current parking value, then gives up the plain
				// copy.
				numActiveRentalApartmentsWithParkingBuilder_ = new SingleFieldBuilderV3<>(
						getNumActiveRentalApartmentsWithParking(), getParentForChildren(),
						isClean());
				numActiveRentalApartmentsWithParking_ = null;
			}
			return numActiveRentalApartmentsWithParkingBuilder_;
		}

    /**
     * @return Whether the numActiveRentalShortTermHouses field is set.
     */
    @java.lang.Override
    public boolean hasNumActiveRentalShortTermHouses() {
      // The field counts as set if either slot holds it. Merely calling
      // getNumActiveRentalShortTermHousesBuilder creates the field builder, so the field then
      // reports set even if nothing was written.
      return numActiveRentalShortTermHousesBuilder_ != null || numActiveRentalShortTermHouses_ != null;
    }

    /**
     * @return The numActiveRentalShortTermHouses.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getNumActiveRentalShortTermHouses() {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        // An unset field reads as the default Int32Value, whose value is 0, never null. Use
        // hasNumActiveRentalShortTermHouses to tell "unset" from a real count of zero.
        return numActiveRentalShortTermHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalShortTermHouses_;
      } else {
        return numActiveRentalShortTermHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalShortTermHouses(com.google.protobuf.Int32Value value) {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        // Null is rejected only on the plain path. On the builder path the value goes straight to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalShortTermHouses_ = value;
        onChanged();
      } else {
        numActiveRentalShortTermHousesBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setNumActiveRentalShortTermHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue are not seen here.
        numActiveRentalShortTermHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalShortTermHousesBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    public Builder mergeNumActiveRentalShortTermHouses(com.google.protobuf.Int32Value value) {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        if (numActiveRentalShortTermHouses_ != null) {
          // Merging into an existing value copies it, then applies the wrapped-int merge, where
          // only a nonzero incoming value overwrites. For example, 5 merged with 7 gives 7, but 5
          // merged with 0 stays 5. buildPartial skips the initialization check.
          numActiveRentalShortTermHouses_ =
              com.google.protobuf.Int32Value.newBuilder(numActiveRentalShortTermHouses_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the incoming message is kept as is. A null argument here
          // leaves the field unset.
          numActiveRentalShortTermHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRentalShortTermHousesBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder clearNumActiveRentalShortTermHouses() {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        numActiveRentalShortTermHouses_ = null;
        onChanged();
      } else {
        // Dropping the field builder makes the field unset again. Any Int32Value.Builder handed
        // out earlier no longer affects this message.
        numActiveRentalShortTermHouses_ = null;
        numActiveRentalShortTermHousesBuilder_ = null;
      }
      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalShortTermHousesBuilder() {
      // The parent is marked changed before the nested builder is handed out. Later edits through
      // that builder reach this message through the parent link given at creation.
      onChanged();
      return getNumActiveRentalShortTermHousesFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalShortTermHousesOrBuilder() {
      if (numActiveRentalShortTermHousesBuilder_ != null) {
        // While a field builder exists, this returns its live view rather than a fixed message.
        return numActiveRentalShortTermHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalShortTermHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalShortTermHouses_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getNumActiveRentalShortTermHousesFieldBuilder() {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        // The field builder is seeded with the current value, or the default instance when unset.
        // It reports edits to this builder's parent and starts clean if this builder is clean.
        numActiveRentalShortTermHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalShortTermHouses(),
                getParentForChildren(),
                isClean());
        // Handing the value to the field builder must null the plain field, so the value lives in
        // only one slot. Every accessor checks the builder first, so a stale plain value would be
        // ignored on read but could resurface after clear.
        numActiveRentalShortTermHouses_ = null;
      }
      return numActiveRentalShortTermHousesBuilder_;
    }

    /**
     * @return Whether the numActiveRentalFurnishedHouses field is set.
     */
    @java.lang.Override
    public boolean hasNumActiveRentalFurnishedHouses() {
      // Set if either slot holds the value, as for short-term houses.
      return numActiveRentalFurnishedHousesBuilder_ != null || numActiveRentalFurnishedHouses_ != null;
    }

    /**
     * @return The numActiveRentalFurnishedHouses.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getNumActiveRentalFurnishedHouses() {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        // Unset reads as the default instance with value 0.
        return numActiveRentalFurnishedHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalFurnishedHouses_;
      } else {
        return numActiveRentalFurnishedHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalFurnishedHouses(com.google.protobuf.Int32Value value) {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalFurnishedHouses_ = value;
        onChanged();
      } else {
        numActiveRentalFurnishedHousesBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setNumActiveRentalFurnishedHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        numActiveRentalFurnishedHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalFurnishedHousesBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    public Builder mergeNumActiveRentalFurnishedHouses(com.google.protobuf.Int32Value value) {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        if (numActiveRentalFurnishedHouses_ != null) {
          // Copy-then-merge: a zero in value does not overwrite a stored count.
          numActiveRentalFurnishedHouses_ =
              com.google.protobuf.Int32Value.newBuilder(numActiveRentalFurnishedHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalFurnishedHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRentalFurnishedHousesBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder clearNumActiveRentalFurnishedHouses() {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        numActiveRentalFurnishedHouses_ = null;
        onChanged();
      } else {
        // Clearing the builder slot detaches any nested builder handed out earlier.
        numActiveRentalFurnishedHouses_ = null;
        numActiveRentalFurnishedHousesBuilder_ = null;
      }
      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalFurnishedHousesBuilder() {
      onChanged();
      return getNumActiveRentalFurnishedHousesFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalFurnishedHousesOrBuilder() {
      if (numActiveRentalFurnishedHousesBuilder_ != null) {
        return numActiveRentalFurnishedHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalFurnishedHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalFurnishedHouses_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getNumActiveRentalFurnishedHousesFieldBuilder() {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        numActiveRentalFurnishedHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalFurnishedHouses(),
                getParentForChildren(),
                isClean());
        // Keeps the one-slot rule once the value moves into the field builder.
        numActiveRentalFurnishedHouses_ = null;
      }
      return numActiveRentalFurnishedHousesBuilder_;
    }

    /**
     * @return Whether the numActiveRentalShortTermApartments field is set.
     */
    @java.lang.Override
    public boolean hasNumActiveRentalShortTermApartments() {
      // Set if either slot holds the value, as for short-term houses.
      return numActiveRentalShortTermApartmentsBuilder_ != null || numActiveRentalShortTermApartments_ != null;
    }

    /**
     * @return The numActiveRentalShortTermApartments.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getNumActiveRentalShortTermApartments() {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        // Unset reads as the default instance with value 0.
        return numActiveRentalShortTermApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalShortTermApartments_;
      } else {
        return numActiveRentalShortTermApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalShortTermApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalShortTermApartments_ = value;
        onChanged();
      } else {
        numActiveRentalShortTermApartmentsBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setNumActiveRentalShortTermApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        numActiveRentalShortTermApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalShortTermApartmentsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    public Builder mergeNumActiveRentalShortTermApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        if (numActiveRentalShortTermApartments_ != null) {
          // Copy-then-merge: a zero in value does not overwrite a stored count.
          numActiveRentalShortTermApartments_ =
              com.google.protobuf.Int32Value.newBuilder(numActiveRentalShortTermApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalShortTermApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalShortTermApartmentsBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder clearNumActiveRentalShortTermApartments() {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        numActiveRentalShortTermApartments_ = null;
        onChanged();
      } else {
        // Clearing the builder slot detaches any nested builder handed out earlier.
        numActiveRentalShortTermApartments_ = null;
        numActiveRentalShortTermApartmentsBuilder_ = null;
      }
      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalShortTermApartmentsBuilder() {
      onChanged();
      return getNumActiveRentalShortTermApartmentsFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalShortTermApartmentsOrBuilder() {
      if (numActiveRentalShortTermApartmentsBuilder_ != null) {
        return numActiveRentalShortTermApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalShortTermApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalShortTermApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getNumActiveRentalShortTermApartmentsFieldBuilder() {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        numActiveRentalShortTermApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalShortTermApartments(),
                getParentForChildren(),
                isClean());
        // Keeps the one-slot rule once the value moves into the field builder.
        numActiveRentalShortTermApartments_ = null;
      }
      return numActiveRentalShortTermApartmentsBuilder_;
    }

    /**
     * @return Whether the numActiveRentalFurnishedApartments field is set.
     */
    @java.lang.Override
    public boolean hasNumActiveRentalFurnishedApartments() {
      // Set if either slot holds the value, as for short-term houses.
      return numActiveRentalFurnishedApartmentsBuilder_ != null || numActiveRentalFurnishedApartments_ != null;
    }

    /**
     * @return The numActiveRentalFurnishedApartments.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getNumActiveRentalFurnishedApartments() {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        // Unset reads as the default instance with value 0.
        return numActiveRentalFurnishedApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalFurnishedApartments_;
      } else {
        return numActiveRentalFurnishedApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalFurnishedApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalFurnishedApartments_ = value;
        onChanged();
      } else {
        numActiveRentalFurnishedApartmentsBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setNumActiveRentalFurnishedApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        numActiveRentalFurnishedApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalFurnishedApartmentsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    public Builder mergeNumActiveRentalFurnishedApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        if (numActiveRentalFurnishedApartments_ != null) {
          // Copy-then-merge: a zero in value does not overwrite a stored count.
          numActiveRentalFurnishedApartments_ =
              com.google.protobuf.Int32Value.newBuilder(numActiveRentalFurnishedApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalFurnishedApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalFurnishedApartmentsBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder clearNumActiveRentalFurnishedApartments() {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        numActiveRentalFurnishedApartments_ = null;
        onChanged();
      } else {
        // Clearing the builder slot detaches any nested builder handed out earlier.
        numActiveRentalFurnishedApartments_ = null;
        numActiveRentalFurnishedApartmentsBuilder_ = null;
      }
      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalFurnishedApartmentsBuilder() {
      onChanged();
      return getNumActiveRentalFurnishedApartmentsFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalFurnishedApartmentsOrBuilder() {
      if (numActiveRentalFurnishedApartmentsBuilder_ != null) {
        return numActiveRentalFurnishedApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalFurnishedApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalFurnishedApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getNumActiveRentalFurnishedApartmentsFieldBuilder() {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        numActiveRentalFurnishedApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalFurnishedApartments(),
                getParentForChildren(),
                isClean());
        // Keeps the one-slot rule once the value moves into the field builder.
        numActiveRentalFurnishedApartments_ = null;
      }
      return numActiveRentalFurnishedApartmentsBuilder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder900 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder900() {
      // The field counts as set if either slot is non-null. Once a field builder exists this stays
      // true until clear drops the builder, even if nothing was ever written through it.
      return numActiveRentalHousesUnder900Builder_ != null || numActiveRentalHousesUnder900_ != null;
    }

    /**
     * @return The numActiveRentalHousesUnder900.
     */
    @Override
    public Int32Value getNumActiveRentalHousesUnder900() {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        // This never returns null. An unset field reads as the default instance with value 0, so
        // use hasNumActiveRentalHousesUnder900() to tell unset from zero.
        return numActiveRentalHousesUnder900_ == null ? Int32Value.getDefaultInstance()
            : numActiveRentalHousesUnder900_;
      } else {
        return numActiveRentalHousesUnder900Builder_.getMessage();
      }
    }

    public Builder setNumActiveRentalHousesUnder900(Int32Value value) {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        // A null plain slot means "unset", so accepting null here would silently clear the field
        // instead of setting it.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesUnder900_ = value;
        onChanged();
      } else {
        numActiveRentalHousesUnder900Builder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalHousesUnder900(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        // The builder is built at call time, so later edits to builderForValue do not reach this
        // message.
        numActiveRentalHousesUnder900_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesUnder900Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRentalHousesUnder900(Int32Value value) {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        if (numActiveRentalHousesUnder900_ != null) {
          // Proto3 merge applies here: a non-zero incoming value overwrites, and zero leaves the
          // current one. For example, 5 merged with 7 gives 7, while 5 merged with 0 stays 5. The
          // result is a new message; the stored one is not edited.
          numActiveRentalHousesUnder900_ =
            Int32Value.newBuilder(numActiveRentalHousesUnder900_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored, the incoming message is kept as is. A merge carrying value 0
          // therefore still marks the field set.
          numActiveRentalHousesUnder900_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesUnder900Builder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalHousesUnder900() {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        numActiveRentalHousesUnder900_ = null;
        onChanged();
      } else {
        // Dropping both slots returns the field to plain-slot mode, so a later set writes the
        // plain slot directly again.
        numActiveRentalHousesUnder900_ = null;
        numActiveRentalHousesUnder900Builder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalHousesUnder900Builder() {

      // The builder is marked changed before the nested builder is handed out, because the caller
      // may edit through it without calling back here. This also leaves the field in builder mode
      // until it is cleared.
      onChanged();
      return getNumActiveRentalHousesUnder900FieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesUnder900OrBuilder() {
      // This is a read-only view. Unlike getNumActiveRentalHousesUnder900Builder(), it never
      // creates a field builder, so it leaves hasNumActiveRentalHousesUnder900() unchanged.
      if (numActiveRentalHousesUnder900Builder_ != null) {
        return numActiveRentalHousesUnder900Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesUnder900_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesUnder900_;
      }
    }

    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesUnder900FieldBuilder() {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        // The field builder is seeded with the current value, or with the default instance when
        // the field is unset. getParentForChildren() lets edits made through the nested builder
        // reach this builder.
        numActiveRentalHousesUnder900Builder_ = new SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHousesUnder900(),
                getParentForChildren(),
                isClean());
        // The builder has already been seeded, so the plain slot is cleared to leave only one of
        // the two slots holding the field. getNumActiveRentalHousesUnder900() must run before this
        // line, because it reads the plain slot to seed the builder.
        numActiveRentalHousesUnder900_ = null;
      }
      return numActiveRentalHousesUnder900Builder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder1000 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder1000() {
      // Same two-slot rule as the 900 field: set if either slot is non-null.
      return numActiveRentalHousesUnder1000Builder_ != null || numActiveRentalHousesUnder1000_ != null;
    }

    /**
     * @return The numActiveRentalHousesUnder1000.
     */
    @Override
    public Int32Value getNumActiveRentalHousesUnder1000() {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        return numActiveRentalHousesUnder1000_ == null ? Int32Value.getDefaultInstance()
            : numActiveRentalHousesUnder1000_;
      } else {
        return numActiveRentalHousesUnder1000Builder_.getMessage();
      }
    }

    public Builder setNumActiveRentalHousesUnder1000(Int32Value value) {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesUnder1000_ = value;
        onChanged();
      } else {
        numActiveRentalHousesUnder1000Builder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalHousesUnder1000(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        numActiveRentalHousesUnder1000_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesUnder1000Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRentalHousesUnder1000(Int32Value value) {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        if (numActiveRentalHousesUnder1000_ != null) {
          numActiveRentalHousesUnder1000_ =
            Int32Value.newBuilder(numActiveRentalHousesUnder1000_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHousesUnder1000_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesUnder1000Builder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalHousesUnder1000() {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        numActiveRentalHousesUnder1000_ = null;
        onChanged();
      } else {
        numActiveRentalHousesUnder1000_ = null;
        numActiveRentalHousesUnder1000Builder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalHousesUnder1000Builder() {

      onChanged();
      return getNumActiveRentalHousesUnder1000FieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesUnder1000OrBuilder() {
      if (numActiveRentalHousesUnder1000Builder_ != null) {
        return numActiveRentalHousesUnder1000Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesUnder1000_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1000_;
      }
    }

    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesUnder1000FieldBuilder() {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        numActiveRentalHousesUnder1000Builder_ = new SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHousesUnder1000(),
                getParentForChildren(),
                isClean());
        // Must follow the seeding call above, which reads this slot.
        numActiveRentalHousesUnder1000_ = null;
      }
      return numActiveRentalHousesUnder1000Builder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder1100 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder1100() {
      // Same two-slot rule as the 900 field: set if either slot is non-null.
      return numActiveRentalHousesUnder1100Builder_ != null || numActiveRentalHousesUnder1100_ != null;
    }

    /**
     * @return The numActiveRentalHousesUnder1100.
     */
    @Override
    public Int32Value getNumActiveRentalHousesUnder1100() {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        return numActiveRentalHousesUnder1100_ == null ? Int32Value.getDefaultInstance()
            : numActiveRentalHousesUnder1100_;
      } else {
        return numActiveRentalHousesUnder1100Builder_.getMessage();
      }
    }

    public Builder setNumActiveRentalHousesUnder1100(Int32Value value) {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesUnder1100_ = value;
        onChanged();
      } else {
        numActiveRentalHousesUnder1100Builder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalHousesUnder1100(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        numActiveRentalHousesUnder1100_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesUnder1100Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRentalHousesUnder1100(Int32Value value) {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        if (numActiveRentalHousesUnder1100_ != null) {
          numActiveRentalHousesUnder1100_ =
            Int32Value.newBuilder(numActiveRentalHousesUnder1100_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHousesUnder1100_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesUnder1100Builder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalHousesUnder1100() {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        numActiveRentalHousesUnder1100_ = null;
        onChanged();
      } else {
        numActiveRentalHousesUnder1100_ = null;
        numActiveRentalHousesUnder1100Builder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalHousesUnder1100Builder() {

      onChanged();
      return getNumActiveRentalHousesUnder1100FieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesUnder1100OrBuilder() {
      if (numActiveRentalHousesUnder1100Builder_ != null) {
        return numActiveRentalHousesUnder1100Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesUnder1100_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1100_;
      }
    }

    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesUnder1100FieldBuilder() {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        numActiveRentalHousesUnder1100Builder_ = new SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHousesUnder1100(),
                getParentForChildren(),
                isClean());
        // Must follow the seeding call above, which reads this slot.
        numActiveRentalHousesUnder1100_ = null;
      }
      return numActiveRentalHousesUnder1100Builder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder1200 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder1200() {
      // Same two-slot rule as the 900 field: set if either slot is non-null.
      return numActiveRentalHousesUnder1200Builder_ != null || numActiveRentalHousesUnder1200_ != null;
    }

    /**
     * @return The numActiveRentalHousesUnder1200.
     */
    @Override
    public Int32Value getNumActiveRentalHousesUnder1200() {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        return numActiveRentalHousesUnder1200_ == null ? Int32Value.getDefaultInstance()
            : numActiveRentalHousesUnder1200_;
      } else {
        return numActiveRentalHousesUnder1200Builder_.getMessage();
      }
    }

    public Builder setNumActiveRentalHousesUnder1200(Int32Value value) {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesUnder1200_ = value;
        onChanged();
      } else {
        numActiveRentalHousesUnder1200Builder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalHousesUnder1200(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        numActiveRentalHousesUnder1200_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesUnder1200Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRentalHousesUnder1200(Int32Value value) {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        if (numActiveRentalHousesUnder1200_ != null) {
          numActiveRentalHousesUnder1200_ =
            Int32Value.newBuilder(numActiveRentalHousesUnder1200_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHousesUnder1200_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesUnder1200Builder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalHousesUnder1200() {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        numActiveRentalHousesUnder1200_ = null;
        onChanged();
      } else {
        numActiveRentalHousesUnder1200_ = null;
        numActiveRentalHousesUnder1200Builder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalHousesUnder1200Builder() {

      onChanged();
      return getNumActiveRentalHousesUnder1200FieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesUnder1200OrBuilder() {
      if (numActiveRentalHousesUnder1200Builder_ != null) {
        return numActiveRentalHousesUnder1200Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesUnder1200_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1200_;
      }
    }

    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesUnder1200FieldBuilder() {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        numActiveRentalHousesUnder1200Builder_ = new SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHousesUnder1200(),
                getParentForChildren(),
                isClean());
        // Must follow the seeding call above, which reads this slot.
        numActiveRentalHousesUnder1200_ = null;
      }
      return numActiveRentalHousesUnder1200Builder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder1300 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder1300() {
      // Same two-slot rule as the 900 field: set if either slot is non-null.
      return numActiveRentalHousesUnder1300Builder_ != null || numActiveRentalHousesUnder1300_ != null;
    }

      private Int32Value numActive2Bd2BaHouses_;

      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActive2Bd2BaHousesBuilder_;

      @Override
      public Int32Value getNumActiveRentalHousesUnder1300() {
        // When the field builder is active, its current message is the value, including edits made
        // through the nested builder.
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          // An unset field reads as the default instance (value 0), never null. Callers that must
          // tell unset from zero have to check presence instead.
          return numActiveRentalHousesUnder1300_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1300_;
        } else {
          return numActiveRentalHousesUnder1300Builder_.getMessage();
        }
      }

      /**
       * Replaces any previous value outright. Use the merge method to combine with an existing
       * one.
       */
      public Builder setNumActiveRentalHousesUnder1300(Int32Value value) {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          // Null is rejected only on this path. When a field builder exists, the value goes to
          // setMessage instead.
          if (value == null) {
            throw new NullPointerException();
          }
          numActiveRentalHousesUnder1300_ = value;
          onChanged();
        } else {
          numActiveRentalHousesUnder1300Builder_.setMessage(value);
        }

        return this;
      }

      public Builder setNumActiveRentalHousesUnder1300(Int32Value.Builder builderForValue) {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          // Takes a snapshot via build(). Changing builderForValue afterwards does not affect this
          // field.
          numActiveRentalHousesUnder1300_ = builderForValue.build();
          onChanged();
        } else {
          numActiveRentalHousesUnder1300Builder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeNumActiveRentalHousesUnder1300(Int32Value value) {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          if (numActiveRentalHousesUnder1300_ != null) {
            // Merges into a fresh copy of the current value rather than changing the stored
            // instance, which may be shared with a message already built. For example, an existing
            // value of 5 merged with a value of 0 stays 5, because proto3 merging skips fields
            // equal to their default.
            numActiveRentalHousesUnder1300_ =
                    Int32Value.newBuilder(numActiveRentalHousesUnder1300_).mergeFrom(value).buildPartial();
          } else {
            // With nothing stored yet, the argument is adopted as is, without a copy. A null
            // argument here leaves the field unset.
            numActiveRentalHousesUnder1300_ = value;
          }
          onChanged();
        } else {
          numActiveRentalHousesUnder1300Builder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Clearing makes the field absent again, so the presence check turns false and the getter
       * returns the default instance.
       */
      public Builder clearNumActiveRentalHousesUnder1300() {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          numActiveRentalHousesUnder1300_ = null;
          onChanged();
        } else {
          // Dropping the field builder detaches any Int32Value.Builder handed out earlier. Later
          // edits to that builder no longer reach this message.
          numActiveRentalHousesUnder1300_ = null;
          numActiveRentalHousesUnder1300Builder_ = null;
        }

        return this;
      }

      public Int32Value.Builder getNumActiveRentalHousesUnder1300Builder() {

        // Marks the builder changed before handing out the nested builder, since edits made
        // through it later do not pass through this class. Calling this also makes the field
        // present, even if nothing is ever set on the returned builder.
        onChanged();
        return getNumActiveRentalHousesUnder1300FieldBuilder().getBuilder();
      }

      @Override
      public Int32ValueOrBuilder getNumActiveRentalHousesUnder1300OrBuilder() {
        if (numActiveRentalHousesUnder1300Builder_ != null) {
          // Returns the live builder view without building a message, so reading the field does
          // not freeze pending nested edits.
          return numActiveRentalHousesUnder1300Builder_.getMessageOrBuilder();
        } else {
          return numActiveRentalHousesUnder1300_ == null ?
                  Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1300_;
        }
      }

      // Lazily creates the field builder and hands the current value over to it.
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
      getNumActiveRentalHousesUnder1300FieldBuilder() {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          // Starts the field builder from the current value, or from the default instance when
          // unset. It passes the parent link so nested edits mark this builder changed, and
          // isClean() so it knows whether the parent still needs that notice.
          numActiveRentalHousesUnder1300Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                          getNumActiveRentalHousesUnder1300(),
                          getParentForChildren(),
                          isClean());
          // Once the field builder exists it owns the value, so the plain field is nulled. At most
          // one of the pair is ever non-null, and every accessor checks the builder first.
          numActiveRentalHousesUnder1300_ = null;
        }
        return numActiveRentalHousesUnder1300Builder_;
      }

      @Override
      public boolean hasNumActiveRentalHousesUnder1400() {
        // Presence means either form is non-null. An Int32Value set to 0 still counts as present,
        // which is how the wrapper type tells "zero" apart from "unset".
        return numActiveRentalHousesUnder1400Builder_ != null || numActiveRentalHousesUnder1400_ != null;
      }

      /**
       * Same unset rule as the other fields: the default instance is returned, never null.
       */
      @Override
      public Int32Value getNumActiveRentalHousesUnder1400() {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          return numActiveRentalHousesUnder1400_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1400_;
        } else {
          return numActiveRentalHousesUnder1400Builder_.getMessage();
        }
      }

      public Builder setNumActiveRentalHousesUnder1400(Int32Value value) {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          numActiveRentalHousesUnder1400_ = value;
          onChanged();
        } else {
          numActiveRentalHousesUnder1400Builder_.setMessage(value);
        }

        return this;
      }

      public Builder setNumActiveRentalHousesUnder1400(Int32Value.Builder builderForValue) {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          numActiveRentalHousesUnder1400_ = builderForValue.build();
          onChanged();
        } else {
          numActiveRentalHousesUnder1400Builder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeNumActiveRentalHousesUnder1400(Int32Value value) {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          if (numActiveRentalHousesUnder1400_ != null) {
            numActiveRentalHousesUnder1400_ =
                    Int32Value.newBuilder(numActiveRentalHousesUnder1400_).mergeFrom(value).buildPartial();
          } else {
            numActiveRentalHousesUnder1400_ = value;
          }
          onChanged();
        } else {
          numActiveRentalHousesUnder1400Builder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearNumActiveRentalHousesUnder1400() {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          numActiveRentalHousesUnder1400_ = null;
          onChanged();
        } else {
          numActiveRentalHousesUnder1400_ = null;
          numActiveRentalHousesUnder1400Builder_ = null;
        }

        return this;
      }

      /**
       * Hands out a builder tied to this one. Keep using it only until the field is cleared.
       */
      public Int32Value.Builder getNumActiveRentalHousesUnder1400Builder() {

        onChanged();
        return getNumActiveRentalHousesUnder1400FieldBuilder().getBuilder();
      }

      @Override
      public Int32ValueOrBuilder getNumActiveRentalHousesUnder1400OrBuilder() {
        if (numActiveRentalHousesUnder1400Builder_ != null) {
          return numActiveRentalHousesUnder1400Builder_.getMessageOrBuilder();
        } else {
          return numActiveRentalHousesUnder1400_ == null ?
                  Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1400_;
        }
      }

      // Lazily creates the field builder and hands the current value over to it.
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
      getNumActiveRentalHousesUnder1400FieldBuilder() {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          numActiveRentalHousesUnder1400Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                          getNumActiveRentalHousesUnder1400(),
                          getParentForChildren(),
                          isClean());
          numActiveRentalHousesUnder1400_ = null;
        }
        return numActiveRentalHousesUnder1400Builder_;
      }

      @Override
      public boolean hasNumActiveRentalHousesUnder1500() {
        return numActiveRentalHousesUnder1500Builder_ != null || numActiveRentalHousesUnder1500_ != null;
      }

      @Override
      public Int32Value getNumActiveRentalHousesUnder1500() {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          return numActiveRentalHousesUnder1500_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1500_;
        } else {
          return numActiveRentalHousesUnder1500Builder_.getMessage();
        }
      }

      public Builder setNumActiveRentalHousesUnder1500(Int32Value value) {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          numActiveRentalHousesUnder1500_ = value;
          onChanged();
        } else {
          numActiveRentalHousesUnder1500Builder_.setMessage(value);
        }

        return this;
      }

      public Builder setNumActiveRentalHousesUnder1500(Int32Value.Builder builderForValue) {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          numActiveRentalHousesUnder1500_ = builderForValue.build();
          onChanged();
        } else {
          numActiveRentalHousesUnder1500Builder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeNumActiveRentalHousesUnder1500(Int32Value value) {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          if (numActiveRentalHousesUnder1500_ != null) {
            numActiveRentalHousesUnder1500_ =
                    Int32Value.newBuilder(numActiveRentalHousesUnder1500_).mergeFrom(value).buildPartial();
          } else {
            numActiveRentalHousesUnder1500_ = value;
          }
          onChanged();
        } else {
          numActiveRentalHousesUnder1500Builder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearNumActiveRentalHousesUnder1500() {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          numActiveRentalHousesUnder1500_ = null;
          onChanged();
        } else {
          numActiveRentalHousesUnder1500_ = null;
          numActiveRentalHousesUnder1500Builder_ = null;
        }

        return this;
      }

      public Int32Value.Builder getNumActiveRentalHousesUnder1500Builder() {

        onChanged();
        return getNumActiveRentalHousesUnder1500FieldBuilder().getBuilder();
      }

      @Override
      public Int32ValueOrBuilder getNumActiveRentalHousesUnder1500OrBuilder() {
        if (numActiveRentalHousesUnder1500Builder_ != null) {
          return numActiveRentalHousesUnder1500Builder_.getMessageOrBuilder();
        } else {
          return numActiveRentalHousesUnder1500_ == null ?
                  Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1500_;
        }
      }

      // Lazily creates the field builder and hands the current value over to it.
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
      getNumActiveRentalHousesUnder1500FieldBuilder() {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          numActiveRentalHousesUnder1500Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                          getNumActiveRentalHousesUnder1500(),
                          getParentForChildren(),
                          isClean());
          numActiveRentalHousesUnder1500_ = null;
        }
        return numActiveRentalHousesUnder1500Builder_;
      }

      @Override
      public boolean hasNumActiveRentalHousesUnder2000() {
        return numActiveRentalHousesUnder2000Builder_ != null || numActiveRentalHousesUnder2000_ != null;
      }

      @Override
      public Int32Value getNumActiveRentalHousesUnder2000() {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          return numActiveRentalHousesUnder2000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder2000_;
        } else {
          return numActiveRentalHousesUnder2000Builder_.getMessage();
        }
      }

      public Builder setNumActiveRentalHousesUnder2000(Int32Value value) {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          numActiveRentalHousesUnder2000_ = value;
          onChanged();
        } else {
          numActiveRentalHousesUnder2000Builder_.setMessage(value);
        }

        return this;
      }

      public Builder setNumActiveRentalHousesUnder2000(Int32Value.Builder builderForValue) {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          numActiveRentalHousesUnder2000_ = builderForValue.build();
          onChanged();
        } else {
          numActiveRentalHousesUnder2000Builder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeNumActiveRentalHousesUnder2000(Int32Value value) {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          if (numActiveRentalHousesUnder2000_ != null) {
            numActiveRentalHousesUnder2000_ =
                    Int32Value.newBuilder(numActiveRentalHousesUnder2000_).mergeFrom(value).buildPartial();
          } else {
            numActiveRentalHousesUnder2000_ = value;
          }
          onChanged();
        } else {
          numActiveRentalHousesUnder2000Builder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearNumActiveRentalHousesUnder2000() {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          numActiveRentalHousesUnder2000_ = null;
          onChanged();
        } else {
          numActiveRentalHousesUnder2000_ = null;
          numActiveRentalHousesUnder2000Builder_ = null;
        }

        return this;
      }

      public Int32Value.Builder getNumActiveRentalHousesUnder2000Builder() {

        onChanged();
        return getNumActiveRentalHousesUnder2000FieldBuilder().getBuilder();
      }

      @Override
      public Int32ValueOrBuilder getNumActiveRentalHousesUnder2000OrBuilder() {
        if (numActiveRentalHousesUnder2000Builder_ != null) {
          return numActiveRentalHousesUnder2000Builder_.getMessageOrBuilder();
        } else {
          return numActiveRentalHousesUnder2000_ == null ?
                  Int32Value.getDefaultInstance() : numActiveRentalHousesUnder2000_;
        }
      }

      // Lazily creates the field builder and hands the current value over to it.
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
      getNumActiveRentalHousesUnder2000FieldBuilder() {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          numActiveRentalHousesUnder2000Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                          getNumActiveRentalHousesUnder2000(),
                          getParentForChildren(),
                          isClean());
          numActiveRentalHousesUnder2000_ = null;
        }
        return numActiveRentalHousesUnder2000Builder_;
      }

      /**
       * Presence follows the same two-form rule as the other fields.
       */
      @Override
      public boolean hasNumActive2Bd2BaHouses() {
        return numActive2Bd2BaHousesBuilder_ != null || numActive2Bd2BaHouses_ != null;
      }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActive3Bd2BaHousesBuilder_;

    private com.google.protobuf.Int32Value numActive3Bd2BaHouses_;

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActive4Bd2BaHousesBuilder_;

    private com.google.protobuf.Int32Value numActive4Bd2BaHouses_;

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveCheap1BdApartmentsBuilder_;

    private com.google.protobuf.Int32Value numActiveCheap1BdApartments_;

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveCheap2BdApartmentsBuilder_;

    private com.google.protobuf.Int32Value numActiveCheap2BdApartments_;

    @Override
    public com.google.protobuf.Int32Value getNumActive2Bd2BaHouses() {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        // An unset count reads as the default instance, whose value is zero, so this getter never
        // returns null. Use the has method to tell an unset count from a real zero.
        return numActive2Bd2BaHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActive2Bd2BaHouses_;
      } else {
        return numActive2Bd2BaHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActive2Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        // The null check runs only in plain mode. When a field builder exists, the value goes
        // straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        numActive2Bd2BaHouses_ = value;
        // onChanged tells any parent builder that this one was modified.
        onChanged();
      } else {
        numActive2Bd2BaHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActive2Bd2BaHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        numActive2Bd2BaHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActive2Bd2BaHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActive2Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        if (numActive2Bd2BaHouses_ != null) {
          numActive2Bd2BaHouses_ =
            com.google.protobuf.Int32Value.newBuilder(numActive2Bd2BaHouses_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the incoming message is stored as it is rather than merged into
          // a default.
          numActive2Bd2BaHouses_ = value;
        }
        onChanged();
      } else {
        numActive2Bd2BaHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActive2Bd2BaHouses() {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        numActive2Bd2BaHouses_ = null;
        onChanged();
      } else {
        // Dropping the field builder returns the field to plain mode. The has check then reports
        // it unset, and getters fall back to the default instance.
        numActive2Bd2BaHouses_ = null;
        numActive2Bd2BaHousesBuilder_ = null;
      }

      return this;
    }

    /**
     * Handing out a mutable nested builder counts as a change, so the parent is notified before
     * the caller edits anything. The field then stays in builder mode until cleared.
     */
    public com.google.protobuf.Int32Value.Builder getNumActive2Bd2BaHousesBuilder() {
      onChanged();
      return getNumActive2Bd2BaHousesFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActive2Bd2BaHousesOrBuilder() {
      // Returns the live view without building a message, which avoids a copy while the field is
      // in builder mode.
      if (numActive2Bd2BaHousesBuilder_ != null) {
        return numActive2Bd2BaHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActive2Bd2BaHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActive2Bd2BaHouses_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActive2Bd2BaHousesFieldBuilder() {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        // The field builder starts from the current value, or the default instance when unset.
        // From here on the field counts as present, even if the caller never edits the nested
        // builder.
        numActive2Bd2BaHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActive2Bd2BaHouses(),
                getParentForChildren(),
                isClean());
        // Only one of the plain field and its field builder holds the value at a time. Nulling the
        // plain field here sends every later read and write through the builder.
        numActive2Bd2BaHouses_ = null;
      }
      return numActive2Bd2BaHousesBuilder_;
    }

    @Override
    public boolean hasNumActive3Bd2BaHouses() {
      // Reports present when either representation holds something. That includes a field builder
      // created only to read or edit the nested value.
      return numActive3Bd2BaHousesBuilder_ != null || numActive3Bd2BaHouses_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActive3Bd2BaHouses() {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        return numActive3Bd2BaHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActive3Bd2BaHouses_;
      } else {
        return numActive3Bd2BaHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActive3Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActive3Bd2BaHouses_ = value;
        onChanged();
      } else {
        numActive3Bd2BaHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActive3Bd2BaHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        numActive3Bd2BaHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActive3Bd2BaHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActive3Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        if (numActive3Bd2BaHouses_ != null) {
          numActive3Bd2BaHouses_ =
            com.google.protobuf.Int32Value.newBuilder(numActive3Bd2BaHouses_).mergeFrom(value).buildPartial();
        } else {
          numActive3Bd2BaHouses_ = value;
        }
        onChanged();
      } else {
        numActive3Bd2BaHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActive3Bd2BaHouses() {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        numActive3Bd2BaHouses_ = null;
        onChanged();
      } else {
        numActive3Bd2BaHouses_ = null;
        numActive3Bd2BaHousesBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActive3Bd2BaHousesBuilder() {
      onChanged();
      return getNumActive3Bd2BaHousesFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActive3Bd2BaHousesOrBuilder() {
      if (numActive3Bd2BaHousesBuilder_ != null) {
        return numActive3Bd2BaHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActive3Bd2BaHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActive3Bd2BaHouses_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActive3Bd2BaHousesFieldBuilder() {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        numActive3Bd2BaHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActive3Bd2BaHouses(),
                getParentForChildren(),
                isClean());
        numActive3Bd2BaHouses_ = null;
      }
      return numActive3Bd2BaHousesBuilder_;
    }

    @Override
    public boolean hasNumActive4Bd2BaHouses() {
      return numActive4Bd2BaHousesBuilder_ != null || numActive4Bd2BaHouses_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActive4Bd2BaHouses() {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        return numActive4Bd2BaHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActive4Bd2BaHouses_;
      } else {
        return numActive4Bd2BaHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActive4Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActive4Bd2BaHouses_ = value;
        onChanged();
      } else {
        numActive4Bd2BaHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActive4Bd2BaHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        numActive4Bd2BaHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActive4Bd2BaHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActive4Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        if (numActive4Bd2BaHouses_ != null) {
          numActive4Bd2BaHouses_ =
            com.google.protobuf.Int32Value.newBuilder(numActive4Bd2BaHouses_).mergeFrom(value).buildPartial();
        } else {
          numActive4Bd2BaHouses_ = value;
        }
        onChanged();
      } else {
        numActive4Bd2BaHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActive4Bd2BaHouses() {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        numActive4Bd2BaHouses_ = null;
        onChanged();
      } else {
        numActive4Bd2BaHouses_ = null;
        numActive4Bd2BaHousesBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActive4Bd2BaHousesBuilder() {
      onChanged();
      return getNumActive4Bd2BaHousesFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActive4Bd2BaHousesOrBuilder() {
      if (numActive4Bd2BaHousesBuilder_ != null) {
        return numActive4Bd2BaHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActive4Bd2BaHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActive4Bd2BaHouses_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActive4Bd2BaHousesFieldBuilder() {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        numActive4Bd2BaHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActive4Bd2BaHouses(),
                getParentForChildren(),
                isClean());
        numActive4Bd2BaHouses_ = null;
      }
      return numActive4Bd2BaHousesBuilder_;
    }

    @Override
    public boolean hasNumActiveCheap1BdApartments() {
      return numActiveCheap1BdApartmentsBuilder_ != null || numActiveCheap1BdApartments_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveCheap1BdApartments() {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        return numActiveCheap1BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap1BdApartments_;
      } else {
        return numActiveCheap1BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveCheap1BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveCheap1BdApartments_ = value;
        onChanged();
      } else {
        numActiveCheap1BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveCheap1BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        numActiveCheap1BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveCheap1BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveCheap1BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        if (numActiveCheap1BdApartments_ != null) {
          numActiveCheap1BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveCheap1BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveCheap1BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveCheap1BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveCheap1BdApartments() {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        numActiveCheap1BdApartments_ = null;
        onChanged();
      } else {
        numActiveCheap1BdApartments_ = null;
        numActiveCheap1BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveCheap1BdApartmentsBuilder() {
      onChanged();
      return getNumActiveCheap1BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap1BdApartmentsOrBuilder() {
      if (numActiveCheap1BdApartmentsBuilder_ != null) {
        return numActiveCheap1BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveCheap1BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap1BdApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveCheap1BdApartmentsFieldBuilder() {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        numActiveCheap1BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveCheap1BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveCheap1BdApartments_ = null;
      }
      return numActiveCheap1BdApartmentsBuilder_;
    }

    @Override
    public boolean hasNumActiveCheap2BdApartments() {
      return numActiveCheap2BdApartmentsBuilder_ != null || numActiveCheap2BdApartments_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveCheap2BdApartments() {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        return numActiveCheap2BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap2BdApartments_;
      } else {
        return numActiveCheap2BdApartmentsBuilder_.getMessage();
      }
    }

    /**
     * This replaces any stored value. When a nested builder exists, the value goes through it so
     * builders already handed out reflect the change.
     */
    public Builder setNumActiveCheap2BdApartments(Int32Value value) {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        if (value == null) {
          // Null is rejected. clearNumActiveCheap2BdApartments is the way to unset the field.
          throw new NullPointerException();
        }
        numActiveCheap2BdApartments_ = value;
        onChanged();
      } else {
        numActiveCheap2BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveCheap2BdApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        // builderForValue is built at call time, so later edits to it are not seen by this field.
        numActiveCheap2BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveCheap2BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveCheap2BdApartments(Int32Value value) {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        if (numActiveCheap2BdApartments_ != null) {
          // Merging follows protobuf rules for a wrapper. A non-zero incoming value replaces the
          // stored one and a zero leaves it alone. For example, stored 5 merged with 0 stays 5,
          // and merged with 7 becomes 7.
          numActiveCheap2BdApartments_ =
            Int32Value.newBuilder(numActiveCheap2BdApartments_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored, the incoming message is kept as given instead of being merged
          // into a default.
          numActiveCheap2BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveCheap2BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveCheap2BdApartments() {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        numActiveCheap2BdApartments_ = null;
        onChanged();
      } else {
        numActiveCheap2BdApartments_ = null;
        // Dropping the field builder leaves both holders null, which is the unset state. A nested
        // builder obtained earlier no longer feeds this field.
        numActiveCheap2BdApartmentsBuilder_ = null;
      }

      return this;
    }

    /**
     * Edits made through the returned builder flow into this field. Calling this marks the field
     * present even if nothing is then set on it.
     */
    public Int32Value.Builder getNumActiveCheap2BdApartmentsBuilder() {
      // The parent is marked changed before a mutable nested builder is handed out, because edits
      // through it alter this message's content.
      onChanged();
      return getNumActiveCheap2BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveCheap2BdApartmentsOrBuilder() {
      if (numActiveCheap2BdApartmentsBuilder_ != null) {
        return numActiveCheap2BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        // This never returns null. An unset field reads as the default instance, just as the
        // getter does.
        return numActiveCheap2BdApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveCheap2BdApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getNumActiveCheap2BdApartmentsFieldBuilder() {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        // The builder is seeded from the current value, or from the default instance when the
        // field is unset. isClean() tells the child whether this builder has already been marked
        // changed.
        numActiveCheap2BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveCheap2BdApartments(),
                getParentForChildren(),
                isClean());
        // Once the field builder exists it is the only holder of the value. The plain field is
        // dropped so the two can never disagree, and every accessor checks the builder first.
        numActiveCheap2BdApartments_ = null;
      }
      return numActiveCheap2BdApartmentsBuilder_;
    }

    /**
     * The same two-holder layout and rules as numActiveCheap2BdApartments apply to this field and
     * the three after it.
     */
    private Int32Value numActiveLuxury1BdApartments_;

    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveLuxury1BdApartmentsBuilder_;

    @Override
    public boolean hasNumActiveLuxury1BdApartments() {
      // The field is present when either holder is non-null. An explicit value of 0 therefore
      // reports true, while an unset field reports false even though get returns a zero-valued
      // default.
      return numActiveLuxury1BdApartmentsBuilder_ != null || numActiveLuxury1BdApartments_ != null;
    }

    @Override
    public Int32Value getNumActiveLuxury1BdApartments() {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        // This never returns null. An unset field reads as the default instance.
        return numActiveLuxury1BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveLuxury1BdApartments_;
      } else {
        return numActiveLuxury1BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveLuxury1BdApartments(Int32Value value) {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveLuxury1BdApartments_ = value;
        onChanged();
      } else {
        numActiveLuxury1BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveLuxury1BdApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        numActiveLuxury1BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveLuxury1BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A zero in value leaves a stored non-zero count unchanged. If nothing is stored, value is
     * taken as is.
     */
    public Builder mergeNumActiveLuxury1BdApartments(Int32Value value) {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        if (numActiveLuxury1BdApartments_ != null) {
          numActiveLuxury1BdApartments_ =
            Int32Value.newBuilder(numActiveLuxury1BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveLuxury1BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveLuxury1BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveLuxury1BdApartments() {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        numActiveLuxury1BdApartments_ = null;
        onChanged();
      } else {
        numActiveLuxury1BdApartments_ = null;
        numActiveLuxury1BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveLuxury1BdApartmentsBuilder() {
      onChanged();
      return getNumActiveLuxury1BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveLuxury1BdApartmentsOrBuilder() {
      if (numActiveLuxury1BdApartmentsBuilder_ != null) {
        return numActiveLuxury1BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveLuxury1BdApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveLuxury1BdApartments_;
      }
    }

    /**
     * The builder is created lazily from the current value, after which the plain field is cleared
     * so the builder is the single holder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getNumActiveLuxury1BdApartmentsFieldBuilder() {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        numActiveLuxury1BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveLuxury1BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveLuxury1BdApartments_ = null;
      }
      return numActiveLuxury1BdApartmentsBuilder_;
    }

    private Int32Value numActiveLuxury2BdApartments_;

    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveLuxury2BdApartmentsBuilder_;

    @Override
    public boolean hasNumActiveLuxury2BdApartments() {
      return numActiveLuxury2BdApartmentsBuilder_ != null || numActiveLuxury2BdApartments_ != null;
    }

    @Override
    public Int32Value getNumActiveLuxury2BdApartments() {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        return numActiveLuxury2BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveLuxury2BdApartments_;
      } else {
        return numActiveLuxury2BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveLuxury2BdApartments(Int32Value value) {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveLuxury2BdApartments_ = value;
        onChanged();
      } else {
        numActiveLuxury2BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveLuxury2BdApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        numActiveLuxury2BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveLuxury2BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A zero in value leaves a stored non-zero count unchanged. If nothing is stored, value is
     * taken as is.
     */
    public Builder mergeNumActiveLuxury2BdApartments(Int32Value value) {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        if (numActiveLuxury2BdApartments_ != null) {
          numActiveLuxury2BdApartments_ =
            Int32Value.newBuilder(numActiveLuxury2BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveLuxury2BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveLuxury2BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveLuxury2BdApartments() {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        numActiveLuxury2BdApartments_ = null;
        onChanged();
      } else {
        numActiveLuxury2BdApartments_ = null;
        numActiveLuxury2BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveLuxury2BdApartmentsBuilder() {
      onChanged();
      return getNumActiveLuxury2BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveLuxury2BdApartmentsOrBuilder() {
      if (numActiveLuxury2BdApartmentsBuilder_ != null) {
        return numActiveLuxury2BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveLuxury2BdApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveLuxury2BdApartments_;
      }
    }

    /**
     * The builder is created lazily from the current value, after which the plain field is cleared
     * so the builder is the single holder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getNumActiveLuxury2BdApartmentsFieldBuilder() {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        numActiveLuxury2BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveLuxury2BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveLuxury2BdApartments_ = null;
      }
      return numActiveLuxury2BdApartmentsBuilder_;
    }

    @Override
    public boolean hasNumActiveRentalApartments() {
      return numActiveRentalApartmentsBuilder_ != null || numActiveRentalApartments_ != null;
    }

    @Override
    public Int32Value getNumActiveRentalApartments() {
      if (numActiveRentalApartmentsBuilder_ == null) {
        return numActiveRentalApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartments_;
      } else {
        return numActiveRentalApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalApartments(Int32Value value) {
      if (numActiveRentalApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalApartments_ = value;
        onChanged();
      } else {
        numActiveRentalApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalApartmentsBuilder_ == null) {
        numActiveRentalApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A zero in value leaves a stored non-zero count unchanged. If nothing is stored, value is
     * taken as is.
     */
    public Builder mergeNumActiveRentalApartments(Int32Value value) {
      if (numActiveRentalApartmentsBuilder_ == null) {
        if (numActiveRentalApartments_ != null) {
          numActiveRentalApartments_ =
            Int32Value.newBuilder(numActiveRentalApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalApartments() {
      if (numActiveRentalApartmentsBuilder_ == null) {
        numActiveRentalApartments_ = null;
        onChanged();
      } else {
        numActiveRentalApartments_ = null;
        numActiveRentalApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalApartmentsBuilder() {
      onChanged();
      return getNumActiveRentalApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalApartmentsOrBuilder() {
      if (numActiveRentalApartmentsBuilder_ != null) {
        return numActiveRentalApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalApartments_;
      }
    }

    /**
     * The builder is created lazily from the current value, after which the plain field is cleared
     * so the builder is the single holder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getNumActiveRentalApartmentsFieldBuilder() {
      if (numActiveRentalApartmentsBuilder_ == null) {
        numActiveRentalApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalApartments(),
                getParentForChildren(),
                isClean());
        numActiveRentalApartments_ = null;
      }
      return numActiveRentalApartmentsBuilder_;
    }

    @Override
    public boolean hasNumActiveStudioRentals() {
      return numActiveStudioRentalsBuilder_ != null || numActiveStudioRentals_ != null;
    }

    @Override
    public Int32Value getNumActiveStudioRentals() {
      if (numActiveStudioRentalsBuilder_ == null) {
        return numActiveStudioRentals_ == null ? Int32Value.getDefaultInstance() : numActiveStudioRentals_;
      } else {
        return numActiveStudioRentalsBuilder_.getMessage();
      }
    }

    /**
     * As with the other setters, null is rejected while no field builder exists.
     */
    public Builder setNumActiveStudioRentals(Int32Value value) {
      if (numActiveStudioRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveStudioRentals_ = value;
        onChanged();
      } else {
        numActiveStudioRentalsBuilder_.setMessage(value);
      }

      return this;
    }

        private com.google.protobuf.Int32Value numActive1BdRentals_;

        private com.google.protobuf.SingleFieldBuilderV3 <
        com.google.protobuf.Int32Value,
        com.google.protobuf.Int32Value.Builder,
        com.google.protobuf.Int32ValueOrBuilder > numActive2BdRentalsBuilder_;

        private com.google.protobuf.Int32Value numActive2BdRentals_;

        private com.google.protobuf.SingleFieldBuilderV3 <
                com.google.protobuf.Int32Value,
                com.google.protobuf.Int32Value.Builder,
                com.google.protobuf.Int32ValueOrBuilder > numActive3BdRentalsBuilder_;

        private com.google.protobuf.Int32Value numActive3BdRentals_;

        private com.google.protobuf.SingleFieldBuilderV3 <
                com.google.protobuf.Int32Value,
                com.google.protobuf.Int32Value.Builder,
                com.google.protobuf.Int32ValueOrBuilder > numActive4BdRentalsBuilder_;

        private com.google.protobuf.Int32Value numActive4BdRentals_;

        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder > numActive5BdRentalsBuilder_;

        private com.google.protobuf.Int32Value numActive5BdRentals_;

        /**
         * Builds the given builder immediately, so later edits to builderForValue do not reach
         * this field.
         */
        public Builder setNumActiveStudioRentals(com.google.protobuf.Int32Value.Builder builderForValue) {
            if (this.numActiveStudioRentalsBuilder_ == null) {
                this.numActiveStudioRentals_ = builderForValue.build();
                onChanged();
            } else {
                this.numActiveStudioRentalsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * If nothing is stored yet, the argument is adopted as it is. Otherwise the argument is
         * merged into a copy of the stored value.
         */
        public Builder mergeNumActiveStudioRentals(com.google.protobuf.Int32Value value) {
            if (this.numActiveStudioRentalsBuilder_ == null) {
                if (this.numActiveStudioRentals_ != null) {
                    // Int32Value merging follows proto3 scalar rules: a nonzero incoming value
                    // replaces the old one, and 0 leaves it alone. For example, stored 3 merged
                    // with 0 stays 3, and stored 3 merged with 5 becomes 5.
                    this.numActiveStudioRentals_ = com.google.protobuf.Int32Value.newBuilder(this.numActiveStudioRentals_).mergeFrom(value).buildPartial();
                } else {
                    this.numActiveStudioRentals_ = value;
                }

                onChanged();
            } else {
                this.numActiveStudioRentalsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Resets the field to unset, so has reports false and the getter returns the default
         * instance.
         */
        public Builder clearNumActiveStudioRentals() {
            if (this.numActiveStudioRentalsBuilder_ == null) {
                this.numActiveStudioRentals_ = null;
                onChanged();
            } else {
                // Dropping the field builder sends later access back to the plain reference. Any
                // nested builder handed out earlier is detached from this builder after this
                // point.
                this.numActiveStudioRentals_ = null;
                this.numActiveStudioRentalsBuilder_ = null;
            }

            return this;
        }

        /**
         * The returned nested builder stays linked to this builder, so edits made through it show
         * up in later reads and in build. Calling this also makes the field present, even if it
         * was unset.
         */
        public com.google.protobuf.Int32Value.Builder getNumActiveStudioRentalsBuilder() {
            // Marks this builder changed before the nested builder is handed out, since the caller
            // is expected to modify it.
            onChanged();
            return (com.google.protobuf.Int32Value.Builder)getNumActiveStudioRentalsFieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveStudioRentalsOrBuilder() {
            // Prefers the field builder when it exists, because the plain reference is null in
            // that state.
            if (this.numActiveStudioRentalsBuilder_ != null) {
                return this.numActiveStudioRentalsBuilder_.getMessageOrBuilder();
            }
            // An unset field reads as the default instance, whose value is 0. Only presence tells
            // unset apart from an explicit 0.
            return this.numActiveStudioRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActiveStudioRentals_;
        }

        // Lazily moves the field value into a nested field builder.
        private SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getNumActiveStudioRentalsFieldBuilder() {
            if (this.numActiveStudioRentalsBuilder_ == null) {
                // The current value is read through the getter before the plain reference is
                // cleared, so an existing value carries over into the field builder and an unset
                // field starts from the default instance.
                this.numActiveStudioRentalsBuilder_ = new SingleFieldBuilderV3<>(getNumActiveStudioRentals(), getParentForChildren(), isClean());
                // Clearing the plain reference keeps the rule that only one store holds the value.
                this.numActiveStudioRentals_ = null;
            }
            return this.numActiveStudioRentalsBuilder_;
        }

        @Override
        public boolean hasNumActive1BdRentals() {
            // A field counts as present if either store is non-null. A field builder created by
            // getNumActive1BdRentalsBuilder therefore marks the field present even before anything
            // is written to it.
            return this.numActive1BdRentalsBuilder_ != null || this.numActive1BdRentals_ != null;
        }

        @Override
        public com.google.protobuf.Int32Value getNumActive1BdRentals() {
            // With no field builder, the plain reference is the only store. Null maps to the
            // default instance, so callers never receive null.
            if (this.numActive1BdRentalsBuilder_ == null) {
                return this.numActive1BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActive1BdRentals_;
            }
            return this.numActive1BdRentalsBuilder_.getMessage();
        }

        /**
         * Replaces any existing value outright, with no merging. Use mergeNumActive1BdRentals to
         * combine values.
         */
        public Builder setNumActive1BdRentals(com.google.protobuf.Int32Value value) {
            if (this.numActive1BdRentalsBuilder_ == null) {
                // Rejects a null argument with a NullPointerException before any state changes, so
                // a failed call leaves the field untouched.
                value.getClass();
                this.numActive1BdRentals_ = value;
                onChanged();
            } else {
                // When a field builder exists, the value must go into it. Writing to the plain
                // reference here would break the one-store rule and the value would be ignored.
                this.numActive1BdRentalsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The argument is built at call time. Later changes to builderForValue are not seen.
         */
        public Builder setNumActive1BdRentals(com.google.protobuf.Int32Value.Builder builderForValue) {
            if (this.numActive1BdRentalsBuilder_ == null) {
                this.numActive1BdRentals_ = builderForValue.build();
                onChanged();
            } else {
                this.numActive1BdRentalsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActive1BdRentals(com.google.protobuf.Int32Value value) {
            if (this.numActive1BdRentalsBuilder_ == null) {
                if (this.numActive1BdRentals_ != null) {
                    // buildPartial is used so the merge produces the combined message in a single
                    // step from a copy of the stored value. The stored instance itself is not
                    // modified.
                    this.numActive1BdRentals_ = com.google.protobuf.Int32Value.newBuilder(this.numActive1BdRentals_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing stored, merging amounts to adopting the argument. No copy is
                    // made here.
                    this.numActive1BdRentals_ = value;
                }

                onChanged();
            } else {
                // Merging into the field builder also updates any nested builder handed out
                // earlier.
                this.numActive1BdRentalsBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActive1BdRentals() {
            if (this.numActive1BdRentalsBuilder_ == null) {
                this.numActive1BdRentals_ = null;
                onChanged();
            } else {
                this.numActive1BdRentals_ = null;
                this.numActive1BdRentalsBuilder_ = null;
            }

            return this;
        }

        /**
         * Same contract as getNumActiveStudioRentalsBuilder: the returned builder stays linked and
         * the field becomes present.
         */
        public com.google.protobuf.Int32Value.Builder getNumActive1BdRentalsBuilder() {
            onChanged();
            return (com.google.protobuf.Int32Value.Builder)getNumActive1BdRentalsFieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActive1BdRentalsOrBuilder() {
            if (this.numActive1BdRentalsBuilder_ != null) {
                return this.numActive1BdRentalsBuilder_.getMessageOrBuilder();
            }
            return this.numActive1BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActive1BdRentals_;
        }

        private SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getNumActive1BdRentalsFieldBuilder() {
            if (this.numActive1BdRentalsBuilder_ == null) {
                // getParentForChildren links the field builder to this builder, so nested edits
                // are reported upward. isClean carries over whether this builder has unreported
                // changes.
                this.numActive1BdRentalsBuilder_ = new SingleFieldBuilderV3<>(getNumActive1BdRentals(), getParentForChildren(), isClean());
                this.numActive1BdRentals_ = null;
            }
            return this.numActive1BdRentalsBuilder_;
        }

        @Override
        public boolean hasNumActive2BdRentals() {
            // Same presence rule as the other counts: either store being non-null means the field
            // is set.
            return this.numActive2BdRentalsBuilder_ != null || this.numActive2BdRentals_ != null;
        }

        @Override
        public com.google.protobuf.Int32Value getNumActive2BdRentals() {
            if (this.numActive2BdRentalsBuilder_ == null) {
                return this.numActive2BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActive2BdRentals_;
            }
            return this.numActive2BdRentalsBuilder_.getMessage();
        }

        public Builder setNumActive2BdRentals(com.google.protobuf.Int32Value value) {
            if (this.numActive2BdRentalsBuilder_ == null) {
                // Throws NullPointerException on null before anything is assigned.
                value.getClass();
                this.numActive2BdRentals_ = value;
                onChanged();
            } else {
                this.numActive2BdRentalsBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActive2BdRentals(com.google.protobuf.Int32Value.Builder builderForValue) {
            if (this.numActive2BdRentalsBuilder_ == null) {
                this.numActive2BdRentals_ = builderForValue.build();
                onChanged();
            } else {
                this.numActive2BdRentalsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActive2BdRentals(com.google.protobuf.Int32Value value) {
            if (this.numActive2BdRentalsBuilder_ == null) {
                if (this.numActive2BdRentals_ != null) {
                    // Follows the same scalar-merge rule as the other counts: a 0 in the argument
                    // keeps the stored count.
                    this.numActive2BdRentals_ = com.google.protobuf.Int32Value.newBuilder(this.numActive2BdRentals_).mergeFrom(value).buildPartial();
                } else {
                    this.numActive2BdRentals_ = value;
                }

                onChanged();
            } else {
                this.numActive2BdRentalsBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActive2BdRentals() {
            if (this.numActive2BdRentalsBuilder_ == null) {
                this.numActive2BdRentals_ = null;
                onChanged();
            } else {
                this.numActive2BdRentals_ = null;
                this.numActive2BdRentalsBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActive2BdRentalsBuilder() {
            onChanged();
            return (com.google.protobuf.Int32Value.Builder)getNumActive2BdRentalsFieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActive2BdRentalsOrBuilder() {
            if (this.numActive2BdRentalsBuilder_ != null) {
                return this.numActive2BdRentalsBuilder_.getMessageOrBuilder();
            }
            return this.numActive2BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActive2BdRentals_;
        }

        private SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getNumActive2BdRentalsFieldBuilder() {
            if (this.numActive2BdRentalsBuilder_ == null) {
                // Seeds the field builder from the current value, or from the default instance
                // when unset, before the plain reference is dropped.
                this.numActive2BdRentalsBuilder_ = new SingleFieldBuilderV3<>(getNumActive2BdRentals(), getParentForChildren(), isClean());
                this.numActive2BdRentals_ = null;
            }
            return this.numActive2BdRentalsBuilder_;
        }

        @Override
        public boolean hasNumActive3BdRentals() {
            return this.numActive3BdRentalsBuilder_ != null || this.numActive3BdRentals_ != null;
        }

        @Override
        public com.google.protobuf.Int32Value getNumActive3BdRentals() {
            if (this.numActive3BdRentalsBuilder_ == null) {
                return this.numActive3BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActive3BdRentals_;
            }
            return this.numActive3BdRentalsBuilder_.getMessage();
        }

        public Builder setNumActive3BdRentals(com.google.protobuf.Int32Value value) {
            if (this.numActive3BdRentalsBuilder_ == null) {
                // Throws NullPointerException on null before anything is assigned.
                value.getClass();
                this.numActive3BdRentals_ = value;
                onChanged();
            } else {
                this.numActive3BdRentalsBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActive3BdRentals(com.google.protobuf.Int32Value.Builder builderForValue) {
            if (this.numActive3BdRentalsBuilder_ == null) {
                this.numActive3BdRentals_ = builderForValue.build();
                onChanged();
            } else {
                this.numActive3BdRentalsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActive3BdRentals(com.google.protobuf.Int32Value value) {
            if (this.numActive3BdRentalsBuilder_ == null) {
                if (this.numActive3BdRentals_ != null) {
                    // Merges into a copy, so a message built earlier from this builder is never
                    // altered.
                    this.numActive3BdRentals_ = com.google.protobuf.Int32Value.newBuilder(this.numActive3BdRentals_).mergeFrom(value).buildPartial();
                } else {
                    this.numActive3BdRentals_ = value;
                }

                onChanged();
            } else {
                this.numActive3BdRentalsBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActive3BdRentals() {
            if (this.numActive3BdRentalsBuilder_ == null) {
                this.numActive3BdRentals_ = null;
                onChanged();
            } else {
                this.numActive3BdRentals_ = null;
                this.numActive3BdRentalsBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActive3BdRentalsBuilder() {
            onChanged();
            return (com.google.protobuf.Int32Value.Builder)getNumActive3BdRentalsFieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActive3BdRentalsOrBuilder() {
            if (this.numActive3BdRentalsBuilder_ != null) {
                return this.numActive3BdRentalsBuilder_.getMessageOrBuilder();
            }
            return this.numActive3BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActive3BdRentals_;
        }

        private SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getNumActive3BdRentalsFieldBuilder() {
            if (this.numActive3BdRentalsBuilder_ == null) {
                // Seeds the field builder from the current value before the plain reference is
                // cleared. Reversing these two steps would lose the value.
                this.numActive3BdRentalsBuilder_ = new SingleFieldBuilderV3<>(getNumActive3BdRentals(), getParentForChildren(), isClean());
                this.numActive3BdRentals_ = null;
            }
            return this.numActive3BdRentalsBuilder_;
        }

        @Override
        public boolean hasNumActive4BdRentals() {
            return this.numActive4BdRentalsBuilder_ != null || this.numActive4BdRentals_ != null;
        }

        @Override
        public com.google.protobuf.Int32Value getNumActive4BdRentals() {
            if (this.numActive4BdRentalsBuilder_ == null) {
                return this.numActive4BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActive4BdRentals_;
            }
            return this.numActive4BdRentalsBuilder_.getMessage();
        }

        public Builder setNumActive4BdRentals(com.google.protobuf.Int32Value value) {
            if (this.numActive4BdRentalsBuilder_ == null) {
                // Throws NullPointerException on null before anything is assigned.
                value.getClass();
                this.numActive4BdRentals_ = value;
                onChanged();
            } else {
                this.numActive4BdRentalsBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActive4BdRentals(com.google.protobuf.Int32Value.Builder builderForValue) {
            if (this.numActive4BdRentalsBuilder_ == null) {
                this.numActive4BdRentals_ = builderForValue.build();
                onChanged();
            } else {
                this.numActive4BdRentalsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActive4BdRentals(com.google.protobuf.Int32Value value) {
            if (this.numActive4BdRentalsBuilder_ == null) {
                if (this.numActive4BdRentals_ != null) {
                    // Merges into a copy; a 0 in the argument leaves the stored count unchanged.
                    this.numActive4BdRentals_ = com.google.protobuf.Int32Value.newBuilder(this.numActive4BdRentals_).mergeFrom(value).buildPartial();
                } else {
                    this.numActive4BdRentals_ = value;
                }

                onChanged();
            } else {
                this.numActive4BdRentalsBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActive4BdRentals() {
            if (this.numActive4BdRentalsBuilder_ == null) {
                this.numActive4BdRentals_ = null;
                onChanged();
            } else {
                this.numActive4BdRentals_ = null;
                this.numActive4BdRentalsBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActive4BdRentalsBuilder() {
            onChanged();
            return (com.google.protobuf.Int32Value.Builder)getNumActive4BdRentalsFieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActive4BdRentalsOrBuilder() {
            if (this.numActive4BdRentalsBuilder_ != null) {
                return this.numActive4BdRentalsBuilder_.getMessageOrBuilder();
            }
            return this.numActive4BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : this.numActive4BdRentals_;
        }

        private SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getNumActive4BdRentalsFieldBuilder() {
            if (this.numActive4BdRentalsBuilder_ == null) {
                // Seeds the field builder from the current value before the plain reference is
                // cleared. Reversing these two steps would lose the value.
                this.numActive4BdRentalsBuilder_ = new SingleFieldBuilderV3<>(getNumActive4BdRentals(), getParentForChildren(), isClean());
                this.numActive4BdRentals_ = null;
            }
            return this.numActive4BdRentalsBuilder_;
        }

        @Override
        public boolean hasNumActive5BdRentals() {
            // Present if either store is non-null, matching the other counts.
            return this.numActive5BdRentalsBuilder_ != null || this.numActive5BdRentals_ != null;
        }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActivePetFriendlyRentalsBuilder_;

    private com.google.protobuf.Int32Value numActivePetFriendlyRentals_;

    /**
     * Never returns null. When unset it returns the default instance, whose value is 0, so a zero
     * from here does not mean the field was set.
     */
    @Override
    public com.google.protobuf.Int32Value getNumActive5BdRentals() {
      if (numActive5BdRentalsBuilder_ == null) {
        return numActive5BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActive5BdRentals_;
      } else {
        return numActive5BdRentalsBuilder_.getMessage();
      }
    }

    /**
     * In plain mode a null value is rejected here. In builder mode the value goes straight to the
     * field builder.
     */
    public Builder setNumActive5BdRentals(com.google.protobuf.Int32Value value) {
      if (numActive5BdRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActive5BdRentals_ = value;
        onChanged();
      } else {
        numActive5BdRentalsBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * The nested builder is built at call time. Later edits to builderForValue are not seen by
     * this builder.
     */
    public Builder setNumActive5BdRentals(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActive5BdRentalsBuilder_ == null) {
        numActive5BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActive5BdRentalsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * If a value is already present, the two are combined into a new message, with fields set in
     * value winning. If nothing is present, value is stored as given and not copied.
     */
    public Builder mergeNumActive5BdRentals(com.google.protobuf.Int32Value value) {
      if (numActive5BdRentalsBuilder_ == null) {
        if (numActive5BdRentals_ != null) {
          numActive5BdRentals_ =
            com.google.protobuf.Int32Value.newBuilder(numActive5BdRentals_).mergeFrom(value).buildPartial();
        } else {
          numActive5BdRentals_ = value;
        }
        onChanged();
      } else {
        numActive5BdRentalsBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * In builder mode the field builder itself is dropped. A nested builder handed out earlier by
     * getNumActive5BdRentalsBuilder is then detached, and edits to it no longer reach this
     * message.
     */
    public Builder clearNumActive5BdRentals() {
      if (numActive5BdRentalsBuilder_ == null) {
        numActive5BdRentals_ = null;
        onChanged();
      } else {
        numActive5BdRentals_ = null;
        numActive5BdRentalsBuilder_ = null;
      }

      return this;
    }

    /**
     * onChanged runs before the nested builder is handed out, because the caller is expected to
     * mutate it directly. This call also switches the field to builder mode for the rest of this
     * builder's life.
     */
    public com.google.protobuf.Int32Value.Builder getNumActive5BdRentalsBuilder() {
      onChanged();
      return getNumActive5BdRentalsFieldBuilder().getBuilder();
    }

    /**
     * Returns a live view without building a message. In builder mode it reflects later edits made
     * through the nested builder.
     */
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActive5BdRentalsOrBuilder() {
      if (numActive5BdRentalsBuilder_ != null) {
        return numActive5BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActive5BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActive5BdRentals_;
      }
    }

    /**
     * getNumActive5BdRentals() must be read before the plain field is nulled. With the order
     * reversed, the new field builder would start from the default instance and lose the current
     * value. getParentForChildren() lets edits to the nested builder mark this builder as changed.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActive5BdRentalsFieldBuilder() {
      if (numActive5BdRentalsBuilder_ == null) {
        numActive5BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActive5BdRentals(),
                getParentForChildren(),
                isClean());
        numActive5BdRentals_ = null;
      }
      return numActive5BdRentalsBuilder_;
    }

    /**
     * True as soon as a field builder exists, even one still at default values. For example,
     * calling getNumActivePetFriendlyRentalsBuilder() with no edits makes this return true.
     */
    @Override
    public boolean hasNumActivePetFriendlyRentals() {
      return numActivePetFriendlyRentalsBuilder_ != null || numActivePetFriendlyRentals_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActivePetFriendlyRentals() {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        return numActivePetFriendlyRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActivePetFriendlyRentals_;
      } else {
        return numActivePetFriendlyRentalsBuilder_.getMessage();
      }
    }

    public Builder setNumActivePetFriendlyRentals(com.google.protobuf.Int32Value value) {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActivePetFriendlyRentals_ = value;
        onChanged();
      } else {
        numActivePetFriendlyRentalsBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * Builds builderForValue immediately, so the stored message is a snapshot taken at this call.
     */
    public Builder setNumActivePetFriendlyRentals(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        numActivePetFriendlyRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActivePetFriendlyRentalsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges into the existing value when one is present. Otherwise it adopts value as is.
     */
    public Builder mergeNumActivePetFriendlyRentals(com.google.protobuf.Int32Value value) {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        if (numActivePetFriendlyRentals_ != null) {
          numActivePetFriendlyRentals_ =
            com.google.protobuf.Int32Value.newBuilder(numActivePetFriendlyRentals_).mergeFrom(value).buildPartial();
        } else {
          numActivePetFriendlyRentals_ = value;
        }
        onChanged();
      } else {
        numActivePetFriendlyRentalsBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Clearing in builder mode discards the field builder, so the next builder access starts again
     * from the default instance.
     */
    public Builder clearNumActivePetFriendlyRentals() {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        numActivePetFriendlyRentals_ = null;
        onChanged();
      } else {
        numActivePetFriendlyRentals_ = null;
        numActivePetFriendlyRentalsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActivePetFriendlyRentalsBuilder() {
      onChanged();
      return getNumActivePetFriendlyRentalsFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActivePetFriendlyRentalsOrBuilder() {
      if (numActivePetFriendlyRentalsBuilder_ != null) {
        return numActivePetFriendlyRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActivePetFriendlyRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActivePetFriendlyRentals_;
      }
    }

    /**
     * Captures the current value before nulling the plain field. After this runs, only the field
     * builder holds the value.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActivePetFriendlyRentalsFieldBuilder() {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        numActivePetFriendlyRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActivePetFriendlyRentals(),
                getParentForChildren(),
                isClean());
        numActivePetFriendlyRentals_ = null;
      }
      return numActivePetFriendlyRentalsBuilder_;
    }

    /**
     * Presence check. Use it instead of comparing getNumActiveRentalsWithLaundry() to 0, since an
     * unset field also reads as 0.
     */
    @Override
    public boolean hasNumActiveRentalsWithLaundry() {
      return numActiveRentalsWithLaundryBuilder_ != null || numActiveRentalsWithLaundry_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveRentalsWithLaundry() {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        return numActiveRentalsWithLaundry_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithLaundry_;
      } else {
        return numActiveRentalsWithLaundryBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalsWithLaundry(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsWithLaundry_ = value;
        onChanged();
      } else {
        numActiveRentalsWithLaundryBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setNumActiveRentalsWithLaundry(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        numActiveRentalsWithLaundry_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsWithLaundryBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Same merge rule as the other count fields: combine with the existing value, or take value as
     * is when empty.
     */
    public Builder mergeNumActiveRentalsWithLaundry(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        if (numActiveRentalsWithLaundry_ != null) {
          numActiveRentalsWithLaundry_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsWithLaundry_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsWithLaundry_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsWithLaundryBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Dropping the field builder detaches any nested builder returned earlier.
     */
    public Builder clearNumActiveRentalsWithLaundry() {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        numActiveRentalsWithLaundry_ = null;
        onChanged();
      } else {
        numActiveRentalsWithLaundry_ = null;
        numActiveRentalsWithLaundryBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsWithLaundryBuilder() {
      onChanged();
      return getNumActiveRentalsWithLaundryFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithLaundryOrBuilder() {
      if (numActiveRentalsWithLaundryBuilder_ != null) {
        return numActiveRentalsWithLaundryBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsWithLaundry_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithLaundry_;
      }
    }

    /**
     * Order matters here as well: read the value, then null the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsWithLaundryFieldBuilder() {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        numActiveRentalsWithLaundryBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsWithLaundry(),
                getParentForChildren(),
                isClean());
        numActiveRentalsWithLaundry_ = null;
      }
      return numActiveRentalsWithLaundryBuilder_;
    }

    /**
     * Also true when only an unedited field builder exists.
     */
    @Override
    public boolean hasNumActiveRentalsWithAC() {
      return numActiveRentalsWithACBuilder_ != null || numActiveRentalsWithAC_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveRentalsWithAC() {
      if (numActiveRentalsWithACBuilder_ == null) {
        return numActiveRentalsWithAC_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithAC_;
      } else {
        return numActiveRentalsWithACBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalsWithAC(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsWithACBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsWithAC_ = value;
        onChanged();
      } else {
        numActiveRentalsWithACBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setNumActiveRentalsWithAC(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsWithACBuilder_ == null) {
        numActiveRentalsWithAC_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsWithACBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merge combines with the existing value, or adopts value when the field is empty.
     */
    public Builder mergeNumActiveRentalsWithAC(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsWithACBuilder_ == null) {
        if (numActiveRentalsWithAC_ != null) {
          numActiveRentalsWithAC_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsWithAC_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsWithAC_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsWithACBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder clearNumActiveRentalsWithAC() {
      if (numActiveRentalsWithACBuilder_ == null) {
        numActiveRentalsWithAC_ = null;
        onChanged();
      } else {
        numActiveRentalsWithAC_ = null;
        numActiveRentalsWithACBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsWithACBuilder() {
      onChanged();
      return getNumActiveRentalsWithACFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithACOrBuilder() {
      if (numActiveRentalsWithACBuilder_ != null) {
        return numActiveRentalsWithACBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsWithAC_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithAC_;
      }
    }

    /**
     * The field builder is seeded from the current value before the plain field is cleared.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsWithACFieldBuilder() {
      if (numActiveRentalsWithACBuilder_ == null) {
        numActiveRentalsWithACBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsWithAC(),
                getParentForChildren(),
                isClean());
        numActiveRentalsWithAC_ = null;
      }
      return numActiveRentalsWithACBuilder_;
    }

    /**
     * Presence check. An unset field still reads as the default instance through
     * getNumActiveRentalsUnder700().
     */
    @Override
    public boolean hasNumActiveRentalsUnder700() {
      return numActiveRentalsUnder700Builder_ != null || numActiveRentalsUnder700_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveRentalsUnder700() {
      if (numActiveRentalsUnder700Builder_ == null) {
        return numActiveRentalsUnder700_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder700_;
      } else {
        return numActiveRentalsUnder700Builder_.getMessage();
      }
    }

    public Builder setNumActiveRentalsUnder700(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder700Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder700_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder700Builder_.setMessage(value);
      }
      return this;
    }

    /**
     * Stores a snapshot built from builderForValue at call time.
     */
    public Builder setNumActiveRentalsUnder700(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder700Builder_ == null) {
        numActiveRentalsUnder700_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder700Builder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Combines fields rather than replacing the message. With nothing stored yet, the argument is
     * kept as is and no copy is made.
     */
    public Builder mergeNumActiveRentalsUnder700(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder700Builder_ == null) {
        if (numActiveRentalsUnder700_ != null) {
          // Copies the stored message into a fresh builder, applies the argument's fields over it,
          // then freezes it again. The stored message is never mutated in place.
          numActiveRentalsUnder700_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder700_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder700_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder700Builder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Resets both forms, so has returns false afterwards. A builder obtained earlier is detached
     * and later edits to it no longer reach this message.
     */
    public Builder clearNumActiveRentalsUnder700() {
      if (numActiveRentalsUnder700Builder_ == null) {
        numActiveRentalsUnder700_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder700_ = null;
        numActiveRentalsUnder700Builder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder700Builder() {
      
      // The caller can mutate the returned builder at any time, so the change is signalled before
      // it is handed out. From here on the field stays in builder form until cleared.
      onChanged();
      return getNumActiveRentalsUnder700FieldBuilder().getBuilder();
    }

    /**
     * Read-only view that does not create a field builder. An unset field yields the default
     * instance instead of null, so presence must be checked with has.
     */
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder700OrBuilder() {
      if (numActiveRentalsUnder700Builder_ != null) {
        return numActiveRentalsUnder700Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsUnder700_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder700_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsUnder700FieldBuilder() {
      if (numActiveRentalsUnder700Builder_ == null) {
        numActiveRentalsUnder700Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsUnder700(),
                getParentForChildren(),
                isClean());
        // Ownership of the value has passed to the field builder just created. Nulling the plain
        // field keeps a single source of truth, so every later read and write goes through the
        // builder until the field is cleared.
        numActiveRentalsUnder700_ = null;
      }
      return numActiveRentalsUnder700Builder_;
    }

    /**
     * Presence means a stored reference, not a nonzero number. For example, after setting an
     * Int32Value whose value is 0, this still returns true; only clear brings it back to false.
     */
    public boolean hasNumActiveRentalsUnder800() {
      return numActiveRentalsUnder800Builder_ != null || numActiveRentalsUnder800_ != null;
    }

    /**
     * Returns the default instance when unset, so callers never see null here. Its value is 0, the
     * same as an explicit 0, so use has to tell them apart.
     */
    public com.google.protobuf.Int32Value getNumActiveRentalsUnder800() {
      if (numActiveRentalsUnder800Builder_ == null) {
        return numActiveRentalsUnder800_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder800_;
      } else {
        return numActiveRentalsUnder800Builder_.getMessage();
      }
    }

    /**
     * On the plain path a null argument is rejected here, before it can be stored, because null is
     * what marks the field as unset.
     */
    public Builder setNumActiveRentalsUnder800(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder800Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder800_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder800Builder_.setMessage(value);
      }

      return this;
    }

    /**
     * Builds a snapshot at call time. Later changes to the passed builder are not reflected in
     * this message.
     */
    public Builder setNumActiveRentalsUnder800(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder800Builder_ == null) {
        numActiveRentalsUnder800_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder800Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Same merge rule as the other counts: an existing value is combined field by field, and an
     * empty slot adopts the argument.
     */
    public Builder mergeNumActiveRentalsUnder800(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder800Builder_ == null) {
        if (numActiveRentalsUnder800_ != null) {
          numActiveRentalsUnder800_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder800_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder800_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder800Builder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Clearing drops both the plain value and any nested builder.
     */
    public Builder clearNumActiveRentalsUnder800() {
      if (numActiveRentalsUnder800Builder_ == null) {
        numActiveRentalsUnder800_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder800_ = null;
        numActiveRentalsUnder800Builder_ = null;
      }

      return this;
    }

    /**
     * Switches this count to builder form; see the note on the builder fields.
     */
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder800Builder() {
      
      onChanged();
      return getNumActiveRentalsUnder800FieldBuilder().getBuilder();
    }

    /**
     * Falls back to the default instance when unset, as the other counts do.
     */
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder800OrBuilder() {
      if (numActiveRentalsUnder800Builder_ != null) {
        return numActiveRentalsUnder800Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsUnder800_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder800_;
      }
    }

    /**
     * Lazily creates the nested builder and moves the current value into it.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsUnder800FieldBuilder() {
      if (numActiveRentalsUnder800Builder_ == null) {
        numActiveRentalsUnder800Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsUnder800(),
                getParentForChildren(),
                isClean());
        numActiveRentalsUnder800_ = null;
      }
      return numActiveRentalsUnder800Builder_;
    }

    /**
     * True when either form holds a value, including an explicit 0.
     */
    public boolean hasNumActiveRentalsUnder900() {
      return numActiveRentalsUnder900Builder_ != null || numActiveRentalsUnder900_ != null;
    }

    public com.google.protobuf.Int32Value getNumActiveRentalsUnder900() {
      if (numActiveRentalsUnder900Builder_ == null) {
        return numActiveRentalsUnder900_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder900_;
      } else {
        return numActiveRentalsUnder900Builder_.getMessage();
      }
    }

    /**
     * A null argument is refused so that null keeps meaning unset.
     */
    public Builder setNumActiveRentalsUnder900(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder900Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder900_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder900Builder_.setMessage(value);
      }

      return this;
    }

    /**
     * Stores the built message, so later edits to the argument builder have no effect here.
     */
    public Builder setNumActiveRentalsUnder900(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder900Builder_ == null) {
        numActiveRentalsUnder900_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder900Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Field-wise merge when a value exists, otherwise adopts the argument.
     */
    public Builder mergeNumActiveRentalsUnder900(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder900Builder_ == null) {
        if (numActiveRentalsUnder900_ != null) {
          numActiveRentalsUnder900_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder900_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder900_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder900Builder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalsUnder900() {
      if (numActiveRentalsUnder900Builder_ == null) {
        numActiveRentalsUnder900_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder900_ = null;
        numActiveRentalsUnder900Builder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder900Builder() {
      
      onChanged();
      return getNumActiveRentalsUnder900FieldBuilder().getBuilder();
    }

    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder900OrBuilder() {
      if (numActiveRentalsUnder900Builder_ != null) {
        return numActiveRentalsUnder900Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsUnder900_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder900_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsUnder900FieldBuilder() {
      if (numActiveRentalsUnder900Builder_ == null) {
        numActiveRentalsUnder900Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsUnder900(),
                getParentForChildren(),
                isClean());
        // Hands ownership to the nested builder and keeps the plain field null.
        numActiveRentalsUnder900_ = null;
      }
      return numActiveRentalsUnder900Builder_;
    }

    /**
     * Presence is reference-based, the same as for the other counts.
     */
    public boolean hasNumActiveRentalsUnder1000() {
      return numActiveRentalsUnder1000Builder_ != null || numActiveRentalsUnder1000_ != null;
    }

    public com.google.protobuf.Int32Value getNumActiveRentalsUnder1000() {
      if (numActiveRentalsUnder1000Builder_ == null) {
        return numActiveRentalsUnder1000_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1000_;
      } else {
        return numActiveRentalsUnder1000Builder_.getMessage();
      }
    }

    /**
     * Null is refused on the plain path because null marks the field as unset.
     */
    public Builder setNumActiveRentalsUnder1000(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder1000Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder1000_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder1000Builder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalsUnder1000(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder1000Builder_ == null) {
        numActiveRentalsUnder1000_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder1000Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Field-wise merge when a value exists, otherwise adopts the argument.
     */
    public Builder mergeNumActiveRentalsUnder1000(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder1000Builder_ == null) {
        if (numActiveRentalsUnder1000_ != null) {
          numActiveRentalsUnder1000_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder1000_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder1000_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder1000Builder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalsUnder1000() {
      if (numActiveRentalsUnder1000Builder_ == null) {
        numActiveRentalsUnder1000_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder1000_ = null;
        numActiveRentalsUnder1000Builder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder1000Builder() {
      
      onChanged();
      return getNumActiveRentalsUnder1000FieldBuilder().getBuilder();
    }

    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1000OrBuilder() {
      if (numActiveRentalsUnder1000Builder_ != null) {
        return numActiveRentalsUnder1000Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsUnder1000_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1000_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsUnder1000FieldBuilder() {
      if (numActiveRentalsUnder1000Builder_ == null) {
        numActiveRentalsUnder1000Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsUnder1000(),
                getParentForChildren(),
                isClean());
        // Hands ownership to the nested builder and keeps the plain field null.
        numActiveRentalsUnder1000_ = null;
      }
      return numActiveRentalsUnder1000Builder_;
    }

    /**
     * Presence is reference-based, the same as for the other counts.
     */
    public boolean hasNumActiveRentalsUnder1200() {
      return numActiveRentalsUnder1200Builder_ != null || numActiveRentalsUnder1200_ != null;
    }

    public com.google.protobuf.Int32Value getNumActiveRentalsUnder1200() {
      if (numActiveRentalsUnder1200Builder_ == null) {
        return numActiveRentalsUnder1200_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1200_;
      } else {
        return numActiveRentalsUnder1200Builder_.getMessage();
      }
    }

    /**
     * Null is refused on the plain path because null marks the field as unset.
     */
    public Builder setNumActiveRentalsUnder1200(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder1200Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder1200_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder1200Builder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalsUnder1200(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder1200Builder_ == null) {
        numActiveRentalsUnder1200_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder1200Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Field-wise merge when a value exists, otherwise adopts the argument.
     */
    public Builder mergeNumActiveRentalsUnder1200(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder1200Builder_ == null) {
        if (numActiveRentalsUnder1200_ != null) {
          numActiveRentalsUnder1200_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder1200_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder1200_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder1200Builder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalsUnder1200() {
      if (numActiveRentalsUnder1200Builder_ == null) {
        numActiveRentalsUnder1200_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder1200_ = null;
        numActiveRentalsUnder1200Builder_ = null;
      }

      return this;
    }

    /**
     * Signals the change, then hands out a mutable nested builder seeded with the current value.
     */
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder1200Builder() {
      
      onChanged();
      return getNumActiveRentalsUnder1200FieldBuilder().getBuilder();
    }

        public Builder clearNumActiveRentalsWithUtilitiesIncluded() {
            // With no field builder, clearing only drops the plain value and reports the change.
            if (numActiveRentalsWithUtilitiesIncludedBuilder_ == null) {
                numActiveRentalsWithUtilitiesIncluded_ = null;
                onChanged();
                return this;
            }

            // With a field builder in place, both references are dropped so has() turns false. A
            // nested builder handed out earlier is no longer read by this builder, so later edits
            // to it have no effect here.
            numActiveRentalsWithUtilitiesIncluded_ = null;
            numActiveRentalsWithUtilitiesIncludedBuilder_ = null;

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalsWithUtilitiesIncludedBuilder() {

            // This is marked as changed before the nested builder is handed out, because the
            // caller can edit it directly without going back through any setter here.
            onChanged();
            return getNumActiveRentalsWithUtilitiesIncludedFieldBuilder().getBuilder();
        }

        @Override
        public boolean hasNumActiveRentalsWithDishwasher() {
            // Presence counts as soon as a field builder exists, even if nothing was written to
            // it. Calling getNumActiveRentalsWithDishwasherBuilder() alone makes this true. A
            // wrapped value of 0 still counts as present, which is how the wrapper tells an unset
            // count apart from a count of zero.
            return numActiveRentalsWithDishwasherBuilder_ != null || numActiveRentalsWithDishwasher_ != null;
        }

        @Override
        public com.google.protobuf.Int32Value getNumActiveRentalsWithDishwasher() {
            if (numActiveRentalsWithDishwasherBuilder_ == null) {
                // Unset never reads as null. Callers get the default instance, so getValue() on it
                // returns 0.
                return numActiveRentalsWithDishwasher_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithDishwasher_;
            } else {
                // Once a field builder exists, the value is built from it on each call, so changes
                // made through the nested builder are picked up.
                return numActiveRentalsWithDishwasherBuilder_.getMessage();
            }
        }

        public Builder setNumActiveRentalsWithDishwasher(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsWithDishwasherBuilder_ == null) {
                // A null argument is rejected before anything is stored, so the plain field never
                // holds a null set by the caller.
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalsWithDishwasher_ = value;
                onChanged();
            } else {
                // Once a field builder exists, the value goes into it instead of the plain field,
                // which stays null.
                numActiveRentalsWithDishwasherBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalsWithDishwasher(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalsWithDishwasherBuilder_ == null) {
                // The given builder is built right away, so later edits to it do not reach this
                // field.
                numActiveRentalsWithDishwasher_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalsWithDishwasherBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalsWithDishwasher(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsWithDishwasherBuilder_ == null) {
                if (numActiveRentalsWithDishwasher_ != null) {
                    // This copies the existing value and merges the new one over it using
                    // Int32Value's proto3 rules, where a zero scalar in the incoming message is
                    // skipped. For example, an existing 5 merged with 0 stays 5, and merged with 7
                    // becomes 7. buildPartial() skips the initialization check.
                    numActiveRentalsWithDishwasher_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsWithDishwasher_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing set yet, the incoming value is taken as it is, with no copy and
                    // no merge.
                    numActiveRentalsWithDishwasher_ = value;
                }
                onChanged();
            } else {
                numActiveRentalsWithDishwasherBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalsWithDishwasher() {
            if (numActiveRentalsWithDishwasherBuilder_ == null) {
                numActiveRentalsWithDishwasher_ = null;
                onChanged();
                return this;
            }

            numActiveRentalsWithDishwasher_ = null;
            numActiveRentalsWithDishwasherBuilder_ = null;

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalsWithDishwasherBuilder() {

            onChanged();
            return getNumActiveRentalsWithDishwasherFieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithDishwasherOrBuilder() {
            // This returns the nested builder as a live read-only view without building a message.
            // Otherwise it returns the stored value or the default instance.
            if (numActiveRentalsWithDishwasherBuilder_ != null) {
                return numActiveRentalsWithDishwasherBuilder_.getMessageOrBuilder();
            } else {
                return numActiveRentalsWithDishwasher_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithDishwasher_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalsWithDishwasherFieldBuilder() {
            if (numActiveRentalsWithDishwasherBuilder_ == null) {
                // The new field builder is seeded with the current value, or the default instance
                // if none is set. getParentForChildren() lets edits made through the nested
                // builder mark this builder as changed. isClean() passes on whether this builder
                // has unreported changes.
                numActiveRentalsWithDishwasherBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalsWithDishwasher(),
                        getParentForChildren(),
                        isClean());
                // The plain field is dropped once the field builder owns the value, so from here
                // on the builder is the only copy, and every getter checks the builder before the
                // plain field.
                numActiveRentalsWithDishwasher_ = null;
            }
            return numActiveRentalsWithDishwasherBuilder_;
        }

        @Override
        public boolean hasNumActiveRentalsWithUtilitiesIncluded() {
            // Same presence rule as the dishwasher count: an existing field builder counts as set
            // even when its value is 0.
            return numActiveRentalsWithUtilitiesIncludedBuilder_ != null || numActiveRentalsWithUtilitiesIncluded_ != null;
        }

        @Override
        public com.google.protobuf.Int32Value getNumActiveRentalsWithUtilitiesIncluded() {
            if (numActiveRentalsWithUtilitiesIncludedBuilder_ == null) {
                // Same fallback as the other counts: unset reads as the default instance, never
                // null.
                return numActiveRentalsWithUtilitiesIncluded_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithUtilitiesIncluded_;
            } else {
                return numActiveRentalsWithUtilitiesIncludedBuilder_.getMessage();
            }
        }

        public Builder setNumActiveRentalsWithUtilitiesIncluded(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsWithUtilitiesIncludedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalsWithUtilitiesIncluded_ = value;
                onChanged();
            } else {
                numActiveRentalsWithUtilitiesIncludedBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalsWithUtilitiesIncluded(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalsWithUtilitiesIncludedBuilder_ == null) {
                numActiveRentalsWithUtilitiesIncluded_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalsWithUtilitiesIncludedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalsWithUtilitiesIncluded(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsWithUtilitiesIncludedBuilder_ == null) {
                if (numActiveRentalsWithUtilitiesIncluded_ != null) {
                    // Same merge as the dishwasher count: a zero in the incoming message leaves
                    // the stored value in place.
                    numActiveRentalsWithUtilitiesIncluded_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsWithUtilitiesIncluded_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRentalsWithUtilitiesIncluded_ = value;
                }
                onChanged();
            } else {
                numActiveRentalsWithUtilitiesIncludedBuilder_.mergeFrom(value);
            }

            return this;
        }

        @Override
        public boolean hasNumActiveRentalsUnder2000() {
            // An existing field builder counts as set, with or without a value written to it.
            return numActiveRentalsUnder2000Builder_ != null || numActiveRentalsUnder2000_ != null;
        }

        @Override
        public com.google.protobuf.Int32Value getNumActiveRentalsUnder2000() {
            if (numActiveRentalsUnder2000Builder_ == null) {
                return numActiveRentalsUnder2000_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder2000_;
            } else {
                return numActiveRentalsUnder2000Builder_.getMessage();
            }
        }

        public Builder setNumActiveRentalsUnder2000(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsUnder2000Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalsUnder2000_ = value;
                onChanged();
            } else {
                numActiveRentalsUnder2000Builder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalsUnder2000(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalsUnder2000Builder_ == null) {
                numActiveRentalsUnder2000_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalsUnder2000Builder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalsUnder2000(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsUnder2000Builder_ == null) {
                if (numActiveRentalsUnder2000_ != null) {
                    // The existing value is the base, and a non-zero incoming value replaces it.
                    // For example, 3 merged with 0 stays 3.
                    numActiveRentalsUnder2000_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder2000_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRentalsUnder2000_ = value;
                }
                onChanged();
            } else {
                numActiveRentalsUnder2000Builder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalsUnder2000() {
            if (numActiveRentalsUnder2000Builder_ == null) {
                numActiveRentalsUnder2000_ = null;
                onChanged();
                return this;
            }

            // Dropping the field builder as well as the plain field is what makes has() return
            // false afterwards.
            numActiveRentalsUnder2000_ = null;
            numActiveRentalsUnder2000Builder_ = null;

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder2000Builder() {

            onChanged();
            return getNumActiveRentalsUnder2000FieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder2000OrBuilder() {
            if (numActiveRentalsUnder2000Builder_ != null) {
                return numActiveRentalsUnder2000Builder_.getMessageOrBuilder();
            } else {
                return numActiveRentalsUnder2000_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder2000_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalsUnder2000FieldBuilder() {
            if (numActiveRentalsUnder2000Builder_ == null) {
                numActiveRentalsUnder2000Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalsUnder2000(),
                        getParentForChildren(),
                        isClean());
                // The field builder becomes the only holder of the value, so the plain field must
                // not be read after this.
                numActiveRentalsUnder2000_ = null;
            }
            return numActiveRentalsUnder2000Builder_;
        }

        @Override
        public boolean hasNumActiveRentalsUnder1500() {
            // Presence follows either reference, whichever state the field is in.
            return numActiveRentalsUnder1500Builder_ != null || numActiveRentalsUnder1500_ != null;
        }

        @Override
        public com.google.protobuf.Int32Value getNumActiveRentalsUnder1500() {
            if (numActiveRentalsUnder1500Builder_ == null) {
                return numActiveRentalsUnder1500_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1500_;
            } else {
                return numActiveRentalsUnder1500Builder_.getMessage();
            }
        }

        public Builder setNumActiveRentalsUnder1500(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsUnder1500Builder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalsUnder1500_ = value;
                onChanged();
            } else {
                numActiveRentalsUnder1500Builder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalsUnder1500(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalsUnder1500Builder_ == null) {
                numActiveRentalsUnder1500_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalsUnder1500Builder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalsUnder1500(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsUnder1500Builder_ == null) {
                if (numActiveRentalsUnder1500_ != null) {
                    // A zero in the incoming message keeps the current count, and any other number
                    // replaces it.
                    numActiveRentalsUnder1500_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder1500_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRentalsUnder1500_ = value;
                }
                onChanged();
            } else {
                numActiveRentalsUnder1500Builder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalsUnder1500() {
            if (numActiveRentalsUnder1500Builder_ == null) {
                numActiveRentalsUnder1500_ = null;
                onChanged();
                return this;
            }

            // Both references are cleared so has() returns false and no earlier nested builder
            // feeds this field.
            numActiveRentalsUnder1500_ = null;
            numActiveRentalsUnder1500Builder_ = null;

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder1500Builder() {

            onChanged();
            return getNumActiveRentalsUnder1500FieldBuilder().getBuilder();
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1500OrBuilder() {
            if (numActiveRentalsUnder1500Builder_ != null) {
                return numActiveRentalsUnder1500Builder_.getMessageOrBuilder();
            } else {
                return numActiveRentalsUnder1500_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1500_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalsUnder1500FieldBuilder() {
            if (numActiveRentalsUnder1500Builder_ == null) {
                numActiveRentalsUnder1500Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalsUnder1500(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain field keeps the value in exactly one place.
                numActiveRentalsUnder1500_ = null;
            }
            return numActiveRentalsUnder1500Builder_;
        }

        @Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1200OrBuilder() {
            if (numActiveRentalsUnder1200Builder_ != null) {
                return numActiveRentalsUnder1200Builder_.getMessageOrBuilder();
            } else {
                // With no field builder, unset reads as the default instance rather than null.
                return numActiveRentalsUnder1200_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1200_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalsUnder1200FieldBuilder() {
            if (numActiveRentalsUnder1200Builder_ == null) {
                numActiveRentalsUnder1200Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalsUnder1200(),
                        getParentForChildren(),
                        isClean());
                // The builder now owns the seeded value, and the plain field stays null while the
                // builder exists.
                numActiveRentalsUnder1200_ = null;
            }
            return numActiveRentalsUnder1200Builder_;
        }

        /**
         * Returns a read-only view without building a message. When a field builder exists the
         * view is live, and later edits through it show up here.
         */
        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithUtilitiesIncludedOrBuilder() {
            if (numActiveRentalsWithUtilitiesIncludedBuilder_ != null) {
                return numActiveRentalsWithUtilitiesIncludedBuilder_.getMessageOrBuilder();
            } else {
                // Never null: an unset count reads as the default instance, whose value is 0.
                return numActiveRentalsWithUtilitiesIncluded_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithUtilitiesIncluded_;
            }
        }

        /**
         * Lazily creates the field builder; once it exists it holds the value and the plain field is cleared.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalsWithUtilitiesIncludedFieldBuilder() {
            if (numActiveRentalsWithUtilitiesIncludedBuilder_ == null) {
                numActiveRentalsWithUtilitiesIncludedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalsWithUtilitiesIncluded(),
                        getParentForChildren(),
                        isClean());
                // Same hand-over as in the pool count: after this line the field builder is the
                // only holder of the value.
                numActiveRentalsWithUtilitiesIncluded_ = null;
            }
            return numActiveRentalsWithUtilitiesIncludedBuilder_;
        }

        @java.lang.Override
        public boolean hasNumActiveRentalsWithPool() {
            // Presence is true whenever a field builder exists, even one created only by a getter
            // and never edited. So calling getNumActiveRentalsWithPoolBuilder alone makes the
            // field present.
            return numActiveRentalsWithPoolBuilder_ != null || numActiveRentalsWithPool_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int32Value getNumActiveRentalsWithPool() {
            if (numActiveRentalsWithPoolBuilder_ == null) {
                // Unset reads as the default instance, value 0. Use hasNumActiveRentalsWithPool to
                // tell that apart from a stored 0.
                return numActiveRentalsWithPool_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithPool_;
            } else {
                return numActiveRentalsWithPoolBuilder_.getMessage();
            }
        }

        public Builder setNumActiveRentalsWithPool(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsWithPoolBuilder_ == null) {
                // Null is rejected here so that a null plain field keeps meaning unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalsWithPool_ = value;
                onChanged();
            } else {
                // Once a field builder exists the value goes through it, which also notifies the
                // parent.
                numActiveRentalsWithPoolBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalsWithPool(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalsWithPoolBuilder_ == null) {
                // The message is built at call time; later edits to builderForValue do not reach
                // this message.
                numActiveRentalsWithPool_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalsWithPoolBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalsWithPool(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsWithPoolBuilder_ == null) {
                if (numActiveRentalsWithPool_ != null) {
                    // Merges into a fresh copy instead of editing the stored message. Under proto3
                    // merge rules a zero in value leaves the stored count alone: stored 5 merged
                    // with 0 stays 5, and merged with 7 becomes 7.
                    numActiveRentalsWithPool_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsWithPool_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing stored, value becomes the whole field as given.
                    numActiveRentalsWithPool_ = value;
                }
                onChanged();
            } else {
                numActiveRentalsWithPoolBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalsWithPool() {
            if (numActiveRentalsWithPoolBuilder_ == null) {
                numActiveRentalsWithPool_ = null;
                onChanged();
            } else {
                // Dropping the field builder makes hasNumActiveRentalsWithPool false. Any
                // Int32Value.Builder handed out earlier no longer affects this message.
                numActiveRentalsWithPool_ = null;
                numActiveRentalsWithPoolBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalsWithPoolBuilder() {
            
            // Marks the message changed before handing out the builder, because edits made through
            // the returned builder bypass the setters. After this call the field counts as
            // present, holding 0 if it was unset.
            onChanged();
            return getNumActiveRentalsWithPoolFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithPoolOrBuilder() {
            // The returned view may be a live builder, so callers should not hold it expecting a
            // fixed value.
            if (numActiveRentalsWithPoolBuilder_ != null) {
                return numActiveRentalsWithPoolBuilder_.getMessageOrBuilder();
            } else {
                return numActiveRentalsWithPool_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithPool_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalsWithPoolFieldBuilder() {
            if (numActiveRentalsWithPoolBuilder_ == null) {
                // Seeds the builder from getNumActiveRentalsWithPool, so an unset field starts
                // from the default instance. The parent link and isClean let edits in the child
                // mark this builder changed.
                numActiveRentalsWithPoolBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalsWithPool(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain field leaves the field builder as sole owner, so no accessor
                // can read a stale copy.
                numActiveRentalsWithPool_ = null;
            }
            return numActiveRentalsWithPoolBuilder_;
        }

        @java.lang.Override
        public boolean hasNumActiveRentalsWithParking() {
            return numActiveRentalsWithParkingBuilder_ != null || numActiveRentalsWithParking_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int32Value getNumActiveRentalsWithParking() {
            if (numActiveRentalsWithParkingBuilder_ == null) {
                return numActiveRentalsWithParking_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithParking_;
            } else {
                return numActiveRentalsWithParkingBuilder_.getMessage();
            }
        }

        public Builder setNumActiveRentalsWithParking(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsWithParkingBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveRentalsWithParking_ = value;
                onChanged();
            } else {
                numActiveRentalsWithParkingBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveRentalsWithParking(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveRentalsWithParkingBuilder_ == null) {
                numActiveRentalsWithParking_ = builderForValue.build();
                onChanged();
            } else {
                numActiveRentalsWithParkingBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveRentalsWithParking(com.google.protobuf.Int32Value value) {
            if (numActiveRentalsWithParkingBuilder_ == null) {
                if (numActiveRentalsWithParking_ != null) {
                    numActiveRentalsWithParking_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsWithParking_).mergeFrom(value).buildPartial();
                } else {
                    numActiveRentalsWithParking_ = value;
                }
                onChanged();
            } else {
                numActiveRentalsWithParkingBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveRentalsWithParking() {
            if (numActiveRentalsWithParkingBuilder_ == null) {
                numActiveRentalsWithParking_ = null;
                onChanged();
            } else {
                numActiveRentalsWithParking_ = null;
                numActiveRentalsWithParkingBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveRentalsWithParkingBuilder() {
            
            onChanged();
            return getNumActiveRentalsWithParkingFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithParkingOrBuilder() {
            if (numActiveRentalsWithParkingBuilder_ != null) {
                return numActiveRentalsWithParkingBuilder_.getMessageOrBuilder();
            } else {
                return numActiveRentalsWithParking_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithParking_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveRentalsWithParkingFieldBuilder() {
            if (numActiveRentalsWithParkingBuilder_ == null) {
                numActiveRentalsWithParkingBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveRentalsWithParking(),
                        getParentForChildren(),
                        isClean());
                numActiveRentalsWithParking_ = null;
            }
            return numActiveRentalsWithParkingBuilder_;
        }

        /**
         * Same two-slot storage and rules as the pool count.
         */
        private com.google.protobuf.Int32Value numActiveFurnishedRentals_;

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveFurnishedRentalsBuilder_;

        @java.lang.Override
        public boolean hasNumActiveFurnishedRentals() {
            return numActiveFurnishedRentalsBuilder_ != null || numActiveFurnishedRentals_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int32Value getNumActiveFurnishedRentals() {
            if (numActiveFurnishedRentalsBuilder_ == null) {
                return numActiveFurnishedRentals_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveFurnishedRentals_;
            } else {
                return numActiveFurnishedRentalsBuilder_.getMessage();
            }
        }

        public Builder setNumActiveFurnishedRentals(com.google.protobuf.Int32Value value) {
            if (numActiveFurnishedRentalsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveFurnishedRentals_ = value;
                onChanged();
            } else {
                numActiveFurnishedRentalsBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveFurnishedRentals(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveFurnishedRentalsBuilder_ == null) {
                numActiveFurnishedRentals_ = builderForValue.build();
                onChanged();
            } else {
                numActiveFurnishedRentalsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveFurnishedRentals(com.google.protobuf.Int32Value value) {
            if (numActiveFurnishedRentalsBuilder_ == null) {
                if (numActiveFurnishedRentals_ != null) {
                    numActiveFurnishedRentals_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveFurnishedRentals_).mergeFrom(value).buildPartial();
                } else {
                    numActiveFurnishedRentals_ = value;
                }
                onChanged();
            } else {
                numActiveFurnishedRentalsBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveFurnishedRentals() {
            if (numActiveFurnishedRentalsBuilder_ == null) {
                numActiveFurnishedRentals_ = null;
                onChanged();
            } else {
                numActiveFurnishedRentals_ = null;
                numActiveFurnishedRentalsBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveFurnishedRentalsBuilder() {
            
            onChanged();
            return getNumActiveFurnishedRentalsFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveFurnishedRentalsOrBuilder() {
            if (numActiveFurnishedRentalsBuilder_ != null) {
                return numActiveFurnishedRentalsBuilder_.getMessageOrBuilder();
            } else {
                return numActiveFurnishedRentals_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveFurnishedRentals_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveFurnishedRentalsFieldBuilder() {
            if (numActiveFurnishedRentalsBuilder_ == null) {
                numActiveFurnishedRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveFurnishedRentals(),
                        getParentForChildren(),
                        isClean());
                numActiveFurnishedRentals_ = null;
            }
            return numActiveFurnishedRentalsBuilder_;
        }

        @java.lang.Override
        public boolean hasNumActiveShortTermRentals() {
            return numActiveShortTermRentalsBuilder_ != null || numActiveShortTermRentals_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int32Value getNumActiveShortTermRentals() {
            if (numActiveShortTermRentalsBuilder_ == null) {
                return numActiveShortTermRentals_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveShortTermRentals_;
            } else {
                return numActiveShortTermRentalsBuilder_.getMessage();
            }
        }

        public Builder setNumActiveShortTermRentals(com.google.protobuf.Int32Value value) {
            if (numActiveShortTermRentalsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numActiveShortTermRentals_ = value;
                onChanged();
            } else {
                numActiveShortTermRentalsBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNumActiveShortTermRentals(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (numActiveShortTermRentalsBuilder_ == null) {
                numActiveShortTermRentals_ = builderForValue.build();
                onChanged();
            } else {
                numActiveShortTermRentalsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNumActiveShortTermRentals(com.google.protobuf.Int32Value value) {
            if (numActiveShortTermRentalsBuilder_ == null) {
                if (numActiveShortTermRentals_ != null) {
                    numActiveShortTermRentals_ =
                            com.google.protobuf.Int32Value.newBuilder(numActiveShortTermRentals_).mergeFrom(value).buildPartial();
                } else {
                    numActiveShortTermRentals_ = value;
                }
                onChanged();
            } else {
                numActiveShortTermRentalsBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNumActiveShortTermRentals() {
            if (numActiveShortTermRentalsBuilder_ == null) {
                numActiveShortTermRentals_ = null;
                onChanged();
            } else {
                numActiveShortTermRentals_ = null;
                numActiveShortTermRentalsBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int32Value.Builder getNumActiveShortTermRentalsBuilder() {
            
            onChanged();
            return getNumActiveShortTermRentalsFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int32ValueOrBuilder getNumActiveShortTermRentalsOrBuilder() {
            if (numActiveShortTermRentalsBuilder_ != null) {
                return numActiveShortTermRentalsBuilder_.getMessageOrBuilder();
            } else {
                return numActiveShortTermRentals_ == null ?
                        com.google.protobuf.Int32Value.getDefaultInstance() : numActiveShortTermRentals_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveShortTermRentalsFieldBuilder() {
            if (numActiveShortTermRentalsBuilder_ == null) {
                numActiveShortTermRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getNumActiveShortTermRentals(),
                        getParentForChildren(),
                        isClean());
                numActiveShortTermRentals_ = null;
            }
            return numActiveShortTermRentalsBuilder_;
        }

    /**
     * Narrowed to return this Builder type so calls can be chained.
     */
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Narrowed to return this Builder type so calls can be chained.
     */
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    private com.google.protobuf.Int32Value numActiveCheap1BdRentals_;

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveCheap1BdRentalsBuilder_;

    public boolean hasNumActiveCheap1BdRentals() {
      // Presence is checked on both slots, because after getNumActiveCheap1BdRentalsBuilder() the
      // value lives only in the nested builder.
      return numActiveCheap1BdRentalsBuilder_ != null || numActiveCheap1BdRentals_ != null;
    }

    public com.google.protobuf.Int32Value getNumActiveCheap1BdRentals() {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        // An unset field reads as the shared default, whose value is 0. Callers must use
        // hasNumActiveCheap1BdRentals() to tell unset from an explicit 0.
        return numActiveCheap1BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap1BdRentals_;
      } else {
        return numActiveCheap1BdRentalsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveCheap1BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        // Null is rejected here rather than being stored, since a stored null would read as
        // "unset".
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveCheap1BdRentals_ = value;
        onChanged();
      } else {
        numActiveCheap1BdRentalsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveCheap1BdRentals(Int32Value.Builder builderForValue) {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        // build() takes a snapshot. Later changes to builderForValue do not reach this message.
        numActiveCheap1BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveCheap1BdRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveCheap1BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        if (numActiveCheap1BdRentals_ != null) {
          // Field-wise merge. Int32Value's value has no presence of its own, so a nonzero incoming
          // value replaces the old one, while 0 leaves it as is. For example, existing 5 merged
          // with 7 gives 7, and existing 5 merged with 0 stays 5.
          numActiveCheap1BdRentals_ =
            Int32Value.newBuilder(numActiveCheap1BdRentals_).mergeFrom(value).buildPartial();
        } else {
          // With nothing to merge into, the incoming instance is adopted as it is.
          numActiveCheap1BdRentals_ = value;
        }
        onChanged();
      } else {
        numActiveCheap1BdRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveCheap1BdRentals() {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        numActiveCheap1BdRentals_ = null;
        onChanged();
      } else {
        // Both slots are dropped, so hasNumActiveCheap1BdRentals() turns false. A later
        // getNumActiveCheap1BdRentalsBuilder() starts again from the default instance.
        numActiveCheap1BdRentals_ = null;
        numActiveCheap1BdRentalsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveCheap1BdRentalsBuilder() {

      // The caller may mutate the returned builder at any time, so this builder is marked changed
      // up front. Calling this switches the field into nested-builder mode for good, until it is
      // cleared.
      onChanged();
      return getNumActiveCheap1BdRentalsFieldBuilder().getBuilder();
    }

    /**
     * Read-only view. Unlike getNumActiveCheap1BdRentalsBuilder(), it never creates the nested
     * builder or marks anything changed.
     */
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap1BdRentalsOrBuilder() {
      if (numActiveCheap1BdRentalsBuilder_ != null) {
        return numActiveCheap1BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveCheap1BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap1BdRentals_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveCheap1BdRentalsFieldBuilder() {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        // Seeded with the current value (the default when unset). It is linked to this builder's
        // parent so that edits made through the nested builder propagate change notifications
        // upward.
        numActiveCheap1BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveCheap1BdRentals(),
                getParentForChildren(),
                isClean());
        // Nulled so the stale snapshot handed to the nested builder is never read again. The
        // builder now owns the value until the field is cleared.
        numActiveCheap1BdRentals_ = null;
      }
      return numActiveCheap1BdRentalsBuilder_;
    }

    /**
     * Same storage rules as numActiveCheap1BdRentals: plain field or nested builder, never both
     * populated at once.
     */
    private com.google.protobuf.Int32Value numActiveCheap2BdRentals_;

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveCheap2BdRentalsBuilder_;

    public boolean hasNumActiveCheap2BdRentals() {
      return numActiveCheap2BdRentalsBuilder_ != null || numActiveCheap2BdRentals_ != null;
    }

    public com.google.protobuf.Int32Value getNumActiveCheap2BdRentals() {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        return numActiveCheap2BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap2BdRentals_;
      } else {
        return numActiveCheap2BdRentalsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveCheap2BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveCheap2BdRentals_ = value;
        onChanged();
      } else {
        numActiveCheap2BdRentalsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveCheap2BdRentals(Int32Value.Builder builderForValue) {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        numActiveCheap2BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveCheap2BdRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveCheap2BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        if (numActiveCheap2BdRentals_ != null) {
          // Merging 0 keeps the existing count; any nonzero value overwrites it.
          numActiveCheap2BdRentals_ =
            Int32Value.newBuilder(numActiveCheap2BdRentals_).mergeFrom(value).buildPartial();
        } else {
          numActiveCheap2BdRentals_ = value;
        }
        onChanged();
      } else {
        numActiveCheap2BdRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveCheap2BdRentals() {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        numActiveCheap2BdRentals_ = null;
        onChanged();
      } else {
        numActiveCheap2BdRentals_ = null;
        numActiveCheap2BdRentalsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveCheap2BdRentalsBuilder() {

      onChanged();
      return getNumActiveCheap2BdRentalsFieldBuilder().getBuilder();
    }

    public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap2BdRentalsOrBuilder() {
      if (numActiveCheap2BdRentalsBuilder_ != null) {
        return numActiveCheap2BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveCheap2BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap2BdRentals_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveCheap2BdRentalsFieldBuilder() {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        numActiveCheap2BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveCheap2BdRentals(),
                getParentForChildren(),
                isClean());
        // Nested builder takes over; the plain field must stay null from here on.
        numActiveCheap2BdRentals_ = null;
      }
      return numActiveCheap2BdRentalsBuilder_;
    }

    /**
     * Same storage rules as numActiveCheap1BdRentals: plain field or nested builder, never both
     * populated at once.
     */
    private com.google.protobuf.Int32Value numActiveLuxury1BdRentals_;

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveLuxury1BdRentalsBuilder_;

    public boolean hasNumActiveLuxury1BdRentals() {
      return numActiveLuxury1BdRentalsBuilder_ != null || numActiveLuxury1BdRentals_ != null;
    }

    public com.google.protobuf.Int32Value getNumActiveLuxury1BdRentals() {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        return numActiveLuxury1BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveLuxury1BdRentals_;
      } else {
        return numActiveLuxury1BdRentalsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveLuxury1BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveLuxury1BdRentals_ = value;
        onChanged();
      } else {
        numActiveLuxury1BdRentalsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveLuxury1BdRentals(Int32Value.Builder builderForValue) {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        numActiveLuxury1BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveLuxury1BdRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveLuxury1BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        if (numActiveLuxury1BdRentals_ != null) {
          // Merging 0 keeps the existing count; any nonzero value overwrites it.
          numActiveLuxury1BdRentals_ =
            Int32Value.newBuilder(numActiveLuxury1BdRentals_).mergeFrom(value).buildPartial();
        } else {
          numActiveLuxury1BdRentals_ = value;
        }
        onChanged();
      } else {
        numActiveLuxury1BdRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveLuxury1BdRentals() {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        numActiveLuxury1BdRentals_ = null;
        onChanged();
      } else {
        numActiveLuxury1BdRentals_ = null;
        numActiveLuxury1BdRentalsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveLuxury1BdRentalsBuilder() {

      onChanged();
      return getNumActiveLuxury1BdRentalsFieldBuilder().getBuilder();
    }

    public com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury1BdRentalsOrBuilder() {
      if (numActiveLuxury1BdRentalsBuilder_ != null) {
        return numActiveLuxury1BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveLuxury1BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveLuxury1BdRentals_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveLuxury1BdRentalsFieldBuilder() {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        numActiveLuxury1BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveLuxury1BdRentals(),
                getParentForChildren(),
                isClean());
        // Nested builder takes over; the plain field must stay null from here on.
        numActiveLuxury1BdRentals_ = null;
      }
      return numActiveLuxury1BdRentalsBuilder_;
    }

    /**
     * Same storage rules as numActiveCheap1BdRentals: plain field or nested builder, never both
     * populated at once.
     */
    private com.google.protobuf.Int32Value numActiveLuxury2BdRentals_;

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveLuxury2BdRentalsBuilder_;

    public boolean hasNumActiveLuxury2BdRentals() {
      return numActiveLuxury2BdRentalsBuilder_ != null || numActiveLuxury2BdRentals_ != null;
    }

    public com.google.protobuf.Int32Value getNumActiveLuxury2BdRentals() {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        return numActiveLuxury2BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveLuxury2BdRentals_;
      } else {
        return numActiveLuxury2BdRentalsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveLuxury2BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveLuxury2BdRentals_ = value;
        onChanged();
      } else {
        numActiveLuxury2BdRentalsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveLuxury2BdRentals(Int32Value.Builder builderForValue) {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        numActiveLuxury2BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveLuxury2BdRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveLuxury2BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        if (numActiveLuxury2BdRentals_ != null) {
          // Merging 0 keeps the existing count; any nonzero value overwrites it.
          numActiveLuxury2BdRentals_ =
            Int32Value.newBuilder(numActiveLuxury2BdRentals_).mergeFrom(value).buildPartial();
        } else {
          numActiveLuxury2BdRentals_ = value;
        }
        onChanged();
      } else {
        numActiveLuxury2BdRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveLuxury2BdRentals() {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        numActiveLuxury2BdRentals_ = null;
        onChanged();
      } else {
        numActiveLuxury2BdRentals_ = null;
        numActiveLuxury2BdRentalsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveLuxury2BdRentalsBuilder() {

      onChanged();
      return getNumActiveLuxury2BdRentalsFieldBuilder().getBuilder();
    }

    public com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury2BdRentalsOrBuilder() {
      if (numActiveLuxury2BdRentalsBuilder_ != null) {
        return numActiveLuxury2BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveLuxury2BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveLuxury2BdRentals_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveLuxury2BdRentalsFieldBuilder() {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        numActiveLuxury2BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveLuxury2BdRentals(),
                getParentForChildren(),
                isClean());
        // Nested builder takes over; the plain field must stay null from here on.
        numActiveLuxury2BdRentals_ = null;
      }
      return numActiveLuxury2BdRentalsBuilder_;
    }

    /**
     * Always true because no field is required; an unset wrapper simply reads as the default
     * instance.
     */
    public final boolean isInitialized() {
      return true;
    }
    }

  private static final com.google.protobuf.Parser<RegionListingCount>
      PARSER = new com.google.protobuf.AbstractParser<RegionListingCount>() {
    @Override
    public RegionListingCount parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new RegionListingCount(input, extensionRegistry);
    }
  };

private static final long serialVersionUID = 0L;

  // Use RegionListingCount.newBuilder() to construct.
  private RegionListingCount(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private RegionListingCount() {
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new RegionListingCount();
  }

  public static final int INTERNAL_REGION_ID_FIELD_NUMBER = 1;

  public static final int NUM_ACTIVE_RENTALS_FIELD_NUMBER = 2;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_FIELD_NUMBER = 3;

  public static final int NUM_ACTIVE_RENTAL_CONDOS_FIELD_NUMBER = 4;

  public static final int NUM_ACTIVE_RENTAL_TOWNHOMES_FIELD_NUMBER = 5;

  public static final int NUM_ACTIVE_RENTAL_STUDIO_APARTMENTS_FIELD_NUMBER = 6;

  public static final int NUM_ACTIVE_RENTAL_1BD_APARTMENTS_FIELD_NUMBER = 7;

  public static final int NUM_ACTIVE_RENTAL_2BD_APARTMENTS_FIELD_NUMBER = 8;

  public static final int NUM_ACTIVE_RENTAL_3BD_APARTMENTS_FIELD_NUMBER = 9;

  public static final int NUM_ACTIVE_RENTAL_4BD_APARTMENTS_FIELD_NUMBER = 10;

  public static final int NUM_ACTIVE_RENTAL_5BD_APARTMENTS_FIELD_NUMBER = 11;

  public static final int NUM_ACTIVE_RENTAL_STUDIO_HOUSES_FIELD_NUMBER = 12;

  public static final int NUM_ACTIVE_RENTAL_1BR_HOUSES_FIELD_NUMBER = 13;

  public static final int NUM_ACTIVE_RENTAL_2BR_HOUSES_FIELD_NUMBER = 14;

  public static final int NUM_ACTIVE_RENTAL_3BR_HOUSES_FIELD_NUMBER = 15;

  public static final int NUM_ACTIVE_RENTAL_4BR_HOUSES_FIELD_NUMBER = 16;

  public static final int NUM_ACTIVE_RENTAL_5BR_HOUSES_FIELD_NUMBER = 17;

  public static final int NUM_ACTIVE_RENTAL_PET_FRIENDLY_APARTMENTS_FIELD_NUMBER = 18;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_WITH_LAUNDRY_FIELD_NUMBER = 19;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_WITH_A_C_FIELD_NUMBER = 20;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_700_FIELD_NUMBER = 21;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_800_FIELD_NUMBER = 22;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_900_FIELD_NUMBER = 23;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_1000_FIELD_NUMBER = 24;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_1200_FIELD_NUMBER = 25;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_1500_FIELD_NUMBER = 26;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_2000_FIELD_NUMBER = 27;

  public static final int NUM_ACTIVE_RENTAL_PET_FRIENDLY_HOUSES_FIELD_NUMBER = 28;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_WITH_WASHER_DRYER_FIELD_NUMBER = 29;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_WITH_DISHWASHER_FIELD_NUMBER = 30;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_WITH_UTILITIES_INCLUDED_FIELD_NUMBER = 31;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_WITH_POOL_FIELD_NUMBER = 32;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_WITH_PARKING_FIELD_NUMBER = 33;

  public static final int NUM_ACTIVE_RENTAL_FURNISHED_APARTMENTS_FIELD_NUMBER = 34;

  public static final int NUM_ACTIVE_RENTAL_SHORT_TERM_APARTMENTS_FIELD_NUMBER = 35;

  public static final int NUM_ACTIVE_RENTAL_FURNISHED_HOUSES_FIELD_NUMBER = 36;

  public static final int NUM_ACTIVE_RENTAL_SHORT_TERM_HOUSES_FIELD_NUMBER = 37;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_UNDER_900_FIELD_NUMBER = 38;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_UNDER_1000_FIELD_NUMBER = 39;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_UNDER_1100_FIELD_NUMBER = 40;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_UNDER_1200_FIELD_NUMBER = 41;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_UNDER_1300_FIELD_NUMBER = 42;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_UNDER_1400_FIELD_NUMBER = 43;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_UNDER_1500_FIELD_NUMBER = 44;

  public static final int NUM_ACTIVE_RENTAL_HOUSES_UNDER_2000_FIELD_NUMBER = 45;

  public static final int NUM_ACTIVE_2BD_2BA_HOUSES_FIELD_NUMBER = 46;

  public static final int NUM_ACTIVE_3BD_2BA_HOUSES_FIELD_NUMBER = 47;

  public static final int NUM_ACTIVE_4BD_2BA_HOUSES_FIELD_NUMBER = 48;

  public static final int NUM_ACTIVE_CHEAP_1BD_APARTMENTS_FIELD_NUMBER = 49;

  public static final int NUM_ACTIVE_CHEAP_2BD_APARTMENTS_FIELD_NUMBER = 50;

  public static final int NUM_ACTIVE_LUXURY_1BD_APARTMENTS_FIELD_NUMBER = 51;

  public static final int NUM_ACTIVE_LUXURY_2BD_APARTMENTS_FIELD_NUMBER = 52;

  public static final int NUM_ACTIVE_RENTAL_APARTMENTS_FIELD_NUMBER = 53;

  public static final int NUM_ACTIVE_STUDIO_RENTALS_FIELD_NUMBER = 54;

  public static final int NUM_ACTIVE_1BD_RENTALS_FIELD_NUMBER = 55;

  public static final int NUM_ACTIVE_2BD_RENTALS_FIELD_NUMBER = 56;

  public static final int NUM_ACTIVE_3BD_RENTALS_FIELD_NUMBER = 57;

  public static final int NUM_ACTIVE_4BD_RENTALS_FIELD_NUMBER = 58;

  public static final int NUM_ACTIVE_5BD_RENTALS_FIELD_NUMBER = 59;

  public static final int NUM_ACTIVE_PET_FRIENDLY_RENTALS_FIELD_NUMBER = 60;

  public static final int NUM_ACTIVE_RENTALS_WITH_LAUNDRY_FIELD_NUMBER = 61;

  public static final int NUM_ACTIVE_RENTALS_WITH_A_C_FIELD_NUMBER = 62;

  public static final int NUM_ACTIVE_RENTALS_UNDER_700_FIELD_NUMBER = 63;

  public static final int NUM_ACTIVE_RENTALS_UNDER_800_FIELD_NUMBER = 64;

  public static final int NUM_ACTIVE_RENTALS_UNDER_900_FIELD_NUMBER = 65;

  public static final int NUM_ACTIVE_RENTALS_UNDER_1000_FIELD_NUMBER = 66;

  public static final int NUM_ACTIVE_RENTALS_UNDER_1200_FIELD_NUMBER = 67;

  public static final int NUM_ACTIVE_RENTALS_UNDER_1500_FIELD_NUMBER = 68;

  public static final int NUM_ACTIVE_RENTALS_UNDER_2000_FIELD_NUMBER = 69;

  public static final int NUM_ACTIVE_RENTALS_WITH_DISHWASHER_FIELD_NUMBER = 70;

  public static final int NUM_ACTIVE_RENTALS_WITH_UTILITIES_INCLUDED_FIELD_NUMBER = 71;

  public static final int NUM_ACTIVE_RENTALS_WITH_POOL_FIELD_NUMBER = 72;

  public static final int NUM_ACTIVE_RENTALS_WITH_PARKING_FIELD_NUMBER = 73;

  public static final int NUM_ACTIVE_FURNISHED_RENTALS_FIELD_NUMBER = 74;

  public static final int NUM_ACTIVE_SHORT_TERM_RENTALS_FIELD_NUMBER = 75;

  public static final int NUM_ACTIVE_CHEAP_1BD_RENTALS_FIELD_NUMBER = 76;

  public static final int NUM_ACTIVE_CHEAP_2BD_RENTALS_FIELD_NUMBER = 77;

  public static final int NUM_ACTIVE_LUXURY_1BD_RENTALS_FIELD_NUMBER = 78;

  public static final int NUM_ACTIVE_LUXURY_2BD_RENTALS_FIELD_NUMBER = 79;

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (internalRegionId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getInternalRegionId());
    }
    if (numActiveRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getNumActiveRentals());
    }
    if (numActiveRentalHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getNumActiveRentalHouses());
    }
    if (numActiveRentalCondos_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getNumActiveRentalCondos());
    }
    if (numActiveRentalTownhomes_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getNumActiveRentalTownhomes());
    }
    if (numActiveRentalStudioApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getNumActiveRentalStudioApartments());
    }
    if (numActiveRental1BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getNumActiveRental1BdApartments());
    }
    if (numActiveRental2BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getNumActiveRental2BdApartments());
    }
    if (numActiveRental3BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getNumActiveRental3BdApartments());
    }
    if (numActiveRental4BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, getNumActiveRental4BdApartments());
    }
    if (numActiveRental5BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, getNumActiveRental5BdApartments());
    }
    if (numActiveRentalStudioHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getNumActiveRentalStudioHouses());
    }
    if (numActiveRental1BrHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getNumActiveRental1BrHouses());
    }
    if (numActiveRental2BrHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(14, getNumActiveRental2BrHouses());
    }
    if (numActiveRental3BrHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(15, getNumActiveRental3BrHouses());
    }
    if (numActiveRental4BrHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, getNumActiveRental4BrHouses());
    }
    if (numActiveRental5BrHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(17, getNumActiveRental5BrHouses());
    }
    if (numActiveRentalPetFriendlyApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(18, getNumActiveRentalPetFriendlyApartments());
    }
    if (numActiveRentalApartmentsWithLaundry_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(19, getNumActiveRentalApartmentsWithLaundry());
    }
    if (numActiveRentalApartmentsWithAC_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(20, getNumActiveRentalApartmentsWithAC());
    }
    if (numActiveRentalApartmentsUnder700_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(21, getNumActiveRentalApartmentsUnder700());
    }
    if (numActiveRentalApartmentsUnder800_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(22, getNumActiveRentalApartmentsUnder800());
    }
    if (numActiveRentalApartmentsUnder900_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(23, getNumActiveRentalApartmentsUnder900());
    }
    if (numActiveRentalApartmentsUnder1000_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(24, getNumActiveRentalApartmentsUnder1000());
    }
    if (numActiveRentalApartmentsUnder1200_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(25, getNumActiveRentalApartmentsUnder1200());
    }
    if (numActiveRentalApartmentsUnder1500_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(26, getNumActiveRentalApartmentsUnder1500());
    }
    if (numActiveRentalApartmentsUnder2000_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(27, getNumActiveRentalApartmentsUnder2000());
    }
    if (numActiveRentalPetFriendlyHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(28, getNumActiveRentalPetFriendlyHouses());
    }
    if (numActiveRentalHousesWithWasherDryer_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(29, getNumActiveRentalHousesWithWasherDryer());
    }
    if (numActiveRentalApartmentsWithDishwasher_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(30, getNumActiveRentalApartmentsWithDishwasher());
    }
    if (numActiveRentalApartmentsWithUtilitiesIncluded_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(31, getNumActiveRentalApartmentsWithUtilitiesIncluded());
    }
    if (numActiveRentalApartmentsWithPool_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(32, getNumActiveRentalApartmentsWithPool());
    }
    if (numActiveRentalApartmentsWithParking_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(33, getNumActiveRentalApartmentsWithParking());
    }
    if (numActiveRentalFurnishedApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(34, getNumActiveRentalFurnishedApartments());
    }
    if (numActiveRentalShortTermApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(35, getNumActiveRentalShortTermApartments());
    }
    if (numActiveRentalFurnishedHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(36, getNumActiveRentalFurnishedHouses());
    }
    if (numActiveRentalShortTermHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(37, getNumActiveRentalShortTermHouses());
    }
    if (numActiveRentalHousesUnder900_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(38, getNumActiveRentalHousesUnder900());
    }
    if (numActiveRentalHousesUnder1000_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(39, getNumActiveRentalHousesUnder1000());
    }
    if (numActiveRentalHousesUnder1100_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(40, getNumActiveRentalHousesUnder1100());
    }
    if (numActiveRentalHousesUnder1200_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(41, getNumActiveRentalHousesUnder1200());
    }
    if (numActiveRentalHousesUnder1300_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(42, getNumActiveRentalHousesUnder1300());
    }
    if (numActiveRentalHousesUnder1400_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(43, getNumActiveRentalHousesUnder1400());
    }
    if (numActiveRentalHousesUnder1500_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(44, getNumActiveRentalHousesUnder1500());
    }
    if (numActiveRentalHousesUnder2000_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(45, getNumActiveRentalHousesUnder2000());
    }
    if (numActive2Bd2BaHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(46, getNumActive2Bd2BaHouses());
    }
    if (numActive3Bd2BaHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(47, getNumActive3Bd2BaHouses());
    }
    if (numActive4Bd2BaHouses_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(48, getNumActive4Bd2BaHouses());
    }
    if (numActiveCheap1BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(49, getNumActiveCheap1BdApartments());
    }
    if (numActiveCheap2BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(50, getNumActiveCheap2BdApartments());
    }
    if (numActiveLuxury1BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(51, getNumActiveLuxury1BdApartments());
    }
    if (numActiveLuxury2BdApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(52, getNumActiveLuxury2BdApartments());
    }
    if (numActiveRentalApartments_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(53, getNumActiveRentalApartments());
    }
    if (numActiveStudioRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(54, getNumActiveStudioRentals());
    }
    if (numActive1BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(55, getNumActive1BdRentals());
    }
    if (numActive2BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(56, getNumActive2BdRentals());
    }
    if (numActive3BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(57, getNumActive3BdRentals());
    }
    if (numActive4BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(58, getNumActive4BdRentals());
    }
    if (numActive5BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(59, getNumActive5BdRentals());
    }
    if (numActivePetFriendlyRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(60, getNumActivePetFriendlyRentals());
    }
    if (numActiveRentalsWithLaundry_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(61, getNumActiveRentalsWithLaundry());
    }
    if (numActiveRentalsWithAC_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(62, getNumActiveRentalsWithAC());
    }
    if (numActiveRentalsUnder700_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(63, getNumActiveRentalsUnder700());
    }
    if (numActiveRentalsUnder800_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(64, getNumActiveRentalsUnder800());
    }
    if (numActiveRentalsUnder900_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(65, getNumActiveRentalsUnder900());
    }
    if (numActiveRentalsUnder1000_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(66, getNumActiveRentalsUnder1000());
    }
    if (numActiveRentalsUnder1200_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(67, getNumActiveRentalsUnder1200());
    }
    if (numActiveRentalsUnder1500_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(68, getNumActiveRentalsUnder1500());
    }
    if (numActiveRentalsUnder2000_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(69, getNumActiveRentalsUnder2000());
    }
    if (numActiveRentalsWithDishwasher_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(70, getNumActiveRentalsWithDishwasher());
    }
    if (numActiveRentalsWithUtilitiesIncluded_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(71, getNumActiveRentalsWithUtilitiesIncluded());
    }
    if (numActiveRentalsWithPool_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(72, getNumActiveRentalsWithPool());
    }
    if (numActiveRentalsWithParking_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(73, getNumActiveRentalsWithParking());
    }
    if (numActiveFurnishedRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(74, getNumActiveFurnishedRentals());
    }
    if (numActiveShortTermRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(75, getNumActiveShortTermRentals());
    }
    if (numActiveCheap1BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(76, getNumActiveCheap1BdRentals());
    }
    if (numActiveCheap2BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(77, getNumActiveCheap2BdRentals());
    }
    if (numActiveLuxury1BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(78, getNumActiveLuxury1BdRentals());
    }
    if (numActiveLuxury2BdRentals_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(79, getNumActiveLuxury2BdRentals());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof redfin.search.protos.RegionListingCount)) {
      return super.equals(obj);
    }
    redfin.search.protos.RegionListingCount other = (redfin.search.protos.RegionListingCount) obj;

    if (hasInternalRegionId() != other.hasInternalRegionId()) return false;
    if (hasInternalRegionId()) {
      if (!getInternalRegionId()
          .equals(other.getInternalRegionId())) return false;
    }
    if (hasNumActiveRentals() != other.hasNumActiveRentals()) return false;
    if (hasNumActiveRentals()) {
      if (!getNumActiveRentals()
          .equals(other.getNumActiveRentals())) return false;
    }
    if (hasNumActiveRentalHouses() != other.hasNumActiveRentalHouses()) return false;
    if (hasNumActiveRentalHouses()) {
      if (!getNumActiveRentalHouses()
          .equals(other.getNumActiveRentalHouses())) return false;
    }
    if (hasNumActiveRentalCondos() != other.hasNumActiveRentalCondos()) return false;
    if (hasNumActiveRentalCondos()) {
      if (!getNumActiveRentalCondos()
          .equals(other.getNumActiveRentalCondos())) return false;
    }
    if (hasNumActiveRentalTownhomes() != other.hasNumActiveRentalTownhomes()) return false;
    if (hasNumActiveRentalTownhomes()) {
      if (!getNumActiveRentalTownhomes()
          .equals(other.getNumActiveRentalTownhomes())) return false;
    }
    if (hasNumActiveRentalStudioApartments() != other.hasNumActiveRentalStudioApartments()) return false;
    if (hasNumActiveRentalStudioApartments()) {
      if (!getNumActiveRentalStudioApartments()
          .equals(other.getNumActiveRentalStudioApartments())) return false;
    }
    if (hasNumActiveRental1BdApartments() != other.hasNumActiveRental1BdApartments()) return false;
    if (hasNumActiveRental1BdApartments()) {
      if (!getNumActiveRental1BdApartments()
          .equals(other.getNumActiveRental1BdApartments())) return false;
    }
    if (hasNumActiveRental2BdApartments() != other.hasNumActiveRental2BdApartments()) return false;
    if (hasNumActiveRental2BdApartments()) {
      if (!getNumActiveRental2BdApartments()
          .equals(other.getNumActiveRental2BdApartments())) return false;
    }
    if (hasNumActiveRental3BdApartments() != other.hasNumActiveRental3BdApartments()) return false;
    if (hasNumActiveRental3BdApartments()) {
      if (!getNumActiveRental3BdApartments()
          .equals(other.getNumActiveRental3BdApartments())) return false;
    }
    if (hasNumActiveRental4BdApartments() != other.hasNumActiveRental4BdApartments()) return false;
    if (hasNumActiveRental4BdApartments()) {
      if (!getNumActiveRental4BdApartments()
          .equals(other.getNumActiveRental4BdApartments())) return false;
    }
    if (hasNumActiveRental5BdApartments() != other.hasNumActiveRental5BdApartments()) return false;
    if (hasNumActiveRental5BdApartments()) {
      if (!getNumActiveRental5BdApartments()
          .equals(other.getNumActiveRental5BdApartments())) return false;
    }
    if (hasNumActiveRentalStudioHouses() != other.hasNumActiveRentalStudioHouses()) return false;
    if (hasNumActiveRentalStudioHouses()) {
      if (!getNumActiveRentalStudioHouses()
          .equals(other.getNumActiveRentalStudioHouses())) return false;
    }
    if (hasNumActiveRental1BrHouses() != other.hasNumActiveRental1BrHouses()) return false;
    if (hasNumActiveRental1BrHouses()) {
      if (!getNumActiveRental1BrHouses()
          .equals(other.getNumActiveRental1BrHouses())) return false;
    }
    if (hasNumActiveRental2BrHouses() != other.hasNumActiveRental2BrHouses()) return false;
    if (hasNumActiveRental2BrHouses()) {
      if (!getNumActiveRental2BrHouses()
          .equals(other.getNumActiveRental2BrHouses())) return false;
    }
    if (hasNumActiveRental3BrHouses() != other.hasNumActiveRental3BrHouses()) return false;
    if (hasNumActiveRental3BrHouses()) {
      if (!getNumActiveRental3BrHouses()
          .equals(other.getNumActiveRental3BrHouses())) return false;
    }
    if (hasNumActiveRental4BrHouses() != other.hasNumActiveRental4BrHouses()) return false;
    if (hasNumActiveRental4BrHouses()) {
      if (!getNumActiveRental4BrHouses()
          .equals(other.getNumActiveRental4BrHouses())) return false;
    }
    if (hasNumActiveRental5BrHouses() != other.hasNumActiveRental5BrHouses()) return false;
    if (hasNumActiveRental5BrHouses()) {
      if (!getNumActiveRental5BrHouses()
          .equals(other.getNumActiveRental5BrHouses())) return false;
    }
    if (hasNumActiveRentalPetFriendlyApartments() != other.hasNumActiveRentalPetFriendlyApartments()) return false;
    if (hasNumActiveRentalPetFriendlyApartments()) {
      if (!getNumActiveRentalPetFriendlyApartments()
          .equals(other.getNumActiveRentalPetFriendlyApartments())) return false;
    }
    if (hasNumActiveRentalApartmentsWithLaundry() != other.hasNumActiveRentalApartmentsWithLaundry()) return false;
    if (hasNumActiveRentalApartmentsWithLaundry()) {
      if (!getNumActiveRentalApartmentsWithLaundry()
          .equals(other.getNumActiveRentalApartmentsWithLaundry())) return false;
    }
    if (hasNumActiveRentalApartmentsWithAC() != other.hasNumActiveRentalApartmentsWithAC()) return false;
    if (hasNumActiveRentalApartmentsWithAC()) {
      if (!getNumActiveRentalApartmentsWithAC()
          .equals(other.getNumActiveRentalApartmentsWithAC())) return false;
    }
    if (hasNumActiveRentalApartmentsUnder700() != other.hasNumActiveRentalApartmentsUnder700()) return false;
    if (hasNumActiveRentalApartmentsUnder700()) {
      if (!getNumActiveRentalApartmentsUnder700()
          .equals(other.getNumActiveRentalApartmentsUnder700())) return false;
    }
    if (hasNumActiveRentalApartmentsUnder800() != other.hasNumActiveRentalApartmentsUnder800()) return false;
    if (hasNumActiveRentalApartmentsUnder800()) {
      if (!getNumActiveRentalApartmentsUnder800()
          .equals(other.getNumActiveRentalApartmentsUnder800())) return false;
    }
    if (hasNumActiveRentalApartmentsUnder900() != other.hasNumActiveRentalApartmentsUnder900()) return false;
    if (hasNumActiveRentalApartmentsUnder900()) {
      if (!getNumActiveRentalApartmentsUnder900()
          .equals(other.getNumActiveRentalApartmentsUnder900())) return false;
    }
    if (hasNumActiveRentalApartmentsUnder1000() != other.hasNumActiveRentalApartmentsUnder1000()) return false;
    if (hasNumActiveRentalApartmentsUnder1000()) {
      if (!getNumActiveRentalApartmentsUnder1000()
          .equals(other.getNumActiveRentalApartmentsUnder1000())) return false;
    }
    if (hasNumActiveRentalApartmentsUnder1200() != other.hasNumActiveRentalApartmentsUnder1200()) return false;
    if (hasNumActiveRentalApartmentsUnder1200()) {
      if (!getNumActiveRentalApartmentsUnder1200()
          .equals(other.getNumActiveRentalApartmentsUnder1200())) return false;
    }
    if (hasNumActiveRentalApartmentsUnder1500() != other.hasNumActiveRentalApartmentsUnder1500()) return false;
    if (hasNumActiveRentalApartmentsUnder1500()) {
      if (!getNumActiveRentalApartmentsUnder1500()
          .equals(other.getNumActiveRentalApartmentsUnder1500())) return false;
    }
    if (hasNumActiveRentalApartmentsUnder2000() != other.hasNumActiveRentalApartmentsUnder2000()) return false;
    if (hasNumActiveRentalApartmentsUnder2000()) {
      if (!getNumActiveRentalApartmentsUnder2000()
          .equals(other.getNumActiveRentalApartmentsUnder2000())) return false;
    }
    if (hasNumActiveRentalPetFriendlyHouses() != other.hasNumActiveRentalPetFriendlyHouses()) return false;
    if (hasNumActiveRentalPetFriendlyHouses()) {
      if (!getNumActiveRentalPetFriendlyHouses()
          .equals(other.getNumActiveRentalPetFriendlyHouses())) return false;
    }
    if (hasNumActiveRentalHousesWithWasherDryer() != other.hasNumActiveRentalHousesWithWasherDryer()) return false;
    if (hasNumActiveRentalHousesWithWasherDryer()) {
      if (!getNumActiveRentalHousesWithWasherDryer()
          .equals(other.getNumActiveRentalHousesWithWasherDryer())) return false;
    }
    if (hasNumActiveRentalApartmentsWithDishwasher() != other.hasNumActiveRentalApartmentsWithDishwasher()) return false;
    if (hasNumActiveRentalApartmentsWithDishwasher()) {
      if (!getNumActiveRentalApartmentsWithDishwasher()
          .equals(other.getNumActiveRentalApartmentsWithDishwasher())) return false;
    }
    if (hasNumActiveRentalApartmentsWithUtilitiesIncluded() != other.hasNumActiveRentalApartmentsWithUtilitiesIncluded()) return false;
    if (hasNumActiveRentalApartmentsWithUtilitiesIncluded()) {
      if (!getNumActiveRentalApartmentsWithUtilitiesIncluded()
          .equals(other.getNumActiveRentalApartmentsWithUtilitiesIncluded())) return false;
    }
    if (hasNumActiveRentalApartmentsWithPool() != other.hasNumActiveRentalApartmentsWithPool()) return false;
    if (hasNumActiveRentalApartmentsWithPool()) {
      if (!getNumActiveRentalApartmentsWithPool()
          .equals(other.getNumActiveRentalApartmentsWithPool())) return false;
    }
    if (hasNumActiveRentalApartmentsWithParking() != other.hasNumActiveRentalApartmentsWithParking()) return false;
    if (hasNumActiveRentalApartmentsWithParking()) {
      if (!getNumActiveRentalApartmentsWithParking()
          .equals(other.getNumActiveRentalApartmentsWithParking())) return false;
    }
    if (hasNumActiveRentalFurnishedApartments() != other.hasNumActiveRentalFurnishedApartments()) return false;
    if (hasNumActiveRentalFurnishedApartments()) {
      if (!getNumActiveRentalFurnishedApartments()
          .equals(other.getNumActiveRentalFurnishedApartments())) return false;
    }
    if (hasNumActiveRentalShortTermApartments() != other.hasNumActiveRentalShortTermApartments()) return false;
    if (hasNumActiveRentalShortTermApartments()) {
      if (!getNumActiveRentalShortTermApartments()
          .equals(other.getNumActiveRentalShortTermApartments())) return false;
    }
    if (hasNumActiveRentalFurnishedHouses() != other.hasNumActiveRentalFurnishedHouses()) return false;
    if (hasNumActiveRentalFurnishedHouses()) {
      if (!getNumActiveRentalFurnishedHouses()
          .equals(other.getNumActiveRentalFurnishedHouses())) return false;
    }
    if (hasNumActiveRentalShortTermHouses() != other.hasNumActiveRentalShortTermHouses()) return false;
    if (hasNumActiveRentalShortTermHouses()) {
      if (!getNumActiveRentalShortTermHouses()
          .equals(other.getNumActiveRentalShortTermHouses())) return false;
    }
    if (hasNumActiveRentalHousesUnder900() != other.hasNumActiveRentalHousesUnder900()) return false;
    if (hasNumActiveRentalHousesUnder900()) {
      if (!getNumActiveRentalHousesUnder900()
          .equals(other.getNumActiveRentalHousesUnder900())) return false;
    }
    if (hasNumActiveRentalHousesUnder1000() != other.hasNumActiveRentalHousesUnder1000()) return false;
    if (hasNumActiveRentalHousesUnder1000()) {
      if (!getNumActiveRentalHousesUnder1000()
          .equals(other.getNumActiveRentalHousesUnder1000())) return false;
    }
    if (hasNumActiveRentalHousesUnder1100() != other.hasNumActiveRentalHousesUnder1100()) return false;
    if (hasNumActiveRentalHousesUnder1100()) {
      if (!getNumActiveRentalHousesUnder1100()
          .equals(other.getNumActiveRentalHousesUnder1100())) return false;
    }
    if (hasNumActiveRentalHousesUnder1200() != other.hasNumActiveRentalHousesUnder1200()) return false;
    if (hasNumActiveRentalHousesUnder1200()) {
      if (!getNumActiveRentalHousesUnder1200()
          .equals(other.getNumActiveRentalHousesUnder1200())) return false;
    }
    if (hasNumActiveRentalHousesUnder1300() != other.hasNumActiveRentalHousesUnder1300()) return false;
    if (hasNumActiveRentalHousesUnder1300()) {
      if (!getNumActiveRentalHousesUnder1300()
          .equals(other.getNumActiveRentalHousesUnder1300())) return false;
    }
    if (hasNumActiveRentalHousesUnder1400() != other.hasNumActiveRentalHousesUnder1400()) return false;
    if (hasNumActiveRentalHousesUnder1400()) {
      if (!getNumActiveRentalHousesUnder1400()
          .equals(other.getNumActiveRentalHousesUnder1400())) return false;
    }
    if (hasNumActiveRentalHousesUnder1500() != other.hasNumActiveRentalHousesUnder1500()) return false;
    if (hasNumActiveRentalHousesUnder1500()) {
      if (!getNumActiveRentalHousesUnder1500()
          .equals(other.getNumActiveRentalHousesUnder1500())) return false;
    }
    if (hasNumActiveRentalHousesUnder2000() != other.hasNumActiveRentalHousesUnder2000()) return false;
    if (hasNumActiveRentalHousesUnder2000()) {
      if (!getNumActiveRentalHousesUnder2000()
          .equals(other.getNumActiveRentalHousesUnder2000())) return false;
    }
    if (hasNumActive2Bd2BaHouses() != other.hasNumActive2Bd2BaHouses()) return false;
    if (hasNumActive2Bd2BaHouses()) {
      if (!getNumActive2Bd2BaHouses()
          .equals(other.getNumActive2Bd2BaHouses())) return false;
    }
    if (hasNumActive3Bd2BaHouses() != other.hasNumActive3Bd2BaHouses()) return false;
    if (hasNumActive3Bd2BaHouses()) {
      if (!getNumActive3Bd2BaHouses()
          .equals(other.getNumActive3Bd2BaHouses())) return false;
    }
    if (hasNumActive4Bd2BaHouses() != other.hasNumActive4Bd2BaHouses()) return false;
    if (hasNumActive4Bd2BaHouses()) {
      if (!getNumActive4Bd2BaHouses()
          .equals(other.getNumActive4Bd2BaHouses())) return false;
    }
    if (hasNumActiveCheap1BdApartments() != other.hasNumActiveCheap1BdApartments()) return false;
    if (hasNumActiveCheap1BdApartments()) {
      if (!getNumActiveCheap1BdApartments()
          .equals(other.getNumActiveCheap1BdApartments())) return false;
    }
    if (hasNumActiveCheap2BdApartments() != other.hasNumActiveCheap2BdApartments()) return false;
    if (hasNumActiveCheap2BdApartments()) {
      if (!getNumActiveCheap2BdApartments()
          .equals(other.getNumActiveCheap2BdApartments())) return false;
    }
    if (hasNumActiveLuxury1BdApartments() != other.hasNumActiveLuxury1BdApartments()) return false;
    if (hasNumActiveLuxury1BdApartments()) {
      if (!getNumActiveLuxury1BdApartments()
          .equals(other.getNumActiveLuxury1BdApartments())) return false;
    }
    if (hasNumActiveLuxury2BdApartments() != other.hasNumActiveLuxury2BdApartments()) return false;
    if (hasNumActiveLuxury2BdApartments()) {
      if (!getNumActiveLuxury2BdApartments()
          .equals(other.getNumActiveLuxury2BdApartments())) return false;
    }
    if (hasNumActiveRentalApartments() != other.hasNumActiveRentalApartments()) return false;
    if (hasNumActiveRentalApartments()) {
      if (!getNumActiveRentalApartments()
          .equals(other.getNumActiveRentalApartments())) return false;
    }
    if (hasNumActiveStudioRentals() != other.hasNumActiveStudioRentals()) return false;
    if (hasNumActiveStudioRentals()) {
      if (!getNumActiveStudioRentals()
          .equals(other.getNumActiveStudioRentals())) return false;
    }
    if (hasNumActive1BdRentals() != other.hasNumActive1BdRentals()) return false;
    if (hasNumActive1BdRentals()) {
      if (!getNumActive1BdRentals()
          .equals(other.getNumActive1BdRentals())) return false;
    }
    if (hasNumActive2BdRentals() != other.hasNumActive2BdRentals()) return false;
    if (hasNumActive2BdRentals()) {
      if (!getNumActive2BdRentals()
          .equals(other.getNumActive2BdRentals())) return false;
    }
    if (hasNumActive3BdRentals() != other.hasNumActive3BdRentals()) return false;
    if (hasNumActive3BdRentals()) {
      if (!getNumActive3BdRentals()
          .equals(other.getNumActive3BdRentals())) return false;
    }
    if (hasNumActive4BdRentals() != other.hasNumActive4BdRentals()) return false;
    if (hasNumActive4BdRentals()) {
      if (!getNumActive4BdRentals()
          .equals(other.getNumActive4BdRentals())) return false;
    }
    if (hasNumActive5BdRentals() != other.hasNumActive5BdRentals()) return false;
    if (hasNumActive5BdRentals()) {
      if (!getNumActive5BdRentals()
          .equals(other.getNumActive5BdRentals())) return false;
    }
    if (hasNumActivePetFriendlyRentals() != other.hasNumActivePetFriendlyRentals()) return false;
    if (hasNumActivePetFriendlyRentals()) {
      if (!getNumActivePetFriendlyRentals()
          .equals(other.getNumActivePetFriendlyRentals())) return false;
    }
    if (hasNumActiveRentalsWithLaundry() != other.hasNumActiveRentalsWithLaundry()) return false;
    if (hasNumActiveRentalsWithLaundry()) {
      if (!getNumActiveRentalsWithLaundry()
          .equals(other.getNumActiveRentalsWithLaundry())) return false;
    }
    if (hasNumActiveRentalsWithAC() != other.hasNumActiveRentalsWithAC()) return false;
    if (hasNumActiveRentalsWithAC()) {
      if (!getNumActiveRentalsWithAC()
          .equals(other.getNumActiveRentalsWithAC())) return false;
    }
    if (hasNumActiveRentalsUnder700() != other.hasNumActiveRentalsUnder700()) return false;
    if (hasNumActiveRentalsUnder700()) {
      if (!getNumActiveRentalsUnder700()
          .equals(other.getNumActiveRentalsUnder700())) return false;
    }
    if (hasNumActiveRentalsUnder800() != other.hasNumActiveRentalsUnder800()) return false;
    if (hasNumActiveRentalsUnder800()) {
      if (!getNumActiveRentalsUnder800()
          .equals(other.getNumActiveRentalsUnder800())) return false;
    }
    if (hasNumActiveRentalsUnder900() != other.hasNumActiveRentalsUnder900()) return false;
    if (hasNumActiveRentalsUnder900()) {
      if (!getNumActiveRentalsUnder900()
          .equals(other.getNumActiveRentalsUnder900())) return false;
    }
    if (hasNumActiveRentalsUnder1000() != other.hasNumActiveRentalsUnder1000()) return false;
    if (hasNumActiveRentalsUnder1000()) {
      if (!getNumActiveRentalsUnder1000()
          .equals(other.getNumActiveRentalsUnder1000())) return false;
    }
    if (hasNumActiveRentalsUnder1200() != other.hasNumActiveRentalsUnder1200()) return false;
    if (hasNumActiveRentalsUnder1200()) {
      if (!getNumActiveRentalsUnder1200()
          .equals(other.getNumActiveRentalsUnder1200())) return false;
    }
    if (hasNumActiveRentalsUnder1500() != other.hasNumActiveRentalsUnder1500()) return false;
    if (hasNumActiveRentalsUnder1500()) {
      if (!getNumActiveRentalsUnder1500()
          .equals(other.getNumActiveRentalsUnder1500())) return false;
    }
    if (hasNumActiveRentalsUnder2000() != other.hasNumActiveRentalsUnder2000()) return false;
    if (hasNumActiveRentalsUnder2000()) {
      if (!getNumActiveRentalsUnder2000()
          .equals(other.getNumActiveRentalsUnder2000())) return false;
    }
    if (hasNumActiveRentalsWithDishwasher() != other.hasNumActiveRentalsWithDishwasher()) return false;
    if (hasNumActiveRentalsWithDishwasher()) {
      if (!getNumActiveRentalsWithDishwasher()
          .equals(other.getNumActiveRentalsWithDishwasher())) return false;
    }
    if (hasNumActiveRentalsWithUtilitiesIncluded() != other.hasNumActiveRentalsWithUtilitiesIncluded()) return false;
    if (hasNumActiveRentalsWithUtilitiesIncluded()) {
      if (!getNumActiveRentalsWithUtilitiesIncluded()
          .equals(other.getNumActiveRentalsWithUtilitiesIncluded())) return false;
    }
    if (hasNumActiveRentalsWithPool() != other.hasNumActiveRentalsWithPool()) return false;
    if (hasNumActiveRentalsWithPool()) {
      if (!getNumActiveRentalsWithPool()
          .equals(other.getNumActiveRentalsWithPool())) return false;
    }
    if (hasNumActiveRentalsWithParking() != other.hasNumActiveRentalsWithParking()) return false;
    if (hasNumActiveRentalsWithParking()) {
      if (!getNumActiveRentalsWithParking()
          .equals(other.getNumActiveRentalsWithParking())) return false;
    }
    if (hasNumActiveFurnishedRentals() != other.hasNumActiveFurnishedRentals()) return false;
    if (hasNumActiveFurnishedRentals()) {
      if (!getNumActiveFurnishedRentals()
          .equals(other.getNumActiveFurnishedRentals())) return false;
    }
    if (hasNumActiveShortTermRentals() != other.hasNumActiveShortTermRentals()) return false;
    if (hasNumActiveShortTermRentals()) {
      if (!getNumActiveShortTermRentals()
          .equals(other.getNumActiveShortTermRentals())) return false;
    }
    if (hasNumActiveCheap1BdRentals() != other.hasNumActiveCheap1BdRentals()) return false;
    if (hasNumActiveCheap1BdRentals()) {
      if (!getNumActiveCheap1BdRentals()
          .equals(other.getNumActiveCheap1BdRentals())) return false;
    }
    if (hasNumActiveCheap2BdRentals() != other.hasNumActiveCheap2BdRentals()) return false;
    if (hasNumActiveCheap2BdRentals()) {
      if (!getNumActiveCheap2BdRentals()
          .equals(other.getNumActiveCheap2BdRentals())) return false;
    }
    if (hasNumActiveLuxury1BdRentals() != other.hasNumActiveLuxury1BdRentals()) return false;
    if (hasNumActiveLuxury1BdRentals()) {
      if (!getNumActiveLuxury1BdRentals()
          .equals(other.getNumActiveLuxury1BdRentals())) return false;
    }
    if (hasNumActiveLuxury2BdRentals() != other.hasNumActiveLuxury2BdRentals()) return false;
    if (hasNumActiveLuxury2BdRentals()) {
      if (!getNumActiveLuxury2BdRentals()
          .equals(other.getNumActiveLuxury2BdRentals())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasInternalRegionId()) {
      hash = (37 * hash) + INTERNAL_REGION_ID_FIELD_NUMBER;
      hash = (53 * hash) + getInternalRegionId().hashCode();
    }
    if (hasNumActiveRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentals().hashCode();
    }
    if (hasNumActiveRentalHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHouses().hashCode();
    }
    if (hasNumActiveRentalCondos()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_CONDOS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalCondos().hashCode();
    }
    if (hasNumActiveRentalTownhomes()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_TOWNHOMES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalTownhomes().hashCode();
    }
    if (hasNumActiveRentalStudioApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_STUDIO_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalStudioApartments().hashCode();
    }
    if (hasNumActiveRental1BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_1BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental1BdApartments().hashCode();
    }
    if (hasNumActiveRental2BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_2BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental2BdApartments().hashCode();
    }
    if (hasNumActiveRental3BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_3BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental3BdApartments().hashCode();
    }
    if (hasNumActiveRental4BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_4BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental4BdApartments().hashCode();
    }
    if (hasNumActiveRental5BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_5BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental5BdApartments().hashCode();
    }
    if (hasNumActiveRentalStudioHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_STUDIO_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalStudioHouses().hashCode();
    }
    if (hasNumActiveRental1BrHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_1BR_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental1BrHouses().hashCode();
    }
    if (hasNumActiveRental2BrHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_2BR_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental2BrHouses().hashCode();
    }
    if (hasNumActiveRental3BrHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_3BR_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental3BrHouses().hashCode();
    }
    if (hasNumActiveRental4BrHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_4BR_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental4BrHouses().hashCode();
    }
    if (hasNumActiveRental5BrHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_5BR_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRental5BrHouses().hashCode();
    }
    if (hasNumActiveRentalPetFriendlyApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_PET_FRIENDLY_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalPetFriendlyApartments().hashCode();
    }
    if (hasNumActiveRentalApartmentsWithLaundry()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_WITH_LAUNDRY_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsWithLaundry().hashCode();
    }
    if (hasNumActiveRentalApartmentsWithAC()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_WITH_A_C_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsWithAC().hashCode();
    }
    if (hasNumActiveRentalApartmentsUnder700()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_700_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsUnder700().hashCode();
    }
    if (hasNumActiveRentalApartmentsUnder800()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_800_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsUnder800().hashCode();
    }
    if (hasNumActiveRentalApartmentsUnder900()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_900_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsUnder900().hashCode();
    }
    if (hasNumActiveRentalApartmentsUnder1000()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_1000_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsUnder1000().hashCode();
    }
    if (hasNumActiveRentalApartmentsUnder1200()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_1200_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsUnder1200().hashCode();
    }
    if (hasNumActiveRentalApartmentsUnder1500()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_1500_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsUnder1500().hashCode();
    }
    if (hasNumActiveRentalApartmentsUnder2000()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_UNDER_2000_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsUnder2000().hashCode();
    }
    if (hasNumActiveRentalPetFriendlyHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_PET_FRIENDLY_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalPetFriendlyHouses().hashCode();
    }
    if (hasNumActiveRentalHousesWithWasherDryer()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_WITH_WASHER_DRYER_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesWithWasherDryer().hashCode();
    }
    if (hasNumActiveRentalApartmentsWithDishwasher()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_WITH_DISHWASHER_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsWithDishwasher().hashCode();
    }
    if (hasNumActiveRentalApartmentsWithUtilitiesIncluded()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_WITH_UTILITIES_INCLUDED_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsWithUtilitiesIncluded().hashCode();
    }
    if (hasNumActiveRentalApartmentsWithPool()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_WITH_POOL_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsWithPool().hashCode();
    }
    if (hasNumActiveRentalApartmentsWithParking()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_WITH_PARKING_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartmentsWithParking().hashCode();
    }
    if (hasNumActiveRentalFurnishedApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_FURNISHED_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalFurnishedApartments().hashCode();
    }
    if (hasNumActiveRentalShortTermApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_SHORT_TERM_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalShortTermApartments().hashCode();
    }
    if (hasNumActiveRentalFurnishedHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_FURNISHED_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalFurnishedHouses().hashCode();
    }
    if (hasNumActiveRentalShortTermHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_SHORT_TERM_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalShortTermHouses().hashCode();
    }
    if (hasNumActiveRentalHousesUnder900()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_UNDER_900_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesUnder900().hashCode();
    }
    if (hasNumActiveRentalHousesUnder1000()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_UNDER_1000_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesUnder1000().hashCode();
    }
    if (hasNumActiveRentalHousesUnder1100()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_UNDER_1100_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesUnder1100().hashCode();
    }
    if (hasNumActiveRentalHousesUnder1200()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_UNDER_1200_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesUnder1200().hashCode();
    }
    if (hasNumActiveRentalHousesUnder1300()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_UNDER_1300_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesUnder1300().hashCode();
    }
    if (hasNumActiveRentalHousesUnder1400()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_UNDER_1400_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesUnder1400().hashCode();
    }
    if (hasNumActiveRentalHousesUnder1500()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_UNDER_1500_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesUnder1500().hashCode();
    }
    if (hasNumActiveRentalHousesUnder2000()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_HOUSES_UNDER_2000_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalHousesUnder2000().hashCode();
    }
    if (hasNumActive2Bd2BaHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_2BD_2BA_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActive2Bd2BaHouses().hashCode();
    }
    if (hasNumActive3Bd2BaHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_3BD_2BA_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActive3Bd2BaHouses().hashCode();
    }
    if (hasNumActive4Bd2BaHouses()) {
      hash = (37 * hash) + NUM_ACTIVE_4BD_2BA_HOUSES_FIELD_NUMBER;
      hash = (53 * hash) + getNumActive4Bd2BaHouses().hashCode();
    }
    if (hasNumActiveCheap1BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_CHEAP_1BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveCheap1BdApartments().hashCode();
    }
    if (hasNumActiveCheap2BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_CHEAP_2BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveCheap2BdApartments().hashCode();
    }
    if (hasNumActiveLuxury1BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_LUXURY_1BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveLuxury1BdApartments().hashCode();
    }
    if (hasNumActiveLuxury2BdApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_LUXURY_2BD_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveLuxury2BdApartments().hashCode();
    }
    if (hasNumActiveRentalApartments()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTAL_APARTMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalApartments().hashCode();
    }
    if (hasNumActiveStudioRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_STUDIO_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveStudioRentals().hashCode();
    }
    if (hasNumActive1BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_1BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActive1BdRentals().hashCode();
    }
    if (hasNumActive2BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_2BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActive2BdRentals().hashCode();
    }
    if (hasNumActive3BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_3BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActive3BdRentals().hashCode();
    }
    if (hasNumActive4BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_4BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActive4BdRentals().hashCode();
    }
    if (hasNumActive5BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_5BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActive5BdRentals().hashCode();
    }
    if (hasNumActivePetFriendlyRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_PET_FRIENDLY_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActivePetFriendlyRentals().hashCode();
    }
    if (hasNumActiveRentalsWithLaundry()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_WITH_LAUNDRY_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsWithLaundry().hashCode();
    }
    if (hasNumActiveRentalsWithAC()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_WITH_A_C_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsWithAC().hashCode();
    }
    if (hasNumActiveRentalsUnder700()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_UNDER_700_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsUnder700().hashCode();
    }
    if (hasNumActiveRentalsUnder800()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_UNDER_800_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsUnder800().hashCode();
    }
    if (hasNumActiveRentalsUnder900()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_UNDER_900_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsUnder900().hashCode();
    }
    if (hasNumActiveRentalsUnder1000()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_UNDER_1000_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsUnder1000().hashCode();
    }
    if (hasNumActiveRentalsUnder1200()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_UNDER_1200_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsUnder1200().hashCode();
    }
    if (hasNumActiveRentalsUnder1500()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_UNDER_1500_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsUnder1500().hashCode();
    }
    if (hasNumActiveRentalsUnder2000()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_UNDER_2000_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsUnder2000().hashCode();
    }
    if (hasNumActiveRentalsWithDishwasher()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_WITH_DISHWASHER_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsWithDishwasher().hashCode();
    }
    if (hasNumActiveRentalsWithUtilitiesIncluded()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_WITH_UTILITIES_INCLUDED_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsWithUtilitiesIncluded().hashCode();
    }
    if (hasNumActiveRentalsWithPool()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_WITH_POOL_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsWithPool().hashCode();
    }
    if (hasNumActiveRentalsWithParking()) {
      hash = (37 * hash) + NUM_ACTIVE_RENTALS_WITH_PARKING_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveRentalsWithParking().hashCode();
    }
    if (hasNumActiveFurnishedRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_FURNISHED_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveFurnishedRentals().hashCode();
    }
    if (hasNumActiveShortTermRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_SHORT_TERM_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveShortTermRentals().hashCode();
    }
    if (hasNumActiveCheap1BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_CHEAP_1BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveCheap1BdRentals().hashCode();
    }
    if (hasNumActiveCheap2BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_CHEAP_2BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveCheap2BdRentals().hashCode();
    }
    if (hasNumActiveLuxury1BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_LUXURY_1BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveLuxury1BdRentals().hashCode();
    }
    if (hasNumActiveLuxury2BdRentals()) {
      hash = (37 * hash) + NUM_ACTIVE_LUXURY_2BD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNumActiveLuxury2BdRentals().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static redfin.search.protos.RegionListingCount parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static redfin.search.protos.RegionListingCount parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static redfin.search.protos.RegionListingCount parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static redfin.search.protos.RegionListingCount parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(redfin.search.protos.RegionListingCount prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @java.lang.Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.RegionListingCount)
  private static final redfin.search.protos.RegionListingCount DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new redfin.search.protos.RegionListingCount();
  }

  public static redfin.search.protos.RegionListingCount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<RegionListingCount> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<RegionListingCount> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public redfin.search.protos.RegionListingCount getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
