/*
 * Holds one agent record of 26 numbered fields (ids, names, contact details, brokerage, photo
 * links, a type, a review count, a rating, a slug and an active flag) as an immutable protocol
 * buffers message, with a mutable Builder for assembling one. Bytes come in through the static
 * parseFrom overloads, which all hand off to PARSER, whose stream constructor reads tag by tag
 * into the fields. writeTo and getSerializedSize walk the fields in the same ascending order back
 * out, skipping scalars and strings at their default and wrapper messages that are absent. Text
 * fields hold either a String or a UTF-8 ByteString and convert lazily on first access, caching
 * the other form. Builder.buildPartial copies builder fields into a fresh message, while
 * Builder.mergeFrom copies only the non-default fields of another message, so a merge never resets
 * a field to its default.
 */
package redfin.search.protos.mobileconfig;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FloatValue;
import com.google.protobuf.FloatValueOrBuilder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import redfin.search.protos.AgentType;

/**
 * Once built or parsed, an instance changes only in the lazy String/ByteString swaps and the
 * memoized size, hash and initialization values; other changes go through toBuilder or newBuilder
 * and produce a new instance.
 */
public final class Agent extends
            GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.mobileconfig.Agent)
            AgentOrBuilder {
    /**
     * Wire field numbers, also folded into hashCode. The wire tag of a field is its number shifted
     * left three bits with the wire type in the low three bits, so field 1 as a varint has tag 1
     * << 3 | 0 = 8 and field 2 as a length-delimited string has tag 2 << 3 | 2 = 18; the cases in
     * the stream constructor are these tags.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int FIRST_NAME_FIELD_NUMBER = 2;
    public static final int LAST_NAME_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 5;
    public static final int DISPLAY_NAME_POSSESSIVE_FIELD_NUMBER = 6;
    public static final int PHONE_FIELD_NUMBER = 7;
    public static final int BROKERAGE_FIELD_NUMBER = 8;
    public static final int BUSINESS_MARKET_NAME_FIELD_NUMBER = 9;
    public static final int PHOTO_URL_FIELD_NUMBER = 10;
    public static final int PHOTO_URL_SECURE_FIELD_NUMBER = 11;
    public static final int BUSINESS_CARD_PHOTO_URL_FIELD_NUMBER = 12;
    public static final int BUSINESS_CARD_PHOTO_URL_SECURE_FIELD_NUMBER = 13;
    public static final int SMALL_SQUARE_PHOTO_URL_FIELD_NUMBER = 14;
    public static final int SMALL_SQUARE_PHOTO_URL_SECURE_FIELD_NUMBER = 15;
    public static final int LARGE_RECT_PHOTO_URL_FIELD_NUMBER = 16;
    public static final int LARGE_RECT_PHOTO_URL_SECURE_FIELD_NUMBER = 17;
    public static final int EMAIL_FIELD_NUMBER = 18;
    public static final int AGENTTYPE_FIELD_NUMBER = 19;
    public static final int SERVICING_FIELD_NUMBER = 20;
    public static final int NUMREVIEWS_FIELD_NUMBER = 21;
    public static final int RATING_FIELD_NUMBER = 22;
    public static final int LOGIN_ID_FIELD_NUMBER = 23;
    public static final int BUSINESS_MARKET_ID_FIELD_NUMBER = 24;
    public static final int SLUG_FIELD_NUMBER = 25;
    public static final int IS_ACTIVE_FIELD_NUMBER = 26;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance; newBuilder starts from it, and
     * toBuilder and Builder.mergeFrom test identity against it so they can skip copying.
     */
    private static final Agent DEFAULT_INSTANCE;
    /**
     * The single parser behind every parseFrom overload; parsePartialFrom runs the stream
     * constructor, which fills fields but never calls isInitialized itself.
     */
    private static final Parser<Agent> PARSER = new AbstractParser<Agent>() {
        @Override
        public Agent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Agent(input, extensionRegistry);
        }
    };

    static {
        // Built through the no-argument constructor, so all strings are empty, agentType is 0, the
        // longs are 0, isActive is false and both wrappers are null.
        DEFAULT_INSTANCE = new Agent();
    }

    /**
     * Message state. The string-valued fields are typed Object so each can hold either a String or
     * the ByteString read off the wire; volatile makes a swap done by one thread's getter visible
     * to others, and since both forms stand for the same text, two threads racing on a getter only
     * repeat the conversion.
     */
    private long id_;
    private volatile Object firstName_;
    private volatile Object lastName_;
    private volatile Object name_;
    private volatile Object displayName_;
    private volatile Object displayNamePossessive_;
    private volatile Object phone_;
    private volatile Object brokerage_;
    private volatile Object businessMarketName_;
    private volatile Object photoUrl_;
    private volatile Object photoUrlSecure_;
    private volatile Object businessCardPhotoUrl_;
    private volatile Object businessCardPhotoUrlSecure_;
    private volatile Object smallSquarePhotoUrl_;
    private volatile Object smallSquarePhotoUrlSecure_;
    private volatile Object largeRectPhotoUrl_;
    private volatile Object largeRectPhotoUrlSecure_;
    private volatile Object email_;
    /**
     * Raw enum number kept as read, even when AgentType has no constant for it, so such a value
     * survives a parse-and-write round trip unchanged.
     */
    private int agentType_;
    private volatile Object servicing_;
    /**
     * Wrapper messages; null means absent, which is how hasNumReviews and hasRating tell an unset
     * value apart from a stored 0 or 0.0.
     */
    private Int32Value numReviews_;
    private FloatValue rating_;
    private long loginId_;
    private long businessMarketId_;
    private volatile Object slug_;
    private boolean isActive_;
    /**
     * Cached result of isInitialized: -1 means not computed yet, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use Agent.newBuilder() to construct.
    private Agent(GeneratedMessageV3.Builder<?> builder) {
        // Field values are filled in afterwards by Builder.buildPartial; the superclass
        // constructor takes over the builder's unknown fields.
        super(builder);
    }

    /**
     * Sets all strings to empty and agentType to 0; the long, boolean and wrapper fields keep
     * Java's zero, false and null, which match the message defaults.
     */
    private Agent() {
        firstName_ = "";
        lastName_ = "";
        name_ = "";
        displayName_ = "";
        displayNamePossessive_ = "";
        phone_ = "";
        brokerage_ = "";
        businessMarketName_ = "";
        photoUrl_ = "";
        photoUrlSecure_ = "";
        businessCardPhotoUrl_ = "";
        businessCardPhotoUrlSecure_ = "";
        smallSquarePhotoUrl_ = "";
        smallSquarePhotoUrlSecure_ = "";
        largeRectPhotoUrl_ = "";
        largeRectPhotoUrlSecure_ = "";
        email_ = "";
        agentType_ = 0;
        servicing_ = "";
        slug_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Used by the library when it needs a fresh blank instance; returns a new empty message
        // rather than the shared DEFAULT_INSTANCE.
        return new Agent();
    }

    /**
     * Reads fields from the stream until end of input or a stop tag, then records unknown fields;
     * any failure rethrows as InvalidProtocolBufferException with this partly filled message
     * attached.
     */
    private Agent(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        // Start from defaults so that fields missing from the stream keep their default values.
        this();
        // Throws NullPointerException at once when the registry is null, before any input is read.
        lite.getClass();

        // Collects every tag that matches no case, so those fields end up in unknownFields and are
        // written back out by writeTo.
        UnknownFieldSet.Builder fieldBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Reset on each pass; set only when a wrapper field arrives a second time and its
                // new value must be merged with the earlier one.
                Int32Value.Builder int32Builder = null;
                FloatValue.Builder floatBuilder = null;
                // readTag returns 0 at the end of input, which is the normal way out of the loop.
                int tag = stream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint), read as a signed 64-bit value.
                    case 8:
                        id_ = stream.readInt64();
                        break;
                    // Tag 18 is field 2 with wire type 2. The string is checked as UTF-8 while
                    // reading, so bad bytes fail the whole parse instead of surfacing later from a
                    // getter.
                    case 18:
                        firstName_ = stream.readStringRequireUtf8();
                        break;
                    // Tag 26 = 3 << 3 | 2; the string cases that follow step by 8 per field
                    // number, up to tag 146 for field 18.
                    case 26:
                        lastName_ = stream.readStringRequireUtf8();
                        break;
                    case 34:
                        name_ = stream.readStringRequireUtf8();
                        break;
                    case 42:
                        displayName_ = stream.readStringRequireUtf8();
                        break;
                    case 50:
                        displayNamePossessive_ = stream.readStringRequireUtf8();
                        break;
                    case 58:
                        phone_ = stream.readStringRequireUtf8();
                        break;
                    case 66:
                        brokerage_ = stream.readStringRequireUtf8();
                        break;
                    case 74:
                        businessMarketName_ = stream.readStringRequireUtf8();
                        break;
                    case 82:
                        photoUrl_ = stream.readStringRequireUtf8();
                        break;
                    case 90:
                        photoUrlSecure_ = stream.readStringRequireUtf8();
                        break;
                    case 98:
                        businessCardPhotoUrl_ = stream.readStringRequireUtf8();
                        break;
                    case 106:
                        businessCardPhotoUrlSecure_ = stream.readStringRequireUtf8();
                        break;
                    case 114:
                        smallSquarePhotoUrl_ = stream.readStringRequireUtf8();
                        break;
                    case 122:
                        smallSquarePhotoUrlSecure_ = stream.readStringRequireUtf8();
                        break;
                    // From field 16 on, the tag no longer fits in seven bits: 16 << 3 | 2 = 130,
                    // which takes two varint bytes on the wire.
                    case 130:
                        largeRectPhotoUrl_ = stream.readStringRequireUtf8();
                        break;
                    case 138:
                        largeRectPhotoUrlSecure_ = stream.readStringRequireUtf8();
                        break;
                    case 146:
                        email_ = stream.readStringRequireUtf8();
                        break;
                    // Tag 152 = 19 << 3 | 0. The number is stored without checking it against
                    // AgentType, so getAgentType can later map an unknown one to UNRECOGNIZED
                    // while getAgentTypeValue still returns it.
                    case 152:
                        int enumValue = stream.readEnum();
                        agentType_ = enumValue;
                        break;
                    // Tag 162 = 20 << 3 | 2.
                    case 162:
                        servicing_ = stream.readStringRequireUtf8();
                        break;
                    case 170:
                        // Tag 170 = 21 << 3 | 2. The first occurrence is stored directly; a
                        // repeated occurrence is merged into the earlier value rather than
                        // replacing it, following the protocol buffers rule for embedded messages.
                        if (numReviews_ != null) {
                            int32Builder = numReviews_.toBuilder();
                        }
                        Int32Value int32Value =
                                stream.readMessage(
                                        Int32Value.parser(), lite);
                        // Stored directly first; when an earlier value exists, the merge below
                        // replaces this with the combined message.
                        numReviews_ = int32Value;
                        if (int32Builder != null) {
                            int32Builder.mergeFrom(int32Value);
                            // For Int32Value the merge keeps the earlier number unless the new one
                            // is nonzero, so 7 followed by 3 ends as 3 and 7 followed by 0 stays
                            // 7.
                            numReviews_ = int32Builder.buildPartial();
                        }
                        break;
                    case 178:
                        // Tag 178 = 22 << 3 | 2; a repeated occurrence merges into the earlier
                        // FloatValue in the same way as numReviews.
                        if (rating_ != null) {
                            floatBuilder = rating_.toBuilder();
                        }
                        FloatValue floatValue =
                                stream.readMessage(
                                        FloatValue.parser(), lite);
                        rating_ = floatValue;
                        if (floatBuilder != null) {
                            floatBuilder.mergeFrom(floatValue);
                            rating_ = floatBuilder.buildPartial();
                        }
                        break;
                    // Tag 184 = 23 << 3 | 0, a varint int64.
                    case 184:
                        loginId_ = stream.readInt64();
                        break;
                    // Tag 192 = 24 << 3 | 0, a varint int64.
                    case 192:
                        businessMarketId_ = stream.readInt64();
                        break;
                    // Tag 202 = 25 << 3 | 2.
                    case 202:
                        slug_ = stream.readStringRequireUtf8();
                        break;
                    // Tag 208 = 26 << 3 | 0; any nonzero varint reads as true.
                    case 208:
                        isActive_ = stream.readBool();
                        break;
                    default:
                        // Unknown tags are skipped into fieldBuilder; a false result, such as for
                        // an end-group tag, stops the loop.
                        if (!this.parseUnknownField(stream, fieldBuilder, lite, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can recover the fields read before
            // the error, as Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite) does.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Converted so every failure leaves this constructor as one exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain stream I/O errors are wrapped the same way, so callers see
            // InvalidProtocolBufferException carrying the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the partial message handed out through
            // setUnfinishedMessage also has its unknown fields set.
            this.unknownFields = fieldBuilder.build();
            // Part of finishing the message on every path, after unknown fields are fixed.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held by BasicMobileConfigOuterClass; hashCode mixes it in and reflective
     * field access uses it.
     */
    public static Descriptors.Descriptor getDescriptor() {
        return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Agent_descriptor;
    }

    public static Agent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Callers that need to parse from a source not covered by the overloads below can use this
     * parser directly.
     */
    public static Parser<Agent> parser() {
        return PARSER;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads all delegate to PARSER, which throws
     * InvalidProtocolBufferException on malformed input; the variants taking an
     * ExtensionRegistryLite pass it through to the stream constructor.
     */
    public static Agent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Agent parseFrom(ByteBuffer data,
                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Agent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Agent parseFrom(ByteString data,
                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Agent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Agent parseFrom(byte[] data,
                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * InputStream variants go through parseWithIOException so a real I/O failure reaches the
     * caller as IOException instead of a parse error.
     */
    public static Agent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Agent parseFrom(InputStream input,
                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static Agent parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Agent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an existing CodedInputStream, which lets a caller share one stream across several
     * reads.
     */
    public static Agent parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Agent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starting from DEFAULT_INSTANCE makes toBuilder return an empty Builder without copying
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Agent prototype) {
        // Copies only the non-default fields of prototype, following Builder.mergeFrom(Agent).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public long getId() {
        return id_;
    }

    /**
     * Returns the cached String when present; otherwise decodes the ByteString read from the wire
     * once and stores the String, so later calls skip decoding. Parsing already checked the bytes
     * as UTF-8, so decoding here loses nothing.
     */
    @Override
    public String getFirstName() {
        Object field = firstName_;
        if (field instanceof String) {
            return (String) field;
        }
        // The field holds only a String or a ByteString, so this cast cannot fail.
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        firstName_ = s;
        return s;
    }

    /**
     * The mirror of getFirstName: encodes a String to UTF-8 once and caches the ByteString, which
     * the string-writing helpers can then use without encoding again.
     */
    @Override
    public ByteString getFirstNameBytes() {
        Object field = firstName_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            firstName_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion as getFirstName, for field 3 (tag 26).
     */
    @Override
    public String getLastName() {
        Object field = lastName_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        lastName_ = s;
        return s;
    }

    /**
     * Encodes and caches the UTF-8 bytes of field 3 on first call.
     */
    @Override
    public ByteString getLastNameBytes() {
        Object field = lastName_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            lastName_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 4 (tag 34).
     */
    @Override
    public String getName() {
        Object field = name_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object field = name_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            name_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 5 (tag 42).
     */
    @Override
    public String getDisplayName() {
        Object field = displayName_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        displayName_ = s;
        return s;
    }

    @Override
    public ByteString getDisplayNameBytes() {
        Object field = displayName_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            displayName_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 6 (tag 50).
     */
    @Override
    public String getDisplayNamePossessive() {
        Object field = displayNamePossessive_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        displayNamePossessive_ = s;
        return s;
    }

    @Override
    public ByteString getDisplayNamePossessiveBytes() {
        Object field = displayNamePossessive_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            displayNamePossessive_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 7 (tag 58).
     */
    @Override
    public String getPhone() {
        Object field = phone_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        phone_ = s;
        return s;
    }

    @Override
    public ByteString getPhoneBytes() {
        Object field = phone_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            phone_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 8 (tag 66).
     */
    @Override
    public String getBrokerage() {
        Object field = brokerage_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        brokerage_ = s;
        return s;
    }

    @Override
    public ByteString getBrokerageBytes() {
        Object field = brokerage_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            brokerage_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 9 (tag 74).
     */
    @Override
    public String getBusinessMarketName() {
        Object field = businessMarketName_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        businessMarketName_ = s;
        return s;
    }

    @Override
    public ByteString getBusinessMarketNameBytes() {
        Object field = businessMarketName_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            businessMarketName_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 10 (tag 82).
     */
    @Override
    public String getPhotoUrl() {
        Object field = photoUrl_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        photoUrl_ = s;
        return s;
    }

    @Override
    public ByteString getPhotoUrlBytes() {
        Object field = photoUrl_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            photoUrl_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 11 (tag 90).
     */
    @Override
    public String getPhotoUrlSecure() {
        Object field = photoUrlSecure_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        photoUrlSecure_ = s;
        return s;
    }

    @Override
    public ByteString getPhotoUrlSecureBytes() {
        Object field = photoUrlSecure_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            photoUrlSecure_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 12 (tag 98).
     */
    @Override
    public String getBusinessCardPhotoUrl() {
        Object field = businessCardPhotoUrl_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        businessCardPhotoUrl_ = s;
        return s;
    }

    @Override
    public ByteString getBusinessCardPhotoUrlBytes() {
        Object field = businessCardPhotoUrl_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            businessCardPhotoUrl_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 13 (tag 106).
     */
    @Override
    public String getBusinessCardPhotoUrlSecure() {
        Object field = businessCardPhotoUrlSecure_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        businessCardPhotoUrlSecure_ = s;
        return s;
    }

    @Override
    public ByteString getBusinessCardPhotoUrlSecureBytes() {
        Object field = businessCardPhotoUrlSecure_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            businessCardPhotoUrlSecure_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 14 (tag 114).
     */
    @Override
    public String getSmallSquarePhotoUrl() {
        Object field = smallSquarePhotoUrl_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        smallSquarePhotoUrl_ = s;
        return s;
    }

    @Override
    public ByteString getSmallSquarePhotoUrlBytes() {
        Object field = smallSquarePhotoUrl_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            smallSquarePhotoUrl_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 15 (tag 122).
     */
    @Override
    public String getSmallSquarePhotoUrlSecure() {
        Object field = smallSquarePhotoUrlSecure_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        smallSquarePhotoUrlSecure_ = s;
        return s;
    }

    @Override
    public ByteString getSmallSquarePhotoUrlSecureBytes() {
        Object field = smallSquarePhotoUrlSecure_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            smallSquarePhotoUrlSecure_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 16, whose tag 130 takes two bytes.
     */
    @Override
    public String getLargeRectPhotoUrl() {
        Object field = largeRectPhotoUrl_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        largeRectPhotoUrl_ = s;
        return s;
    }

    @Override
    public ByteString getLargeRectPhotoUrlBytes() {
        Object field = largeRectPhotoUrl_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            largeRectPhotoUrl_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 17 (tag 138).
     */
    @Override
    public String getLargeRectPhotoUrlSecure() {
        Object field = largeRectPhotoUrlSecure_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        largeRectPhotoUrlSecure_ = s;
        return s;
    }

    @Override
    public ByteString getLargeRectPhotoUrlSecureBytes() {
        Object field = largeRectPhotoUrlSecure_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            largeRectPhotoUrlSecure_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Same lazy conversion, for field 18 (tag 146).
     */
    @Override
    public String getEmail() {
        Object field = email_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        email_ = s;
        return s;
    }

    @Override
    public ByteString getEmailBytes() {
        Object field = email_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            email_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * Raw number, including values for which AgentType has no constant.
     */
    @Override
    public int getAgentTypeValue() {
        return agentType_;
    }

    /**
     * valueOf returns null for a number with no matching constant; that case maps to UNRECOGNIZED,
     * so this getter never returns null even though the raw number is kept.
     */
    @Override
    public AgentType getAgentType() {
        @SuppressWarnings("deprecation")
        AgentType result =
                AgentType.valueOf(agentType_);
        return result == null ? AgentType.UNRECOGNIZED : result;
    }

    /**
     * Same lazy conversion, for field 20 (tag 162).
     */
    @Override
    public String getServicing() {
        Object field = servicing_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        servicing_ = s;
        return s;
    }

    @Override
    public ByteString getServicingBytes() {
        Object field = servicing_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            servicing_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    /**
     * True only when a value was parsed or set, even if that value is 0, which lets a stored zero
     * be told apart from no value; the plain long fields cannot do that.
     */
    @Override
    public boolean hasNumReviews() {
        return numReviews_ != null;
    }

    /**
     * Never null: an absent value reads as the wrapper's default instance, whose value is 0, so
     * callers must use hasNumReviews to tell the two cases apart.
     */
    @Override
    public Int32Value getNumReviews() {
        return numReviews_ == null ? Int32Value.getDefaultInstance() : numReviews_;
    }

    /**
     * The message is immutable, so it serves as its own read-only view.
     */
    @Override
    public Int32ValueOrBuilder getNumReviewsOrBuilder() {
        return getNumReviews();
    }

    /**
     * Presence test for the rating wrapper; a stored 0.0 still counts as present.
     */
    @Override
    public boolean hasRating() {
        return rating_ != null;
    }

    /**
     * Never null: an absent rating reads as the default FloatValue, whose value is 0.0.
     */
    @Override
    public FloatValue getRating() {
        return rating_ == null ? FloatValue.getDefaultInstance() : rating_;
    }

    @Override
    public FloatValueOrBuilder getRatingOrBuilder() {
        return getRating();
    }

    @Override
    public long getLoginId() {
        return loginId_;
    }

    @Override
    public long getBusinessMarketId() {
        return businessMarketId_;
    }

    /**
     * Same lazy conversion, for field 25 (tag 202).
     */
    @Override
    public String getSlug() {
        Object field = slug_;
        if (field instanceof String) {
            return (String) field;
        }
        ByteString bs = (ByteString) field;
        String s = bs.toStringUtf8();
        slug_ = s;
        return s;
    }

    @Override
    public ByteString getSlugBytes() {
        Object field = slug_;
        if (field instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) field);
            slug_ = b;
            return b;
        } else {
            return (ByteString) field;
        }
    }

    @Override
    public boolean getIsActive() {
        return isActive_;
    }

    /**
     * No field is checked, so once the cache is filled the answer is true; the cache lets repeat
     * calls return at once.
     */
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
     * Writes present fields in ascending field-number order, then unknown fields. Each condition
     * here must match the one in getSerializedSize, because length-prefixed writes of this message
     * rely on that size.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Scalars at their default (0, empty string, false) are left out entirely; a reader fills
        // them back in from defaults, so the omission does not change the decoded message.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        // isStringEmpty accepts both the String and the ByteString form, so no conversion is
        // forced just to test for empty.
        if (!isStringEmpty(firstName_)) {
            writeString(output, 2, firstName_);
        }
        if (!isStringEmpty(lastName_)) {
            writeString(output, 3, lastName_);
        }
        if (!isStringEmpty(name_)) {
            writeString(output, 4, name_);
        }
        if (!isStringEmpty(displayName_)) {
            writeString(output, 5, displayName_);
        }
        if (!isStringEmpty(displayNamePossessive_)) {
            writeString(output, 6, displayNamePossessive_);
        }
        if (!isStringEmpty(phone_)) {
            writeString(output, 7, phone_);
        }
        if (!isStringEmpty(brokerage_)) {
            writeString(output, 8, brokerage_);
        }
        if (!isStringEmpty(businessMarketName_)) {
            writeString(output, 9, businessMarketName_);
        }
        if (!isStringEmpty(photoUrl_)) {
            writeString(output, 10, photoUrl_);
        }
        if (!isStringEmpty(photoUrlSecure_)) {
            writeString(output, 11, photoUrlSecure_);
        }
        if (!isStringEmpty(businessCardPhotoUrl_)) {
            writeString(output, 12, businessCardPhotoUrl_);
        }
        if (!isStringEmpty(businessCardPhotoUrlSecure_)) {
            writeString(output, 13, businessCardPhotoUrlSecure_);
        }
        if (!isStringEmpty(smallSquarePhotoUrl_)) {
            writeString(output, 14, smallSquarePhotoUrl_);
        }
        if (!isStringEmpty(smallSquarePhotoUrlSecure_)) {
            writeString(output, 15, smallSquarePhotoUrlSecure_);
        }
        if (!isStringEmpty(largeRectPhotoUrl_)) {
            writeString(output, 16, largeRectPhotoUrl_);
        }
        if (!isStringEmpty(largeRectPhotoUrlSecure_)) {
            writeString(output, 17, largeRectPhotoUrlSecure_);
        }
        if (!isStringEmpty(email_)) {
            writeString(output, 18, email_);
        }
        // An enum value equal to UNKNOWN_AGENT_TYPE's number is left out like other defaults; the
        // constructors, clear and mergeFrom treat 0 as the default, so these tests agree while
        // that constant's number is 0.
        if (agentType_ != AgentType.UNKNOWN_AGENT_TYPE.getNumber()) {
            output.writeEnum(19, agentType_);
        }
        if (!isStringEmpty(servicing_)) {
            writeString(output, 20, servicing_);
        }
        // Wrappers are written whenever present, even holding 0, because presence is what they
        // carry; each nested message is written with a length prefix.
        if (numReviews_ != null) {
            output.writeMessage(21, getNumReviews());
        }
        if (rating_ != null) {
            output.writeMessage(22, getRating());
        }
        if (loginId_ != 0L) {
            output.writeInt64(23, loginId_);
        }
        if (businessMarketId_ != 0L) {
            output.writeInt64(24, businessMarketId_);
        }
        if (!isStringEmpty(slug_)) {
            writeString(output, 25, slug_);
        }
        // Only true is written; false is the default and costs no bytes.
        if (isActive_) {
            output.writeBool(26, isActive_);
        }
        // Unknown fields kept from parsing go last, so data for fields this class does not define
        // is not lost on a round trip.
        unknownFields.writeTo(output);
    }

    /**
     * Sums the encoded size of exactly the fields writeTo emits, under the same conditions, plus
     * unknown fields. Example: a message with only id 5 set has size 2, one byte for tag 8 and one
     * varint byte for 5.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 marks a size not yet computed; caching holds because the fields do not change once
        // the message is built.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes; a firstName of
        // "abc" adds 1 + 1 + 3 = 5.
        if (!isStringEmpty(firstName_)) {
            size += computeStringSize(2, firstName_);
        }
        if (!isStringEmpty(lastName_)) {
            size += computeStringSize(3, lastName_);
        }
        if (!isStringEmpty(name_)) {
            size += computeStringSize(4, name_);
        }
        if (!isStringEmpty(displayName_)) {
            size += computeStringSize(5, displayName_);
        }
        if (!isStringEmpty(displayNamePossessive_)) {
            size += computeStringSize(6, displayNamePossessive_);
        }
        if (!isStringEmpty(phone_)) {
            size += computeStringSize(7, phone_);
        }
        if (!isStringEmpty(brokerage_)) {
            size += computeStringSize(8, brokerage_);
        }
        if (!isStringEmpty(businessMarketName_)) {
            size += computeStringSize(9, businessMarketName_);
        }
        if (!isStringEmpty(photoUrl_)) {
            size += computeStringSize(10, photoUrl_);
        }
        if (!isStringEmpty(photoUrlSecure_)) {
            size += computeStringSize(11, photoUrlSecure_);
        }
        if (!isStringEmpty(businessCardPhotoUrl_)) {
            size += computeStringSize(12, businessCardPhotoUrl_);
        }
        if (!isStringEmpty(businessCardPhotoUrlSecure_)) {
            size += computeStringSize(13, businessCardPhotoUrlSecure_);
        }
        if (!isStringEmpty(smallSquarePhotoUrl_)) {
            size += computeStringSize(14, smallSquarePhotoUrl_);
        }
        if (!isStringEmpty(smallSquarePhotoUrlSecure_)) {
            size += computeStringSize(15, smallSquarePhotoUrlSecure_);
        }
        // From field 16 on the tag takes two bytes, so a three-byte string here adds 2 + 1 + 3 =
        // 6.
        if (!isStringEmpty(largeRectPhotoUrl_)) {
            size += computeStringSize(16, largeRectPhotoUrl_);
        }
        if (!isStringEmpty(largeRectPhotoUrlSecure_)) {
            size += computeStringSize(17, largeRectPhotoUrlSecure_);
        }
        if (!isStringEmpty(email_)) {
            size += computeStringSize(18, email_);
        }
        if (agentType_ != AgentType.UNKNOWN_AGENT_TYPE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(19, agentType_);
        }
        if (!isStringEmpty(servicing_)) {
            size += computeStringSize(20, servicing_);
        }
        // computeMessageSize adds the tag, the length prefix and the wrapper's own size. An
        // Int32Value holding 0 has size 0, yet a present zero still adds 2 tag bytes plus 1 length
        // byte, 3 in all.
        if (numReviews_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(21, getNumReviews());
        }
        if (rating_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(22, getRating());
        }
        if (loginId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(23, loginId_);
        }
        if (businessMarketId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(24, businessMarketId_);
        }
        if (!isStringEmpty(slug_)) {
            size += computeStringSize(25, slug_);
        }
        // A true isActive adds 3 bytes: two for tag 208 and one for the value.
        if (isActive_) {
            size += CodedOutputStream
                    .computeBoolSize(26, isActive_);
        }
        // Unknown fields count toward the total because writeTo emits them too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a String and a ByteString holding the same
     * text are equal; as a side effect the String form is decoded and cached on both messages.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Agent)) {
            // Objects that are not Agent instances are left to the superclass's generic
            // comparison.
            return super.equals(obj);
        }
        Agent other = (Agent) obj;

        if (getId()
                != other.getId()) {
            return false;
        }
        if (!getFirstName()
                .equals(other.getFirstName())) {
            return false;
        }
        if (!getLastName()
                .equals(other.getLastName())) {
            return false;
        }
        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        if (!getDisplayName()
                .equals(other.getDisplayName())) {
            return false;
        }
        if (!getDisplayNamePossessive()
                .equals(other.getDisplayNamePossessive())) {
            return false;
        }
        if (!getPhone()
                .equals(other.getPhone())) {
            return false;
        }
        if (!getBrokerage()
                .equals(other.getBrokerage())) {
            return false;
        }
        if (!getBusinessMarketName()
                .equals(other.getBusinessMarketName())) {
            return false;
        }
        if (!getPhotoUrl()
                .equals(other.getPhotoUrl())) {
            return false;
        }
        if (!getPhotoUrlSecure()
                .equals(other.getPhotoUrlSecure())) {
            return false;
        }
        if (!getBusinessCardPhotoUrl()
                .equals(other.getBusinessCardPhotoUrl())) {
            return false;
        }
        if (!getBusinessCardPhotoUrlSecure()
                .equals(other.getBusinessCardPhotoUrlSecure())) {
            return false;
        }
        if (!getSmallSquarePhotoUrl()
                .equals(other.getSmallSquarePhotoUrl())) {
            return false;
        }
        if (!getSmallSquarePhotoUrlSecure()
                .equals(other.getSmallSquarePhotoUrlSecure())) {
            return false;
        }
        if (!getLargeRectPhotoUrl()
                .equals(other.getLargeRectPhotoUrl())) {
            return false;
        }
        if (!getLargeRectPhotoUrlSecure()
                .equals(other.getLargeRectPhotoUrlSecure())) {
            return false;
        }
        if (!getEmail()
                .equals(other.getEmail())) {
            return false;
        }
        // Compares raw numbers, so two different unrecognized values are unequal even though
        // getAgentType returns UNRECOGNIZED for both.
        if (agentType_ != other.agentType_) {
            return false;
        }
        if (!getServicing()
                .equals(other.getServicing())) {
            return false;
        }
        // Presence must match first: an absent wrapper and a present one holding 0 are unequal,
        // though both getters would report a value of 0.
        if (hasNumReviews() != other.hasNumReviews()) {
            return false;
        }
        if (hasNumReviews()) {
            if (!getNumReviews()
                    .equals(other.getNumReviews())) {
                return false;
            }
        }
        if (hasRating() != other.hasRating()) {
            return false;
        }
        if (hasRating()) {
            if (!getRating()
                    .equals(other.getRating())) {
                return false;
            }
        }
        if (getLoginId()
                != other.getLoginId()) {
            return false;
        }
        if (getBusinessMarketId()
                != other.getBusinessMarketId()) {
            return false;
        }
        if (!getSlug()
                .equals(other.getSlug())) {
            return false;
        }
        if (getIsActive()
                != other.getIsActive()) {
            return false;
        }
        // Unknown fields count too, so messages that differ only in fields this class does not
        // define are unequal.
        return unknownFields.equals(other.unknownFields);
    }

    /**
     * Mixes the descriptor, each field number and each value with fixed multipliers in the same
     * field order as equals, so equal messages hash equally; the result is cached in
     * memoizedHashCode.
     */
    @Override
    public int hashCode() {
        // 0 is the not-cached marker, so a hash that works out to exactly 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        // hashLong folds the 64-bit value into an int before mixing.
        hash = (53 * hash) + Internal.hashLong(
                getId());
        hash = (37 * hash) + FIRST_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getFirstName().hashCode();
        hash = (37 * hash) + LAST_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getLastName().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + DISPLAY_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getDisplayName().hashCode();
        hash = (37 * hash) + DISPLAY_NAME_POSSESSIVE_FIELD_NUMBER;
        hash = (53 * hash) + getDisplayNamePossessive().hashCode();
        hash = (37 * hash) + PHONE_FIELD_NUMBER;
        hash = (53 * hash) + getPhone().hashCode();
        hash = (37 * hash) + BROKERAGE_FIELD_NUMBER;
        hash = (53 * hash) + getBrokerage().hashCode();
        hash = (37 * hash) + BUSINESS_MARKET_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getBusinessMarketName().hashCode();
        hash = (37 * hash) + PHOTO_URL_FIELD_NUMBER;
        hash = (53 * hash) + getPhotoUrl().hashCode();
        hash = (37 * hash) + PHOTO_URL_SECURE_FIELD_NUMBER;
        hash = (53 * hash) + getPhotoUrlSecure().hashCode();
        hash = (37 * hash) + BUSINESS_CARD_PHOTO_URL_FIELD_NUMBER;
        hash = (53 * hash) + getBusinessCardPhotoUrl().hashCode();
        hash = (37 * hash) + BUSINESS_CARD_PHOTO_URL_SECURE_FIELD_NUMBER;
        hash = (53 * hash) + getBusinessCardPhotoUrlSecure().hashCode();
        hash = (37 * hash) + SMALL_SQUARE_PHOTO_URL_FIELD_NUMBER;
        hash = (53 * hash) + getSmallSquarePhotoUrl().hashCode();
        hash = (37 * hash) + SMALL_SQUARE_PHOTO_URL_SECURE_FIELD_NUMBER;
        hash = (53 * hash) + getSmallSquarePhotoUrlSecure().hashCode();
        hash = (37 * hash) + LARGE_RECT_PHOTO_URL_FIELD_NUMBER;
        hash = (53 * hash) + getLargeRectPhotoUrl().hashCode();
        hash = (37 * hash) + LARGE_RECT_PHOTO_URL_SECURE_FIELD_NUMBER;
        hash = (53 * hash) + getLargeRectPhotoUrlSecure().hashCode();
        hash = (37 * hash) + EMAIL_FIELD_NUMBER;
        hash = (53 * hash) + getEmail().hashCode();
        hash = (37 * hash) + AGENTTYPE_FIELD_NUMBER;
        // Uses the raw enum number, matching the raw comparison in equals.
        hash = (53 * hash) + agentType_;
        hash = (37 * hash) + SERVICING_FIELD_NUMBER;
        hash = (53 * hash) + getServicing().hashCode();
        // Wrappers contribute only when present, mirroring the presence check in equals.
        if (hasNumReviews()) {
            hash = (37 * hash) + NUMREVIEWS_FIELD_NUMBER;
            hash = (53 * hash) + getNumReviews().hashCode();
        }
        if (hasRating()) {
            hash = (37 * hash) + RATING_FIELD_NUMBER;
            hash = (53 * hash) + getRating().hashCode();
        }
        hash = (37 * hash) + LOGIN_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getLoginId());
        hash = (37 * hash) + BUSINESS_MARKET_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBusinessMarketId());
        hash = (37 * hash) + SLUG_FIELD_NUMBER;
        hash = (53 * hash) + getSlug().hashCode();
        hash = (37 * hash) + IS_ACTIVE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsActive());
        // Unknown fields are mixed in last, matching their place in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Builder tied to a parent, so its changes can notify an enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Returns an empty Builder, not one filled from this message.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance has nothing to copy, so a fresh Builder is returned directly; any other
     * message is copied in through mergeFrom, which keeps only its non-default fields.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Agent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Agent> getParserForType() {
        return PARSER;
    }

    /**
     * Reflection table binding descriptor fields to this class and Builder;
     * ensureFieldAccessorsInitialized fills it on first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Agent_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Agent.class, Builder.class);
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    /**
     * Protobuf type {@code redfin.search.protos.mobileconfig.Agent}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:redfin.search.protos.mobileconfig.Agent)
            AgentOrBuilder {
        /**
         * Builder copies of the message fields. They are plain, non-volatile fields, so a Builder
         * should not be shared across threads without outside locking.
         */
        private long id_;
        private Object firstName_ = "";
        private Object lastName_ = "";
        private Object name_ = "";
        private Object displayName_ = "";
        private Object displayNamePossessive_ = "";
        private Object phone_ = "";
        private Object brokerage_ = "";
        private Object businessMarketName_ = "";
        private Object photoUrl_ = "";
        private Object photoUrlSecure_ = "";
        private Object businessCardPhotoUrl_ = "";
        private Object businessCardPhotoUrlSecure_ = "";
        private Object smallSquarePhotoUrl_ = "";
        private Object smallSquarePhotoUrlSecure_ = "";
        private Object largeRectPhotoUrl_ = "";
        private Object largeRectPhotoUrlSecure_ = "";
        private Object email_ = "";
        private int agentType_ = 0;
        private Object servicing_ = "";
        /**
         * The numReviews value lives in either numReviews_ or numReviewsBuilder_: once
         * getNumReviewsFieldBuilder creates the nested builder, it takes over the value and
         * numReviews_ is set to null.
         */
        private Int32Value numReviews_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numReviewsBuilder_;
        /**
         * Same split for rating: either rating_ holds the value or ratingBuilder_ does, never
         * both.
         */
        private FloatValue rating_;
        private SingleFieldBuilderV3<
                FloatValue, FloatValue.Builder, FloatValueOrBuilder> ratingBuilder_;
        private long loginId_;
        private long businessMarketId_;
        private Object slug_ = "";
        private boolean isActive_;

        // Construct using redfin.search.protos.mobileconfig.Agent.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            // The parent is notified through onChanged when this builder's fields change.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Agent_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Agent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Agent.class, Builder.class);
        }

        /**
         * The superclass clears unknown fields; each field then returns to the same default as the
         * no-argument message constructor.
         */
        @Override
        public Builder clear() {
            super.clear();
            id_ = 0L;

            firstName_ = "";

            lastName_ = "";

            name_ = "";

            displayName_ = "";

            displayNamePossessive_ = "";

            phone_ = "";

            brokerage_ = "";

            businessMarketName_ = "";

            photoUrl_ = "";

            photoUrlSecure_ = "";

            businessCardPhotoUrl_ = "";

            businessCardPhotoUrlSecure_ = "";

            smallSquarePhotoUrl_ = "";

            smallSquarePhotoUrlSecure_ = "";

            largeRectPhotoUrl_ = "";

            largeRectPhotoUrlSecure_ = "";

            email_ = "";

            agentType_ = 0;

            servicing_ = "";

            // Dropping the nested builder detaches it, so an Int32Value.Builder obtained earlier
            // from getNumReviewsBuilder no longer affects this Builder.
            if (numReviewsBuilder_ == null) {
                numReviews_ = null;
            } else {
                numReviews_ = null;
                numReviewsBuilder_ = null;
            }
            // Dropping ratingBuilder_ detaches any FloatValue.Builder handed out earlier in the
            // same way.
            if (ratingBuilder_ == null) {
                rating_ = null;
            } else {
                rating_ = null;
                ratingBuilder_ = null;
            }
            loginId_ = 0L;

            businessMarketId_ = 0L;

            slug_ = "";

            isActive_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Agent_descriptor;
        }

        @Override
        public Agent getDefaultInstanceForType() {
            return Agent.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the initialization check, and Agent.isInitialized
         * returns true, so this never throws.
         */
        @Override
        public Agent build() {
            Agent result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Agent buildPartial() {
            // The new message shares this builder's String and ByteString objects; both types are
            // immutable, so later builder edits cannot change the built message.
            Agent result = new Agent(this);
            result.id_ = id_;
            result.firstName_ = firstName_;
            result.lastName_ = lastName_;
            result.name_ = name_;
            result.displayName_ = displayName_;
            result.displayNamePossessive_ = displayNamePossessive_;
            result.phone_ = phone_;
            result.brokerage_ = brokerage_;
            result.businessMarketName_ = businessMarketName_;
            result.photoUrl_ = photoUrl_;
            result.photoUrlSecure_ = photoUrlSecure_;
            result.businessCardPhotoUrl_ = businessCardPhotoUrl_;
            result.businessCardPhotoUrlSecure_ = businessCardPhotoUrlSecure_;
            result.smallSquarePhotoUrl_ = smallSquarePhotoUrl_;
            result.smallSquarePhotoUrlSecure_ = smallSquarePhotoUrlSecure_;
            result.largeRectPhotoUrl_ = largeRectPhotoUrl_;
            result.largeRectPhotoUrlSecure_ = largeRectPhotoUrlSecure_;
            result.email_ = email_;
            result.agentType_ = agentType_;
            result.servicing_ = servicing_;
            if (numReviewsBuilder_ == null) {
                result.numReviews_ = numReviews_;
            } else {
                // When a nested builder exists it holds the current value, so it is built instead
                // of reading numReviews_, which is null in that state.
                result.numReviews_ = numReviewsBuilder_.build();
            }
            if (ratingBuilder_ == null) {
                result.rating_ = rating_;
            } else {
                // Same choice for rating: the nested builder wins when present.
                result.rating_ = ratingBuilder_.build();
            }
            result.loginId_ = loginId_;
            result.businessMarketId_ = businessMarketId_;
            result.slug_ = slug_;
            result.isActive_ = isActive_;
            // Marks this builder clean in the library's change tracking, so the parent is notified
            // again on the next change.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * This override and the reflective ones after it only narrow the return type to Builder
         * for chaining; the work is done by the superclass through the descriptor.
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
         * A message of this type takes the typed path; any other message is merged reflectively,
         * field by field, by the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Agent) {
                return mergeFrom((Agent) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only fields of other that differ from their defaults, so an empty string, 0,
         * false or absent wrapper in other leaves this builder's value in place; wrappers merge
         * rather than replace. Example: with this builder's firstName "abc" and other's empty, the
         * result keeps "abc".
         */
        public Builder mergeFrom(Agent other) {
            // Identity test: merging the default instance changes nothing, so all the checks below
            // are skipped.
            if (other == Agent.getDefaultInstance()) {
                return this;
            }
            if (other.getId() != 0L) {
                setId(other.getId());
            }
            if (!other.getFirstName().isEmpty()) {
                // Copies the stored object as is, String or ByteString, without converting it; the
                // getFirstName call above may already have cached a String on other.
                firstName_ = other.firstName_;
                onChanged();
            }
            if (!other.getLastName().isEmpty()) {
                lastName_ = other.lastName_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (!other.getDisplayName().isEmpty()) {
                displayName_ = other.displayName_;
                onChanged();
            }
            if (!other.getDisplayNamePossessive().isEmpty()) {
                displayNamePossessive_ = other.displayNamePossessive_;
                onChanged();
            }
            if (!other.getPhone().isEmpty()) {
                phone_ = other.phone_;
                onChanged();
            }
            if (!other.getBrokerage().isEmpty()) {
                brokerage_ = other.brokerage_;
                onChanged();
            }
            if (!other.getBusinessMarketName().isEmpty()) {
                businessMarketName_ = other.businessMarketName_;
                onChanged();
            }
            if (!other.getPhotoUrl().isEmpty()) {
                photoUrl_ = other.photoUrl_;
                onChanged();
            }
            if (!other.getPhotoUrlSecure().isEmpty()) {
                photoUrlSecure_ = other.photoUrlSecure_;
                onChanged();
            }
            if (!other.getBusinessCardPhotoUrl().isEmpty()) {
                businessCardPhotoUrl_ = other.businessCardPhotoUrl_;
                onChanged();
            }
            if (!other.getBusinessCardPhotoUrlSecure().isEmpty()) {
                businessCardPhotoUrlSecure_ = other.businessCardPhotoUrlSecure_;
                onChanged();
            }
            if (!other.getSmallSquarePhotoUrl().isEmpty()) {
                smallSquarePhotoUrl_ = other.smallSquarePhotoUrl_;
                onChanged();
            }
            if (!other.getSmallSquarePhotoUrlSecure().isEmpty()) {
                smallSquarePhotoUrlSecure_ = other.smallSquarePhotoUrlSecure_;
                onChanged();
            }
            if (!other.getLargeRectPhotoUrl().isEmpty()) {
                largeRectPhotoUrl_ = other.largeRectPhotoUrl_;
                onChanged();
            }
            if (!other.getLargeRectPhotoUrlSecure().isEmpty()) {
                largeRectPhotoUrlSecure_ = other.largeRectPhotoUrlSecure_;
                onChanged();
            }
            if (!other.getEmail().isEmpty()) {
                email_ = other.email_;
                onChanged();
            }
            // Tests the raw number against 0, so an unrecognized value in other is still copied.
            if (other.agentType_ != 0) {
                setAgentTypeValue(other.getAgentTypeValue());
            }
            if (!other.getServicing().isEmpty()) {
                servicing_ = other.servicing_;
                onChanged();
            }
            if (other.hasNumReviews()) {
                // Merges into any value already here, as parsing does: other's number wins when
                // nonzero, and a 0 in other leaves an existing value unchanged.
                mergeNumReviews(other.getNumReviews());
            }
            if (other.hasRating()) {
                // Same merge for rating: a nonzero value in other replaces an existing one, and
                // 0.0 leaves it as it was.
                mergeRating(other.getRating());
            }
            if (other.getLoginId() != 0L) {
                setLoginId(other.getLoginId());
            }
            if (other.getBusinessMarketId() != 0L) {
                setBusinessMarketId(other.getBusinessMarketId());
            }
            if (!other.getSlug().isEmpty()) {
                slug_ = other.slug_;
                onChanged();
            }
            if (other.getIsActive() != false) {
                setIsActive(other.getIsActive());
            }
            // Unknown fields merge too, then one final onChanged notifies the parent even when no
            // field differed.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * True because no field of this Builder must be set before build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message with PARSER and merges it in. On a parse error the partly
            // read message is still merged in the finally block before the error is rethrown, so
            // this builder keeps the fields read before the failure.
            Agent parsedMessage = null;
            try {
                parsedMessage = Agent.PARSER
                        .parsePartialFrom(input,
                                extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Agent) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream itself, and otherwise the parse exception.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public long getId() {
            return id_;
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {

            // 0 is a valid argument but is treated as unset: writeTo leaves it out and mergeFrom
            // does not copy it.
            id_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {

            id_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>string first_name = 2;</code>
         */
        public String getFirstName() {
            // Same lazy decoding as the message getter, but on a non-volatile field of this
            // Builder.
            Object ref = firstName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                firstName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string first_name = 2;</code>
         */
        public ByteString
        getFirstNameBytes() {
            // Encodes the String to UTF-8 once and caches the ByteString on this Builder.
            Object ref = firstName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                firstName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string first_name = 2;</code>
         */
        public Builder setFirstName(
                String value) {
            // Null is rejected; to reset the field use clearFirstName, which restores the empty
            // string.
            if (value == null) {
                throw new NullPointerException();
            }

            firstName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string first_name = 2;</code>
         */
        public Builder clearFirstName() {

            // Takes the default from the default instance, which is the empty string.
            firstName_ = getDefaultInstance().getFirstName();
            onChanged();
            return this;
        }

        /**
         * <code>string first_name = 2;</code>
         */
        public Builder setFirstNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException, so a built
            // message never carries an invalid string.
            checkByteStringIsUtf8(value);

            firstName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string last_name = 3;</code>
         */
        public String getLastName() {
            // Decodes and caches the String form of field 3 on first call.
            Object ref = lastName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                lastName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string last_name = 3;</code>
         */
        public ByteString
        getLastNameBytes() {
            Object ref = lastName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string last_name = 3;</code>
         */
        public Builder setLastName(
                String value) {
            // Rejects null; the value is written under tag 26 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            lastName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string last_name = 3;</code>
         */
        public Builder clearLastName() {

            lastName_ = getDefaultInstance().getLastName();
            onChanged();
            return this;
        }

        /**
         * <code>string last_name = 3;</code>
         */
        public Builder setLastNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing, as for firstName.
            checkByteStringIsUtf8(value);

            lastName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        public String getName() {
            // Decodes and caches the String form of field 4 on first call.
            Object ref = name_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string name = 4;</code>
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder setName(
                String value) {
            // Rejects null; the value is written under tag 34 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder clearName() {

            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // An empty ByteString passes the UTF-8 check and, like an empty String, is left out
            // when writing.
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string display_name = 5;</code>
         */
        public String getDisplayName() {
            // Decodes and caches the String form of field 5 on first call.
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

        /**
         * <code>string display_name = 5;</code>
         */
        public ByteString
        getDisplayNameBytes() {
            Object ref = displayName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                displayName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string display_name = 5;</code>
         */
        public Builder setDisplayName(
                String value) {
            // Rejects null; the value is written under tag 42 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            displayName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string display_name = 5;</code>
         */
        public Builder clearDisplayName() {

            displayName_ = getDefaultInstance().getDisplayName();
            onChanged();
            return this;
        }

        /**
         * <code>string display_name = 5;</code>
         */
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

        /**
         * <code>string display_name_possessive = 6;</code>
         */
        public String getDisplayNamePossessive() {
            // Decodes and caches the String form of field 6 on first call.
            Object ref = displayNamePossessive_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                displayNamePossessive_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string display_name_possessive = 6;</code>
         */
        public ByteString
        getDisplayNamePossessiveBytes() {
            Object ref = displayNamePossessive_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                displayNamePossessive_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string display_name_possessive = 6;</code>
         */
        public Builder setDisplayNamePossessive(
                String value) {
            // Rejects null; the value is written under tag 50 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            displayNamePossessive_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string display_name_possessive = 6;</code>
         */
        public Builder clearDisplayNamePossessive() {

            displayNamePossessive_ = getDefaultInstance().getDisplayNamePossessive();
            onChanged();
            return this;
        }

        /**
         * <code>string display_name_possessive = 6;</code>
         */
        public Builder setDisplayNamePossessiveBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            displayNamePossessive_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string phone = 7;</code>
         */
        public String getPhone() {
            // Decodes and caches the String form of field 7 on first call.
            Object ref = phone_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                phone_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string phone = 7;</code>
         */
        public ByteString
        getPhoneBytes() {
            Object ref = phone_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string phone = 7;</code>
         */
        public Builder setPhone(
                String value) {
            // Rejects null; the text is stored as given, with no format check, under tag 58.
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string phone = 7;</code>
         */
        public Builder clearPhone() {

            phone_ = getDefaultInstance().getPhone();
            onChanged();
            return this;
        }

        /**
         * <code>string phone = 7;</code>
         */
        public Builder setPhoneBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            phone_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string brokerage = 8;</code>
         */
        public String getBrokerage() {
            // Decodes and caches the String form of field 8 on first call.
            Object ref = brokerage_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                brokerage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string brokerage = 8;</code>
         */
        public ByteString
        getBrokerageBytes() {
            Object ref = brokerage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                brokerage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string brokerage = 8;</code>
         */
        public Builder setBrokerage(
                String value) {
            // Rejects null; the value is written under tag 66 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            brokerage_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string brokerage = 8;</code>
         */
        public Builder clearBrokerage() {

            brokerage_ = getDefaultInstance().getBrokerage();
            onChanged();
            return this;
        }

        /**
         * <code>string brokerage = 8;</code>
         */
        public Builder setBrokerageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            brokerage_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string business_market_name = 9;</code>
         */
        public String getBusinessMarketName() {
            // Decodes and caches the String form of field 9 on first call.
            Object ref = businessMarketName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                businessMarketName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string business_market_name = 9;</code>
         */
        public ByteString
        getBusinessMarketNameBytes() {
            Object ref = businessMarketName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                businessMarketName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string business_market_name = 9;</code>
         */
        public Builder setBusinessMarketName(
                String value) {
            // Rejects null; the value is written under tag 74 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            businessMarketName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string business_market_name = 9;</code>
         */
        public Builder clearBusinessMarketName() {

            businessMarketName_ = getDefaultInstance().getBusinessMarketName();
            onChanged();
            return this;
        }

        /**
         * <code>string business_market_name = 9;</code>
         */
        public Builder setBusinessMarketNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            businessMarketName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string photo_url = 10;</code>
         */
        public String getPhotoUrl() {
            // Decodes and caches the String form of field 10 on first call.
            Object ref = photoUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                photoUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string photo_url = 10;</code>
         */
        public ByteString
        getPhotoUrlBytes() {
            Object ref = photoUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                photoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string photo_url = 10;</code>
         */
        public Builder setPhotoUrl(
                String value) {
            // Rejects null; the text is stored as given, with no link check, under tag 82.
            if (value == null) {
                throw new NullPointerException();
            }

            photoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string photo_url = 10;</code>
         */
        public Builder clearPhotoUrl() {

            photoUrl_ = getDefaultInstance().getPhotoUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string photo_url = 10;</code>
         */
        public Builder setPhotoUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            photoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string photo_url_secure = 11;</code>
         */
        public String getPhotoUrlSecure() {
            // Decodes and caches the String form of field 11 on first call.
            Object ref = photoUrlSecure_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                photoUrlSecure_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string photo_url_secure = 11;</code>
         */
        public ByteString
        getPhotoUrlSecureBytes() {
            Object ref = photoUrlSecure_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                photoUrlSecure_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string photo_url_secure = 11;</code>
         */
        public Builder setPhotoUrlSecure(
                String value) {
            // Rejects null; stored independently of photoUrl, with nothing keeping the two in
            // step.
            if (value == null) {
                throw new NullPointerException();
            }

            photoUrlSecure_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string photo_url_secure = 11;</code>
         */
        public Builder clearPhotoUrlSecure() {

            photoUrlSecure_ = getDefaultInstance().getPhotoUrlSecure();
            onChanged();
            return this;
        }

        /**
         * <code>string photo_url_secure = 11;</code>
         */
        public Builder setPhotoUrlSecureBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            photoUrlSecure_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string business_card_photo_url = 12;</code>
         */
        public String getBusinessCardPhotoUrl() {
            // Decodes and caches the String form of field 12 on first call.
            Object ref = businessCardPhotoUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                businessCardPhotoUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string business_card_photo_url = 12;</code>
         */
        public ByteString
        getBusinessCardPhotoUrlBytes() {
            Object ref = businessCardPhotoUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                businessCardPhotoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string business_card_photo_url = 12;</code>
         */
        public Builder setBusinessCardPhotoUrl(
                String value) {
            // Rejects null; the value is written under tag 98 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            businessCardPhotoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string business_card_photo_url = 12;</code>
         */
        public Builder clearBusinessCardPhotoUrl() {

            businessCardPhotoUrl_ = getDefaultInstance().getBusinessCardPhotoUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string business_card_photo_url = 12;</code>
         */
        public Builder setBusinessCardPhotoUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            businessCardPhotoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string business_card_photo_url_secure = 13;</code>
         */
        public String getBusinessCardPhotoUrlSecure() {
            // Decodes and caches the String form of field 13 on first call.
            Object ref = businessCardPhotoUrlSecure_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                businessCardPhotoUrlSecure_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string business_card_photo_url_secure = 13;</code>
         */
        public ByteString
        getBusinessCardPhotoUrlSecureBytes() {
            Object ref = businessCardPhotoUrlSecure_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                businessCardPhotoUrlSecure_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string business_card_photo_url_secure = 13;</code>
         */
        public Builder setBusinessCardPhotoUrlSecure(
                String value) {
            // Rejects null; stored independently of businessCardPhotoUrl.
            if (value == null) {
                throw new NullPointerException();
            }

            businessCardPhotoUrlSecure_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string business_card_photo_url_secure = 13;</code>
         */
        public Builder clearBusinessCardPhotoUrlSecure() {

            businessCardPhotoUrlSecure_ = getDefaultInstance().getBusinessCardPhotoUrlSecure();
            onChanged();
            return this;
        }

        /**
         * <code>string business_card_photo_url_secure = 13;</code>
         */
        public Builder setBusinessCardPhotoUrlSecureBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            businessCardPhotoUrlSecure_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string small_square_photo_url = 14;</code>
         */
        public String getSmallSquarePhotoUrl() {
            // Decodes and caches the String form of field 14 on first call.
            Object ref = smallSquarePhotoUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                smallSquarePhotoUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string small_square_photo_url = 14;</code>
         */
        public ByteString
        getSmallSquarePhotoUrlBytes() {
            Object ref = smallSquarePhotoUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                smallSquarePhotoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string small_square_photo_url = 14;</code>
         */
        public Builder setSmallSquarePhotoUrl(
                String value) {
            // Rejects null; the value is written under tag 114 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            smallSquarePhotoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string small_square_photo_url = 14;</code>
         */
        public Builder clearSmallSquarePhotoUrl() {

            smallSquarePhotoUrl_ = getDefaultInstance().getSmallSquarePhotoUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string small_square_photo_url = 14;</code>
         */
        public Builder setSmallSquarePhotoUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            smallSquarePhotoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string small_square_photo_url_secure = 15;</code>
         */
        public String getSmallSquarePhotoUrlSecure() {
            // Decodes and caches the String form of field 15 on first call.
            Object ref = smallSquarePhotoUrlSecure_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                smallSquarePhotoUrlSecure_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string small_square_photo_url_secure = 15;</code>
         */
        public ByteString
        getSmallSquarePhotoUrlSecureBytes() {
            Object ref = smallSquarePhotoUrlSecure_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                smallSquarePhotoUrlSecure_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string small_square_photo_url_secure = 15;</code>
         */
        public Builder setSmallSquarePhotoUrlSecure(
                String value) {
            // Rejects null; stored independently of smallSquarePhotoUrl.
            if (value == null) {
                throw new NullPointerException();
            }

            smallSquarePhotoUrlSecure_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string small_square_photo_url_secure = 15;</code>
         */
        public Builder clearSmallSquarePhotoUrlSecure() {

            smallSquarePhotoUrlSecure_ = getDefaultInstance().getSmallSquarePhotoUrlSecure();
            onChanged();
            return this;
        }

        /**
         * <code>string small_square_photo_url_secure = 15;</code>
         */
        public Builder setSmallSquarePhotoUrlSecureBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            smallSquarePhotoUrlSecure_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string large_rect_photo_url = 16;</code>
         */
        public String getLargeRectPhotoUrl() {
            // Decodes and caches the String form of field 16 on first call.
            Object ref = largeRectPhotoUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                largeRectPhotoUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string large_rect_photo_url = 16;</code>
         */
        public ByteString
        getLargeRectPhotoUrlBytes() {
            Object ref = largeRectPhotoUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                largeRectPhotoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string large_rect_photo_url = 16;</code>
         */
        public Builder setLargeRectPhotoUrl(
                String value) {
            // Rejects null; a nonempty value costs two tag bytes (tag 130) when written.
            if (value == null) {
                throw new NullPointerException();
            }

            largeRectPhotoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string large_rect_photo_url = 16;</code>
         */
        public Builder clearLargeRectPhotoUrl() {

            largeRectPhotoUrl_ = getDefaultInstance().getLargeRectPhotoUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string large_rect_photo_url = 16;</code>
         */
        public Builder setLargeRectPhotoUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            largeRectPhotoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string large_rect_photo_url_secure = 17;</code>
         */
        public String getLargeRectPhotoUrlSecure() {
            // Decodes and caches the String form of field 17 on first call.
            Object ref = largeRectPhotoUrlSecure_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                largeRectPhotoUrlSecure_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string large_rect_photo_url_secure = 17;</code>
         */
        public ByteString
        getLargeRectPhotoUrlSecureBytes() {
            Object ref = largeRectPhotoUrlSecure_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                largeRectPhotoUrlSecure_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string large_rect_photo_url_secure = 17;</code>
         */
        public Builder setLargeRectPhotoUrlSecure(
                String value) {
            // Rejects null; stored independently of largeRectPhotoUrl.
            if (value == null) {
                throw new NullPointerException();
            }

            largeRectPhotoUrlSecure_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string large_rect_photo_url_secure = 17;</code>
         */
        public Builder clearLargeRectPhotoUrlSecure() {

            largeRectPhotoUrlSecure_ = getDefaultInstance().getLargeRectPhotoUrlSecure();
            onChanged();
            return this;
        }

        /**
         * <code>string large_rect_photo_url_secure = 17;</code>
         */
        public Builder setLargeRectPhotoUrlSecureBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            largeRectPhotoUrlSecure_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string email = 18;</code>
         */
        public String getEmail() {
            // Decodes and caches the String form of field 18 on first call.
            Object ref = email_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                email_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string email = 18;</code>
         */
        public ByteString
        getEmailBytes() {
            Object ref = email_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                email_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string email = 18;</code>
         */
        public Builder setEmail(
                String value) {
            // Rejects null; the text is stored as given, with no format check, under tag 146.
            if (value == null) {
                throw new NullPointerException();
            }

            email_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string email = 18;</code>
         */
        public Builder clearEmail() {

            email_ = getDefaultInstance().getEmail();
            onChanged();
            return this;
        }

        /**
         * <code>string email = 18;</code>
         */
        public Builder setEmailBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            email_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.AgentType agentType = 19;</code>
         */
        public int getAgentTypeValue() {
            // Raw number, which may be one AgentType does not define.
            return agentType_;
        }

        /**
         * <code>.redfin.search.protos.AgentType agentType = 19;</code>
         */
        public Builder setAgentTypeValue(int value) {
            // Accepts any int without checking it against AgentType; an unknown number reads back
            // as UNRECOGNIZED from getAgentType and is still written as that number.
            agentType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.AgentType agentType = 19;</code>
         */
        public AgentType getAgentType() {
            // Maps a number with no matching constant to UNRECOGNIZED instead of returning null.
            @SuppressWarnings("deprecation")
            AgentType result =
                    AgentType.valueOf(agentType_);
            return result == null ? AgentType.UNRECOGNIZED : result;
        }

        /**
         * <code>.redfin.search.protos.AgentType agentType = 19;</code>
         */
        public Builder setAgentType(
                AgentType value) {
            // Null is rejected; use clearAgentType to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            agentType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.AgentType agentType = 19;</code>
         */
        public Builder clearAgentType() {

            // Resets to the raw number 0, the same value the message constructor and clear use.
            agentType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string servicing = 20;</code>
         */
        public String getServicing() {
            // Decodes and caches the String form of field 20 on first call.
            Object ref = servicing_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                servicing_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string servicing = 20;</code>
         */
        public ByteString
        getServicingBytes() {
            Object ref = servicing_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                servicing_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string servicing = 20;</code>
         */
        public Builder setServicing(
                String value) {
            // Rejects null; the value is written under tag 162 unless it is empty.
            if (value == null) {
                throw new NullPointerException();
            }

            servicing_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string servicing = 20;</code>
         */
        public Builder clearServicing() {

            servicing_ = getDefaultInstance().getServicing();
            onChanged();
            return this;
        }

        /**
         * <code>string servicing = 20;</code>
         */
        public Builder setServicingBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            servicing_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        public boolean hasNumReviews() {
            // Present when either a stored value or a nested builder exists; after
            // getNumReviewsBuilder this is true even if nothing was set through it.
            return numReviewsBuilder_ != null || numReviews_ != null;
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        public Int32Value getNumReviews() {
            // With a nested builder, its current message is returned; otherwise the stored value,
            // or the default Int32Value when absent.
            if (numReviewsBuilder_ == null) {
                return numReviews_ == null ? Int32Value.getDefaultInstance() : numReviews_;
            } else {
                return numReviewsBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        public Builder setNumReviews(
                Int32Value value) {
            // Without a nested builder the value is stored directly; with one, the value is handed
            // to it and replaces what it holds.
            if (numReviewsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                numReviews_ = value;
                onChanged();
            } else {
                numReviewsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        public Builder setNumReviews(
                Int32Value.Builder builderForValue) {
            // Builds the given builder now, so later changes to builderForValue do not reach this
            // field.
            if (numReviewsBuilder_ == null) {
                numReviews_ = builderForValue.build();
                onChanged();
            } else {
                numReviewsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        public Builder mergeNumReviews(Int32Value value) {
            // An existing value is merged with value into a new message, and with none value is
            // stored as is. For Int32Value a nonzero incoming number wins and 0 keeps the existing
            // one: 7 merged with 0 stays 7, merged with 3 becomes 3.
            if (numReviewsBuilder_ == null) {
                if (numReviews_ != null) {
                    numReviews_ =
                            Int32Value.newBuilder(numReviews_).mergeFrom(value).buildPartial();
                } else {
                    numReviews_ = value;
                }
                onChanged();
            } else {
                numReviewsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        public Builder clearNumReviews() {
            // Clears both the stored value and any nested builder, so hasNumReviews becomes false.
            if (numReviewsBuilder_ == null) {
                numReviews_ = null;
                onChanged();
            } else {
                numReviews_ = null;
                numReviewsBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        public Int32Value.Builder getNumReviewsBuilder() {

            // Switches the field to nested-builder mode, creating it from the current value if
            // needed; edits made through the returned builder show up in this Builder and in
            // messages it builds later, and an unset field becomes present holding 0.
            onChanged();
            return getNumReviewsFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        public Int32ValueOrBuilder getNumReviewsOrBuilder() {
            // Returns a live view when a nested builder exists, else the stored or default
            // message, without creating a nested builder.
            if (numReviewsBuilder_ != null) {
                return numReviewsBuilder_.getMessageOrBuilder();
            } else {
                return numReviews_ == null ?
                        Int32Value.getDefaultInstance() : numReviews_;
            }
        }

        /**
         * <code>.google.protobuf.Int32Value numReviews = 21;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumReviewsFieldBuilder() {
            // Created lazily from the current value with this Builder as parent, so edits
            // propagate through onChanged; numReviews_ is then cleared so the nested builder holds
            // the only copy.
            if (numReviewsBuilder_ == null) {
                numReviewsBuilder_ = new SingleFieldBuilderV3<
                        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        getNumReviews(),
                        getParentForChildren(),
                        isClean());
                numReviews_ = null;
            }
            return numReviewsBuilder_;
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        public boolean hasRating() {
            // Present when either a stored rating or a nested builder exists.
            return ratingBuilder_ != null || rating_ != null;
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        public FloatValue getRating() {
            // With a nested builder, its current message is returned; otherwise the stored value,
            // or the default FloatValue when absent.
            if (ratingBuilder_ == null) {
                return rating_ == null ? FloatValue.getDefaultInstance() : rating_;
            } else {
                return ratingBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        public Builder setRating(
                FloatValue value) {
            // Without a nested builder the value is stored directly; with one, the value replaces
            // what the nested builder holds.
            if (ratingBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rating_ = value;
                onChanged();
            } else {
                ratingBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        public Builder setRating(
                FloatValue.Builder builderForValue) {
            // Builds the given builder now, so later changes to builderForValue do not reach this
            // field.
            if (ratingBuilder_ == null) {
                rating_ = builderForValue.build();
                onChanged();
            } else {
                ratingBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        public Builder mergeRating(FloatValue value) {
            // An existing rating is merged with value; a nonzero incoming float replaces it, and
            // 0.0 leaves the existing one, so 4.5 merged with 0.0 stays 4.5.
            if (ratingBuilder_ == null) {
                if (rating_ != null) {
                    rating_ =
                            FloatValue.newBuilder(rating_).mergeFrom(value).buildPartial();
                } else {
                    rating_ = value;
                }
                onChanged();
            } else {
                ratingBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        public Builder clearRating() {
            // Clears both the stored rating and any nested builder, so hasRating becomes false.
            if (ratingBuilder_ == null) {
                rating_ = null;
                onChanged();
            } else {
                rating_ = null;
                ratingBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        public FloatValue.Builder getRatingBuilder() {

            // Switches rating to nested-builder mode; an unset field becomes present holding 0.0
            // once this is called.
            onChanged();
            return getRatingFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        public FloatValueOrBuilder getRatingOrBuilder() {
            // Returns a live view when a nested builder exists, without creating one otherwise.
            if (ratingBuilder_ != null) {
                return ratingBuilder_.getMessageOrBuilder();
            } else {
                return rating_ == null ?
                        FloatValue.getDefaultInstance() : rating_;
            }
        }

        /**
         * <code>.google.protobuf.FloatValue rating = 22;</code>
         */
        private SingleFieldBuilderV3<
                FloatValue, FloatValue.Builder, FloatValueOrBuilder>
        getRatingFieldBuilder() {
            // Created lazily from the current rating with this Builder as parent; rating_ is
            // cleared so the nested builder holds the only copy.
            if (ratingBuilder_ == null) {
                ratingBuilder_ = new SingleFieldBuilderV3<
                        FloatValue, FloatValue.Builder, FloatValueOrBuilder>(
                        getRating(),
                        getParentForChildren(),
                        isClean());
                rating_ = null;
            }
            return ratingBuilder_;
        }

        /**
         * <code>int64 login_id = 23;</code>
         */
        public long getLoginId() {
            return loginId_;
        }

        /**
         * <code>int64 login_id = 23;</code>
         */
        public Builder setLoginId(long value) {

            // 0 is treated as unset: writeTo leaves it out and mergeFrom does not copy it.
            loginId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 login_id = 23;</code>
         */
        public Builder clearLoginId() {

            loginId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>int64 business_market_id = 24;</code>
         */
        public long getBusinessMarketId() {
            return businessMarketId_;
        }

        /**
         * <code>int64 business_market_id = 24;</code>
         */
        public Builder setBusinessMarketId(long value) {

            // 0 is treated as unset here as well, for tag 192.
            businessMarketId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 business_market_id = 24;</code>
         */
        public Builder clearBusinessMarketId() {

            businessMarketId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>string slug = 25;</code>
         */
        public String getSlug() {
            // Decodes and caches the String form of field 25 on first call.
            Object ref = slug_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                slug_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string slug = 25;</code>
         */
        public ByteString
        getSlugBytes() {
            Object ref = slug_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                slug_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string slug = 25;</code>
         */
        public Builder setSlug(
                String value) {
            // Rejects null; the text is stored as given, with no format check, under tag 202.
            if (value == null) {
                throw new NullPointerException();
            }

            slug_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string slug = 25;</code>
         */
        public Builder clearSlug() {

            slug_ = getDefaultInstance().getSlug();
            onChanged();
            return this;
        }

        /**
         * <code>string slug = 25;</code>
         */
        public Builder setSlugBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing, as for the other string fields.
            checkByteStringIsUtf8(value);

            slug_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_active = 26;</code>
         */
        public boolean getIsActive() {
            return isActive_;
        }

        /**
         * <code>bool is_active = 26;</code>
         */
        public Builder setIsActive(boolean value) {

            // false cannot be told apart from unset: writeTo leaves it out and mergeFrom does not
            // copy it, so merging cannot turn a true back to false.
            isActive_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_active = 26;</code>
         */
        public Builder clearIsActive() {

            // Resets to false, the same value the constructor and clear leave.
            isActive_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Final override that only narrows the return type to Builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Final override that only narrows the return type; the superclass merges the given
            // set into this builder's unknown fields.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.mobileconfig.Agent)
    }


}
