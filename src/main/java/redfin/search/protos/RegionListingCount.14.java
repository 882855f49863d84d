package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Region-level counts of active rental apartments, each kept as an optional Int32Value so a
 * missing count differs from 0.
 */
public final class RegionListingCount extends GeneratedMessageV3 implements RegionListingCountOrBuilder {
    /**
     * A null field means the count is unset.
     */
    private Int32Value numActiveRentalApartmentsUnder900_;
    private Int32Value numActiveRentalApartmentsUnder800_;
    private Int32Value numActiveRentalApartmentsUnder700_;
    private Int32Value numActiveRentalApartmentsWithAC_;
    private Int32Value numActiveRentalApartmentsWithLaundry_;

    /**
     * Each message field is held in one of two forms: a plain Int32Value, or a
     * SingleFieldBuilderV3 once a nested builder has been asked for. Every accessor checks the
     * field builder first, and at most one of the pair holds the value.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<RegionListingCount.Builder> implements RegionListingCountOrBuilder {
        /**
         * Field builders are created lazily by the matching get...FieldBuilder method and stay
         * null until a nested builder is requested.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder700Builder_;
        private Int32Value numActiveRentalApartmentsUnder700_;
        private Int32Value numActiveRentalApartmentsUnder800_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder900Builder_;
        private Int32Value numActiveRentalApartmentsUnder900_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder800Builder_;
        private Int32Value numActiveRentalApartmentsWithAC_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithACBuilder_;
        private Int32Value numActiveRentalApartmentsWithLaundry_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithLaundryBuilder_;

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
    }
}
