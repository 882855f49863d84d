package redfin.search.protos;
import com.google.protobuf.Int32Value;

/**
 * Each count is an Int32Value message rather than a bare int, so it has presence: an absent count
 * and a count of zero are different states.
 */
public final class RegionListingCount extends
        com.google.protobuf.GeneratedMessageV3 implements
        RegionListingCountOrBuilder {

    private Int32Value numActiveRentalApartmentsUnder900_;
    private Int32Value numActiveRentalApartmentsUnder1000_;
    private Int32Value numActiveRentalApartmentsUnder1200_;
    private Int32Value numActiveRentalApartmentsUnder1500_;

    /**
     * The builder keeps each field in one of two forms: a plain Int32Value reference, or a
     * SingleFieldBuilderV3 once a nested builder has been asked for. Every accessor first checks
     * which form is active. After the field builder exists, the plain reference stays null until
     * the field is cleared.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            RegionListingCountOrBuilder {

        private com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalApartmentsUnder900Builder_;
        private Int32Value numActiveRentalApartmentsUnder900_;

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

        /**
         * The under-1000 field uses the same two-form storage as the under-900 field. The same
         * holds for the under-1200 and under-1500 fields below.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalApartmentsUnder1000Builder_;
        private Int32Value numActiveRentalApartmentsUnder1000_;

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

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalApartmentsUnder1200Builder_;
        private Int32Value numActiveRentalApartmentsUnder1200_;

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

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalApartmentsUnder1500Builder_;
        private Int32Value numActiveRentalApartmentsUnder1500_;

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

    }
}
