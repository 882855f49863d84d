/*
 * Holds four repeated lists of nested messages and converts them to and from the protobuf wire
 * format. Field 1 holds Int32Value wrapper entries, and fields 2, 3 and 4 each hold ProtoHome
 * entries. Parsing goes through PARSER into the private stream constructor, which collects each
 * field into its own list and freezes the lists at the end. writeTo and getSerializedSize walk the
 * same four lists in field-number order and then the retained unknown fields. The nested Builder
 * keeps each field either as a plain list, with a bit in bitField0_ that says whether the builder
 * owns a private copy, or as a RepeatedFieldBuilderV3 that replaces the list. buildPartial passes
 * whichever form exists to a new immutable message, and DEFAULT_INSTANCE, whose four lists are
 * empty, seeds newBuilder.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.NearbyRentalsCategories}
 */
public final class NearbyRentalsCategories extends
        GeneratedMessageV3 implements
        NearbyRentalsCategoriesOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use NearbyRentalsCategories.newBuilder() to construct.
    private NearbyRentalsCategories(GeneratedMessageV3.Builder<?> builder) {
        // The builder's list fields are not copied here. buildPartial assigns all four list fields
        // on the new object immediately after this call returns, so the object must not be read
        // before that.
        super(builder);
    }
    private NearbyRentalsCategories() {
        // All four fields start as the shared immutable empty list, so no getter ever sees null
        // and every count starts at zero. The stream constructor calls this first, so a field that
        // never appears in the input stays empty.
        order_ = java.util.Collections.emptyList();
        petFriendlyRentals_ = java.util.Collections.emptyList();
        hasInUnitLaundryRentals_ = java.util.Collections.emptyList();
        hasParkingRentals_ = java.util.Collections.emptyList();
    }

    @SuppressWarnings({"unused"})
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // The library's reflective instantiation hook gets a fresh message with four empty lists.
        // The parameter is only there to select this signature and is never read.
        return new NearbyRentalsCategories();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds tags that the parse loop had no case for. writeTo emits them again after the known
        // fields, so data this class does not model survives a parse and reserialize round trip.
        return this.unknownFields;
    }
    private NearbyRentalsCategories(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Delegating to the no-arg constructor first gives every field a non-null empty list. The
        // bits in mutable_bitField0_ then record which of those lists the loop has replaced with
        // its own ArrayList.
        this();
        // The registry is checked before any byte is read, so a null registry fails fast and
        // consumes nothing from the stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Local ownership bits, one per field: 0x1 for order, 0x2 for pet-friendly rentals, 0x4
        // for in-unit laundry rentals and 0x8 for parking rentals. A set bit means the field now
        // holds a private ArrayList that may be appended to, and the finally block below wraps it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs (field number << 3) | wire type, and readTag returns 0 at the end of
                // input. Length-delimited messages use wire type 2, so field 1 arrives as 1<<3|2 =
                // 10, field 2 as 18, field 3 as 26 and field 4 as 34, which are the case labels
                // below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The first occurrence of field 1 swaps the shared empty list for a new
                        // ArrayList. Each later occurrence appends, so repeated entries accumulate
                        // in wire order. Allocating on every tag would keep only the last entry.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            order_ = new java.util.ArrayList<Int32Value>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        order_.add(
                                input.readMessage(Int32Value.parser(), extensionRegistry));
                        break;
                    }
                    // Fields 2, 3 and 4 follow the same pattern as field 1, each with its own
                    // ownership bit, and parse with ProtoHome's parser. Entries of the three
                    // fields may be interleaved on the wire, and each list keeps its own arrival
                    // order.
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            petFriendlyRentals_ = new java.util.ArrayList<ProtoHome>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        petFriendlyRentals_.add(
                                input.readMessage(ProtoHome.parser(), extensionRegistry));
                        break;
                    }
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            hasInUnitLaundryRentals_ = new java.util.ArrayList<ProtoHome>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        hasInUnitLaundryRentals_.add(
                                input.readMessage(ProtoHome.parser(), extensionRegistry));
                        break;
                    }
                    case 34: {
                        if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                            hasParkingRentals_ = new java.util.ArrayList<ProtoHome>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        hasParkingRentals_.add(
                                input.readMessage(ProtoHome.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Any other tag is stored in the unknown-field builder. parseUnknownField
                        // returns false for an end-group tag, and that ends this message's loop in
                        // the same way as tag 0.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception. Builder.mergeFrom reads it
            // back with getUnfinishedMessage and merges whatever was parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // A nested message that reports missing required data surfaces as the same checked
            // parse exception type, with the partial message attached.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure from the underlying source is wrapped so that all three failure
            // paths throw InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure alike. Even the partial message
            // attached to an exception has read-only lists, and a field whose bit was never set
            // keeps the shared empty list, which is already immutable.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                order_ = java.util.Collections.unmodifiableList(order_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                petFriendlyRentals_ = java.util.Collections.unmodifiableList(petFriendlyRentals_);
            }
            if (((mutable_bitField0_ & 0x00000004) != 0)) {
                hasInUnitLaundryRentals_ = java.util.Collections.unmodifiableList(hasInUnitLaundryRentals_);
            }
            if (((mutable_bitField0_ & 0x00000008) != 0)) {
                hasParkingRentals_ = java.util.Collections.unmodifiableList(hasParkingRentals_);
            }
            // Unknown fields are frozen together with the lists, so the finished message is fully
            // immutable from this point on.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor holds this type's field metadata. It drives reflective access and is also
        // mixed into hashCode.
        return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyRentalsCategories_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this message class and its Builder on first use. The
        // reflective setField and getField paths go through it.
        return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyRentalsCategories_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NearbyRentalsCategories.class, NearbyRentalsCategories.Builder.class);
    }

    /**
     * Matches the tag 10 case in the parse loop and the first writeMessage call in writeTo.
     * hashCode mixes it in whenever the list is non-empty.
     */
    public static final int ORDER_FIELD_NUMBER = 1;
    /**
     * Never null. It holds either the shared empty list or an unmodifiable list produced by
     * parsing or by the Builder.
     */
    private List<Int32Value> order_;
    /**
     * <code>repeated .google.protobuf.Int32Value order = 1;</code>
     */
    @Override
    public List<Int32Value> getOrderList() {
        // Returns the internal list itself without copying. For a parsed message that list is an
        // unmodifiable wrapper, so callers cannot change it.
        return order_;
    }
    /**
     * <code>repeated .google.protobuf.Int32Value order = 1;</code>
     */
    @Override
    public List<? extends Int32ValueOrBuilder>
    getOrderOrBuilderList() {
        // The same list serves as the read-only view, because every Int32Value is also an
        // Int32ValueOrBuilder.
        return order_;
    }
    /**
     * <code>repeated .google.protobuf.Int32Value order = 1;</code>
     */
    @Override
    public int getOrderCount() {
        return order_.size();
    }
    /**
     * <code>repeated .google.protobuf.Int32Value order = 1;</code>
     */
    @Override
    public Int32Value getOrder(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to getOrderCount() - 1.
        return order_.get(index);
    }
    /**
     * <code>repeated .google.protobuf.Int32Value order = 1;</code>
     */
    @Override
    public Int32ValueOrBuilder getOrderOrBuilder(
            int index) {
        return order_.get(index);
    }

    /**
     * Field 2 is read from tag 18 and written second in writeTo.
     */
    public static final int PET_FRIENDLY_RENTALS_FIELD_NUMBER = 2;
    /**
     * Never null. It holds the shared empty list until a parse or a build assigns a filled list.
     */
    private List<ProtoHome> petFriendlyRentals_;
    /**
     * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
     */
    @Override
    public List<ProtoHome> getPetFriendlyRentalsList() {
        // Direct reference to the internal list, which is read-only for parsed messages.
        return petFriendlyRentals_;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
     */
    @Override
    public List<? extends ProtoHomeOrBuilder>
    getPetFriendlyRentalsOrBuilderList() {
        // The list doubles as its OrBuilder view, because each ProtoHome implements
        // ProtoHomeOrBuilder.
        return petFriendlyRentals_;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
     */
    @Override
    public int getPetFriendlyRentalsCount() {
        return petFriendlyRentals_.size();
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
     */
    @Override
    public ProtoHome getPetFriendlyRentals(int index) {
        // Index bounds are enforced by the list, so an index equal to the count throws.
        return petFriendlyRentals_.get(index);
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
     */
    @Override
    public ProtoHomeOrBuilder getPetFriendlyRentalsOrBuilder(
            int index) {
        return petFriendlyRentals_.get(index);
    }

    /**
     * Field 3 is read from tag 26 and written third in writeTo.
     */
    public static final int HAS_IN_UNIT_LAUNDRY_RENTALS_FIELD_NUMBER = 3;
    /**
     * Never null, and it follows the same empty-or-frozen rule as the other lists.
     */
    private List<ProtoHome> hasInUnitLaundryRentals_;
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
     */
    @Override
    public List<ProtoHome> getHasInUnitLaundryRentalsList() {
        // Returns the stored list itself rather than a copy.
        return hasInUnitLaundryRentals_;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
     */
    @Override
    public List<? extends ProtoHomeOrBuilder>
    getHasInUnitLaundryRentalsOrBuilderList() {
        return hasInUnitLaundryRentals_;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
     */
    @Override
    public int getHasInUnitLaundryRentalsCount() {
        return hasInUnitLaundryRentals_.size();
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
     */
    @Override
    public ProtoHome getHasInUnitLaundryRentals(int index) {
        // Index bounds are checked by the list itself.
        return hasInUnitLaundryRentals_.get(index);
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
     */
    @Override
    public ProtoHomeOrBuilder getHasInUnitLaundryRentalsOrBuilder(
            int index) {
        return hasInUnitLaundryRentals_.get(index);
    }

    /**
     * Field 4 is read from tag 34 and written last among the known fields.
     */
    public static final int HAS_PARKING_RENTALS_FIELD_NUMBER = 4;
    /**
     * Never null, and it follows the same empty-or-frozen rule as the other lists.
     */
    private List<ProtoHome> hasParkingRentals_;
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
     */
    @Override
    public List<ProtoHome> getHasParkingRentalsList() {
        // Returns the stored list itself rather than a copy.
        return hasParkingRentals_;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
     */
    @Override
    public List<? extends ProtoHomeOrBuilder>
    getHasParkingRentalsOrBuilderList() {
        return hasParkingRentals_;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
     */
    @Override
    public int getHasParkingRentalsCount() {
        return hasParkingRentals_.size();
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
     */
    @Override
    public ProtoHome getHasParkingRentals(int index) {
        // Index bounds are checked by the list itself.
        return hasParkingRentals_.get(index);
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
     */
    @Override
    public ProtoHomeOrBuilder getHasParkingRentalsOrBuilder(
            int index) {
        return hasParkingRentals_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false. Only the
     * value 1 is ever stored, so after the first call the method returns from the first branch.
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

        // None of the four fields is required and the nested entries are not inspected, so the
        // first call records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in number order: every field 1 entry, then fields 2, 3 and 4, each
        // entry as its own length-delimited record. This must visit the same entries as
        // getSerializedSize, because the cached size is trusted by callers sizing the output.
        for (int i = 0; i < order_.size(); i++) {
            output.writeMessage(1, order_.get(i));
        }
        for (int i = 0; i < petFriendlyRentals_.size(); i++) {
            output.writeMessage(2, petFriendlyRentals_.get(i));
        }
        for (int i = 0; i < hasInUnitLaundryRentals_.size(); i++) {
            output.writeMessage(3, hasInUnitLaundryRentals_.get(i));
        }
        for (int i = 0; i < hasParkingRentals_.size(); i++) {
            output.writeMessage(4, hasParkingRentals_.get(i));
        }
        // Unknown fields are appended after the known ones, so data kept from parsing is written
        // back out.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The result is cached because the message cannot change after
        // construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < order_.size(); i++) {
            // computeMessageSize adds the tag size, a varint length prefix and the nested size. An
            // Int32Value holding 5 encodes as 2 bytes (tag 0x08, value 5), so its entry here costs
            // 1 tag byte + 1 length byte + 2 bytes = 4 bytes. A value of 0 encodes as 0 bytes and
            // costs 2.
            size += CodedOutputStream
                    .computeMessageSize(1, order_.get(i));
        }
        for (int i = 0; i < petFriendlyRentals_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, petFriendlyRentals_.get(i));
        }
        for (int i = 0; i < hasInUnitLaundryRentals_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, hasInUnitLaundryRentals_.get(i));
        }
        for (int i = 0; i < hasParkingRentals_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, hasParkingRentals_.get(i));
        }
        // The retained unknown fields count toward the total because writeTo emits them.
        size += unknownFields.getSerializedSize();
        // Later calls, including the ones writeTo makes on nested messages, reuse this cached
        // value.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut, which also makes DEFAULT_INSTANCE compare equal to itself without
        // walking the lists.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NearbyRentalsCategories)) {
            // An object of another type is handed to the superclass comparison instead of being
            // rejected outright.
            return super.equals(obj);
        }
        NearbyRentalsCategories other = (NearbyRentalsCategories) obj;

        // List equality is element by element in order, so the same entries in a different order
        // make the messages unequal. Two empty lists compare equal whatever instances they are.
        if (!getOrderList()
                .equals(other.getOrderList())) {
            return false;
        }
        if (!getPetFriendlyRentalsList()
                .equals(other.getPetFriendlyRentalsList())) {
            return false;
        }
        if (!getHasInUnitLaundryRentalsList()
                .equals(other.getHasInUnitLaundryRentalsList())) {
            return false;
        }
        if (!getHasParkingRentalsList()
                .equals(other.getHasParkingRentalsList())) {
            return false;
        }
        // Unrecognised data must also match, so two messages with identical known fields but
        // different unknown fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that really works out to 0 is recomputed on every call,
        // with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and mixes in the descriptor. Each non-empty list then adds its field
        // number times 37 and its list hash times 53. An empty field adds nothing, which keeps the
        // hash consistent with equals, where empty lists are all equal.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getOrderCount() > 0) {
            hash = (37 * hash) + ORDER_FIELD_NUMBER;
            hash = (53 * hash) + getOrderList().hashCode();
        }
        if (getPetFriendlyRentalsCount() > 0) {
            hash = (37 * hash) + PET_FRIENDLY_RENTALS_FIELD_NUMBER;
            hash = (53 * hash) + getPetFriendlyRentalsList().hashCode();
        }
        if (getHasInUnitLaundryRentalsCount() > 0) {
            hash = (37 * hash) + HAS_IN_UNIT_LAUNDRY_RENTALS_FIELD_NUMBER;
            hash = (53 * hash) + getHasInUnitLaundryRentalsList().hashCode();
        }
        if (getHasParkingRentalsCount() > 0) {
            hash = (37 * hash) + HAS_PARKING_RENTALS_FIELD_NUMBER;
            hash = (53 * hash) + getHasParkingRentalsList().hashCode();
        }
        // Unknown fields are mixed in last, matching their role in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NearbyRentalsCategories parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-source overload hands off to PARSER, which runs the stream constructor.
        // Malformed input throws InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static NearbyRentalsCategories parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed through to nested message parsing.
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NearbyRentalsCategories parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Parses an immutable byte string with the same rules as the buffer overloads.
        return PARSER.parseFrom(data);
    }
    public static NearbyRentalsCategories parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NearbyRentalsCategories parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Parses the whole array as one message, so trailing bytes are read as further fields.
        return PARSER.parseFrom(data);
    }
    public static NearbyRentalsCategories parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NearbyRentalsCategories parseFrom(InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, which rethrows an underlying
        // IOException as itself rather than as a parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static NearbyRentalsCategories parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static NearbyRentalsCategories parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can sit one after another on one stream. A stream already at its end yields null rather
        // than an exception.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static NearbyRentalsCategories parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Delimited form with a registry, with the same length-prefix and end-of-stream behaviour
        // as the overload above.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static NearbyRentalsCategories parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from the coded stream until its end or an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static NearbyRentalsCategories parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Called by the library's generic code that needs an empty builder of this type.
        return newBuilder();
    }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the default-instance branch below, so this returns an
        // empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NearbyRentalsCategories prototype) {
        // Starts from an empty builder and merges the prototype. Its lists are adopted by
        // reference and copied only when the builder first changes them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would add nothing, so that case skips mergeFrom entirely.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent receives change notifications when this message is edited as a nested field
        // of another builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.NearbyRentalsCategories}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NearbyRentalsCategoriesOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the same descriptor as the message class, so message and builder describe
            // identical fields.
            return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyRentalsCategories_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same accessor table as the message, ensured against both classes, for reflective
            // edits made through the builder.
            return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyRentalsCategories_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NearbyRentalsCategories.class, NearbyRentalsCategories.Builder.class);
        }

        // Construct using redfin.search.protos.NearbyRentalsCategories.newBuilder()
        private Builder() {
            // A builder with no parent, used by newBuilder and toBuilder.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent gets notified through onChanged whenever this builder is modified.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the library forces field builders, all four are created up front. Each one then
            // replaces its plain list, and that list field becomes null.
            if (NearbyRentalsCategories.alwaysUseFieldBuilders) {
                getOrderFieldBuilder();
                getPetFriendlyRentalsFieldBuilder();
                getHasInUnitLaundryRentalsFieldBuilder();
                getHasParkingRentalsFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // The superclass clears unknown fields. Each field either drops back to the shared
            // empty list with its ownership bit cleared, or, if a field builder exists, is cleared
            // in place, because in that mode the plain list is null.
            super.clear();
            if (orderBuilder_ == null) {
                order_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                orderBuilder_.clear();
            }
            if (petFriendlyRentalsBuilder_ == null) {
                petFriendlyRentals_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                petFriendlyRentalsBuilder_.clear();
            }
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                hasInUnitLaundryRentals_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                hasInUnitLaundryRentalsBuilder_.clear();
            }
            if (hasParkingRentalsBuilder_ == null) {
                hasParkingRentals_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                hasParkingRentalsBuilder_.clear();
            }
            // Returns this builder, so clear can be chained with later edits.
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyRentalsCategories_descriptor;
        }

        @Override
        public NearbyRentalsCategories getDefaultInstanceForType() {
            // Returns the shared empty message.
            return NearbyRentalsCategories.getDefaultInstance();
        }

        @Override
        public NearbyRentalsCategories build() {
            // The message's isInitialized always reports true, so for this type build never throws
            // and returns exactly what buildPartial produced.
            NearbyRentalsCategories result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NearbyRentalsCategories buildPartial() {
            // For each field the result receives either the plain list or the field builder's
            // built list. An owned list is wrapped unmodifiable and its bit cleared, so the next
            // edit copies instead of changing the list now shared with the result. Example: add
            // two entries, call buildPartial, then add a third. ensureOrderIsMutable sees the bit
            // clear and copies, so the built message keeps two entries.
            NearbyRentalsCategories result = new NearbyRentalsCategories(this);
            if (orderBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    order_ = java.util.Collections.unmodifiableList(order_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.order_ = order_;
            } else {
                // The field builder produces the list of built entries itself.
                result.order_ = orderBuilder_.build();
            }
            // Same hand-off as field 1, using ownership bit 0x2.
            if (petFriendlyRentalsBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    petFriendlyRentals_ = java.util.Collections.unmodifiableList(petFriendlyRentals_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.petFriendlyRentals_ = petFriendlyRentals_;
            } else {
                result.petFriendlyRentals_ = petFriendlyRentalsBuilder_.build();
            }
            // Same hand-off, using ownership bit 0x4.
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    hasInUnitLaundryRentals_ = java.util.Collections.unmodifiableList(hasInUnitLaundryRentals_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.hasInUnitLaundryRentals_ = hasInUnitLaundryRentals_;
            } else {
                result.hasInUnitLaundryRentals_ = hasInUnitLaundryRentalsBuilder_.build();
            }
            // Same hand-off, using ownership bit 0x8.
            if (hasParkingRentalsBuilder_ == null) {
                if (((bitField0_ & 0x00000008) != 0)) {
                    hasParkingRentals_ = java.util.Collections.unmodifiableList(hasParkingRentals_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.hasParkingRentals_ = hasParkingRentals_;
            } else {
                result.hasParkingRentals_ = hasParkingRentalsBuilder_.build();
            }
            // Tells the library the builder has been built, so a later edit notifies a parent
            // builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This override and the ones below delegate unchanged to the superclass. They only
            // narrow the return type to this Builder, so calls can be chained.
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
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
            // A message of this exact type takes the field-by-field merge below. Any other Message
            // goes through the superclass's reflective merge.
            if (other instanceof NearbyRentalsCategories) {
                return mergeFrom((NearbyRentalsCategories)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(
                NearbyRentalsCategories other) {
            // The default instance holds only empty lists and no unknown fields, so merging it
            // changes nothing and skips onChanged.
            if (other == NearbyRentalsCategories.getDefaultInstance()) {
                return this;
            }
            // In plain-list mode an empty local list simply adopts the other message's list by
            // reference, with the ownership bit cleared, so no copy happens until the next edit.
            // Otherwise the list is made private and the entries are appended. Example: local [a]
            // merged with [b, c] copies [a], then appends to get [a, b, c].
            if (orderBuilder_ == null) {
                if (!other.order_.isEmpty()) {
                    if (order_.isEmpty()) {
                        // Sharing is sound because the other message's list is read-only and the
                        // cleared bit forces a copy before any write.
                        order_ = other.order_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureOrderIsMutable();
                        order_.addAll(other.order_);
                    }
                    onChanged();
                }
            } else {
                // In field-builder mode an empty builder is discarded and the field returns to
                // plain-list mode, adopting the other list by reference. A field builder is
                // recreated only when the library forces field builders. A non-empty builder
                // appends the other entries instead.
                if (!other.order_.isEmpty()) {
                    if (orderBuilder_.isEmpty()) {
                        orderBuilder_.dispose();
                        orderBuilder_ = null;
                        order_ = other.order_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        orderBuilder_ =
                                NearbyRentalsCategories.alwaysUseFieldBuilders ?
                                        getOrderFieldBuilder() : null;
                    } else {
                        orderBuilder_.addAllMessages(other.order_);
                    }
                }
            }
            // Field 2 is merged with the same two-mode logic, using bit 0x2.
            if (petFriendlyRentalsBuilder_ == null) {
                if (!other.petFriendlyRentals_.isEmpty()) {
                    if (petFriendlyRentals_.isEmpty()) {
                        petFriendlyRentals_ = other.petFriendlyRentals_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensurePetFriendlyRentalsIsMutable();
                        petFriendlyRentals_.addAll(other.petFriendlyRentals_);
                    }
                    onChanged();
                }
            } else {
                if (!other.petFriendlyRentals_.isEmpty()) {
                    if (petFriendlyRentalsBuilder_.isEmpty()) {
                        petFriendlyRentalsBuilder_.dispose();
                        petFriendlyRentalsBuilder_ = null;
                        petFriendlyRentals_ = other.petFriendlyRentals_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        petFriendlyRentalsBuilder_ =
                                NearbyRentalsCategories.alwaysUseFieldBuilders ?
                                        getPetFriendlyRentalsFieldBuilder() : null;
                    } else {
                        petFriendlyRentalsBuilder_.addAllMessages(other.petFriendlyRentals_);
                    }
                }
            }
            // Field 3 is merged with the same two-mode logic, using bit 0x4.
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                if (!other.hasInUnitLaundryRentals_.isEmpty()) {
                    if (hasInUnitLaundryRentals_.isEmpty()) {
                        hasInUnitLaundryRentals_ = other.hasInUnitLaundryRentals_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureHasInUnitLaundryRentalsIsMutable();
                        hasInUnitLaundryRentals_.addAll(other.hasInUnitLaundryRentals_);
                    }
                    onChanged();
                }
            } else {
                if (!other.hasInUnitLaundryRentals_.isEmpty()) {
                    if (hasInUnitLaundryRentalsBuilder_.isEmpty()) {
                        hasInUnitLaundryRentalsBuilder_.dispose();
                        hasInUnitLaundryRentalsBuilder_ = null;
                        hasInUnitLaundryRentals_ = other.hasInUnitLaundryRentals_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        hasInUnitLaundryRentalsBuilder_ =
                                NearbyRentalsCategories.alwaysUseFieldBuilders ?
                                        getHasInUnitLaundryRentalsFieldBuilder() : null;
                    } else {
                        hasInUnitLaundryRentalsBuilder_.addAllMessages(other.hasInUnitLaundryRentals_);
                    }
                }
            }
            // Field 4 is merged with the same two-mode logic, using bit 0x8.
            if (hasParkingRentalsBuilder_ == null) {
                if (!other.hasParkingRentals_.isEmpty()) {
                    if (hasParkingRentals_.isEmpty()) {
                        hasParkingRentals_ = other.hasParkingRentals_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureHasParkingRentalsIsMutable();
                        hasParkingRentals_.addAll(other.hasParkingRentals_);
                    }
                    onChanged();
                }
            } else {
                if (!other.hasParkingRentals_.isEmpty()) {
                    if (hasParkingRentalsBuilder_.isEmpty()) {
                        hasParkingRentalsBuilder_.dispose();
                        hasParkingRentalsBuilder_ = null;
                        hasParkingRentals_ = other.hasParkingRentals_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        hasParkingRentalsBuilder_ =
                                NearbyRentalsCategories.alwaysUseFieldBuilders ?
                                        getHasParkingRentalsFieldBuilder() : null;
                    } else {
                        hasParkingRentalsBuilder_.addAllMessages(other.hasParkingRentals_);
                    }
                }
            }
            // Unknown fields from the other message are merged too. The final onChanged runs even
            // when every list was empty.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The stream is parsed into a separate message first. If parsing fails, the catch
            // pulls out the partial message, and the finally block still merges it before the
            // exception leaves. Entries read before a truncation therefore stay in this builder.
            NearbyRentalsCategories parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NearbyRentalsCategories) e.getUnfinishedMessage();
                // If the parse error wraps an IOException, that exception is rethrown directly.
                // Otherwise the parse error itself is thrown.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Ownership bits, with the same layout as in parsing: 0x1 order, 0x2 pet-friendly, 0x4
         * laundry, 0x8 parking. A set bit means the plain list is a private ArrayList this builder
         * may mutate. A clear bit means the list may be the shared empty list or another message's
         * list.
         */
        private int bitField0_;

        /**
         * Storage for field 1 until getOrderFieldBuilder runs. After that it is null and every
         * access goes through orderBuilder_.
         */
        private List<Int32Value> order_ =
                java.util.Collections.emptyList();
        /**
         * Copy-on-write: the first edit after construction, a merge or a build copies the current
         * list into a new ArrayList and claims ownership. Later edits then mutate that copy
         * directly.
         */
        private void ensureOrderIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                order_ = new java.util.ArrayList<Int32Value>(order_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until nested builders are requested. Once set, it is the only store for field 1,
         * and the plain list is null.
         */
        private RepeatedFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> orderBuilder_;

        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public List<Int32Value> getOrderList() {
            if (orderBuilder_ == null) {
                // The view is read-only, so callers cannot edit the list around the ownership bit
                // and the copy-on-write rule.
                return java.util.Collections.unmodifiableList(order_);
            } else {
                return orderBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public int getOrderCount() {
            if (orderBuilder_ == null) {
                // Reads the count from whichever store is active.
                return order_.size();
            } else {
                return orderBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Int32Value getOrder(int index) {
            if (orderBuilder_ == null) {
                // Index bounds are enforced by the list or by the field builder.
                return order_.get(index);
            } else {
                return orderBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder setOrder(
                int index, Int32Value value) {
            if (orderBuilder_ == null) {
                // In plain-list mode a null value is rejected before anything is copied. In the
                // other branch the value is handed to the field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOrderIsMutable();
                // The list is made private first and only then replaced, so a list shared with a
                // built message is never altered. An out-of-range index still throws after the
                // copy.
                order_.set(index, value);
                onChanged();
            } else {
                orderBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder setOrder(
                int index, Int32Value.Builder builderForValue) {
            if (orderBuilder_ == null) {
                ensureOrderIsMutable();
                // The builder is built at call time, so later changes to builderForValue do not
                // reach this entry.
                order_.set(index, builderForValue.build());
                onChanged();
            } else {
                orderBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder addOrder(Int32Value value) {
            if (orderBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOrderIsMutable();
                // Appends at the end, after copying the list if it was shared.
                order_.add(value);
                onChanged();
            } else {
                orderBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder addOrder(
                int index, Int32Value value) {
            if (orderBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOrderIsMutable();
                // The index may equal the current count, which appends. Larger values throw.
                order_.add(index, value);
                onChanged();
            } else {
                orderBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder addOrder(
                Int32Value.Builder builderForValue) {
            if (orderBuilder_ == null) {
                ensureOrderIsMutable();
                // Snapshots the passed builder before appending it.
                order_.add(builderForValue.build());
                onChanged();
            } else {
                orderBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder addOrder(
                int index, Int32Value.Builder builderForValue) {
            if (orderBuilder_ == null) {
                ensureOrderIsMutable();
                // Inserts a built snapshot at the index, shifting later entries right.
                order_.add(index, builderForValue.build());
                onChanged();
            } else {
                orderBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder addAllOrder(
                Iterable<? extends Int32Value> values) {
            if (orderBuilder_ == null) {
                ensureOrderIsMutable();
                // The library helper appends every element of values in iteration order to the now
                // private list.
                AbstractMessageLite.Builder.addAll(
                        values, order_);
                onChanged();
            } else {
                // In field-builder mode the entries are appended through the field builder.
                orderBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder clearOrder() {
            if (orderBuilder_ == null) {
                // The field is reset to the shared empty list rather than cleared in place,
                // because the current list may be shared with a built message.
                order_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                orderBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Builder removeOrder(int index) {
            if (orderBuilder_ == null) {
                ensureOrderIsMutable();
                // Removes after the copy-on-write step and shifts later entries left. An
                // out-of-range index throws.
                order_.remove(index);
                onChanged();
            } else {
                orderBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Int32Value.Builder getOrderBuilder(
                int index) {
            // Forces field-builder mode, so from this call on the plain list is null. Edits made
            // through the returned builder show up in the next build.
            return getOrderFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        @Override
        public Int32ValueOrBuilder getOrderOrBuilder(
                int index) {
            if (orderBuilder_ == null) {
                // Returns the stored message in plain-list mode, or a live view from the field
                // builder.
                return order_.get(index);  } else {
                return orderBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        @Override
        public List<? extends Int32ValueOrBuilder>
        getOrderOrBuilderList() {
            if (orderBuilder_ != null) {
                // In field-builder mode the view reflects pending nested edits.
                return orderBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(order_);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Int32Value.Builder addOrderBuilder() {
            // Appends a default entry and returns its builder, which also switches the field to
            // field-builder mode.
            return getOrderFieldBuilder().addBuilder(
                    Int32Value.getDefaultInstance());
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public Int32Value.Builder addOrderBuilder(
                int index) {
            // Inserts a default entry at the index and returns its builder for editing.
            return getOrderFieldBuilder().addBuilder(
                    index, Int32Value.getDefaultInstance());
        }
        /**
         * <code>repeated .google.protobuf.Int32Value order = 1;</code>
         */
        public List<Int32Value.Builder>
        getOrderBuilderList() {
            // Returns the live nested builders, which switches the field to field-builder mode.
            return getOrderFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getOrderFieldBuilder() {
            if (orderBuilder_ == null) {
                // The field builder takes over the current list together with the ownership flag,
                // so it knows whether it may mutate that list or must copy it first. order_ is
                // then nulled so only one store is live. The parent and clean state carry change
                // notifications through to enclosing builders.
                orderBuilder_ = new RepeatedFieldBuilderV3<
                        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        order_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                order_ = null;
            }
            return orderBuilder_;
        }

        /**
         * Plain storage for field 2 until getPetFriendlyRentalsFieldBuilder nulls it.
         */
        private List<ProtoHome> petFriendlyRentals_ =
                java.util.Collections.emptyList();
        /**
         * Copy-on-write for field 2, guarded by bit 0x2.
         */
        private void ensurePetFriendlyRentalsIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                petFriendlyRentals_ = new java.util.ArrayList<ProtoHome>(petFriendlyRentals_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Null until nested builders are requested for field 2. Once set, it is the only store for
         * the field.
         */
        private RepeatedFieldBuilderV3<
                ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> petFriendlyRentalsBuilder_;

        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public List<ProtoHome> getPetFriendlyRentalsList() {
            if (petFriendlyRentalsBuilder_ == null) {
                // Read-only view, so callers cannot bypass the copy-on-write rule.
                return java.util.Collections.unmodifiableList(petFriendlyRentals_);
            } else {
                return petFriendlyRentalsBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public int getPetFriendlyRentalsCount() {
            if (petFriendlyRentalsBuilder_ == null) {
                // Count from whichever store is active.
                return petFriendlyRentals_.size();
            } else {
                return petFriendlyRentalsBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public ProtoHome getPetFriendlyRentals(int index) {
            if (petFriendlyRentalsBuilder_ == null) {
                // Index bounds are enforced by the active store.
                return petFriendlyRentals_.get(index);
            } else {
                return petFriendlyRentalsBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder setPetFriendlyRentals(
                int index, ProtoHome value) {
            if (petFriendlyRentalsBuilder_ == null) {
                // Null is rejected only on the plain-list path, before the list is copied.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePetFriendlyRentalsIsMutable();
                // The copy precedes the replacement, so a list shared with a built message stays
                // unchanged.
                petFriendlyRentals_.set(index, value);
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder setPetFriendlyRentals(
                int index, ProtoHome.Builder builderForValue) {
            if (petFriendlyRentalsBuilder_ == null) {
                ensurePetFriendlyRentalsIsMutable();
                // The passed builder is snapshotted at call time.
                petFriendlyRentals_.set(index, builderForValue.build());
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder addPetFriendlyRentals(ProtoHome value) {
            if (petFriendlyRentalsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePetFriendlyRentalsIsMutable();
                // Appends after the copy-on-write step.
                petFriendlyRentals_.add(value);
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder addPetFriendlyRentals(
                int index, ProtoHome value) {
            if (petFriendlyRentalsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePetFriendlyRentalsIsMutable();
                // The index may equal the count, which appends. Larger values throw.
                petFriendlyRentals_.add(index, value);
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder addPetFriendlyRentals(
                ProtoHome.Builder builderForValue) {
            if (petFriendlyRentalsBuilder_ == null) {
                ensurePetFriendlyRentalsIsMutable();
                // Appends a built snapshot of the builder.
                petFriendlyRentals_.add(builderForValue.build());
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder addPetFriendlyRentals(
                int index, ProtoHome.Builder builderForValue) {
            if (petFriendlyRentalsBuilder_ == null) {
                ensurePetFriendlyRentalsIsMutable();
                // Inserts a built snapshot at the given index.
                petFriendlyRentals_.add(index, builderForValue.build());
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder addAllPetFriendlyRentals(
                Iterable<? extends ProtoHome> values) {
            if (petFriendlyRentalsBuilder_ == null) {
                ensurePetFriendlyRentalsIsMutable();
                // Appends every element in iteration order to the private list.
                AbstractMessageLite.Builder.addAll(
                        values, petFriendlyRentals_);
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder clearPetFriendlyRentals() {
            if (petFriendlyRentalsBuilder_ == null) {
                // Resets to the shared empty list rather than clearing in place, since the list
                // may be shared.
                petFriendlyRentals_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public Builder removePetFriendlyRentals(int index) {
            if (petFriendlyRentalsBuilder_ == null) {
                ensurePetFriendlyRentalsIsMutable();
                // Copies first, then removes and shifts later entries left.
                petFriendlyRentals_.remove(index);
                onChanged();
            } else {
                petFriendlyRentalsBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public ProtoHome.Builder getPetFriendlyRentalsBuilder(
                int index) {
            // Switches field 2 to field-builder mode and returns the editable nested builder at
            // the index.
            return getPetFriendlyRentalsFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        @Override
        public ProtoHomeOrBuilder getPetFriendlyRentalsOrBuilder(
                int index) {
            if (petFriendlyRentalsBuilder_ == null) {
                // Plain entry, or a live view in field-builder mode.
                return petFriendlyRentals_.get(index);  } else {
                return petFriendlyRentalsBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        @Override
        public List<? extends ProtoHomeOrBuilder>
        getPetFriendlyRentalsOrBuilderList() {
            if (petFriendlyRentalsBuilder_ != null) {
                // The live view includes pending nested edits.
                return petFriendlyRentalsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(petFriendlyRentals_);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public ProtoHome.Builder addPetFriendlyRentalsBuilder() {
            // Appends a default ProtoHome and returns its builder, switching the field to
            // field-builder mode.
            return getPetFriendlyRentalsFieldBuilder().addBuilder(
                    ProtoHome.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public ProtoHome.Builder addPetFriendlyRentalsBuilder(
                int index) {
            // Inserts a default ProtoHome at the index and returns its builder.
            return getPetFriendlyRentalsFieldBuilder().addBuilder(
                    index, ProtoHome.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome pet_friendly_rentals = 2;</code>
         */
        public List<ProtoHome.Builder>
        getPetFriendlyRentalsBuilderList() {
            // The live nested builders for field 2.
            return getPetFriendlyRentalsFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>
        getPetFriendlyRentalsFieldBuilder() {
            if (petFriendlyRentalsBuilder_ == null) {
                // Hands the list and ownership bit 0x2 to the new field builder, then nulls the
                // plain list so only one store stays live.
                petFriendlyRentalsBuilder_ = new RepeatedFieldBuilderV3<
                        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>(
                        petFriendlyRentals_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                petFriendlyRentals_ = null;
            }
            return petFriendlyRentalsBuilder_;
        }

        /**
         * Plain storage for field 3 until its field builder is created.
         */
        private List<ProtoHome> hasInUnitLaundryRentals_ =
                java.util.Collections.emptyList();
        /**
         * Copy-on-write for field 3, guarded by bit 0x4.
         */
        private void ensureHasInUnitLaundryRentalsIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                hasInUnitLaundryRentals_ = new java.util.ArrayList<ProtoHome>(hasInUnitLaundryRentals_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Null until nested builders are requested for field 3.
         */
        private RepeatedFieldBuilderV3<
                ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> hasInUnitLaundryRentalsBuilder_;

        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public List<ProtoHome> getHasInUnitLaundryRentalsList() {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                // Read-only view of the plain list.
                return java.util.Collections.unmodifiableList(hasInUnitLaundryRentals_);
            } else {
                return hasInUnitLaundryRentalsBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public int getHasInUnitLaundryRentalsCount() {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                // Count from the active store.
                return hasInUnitLaundryRentals_.size();
            } else {
                return hasInUnitLaundryRentalsBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public ProtoHome getHasInUnitLaundryRentals(int index) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                // Index bounds are enforced by the active store.
                return hasInUnitLaundryRentals_.get(index);
            } else {
                return hasInUnitLaundryRentalsBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder setHasInUnitLaundryRentals(
                int index, ProtoHome value) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                // Null is rejected before the list is copied.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHasInUnitLaundryRentalsIsMutable();
                // The list is made private before the replacement.
                hasInUnitLaundryRentals_.set(index, value);
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder setHasInUnitLaundryRentals(
                int index, ProtoHome.Builder builderForValue) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                ensureHasInUnitLaundryRentalsIsMutable();
                // Snapshot of the passed builder.
                hasInUnitLaundryRentals_.set(index, builderForValue.build());
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder addHasInUnitLaundryRentals(ProtoHome value) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHasInUnitLaundryRentalsIsMutable();
                // Appends after the copy-on-write step.
                hasInUnitLaundryRentals_.add(value);
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder addHasInUnitLaundryRentals(
                int index, ProtoHome value) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHasInUnitLaundryRentalsIsMutable();
                // The index may equal the count, which appends.
                hasInUnitLaundryRentals_.add(index, value);
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder addHasInUnitLaundryRentals(
                ProtoHome.Builder builderForValue) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                ensureHasInUnitLaundryRentalsIsMutable();
                // Appends a built snapshot.
                hasInUnitLaundryRentals_.add(builderForValue.build());
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder addHasInUnitLaundryRentals(
                int index, ProtoHome.Builder builderForValue) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                ensureHasInUnitLaundryRentalsIsMutable();
                // Inserts a built snapshot at the index.
                hasInUnitLaundryRentals_.add(index, builderForValue.build());
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder addAllHasInUnitLaundryRentals(
                Iterable<? extends ProtoHome> values) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                ensureHasInUnitLaundryRentalsIsMutable();
                // Appends every element in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, hasInUnitLaundryRentals_);
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder clearHasInUnitLaundryRentals() {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                // Resets to the shared empty list, leaving any shared list untouched.
                hasInUnitLaundryRentals_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public Builder removeHasInUnitLaundryRentals(int index) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                ensureHasInUnitLaundryRentalsIsMutable();
                // Copies first, then removes the entry.
                hasInUnitLaundryRentals_.remove(index);
                onChanged();
            } else {
                hasInUnitLaundryRentalsBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public ProtoHome.Builder getHasInUnitLaundryRentalsBuilder(
                int index) {
            // Switches field 3 to field-builder mode and returns the nested builder at the index.
            return getHasInUnitLaundryRentalsFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        @Override
        public ProtoHomeOrBuilder getHasInUnitLaundryRentalsOrBuilder(
                int index) {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                // Plain entry, or a live view in field-builder mode.
                return hasInUnitLaundryRentals_.get(index);  } else {
                return hasInUnitLaundryRentalsBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        @Override
        public List<? extends ProtoHomeOrBuilder>
        getHasInUnitLaundryRentalsOrBuilderList() {
            if (hasInUnitLaundryRentalsBuilder_ != null) {
                // The live view includes pending nested edits.
                return hasInUnitLaundryRentalsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(hasInUnitLaundryRentals_);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public ProtoHome.Builder addHasInUnitLaundryRentalsBuilder() {
            // Appends a default entry and returns its builder.
            return getHasInUnitLaundryRentalsFieldBuilder().addBuilder(
                    ProtoHome.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public ProtoHome.Builder addHasInUnitLaundryRentalsBuilder(
                int index) {
            // Inserts a default entry at the index and returns its builder.
            return getHasInUnitLaundryRentalsFieldBuilder().addBuilder(
                    index, ProtoHome.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_in_unit_laundry_rentals = 3;</code>
         */
        public List<ProtoHome.Builder>
        getHasInUnitLaundryRentalsBuilderList() {
            // The live nested builders for field 3.
            return getHasInUnitLaundryRentalsFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>
        getHasInUnitLaundryRentalsFieldBuilder() {
            if (hasInUnitLaundryRentalsBuilder_ == null) {
                // Hands the list and ownership bit 0x4 to the field builder, then nulls the plain
                // list.
                hasInUnitLaundryRentalsBuilder_ = new RepeatedFieldBuilderV3<
                        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>(
                        hasInUnitLaundryRentals_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                hasInUnitLaundryRentals_ = null;
            }
            return hasInUnitLaundryRentalsBuilder_;
        }

        /**
         * Plain storage for field 4 until its field builder is created.
         */
        private List<ProtoHome> hasParkingRentals_ =
                java.util.Collections.emptyList();
        /**
         * Copy-on-write for field 4, guarded by bit 0x8.
         */
        private void ensureHasParkingRentalsIsMutable() {
            if (!((bitField0_ & 0x00000008) != 0)) {
                hasParkingRentals_ = new java.util.ArrayList<ProtoHome>(hasParkingRentals_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * Null until nested builders are requested for field 4.
         */
        private RepeatedFieldBuilderV3<
                ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> hasParkingRentalsBuilder_;

        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public List<ProtoHome> getHasParkingRentalsList() {
            if (hasParkingRentalsBuilder_ == null) {
                // Read-only view of the plain list.
                return java.util.Collections.unmodifiableList(hasParkingRentals_);
            } else {
                return hasParkingRentalsBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public int getHasParkingRentalsCount() {
            if (hasParkingRentalsBuilder_ == null) {
                // Count from the active store.
                return hasParkingRentals_.size();
            } else {
                return hasParkingRentalsBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public ProtoHome getHasParkingRentals(int index) {
            if (hasParkingRentalsBuilder_ == null) {
                // Index bounds are enforced by the active store.
                return hasParkingRentals_.get(index);
            } else {
                return hasParkingRentalsBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder setHasParkingRentals(
                int index, ProtoHome value) {
            if (hasParkingRentalsBuilder_ == null) {
                // Null is rejected before the list is copied.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHasParkingRentalsIsMutable();
                // The list is made private before the replacement.
                hasParkingRentals_.set(index, value);
                onChanged();
            } else {
                hasParkingRentalsBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder setHasParkingRentals(
                int index, ProtoHome.Builder builderForValue) {
            if (hasParkingRentalsBuilder_ == null) {
                ensureHasParkingRentalsIsMutable();
                // Snapshot of the passed builder.
                hasParkingRentals_.set(index, builderForValue.build());
                onChanged();
            } else {
                hasParkingRentalsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder addHasParkingRentals(ProtoHome value) {
            if (hasParkingRentalsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHasParkingRentalsIsMutable();
                // Appends after the copy-on-write step.
                hasParkingRentals_.add(value);
                onChanged();
            } else {
                hasParkingRentalsBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder addHasParkingRentals(
                int index, ProtoHome value) {
            if (hasParkingRentalsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHasParkingRentalsIsMutable();
                // The index may equal the count, which appends.
                hasParkingRentals_.add(index, value);
                onChanged();
            } else {
                hasParkingRentalsBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder addHasParkingRentals(
                ProtoHome.Builder builderForValue) {
            if (hasParkingRentalsBuilder_ == null) {
                ensureHasParkingRentalsIsMutable();
                // Appends a built snapshot.
                hasParkingRentals_.add(builderForValue.build());
                onChanged();
            } else {
                hasParkingRentalsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder addHasParkingRentals(
                int index, ProtoHome.Builder builderForValue) {
            if (hasParkingRentalsBuilder_ == null) {
                ensureHasParkingRentalsIsMutable();
                // Inserts a built snapshot at the index.
                hasParkingRentals_.add(index, builderForValue.build());
                onChanged();
            } else {
                hasParkingRentalsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder addAllHasParkingRentals(
                Iterable<? extends ProtoHome> values) {
            if (hasParkingRentalsBuilder_ == null) {
                ensureHasParkingRentalsIsMutable();
                // Appends every element in iteration order.
                AbstractMessageLite.Builder.addAll(
                        values, hasParkingRentals_);
                onChanged();
            } else {
                hasParkingRentalsBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder clearHasParkingRentals() {
            if (hasParkingRentalsBuilder_ == null) {
                // Resets to the shared empty list, leaving any shared list untouched.
                hasParkingRentals_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                hasParkingRentalsBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public Builder removeHasParkingRentals(int index) {
            if (hasParkingRentalsBuilder_ == null) {
                ensureHasParkingRentalsIsMutable();
                // Copies first, then removes the entry.
                hasParkingRentals_.remove(index);
                onChanged();
            } else {
                hasParkingRentalsBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public ProtoHome.Builder getHasParkingRentalsBuilder(
                int index) {
            // Switches field 4 to field-builder mode and returns the nested builder at the index.
            return getHasParkingRentalsFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        @Override
        public ProtoHomeOrBuilder getHasParkingRentalsOrBuilder(
                int index) {
            if (hasParkingRentalsBuilder_ == null) {
                // Plain entry, or a live view in field-builder mode.
                return hasParkingRentals_.get(index);  } else {
                return hasParkingRentalsBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        @Override
        public List<? extends ProtoHomeOrBuilder>
        getHasParkingRentalsOrBuilderList() {
            if (hasParkingRentalsBuilder_ != null) {
                // The live view includes pending nested edits.
                return hasParkingRentalsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(hasParkingRentals_);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public ProtoHome.Builder addHasParkingRentalsBuilder() {
            // Appends a default entry and returns its builder.
            return getHasParkingRentalsFieldBuilder().addBuilder(
                    ProtoHome.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public ProtoHome.Builder addHasParkingRentalsBuilder(
                int index) {
            // Inserts a default entry at the index and returns its builder.
            return getHasParkingRentalsFieldBuilder().addBuilder(
                    index, ProtoHome.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.ProtoHome has_parking_rentals = 4;</code>
         */
        public List<ProtoHome.Builder>
        getHasParkingRentalsBuilderList() {
            // The live nested builders for field 4.
            return getHasParkingRentalsFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>
        getHasParkingRentalsFieldBuilder() {
            if (hasParkingRentalsBuilder_ == null) {
                // Hands the list and ownership bit 0x8 to the field builder, then nulls the plain
                // list.
                hasParkingRentalsBuilder_ = new RepeatedFieldBuilderV3<
                        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>(
                        hasParkingRentals_,
                        ((bitField0_ & 0x00000008) != 0),
                        getParentForChildren(),
                        isClean());
                hasParkingRentals_ = null;
            }
            return hasParkingRentalsBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces, rather than merges, the unknown fields that buildPartial carries into the
            // message.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with those already held. Builder.mergeFrom uses
            // this for another message's unrecognised data.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The shared empty message. toBuilder, mergeFrom and getDefaultInstanceForType compare against
     * it or return it.
     */
    private static final NearbyRentalsCategories DEFAULT_INSTANCE;
    static {
        // Built with the no-arg constructor, so all four lists are the shared empty list.
        DEFAULT_INSTANCE = new NearbyRentalsCategories();
    }

    public static NearbyRentalsCategories getDefaultInstance() {
        // The same instance on every call, which lets callers compare against it by identity.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NearbyRentalsCategories>
            PARSER = new AbstractParser<NearbyRentalsCategories>() {
        @Override
        public NearbyRentalsCategories parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor, which freezes the
            // lists even when it fails partway.
            return new NearbyRentalsCategories(input, extensionRegistry);
        }
    };

    public static Parser<NearbyRentalsCategories> parser() {
        // Exposes the shared parser, for example for callers that read these messages nested
        // inside others.
        return PARSER;
    }

    @Override
    public Parser<NearbyRentalsCategories> getParserForType() {
        // Same parser as parser(), reached through an instance.
        return PARSER;
    }

    @Override
    public NearbyRentalsCategories getDefaultInstanceForType() {
        // Returns the shared empty message, as the Builder's getDefaultInstanceForType does.
        return DEFAULT_INSTANCE;
    }

}
