/*
 * Defines an immutable protocol-buffer message holding two optional sub-messages, a FeedElement at
 * field 1 and a RiftData at field 2, plus any unrecognized fields read from the wire. Bytes come
 * in through the static parseFrom and parseDelimitedFrom methods or Builder.mergeFrom, which route
 * to PARSER and its private parsing constructor. Bytes go out through writeTo, with
 * getSerializedSize computing and caching the length. Instances are made by the nested Builder,
 * which keeps each field either as a finished message or as a nested field builder and copies
 * whichever is active into a new DividerData in buildPartial. A shared default instance with
 * neither field set is where newBuilder starts, and the getters return defaults for absent fields.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Its fields are written only by the parsing constructor and by Builder.buildPartial before the
 * object is returned, which is what lets the serialized size and hash code below be cached.
 */
public final class DividerData extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.DividerData)
        DividerDataOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DividerData.newBuilder() to construct.
    private DividerData(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes builder-level state such as unknown fields; Builder.buildPartial
        // then fills in the two field values on the new object.
        super(builder);
    }

    /**
     * Starts with both fields null; DEFAULT_INSTANCE and the parsing constructor both begin from
     * this state.
     */
    private DividerData() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the library a fresh empty message when it needs one of this type without going
        // through a builder.
        return new DividerData();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds tags the parser did not recognize; writeTo emits them again, so unknown data
        // survives a parse-and-write round trip.
        return this.unknownFields;
    }

    /**
     * Reads fields until the input ends or a group-end tag stops it; a field seen more than once
     * is merged with its earlier value rather than replacing it.
     */
    private DividerData(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front, even when the input carries no extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (fieldNumber << 3) | wireType; both fields are length-delimited
                // messages (wire type 2), so field 1 arrives as 1<<3|2 = 10 and field 2 as 2<<3|2
                // = 18, while readTag returns 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        FeedElement.Builder subBuilder = null;
                        // If interstitialData was already read, a builder of the earlier value is
                        // kept so the new occurrence can be merged into it. Example: a first
                        // occurrence setting subfield A and a second setting B yield a value with
                        // both.
                        if (interstitialData_ != null) {
                            subBuilder = interstitialData_.toBuilder();
                        }
                        interstitialData_ = input.readMessage(FeedElement.parser(), extensionRegistry);
                        // Order matters here: the earlier value is the base and the newly read one
                        // overlays it, so where both set the same subfield the later one wins.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(interstitialData_);
                            interstitialData_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        // Same merge-on-repeat handling as field 1, applied to riftMetaData.
                        RiftData.Builder subBuilder = null;
                        if (riftMetaData_ != null) {
                            subBuilder = riftMetaData_.toBuilder();
                        }
                        riftMetaData_ = input.readMessage(RiftData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(riftMetaData_);
                            riftMetaData_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unrecognized tags are stored in unknownFields; parseUnknownField returns
                        // false for an end-group tag, which ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled object lets callers such as Builder.mergeFrom recover the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Converted so that this failure also leaves as InvalidProtocolBufferException, the
            // one checked exception the constructor declares.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors from the stream are wrapped the same way, with the partial message
            // attached.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held by FeedDividerWidget, which describes the schema containing this
        // message.
        return FeedDividerWidget.internal_static_redfin_search_protos_DividerData_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors for this class and its Builder on first use; later
        // calls reuse the bound table.
        return FeedDividerWidget.internal_static_redfin_search_protos_DividerData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DividerData.class, Builder.class);
    }

    /**
     * Field numbers from the schema; they appear in the wire tags (1 gives 10, 2 gives 18), in
     * writeTo and in hashCode.
     */
    public static final int INTERSTITIAL_DATA_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; presence is tracked by nullness, with no separate flag.
     */
    private FeedElement interstitialData_;

    /**
     * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
     *
     * @return Whether the interstitialData field is set.
     */
    @Override
    public boolean hasInterstitialData() {
        return interstitialData_ != null;
    }

    /**
     * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
     *
     * @return The interstitialData.
     */
    @Override
    public FeedElement getInterstitialData() {
        // Never returns null: an absent field reads as the shared empty FeedElement, so
        // hasInterstitialData is the way to tell absent from empty.
        return interstitialData_ == null ? FeedElement.getDefaultInstance() : interstitialData_;
    }

    /**
     * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
     */
    @Override
    public FeedElementOrBuilder getInterstitialDataOrBuilder() {
        // A built message has no nested builder, so the message itself serves as the OrBuilder
        // view.
        return getInterstitialData();
    }

    public static final int RIFT_META_DATA_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent, as with interstitialData_.
     */
    private RiftData riftMetaData_;

    /**
     * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
     *
     * @return Whether the riftMetaData field is set.
     */
    @Override
    public boolean hasRiftMetaData() {
        return riftMetaData_ != null;
    }

    /**
     * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
     *
     * @return The riftMetaData.
     */
    @Override
    public RiftData getRiftMetaData() {
        // An absent field reads as RiftData's empty default instance, never as null.
        return riftMetaData_ == null ? RiftData.getDefaultInstance() : riftMetaData_;
    }

    /**
     * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
     */
    @Override
    public RiftDataOrBuilder getRiftMetaDataOrBuilder() {
        return getRiftMetaData();
    }

    /**
     * Caches isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields to check, the first call stores 1, and 0 is never stored, so
        // every call returns true; this is why Builder.build cannot throw for this type.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when present, so an unset field costs
        // no bytes; unknown fields follow last.
        if (interstitialData_ != null) {
            output.writeMessage(1, getInterstitialData());
        }
        if (riftMetaData_ != null) {
            output.writeMessage(2, getRiftMetaData());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize is -1 until the first call; the cache stays valid because the fields don't
        // change after construction.
        if (size != -1) return size;

        size = 0;
        if (interstitialData_ != null) {
            // computeMessageSize counts the tag, the length varint and the body: an empty
            // FeedElement costs 2 bytes, one for tag 10 and one for length 0.
            size += CodedOutputStream.computeMessageSize(1, getInterstitialData());
        }
        if (riftMetaData_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getRiftMetaData());
        }
        // Unknown fields are counted so the size matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another class fall back to the superclass comparison rather than returning
        // false outright.
        if (!(obj instanceof DividerData)) {
            return super.equals(obj);
        }
        DividerData other = (DividerData) obj;

        // Presence is compared first, so a field set to an empty FeedElement differs from one left
        // unset, even though both getters return equal values.
        if (hasInterstitialData() != other.hasInterstitialData()) return false;
        if (hasInterstitialData()) {
            if (!getInterstitialData()
                    .equals(other.getInterstitialData())) return false;
        }
        if (hasRiftMetaData() != other.hasRiftMetaData()) return false;
        if (hasRiftMetaData()) {
            if (!getRiftMetaData()
                    .equals(other.getRiftMetaData())) return false;
        }
        // Unknown fields count too, so two messages that differ only in unrecognized data are
        // unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means the hash has not been computed yet.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then the number and value hash of each present field, then
        // unknown fields; absent fields add nothing, matching equals. Example: with no fields set,
        // hash = 29 * (19 * 41 + descriptorHash) + unknownHash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasInterstitialData()) {
            hash = (37 * hash) + INTERSTITIAL_DATA_FIELD_NUMBER;
            hash = (53 * hash) + getInterstitialData().hashCode();
        }
        if (hasRiftMetaData()) {
            hash = (37 * hash) + RIFT_META_DATA_FIELD_NUMBER;
            hash = (53 * hash) + getRiftMetaData().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DividerData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each overload hands the bytes to PARSER, which runs the parsing constructor and reports
        // malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static DividerData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DividerData parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DividerData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DividerData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DividerData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DividerData parseFrom(InputStream input)
            throws IOException {
        // Stream variants use parseWithIOException, so a stream read error surfaces as its own
        // IOException instead of being wrapped in a protocol exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DividerData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DividerData parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can be read
        // one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DividerData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DividerData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DividerData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a builder for an empty message, whatever this instance holds.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the branch without a merge and yields a fresh empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DividerData prototype) {
        // Copies only the fields set on prototype, plus its unknown fields; a null prototype
        // throws NullPointerException once mergeFrom reads its fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped; any other instance is
        // merged into a fresh builder and is itself left untouched.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is edited as a nested field of another builder; changes are
        // reported to that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.DividerData}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.DividerData)
            DividerDataOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class, so reflective code sees one schema for both.
            return FeedDividerWidget.internal_static_redfin_search_protos_DividerData_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FeedDividerWidget.internal_static_redfin_search_protos_DividerData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DividerData.class, Builder.class);
        }

        // Construct using redfin.search.protos.DividerData.newBuilder()
        private Builder() {
            // Both fields start absent: the plain values and the field builders are all null.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (DividerData.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets unknown fields; each field then drops both its plain value and
            // its nested builder, so a builder handed out earlier by a get...Builder call no
            // longer feeds this one.
            super.clear();
            if (interstitialDataBuilder_ == null) {
                interstitialData_ = null;
            } else {
                interstitialData_ = null;
                interstitialDataBuilder_ = null;
            }
            if (riftMetaDataBuilder_ == null) {
                riftMetaData_ = null;
            } else {
                riftMetaData_ = null;
                riftMetaDataBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return FeedDividerWidget.internal_static_redfin_search_protos_DividerData_descriptor;
        }

        @Override
        public DividerData getDefaultInstanceForType() {
            return DividerData.getDefaultInstance();
        }

        @Override
        public DividerData build() {
            // buildPartial does the work; the check that follows cannot fail, since the message's
            // isInitialized always returns true.
            DividerData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DividerData buildPartial() {
            // Each field is read from whichever holder is active: the field builder if one exists,
            // otherwise the plain value, which is null when absent.
            DividerData result = new DividerData(this);
            if (interstitialDataBuilder_ == null) {
                result.interstitialData_ = interstitialData_;
            } else {
                // Building from the nested builder takes a snapshot of its state; later edits
                // through it do not alter this result.
                result.interstitialData_ = interstitialDataBuilder_.build();
            }
            if (riftMetaDataBuilder_ == null) {
                result.riftMetaData_ = riftMetaData_;
            } else {
                result.riftMetaData_ = riftMetaDataBuilder_.build();
            }
            // For a nested builder, onBuilt marks it clean so that its next change is reported to
            // the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // These reflective overrides only narrow the return type to Builder; the superclass
            // does the work through the accessor table.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A DividerData goes through the typed merge below; any other message is merged
            // reflectively by the superclass, field descriptor by field descriptor.
            if (other instanceof DividerData) {
                return mergeFrom((DividerData) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DividerData other) {
            // Merging the default instance changes nothing, so this returns early without marking
            // the builder changed.
            if (other == DividerData.getDefaultInstance()) return this;
            // Only fields set on other are merged, each into rather than over this builder's
            // value; other's unknown fields are added as well.
            if (other.hasInterstitialData()) {
                mergeInterstitialData(other.getInterstitialData());
            }
            if (other.hasRiftMetaData()) {
                mergeRiftMetaData(other.getRiftMetaData());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is ready to build at any time.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DividerData parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check; whatever was read is merged in
                // the finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly filled message is taken from the exception, so
                // fields read before the failure still reach this builder.
                parsedMessage = (DividerData) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the stream caused the
                // failure, otherwise the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * At most one holder per field is in use: interstitialData_ until
         * getInterstitialDataFieldBuilder creates interstitialDataBuilder_, after which
         * interstitialData_ stays null and the field builder owns the value.
         */
        private FeedElement interstitialData_;
        private SingleFieldBuilderV3<
                FeedElement, FeedElement.Builder, FeedElementOrBuilder> interstitialDataBuilder_;

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         *
         * @return Whether the interstitialData field is set.
         */
        public boolean hasInterstitialData() {
            // An active field builder counts as present even if nothing was set through it,
            // because asking for the builder is what creates the field.
            return interstitialDataBuilder_ != null || interstitialData_ != null;
        }

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         *
         * @return The interstitialData.
         */
        public FeedElement getInterstitialData() {
            if (interstitialDataBuilder_ == null) {
                return interstitialData_ == null ? FeedElement.getDefaultInstance() : interstitialData_;
            } else {
                // With a field builder active, getMessage builds from it, so edits made through
                // getInterstitialDataBuilder are reflected.
                return interstitialDataBuilder_.getMessage();
            }
        }

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         */
        public Builder setInterstitialData(FeedElement value) {
            if (interstitialDataBuilder_ == null) {
                // Null is rejected on this path; clearInterstitialData is the way to make the
                // field absent.
                if (value == null) {
                    throw new NullPointerException();
                }
                interstitialData_ = value;
                onChanged();
            } else {
                interstitialDataBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         */
        public Builder setInterstitialData(
                FeedElement.Builder builderForValue) {
            if (interstitialDataBuilder_ == null) {
                // The passed builder is built right away, so later changes to it are not seen
                // here.
                interstitialData_ = builderForValue.build();
                onChanged();
            } else {
                interstitialDataBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         */
        public Builder mergeInterstitialData(FeedElement value) {
            // Merging into an absent field adopts value as it is; into a present one, value's set
            // subfields overlay the existing ones. Example: existing sets only A, value sets only
            // B, and the result has both.
            if (interstitialDataBuilder_ == null) {
                if (interstitialData_ != null) {
                    interstitialData_ =
                            FeedElement.newBuilder(interstitialData_).mergeFrom(value).buildPartial();
                } else {
                    interstitialData_ = value;
                }
                onChanged();
            } else {
                interstitialDataBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         */
        public Builder clearInterstitialData() {
            // Drops both holders, so a later getInterstitialDataBuilder starts from an empty
            // FeedElement.
            if (interstitialDataBuilder_ == null) {
                interstitialData_ = null;
                onChanged();
            } else {
                interstitialData_ = null;
                interstitialDataBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         */
        public FeedElement.Builder getInterstitialDataBuilder() {

            // Marks this builder changed up front, since the caller will edit the field through
            // the returned builder.
            onChanged();
            // The field becomes present here: the returned builder starts from the current value,
            // or from empty if the field was absent.
            return getInterstitialDataFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         */
        public FeedElementOrBuilder getInterstitialDataOrBuilder() {
            // Returns the live nested builder if one exists, else the stored or default message,
            // without creating a field builder.
            if (interstitialDataBuilder_ != null) {
                return interstitialDataBuilder_.getMessageOrBuilder();
            } else {
                return interstitialData_ == null ?
                        FeedElement.getDefaultInstance() : interstitialData_;
            }
        }

        /**
         * <code>.redfin.search.protos.FeedElement interstitialData = 1;</code>
         */
        private SingleFieldBuilderV3<
                FeedElement, FeedElement.Builder, FeedElementOrBuilder>
        getInterstitialDataFieldBuilder() {
            if (interstitialDataBuilder_ == null) {
                // The field builder is seeded with the current value and linked through
                // getParentForChildren, so its edits mark this builder changed; isClean passes on
                // whether this builder has unreported changes.
                interstitialDataBuilder_ = new SingleFieldBuilderV3<
                        FeedElement, FeedElement.Builder, FeedElementOrBuilder>(
                        getInterstitialData(),
                        getParentForChildren(),
                        isClean());
                // The value now lives in the field builder; clearing the plain copy leaves a
                // single holder.
                interstitialData_ = null;
            }
            return interstitialDataBuilder_;
        }

        /**
         * riftMetaData uses the same two-holder scheme: a plain value until
         * getRiftMetaDataFieldBuilder moves it into riftMetaDataBuilder_.
         */
        private RiftData riftMetaData_;
        private SingleFieldBuilderV3<
                RiftData, RiftData.Builder, RiftDataOrBuilder> riftMetaDataBuilder_;

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         *
         * @return Whether the riftMetaData field is set.
         */
        public boolean hasRiftMetaData() {
            // As with field 1, an active field builder alone makes the field present.
            return riftMetaDataBuilder_ != null || riftMetaData_ != null;
        }

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         *
         * @return The riftMetaData.
         */
        public RiftData getRiftMetaData() {
            if (riftMetaDataBuilder_ == null) {
                return riftMetaData_ == null ? RiftData.getDefaultInstance() : riftMetaData_;
            } else {
                return riftMetaDataBuilder_.getMessage();
            }
        }

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         */
        public Builder setRiftMetaData(RiftData value) {
            if (riftMetaDataBuilder_ == null) {
                // Null is rejected; clearRiftMetaData is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                riftMetaData_ = value;
                onChanged();
            } else {
                riftMetaDataBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         */
        public Builder setRiftMetaData(
                RiftData.Builder builderForValue) {
            if (riftMetaDataBuilder_ == null) {
                // Built immediately; later edits to builderForValue do not reach this builder.
                riftMetaData_ = builderForValue.build();
                onChanged();
            } else {
                riftMetaDataBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         */
        public Builder mergeRiftMetaData(RiftData value) {
            // Same merge rule as field 1: adopt value when the field is absent, overlay its set
            // subfields when present.
            if (riftMetaDataBuilder_ == null) {
                if (riftMetaData_ != null) {
                    riftMetaData_ =
                            RiftData.newBuilder(riftMetaData_).mergeFrom(value).buildPartial();
                } else {
                    riftMetaData_ = value;
                }
                onChanged();
            } else {
                riftMetaDataBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         */
        public Builder clearRiftMetaData() {
            // Drops both the value and any field builder, so a builder obtained earlier stops
            // feeding this one.
            if (riftMetaDataBuilder_ == null) {
                riftMetaData_ = null;
                onChanged();
            } else {
                riftMetaData_ = null;
                riftMetaDataBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         */
        public RiftData.Builder getRiftMetaDataBuilder() {

            onChanged();
            // Calling this makes riftMetaData present even if the caller never edits the returned
            // builder.
            return getRiftMetaDataFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         */
        public RiftDataOrBuilder getRiftMetaDataOrBuilder() {
            // A read-only view that does not create a field builder.
            if (riftMetaDataBuilder_ != null) {
                return riftMetaDataBuilder_.getMessageOrBuilder();
            } else {
                return riftMetaData_ == null ?
                        RiftData.getDefaultInstance() : riftMetaData_;
            }
        }

        /**
         * <code>.redfin.search.protos.RiftData riftMetaData = 2;</code>
         */
        private SingleFieldBuilderV3<
                RiftData, RiftData.Builder, RiftDataOrBuilder>
        getRiftMetaDataFieldBuilder() {
            if (riftMetaDataBuilder_ == null) {
                // Seeded with the current or default RiftData and linked to this builder as its
                // parent, as for field 1.
                riftMetaDataBuilder_ = new SingleFieldBuilderV3<
                        RiftData, RiftData.Builder, RiftDataOrBuilder>(
                        getRiftMetaData(),
                        getParentForChildren(),
                        isClean());
                // The plain copy is cleared so the field builder is the only holder.
                riftMetaData_ = null;
            }
            return riftMetaDataBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Both unknown-field overrides only narrow the return type to Builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.DividerData)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.DividerData)
    private static final DividerData DEFAULT_INSTANCE;

    static {
        // Created once when the class loads, with both fields null.
        DEFAULT_INSTANCE = new DividerData();
    }

    public static DividerData getDefaultInstance() {
        // The same shared instance on every call, so identity comparisons with it, as in mergeFrom
        // and toBuilder, are meaningful.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<DividerData>
            PARSER = new AbstractParser<DividerData>() {
        @Override
        public DividerData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns whatever the constructor read; entry points that demand a complete message
            // check it afterwards, and that check always passes for this type.
            return new DividerData(input, extensionRegistry);
        }
    };

    public static Parser<DividerData> parser() {
        // FeedElement and RiftData expose the same kind of parser, which the parsing constructor
        // uses for the nested fields.
        return PARSER;
    }

    @Override
    public Parser<DividerData> getParserForType() {
        return PARSER;
    }

    @Override
    public DividerData getDefaultInstanceForType() {
        // Same shared instance as getDefaultInstance, reached through an instance of the type.
        return DEFAULT_INSTANCE;
    }

}
