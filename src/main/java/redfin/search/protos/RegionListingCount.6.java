package redfin.search.protos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Message of per-region listing counts. Every count is an Int32Value wrapper, not a plain int32,
 * so an unset count can be told apart from a count of zero.
 */
public final class RegionListingCount extends GeneratedMessageV3 implements RegionListingCountOrBuilder{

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
    }
}
