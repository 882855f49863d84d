/*
 * Represents one unit record as an immutable protocol buffer message with thirteen singular
 * message fields and three repeated message lists; each singular field is a StringValue,
 * Int32Value or Timestamp, so absence differs from zero or empty. Bytes enter through the static
 * parseFrom overloads and PARSER, which call the private stream constructor. writeTo and
 * getSerializedSize walk the same sixteen fields in number order to produce bytes. The nested
 * Builder holds each field either as a plain value or inside a lazily created field builder, and
 * buildPartial copies whichever form is active into a new Unit. Repeated lists are shared
 * copy-on-write, tracked by bit flags.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Once constructed, an instance never changes. Only the private constructors and
 * Builder.buildPartial assign fields, and buildPartial does so before the object escapes. Because
 * of this, getSerializedSize, hashCode and isInitialized can cache their results in memo fields
 * and return the cached value on every later call.
 */
public final class Unit extends GeneratedMessageV3 implements UnitOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use Unit.newBuilder() to construct.
    private Unit(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not taken here. The superclass keeps the builder's unknown fields, and
        // Builder.buildPartial assigns every declared field onto the new object right after this
        // call returns.
        super(builder);
    }

    /**
     * All three lists start as the shared immutable empty list, so getters, counts, writeTo and
     * equals never see null. Singular fields stay null, which the has methods read as absent.
     * DEFAULT_INSTANCE and newInstance both start from this state, and the stream constructor runs
     * it first.
     */
    private Unit() {
        specificAmenities_ = Collections.emptyList();
        availablePhotos_ = Collections.emptyList();
        deals_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Called by the library when it needs a blank message of this type. The
        // UnusedPrivateParameter argument only limits who can call the method, so its value is
        // ignored.
        return new Unit();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds every field read from the wire whose tag matched none of the sixteen cases in the
        // stream constructor. writeTo appends it after the known fields, and equals and hashCode
        // include it, so bytes from a newer schema survive a parse and rewrite.
        return this.unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 at end of input, or until parseUnknownField meets an
     * end-group tag. Each tag is (fieldNumber << 3) | wireType. All sixteen fields are
     * length-delimited messages with wire type 2, so the cases run 10, 18, 26 and so on up to 130.
     * An empty input therefore yields a message with every field absent and every list empty.
     * Fields may arrive in any order.
     */
    private Unit(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Every nested readMessage receives this registry, so a null registry is rejected before
        // any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Local bits 0x1, 0x2 and 0x4 record whether specificAmenities_, availablePhotos_ and
        // deals_ have been swapped for a fresh ArrayList during this parse. Until a bit is set,
        // its field still holds the shared empty list from this(), which must not be added to. The
        // finally block wraps only the lists whose bit is set.
        int mutable_bitField0_ = 0;
        // Unmatched fields accumulate in this local builder. The finally block freezes them into
        // this.unknownFields, whether parsing ends normally or by exception.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, unit_id: (1 << 3) | 2 = 10. If the field occurs twice, the earlier
                    // value is turned into a builder and the newly read value is merged into it.
                    // This follows the protocol buffer rule that repeated occurrences of a
                    // singular message field merge rather than replace. buildPartial is used so
                    // the merge runs no initialization check.
                    case 10: {
                        StringValue.Builder subBuilder = null;
                        if (unitId_ != null) {
                            subBuilder = unitId_.toBuilder();
                        }
                        unitId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(unitId_);
                            unitId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 2, bedrooms: (2 << 3) | 2 = 18. Under proto3 merge rules, a second
                    // occurrence holding 0 leaves an earlier 3 in place, while a second occurrence
                    // holding 4 replaces it.
                    case 18: {
                        Int32Value.Builder subBuilder = null;
                        if (bedrooms_ != null) {
                            subBuilder = bedrooms_.toBuilder();
                        }
                        bedrooms_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(bedrooms_);
                            bedrooms_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 3, date_available: (3 << 3) | 2 = 26. When two Timestamps arrive,
                    // seconds and nanos merge separately. An earlier seconds 100, nanos 5 followed
                    // by seconds 0, nanos 7 ends as seconds 100, nanos 7.
                    case 26: {
                        Timestamp.Builder subBuilder = null;
                        if (dateAvailable_ != null) {
                            subBuilder = dateAvailable_.toBuilder();
                        }
                        dateAvailable_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(dateAvailable_);
                            dateAvailable_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 4, deposit: 34. From here to status the cases step by 8, because each
                    // higher field number adds 1 << 3 while wire type 2 stays in the low three
                    // bits.
                    case 34: {
                        Int32Value.Builder subBuilder = null;
                        if (deposit_ != null) {
                            subBuilder = deposit_.toBuilder();
                        }
                        deposit_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(deposit_);
                            deposit_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 5, deposit_currency: (5 << 3) | 2 = 42. It is read as a StringValue
                    // and merged on repeat in the same way as unit_id.
                    case 42: {
                        StringValue.Builder subBuilder = null;
                        if (depositCurrency_ != null) {
                            subBuilder = depositCurrency_.toBuilder();
                        }
                        depositCurrency_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(depositCurrency_);
                            depositCurrency_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 6, floor: 50. No range check is applied, so negative or very large
                    // int32 values are stored exactly as decoded.
                    case 50: {
                        Int32Value.Builder subBuilder = null;
                        if (floor_ != null) {
                            subBuilder = floor_.toBuilder();
                        }
                        floor_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(floor_);
                            floor_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 7, full_baths: 58. It is an Int32Value and is merged on repeat by the
                    // same builder round trip as the other wrappers.
                    case 58: {
                        Int32Value.Builder subBuilder = null;
                        if (fullBaths_ != null) {
                            subBuilder = fullBaths_.toBuilder();
                        }
                        fullBaths_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fullBaths_);
                            fullBaths_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 8, half_baths: 66. full_baths and half_baths are independent fields;
                    // nothing here relates them or adds them together.
                    case 66: {
                        Int32Value.Builder subBuilder = null;
                        if (halfBaths_ != null) {
                            subBuilder = halfBaths_.toBuilder();
                        }
                        halfBaths_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(halfBaths_);
                            halfBaths_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 9, name: 74. The inner string of a StringValue is a proto3 string, so
                    // text that is not valid UTF-8 fails the whole parse with
                    // InvalidProtocolBufferException.
                    case 74: {
                        StringValue.Builder subBuilder = null;
                        if (name_ != null) {
                            subBuilder = name_.toBuilder();
                        }
                        name_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(name_);
                            name_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 10, rent_currency: 82. It is read and merged like deposit_currency,
                    // with no link to any other field.
                    case 82: {
                        StringValue.Builder subBuilder = null;
                        if (rentCurrency_ != null) {
                            subBuilder = rentCurrency_.toBuilder();
                        }
                        rentCurrency_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(rentCurrency_);
                            rentCurrency_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 11, rent_price: 90. The value is a plain int32 inside the wrapper. It
                    // is paired with rent_currency by field name only, and nothing here checks
                    // that both are present.
                    case 90: {
                        Int32Value.Builder subBuilder = null;
                        if (rentPrice_ != null) {
                            subBuilder = rentPrice_.toBuilder();
                        }
                        rentPrice_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(rentPrice_);
                            rentPrice_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 12, sqft: 98. A present wrapper with value 0 still counts as set, so a
                    // zero area can be told apart from a missing one.
                    case 98: {
                        Int32Value.Builder subBuilder = null;
                        if (sqft_ != null) {
                            subBuilder = sqft_.toBuilder();
                        }
                        sqft_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(sqft_);
                            sqft_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 13, status: 106. This is the last singular field; every case after it
                    // in the switch is repeated.
                    case 106: {
                        StringValue.Builder subBuilder = null;
                        if (status_ != null) {
                            subBuilder = status_.toBuilder();
                        }
                        status_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(status_);
                            status_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 14, specific_amenities: (14 << 3) | 2 = 114. The first element swaps
                    // the shared empty list for a new ArrayList and sets bit 0x1, and later
                    // elements append, so element order matches wire order. Unlike the singular
                    // fields, each occurrence becomes its own element and nothing is merged.
                    case 114: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            specificAmenities_ = new ArrayList<StringValue>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        specificAmenities_.add(
                                input.readMessage(StringValue.parser(), extensionRegistry));
                        break;
                    }
                    // Field 15, available_photos: 122. The same one-time allocation applies,
                    // guarded by bit 0x2. Each entry is parsed by HomePhotoRange's own parser with
                    // the same registry.
                    case 122: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            availablePhotos_ = new ArrayList<HomePhotoRange>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        availablePhotos_.add(
                                input.readMessage(HomePhotoRange.parser(), extensionRegistry));
                        break;
                    }
                    // Field 16, deals: (16 << 3) | 2 = 130. That exceeds 127, so this tag takes
                    // two varint bytes on the wire. Bit 0x4 guards the allocation of deals_.
                    case 130: {
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            deals_ = new ArrayList<UnitDeal>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        deals_.add(
                                input.readMessage(UnitDeal.parser(), extensionRegistry));
                        break;
                    }
                    // Every other tag goes to parseUnknownField, which stores it in unknownFields.
                    // That includes fields from a newer schema and a known number with a different
                    // wire type, such as field 1 as tag 8. parseUnknownField returns false on an
                    // end-group tag, which ends this message.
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
            // The partly filled object is attached so Builder.mergeFrom can still merge what was
            // read before the failure. The finally block below runs before the exception leaves
            // and freezes that object's lists.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // A nested message that fails its initialization check is reported as the same
            // exception type that parsePartialFrom declares.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Stream-level I/O failures are wrapped, so this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message carried by an
            // exception exposes unmodifiable lists. Only lists replaced during this parse need
            // wrapping; the others still hold the immutable empty list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                specificAmenities_ = Collections.unmodifiableList(specificAmenities_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                availablePhotos_ = Collections.unmodifiableList(availablePhotos_);
            }
            if (((mutable_bitField0_ & 0x00000004) != 0)) {
                deals_ = Collections.unmodifiableList(deals_);
            }
            // Because the set is frozen here, a message obtained from a failed parse still has a
            // complete, immutable unknown field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in FloorPlansOuterClass. hashCode mixes it in, and the library's
        // reflection and text format use it to find field names and numbers.
        return FloorPlansOuterClass.internal_static_redfin_search_protos_Unit_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection table to Unit and Unit.Builder on first use. This binding is what
        // lets descriptor-based calls such as getField and Builder.setField reach the typed
        // accessors below.
        return FloorPlansOuterClass.internal_static_redfin_search_protos_Unit_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Unit.class,
                        Unit.Builder.class);
    }

    /**
     * Field numbers are part of the wire format: changing one makes existing bytes decode into a
     * different field. hashCode mixes these constants in, so equal values held in different fields
     * hash differently.
     */
    public static final int UNIT_ID_FIELD_NUMBER = 1;
    /**
     * Null means absent. A present StringValue holding the default string is still written and
     * still reported by hasUnitId, which a bare string field could not express.
     */
    private StringValue unitId_;
    /**
     * <code>.google.protobuf.StringValue unit_id = 1;</code>
     * @return Whether the unitId field is set.
     */
    @Override
    public boolean hasUnitId() {
        // Presence is the null check alone; singular fields have no separate has-bit in the
        // message.
        return unitId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue unit_id = 1;</code>
     * @return The unitId.
     */
    @Override
    public StringValue getUnitId() {
        // Never returns null: an absent field reads as the StringValue default instance. Callers
        // who must tell absent from default have to call hasUnitId.
        return unitId_ == null ? StringValue.getDefaultInstance() : unitId_;
    }
    /**
     * <code>.google.protobuf.StringValue unit_id = 1;</code>
     */
    @Override
    public StringValueOrBuilder getUnitIdOrBuilder() {
        // An immutable message has no nested builder, so the message value itself serves as the
        // read-only view.
        return getUnitId();
    }

    public static final int BEDROOMS_FIELD_NUMBER = 2;
    /**
     * Int32Value lets a zero be stored and told apart from an unknown count. A present wrapper
     * with value 0 makes hasBedrooms true, while an absent field makes it false, even though
     * getBedrooms().getValue() is 0 in both cases.
     */
    private Int32Value bedrooms_;
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
     * @return Whether the bedrooms field is set.
     */
    @Override
    public boolean hasBedrooms() {
        return bedrooms_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
     * @return The bedrooms.
     */
    @Override
    public Int32Value getBedrooms() {
        return bedrooms_ == null ? Int32Value.getDefaultInstance() : bedrooms_;
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
     */
    @Override
    public Int32ValueOrBuilder getBedroomsOrBuilder() {
        return getBedrooms();
    }

    public static final int DATE_AVAILABLE_FIELD_NUMBER = 3;
    /**
     * Timestamp holds seconds and nanos. When the field is absent, getDateAvailable returns the
     * default instance with both at zero, and hasDateAvailable distinguishes that from a stored
     * zero time.
     */
    private Timestamp dateAvailable_;
    /**
     * <code>.google.protobuf.Timestamp date_available = 3;</code>
     * @return Whether the dateAvailable field is set.
     */
    @Override
    public boolean hasDateAvailable() {
        return dateAvailable_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp date_available = 3;</code>
     * @return The dateAvailable.
     */
    @Override
    public Timestamp getDateAvailable() {
        return dateAvailable_ == null ? Timestamp.getDefaultInstance() : dateAvailable_;
    }
    /**
     * <code>.google.protobuf.Timestamp date_available = 3;</code>
     */
    @Override
    public TimestampOrBuilder getDateAvailableOrBuilder() {
        return getDateAvailable();
    }

    public static final int DEPOSIT_FIELD_NUMBER = 4;
    /**
     * deposit_ and depositCurrency_ are separate fields, and nothing in this class requires one to
     * be set when the other is.
     */
    private Int32Value deposit_;
    /**
     * <code>.google.protobuf.Int32Value deposit = 4;</code>
     * @return Whether the deposit field is set.
     */
    @Override
    public boolean hasDeposit() {
        return deposit_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value deposit = 4;</code>
     * @return The deposit.
     */
    @Override
    public Int32Value getDeposit() {
        return deposit_ == null ? Int32Value.getDefaultInstance() : deposit_;
    }
    /**
     * <code>.google.protobuf.Int32Value deposit = 4;</code>
     */
    @Override
    public Int32ValueOrBuilder getDepositOrBuilder() {
        return getDeposit();
    }

    public static final int DEPOSIT_CURRENCY_FIELD_NUMBER = 5;
    private StringValue depositCurrency_;
    /**
     * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
     * @return Whether the depositCurrency field is set.
     */
    @Override
    public boolean hasDepositCurrency() {
        return depositCurrency_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
     * @return The depositCurrency.
     */
    @Override
    public StringValue getDepositCurrency() {
        return depositCurrency_ == null ? StringValue.getDefaultInstance() : depositCurrency_;
    }
    /**
     * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
     */
    @Override
    public StringValueOrBuilder getDepositCurrencyOrBuilder() {
        return getDepositCurrency();
    }

    public static final int FLOOR_FIELD_NUMBER = 6;
    /**
     * Like the other Int32Value fields, floor_ is kept exactly as given, negative values included,
     * and is null until set.
     */
    private Int32Value floor_;
    /**
     * <code>.google.protobuf.Int32Value floor = 6;</code>
     * @return Whether the floor field is set.
     */
    @Override
    public boolean hasFloor() {
        return floor_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value floor = 6;</code>
     * @return The floor.
     */
    @Override
    public Int32Value getFloor() {
        return floor_ == null ? Int32Value.getDefaultInstance() : floor_;
    }
    /**
     * <code>.google.protobuf.Int32Value floor = 6;</code>
     */
    @Override
    public Int32ValueOrBuilder getFloorOrBuilder() {
        return getFloor();
    }

    public static final int FULL_BATHS_FIELD_NUMBER = 7;
    private Int32Value fullBaths_;
    /**
     * <code>.google.protobuf.Int32Value full_baths = 7;</code>
     * @return Whether the fullBaths field is set.
     */
    @Override
    public boolean hasFullBaths() {
        return fullBaths_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 7;</code>
     * @return The fullBaths.
     */
    @Override
    public Int32Value getFullBaths() {
        return fullBaths_ == null ? Int32Value.getDefaultInstance() : fullBaths_;
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 7;</code>
     */
    @Override
    public Int32ValueOrBuilder getFullBathsOrBuilder() {
        return getFullBaths();
    }

    public static final int HALF_BATHS_FIELD_NUMBER = 8;
    private Int32Value halfBaths_;
    /**
     * <code>.google.protobuf.Int32Value half_baths = 8;</code>
     * @return Whether the halfBaths field is set.
     */
    @Override
    public boolean hasHalfBaths() {
        return halfBaths_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 8;</code>
     * @return The halfBaths.
     */
    @Override
    public Int32Value getHalfBaths() {
        return halfBaths_ == null ? Int32Value.getDefaultInstance() : halfBaths_;
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 8;</code>
     */
    @Override
    public Int32ValueOrBuilder getHalfBathsOrBuilder() {
        return getHalfBaths();
    }

    public static final int NAME_FIELD_NUMBER = 9;
    private StringValue name_;
    /**
     * <code>.google.protobuf.StringValue name = 9;</code>
     * @return Whether the name field is set.
     */
    @Override
    public boolean hasName() {
        return name_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue name = 9;</code>
     * @return The name.
     */
    @Override
    public StringValue getName() {
        return name_ == null ? StringValue.getDefaultInstance() : name_;
    }
    /**
     * <code>.google.protobuf.StringValue name = 9;</code>
     */
    @Override
    public StringValueOrBuilder getNameOrBuilder() {
        return getName();
    }

    public static final int RENT_CURRENCY_FIELD_NUMBER = 10;
    private StringValue rentCurrency_;
    /**
     * <code>.google.protobuf.StringValue rent_currency = 10;</code>
     * @return Whether the rentCurrency field is set.
     */
    @Override
    public boolean hasRentCurrency() {
        return rentCurrency_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue rent_currency = 10;</code>
     * @return The rentCurrency.
     */
    @Override
    public StringValue getRentCurrency() {
        return rentCurrency_ == null ? StringValue.getDefaultInstance() : rentCurrency_;
    }
    /**
     * <code>.google.protobuf.StringValue rent_currency = 10;</code>
     */
    @Override
    public StringValueOrBuilder getRentCurrencyOrBuilder() {
        return getRentCurrency();
    }

    public static final int RENT_PRICE_FIELD_NUMBER = 11;
    /**
     * rentPrice_ and rentCurrency_ are stored and compared independently; equals checks each one
     * on its own presence and value.
     */
    private Int32Value rentPrice_;
    /**
     * <code>.google.protobuf.Int32Value rent_price = 11;</code>
     * @return Whether the rentPrice field is set.
     */
    @Override
    public boolean hasRentPrice() {
        return rentPrice_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value rent_price = 11;</code>
     * @return The rentPrice.
     */
    @Override
    public Int32Value getRentPrice() {
        return rentPrice_ == null ? Int32Value.getDefaultInstance() : rentPrice_;
    }
    /**
     * <code>.google.protobuf.Int32Value rent_price = 11;</code>
     */
    @Override
    public Int32ValueOrBuilder getRentPriceOrBuilder() {
        return getRentPrice();
    }

    public static final int SQFT_FIELD_NUMBER = 12;
    private Int32Value sqft_;
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     * @return Whether the sqft field is set.
     */
    @Override
    public boolean hasSqft() {
        return sqft_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     * @return The sqft.
     */
    @Override
    public Int32Value getSqft() {
        return sqft_ == null ? Int32Value.getDefaultInstance() : sqft_;
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     */
    @Override
    public Int32ValueOrBuilder getSqftOrBuilder() {
        return getSqft();
    }

    public static final int STATUS_FIELD_NUMBER = 13;
    /**
     * status_ is stored as free text in a StringValue; this class does not restrict it to any set
     * of values.
     */
    private StringValue status_;
    /**
     * <code>.google.protobuf.StringValue status = 13;</code>
     * @return Whether the status field is set.
     */
    @Override
    public boolean hasStatus() {
        return status_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue status = 13;</code>
     * @return The status.
     */
    @Override
    public StringValue getStatus() {
        return status_ == null ? StringValue.getDefaultInstance() : status_;
    }
    /**
     * <code>.google.protobuf.StringValue status = 13;</code>
     */
    @Override
    public StringValueOrBuilder getStatusOrBuilder() {
        return getStatus();
    }

    public static final int SPECIFIC_AMENITIES_FIELD_NUMBER = 14;
    /**
     * Never null on a parsed or built message: it is either the shared empty list or an
     * unmodifiable list. The getters below can therefore return it directly without copying.
     */
    private List<StringValue> specificAmenities_;
    /**
     * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
     */
    @Override
    public List<StringValue> getSpecificAmenitiesList() {
        // Returns the internal list itself. Because that list is unmodifiable, callers cannot
        // change this message through it.
        return specificAmenities_;
    }
    /**
     * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
     */
    @Override
    public List<? extends StringValueOrBuilder>
    getSpecificAmenitiesOrBuilderList() {
        // The same list object serves as the OrBuilder view, because each StringValue already
        // implements StringValueOrBuilder.
        return specificAmenities_;
    }
    /**
     * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
     */
    @Override
    public int getSpecificAmenitiesCount() {
        // The count has one element per wire occurrence, duplicates included, and is 0 when the
        // field never appeared.
        return specificAmenities_.size();
    }
    /**
     * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
     */
    @Override
    public StringValue getSpecificAmenities(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.get
        // does.
        return specificAmenities_.get(index);
    }
    /**
     * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
     */
    @Override
    public StringValueOrBuilder getSpecificAmenitiesOrBuilder(
            int index) {
        return specificAmenities_.get(index);
    }

    public static final int AVAILABLE_PHOTOS_FIELD_NUMBER = 15;
    /**
     * Follows the same rules as specificAmenities_: never null, unmodifiable once the message
     * exists, and elements in wire order.
     */
    private List<HomePhotoRange> availablePhotos_;
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
     */
    @Override
    public List<HomePhotoRange> getAvailablePhotosList() {
        return availablePhotos_;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
     */
    @Override
    public List<? extends HomePhotoRangeOrBuilder>
    getAvailablePhotosOrBuilderList() {
        return availablePhotos_;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
     */
    @Override
    public int getAvailablePhotosCount() {
        return availablePhotos_.size();
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
     */
    @Override
    public HomePhotoRange getAvailablePhotos(int index) {
        return availablePhotos_.get(index);
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
     */
    @Override
    public HomePhotoRangeOrBuilder getAvailablePhotosOrBuilder(
            int index) {
        return availablePhotos_.get(index);
    }

    public static final int DEALS_FIELD_NUMBER = 16;
    /**
     * Holds UnitDeal elements. Each is a full nested message and is written with its own tag and
     * length, never packed.
     */
    private List<UnitDeal> deals_;
    /**
     * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
     */
    @Override
    public List<UnitDeal> getDealsList() {
        return deals_;
    }
    /**
     * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
     */
    @Override
    public List<? extends UnitDealOrBuilder>
    getDealsOrBuilderList() {
        return deals_;
    }
    /**
     * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
     */
    @Override
    public int getDealsCount() {
        return deals_.size();
    }
    /**
     * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
     */
    @Override
    public UnitDeal getDeals(int index) {
        return deals_.get(index);
    }
    /**
     * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
     */
    @Override
    public UnitDealOrBuilder getDealsOrBuilder(
            int index) {
        return deals_.get(index);
    }

    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means initialized. The code shown
     * only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // No field is required and no nested check is made. The first call therefore stores 1 and
        // returns true, and later calls return from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order: singular fields only when non-null, and each
     * repeated element as its own entry, then the unknown fields. Each nested length prefix comes
     * from that child's cached getSerializedSize, so the prefix and the bytes that follow agree.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (unitId_ != null) {
            // The guard tests the raw field rather than hasUnitId; on an immutable message the two
            // mean the same.
            output.writeMessage(1, getUnitId());
        }
        if (bedrooms_ != null) {
            output.writeMessage(2, getBedrooms());
        }
        if (dateAvailable_ != null) {
            output.writeMessage(3, getDateAvailable());
        }
        if (deposit_ != null) {
            output.writeMessage(4, getDeposit());
        }
        if (depositCurrency_ != null) {
            output.writeMessage(5, getDepositCurrency());
        }
        if (floor_ != null) {
            output.writeMessage(6, getFloor());
        }
        if (fullBaths_ != null) {
            output.writeMessage(7, getFullBaths());
        }
        if (halfBaths_ != null) {
            output.writeMessage(8, getHalfBaths());
        }
        if (name_ != null) {
            output.writeMessage(9, getName());
        }
        if (rentCurrency_ != null) {
            output.writeMessage(10, getRentCurrency());
        }
        if (rentPrice_ != null) {
            output.writeMessage(11, getRentPrice());
        }
        if (sqft_ != null) {
            output.writeMessage(12, getSqft());
        }
        if (status_ != null) {
            output.writeMessage(13, getStatus());
        }
        // Repeated message fields are never packed: each amenity gets its own tag 114 and length
        // prefix, and an empty list writes nothing.
        for (int i = 0; i < specificAmenities_.size(); i++) {
            output.writeMessage(14, specificAmenities_.get(i));
        }
        for (int i = 0; i < availablePhotos_.size(); i++) {
            output.writeMessage(15, availablePhotos_.get(i));
        }
        for (int i = 0; i < deals_.size(); i++) {
            output.writeMessage(16, deals_.get(i));
        }
        // Unknown fields go last, after field 16. A parse-and-write round trip can therefore move
        // them relative to the known fields, though none is lost.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the library base class. Since the message cannot change,
        // the first computed size is kept and reused, including by the writeTo of any enclosing
        // message.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: unit_id holding "abc" costs 7 bytes. The inner StringValue is tag 1 + length 1
        // + 3 bytes = 5, and the outer entry adds tag 1 + length 1.
        if (unitId_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUnitId());
        }
        // Example: bedrooms holding 3 costs 4 bytes: 2 for the inner tag and varint, and 2 for the
        // outer tag and length. A present wrapper holding 0 still costs 2 bytes, because proto3
        // omits only the inner zero, not the outer entry.
        if (bedrooms_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getBedrooms());
        }
        // A Timestamp with seconds 1 and nanos 0 is 2 bytes inside and 4 bytes in total. A present
        // default Timestamp costs only the outer tag and a zero length, 2 bytes.
        if (dateAvailable_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getDateAvailable());
        }
        if (deposit_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getDeposit());
        }
        if (depositCurrency_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getDepositCurrency());
        }
        if (floor_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, getFloor());
        }
        if (fullBaths_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, getFullBaths());
        }
        if (halfBaths_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, getHalfBaths());
        }
        if (name_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, getName());
        }
        if (rentCurrency_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(10, getRentCurrency());
        }
        if (rentPrice_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(11, getRentPrice());
        }
        if (sqft_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(12, getSqft());
        }
        if (status_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(13, getStatus());
        }
        // Each element adds its own tag and length. Three amenities each holding "abc" add 7 bytes
        // apiece, 21 in total.
        for (int i = 0; i < specificAmenities_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(14, specificAmenities_.get(i));
        }
        for (int i = 0; i < availablePhotos_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(15, availablePhotos_.get(i));
        }
        // Tag 130 needs two bytes, so each deal costs 2 bytes of tag, plus its length prefix, plus
        // its body.
        for (int i = 0; i < deals_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(16, deals_.get(i));
        }
        size += unknownFields.getSerializedSize();
        // Cached for later calls. A real size is never negative, so it cannot be mistaken for the
        // -1 marker.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is checked first. Any object that is not a Unit is passed to the superclass,
        // which compares by descriptor and field values.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Unit)) {
            return super.equals(obj);
        }
        Unit other = (Unit) obj;

        // Presence is compared before value. An absent field and a present default wrapper
        // therefore make the messages unequal, even though both getters return equal values.
        if (hasUnitId() != other.hasUnitId()) return false;
        if (hasUnitId()) {
            if (!getUnitId()
                    .equals(other.getUnitId())) return false;
        }
        if (hasBedrooms() != other.hasBedrooms()) return false;
        if (hasBedrooms()) {
            if (!getBedrooms()
                    .equals(other.getBedrooms())) return false;
        }
        if (hasDateAvailable() != other.hasDateAvailable()) return false;
        if (hasDateAvailable()) {
            if (!getDateAvailable()
                    .equals(other.getDateAvailable())) return false;
        }
        if (hasDeposit() != other.hasDeposit()) return false;
        if (hasDeposit()) {
            if (!getDeposit()
                    .equals(other.getDeposit())) return false;
        }
        if (hasDepositCurrency() != other.hasDepositCurrency()) return false;
        if (hasDepositCurrency()) {
            if (!getDepositCurrency()
                    .equals(other.getDepositCurrency())) return false;
        }
        if (hasFloor() != other.hasFloor()) return false;
        if (hasFloor()) {
            if (!getFloor()
                    .equals(other.getFloor())) return false;
        }
        if (hasFullBaths() != other.hasFullBaths()) return false;
        if (hasFullBaths()) {
            if (!getFullBaths()
                    .equals(other.getFullBaths())) return false;
        }
        if (hasHalfBaths() != other.hasHalfBaths()) return false;
        if (hasHalfBaths()) {
            if (!getHalfBaths()
                    .equals(other.getHalfBaths())) return false;
        }
        if (hasName() != other.hasName()) return false;
        if (hasName()) {
            if (!getName()
                    .equals(other.getName())) return false;
        }
        if (hasRentCurrency() != other.hasRentCurrency()) return false;
        if (hasRentCurrency()) {
            if (!getRentCurrency()
                    .equals(other.getRentCurrency())) return false;
        }
        if (hasRentPrice() != other.hasRentPrice()) return false;
        if (hasRentPrice()) {
            if (!getRentPrice()
                    .equals(other.getRentPrice())) return false;
        }
        if (hasSqft() != other.hasSqft()) return false;
        if (hasSqft()) {
            if (!getSqft()
                    .equals(other.getSqft())) return false;
        }
        if (hasStatus() != other.hasStatus()) return false;
        if (hasStatus()) {
            if (!getStatus()
                    .equals(other.getStatus())) return false;
        }
        // List equality is element by element, so the same amenities in a different order make the
        // messages unequal.
        if (!getSpecificAmenitiesList()
                .equals(other.getSpecificAmenitiesList())) return false;
        if (!getAvailablePhotosList()
                .equals(other.getAvailablePhotosList())) return false;
        if (!getDealsList()
                .equals(other.getDealsList())) return false;
        // Unknown fields count too: messages with identical known fields differ if they carry
        // different unrecognised data.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash in the library base class; a hash that really is 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash starts at 41 and mixes in the descriptor with 19. For each present field it
        // multiplies by 37 and adds the field number, then multiplies by 53 and adds the value's
        // hash. It ends by mixing in the unknown fields with 29. Absent fields and empty lists are
        // skipped, which keeps equal messages at equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasUnitId()) {
            // Example of one field step: with hash h before it, a present unit_id gives 53 * (37 *
            // h + 1) + the StringValue's hash, with int overflow wrapping silently.
            hash = (37 * hash) + UNIT_ID_FIELD_NUMBER;
            hash = (53 * hash) + getUnitId().hashCode();
        }
        if (hasBedrooms()) {
            hash = (37 * hash) + BEDROOMS_FIELD_NUMBER;
            hash = (53 * hash) + getBedrooms().hashCode();
        }
        if (hasDateAvailable()) {
            hash = (37 * hash) + DATE_AVAILABLE_FIELD_NUMBER;
            hash = (53 * hash) + getDateAvailable().hashCode();
        }
        if (hasDeposit()) {
            hash = (37 * hash) + DEPOSIT_FIELD_NUMBER;
            hash = (53 * hash) + getDeposit().hashCode();
        }
        if (hasDepositCurrency()) {
            hash = (37 * hash) + DEPOSIT_CURRENCY_FIELD_NUMBER;
            hash = (53 * hash) + getDepositCurrency().hashCode();
        }
        if (hasFloor()) {
            hash = (37 * hash) + FLOOR_FIELD_NUMBER;
            hash = (53 * hash) + getFloor().hashCode();
        }
        if (hasFullBaths()) {
            hash = (37 * hash) + FULL_BATHS_FIELD_NUMBER;
            hash = (53 * hash) + getFullBaths().hashCode();
        }
        if (hasHalfBaths()) {
            hash = (37 * hash) + HALF_BATHS_FIELD_NUMBER;
            hash = (53 * hash) + getHalfBaths().hashCode();
        }
        if (hasName()) {
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
        }
        if (hasRentCurrency()) {
            hash = (37 * hash) + RENT_CURRENCY_FIELD_NUMBER;
            hash = (53 * hash) + getRentCurrency().hashCode();
        }
        if (hasRentPrice()) {
            hash = (37 * hash) + RENT_PRICE_FIELD_NUMBER;
            hash = (53 * hash) + getRentPrice().hashCode();
        }
        if (hasSqft()) {
            hash = (37 * hash) + SQFT_FIELD_NUMBER;
            hash = (53 * hash) + getSqft().hashCode();
        }
        if (hasStatus()) {
            hash = (37 * hash) + STATUS_FIELD_NUMBER;
            hash = (53 * hash) + getStatus().hashCode();
        }
        // An empty repeated field contributes nothing, which matches equals, where two empty lists
        // are equal.
        if (getSpecificAmenitiesCount() > 0) {
            hash = (37 * hash) + SPECIFIC_AMENITIES_FIELD_NUMBER;
            hash = (53 * hash) + getSpecificAmenitiesList().hashCode();
        }
        if (getAvailablePhotosCount() > 0) {
            hash = (37 * hash) + AVAILABLE_PHOTOS_FIELD_NUMBER;
            hash = (53 * hash) + getAvailablePhotosList().hashCode();
        }
        if (getDealsCount() > 0) {
            hash = (37 * hash) + DEALS_FIELD_NUMBER;
            hash = (53 * hash) + getDealsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte array, ByteString and ByteBuffer overloads go through PARSER. It treats the whole
     * input as one message and, unlike parsePartialFrom, checks isInitialized on the result before
     * returning it.
     */
    public static Unit parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Unit parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Unit parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Unit parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Unit parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Unit parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream forms let stream errors surface as IOException instead of
     * InvalidProtocolBufferException.
     */
    public static Unit parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Unit parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. Several messages written one
     * after another with writeDelimitedTo can thus be read back in turn from one stream. At a
     * clean end of stream it returns null.
     */
    public static Unit parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Unit parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position up to its end or its current limit.
     */
    public static Unit parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Unit parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Same as newBuilder; the instance it is called on contributes nothing to the new builder.
        return newBuilder();
    }
    public static Builder newBuilder() {
        // Goes through DEFAULT_INSTANCE.toBuilder, which returns an empty Builder without running
        // any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Unit prototype) {
        // Copies prototype into a fresh builder. Its repeated lists are adopted by reference and
        // copied only when the builder first edits them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Only the default instance skips the merge, since merging it would change nothing. Any
        // other message is copied field by field through mergeFrom(Unit).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is edited as a child of another builder. The parent is then told
        // of every change through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.Unit}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            UnitOrBuilder {
        /**
         * The builder exposes the same descriptor and accessor table as the message, so
         * descriptor-based edits and typed edits act on the same fields.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return FloorPlansOuterClass.internal_static_redfin_search_protos_Unit_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FloorPlansOuterClass.internal_static_redfin_search_protos_Unit_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Unit.class,
                            Unit.Builder.class);
        }

        // Construct using redfin.search.protos.Unit.newBuilder()
        private Builder() {
            // Reached from newBuilder and toBuilder. With no parent, onChanged calls notify
            // nothing outside this builder.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers parent, so edits here mark the enclosing builder as changed.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is set, the three repeated fields start
            // in field-builder form at once. Singular fields still switch lazily, on their first
            // getXBuilder call.
            if (Unit.alwaysUseFieldBuilders) {
                getSpecificAmenitiesFieldBuilder();
                getAvailablePhotosFieldBuilder();
                getDealsFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Returns every field to absent. Singular fields drop their nested builders entirely,
            // so builders handed out earlier stop affecting this one. Repeated fields in
            // field-builder form are emptied in place and stay in that form.
            super.clear();
            if (unitIdBuilder_ == null) {
                unitId_ = null;
            } else {
                unitId_ = null;
                unitIdBuilder_ = null;
            }
            if (bedroomsBuilder_ == null) {
                bedrooms_ = null;
            } else {
                bedrooms_ = null;
                bedroomsBuilder_ = null;
            }
            if (dateAvailableBuilder_ == null) {
                dateAvailable_ = null;
            } else {
                dateAvailable_ = null;
                dateAvailableBuilder_ = null;
            }
            if (depositBuilder_ == null) {
                deposit_ = null;
            } else {
                deposit_ = null;
                depositBuilder_ = null;
            }
            if (depositCurrencyBuilder_ == null) {
                depositCurrency_ = null;
            } else {
                depositCurrency_ = null;
                depositCurrencyBuilder_ = null;
            }
            if (floorBuilder_ == null) {
                floor_ = null;
            } else {
                floor_ = null;
                floorBuilder_ = null;
            }
            if (fullBathsBuilder_ == null) {
                fullBaths_ = null;
            } else {
                fullBaths_ = null;
                fullBathsBuilder_ = null;
            }
            if (halfBathsBuilder_ == null) {
                halfBaths_ = null;
            } else {
                halfBaths_ = null;
                halfBathsBuilder_ = null;
            }
            if (nameBuilder_ == null) {
                name_ = null;
            } else {
                name_ = null;
                nameBuilder_ = null;
            }
            if (rentCurrencyBuilder_ == null) {
                rentCurrency_ = null;
            } else {
                rentCurrency_ = null;
                rentCurrencyBuilder_ = null;
            }
            if (rentPriceBuilder_ == null) {
                rentPrice_ = null;
            } else {
                rentPrice_ = null;
                rentPriceBuilder_ = null;
            }
            if (sqftBuilder_ == null) {
                sqft_ = null;
            } else {
                sqft_ = null;
                sqftBuilder_ = null;
            }
            if (statusBuilder_ == null) {
                status_ = null;
            } else {
                status_ = null;
                statusBuilder_ = null;
            }
            if (specificAmenitiesBuilder_ == null) {
                // Going back to the shared empty list with bit 0x1 cleared means the next add
                // copies before writing, so the immutable empty list is never mutated.
                specificAmenities_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                specificAmenitiesBuilder_.clear();
            }
            if (availablePhotosBuilder_ == null) {
                availablePhotos_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                availablePhotosBuilder_.clear();
            }
            if (dealsBuilder_ == null) {
                deals_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                dealsBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return FloorPlansOuterClass.internal_static_redfin_search_protos_Unit_descriptor;
        }

        @Override
        public Unit getDefaultInstanceForType() {
            // Returns the same object as Unit.getDefaultInstance, the empty message this builder
            // starts from.
            return Unit.getDefaultInstance();
        }

        @Override
        public Unit build() {
            // build differs from buildPartial only by the isInitialized check. Unit.isInitialized
            // returns true on every path shown, so both methods give the same message here.
            Unit result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Unit buildPartial() {
            // Creates the Unit first, then copies each field's active form into it. That is the
            // plain value when no nested builder exists, otherwise the nested builder's built
            // message. The builder stays usable afterwards.
            Unit result = new Unit(this);
            // A plain singular value is shared by reference with the result; every value stored in
            // these fields is an immutable message.
            if (unitIdBuilder_ == null) {
                result.unitId_ = unitId_;
            } else {
                result.unitId_ = unitIdBuilder_.build();
            }
            if (bedroomsBuilder_ == null) {
                result.bedrooms_ = bedrooms_;
            } else {
                result.bedrooms_ = bedroomsBuilder_.build();
            }
            if (dateAvailableBuilder_ == null) {
                result.dateAvailable_ = dateAvailable_;
            } else {
                result.dateAvailable_ = dateAvailableBuilder_.build();
            }
            if (depositBuilder_ == null) {
                result.deposit_ = deposit_;
            } else {
                result.deposit_ = depositBuilder_.build();
            }
            if (depositCurrencyBuilder_ == null) {
                result.depositCurrency_ = depositCurrency_;
            } else {
                result.depositCurrency_ = depositCurrencyBuilder_.build();
            }
            if (floorBuilder_ == null) {
                result.floor_ = floor_;
            } else {
                result.floor_ = floorBuilder_.build();
            }
            if (fullBathsBuilder_ == null) {
                result.fullBaths_ = fullBaths_;
            } else {
                result.fullBaths_ = fullBathsBuilder_.build();
            }
            if (halfBathsBuilder_ == null) {
                result.halfBaths_ = halfBaths_;
            } else {
                result.halfBaths_ = halfBathsBuilder_.build();
            }
            if (nameBuilder_ == null) {
                result.name_ = name_;
            } else {
                result.name_ = nameBuilder_.build();
            }
            if (rentCurrencyBuilder_ == null) {
                result.rentCurrency_ = rentCurrency_;
            } else {
                result.rentCurrency_ = rentCurrencyBuilder_.build();
            }
            if (rentPriceBuilder_ == null) {
                result.rentPrice_ = rentPrice_;
            } else {
                result.rentPrice_ = rentPriceBuilder_.build();
            }
            if (sqftBuilder_ == null) {
                result.sqft_ = sqft_;
            } else {
                result.sqft_ = sqftBuilder_.build();
            }
            if (statusBuilder_ == null) {
                result.status_ = status_;
            } else {
                result.status_ = statusBuilder_.build();
            }
            // A list this builder owns is wrapped unmodifiable and bit 0x1 is cleared before the
            // result gets it, so the next edit here copies instead of changing the built message.
            // Example: add two amenities, build, then add a third; the built message keeps 2 and
            // the builder holds 3.
            if (specificAmenitiesBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    specificAmenities_ = Collections.unmodifiableList(specificAmenities_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.specificAmenities_ = specificAmenities_;
            } else {
                result.specificAmenities_ = specificAmenitiesBuilder_.build();
            }
            if (availablePhotosBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    availablePhotos_ = Collections.unmodifiableList(availablePhotos_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.availablePhotos_ = availablePhotos_;
            } else {
                result.availablePhotos_ = availablePhotosBuilder_.build();
            }
            if (dealsBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    deals_ = Collections.unmodifiableList(deals_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.deals_ = deals_;
            } else {
                result.deals_ = dealsBuilder_.build();
            }
            // onBuilt records that the current state has been captured, so the next edit sends
            // onChanged to the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // clone and the descriptor-based methods that follow only narrow the return type to
            // Builder for chaining; their behaviour is the superclass's.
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
            // A Unit takes the typed path. Any other message goes through the superclass, which
            // merges field by field through descriptors.
            if (other instanceof Unit) {
                return mergeFrom((Unit)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Unit other) {
            // Merging the default instance changes nothing and skips the onChanged notification.
            if (other == Unit.getDefaultInstance()) return this;
            // Only fields present in other are touched, and they merge into the existing value
            // rather than replace it. Example: bedrooms 2 here and a present bedrooms 0 in other
            // leaves 2, because wrapper merge copies only a non-zero value; bedrooms 5 in other
            // gives 5.
            if (other.hasUnitId()) {
                mergeUnitId(other.getUnitId());
            }
            if (other.hasBedrooms()) {
                mergeBedrooms(other.getBedrooms());
            }
            if (other.hasDateAvailable()) {
                mergeDateAvailable(other.getDateAvailable());
            }
            if (other.hasDeposit()) {
                mergeDeposit(other.getDeposit());
            }
            if (other.hasDepositCurrency()) {
                mergeDepositCurrency(other.getDepositCurrency());
            }
            if (other.hasFloor()) {
                mergeFloor(other.getFloor());
            }
            if (other.hasFullBaths()) {
                mergeFullBaths(other.getFullBaths());
            }
            if (other.hasHalfBaths()) {
                mergeHalfBaths(other.getHalfBaths());
            }
            if (other.hasName()) {
                mergeName(other.getName());
            }
            if (other.hasRentCurrency()) {
                mergeRentCurrency(other.getRentCurrency());
            }
            if (other.hasRentPrice()) {
                mergeRentPrice(other.getRentPrice());
            }
            if (other.hasSqft()) {
                mergeSqft(other.getSqft());
            }
            if (other.hasStatus()) {
                mergeStatus(other.getStatus());
            }
            // Without a field builder: if this list is empty, other's unmodifiable list is adopted
            // by reference with bit 0x1 cleared, so nothing is copied until an edit. Otherwise the
            // list is made mutable and other's elements are appended after the existing ones.
            if (specificAmenitiesBuilder_ == null) {
                if (!other.specificAmenities_.isEmpty()) {
                    if (specificAmenities_.isEmpty()) {
                        specificAmenities_ = other.specificAmenities_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureSpecificAmenitiesIsMutable();
                        specificAmenities_.addAll(other.specificAmenities_);
                    }
                    onChanged();
                }
            } else {
                // In field-builder form, an empty field builder is disposed so other's list can be
                // adopted by reference. A new field builder is created only when the library flag
                // demands one. A non-empty field builder has other's elements appended.
                if (!other.specificAmenities_.isEmpty()) {
                    if (specificAmenitiesBuilder_.isEmpty()) {
                        specificAmenitiesBuilder_.dispose();
                        specificAmenitiesBuilder_ = null;
                        specificAmenities_ = other.specificAmenities_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        specificAmenitiesBuilder_ =
                                Unit.alwaysUseFieldBuilders ?
                                        getSpecificAmenitiesFieldBuilder() : null;
                    } else {
                        specificAmenitiesBuilder_.addAllMessages(other.specificAmenities_);
                    }
                }
            }
            // Follows the same rules as specific_amenities, using bit 0x2. Merges append, so
            // merging the same message twice doubles its photo entries.
            if (availablePhotosBuilder_ == null) {
                if (!other.availablePhotos_.isEmpty()) {
                    if (availablePhotos_.isEmpty()) {
                        availablePhotos_ = other.availablePhotos_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureAvailablePhotosIsMutable();
                        availablePhotos_.addAll(other.availablePhotos_);
                    }
                    onChanged();
                }
            } else {
                if (!other.availablePhotos_.isEmpty()) {
                    if (availablePhotosBuilder_.isEmpty()) {
                        availablePhotosBuilder_.dispose();
                        availablePhotosBuilder_ = null;
                        availablePhotos_ = other.availablePhotos_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        availablePhotosBuilder_ =
                                Unit.alwaysUseFieldBuilders ?
                                        getAvailablePhotosFieldBuilder() : null;
                    } else {
                        availablePhotosBuilder_.addAllMessages(other.availablePhotos_);
                    }
                }
            }
            // Deals follow the same rules with bit 0x4; the resulting order is this builder's
            // deals first, then other's.
            if (dealsBuilder_ == null) {
                if (!other.deals_.isEmpty()) {
                    if (deals_.isEmpty()) {
                        deals_ = other.deals_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureDealsIsMutable();
                        deals_.addAll(other.deals_);
                    }
                    onChanged();
                }
            } else {
                if (!other.deals_.isEmpty()) {
                    if (dealsBuilder_.isEmpty()) {
                        dealsBuilder_.dispose();
                        dealsBuilder_ = null;
                        deals_ = other.deals_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        dealsBuilder_ =
                                Unit.alwaysUseFieldBuilders ?
                                        getDealsFieldBuilder() : null;
                    } else {
                        dealsBuilder_.addAllMessages(other.deals_);
                    }
                }
            }
            // Unknown fields merge last, and the onChanged after them tells the parent of the
            // merge even when only unknown fields arrived.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so every builder state can be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a separate message and then merges it, so fields already set here are
            // combined with the parsed ones rather than overwritten. On failure, the partial
            // message taken from the exception is still merged in the finally block before the
            // exception propagates.
            Unit parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The exception carries whatever the stream constructor had read; it is kept so
                // the finally block can merge it.
                parsedMessage = (Unit) e.getUnfinishedMessage();
                // unwrapIOException restores the underlying stream IOException if one was wrapped,
                // and otherwise rethrows this exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bits 0x1, 0x2 and 0x4 mark specificAmenities_, availablePhotos_ and deals_ as lists this
         * builder created and may mutate in place. A clear bit means the list may be shared with a
         * built message, or may be the immutable empty list, and must be copied before any edit.
         */
        private int bitField0_;

        /**
         * Each singular field lives in one of two forms: a plain value in unitId_, or, after
         * getUnitIdBuilder, inside unitIdBuilder_ with unitId_ nulled. Every accessor checks the
         * field builder first, so only one form is ever in charge.
         */
        private StringValue unitId_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> unitIdBuilder_;
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         * @return Whether the unitId field is set.
         */
        public boolean hasUnitId() {
            // Becomes true as soon as a nested builder exists, even if nothing was set on it;
            // calling getUnitIdBuilder alone makes unit_id present in the built message.
            return unitIdBuilder_ != null || unitId_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         * @return The unitId.
         */
        public StringValue getUnitId() {
            if (unitIdBuilder_ == null) {
                // The plain branch substitutes the default instance, so this getter never returns
                // null in either form.
                return unitId_ == null ? StringValue.getDefaultInstance() : unitId_;
            } else {
                return unitIdBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         */
        public Builder setUnitId(StringValue value) {
            // Null is rejected on the plain path; otherwise the value is handed to the existing
            // nested field builder.
            if (unitIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                unitId_ = value;
                onChanged();
            } else {
                unitIdBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         */
        public Builder setUnitId(
                StringValue.Builder builderForValue) {
            if (unitIdBuilder_ == null) {
                // builderForValue is built at once, so later changes to it do not reach this
                // field.
                unitId_ = builderForValue.build();
                onChanged();
            } else {
                unitIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         */
        public Builder mergeUnitId(StringValue value) {
            // An existing value and the new one merge into a new StringValue. With no existing
            // value, value is stored as is, by reference.
            if (unitIdBuilder_ == null) {
                if (unitId_ != null) {
                    unitId_ =
                            StringValue.newBuilder(unitId_).mergeFrom(value).buildPartial();
                } else {
                    unitId_ = value;
                }
                onChanged();
            } else {
                unitIdBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         */
        public Builder clearUnitId() {
            // Dropping the nested builder, rather than clearing it, detaches any builder obtained
            // from getUnitIdBuilder; later edits to that object no longer affect this one. No
            // onChanged is sent on that path.
            if (unitIdBuilder_ == null) {
                unitId_ = null;
                onChanged();
            } else {
                unitId_ = null;
                unitIdBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         */
        public StringValue.Builder getUnitIdBuilder() {
            // onChanged comes first because a mutable nested builder is being handed out, and
            // later edits made through it do not pass through this builder.
            onChanged();
            return getUnitIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         */
        public StringValueOrBuilder getUnitIdOrBuilder() {
            // Returns the live nested builder when one exists, so the view follows later edits;
            // otherwise it returns the stored message or the default.
            if (unitIdBuilder_ != null) {
                return unitIdBuilder_.getMessageOrBuilder();
            } else {
                return unitId_ == null ?
                        StringValue.getDefaultInstance() : unitId_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue unit_id = 1;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getUnitIdFieldBuilder() {
            // Moves the current value, or the default instance when absent, into a new
            // SingleFieldBuilderV3 with this builder as parent. It then nulls unitId_, so the
            // field builder holds the only copy. The last argument passes on this builder's
            // current notification state.
            if (unitIdBuilder_ == null) {
                unitIdBuilder_ = new SingleFieldBuilderV3<>(
                        getUnitId(),
                        getParentForChildren(),
                        isClean());
                unitId_ = null;
            }
            return unitIdBuilder_;
        }

        private Int32Value bedrooms_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> bedroomsBuilder_;
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         * @return Whether the bedrooms field is set.
         */
        public boolean hasBedrooms() {
            // Becomes true as soon as getBedroomsBuilder is called, even before a value is set;
            // building then writes a bedrooms entry holding 0.
            return bedroomsBuilder_ != null || bedrooms_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         * @return The bedrooms.
         */
        public Int32Value getBedrooms() {
            if (bedroomsBuilder_ == null) {
                return bedrooms_ == null ? Int32Value.getDefaultInstance() : bedrooms_;
            } else {
                return bedroomsBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         */
        public Builder setBedrooms(Int32Value value) {
            if (bedroomsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The object is stored by reference; Int32Value cannot change, so later reads see
                // the same value.
                bedrooms_ = value;
                onChanged();
            } else {
                bedroomsBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         */
        public Builder setBedrooms(
                Int32Value.Builder builderForValue) {
            if (bedroomsBuilder_ == null) {
                bedrooms_ = builderForValue.build();
                onChanged();
            } else {
                bedroomsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         */
        public Builder mergeBedrooms(Int32Value value) {
            if (bedroomsBuilder_ == null) {
                if (bedrooms_ != null) {
                    // Example: bedrooms 2 merged with Int32Value 3 gives 3, while merged with
                    // Int32Value 0 it stays 2, since wrapper merge copies only non-zero values.
                    bedrooms_ =
                            Int32Value.newBuilder(bedrooms_).mergeFrom(value).buildPartial();
                } else {
                    bedrooms_ = value;
                }
                onChanged();
            } else {
                bedroomsBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         */
        public Builder clearBedrooms() {
            // Both paths leave the field absent; afterwards hasBedrooms is false and the next
            // build omits field 2.
            if (bedroomsBuilder_ == null) {
                bedrooms_ = null;
                onChanged();
            } else {
                bedrooms_ = null;
                bedroomsBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         */
        public Int32Value.Builder getBedroomsBuilder() {

            onChanged();
            return getBedroomsFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         */
        public Int32ValueOrBuilder getBedroomsOrBuilder() {
            if (bedroomsBuilder_ != null) {
                return bedroomsBuilder_.getMessageOrBuilder();
            } else {
                return bedrooms_ == null ?
                        Int32Value.getDefaultInstance() : bedrooms_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value bedrooms = 2;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getBedroomsFieldBuilder() {
            if (bedroomsBuilder_ == null) {
                // Starting the field builder from getBedrooms turns an absent field into a default
                // Int32Value held by the builder, so hasBedrooms is true from here on.
                bedroomsBuilder_ = new SingleFieldBuilderV3<>(
                        getBedrooms(),
                        getParentForChildren(),
                        isClean());
                bedrooms_ = null;
            }
            return bedroomsBuilder_;
        }

        private Timestamp dateAvailable_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> dateAvailableBuilder_;
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         * @return Whether the dateAvailable field is set.
         */
        public boolean hasDateAvailable() {
            return dateAvailableBuilder_ != null || dateAvailable_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         * @return The dateAvailable.
         */
        public Timestamp getDateAvailable() {
            if (dateAvailableBuilder_ == null) {
                return dateAvailable_ == null ? Timestamp.getDefaultInstance() : dateAvailable_;
            } else {
                return dateAvailableBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         */
        public Builder setDateAvailable(Timestamp value) {
            if (dateAvailableBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The Timestamp is kept as given; its seconds and nanos are not range-checked
                // here.
                dateAvailable_ = value;
                onChanged();
            } else {
                dateAvailableBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         */
        public Builder setDateAvailable(
                Timestamp.Builder builderForValue) {
            if (dateAvailableBuilder_ == null) {
                dateAvailable_ = builderForValue.build();
                onChanged();
            } else {
                dateAvailableBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         */
        public Builder mergeDateAvailable(Timestamp value) {
            if (dateAvailableBuilder_ == null) {
                if (dateAvailable_ != null) {
                    // Example: stored seconds 100, nanos 5 merged with seconds 0, nanos 7 becomes
                    // seconds 100, nanos 7; each part is copied only when non-zero.
                    dateAvailable_ =
                            Timestamp.newBuilder(dateAvailable_).mergeFrom(value).buildPartial();
                } else {
                    dateAvailable_ = value;
                }
                onChanged();
            } else {
                dateAvailableBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         */
        public Builder clearDateAvailable() {
            if (dateAvailableBuilder_ == null) {
                dateAvailable_ = null;
                onChanged();
            } else {
                // Clearing drops the nested builder as well, so a Timestamp.Builder handed out
                // earlier no longer feeds date_available.
                dateAvailable_ = null;
                dateAvailableBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         */
        public Timestamp.Builder getDateAvailableBuilder() {

            // onChanged is sent before the nested builder exists, so the parent is marked changed
            // even if the caller never edits the returned builder.
            onChanged();
            return getDateAvailableFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         */
        public TimestampOrBuilder getDateAvailableOrBuilder() {
            if (dateAvailableBuilder_ != null) {
                return dateAvailableBuilder_.getMessageOrBuilder();
            } else {
                return dateAvailable_ == null ?
                        Timestamp.getDefaultInstance() : dateAvailable_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp date_available = 3;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getDateAvailableFieldBuilder() {
            if (dateAvailableBuilder_ == null) {
                // The current value, or the default when absent, moves into the field builder, and
                // dateAvailable_ is nulled so only one copy remains.
                dateAvailableBuilder_ = new SingleFieldBuilderV3<>(
                        getDateAvailable(),
                        getParentForChildren(),
                        isClean());
                dateAvailable_ = null;
            }
            return dateAvailableBuilder_;
        }

        private Int32Value deposit_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> depositBuilder_;
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         * @return Whether the deposit field is set.
         */
        public boolean hasDeposit() {
            return depositBuilder_ != null || deposit_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         * @return The deposit.
         */
        public Int32Value getDeposit() {
            if (depositBuilder_ == null) {
                return deposit_ == null ? Int32Value.getDefaultInstance() : deposit_;
            } else {
                return depositBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         */
        public Builder setDeposit(Int32Value value) {
            if (depositBuilder_ == null) {
                // The null check sits only on the plain path, before deposit_ is overwritten, so a
                // rejected call leaves the old value in place.
                if (value == null) {
                    throw new NullPointerException();
                }
                deposit_ = value;
                onChanged();
            } else {
                depositBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         */
        public Builder setDeposit(
                Int32Value.Builder builderForValue) {
            if (depositBuilder_ == null) {
                deposit_ = builderForValue.build();
                onChanged();
            } else {
                depositBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         */
        public Builder mergeDeposit(Int32Value value) {
            if (depositBuilder_ == null) {
                if (deposit_ != null) {
                    // Merging into an absent deposit stores value itself, while merging into a
                    // present one builds a new Int32Value and leaves the old object unchanged.
                    deposit_ =
                            Int32Value.newBuilder(deposit_).mergeFrom(value).buildPartial();
                } else {
                    deposit_ = value;
                }
                onChanged();
            } else {
                depositBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         */
        public Builder clearDeposit() {
            if (depositBuilder_ == null) {
                deposit_ = null;
                onChanged();
            } else {
                deposit_ = null;
                depositBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         */
        public Int32Value.Builder getDepositBuilder() {

            onChanged();
            return getDepositFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         */
        public Int32ValueOrBuilder getDepositOrBuilder() {
            if (depositBuilder_ != null) {
                return depositBuilder_.getMessageOrBuilder();
            } else {
                return deposit_ == null ?
                        Int32Value.getDefaultInstance() : deposit_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value deposit = 4;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getDepositFieldBuilder() {
            if (depositBuilder_ == null) {
                depositBuilder_ = new SingleFieldBuilderV3<>(
                        getDeposit(),
                        getParentForChildren(),
                        isClean());
                // From here on depositBuilder_ holds deposit, and every accessor above takes its
                // field-builder branch.
                deposit_ = null;
            }
            return depositBuilder_;
        }

        private StringValue depositCurrency_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> depositCurrencyBuilder_;
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         * @return Whether the depositCurrency field is set.
         */
        public boolean hasDepositCurrency() {
            return depositCurrencyBuilder_ != null || depositCurrency_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         * @return The depositCurrency.
         */
        public StringValue getDepositCurrency() {
            if (depositCurrencyBuilder_ == null) {
                // Returns the default StringValue rather than null when deposit_currency is
                // absent.
                return depositCurrency_ == null ? StringValue.getDefaultInstance() : depositCurrency_;
            } else {
                return depositCurrencyBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         */
        public Builder setDepositCurrency(StringValue value) {
            if (depositCurrencyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                depositCurrency_ = value;
                onChanged();
            } else {
                depositCurrencyBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         */
        public Builder setDepositCurrency(
                StringValue.Builder builderForValue) {
            if (depositCurrencyBuilder_ == null) {
                depositCurrency_ = builderForValue.build();
                onChanged();
            } else {
                depositCurrencyBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         */
        public Builder mergeDepositCurrency(StringValue value) {
            if (depositCurrencyBuilder_ == null) {
                if (depositCurrency_ != null) {
                    // Merging two currency values keeps the incoming one unless it holds the
                    // default, in which case the stored one stays.
                    depositCurrency_ =
                            StringValue.newBuilder(depositCurrency_).mergeFrom(value).buildPartial();
                } else {
                    depositCurrency_ = value;
                }
                onChanged();
            } else {
                depositCurrencyBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         */
        public Builder clearDepositCurrency() {
            if (depositCurrencyBuilder_ == null) {
                depositCurrency_ = null;
                onChanged();
            } else {
                depositCurrency_ = null;
                depositCurrencyBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         */
        public StringValue.Builder getDepositCurrencyBuilder() {

            onChanged();
            return getDepositCurrencyFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         */
        public StringValueOrBuilder getDepositCurrencyOrBuilder() {
            if (depositCurrencyBuilder_ != null) {
                return depositCurrencyBuilder_.getMessageOrBuilder();
            } else {
                return depositCurrency_ == null ?
                        StringValue.getDefaultInstance() : depositCurrency_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue deposit_currency = 5;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getDepositCurrencyFieldBuilder() {
            if (depositCurrencyBuilder_ == null) {
                depositCurrencyBuilder_ = new SingleFieldBuilderV3<>(
                        getDepositCurrency(),
                        getParentForChildren(),
                        isClean());
                // The plain field is nulled once the field builder owns the value, so the two
                // forms never hold competing copies.
                depositCurrency_ = null;
            }
            return depositCurrencyBuilder_;
        }

        private Int32Value floor_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> floorBuilder_;
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         * @return Whether the floor field is set.
         */
        public boolean hasFloor() {
            return floorBuilder_ != null || floor_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         * @return The floor.
         */
        public Int32Value getFloor() {
            if (floorBuilder_ == null) {
                return floor_ == null ? Int32Value.getDefaultInstance() : floor_;
            } else {
                return floorBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         */
        public Builder setFloor(Int32Value value) {
            if (floorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces any earlier floor outright; use mergeFloor to combine values instead.
                floor_ = value;
                onChanged();
            } else {
                floorBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         */
        public Builder setFloor(
                Int32Value.Builder builderForValue) {
            if (floorBuilder_ == null) {
                floor_ = builderForValue.build();
                onChanged();
            } else {
                floorBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         */
        public Builder mergeFloor(Int32Value value) {
            if (floorBuilder_ == null) {
                if (floor_ != null) {
                    // Example: floor 7 merged with floor -2 gives -2; a negative value counts as
                    // non-zero and replaces the stored one.
                    floor_ =
                            Int32Value.newBuilder(floor_).mergeFrom(value).buildPartial();
                } else {
                    floor_ = value;
                }
                onChanged();
            } else {
                floorBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         */
        public Builder clearFloor() {
            if (floorBuilder_ == null) {
                floor_ = null;
                onChanged();
            } else {
                floor_ = null;
                floorBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         */
        public Int32Value.Builder getFloorBuilder() {

            onChanged();
            return getFloorFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         */
        public Int32ValueOrBuilder getFloorOrBuilder() {
            if (floorBuilder_ != null) {
                return floorBuilder_.getMessageOrBuilder();
            } else {
                return floor_ == null ?
                        Int32Value.getDefaultInstance() : floor_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value floor = 6;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getFloorFieldBuilder() {
            if (floorBuilder_ == null) {
                // getFloor is read before floorBuilder_ is assigned, so it still takes the
                // plain-field branch and supplies the current value or the default instance.
                floorBuilder_ = new SingleFieldBuilderV3<>(
                        getFloor(),
                        getParentForChildren(),
                        isClean());
                floor_ = null;
            }
            return floorBuilder_;
        }

        private Int32Value fullBaths_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> fullBathsBuilder_;
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         * @return Whether the fullBaths field is set.
         */
        public boolean hasFullBaths() {
            return fullBathsBuilder_ != null || fullBaths_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         * @return The fullBaths.
         */
        public Int32Value getFullBaths() {
            if (fullBathsBuilder_ == null) {
                return fullBaths_ == null ? Int32Value.getDefaultInstance() : fullBaths_;
            } else {
                return fullBathsBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         */
        public Builder setFullBaths(Int32Value value) {
            if (fullBathsBuilder_ == null) {
                // A null argument throws before anything changes, so the previous full_baths value
                // survives a failed call.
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
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         */
        public Builder setFullBaths(
                Int32Value.Builder builderForValue) {
            if (fullBathsBuilder_ == null) {
                fullBaths_ = builderForValue.build();
                onChanged();
            } else {
                fullBathsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         */
        public Builder mergeFullBaths(Int32Value value) {
            if (fullBathsBuilder_ == null) {
                if (fullBaths_ != null) {
                    // Only a present value is ever merged into, so merging into an absent
                    // full_baths simply stores the argument.
                    fullBaths_ =
                            Int32Value.newBuilder(fullBaths_).mergeFrom(value).buildPartial();
                } else {
                    fullBaths_ = value;
                }
                onChanged();
            } else {
                fullBathsBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         */
        public Builder clearFullBaths() {
            if (fullBathsBuilder_ == null) {
                fullBaths_ = null;
                onChanged();
            } else {
                // After this, hasFullBaths is false and field 7 is left out of the next build.
                fullBaths_ = null;
                fullBathsBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         */
        public Int32Value.Builder getFullBathsBuilder() {

            onChanged();
            return getFullBathsFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         */
        public Int32ValueOrBuilder getFullBathsOrBuilder() {
            if (fullBathsBuilder_ != null) {
                return fullBathsBuilder_.getMessageOrBuilder();
            } else {
                return fullBaths_ == null ?
                        Int32Value.getDefaultInstance() : fullBaths_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value full_baths = 7;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getFullBathsFieldBuilder() {
            if (fullBathsBuilder_ == null) {
                fullBathsBuilder_ = new SingleFieldBuilderV3<>(
                        getFullBaths(),
                        getParentForChildren(),
                        isClean());
                fullBaths_ = null;
            }
            return fullBathsBuilder_;
        }

        private Int32Value halfBaths_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> halfBathsBuilder_;
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         * @return Whether the halfBaths field is set.
         */
        public boolean hasHalfBaths() {
            return halfBathsBuilder_ != null || halfBaths_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         * @return The halfBaths.
         */
        public Int32Value getHalfBaths() {
            if (halfBathsBuilder_ == null) {
                return halfBaths_ == null ? Int32Value.getDefaultInstance() : halfBaths_;
            } else {
                return halfBathsBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         */
        public Builder setHalfBaths(Int32Value value) {
            if (halfBathsBuilder_ == null) {
                // Setting a value stores it directly and notifies the parent through onChanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                halfBaths_ = value;
                onChanged();
            } else {
                halfBathsBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         */
        public Builder setHalfBaths(
                Int32Value.Builder builderForValue) {
            if (halfBathsBuilder_ == null) {
                halfBaths_ = builderForValue.build();
                onChanged();
            } else {
                halfBathsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         */
        public Builder mergeHalfBaths(Int32Value value) {
            if (halfBathsBuilder_ == null) {
                if (halfBaths_ != null) {
                    // Example: half_baths 1 merged with half_baths 0 stays 1, because the incoming
                    // zero is not copied.
                    halfBaths_ =
                            Int32Value.newBuilder(halfBaths_).mergeFrom(value).buildPartial();
                } else {
                    halfBaths_ = value;
                }
                onChanged();
            } else {
                halfBathsBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         */
        public Builder clearHalfBaths() {
            if (halfBathsBuilder_ == null) {
                halfBaths_ = null;
                onChanged();
            } else {
                halfBaths_ = null;
                halfBathsBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         */
        public Int32Value.Builder getHalfBathsBuilder() {

            onChanged();
            return getHalfBathsFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         */
        public Int32ValueOrBuilder getHalfBathsOrBuilder() {
            if (halfBathsBuilder_ != null) {
                return halfBathsBuilder_.getMessageOrBuilder();
            } else {
                return halfBaths_ == null ?
                        Int32Value.getDefaultInstance() : halfBaths_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value half_baths = 8;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getHalfBathsFieldBuilder() {
            if (halfBathsBuilder_ == null) {
                // Nulling halfBaths_ here is what makes the field builder the only source for
                // later reads.
                halfBathsBuilder_ = new SingleFieldBuilderV3<>(
                        getHalfBaths(),
                        getParentForChildren(),
                        isClean());
                halfBaths_ = null;
            }
            return halfBathsBuilder_;
        }

        private StringValue name_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> nameBuilder_;
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         * @return Whether the name field is set.
         */
        public boolean hasName() {
            return nameBuilder_ != null || name_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         * @return The name.
         */
        public StringValue getName() {
            if (nameBuilder_ == null) {
                return name_ == null ? StringValue.getDefaultInstance() : name_;
            } else {
                return nameBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         */
        public Builder setName(StringValue value) {
            if (nameBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces the name outright with the given object; no copy is made.
                name_ = value;
                onChanged();
            } else {
                nameBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         */
        public Builder setName(
                StringValue.Builder builderForValue) {
            if (nameBuilder_ == null) {
                name_ = builderForValue.build();
                onChanged();
            } else {
                nameBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         */
        public Builder mergeName(StringValue value) {
            if (nameBuilder_ == null) {
                if (name_ != null) {
                    // A present name merged with a StringValue holding text takes that text;
                    // merging one that holds the default keeps the stored name.
                    name_ =
                            StringValue.newBuilder(name_).mergeFrom(value).buildPartial();
                } else {
                    name_ = value;
                }
                onChanged();
            } else {
                nameBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         */
        public Builder clearName() {
            if (nameBuilder_ == null) {
                name_ = null;
                onChanged();
            } else {
                name_ = null;
                nameBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         */
        public StringValue.Builder getNameBuilder() {

            // onChanged runs first because edits through the returned StringValue.Builder bypass
            // this builder's setters.
            onChanged();
            return getNameFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         */
        public StringValueOrBuilder getNameOrBuilder() {
            if (nameBuilder_ != null) {
                return nameBuilder_.getMessageOrBuilder();
            } else {
                return name_ == null ?
                        StringValue.getDefaultInstance() : name_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue name = 9;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getNameFieldBuilder() {
            if (nameBuilder_ == null) {
                // The field builder starts from getName, so an absent name becomes a present
                // default StringValue from this point on.
                nameBuilder_ = new SingleFieldBuilderV3<>(
                        getName(),
                        getParentForChildren(),
                        isClean());
                name_ = null;
            }
            return nameBuilder_;
        }

        private StringValue rentCurrency_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> rentCurrencyBuilder_;
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         * @return Whether the rentCurrency field is set.
         */
        public boolean hasRentCurrency() {
            return rentCurrencyBuilder_ != null || rentCurrency_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         * @return The rentCurrency.
         */
        public StringValue getRentCurrency() {
            if (rentCurrencyBuilder_ == null) {
                return rentCurrency_ == null ? StringValue.getDefaultInstance() : rentCurrency_;
            } else {
                return rentCurrencyBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         */
        public Builder setRentCurrency(StringValue value) {
            if (rentCurrencyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rentCurrency_ = value;
                onChanged();
            } else {
                rentCurrencyBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         */
        public Builder setRentCurrency(
                StringValue.Builder builderForValue) {
            if (rentCurrencyBuilder_ == null) {
                // builderForValue.build() is called once here; the resulting message, not the
                // builder, is stored.
                rentCurrency_ = builderForValue.build();
                onChanged();
            } else {
                rentCurrencyBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         */
        public Builder mergeRentCurrency(StringValue value) {
            if (rentCurrencyBuilder_ == null) {
                if (rentCurrency_ != null) {
                    // Merging creates a new StringValue combining both values, so the previously
                    // stored object is not mutated.
                    rentCurrency_ =
                            StringValue.newBuilder(rentCurrency_).mergeFrom(value).buildPartial();
                } else {
                    rentCurrency_ = value;
                }
                onChanged();
            } else {
                rentCurrencyBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         */
        public Builder clearRentCurrency() {
            if (rentCurrencyBuilder_ == null) {
                rentCurrency_ = null;
                onChanged();
            } else {
                rentCurrency_ = null;
                rentCurrencyBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         */
        public StringValue.Builder getRentCurrencyBuilder() {

            onChanged();
            return getRentCurrencyFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         */
        public StringValueOrBuilder getRentCurrencyOrBuilder() {
            if (rentCurrencyBuilder_ != null) {
                return rentCurrencyBuilder_.getMessageOrBuilder();
            } else {
                return rentCurrency_ == null ?
                        StringValue.getDefaultInstance() : rentCurrency_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue rent_currency = 10;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getRentCurrencyFieldBuilder() {
            if (rentCurrencyBuilder_ == null) {
                rentCurrencyBuilder_ = new SingleFieldBuilderV3<>(
                        getRentCurrency(),
                        getParentForChildren(),
                        isClean());
                // Moves rent_currency into builder form and nulls the plain field.
                rentCurrency_ = null;
            }
            return rentCurrencyBuilder_;
        }

        private Int32Value rentPrice_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> rentPriceBuilder_;
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         * @return Whether the rentPrice field is set.
         */
        public boolean hasRentPrice() {
            return rentPriceBuilder_ != null || rentPrice_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         * @return The rentPrice.
         */
        public Int32Value getRentPrice() {
            if (rentPriceBuilder_ == null) {
                return rentPrice_ == null ? Int32Value.getDefaultInstance() : rentPrice_;
            } else {
                return rentPriceBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         */
        public Builder setRentPrice(Int32Value value) {
            if (rentPriceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stored as given; there is no sign or range check on the rent value.
                rentPrice_ = value;
                onChanged();
            } else {
                rentPriceBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         */
        public Builder setRentPrice(
                Int32Value.Builder builderForValue) {
            if (rentPriceBuilder_ == null) {
                rentPrice_ = builderForValue.build();
                onChanged();
            } else {
                rentPriceBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         */
        public Builder mergeRentPrice(Int32Value value) {
            if (rentPriceBuilder_ == null) {
                if (rentPrice_ != null) {
                    // Example: rent_price 1500 merged with 1600 gives 1600; merged with 0 it stays
                    // 1500.
                    rentPrice_ =
                            Int32Value.newBuilder(rentPrice_).mergeFrom(value).buildPartial();
                } else {
                    rentPrice_ = value;
                }
                onChanged();
            } else {
                rentPriceBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         */
        public Builder clearRentPrice() {
            if (rentPriceBuilder_ == null) {
                rentPrice_ = null;
                onChanged();
            } else {
                // Dropping rentPriceBuilder_ detaches any Int32Value.Builder handed out before, so
                // edits through it stop affecting this builder.
                rentPrice_ = null;
                rentPriceBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         */
        public Int32Value.Builder getRentPriceBuilder() {

            onChanged();
            return getRentPriceFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         */
        public Int32ValueOrBuilder getRentPriceOrBuilder() {
            if (rentPriceBuilder_ != null) {
                return rentPriceBuilder_.getMessageOrBuilder();
            } else {
                return rentPrice_ == null ?
                        Int32Value.getDefaultInstance() : rentPrice_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value rent_price = 11;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getRentPriceFieldBuilder() {
            if (rentPriceBuilder_ == null) {
                rentPriceBuilder_ = new SingleFieldBuilderV3<>(
                        getRentPrice(),
                        getParentForChildren(),
                        isClean());
                rentPrice_ = null;
            }
            return rentPriceBuilder_;
        }

        private Int32Value sqft_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> sqftBuilder_;
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         * @return Whether the sqft field is set.
         */
        public boolean hasSqft() {
            return sqftBuilder_ != null || sqft_ != null;
        }
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         * @return The sqft.
         */
        public Int32Value getSqft() {
            if (sqftBuilder_ == null) {
                return sqft_ == null ? Int32Value.getDefaultInstance() : sqft_;
            } else {
                return sqftBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         */
        public Builder setSqft(Int32Value value) {
            if (sqftBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The value is stored by reference; since Int32Value is immutable, later reads
                // return the same number.
                sqft_ = value;
                onChanged();
            } else {
                sqftBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         */
        public Builder setSqft(
                Int32Value.Builder builderForValue) {
            if (sqftBuilder_ == null) {
                sqft_ = builderForValue.build();
                onChanged();
            } else {
                sqftBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         */
        public Builder mergeSqft(Int32Value value) {
            if (sqftBuilder_ == null) {
                if (sqft_ != null) {
                    // Merging into an absent sqft stores the argument; merging into a present one
                    // takes the incoming value only if it is non-zero.
                    sqft_ =
                            Int32Value.newBuilder(sqft_).mergeFrom(value).buildPartial();
                } else {
                    sqft_ = value;
                }
                onChanged();
            } else {
                sqftBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         */
        public Builder clearSqft() {
            if (sqftBuilder_ == null) {
                sqft_ = null;
                onChanged();
            } else {
                sqft_ = null;
                sqftBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         */
        public Int32Value.Builder getSqftBuilder() {

            onChanged();
            return getSqftFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         */
        public Int32ValueOrBuilder getSqftOrBuilder() {
            if (sqftBuilder_ != null) {
                return sqftBuilder_.getMessageOrBuilder();
            } else {
                return sqft_ == null ?
                        Int32Value.getDefaultInstance() : sqft_;
            }
        }
        /**
         * <code>.google.protobuf.Int32Value sqft = 12;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getSqftFieldBuilder() {
            if (sqftBuilder_ == null) {
                sqftBuilder_ = new SingleFieldBuilderV3<>(
                        getSqft(),
                        getParentForChildren(),
                        isClean());
                // After this assignment sqftBuilder_ holds field 12 alone.
                sqft_ = null;
            }
            return sqftBuilder_;
        }

        private StringValue status_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> statusBuilder_;
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         * @return Whether the status field is set.
         */
        public boolean hasStatus() {
            return statusBuilder_ != null || status_ != null;
        }
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         * @return The status.
         */
        public StringValue getStatus() {
            if (statusBuilder_ == null) {
                return status_ == null ? StringValue.getDefaultInstance() : status_;
            } else {
                return statusBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         */
        public Builder setStatus(StringValue value) {
            if (statusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Any status text is accepted; only null is rejected on this path.
                status_ = value;
                onChanged();
            } else {
                statusBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         */
        public Builder setStatus(
                StringValue.Builder builderForValue) {
            if (statusBuilder_ == null) {
                status_ = builderForValue.build();
                onChanged();
            } else {
                statusBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         */
        public Builder mergeStatus(StringValue value) {
            if (statusBuilder_ == null) {
                if (status_ != null) {
                    // Merging keeps the stored status when the incoming one holds the default
                    // value, and takes the incoming text otherwise.
                    status_ =
                            StringValue.newBuilder(status_).mergeFrom(value).buildPartial();
                } else {
                    status_ = value;
                }
                onChanged();
            } else {
                statusBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         */
        public Builder clearStatus() {
            if (statusBuilder_ == null) {
                status_ = null;
                onChanged();
            } else {
                // Both branches leave status absent; after this hasStatus is false and field 13 is
                // left out of the next build.
                status_ = null;
                statusBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         */
        public StringValue.Builder getStatusBuilder() {

            onChanged();
            return getStatusFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         */
        public StringValueOrBuilder getStatusOrBuilder() {
            if (statusBuilder_ != null) {
                return statusBuilder_.getMessageOrBuilder();
            } else {
                return status_ == null ?
                        StringValue.getDefaultInstance() : status_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue status = 13;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getStatusFieldBuilder() {
            if (statusBuilder_ == null) {
                // This is the last singular field switched to builder form; the repeated fields
                // below use RepeatedFieldBuilderV3 instead.
                statusBuilder_ = new SingleFieldBuilderV3<>(
                        getStatus(),
                        getParentForChildren(),
                        isClean());
                status_ = null;
            }
            return statusBuilder_;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x1 clear, so the first edit copies
         * it.
         */
        private List<StringValue> specificAmenities_ =
                Collections.emptyList();
        /**
         * Copies the current list into a new ArrayList the first time an edit follows a share or
         * reset, then sets bit 0x1 so later edits reuse that list. Example: after buildPartial,
         * the first add copies the 2 existing elements and appends a third, leaving the built
         * message's 2-element list untouched.
         */
        private void ensureSpecificAmenitiesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                specificAmenities_ = new ArrayList<StringValue>(specificAmenities_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Non-null only in field-builder form; from then on specificAmenities_ is null and every
         * accessor goes through this object.
         */
        private RepeatedFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> specificAmenitiesBuilder_;
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public List<StringValue> getSpecificAmenitiesList() {
            // Returns a read-only view, not a snapshot. It wraps the current list object, so edits
            // that change that list in place show through it, while an edit that first copies the
            // list does not.
            if (specificAmenitiesBuilder_ == null) {
                return Collections.unmodifiableList(specificAmenities_);
            } else {
                return specificAmenitiesBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public int getSpecificAmenitiesCount() {
            // In either form this is the number of elements the next build will contain.
            if (specificAmenitiesBuilder_ == null) {
                return specificAmenities_.size();
            } else {
                return specificAmenitiesBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public StringValue getSpecificAmenities(int index) {
            if (specificAmenitiesBuilder_ == null) {
                // Reads from the plain list when no field builder exists, otherwise asks the field
                // builder for the built element.
                return specificAmenities_.get(index);
            } else {
                return specificAmenitiesBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder setSpecificAmenities(
                int index, StringValue value) {
            // Null is rejected on the plain path before the list is made mutable, so a rejected
            // call leaves the list as it was.
            if (specificAmenitiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSpecificAmenitiesIsMutable();
                // ArrayList.set throws IndexOutOfBoundsException unless index is below the count;
                // set never grows the list.
                specificAmenities_.set(index, value);
                onChanged();
            } else {
                specificAmenitiesBuilder_.setMessage(index, value);
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder setSpecificAmenities(
                int index, StringValue.Builder builderForValue) {
            // builderForValue is built before insertion, so later edits to it do not change the
            // stored element.
            if (specificAmenitiesBuilder_ == null) {
                ensureSpecificAmenitiesIsMutable();
                specificAmenities_.set(index, builderForValue.build());
                onChanged();
            } else {
                specificAmenitiesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder addSpecificAmenities(StringValue value) {
            // Appends at the end, so elements keep insertion order when written.
            if (specificAmenitiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSpecificAmenitiesIsMutable();
                specificAmenities_.add(value);
                onChanged();
            } else {
                specificAmenitiesBuilder_.addMessage(value);
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder addSpecificAmenities(
                int index, StringValue value) {
            if (specificAmenitiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSpecificAmenitiesIsMutable();
                // index may equal the count, which appends at the end; any larger index makes
                // ArrayList.add throw.
                specificAmenities_.add(index, value);
                onChanged();
            } else {
                specificAmenitiesBuilder_.addMessage(index, value);
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder addSpecificAmenities(
                StringValue.Builder builderForValue) {
            if (specificAmenitiesBuilder_ == null) {
                ensureSpecificAmenitiesIsMutable();
                // Each call stores a separately built message, so adding the same builder twice
                // gives two independent elements.
                specificAmenities_.add(builderForValue.build());
                onChanged();
            } else {
                specificAmenitiesBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder addSpecificAmenities(
                int index, StringValue.Builder builderForValue) {
            if (specificAmenitiesBuilder_ == null) {
                ensureSpecificAmenitiesIsMutable();
                specificAmenities_.add(index, builderForValue.build());
                onChanged();
            } else {
                specificAmenitiesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder addAllSpecificAmenities(
                Iterable<? extends StringValue> values) {
            if (specificAmenitiesBuilder_ == null) {
                ensureSpecificAmenitiesIsMutable();
                // The library helper is used instead of List.addAll so that null elements are
                // rejected.
                AbstractMessageLite.Builder.addAll(
                        values, specificAmenities_);
                onChanged();
            } else {
                specificAmenitiesBuilder_.addAllMessages(values);
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder clearSpecificAmenities() {
            if (specificAmenitiesBuilder_ == null) {
                // Returning to the shared empty list with bit 0x1 cleared drops this builder's
                // list without touching any message built from it.
                specificAmenities_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                specificAmenitiesBuilder_.clear();
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public Builder removeSpecificAmenities(int index) {
            if (specificAmenitiesBuilder_ == null) {
                ensureSpecificAmenitiesIsMutable();
                // Removes by int index and shifts later elements left; an index at or past the
                // count throws.
                specificAmenities_.remove(index);
                onChanged();
            } else {
                specificAmenitiesBuilder_.remove(index);
            }

            return this;
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public StringValue.Builder getSpecificAmenitiesBuilder(
                int index) {
            // Switches the whole list to field-builder form. The returned nested builder edits
            // element index in place, and the next build picks up those edits.
            return getSpecificAmenitiesFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public StringValueOrBuilder getSpecificAmenitiesOrBuilder(
                int index) {
            if (specificAmenitiesBuilder_ == null) {
                // The plain list holds built StringValue objects, and each already serves as its
                // own read-only view.
                return specificAmenities_.get(index);  } else {
                return specificAmenitiesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public List<? extends StringValueOrBuilder>
        getSpecificAmenitiesOrBuilderList() {
            if (specificAmenitiesBuilder_ != null) {
                // In field-builder form the view includes nested builders, so it reflects edits
                // made through them.
                return specificAmenitiesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(specificAmenities_);
            }
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public StringValue.Builder addSpecificAmenitiesBuilder() {
            // Appends an element that starts as the default StringValue and returns its builder.
            // The element counts toward getSpecificAmenitiesCount at once and is written even if
            // never edited.
            return getSpecificAmenitiesFieldBuilder().addBuilder(
                    StringValue.getDefaultInstance());
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public StringValue.Builder addSpecificAmenitiesBuilder(
                int index) {
            return getSpecificAmenitiesFieldBuilder().addBuilder(
                    index, StringValue.getDefaultInstance());
        }
        /**
         * <code>repeated .google.protobuf.StringValue specific_amenities = 14;</code>
         */
        public List<StringValue.Builder>
        getSpecificAmenitiesBuilderList() {
            // Forces field-builder form and returns one nested builder per element, in list order.
            return getSpecificAmenitiesFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getSpecificAmenitiesFieldBuilder() {
            if (specificAmenitiesBuilder_ == null) {
                // Hands the current list to RepeatedFieldBuilderV3. Bit 0x1 tells it whether this
                // builder already owns the list as mutable, so a shared list is copied rather than
                // edited. specificAmenities_ is then nulled, since the field builder holds the
                // only reference.
                specificAmenitiesBuilder_ = new RepeatedFieldBuilderV3<>(
                        specificAmenities_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                specificAmenities_ = null;
            }
            return specificAmenitiesBuilder_;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x2 clear, so the first edit
         * allocates a private copy.
         */
        private List<HomePhotoRange> availablePhotos_ =
                Collections.emptyList();
        /**
         * Copy-on-write guard for photos. Example: a builder made by toBuilder from a message with
         * 3 photos shares that list; the first removeAvailablePhotos copies all 3, then removes
         * one, so the original message still has 3.
         */
        private void ensureAvailablePhotosIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                availablePhotos_ = new ArrayList<HomePhotoRange>(availablePhotos_);
                bitField0_ |= 0x00000002;
            }
        }

        private RepeatedFieldBuilderV3<
                HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder> availablePhotosBuilder_;
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public List<HomePhotoRange> getAvailablePhotosList() {
            if (availablePhotosBuilder_ == null) {
                // Gives a read-only view of the current list object rather than a copy.
                return Collections.unmodifiableList(availablePhotos_);
            } else {
                return availablePhotosBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public int getAvailablePhotosCount() {
            if (availablePhotosBuilder_ == null) {
                return availablePhotos_.size();
            } else {
                return availablePhotosBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public HomePhotoRange getAvailablePhotos(int index) {
            if (availablePhotosBuilder_ == null) {
                return availablePhotos_.get(index);
            } else {
                return availablePhotosBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder setAvailablePhotos(
                int index, HomePhotoRange value) {
            if (availablePhotosBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAvailablePhotosIsMutable();
                // Replaces the element at index; it does not grow the list, and an index at or
                // past the count throws.
                availablePhotos_.set(index, value);
                onChanged();
            } else {
                availablePhotosBuilder_.setMessage(index, value);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder setAvailablePhotos(
                int index, HomePhotoRange.Builder builderForValue) {
            if (availablePhotosBuilder_ == null) {
                ensureAvailablePhotosIsMutable();
                availablePhotos_.set(index, builderForValue.build());
                onChanged();
            } else {
                availablePhotosBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder addAvailablePhotos(HomePhotoRange value) {
            if (availablePhotosBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAvailablePhotosIsMutable();
                // Appends after any existing photos, so write order follows call order.
                availablePhotos_.add(value);
                onChanged();
            } else {
                availablePhotosBuilder_.addMessage(value);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder addAvailablePhotos(
                int index, HomePhotoRange value) {
            if (availablePhotosBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAvailablePhotosIsMutable();
                // Inserting at index shifts the element at that position and all later ones one
                // place right.
                availablePhotos_.add(index, value);
                onChanged();
            } else {
                availablePhotosBuilder_.addMessage(index, value);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder addAvailablePhotos(
                HomePhotoRange.Builder builderForValue) {
            if (availablePhotosBuilder_ == null) {
                ensureAvailablePhotosIsMutable();
                availablePhotos_.add(builderForValue.build());
                onChanged();
            } else {
                availablePhotosBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder addAvailablePhotos(
                int index, HomePhotoRange.Builder builderForValue) {
            if (availablePhotosBuilder_ == null) {
                ensureAvailablePhotosIsMutable();
                availablePhotos_.add(index, builderForValue.build());
                onChanged();
            } else {
                availablePhotosBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder addAllAvailablePhotos(
                Iterable<? extends HomePhotoRange> values) {
            if (availablePhotosBuilder_ == null) {
                ensureAvailablePhotosIsMutable();
                // Appends every element of values in iteration order, after making the list
                // private to this builder.
                AbstractMessageLite.Builder.addAll(
                        values, availablePhotos_);
                onChanged();
            } else {
                availablePhotosBuilder_.addAllMessages(values);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder clearAvailablePhotos() {
            if (availablePhotosBuilder_ == null) {
                // Resets to the shared empty list and clears bit 0x2; lists already given to built
                // messages are unaffected.
                availablePhotos_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                availablePhotosBuilder_.clear();
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public Builder removeAvailablePhotos(int index) {
            if (availablePhotosBuilder_ == null) {
                ensureAvailablePhotosIsMutable();
                // The copy-on-write step runs even for removal, so a list shared with a built
                // message is never shortened.
                availablePhotos_.remove(index);
                onChanged();
            } else {
                availablePhotosBuilder_.remove(index);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public HomePhotoRange.Builder getAvailablePhotosBuilder(
                int index) {
            // Moves photos into field-builder form; the returned HomePhotoRange.Builder edits that
            // element in place.
            return getAvailablePhotosFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public HomePhotoRangeOrBuilder getAvailablePhotosOrBuilder(
                int index) {
            if (availablePhotosBuilder_ == null) {
                return availablePhotos_.get(index);  } else {
                return availablePhotosBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public List<? extends HomePhotoRangeOrBuilder>
        getAvailablePhotosOrBuilderList() {
            if (availablePhotosBuilder_ != null) {
                return availablePhotosBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(availablePhotos_);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public HomePhotoRange.Builder addAvailablePhotosBuilder() {
            // Adds a default HomePhotoRange and returns its builder; the new element is present in
            // the count straight away.
            return getAvailablePhotosFieldBuilder().addBuilder(
                    HomePhotoRange.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public HomePhotoRange.Builder addAvailablePhotosBuilder(
                int index) {
            return getAvailablePhotosFieldBuilder().addBuilder(
                    index, HomePhotoRange.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.HomePhotoRange available_photos = 15;</code>
         */
        public List<HomePhotoRange.Builder>
        getAvailablePhotosBuilderList() {
            return getAvailablePhotosFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder>
        getAvailablePhotosFieldBuilder() {
            if (availablePhotosBuilder_ == null) {
                // Passes photos to RepeatedFieldBuilderV3 with bit 0x2 as the ownership flag, then
                // nulls availablePhotos_ so only the field builder holds them.
                availablePhotosBuilder_ = new RepeatedFieldBuilderV3<>(
                        availablePhotos_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                availablePhotos_ = null;
            }
            return availablePhotosBuilder_;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x4 clear.
         */
        private List<UnitDeal> deals_ =
                Collections.emptyList();
        /**
         * Copies deals into a new ArrayList on the first edit after a share or reset and sets bit
         * 0x4; later edits reuse that copy.
         */
        private void ensureDealsIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                deals_ = new ArrayList<UnitDeal>(deals_);
                bitField0_ |= 0x00000004;
            }
        }

        private RepeatedFieldBuilderV3<
                UnitDeal, UnitDeal.Builder, UnitDealOrBuilder> dealsBuilder_;
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public List<UnitDeal> getDealsList() {
            if (dealsBuilder_ == null) {
                // A read-only wrapper of the current list object, not a snapshot of it.
                return Collections.unmodifiableList(deals_);
            } else {
                return dealsBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public int getDealsCount() {
            if (dealsBuilder_ == null) {
                return deals_.size();
            } else {
                return dealsBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public UnitDeal getDeals(int index) {
            if (dealsBuilder_ == null) {
                return deals_.get(index);
            } else {
                return dealsBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder setDeals(
                int index, UnitDeal value) {
            if (dealsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDealsIsMutable();
                // Overwrites one element in place; the list length stays the same.
                deals_.set(index, value);
                onChanged();
            } else {
                dealsBuilder_.setMessage(index, value);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder setDeals(
                int index, UnitDeal.Builder builderForValue) {
            if (dealsBuilder_ == null) {
                ensureDealsIsMutable();
                deals_.set(index, builderForValue.build());
                onChanged();
            } else {
                dealsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder addDeals(UnitDeal value) {
            if (dealsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDealsIsMutable();
                // Appends to the end; with an existing 2 deals the new one lands at index 2.
                deals_.add(value);
                onChanged();
            } else {
                dealsBuilder_.addMessage(value);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder addDeals(
                int index, UnitDeal value) {
            if (dealsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDealsIsMutable();
                // index 0 puts the new deal first and moves every existing deal one place later.
                deals_.add(index, value);
                onChanged();
            } else {
                dealsBuilder_.addMessage(index, value);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder addDeals(
                UnitDeal.Builder builderForValue) {
            if (dealsBuilder_ == null) {
                ensureDealsIsMutable();
                deals_.add(builderForValue.build());
                onChanged();
            } else {
                dealsBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder addDeals(
                int index, UnitDeal.Builder builderForValue) {
            if (dealsBuilder_ == null) {
                ensureDealsIsMutable();
                deals_.add(index, builderForValue.build());
                onChanged();
            } else {
                dealsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder addAllDeals(
                Iterable<? extends UnitDeal> values) {
            if (dealsBuilder_ == null) {
                ensureDealsIsMutable();
                // Adds every deal from values after making the list private; the list keeps the
                // order of values.
                AbstractMessageLite.Builder.addAll(
                        values, deals_);
                onChanged();
            } else {
                dealsBuilder_.addAllMessages(values);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder clearDeals() {
            if (dealsBuilder_ == null) {
                // Returns to the shared empty list with bit 0x4 cleared, so the next add starts a
                // fresh copy.
                deals_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                dealsBuilder_.clear();
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public Builder removeDeals(int index) {
            if (dealsBuilder_ == null) {
                ensureDealsIsMutable();
                // Makes the list private before removing, so a built message that shares it keeps
                // all its deals.
                deals_.remove(index);
                onChanged();
            } else {
                dealsBuilder_.remove(index);
            }

            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public UnitDeal.Builder getDealsBuilder(
                int index) {
            // Switches deals to field-builder form, and the returned builder edits element index
            // in place.
            return getDealsFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public UnitDealOrBuilder getDealsOrBuilder(
                int index) {
            if (dealsBuilder_ == null) {
                return deals_.get(index);  } else {
                return dealsBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public List<? extends UnitDealOrBuilder>
        getDealsOrBuilderList() {
            if (dealsBuilder_ != null) {
                return dealsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(deals_);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public UnitDeal.Builder addDealsBuilder() {
            // Appends a default UnitDeal and returns its builder; the new deal is written even if
            // the builder is never edited.
            return getDealsFieldBuilder().addBuilder(
                    UnitDeal.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public UnitDeal.Builder addDealsBuilder(
                int index) {
            return getDealsFieldBuilder().addBuilder(
                    index, UnitDeal.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.UnitDeal deals = 16;</code>
         */
        public List<UnitDeal.Builder>
        getDealsBuilderList() {
            return getDealsFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                UnitDeal, UnitDeal.Builder, UnitDealOrBuilder>
        getDealsFieldBuilder() {
            if (dealsBuilder_ == null) {
                // Transfers deals to RepeatedFieldBuilderV3, with bit 0x4 saying whether the list
                // is already private, then nulls deals_.
                dealsBuilder_ = new RepeatedFieldBuilderV3<>(
                        deals_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                deals_ = null;
            }
            return dealsBuilder_;
        }
        /**
         * Declared final and delegates to the superclass. setUnknownFields replaces the whole set,
         * returning Builder for chaining.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given unknown fields with those already held rather than replacing them.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared empty message: all singular fields null and all lists the immutable empty list.
     * mergeFrom and toBuilder compare against it by identity, so this must stay the only instance
     * they see.
     */
    private static final Unit DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so it carries no unknown fields and no values.
        DEFAULT_INSTANCE = new Unit();
    }

    /**
     * Every getter on the default instance returns defaults, and every has method returns false.
     */
    public static Unit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new Unit through the stream constructor. AbstractParser builds the
     * whole-input, delimited and initialization-checking variants on top of parsePartialFrom.
     */
    private static final Parser<Unit>
            PARSER = new AbstractParser<Unit>() {
        @Override
        public Unit parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The constructor may throw with a partial message attached, which callers such as
            // Builder.mergeFrom rely on to keep what was read.
            return new Unit(input, extensionRegistry);
        }
    };

    /**
     * Returns the single shared parser; it holds no per-call state, so every caller shares the
     * same one.
     */
    public static Parser<Unit> parser() {
        return PARSER;
    }

    @Override
    public Parser<Unit> getParserForType() {
        // Same parser as parser(), reached through the instance for code that only has a message
        // object.
        return PARSER;
    }

    @Override
    public Unit getDefaultInstanceForType() {
        // Returns the same shared DEFAULT_INSTANCE that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
