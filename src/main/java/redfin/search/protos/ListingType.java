/*
 * Maps listing kinds to their integer numbers and back, and ties each constant to its protobuf
 * descriptor. forNumber is the single number lookup: the deprecated valueOf(int) and the internal
 * value map both call it, so a number without a constant gives null on every path. UNRECOGNIZED
 * carries -1 and has no number or descriptor, so getNumber and getValueDescriptor throw for it.
 * Descriptor methods read the enum type from ListingTypeOuterClass and index it by ordinal, which
 * works because the declared order matches the numbers 0 to 6.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code ListingType}
 */
public enum ListingType
    implements ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_LISTINGTYPE = 0;</code>
     */
    UNKNOWN_LISTINGTYPE(0),
    /**
     * <code>MLS = 1;</code>
     */
    MLS(1),
    /**
     * <code>FOR_SALE_BY_OWNER = 2;</code>
     */
    FOR_SALE_BY_OWNER(2),
    /**
     * <code>BANK_OWNED = 3;</code>
     */
    BANK_OWNED(3),
    /**
     * <code>NEW_CONSTRUCTION_SPEC = 4;</code>
     */
    NEW_CONSTRUCTION_SPEC(4),
    /**
     * <code>NEW_CONSTRUCTION_PLAN = 5;</code>
     */
    NEW_CONSTRUCTION_PLAN(5),
    /**
     * <code>REDFIN_DATA = 6;</code>
     */
    REDFIN_DATA(6),
    /**
     * Placeholder for numbers that have no constant; it is declared last so every other constant
     * keeps an ordinal equal to its number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_LISTINGTYPE = 0;</code>
     */
    public static final int UNKNOWN_LISTINGTYPE_VALUE = 0;
    /**
     * <code>MLS = 1;</code>
     */
    public static final int MLS_VALUE = 1;
    /**
     * <code>FOR_SALE_BY_OWNER = 2;</code>
     */
    public static final int FOR_SALE_BY_OWNER_VALUE = 2;
    /**
     * <code>BANK_OWNED = 3;</code>
     */
    public static final int BANK_OWNED_VALUE = 3;
    /**
     * <code>NEW_CONSTRUCTION_SPEC = 4;</code>
     */
    public static final int NEW_CONSTRUCTION_SPEC_VALUE = 4;
    /**
     * <code>NEW_CONSTRUCTION_PLAN = 5;</code>
     */
    public static final int NEW_CONSTRUCTION_PLAN_VALUE = 5;
    /**
     * <code>REDFIN_DATA = 6;</code>
     */
    public static final int REDFIN_DATA_VALUE = 6;


    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ListingType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any value outside 0 to 6, including -1, falls to default and yields null rather than
     * UNRECOGNIZED, so callers must check for null.
     */
    public static ListingType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_LISTINGTYPE;
            case 1:
                return MLS;
            case 2:
                return FOR_SALE_BY_OWNER;
            case 3:
                return BANK_OWNED;
            case 4:
                return NEW_CONSTRUCTION_SPEC;
            case 5:
                return NEW_CONSTRUCTION_PLAN;
            case 6:
                return REDFIN_DATA;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ListingType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup object handed to the protobuf runtime through internalGetValueMap; it defers to
     * forNumber, so it also returns null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
            ListingType> internalValueMap =
            new Internal.EnumLiteMap<ListingType>() {
                public ListingType findValueByNumber(int number) {
                    return ListingType.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Uses the ordinal as the descriptor index, e.g. NEW_CONSTRUCTION_SPEC has ordinal 4 and
        // maps to descriptor value 4; reordering the constants would pair them with the wrong
        // descriptors.
        return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // Takes the first enum type of the outer file descriptor; the first call triggers the
        // static setup of ListingTypeOuterClass.
        return ListingTypeOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh array copy on each call.
     */
    private static final ListingType[] VALUES = values();

    public static ListingType valueOf(
            Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 is mapped to UNRECOGNIZED instead of being used as an array index, which
        // would throw.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private ListingType(int value) {
        this.value = value;
    }
}
