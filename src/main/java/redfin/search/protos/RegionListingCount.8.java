package redfin.search.protos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Message holding counts of active rental listings for one region, identified by
 * internalRegionId_. The counts are split by property type, bedroom count, amenity and price
 * ceiling. A built instance is immutable, and this class builds new instances from a Builder.
 */
public final class RegionListingCount extends GeneratedMessageV3 implements RegionListingCountOrBuilder {

    /**
     * Every field is a wrapper message rather than a plain number, so a null field means the value
     * was never set and stays distinct from a real zero. The region id is 64-bit while each count
     * is 32-bit, so no single count can exceed 2,147,483,647.
     */
    private Int64Value internalRegionId_;
    /**
     * Nothing in this class relates one count to another. It does not check that a narrower price
     * bucket such as Under700 is at most a wider one such as Under800. It also does not check that
     * the per-type counts add up to numActiveRentals_.
     */
    private Int32Value numActiveRentals_;
    private Int32Value numActiveRentalHouses_;
    private Int32Value numActiveRentalCondos_;
    private Int32Value numActiveRentalTownhomes_;
    private Int32Value numActiveRentalStudioApartments_;
    private Int32Value numActiveRental1BdApartments_;
    private Int32Value numActiveRental2BdApartments_;
    private Int32Value numActiveRental3BdApartments_;
    private Int32Value numActiveRental4BdApartments_;
    private Int32Value numActiveRental5BdApartments_;
    private Int32Value numActiveRentalStudioHouses_;
    private Int32Value numActiveRental1BrHouses_;
    private Int32Value numActiveRental2BrHouses_;
    private Int32Value numActiveRental3BrHouses_;
    private Int32Value numActiveRental4BrHouses_;
    private Int32Value numActiveRental5BrHouses_;
    private Int32Value numActiveRentalPetFriendlyApartments_;
    private Int32Value numActiveRentalApartmentsWithLaundry_;
    private Int32Value numActiveRentalApartmentsWithAC_;
    private Int32Value numActiveRentalApartmentsUnder700_;
    private Int32Value numActiveRentalApartmentsUnder800_;
    private Int32Value numActiveRentalApartmentsUnder900_;
    private Int32Value numActiveRentalApartmentsUnder1000_;
    private Int32Value numActiveRentalApartmentsUnder1200_;
    private Int32Value numActiveRentalApartmentsUnder1500_;
    private Int32Value numActiveRentalApartmentsUnder2000_;
    private Int32Value numActiveRentalPetFriendlyHouses_;
    private Int32Value numActiveRentalHousesWithWasherDryer_;
    private Int32Value numActiveRentalApartmentsWithDishwasher_;
    private Int32Value numActiveRentalApartmentsWithUtilitiesIncluded_;
    private Int32Value numActiveRentalApartmentsWithPool_;
    private Int32Value numActiveRentalApartmentsWithParking_;
    private Int32Value numActiveRentalFurnishedApartments_;
    private Int32Value numActiveRentalShortTermApartments_;
    private Int32Value numActiveRentalFurnishedHouses_;
    private Int32Value numActiveRentalShortTermHouses_;
    private Int32Value numActiveRentalHousesUnder900_;
    private Int32Value numActiveRentalHousesUnder1000_;
    private Int32Value numActiveRentalHousesUnder1100_;
    private Int32Value numActiveRentalHousesUnder1200_;
    private Int32Value numActiveRentalHousesUnder1300_;
    private Int32Value numActiveRentalHousesUnder1400_;
    private Int32Value numActiveRentalHousesUnder1500_;
    private Int32Value numActiveRentalHousesUnder2000_;
    private Int32Value numActive2Bd2BaHouses_;
    private Int32Value numActive3Bd2BaHouses_;
    private Int32Value numActive4Bd2BaHouses_;
    private Int32Value numActiveCheap1BdApartments_;
    private Int32Value numActiveCheap2BdApartments_;
    private Int32Value numActiveLuxury1BdApartments_;
    private Int32Value numActiveLuxury2BdApartments_;
    private Int32Value numActiveRentalApartments_;
    private Int32Value numActiveStudioRentals_;
    private Int32Value numActive1BdRentals_;
    private Int32Value numActive2BdRentals_;
    private Int32Value numActive3BdRentals_;
    private Int32Value numActive4BdRentals_;
    private Int32Value numActive5BdRentals_;
    private Int32Value numActivePetFriendlyRentals_;
    private Int32Value numActiveRentalsWithLaundry_;
    private Int32Value numActiveRentalsWithAC_;
    private Int32Value numActiveRentalsUnder700_;
    private Int32Value numActiveRentalsUnder800_;
    private Int32Value numActiveRentalsUnder900_;
    private Int32Value numActiveRentalsUnder1000_;
    private Int32Value numActiveRentalsUnder1200_;
    private Int32Value numActiveRentalsUnder1500_;
    private Int32Value numActiveRentalsUnder2000_;
    private Int32Value numActiveRentalsWithDishwasher_;
    private Int32Value numActiveRentalsWithUtilitiesIncluded_;
    private Int32Value numActiveRentalsWithPool_;
    private Int32Value numActiveRentalsWithParking_;
    private Int32Value numActiveFurnishedRentals_;
    private Int32Value numActiveShortTermRentals_;
    private Int32Value numActiveCheap1BdRentals_;
    private Int32Value numActiveCheap2BdRentals_;
    private Int32Value numActiveLuxury1BdRentals_;
    private Int32Value numActiveLuxury2BdRentals_;

    /**
     * Each field can live in the builder either as a plain value or inside a SingleFieldBuilderV3.
     * buildPartial decides which of the two is current for every field.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RegionListingCountOrBuilder {
        /**
         * Once this field builder exists, it holds the region id. buildPartial then ignores the
         * plain internalRegionId_ below.
         */
        private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> internalRegionIdBuilder_;
        private Int64Value internalRegionId_;
        /**
         * Same rule as the region id: when this builder is present, it supplies
         * numActive1BdRentals in preference to the plain field.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActive1BdRentalsBuilder_;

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
    }
}
