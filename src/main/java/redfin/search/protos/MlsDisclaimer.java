package redfin.search.protos;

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

/**
 * <pre>
 * Represents the MLS (Multiple Listing Service) disclaimer rendered alongside property information.
 * </pre>
 * Protobuf type {@code redfin.search.protos.MlsDisclaimer}
 */
public final class MlsDisclaimer extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.MlsDisclaimer)
        MlsDisclaimerOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use MlsDisclaimer.newBuilder() to construct.
    private MlsDisclaimer(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Strings start as "" rather than null, so getters, equals, hashCode and isStringEmpty never
     * meet null. A message left in this state is the all-default value held by DEFAULT_INSTANCE.
     */
    private MlsDisclaimer() {
        listingBrokerName_ = "";
        mlsDisclaimer_ = "";
        mlsDisclaimerPlainText_ = "";
        lastUpdatedString_ = "";
        logoImageFileName_ = "";
        listingBrokerNumber_ = "";
        listingAgentName_ = "";
        listingAgentNumber_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new MlsDisclaimer();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields that were read but not recognized. writeTo emits them again and equals
        // compares them.
        return this.unknownFields;
    }

    private MlsDisclaimer(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() sets every string to "" and leaves booleans false. Fields absent from the input
        // then read back as their defaults.
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type, so these
                // cases are fixed by the schema. Field 1 as a varint gives 8, field 3 as a
                // length-delimited string gives 26 (3 << 3 | 2), and field 10 gives 82. If a field
                // is renumbered here without changing its matching FIELD_NUMBER constant and
                // writeTo, its bytes go to the unknown set instead.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input, or the current length limit, is used up.
                    // That is the normal end of a message, not an error.
                    case 0:
                        done = true;
                        break;
                    // Each case assigns rather than appends, so when the same tag appears twice
                    // the last occurrence in the input wins.
                    case 8: {
                        showDisclaimerWithMlsInfo_ = input.readBool();
                        break;
                    }
                    case 16: {
                        showDisclaimerInFooter_ = input.readBool();
                        break;
                    }
                    // Strings are read with UTF-8 validation, and a malformed byte sequence throws
                    // InvalidProtocolBufferException. Values are stored as String here, so the
                    // ByteString form of a field only appears later, through a bytes getter or a
                    // bytes setter.
                    case 26: {
                        listingBrokerName_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 34: {
                        mlsDisclaimer_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 42: {
                        mlsDisclaimerPlainText_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 50: {
                        lastUpdatedString_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 58: {
                        logoImageFileName_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 66: {
                        listingBrokerNumber_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 74: {
                        listingAgentName_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 82: {
                        listingAgentNumber_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tags for field numbers not listed above land here. So do listed numbers sent
                    // with an unexpected wire type, such as field 1 as length-delimited (tag 10).
                    // They are kept in unknownFields and written back out by writeTo rather than
                    // dropped.
                    default: {
                        // an end-group tag stops parsing
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Every failure path attaches this partly filled message to the exception. Fields read
            // before the error stay recoverable, and Builder.mergeFrom(CodedInputStream, ...)
            // relies on that. Plain IOExceptions are wrapped, so only
            // InvalidProtocolBufferException leaves this constructor.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike. Even an unfinished message then carries
            // the unknown fields collected up to the error point, fixed in place before any caller
            // sees it.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return MlsDisclaimerOuterClass.internal_static_redfin_search_protos_MlsDisclaimer_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use. The descriptor-based getField and setField paths depend on it.
        return MlsDisclaimerOuterClass.internal_static_redfin_search_protos_MlsDisclaimer_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MlsDisclaimer.class, MlsDisclaimer.Builder.class);
    }

    /**
     * Each FIELD_NUMBER constant must match the tag handled in the parsing switch and the number
     * passed in writeTo and getSerializedSize. hashCode also mixes these constants into the
     * result.
     */
    public static final int SHOWDISCLAIMERWITHMLSINFO_FIELD_NUMBER = 1;
    private boolean showDisclaimerWithMlsInfo_ = false;

    /**
     * <pre>
     * Determines whether the rich text-encoded MLS disclaimer should be displayed when the
     * MLS information is displayed in UI.
     * </pre>
     *
     * <code>bool showDisclaimerWithMlsInfo = 1;</code>
     *
     * @return The showDisclaimerWithMlsInfo.
     */
    @Override
    public boolean getShowDisclaimerWithMlsInfo() {
        return showDisclaimerWithMlsInfo_;
    }

    public static final int SHOWDISCLAIMERINFOOTER_FIELD_NUMBER = 2;
    private boolean showDisclaimerInFooter_ = false;

    /**
     * <pre>
     * Determines whether the rich text-encoded MLS disclaimer should be displayed in a footer
     * on the client.
     * </pre>
     *
     * <code>bool showDisclaimerInFooter = 2;</code>
     *
     * @return The showDisclaimerInFooter.
     */
    @Override
    public boolean getShowDisclaimerInFooter() {
        return showDisclaimerInFooter_;
    }

    public static final int LISTINGBROKERNAME_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private volatile Object listingBrokerName_ = "";

    /**
     * <pre>
     * The name of the brokerage that listed this property.
     * </pre>
     *
     * <code>string listingBrokerName = 3;</code>
     *
     * @return The listingBrokerName.
     */
    @Override
    public String getListingBrokerName() {
        // Example: a message built from setListingBrokerNameBytes holds a ByteString. The first
        // getListingBrokerName decodes it once and stores the String, and later calls return that
        // String directly.
        Object ref = listingBrokerName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            listingBrokerName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * The name of the brokerage that listed this property.
     * </pre>
     *
     * <code>string listingBrokerName = 3;</code>
     *
     * @return The bytes for listingBrokerName.
     */
    @Override
    public ByteString
    getListingBrokerNameBytes() {
        Object ref = listingBrokerName_;
        if (ref instanceof String) {
            // The encoded bytes replace the cached String. Alternating between the String getter
            // and the bytes getter therefore converts again on each switch.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            listingBrokerName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MLSDISCLAIMER_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private volatile Object mlsDisclaimer_ = "";

    /**
     * <pre>
     * Rich-text/HTML-encoded MLS disclaimer.
     * </pre>
     *
     * <code>string mlsDisclaimer = 4;</code>
     *
     * @return The mlsDisclaimer.
     */
    @Override
    public String getMlsDisclaimer() {
        Object ref = mlsDisclaimer_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            mlsDisclaimer_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Rich-text/HTML-encoded MLS disclaimer.
     * </pre>
     *
     * <code>string mlsDisclaimer = 4;</code>
     *
     * @return The bytes for mlsDisclaimer.
     */
    @Override
    public ByteString
    getMlsDisclaimerBytes() {
        Object ref = mlsDisclaimer_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            mlsDisclaimer_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MLSDISCLAIMERPLAINTEXT_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private volatile Object mlsDisclaimerPlainText_ = "";

    /**
     * <pre>
     * The plain-text MLS disclaimer.
     * </pre>
     *
     * <code>string mlsDisclaimerPlainText = 5;</code>
     *
     * @return The mlsDisclaimerPlainText.
     */
    @Override
    public String getMlsDisclaimerPlainText() {
        Object ref = mlsDisclaimerPlainText_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            mlsDisclaimerPlainText_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * The plain-text MLS disclaimer.
     * </pre>
     *
     * <code>string mlsDisclaimerPlainText = 5;</code>
     *
     * @return The bytes for mlsDisclaimerPlainText.
     */
    @Override
    public ByteString
    getMlsDisclaimerPlainTextBytes() {
        Object ref = mlsDisclaimerPlainText_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            mlsDisclaimerPlainText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LASTUPDATEDSTRING_FIELD_NUMBER = 6;
    @SuppressWarnings("serial")
    private volatile Object lastUpdatedString_ = "";

    /**
     * <pre>
     * Client-friendly string encoding of the date that the MLS disclaimer was updated.
     * </pre>
     *
     * <code>string lastUpdatedString = 6;</code>
     *
     * @return The lastUpdatedString.
     */
    @Override
    public String getLastUpdatedString() {
        Object ref = lastUpdatedString_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            lastUpdatedString_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Client-friendly string encoding of the date that the MLS disclaimer was updated.
     * </pre>
     *
     * <code>string lastUpdatedString = 6;</code>
     *
     * @return The bytes for lastUpdatedString.
     */
    @Override
    public ByteString
    getLastUpdatedStringBytes() {
        Object ref = lastUpdatedString_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastUpdatedString_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LOGOIMAGEFILENAME_FIELD_NUMBER = 7;
    @SuppressWarnings("serial")
    private volatile Object logoImageFileName_ = "";

    /**
     * <pre>
     * The filename of the logo image for the MLS.
     * </pre>
     *
     * <code>string logoImageFileName = 7;</code>
     *
     * @return The logoImageFileName.
     */
    @Override
    public String getLogoImageFileName() {
        Object ref = logoImageFileName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            logoImageFileName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * The filename of the logo image for the MLS.
     * </pre>
     *
     * <code>string logoImageFileName = 7;</code>
     *
     * @return The bytes for logoImageFileName.
     */
    @Override
    public ByteString
    getLogoImageFileNameBytes() {
        Object ref = logoImageFileName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            logoImageFileName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LISTINGBROKERNUMBER_FIELD_NUMBER = 8;
    @SuppressWarnings("serial")
    private volatile Object listingBrokerNumber_ = "";

    /**
     * <pre>
     * The contact phone number of the listing broker.
     * </pre>
     *
     * <code>string listingBrokerNumber = 8;</code>
     *
     * @return The listingBrokerNumber.
     */
    @Override
    public String getListingBrokerNumber() {
        Object ref = listingBrokerNumber_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            listingBrokerNumber_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * The contact phone number of the listing broker.
     * </pre>
     *
     * <code>string listingBrokerNumber = 8;</code>
     *
     * @return The bytes for listingBrokerNumber.
     */
    @Override
    public ByteString
    getListingBrokerNumberBytes() {
        Object ref = listingBrokerNumber_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            listingBrokerNumber_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LISTINGAGENTNAME_FIELD_NUMBER = 9;
    @SuppressWarnings("serial")
    private volatile Object listingAgentName_ = "";

    /**
     * <pre>
     * The name of the listing agent.
     * </pre>
     *
     * <code>string listingAgentName = 9;</code>
     *
     * @return The listingAgentName.
     */
    @Override
    public String getListingAgentName() {
        Object ref = listingAgentName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            listingAgentName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * The name of the listing agent.
     * </pre>
     *
     * <code>string listingAgentName = 9;</code>
     *
     * @return The bytes for listingAgentName.
     */
    @Override
    public ByteString
    getListingAgentNameBytes() {
        Object ref = listingAgentName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            listingAgentName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LISTINGAGENTNUMBER_FIELD_NUMBER = 10;
    @SuppressWarnings("serial")
    private volatile Object listingAgentNumber_ = "";

    /**
     * <pre>
     * The phone number of the listing agent.
     * </pre>
     *
     * <code>string listingAgentNumber = 10;</code>
     *
     * @return The listingAgentNumber.
     */
    @Override
    public String getListingAgentNumber() {
        Object ref = listingAgentNumber_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            listingAgentNumber_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * The phone number of the listing agent.
     * </pre>
     *
     * <code>string listingAgentNumber = 10;</code>
     *
     * @return The bytes for listingAgentNumber.
     */
    @Override
    public ByteString
    getListingAgentNumberBytes() {
        Object ref = listingAgentNumber_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            listingAgentNumber_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The memo byte means -1 not yet checked, 0 false, 1 true. No field in this message is
        // required, so the check always settles at 1.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only non-default values are written, so false and "" are left out. After a round trip
        // they cannot be told apart from fields that were never set. Fields go out in ascending
        // number order, with unknown fields last.
        if (showDisclaimerWithMlsInfo_) {
            output.writeBool(1, showDisclaimerWithMlsInfo_);
        }
        if (showDisclaimerInFooter_) {
            output.writeBool(2, showDisclaimerInFooter_);
        }
        // isStringEmpty and writeString take the stored object in either String or ByteString
        // form. Writing therefore never forces a conversion of the cached field.
        if (!isStringEmpty(listingBrokerName_)) {
            GeneratedMessageV3.writeString(output, 3, listingBrokerName_);
        }
        if (!isStringEmpty(mlsDisclaimer_)) {
            GeneratedMessageV3.writeString(output, 4, mlsDisclaimer_);
        }
        if (!isStringEmpty(mlsDisclaimerPlainText_)) {
            GeneratedMessageV3.writeString(output, 5, mlsDisclaimerPlainText_);
        }
        if (!isStringEmpty(lastUpdatedString_)) {
            GeneratedMessageV3.writeString(output, 6, lastUpdatedString_);
        }
        if (!isStringEmpty(logoImageFileName_)) {
            GeneratedMessageV3.writeString(output, 7, logoImageFileName_);
        }
        if (!isStringEmpty(listingBrokerNumber_)) {
            GeneratedMessageV3.writeString(output, 8, listingBrokerNumber_);
        }
        if (!isStringEmpty(listingAgentName_)) {
            GeneratedMessageV3.writeString(output, 9, listingAgentName_);
        }
        if (!isStringEmpty(listingAgentNumber_)) {
            GeneratedMessageV3.writeString(output, 10, listingAgentNumber_);
        }
        // Unknown fields kept during parsing are written after the known ones. Data this schema
        // does not know survives a parse-and-reserialize pass.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. Caching holds because a built message
        // never changes. The conditions below must match writeTo exactly, or length-prefixed
        // output would declare the wrong size.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: showDisclaimerWithMlsInfo true costs 2 bytes, one tag byte and one value byte.
        // listingBrokerName "abc" costs 5: tag, length and three bytes. A message with only those
        // two set therefore serializes to 7 bytes.
        if (showDisclaimerWithMlsInfo_) {
            size += CodedOutputStream
                    .computeBoolSize(1, showDisclaimerWithMlsInfo_);
        }
        if (showDisclaimerInFooter_) {
            size += CodedOutputStream
                    .computeBoolSize(2, showDisclaimerInFooter_);
        }
        if (!isStringEmpty(listingBrokerName_)) {
            size += GeneratedMessageV3.computeStringSize(3, listingBrokerName_);
        }
        if (!isStringEmpty(mlsDisclaimer_)) {
            size += GeneratedMessageV3.computeStringSize(4, mlsDisclaimer_);
        }
        if (!isStringEmpty(mlsDisclaimerPlainText_)) {
            size += GeneratedMessageV3.computeStringSize(5, mlsDisclaimerPlainText_);
        }
        if (!isStringEmpty(lastUpdatedString_)) {
            size += GeneratedMessageV3.computeStringSize(6, lastUpdatedString_);
        }
        if (!isStringEmpty(logoImageFileName_)) {
            size += GeneratedMessageV3.computeStringSize(7, logoImageFileName_);
        }
        if (!isStringEmpty(listingBrokerNumber_)) {
            size += GeneratedMessageV3.computeStringSize(8, listingBrokerNumber_);
        }
        if (!isStringEmpty(listingAgentName_)) {
            size += GeneratedMessageV3.computeStringSize(9, listingAgentName_);
        }
        if (!isStringEmpty(listingAgentNumber_)) {
            size += GeneratedMessageV3.computeStringSize(10, listingAgentNumber_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another class go to the inherited comparison instead of returning false
        // outright.
        if (!(obj instanceof MlsDisclaimer)) {
            return super.equals(obj);
        }
        MlsDisclaimer other = (MlsDisclaimer) obj;

        // Comparison goes through the getters. A field cached as ByteString in one message and as
        // String in the other still compares by its text. Every field compared here must also feed
        // hashCode, and the reverse.
        if (getShowDisclaimerWithMlsInfo()
                != other.getShowDisclaimerWithMlsInfo()) {
            return false;
        }
        if (getShowDisclaimerInFooter()
                != other.getShowDisclaimerInFooter()) {
            return false;
        }
        if (!getListingBrokerName()
                .equals(other.getListingBrokerName())) {
            return false;
        }
        if (!getMlsDisclaimer()
                .equals(other.getMlsDisclaimer())) {
            return false;
        }
        if (!getMlsDisclaimerPlainText()
                .equals(other.getMlsDisclaimerPlainText())) {
            return false;
        }
        if (!getLastUpdatedString()
                .equals(other.getLastUpdatedString())) {
            return false;
        }
        if (!getLogoImageFileName()
                .equals(other.getLogoImageFileName())) {
            return false;
        }
        if (!getListingBrokerNumber()
                .equals(other.getListingBrokerNumber())) {
            return false;
        }
        if (!getListingAgentName()
                .equals(other.getListingAgentName())) {
            return false;
        }
        if (!getListingAgentNumber()
                .equals(other.getListingAgentNumber())) {
            return false;
        }
        // Unknown fields count too. Two messages with equal known fields but different
        // unrecognized data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means "not yet computed". A hash that really comes out as 0 is simply
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor hash goes in first, so messages of different types with identical values
        // hash apart. Each field number is folded in before its value, so swapping values between
        // two same-typed fields changes the result.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SHOWDISCLAIMERWITHMLSINFO_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getShowDisclaimerWithMlsInfo());
        hash = (37 * hash) + SHOWDISCLAIMERINFOOTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getShowDisclaimerInFooter());
        hash = (37 * hash) + LISTINGBROKERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getListingBrokerName().hashCode();
        hash = (37 * hash) + MLSDISCLAIMER_FIELD_NUMBER;
        hash = (53 * hash) + getMlsDisclaimer().hashCode();
        hash = (37 * hash) + MLSDISCLAIMERPLAINTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getMlsDisclaimerPlainText().hashCode();
        hash = (37 * hash) + LASTUPDATEDSTRING_FIELD_NUMBER;
        hash = (53 * hash) + getLastUpdatedString().hashCode();
        hash = (37 * hash) + LOGOIMAGEFILENAME_FIELD_NUMBER;
        hash = (53 * hash) + getLogoImageFileName().hashCode();
        hash = (37 * hash) + LISTINGBROKERNUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getListingBrokerNumber().hashCode();
        hash = (37 * hash) + LISTINGAGENTNAME_FIELD_NUMBER;
        hash = (53 * hash) + getListingAgentName().hashCode();
        hash = (37 * hash) + LISTINGAGENTNUMBER_FIELD_NUMBER;
        hash = (53 * hash) + getListingAgentNumber().hashCode();
        // Unknown fields feed the hash because equals compares them as well.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static MlsDisclaimer parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MlsDisclaimer parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MlsDisclaimer parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MlsDisclaimer parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Malformed or truncated bytes throw InvalidProtocolBufferException, carrying whatever was
     * parsed before the error.
     */
    public static MlsDisclaimer parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MlsDisclaimer parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MlsDisclaimer parseFrom(InputStream input)
            throws IOException {
        // The stream variants report failures as IOException. The byte-based variants above throw
        // InvalidProtocolBufferException for malformed or truncated data.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static MlsDisclaimer parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MlsDisclaimer parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes. Several messages written
        // with writeDelimitedTo can therefore follow one another in one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static MlsDisclaimer parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MlsDisclaimer parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static MlsDisclaimer parseFrom(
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
        // The default instance holds no data, so toBuilder hands back a fresh empty Builder
        // without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MlsDisclaimer prototype) {
        // The builder starts at defaults, so merging copies every non-default field and the
        // unknown fields. The result equals prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Any other message is copied through mergeFrom, which only carries non-default values.
        // Into an empty builder that still reproduces the message exactly.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is notified through onChanged when this builder changes. This supports a message
     * edited inside another message's builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * Represents the MLS (Multiple Listing Service) disclaimer rendered alongside property information.
     * </pre>
     * Protobuf type {@code redfin.search.protos.MlsDisclaimer}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.MlsDisclaimer)
            MlsDisclaimerOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MlsDisclaimerOuterClass.internal_static_redfin_search_protos_MlsDisclaimer_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MlsDisclaimerOuterClass.internal_static_redfin_search_protos_MlsDisclaimer_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MlsDisclaimer.class, MlsDisclaimer.Builder.class);
        }

        // Construct using redfin.search.protos.MlsDisclaimer.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (MlsDisclaimer.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear also drops any unknown fields merged into this builder. The assignments
            // below reset every known field to the values the no-argument constructor gives.
            super.clear();
            showDisclaimerWithMlsInfo_ = false;
            showDisclaimerInFooter_ = false;
            listingBrokerName_ = "";
            mlsDisclaimer_ = "";
            mlsDisclaimerPlainText_ = "";
            lastUpdatedString_ = "";
            logoImageFileName_ = "";
            listingBrokerNumber_ = "";
            listingAgentName_ = "";
            listingAgentNumber_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return MlsDisclaimerOuterClass.internal_static_redfin_search_protos_MlsDisclaimer_descriptor;
        }

        @Override
        public MlsDisclaimer getDefaultInstanceForType() {
            return MlsDisclaimer.getDefaultInstance();
        }

        @Override
        public MlsDisclaimer build() {
            MlsDisclaimer result = buildPartial();
            // isInitialized always returns true for this type, so build() never throws and returns
            // the same result as buildPartial().
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public MlsDisclaimer buildPartial() {
            // Field objects are shared, not copied. They are immutable Strings or ByteStrings, so
            // later builder calls reassign the builder's own field and leave the built message
            // untouched.
            MlsDisclaimer result = new MlsDisclaimer(this);
            result.showDisclaimerWithMlsInfo_ = showDisclaimerWithMlsInfo_;
            result.showDisclaimerInFooter_ = showDisclaimerInFooter_;
            result.listingBrokerName_ = listingBrokerName_;
            result.mlsDisclaimer_ = mlsDisclaimer_;
            result.mlsDisclaimerPlainText_ = mlsDisclaimerPlainText_;
            result.lastUpdatedString_ = lastUpdatedString_;
            result.logoImageFileName_ = logoImageFileName_;
            result.listingBrokerNumber_ = listingBrokerNumber_;
            result.listingAgentName_ = listingAgentName_;
            result.listingAgentNumber_ = listingAgentNumber_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only delegate, narrowing the return type to Builder so calls can be
         * chained.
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

        /**
         * A message of any other type is merged through descriptor reflection in the superclass
         * rather than through the typed copy below.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof MlsDisclaimer) {
                return mergeFrom((MlsDisclaimer) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(MlsDisclaimer other) {
            // The identity check against the shared default instance skips all field work. A
            // different instance that merely equals the default still runs the checks below, each
            // of which then does nothing.
            if (other == MlsDisclaimer.getDefaultInstance()) {
                return this;
            }
            // Merging follows proto3 rules, where only non-default values overwrite. A false flag
            // or an empty string in other never clears a value already set in this builder; the
            // clear methods are the way to reset one.
            if (other.getShowDisclaimerWithMlsInfo() != false) {
                setShowDisclaimerWithMlsInfo(other.getShowDisclaimerWithMlsInfo());
            }
            if (other.getShowDisclaimerInFooter() != false) {
                setShowDisclaimerInFooter(other.getShowDisclaimerInFooter());
            }
            if (!other.getListingBrokerName().isEmpty()) {
                // Takes other's stored object as it stands, String or ByteString, instead of the
                // decoded getter result. That avoids a second conversion.
                listingBrokerName_ = other.listingBrokerName_;
                onChanged();
            }
            if (!other.getMlsDisclaimer().isEmpty()) {
                mlsDisclaimer_ = other.mlsDisclaimer_;
                onChanged();
            }
            if (!other.getMlsDisclaimerPlainText().isEmpty()) {
                mlsDisclaimerPlainText_ = other.mlsDisclaimerPlainText_;
                onChanged();
            }
            if (!other.getLastUpdatedString().isEmpty()) {
                lastUpdatedString_ = other.lastUpdatedString_;
                onChanged();
            }
            if (!other.getLogoImageFileName().isEmpty()) {
                logoImageFileName_ = other.logoImageFileName_;
                onChanged();
            }
            if (!other.getListingBrokerNumber().isEmpty()) {
                listingBrokerNumber_ = other.listingBrokerNumber_;
                onChanged();
            }
            if (!other.getListingAgentName().isEmpty()) {
                listingAgentName_ = other.listingAgentName_;
                onChanged();
            }
            if (!other.getListingAgentNumber().isEmpty()) {
                listingAgentNumber_ = other.listingAgentNumber_;
                onChanged();
            }
            // Unknown fields are merged, not replaced. onChanged fires here even when no field
            // differed.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            MlsDisclaimer parsedMessage = null;
            try {
                // On a parse error the message read so far is still merged in the finally block
                // before the exception propagates. This builder therefore keeps every field that
                // arrived before the error, on top of what it already held.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (MlsDisclaimer) e.getUnfinishedMessage();
                // unwrapIOException hands back the underlying IOException when the parse failed on
                // I/O rather than on malformed data. Callers then see the original cause.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only when the failure carried no unfinished message. In
                // that case nothing is merged and the builder is unchanged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private boolean showDisclaimerWithMlsInfo_;

        /**
         * <pre>
         * Determines whether the rich text-encoded MLS disclaimer should be displayed when the
         * MLS information is displayed in UI.
         * </pre>
         *
         * <code>bool showDisclaimerWithMlsInfo = 1;</code>
         *
         * @return The showDisclaimerWithMlsInfo.
         */
        @Override
        public boolean getShowDisclaimerWithMlsInfo() {
            return showDisclaimerWithMlsInfo_;
        }

        /**
         * <pre>
         * Determines whether the rich text-encoded MLS disclaimer should be displayed when the
         * MLS information is displayed in UI.
         * </pre>
         *
         * <code>bool showDisclaimerWithMlsInfo = 1;</code>
         *
         * @param value The showDisclaimerWithMlsInfo to set.
         * @return This builder for chaining.
         */
        public Builder setShowDisclaimerWithMlsInfo(boolean value) {

            showDisclaimerWithMlsInfo_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Determines whether the rich text-encoded MLS disclaimer should be displayed when the
         * MLS information is displayed in UI.
         * </pre>
         *
         * <code>bool showDisclaimerWithMlsInfo = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShowDisclaimerWithMlsInfo() {
            showDisclaimerWithMlsInfo_ = false;
            onChanged();
            return this;
        }

        private boolean showDisclaimerInFooter_;

        /**
         * <pre>
         * Determines whether the rich text-encoded MLS disclaimer should be displayed in a footer
         * on the client.
         * </pre>
         *
         * <code>bool showDisclaimerInFooter = 2;</code>
         *
         * @return The showDisclaimerInFooter.
         */
        @Override
        public boolean getShowDisclaimerInFooter() {
            return showDisclaimerInFooter_;
        }

        /**
         * <pre>
         * Determines whether the rich text-encoded MLS disclaimer should be displayed in a footer
         * on the client.
         * </pre>
         *
         * <code>bool showDisclaimerInFooter = 2;</code>
         *
         * @param value The showDisclaimerInFooter to set.
         * @return This builder for chaining.
         */
        public Builder setShowDisclaimerInFooter(boolean value) {

            showDisclaimerInFooter_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Determines whether the rich text-encoded MLS disclaimer should be displayed in a footer
         * on the client.
         * </pre>
         *
         * <code>bool showDisclaimerInFooter = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShowDisclaimerInFooter() {
            showDisclaimerInFooter_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder fields are plain rather than volatile, and no method synchronizes. A Builder
         * shared across threads needs outside locking.
         */
        private Object listingBrokerName_ = "";

        /**
         * <pre>
         * The name of the brokerage that listed this property.
         * </pre>
         *
         * <code>string listingBrokerName = 3;</code>
         *
         * @return The listingBrokerName.
         */
        @Override
        public String getListingBrokerName() {
            Object ref = listingBrokerName_;
            // This is the same lazy String and ByteString caching as in the message, with the
            // branches in reverse order.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                listingBrokerName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * The name of the brokerage that listed this property.
         * </pre>
         *
         * <code>string listingBrokerName = 3;</code>
         *
         * @return The bytes for listingBrokerName.
         */
        @Override
        public ByteString
        getListingBrokerNameBytes() {
            Object ref = listingBrokerName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                listingBrokerName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * The name of the brokerage that listed this property.
         * </pre>
         *
         * <code>string listingBrokerName = 3;</code>
         *
         * @param value The listingBrokerName to set.
         * @return This builder for chaining.
         */
        public Builder setListingBrokerName(
                String value) {
            // Null is rejected. clearListingBrokerName is the way to reset the field to "".
            if (value == null) {
                throw new NullPointerException();
            }
            listingBrokerName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The name of the brokerage that listed this property.
         * </pre>
         *
         * <code>string listingBrokerName = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearListingBrokerName() {
            // Resets to the default instance's value, which the no-argument constructor sets to
            // "".
            listingBrokerName_ = getDefaultInstance().getListingBrokerName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The name of the brokerage that listed this property.
         * </pre>
         *
         * <code>string listingBrokerName = 3;</code>
         *
         * @param value The bytes for listingBrokerName to set.
         * @return This builder for chaining.
         */
        public Builder setListingBrokerNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must be valid UTF-8 and are refused here otherwise, so a later getter
            // never decodes malformed text. They are stored as given, so getListingBrokerNameBytes
            // then returns them without re-encoding.
            checkByteStringIsUtf8(value);
            listingBrokerName_ = value;
            onChanged();
            return this;
        }

        private Object mlsDisclaimer_ = "";

        /**
         * <pre>
         * Rich-text/HTML-encoded MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimer = 4;</code>
         *
         * @return The mlsDisclaimer.
         */
        @Override
        public String getMlsDisclaimer() {
            Object ref = mlsDisclaimer_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                mlsDisclaimer_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Rich-text/HTML-encoded MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimer = 4;</code>
         *
         * @return The bytes for mlsDisclaimer.
         */
        @Override
        public ByteString
        getMlsDisclaimerBytes() {
            Object ref = mlsDisclaimer_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mlsDisclaimer_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Rich-text/HTML-encoded MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimer = 4;</code>
         *
         * @param value The mlsDisclaimer to set.
         * @return This builder for chaining.
         */
        public Builder setMlsDisclaimer(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mlsDisclaimer_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Rich-text/HTML-encoded MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimer = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMlsDisclaimer() {
            mlsDisclaimer_ = getDefaultInstance().getMlsDisclaimer();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Rich-text/HTML-encoded MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimer = 4;</code>
         *
         * @param value The bytes for mlsDisclaimer to set.
         * @return This builder for chaining.
         */
        public Builder setMlsDisclaimerBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            mlsDisclaimer_ = value;
            onChanged();
            return this;
        }

        private Object mlsDisclaimerPlainText_ = "";

        /**
         * <pre>
         * The plain-text MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimerPlainText = 5;</code>
         *
         * @return The mlsDisclaimerPlainText.
         */
        @Override
        public String getMlsDisclaimerPlainText() {
            Object ref = mlsDisclaimerPlainText_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                mlsDisclaimerPlainText_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * The plain-text MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimerPlainText = 5;</code>
         *
         * @return The bytes for mlsDisclaimerPlainText.
         */
        @Override
        public ByteString
        getMlsDisclaimerPlainTextBytes() {
            Object ref = mlsDisclaimerPlainText_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mlsDisclaimerPlainText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * The plain-text MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimerPlainText = 5;</code>
         *
         * @param value The mlsDisclaimerPlainText to set.
         * @return This builder for chaining.
         */
        public Builder setMlsDisclaimerPlainText(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mlsDisclaimerPlainText_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The plain-text MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimerPlainText = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMlsDisclaimerPlainText() {
            mlsDisclaimerPlainText_ = getDefaultInstance().getMlsDisclaimerPlainText();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The plain-text MLS disclaimer.
         * </pre>
         *
         * <code>string mlsDisclaimerPlainText = 5;</code>
         *
         * @param value The bytes for mlsDisclaimerPlainText to set.
         * @return This builder for chaining.
         */
        public Builder setMlsDisclaimerPlainTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            mlsDisclaimerPlainText_ = value;
            onChanged();
            return this;
        }

        private Object lastUpdatedString_ = "";

        /**
         * <pre>
         * Client-friendly string encoding of the date that the MLS disclaimer was updated.
         * </pre>
         *
         * <code>string lastUpdatedString = 6;</code>
         *
         * @return The lastUpdatedString.
         */
        @Override
        public String getLastUpdatedString() {
            Object ref = lastUpdatedString_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                lastUpdatedString_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Client-friendly string encoding of the date that the MLS disclaimer was updated.
         * </pre>
         *
         * <code>string lastUpdatedString = 6;</code>
         *
         * @return The bytes for lastUpdatedString.
         */
        @Override
        public ByteString
        getLastUpdatedStringBytes() {
            Object ref = lastUpdatedString_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastUpdatedString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * Client-friendly string encoding of the date that the MLS disclaimer was updated.
         * </pre>
         *
         * <code>string lastUpdatedString = 6;</code>
         *
         * @param value The lastUpdatedString to set.
         * @return This builder for chaining.
         */
        public Builder setLastUpdatedString(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            lastUpdatedString_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Client-friendly string encoding of the date that the MLS disclaimer was updated.
         * </pre>
         *
         * <code>string lastUpdatedString = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastUpdatedString() {
            lastUpdatedString_ = getDefaultInstance().getLastUpdatedString();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Client-friendly string encoding of the date that the MLS disclaimer was updated.
         * </pre>
         *
         * <code>string lastUpdatedString = 6;</code>
         *
         * @param value The bytes for lastUpdatedString to set.
         * @return This builder for chaining.
         */
        public Builder setLastUpdatedStringBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            lastUpdatedString_ = value;
            onChanged();
            return this;
        }

        private Object logoImageFileName_ = "";

        /**
         * <pre>
         * The filename of the logo image for the MLS.
         * </pre>
         *
         * <code>string logoImageFileName = 7;</code>
         *
         * @return The logoImageFileName.
         */
        @Override
        public String getLogoImageFileName() {
            Object ref = logoImageFileName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                logoImageFileName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * The filename of the logo image for the MLS.
         * </pre>
         *
         * <code>string logoImageFileName = 7;</code>
         *
         * @return The bytes for logoImageFileName.
         */
        @Override
        public ByteString
        getLogoImageFileNameBytes() {
            Object ref = logoImageFileName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                logoImageFileName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * The filename of the logo image for the MLS.
         * </pre>
         *
         * <code>string logoImageFileName = 7;</code>
         *
         * @param value The logoImageFileName to set.
         * @return This builder for chaining.
         */
        public Builder setLogoImageFileName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            logoImageFileName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The filename of the logo image for the MLS.
         * </pre>
         *
         * <code>string logoImageFileName = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLogoImageFileName() {
            logoImageFileName_ = getDefaultInstance().getLogoImageFileName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The filename of the logo image for the MLS.
         * </pre>
         *
         * <code>string logoImageFileName = 7;</code>
         *
         * @param value The bytes for logoImageFileName to set.
         * @return This builder for chaining.
         */
        public Builder setLogoImageFileNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            logoImageFileName_ = value;
            onChanged();
            return this;
        }

        private Object listingBrokerNumber_ = "";

        /**
         * <pre>
         * The contact phone number of the listing broker.
         * </pre>
         *
         * <code>string listingBrokerNumber = 8;</code>
         *
         * @return The listingBrokerNumber.
         */
        @Override
        public String getListingBrokerNumber() {
            Object ref = listingBrokerNumber_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                listingBrokerNumber_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * The contact phone number of the listing broker.
         * </pre>
         *
         * <code>string listingBrokerNumber = 8;</code>
         *
         * @return The bytes for listingBrokerNumber.
         */
        @Override
        public ByteString
        getListingBrokerNumberBytes() {
            Object ref = listingBrokerNumber_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                listingBrokerNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * The contact phone number of the listing broker.
         * </pre>
         *
         * <code>string listingBrokerNumber = 8;</code>
         *
         * @param value The listingBrokerNumber to set.
         * @return This builder for chaining.
         */
        public Builder setListingBrokerNumber(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            listingBrokerNumber_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The contact phone number of the listing broker.
         * </pre>
         *
         * <code>string listingBrokerNumber = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearListingBrokerNumber() {
            listingBrokerNumber_ = getDefaultInstance().getListingBrokerNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The contact phone number of the listing broker.
         * </pre>
         *
         * <code>string listingBrokerNumber = 8;</code>
         *
         * @param value The bytes for listingBrokerNumber to set.
         * @return This builder for chaining.
         */
        public Builder setListingBrokerNumberBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            listingBrokerNumber_ = value;
            onChanged();
            return this;
        }

        private Object listingAgentName_ = "";

        /**
         * <pre>
         * The name of the listing agent.
         * </pre>
         *
         * <code>string listingAgentName = 9;</code>
         *
         * @return The listingAgentName.
         */
        @Override
        public String getListingAgentName() {
            Object ref = listingAgentName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                listingAgentName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * The name of the listing agent.
         * </pre>
         *
         * <code>string listingAgentName = 9;</code>
         *
         * @return The bytes for listingAgentName.
         */
        @Override
        public ByteString
        getListingAgentNameBytes() {
            Object ref = listingAgentName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                listingAgentName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * The name of the listing agent.
         * </pre>
         *
         * <code>string listingAgentName = 9;</code>
         *
         * @param value The listingAgentName to set.
         * @return This builder for chaining.
         */
        public Builder setListingAgentName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            listingAgentName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The name of the listing agent.
         * </pre>
         *
         * <code>string listingAgentName = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearListingAgentName() {
            listingAgentName_ = getDefaultInstance().getListingAgentName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The name of the listing agent.
         * </pre>
         *
         * <code>string listingAgentName = 9;</code>
         *
         * @param value The bytes for listingAgentName to set.
         * @return This builder for chaining.
         */
        public Builder setListingAgentNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            listingAgentName_ = value;
            onChanged();
            return this;
        }

        private Object listingAgentNumber_ = "";

        /**
         * <pre>
         * The phone number of the listing agent.
         * </pre>
         *
         * <code>string listingAgentNumber = 10;</code>
         *
         * @return The listingAgentNumber.
         */
        @Override
        public String getListingAgentNumber() {
            Object ref = listingAgentNumber_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                listingAgentNumber_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * The phone number of the listing agent.
         * </pre>
         *
         * <code>string listingAgentNumber = 10;</code>
         *
         * @return The bytes for listingAgentNumber.
         */
        @Override
        public ByteString
        getListingAgentNumberBytes() {
            Object ref = listingAgentNumber_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                listingAgentNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * The phone number of the listing agent.
         * </pre>
         *
         * <code>string listingAgentNumber = 10;</code>
         *
         * @param value The listingAgentNumber to set.
         * @return This builder for chaining.
         */
        public Builder setListingAgentNumber(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            listingAgentNumber_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The phone number of the listing agent.
         * </pre>
         *
         * <code>string listingAgentNumber = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearListingAgentNumber() {
            listingAgentNumber_ = getDefaultInstance().getListingAgentNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * The phone number of the listing agent.
         * </pre>
         *
         * <code>string listingAgentNumber = 10;</code>
         *
         * @param value The bytes for listingAgentNumber to set.
         * @return This builder for chaining.
         */
        public Builder setListingAgentNumberBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            listingAgentNumber_ = value;
            onChanged();
            return this;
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

        /**
         * No field is required, so a Builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.MlsDisclaimer)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.MlsDisclaimer)
    private static final MlsDisclaimer DEFAULT_INSTANCE;

    static {
        // Created with the no-argument constructor, so every field holds its default. newBuilder,
        // toBuilder, mergeFrom and the clear methods all compare against or read from this
        // instance.
        DEFAULT_INSTANCE = new MlsDisclaimer();
    }

    public static MlsDisclaimer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<MlsDisclaimer>
            PARSER = new AbstractParser<MlsDisclaimer>() {
        @Override
        public MlsDisclaimer parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call parses into a new message. No required-field check follows, and this type
            // has none to check.
            return new MlsDisclaimer(input, extensionRegistry);
        }
    };

    public static Parser<MlsDisclaimer> parser() {
        return PARSER;
    }

    @Override
    public Parser<MlsDisclaimer> getParserForType() {
        return PARSER;
    }

    @Override
    public MlsDisclaimer getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
