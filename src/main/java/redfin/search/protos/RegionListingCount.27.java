package redfin.search.protos;

/**
 * Message with five optional rental counts. Each count is held as an Int32Value wrapper so that an
 * unset count can be told apart from an explicit zero.
 */
public final class RegionListingCount extends
        com.google.protobuf.GeneratedMessageV3 implements
        RegionListingCountOrBuilder {

    /**
     * Each of these fields is null when the count was never set. A count set to zero is a non-null
     * wrapper holding 0.
     */
    private com.google.protobuf.Int32Value numActiveShortTermRentals_;

    private com.google.protobuf.Int32Value numActiveFurnishedRentals_;

    private com.google.protobuf.Int32Value numActiveRentalsWithUtilitiesIncluded_;

    private com.google.protobuf.Int32Value numActiveRentalsWithParking_;

    private com.google.protobuf.Int32Value numActiveRentalsWithPool_;

    /**
     * Each count lives in exactly one of two slots: the plain field while no field builder exists,
     * or the SingleFieldBuilderV3 once one has been created. Every accessor checks the builder
     * slot first, and code touching a field must keep that order.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            RegionListingCountOrBuilder {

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
         * Same two-slot storage as the pool count. Once the field builder is made, it replaces
         * this field.
         */
        private com.google.protobuf.Int32Value numActiveRentalsWithUtilitiesIncluded_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsWithUtilitiesIncludedBuilder_;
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

        private com.google.protobuf.Int32Value numActiveRentalsWithPool_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsWithPoolBuilder_;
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

        /**
         * Same two-slot storage and rules as the pool count: the has, get, set, merge, clear and
         * builder methods behave alike.
         */
        private com.google.protobuf.Int32Value numActiveRentalsWithParking_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsWithParkingBuilder_;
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

        /**
         * Same two-slot storage and rules as the pool count.
         */
        private com.google.protobuf.Int32Value numActiveShortTermRentals_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveShortTermRentalsBuilder_;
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
    }
}
