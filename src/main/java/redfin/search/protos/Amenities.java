/*
 * Holds one immutable record of a rental's amenities and converts it to and from the protobuf wire
 * format. The record has a rental id string, four repeated string lists and a repeated list of
 * InternetService messages. Reading goes through PARSER into the stream constructor, which fills
 * fields tag by tag and then freezes every list. Writing goes through writeTo, and
 * getSerializedSize computes the matching byte count and caches it. The nested Builder assembles
 * instances: it shares lists copy-on-write, tracked by bits in bitField0_, and buildPartial hands
 * them to a new message without copying. Inside the builder, the internet services list can switch
 * to a RepeatedFieldBuilderV3, and after that every access to that field goes through the field
 * builder.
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
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.Amenities}
 */
public final class Amenities extends GeneratedMessageV3 implements AmenitiesOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message made by the no-argument constructor. newBuilder, getDefaultInstance,
     * toBuilder and the early exit in Builder.mergeFrom all compare against or start from this one
     * object, so it must not be changed after creation.
     */
    private static final Amenities DEFAULT_INSTANCE = new Amenities();
    /**
     * <code>string rental_id = 1;</code>
     */
    public static final int RENTAL_ID_FIELD_NUMBER = 1;
    /**
     * <code>repeated string unit_amenities = 2;</code>
     */
    public static final int UNIT_AMENITIES_FIELD_NUMBER = 2;
    /**
     * <code>repeated string community_amenities = 3;</code>
     */
    public static final int COMMUNITY_AMENITIES_FIELD_NUMBER = 3;
    /**
     * <code>repeated string standardized_amenities = 4;</code>
     */
    public static final int STANDARDIZED_AMENITIES_FIELD_NUMBER = 4;
    /**
     * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
     */
    public static final int INTERNET_SERVICES_FIELD_NUMBER = 5;
    /**
     * <code>repeated string other_amenities = 6;</code>
     */
    public static final int OTHER_AMENITIES_FIELD_NUMBER = 6;
    /**
     * The single parser behind every static parseFrom overload and behind Builder.mergeFrom.
     * parsePartialFrom only runs the stream constructor, so no initialization check happens at
     * this level; parse errors surface as InvalidProtocolBufferException carrying the partly read
     * message.
     */
    private static final Parser<Amenities> PARSER = new AbstractParser<Amenities>() {
        @Override
        public Amenities parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Amenities(input, extensionRegistry);
        }
    };

    /**
     * Holds either a String or a UTF-8 ByteString. getRentalId and getRentalIdBytes swap it to
     * whichever form was last requested, and volatile makes the swapped reference visible to other
     * threads reading the same message.
     */
    private volatile Object rentalId_;
    /**
     * Once a constructor finishes, each list field holds either the shared
     * LazyStringArrayList.EMPTY or an unmodifiable view, so a finished message offers no way to
     * change its contents.
     */
    private LazyStringList unitAmenities_;
    private LazyStringList communityAmenities_;
    private LazyStringList standardizedAmenities_;
    private List<redfin.search.protos.InternetService> internetServices_;
    private LazyStringList otherAmenities_;

    // Use Amenities.newBuilder() to construct.
    private Amenities(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial, which assigns every field of the result right after
        // this call; the superclass takes what it needs from the builder.
        super(builder);
    }

    // Use Amenities.newBuilder() to construct.
    private Amenities() {
        // Defaults follow proto3: an empty id and empty lists. All of them are shared constants,
        // so the default instance, and any parsed message that lacks a field, allocate no list for
        // it.
        rentalId_ = "";
        unitAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        communityAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        standardizedAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        internetServices_ = Collections.emptyList();
        otherAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    private Amenities(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Start from the defaults so that fields absent from the input keep their empty values.
        this();
        // A null registry is rejected up front; nested InternetService parsing and unknown-field
        // handling both receive this registry.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags this message does not recognise are collected here and written back out by writeTo,
        // so such data survives a read and write unchanged.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        // One local bit per list field (0x01 unit, 0x02 community, 0x04 standardized, 0x08
        // internet services, 0x10 other). A set bit records that the list was replaced by a fresh
        // mutable one, so the shared empty constant is never added to.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, plus the wire type. readTag
                // returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2: field 1, length-delimited. readStringRequireUtf8 throws
                    // on invalid UTF-8. If the field appears twice, the later value overwrites the
                    // earlier one, so the last occurrence wins.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        rentalId_ = s;
                        break;
                    }
                    // 18 = (2 << 3) | 2. The first element allocates the list and sets bit 0x01;
                    // later elements append to it, so input order is kept.
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            unitAmenities_ =
                                    new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        unitAmenities_.add(s);
                        break;
                    }
                    // 26 = (3 << 3) | 2, the same pattern using bit 0x02.
                    case 26: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            communityAmenities_ =
                                    new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        communityAmenities_.add(s);
                        break;
                    }
                    // 34 = (4 << 3) | 2, the same pattern using bit 0x04.
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            standardizedAmenities_ =
                                    new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        standardizedAmenities_.add(s);
                        break;
                    }
                    // 42 = (5 << 3) | 2. Each occurrence is a length-delimited nested message,
                    // parsed with InternetService's parser and the same registry and appended in
                    // input order. Bit 0x08 guards the allocation.
                    case 42: {
                        if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                            internetServices_ =
                                    new ArrayList<redfin.search.protos.InternetService>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        internetServices_.add(
                                input.readMessage(redfin.search.protos.InternetService.parser(), extensionRegistry));
                        break;
                    }
                    // 50 = (6 << 3) | 2, the same string-list pattern using bit 0x10.
                    case 50: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                            otherAmenities_ =
                                    new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        otherAmenities_.add(s);
                        break;
                    }
                    // parseUnknownField stores the field and returns true. A false return, as for
                    // an end-group tag, stops the loop.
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
            // The partly filled message is attached to the exception so that callers such as
            // Builder.mergeFrom can keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Reported as an invalid buffer, so callers deal with one exception type that still
            // carries the partial message.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain IO failures are wrapped the same way, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, because on failure the partial message escapes
            // through the exception. Each list that was allocated is frozen, and untouched lists
            // stay as the shared empty constants.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                unitAmenities_ = unitAmenities_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                communityAmenities_ = communityAmenities_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000004) != 0)) {
                standardizedAmenities_ = standardizedAmenities_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000008) != 0)) {
                internetServices_ = Collections.unmodifiableList(internetServices_);
            }
            if (((mutable_bitField0_ & 0x00000010) != 0)) {
                otherAmenities_ = otherAmenities_.getUnmodifiableView();
            }
            // Unknown fields are built here, so even a partial message carries a consistent set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor supplied by AmenitiesOuterClass. hashCode mixes it in, and the reflective
     * field accessor table is tied to it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return redfin.search.protos.AmenitiesOuterClass.internal_static_redfin_search_protos_Amenities_descriptor;
    }

    /**
     * All byte-based overloads delegate to PARSER and throw InvalidProtocolBufferException on
     * malformed or truncated data; the registry variants pass the registry down to nested message
     * parsing.
     */
    public static Amenities parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Amenities parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Amenities parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Amenities parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Amenities parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Amenities parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream-based overloads use parseWithIOException, so a failure of the stream itself surfaces
     * as a plain IOException rather than being treated as a bad message.
     */
    public static Amenities parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Amenities parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form first reads a varint length prefix and then exactly that many bytes, so
     * several messages written one after another can be read back from one stream.
     */
    public static Amenities parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Amenities parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Amenities parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Amenities parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, whose toBuilder returns a bare Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype is merged into a fresh builder. Its lists are adopted rather than copied, and
     * copying happens only when the builder first changes them.
     */
    public static Builder newBuilder(Amenities prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Amenities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Amenities> parser() {
        return PARSER;
    }

    /**
     * Used when this message is edited as a child of another builder; the parent receives change
     * notices through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Reflection hook that returns a new empty message with the same defaults as DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new Amenities();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Binds the descriptor's fields to this class and to Builder on first use, which reflective
     * calls such as setField and clearField depend on.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return redfin.search.protos.AmenitiesOuterClass.internal_static_redfin_search_protos_Amenities_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Amenities.class, Builder.class);
    }

    /**
     * <code>string rental_id = 1;</code>
     */
    @Override
    public String getRentalId() {
        // Lazy conversion: a message parsed from bytes may hold a ByteString here. The first
        // request for a String decodes it as UTF-8 and caches the result, so later calls skip
        // decoding.
        Object ref = rentalId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rentalId_ = s;
            return s;
        }
    }

    /**
     * <code>string rental_id = 1;</code>
     */
    @Override
    public ByteString
    getRentalIdBytes() {
        // The reverse of getRentalId: the String is encoded once and the ByteString is cached,
        // after which writeTo and getSerializedSize use the bytes as they are.
        Object ref = rentalId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            rentalId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>repeated string unit_amenities = 2;</code>
     */
    @Override
    public ProtocolStringList
    getUnitAmenitiesList() {
        // Returns the stored list itself. It is always the shared empty constant or an
        // unmodifiable view, so callers cannot change the message through it.
        return unitAmenities_;
    }

    /**
     * <code>repeated string unit_amenities = 2;</code>
     */
    @Override
    public int getUnitAmenitiesCount() {
        return unitAmenities_.size();
    }

    /**
     * <code>repeated string unit_amenities = 2;</code>
     */
    @Override
    public String getUnitAmenities(int index) {
        return unitAmenities_.get(index);
    }

    /**
     * <code>repeated string unit_amenities = 2;</code>
     */
    @Override
    public ByteString
    getUnitAmenitiesBytes(int index) {
        // getByteString gives the element as UTF-8 bytes, converting from a String when needed. An
        // index outside 0 to count minus 1 throws, as for any list.
        return unitAmenities_.getByteString(index);
    }

    /**
     * <code>repeated string community_amenities = 3;</code>
     */
    @Override
    public ProtocolStringList
    getCommunityAmenitiesList() {
        // Same as the unit amenities accessors, backed by communityAmenities_.
        return communityAmenities_;
    }

    /**
     * <code>repeated string community_amenities = 3;</code>
     */
    @Override
    public int getCommunityAmenitiesCount() {
        return communityAmenities_.size();
    }

    /**
     * <code>repeated string community_amenities = 3;</code>
     */
    @Override
    public String getCommunityAmenities(int index) {
        return communityAmenities_.get(index);
    }

    /**
     * <code>repeated string community_amenities = 3;</code>
     */
    @Override
    public ByteString
    getCommunityAmenitiesBytes(int index) {
        return communityAmenities_.getByteString(index);
    }

    /**
     * <code>repeated string standardized_amenities = 4;</code>
     */
    @Override
    public ProtocolStringList
    getStandardizedAmenitiesList() {
        // Same pattern, backed by standardizedAmenities_.
        return standardizedAmenities_;
    }

    /**
     * <code>repeated string standardized_amenities = 4;</code>
     */
    @Override
    public int getStandardizedAmenitiesCount() {
        return standardizedAmenities_.size();
    }

    /**
     * <code>repeated string standardized_amenities = 4;</code>
     */
    @Override
    public String getStandardizedAmenities(int index) {
        return standardizedAmenities_.get(index);
    }

    /**
     * <code>repeated string standardized_amenities = 4;</code>
     */
    @Override
    public ByteString
    getStandardizedAmenitiesBytes(int index) {
        return standardizedAmenities_.getByteString(index);
    }

    /**
     * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
     */
    @Override
    public List<redfin.search.protos.InternetService> getInternetServicesList() {
        // Returns the frozen list directly; elements are built InternetService messages.
        return internetServices_;
    }

    /**
     * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
     */
    @Override
    public List<? extends InternetServiceOrBuilder>
    getInternetServicesOrBuilderList() {
        // The same list object is returned under the read-only interface type, which is possible
        // because InternetService is usable as InternetServiceOrBuilder.
        return internetServices_;
    }

    /**
     * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
     */
    @Override
    public int getInternetServicesCount() {
        return internetServices_.size();
    }

    /**
     * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
     */
    @Override
    public redfin.search.protos.InternetService getInternetServices(int index) {
        return internetServices_.get(index);
    }

    /**
     * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
     */
    @Override
    public InternetServiceOrBuilder getInternetServicesOrBuilder(
            int index) {
        return internetServices_.get(index);
    }

    /**
     * <code>repeated string other_amenities = 6;</code>
     */
    @Override
    public ProtocolStringList
    getOtherAmenitiesList() {
        // Same pattern as the other string lists, backed by otherAmenities_.
        return otherAmenities_;
    }

    /**
     * <code>repeated string other_amenities = 6;</code>
     */
    @Override
    public int getOtherAmenitiesCount() {
        return otherAmenities_.size();
    }

    /**
     * <code>repeated string other_amenities = 6;</code>
     */
    @Override
    public String getOtherAmenities(int index) {
        return otherAmenities_.get(index);
    }

    /**
     * <code>repeated string other_amenities = 6;</code>
     */
    @Override
    public ByteString
    getOtherAmenitiesBytes(int index) {
        return otherAmenities_.getByteString(index);
    }

    /**
     * Cache for the initialization check: -1 means not yet computed, 1 means the check passed.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field of this type has a required constraint, so the check passes at once and the
        // answer is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in field-number order, then the unknown fields. The bytes written must add
     * up to getSerializedSize, which follows the same order and skip rules.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Under proto3 a string equal to its default is left out, so an empty rental id writes
        // nothing and reads back as empty.
        if (!GeneratedMessageV3.isStringEmpty(rentalId_)) {
            GeneratedMessageV3.writeString(output, 1, rentalId_);
        }
        for (int i = 0; i < unitAmenities_.size(); i++) {
            // getRaw passes whichever form, String or ByteString, is stored, so no conversion is
            // forced. Empty strings inside repeated lists are still written, unlike the single
            // rental id.
            GeneratedMessageV3.writeString(output, 2, unitAmenities_.getRaw(i));
        }
        for (int i = 0; i < communityAmenities_.size(); i++) {
            GeneratedMessageV3.writeString(output, 3, communityAmenities_.getRaw(i));
        }
        for (int i = 0; i < standardizedAmenities_.size(); i++) {
            GeneratedMessageV3.writeString(output, 4, standardizedAmenities_.getRaw(i));
        }
        for (int i = 0; i < internetServices_.size(); i++) {
            // Each nested message is written with tag 42, a length prefix and then its own bytes.
            output.writeMessage(5, internetServices_.get(i));
        }
        for (int i = 0; i < otherAmenities_.size(); i++) {
            GeneratedMessageV3.writeString(output, 6, otherAmenities_.getRaw(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The message cannot change after construction, so the first
        // computed size stays valid for later calls.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(rentalId_)) {
            size += GeneratedMessageV3.computeStringSize(1, rentalId_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < unitAmenities_.size(); i++) {
                dataSize += computeStringSizeNoTag(unitAmenities_.getRaw(i));
            }
            size += dataSize;
            // Each element needs exactly one tag byte, because tags 18 to 50 are below 128 and
            // their varint fits in one byte. Example: ["Pool", "Gym"] gives data (1+4) + (1+3) =
            // 9, plus 2 tag bytes, for 11.
            size += 1 * getUnitAmenitiesList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < communityAmenities_.size(); i++) {
                dataSize += computeStringSizeNoTag(communityAmenities_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getCommunityAmenitiesList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < standardizedAmenities_.size(); i++) {
                dataSize += computeStringSizeNoTag(standardizedAmenities_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getStandardizedAmenitiesList().size();
        }
        // computeMessageSize includes the tag, the length prefix and the nested message's own
        // serialized size.
        for (int i = 0; i < internetServices_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, internetServices_.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < otherAmenities_.size(); i++) {
                dataSize += computeStringSizeNoTag(otherAmenities_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getOtherAmenitiesList().size();
        }
        // Unknown fields count too, because writeTo emits them last.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a rental id held as a String in one message
     * and as a ByteString in the other still compares equal. List order matters, and unknown
     * fields must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Amenities)) {
            // Objects of other types go to the superclass comparison.
            return super.equals(obj);
        }
        Amenities other = (Amenities) obj;

        if (!getRentalId()
                .equals(other.getRentalId())) return false;
        if (!getUnitAmenitiesList()
                .equals(other.getUnitAmenitiesList())) return false;
        if (!getCommunityAmenitiesList()
                .equals(other.getCommunityAmenitiesList())) return false;
        if (!getStandardizedAmenitiesList()
                .equals(other.getStandardizedAmenitiesList())) return false;
        if (!getInternetServicesList()
                .equals(other.getInternetServicesList())) return false;
        if (!getOtherAmenitiesList()
                .equals(other.getOtherAmenitiesList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that really is 0 is simply recomputed on each call,
        // which costs time but gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor first, then each field's number and value. The rental id is always
        // included, but a list is included only when it is non-empty, so an absent list and an
        // empty one hash the same, matching equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + RENTAL_ID_FIELD_NUMBER;
        hash = (53 * hash) + getRentalId().hashCode();
        if (getUnitAmenitiesCount() > 0) {
            hash = (37 * hash) + UNIT_AMENITIES_FIELD_NUMBER;
            hash = (53 * hash) + getUnitAmenitiesList().hashCode();
        }
        if (getCommunityAmenitiesCount() > 0) {
            hash = (37 * hash) + COMMUNITY_AMENITIES_FIELD_NUMBER;
            hash = (53 * hash) + getCommunityAmenitiesList().hashCode();
        }
        if (getStandardizedAmenitiesCount() > 0) {
            hash = (37 * hash) + STANDARDIZED_AMENITIES_FIELD_NUMBER;
            hash = (53 * hash) + getStandardizedAmenitiesList().hashCode();
        }
        if (getInternetServicesCount() > 0) {
            hash = (37 * hash) + INTERNET_SERVICES_FIELD_NUMBER;
            hash = (53 * hash) + getInternetServicesList().hashCode();
        }
        if (getOtherAmenitiesCount() > 0) {
            hash = (37 * hash) + OTHER_AMENITIES_FIELD_NUMBER;
            hash = (53 * hash) + getOtherAmenitiesList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance needs no merge, so it gets a bare Builder. Any other message is merged
     * into a fresh builder, which adopts its lists copy-on-write.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Parser<Amenities> getParserForType() {
        return PARSER;
    }

    @Override
    public Amenities getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code redfin.search.protos.Amenities}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AmenitiesOrBuilder {

        /**
         * Same descriptor as the message's, exposed on the builder for reflective use.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return redfin.search.protos.AmenitiesOuterClass.internal_static_redfin_search_protos_Amenities_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return redfin.search.protos.AmenitiesOuterClass.internal_static_redfin_search_protos_Amenities_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Amenities.class, Builder.class);
        }

        // Construct using redfin.search.protos.Amenities.newBuilder()
        private Builder() {
            // Both constructors give the global flag a chance to switch internet services to
            // field-builder mode at once.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent receives change notices from onChanged while this builder edits a nested
            // message.
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library-wide alwaysUseFieldBuilders flag is on, internet services are moved
         * into a RepeatedFieldBuilderV3 immediately instead of on first demand.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getInternetServicesFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. List bits are cleared because the lists point at the
         * shared empty constant again, so the next add copies first. If a field builder is active
         * for internet services, it is emptied in place rather than dropped.
         */
        @Override
        public Builder clear() {
            super.clear();
            rentalId_ = "";

            unitAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            communityAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            standardizedAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            if (internetServicesBuilder_ == null) {
                internetServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                internetServicesBuilder_.clear();
            }
            otherAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.AmenitiesOuterClass.internal_static_redfin_search_protos_Amenities_descriptor;
        }

        @Override
        public Amenities getDefaultInstanceForType() {
            return Amenities.getDefaultInstance();
        }

        /**
         * Builds and then checks. The message's isInitialized always returns true here, so build
         * behaves the same as buildPartial.
         */
        @Override
        public Amenities build() {
            Amenities result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Amenities buildPartial() {
            // Moves the builder's current lists into a new message without copying. Each list this
            // builder owns (bit set) is wrapped as unmodifiable and its bit cleared, so the
            // builder's next change copies it and the built message stays unchanged.
            Amenities result = new Amenities(this);
            result.rentalId_ = rentalId_;
            if (((bitField0_ & 0x00000001) != 0)) {
                unitAmenities_ = unitAmenities_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.unitAmenities_ = unitAmenities_;
            if (((bitField0_ & 0x00000002) != 0)) {
                communityAmenities_ = communityAmenities_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.communityAmenities_ = communityAmenities_;
            if (((bitField0_ & 0x00000004) != 0)) {
                standardizedAmenities_ = standardizedAmenities_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.standardizedAmenities_ = standardizedAmenities_;
            // In list mode the frozen list is shared as described above. In field-builder mode the
            // field builder produces an immutable list of built InternetService messages.
            if (internetServicesBuilder_ == null) {
                if (((bitField0_ & 0x00000008) != 0)) {
                    internetServices_ = Collections.unmodifiableList(internetServices_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.internetServices_ = internetServices_;
            } else {
                result.internetServices_ = internetServicesBuilder_.build();
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                otherAmenities_ = otherAmenities_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000010);
            }
            result.otherAmenities_ = otherAmenities_;
            // Notifies the builder machinery that a message was built from the current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Cloning is left entirely to the superclass; the override only narrows the return
            // type.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // These reflective overrides only narrow the return type to Builder for chaining; the
            // superclass does the work through the field accessor table.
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
            // Messages of this exact type take the typed merge below. Any other message is merged
            // reflectively by the superclass, field by matching field.
            if (other instanceof Amenities) {
                return mergeFrom((Amenities) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges using proto3 rules: a non-empty rental id replaces this one, and every list
         * appends the other message's elements after the existing ones. Example: a unit list ["A"]
         * merged with ["B", "C"] becomes ["A", "B", "C"].
         */
        public Builder mergeFrom(Amenities other) {
            // The default instance holds nothing to merge, so it returns at once.
            if (other == Amenities.getDefaultInstance()) return this;
            // An empty id in the other message counts as unset and leaves the current value in
            // place. The raw field is copied, so its String or ByteString form is kept.
            if (!other.getRentalId().isEmpty()) {
                rentalId_ = other.rentalId_;
                onChanged();
            }
            if (!other.unitAmenities_.isEmpty()) {
                // When this list is empty, the other message's immutable list is adopted as it is
                // and the ownership bit is cleared, so any later add here copies the list first
                // instead of changing shared data.
                if (unitAmenities_.isEmpty()) {
                    unitAmenities_ = other.unitAmenities_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Appending needs a list this builder owns, so a shared list is copied before
                    // addAll.
                    ensureUnitAmenitiesIsMutable();
                    unitAmenities_.addAll(other.unitAmenities_);
                }
                onChanged();
            }
            if (!other.communityAmenities_.isEmpty()) {
                if (communityAmenities_.isEmpty()) {
                    communityAmenities_ = other.communityAmenities_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureCommunityAmenitiesIsMutable();
                    communityAmenities_.addAll(other.communityAmenities_);
                }
                onChanged();
            }
            if (!other.standardizedAmenities_.isEmpty()) {
                if (standardizedAmenities_.isEmpty()) {
                    standardizedAmenities_ = other.standardizedAmenities_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ensureStandardizedAmenitiesIsMutable();
                    standardizedAmenities_.addAll(other.standardizedAmenities_);
                }
                onChanged();
            }
            // List mode follows the same adopt-or-append rule as the string lists.
            if (internetServicesBuilder_ == null) {
                if (!other.internetServices_.isEmpty()) {
                    if (internetServices_.isEmpty()) {
                        internetServices_ = other.internetServices_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureInternetServicesIsMutable();
                        internetServices_.addAll(other.internetServices_);
                    }
                    onChanged();
                }
            } else {
                // Field-builder mode: if the field builder is empty, it is disposed and the other
                // list is adopted directly, and a new field builder is created at once only under
                // alwaysUseFieldBuilders. Otherwise the other message's elements are appended
                // through the field builder.
                if (!other.internetServices_.isEmpty()) {
                    if (internetServicesBuilder_.isEmpty()) {
                        internetServicesBuilder_.dispose();
                        internetServicesBuilder_ = null;
                        internetServices_ = other.internetServices_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        internetServicesBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getInternetServicesFieldBuilder() : null;
                    } else {
                        internetServicesBuilder_.addAllMessages(other.internetServices_);
                    }
                }
            }
            if (!other.otherAmenities_.isEmpty()) {
                if (otherAmenities_.isEmpty()) {
                    otherAmenities_ = other.otherAmenities_;
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    ensureOtherAmenitiesIsMutable();
                    otherAmenities_.addAll(other.otherAmenities_);
                }
                onChanged();
            }
            // Unknown fields from the other message are merged as well, followed by one final
            // change notice.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Nothing in this type can be missing, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a temporary message and then merges it. On a parse error the partial message
         * is taken from the exception and merged in the finally block before the underlying
         * IOException is rethrown, so fields read before the error stay in this builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Amenities parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Amenities) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * One bit per list field, with the same layout as the parsing constructor. A set bit means
         * the list is this builder's own mutable copy. A clear bit means the list may be shared
         * (the empty constant, another message's list, or one already given to a built message)
         * and must be copied before it is changed.
         */
        private int bitField0_;

        /**
         * Holds a String or a ByteString, like the message field, and is converted lazily by the
         * two getters below.
         */
        private Object rentalId_ = "";

        /**
         * <code>string rental_id = 1;</code>
         */
        @Override
        public String getRentalId() {
            // Decodes a stored ByteString once and keeps the String for later calls.
            Object ref = rentalId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rentalId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string rental_id = 1;</code>
         */
        @Override
        public ByteString
        getRentalIdBytes() {
            // Encodes a stored String once and keeps the bytes, which buildPartial then passes to
            // the message.
            Object ref = rentalId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rentalId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string rental_id = 1;</code>
         */
        public Builder setRentalId(
                String value) {
            // Null is rejected; to reset the field, use clearRentalId.
            if (value == null) {
                throw new NullPointerException();
            }

            rentalId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string rental_id = 1;</code>
         */
        public Builder clearRentalId() {

            // Resets the id to the default instance's value, the empty string, which writeTo then
            // omits.
            rentalId_ = getDefaultInstance().getRentalId();
            onChanged();
            return this;
        }

        /**
         * <code>string rental_id = 1;</code>
         */
        public Builder setRentalIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with an exception, so the field only
            // ever holds text that decodes.
            checkByteStringIsUtf8(value);

            rentalId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty constant; bit 0x01 in bitField0_ says whether it has been
         * replaced by this builder's own copy.
         */
        private com.google.protobuf.LazyStringList unitAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: the first change after a share copies the list into a new
         * LazyStringArrayList and sets bit 0x01. Later changes reuse that copy until buildPartial
         * or clear drops the bit.
         */
        private void ensureUnitAmenitiesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                unitAmenities_ = new com.google.protobuf.LazyStringArrayList(unitAmenities_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        @Override
        public ProtocolStringList
        getUnitAmenitiesList() {
            // Returns a read-only view, so callers cannot change the list without going through
            // the ownership check.
            return unitAmenities_.getUnmodifiableView();
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        @Override
        public int getUnitAmenitiesCount() {
            return unitAmenities_.size();
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        @Override
        public String getUnitAmenities(int index) {
            return unitAmenities_.get(index);
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        @Override
        public ByteString
        getUnitAmenitiesBytes(int index) {
            return unitAmenities_.getByteString(index);
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        public Builder setUnitAmenities(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUnitAmenitiesIsMutable();
            // Replaces the element at index; an index outside the current size throws.
            unitAmenities_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        public Builder addUnitAmenities(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUnitAmenitiesIsMutable();
            // Appends at the end, so elements keep the order in which they were added.
            unitAmenities_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        public Builder addAllUnitAmenities(
                Iterable<String> values) {
            ensureUnitAmenitiesIsMutable();
            // AbstractMessageLite.Builder.addAll appends the values in iteration order into the
            // builder's own copy.
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, unitAmenities_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        public Builder clearUnitAmenities() {
            // Points back at the shared empty constant and clears the bit, so the next add
            // allocates a fresh list.
            unitAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string unit_amenities = 2;</code>
         */
        public Builder addUnitAmenitiesBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validated as UTF-8 before the list is touched, so a rejected value leaves the list
            // unchanged.
            checkByteStringIsUtf8(value);
            ensureUnitAmenitiesIsMutable();
            unitAmenities_.add(value);
            onChanged();
            return this;
        }

        /**
         * Same copy-on-write scheme as unit amenities, guarded by bit 0x02.
         */
        private com.google.protobuf.LazyStringList communityAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;

        /**
         * First change after sharing copies the list and sets bit 0x02.
         */
        private void ensureCommunityAmenitiesIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                communityAmenities_ = new com.google.protobuf.LazyStringArrayList(communityAmenities_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        @Override
        public ProtocolStringList
        getCommunityAmenitiesList() {
            // Read-only view, for the same reason as the unit amenities list.
            return communityAmenities_.getUnmodifiableView();
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        @Override
        public int getCommunityAmenitiesCount() {
            return communityAmenities_.size();
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        @Override
        public String getCommunityAmenities(int index) {
            return communityAmenities_.get(index);
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        @Override
        public ByteString
        getCommunityAmenitiesBytes(int index) {
            return communityAmenities_.getByteString(index);
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        public Builder setCommunityAmenities(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommunityAmenitiesIsMutable();
            // An index outside the current size throws.
            communityAmenities_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        public Builder addCommunityAmenities(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommunityAmenitiesIsMutable();
            communityAmenities_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        public Builder addAllCommunityAmenities(
                Iterable<String> values) {
            ensureCommunityAmenitiesIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, communityAmenities_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        public Builder clearCommunityAmenities() {
            // Back to the shared empty constant with bit 0x02 cleared.
            communityAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string community_amenities = 3;</code>
         */
        public Builder addCommunityAmenitiesBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before changing the list.
            checkByteStringIsUtf8(value);
            ensureCommunityAmenitiesIsMutable();
            communityAmenities_.add(value);
            onChanged();
            return this;
        }

        /**
         * Same copy-on-write scheme, guarded by bit 0x04.
         */
        private com.google.protobuf.LazyStringList standardizedAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;

        /**
         * First change after sharing copies the list and sets bit 0x04.
         */
        private void ensureStandardizedAmenitiesIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                standardizedAmenities_ = new com.google.protobuf.LazyStringArrayList(standardizedAmenities_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        @Override
        public ProtocolStringList
        getStandardizedAmenitiesList() {
            // Read-only view over the current list.
            return standardizedAmenities_.getUnmodifiableView();
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        @Override
        public int getStandardizedAmenitiesCount() {
            return standardizedAmenities_.size();
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        @Override
        public String getStandardizedAmenities(int index) {
            return standardizedAmenities_.get(index);
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        @Override
        public ByteString
        getStandardizedAmenitiesBytes(int index) {
            return standardizedAmenities_.getByteString(index);
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        public Builder setStandardizedAmenities(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStandardizedAmenitiesIsMutable();
            // An index outside the current size throws.
            standardizedAmenities_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        public Builder addStandardizedAmenities(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStandardizedAmenitiesIsMutable();
            standardizedAmenities_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        public Builder addAllStandardizedAmenities(
                Iterable<String> values) {
            ensureStandardizedAmenitiesIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, standardizedAmenities_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        public Builder clearStandardizedAmenities() {
            // Back to the shared empty constant with bit 0x04 cleared.
            standardizedAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string standardized_amenities = 4;</code>
         */
        public Builder addStandardizedAmenitiesBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before changing the list.
            checkByteStringIsUtf8(value);
            ensureStandardizedAmenitiesIsMutable();
            standardizedAmenities_.add(value);
            onChanged();
            return this;
        }

        /**
         * Used only while internetServicesBuilder_ is null. Once the field builder exists, this
         * field is set to null and every accessor below takes the builder branch instead.
         */
        private List<redfin.search.protos.InternetService> internetServices_ =
                Collections.emptyList();

        /**
         * Copy-on-write for list mode, guarded by bit 0x08, with the same rules as the string
         * lists.
         */
        private void ensureInternetServicesIsMutable() {
            if (!((bitField0_ & 0x00000008) != 0)) {
                internetServices_ = new ArrayList<redfin.search.protos.InternetService>(internetServices_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * Null until needed. When set, it owns the internet services elements and can hand out
         * editable builders for them.
         */
        private RepeatedFieldBuilderV3<
                redfin.search.protos.InternetService, redfin.search.protos.InternetService.Builder, InternetServiceOrBuilder> internetServicesBuilder_;

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        @Override
        public List<redfin.search.protos.InternetService> getInternetServicesList() {
            // List mode returns a read-only wrapper; builder mode returns the field builder's list
            // of messages, building any element whose builder is open.
            if (internetServicesBuilder_ == null) {
                return Collections.unmodifiableList(internetServices_);
            } else {
                return internetServicesBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        @Override
        public int getInternetServicesCount() {
            if (internetServicesBuilder_ == null) {
                return internetServices_.size();
            } else {
                return internetServicesBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        @Override
        public redfin.search.protos.InternetService getInternetServices(int index) {
            if (internetServicesBuilder_ == null) {
                return internetServices_.get(index);
            } else {
                return internetServicesBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder setInternetServices(
                int index, redfin.search.protos.InternetService value) {
            // In list mode null is rejected here; in builder mode the value goes straight to the
            // field builder, which takes over change notices.
            if (internetServicesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInternetServicesIsMutable();
                internetServices_.set(index, value);
                onChanged();
            } else {
                internetServicesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder setInternetServices(
                int index, redfin.search.protos.InternetService.Builder builderForValue) {
            // builderForValue is built right away, so later edits to that builder do not reach the
            // stored element.
            if (internetServicesBuilder_ == null) {
                ensureInternetServicesIsMutable();
                internetServices_.set(index, builderForValue.build());
                onChanged();
            } else {
                internetServicesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder addInternetServices(redfin.search.protos.InternetService value) {
            if (internetServicesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInternetServicesIsMutable();
                internetServices_.add(value);
                onChanged();
            } else {
                internetServicesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder addInternetServices(
                int index, redfin.search.protos.InternetService value) {
            if (internetServicesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInternetServicesIsMutable();
                // Inserts at index and shifts later elements up by one. Example: inserting at 0
                // into [X, Y] gives [new, X, Y].
                internetServices_.add(index, value);
                onChanged();
            } else {
                internetServicesBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder addInternetServices(
                redfin.search.protos.InternetService.Builder builderForValue) {
            if (internetServicesBuilder_ == null) {
                ensureInternetServicesIsMutable();
                internetServices_.add(builderForValue.build());
                onChanged();
            } else {
                internetServicesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder addInternetServices(
                int index, redfin.search.protos.InternetService.Builder builderForValue) {
            if (internetServicesBuilder_ == null) {
                ensureInternetServicesIsMutable();
                internetServices_.add(index, builderForValue.build());
                onChanged();
            } else {
                internetServicesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder addAllInternetServices(
                Iterable<? extends redfin.search.protos.InternetService> values) {
            // Appends every element of values in order, in whichever mode is active.
            if (internetServicesBuilder_ == null) {
                ensureInternetServicesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, internetServices_);
                onChanged();
            } else {
                internetServicesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder clearInternetServices() {
            // List mode drops back to the shared empty list and clears bit 0x08; builder mode
            // empties the field builder and keeps it.
            if (internetServicesBuilder_ == null) {
                internetServices_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                internetServicesBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public Builder removeInternetServices(int index) {
            // Removes the element at index and shifts later ones down by one; an index outside the
            // list throws.
            if (internetServicesBuilder_ == null) {
                ensureInternetServicesIsMutable();
                internetServices_.remove(index);
                onChanged();
            } else {
                internetServicesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public redfin.search.protos.InternetService.Builder getInternetServicesBuilder(
                int index) {
            // Switches the field to field-builder mode if it is not already in it, so that edits
            // made through the returned builder appear in the next built message.
            return getInternetServicesFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        @Override
        public InternetServiceOrBuilder getInternetServicesOrBuilder(
                int index) {
            // Builder mode can return a live element builder instead of a built message, so the
            // result reflects edits not yet built.
            if (internetServicesBuilder_ == null) {
                return internetServices_.get(index);
            } else {
                return internetServicesBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        @Override
        public List<? extends InternetServiceOrBuilder>
        getInternetServicesOrBuilderList() {
            // Builder mode gives a mix of messages and open builders; list mode gives a read-only
            // wrapper.
            if (internetServicesBuilder_ != null) {
                return internetServicesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(internetServices_);
            }
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public redfin.search.protos.InternetService.Builder addInternetServicesBuilder() {
            // Appends a new element builder that starts from the default InternetService, which
            // also switches the field to builder mode.
            return getInternetServicesFieldBuilder().addBuilder(
                    redfin.search.protos.InternetService.getDefaultInstance());
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public redfin.search.protos.InternetService.Builder addInternetServicesBuilder(
                int index) {
            // Inserts a default-based element builder at index, shifting later elements.
            return getInternetServicesFieldBuilder().addBuilder(
                    index, redfin.search.protos.InternetService.getDefaultInstance());
        }

        /**
         * <code>repeated .redfin.search.protos.InternetService internet_services = 5;</code>
         */
        public List<redfin.search.protos.InternetService.Builder>
        getInternetServicesBuilderList() {
            // Forces builder mode and exposes one builder per element.
            return getInternetServicesFieldBuilder().getBuilderList();
        }

        /**
         * Creates the field builder once, passing it the current list, whether that list is this
         * builder's own (bit 0x08), the parent for change notices and the clean state. The plain
         * list field is then set to null so it cannot be used alongside the field builder.
         */
        private RepeatedFieldBuilderV3<
                redfin.search.protos.InternetService, redfin.search.protos.InternetService.Builder, InternetServiceOrBuilder>
        getInternetServicesFieldBuilder() {
            if (internetServicesBuilder_ == null) {
                internetServicesBuilder_ = new RepeatedFieldBuilderV3<
                        redfin.search.protos.InternetService, redfin.search.protos.InternetService.Builder, InternetServiceOrBuilder>(
                        internetServices_,
                        ((bitField0_ & 0x00000008) != 0),
                        getParentForChildren(),
                        isClean());
                internetServices_ = null;
            }
            return internetServicesBuilder_;
        }

        /**
         * Same copy-on-write scheme as the other string lists, guarded by bit 0x10.
         */
        private com.google.protobuf.LazyStringList otherAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;

        /**
         * Both unknown-field overrides only narrow the return type; the superclass stores or
         * merges the set.
         */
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

        /**
         * First change after sharing copies the list and sets bit 0x10.
         */
        private void ensureOtherAmenitiesIsMutable() {
            if (!((bitField0_ & 0x00000010) != 0)) {
                otherAmenities_ = new com.google.protobuf.LazyStringArrayList(otherAmenities_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        @Override
        public ProtocolStringList
        getOtherAmenitiesList() {
            // Read-only view, so changes must go through the methods below.
            return otherAmenities_.getUnmodifiableView();
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        @Override
        public int getOtherAmenitiesCount() {
            return otherAmenities_.size();
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        @Override
        public String getOtherAmenities(int index) {
            return otherAmenities_.get(index);
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        @Override
        public ByteString
        getOtherAmenitiesBytes(int index) {
            return otherAmenities_.getByteString(index);
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        public Builder setOtherAmenities(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOtherAmenitiesIsMutable();
            // An index outside the current size throws.
            otherAmenities_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        public Builder addOtherAmenities(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOtherAmenitiesIsMutable();
            otherAmenities_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        public Builder addAllOtherAmenities(
                Iterable<String> values) {
            ensureOtherAmenitiesIsMutable();
            // Appends the values in iteration order to the builder's own copy.
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, otherAmenities_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        public Builder clearOtherAmenities() {
            // Back to the shared empty constant with bit 0x10 cleared, so the next add allocates.
            otherAmenities_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string other_amenities = 6;</code>
         */
        public Builder addOtherAmenitiesBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before changing the list; the ByteString is then stored as it
            // is and decoded only when read as a String.
            checkByteStringIsUtf8(value);
            ensureOtherAmenitiesIsMutable();
            otherAmenities_.add(value);
            onChanged();
            return this;
        }
    }
}
