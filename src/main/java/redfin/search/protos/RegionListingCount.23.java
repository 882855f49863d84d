package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Immutable message with six optional Int32Value counts. A null field means unset, which is
 * different from a present wrapper holding 0.
 */
public final class RegionListingCount extends GeneratedMessageV3 implements RegionListingCountOrBuilder {
    /**
     * Null when the count was never set. Readers should check presence rather than compare against
     * a default wrapper.
     */
    private Int32Value numActiveStudioRentals_;
    private Int32Value numActive1BdRentals_;
    private Int32Value numActive2BdRentals_;
    private Int32Value numActive3BdRentals_;
    private Int32Value numActive4BdRentals_;
    private Int32Value numActive5BdRentals_;

    /**
     * Each field has two possible stores: a plain message reference, or a lazily created
     * SingleFieldBuilderV3. At most one of them holds the value. Once the field builder exists,
     * the plain reference stays null and every read and write goes through the field builder.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<RegionListingCount.Builder>
            implements RegionListingCountOrBuilder {
        private com.google.protobuf.SingleFieldBuilderV3 <
        com.google.protobuf.Int32Value,
        com.google.protobuf.Int32Value.Builder,
        com.google.protobuf.Int32ValueOrBuilder > numActiveStudioRentalsBuilder_;
        private com.google.protobuf.Int32Value numActiveStudioRentals_;
        private com.google.protobuf.SingleFieldBuilderV3 <
        com.google.protobuf.Int32Value,
        com.google.protobuf.Int32Value.Builder,
        com.google.protobuf.Int32ValueOrBuilder > numActive1BdRentalsBuilder_;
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
    }
}
