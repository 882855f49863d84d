/*
 * Holds an immutable protocol buffer message with three fields: a repeated list of rental tour
 * types stored as raw enum numbers, an optional wrapped boolean for whether SMS opt-in is
 * required, and an optional wrapped disclaimer string. Messages come from one of two places. The
 * private stream constructor is reached through PARSER and the static parseFrom methods, and the
 * nested Builder's buildPartial copies its state into a new instance. Serialization relies on
 * getSerializedSize running before writeTo, because writeTo reuses the packed-list length that the
 * size pass caches. A builder and the messages it built can share one tour-type list, which the
 * builder copies before changing it.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code redfin.search.protos.RentalTourProviderInfo}
 */
public final class RentalTourProviderInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.RentalTourProviderInfo)
        RentalTourProviderInfoOrBuilder {
private static final long serialVersionUID = 0L;
    // Use RentalTourProviderInfo.newBuilder() to construct.
    private RentalTourProviderInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Backs DEFAULT_INSTANCE and is the first step of stream parsing. The tour-type list starts as
     * the immutable empty list, and both wrapper fields stay null, which means absent.
     */
    private RentalTourProviderInfo() {
        supportedTourTypes_ = java.util.Collections.emptyList();
    }

    /**
     * Supplies a blank message of this type: an empty tour-type list and neither wrapper field
     * set.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new RentalTourProviderInfo();
    }

    /**
     * Field numbers this class does not recognize are kept here from parsing, and writeTo emits
     * them again after the known fields.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tag and value pairs until end of input (tag 0) or an end-group tag, filling fields in
     * place on this new instance. Each tag is (field number << 3) | wire type. So 8 is field 1 as
     * a single varint, 10 is field 1 packed and length-delimited, 18 is field 2, and 26 is field
     * 3; fields 2 and 3 are length-delimited messages.
     */
    private RentalTourProviderInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read, not later when a message field is
        // first parsed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that supportedTourTypes_ has been replaced by a fresh ArrayList. Until
        // then it is still the shared immutable empty list, which cannot be added to, so the first
        // element of either encoding allocates the list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unpacked encoding: one enum number per tag. The raw number is stored even if
                    // it matches no RentalTourType constant, so unknown values survive a parse and
                    // write round trip.
                    case 8: {
                        int rawValue = input.readEnum();
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            supportedTourTypes_ = new java.util.ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        supportedTourTypes_.add(rawValue);
                        break;
                    }
                    // Packed encoding: a varint byte length followed by enum varints back to back.
                    // pushLimit confines reads to that length and popLimit restores the outer
                    // limit. For example, the bytes 10 02 01 03 append 1 and then 3. Both
                    // encodings append to the same list, so mixed input accumulates.
                    case 10: {
                        int length = input.readRawVarint32();
                        int oldLimit = input.pushLimit(length);
                        while(input.getBytesUntilLimit() > 0) {
                            int rawValue = input.readEnum();
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                supportedTourTypes_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            supportedTourTypes_.add(rawValue);
                        }
                        input.popLimit(oldLimit);
                        break;
                    }
                    // A repeated occurrence of field 2 is merged into the value already read
                    // instead of replacing it. The earlier value is turned into a builder, the
                    // newly read one is merged in, and the result is rebuilt.
                    case 18: {
                        BoolValue.Builder subBuilder = null;
                        if (smsOptInRequired_ != null) {
                            subBuilder = smsOptInRequired_.toBuilder();
                        }
                        smsOptInRequired_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(smsOptInRequired_);
                            smsOptInRequired_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Same merge-on-repeat handling as field 2, applied to the disclaimer wrapper.
                    case 26: {
                        StringValue.Builder subBuilder = null;
                        if (disclaimer_ != null) {
                            subBuilder = disclaimer_.toBuilder();
                        }
                        disclaimer_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(disclaimer_);
                            disclaimer_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag is stored in unknownFields. parseUnknownField returns false on
                    // an end-group tag, which ends this message rather than failing.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure path attaches this partially filled message to the exception, so
            // Builder.mergeFrom can still merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped so the constructor only throws
            // InvalidProtocolBufferException, with the partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike. The list is frozen only if it was replaced, since
            // the untouched empty default is already immutable. Unknown fields are sealed so even
            // a partial message is complete enough to inspect.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                supportedTourTypes_ = java.util.Collections.unmodifiableList(supportedTourTypes_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
        return RentalTourProviderInfoOuterClass.internal_static_redfin_search_protos_RentalTourProviderInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        return RentalTourProviderInfoOuterClass.internal_static_redfin_search_protos_RentalTourProviderInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    RentalTourProviderInfo.class, Builder.class);
    }

    public static final int SUPPORTED_TOUR_TYPES_FIELD_NUMBER = 1;
    /**
     * Holds raw enum numbers rather than RentalTourType values, which is why numbers with no
     * matching constant can be kept and re-serialized.
     */
    private java.util.List<Integer> supportedTourTypes_;
    /**
     * Maps a stored number to its constant. valueOf returns null for a number with no constant,
     * and that case becomes UNRECOGNIZED. So a stored number missing from the enum reads back as
     * UNRECOGNIZED here, while getSupportedTourTypesValue still returns the number itself.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, RentalTourType> supportedTourTypes_converter_ =
                new Internal.ListAdapter.Converter<
                    Integer, RentalTourType>() {
                    public RentalTourType convert(Integer from) {
                        @SuppressWarnings("deprecation")
                        RentalTourType result = RentalTourType.valueOf(from);
                        return result == null ? RentalTourType.UNRECOGNIZED : result;
                    }
                };
    /**
     * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
     */
    public java.util.List<RentalTourType> getSupportedTourTypesList() {
        // Wraps the raw list in a view that converts each element when it is read. Nothing is
        // copied, so every read repeats the conversion, and the result reflects only this
        // immutable message.
        return new Internal.ListAdapter<Integer, RentalTourType>(supportedTourTypes_, supportedTourTypes_converter_);
    }
    /**
     * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
     */
    public int getSupportedTourTypesCount() {
        return supportedTourTypes_.size();
    }
    /**
     * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
     */
    public RentalTourType getSupportedTourTypes(int index) {
        // Bounds are checked by the underlying list, so an index outside 0 to count minus one
        // throws from get before any conversion.
        return supportedTourTypes_converter_.convert(supportedTourTypes_.get(index));
    }
    /**
     * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
     */
    public java.util.List<Integer>
    getSupportedTourTypesValueList() {
        // Returns the stored list itself, without a copy. After parsing or building it is either
        // the immutable empty list or an unmodifiable wrapper, so callers cannot change the
        // message through it.
        return supportedTourTypes_;
    }
    /**
     * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
     */
    public int getSupportedTourTypesValue(int index) {
        return supportedTourTypes_.get(index);
    }
    /**
     * Byte length of the packed tour-type payload, excluding tag and length prefix.
     * getSerializedSize fills it and writeTo reads it, so it is only valid after a size pass.
     */
    private int supportedTourTypesMemoizedSerializedSize;

    public static final int SMS_OPT_IN_REQUIRED_FIELD_NUMBER = 2;
    /**
     * Null means the field is absent. A present BoolValue holding false is a different state, told
     * apart only by hasSmsOptInRequired.
     */
    private BoolValue smsOptInRequired_;
    /**
     * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
     */
    public boolean hasSmsOptInRequired() {
        return smsOptInRequired_ != null;
    }
    /**
     * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
     */
    public BoolValue getSmsOptInRequired() {
        // When absent, returns the default BoolValue, whose value is false. Callers that must tell
        // absent from an explicit false need to check hasSmsOptInRequired first.
        return smsOptInRequired_ == null ? BoolValue.getDefaultInstance() : smsOptInRequired_;
    }
    /**
     * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
     */
    public BoolValueOrBuilder getSmsOptInRequiredOrBuilder() {
        return getSmsOptInRequired();
    }

    public static final int DISCLAIMER_FIELD_NUMBER = 3;
    /**
     * Null means absent; getDisclaimer then substitutes the default StringValue, and hasDisclaimer
     * tells the two cases apart.
     */
    private StringValue disclaimer_;
    /**
     * <code>.google.protobuf.StringValue disclaimer = 3;</code>
     */
    public boolean hasDisclaimer() {
        return disclaimer_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue disclaimer = 3;</code>
     */
    public StringValue getDisclaimer() {
        return disclaimer_ == null ? StringValue.getDefaultInstance() : disclaimer_;
    }
    /**
     * <code>.google.protobuf.StringValue disclaimer = 3;</code>
     */
    public StringValueOrBuilder getDisclaimerOrBuilder() {
        return getDisclaimer();
    }

    /**
     * Caches the initialization check, with -1 meaning not yet checked. There are no required
     * fields, so the first call records 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
        // Must run before any bytes are written: it fills
        // supportedTourTypesMemoizedSerializedSize, which is written below as the packed length
        // prefix.
        getSerializedSize();
        // Field 1 is written packed: tag byte 10, the cached byte length, then each number as a
        // varint. An empty list writes nothing, and the loop below then has no elements.
        if (getSupportedTourTypesList().size() > 0) {
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(supportedTourTypesMemoizedSerializedSize);
        }
        for (int i = 0; i < supportedTourTypes_.size(); i++) {
            output.writeEnumNoTag(supportedTourTypes_.get(i));
        }
        // The wrapper fields are written only when present, each as a length-delimited message
        // under tags 18 and 26, followed by any unknown fields kept from parsing.
        if (smsOptInRequired_ != null) {
            output.writeMessage(2, getSmsOptInRequired());
        }
        if (disclaimer_ != null) {
            output.writeMessage(3, getDisclaimer());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Because the message cannot change afterwards,
        // the stored total stays valid for every later call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            // Enum numbers are sized as varints: 0 to 127 take one byte, larger values more, and
            // negatives ten. For [1, 200], dataSize is 1 + 2 = 3, and adding one tag byte and one
            // length byte gives 5 for the field.
            int dataSize = 0;
            for (int i = 0; i < supportedTourTypes_.size(); i++) {
                dataSize += CodedOutputStream
                    .computeEnumSizeNoTag(supportedTourTypes_.get(i));
            }
            size += dataSize;
            // An empty list adds neither tag nor length, matching writeTo, which also skips the
            // prefix in that case.
            if (!getSupportedTourTypesList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                    .computeUInt32SizeNoTag(dataSize);
            }
            // Stored even when zero, so writeTo always writes the length computed from this
            // message's list.
            supportedTourTypesMemoizedSerializedSize = dataSize;
        }
        if (smsOptInRequired_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getSmsOptInRequired());
        }
        if (disclaimer_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getDisclaimer());
        }
        // Unknown fields count toward the total because writeTo emits them too; leaving them out
        // would make the size disagree with the bytes written.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares the raw number lists, so two messages holding the same unrecognized number are
     * equal. Each wrapper field must match in presence before its values are compared, and unknown
     * fields must match as well. Objects of any other type are handed to the base class
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RentalTourProviderInfo)) {
            return super.equals(obj);
        }
        RentalTourProviderInfo other = (RentalTourProviderInfo) obj;

        if (!supportedTourTypes_.equals(other.supportedTourTypes_)) return false;
        if (hasSmsOptInRequired() != other.hasSmsOptInRequired()) return false;
        if (hasSmsOptInRequired()) {
            if (!getSmsOptInRequired()
                .equals(other.getSmsOptInRequired())) return false;
        }
        if (hasDisclaimer() != other.hasDisclaimer()) return false;
        if (hasDisclaimer()) {
            if (!getDisclaimer()
                .equals(other.getDisclaimer())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed, so a message whose hash happens to be 0 recomputes it
        // on each call. The result is still the same each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Only present fields are mixed in, each with its field number first. Messages that equals
        // treats as the same therefore produce the same hash.
        if (getSupportedTourTypesCount() > 0) {
            hash = (37 * hash) + SUPPORTED_TOUR_TYPES_FIELD_NUMBER;
            hash = (53 * hash) + supportedTourTypes_.hashCode();
        }
        if (hasSmsOptInRequired()) {
            hash = (37 * hash) + SMS_OPT_IN_REQUIRED_FIELD_NUMBER;
            hash = (53 * hash) + getSmsOptInRequired().hashCode();
        }
        if (hasDisclaimer()) {
            hash = (37 * hash) + DISCLAIMER_FIELD_NUMBER;
            hash = (53 * hash) + getDisclaimer().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * In-memory sources report malformed data as InvalidProtocolBufferException. Every parseFrom
     * variant goes through PARSER and so through the stream constructor.
     */
    public static RentalTourProviderInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RentalTourProviderInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RentalTourProviderInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RentalTourProviderInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RentalTourProviderInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RentalTourProviderInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream sources report read failures as IOException rather than wrapping them in a protocol
     * buffer exception.
     */
    public static RentalTourProviderInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static RentalTourProviderInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be stored back to back in one stream.
     */
    public static RentalTourProviderInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }
    public static RentalTourProviderInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RentalTourProviderInfo parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static RentalTourProviderInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's fields using merge rules. Its tour-type list is adopted as-is and
     * only copied once the builder first changes it.
     */
    public static Builder newBuilder(RentalTourProviderInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance is compared by identity; it has nothing to copy, so it skips the
        // merge.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder linked to a parent builder, so edits made here are reported to that parent
        // through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.RentalTourProviderInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.RentalTourProviderInfo)
            RentalTourProviderInfoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
            return RentalTourProviderInfoOuterClass.internal_static_redfin_search_protos_RentalTourProviderInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return RentalTourProviderInfoOuterClass.internal_static_redfin_search_protos_RentalTourProviderInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RentalTourProviderInfo.class, Builder.class);
        }

        // Construct using redfin.search.protos.RentalTourProviderInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (RentalTourProviderInfo.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets all three fields to absent and drops any nested field builders, so later
            // getters read the plain fields again. The list goes back to the shared empty list
            // with bit 0x1 cleared, so the next add copies it first.
            super.clear();
            supportedTourTypes_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            if (smsOptInRequiredBuilder_ == null) {
                smsOptInRequired_ = null;
            } else {
                smsOptInRequired_ = null;
                smsOptInRequiredBuilder_ = null;
            }
            if (disclaimerBuilder_ == null) {
                disclaimer_ = null;
            } else {
                disclaimer_ = null;
                disclaimerBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
            return RentalTourProviderInfoOuterClass.internal_static_redfin_search_protos_RentalTourProviderInfo_descriptor;
        }

        @Override
        public RentalTourProviderInfo getDefaultInstanceForType() {
            return RentalTourProviderInfo.getDefaultInstance();
        }

        @Override
        public RentalTourProviderInfo build() {
            // Same as buildPartial followed by an initialization check. With no required fields
            // the check passes, so build never throws here.
            RentalTourProviderInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RentalTourProviderInfo buildPartial() {
            RentalTourProviderInfo result = new RentalTourProviderInfo(this);
            // Freezing the list and clearing bit 0x1 lets the new message and this builder share
            // one list. The message sees it as unmodifiable, and the builder copies it before its
            // next change, so later edits never reach messages already built.
            if (((bitField0_ & 0x00000001) != 0)) {
                supportedTourTypes_ = java.util.Collections.unmodifiableList(supportedTourTypes_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.supportedTourTypes_ = supportedTourTypes_;
            // When a nested builder is active it holds the current value and the plain field is
            // null, so the value has to be built from the nested builder.
            if (smsOptInRequiredBuilder_ == null) {
                result.smsOptInRequired_ = smsOptInRequired_;
            } else {
                result.smsOptInRequired_ = smsOptInRequiredBuilder_.build();
            }
            if (disclaimerBuilder_ == null) {
                result.disclaimer_ = disclaimer_;
            } else {
                result.disclaimer_ = disclaimerBuilder_.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A message of this same type takes the typed merge below. Any other Message goes
            // through the base class's field-by-field merge.
            if (other instanceof RentalTourProviderInfo) {
                return mergeFrom((RentalTourProviderInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RentalTourProviderInfo other) {
            // Merging the default instance changes nothing, so it returns at once without marking
            // the builder changed.
            if (other == RentalTourProviderInfo.getDefaultInstance()) return this;
            // A non-empty source list is appended, keeping duplicates: this [1] merged with other
            // [2, 3] gives [1, 2, 3]. If this list is empty, the source list is adopted instead.
            // Bit 0x1 is then cleared because the list belongs to the source and must be copied
            // before any edit.
            if (!other.supportedTourTypes_.isEmpty()) {
                if (supportedTourTypes_.isEmpty()) {
                    supportedTourTypes_ = other.supportedTourTypes_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureSupportedTourTypesIsMutable();
                    supportedTourTypes_.addAll(other.supportedTourTypes_);
                }
                onChanged();
            }
            // Wrapper fields merge only when the source has them, so an absent source field never
            // clears a value already set here.
            if (other.hasSmsOptInRequired()) {
                mergeSmsOptInRequired(other.getSmsOptInRequired());
            }
            if (other.hasDisclaimer()) {
                mergeDisclaimer(other.getDisclaimer());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // On malformed input, the finally block still merges whatever was parsed before the
            // error. The underlying IOException is then rethrown if one caused the failure.
            RentalTourProviderInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RentalTourProviderInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 set means this builder owns supportedTourTypes_ as a private ArrayList and may
         * change it in place. Clear means the list may be shared with a message or be the
         * immutable empty list.
         */
        private int bitField0_;

        private java.util.List<Integer> supportedTourTypes_ =
            java.util.Collections.emptyList();
        /**
         * Copies the list into a new ArrayList the first time it must change, then sets the bit so
         * later changes skip the copy.
         */
        private void ensureSupportedTourTypesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                supportedTourTypes_ = new java.util.ArrayList<Integer>(supportedTourTypes_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public java.util.List<RentalTourType> getSupportedTourTypesList() {
            // The view wraps the current list object. If a later edit replaces it with a copy, the
            // view keeps showing the old contents.
            return new Internal.ListAdapter<Integer, RentalTourType>(supportedTourTypes_, supportedTourTypes_converter_);
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public int getSupportedTourTypesCount() {
            return supportedTourTypes_.size();
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public RentalTourType getSupportedTourTypes(int index) {
            return supportedTourTypes_converter_.convert(supportedTourTypes_.get(index));
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public Builder setSupportedTourTypes(
                int index, RentalTourType value) {
            // Null is rejected before the list is copied, so a failed call leaves the builder
            // unchanged. The constant's number is stored, not the constant itself.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSupportedTourTypesIsMutable();
            supportedTourTypes_.set(index, value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public Builder addSupportedTourTypes(RentalTourType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSupportedTourTypesIsMutable();
            supportedTourTypes_.add(value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public Builder addAllSupportedTourTypes(
                Iterable<? extends RentalTourType> values) {
            // The list is copied before the loop. A null element throws part way through, leaving
            // the earlier elements added.
            ensureSupportedTourTypesIsMutable();
            for (RentalTourType value : values) {
                supportedTourTypes_.add(value.getNumber());
            }
            onChanged();
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public Builder clearSupportedTourTypes() {
            // Replaces the list rather than emptying it, since the current list may be shared with
            // a built message or a merged source.
            supportedTourTypes_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public java.util.List<Integer>
        getSupportedTourTypesValueList() {
            // Unlike the message getter, this returns an unmodifiable wrapper, so callers cannot
            // change the list behind the copy-on-write bit.
            return java.util.Collections.unmodifiableList(supportedTourTypes_);
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public int getSupportedTourTypesValue(int index) {
            return supportedTourTypes_.get(index);
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public Builder setSupportedTourTypesValue(
                int index, int value) {
            // Raw values are not checked against RentalTourType. Any int can be stored, and one
            // with no constant reads back through the enum getters as UNRECOGNIZED.
            ensureSupportedTourTypesIsMutable();
            supportedTourTypes_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public Builder addSupportedTourTypesValue(int value) {
            ensureSupportedTourTypesIsMutable();
            supportedTourTypes_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
         */
        public Builder addAllSupportedTourTypesValue(
                Iterable<Integer> values) {
            ensureSupportedTourTypesIsMutable();
            // Each element is unboxed, so a null in values throws NullPointerException after the
            // earlier elements have been added.
            for (int value : values) {
                supportedTourTypes_.add(value);
            }
            onChanged();
            return this;
        }

        /**
         * This field holds the value until getSmsOptInRequiredFieldBuilder creates
         * smsOptInRequiredBuilder_. From then on the nested builder holds it and this field stays
         * null, which is why every accessor checks the builder first.
         */
        private BoolValue smsOptInRequired_;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> smsOptInRequiredBuilder_;
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        public boolean hasSmsOptInRequired() {
            // True once a nested builder exists, even if nothing has been set through it.
            return smsOptInRequiredBuilder_ != null || smsOptInRequired_ != null;
        }
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        public BoolValue getSmsOptInRequired() {
            if (smsOptInRequiredBuilder_ == null) {
                return smsOptInRequired_ == null ? BoolValue.getDefaultInstance() : smsOptInRequired_;
            } else {
                return smsOptInRequiredBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        public Builder setSmsOptInRequired(BoolValue value) {
            // In plain mode null is rejected; with a nested builder active, the value is handed to
            // that builder instead.
            if (smsOptInRequiredBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                smsOptInRequired_ = value;
                onChanged();
            } else {
                smsOptInRequiredBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        public Builder setSmsOptInRequired(
                BoolValue.Builder builderForValue) {
            if (smsOptInRequiredBuilder_ == null) {
                smsOptInRequired_ = builderForValue.build();
                onChanged();
            } else {
                smsOptInRequiredBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        public Builder mergeSmsOptInRequired(BoolValue value) {
            // With an existing value, the source is merged into a copy of it under protocol buffer
            // rules, where a source value of false counts as unset. So merging false into true
            // keeps true. With no existing value, the source object is adopted directly.
            if (smsOptInRequiredBuilder_ == null) {
                if (smsOptInRequired_ != null) {
                    smsOptInRequired_ =
                        BoolValue.newBuilder(smsOptInRequired_).mergeFrom(value).buildPartial();
                } else {
                    smsOptInRequired_ = value;
                }
                onChanged();
            } else {
                smsOptInRequiredBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        public Builder clearSmsOptInRequired() {
            // Dropping the nested builder returns the field to plain mode, so it reports absent
            // again.
            if (smsOptInRequiredBuilder_ == null) {
                smsOptInRequired_ = null;
                onChanged();
            } else {
                smsOptInRequired_ = null;
                smsOptInRequiredBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        public BoolValue.Builder getSmsOptInRequiredBuilder() {

            // Switches the field to nested-builder mode and so marks it present. Edits through the
            // returned builder change this builder's value directly.
            onChanged();
            return getSmsOptInRequiredFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        public BoolValueOrBuilder getSmsOptInRequiredOrBuilder() {
            // Returns the live nested builder when one exists, which avoids building a message
            // just to read it.
            if (smsOptInRequiredBuilder_ != null) {
                return smsOptInRequiredBuilder_.getMessageOrBuilder();
            } else {
                return smsOptInRequired_ == null ?
                        BoolValue.getDefaultInstance() : smsOptInRequired_;
            }
        }
        /**
         * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
         */
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
                getSmsOptInRequiredFieldBuilder() {
            // Seeds the nested builder with the current value, or the default when absent. The
            // plain field is then nulled so the value lives in exactly one place.
            if (smsOptInRequiredBuilder_ == null) {
                smsOptInRequiredBuilder_ = new SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                                getSmsOptInRequired(),
                                getParentForChildren(),
                                isClean());
                smsOptInRequired_ = null;
            }
            return smsOptInRequiredBuilder_;
        }

        /**
         * Same two-mode storage as sms_opt_in_required: this plain field or disclaimerBuilder_,
         * never both holding the value.
         */
        private StringValue disclaimer_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> disclaimerBuilder_;
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        public boolean hasDisclaimer() {
            // True once a nested builder exists, even if nothing has been set through it.
            return disclaimerBuilder_ != null || disclaimer_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        public StringValue getDisclaimer() {
            if (disclaimerBuilder_ == null) {
                return disclaimer_ == null ? StringValue.getDefaultInstance() : disclaimer_;
            } else {
                return disclaimerBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        public Builder setDisclaimer(StringValue value) {
            // Null is rejected only in plain mode; with a nested builder active, the value goes to
            // that builder.
            if (disclaimerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                disclaimer_ = value;
                onChanged();
            } else {
                disclaimerBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        public Builder setDisclaimer(
                StringValue.Builder builderForValue) {
            if (disclaimerBuilder_ == null) {
                disclaimer_ = builderForValue.build();
                onChanged();
            } else {
                disclaimerBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        public Builder mergeDisclaimer(StringValue value) {
            // An existing value is merged with the source into a copy under protocol buffer rules,
            // so a source holding the default string does not replace it. Otherwise the source is
            // adopted directly.
            if (disclaimerBuilder_ == null) {
                if (disclaimer_ != null) {
                    disclaimer_ =
                        StringValue.newBuilder(disclaimer_).mergeFrom(value).buildPartial();
                } else {
                    disclaimer_ = value;
                }
                onChanged();
            } else {
                disclaimerBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        public Builder clearDisclaimer() {
            // Dropping the nested builder returns the field to plain mode and reports it absent.
            if (disclaimerBuilder_ == null) {
                disclaimer_ = null;
                onChanged();
            } else {
                disclaimer_ = null;
                disclaimerBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        public StringValue.Builder getDisclaimerBuilder() {

            // Switches the field to nested-builder mode, marking it present even before anything
            // is set.
            onChanged();
            return getDisclaimerFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        public StringValueOrBuilder getDisclaimerOrBuilder() {
            if (disclaimerBuilder_ != null) {
                return disclaimerBuilder_.getMessageOrBuilder();
            } else {
                return disclaimer_ == null ?
                        StringValue.getDefaultInstance() : disclaimer_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue disclaimer = 3;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
                getDisclaimerFieldBuilder() {
            // Seeds the nested builder from the current value or the default, then nulls the plain
            // field so only the nested builder holds it.
            if (disclaimerBuilder_ == null) {
                disclaimerBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                                getDisclaimer(),
                                getParentForChildren(),
                                isClean());
                disclaimer_ = null;
            }
            return disclaimerBuilder_;
        }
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


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.RentalTourProviderInfo)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.RentalTourProviderInfo)
    private static final RentalTourProviderInfo DEFAULT_INSTANCE;
    static {
        // Created once with no fields set. toBuilder and the typed mergeFrom compare against this
        // single object by identity to skip work.
        DEFAULT_INSTANCE = new RentalTourProviderInfo();
    }

    public static RentalTourProviderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends here. parsePartialFrom delegates to the stream constructor, which
     * attaches the partial message to any exception it throws.
     */
    private static final Parser<RentalTourProviderInfo>
            PARSER = new AbstractParser<RentalTourProviderInfo>() {
        @Override
        public RentalTourProviderInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new RentalTourProviderInfo(input, extensionRegistry);
        }
    };

    /**
     * The parser keeps no state of its own, so the one shared instance serves every caller.
     */
    public static Parser<RentalTourProviderInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<RentalTourProviderInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public RentalTourProviderInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
