package redfin.search.protos;

/**
 * Counts are wrapped in Int32Value so that an unset count can be told apart from a count of 0.
 */
public final class BrokerageExtension extends
    com.google.protobuf.GeneratedMessageV3 implements
    BrokerageExtensionOrBuilder {

        private com.google.protobuf.Int32Value partialBaths_;
        private com.google.protobuf.Int32Value fullBaths_;
        private redfin.search.protos.DirectAccessInfo directAccessInfo_;
        private com.google.protobuf.Int32Value supplementaryBeds_;

        /**
         * Each message field is held either as a plain value or through a field builder created on
         * first request for a nested builder. Which one is active decides where each read and
         * write goes.
         */
        public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            BrokerageExtensionOrBuilder {

                private com.google.protobuf.Int32Value supplementaryBeds_;
                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder> supplementaryBedsBuilder_;

                /**
                 * Replaces the value outright rather than merging. A null value is rejected only
                 * on the plain-field path.
                 */
                public Builder setSupplementaryBeds(com.google.protobuf.Int32Value value) {
                    if (supplementaryBedsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        supplementaryBeds_ = value;

                        onChanged();
                    } else {
                        supplementaryBedsBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setSupplementaryBeds(com.google.protobuf.Int32Value.Builder builderForValue) {
                    if (supplementaryBedsBuilder_ == null) {
                        // The given builder is built at once, so later edits to it do not reach
                        // this field.
                        supplementaryBeds_ = builderForValue.build();
                        onChanged();
                    } else {
                        supplementaryBedsBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Merges into whatever is already stored, whichever of the two holders has it.
                 */
                public Builder mergeSupplementaryBeds(com.google.protobuf.Int32Value value) {
                    if (supplementaryBedsBuilder_ == null) {
                        if (supplementaryBeds_ != null) {
                            // buildPartial skips the initialization check, and fields set in value
                            // override the existing ones. With an existing 2, merging 3 gives 3,
                            // but merging 0 keeps 2, since a zero scalar counts as unset.
                            supplementaryBeds_ = com.google.protobuf.Int32Value.newBuilder(supplementaryBeds_)
                                .mergeFrom(value)
                                .buildPartial();
                        } else {
                            // With nothing stored yet, the incoming message is adopted as it is
                            // rather than merged.
                            supplementaryBeds_ = value;
                        }

                        onChanged();
                    } else {
                        supplementaryBedsBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * After this, hasSupplementaryBeds-style checks see neither holder set.
                 */
                public Builder clearSupplementaryBeds() {
                    if (supplementaryBedsBuilder_ == null) {
                        supplementaryBeds_ = null;
                        onChanged();
                    } else {
                        // In builder mode the nested builder is dropped, so the next access starts
                        // again from the now-null plain field.
                        supplementaryBeds_ = null;
                        supplementaryBedsBuilder_ = null;
                    }

                    return this;
                }

                /**
                 * Switches this field to builder mode for the rest of this builder's life, or
                 * until cleared.
                 */
                public com.google.protobuf.Int32Value.Builder getSupplementaryBedsBuilder() {

                    // The parent is marked changed before the nested builder is handed out,
                    // because the caller can edit it later without going through this class.
                    onChanged();

                    return getSupplementaryBedsFieldBuilder().getBuilder();
                }

                /**
                 * Never returns null. An unset field reads as the default instance, so presence
                 * must be checked separately.
                 */
                @Override
                public com.google.protobuf.Int32ValueOrBuilder getSupplementaryBedsOrBuilder() {
                    if (supplementaryBedsBuilder_ != null) {
                        return supplementaryBedsBuilder_.getMessageOrBuilder();
                    } else {
                        return supplementaryBeds_ == null
                                ? com.google.protobuf.Int32Value.getDefaultInstance() : supplementaryBeds_;
                    }
                }

                /**
                 * Created lazily and seeded with the current value, or with the default instance
                 * when unset.
                 */
                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder>
                    getSupplementaryBedsFieldBuilder() {
                    if (supplementaryBedsBuilder_ == null) {
                        supplementaryBedsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                            com.google.protobuf.Int32ValueOrBuilder>(
                            getSupplementaryBeds(), getParentForChildren(), isClean());
                        // Once the field builder exists it owns the value, so the plain field is
                        // nulled. At most one of the two holds data, and every accessor checks the
                        // builder first.
                        supplementaryBeds_ = null;
                    }
                    return supplementaryBedsBuilder_;
                }

                private redfin.search.protos.DirectAccessInfo directAccessInfo_;
                private com.google.protobuf.SingleFieldBuilderV3<
                    redfin.search.protos.DirectAccessInfo, redfin.search.protos.DirectAccessInfo.Builder,
                    redfin.search.protos.DirectAccessInfoOrBuilder>
                    directAccessInfoBuilder_;

                @Override
                public boolean hasDirectAccessInfo() {
                    // A live field builder counts as set even if nothing was written into it, so
                    // calling getDirectAccessInfoBuilder() alone makes this true.
                    return directAccessInfoBuilder_ != null || directAccessInfo_ != null;
                }

                /**
                 * Never returns null. An unset field yields the default instance, so callers must
                 * use hasDirectAccessInfo() to tell absence from an empty message.
                 */
                @Override
                public redfin.search.protos.DirectAccessInfo getDirectAccessInfo() {
                    if (directAccessInfoBuilder_ == null) {
                        return directAccessInfo_ == null ? redfin.search.protos.DirectAccessInfo.getDefaultInstance()
                                : directAccessInfo_;
                    } else {
                        return directAccessInfoBuilder_.getMessage();
                    }
                }

                /**
                 * Same rules as setSupplementaryBeds: replaces the value, and null is rejected
                 * only on the plain-field path.
                 */
                public Builder setDirectAccessInfo(redfin.search.protos.DirectAccessInfo value) {
                    if (directAccessInfoBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        directAccessInfo_ = value;

                        onChanged();
                    } else {
                        directAccessInfoBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setDirectAccessInfo(
                    redfin.search.protos.DirectAccessInfo.Builder builderForValue) {
                    if (directAccessInfoBuilder_ == null) {
                        directAccessInfo_ = builderForValue.build();
                        onChanged();
                    } else {
                        directAccessInfoBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Same merge rules as mergeSupplementaryBeds, applied to DirectAccessInfo fields.
                 */
                public Builder mergeDirectAccessInfo(redfin.search.protos.DirectAccessInfo value) {
                    if (directAccessInfoBuilder_ == null) {
                        if (directAccessInfo_ != null) {
                            directAccessInfo_ = redfin.search.protos.DirectAccessInfo.newBuilder(directAccessInfo_)
                                .mergeFrom(value)
                                .buildPartial();
                        } else {
                            directAccessInfo_ = value;
                        }

                        onChanged();
                    } else {
                        directAccessInfoBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder clearDirectAccessInfo() {
                    if (directAccessInfoBuilder_ == null) {
                        directAccessInfo_ = null;
                        onChanged();
                    } else {
                        directAccessInfo_ = null;
                        directAccessInfoBuilder_ = null;
                    }

                    return this;
                }

                /**
                 * Marks this builder changed and moves directAccessInfo into builder mode, which
                 * also makes hasDirectAccessInfo() true.
                 */
                public redfin.search.protos.DirectAccessInfo.Builder getDirectAccessInfoBuilder() {

                    onChanged();

                    return getDirectAccessInfoFieldBuilder().getBuilder();
                }

                @Override
                public redfin.search.protos.DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder() {
                    if (directAccessInfoBuilder_ != null) {
                        return directAccessInfoBuilder_.getMessageOrBuilder();
                    } else {
                        return directAccessInfo_ == null
                                ? redfin.search.protos.DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
                    }
                }

                private com.google.protobuf.SingleFieldBuilderV3<
                    redfin.search.protos.DirectAccessInfo, redfin.search.protos.DirectAccessInfo.Builder,
                    redfin.search.protos.DirectAccessInfoOrBuilder>
                    getDirectAccessInfoFieldBuilder() {
                    if (directAccessInfoBuilder_ == null) {
                        directAccessInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            redfin.search.protos.DirectAccessInfo, redfin.search.protos.DirectAccessInfo.Builder,
                            redfin.search.protos.DirectAccessInfoOrBuilder>(
                            getDirectAccessInfo(), getParentForChildren(), isClean());
                        // The builder now owns the value. Leaving the plain field set would let
                        // reads and writes disagree.
                        directAccessInfo_ = null;
                    }
                    return directAccessInfoBuilder_;
                }

                private com.google.protobuf.Int32Value fullBaths_;
                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder> fullBathsBuilder_;

                @Override
                public boolean hasFullBaths() {
                    // True for a stored value, including one holding 0, and for a live field
                    // builder.
                    return fullBathsBuilder_ != null || fullBaths_ != null;
                }

                @Override
                public com.google.protobuf.Int32Value getFullBaths() {
                    if (fullBathsBuilder_ == null) {
                        // An unset count reads as the default instance, whose value is 0, the same
                        // as an explicit 0. Only hasFullBaths() separates them.
                        return fullBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : fullBaths_;
                    } else {
                        return fullBathsBuilder_.getMessage();
                    }
                }

                public Builder setFullBaths(com.google.protobuf.Int32Value value) {
                    if (fullBathsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        fullBaths_ = value;

                        onChanged();
                    } else {
                        fullBathsBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setFullBaths(com.google.protobuf.Int32Value.Builder builderForValue) {
                    if (fullBathsBuilder_ == null) {
                        fullBaths_ = builderForValue.build();
                        onChanged();
                    } else {
                        fullBathsBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                public Builder mergeFullBaths(com.google.protobuf.Int32Value value) {
                    if (fullBathsBuilder_ == null) {
                        if (fullBaths_ != null) {
                            // Merging an Int32Value of 0 leaves the stored count unchanged. Use
                            // setFullBaths to store 0 over a nonzero value.
                            fullBaths_ = com.google.protobuf.Int32Value.newBuilder(fullBaths_).mergeFrom(value)
                                .buildPartial();
                        } else {
                            fullBaths_ = value;
                        }

                        onChanged();
                    } else {
                        fullBathsBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder clearFullBaths() {
                    if (fullBathsBuilder_ == null) {
                        fullBaths_ = null;
                        onChanged();
                    } else {
                        fullBaths_ = null;
                        fullBathsBuilder_ = null;
                    }

                    return this;
                }

                /**
                 * Marks this builder changed up front and moves fullBaths into builder mode.
                 */
                public com.google.protobuf.Int32Value.Builder getFullBathsBuilder() {

                    onChanged();

                    return getFullBathsFieldBuilder().getBuilder();
                }

                @Override
                public com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder() {
                    if (fullBathsBuilder_ != null) {
                        return fullBathsBuilder_.getMessageOrBuilder();
                    } else {
                        return fullBaths_ == null
                                ? com.google.protobuf.Int32Value.getDefaultInstance() : fullBaths_;
                    }
                }

                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder>
                    getFullBathsFieldBuilder() {
                    if (fullBathsBuilder_ == null) {
                        fullBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                            com.google.protobuf.Int32ValueOrBuilder>(
                            getFullBaths(), getParentForChildren(), isClean());
                        // The builder now owns the value. The plain field is nulled so only one
                        // holder is ever set.
                        fullBaths_ = null;
                    }
                    return fullBathsBuilder_;
                }

                private com.google.protobuf.Int32Value partialBaths_;
                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder> partialBathsBuilder_;

                @Override
                public boolean hasPartialBaths() {
                    // Same presence rule as hasFullBaths: a live field builder counts as set.
                    return partialBathsBuilder_ != null || partialBaths_ != null;
                }

                @Override
                public com.google.protobuf.Int32Value getPartialBaths() {
                    if (partialBathsBuilder_ == null) {
                        // An unset count reads as 0 through the default instance. Only
                        // hasPartialBaths() separates it from an explicit 0.
                        return partialBaths_ == null
                                ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
                    } else {
                        return partialBathsBuilder_.getMessage();
                    }
                }

                public Builder setPartialBaths(com.google.protobuf.Int32Value value) {
                    if (partialBathsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        partialBaths_ = value;

                        onChanged();
                    } else {
                        partialBathsBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setPartialBaths(com.google.protobuf.Int32Value.Builder builderForValue) {
                    if (partialBathsBuilder_ == null) {
                        partialBaths_ = builderForValue.build();
                        onChanged();
                    } else {
                        partialBathsBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                public Builder mergePartialBaths(com.google.protobuf.Int32Value value) {
                    if (partialBathsBuilder_ == null) {
                        if (partialBaths_ != null) {
                            // As with fullBaths, a merged 0 keeps the existing count.
                            partialBaths_ = com.google.protobuf.Int32Value.newBuilder(partialBaths_).mergeFrom(value)
                                .buildPartial();
                        } else {
                            partialBaths_ = value;
                        }

                        onChanged();
                    } else {
                        partialBathsBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder clearPartialBaths() {
                    if (partialBathsBuilder_ == null) {
                        partialBaths_ = null;
                        onChanged();
                    } else {
                        partialBaths_ = null;
                        partialBathsBuilder_ = null;
                    }

                    return this;
                }

                /**
                 * Marks this builder changed up front and moves partialBaths into builder mode.
                 */
                public com.google.protobuf.Int32Value.Builder getPartialBathsBuilder() {

                    onChanged();

                    return getPartialBathsFieldBuilder().getBuilder();
                }

                @Override
                public com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder() {
                    if (partialBathsBuilder_ != null) {
                        return partialBathsBuilder_.getMessageOrBuilder();
                    } else {
                        return partialBaths_ == null
                                ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
                    }
                }

                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder>
                    getPartialBathsFieldBuilder() {
                    if (partialBathsBuilder_ == null) {
                        partialBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                            com.google.protobuf.Int32ValueOrBuilder>(
                            getPartialBaths(), getParentForChildren(), isClean());
                        // The builder now owns the value. The plain field is nulled so only one
                        // holder is ever set.
                        partialBaths_ = null;
                    }
                    return partialBathsBuilder_;
                }

                @Override
                public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }
            }
    }
