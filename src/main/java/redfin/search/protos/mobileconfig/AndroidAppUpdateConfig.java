/*
 * Defines a read-only message with four string settings: single strings in fields 1 and 3 and
 * string lists in fields 2 and 4, plus a nested Builder that constructs and merges instances.
 * Every static parseFrom routes through PARSER into the private stream constructor. That
 * constructor reads tags until end of input and keeps unrecognised fields so that writeTo can emit
 * them again. writeTo and getSerializedSize skip empty single strings, and the size is cached
 * after the first call. The Builder records in bitField0_ which lists it owns, copies a shared
 * list before its first change, and buildPartial passes its lists to the new message as
 * unmodifiable views.
 */
package redfin.search.protos.mobileconfig;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code redfin.search.protos.mobileconfig.AndroidAppUpdateConfig}
 */
public final class AndroidAppUpdateConfig extends GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.mobileconfig.AndroidAppUpdateConfig)
        AndroidAppUpdateConfigOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Field numbers match the wire tags the parser switches on: tag = (field number << 3) | 2 for
     * length-delimited strings, so field 1 gives 10.
     */
    public static final int FORCE_UPDATE_VERSIONS_BELOW_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters below convert on demand and cache
     * the converted form back here, which is why the field is volatile.
     */
    private volatile Object forceUpdateVersionsBelow_;
    public static final int FORCE_UPDATE_SPECIFIC_VERSIONS_FIELD_NUMBER = 2;
    /**
     * Either the shared LazyStringArrayList.EMPTY or an unmodifiable view made at the end of
     * parsing or building, so callers of the list getter cannot mutate it.
     */
    private LazyStringList forceUpdateSpecificVersions_;
    public static final int OPTIONAL_UPDATE_VERSIONS_BELOW_FIELD_NUMBER = 3;
    private volatile Object optionalUpdateVersionsBelow_;

    public static final int OPTIONAL_UPDATE_SPECIFIC_VERSIONS_FIELD_NUMBER = 4;
    private LazyStringList optionalUpdateSpecificVersions_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared empty instance created at class load. Its strings are "" and its lists are
     * LazyStringArrayList.EMPTY; newBuilder and toBuilder start from it.
     */
    private static final AndroidAppUpdateConfig DEFAULT_INSTANCE = new AndroidAppUpdateConfig();
    /**
     * Single parser behind every static parse method and getParserForType; it returns whatever the
     * stream constructor produces, without any initialization check of its own.
     */
    private static final Parser<AndroidAppUpdateConfig> PARSER = new AbstractParser<AndroidAppUpdateConfig>() {
        @Override
        public AndroidAppUpdateConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AndroidAppUpdateConfig(input, extensionRegistry);
        }
    };

    // Use AndroidAppUpdateConfig.newBuilder() to construct.
    private AndroidAppUpdateConfig(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial; the base class takes the builder's unknown fields, and
        // buildPartial copies the four field values in afterwards.
        super(builder);
    }

    /**
     * Sets every field to its empty default so that a parsed message with missing fields reads
     * back as "" or an empty list rather than null.
     */
    private AndroidAppUpdateConfig() {
        forceUpdateVersionsBelow_ = "";
        forceUpdateSpecificVersions_ = LazyStringArrayList.EMPTY;
        optionalUpdateVersionsBelow_ = "";
        optionalUpdateSpecificVersions_ = LazyStringArrayList.EMPTY;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Returns a fresh empty message through the no-argument constructor, so its fields hold
        // the same empty defaults as DEFAULT_INSTANCE.
        return new AndroidAppUpdateConfig();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the unknown fields kept by the stream constructor or handed over by the Builder;
        // writeTo, equals and hashCode all include them.
        return this.unknownFields;
    }

    private AndroidAppUpdateConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first so that any field absent from the input keeps its
        // empty default.
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose tags are not handled below; it is built in the finally block even
        // when parsing fails.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0x1 marks that the field-2 list has been replaced with a private growable list and
        // bit 0x2 does the same for field 4. This keeps the shared EMPTY list from ever being
        // appended to.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 as a length-delimited string. Each occurrence overwrites
                    // the last, so if the field appears twice the later value wins.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        forceUpdateVersionsBelow_ = s;
                        break;
                    }
                    // Tag 18 is field 2. Every occurrence appends, so two entries "a" then "b"
                    // give the list ["a", "b"] in wire order.
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        // On the first field-2 entry, replaces the shared empty list with a fresh
                        // one before adding to it.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            forceUpdateSpecificVersions_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        forceUpdateSpecificVersions_.add(s);
                        break;
                    }
                    // Tag 26 is field 3, handled like field 1 so that the last value read wins.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        optionalUpdateVersionsBelow_ = s;
                        break;
                    }
                    // Tag 34 is field 4, handled like field 2 with its own ownership bit 0x2.
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            optionalUpdateSpecificVersions_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        optionalUpdateSpecificVersions_.add(s);
                        break;
                    }
                    // Any other tag goes to the unknown-field set; when parseUnknownField returns
                    // false, such as on an end-group tag, parsing stops here.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so a caller can recover the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers only see
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure: lists that were filled are frozen into unmodifiable
            // views, so even a partial message cannot be changed through its getters.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                forceUpdateSpecificVersions_ = forceUpdateSpecificVersions_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                optionalUpdateSpecificVersions_ = optionalUpdateSpecificVersions_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Descriptor held by BasicMobileConfigOuterClass; hashCode mixes it in and
        // reflection-based operations use it.
        return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AndroidAppUpdateConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder; the table is initialized on
        // first use.
        return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AndroidAppUpdateConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AndroidAppUpdateConfig.class, Builder.class);
    }

    /**
     * <code>string force_update_versions_below = 1;</code>
     * @return The forceUpdateVersionsBelow.
     */
    @Override
    public String getForceUpdateVersionsBelow() {
        // Fast path when the field already holds a String, for example after
        // setForceUpdateVersionsBelow or an earlier call of this getter.
        Object ref = forceUpdateVersionsBelow_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Parsing stores a String via readStringRequireUtf8, so this branch is reached when
            // the Builder passed a ByteString in; the decoded String is cached for later calls.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            forceUpdateVersionsBelow_ = s;
            return s;
        }
    }
    /**
     * <code>string force_update_versions_below = 1;</code>
     * @return The bytes for forceUpdateVersionsBelow.
     */
    @Override
    public ByteString
    getForceUpdateVersionsBelowBytes() {
        // Mirror of the String getter: encodes the String once and caches the ByteString, so
        // repeated writes do not encode it again.
        Object ref = forceUpdateVersionsBelow_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            forceUpdateVersionsBelow_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>repeated string force_update_specific_versions = 2;</code>
     * @return A list containing the forceUpdateSpecificVersions.
     */
    public ProtocolStringList
    getForceUpdateSpecificVersionsList() {
        // Returns the stored list itself, which is already unmodifiable or the shared empty list.
        return forceUpdateSpecificVersions_;
    }
    /**
     * <code>repeated string force_update_specific_versions = 2;</code>
     * @return The count of forceUpdateSpecificVersions.
     */
    public int getForceUpdateSpecificVersionsCount() {
        return forceUpdateSpecificVersions_.size();
    }
    /**
     * <code>repeated string force_update_specific_versions = 2;</code>
     * @param index The index of the element to return.
     * @return The forceUpdateSpecificVersions at the given index.
     */
    public String getForceUpdateSpecificVersions(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
        return forceUpdateSpecificVersions_.get(index);
    }
    /**
     * <code>repeated string force_update_specific_versions = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the forceUpdateSpecificVersions at the given index.
     */
    public ByteString
    getForceUpdateSpecificVersionsBytes(int index) {
        // Returns the element in byte form; LazyStringList converts and keeps either
        // representation internally.
        return forceUpdateSpecificVersions_.getByteString(index);
    }

    /**
     * <code>string optional_update_versions_below = 3;</code>
     * @return The optionalUpdateVersionsBelow.
     */
    @Override
    public String getOptionalUpdateVersionsBelow() {
        Object ref = optionalUpdateVersionsBelow_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            optionalUpdateVersionsBelow_ = s;
            return s;
        }
    }
    /**
     * <code>string optional_update_versions_below = 3;</code>
     * @return The bytes for optionalUpdateVersionsBelow.
     */
    @Override
    public ByteString
    getOptionalUpdateVersionsBelowBytes() {
        Object ref = optionalUpdateVersionsBelow_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            optionalUpdateVersionsBelow_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>repeated string optional_update_specific_versions = 4;</code>
     * @return A list containing the optionalUpdateSpecificVersions.
     */
    public ProtocolStringList
    getOptionalUpdateSpecificVersionsList() {
        return optionalUpdateSpecificVersions_;
    }
    /**
     * <code>repeated string optional_update_specific_versions = 4;</code>
     * @return The count of optionalUpdateSpecificVersions.
     */
    public int getOptionalUpdateSpecificVersionsCount() {
        return optionalUpdateSpecificVersions_.size();
    }
    /**
     * <code>repeated string optional_update_specific_versions = 4;</code>
     * @param index The index of the element to return.
     * @return The optionalUpdateSpecificVersions at the given index.
     */
    public String getOptionalUpdateSpecificVersions(int index) {
        return optionalUpdateSpecificVersions_.get(index);
    }
    /**
     * <code>repeated string optional_update_specific_versions = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the optionalUpdateSpecificVersions at the given index.
     */
    public ByteString
    getOptionalUpdateSpecificVersionsBytes(int index) {
        return optionalUpdateSpecificVersions_.getByteString(index);
    }

    @Override
    public final boolean isInitialized() {
        // Reads the cached answer first so the check runs at most once per instance.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always succeeds and the cache is set to
        // 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Empty single strings are not written, so a message whose fields are all empty serializes
        // to zero bytes apart from any unknown fields.
        if (!isStringEmpty(forceUpdateVersionsBelow_)) {
            GeneratedMessageV3.writeString(output, 1, forceUpdateVersionsBelow_);
        }
        // getRaw passes each element in whatever form it is stored, String or ByteString, so no
        // conversion is forced here; every element is written, including empty strings.
        for (int i = 0; i < forceUpdateSpecificVersions_.size(); i++) {
            GeneratedMessageV3.writeString(output, 2, forceUpdateSpecificVersions_.getRaw(i));
        }
        if (!isStringEmpty(optionalUpdateVersionsBelow_)) {
            GeneratedMessageV3.writeString(output, 3, optionalUpdateVersionsBelow_);
        }
        for (int i = 0; i < optionalUpdateSpecificVersions_.size(); i++) {
            GeneratedMessageV3.writeString(output, 4, optionalUpdateSpecificVersions_.getRaw(i));
        }
        // Unknown fields are written last, after fields 1 to 4 in number order.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the cached total is returned. This
        // holds because the message cannot change once built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!isStringEmpty(forceUpdateVersionsBelow_)) {
            size += GeneratedMessageV3.computeStringSize(1, forceUpdateVersionsBelow_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < forceUpdateSpecificVersions_.size(); i++) {
                // Counts each element's length prefix plus its UTF-8 bytes, leaving out the tag,
                // which is added in bulk below.
                dataSize += computeStringSizeNoTag(forceUpdateSpecificVersions_.getRaw(i));
            }
            size += dataSize;
            // Tags 18 and 34 are both below 128 and fit in a single varint byte, so each element
            // costs one tag byte. Two elements of three bytes each total 2 × (1 + 3) = 8 bytes.
            size += 1 * getForceUpdateSpecificVersionsList().size();
        }
        if (!isStringEmpty(optionalUpdateVersionsBelow_)) {
            size += GeneratedMessageV3.computeStringSize(3, optionalUpdateVersionsBelow_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < optionalUpdateSpecificVersions_.size(); i++) {
                dataSize += computeStringSizeNoTag(optionalUpdateSpecificVersions_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getOptionalUpdateSpecificVersionsList().size();
        }
        // Includes the unknown fields so the total matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type are left to the base class equality.
        if (!(obj instanceof AndroidAppUpdateConfig)) {
            return super.equals(obj);
        }
        AndroidAppUpdateConfig other = (AndroidAppUpdateConfig) obj;

        // Compares through the getters, which decode any cached ByteString, so equal text is equal
        // whether it is stored as a String or as bytes.
        if (!getForceUpdateVersionsBelow()
                .equals(other.getForceUpdateVersionsBelow())) return false;
        if (!getForceUpdateSpecificVersionsList()
                .equals(other.getForceUpdateSpecificVersionsList())) return false;
        if (!getOptionalUpdateVersionsBelow()
                .equals(other.getOptionalUpdateVersionsBelow())) return false;
        if (!getOptionalUpdateSpecificVersionsList()
                .equals(other.getOptionalUpdateSpecificVersionsList())) return false;
        // Unknown fields also count, so two messages that differ only in unrecognised data are not
        // equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that works out to exactly 0 is therefore recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number and value with alternating 37 and 53
        // multipliers. Lists count only when they are non-empty, matching how equality treats an
        // empty list.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FORCE_UPDATE_VERSIONS_BELOW_FIELD_NUMBER;
        hash = (53 * hash) + getForceUpdateVersionsBelow().hashCode();
        if (getForceUpdateSpecificVersionsCount() > 0) {
            hash = (37 * hash) + FORCE_UPDATE_SPECIFIC_VERSIONS_FIELD_NUMBER;
            hash = (53 * hash) + getForceUpdateSpecificVersionsList().hashCode();
        }
        hash = (37 * hash) + OPTIONAL_UPDATE_VERSIONS_BELOW_FIELD_NUMBER;
        hash = (53 * hash) + getOptionalUpdateVersionsBelow().hashCode();
        if (getOptionalUpdateSpecificVersionsCount() > 0) {
            hash = (37 * hash) + OPTIONAL_UPDATE_SPECIFIC_VERSIONS_FIELD_NUMBER;
            hash = (53 * hash) + getOptionalUpdateSpecificVersionsList().hashCode();
        }
        // Unknown fields are folded in last, consistent with equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static AndroidAppUpdateConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parses the whole buffer as one message; malformed bytes raise
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static AndroidAppUpdateConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AndroidAppUpdateConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AndroidAppUpdateConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AndroidAppUpdateConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AndroidAppUpdateConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AndroidAppUpdateConfig parseFrom(InputStream input)
            throws IOException {
        // Stream variants declare IOException, so read failures on the stream reach the caller as
        // IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static AndroidAppUpdateConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static AndroidAppUpdateConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow one another on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static AndroidAppUpdateConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AndroidAppUpdateConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static AndroidAppUpdateConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // A builder from the default instance starts empty, because toBuilder skips merging when
        // called on DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AndroidAppUpdateConfig prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would add nothing, so that case just returns a new empty
        // Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder attached to a parent builder, which the base class notifies of
        // changes.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.mobileconfig.AndroidAppUpdateConfig}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.mobileconfig.AndroidAppUpdateConfig)
            AndroidAppUpdateConfigOrBuilder {
        /**
         * Ownership bits for the two lists: 0x1 for field 2 and 0x2 for field 4. When a bit is set
         * the builder holds its own growable list; when it is clear the list may be shared and
         * must be copied before any change.
         */
        private int bitField0_;
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AndroidAppUpdateConfig_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AndroidAppUpdateConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AndroidAppUpdateConfig.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }
        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // The branch is empty: the message has only string fields, so there are no nested
            // field builders to create here.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets unknown fields through the base class, then returns every field to its empty
            // default.
            super.clear();
            forceUpdateVersionsBelow_ = "";

            forceUpdateSpecificVersions_ =
                    LazyStringArrayList.EMPTY;
            // Clearing the bit marks the list as the shared EMPTY list again, so the next add
            // copies it before appending.
            bitField0_ = (bitField0_ & ~0x00000001);
            optionalUpdateVersionsBelow_ = "";

            optionalUpdateSpecificVersions_ =
                    LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AndroidAppUpdateConfig_descriptor;
        }

        @Override
        public AndroidAppUpdateConfig getDefaultInstanceForType() {
            return AndroidAppUpdateConfig.getDefaultInstance();
        }

        @Override
        public AndroidAppUpdateConfig build() {
            // Always passes, because isInitialized on this message has nothing to check; build
            // therefore behaves the same as buildPartial.
            AndroidAppUpdateConfig result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AndroidAppUpdateConfig buildPartial() {
            // The message is created first so the base constructor can take the unknown fields,
            // and the values are copied in afterwards.
            AndroidAppUpdateConfig result = new AndroidAppUpdateConfig(this);
            result.forceUpdateVersionsBelow_ = forceUpdateVersionsBelow_;
            // Freezes an owned list and clears its bit, so the new message and this builder share
            // the same read-only list. Any later edit on the builder goes through
            // ensure…IsMutable, which makes a copy instead of changing the built message.
            if (((bitField0_ & 0x00000001) != 0)) {
                forceUpdateSpecificVersions_ = forceUpdateSpecificVersions_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            // The list is handed over as is: either a frozen view or a list the builder never
            // owned, which the ensure method will copy before any change.
            result.forceUpdateSpecificVersions_ = forceUpdateSpecificVersions_;
            result.optionalUpdateVersionsBelow_ = optionalUpdateVersionsBelow_;
            if (((bitField0_ & 0x00000002) != 0)) {
                optionalUpdateSpecificVersions_ = optionalUpdateSpecificVersions_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.optionalUpdateSpecificVersions_ = optionalUpdateSpecificVersions_;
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
            // Reflective setters defer to the base class, which dispatches through the field
            // accessor table into the typed setters below.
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
            // A message of the same type takes the field-by-field merge below; any other Message
            // type falls back to the reflective merge in the base class.
            if (other instanceof AndroidAppUpdateConfig) {
                return mergeFrom((AndroidAppUpdateConfig)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(AndroidAppUpdateConfig other) {
            // Merging the default instance would change nothing, so it returns before calling
            // onChanged.
            if (other == AndroidAppUpdateConfig.getDefaultInstance()) return this;
            // Only a non-empty string in other replaces this builder's value, so a merge can never
            // reset a value back to "".
            if (!other.getForceUpdateVersionsBelow().isEmpty()) {
                forceUpdateVersionsBelow_ = other.forceUpdateVersionsBelow_;
                onChanged();
            }
            // Lists are appended, not replaced. Merging ["b", "c"] into a builder that holds ["a"]
            // gives ["a", "b", "c"].
            if (!other.forceUpdateSpecificVersions_.isEmpty()) {
                // When this builder's list is empty it adopts other's list by reference and clears
                // the ownership bit, so the shared list is copied before any later change.
                if (forceUpdateSpecificVersions_.isEmpty()) {
                    forceUpdateSpecificVersions_ = other.forceUpdateSpecificVersions_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Makes sure this builder owns a private copy before appending, so other's
                    // list is never changed.
                    ensureForceUpdateSpecificVersionsIsMutable();
                    forceUpdateSpecificVersions_.addAll(other.forceUpdateSpecificVersions_);
                }
                onChanged();
            }
            if (!other.getOptionalUpdateVersionsBelow().isEmpty()) {
                optionalUpdateVersionsBelow_ = other.optionalUpdateVersionsBelow_;
                onChanged();
            }
            if (!other.optionalUpdateSpecificVersions_.isEmpty()) {
                if (optionalUpdateSpecificVersions_.isEmpty()) {
                    optionalUpdateSpecificVersions_ = other.optionalUpdateSpecificVersions_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureOptionalUpdateSpecificVersionsIsMutable();
                    optionalUpdateSpecificVersions_.addAll(other.optionalUpdateSpecificVersions_);
                }
                onChanged();
            }
            // Unknown fields are merged by the base class, combining both sets.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true: no field of this message is required.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AndroidAppUpdateConfig parsedMessage = null;
            try {
                // Parses into a separate message, then merges it into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partial message attached to the exception is kept, and any
                // underlying IOException is rethrown as itself.
                parsedMessage = (AndroidAppUpdateConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so fields read before an error are merged in
                // before the exception reaches the caller.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds a String or a ByteString, like the message field; the builder's getters convert on
         * demand and cache the result, in the same way.
         */
        private Object forceUpdateVersionsBelow_ = "";
        /**
         * <code>string force_update_versions_below = 1;</code>
         * @return The forceUpdateVersionsBelow.
         */
        public String getForceUpdateVersionsBelow() {
            // A ByteString stored by setForceUpdateVersionsBelowBytes is decoded once and the
            // String is cached in its place.
            Object ref = forceUpdateVersionsBelow_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                forceUpdateVersionsBelow_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string force_update_versions_below = 1;</code>
         * @return The bytes for forceUpdateVersionsBelow.
         */
        public ByteString
        getForceUpdateVersionsBelowBytes() {
            // Encodes a stored String once and caches the ByteString form for later byte-level
            // reads.
            Object ref = forceUpdateVersionsBelow_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                forceUpdateVersionsBelow_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string force_update_versions_below = 1;</code>
         * @param value The forceUpdateVersionsBelow to set.
         * @return This builder for chaining.
         */
        public Builder setForceUpdateVersionsBelow(
                String value) {
            // Null is rejected here; use clearForceUpdateVersionsBelow to return to the empty
            // default.
            if (value == null) {
                throw new NullPointerException();
            }
            forceUpdateVersionsBelow_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string force_update_versions_below = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearForceUpdateVersionsBelow() {

            // Resets to the default instance's value, which is "".
            forceUpdateVersionsBelow_ = getDefaultInstance().getForceUpdateVersionsBelow();
            onChanged();
            return this;
        }
        /**
         * <code>string force_update_versions_below = 1;</code>
         * @param value The bytes for forceUpdateVersionsBelow to set.
         * @return This builder for chaining.
         */
        public Builder setForceUpdateVersionsBelowBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored, so the String
            // getters can always decode them.
            checkByteStringIsUtf8(value);

            forceUpdateVersionsBelow_ = value;
            onChanged();
            return this;
        }
        /**
         * Starts as the shared EMPTY list with bit 0x1 clear; the first change copies it through
         * ensureForceUpdateSpecificVersionsIsMutable.
         */
        private LazyStringList forceUpdateSpecificVersions_ = LazyStringArrayList.EMPTY;
        /**
         * Copy-on-write guard: copies the current list into a new LazyStringArrayList and sets the
         * ownership bit, so a list shared with EMPTY, with another message or with a built message
         * is never changed in place.
         */
        private void ensureForceUpdateSpecificVersionsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                forceUpdateSpecificVersions_ = new LazyStringArrayList(forceUpdateSpecificVersions_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @return A list containing the forceUpdateSpecificVersions.
         */
        public ProtocolStringList
        getForceUpdateSpecificVersionsList() {
            // Returns an unmodifiable view, so callers cannot change the builder's list except
            // through its methods.
            return forceUpdateSpecificVersions_.getUnmodifiableView();
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @return The count of forceUpdateSpecificVersions.
         */
        public int getForceUpdateSpecificVersionsCount() {
            return forceUpdateSpecificVersions_.size();
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @param index The index of the element to return.
         * @return The forceUpdateSpecificVersions at the given index.
         */
        public String getForceUpdateSpecificVersions(int index) {
            return forceUpdateSpecificVersions_.get(index);
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @param index The index of the value to return.
         * @return The bytes of the forceUpdateSpecificVersions at the given index.
         */
        public ByteString
        getForceUpdateSpecificVersionsBytes(int index) {
            return forceUpdateSpecificVersions_.getByteString(index);
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @param index The index to set the value at.
         * @param value The forceUpdateSpecificVersions to set.
         * @return This builder for chaining.
         */
        public Builder setForceUpdateSpecificVersions(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The copy-on-write step runs before set; set throws IndexOutOfBoundsException for an
            // index outside 0 to count - 1.
            ensureForceUpdateSpecificVersionsIsMutable();
            forceUpdateSpecificVersions_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @param value The forceUpdateSpecificVersions to add.
         * @return This builder for chaining.
         */
        public Builder addForceUpdateSpecificVersions(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureForceUpdateSpecificVersionsIsMutable();
            forceUpdateSpecificVersions_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @param values The forceUpdateSpecificVersions to add.
         * @return This builder for chaining.
         */
        public Builder addAllForceUpdateSpecificVersions(
                Iterable<String> values) {
            // Takes ownership of the list first so the library helper appends into this builder's
            // own list.
            ensureForceUpdateSpecificVersionsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, forceUpdateSpecificVersions_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearForceUpdateSpecificVersions() {
            // Drops the current list for the shared EMPTY list and clears the ownership bit
            // instead of emptying it in place, so a list shared with a built message stays
            // unchanged.
            forceUpdateSpecificVersions_ =
                    LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string force_update_specific_versions = 2;</code>
         * @param value The bytes of the forceUpdateSpecificVersions to add.
         * @return This builder for chaining.
         */
        public Builder addForceUpdateSpecificVersionsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates the UTF-8 before taking ownership of the list, so rejected input leaves
            // the list untouched.
            checkByteStringIsUtf8(value);
            ensureForceUpdateSpecificVersionsIsMutable();
            forceUpdateSpecificVersions_.add(value);
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString storage as field 1, with converting getters that cache the
         * converted form.
         */
        private Object optionalUpdateVersionsBelow_ = "";
        /**
         * <code>string optional_update_versions_below = 3;</code>
         * @return The optionalUpdateVersionsBelow.
         */
        public String getOptionalUpdateVersionsBelow() {
            Object ref = optionalUpdateVersionsBelow_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                optionalUpdateVersionsBelow_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string optional_update_versions_below = 3;</code>
         * @return The bytes for optionalUpdateVersionsBelow.
         */
        public ByteString
        getOptionalUpdateVersionsBelowBytes() {
            Object ref = optionalUpdateVersionsBelow_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                optionalUpdateVersionsBelow_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string optional_update_versions_below = 3;</code>
         * @param value The optionalUpdateVersionsBelow to set.
         * @return This builder for chaining.
         */
        public Builder setOptionalUpdateVersionsBelow(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            optionalUpdateVersionsBelow_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string optional_update_versions_below = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearOptionalUpdateVersionsBelow() {

            optionalUpdateVersionsBelow_ = getDefaultInstance().getOptionalUpdateVersionsBelow();
            onChanged();
            return this;
        }
        /**
         * <code>string optional_update_versions_below = 3;</code>
         * @param value The bytes for optionalUpdateVersionsBelow to set.
         * @return This builder for chaining.
         */
        public Builder setOptionalUpdateVersionsBelowBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            optionalUpdateVersionsBelow_ = value;
            onChanged();
            return this;
        }
        private LazyStringList optionalUpdateSpecificVersions_ = LazyStringArrayList.EMPTY;
        /**
         * Copy-on-write guard for field 4, using ownership bit 0x2 in the same way as field 2 uses
         * 0x1.
         */
        private void ensureOptionalUpdateSpecificVersionsIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                optionalUpdateSpecificVersions_ = new LazyStringArrayList(optionalUpdateSpecificVersions_);
                bitField0_ |= 0x00000002;
            }
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @return A list containing the optionalUpdateSpecificVersions.
         */
        public ProtocolStringList
        getOptionalUpdateSpecificVersionsList() {
            // Read-only view of the builder's list, as for field 2.
            return optionalUpdateSpecificVersions_.getUnmodifiableView();
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @return The count of optionalUpdateSpecificVersions.
         */
        public int getOptionalUpdateSpecificVersionsCount() {
            return optionalUpdateSpecificVersions_.size();
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @param index The index of the element to return.
         * @return The optionalUpdateSpecificVersions at the given index.
         */
        public String getOptionalUpdateSpecificVersions(int index) {
            return optionalUpdateSpecificVersions_.get(index);
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @param index The index of the value to return.
         * @return The bytes of the optionalUpdateSpecificVersions at the given index.
         */
        public ByteString
        getOptionalUpdateSpecificVersionsBytes(int index) {
            return optionalUpdateSpecificVersions_.getByteString(index);
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @param index The index to set the value at.
         * @param value The optionalUpdateSpecificVersions to set.
         * @return This builder for chaining.
         */
        public Builder setOptionalUpdateSpecificVersions(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Ownership is ensured before the in-place set, so a list shared with a built message
            // is copied rather than changed.
            ensureOptionalUpdateSpecificVersionsIsMutable();
            optionalUpdateSpecificVersions_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @param value The optionalUpdateSpecificVersions to add.
         * @return This builder for chaining.
         */
        public Builder addOptionalUpdateSpecificVersions(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOptionalUpdateSpecificVersionsIsMutable();
            optionalUpdateSpecificVersions_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @param values The optionalUpdateSpecificVersions to add.
         * @return This builder for chaining.
         */
        public Builder addAllOptionalUpdateSpecificVersions(
                Iterable<String> values) {
            // Ensures ownership first, then lets the library helper append every value to the
            // private list.
            ensureOptionalUpdateSpecificVersionsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, optionalUpdateSpecificVersions_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearOptionalUpdateSpecificVersions() {
            optionalUpdateSpecificVersions_ =
                    LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string optional_update_specific_versions = 4;</code>
         * @param value The bytes of the optionalUpdateSpecificVersions to add.
         * @return This builder for chaining.
         */
        public Builder addOptionalUpdateSpecificVersionsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before the list is copied or changed.
            checkByteStringIsUtf8(value);
            ensureOptionalUpdateSpecificVersionsIsMutable();
            optionalUpdateSpecificVersions_.add(value);
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces this builder's unknown fields with the given set through the base class.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:redfin.search.protos.mobileconfig.AndroidAppUpdateConfig)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.mobileconfig.AndroidAppUpdateConfig)

    public static AndroidAppUpdateConfig getDefaultInstance() {
        // Same shared empty instance that newBuilder and the merge shortcut compare against by
        // identity.
        return DEFAULT_INSTANCE;
    }

    public static Parser<AndroidAppUpdateConfig> parser() {
        // Exposes the single PARSER, so external parsing follows the same stream-constructor path
        // as the static parseFrom methods.
        return PARSER;
    }

    @Override
    public Parser<AndroidAppUpdateConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public AndroidAppUpdateConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
