/*
 * Holds one property record and converts it to and from the protobuf wire format: a details page
 * URL, a nested address, wrapped counts for beds, baths and square feet, and a wrapped rent
 * estimate. Bytes come in through the static parseFrom methods, which hand off to PARSER and from
 * there to the stream constructor that reads tag by tag. Output leaves through writeTo, whose byte
 * count getSerializedSize works out and caches. The nested Builder keeps the same fields in
 * mutable form, and buildPartial copies them into a new message that nothing in this class changes
 * afterwards. An unset message field is stored as null, while its getter returns the type's
 * default instance and its has method tests for null.
 */
package redfin.search.protos;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;

/**
 * Protobuf type {@code redfin.search.protos.PropertyWithRentalEstimate}
 */
public final class PropertyWithRentalEstimate extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.PropertyWithRentalEstimate)
        PropertyWithRentalEstimateOrBuilder {
    /**
     * Setting this explicitly means Java serialization uses this value instead of computing one
     * from the shape of the class.
     */
    private static final long serialVersionUID = 0L;

    // Use PropertyWithRentalEstimate.newBuilder() to construct.
    private PropertyWithRentalEstimate(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts with every field empty: the URL is the empty string and the five message fields stay
     * null, which the has methods read as unset. DEFAULT_INSTANCE, newInstance and the first step
     * of the parsing constructor all use it.
     */
    private PropertyWithRentalEstimate() {
        detailsPageUrl_ = "";
    }

    /**
     * Returns a fresh empty message for the reflective machinery in the superclass, not the shared
     * DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new PropertyWithRentalEstimate();
    }

    /**
     * Holds the wire fields whose tags matched no case in the parsing constructor, so writeTo can
     * emit them again and a parse followed by a write keeps them.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until tag 0 marks the end of input, or until parseUnknownField returns false on
     * an end-group tag. A field may appear more than once: string fields keep the last value and
     * message fields are merged. Field order on the wire does not matter.
     */
    private PropertyWithRentalEstimate(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // The registry is passed into every nested readMessage call below, so a null registry is
        // rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects the unrecognised fields. The finally block freezes them into unknownFields even
        // when parsing fails, so a partly read message still carries what was read.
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
                    // A tag is the field number shifted left three bits, ORed with the wire type.
                    // Field 1 with the length-delimited type 2 gives 8 + 2 = 10, and fields 2 to 6
                    // give 18, 26, 34, 42 and 50 in the same way.
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so this path always stores a decoded String.
                        String s = input.readStringRequireUtf8();

                        // If field 1 appears again, it overwrites the earlier value, so the last
                        // URL on the wire wins.
                        detailsPageUrl_ = s;
                        break;
                    }
                    case 18: {
                        // If address_info was already read, the old value becomes a builder so the
                        // new occurrence can be merged into it instead of replacing it. Fields 3
                        // to 6 follow the same pattern.
                        HomeAddress.Builder subBuilder = null;
                        if (addressInfo_ != null) {
                            subBuilder = addressInfo_.toBuilder();
                        }
                        addressInfo_ = input.readMessage(HomeAddress.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Merging the new value into the old one lets fields set in the later
                            // occurrence override the earlier ones, while fields present only in
                            // the earlier one are kept.
                            subBuilder.mergeFrom(addressInfo_);
                            addressInfo_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 26: {
                        Int32Value.Builder subBuilder = null;
                        if (beds_ != null) {
                            subBuilder = beds_.toBuilder();
                        }
                        // The beds count is an Int32Value wrapper rather than a plain int, so an
                        // absent count (null) stays distinct from an explicit 0.
                        beds_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(beds_);
                            beds_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 34: {
                        DoubleValue.Builder subBuilder = null;
                        if (baths_ != null) {
                            subBuilder = baths_.toBuilder();
                        }
                        // Baths use the double wrapper, so a fractional count such as 2.5 fits. A
                        // repeated field 4 is merged the same way as the other wrappers.
                        baths_ = input.readMessage(DoubleValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(baths_);
                            baths_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 42: {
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
                    case 50: {
                        Int32Value.Builder subBuilder = null;
                        if (rentPriceEstimate_ != null) {
                            subBuilder = rentPriceEstimate_.toBuilder();
                        }
                        // For two occurrences carrying 1800 and then 2000, the merge keeps 2000.
                        // If the later one carries 0 instead, 1800 stays, because the wrapper's
                        // merge treats a zero value as not set.
                        rentPriceEstimate_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(rentPriceEstimate_);
                            rentPriceEstimate_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    default: {
                        // Unrecognised tags are stored in unknownFields. A false return, which
                        // parseUnknownField gives for an end-group tag, stops the loop just as tag
                        // 0 does.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // setUnfinishedMessage attaches the partly filled message.
            // Builder.mergeFrom(CodedInputStream, ...) reads it back with getUnfinishedMessage and
            // merges it before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped, so callers see one exception type that still
            // carries the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an aborted parse leaves a built
            // unknown-field set on the message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema descriptor kept by the outer class. hashCode mixes it into every hash it
     * computes.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return redfin.search.protos.PropertyWithRentalEstimateOuterClass.internal_static_redfin_search_protos_PropertyWithRentalEstimate_descriptor;
    }

    /**
     * Binds reflective access, such as getField on the message and setField on the Builder, to the
     * concrete classes. ensureFieldAccessorsInitialized fills the table in on first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return redfin.search.protos.PropertyWithRentalEstimateOuterClass.internal_static_redfin_search_protos_PropertyWithRentalEstimate_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        redfin.search.protos.PropertyWithRentalEstimate.class, redfin.search.protos.PropertyWithRentalEstimate.Builder.class);
    }

    public static final int DETAILS_PAGE_URL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and writes the
     * converted form back, and volatile makes that cached swap visible to other threads reading
     * the same message.
     */
    private volatile Object detailsPageUrl_;

    /**
     * <code>string details_page_url = 1;</code>
     *
     * @return The detailsPageUrl.
     */
    @Override
    public String getDetailsPageUrl() {
        // When bytes are stored, this decodes them once and caches the String, so later calls skip
        // decoding. Both forms hold the same text, so equals and hashCode see one value either
        // way.
        Object ref = detailsPageUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            detailsPageUrl_ = s;
            return s;
        }
    }

    /**
     * <code>string details_page_url = 1;</code>
     *
     * @return The bytes for detailsPageUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getDetailsPageUrlBytes() {
        // Does the reverse of getDetailsPageUrl: it encodes the String as UTF-8 once and caches
        // the ByteString in the field for later calls.
        Object ref = detailsPageUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            detailsPageUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int ADDRESS_INFO_FIELD_NUMBER = 2;
    /**
     * Null means unset. Only the parsing constructor and Builder.buildPartial assign this field,
     * so its value does not change once construction ends.
     */
    private HomeAddress addressInfo_;

    /**
     * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
     *
     * @return Whether the addressInfo field is set.
     */
    @Override
    public boolean hasAddressInfo() {
        return addressInfo_ != null;
    }

    /**
     * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
     *
     * @return The addressInfo.
     */
    @Override
    public HomeAddress getAddressInfo() {
        // Never returns null. An unset address reads as HomeAddress's default instance, so only
        // hasAddressInfo tells an unset address from an empty one.
        return addressInfo_ == null ? HomeAddress.getDefaultInstance() : addressInfo_;
    }

    /**
     * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
     */
    @Override
    public HomeAddressOrBuilder getAddressInfoOrBuilder() {
        // The stored message needs no copy, so the getter's result also serves as the read-only
        // view.
        return getAddressInfo();
    }

    public static final int BEDS_FIELD_NUMBER = 3;
    /**
     * Null means unset. Unlike a plain int, this keeps a missing count apart from a count of 0.
     */
    private Int32Value beds_;

    /**
     * <code>.google.protobuf.Int32Value beds = 3;</code>
     *
     * @return Whether the beds field is set.
     */
    @Override
    public boolean hasBeds() {
        return beds_ != null;
    }

    /**
     * <code>.google.protobuf.Int32Value beds = 3;</code>
     *
     * @return The beds.
     */
    @Override
    public Int32Value getBeds() {
        // getBeds().getValue() returns 0 both when the field is unset and when it holds 0; only
        // hasBeds tells the two apart.
        return beds_ == null ? Int32Value.getDefaultInstance() : beds_;
    }

    /**
     * <code>.google.protobuf.Int32Value beds = 3;</code>
     */
    @Override
    public Int32ValueOrBuilder getBedsOrBuilder() {
        return getBeds();
    }

    public static final int BATHS_FIELD_NUMBER = 4;
    /**
     * A DoubleValue wrapper, so an unset count (null), an explicit 0.0 and a fractional 1.5 all
     * stay distinct.
     */
    private DoubleValue baths_;

    /**
     * <code>.google.protobuf.DoubleValue baths = 4;</code>
     *
     * @return Whether the baths field is set.
     */
    @Override
    public boolean hasBaths() {
        return baths_ != null;
    }

    /**
     * <code>.google.protobuf.DoubleValue baths = 4;</code>
     *
     * @return The baths.
     */
    @Override
    public DoubleValue getBaths() {
        return baths_ == null ? DoubleValue.getDefaultInstance() : baths_;
    }

    /**
     * <code>.google.protobuf.DoubleValue baths = 4;</code>
     */
    @Override
    public DoubleValueOrBuilder getBathsOrBuilder() {
        return getBaths();
    }

    public static final int SQFT_FIELD_NUMBER = 5;
    /**
     * Int32Value wrapper with the same null-means-unset rule as beds_.
     */
    private Int32Value sqft_;

    /**
     * <code>.google.protobuf.Int32Value sqft = 5;</code>
     *
     * @return Whether the sqft field is set.
     */
    @Override
    public boolean hasSqft() {
        return sqft_ != null;
    }

    /**
     * <code>.google.protobuf.Int32Value sqft = 5;</code>
     *
     * @return The sqft.
     */
    @Override
    public Int32Value getSqft() {
        return sqft_ == null ? Int32Value.getDefaultInstance() : sqft_;
    }

    /**
     * <code>.google.protobuf.Int32Value sqft = 5;</code>
     */
    @Override
    public Int32ValueOrBuilder getSqftOrBuilder() {
        return getSqft();
    }

    public static final int RENT_PRICE_ESTIMATE_FIELD_NUMBER = 6;
    /**
     * A whole number in an Int32Value. Null means no estimate was supplied, while a stored 0 is an
     * estimate of zero.
     */
    private Int32Value rentPriceEstimate_;

    /**
     * <pre>
     * Rent estimates
     * </pre>
     *
     * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
     *
     * @return Whether the rentPriceEstimate field is set.
     */
    @Override
    public boolean hasRentPriceEstimate() {
        return rentPriceEstimate_ != null;
    }

    /**
     * <pre>
     * Rent estimates
     * </pre>
     *
     * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
     *
     * @return The rentPriceEstimate.
     */
    @Override
    public Int32Value getRentPriceEstimate() {
        // As with the other wrappers, an unset estimate reads as a default instance with value 0,
        // so check hasRentPriceEstimate before trusting the number.
        return rentPriceEstimate_ == null ? Int32Value.getDefaultInstance() : rentPriceEstimate_;
    }

    /**
     * <pre>
     * Rent estimates
     * </pre>
     *
     * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
     */
    @Override
    public Int32ValueOrBuilder getRentPriceEstimateOrBuilder() {
        return getRentPriceEstimate();
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized. Nothing in this
     * class ever stores 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields to check, so the first call records 1 and every later
        // call returns from the cache above.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order, then the unknown fields. An empty URL and
     * null message fields are skipped, so a message with nothing set writes only its unknown
     * fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // isStringEmpty and writeString accept either stored form, String or ByteString, so
        // writing does not force a conversion.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(detailsPageUrl_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, detailsPageUrl_);
        }
        if (addressInfo_ != null) {
            // A present but empty address is still written as tag 18 with length 0, which keeps it
            // distinct from an absent one when read back.
            output.writeMessage(2, getAddressInfo());
        }
        if (beds_ != null) {
            output.writeMessage(3, getBeds());
        }
        if (baths_ != null) {
            output.writeMessage(4, getBaths());
        }
        if (sqft_ != null) {
            output.writeMessage(5, getSqft());
        }
        if (rentPriceEstimate_ != null) {
            output.writeMessage(6, getRentPriceEstimate());
        }
        unknownFields.writeTo(output);
    }

    /**
     * Caches the result in memoizedSize, which stays -1 until the first call. The cache holds
     * because nothing in this class changes a message's fields after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(detailsPageUrl_)) {
            // For example, a 20-character ASCII URL costs 1 tag byte, 1 length byte and 20 content
            // bytes, 22 in all.
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, detailsPageUrl_);
        }
        if (addressInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getAddressInfo());
        }
        if (beds_ != null) {
            // Each wrapper costs a tag byte, a length and a body. Beds of 3 gives a 2-byte body
            // (inner tag 8 and varint 3), so 1 + 1 + 2 = 4 bytes. A set wrapper holding 0 has an
            // empty body and costs 2 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getBeds());
        }
        if (baths_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getBaths());
        }
        if (sqft_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getSqft());
        }
        if (rentPriceEstimate_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, getRentPriceEstimate());
        }
        // Unknown fields count as well, matching what writeTo appends last.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field. The has checks make an unset wrapper unequal to a set wrapper
     * holding 0. An argument of another type falls back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof redfin.search.protos.PropertyWithRentalEstimate)) {
            return super.equals(obj);
        }
        redfin.search.protos.PropertyWithRentalEstimate other = (redfin.search.protos.PropertyWithRentalEstimate) obj;

        // The URL has no presence flag, so an empty string and a URL that was never set compare
        // equal.
        if (!getDetailsPageUrl()
                .equals(other.getDetailsPageUrl())) return false;
        if (hasAddressInfo() != other.hasAddressInfo()) return false;
        if (hasAddressInfo()) {
            if (!getAddressInfo()
                    .equals(other.getAddressInfo())) return false;
        }
        if (hasBeds() != other.hasBeds()) return false;
        if (hasBeds()) {
            if (!getBeds()
                    .equals(other.getBeds())) return false;
        }
        if (hasBaths() != other.hasBaths()) return false;
        if (hasBaths()) {
            if (!getBaths()
                    .equals(other.getBaths())) return false;
        }
        if (hasSqft() != other.hasSqft()) return false;
        if (hasSqft()) {
            if (!getSqft()
                    .equals(other.getSqft())) return false;
        }
        if (hasRentPriceEstimate() != other.hasRentPriceEstimate()) return false;
        if (hasRentPriceEstimate()) {
            if (!getRentPriceEstimate()
                    .equals(other.getRentPriceEstimate())) return false;
        }
        // Unknown fields take part, so two messages that differ only in unrecognised wire data are
        // not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not computed, so a hash that happens
     * to come out as 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field mixes in its field number before its value, so the same number in beds and in
        // sqft contributes differently. Unset message fields add nothing, which matches equals.
        hash = (37 * hash) + DETAILS_PAGE_URL_FIELD_NUMBER;
        hash = (53 * hash) + getDetailsPageUrl().hashCode();
        if (hasAddressInfo()) {
            hash = (37 * hash) + ADDRESS_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getAddressInfo().hashCode();
        }
        if (hasBeds()) {
            hash = (37 * hash) + BEDS_FIELD_NUMBER;
            hash = (53 * hash) + getBeds().hashCode();
        }
        if (hasBaths()) {
            hash = (37 * hash) + BATHS_FIELD_NUMBER;
            hash = (53 * hash) + getBaths().hashCode();
        }
        if (hasSqft()) {
            hash = (37 * hash) + SQFT_FIELD_NUMBER;
            hash = (53 * hash) + getSqft().hashCode();
        }
        if (hasRentPriceEstimate()) {
            hash = (37 * hash) + RENT_PRICE_ESTIMATE_FIELD_NUMBER;
            hash = (53 * hash) + getRentPriceEstimate().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The parseFrom overloads differ only in their input type and an optional extension registry.
     * The forms without a registry use the library's empty registry, and all of them run PARSER
     * and then the stream constructor.
     */
    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream inputs go through parseWithIOException, so an IOException raised by the stream
     * reaches the caller as itself instead of wrapped in InvalidProtocolBufferException.
     */
    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * sit back to back on one stream. At end of stream it returns null instead of a message.
     */
    public static redfin.search.protos.PropertyWithRentalEstimate parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static redfin.search.protos.PropertyWithRentalEstimate parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the current position of an existing coded stream, for callers that are already
     * decoding a larger stream.
     */
    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static redfin.search.protos.PropertyWithRentalEstimate parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE.toBuilder(), which takes the short path and returns an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype in through the typed mergeFrom, so an empty URL or unset fields in
     * prototype leave the new builder's defaults in place.
     */
    public static Builder newBuilder(redfin.search.protos.PropertyWithRentalEstimate prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips mergeFrom. Any other message is merged
     * into a fresh builder, which then shares the nested message objects instead of copying them.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as a field inside a parent builder. The parent is passed to
     * the superclass so that onChanged can reach it.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.PropertyWithRentalEstimate}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.PropertyWithRentalEstimate)
            redfin.search.protos.PropertyWithRentalEstimateOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return redfin.search.protos.PropertyWithRentalEstimateOuterClass.internal_static_redfin_search_protos_PropertyWithRentalEstimate_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return redfin.search.protos.PropertyWithRentalEstimateOuterClass.internal_static_redfin_search_protos_PropertyWithRentalEstimate_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            redfin.search.protos.PropertyWithRentalEstimate.class, redfin.search.protos.PropertyWithRentalEstimate.Builder.class);
        }

        // Construct using redfin.search.protos.PropertyWithRentalEstimate.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to unset and drops any nested field builders. A builder handed out
         * earlier by getBedsBuilder or a similar method then no longer affects this one.
         */
        @Override
        public Builder clear() {
            // The superclass clear also resets the unknown fields.
            super.clear();
            detailsPageUrl_ = "";

            if (addressInfoBuilder_ == null) {
                addressInfo_ = null;
            } else {
                addressInfo_ = null;
                addressInfoBuilder_ = null;
            }
            if (bedsBuilder_ == null) {
                beds_ = null;
            } else {
                beds_ = null;
                bedsBuilder_ = null;
            }
            if (bathsBuilder_ == null) {
                baths_ = null;
            } else {
                baths_ = null;
                bathsBuilder_ = null;
            }
            if (sqftBuilder_ == null) {
                sqft_ = null;
            } else {
                sqft_ = null;
                sqftBuilder_ = null;
            }
            if (rentPriceEstimateBuilder_ == null) {
                rentPriceEstimate_ = null;
            } else {
                rentPriceEstimate_ = null;
                rentPriceEstimateBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.PropertyWithRentalEstimateOuterClass.internal_static_redfin_search_protos_PropertyWithRentalEstimate_descriptor;
        }

        @Override
        public redfin.search.protos.PropertyWithRentalEstimate getDefaultInstanceForType() {
            return redfin.search.protos.PropertyWithRentalEstimate.getDefaultInstance();
        }

        /**
         * isInitialized on the message always returns true, so this never throws and gives the
         * same result as buildPartial.
         */
        @Override
        public redfin.search.protos.PropertyWithRentalEstimate build() {
            redfin.search.protos.PropertyWithRentalEstimate result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the builder's current values into a new message. A field with an active nested
         * builder is built from that builder; otherwise the plain value, possibly null, is taken.
         * The builder stays usable for further edits afterwards.
         */
        @Override
        public redfin.search.protos.PropertyWithRentalEstimate buildPartial() {
            redfin.search.protos.PropertyWithRentalEstimate result = new redfin.search.protos.PropertyWithRentalEstimate(this);
            // The URL object, String or ByteString, is shared as is; both types are immutable.
            result.detailsPageUrl_ = detailsPageUrl_;
            if (addressInfoBuilder_ == null) {
                result.addressInfo_ = addressInfo_;
            } else {
                result.addressInfo_ = addressInfoBuilder_.build();
            }
            if (bedsBuilder_ == null) {
                result.beds_ = beds_;
            } else {
                result.beds_ = bedsBuilder_.build();
            }
            if (bathsBuilder_ == null) {
                result.baths_ = baths_;
            } else {
                result.baths_ = bathsBuilder_.build();
            }
            if (sqftBuilder_ == null) {
                result.sqft_ = sqft_;
            } else {
                result.sqft_ = sqftBuilder_.build();
            }
            if (rentPriceEstimateBuilder_ == null) {
                result.rentPriceEstimate_ = rentPriceEstimate_;
            } else {
                result.rentPriceEstimate_ = rentPriceEstimateBuilder_.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * The overrides from here to addRepeatedField narrow the return type to Builder for
         * chaining. The superclass does the work through the field accessor table.
         */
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

        /**
         * A message of this type takes the typed, field-by-field path. Any other Message goes
         * through the superclass's reflective merge, which matches fields by descriptor.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof redfin.search.protos.PropertyWithRentalEstimate) {
                return mergeFrom((redfin.search.protos.PropertyWithRentalEstimate) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges rather than replaces. For example, if this builder holds beds 3 and sqft 1200 and
         * other holds only sqft 1500, the result is beds 3 and sqft 1500.
         */
        public Builder mergeFrom(redfin.search.protos.PropertyWithRentalEstimate other) {
            // Merging the default instance would change nothing, so the method returns early
            // without calling onChanged.
            if (other == redfin.search.protos.PropertyWithRentalEstimate.getDefaultInstance()) return this;
            // An empty URL in other cannot be told from an unset one, so it never clears a URL
            // already in this builder.
            if (!other.getDetailsPageUrl().isEmpty()) {
                detailsPageUrl_ = other.detailsPageUrl_;
                onChanged();
            }
            if (other.hasAddressInfo()) {
                mergeAddressInfo(other.getAddressInfo());
            }
            if (other.hasBeds()) {
                mergeBeds(other.getBeds());
            }
            if (other.hasBaths()) {
                mergeBaths(other.getBaths());
            }
            if (other.hasSqft()) {
                mergeSqft(other.getSqft());
            }
            if (other.hasRentPriceEstimate()) {
                mergeRentPriceEstimate(other.getRentPriceEstimate());
            }
            // Unknown fields from other are added to this builder's set, and buildPartial later
            // passes them on to the message.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so a builder is complete in any state.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message, then merges it in. On a parse error, the finally block still
         * merges the partly read fields before the underlying IOException is rethrown, so the
         * builder can hold partial data after a failure.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            redfin.search.protos.PropertyWithRentalEstimate parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (redfin.search.protos.PropertyWithRentalEstimate) e.getUnfinishedMessage();
                // unwrapIOException returns the IOException that the parse error wrapped, or the
                // parse error itself when it wrapped none.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds either form, String or ByteString, like the message field. The getters below
         * convert on demand and write the result back.
         */
        private Object detailsPageUrl_ = "";

        /**
         * <code>string details_page_url = 1;</code>
         *
         * @return The detailsPageUrl.
         */
        public String getDetailsPageUrl() {
            Object ref = detailsPageUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                detailsPageUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string details_page_url = 1;</code>
         *
         * @return The bytes for detailsPageUrl.
         */
        public com.google.protobuf.ByteString
        getDetailsPageUrlBytes() {
            Object ref = detailsPageUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                detailsPageUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string details_page_url = 1;</code>
         *
         * @param value The detailsPageUrl to set.
         * @return This builder for chaining.
         */
        public Builder setDetailsPageUrl(
                String value) {
            // Null is rejected. Use clearDetailsPageUrl to go back to the empty string.
            if (value == null) {
                throw new NullPointerException();
            }

            detailsPageUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string details_page_url = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDetailsPageUrl() {

            // The default instance's URL is the empty string set in its constructor, so clearing
            // gives the same result as setting "".
            detailsPageUrl_ = getDefaultInstance().getDetailsPageUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string details_page_url = 1;</code>
         *
         * @param value The bytes for detailsPageUrl to set.
         * @return This builder for chaining.
         */
        public Builder setDetailsPageUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so bytes
            // stored through this path always decode in getDetailsPageUrl.
            checkByteStringIsUtf8(value);

            detailsPageUrl_ = value;
            onChanged();
            return this;
        }

        private HomeAddress addressInfo_;
        /**
         * Each message field lives in one of two places: the plain value or, once a nested builder
         * has been requested, this SingleFieldBuilderV3. The nested builder then owns the value
         * and the plain field is set to null. Every accessor checks the nested builder first.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder> addressInfoBuilder_;

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         *
         * @return Whether the addressInfo field is set.
         */
        public boolean hasAddressInfo() {
            // Becomes true as soon as a nested builder exists, even if nothing was set in it,
            // because getAddressInfoBuilder alone creates one.
            return addressInfoBuilder_ != null || addressInfo_ != null;
        }

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         *
         * @return The addressInfo.
         */
        public HomeAddress getAddressInfo() {
            if (addressInfoBuilder_ == null) {
                return addressInfo_ == null ? HomeAddress.getDefaultInstance() : addressInfo_;
            } else {
                return addressInfoBuilder_.getMessage();
            }
        }

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         */
        public Builder setAddressInfo(HomeAddress value) {
            // The null check applies only on the plain path. With a nested builder active, the
            // value goes to setMessage, which replaces that builder's content.
            if (addressInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                addressInfo_ = value;
                onChanged();
            } else {
                addressInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         */
        public Builder setAddressInfo(
                HomeAddress.Builder builderForValue) {
            // builderForValue is built right away, so later edits to it do not reach this builder.
            if (addressInfoBuilder_ == null) {
                addressInfo_ = builderForValue.build();
                onChanged();
            } else {
                addressInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         */
        public Builder mergeAddressInfo(HomeAddress value) {
            // If an address is already set, value is merged into it, with fields set in value
            // winning. Otherwise value is taken as it is, without a copy.
            if (addressInfoBuilder_ == null) {
                if (addressInfo_ != null) {
                    addressInfo_ =
                            HomeAddress.newBuilder(addressInfo_).mergeFrom(value).buildPartial();
                } else {
                    addressInfo_ = value;
                }
                onChanged();
            } else {
                addressInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         */
        public Builder clearAddressInfo() {
            // Dropping the nested builder detaches any HomeAddress.Builder handed out earlier, and
            // hasAddressInfo turns false.
            if (addressInfoBuilder_ == null) {
                addressInfo_ = null;
                onChanged();
            } else {
                addressInfo_ = null;
                addressInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         */
        public HomeAddress.Builder getAddressInfoBuilder() {

            // Marks the field present even if the caller never sets anything, because it forces a
            // nested builder into existence, seeded with the current address or the default one.
            onChanged();
            return getAddressInfoFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         */
        public HomeAddressOrBuilder getAddressInfoOrBuilder() {
            // Returns a live view when a nested builder exists, otherwise the stored message or
            // the default instance. Unlike getAddressInfoBuilder, it does not create a nested
            // builder.
            if (addressInfoBuilder_ != null) {
                return addressInfoBuilder_.getMessageOrBuilder();
            } else {
                return addressInfo_ == null ?
                        HomeAddress.getDefaultInstance() : addressInfo_;
            }
        }

        /**
         * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder>
        getAddressInfoFieldBuilder() {
            // Switches the field to builder mode on first use. It seeds the nested builder with
            // the current value and passes getParentForChildren so nested edits mark this builder
            // changed. addressInfo_ is then set to null so the value lives in one place only.
            if (addressInfoBuilder_ == null) {
                addressInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder>(
                        getAddressInfo(), getParentForChildren(), isClean());
                addressInfo_ = null;
            }
            return addressInfoBuilder_;
        }

        private Int32Value beds_;
        private com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> bedsBuilder_;

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         *
         * @return Whether the beds field is set.
         */
        public boolean hasBeds() {
            // Calling getBedsBuilder without setting a value still makes this true. The built
            // message then writes beds as an empty Int32Value, which reads back as 0.
            return bedsBuilder_ != null || beds_ != null;
        }

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         *
         * @return The beds.
         */
        public Int32Value getBeds() {
            if (bedsBuilder_ == null) {
                return beds_ == null ? Int32Value.getDefaultInstance() : beds_;
            } else {
                return bedsBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         */
        public Builder setBeds(Int32Value value) {
            // Replaces any earlier count outright, unlike mergeBeds. On the nested-builder path
            // the value goes to setMessage instead of the plain field.
            if (bedsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                beds_ = value;
                onChanged();
            } else {
                bedsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         */
        public Builder setBeds(
                Int32Value.Builder builderForValue) {
            if (bedsBuilder_ == null) {
                beds_ = builderForValue.build();
                onChanged();
            } else {
                bedsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         */
        public Builder mergeBeds(Int32Value value) {
            // Follows the wrapper's scalar merge rule. With beds 3 stored, merging 4 gives 4, but
            // merging 0 leaves 3, because a zero value counts as not set in the merge.
            if (bedsBuilder_ == null) {
                if (beds_ != null) {
                    beds_ =
                            Int32Value.newBuilder(beds_).mergeFrom(value).buildPartial();
                } else {
                    beds_ = value;
                }
                onChanged();
            } else {
                bedsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         */
        public Builder clearBeds() {
            // Unlike setting 0, clearing makes hasBeds false and leaves field 3 out of the output
            // entirely.
            if (bedsBuilder_ == null) {
                beds_ = null;
                onChanged();
            } else {
                beds_ = null;
                bedsBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         */
        public Int32Value.Builder getBedsBuilder() {

            // Like getAddressInfoBuilder, this marks beds present with value 0 until the returned
            // builder is edited.
            onChanged();
            return getBedsFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         */
        public Int32ValueOrBuilder getBedsOrBuilder() {
            if (bedsBuilder_ != null) {
                return bedsBuilder_.getMessageOrBuilder();
            } else {
                return beds_ == null ?
                        Int32Value.getDefaultInstance() : beds_;
            }
        }

        /**
         * <code>.google.protobuf.Int32Value beds = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getBedsFieldBuilder() {
            // Seeds the nested builder from getBeds(), so an unset field starts as value 0, and
            // then sets beds_ to null.
            if (bedsBuilder_ == null) {
                bedsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        getBeds(), getParentForChildren(), isClean());
                beds_ = null;
            }
            return bedsBuilder_;
        }

        private DoubleValue baths_;
        private com.google.protobuf.SingleFieldBuilderV3<
                DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> bathsBuilder_;

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         *
         * @return Whether the baths field is set.
         */
        public boolean hasBaths() {
            return bathsBuilder_ != null || baths_ != null;
        }

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         *
         * @return The baths.
         */
        public DoubleValue getBaths() {
            if (bathsBuilder_ == null) {
                // With neither a nested builder nor a value, returns the default DoubleValue,
                // whose value is 0.0.
                return baths_ == null ? DoubleValue.getDefaultInstance() : baths_;
            } else {
                return bathsBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         */
        public Builder setBaths(DoubleValue value) {
            if (bathsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                baths_ = value;
                onChanged();
            } else {
                bathsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         */
        public Builder setBaths(
                DoubleValue.Builder builderForValue) {
            if (bathsBuilder_ == null) {
                baths_ = builderForValue.build();
                onChanged();
            } else {
                bathsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         */
        public Builder mergeBaths(DoubleValue value) {
            // With baths 2.0 stored, merging 2.5 gives 2.5, while merging 0.0 leaves 2.0, because
            // a zero value counts as not set in the wrapper's merge.
            if (bathsBuilder_ == null) {
                if (baths_ != null) {
                    baths_ =
                            DoubleValue.newBuilder(baths_).mergeFrom(value).buildPartial();
                } else {
                    baths_ = value;
                }
                onChanged();
            } else {
                bathsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         */
        public Builder clearBaths() {
            // Clearing makes hasBaths false and leaves field 4 out of the output.
            if (bathsBuilder_ == null) {
                baths_ = null;
                onChanged();
            } else {
                baths_ = null;
                bathsBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         */
        public DoubleValue.Builder getBathsBuilder() {

            // Creating this builder marks baths present even before a value is set.
            onChanged();
            return getBathsFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         */
        public DoubleValueOrBuilder getBathsOrBuilder() {
            if (bathsBuilder_ != null) {
                return bathsBuilder_.getMessageOrBuilder();
            } else {
                return baths_ == null ?
                        DoubleValue.getDefaultInstance() : baths_;
            }
        }

        /**
         * <code>.google.protobuf.DoubleValue baths = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder>
        getBathsFieldBuilder() {
            // Seeds the nested builder with the current baths value and moves ownership of the
            // value to it.
            if (bathsBuilder_ == null) {
                bathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder>(
                        getBaths(), getParentForChildren(), isClean());
                baths_ = null;
            }
            return bathsBuilder_;
        }

        private Int32Value sqft_;
        private com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> sqftBuilder_;

        /**
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
         *
         * @return Whether the sqft field is set.
         */
        public boolean hasSqft() {
            return sqftBuilder_ != null || sqft_ != null;
        }

        /**
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
         *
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
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
         */
        public Builder setSqft(Int32Value value) {
            // A null value throws only on the plain path; the nested-builder path hands it to
            // setMessage.
            if (sqftBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sqft_ = value;
                onChanged();
            } else {
                sqftBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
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
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
         */
        public Builder mergeSqft(Int32Value value) {
            // Same merge rule as beds: a stored 1200 becomes 1500 when merged with 1500, but stays
            // 1200 when merged with 0.
            if (sqftBuilder_ == null) {
                if (sqft_ != null) {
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
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
         */
        public Builder clearSqft() {
            // After clearing, hasSqft is false and field 5 is not written.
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
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
         */
        public Int32Value.Builder getSqftBuilder() {

            // Marks sqft present, holding 0 until the returned builder is edited.
            onChanged();
            return getSqftFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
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
         * <code>.google.protobuf.Int32Value sqft = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getSqftFieldBuilder() {
            // Seeds the nested builder with the current sqft value and sets sqft_ to null.
            if (sqftBuilder_ == null) {
                sqftBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        getSqft(), getParentForChildren(), isClean());
                sqft_ = null;
            }
            return sqftBuilder_;
        }

        private Int32Value rentPriceEstimate_;
        private com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> rentPriceEstimateBuilder_;

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         *
         * @return Whether the rentPriceEstimate field is set.
         */
        public boolean hasRentPriceEstimate() {
            // Like the other wrappers, this is true once getRentPriceEstimateBuilder has been
            // called, even with no value set.
            return rentPriceEstimateBuilder_ != null || rentPriceEstimate_ != null;
        }

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         *
         * @return The rentPriceEstimate.
         */
        public Int32Value getRentPriceEstimate() {
            if (rentPriceEstimateBuilder_ == null) {
                return rentPriceEstimate_ == null ? Int32Value.getDefaultInstance() : rentPriceEstimate_;
            } else {
                return rentPriceEstimateBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         */
        public Builder setRentPriceEstimate(Int32Value value) {
            // Replaces the estimate outright. Use mergeRentPriceEstimate to keep a stored value
            // when the incoming one is 0.
            if (rentPriceEstimateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rentPriceEstimate_ = value;
                onChanged();
            } else {
                rentPriceEstimateBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         */
        public Builder setRentPriceEstimate(
                Int32Value.Builder builderForValue) {
            if (rentPriceEstimateBuilder_ == null) {
                rentPriceEstimate_ = builderForValue.build();
                onChanged();
            } else {
                rentPriceEstimateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         */
        public Builder mergeRentPriceEstimate(Int32Value value) {
            // With 1800 stored, merging 2000 gives 2000, while merging 0 keeps 1800. If nothing is
            // stored, value is taken as it is.
            if (rentPriceEstimateBuilder_ == null) {
                if (rentPriceEstimate_ != null) {
                    rentPriceEstimate_ =
                            Int32Value.newBuilder(rentPriceEstimate_).mergeFrom(value).buildPartial();
                } else {
                    rentPriceEstimate_ = value;
                }
                onChanged();
            } else {
                rentPriceEstimateBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         */
        public Builder clearRentPriceEstimate() {
            // Clearing drops the nested builder too, so a builder handed out earlier no longer
            // feeds into buildPartial.
            if (rentPriceEstimateBuilder_ == null) {
                rentPriceEstimate_ = null;
                onChanged();
            } else {
                rentPriceEstimate_ = null;
                rentPriceEstimateBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         */
        public Int32Value.Builder getRentPriceEstimateBuilder() {

            // Marks the estimate present, holding 0 until the returned builder is edited.
            onChanged();
            return getRentPriceEstimateFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         */
        public Int32ValueOrBuilder getRentPriceEstimateOrBuilder() {
            if (rentPriceEstimateBuilder_ != null) {
                return rentPriceEstimateBuilder_.getMessageOrBuilder();
            } else {
                return rentPriceEstimate_ == null ?
                        Int32Value.getDefaultInstance() : rentPriceEstimate_;
            }
        }

        /**
         * <pre>
         * Rent estimates
         * </pre>
         *
         * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getRentPriceEstimateFieldBuilder() {
            // Seeds the nested builder with the current estimate and sets rentPriceEstimate_ to
            // null, so only the nested builder holds it.
            if (rentPriceEstimateBuilder_ == null) {
                rentPriceEstimateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        getRentPriceEstimate(), getParentForChildren(), isClean());
                rentPriceEstimate_ = null;
            }
            return rentPriceEstimateBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Narrows the return type to Builder and blocks further overriding. The superclass
            // stores the set, and buildPartial passes it on to the message.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.PropertyWithRentalEstimate)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.PropertyWithRentalEstimate)
    private static final redfin.search.protos.PropertyWithRentalEstimate DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, with every field empty. getDefaultInstance, newBuilder
        // and the shortcut in toBuilder all use this one object.
        DEFAULT_INSTANCE = new redfin.search.protos.PropertyWithRentalEstimate();
    }

    /**
     * Returns the shared empty message, which the typed mergeFrom compares by identity to skip
     * merging.
     */
    public static redfin.search.protos.PropertyWithRentalEstimate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds a new message through the stream constructor. parsePartialFrom skips the
     * initialization check that the parseFrom methods of AbstractParser add on top.
     */
    private static final com.google.protobuf.Parser<PropertyWithRentalEstimate>
            PARSER = new com.google.protobuf.AbstractParser<PropertyWithRentalEstimate>() {
        @Override
        public PropertyWithRentalEstimate parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new PropertyWithRentalEstimate(input, extensionRegistry);
        }
    };

    /**
     * Returns the same object as PARSER. The parsing constructor uses the matching parser()
     * methods of HomeAddress, Int32Value and DoubleValue for the nested fields.
     */
    public static com.google.protobuf.Parser<PropertyWithRentalEstimate> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<PropertyWithRentalEstimate> getParserForType() {
        // Lets the reflective message API reach PARSER without naming this class.
        return PARSER;
    }

    @Override
    public redfin.search.protos.PropertyWithRentalEstimate getDefaultInstanceForType() {
        // Returns the same shared empty message as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
