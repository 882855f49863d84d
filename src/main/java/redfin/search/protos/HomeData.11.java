package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnknownFieldSet;

/**
 * The wrapper and nested message fields track presence by being non-null, and filterKeys_ is a
 * repeated string list.
 */
public final class HomeData extends GeneratedMessageV3 implements HomeDataOrBuilder {
    private Int32Value fullBaths_;
    private Int32Value partialBaths_;
    private BathroomInfo bathInfo_;
    /**
     * The message converts this field lazily on read, and readers on other threads may write it.
     * Volatile makes every thread see a complete value. A race only stores one of two equal forms.
     */
    private volatile Object staticMapUrl_;
    private boolean likelyUnderContractOrRecentlySold_;
    private LazyStringList filterKeys_;
    private BoolValue hasAttFiber_;

    /**
     * Each singular message field lives either in its plain field or in its nested builder, never
     * both. bitField0_ records only ownership of the filterKeys_ list.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HomeDataOrBuilder {
        private int bitField0_;

        private com.google.protobuf.Int32Value fullBaths_;
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> fullBathsBuilder_;
        private com.google.protobuf.Int32Value partialBaths_;
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> partialBathsBuilder_;
        private BathroomInfo bathInfo_;
        private com.google.protobuf.SingleFieldBuilderV3<BathroomInfo, BathroomInfo.Builder, BathroomInfoOrBuilder> bathInfoBuilder_;
        private Object staticMapUrl_ = "";
        private boolean likelyUnderContractOrRecentlySold_;
        private com.google.protobuf.LazyStringList filterKeys_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private com.google.protobuf.BoolValue hasAttFiber_;
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> hasAttFiberBuilder_;

        @java.lang.Deprecated
        public com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder() {
            if (fullBathsBuilder_ != null) {
                return fullBathsBuilder_.getMessageOrBuilder();
            } else {
                // This never returns null. An unset field yields the shared default instance, so
                // use hasFullBaths to tell unset from zero.
                return fullBaths_ == null ? Int32Value.getDefaultInstance() : fullBaths_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getFullBathsFieldBuilder() {
            if (fullBathsBuilder_ == null) {
                fullBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getFullBaths(),
                        getParentForChildren(),
                        isClean());
                // Once the nested builder exists, it alone holds the value. Clearing the plain
                // field keeps one source of truth, and every accessor checks the builder first.
                // Passing isClean lets edits made through the child mark this builder as changed.
                fullBaths_ = null;
            }
            return fullBathsBuilder_;
        }

        @java.lang.Deprecated
        public boolean hasPartialBaths() {
            // Presence means a non-null holder, not a non-zero number. After
            // setPartialBaths(Int32Value.of(0)) this returns true, which a plain int field could
            // not express.
            return partialBathsBuilder_ != null || partialBaths_ != null;
        }

        @java.lang.Deprecated
        public com.google.protobuf.Int32Value getPartialBaths() {
            if (partialBathsBuilder_ == null) {
                return partialBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
            } else {
                return partialBathsBuilder_.getMessage();
            }
        }

        @java.lang.Deprecated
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

        @java.lang.Deprecated
        public Builder setPartialBaths(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (partialBathsBuilder_ == null) {
                // build() takes a snapshot. Later changes to builderForValue do not reach this
                // field, and a null builderForValue throws when build() is called.
                partialBaths_ = builderForValue.build();
                onChanged();
            } else {
                partialBathsBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @java.lang.Deprecated
        public Builder mergePartialBaths(com.google.protobuf.Int32Value value) {
            if (partialBathsBuilder_ == null) {
                if (partialBaths_ != null) {
                    // Existing and incoming values are merged into a new message, and
                    // partialBaths_ is replaced rather than changed. Under proto3 merge rules a
                    // zero does not overwrite. Existing 2 merged with 0 stays 2, and 2 merged with
                    // 3 becomes 3.
                    partialBaths_ = com.google.protobuf.Int32Value.newBuilder(partialBaths_).mergeFrom(value).buildPartial();
                } else {
                    partialBaths_ = value;
                }
                onChanged();
            } else {
                partialBathsBuilder_.mergeFrom(value);
            }
            return this;
        }

        @java.lang.Deprecated
        public Builder clearPartialBaths() {
            if (partialBathsBuilder_ == null) {
                partialBaths_ = null;
                onChanged();
            } else {
                // Dropping the nested builder detaches any builder handed out earlier. Later edits
                // through it no longer reach this field.
                partialBaths_ = null;
                partialBathsBuilder_ = null;
            }
            return this;
        }

        @java.lang.Deprecated
        public com.google.protobuf.Int32Value.Builder getPartialBathsBuilder() {
            // onChanged runs first because the caller may edit the returned builder directly. From
            // then on hasPartialBaths is true even if nothing is edited.
            onChanged();
            return getPartialBathsFieldBuilder().getBuilder();
        }

        @java.lang.Deprecated
        public com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder() {
            if (partialBathsBuilder_ != null) {
                return partialBathsBuilder_.getMessageOrBuilder();
            } else {
                return partialBaths_ == null ? Int32Value.getDefaultInstance() : partialBaths_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getPartialBathsFieldBuilder() {
            if (partialBathsBuilder_ == null) {
                partialBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getPartialBaths(),
                        getParentForChildren(),
                        isClean());
                partialBaths_ = null;
            }
            return partialBathsBuilder_;
        }

        public boolean hasBathInfo() {
            return bathInfoBuilder_ != null || bathInfo_ != null;
        }

        public BathroomInfo getBathInfo() {
            if (bathInfoBuilder_ == null) {
                return bathInfo_ == null ? BathroomInfo.getDefaultInstance() : bathInfo_;
            } else {
                return bathInfoBuilder_.getMessage();
            }
        }

        public Builder setBathInfo(BathroomInfo value) {
            // A null is rejected only on this path. Otherwise the nested builder receives the
            // value.
            if (bathInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bathInfo_ = value;
                onChanged();
            } else {
                bathInfoBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setBathInfo(
                BathroomInfo.Builder builderForValue) {
            if (bathInfoBuilder_ == null) {
                bathInfo_ = builderForValue.build();
                onChanged();
            } else {
                bathInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeBathInfo(BathroomInfo value) {
            if (bathInfoBuilder_ == null) {
                if (bathInfo_ != null) {
                    // The merged result replaces bathInfo_ rather than changing the old message.
                    // Fields set in value overwrite, and unset ones keep the existing data.
                    bathInfo_ = BathroomInfo.newBuilder(bathInfo_).mergeFrom(value).buildPartial();
                } else {
                    bathInfo_ = value;
                }
                onChanged();
            } else {
                bathInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearBathInfo() {
            if (bathInfoBuilder_ == null) {
                bathInfo_ = null;
                onChanged();
            } else {
                bathInfo_ = null;
                bathInfoBuilder_ = null;
            }
            return this;
        }

        public BathroomInfo.Builder getBathInfoBuilder() {
            onChanged();
            return getBathInfoFieldBuilder().getBuilder();
        }

        public BathroomInfoOrBuilder getBathInfoOrBuilder() {
            if (bathInfoBuilder_ != null) {
                return bathInfoBuilder_.getMessageOrBuilder();
            } else {
                return bathInfo_ == null ?
                        BathroomInfo.getDefaultInstance() : bathInfo_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BathroomInfo, BathroomInfo.Builder, BathroomInfoOrBuilder>
        getBathInfoFieldBuilder() {
            if (bathInfoBuilder_ == null) {
                bathInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BathroomInfo, BathroomInfo.Builder, BathroomInfoOrBuilder>(
                        getBathInfo(),
                        getParentForChildren(),
                        isClean());
                bathInfo_ = null;
            }
            return bathInfoBuilder_;
        }

        /**
         * staticMapUrl_ holds either a String or a ByteString. Each getter converts and caches its
         * own form. Calling getStaticMapUrl and then getStaticMapUrlBytes therefore converts
         * twice, because each call flips the cached form.
         */
        public String getStaticMapUrl() {
            Object ref = staticMapUrl_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                staticMapUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getStaticMapUrlBytes() {
            Object ref = staticMapUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                staticMapUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setStaticMapUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            staticMapUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearStaticMapUrl() {
            // Resetting to the default instance's value makes a cleared field read the same as one
            // that was never set.
            staticMapUrl_ = getDefaultInstance().getStaticMapUrl();
            onChanged();
            return this;
        }

        public Builder setStaticMapUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validation runs before the assignment, so invalid UTF-8 is rejected here and later
            // decoding in getStaticMapUrl cannot lose bytes.
            checkByteStringIsUtf8(value);
            staticMapUrl_ = value;
            onChanged();
            return this;
        }

        public boolean getLikelyUnderContractOrRecentlySold() {
            return likelyUnderContractOrRecentlySold_;
        }

        /**
         * This is a plain bool with no presence tracking. Setting it to false and clearing it
         * leave the same state.
         */
        public Builder setLikelyUnderContractOrRecentlySold(boolean value) {

            likelyUnderContractOrRecentlySold_ = value;
            onChanged();
            return this;
        }

        public Builder clearLikelyUnderContractOrRecentlySold() {

            likelyUnderContractOrRecentlySold_ = false;
            onChanged();
            return this;
        }

        // Copies the shared list before the first change; bit 4 marks that the copy is owned here.
        private void ensureFilterKeysIsMutable() {
            if ((bitField0_ & 0x00000004) == 0) {
                filterKeys_ = new com.google.protobuf.LazyStringArrayList(filterKeys_);
                bitField0_ |= 0x00000004;
            }
        }

        public com.google.protobuf.ProtocolStringList
        getFilterKeysList() {
            // Callers get a read-only view and cannot change the list around
            // ensureFilterKeysIsMutable.
            return filterKeys_.getUnmodifiableView();
        }

        public int getFilterKeysCount() {
            return filterKeys_.size();
        }

        public String getFilterKeys(int index) {
            return filterKeys_.get(index);
        }

        public ByteString
        getFilterKeysBytes(int index) {
            return filterKeys_.getByteString(index);
        }

        public Builder setFilterKeys(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFilterKeysIsMutable();
            // index must be within 0 to count-1. The list is copied before set, so a shared list
            // is never written.
            filterKeys_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addFilterKeys(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFilterKeysIsMutable();
            filterKeys_.add(value);
            onChanged();
            return this;
        }

        public Builder addAllFilterKeys(
                Iterable<String> values) {
            // The list must be owned before addAll, because addAll writes into filterKeys_
            // directly.
            ensureFilterKeysIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, filterKeys_);
            onChanged();
            return this;
        }

        public Builder clearFilterKeys() {
            filterKeys_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        public Builder addFilterKeysBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The check runs before ensureFilterKeysIsMutable, so a rejected value leaves both the
            // list and its ownership bit untouched.
            checkByteStringIsUtf8(value);
            ensureFilterKeysIsMutable();
            filterKeys_.add(value);
            onChanged();
            return this;
        }

        public boolean hasHasAttFiber() {
            return hasAttFiberBuilder_ != null || hasAttFiber_ != null;
        }

        public com.google.protobuf.BoolValue getHasAttFiber() {
            if (hasAttFiberBuilder_ == null) {
                return hasAttFiber_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasAttFiber_;
            } else {
                return hasAttFiberBuilder_.getMessage();
            }
        }

        public Builder setHasAttFiber(com.google.protobuf.BoolValue value) {
            if (hasAttFiberBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hasAttFiber_ = value;
                onChanged();
            } else {
                hasAttFiberBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setHasAttFiber(
                com.google.protobuf.BoolValue.Builder builderForValue) {
            if (hasAttFiberBuilder_ == null) {
                hasAttFiber_ = builderForValue.build();
                onChanged();
            } else {
                hasAttFiberBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeHasAttFiber(com.google.protobuf.BoolValue value) {
            if (hasAttFiberBuilder_ == null) {
                if (hasAttFiber_ != null) {
                    // As with the other wrappers, merging a false value does not overwrite.
                    // Existing true merged with false stays true.
                    hasAttFiber_ = com.google.protobuf.BoolValue.newBuilder(hasAttFiber_).mergeFrom(value).buildPartial();
                } else {
                    hasAttFiber_ = value;
                }
                onChanged();
            } else {
                hasAttFiberBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearHasAttFiber() {
            if (hasAttFiberBuilder_ == null) {
                hasAttFiber_ = null;
                onChanged();
            } else {
                hasAttFiber_ = null;
                hasAttFiberBuilder_ = null;
            }
            return this;
        }

        public com.google.protobuf.BoolValue.Builder getHasAttFiberBuilder() {
            onChanged();
            return getHasAttFiberFieldBuilder().getBuilder();
        }

        public com.google.protobuf.BoolValueOrBuilder getHasAttFiberOrBuilder() {
            if (hasAttFiberBuilder_ != null) {
                return hasAttFiberBuilder_.getMessageOrBuilder();
            } else {
                return hasAttFiber_ == null ?
                        com.google.protobuf.BoolValue.getDefaultInstance() : hasAttFiber_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>
        getHasAttFiberFieldBuilder() {
            if (hasAttFiberBuilder_ == null) {
                hasAttFiberBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>(
                        getHasAttFiber(),
                        getParentForChildren(),
                        isClean());
                hasAttFiber_ = null;
            }
            return hasAttFiberBuilder_;
        }

        /**
         * This override only narrows the return type to Builder so calls can be chained.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }
    }
}
