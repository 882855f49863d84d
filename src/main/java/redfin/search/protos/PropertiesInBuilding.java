/*
 * Stores two repeated lists of Int64Value wrappers (fields 1 and 2) and two optional
 * PropertyInBuilding messages (fields 3 and 4), and converts them to and from the protobuf wire
 * format. Bytes come in through the static parseFrom overloads, which hand off to PARSER and then
 * to the private stream constructor; that constructor reads tags until the input ends. writeTo and
 * getSerializedSize walk the same fields in field-number order. The nested Builder holds values in
 * editable form, and buildPartial freezes them into an immutable message, sharing lists
 * copy-on-write under the control of bitField0_. Descriptor and reflective accessor lookups all go
 * through PropertiesInBuildingOuterClass.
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
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.PropertiesInBuilding}
 */
public final class PropertiesInBuilding extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.PropertiesInBuilding)
        PropertiesInBuildingOrBuilder {
/**
 * Fixed at zero, so Java serialization compares this constant instead of a value computed from the
 * class shape.
 */
private static final long serialVersionUID = 0L;
    // Use PropertiesInBuilding.newBuilder() to construct.
    private PropertiesInBuilding(GeneratedMessageV3.Builder<?> builder) {
        // Leaves every field at its Java default; Builder.buildPartial assigns each field on the
        // new instance right after this call.
        super(builder);
    }
    private PropertiesInBuilding() {
        // Both lists start as the shared immutable empty list, so readers never see null. Parsing
        // or building replaces them only when there is data.
        forSaleProperties_ = Collections.emptyList();
        forRentProperties_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the runtime a blank instance with both lists empty and both nested messages absent
        // (null).
        return new PropertiesInBuilding();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds whatever the stream constructor could not match to fields 1 to 4. writeTo emits it
        // again, so unrecognised data survives a parse-then-write round trip.
        return this.unknownFields;
    }
    /**
     * Reads one message from the stream. Each loop iteration reads a tag, which is the field
     * number shifted left three bits plus the wire type, and dispatches on it. The loop stops when
     * tag 0 marks the end of input or when parseUnknownField reports an end-group tag.
     */
    private PropertiesInBuilding(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Rejects a null registry up front, before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that forSaleProperties_ now points to a private ArrayList, and bit 0x2
        // records the same for forRentProperties_. The finally block uses these bits to decide
        // which lists to freeze.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // CodedInputStream.readTag returns 0 once the input, or the current length limit,
                // is exhausted; case 0 treats that as normal completion.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited
                    // Int64Value. Each occurrence appends one element, so the list keeps wire
                    // order and keeps duplicates.
                    case 10: {
                        // The first element swaps the shared empty list for a fresh ArrayList, so
                        // the immutable empty list is never written to. Later elements reuse that
                        // ArrayList.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            forSaleProperties_ = new ArrayList<Int64Value>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        forSaleProperties_.add(
                                input.readMessage(Int64Value.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 18 is 2 << 3 | 2, field 2. It is handled exactly like field 1 but
                    // tracked with bit 0x2.
                    case 18: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            forRentProperties_ = new ArrayList<Int64Value>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        forRentProperties_.add(
                                input.readMessage(Int64Value.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 26 is 3 << 3 | 2, field 3. If the field already appeared earlier in the
                    // same input, the new occurrence is merged into the earlier value instead of
                    // replacing it, which is protobuf's rule for singular message fields.
                    case 26: {
                        PropertyInBuilding.Builder subBuilder = null;
                        if (lowestPriceForSaleProperty_ != null) {
                            subBuilder = lowestPriceForSaleProperty_.toBuilder();
                        }
                        // Reads the new occurrence on its own first. The block below then folds it
                        // onto a builder seeded with the earlier value, following protobuf merge
                        // rules.
                        lowestPriceForSaleProperty_ = input.readMessage(PropertyInBuilding.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lowestPriceForSaleProperty_);
                            // Uses buildPartial, so merging two occurrences never fails an
                            // initialization check.
                            lowestPriceForSaleProperty_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is 4 << 3 | 2, field 4, with the same merge-on-repeat rule as field
                    // 3.
                    case 34: {
                        PropertyInBuilding.Builder subBuilder = null;
                        if (lowestPriceForRentProperty_ != null) {
                            subBuilder = lowestPriceForRentProperty_.toBuilder();
                        }
                        lowestPriceForRentProperty_ = input.readMessage(PropertyInBuilding.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lowestPriceForRentProperty_);
                            lowestPriceForRentProperty_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag lands here, including a known field number sent with an
                    // unexpected wire type, since the switch matches the whole tag.
                    // parseUnknownField keeps the field in unknownFields, and a false return ends
                    // the loop.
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
            // Attaches this partly filled message to the exception, so callers such as
            // Builder.mergeFrom can recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Reports an initialization failure from a nested read as a protocol exception, with
            // the same partial message attached.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps a plain stream failure so every error leaving this constructor is an
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message attached to an
            // exception has frozen lists and built unknown fields. A list that was never touched
            // still holds the shared empty list and needs no wrapping.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                forSaleProperties_ = Collections.unmodifiableList(forSaleProperties_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                forRentProperties_ = Collections.unmodifiableList(forRentProperties_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The static descriptor comes from the outer class that holds the schema;
        // Builder.getDescriptor returns the same object.
        return PropertiesInBuildingOuterClass.internal_static_redfin_search_protos_PropertiesInBuilding_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and to
        // Builder on first use, and later calls reuse the same table.
        return PropertiesInBuildingOuterClass.internal_static_redfin_search_protos_PropertiesInBuilding_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PropertiesInBuilding.class, Builder.class);
    }

    /**
     * These field numbers match the tags in the stream constructor; for example, field 1 appears
     * on the wire as tag 10.
     */
    public static final int FOR_SALE_PROPERTIES_FIELD_NUMBER = 1;
    /**
     * Never null: it is the empty list from the no-argument constructor, an unmodifiable list
     * after parsing, or the list handed over by buildPartial.
     */
    private List<Int64Value> forSaleProperties_;
    /**
     * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
     */
    @Override
    public List<Int64Value> getForSalePropertiesList() {
        // Returns the stored list itself, not a copy.
        return forSaleProperties_;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
     */
    @Override
    public List<? extends Int64ValueOrBuilder>
    getForSalePropertiesOrBuilderList() {
        // Returns the same list, typed for read-only OrBuilder access; no separate wrapper is
        // created.
        return forSaleProperties_;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
     */
    @Override
    public int getForSalePropertiesCount() {
        return forSaleProperties_.size();
    }
    /**
     * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
     */
    @Override
    public Int64Value getForSaleProperties(int index) {
        // List.get rules apply, so an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException.
        return forSaleProperties_.get(index);
    }
    /**
     * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
     */
    @Override
    public Int64ValueOrBuilder getForSalePropertiesOrBuilder(
            int index) {
        return forSaleProperties_.get(index);
    }

    public static final int FOR_RENT_PROPERTIES_FIELD_NUMBER = 2;
    /**
     * Follows the same rules as forSaleProperties_: never null, with elements in wire order.
     */
    private List<Int64Value> forRentProperties_;
    /**
     * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
     */
    @Override
    public List<Int64Value> getForRentPropertiesList() {
        // Returns the stored list itself, not a copy.
        return forRentProperties_;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
     */
    @Override
    public List<? extends Int64ValueOrBuilder>
    getForRentPropertiesOrBuilderList() {
        return forRentProperties_;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
     */
    @Override
    public int getForRentPropertiesCount() {
        return forRentProperties_.size();
    }
    /**
     * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
     */
    @Override
    public Int64Value getForRentProperties(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException.
        return forRentProperties_.get(index);
    }
    /**
     * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
     */
    @Override
    public Int64ValueOrBuilder getForRentPropertiesOrBuilder(
            int index) {
        return forRentProperties_.get(index);
    }

    public static final int LOWEST_PRICE_FOR_SALE_PROPERTY_FIELD_NUMBER = 3;
    /**
     * Null means absent. The getters substitute the default instance, so callers never receive
     * null but must use the has method to tell an absent field from an empty value.
     */
    private PropertyInBuilding lowestPriceForSaleProperty_;
    /**
     * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
     */
    @Override
    public boolean hasLowestPriceForSaleProperty() {
        // Presence means non-null, so a field that holds an all-default PropertyInBuilding still
        // counts as present.
        return lowestPriceForSaleProperty_ != null;
    }
    /**
     * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
     */
    @Override
    public PropertyInBuilding getLowestPriceForSaleProperty() {
        // Returns the shared default instance when the field is absent.
        return lowestPriceForSaleProperty_ == null ? PropertyInBuilding.getDefaultInstance() : lowestPriceForSaleProperty_;
    }
    /**
     * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
     */
    @Override
    public PropertyInBuildingOrBuilder getLowestPriceForSalePropertyOrBuilder() {
        // Delegates to the getter, so an absent field yields the default instance here as well.
        return getLowestPriceForSaleProperty();
    }

    public static final int LOWEST_PRICE_FOR_RENT_PROPERTY_FIELD_NUMBER = 4;
    /**
     * Follows the same null-means-absent rule as lowestPriceForSaleProperty_.
     */
    private PropertyInBuilding lowestPriceForRentProperty_;
    /**
     * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
     */
    @Override
    public boolean hasLowestPriceForRentProperty() {
        // Presence means non-null, independent of the nested message's contents.
        return lowestPriceForRentProperty_ != null;
    }
    /**
     * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
     */
    @Override
    public PropertyInBuilding getLowestPriceForRentProperty() {
        // Returns the shared default instance when the field is absent.
        return lowestPriceForRentProperty_ == null ? PropertyInBuilding.getDefaultInstance() : lowestPriceForRentProperty_;
    }
    /**
     * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
     */
    @Override
    public PropertyInBuildingOrBuilder getLowestPriceForRentPropertyOrBuilder() {
        return getLowestPriceForRentProperty();
    }

    /**
     * Cache for isInitialized, where -1 means not yet checked. The method checks nothing beyond
     * this cache, so every call returns true and the first call stores 1.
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

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending number order. Each list element becomes its own
     * length-delimited record, and the unknown fields are appended last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < forSaleProperties_.size(); i++) {
            output.writeMessage(1, forSaleProperties_.get(i));
        }
        for (int i = 0; i < forRentProperties_.size(); i++) {
            output.writeMessage(2, forRentProperties_.get(i));
        }
        // Tests the raw field rather than the has method, and writes nothing when the field is
        // absent. An absent field therefore costs 0 bytes, while a present default message costs 2
        // bytes: tag 26 plus a zero length.
        if (lowestPriceForSaleProperty_ != null) {
            output.writeMessage(3, getLowestPriceForSaleProperty());
        }
        if (lowestPriceForRentProperty_ != null) {
            output.writeMessage(4, getLowestPriceForRentProperty());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass. Once computed, the size is reused, which is
        // sound because the message never changes after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // computeMessageSize counts the tag, the length prefix and the body. For example, an
        // Int64Value holding 5 has a 2-byte body (tag 8, then varint 5), so that element costs 1 +
        // 1 + 2 = 4 bytes.
        for (int i = 0; i < forSaleProperties_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, forSaleProperties_.get(i));
        }
        for (int i = 0; i < forRentProperties_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, forRentProperties_.get(i));
        }
        if (lowestPriceForSaleProperty_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getLowestPriceForSaleProperty());
        }
        if (lowestPriceForRentProperty_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getLowestPriceForRentProperty());
        }
        // Includes the unknown fields, because writeTo emits them too; the size must match the
        // bytes actually written.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares fields in serialization order. Lists compare element by element and order
        // matters, so the same values in a different order are unequal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PropertiesInBuilding)) {
            // An argument that is not a PropertiesInBuilding goes to the superclass comparison.
            return super.equals(obj);
        }
        PropertiesInBuilding other = (PropertiesInBuilding) obj;

        if (!getForSalePropertiesList()
                .equals(other.getForSalePropertiesList())) return false;
        if (!getForRentPropertiesList()
                .equals(other.getForRentPropertiesList())) return false;
        // Presence is compared before content because the getters return the default instance for
        // absent fields. Without this check, an absent field and a present empty one would compare
        // equal.
        if (hasLowestPriceForSaleProperty() != other.hasLowestPriceForSaleProperty()) return false;
        if (hasLowestPriceForSaleProperty()) {
            if (!getLowestPriceForSaleProperty()
                    .equals(other.getLowestPriceForSaleProperty())) return false;
        }
        if (hasLowestPriceForRentProperty() != other.hasLowestPriceForRentProperty()) return false;
        if (hasLowestPriceForRentProperty()) {
            if (!getLowestPriceForRentProperty()
                    .equals(other.getLowestPriceForRentProperty())) return false;
        }
        // Two messages with the same known fields are still unequal if they carried different
        // unrecognised data.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero serves as the not-yet-computed marker, so a hash that happens to be 0 is recomputed
        // on every call, giving the same value each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor's hash. An empty message therefore hashes to 29 * (19 * 41 + d)
        // + u, that is 29 * (779 + d) + u, where d is the descriptor hash and u the unknown-field
        // hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Empty lists and absent fields contribute nothing, matching equals, which treats an empty
        // list and an absent field as the same.
        if (getForSalePropertiesCount() > 0) {
            // Mixes the field number in before the value, so the same list under field 1 or under
            // field 2 contributes differently.
            hash = (37 * hash) + FOR_SALE_PROPERTIES_FIELD_NUMBER;
            hash = (53 * hash) + getForSalePropertiesList().hashCode();
        }
        if (getForRentPropertiesCount() > 0) {
            hash = (37 * hash) + FOR_RENT_PROPERTIES_FIELD_NUMBER;
            hash = (53 * hash) + getForRentPropertiesList().hashCode();
        }
        if (hasLowestPriceForSaleProperty()) {
            hash = (37 * hash) + LOWEST_PRICE_FOR_SALE_PROPERTY_FIELD_NUMBER;
            hash = (53 * hash) + getLowestPriceForSaleProperty().hashCode();
        }
        if (hasLowestPriceForRentProperty()) {
            hash = (37 * hash) + LOWEST_PRICE_FOR_RENT_PROPERTY_FIELD_NUMBER;
            hash = (53 * hash) + getLowestPriceForRentProperty().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static PropertiesInBuilding parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte-array overloads go straight to PARSER, which throws
        // InvalidProtocolBufferException on malformed data.
        return PARSER.parseFrom(data);
    }
    public static PropertiesInBuilding parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PropertiesInBuilding parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PropertiesInBuilding parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PropertiesInBuilding parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PropertiesInBuilding parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PropertiesInBuilding parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, so a failure of the stream itself
        // reaches the caller as a plain IOException rather than wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PropertiesInBuilding parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PropertiesInBuilding parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // The delimited form reads a varint length first and then exactly that many bytes, so
        // several messages can sit back to back on one stream. At end of stream it returns null
        // instead of a message.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static PropertiesInBuilding parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PropertiesInBuilding parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PropertiesInBuilding parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh empty Builder
        // without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PropertiesInBuilding prototype) {
        // Merges prototype into an empty builder. Because both builder lists start empty, the
        // merge shares prototype's lists instead of copying them, until the first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The identity check on DEFAULT_INSTANCE skips a merge that would add nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder tied to a parent builder, so edits inside it are reported upward
        // through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.PropertiesInBuilding}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.PropertiesInBuilding)
            PropertiesInBuildingOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PropertiesInBuildingOuterClass.internal_static_redfin_search_protos_PropertiesInBuilding_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PropertiesInBuildingOuterClass.internal_static_redfin_search_protos_PropertiesInBuilding_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PropertiesInBuilding.class, Builder.class);
        }

        // Construct using redfin.search.protos.PropertiesInBuilding.newBuilder()
        private Builder() {
            // The no-parent form, used by newBuilder and toBuilder.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the runtime's alwaysUseFieldBuilders flag is set, both repeated fields switch
            // to field builders at construction. Otherwise a repeated field switches only when one
            // of its builder accessors is first called.
            if (PropertiesInBuilding.alwaysUseFieldBuilders) {
                getForSalePropertiesFieldBuilder();
                getForRentPropertiesFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // Without a field builder, the list goes back to the shared empty list and its bit is
            // cleared, so the next edit copies first. With a field builder, that builder empties
            // itself and stays in place.
            if (forSalePropertiesBuilder_ == null) {
                forSaleProperties_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                forSalePropertiesBuilder_.clear();
            }
            if (forRentPropertiesBuilder_ == null) {
                forRentProperties_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                forRentPropertiesBuilder_.clear();
            }
            // For the singular fields, clear drops both the value and any field builder, so the
            // has methods become false again. A nested builder handed out earlier is no longer
            // connected to this one.
            if (lowestPriceForSalePropertyBuilder_ == null) {
                lowestPriceForSaleProperty_ = null;
            } else {
                lowestPriceForSaleProperty_ = null;
                lowestPriceForSalePropertyBuilder_ = null;
            }
            if (lowestPriceForRentPropertyBuilder_ == null) {
                lowestPriceForRentProperty_ = null;
            } else {
                lowestPriceForRentProperty_ = null;
                lowestPriceForRentPropertyBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PropertiesInBuildingOuterClass.internal_static_redfin_search_protos_PropertiesInBuilding_descriptor;
        }

        @Override
        public PropertiesInBuilding getDefaultInstanceForType() {
            return PropertiesInBuilding.getDefaultInstance();
        }

        @Override
        public PropertiesInBuilding build() {
            // The message's isInitialized always returns true, so the check below never throws for
            // this type.
            PropertiesInBuilding result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PropertiesInBuilding buildPartial() {
            // Creates the message, then moves each field across.
            PropertiesInBuilding result = new PropertiesInBuilding(this);
            if (forSalePropertiesBuilder_ == null) {
                // When the builder owns a private ArrayList (bit set), the list is wrapped as
                // unmodifiable and the bit is cleared. The message and the builder then share one
                // list, and the next builder edit copies it first, so the built message never
                // changes afterwards.
                if (((bitField0_ & 0x00000001) != 0)) {
                    forSaleProperties_ = Collections.unmodifiableList(forSaleProperties_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.forSaleProperties_ = forSaleProperties_;
            } else {
                // With a field builder, its build() supplies the list for the message.
                result.forSaleProperties_ = forSalePropertiesBuilder_.build();
            }
            if (forRentPropertiesBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    forRentProperties_ = Collections.unmodifiableList(forRentProperties_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.forRentProperties_ = forRentProperties_;
            } else {
                result.forRentProperties_ = forRentPropertiesBuilder_.build();
            }
            // A singular field passes over as is, or from its field builder when one exists. An
            // absent field stays null, so the has method on the result is false.
            if (lowestPriceForSalePropertyBuilder_ == null) {
                result.lowestPriceForSaleProperty_ = lowestPriceForSaleProperty_;
            } else {
                result.lowestPriceForSaleProperty_ = lowestPriceForSalePropertyBuilder_.build();
            }
            if (lowestPriceForRentPropertyBuilder_ == null) {
                result.lowestPriceForRentProperty_ = lowestPriceForRentProperty_;
            } else {
                result.lowestPriceForRentProperty_ = lowestPriceForRentPropertyBuilder_.build();
            }
            // Marks the builder as in sync with a built message; later edits notify the parent
            // again through onChanged.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * This override and the others nearby only narrow the return type to Builder, so calls can
         * be chained; the descriptor-driven work is done in the superclass.
         */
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
            // A message of this same type takes the typed path below; anything else goes through
            // the superclass merge.
            if (other instanceof PropertiesInBuilding) {
                return mergeFrom((PropertiesInBuilding)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends repeated fields, with this builder's elements first and then other's. Singular
         * message fields are merged recursively and unknown fields are merged. Merging the default
         * instance changes nothing.
         */
        public Builder mergeFrom(PropertiesInBuilding other) {
            if (other == PropertiesInBuilding.getDefaultInstance()) return this;
            if (forSalePropertiesBuilder_ == null) {
                if (!other.forSaleProperties_.isEmpty()) {
                    // When this side is empty, other's immutable list is adopted as is, with bit
                    // 0x1 cleared so any later edit copies it first. Only a non-empty side pays
                    // for a copy and addAll. For example, merging [7] into [] shares the list,
                    // while merging [7] into [3] yields a new ArrayList [3, 7].
                    if (forSaleProperties_.isEmpty()) {
                        forSaleProperties_ = other.forSaleProperties_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureForSalePropertiesIsMutable();
                        forSaleProperties_.addAll(other.forSaleProperties_);
                    }
                    onChanged();
                }
            } else {
                if (!other.forSaleProperties_.isEmpty()) {
                    // An empty field builder is discarded so that other's list can be shared the
                    // same cheap way. A replacement field builder is created only when the runtime
                    // flag requires field builders at all times.
                    if (forSalePropertiesBuilder_.isEmpty()) {
                        forSalePropertiesBuilder_.dispose();
                        forSalePropertiesBuilder_ = null;
                        forSaleProperties_ = other.forSaleProperties_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        forSalePropertiesBuilder_ =
                                PropertiesInBuilding.alwaysUseFieldBuilders ?
                                        getForSalePropertiesFieldBuilder() : null;
                    } else {
                        forSalePropertiesBuilder_.addAllMessages(other.forSaleProperties_);
                    }
                }
            }
            if (forRentPropertiesBuilder_ == null) {
                if (!other.forRentProperties_.isEmpty()) {
                    // Uses the same share-or-copy rule as the for-sale list, under bit 0x2.
                    if (forRentProperties_.isEmpty()) {
                        forRentProperties_ = other.forRentProperties_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureForRentPropertiesIsMutable();
                        forRentProperties_.addAll(other.forRentProperties_);
                    }
                    onChanged();
                }
            } else {
                if (!other.forRentProperties_.isEmpty()) {
                    if (forRentPropertiesBuilder_.isEmpty()) {
                        forRentPropertiesBuilder_.dispose();
                        forRentPropertiesBuilder_ = null;
                        forRentProperties_ = other.forRentProperties_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        forRentPropertiesBuilder_ =
                                PropertiesInBuilding.alwaysUseFieldBuilders ?
                                        getForRentPropertiesFieldBuilder() : null;
                    } else {
                        forRentPropertiesBuilder_.addAllMessages(other.forRentProperties_);
                    }
                }
            }
            // Absent singular fields in other leave this builder's values alone. Present ones are
            // merged into the existing value, not substituted for it.
            if (other.hasLowestPriceForSaleProperty()) {
                mergeLowestPriceForSaleProperty(other.getLowestPriceForSaleProperty());
            }
            if (other.hasLowestPriceForRentProperty()) {
                mergeLowestPriceForRentProperty(other.getLowestPriceForRentProperty());
            }
            // Adds other's unrecognised fields to this builder's unknown fields, so both sets are
            // written out when the result is serialized.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing in this builder is ever required, so it reports itself initialized at any
            // point.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PropertiesInBuilding parsedMessage = null;
            try {
                // Parses a whole message first and merges it in the finally block. On malformed
                // input, whatever was read before the error is therefore still merged into this
                // builder before the exception propagates.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PropertiesInBuilding) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream; otherwise it throws the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 set means forSaleProperties_ is an ArrayList owned only by this builder, which
         * may be edited in place. Bit clear means the list may be shared (the empty list, a merged
         * message's list, or one given to a built message) and must be copied before any edit. Bit
         * 0x2 applies the same rule to forRentProperties_.
         */
        private int bitField0_;

        /**
         * Used only while forSalePropertiesBuilder_ is null. Once the field builder exists, this
         * is set to null and the field builder holds the elements.
         */
        private List<Int64Value> forSaleProperties_ = Collections.emptyList();
        /**
         * Copy-on-write gate, called before every in-place edit. It copies once and sets the bit,
         * so later edits go straight to the private list.
         */
        private void ensureForSalePropertiesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                forSaleProperties_ = new ArrayList<Int64Value>(forSaleProperties_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Created lazily by getForSalePropertiesFieldBuilder. Once it exists, every accessor below
         * takes its branch.
         */
        private RepeatedFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder> forSalePropertiesBuilder_;

        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public List<Int64Value> getForSalePropertiesList() {
            if (forSalePropertiesBuilder_ == null) {
                // The view wraps the current list object. If the bit is clear, the next edit
                // copies into a new list and this view keeps showing the old contents.
                return Collections.unmodifiableList(forSaleProperties_);
            } else {
                return forSalePropertiesBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public int getForSalePropertiesCount() {
            if (forSalePropertiesBuilder_ == null) {
                return forSaleProperties_.size();
            } else {
                return forSalePropertiesBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Int64Value getForSaleProperties(int index) {
            if (forSalePropertiesBuilder_ == null) {
                return forSaleProperties_.get(index);
            } else {
                return forSalePropertiesBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder setForSaleProperties(
                int index, Int64Value value) {
            if (forSalePropertiesBuilder_ == null) {
                // Null is rejected before any copy, so a failed call leaves the list and its bit
                // untouched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureForSalePropertiesIsMutable();
                forSaleProperties_.set(index, value);
                onChanged();
            } else {
                forSalePropertiesBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder setForSaleProperties(
                int index, Int64Value.Builder builderForValue) {
            if (forSalePropertiesBuilder_ == null) {
                ensureForSalePropertiesIsMutable();
                // The builder argument is built at this moment; later changes to that builder do
                // not reach this list.
                forSaleProperties_.set(index, builderForValue.build());
                onChanged();
            } else {
                forSalePropertiesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder addForSaleProperties(Int64Value value) {
            if (forSalePropertiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureForSalePropertiesIsMutable();
                // Appends at the end; duplicates are kept.
                forSaleProperties_.add(value);
                onChanged();
            } else {
                forSalePropertiesBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder addForSaleProperties(
                int index, Int64Value value) {
            if (forSalePropertiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureForSalePropertiesIsMutable();
                // The index may equal the current count, which appends; an index outside 0 to
                // count throws IndexOutOfBoundsException from the list.
                forSaleProperties_.add(index, value);
                onChanged();
            } else {
                forSalePropertiesBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder addForSaleProperties(
                Int64Value.Builder builderForValue) {
            if (forSalePropertiesBuilder_ == null) {
                ensureForSalePropertiesIsMutable();
                forSaleProperties_.add(builderForValue.build());
                onChanged();
            } else {
                forSalePropertiesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder addForSaleProperties(
                int index, Int64Value.Builder builderForValue) {
            if (forSalePropertiesBuilder_ == null) {
                ensureForSalePropertiesIsMutable();
                forSaleProperties_.add(index, builderForValue.build());
                onChanged();
            } else {
                forSalePropertiesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder addAllForSaleProperties(
                Iterable<? extends Int64Value> values) {
            if (forSalePropertiesBuilder_ == null) {
                ensureForSalePropertiesIsMutable();
                // Copies the elements of values into the private list. Later changes to values do
                // not affect this field.
                AbstractMessageLite.Builder.addAll(
                        values, forSaleProperties_);
                onChanged();
            } else {
                forSalePropertiesBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder clearForSaleProperties() {
            if (forSalePropertiesBuilder_ == null) {
                // Restores the shared empty list instead of emptying the current one, because the
                // current list may also be held by a built message.
                forSaleProperties_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                forSalePropertiesBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Builder removeForSaleProperties(int index) {
            if (forSalePropertiesBuilder_ == null) {
                ensureForSalePropertiesIsMutable();
                // Goes through the copy-on-write gate first, because removing from a shared list
                // would change messages already built from it.
                forSaleProperties_.remove(index);
                onChanged();
            } else {
                forSalePropertiesBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Int64Value.Builder getForSalePropertiesBuilder(
                int index) {
            // Forces the switch to a field builder. From then on the plain list is null and every
            // accessor in this builder takes the field-builder branch.
            return getForSalePropertiesFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Int64ValueOrBuilder getForSalePropertiesOrBuilder(
                int index) {
            if (forSalePropertiesBuilder_ == null) {
                // Without a field builder, the stored message is returned directly as its own
                // OrBuilder.
                return forSaleProperties_.get(index);  } else {
                return forSalePropertiesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public List<? extends Int64ValueOrBuilder>
        getForSalePropertiesOrBuilderList() {
            if (forSalePropertiesBuilder_ != null) {
                return forSalePropertiesBuilder_.getMessageOrBuilderList();
            } else {
                // Read-only view of the current list when no field builder exists.
                return Collections.unmodifiableList(forSaleProperties_);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Int64Value.Builder addForSalePropertiesBuilder() {
            // Appends a default Int64Value, whose value is 0, and returns its builder. Edits made
            // through that builder appear in this field without any further call.
            return getForSalePropertiesFieldBuilder().addBuilder(
                    Int64Value.getDefaultInstance());
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public Int64Value.Builder addForSalePropertiesBuilder(
                int index) {
            // Inserts the default element at index, shifting later elements right.
            return getForSalePropertiesFieldBuilder().addBuilder(
                    index, Int64Value.getDefaultInstance());
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_sale_properties = 1;</code>
         */
        public List<Int64Value.Builder>
        getForSalePropertiesBuilderList() {
            return getForSalePropertiesFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getForSalePropertiesFieldBuilder() {
            // Created once. The current list and its ownership bit are passed in so the field
            // builder knows whether it may edit that list in place. The plain field is then set to
            // null so nothing reads stale data.
            if (forSalePropertiesBuilder_ == null) {
                forSalePropertiesBuilder_ = new RepeatedFieldBuilderV3<
                        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                        forSaleProperties_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                forSaleProperties_ = null;
            }
            return forSalePropertiesBuilder_;
        }

        /**
         * Follows the same ownership rules as forSaleProperties_, with bit 0x2 in place of 0x1.
         */
        private List<Int64Value> forRentProperties_ = Collections.emptyList();
        private void ensureForRentPropertiesIsMutable() {
            // Copy-on-write gate for the for-rent list; it copies only while bit 0x2 is clear.
            if (!((bitField0_ & 0x00000002) != 0)) {
                forRentProperties_ = new ArrayList<Int64Value>(forRentProperties_);
                bitField0_ |= 0x00000002;
            }
        }

        private RepeatedFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder> forRentPropertiesBuilder_;

        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public List<Int64Value> getForRentPropertiesList() {
            if (forRentPropertiesBuilder_ == null) {
                // The view is over the current list object, so a later copy-on-write edit leaves
                // it showing the earlier contents.
                return Collections.unmodifiableList(forRentProperties_);
            } else {
                return forRentPropertiesBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public int getForRentPropertiesCount() {
            if (forRentPropertiesBuilder_ == null) {
                return forRentProperties_.size();
            } else {
                return forRentPropertiesBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Int64Value getForRentProperties(int index) {
            if (forRentPropertiesBuilder_ == null) {
                return forRentProperties_.get(index);
            } else {
                return forRentPropertiesBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder setForRentProperties(
                int index, Int64Value value) {
            if (forRentPropertiesBuilder_ == null) {
                // Null is rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureForRentPropertiesIsMutable();
                forRentProperties_.set(index, value);
                onChanged();
            } else {
                forRentPropertiesBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder setForRentProperties(
                int index, Int64Value.Builder builderForValue) {
            if (forRentPropertiesBuilder_ == null) {
                ensureForRentPropertiesIsMutable();
                // The builder argument is built right away; later edits to it are not seen here.
                forRentProperties_.set(index, builderForValue.build());
                onChanged();
            } else {
                forRentPropertiesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder addForRentProperties(Int64Value value) {
            if (forRentPropertiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureForRentPropertiesIsMutable();
                forRentProperties_.add(value);
                onChanged();
            } else {
                forRentPropertiesBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder addForRentProperties(
                int index, Int64Value value) {
            if (forRentPropertiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureForRentPropertiesIsMutable();
                // An index equal to the count appends; an index outside 0 to count throws
                // IndexOutOfBoundsException.
                forRentProperties_.add(index, value);
                onChanged();
            } else {
                forRentPropertiesBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder addForRentProperties(
                Int64Value.Builder builderForValue) {
            if (forRentPropertiesBuilder_ == null) {
                ensureForRentPropertiesIsMutable();
                forRentProperties_.add(builderForValue.build());
                onChanged();
            } else {
                forRentPropertiesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder addForRentProperties(
                int index, Int64Value.Builder builderForValue) {
            if (forRentPropertiesBuilder_ == null) {
                ensureForRentPropertiesIsMutable();
                forRentProperties_.add(index, builderForValue.build());
                onChanged();
            } else {
                forRentPropertiesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder addAllForRentProperties(
                Iterable<? extends Int64Value> values) {
            if (forRentPropertiesBuilder_ == null) {
                ensureForRentPropertiesIsMutable();
                // Copies the given elements in iteration order after the existing ones.
                AbstractMessageLite.Builder.addAll(
                        values, forRentProperties_);
                onChanged();
            } else {
                forRentPropertiesBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder clearForRentProperties() {
            if (forRentPropertiesBuilder_ == null) {
                // Swaps in the shared empty list rather than emptying a list that a built message
                // may hold.
                forRentProperties_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                forRentPropertiesBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Builder removeForRentProperties(int index) {
            if (forRentPropertiesBuilder_ == null) {
                ensureForRentPropertiesIsMutable();
                // Copies a shared list before removing, so built messages keep their elements.
                forRentProperties_.remove(index);
                onChanged();
            } else {
                forRentPropertiesBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Int64Value.Builder getForRentPropertiesBuilder(
                int index) {
            // Switches this field to its field builder permanently for the rest of this builder's
            // life.
            return getForRentPropertiesFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Int64ValueOrBuilder getForRentPropertiesOrBuilder(
                int index) {
            if (forRentPropertiesBuilder_ == null) {
                return forRentProperties_.get(index);  } else {
                return forRentPropertiesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public List<? extends Int64ValueOrBuilder>
        getForRentPropertiesOrBuilderList() {
            if (forRentPropertiesBuilder_ != null) {
                return forRentPropertiesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(forRentProperties_);
            }
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Int64Value.Builder addForRentPropertiesBuilder() {
            // Appends a default element whose value is 0, editable through the returned builder.
            return getForRentPropertiesFieldBuilder().addBuilder(
                    Int64Value.getDefaultInstance());
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public Int64Value.Builder addForRentPropertiesBuilder(
                int index) {
            return getForRentPropertiesFieldBuilder().addBuilder(
                    index, Int64Value.getDefaultInstance());
        }
        /**
         * <code>repeated .google.protobuf.Int64Value for_rent_properties = 2;</code>
         */
        public List<Int64Value.Builder>
        getForRentPropertiesBuilderList() {
            return getForRentPropertiesFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getForRentPropertiesFieldBuilder() {
            if (forRentPropertiesBuilder_ == null) {
                // Takes over the list together with its ownership bit, then sets the plain field
                // to null.
                forRentPropertiesBuilder_ = new RepeatedFieldBuilderV3<
                        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                        forRentProperties_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                forRentProperties_ = null;
            }
            return forRentPropertiesBuilder_;
        }

        /**
         * Without a field builder, this holds the value and null means absent. After
         * getLowestPriceForSalePropertyFieldBuilder runs, it stays null and the field builder
         * holds the value.
         */
        private PropertyInBuilding lowestPriceForSaleProperty_;
        private SingleFieldBuilderV3<
                PropertyInBuilding, PropertyInBuilding.Builder, PropertyInBuildingOrBuilder> lowestPriceForSalePropertyBuilder_;
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        public boolean hasLowestPriceForSaleProperty() {
            // The mere existence of a field builder counts as present. Calling
            // getLowestPriceForSalePropertyBuilder alone therefore makes this return true, even if
            // nothing is set through it.
            return lowestPriceForSalePropertyBuilder_ != null || lowestPriceForSaleProperty_ != null;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        public PropertyInBuilding getLowestPriceForSaleProperty() {
            if (lowestPriceForSalePropertyBuilder_ == null) {
                return lowestPriceForSaleProperty_ == null ? PropertyInBuilding.getDefaultInstance() : lowestPriceForSaleProperty_;
            } else {
                return lowestPriceForSalePropertyBuilder_.getMessage();
            }
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        public Builder setLowestPriceForSaleProperty(PropertyInBuilding value) {
            if (lowestPriceForSalePropertyBuilder_ == null) {
                // Null is refused; clearLowestPriceForSaleProperty is the way to make the field
                // absent.
                if (value == null) {
                    throw new NullPointerException();
                }
                lowestPriceForSaleProperty_ = value;
                onChanged();
            } else {
                lowestPriceForSalePropertyBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        public Builder setLowestPriceForSaleProperty(
                PropertyInBuilding.Builder builderForValue) {
            if (lowestPriceForSalePropertyBuilder_ == null) {
                // The builder argument is built at call time, so later edits to it are not seen.
                lowestPriceForSaleProperty_ = builderForValue.build();
                onChanged();
            } else {
                lowestPriceForSalePropertyBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        public Builder mergeLowestPriceForSaleProperty(PropertyInBuilding value) {
            if (lowestPriceForSalePropertyBuilder_ == null) {
                if (lowestPriceForSaleProperty_ != null) {
                    // With an existing value, a merged copy is built through buildPartial. With
                    // none, value is taken as is, so merging into an absent field is the same as
                    // setting it.
                    lowestPriceForSaleProperty_ =
                            PropertyInBuilding.newBuilder(lowestPriceForSaleProperty_).mergeFrom(value).buildPartial();
                } else {
                    lowestPriceForSaleProperty_ = value;
                }
                onChanged();
            } else {
                lowestPriceForSalePropertyBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        public Builder clearLowestPriceForSaleProperty() {
            if (lowestPriceForSalePropertyBuilder_ == null) {
                // Dropping the value makes the has method false again; with a field builder
                // present, the builder is discarded too.
                lowestPriceForSaleProperty_ = null;
                onChanged();
            } else {
                lowestPriceForSaleProperty_ = null;
                lowestPriceForSalePropertyBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        public PropertyInBuilding.Builder getLowestPriceForSalePropertyBuilder() {

            // onChanged runs before the nested builder is handed out, because edits made through
            // it never pass through this builder's setters.
            onChanged();
            return getLowestPriceForSalePropertyFieldBuilder().getBuilder();
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        public PropertyInBuildingOrBuilder getLowestPriceForSalePropertyOrBuilder() {
            if (lowestPriceForSalePropertyBuilder_ != null) {
                // Returns the field builder's live view when one exists; otherwise the stored
                // value, or the default instance when absent.
                return lowestPriceForSalePropertyBuilder_.getMessageOrBuilder();
            } else {
                return lowestPriceForSaleProperty_ == null ?
                        PropertyInBuilding.getDefaultInstance() : lowestPriceForSaleProperty_;
            }
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_sale_property = 3;</code>
         */
        private SingleFieldBuilderV3<
                PropertyInBuilding, PropertyInBuilding.Builder, PropertyInBuildingOrBuilder>
        getLowestPriceForSalePropertyFieldBuilder() {
            // Seeds the field builder with the current value, or with the default instance when
            // absent, then sets the plain field to null.
            if (lowestPriceForSalePropertyBuilder_ == null) {
                lowestPriceForSalePropertyBuilder_ = new SingleFieldBuilderV3<
                        PropertyInBuilding, PropertyInBuilding.Builder, PropertyInBuildingOrBuilder>(
                        getLowestPriceForSaleProperty(),
                        getParentForChildren(),
                        isClean());
                lowestPriceForSaleProperty_ = null;
            }
            return lowestPriceForSalePropertyBuilder_;
        }

        /**
         * Same rules as the for-sale field: null means absent unless a field builder exists.
         */
        private PropertyInBuilding lowestPriceForRentProperty_;
        private SingleFieldBuilderV3<
                PropertyInBuilding, PropertyInBuilding.Builder, PropertyInBuildingOrBuilder> lowestPriceForRentPropertyBuilder_;
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        public boolean hasLowestPriceForRentProperty() {
            // A field builder alone makes this true, even if nothing was set through it.
            return lowestPriceForRentPropertyBuilder_ != null || lowestPriceForRentProperty_ != null;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        public PropertyInBuilding getLowestPriceForRentProperty() {
            if (lowestPriceForRentPropertyBuilder_ == null) {
                return lowestPriceForRentProperty_ == null ? PropertyInBuilding.getDefaultInstance() : lowestPriceForRentProperty_;
            } else {
                return lowestPriceForRentPropertyBuilder_.getMessage();
            }
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        public Builder setLowestPriceForRentProperty(PropertyInBuilding value) {
            if (lowestPriceForRentPropertyBuilder_ == null) {
                // Null is refused; use clearLowestPriceForRentProperty to make the field absent.
                if (value == null) {
                    throw new NullPointerException();
                }
                lowestPriceForRentProperty_ = value;
                onChanged();
            } else {
                lowestPriceForRentPropertyBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        public Builder setLowestPriceForRentProperty(
                PropertyInBuilding.Builder builderForValue) {
            if (lowestPriceForRentPropertyBuilder_ == null) {
                // Takes a built snapshot of the given builder at call time.
                lowestPriceForRentProperty_ = builderForValue.build();
                onChanged();
            } else {
                lowestPriceForRentPropertyBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        public Builder mergeLowestPriceForRentProperty(PropertyInBuilding value) {
            if (lowestPriceForRentPropertyBuilder_ == null) {
                // Merges onto an existing value through buildPartial, or takes value directly when
                // the field is absent.
                if (lowestPriceForRentProperty_ != null) {
                    lowestPriceForRentProperty_ =
                            PropertyInBuilding.newBuilder(lowestPriceForRentProperty_).mergeFrom(value).buildPartial();
                } else {
                    lowestPriceForRentProperty_ = value;
                }
                onChanged();
            } else {
                lowestPriceForRentPropertyBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        public Builder clearLowestPriceForRentProperty() {
            if (lowestPriceForRentPropertyBuilder_ == null) {
                // Drops the value, and the field builder if one exists, so the has method becomes
                // false.
                lowestPriceForRentProperty_ = null;
                onChanged();
            } else {
                lowestPriceForRentProperty_ = null;
                lowestPriceForRentPropertyBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        public PropertyInBuilding.Builder getLowestPriceForRentPropertyBuilder() {

            // Marks the builder changed first, since later edits through the returned builder
            // bypass this builder's setters.
            onChanged();
            return getLowestPriceForRentPropertyFieldBuilder().getBuilder();
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        public PropertyInBuildingOrBuilder getLowestPriceForRentPropertyOrBuilder() {
            if (lowestPriceForRentPropertyBuilder_ != null) {
                return lowestPriceForRentPropertyBuilder_.getMessageOrBuilder();
            } else {
                return lowestPriceForRentProperty_ == null ?
                        PropertyInBuilding.getDefaultInstance() : lowestPriceForRentProperty_;
            }
        }
        /**
         * <code>.redfin.search.protos.PropertyInBuilding lowest_price_for_rent_property = 4;</code>
         */
        private SingleFieldBuilderV3<
                PropertyInBuilding, PropertyInBuilding.Builder, PropertyInBuildingOrBuilder>
        getLowestPriceForRentPropertyFieldBuilder() {
            // Created once, seeded with the current value or the default instance; the plain field
            // is then set to null.
            if (lowestPriceForRentPropertyBuilder_ == null) {
                lowestPriceForRentPropertyBuilder_ = new SingleFieldBuilderV3<
                        PropertyInBuilding, PropertyInBuilding.Builder, PropertyInBuildingOrBuilder>(
                        getLowestPriceForRentProperty(),
                        getParentForChildren(),
                        isClean());
                lowestPriceForRentProperty_ = null;
            }
            return lowestPriceForRentPropertyBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields. The built message writes them back out after fields 1
            // to 4.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds to the existing unknown fields instead of replacing them.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.PropertiesInBuilding)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.PropertiesInBuilding)
    private static final PropertiesInBuilding DEFAULT_INSTANCE;
    static {
        // Both lists are empty and both nested messages are absent. newBuilder, toBuilder and
        // mergeFrom compare against this instance by identity.
        DEFAULT_INSTANCE = new PropertiesInBuilding();
    }

    public static PropertiesInBuilding getDefaultInstance() {
        // The same object is returned on every call, so identity checks against it are reliable.
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state of its own. Each parse builds a new message through the private stream
     * constructor.
     */
    private static final Parser<PropertiesInBuilding>
            PARSER = new AbstractParser<PropertiesInBuilding>() {
        @Override
        public PropertiesInBuilding parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Does no initialization check; the parseFrom methods of AbstractParser add that check
            // on top of this call.
            return new PropertiesInBuilding(input, extensionRegistry);
        }
    };

    public static Parser<PropertiesInBuilding> parser() {
        // The same shared parser used by every static parseFrom overload.
        return PARSER;
    }

    @Override
    public Parser<PropertiesInBuilding> getParserForType() {
        // Returns the same parser as parser(), for callers that hold only an instance.
        return PARSER;
    }

    @Override
    public PropertiesInBuilding getDefaultInstanceForType() {
        // The same shared instance returned by getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
