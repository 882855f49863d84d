package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Message of optional Int32Value counts per listing kind. The wrapper type keeps an absent count
 * distinct from a count of zero.
 */
public final class RegionListingCount extends GeneratedMessageV3 implements RegionListingCountOrBuilder {
    /**
     * Each count is null when it is not set.
     */
    private Int32Value numActiveRental5BdApartments_;
    private Int32Value numActiveRentalStudioHouses_;
    private Int32Value numActiveRental1BrHouses_;
    private Int32Value numActiveRental2BrHouses_;
    private Int32Value numActiveRental3BrHouses_;

    /**
     * Builder that holds each field in one of two modes: a plain immutable value, or a
     * SingleFieldBuilderV3 once a nested builder has been requested. Every accessor checks which
     * mode is active before touching either holder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<RegionListingCount.Builder>
            implements RegionListingCountOrBuilder {
        /**
         * Null until the nested builder for this field is first requested. While non-null, the
         * matching plain field below stays null.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                numActiveRental5BdApartmentsBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                numActiveRentalStudioHousesBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                numActiveRental1BrHousesBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                numActiveRental2BrHousesBuilder_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
                numActiveRental3BrHousesBuilder_;

        /**
         * Plain-mode holders. Null means unset, or that the field has moved to builder mode.
         */
        private Int32Value numActiveRental5BdApartments_;
        private Int32Value numActiveRentalStudioHouses_;
        private Int32Value numActiveRental1BrHouses_;
        private Int32Value numActiveRental2BrHouses_;
        private Int32Value numActiveRental3BrHouses_;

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

    }
}
