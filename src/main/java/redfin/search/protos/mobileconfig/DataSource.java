/*
 * Defines an immutable protocol-buffer message of twelve fields (an int64 id, four UTF-8 strings,
 * five booleans and two AccessLevel enums), together with its mutable Builder, its wire parser and
 * its shared default instance. Bytes come in through the static parseFrom methods or
 * Builder.mergeFrom, which reach PARSER and then the private stream-reading constructor. New
 * values are set on a Builder and frozen into a message by build or buildPartial. writeTo and
 * getSerializedSize emit only non-default fields, in field-number order, followed by any unknown
 * fields kept from parsing. Each string field holds either a String or a UTF-8 ByteString and
 * converts lazily, caching the form last asked for.
 */
package redfin.search.protos.mobileconfig;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import redfin.search.protos.AccessLevel;

/**
 * Protobuf type {@code redfin.search.protos.mobileconfig.DataSource}
 */
public final class DataSource extends
        GeneratedMessageV3 implements
        DataSourceOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial, which copies every field from the builder right after this call. The
     * base constructor takes the builder's unknown fields, so they travel into the built message.
     */
    private DataSource(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every string to empty and both enums to number 0, while the long and boolean fields
     * keep Java's 0 and false. This is the proto3 default state: DEFAULT_INSTANCE and the parsing
     * constructor both start from it.
     */
    private DataSource() {
        mlsDisclaimer_ = "";
        description_ = "";
        displayName_ = "";

        hotHomesAccessLevel_ = 0;
        logoImageFilename_ = "";
        logoOptionalAccessLevel_ = 0;
    }

    /**
     * Gives the library's base class a way to make an empty instance through the private
     * no-argument constructor.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new DataSource();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads fields by wire tag until the end of input or an end-group tag.
    private DataSource(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Running this() first puts every field at its default, so any field absent from the input
        // keeps that default after parsing.
        this();
        // A null registry is refused before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every field whose tag has no case below, so writeTo can emit it again later.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type. For
                // example, 18 is field 2 with type 2 (length-delimited), and 72 is field 9 with
                // type 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        // A repeated occurrence of a tag overwrites the earlier value, so the last
                        // value on the wire wins; the same holds for every scalar case here.
                        id_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so right after parsing each string field
                        // holds a decoded String.
                        String s = input.readStringRequireUtf8();

                        mlsDisclaimer_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        description_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        displayName_ = s;
                        break;
                    }
                    case 40: {

                        disabledForMobileDevices_ = input.readBool();
                        break;
                    }
                    case 48: {

                        commingleLinksWithMlsInfo_ = input.readBool();
                        break;
                    }
                    case 56: {

                        hideSalePrice_ = input.readBool();
                        break;
                    }
                    case 64: {

                        showDisclaimerInFooter_ = input.readBool();
                        break;
                    }
                    case 72: {
                        // The raw enum number is stored without checking it against AccessLevel,
                        // so a number this code does not define survives parsing and
                        // reserialization. getHotHomesAccessLevel reports such a number as
                        // UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        hotHomesAccessLevel_ = rawValue;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        logoImageFilename_ = s;
                        break;
                    }
                    case 88: {
                        int rawValue = input.readEnum();

                        logoOptionalAccessLevel_ = rawValue;
                        break;
                    }
                    case 96: {

                        homecardTextAttribution_ = input.readBool();
                        break;
                    }
                    // parseUnknownField records the field in unknownFields. It returns false only
                    // for an end-group tag, which ends this message the same way tag 0 does.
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
            // Every failure carries the partly built message, so Builder.mergeFrom can still take
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure leaves this constructor as an
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message attached to an
            // exception has its unknown fields assigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema metadata lives in MobileDbConfigOuterClass. hashCode, reflection and the Builder all
     * read this same descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_DataSource_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table drives the reflective getField and setField paths;
        // ensureFieldAccessorsInitialized binds it to this class and Builder on first use.
        return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_DataSource_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DataSource.class, Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @Override
    public long getId() {
        return id_;
    }

    public static final int MLS_DISCLAIMER_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that a form cached by one
     * thread is visible to other threads reading the field.
     */
    private volatile Object mlsDisclaimer_;
    @Override
    public String getMlsDisclaimer() {
        // The field is read once into a local, so the type check and the cast see the same object
        // even if another call swaps the cached form in between.
        Object ref = mlsDisclaimer_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the bytes once and caches the String, so later calls return at the first
            // branch.
            String s = bs.toStringUtf8();
            mlsDisclaimer_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getMlsDisclaimerBytes() {
        Object ref = mlsDisclaimer_;
        if (ref instanceof String) {
            // Encodes the String and caches the bytes, so writeTo and repeated calls reuse them.
            // The field then holds a ByteString until getMlsDisclaimer converts it back.
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            mlsDisclaimer_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage and lazy caching as mlsDisclaimer_.
     */
    private volatile Object description_;
    @Override
    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            description_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            description_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString storage and lazy caching as mlsDisclaimer_.
     */
    private volatile Object displayName_;
    @Override
    public String getDisplayName() {
        Object ref = displayName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            displayName_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getDisplayNameBytes() {
        Object ref = displayName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            displayName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DISABLED_FOR_MOBILE_DEVICES_FIELD_NUMBER = 5;
    private boolean disabledForMobileDevices_;
    @Override
    public boolean getDisabledForMobileDevices() {
        return disabledForMobileDevices_;
    }

    public static final int COMMINGLE_LINKS_WITH_MLS_INFO_FIELD_NUMBER = 6;
    private boolean commingleLinksWithMlsInfo_;
    @Override
    public boolean getCommingleLinksWithMlsInfo() {
        return commingleLinksWithMlsInfo_;
    }

    public static final int HIDE_SALE_PRICE_FIELD_NUMBER = 7;
    private boolean hideSalePrice_;
    @Override
    public boolean getHideSalePrice() {
        return hideSalePrice_;
    }

    public static final int SHOW_DISCLAIMER_IN_FOOTER_FIELD_NUMBER = 8;
    private boolean showDisclaimerInFooter_;
    @Override
    public boolean getShowDisclaimerInFooter() {
        return showDisclaimerInFooter_;
    }

    public static final int HOT_HOMES_ACCESS_LEVEL_FIELD_NUMBER = 9;
    /**
     * Raw enum number, possibly one AccessLevel does not define; equals and hashCode use this int
     * directly.
     */
    private int hotHomesAccessLevel_;
    @Override
    public int getHotHomesAccessLevelValue() {
        return hotHomesAccessLevel_;
    }
    /**
     * Looks the stored number up with AccessLevel.valueOf. A number with no constant gives null
     * there and UNRECOGNIZED here, while getHotHomesAccessLevelValue still returns the exact
     * number.
     */
    @Override public AccessLevel getHotHomesAccessLevel() {
        AccessLevel result = AccessLevel.valueOf(hotHomesAccessLevel_);
        return result == null ? AccessLevel.UNRECOGNIZED : result;
    }

    public static final int LOGO_IMAGE_FILENAME_FIELD_NUMBER = 10;
    /**
     * Same String-or-ByteString storage and lazy caching as mlsDisclaimer_.
     */
    private volatile Object logoImageFilename_;
    @Override
    public String getLogoImageFilename() {
        Object ref = logoImageFilename_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            logoImageFilename_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getLogoImageFilenameBytes() {
        Object ref = logoImageFilename_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            logoImageFilename_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LOGO_OPTIONAL_ACCESS_LEVEL_FIELD_NUMBER = 11;
    /**
     * Raw enum number, handled exactly like hotHomesAccessLevel_.
     */
    private int logoOptionalAccessLevel_;
    @Override
    public int getLogoOptionalAccessLevelValue() {
        return logoOptionalAccessLevel_;
    }
    /**
     * Unknown numbers map to UNRECOGNIZED, as in getHotHomesAccessLevel.
     */
    @Override public AccessLevel getLogoOptionalAccessLevel() {
        AccessLevel result = AccessLevel.valueOf(logoOptionalAccessLevel_);
        return result == null ? AccessLevel.UNRECOGNIZED : result;
    }

    public static final int HOMECARD_TEXT_ATTRIBUTION_FIELD_NUMBER = 12;
    private boolean homecardTextAttribution_;
    @Override
    public boolean getHomecardTextAttribution() {
        return homecardTextAttribution_;
    }

    /**
     * -1 means not yet checked and 1 means initialized. No field of this message is required, so
     * there is nothing to test.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Caches the answer so later calls return at the first branch.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A field equal to its default is skipped, so a default message writes only its unknown
        // fields. Fields go out in ascending field-number order.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        // isStringEmpty and writeString accept either stored form, String or ByteString, so the
        // field is written without forcing a conversion.
        if (!GeneratedMessageV3.isStringEmpty(mlsDisclaimer_)) {
            GeneratedMessageV3.writeString(output, 2, mlsDisclaimer_);
        }
        if (!GeneratedMessageV3.isStringEmpty(description_)) {
            GeneratedMessageV3.writeString(output, 3, description_);
        }
        if (!GeneratedMessageV3.isStringEmpty(displayName_)) {
            GeneratedMessageV3.writeString(output, 4, displayName_);
        }
        if (disabledForMobileDevices_ != false) {
            output.writeBool(5, disabledForMobileDevices_);
        }
        if (commingleLinksWithMlsInfo_ != false) {
            output.writeBool(6, commingleLinksWithMlsInfo_);
        }
        if (hideSalePrice_ != false) {
            output.writeBool(7, hideSalePrice_);
        }
        if (showDisclaimerInFooter_ != false) {
            output.writeBool(8, showDisclaimerInFooter_);
        }
        // An enum is written only when it differs from the number of
        // AccessLevel.UNKNOWN_ACCESS_LEVEL. Any other number, defined or not, is written as
        // stored.
        if (hotHomesAccessLevel_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
            output.writeEnum(9, hotHomesAccessLevel_);
        }
        if (!GeneratedMessageV3.isStringEmpty(logoImageFilename_)) {
            GeneratedMessageV3.writeString(output, 10, logoImageFilename_);
        }
        if (logoOptionalAccessLevel_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
            output.writeEnum(11, logoOptionalAccessLevel_);
        }
        if (homecardTextAttribution_ != false) {
            output.writeBool(12, homecardTextAttribution_);
        }
        // Unknown fields kept from parsing go last, so data this schema does not name round-trips.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The message is immutable, so the first computed size is stored in memoizedSize and
        // reused; -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition here must match the one in writeTo, or the reported size would disagree
        // with the bytes actually written. For id_ = 1, computeInt64Size gives 2 bytes (one tag
        // byte and one varint byte). A string "abc" in field 2 gives 5 bytes (tag, length and
        // three data bytes).
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!GeneratedMessageV3.isStringEmpty(mlsDisclaimer_)) {
            size += GeneratedMessageV3.computeStringSize(2, mlsDisclaimer_);
        }
        if (!GeneratedMessageV3.isStringEmpty(description_)) {
            size += GeneratedMessageV3.computeStringSize(3, description_);
        }
        if (!GeneratedMessageV3.isStringEmpty(displayName_)) {
            size += GeneratedMessageV3.computeStringSize(4, displayName_);
        }
        if (disabledForMobileDevices_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(5, disabledForMobileDevices_);
        }
        if (commingleLinksWithMlsInfo_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(6, commingleLinksWithMlsInfo_);
        }
        if (hideSalePrice_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(7, hideSalePrice_);
        }
        if (showDisclaimerInFooter_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(8, showDisclaimerInFooter_);
        }
        if (hotHomesAccessLevel_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(9, hotHomesAccessLevel_);
        }
        if (!GeneratedMessageV3.isStringEmpty(logoImageFilename_)) {
            size += GeneratedMessageV3.computeStringSize(10, logoImageFilename_);
        }
        if (logoOptionalAccessLevel_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(11, logoOptionalAccessLevel_);
        }
        if (homecardTextAttribution_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(12, homecardTextAttribution_);
        }
        // Unknown fields are counted too, matching their write at the end of writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object that is not a DataSource goes to the base class comparison rather than
        // straight to false.
        if (!(obj instanceof DataSource)) {
            return super.equals(obj);
        }
        DataSource other = (DataSource) obj;

        if (getId()
                != other.getId()) return false;
        // Strings are compared by their decoded text, so a message caching a String and one
        // caching a ByteString of the same text are equal.
        if (!getMlsDisclaimer()
                .equals(other.getMlsDisclaimer())) return false;
        if (!getDescription()
                .equals(other.getDescription())) return false;
        if (!getDisplayName()
                .equals(other.getDisplayName())) return false;
        if (getDisabledForMobileDevices()
                != other.getDisabledForMobileDevices()) return false;
        if (getCommingleLinksWithMlsInfo()
                != other.getCommingleLinksWithMlsInfo()) return false;
        if (getHideSalePrice()
                != other.getHideSalePrice()) return false;
        if (getShowDisclaimerInFooter()
                != other.getShowDisclaimerInFooter()) return false;
        // Enums are compared by raw number, so two different undefined numbers are unequal even
        // though both getters return UNRECOGNIZED.
        if (hotHomesAccessLevel_ != other.hotHomesAccessLevel_) return false;
        if (!getLogoImageFilename()
                .equals(other.getLogoImageFilename())) return false;
        if (logoOptionalAccessLevel_ != other.logoOptionalAccessLevel_) return false;
        if (getHomecardTextAttribution()
                != other.getHomecardTextAttribution()) return false;
        // Unknown fields take part, so messages that differ only in unnamed fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that truly comes out as 0 is simply recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number followed by its value, then the unknown
        // fields. These are the same values equals compares, so equal messages hash alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getId());
        hash = (37 * hash) + MLS_DISCLAIMER_FIELD_NUMBER;
        hash = (53 * hash) + getMlsDisclaimer().hashCode();
        hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
        hash = (53 * hash) + getDescription().hashCode();
        hash = (37 * hash) + DISPLAY_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getDisplayName().hashCode();
        hash = (37 * hash) + DISABLED_FOR_MOBILE_DEVICES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getDisabledForMobileDevices());
        hash = (37 * hash) + COMMINGLE_LINKS_WITH_MLS_INFO_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getCommingleLinksWithMlsInfo());
        hash = (37 * hash) + HIDE_SALE_PRICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHideSalePrice());
        hash = (37 * hash) + SHOW_DISCLAIMER_IN_FOOTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getShowDisclaimerInFooter());
        hash = (37 * hash) + HOT_HOMES_ACCESS_LEVEL_FIELD_NUMBER;
        // Adds the raw enum number, in line with how equals compares it.
        hash = (53 * hash) + hotHomesAccessLevel_;
        hash = (37 * hash) + LOGO_IMAGE_FILENAME_FIELD_NUMBER;
        hash = (53 * hash) + getLogoImageFilename().hashCode();
        hash = (37 * hash) + LOGO_OPTIONAL_ACCESS_LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + logoOptionalAccessLevel_;
        hash = (37 * hash) + HOMECARD_TEXT_ATTRIBUTION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHomecardTextAttribution());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DataSource parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-array, ByteBuffer and ByteString overloads all run PARSER over the whole input.
        // Malformed input raises InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static DataSource parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataSource parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DataSource parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataSource parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DataSource parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataSource parseFrom(InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream overloads go through parseWithIOException, so a
        // plain I/O failure surfaces as IOException rather than in wrapped form.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DataSource parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DataSource parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow one another in one stream. It returns null if the stream is already at its
        // end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DataSource parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DataSource parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DataSource parseFrom(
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
        // Starting from DEFAULT_INSTANCE makes toBuilder take its first branch and return an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DataSource prototype) {
        // Copies only the prototype's non-default fields, by the rules of
        // Builder.mergeFrom(DataSource).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy. Any other message is merged field by field
        // into a fresh Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // This Builder is tied to a parent builder, which is notified through onChanged when this
        // one changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.mobileconfig.DataSource}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DataSourceOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_DataSource_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_DataSource_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DataSource.class, Builder.class);
        }

        /**
         * Builders are made only through newBuilder, toBuilder and newBuilderForType. Their fields
         * start at the same defaults as the message.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Must reset exactly the fields the message's no-argument constructor sets, so a
            // cleared builder builds a message equal to the default. super.clear also drops the
            // builder's unknown fields.
            super.clear();
            id_ = 0L;

            mlsDisclaimer_ = "";

            description_ = "";

            displayName_ = "";

            disabledForMobileDevices_ = false;

            commingleLinksWithMlsInfo_ = false;

            hideSalePrice_ = false;

            showDisclaimerInFooter_ = false;

            hotHomesAccessLevel_ = 0;

            logoImageFilename_ = "";

            logoOptionalAccessLevel_ = 0;

            homecardTextAttribution_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_DataSource_descriptor;
        }

        @Override
        public DataSource getDefaultInstanceForType() {
            return DataSource.getDefaultInstance();
        }

        @Override
        public DataSource build() {
            // No field is required and the message's isInitialized returns true, so build returns
            // what buildPartial returns.
            DataSource result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DataSource buildPartial() {
            // Copies field values by reference. String and ByteString are immutable, so sharing
            // them cannot let the builder and the message change each other. The builder stays
            // usable afterwards, and later setters affect only the builder.
            DataSource result = new DataSource(this);
            result.id_ = id_;
            result.mlsDisclaimer_ = mlsDisclaimer_;
            result.description_ = description_;
            result.displayName_ = displayName_;
            result.disabledForMobileDevices_ = disabledForMobileDevices_;
            result.commingleLinksWithMlsInfo_ = commingleLinksWithMlsInfo_;
            result.hideSalePrice_ = hideSalePrice_;
            result.showDisclaimerInFooter_ = showDisclaimerInFooter_;
            result.hotHomesAccessLevel_ = hotHomesAccessLevel_;
            result.logoImageFilename_ = logoImageFilename_;
            result.logoOptionalAccessLevel_ = logoOptionalAccessLevel_;
            result.homecardTextAttribution_ = homecardTextAttribution_;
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
            // A DataSource takes the typed merge below; any other Message goes to the base class,
            // which merges by descriptor.
            if (other instanceof DataSource) {
                return mergeFrom((DataSource)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only fields that are non-default in other, so a merge can set a value but never
         * reset one. If this builder has id 5 and other has id 0, the id stays 5; if other has id
         * 7, it becomes 7.
         */
        public Builder mergeFrom(DataSource other) {
            // Merging the shared default instance changes nothing, so it returns before onChanged
            // is called.
            if (other == DataSource.getDefaultInstance()) return this;
            if (other.getId() != 0L) {
                setId(other.getId());
            }
            if (!other.getMlsDisclaimer().isEmpty()) {
                // Takes other's stored object as is, String or ByteString, without going through
                // the null and UTF-8 checks of the setters.
                mlsDisclaimer_ = other.mlsDisclaimer_;
                onChanged();
            }
            if (!other.getDescription().isEmpty()) {
                description_ = other.description_;
                onChanged();
            }
            if (!other.getDisplayName().isEmpty()) {
                displayName_ = other.displayName_;
                onChanged();
            }
            if (other.getDisabledForMobileDevices() != false) {
                setDisabledForMobileDevices(other.getDisabledForMobileDevices());
            }
            if (other.getCommingleLinksWithMlsInfo() != false) {
                setCommingleLinksWithMlsInfo(other.getCommingleLinksWithMlsInfo());
            }
            if (other.getHideSalePrice() != false) {
                setHideSalePrice(other.getHideSalePrice());
            }
            if (other.getShowDisclaimerInFooter() != false) {
                setShowDisclaimerInFooter(other.getShowDisclaimerInFooter());
            }
            // Tests the raw number against 0 and copies it through the Value setter, so an
            // undefined number carries over unchanged.
            if (other.hotHomesAccessLevel_ != 0) {
                setHotHomesAccessLevelValue(other.getHotHomesAccessLevelValue());
            }
            if (!other.getLogoImageFilename().isEmpty()) {
                logoImageFilename_ = other.logoImageFilename_;
                onChanged();
            }
            if (other.logoOptionalAccessLevel_ != 0) {
                setLogoOptionalAccessLevelValue(other.getLogoOptionalAccessLevelValue());
            }
            if (other.getHomecardTextAttribution() != false) {
                setHomecardTextAttribution(other.getHomecardTextAttribution());
            }
            // Unknown fields are merged, not replaced, so those already in the builder remain.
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
                throws IOException {
            DataSource parsedMessage = null;
            try {
                // parsePartialFrom builds a complete message before anything is merged into this
                // builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before it are recovered from the exception,
                // and the underlying IOException is rethrown if there is one.
                parsedMessage = (DataSource) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // The finally block merges whatever was read. After an exception, this builder
                // therefore already holds the fields parsed before the bad bytes, and catching the
                // exception does not undo that.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long id_ ;
        @Override
        public long getId() {
            return id_;
        }
        public Builder setId(long value) {

            // onChanged lets a parent builder, if there is one, know that this builder changed;
            // every setter and clear method calls it.
            id_ = value;
            onChanged();
            return this;
        }
        public Builder clearId() {

            id_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, like the message field, and converts lazily in the same
         * way.
         */
        private Object mlsDisclaimer_ = "";
        public String getMlsDisclaimer() {
            Object ref = mlsDisclaimer_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                mlsDisclaimer_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getMlsDisclaimerBytes() {
            Object ref = mlsDisclaimer_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                mlsDisclaimer_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setMlsDisclaimer(
                String value) {
            // null is refused with NullPointerException; use clearMlsDisclaimer to restore the
            // empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            mlsDisclaimer_ = value;
            onChanged();
            return this;
        }
        public Builder clearMlsDisclaimer() {

            // The empty default is read from the default instance, so it always matches what an
            // unset message reports.
            mlsDisclaimer_ = getDefaultInstance().getMlsDisclaimer();
            onChanged();
            return this;
        }
        public Builder setMlsDisclaimerBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so the getters can always decode what is stored here.
            checkByteStringIsUtf8(value);

            mlsDisclaimer_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage, caching and setter rules as mlsDisclaimer_.
         */
        private Object description_ = "";
        public String getDescription() {
            Object ref = description_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                description_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                description_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setDescription(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            description_ = value;
            onChanged();
            return this;
        }
        public Builder clearDescription() {

            description_ = getDefaultInstance().getDescription();
            onChanged();
            return this;
        }
        public Builder setDescriptionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            description_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage, caching and setter rules as mlsDisclaimer_.
         */
        private Object displayName_ = "";
        public String getDisplayName() {
            Object ref = displayName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                displayName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getDisplayNameBytes() {
            Object ref = displayName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                displayName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setDisplayName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            displayName_ = value;
            onChanged();
            return this;
        }
        public Builder clearDisplayName() {

            displayName_ = getDefaultInstance().getDisplayName();
            onChanged();
            return this;
        }
        public Builder setDisplayNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            displayName_ = value;
            onChanged();
            return this;
        }

        private boolean disabledForMobileDevices_ ;
        @Override
        public boolean getDisabledForMobileDevices() {
            return disabledForMobileDevices_;
        }
        public Builder setDisabledForMobileDevices(boolean value) {

            disabledForMobileDevices_ = value;
            onChanged();
            return this;
        }
        public Builder clearDisabledForMobileDevices() {

            disabledForMobileDevices_ = false;
            onChanged();
            return this;
        }

        private boolean commingleLinksWithMlsInfo_ ;
        @Override
        public boolean getCommingleLinksWithMlsInfo() {
            return commingleLinksWithMlsInfo_;
        }
        public Builder setCommingleLinksWithMlsInfo(boolean value) {

            commingleLinksWithMlsInfo_ = value;
            onChanged();
            return this;
        }
        public Builder clearCommingleLinksWithMlsInfo() {

            commingleLinksWithMlsInfo_ = false;
            onChanged();
            return this;
        }

        private boolean hideSalePrice_ ;
        @Override
        public boolean getHideSalePrice() {
            return hideSalePrice_;
        }
        public Builder setHideSalePrice(boolean value) {

            hideSalePrice_ = value;
            onChanged();
            return this;
        }
        public Builder clearHideSalePrice() {

            hideSalePrice_ = false;
            onChanged();
            return this;
        }

        private boolean showDisclaimerInFooter_ ;
        @Override
        public boolean getShowDisclaimerInFooter() {
            return showDisclaimerInFooter_;
        }
        public Builder setShowDisclaimerInFooter(boolean value) {

            showDisclaimerInFooter_ = value;
            onChanged();
            return this;
        }
        public Builder clearShowDisclaimerInFooter() {

            showDisclaimerInFooter_ = false;
            onChanged();
            return this;
        }

        private int hotHomesAccessLevel_ = 0;
        @Override public int getHotHomesAccessLevelValue() {
            return hotHomesAccessLevel_;
        }
        /**
         * Stores any int unchecked, so callers can keep enum numbers AccessLevel does not define;
         * writeTo sends them as stored.
         */
        public Builder setHotHomesAccessLevelValue(int value) {
            hotHomesAccessLevel_ = value;
            onChanged();
            return this;
        }
        @Override
        public AccessLevel getHotHomesAccessLevel() {
            AccessLevel result = AccessLevel.valueOf(hotHomesAccessLevel_);
            return result == null ? AccessLevel.UNRECOGNIZED : result;
        }
        /**
         * Stores the constant's number, so getHotHomesAccessLevelValue and writeTo see a plain
         * int; null is refused.
         */
        public Builder setHotHomesAccessLevel(AccessLevel value) {
            if (value == null) {
                throw new NullPointerException();
            }

            hotHomesAccessLevel_ = value.getNumber();
            onChanged();
            return this;
        }
        public Builder clearHotHomesAccessLevel() {

            // 0 is the same default that the message's constructor and clear use.
            hotHomesAccessLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same storage, caching and setter rules as mlsDisclaimer_.
         */
        private Object logoImageFilename_ = "";
        public String getLogoImageFilename() {
            Object ref = logoImageFilename_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                logoImageFilename_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        public ByteString
        getLogoImageFilenameBytes() {
            Object ref = logoImageFilename_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                logoImageFilename_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setLogoImageFilename(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            logoImageFilename_ = value;
            onChanged();
            return this;
        }
        public Builder clearLogoImageFilename() {

            logoImageFilename_ = getDefaultInstance().getLogoImageFilename();
            onChanged();
            return this;
        }
        public Builder setLogoImageFilenameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            logoImageFilename_ = value;
            onChanged();
            return this;
        }

        private int logoOptionalAccessLevel_ = 0;
        @Override public int getLogoOptionalAccessLevelValue() {
            return logoOptionalAccessLevel_;
        }
        /**
         * Like setHotHomesAccessLevelValue, this stores any int unchecked.
         */
        public Builder setLogoOptionalAccessLevelValue(int value) {
            logoOptionalAccessLevel_ = value;
            onChanged();
            return this;
        }
        @Override
        public AccessLevel getLogoOptionalAccessLevel() {
            AccessLevel result = AccessLevel.valueOf(logoOptionalAccessLevel_);
            return result == null ? AccessLevel.UNRECOGNIZED : result;
        }
        public Builder setLogoOptionalAccessLevel(AccessLevel value) {
            if (value == null) {
                throw new NullPointerException();
            }

            logoOptionalAccessLevel_ = value.getNumber();
            onChanged();
            return this;
        }
        public Builder clearLogoOptionalAccessLevel() {

            // Resets to 0, the default used by the constructor and clear.
            logoOptionalAccessLevel_ = 0;
            onChanged();
            return this;
        }

        private boolean homecardTextAttribution_ ;
        @Override
        public boolean getHomecardTextAttribution() {
            return homecardTextAttribution_;
        }
        public Builder setHomecardTextAttribution(boolean value) {

            homecardTextAttribution_ = value;
            onChanged();
            return this;
        }
        public Builder clearHomecardTextAttribution() {

            homecardTextAttribution_ = false;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return Builder, so chained calls keep the concrete type.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared all-default message. newBuilder, toBuilder and mergeFrom compare against it by
     * identity, and the string clear methods read their defaults from it.
     */
    private static final DataSource DEFAULT_INSTANCE;
    static {
        // Built through the no-argument constructor, so every field is at its default and there
        // are no unknown fields.
        DEFAULT_INSTANCE = new DataSource();
    }

    public static DataSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<DataSource>
            PARSER = new AbstractParser<DataSource>() {
        @Override
        public DataSource parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DataSource(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same parser for callers that work through a Parser reference.
     */
    public static Parser<DataSource> parser() {
        return PARSER;
    }

    @Override
    public Parser<DataSource> getParserForType() {
        return PARSER;
    }

    @Override
    public DataSource getDefaultInstanceForType() {
        // Same object as getDefaultInstance, reached through an instance of the type.
        return DEFAULT_INSTANCE;
    }

}
