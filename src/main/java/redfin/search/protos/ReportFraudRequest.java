/*
 * Holds one report request as an immutable protocol buffer message of eight optional
 * google.protobuf.StringValue fields, numbered 1 to 8, and converts it to and from the protobuf
 * wire format. Bytes enter through the static parseFrom and parseDelimitedFrom overloads, which
 * hand them to PARSER, whose parsePartialFrom runs the streaming constructor; that constructor
 * reads tags until end of input and keeps unrecognised ones in unknownFields. New messages come
 * from the nested Builder, which keeps each field either as a plain value or, once a nested
 * builder is requested, inside a SingleFieldBuilderV3, and buildPartial moves whichever holder is
 * active into a new message. A field counts as set exactly when its reference is non-null, and
 * writeTo, getSerializedSize, equals and hashCode all key off that presence.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code redfin.search.protos.ReportFraudRequest}
 */
public final class ReportFraudRequest extends
        GeneratedMessageV3 implements
        ReportFraudRequestOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ReportFraudRequest.newBuilder() to construct.
    private ReportFraudRequest(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial, which assigns the eight fields on the returned
        // object right after this call; super(builder) takes over the builder's unknown fields.
        super(builder);
    }
    /**
     * Leaves every field null, so an instance made this way reports no field as set;
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from it.
     */
    private ReportFraudRequest() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the base class a fresh empty message; the marker parameter only distinguishes this
        // override's signature and is never read.
        return new ReportFraudRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds the tags and payloads that parsing did not recognise; writeTo, getSerializedSize,
        // equals and hashCode all include them, so unrecognised data survives a parse and
        // re-serialize round trip.
        return this.unknownFields;
    }
    private ReportFraudRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so every field starts null and only fields
        // actually found in the input become set.
        this();
        // A null registry is rejected before any bytes are read, so no partial message is produced
        // in that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose tags match none of the eight cases as they are met; it becomes
        // this.unknownFields in the finally block whether or not parsing succeeds.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns the field number shifted left three bits combined with the wire
                // type, and 0 once the input is exhausted; for example field 1 with
                // length-delimited wire type 2 gives (1 << 3) | 2 = 10, the first case below.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 signals end of input, which ends the loop normally and leaves unseen
                    // fields null.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // If field 1 already appeared earlier in the same input, the earlier value
                        // is turned into a builder so the new occurrence is merged into it instead
                        // of simply replacing it.
                        StringValue.Builder subBuilder = null;
                        if (fraudRequestMessage_ != null) {
                            subBuilder = fraudRequestMessage_.toBuilder();
                        }
                        // Reads a varint length and then exactly that many bytes as a nested
                        // StringValue, using the same registry as the outer parse.
                        fraudRequestMessage_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Merging the newly read value into the earlier one follows protobuf's
                            // rule for a singular message field that occurs more than once;
                            // buildPartial returns the merged value without an initialization
                            // check.
                            subBuilder.mergeFrom(fraudRequestMessage_);
                            fraudRequestMessage_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 2 arrives under tag (2 << 3) | 2 = 18 and is handled exactly like
                    // field 1, including the merge of a repeated occurrence.
                    case 18: {
                        StringValue.Builder subBuilder = null;
                        if (userEmail_ != null) {
                            subBuilder = userEmail_.toBuilder();
                        }
                        userEmail_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userEmail_);
                            userEmail_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 3 arrives under tag (3 << 3) | 2 = 26.
                    case 26: {
                        StringValue.Builder subBuilder = null;
                        if (feedSourceInternalId_ != null) {
                            subBuilder = feedSourceInternalId_.toBuilder();
                        }
                        feedSourceInternalId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(feedSourceInternalId_);
                            feedSourceInternalId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 4 arrives under tag (4 << 3) | 2 = 34.
                    case 34: {
                        StringValue.Builder subBuilder = null;
                        if (streetLine_ != null) {
                            subBuilder = streetLine_.toBuilder();
                        }
                        streetLine_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(streetLine_);
                            streetLine_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 5 arrives under tag (5 << 3) | 2 = 42.
                    case 42: {
                        StringValue.Builder subBuilder = null;
                        if (propertyName_ != null) {
                            subBuilder = propertyName_.toBuilder();
                        }
                        propertyName_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(propertyName_);
                            propertyName_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 6 arrives under tag (6 << 3) | 2 = 50.
                    case 50: {
                        StringValue.Builder subBuilder = null;
                        if (propertyAddress_ != null) {
                            subBuilder = propertyAddress_.toBuilder();
                        }
                        propertyAddress_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(propertyAddress_);
                            propertyAddress_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 7 arrives under tag (7 << 3) | 2 = 58.
                    case 58: {
                        StringValue.Builder subBuilder = null;
                        if (listingUrl_ != null) {
                            subBuilder = listingUrl_.toBuilder();
                        }
                        listingUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(listingUrl_);
                            listingUrl_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 8 arrives under tag (8 << 3) | 2 = 66, the largest tag this loop
                    // recognises.
                    case 66: {
                        StringValue.Builder subBuilder = null;
                        if (rfSecure_ != null) {
                            subBuilder = rfSecure_.toBuilder();
                        }
                        rfSecure_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(rfSecure_);
                            rfSecure_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag lands here, including a known field number sent with a
                    // different wire type: field 1 encoded as a varint has tag (1 << 3) | 0 = 8,
                    // matches no case, and is kept as an unknown field rather than filling
                    // fraudRequestMessage_.
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false
                        // when the tag ends the current group, which also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the exception, so
            // Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite) can still merge the
            // partial message before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // A nested message that fails its initialization check is reported as an
            // invalid-buffer error carrying the partial message, keeping a single exception type
            // for callers.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors from the stream are wrapped the same way; the stream-based
            // parseFrom overloads turn them back into IOException through parseWithIOException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partially parsed message carries the
            // unknown fields read before the error.
            this.unknownFields = unknownFields.build();
            // Completes construction as the base class requires; after this the message is not
            // changed again, which the memoized size and hash below depend on.
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held by ReportFraudRequestOuterClass and lists the eight fields by
        // name and number for reflection-based access.
        return ReportFraudRequestOuterClass.internal_static_redfin_search_protos_ReportFraudRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
        // on first use, so reflective reads and writes reach the typed has, get and set methods.
        return ReportFraudRequestOuterClass.internal_static_redfin_search_protos_ReportFraudRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ReportFraudRequest.class, ReportFraudRequest.Builder.class);
    }

    /**
     * Wire number of fraud_request_message; hashCode mixes it in so equal values stored in
     * different fields hash differently.
     */
    public static final int FRAUD_REQUEST_MESSAGE_FIELD_NUMBER = 1;
    /**
     * Null means unset; the getter substitutes the StringValue default instance instead of
     * returning null.
     */
    private StringValue fraudRequestMessage_;
    /**
     * @return Whether the fraudRequestMessage field is set.
     */
    @Override
    public boolean hasFraudRequestMessage() {
        // Presence is tracked by reference alone, so a field set to a StringValue with default
        // content still counts as set and is still written by writeTo.
        return fraudRequestMessage_ != null;
    }
    /**
     * @return The fraudRequestMessage.
     */
    @Override
    public StringValue getFraudRequestMessage() {
        // Never returns null; only hasFraudRequestMessage can tell an unset field from one set to
        // a default value.
        return fraudRequestMessage_ == null ? StringValue.getDefaultInstance() : fraudRequestMessage_;
    }
    /**
     * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
     */
    @Override
    public StringValueOrBuilder getFraudRequestMessageOrBuilder() {
        // On an immutable message the stored value itself serves as the read-only view, so this is
        // the same as the plain getter.
        return getFraudRequestMessage();
    }

    /**
     * Field number 2; writeTo, getSerializedSize and the parser's case 18 use the literal number
     * rather than this constant, so renumbering must touch all of them together.
     */
    public static final int USER_EMAIL_FIELD_NUMBER = 2;
    /**
     * Set only by the parser's case 18 or by Builder.buildPartial; null means the request carries
     * no field 2.
     */
    private StringValue userEmail_;
    /**
     * @return Whether the userEmail field is set.
     */
    @Override
    public boolean hasUserEmail() {
        return userEmail_ != null;
    }
    /**
     * @return The userEmail.
     */
    @Override
    public StringValue getUserEmail() {
        // Falls back to the shared StringValue default instance, so the result can be compared by
        // content but cannot be used to detect presence.
        return userEmail_ == null ? StringValue.getDefaultInstance() : userEmail_;
    }
    /**
     * <code>.google.protobuf.StringValue user_email = 2;</code>
     */
    @Override
    public StringValueOrBuilder getUserEmailOrBuilder() {
        return getUserEmail();
    }

    /**
     * Field number 3, matched as tag 26 since every field in this message is length-delimited.
     */
    public static final int FEED_SOURCE_INTERNAL_ID_FIELD_NUMBER = 3;
    private StringValue feedSourceInternalId_;
    /**
     * @return Whether the feedSourceInternalId field is set.
     */
    @Override
    public boolean hasFeedSourceInternalId() {
        // True exactly when field 3 was present in parsed input or was set or merged in the
        // builder that produced this message.
        return feedSourceInternalId_ != null;
    }
    /**
     * @return The feedSourceInternalId.
     */
    @Override
    public StringValue getFeedSourceInternalId() {
        // Same default fallback as the other getters; an unset field 3 and a set default value
        // read identically here.
        return feedSourceInternalId_ == null ? StringValue.getDefaultInstance() : feedSourceInternalId_;
    }
    /**
     * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
     */
    @Override
    public StringValueOrBuilder getFeedSourceInternalIdOrBuilder() {
        return getFeedSourceInternalId();
    }

    /**
     * Field number 4, matched as tag 34.
     */
    public static final int STREET_LINE_FIELD_NUMBER = 4;
    private StringValue streetLine_;
    /**
     * @return Whether the streetLine field is set.
     */
    @Override
    public boolean hasStreetLine() {
        // Presence of field 4 follows from the reference alone; there is no separate bit field.
        return streetLine_ != null;
    }
    /**
     * @return The streetLine.
     */
    @Override
    public StringValue getStreetLine() {
        // Returns the stored StringValue when present and the shared default instance otherwise.
        return streetLine_ == null ? StringValue.getDefaultInstance() : streetLine_;
    }
    /**
     * <code>.google.protobuf.StringValue street_line = 4;</code>
     */
    @Override
    public StringValueOrBuilder getStreetLineOrBuilder() {
        return getStreetLine();
    }

    /**
     * Field number 5, matched as tag 42.
     */
    public static final int PROPERTY_NAME_FIELD_NUMBER = 5;
    private StringValue propertyName_;
    /**
     * @return Whether the propertyName field is set.
     */
    @Override
    public boolean hasPropertyName() {
        // True only when field 5 holds a non-null StringValue.
        return propertyName_ != null;
    }
    /**
     * @return The propertyName.
     */
    @Override
    public StringValue getPropertyName() {
        // An unset field 5 reads as the StringValue default instance.
        return propertyName_ == null ? StringValue.getDefaultInstance() : propertyName_;
    }
    /**
     * <code>.google.protobuf.StringValue property_name = 5;</code>
     */
    @Override
    public StringValueOrBuilder getPropertyNameOrBuilder() {
        return getPropertyName();
    }

    /**
     * Field number 6, matched as tag 50.
     */
    public static final int PROPERTY_ADDRESS_FIELD_NUMBER = 6;
    private StringValue propertyAddress_;
    /**
     * @return Whether the propertyAddress field is set.
     */
    @Override
    public boolean hasPropertyAddress() {
        // True only when field 6 holds a non-null StringValue.
        return propertyAddress_ != null;
    }
    /**
     * @return The propertyAddress.
     */
    @Override
    public StringValue getPropertyAddress() {
        // An unset field 6 reads as the StringValue default instance.
        return propertyAddress_ == null ? StringValue.getDefaultInstance() : propertyAddress_;
    }
    /**
     * <code>.google.protobuf.StringValue property_address = 6;</code>
     */
    @Override
    public StringValueOrBuilder getPropertyAddressOrBuilder() {
        return getPropertyAddress();
    }

    /**
     * Field number 7, matched as tag 58.
     */
    public static final int LISTING_URL_FIELD_NUMBER = 7;
    private StringValue listingUrl_;
    /**
     * @return Whether the listingUrl field is set.
     */
    @Override
    public boolean hasListingUrl() {
        // True only when field 7 holds a non-null StringValue.
        return listingUrl_ != null;
    }
    /**
     * @return The listingUrl.
     */
    @Override
    public StringValue getListingUrl() {
        // An unset field 7 reads as the StringValue default instance.
        return listingUrl_ == null ? StringValue.getDefaultInstance() : listingUrl_;
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 7;</code>
     */
    @Override
    public StringValueOrBuilder getListingUrlOrBuilder() {
        return getListingUrl();
    }

    /**
     * Field number 8, the highest here; field numbers up to 15 give tags below 128, so every tag
     * in this message, up to (8 << 3) | 2 = 66, fits in a single varint byte.
     */
    public static final int __RF_SECURE_FIELD_NUMBER = 8;
    private StringValue rfSecure_;
    /**
     * @return Whether the rfSecure field is set.
     */
    @Override
    public boolean hasRfSecure() {
        // True only when field 8 holds a non-null StringValue.
        return rfSecure_ != null;
    }
    /**
     * @return The rfSecure.
     */
    @Override
    public StringValue getRfSecure() {
        // An unset field 8 reads as the StringValue default instance.
        return rfSecure_ == null ? StringValue.getDefaultInstance() : rfSecure_;
    }
    /**
     * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
     */
    @Override
    public StringValueOrBuilder getRfSecureOrBuilder() {
        return getRfSecure();
    }

    /**
     * Cache of the initialization check: -1 means not yet computed and 1 means initialized; with
     * no required fields to inspect, the first call stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // Reads the cache into a local once so the checks below see a single consistent value.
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
        // Fields are written in ascending number order 1 to 8, each only when its reference is
        // non-null, so the getter used here always returns the stored value rather than the
        // default.
        if (fraudRequestMessage_ != null) {
            // writeMessage emits tag 10, a varint length equal to the nested message's serialized
            // size, and then the nested bytes.
            output.writeMessage(1, getFraudRequestMessage());
        }
        if (userEmail_ != null) {
            output.writeMessage(2, getUserEmail());
        }
        if (feedSourceInternalId_ != null) {
            output.writeMessage(3, getFeedSourceInternalId());
        }
        if (streetLine_ != null) {
            output.writeMessage(4, getStreetLine());
        }
        if (propertyName_ != null) {
            output.writeMessage(5, getPropertyName());
        }
        if (propertyAddress_ != null) {
            output.writeMessage(6, getPropertyAddress());
        }
        if (listingUrl_ != null) {
            output.writeMessage(7, getListingUrl());
        }
        if (rfSecure_ != null) {
            output.writeMessage(8, getRfSecure());
        }
        // Unrecognised fields kept from parsing are written last, after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; since the message never changes after
        // construction, the cached value stays valid for its lifetime.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (fraudRequestMessage_ != null) {
            // computeMessageSize counts tag, length prefix and body: for a StringValue holding
            // "abc" the nested body is 1 tag byte + 1 length byte + 3 bytes = 5, so field 1 adds 1
            // + 1 + 5 = 7 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getFraudRequestMessage());
        }
        if (userEmail_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getUserEmail());
        }
        if (feedSourceInternalId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getFeedSourceInternalId());
        }
        if (streetLine_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getStreetLine());
        }
        if (propertyName_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getPropertyName());
        }
        if (propertyAddress_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getPropertyAddress());
        }
        if (listingUrl_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getListingUrl());
        }
        if (rfSecure_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getRfSecure());
        }
        // Unknown fields count toward the size because writeTo writes them too; the two methods
        // must stay in step field for field.
        size += unknownFields.getSerializedSize();
        // Caching here lets the length-prefixing in writeMessage and parseDelimitedFrom callers
        // ask for the size repeatedly without recounting.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut; it also makes a message equal to itself without walking the fields.
        if (obj == this) {
            return true;
        }
        // Anything that is not a ReportFraudRequest is handed to the base class comparison.
        if (!(obj instanceof ReportFraudRequest)) {
            return super.equals(obj);
        }
        ReportFraudRequest other = (ReportFraudRequest) obj;

        // Presence must match before values are compared, so an unset field never equals one set
        // to the default value, even though both getters return the same default instance.
        if (hasFraudRequestMessage() != other.hasFraudRequestMessage()) return false;
        if (hasFraudRequestMessage()) {
            if (!getFraudRequestMessage()
                    .equals(other.getFraudRequestMessage())) return false;
        }
        if (hasUserEmail() != other.hasUserEmail()) return false;
        if (hasUserEmail()) {
            if (!getUserEmail()
                    .equals(other.getUserEmail())) return false;
        }
        if (hasFeedSourceInternalId() != other.hasFeedSourceInternalId()) return false;
        if (hasFeedSourceInternalId()) {
            if (!getFeedSourceInternalId()
                    .equals(other.getFeedSourceInternalId())) return false;
        }
        if (hasStreetLine() != other.hasStreetLine()) return false;
        if (hasStreetLine()) {
            if (!getStreetLine()
                    .equals(other.getStreetLine())) return false;
        }
        if (hasPropertyName() != other.hasPropertyName()) return false;
        if (hasPropertyName()) {
            if (!getPropertyName()
                    .equals(other.getPropertyName())) return false;
        }
        if (hasPropertyAddress() != other.hasPropertyAddress()) return false;
        if (hasPropertyAddress()) {
            if (!getPropertyAddress()
                    .equals(other.getPropertyAddress())) return false;
        }
        if (hasListingUrl() != other.hasListingUrl()) return false;
        if (hasListingUrl()) {
            if (!getListingUrl()
                    .equals(other.getListingUrl())) return false;
        }
        // Field 8 follows the same presence-then-value rule as the other seven.
        if (hasRfSecure() != other.hasRfSecure()) return false;
        if (hasRfSecure()) {
            if (!getRfSecure()
                    .equals(other.getRfSecure())) return false;
        }
        // Unknown fields must match as well, so two messages with identical known fields but
        // different unrecognised data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed; the message is immutable, so a cached hash stays
        // correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and mixes in the descriptor so that messages of different types with
        // similar contents tend to hash apart.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFraudRequestMessage()) {
            // Each set field contributes its number and then its value, hash = 37 * hash + 1
            // followed by hash = 53 * hash + valueHash; unset fields add nothing, matching equals,
            // and int overflow simply wraps.
            hash = (37 * hash) + FRAUD_REQUEST_MESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + getFraudRequestMessage().hashCode();
        }
        if (hasUserEmail()) {
            hash = (37 * hash) + USER_EMAIL_FIELD_NUMBER;
            hash = (53 * hash) + getUserEmail().hashCode();
        }
        if (hasFeedSourceInternalId()) {
            hash = (37 * hash) + FEED_SOURCE_INTERNAL_ID_FIELD_NUMBER;
            hash = (53 * hash) + getFeedSourceInternalId().hashCode();
        }
        if (hasStreetLine()) {
            hash = (37 * hash) + STREET_LINE_FIELD_NUMBER;
            hash = (53 * hash) + getStreetLine().hashCode();
        }
        if (hasPropertyName()) {
            hash = (37 * hash) + PROPERTY_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getPropertyName().hashCode();
        }
        if (hasPropertyAddress()) {
            hash = (37 * hash) + PROPERTY_ADDRESS_FIELD_NUMBER;
            hash = (53 * hash) + getPropertyAddress().hashCode();
        }
        if (hasListingUrl()) {
            hash = (37 * hash) + LISTING_URL_FIELD_NUMBER;
            hash = (53 * hash) + getListingUrl().hashCode();
        }
        if (hasRfSecure()) {
            hash = (37 * hash) + __RF_SECURE_FIELD_NUMBER;
            hash = (53 * hash) + getRfSecure().hashCode();
        }
        // Unknown fields are mixed in last because equals compares them too.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ReportFraudRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Array and buffer inputs report malformed bytes only as InvalidProtocolBufferException,
        // with the partial message attached.
        return PARSER.parseFrom(data);
    }
    public static ReportFraudRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed down to the streaming constructor, which rejects null.
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReportFraudRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ReportFraudRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReportFraudRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ReportFraudRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReportFraudRequest parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException unwraps an I/O failure that the parser had wrapped, so callers of
        // the stream overloads see the original IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ReportFraudRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ReportFraudRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, which lets several
        // messages share one stream one after another.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ReportFraudRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ReportFraudRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        // Takes an already positioned CodedInputStream and reads from its current position to the
        // end of its current limit.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ReportFraudRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh, empty builder, the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE takes the shortcut in toBuilder and yields an empty
        // Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReportFraudRequest prototype) {
        // The prototype's set fields and unknown fields are merged into the empty builder; its
        // unset fields stay unset.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so it is skipped; any other message
        // is copied into the new builder through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its first change after each build to that parent
        // through onChanged, so an enclosing builder learns it is dirty.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.ReportFraudRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ReportFraudRequestOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return ReportFraudRequestOuterClass.internal_static_redfin_search_protos_ReportFraudRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same accessor table as the message class, bound to both classes so reflective
            // setField and clearField calls reach this builder's typed setters.
            return ReportFraudRequestOuterClass.internal_static_redfin_search_protos_ReportFraudRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ReportFraudRequest.class, ReportFraudRequest.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Links to the enclosing builder so edits here propagate upward through onChanged.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear() resets the unknown fields; each field is then unset, and any nested
            // field builder is dropped so later getters fall back to the now null plain field.
            super.clear();
            if (fraudRequestMessageBuilder_ == null) {
                fraudRequestMessage_ = null;
            } else {
                fraudRequestMessage_ = null;
                fraudRequestMessageBuilder_ = null;
            }
            if (userEmailBuilder_ == null) {
                userEmail_ = null;
            } else {
                userEmail_ = null;
                userEmailBuilder_ = null;
            }
            if (feedSourceInternalIdBuilder_ == null) {
                feedSourceInternalId_ = null;
            } else {
                feedSourceInternalId_ = null;
                feedSourceInternalIdBuilder_ = null;
            }
            if (streetLineBuilder_ == null) {
                streetLine_ = null;
            } else {
                streetLine_ = null;
                streetLineBuilder_ = null;
            }
            if (propertyNameBuilder_ == null) {
                propertyName_ = null;
            } else {
                propertyName_ = null;
                propertyNameBuilder_ = null;
            }
            if (propertyAddressBuilder_ == null) {
                propertyAddress_ = null;
            } else {
                propertyAddress_ = null;
                propertyAddressBuilder_ = null;
            }
            if (listingUrlBuilder_ == null) {
                listingUrl_ = null;
            } else {
                listingUrl_ = null;
                listingUrlBuilder_ = null;
            }
            if (rfSecureBuilder_ == null) {
                rfSecure_ = null;
            } else {
                rfSecure_ = null;
                rfSecureBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ReportFraudRequestOuterClass.internal_static_redfin_search_protos_ReportFraudRequest_descriptor;
        }

        @Override
        public ReportFraudRequest getDefaultInstanceForType() {
            return ReportFraudRequest.getDefaultInstance();
        }

        @Override
        public ReportFraudRequest build() {
            // build adds only the initialization check to buildPartial; since isInitialized is
            // true for this type, both return the same message.
            ReportFraudRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ReportFraudRequest buildPartial() {
            // The private constructor takes the builder's unknown fields; the eight assignments
            // below then set the known ones.
            ReportFraudRequest result = new ReportFraudRequest(this);
            // For each field, whichever holder is active supplies the value: the plain field, or
            // the field builder's built message when one exists.
            if (fraudRequestMessageBuilder_ == null) {
                result.fraudRequestMessage_ = fraudRequestMessage_;
            } else {
                // The field builder stays attached after building, so later edits through
                // getFraudRequestMessageBuilder change this builder and future builds, not the
                // message returned here.
                result.fraudRequestMessage_ = fraudRequestMessageBuilder_.build();
            }
            if (userEmailBuilder_ == null) {
                result.userEmail_ = userEmail_;
            } else {
                result.userEmail_ = userEmailBuilder_.build();
            }
            if (feedSourceInternalIdBuilder_ == null) {
                result.feedSourceInternalId_ = feedSourceInternalId_;
            } else {
                result.feedSourceInternalId_ = feedSourceInternalIdBuilder_.build();
            }
            if (streetLineBuilder_ == null) {
                result.streetLine_ = streetLine_;
            } else {
                result.streetLine_ = streetLineBuilder_.build();
            }
            if (propertyNameBuilder_ == null) {
                result.propertyName_ = propertyName_;
            } else {
                result.propertyName_ = propertyNameBuilder_.build();
            }
            if (propertyAddressBuilder_ == null) {
                result.propertyAddress_ = propertyAddress_;
            } else {
                result.propertyAddress_ = propertyAddressBuilder_.build();
            }
            if (listingUrlBuilder_ == null) {
                result.listingUrl_ = listingUrl_;
            } else {
                result.listingUrl_ = listingUrlBuilder_.build();
            }
            if (rfSecureBuilder_ == null) {
                result.rfSecure_ = rfSecure_;
            } else {
                result.rfSecure_ = rfSecureBuilder_.build();
            }
            // onBuilt marks this builder clean so that the next change notifies a parent builder
            // again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Yields a separate builder with the same content; the override only narrows the
            // return type to Builder.
            return super.clone();
        }
        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            // This and the reflective overrides that follow only narrow the return type to Builder
            // for chaining; the work is done by the base class through the field accessor table.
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
            // A message of this exact type takes the typed merge below; any other Message goes
            // through the base class's reflective merge.
            if (other instanceof ReportFraudRequest) {
                return mergeFrom((ReportFraudRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ReportFraudRequest other) {
            // Identity check against the default instance: merging it would change nothing, so the
            // builder is returned untouched and no change is signalled.
            if (other == ReportFraudRequest.getDefaultInstance())
                return this;
            // Only fields set in other are merged; its unset fields leave this builder's values as
            // they were.
            if (other.hasFraudRequestMessage()) {
                mergeFraudRequestMessage(other.getFraudRequestMessage());
            }
            if (other.hasUserEmail()) {
                mergeUserEmail(other.getUserEmail());
            }
            if (other.hasFeedSourceInternalId()) {
                mergeFeedSourceInternalId(other.getFeedSourceInternalId());
            }
            if (other.hasStreetLine()) {
                mergeStreetLine(other.getStreetLine());
            }
            if (other.hasPropertyName()) {
                mergePropertyName(other.getPropertyName());
            }
            if (other.hasPropertyAddress()) {
                mergePropertyAddress(other.getPropertyAddress());
            }
            if (other.hasListingUrl()) {
                mergeListingUrl(other.getListingUrl());
            }
            if (other.hasRfSecure()) {
                mergeRfSecure(other.getRfSecure());
            }
            // Unknown fields are merged rather than replaced, keeping those already in this
            // builder.
            this.mergeUnknownFields(other.unknownFields);
            // Signals a single change for the whole merge, after all fields are in place.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, any builder state is complete enough for build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ReportFraudRequest parsedMessage = null;
            try {
                // parsePartialFrom runs the streaming constructor; on success the result is merged
                // into this builder in the finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input the fields read before the error are taken from the exception
                // and still merged, then the error is rethrown; unwrapIOException turns a wrapped
                // I/O failure back into the IOException it came from.
                parsedMessage = (ReportFraudRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Null only when neither the parse nor the exception yielded a message, in which
                // case nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Plain holder for field 1 until getFraudRequestMessageBuilder is called; after that
         * fraudRequestMessageBuilder_ owns the value and this stays null.
         */
        private StringValue fraudRequestMessage_;
        /**
         * Created lazily by getFraudRequestMessageFieldBuilder; once non-null, every accessor for
         * field 1 reads and writes through it.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> fraudRequestMessageBuilder_;
        /**
         * @return Whether the fraudRequestMessage field is set.
         */
        public boolean hasFraudRequestMessage() {
            // Either holder being non-null counts as set, so merely requesting the nested builder
            // marks field 1 as present and the built message will then write it.
            return fraudRequestMessageBuilder_ != null || fraudRequestMessage_ != null;
        }
        /**
         * @return The fraudRequestMessage.
         */
        public StringValue getFraudRequestMessage() {
            if (fraudRequestMessageBuilder_ == null) {
                return fraudRequestMessage_ == null ? StringValue.getDefaultInstance() : fraudRequestMessage_;
            } else {
                // getMessage builds the nested builder's current state into a StringValue.
                return fraudRequestMessageBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
         */
        public Builder setFraudRequestMessage(StringValue value) {
            // The value goes to whichever holder is active; buildPartial prefers the field
            // builder, so writing the plain field while one existed would be lost.
            if (fraudRequestMessageBuilder_ == null) {
                if (value == null) {
                    // In plain mode a null argument is rejected; clearFraudRequestMessage is the
                    // way to unset the field.
                    throw new NullPointerException();
                }
                fraudRequestMessage_ = value;
                // Tells a parent builder, if any, that this one changed.
                onChanged();
            } else {
                fraudRequestMessageBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
         */
        public Builder setFraudRequestMessage(
                StringValue.Builder builderForValue) {
            if (fraudRequestMessageBuilder_ == null) {
                // The given builder is built at call time, so later edits to it do not reach this
                // field.
                fraudRequestMessage_ = builderForValue.build();
                onChanged();
            } else {
                fraudRequestMessageBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
         */
        public Builder mergeFraudRequestMessage(StringValue value) {
            if (fraudRequestMessageBuilder_ == null) {
                if (fraudRequestMessage_ != null) {
                    // An existing value is combined with the argument through a StringValue merge;
                    // with no existing value the argument is taken as it is.
                    fraudRequestMessage_ =
                            StringValue.newBuilder(fraudRequestMessage_).mergeFrom(value).buildPartial();
                } else {
                    fraudRequestMessage_ = value;
                }
                onChanged();
            } else {
                // In builder mode the merge happens inside the nested builder, so a
                // StringValue.Builder handed out earlier keeps editing the same field.
                fraudRequestMessageBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
         */
        public Builder clearFraudRequestMessage() {
            if (fraudRequestMessageBuilder_ == null) {
                fraudRequestMessage_ = null;
                onChanged();
            } else {
                // Dropping the field builder returns field 1 to plain mode; a StringValue.Builder
                // obtained earlier is disconnected from this builder from now on.
                fraudRequestMessage_ = null;
                fraudRequestMessageBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
         */
        public StringValue.Builder getFraudRequestMessageBuilder() {

            // Marks this builder changed before handing out the nested builder, since the caller
            // edits the field through it.
            onChanged();
            // Switches field 1 to builder mode if needed; the returned StringValue.Builder edits
            // this field in place.
            return getFraudRequestMessageFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
         */
        public StringValueOrBuilder getFraudRequestMessageOrBuilder() {
            if (fraudRequestMessageBuilder_ != null) {
                // getMessageOrBuilder returns a live view without forcing a build of the nested
                // builder.
                return fraudRequestMessageBuilder_.getMessageOrBuilder();
            } else {
                return fraudRequestMessage_ == null ?
                        StringValue.getDefaultInstance() : fraudRequestMessage_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getFraudRequestMessageFieldBuilder() {
            if (fraudRequestMessageBuilder_ == null) {
                // getFraudRequestMessage() is evaluated while the field builder is still null, so
                // it seeds the new builder with the plain value, or the default if unset;
                // getParentForChildren and isClean let the nested builder report its edits back to
                // this one.
                fraudRequestMessageBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getFraudRequestMessage(),
                        getParentForChildren(),
                        isClean());
                // Cleared only after seeding; clearing first would seed the builder with the
                // default and lose the value. From here the field builder is the sole holder.
                fraudRequestMessage_ = null;
            }
            return fraudRequestMessageBuilder_;
        }

        /**
         * Same two-holder scheme as field 1: userEmail_ until getUserEmailBuilder is called,
         * userEmailBuilder_ afterwards, and never both in use at once.
         */
        private StringValue userEmail_;
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> userEmailBuilder_;
        /**
         * @return Whether the userEmail field is set.
         */
        public boolean hasUserEmail() {
            // True after getUserEmailBuilder even if nothing was set through it; the built message
            // then writes field 2 with a default StringValue.
            return userEmailBuilder_ != null || userEmail_ != null;
        }
        /**
         * @return The userEmail.
         */
        public StringValue getUserEmail() {
            if (userEmailBuilder_ == null) {
                return userEmail_ == null ? StringValue.getDefaultInstance() : userEmail_;
            } else {
                return userEmailBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue user_email = 2;</code>
         */
        public Builder setUserEmail(StringValue value) {
            if (userEmailBuilder_ == null) {
                // Null is refused only in plain mode; in builder mode the value goes straight to
                // setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                userEmail_ = value;
                onChanged();
            } else {
                userEmailBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue user_email = 2;</code>
         */
        public Builder setUserEmail(
                StringValue.Builder builderForValue) {
            if (userEmailBuilder_ == null) {
                // Built immediately, so the caller may reuse or discard builderForValue
                // afterwards.
                userEmail_ = builderForValue.build();
                onChanged();
            } else {
                userEmailBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue user_email = 2;</code>
         */
        public Builder mergeUserEmail(StringValue value) {
            if (userEmailBuilder_ == null) {
                if (userEmail_ != null) {
                    // Existing content is kept and the argument merged over it, for example an
                    // earlier value followed by a merge from parsed input.
                    userEmail_ =
                            StringValue.newBuilder(userEmail_).mergeFrom(value).buildPartial();
                } else {
                    userEmail_ = value;
                }
                onChanged();
            } else {
                userEmailBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue user_email = 2;</code>
         */
        public Builder clearUserEmail() {
            if (userEmailBuilder_ == null) {
                userEmail_ = null;
                onChanged();
            } else {
                userEmail_ = null;
                // Discarding userEmailBuilder_ also discards anything edited through a builder
                // returned by getUserEmailBuilder.
                userEmailBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue user_email = 2;</code>
         */
        public StringValue.Builder getUserEmailBuilder() {

            onChanged();
            return getUserEmailFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue user_email = 2;</code>
         */
        public StringValueOrBuilder getUserEmailOrBuilder() {
            if (userEmailBuilder_ != null) {
                return userEmailBuilder_.getMessageOrBuilder();
            } else {
                return userEmail_ == null ?
                        StringValue.getDefaultInstance() : userEmail_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue user_email = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getUserEmailFieldBuilder() {
            if (userEmailBuilder_ == null) {
                userEmailBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getUserEmail(),
                        getParentForChildren(),
                        isClean());
                // Nulled only after the field builder has captured the current value as its seed.
                userEmail_ = null;
            }
            return userEmailBuilder_;
        }

        /**
         * Two holders for field 3 with the same rules as field 1; which one is live decides where
         * reads and writes go.
         */
        private StringValue feedSourceInternalId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> feedSourceInternalIdBuilder_;
        /**
         * @return Whether the feedSourceInternalId field is set.
         */
        public boolean hasFeedSourceInternalId() {
            // Presence in the builder is the same test buildPartial uses when deciding whether the
            // message's field 3 ends up non-null.
            return feedSourceInternalIdBuilder_ != null || feedSourceInternalId_ != null;
        }
        /**
         * @return The feedSourceInternalId.
         */
        public StringValue getFeedSourceInternalId() {
            if (feedSourceInternalIdBuilder_ == null) {
                return feedSourceInternalId_ == null ? StringValue.getDefaultInstance() : feedSourceInternalId_;
            } else {
                return feedSourceInternalIdBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
         */
        public Builder setFeedSourceInternalId(StringValue value) {
            if (feedSourceInternalIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                feedSourceInternalId_ = value;
                // A parent builder learns of the new value through this notification.
                onChanged();
            } else {
                feedSourceInternalIdBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
         */
        public Builder setFeedSourceInternalId(
                StringValue.Builder builderForValue) {
            if (feedSourceInternalIdBuilder_ == null) {
                feedSourceInternalId_ = builderForValue.build();
                onChanged();
            } else {
                feedSourceInternalIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
         */
        public Builder mergeFeedSourceInternalId(StringValue value) {
            if (feedSourceInternalIdBuilder_ == null) {
                if (feedSourceInternalId_ != null) {
                    // A merge into an existing field 3 goes through a temporary StringValue
                    // builder and buildPartial.
                    feedSourceInternalId_ =
                            StringValue.newBuilder(feedSourceInternalId_).mergeFrom(value).buildPartial();
                } else {
                    feedSourceInternalId_ = value;
                }
                onChanged();
            } else {
                feedSourceInternalIdBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
         */
        public Builder clearFeedSourceInternalId() {
            if (feedSourceInternalIdBuilder_ == null) {
                feedSourceInternalId_ = null;
                onChanged();
            } else {
                feedSourceInternalId_ = null;
                // Returns field 3 to plain mode, where later sets write feedSourceInternalId_
                // directly.
                feedSourceInternalIdBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
         */
        public StringValue.Builder getFeedSourceInternalIdBuilder() {

            onChanged();
            return getFeedSourceInternalIdFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
         */
        public StringValueOrBuilder getFeedSourceInternalIdOrBuilder() {
            if (feedSourceInternalIdBuilder_ != null) {
                return feedSourceInternalIdBuilder_.getMessageOrBuilder();
            } else {
                return feedSourceInternalId_ == null ?
                        StringValue.getDefaultInstance() : feedSourceInternalId_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getFeedSourceInternalIdFieldBuilder() {
            if (feedSourceInternalIdBuilder_ == null) {
                feedSourceInternalIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getFeedSourceInternalId(),
                        getParentForChildren(),
                        isClean());
                // From here feedSourceInternalIdBuilder_ alone holds field 3.
                feedSourceInternalId_ = null;
            }
            return feedSourceInternalIdBuilder_;
        }

        /**
         * Two holders for field 4 under the same rules as field 1.
         */
        private StringValue streetLine_;
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> streetLineBuilder_;
        /**
         * @return Whether the streetLine field is set.
         */
        public boolean hasStreetLine() {
            return streetLineBuilder_ != null || streetLine_ != null;
        }
        /**
         * @return The streetLine.
         */
        public StringValue getStreetLine() {
            if (streetLineBuilder_ == null) {
                // In plain mode an unset field 4 reads as the default instance, never null.
                return streetLine_ == null ? StringValue.getDefaultInstance() : streetLine_;
            } else {
                return streetLineBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue street_line = 4;</code>
         */
        public Builder setStreetLine(StringValue value) {
            if (streetLineBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                streetLine_ = value;
                onChanged();
            } else {
                streetLineBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue street_line = 4;</code>
         */
        public Builder setStreetLine(
                StringValue.Builder builderForValue) {
            if (streetLineBuilder_ == null) {
                streetLine_ = builderForValue.build();
                onChanged();
            } else {
                streetLineBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue street_line = 4;</code>
         */
        public Builder mergeStreetLine(StringValue value) {
            if (streetLineBuilder_ == null) {
                if (streetLine_ != null) {
                    // Combines the existing field 4 with the argument; without an existing value
                    // the argument is adopted.
                    streetLine_ =
                            StringValue.newBuilder(streetLine_).mergeFrom(value).buildPartial();
                } else {
                    streetLine_ = value;
                }
                onChanged();
            } else {
                streetLineBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue street_line = 4;</code>
         */
        public Builder clearStreetLine() {
            if (streetLineBuilder_ == null) {
                streetLine_ = null;
                onChanged();
            } else {
                streetLine_ = null;
                streetLineBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue street_line = 4;</code>
         */
        public StringValue.Builder getStreetLineBuilder() {

            onChanged();
            // Forces builder mode for field 4 and returns its nested builder for in-place edits.
            return getStreetLineFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue street_line = 4;</code>
         */
        public StringValueOrBuilder getStreetLineOrBuilder() {
            if (streetLineBuilder_ != null) {
                return streetLineBuilder_.getMessageOrBuilder();
            } else {
                return streetLine_ == null ?
                        StringValue.getDefaultInstance() : streetLine_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue street_line = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getStreetLineFieldBuilder() {
            if (streetLineBuilder_ == null) {
                streetLineBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getStreetLine(),
                        getParentForChildren(),
                        isClean());
                // The plain holder is emptied after seeding so field 4 has one owner.
                streetLine_ = null;
            }
            return streetLineBuilder_;
        }

        /**
         * Two holders for field 5 under the same rules as field 1.
         */
        private StringValue propertyName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> propertyNameBuilder_;
        /**
         * @return Whether the propertyName field is set.
         */
        public boolean hasPropertyName() {
            return propertyNameBuilder_ != null || propertyName_ != null;
        }
        /**
         * @return The propertyName.
         */
        public StringValue getPropertyName() {
            if (propertyNameBuilder_ == null) {
                // In plain mode an unset field 5 reads as the default instance, never null.
                return propertyName_ == null ? StringValue.getDefaultInstance() : propertyName_;
            } else {
                return propertyNameBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue property_name = 5;</code>
         */
        public Builder setPropertyName(StringValue value) {
            if (propertyNameBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                propertyName_ = value;
                onChanged();
            } else {
                propertyNameBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue property_name = 5;</code>
         */
        public Builder setPropertyName(
                StringValue.Builder builderForValue) {
            if (propertyNameBuilder_ == null) {
                propertyName_ = builderForValue.build();
                onChanged();
            } else {
                propertyNameBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue property_name = 5;</code>
         */
        public Builder mergePropertyName(StringValue value) {
            if (propertyNameBuilder_ == null) {
                if (propertyName_ != null) {
                    // Combines the existing field 5 with the argument; without an existing value
                    // the argument is adopted.
                    propertyName_ =
                            StringValue.newBuilder(propertyName_).mergeFrom(value).buildPartial();
                } else {
                    propertyName_ = value;
                }
                onChanged();
            } else {
                propertyNameBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue property_name = 5;</code>
         */
        public Builder clearPropertyName() {
            if (propertyNameBuilder_ == null) {
                propertyName_ = null;
                onChanged();
            } else {
                propertyName_ = null;
                propertyNameBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue property_name = 5;</code>
         */
        public StringValue.Builder getPropertyNameBuilder() {

            onChanged();
            // Forces builder mode for field 5 and returns its nested builder for in-place edits.
            return getPropertyNameFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue property_name = 5;</code>
         */
        public StringValueOrBuilder getPropertyNameOrBuilder() {
            if (propertyNameBuilder_ != null) {
                return propertyNameBuilder_.getMessageOrBuilder();
            } else {
                return propertyName_ == null ?
                        StringValue.getDefaultInstance() : propertyName_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue property_name = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getPropertyNameFieldBuilder() {
            if (propertyNameBuilder_ == null) {
                propertyNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getPropertyName(),
                        getParentForChildren(),
                        isClean());
                // The plain holder is emptied after seeding so field 5 has one owner.
                propertyName_ = null;
            }
            return propertyNameBuilder_;
        }

        /**
         * Two holders for field 6 under the same rules as field 1.
         */
        private StringValue propertyAddress_;
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> propertyAddressBuilder_;
        /**
         * @return Whether the propertyAddress field is set.
         */
        public boolean hasPropertyAddress() {
            return propertyAddressBuilder_ != null || propertyAddress_ != null;
        }
        /**
         * @return The propertyAddress.
         */
        public StringValue getPropertyAddress() {
            if (propertyAddressBuilder_ == null) {
                // In plain mode an unset field 6 reads as the default instance, never null.
                return propertyAddress_ == null ? StringValue.getDefaultInstance() : propertyAddress_;
            } else {
                return propertyAddressBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue property_address = 6;</code>
         */
        public Builder setPropertyAddress(StringValue value) {
            if (propertyAddressBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                propertyAddress_ = value;
                onChanged();
            } else {
                propertyAddressBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue property_address = 6;</code>
         */
        public Builder setPropertyAddress(
                StringValue.Builder builderForValue) {
            if (propertyAddressBuilder_ == null) {
                propertyAddress_ = builderForValue.build();
                onChanged();
            } else {
                propertyAddressBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue property_address = 6;</code>
         */
        public Builder mergePropertyAddress(StringValue value) {
            if (propertyAddressBuilder_ == null) {
                if (propertyAddress_ != null) {
                    // Combines the existing field 6 with the argument; without an existing value
                    // the argument is adopted.
                    propertyAddress_ =
                            StringValue.newBuilder(propertyAddress_).mergeFrom(value).buildPartial();
                } else {
                    propertyAddress_ = value;
                }
                onChanged();
            } else {
                propertyAddressBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue property_address = 6;</code>
         */
        public Builder clearPropertyAddress() {
            if (propertyAddressBuilder_ == null) {
                propertyAddress_ = null;
                onChanged();
            } else {
                propertyAddress_ = null;
                propertyAddressBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue property_address = 6;</code>
         */
        public StringValue.Builder getPropertyAddressBuilder() {

            onChanged();
            // Forces builder mode for field 6 and returns its nested builder for in-place edits.
            return getPropertyAddressFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue property_address = 6;</code>
         */
        public StringValueOrBuilder getPropertyAddressOrBuilder() {
            if (propertyAddressBuilder_ != null) {
                return propertyAddressBuilder_.getMessageOrBuilder();
            } else {
                return propertyAddress_ == null ?
                        StringValue.getDefaultInstance() : propertyAddress_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue property_address = 6;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getPropertyAddressFieldBuilder() {
            if (propertyAddressBuilder_ == null) {
                propertyAddressBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getPropertyAddress(),
                        getParentForChildren(),
                        isClean());
                // The plain holder is emptied after seeding so field 6 has one owner.
                propertyAddress_ = null;
            }
            return propertyAddressBuilder_;
        }

        /**
         * Two holders for field 7 under the same rules as field 1.
         */
        private StringValue listingUrl_;
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> listingUrlBuilder_;
        /**
         * @return Whether the listingUrl field is set.
         */
        public boolean hasListingUrl() {
            return listingUrlBuilder_ != null || listingUrl_ != null;
        }
        /**
         * @return The listingUrl.
         */
        public StringValue getListingUrl() {
            if (listingUrlBuilder_ == null) {
                // In plain mode an unset field 7 reads as the default instance, never null.
                return listingUrl_ == null ? StringValue.getDefaultInstance() : listingUrl_;
            } else {
                return listingUrlBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue listing_url = 7;</code>
         */
        public Builder setListingUrl(StringValue value) {
            if (listingUrlBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                listingUrl_ = value;
                onChanged();
            } else {
                listingUrlBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue listing_url = 7;</code>
         */
        public Builder setListingUrl(
                StringValue.Builder builderForValue) {
            if (listingUrlBuilder_ == null) {
                listingUrl_ = builderForValue.build();
                onChanged();
            } else {
                listingUrlBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue listing_url = 7;</code>
         */
        public Builder mergeListingUrl(StringValue value) {
            if (listingUrlBuilder_ == null) {
                if (listingUrl_ != null) {
                    // Combines the existing field 7 with the argument; without an existing value
                    // the argument is adopted.
                    listingUrl_ =
                            StringValue.newBuilder(listingUrl_).mergeFrom(value).buildPartial();
                } else {
                    listingUrl_ = value;
                }
                onChanged();
            } else {
                listingUrlBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue listing_url = 7;</code>
         */
        public Builder clearListingUrl() {
            if (listingUrlBuilder_ == null) {
                listingUrl_ = null;
                onChanged();
            } else {
                listingUrl_ = null;
                listingUrlBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue listing_url = 7;</code>
         */
        public StringValue.Builder getListingUrlBuilder() {

            onChanged();
            // Forces builder mode for field 7 and returns its nested builder for in-place edits.
            return getListingUrlFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue listing_url = 7;</code>
         */
        public StringValueOrBuilder getListingUrlOrBuilder() {
            if (listingUrlBuilder_ != null) {
                return listingUrlBuilder_.getMessageOrBuilder();
            } else {
                return listingUrl_ == null ?
                        StringValue.getDefaultInstance() : listingUrl_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue listing_url = 7;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getListingUrlFieldBuilder() {
            if (listingUrlBuilder_ == null) {
                listingUrlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getListingUrl(),
                        getParentForChildren(),
                        isClean());
                // The plain holder is emptied after seeding so field 7 has one owner.
                listingUrl_ = null;
            }
            return listingUrlBuilder_;
        }

        /**
         * Two holders for field 8 under the same rules as field 1.
         */
        private StringValue rfSecure_;
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> rfSecureBuilder_;
        /**
         * @return Whether the rfSecure field is set.
         */
        public boolean hasRfSecure() {
            return rfSecureBuilder_ != null || rfSecure_ != null;
        }
        /**
         * @return The rfSecure.
         */
        public StringValue getRfSecure() {
            if (rfSecureBuilder_ == null) {
                // In plain mode an unset field 8 reads as the default instance, never null.
                return rfSecure_ == null ? StringValue.getDefaultInstance() : rfSecure_;
            } else {
                return rfSecureBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
         */
        public Builder setRfSecure(StringValue value) {
            if (rfSecureBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rfSecure_ = value;
                onChanged();
            } else {
                rfSecureBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
         */
        public Builder setRfSecure(
                StringValue.Builder builderForValue) {
            if (rfSecureBuilder_ == null) {
                rfSecure_ = builderForValue.build();
                onChanged();
            } else {
                rfSecureBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
         */
        public Builder mergeRfSecure(StringValue value) {
            if (rfSecureBuilder_ == null) {
                if (rfSecure_ != null) {
                    // Combines the existing field 8 with the argument; without an existing value
                    // the argument is adopted.
                    rfSecure_ =
                            StringValue.newBuilder(rfSecure_).mergeFrom(value).buildPartial();
                } else {
                    rfSecure_ = value;
                }
                onChanged();
            } else {
                rfSecureBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
         */
        public Builder clearRfSecure() {
            if (rfSecureBuilder_ == null) {
                rfSecure_ = null;
                onChanged();
            } else {
                rfSecure_ = null;
                rfSecureBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
         */
        public StringValue.Builder getRfSecureBuilder() {

            onChanged();
            // Forces builder mode for field 8 and returns its nested builder for in-place edits.
            return getRfSecureFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
         */
        public StringValueOrBuilder getRfSecureOrBuilder() {
            if (rfSecureBuilder_ != null) {
                return rfSecureBuilder_.getMessageOrBuilder();
            } else {
                return rfSecure_ == null ?
                        StringValue.getDefaultInstance() : rfSecure_;
            }
        }
        /**
         * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getRfSecureFieldBuilder() {
            if (rfSecureBuilder_ == null) {
                rfSecureBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getRfSecure(),
                        getParentForChildren(),
                        isClean());
                // The plain holder is emptied after seeding so field 8 has one owner.
                rfSecure_ = null;
            }
            return rfSecureBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields at once, unlike the merge below; final so the behaviour
            // cannot be changed by a subclass.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds to the unknown fields already held, which is what the typed mergeFrom relies
            // on.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message: newBuilder starts from it, mergeFrom compares against it by identity,
     * and getDefaultInstance returns it.
     */
    private static final ReportFraudRequest DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so all eight fields are null and none reports as
        // set.
        DEFAULT_INSTANCE = new ReportFraudRequest();
    }

    public static ReportFraudRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ReportFraudRequest>
            PARSER = new AbstractParser<ReportFraudRequest>() {
        @Override
        public ReportFraudRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path ends here; the constructor throws with the partial message attached
            // when the bytes are malformed.
            return new ReportFraudRequest(input, extensionRegistry);
        }
    };

    public static Parser<ReportFraudRequest> parser() {
        // The same PARSER instance backs every static parseFrom and parseDelimitedFrom overload.
        return PARSER;
    }

    @Override
    public Parser<ReportFraudRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public ReportFraudRequest getDefaultInstanceForType() {
        // Same instance as getDefaultInstance, offered through the instance-level API.
        return DEFAULT_INSTANCE;
    }

}
