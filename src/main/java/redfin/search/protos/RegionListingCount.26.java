package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Message with five optional Int32Value counts. Each is a message field, so a null field means
 * unset, and readers get the default instance, whose value is 0.
 */
public final class RegionListingCount extends GeneratedMessageV3
        implements RegionListingCountOrBuilder {
    private Int32Value numActiveRentalsWithUtilitiesIncluded_;
    private Int32Value numActiveRentalsWithDishwasher_;
    private Int32Value numActiveRentalsUnder2000_;
    private Int32Value numActiveRentalsUnder1500_;
    private Int32Value numActiveRentalsUnder1200_;

    /**
     * Mutable builder for RegionListingCount. Each field is in one of three states: unset (both
     * references null), set directly (plain field only), or owned by a field builder (builder
     * only).
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements RegionListingCountOrBuilder {

        // Each field is held either directly or, once a nested builder was requested, by its field builder
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsWithUtilitiesIncludedBuilder_;
        private Int32Value numActiveRentalsWithUtilitiesIncluded_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsWithDishwasherBuilder_;
        private Int32Value numActiveRentalsWithDishwasher_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder2000Builder_;
        private Int32Value numActiveRentalsUnder2000_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder1500Builder_;
        private Int32Value numActiveRentalsUnder1500_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsUnder1200Builder_;
        private Int32Value numActiveRentalsUnder1200_;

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

    }
}
