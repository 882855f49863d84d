/*
 * Holds a read-only protobuf message with two strings, an unsigned index, a repeated list of
 * unsigned ints and an enum, and converts it to and from the protobuf wire format. Bytes come in
 * through the static PARSER, which runs the stream constructor; the resulting instance is only
 * read through getters, and changes are made by copying it into the nested Builder and calling
 * build or buildPartial to get a new instance. Writing depends on getSerializedSize running before
 * writeTo, because that pass stores the packed list length that writeTo emits. Both string fields
 * are kept as either a String or a ByteString and switch form lazily when read.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.AlternatePhotosInfo}
 */
public final class AlternatePhotosInfo extends
        GeneratedMessageV3 implements
            AlternatePhotosInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use AlternatePhotosInfo.newBuilder() to construct.
    private AlternatePhotosInfo(GeneratedMessageV3.Builder<?> builder) {
        // Only the base-class state comes from the builder here; buildPartial assigns every field
        // value directly after this constructor returns.
        super(builder);
    }

    /**
     * Sets every field to its default value; this state is what DEFAULT_INSTANCE holds and is the
     * starting point of the parsing constructor.
     */
    private AlternatePhotosInfo() {
        mediaListType_ = "";
        groupCode_ = "";
        positionSpec_ = emptyIntList();
        photoType_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the protobuf runtime create a fresh empty instance without going through a builder.
        return new AlternatePhotosInfo();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private AlternatePhotosInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read, so no partial message exists in
        // that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records whether positionSpec_ has been replaced by a fresh growable list; until
        // it is set, positionSpec_ is the shared empty list, which must not be added to.
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input; otherwise each tag is the field number
                // shifted left three bits joined with the wire type, so 10 is field 1
                // length-delimited, 16 is field 2 varint, 26 is field 3, 32 is field 4 as a single
                // varint, 34 is field 4 packed and 40 is field 5.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Invalid UTF-8 makes this read throw, and the value is stored in decoded
                        // String form, so later getMediaListType calls do no conversion.
                        String s = input.readStringRequireUtf8();

                        mediaListType_ = s;
                        break;
                    }
                    case 16: {

                        // The uint32 is kept in a Java int, so wire values above 2147483647 read
                        // back as negative numbers.
                        mediaListIndex_ = input.readUInt32();
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        groupCode_ = s;
                        break;
                    }
                    case 32: {
                        // Unpacked form, one element per tag; the list is allocated on the first
                        // element, and later elements, packed or not, append to the same list in
                        // the order they appear.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            positionSpec_ = newIntList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        positionSpec_.addInt(input.readUInt32());
                        break;
                    }
                    case 34: {
                        // packed encoding of positionSpec
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // A zero-length packed block allocates nothing and leaves the list as it
                        // was.
                        if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                            positionSpec_ = newIntList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            positionSpec_.addInt(input.readUInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 40: {
                        // The raw number is kept even if it matches no AlternatePhotosType
                        // constant, so getPhotoType reports UNRECOGNIZED for it while writeTo
                        // still writes the same number back.
                        int rawValue = input.readEnum();

                        photoType_ = rawValue;
                        break;
                    }
                    default: {
                        // Fields with numbers this message does not know are kept in
                        // unknownFields; a false result, as for an end-group tag, stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled instance is attached to the exception so Builder.mergeFrom can
            // still merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, freezing the list and building the unknown
            // fields so even an unfinished message has a consistent state.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                positionSpec_.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return redfin.search.protos.HomeExtras.internal_static_redfin_search_protos_AlternatePhotosInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return redfin.search.protos.HomeExtras.internal_static_redfin_search_protos_AlternatePhotosInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AlternatePhotosInfo.class, AlternatePhotosInfo.Builder.class);
    }

    public static final int MEDIA_LIST_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; volatile so a representation swapped in by one getter
     * call is seen by other threads.
     */
    private volatile Object mediaListType_;

    /**
     * <code>string media_list_type = 1;</code>
     *
     * @return The mediaListType.
     */
    @Override
    public String getMediaListType() {
        // A ByteString is decoded as UTF-8 once and the String replaces it in the field, so
        // repeated calls return the cached String.
        Object ref = mediaListType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            mediaListType_ = s;
            return s;
        }
    }

    /**
     * <code>string media_list_type = 1;</code>
     *
     * @return The bytes for mediaListType.
     */
    @Override
    public com.google.protobuf.ByteString
    getMediaListTypeBytes() {
        // The reverse of getMediaListType: a String is encoded to UTF-8 once and the ByteString is
        // cached in its place.
        Object ref = mediaListType_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            mediaListType_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int MEDIA_LIST_INDEX_FIELD_NUMBER = 2;
    private int mediaListIndex_;

    /**
     * <code>uint32 media_list_index = 2;</code>
     *
     * @return The mediaListIndex.
     */
    @Override
    public int getMediaListIndex() {
        return mediaListIndex_;
    }

    public static final int GROUP_CODE_FIELD_NUMBER = 3;
    private volatile Object groupCode_;

    /**
     * <code>string group_code = 3;</code>
     *
     * @return The groupCode.
     */
    @Override
    public String getGroupCode() {
        // Same two-form caching as the media list type field, decoding a ByteString once and
        // keeping the String.
        Object ref = groupCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            groupCode_ = s;
            return s;
        }
    }

    /**
     * <code>string group_code = 3;</code>
     *
     * @return The bytes for groupCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getGroupCodeBytes() {
        // Encodes a String to UTF-8 once and keeps the ByteString for later calls and for writing.
        Object ref = groupCode_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            groupCode_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int POSITIONSPEC_FIELD_NUMBER = 4;
    private Internal.IntList positionSpec_;

    /**
     * <code>repeated uint32 positionSpec = 4;</code>
     *
     * @return A list containing the positionSpec.
     */
    @Override
    public List<Integer>
    getPositionSpecList() {
        // The internal list is returned directly without copying; the parsing constructor and
        // buildPartial both freeze it before a message holds it.
        return positionSpec_;
    }

    /**
     * <code>repeated uint32 positionSpec = 4;</code>
     *
     * @return The count of positionSpec.
     */
    @Override
    public int getPositionSpecCount() {
        return positionSpec_.size();
    }

    /**
     * <code>repeated uint32 positionSpec = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The positionSpec at the given index.
     */
    @Override
    public int getPositionSpec(int index) {
        return positionSpec_.getInt(index);
    }

    /**
     * Byte count of the packed element payload, without its tag or length prefix; -1 until
     * getSerializedSize fills it in, and writeTo writes it as the length prefix.
     */
    private int positionSpecMemoizedSerializedSize = -1;

    public static final int PHOTO_TYPE_FIELD_NUMBER = 5;
    private int photoType_;

    /**
     * <code>.redfin.search.protos.AlternatePhotosType photo_type = 5;</code>
     *
     * @return The enum numeric value on the wire for photoType.
     */
    @Override
    public int getPhotoTypeValue() {
        return photoType_;
    }

    /**
     * <code>.redfin.search.protos.AlternatePhotosType photo_type = 5;</code>
     *
     * @return The photoType.
     */
    @Override
    public AlternatePhotosType getPhotoType() {
        @SuppressWarnings("deprecation")
        AlternatePhotosType result = AlternatePhotosType.valueOf(photoType_);
        // valueOf returns null for a number with no matching constant, and that case is reported
        // as UNRECOGNIZED instead of null.
        return result == null ? AlternatePhotosType.UNRECOGNIZED : result;
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field here is required, so nothing is checked and the result is always true once
        // reached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it sets positionSpecMemoizedSerializedSize, which the packed
        // length prefix below needs; without it the prefix would be -1 on a first write.
        getSerializedSize();
        // Fields still at their default, an empty string or zero, are left off the wire entirely.
        if (!isStringEmpty(mediaListType_)) {
            GeneratedMessageV3.writeString(output, 1, mediaListType_);
        }
        if (mediaListIndex_ != 0) {
            output.writeUInt32(2, mediaListIndex_);
        }
        if (!isStringEmpty(groupCode_)) {
            GeneratedMessageV3.writeString(output, 3, groupCode_);
        }
        if (getPositionSpecList().size() > 0) {
            // Tag 34 marks field 4 in packed form; for the list [1, 300] this writes tag 34,
            // length 3, then one byte for 1 and two bytes for 300.
            output.writeUInt32NoTag(34);
            output.writeUInt32NoTag(positionSpecMemoizedSerializedSize);
        }
        // With an empty list this loop writes nothing, matching the skipped tag and length above.
        for (int i = 0; i < positionSpec_.size(); i++) {
            output.writeUInt32NoTag(positionSpec_.getInt(i));
        }
        // The enum is written only when its number differs from DEFAULT_PHOTO_TYPE's number.
        if (photoType_ != redfin.search.protos.AlternatePhotosType.DEFAULT_PHOTO_TYPE.getNumber()) {
            output.writeEnum(5, photoType_);
        }
        // Unknown fields kept from parsing are written last, so data with unfamiliar field numbers
        // survives a read and write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; the fields do not change after
        // construction, so the cached total stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!isStringEmpty(mediaListType_)) {
            size += GeneratedMessageV3.computeStringSize(1, mediaListType_);
        }
        if (mediaListIndex_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(2, mediaListIndex_);
        }
        if (!isStringEmpty(groupCode_)) {
            size += GeneratedMessageV3.computeStringSize(3, groupCode_);
        }
        {
            // For the list [1, 300], dataSize is 1 + 2 = 3; adding one tag byte and one length
            // byte gives 5 bytes for the field.
            int dataSize = 0;
            for (int i = 0; i < positionSpec_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(positionSpec_.getInt(i));
            }
            size += dataSize;
            if (!getPositionSpecList().isEmpty()) {
                // One byte for tag 34, which is below 128 and so fits in a single varint byte.
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored on every full computation so writeTo can emit the packed length without
            // walking the list a second time.
            positionSpecMemoizedSerializedSize = dataSize;
        }
        if (photoType_ != redfin.search.protos.AlternatePhotosType.DEFAULT_PHOTO_TYPE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(5, photoType_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AlternatePhotosInfo)) {
            // Any other type is handed to the base class comparison.
            return super.equals(obj);
        }
        AlternatePhotosInfo other = (AlternatePhotosInfo) obj;

        // The strings are compared through their getters, so one side holding a ByteString and the
        // other a String still compares by text.
        if (!getMediaListType()
                .equals(other.getMediaListType())) {
            return false;
        }
        if (getMediaListIndex()
                != other.getMediaListIndex()) {
            return false;
        }
        if (!getGroupCode()
                .equals(other.getGroupCode())) {
            return false;
        }
        if (!getPositionSpecList()
                .equals(other.getPositionSpecList())) {
            return false;
        }
        // Raw enum numbers are compared, so two different unrecognized numbers are unequal even
        // though both read as UNRECOGNIZED.
        if (photoType_ != other.photoType_) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that happens to come out as zero is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, each field number and each value with primes; the list is skipped
        // when empty, which keeps the hash in step with equals, where an empty list equals any
        // other empty list.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + MEDIA_LIST_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getMediaListType().hashCode();
        hash = (37 * hash) + MEDIA_LIST_INDEX_FIELD_NUMBER;
        hash = (53 * hash) + getMediaListIndex();
        hash = (37 * hash) + GROUP_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getGroupCode().hashCode();
        if (getPositionSpecCount() > 0) {
            hash = (37 * hash) + POSITIONSPEC_FIELD_NUMBER;
            hash = (53 * hash) + getPositionSpecList().hashCode();
        }
        hash = (37 * hash) + PHOTO_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + photoType_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER, which runs the stream constructor and
     * throws InvalidProtocolBufferException for malformed data.
     */
    public static AlternatePhotosInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AlternatePhotosInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlternatePhotosInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AlternatePhotosInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AlternatePhotosInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AlternatePhotosInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException so I/O failures surface as IOException.
     */
    public static AlternatePhotosInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AlternatePhotosInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Delimited parsing first reads a varint byte length, then parses exactly that many bytes as
     * one message, allowing several messages to sit back to back in one stream.
     */
    public static AlternatePhotosInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AlternatePhotosInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AlternatePhotosInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AlternatePhotosInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from the default instance makes toBuilder return a blank Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AlternatePhotosInfo prototype) {
        // Only the prototype's non-default fields are copied in, as
        // Builder.mergeFrom(AlternatePhotosInfo) does.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain Builder is returned and the merge
        // is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent lets this builder notify an enclosing builder when it changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.AlternatePhotosInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AlternatePhotosInfoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return redfin.search.protos.HomeExtras.internal_static_redfin_search_protos_AlternatePhotosInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return redfin.search.protos.HomeExtras.internal_static_redfin_search_protos_AlternatePhotosInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            redfin.search.protos.AlternatePhotosInfo.class,
                            redfin.search.protos.AlternatePhotosInfo.Builder.class);
        }

        // Construct using redfin.search.protos.AlternatePhotosInfo.newBuilder()
        private Builder() {
            // The check inside maybeForceBuilderInitialization has an empty body, so this call has
            // no effect for this type.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (redfin.search.protos.AlternatePhotosInfo.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Each field returns to its default; the ownership bit is cleared along with the list
            // so the next add copies the empty list instead of writing to it.
            super.clear();
            mediaListType_ = "";

            mediaListIndex_ = 0;

            groupCode_ = "";

            positionSpec_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000001);
            photoType_ = 0;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.HomeExtras.internal_static_redfin_search_protos_AlternatePhotosInfo_descriptor;
        }

        @Override
        public redfin.search.protos.AlternatePhotosInfo getDefaultInstanceForType() {
            return redfin.search.protos.AlternatePhotosInfo.getDefaultInstance();
        }

        @Override
        public redfin.search.protos.AlternatePhotosInfo build() {
            // isInitialized always returns true for this type, so this check never throws here.
            redfin.search.protos.AlternatePhotosInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public redfin.search.protos.AlternatePhotosInfo buildPartial() {
            // The string fields are handed over in whatever form they hold, String or ByteString.
            redfin.search.protos.AlternatePhotosInfo result = new redfin.search.protos.AlternatePhotosInfo(this);
            result.mediaListType_ = mediaListType_;
            result.mediaListIndex_ = mediaListIndex_;
            result.groupCode_ = groupCode_;
            // Freezes a list the builder owns and drops ownership; the new message and the builder
            // then share the list, and the next builder change copies it first, leaving the
            // message untouched.
            if (((bitField0_ & 0x00000001) != 0)) {
                positionSpec_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.positionSpec_ = positionSpec_;
            result.photoType_ = photoType_;
            // Tells the base builder that a message was built from its state.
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
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Messages of this type take the typed field-by-field merge; any other message goes
            // through the base class's descriptor-driven merge.
            if (other instanceof redfin.search.protos.AlternatePhotosInfo) {
                return mergeFrom((redfin.search.protos.AlternatePhotosInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(redfin.search.protos.AlternatePhotosInfo other) {
            // Merging the default instance changes nothing, so the method returns before touching
            // any field.
            if (other == redfin.search.protos.AlternatePhotosInfo.getDefaultInstance()) {
                return this;
            }
            // Only a non-empty string overwrites; if the builder holds "A" and other holds "", the
            // builder keeps "A".
            if (!other.getMediaListType().isEmpty()) {
                // The raw field is copied rather than the getter's result, so a cached ByteString
                // stays a ByteString.
                mediaListType_ = other.mediaListType_;
                onChanged();
            }
            if (other.getMediaListIndex() != 0) {
                setMediaListIndex(other.getMediaListIndex());
            }
            if (!other.getGroupCode().isEmpty()) {
                groupCode_ = other.groupCode_;
                onChanged();
            }
            // Lists are appended, not replaced: builder [1] merged with other [2, 3] gives [1, 2,
            // 3]; an empty builder list instead takes other's frozen list and clears the ownership
            // bit, so a later change copies it.
            if (!other.positionSpec_.isEmpty()) {
                if (positionSpec_.isEmpty()) {
                    positionSpec_ = other.positionSpec_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensurePositionSpecIsMutable();
                    positionSpec_.addAll(other.positionSpec_);
                }
                onChanged();
            }
            // A zero enum number in other is treated as unset and leaves the builder's value as it
            // is.
            if (other.photoType_ != 0) {
                setPhotoTypeValue(other.getPhotoTypeValue());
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
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            redfin.search.protos.AlternatePhotosInfo parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, and the finally block merges
                // whatever was parsed, even the unfinished message recovered from a failure,
                // before the IOException is rethrown.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (redfin.search.protos.AlternatePhotosInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 is set while positionSpec_ is a growable list owned by this builder alone.
         */
        private int bitField0_;

        /**
         * Like the message field, holds either a String or a ByteString and switches form when
         * read.
         */
        private Object mediaListType_ = "";

        /**
         * <code>string media_list_type = 1;</code>
         *
         * @return The mediaListType.
         */
        @Override
        public String getMediaListType() {
            Object ref = mediaListType_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                mediaListType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string media_list_type = 1;</code>
         *
         * @return The bytes for mediaListType.
         */
        @Override
        public com.google.protobuf.ByteString
        getMediaListTypeBytes() {
            Object ref = mediaListType_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                mediaListType_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string media_list_type = 1;</code>
         *
         * @param value The mediaListType to set.
         * @return This builder for chaining.
         */
        public Builder setMediaListType(
                String value) {
            // Null is rejected; clearMediaListType sets the field back to the empty string
            // instead.
            if (value == null) {
                throw new NullPointerException();
            }

            mediaListType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string media_list_type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMediaListType() {

            // The default instance's value is the empty string set by the no-argument constructor.
            mediaListType_ = getDefaultInstance().getMediaListType();
            onChanged();
            return this;
        }

        /**
         * <code>string media_list_type = 1;</code>
         *
         * @param value The bytes for mediaListType to set.
         * @return This builder for chaining.
         */
        public Builder setMediaListTypeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here instead of failing later when
            // decoded.
            checkByteStringIsUtf8(value);

            mediaListType_ = value;
            onChanged();
            return this;
        }

        private int mediaListIndex_;

        /**
         * <code>uint32 media_list_index = 2;</code>
         *
         * @return The mediaListIndex.
         */
        @Override
        public int getMediaListIndex() {
            return mediaListIndex_;
        }

        /**
         * <code>uint32 media_list_index = 2;</code>
         *
         * @param value The mediaListIndex to set.
         * @return This builder for chaining.
         */
        public Builder setMediaListIndex(int value) {

            // No range check is done; a negative int is written as the matching uint32 above
            // 2147483647.
            mediaListIndex_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 media_list_index = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMediaListIndex() {

            mediaListIndex_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of the group code, held as String or ByteString like media list type.
         */
        private Object groupCode_ = "";

        /**
         * <code>string group_code = 3;</code>
         *
         * @return The groupCode.
         */
        @Override
        public String getGroupCode() {
            Object ref = groupCode_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                groupCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string group_code = 3;</code>
         *
         * @return The bytes for groupCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getGroupCodeBytes() {
            Object ref = groupCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                groupCode_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string group_code = 3;</code>
         *
         * @param value The groupCode to set.
         * @return This builder for chaining.
         */
        public Builder setGroupCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            groupCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string group_code = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGroupCode() {

            groupCode_ = getDefaultInstance().getGroupCode();
            onChanged();
            return this;
        }

        /**
         * <code>string group_code = 3;</code>
         *
         * @param value The bytes for groupCode to set.
         * @return This builder for chaining.
         */
        public Builder setGroupCodeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            groupCode_ = value;
            onChanged();
            return this;
        }

        private Internal.IntList positionSpec_ = emptyIntList();

        /**
         * Copy-on-write: the first change after building, merging or clearing copies the current
         * list into one this builder owns, so a list shared with a built message is never altered.
         */
        private void ensurePositionSpecIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                positionSpec_ = mutableCopy(positionSpec_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <code>repeated uint32 positionSpec = 4;</code>
         *
         * @return A list containing the positionSpec.
         */
        @Override
        public List<Integer>
        getPositionSpecList() {
            // While the builder owns a growable list, callers get a read-only view, so changes
            // have to go through the setters that call onChanged; otherwise the list is returned
            // as it is.
            return ((bitField0_ & 0x00000001) != 0) ?
                    java.util.Collections.unmodifiableList(positionSpec_) : positionSpec_;
        }

        /**
         * <code>repeated uint32 positionSpec = 4;</code>
         *
         * @return The count of positionSpec.
         */
        @Override
        public int getPositionSpecCount() {
            return positionSpec_.size();
        }

        /**
         * <code>repeated uint32 positionSpec = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The positionSpec at the given index.
         */
        @Override
        public int getPositionSpec(int index) {
            return positionSpec_.getInt(index);
        }

        /**
         * <code>repeated uint32 positionSpec = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The positionSpec to set.
         * @return This builder for chaining.
         */
        public Builder setPositionSpec(
                int index, int value) {
            ensurePositionSpecIsMutable();
            // index must lie within the current list; the list is first copied if the builder does
            // not own it.
            positionSpec_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated uint32 positionSpec = 4;</code>
         *
         * @param value The positionSpec to add.
         * @return This builder for chaining.
         */
        public Builder addPositionSpec(int value) {
            ensurePositionSpecIsMutable();
            positionSpec_.addInt(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated uint32 positionSpec = 4;</code>
         *
         * @param values The positionSpec to add.
         * @return This builder for chaining.
         */
        public Builder addAllPositionSpec(
                Iterable<? extends Integer> values) {
            ensurePositionSpecIsMutable();
            // Each value from the iterable is appended in iteration order to the builder's own
            // list.
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, positionSpec_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated uint32 positionSpec = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPositionSpec() {
            // Replacing the list instead of clearing it in place leaves any list shared with a
            // built message as it was.
            positionSpec_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Raw enum number; 0 is the value clear and mergeFrom treat as unset.
         */
        private int photoType_ = 0;

        /**
         * <code>.redfin.search.protos.AlternatePhotosType photo_type = 5;</code>
         *
         * @return The enum numeric value on the wire for photoType.
         */
        @Override
        public int getPhotoTypeValue() {
            return photoType_;
        }

        /**
         * <code>.redfin.search.protos.AlternatePhotosType photo_type = 5;</code>
         *
         * @param value The enum numeric value on the wire for photoType to set.
         * @return This builder for chaining.
         */
        public Builder setPhotoTypeValue(int value) {
            // Any int is accepted, including numbers with no AlternatePhotosType constant;
            // getPhotoType then returns UNRECOGNIZED for them.
            photoType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.AlternatePhotosType photo_type = 5;</code>
         *
         * @return The photoType.
         */
        @Override
        public AlternatePhotosType getPhotoType() {
            @SuppressWarnings("deprecation")
            AlternatePhotosType result = AlternatePhotosType.valueOf(photoType_);
            return result == null ? AlternatePhotosType.UNRECOGNIZED : result;
        }

        /**
         * <code>.redfin.search.protos.AlternatePhotosType photo_type = 5;</code>
         *
         * @param value The photoType to set.
         * @return This builder for chaining.
         */
        public Builder setPhotoType(AlternatePhotosType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Only the constant's number is stored, the same form the parser and the raw-value
            // setter use.
            photoType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.AlternatePhotosType photo_type = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhotoType() {

            // Zero matches the value the no-argument constructor gives a message.
            photoType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Overridden only to narrow the return type to this Builder for chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The single all-default instance; toBuilder and Builder.mergeFrom compare against it by
     * identity to skip needless copying.
     */
    private static final redfin.search.protos.AlternatePhotosInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new redfin.search.protos.AlternatePhotosInfo();
    }

    public static redfin.search.protos.AlternatePhotosInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom, parseDelimitedFrom and Builder.mergeFrom stream path reads through this
     * parser, whose parsePartialFrom simply runs the stream constructor.
     */
    private static final Parser<AlternatePhotosInfo>
            PARSER = new AbstractParser<AlternatePhotosInfo>() {
        @Override
        public AlternatePhotosInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AlternatePhotosInfo(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same PARSER object that getParserForType returns.
     */
    public static Parser<AlternatePhotosInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<AlternatePhotosInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public redfin.search.protos.AlternatePhotosInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
