/*
 * Defines an agent record message with six fields (a 64-bit id wrapper, a name, a photo URL, an
 * email and two boolean wrappers) and converts it to and from the protobuf wire format. Every
 * static parseFrom and parseDelimitedFrom overload goes through PARSER, whose parsePartialFrom
 * runs the private stream constructor to fill fields tag by tag. writeTo and getSerializedSize
 * emit the same fields in field-number order, skipping unset wrappers and empty strings, and the
 * size is cached after the first computation. The nested Builder collects values, sometimes
 * through lazily created nested field builders, and buildPartial copies them into a new message.
 * String fields hold either a String or a ByteString, and the getters convert between them on
 * demand and cache the converted form back into the field.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Contains information about an agent
 * </pre>
 *
 * Protobuf type {@code redfin.search.protos.ProtoAgentInfo}
 */
public final class ProtoAgentInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.ProtoAgentInfo)
        ProtoAgentInfoOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ProtoAgentInfo.newBuilder() to construct.
    private ProtoAgentInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the starting state that every parse and the default instance rely on: the three string
     * fields start empty, and the three wrapper fields stay null, which the has-methods read as
     * "not set".
     */
    private ProtoAgentInfo() {
        agentName_ = "";
        agentPhotoUrl_ = "";
        agentEmail_ = "";
    }

    /**
     * Lets the protobuf base class create a blank instance without reflection on the private
     * constructor; the parameter only restricts who can call it.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new ProtoAgentInfo();
    }

    /**
     * Returns the fields that the parsing switch did not recognize; writeTo re-emits them after
     * the known fields, so they survive a parse and write round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads one message from the stream by looping over tags until end of input or an end-group
     * tag, filling the fields that match known tags and keeping all other tags in an unknown-field
     * set.
     */
    private ProtoAgentInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first, so any field absent from the input keeps its
        // empty-string or null default.
        this();
        // Rejects a null registry before reading any bytes, so a failed call never leaves a
        // half-read stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields with unrecognized tags while parsing; it is turned into this message's
        // unknown fields in the finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
    try {
        while (!done) {
            // Each tag is the field number shifted left three bits plus the wire type, and readTag
            // returns 0 at end of input, which ends the loop through the case for 0.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited message.
                case 10: {
                    Int64Value.Builder subBuilder = null;
                    // If field 1 appears more than once in the input, the later value is merged
                    // into the earlier one rather than replacing it, following protobuf rules for
                    // message fields.
                    if (agentId_ != null) {
                        subBuilder = agentId_.toBuilder();
                    }
                    agentId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(agentId_);
                        agentId_ = subBuilder.buildPartial();
                    }

                    break;
                }
                case 18: {
                    // Tag 18 is field 2; readStringRequireUtf8 fails the parse on bytes that are
                    // not valid UTF-8, and a repeated occurrence simply overwrites the earlier
                    // string.
                    String s = input.readStringRequireUtf8();

                    agentName_ = s;
                    break;
                }
                case 26: {
                    // Tag 26 is field 3, read and overwritten the same way as field 2.
                    String s = input.readStringRequireUtf8();

                    agentPhotoUrl_ = s;
                    break;
                }
                case 34: {
                    // Tag 34 is field 4, read and overwritten the same way as field 2.
                    String s = input.readStringRequireUtf8();

                    agentEmail_ = s;
                    break;
                }
                // Tag 42 is (5 << 3) | 2; a repeated occurrence is merged with the earlier
                // wrapper, as for field 1.
                case 42: {
                    BoolValue.Builder subBuilder = null;
                    if (isPartnerAgent_ != null) {
                        subBuilder = isPartnerAgent_.toBuilder();
                    }
                    isPartnerAgent_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(isPartnerAgent_);
                        isPartnerAgent_ = subBuilder.buildPartial();
                    }

                    break;
                }
                // Tag 50 is (6 << 3) | 2, merged on repetition in the same way as field 5.
                case 50: {
                    BoolValue.Builder subBuilder = null;
                    if (isRedfinAgent_ != null) {
                        subBuilder = isRedfinAgent_.toBuilder();
                    }
                    isRedfinAgent_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(isRedfinAgent_);
                        isRedfinAgent_ = subBuilder.buildPartial();
                    }

                    break;
                }
                // Any other tag is stored as an unknown field; parseUnknownField returns false
                // only for an end-group tag, which ends this message.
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
        // Attaches the partly filled message to the exception so a caller such as
        // Builder.mergeFrom can still recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
        // Converts an uninitialized-message error from a nested read into the same exception type,
        // with the partial message attached.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
        // Wraps any other I/O failure so every error leaves this constructor as an
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
    } finally {
        // Runs on success and on failure alike, so the unfinished message attached to an exception
        // also has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }
    }
    /**
     * The descriptor is held by UserFeedResults; the builder's descriptor methods return the same
     * object.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoAgentInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table lets reflective calls such as setField and getField reach this
        // class's getters and the Builder's setters; ensureFieldAccessorsInitialized binds the two
        // classes to it.
        return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoAgentInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoAgentInfo.class, ProtoAgentInfo.Builder.class);
    }

    /**
     * Field numbers used in the wire tags and in hashCode; for example, field 1 with wire type 2
     * gives tag 10.
     */
    public static final int AGENT_ID_FIELD_NUMBER = 1;
    /**
     * A null reference means field 1 is unset, which differs from a set wrapper that holds 0.
     */
    private Int64Value agentId_;
    /**
     * <pre>
     * Agent id
     * </pre>
     *
     * <code>.google.protobuf.Int64Value agent_id = 1;</code>
     * @return Whether the agentId field is set.
     */
    @Override
    public boolean hasAgentId() {
        // Presence depends only on the reference, so a wrapper holding 0 still counts as set.
        return agentId_ != null;
    }
    /**
     * <pre>
     * Agent id
     * </pre>
     *
     * <code>.google.protobuf.Int64Value agent_id = 1;</code>
     * @return The agentId.
     */
    @Override
    public Int64Value getAgentId() {
        // Never returns null; an unset field yields the wrapper's default instance, so callers
        // must use hasAgentId to tell unset apart from a value of 0.
        return agentId_ == null ? Int64Value.getDefaultInstance() : agentId_;
    }
    /**
     * <pre>
     * Agent id
     * </pre>
     *
     * <code>.google.protobuf.Int64Value agent_id = 1;</code>
     */
    @Override
    public Int64ValueOrBuilder getAgentIdOrBuilder() {
        return getAgentId();
    }

    public static final int AGENT_NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; volatile makes the form cached by one thread's getter
     * visible to reads on other threads.
     */
    private volatile Object agentName_;
    /**
     * <pre>
     * Agent name
     * </pre>
     *
     * <code>string agent_name = 2;</code>
     * @return The agentName.
     */
    @Override
    public String getAgentName() {
        // A ByteString left by parsing is decoded once and the String is stored back, so later
        // calls return the cached String without decoding again.
        Object ref = agentName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            agentName_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * Agent name
     * </pre>
     *
     * <code>string agent_name = 2;</code>
     * @return The bytes for agentName.
     */
    @Override
    public ByteString
    getAgentNameBytes() {
        // The reverse conversion: encodes a String to UTF-8 once and caches the ByteString, so
        // writeTo and computeStringSize can reuse the bytes.
        Object ref = agentName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            agentName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AGENT_PHOTO_URL_FIELD_NUMBER = 3;
    /**
     * Same String or ByteString storage and caching as the name field.
     */
    private volatile Object agentPhotoUrl_;
    /**
     * <pre>
     * Agent profile photo url
     * </pre>
     *
     * <code>string agent_photo_url = 3;</code>
     * @return The agentPhotoUrl.
     */
    @Override
    public String getAgentPhotoUrl() {
        // Decodes and caches exactly as getAgentName does.
        Object ref = agentPhotoUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            agentPhotoUrl_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * Agent profile photo url
     * </pre>
     *
     * <code>string agent_photo_url = 3;</code>
     * @return The bytes for agentPhotoUrl.
     */
    @Override
    public ByteString
    getAgentPhotoUrlBytes() {
        // Encodes and caches exactly as getAgentNameBytes does.
        Object ref = agentPhotoUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            agentPhotoUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AGENT_EMAIL_FIELD_NUMBER = 4;
    /**
     * Same String or ByteString storage and caching as the name field.
     */
    private volatile Object agentEmail_;
    /**
     * <pre>
     * Agent email
     * </pre>
     *
     * <code>string agent_email = 4;</code>
     * @return The agentEmail.
     */
    @Override
    public String getAgentEmail() {
        // Decodes and caches exactly as getAgentName does.
        Object ref = agentEmail_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            agentEmail_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * Agent email
     * </pre>
     *
     * <code>string agent_email = 4;</code>
     * @return The bytes for agentEmail.
     */
    @Override
    public ByteString
    getAgentEmailBytes() {
        // Encodes and caches exactly as getAgentNameBytes does.
        Object ref = agentEmail_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            agentEmail_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IS_PARTNER_AGENT_FIELD_NUMBER = 5;
    /**
     * Null means field 5 is unset; a set BoolValue holding false is a distinct state, which the
     * wrapper type exists to express.
     */
    private BoolValue isPartnerAgent_;
    /**
     * <pre>
     * Boolean value of whether agent is partner
     * </pre>
     *
     * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
     * @return Whether the isPartnerAgent field is set.
     */
    @Override
    public boolean hasIsPartnerAgent() {
        return isPartnerAgent_ != null;
    }
    /**
     * <pre>
     * Boolean value of whether agent is partner
     * </pre>
     *
     * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
     * @return The isPartnerAgent.
     */
    @Override
    public BoolValue getIsPartnerAgent() {
        // Never returns null; an unset field yields the default BoolValue, whose value is false,
        // so only hasIsPartnerAgent separates unset from false.
        return isPartnerAgent_ == null ? BoolValue.getDefaultInstance() : isPartnerAgent_;
    }
    /**
     * <pre>
     * Boolean value of whether agent is partner
     * </pre>
     *
     * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
     */
    @Override
    public BoolValueOrBuilder getIsPartnerAgentOrBuilder() {
        return getIsPartnerAgent();
    }

    public static final int IS_REDFIN_AGENT_FIELD_NUMBER = 6;
    /**
     * Null means field 6 is unset, following the same rules as field 5.
     */
    private BoolValue isRedfinAgent_;
    /**
     * <pre>
     * Boolean value of whether agent is redfin agent
     * </pre>
     *
     * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
     * @return Whether the isRedfinAgent field is set.
     */
    @Override
    public boolean hasIsRedfinAgent() {
        return isRedfinAgent_ != null;
    }
    /**
     * <pre>
     * Boolean value of whether agent is redfin agent
     * </pre>
     *
     * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
     * @return The isRedfinAgent.
     */
    @Override
    public BoolValue getIsRedfinAgent() {
        // Never returns null; check hasIsRedfinAgent to tell unset from false.
        return isRedfinAgent_ == null ? BoolValue.getDefaultInstance() : isRedfinAgent_;
    }
    /**
     * <pre>
     * Boolean value of whether agent is redfin agent
     * </pre>
     *
     * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
     */
    @Override
    public BoolValueOrBuilder getIsRedfinAgentOrBuilder() {
        return getIsRedfinAgent();
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the first call stores 1 and returns true without checking
        // anything.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order, then the unknown fields;
     * getSerializedSize must count exactly the same fields, or length prefixes written by callers
     * will be wrong.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes a wrapper whenever it is set, even if its value is 0 or false, so presence
        // survives the round trip.
        if (agentId_ != null) {
            output.writeMessage(1, getAgentId());
        }
        // isStringEmpty accepts either stored form; an empty string is not written at all, so a
        // parser gets back the same empty default.
        if (!isStringEmpty(agentName_)) {
            GeneratedMessageV3.writeString(output, 2, agentName_);
        }
        if (!isStringEmpty(agentPhotoUrl_)) {
            GeneratedMessageV3.writeString(output, 3, agentPhotoUrl_);
        }
        if (!isStringEmpty(agentEmail_)) {
            GeneratedMessageV3.writeString(output, 4, agentEmail_);
        }
        if (isPartnerAgent_ != null) {
            output.writeMessage(5, getIsPartnerAgent());
        }
        if (isRedfinAgent_ != null) {
            output.writeMessage(6, getIsRedfinAgent());
        }
        // Unknown fields kept from parsing are written last, after the known fields.
        unknownFields.writeTo(output);
    }

    /**
     * Computes the encoded byte count with the same conditions as writeTo and caches it in
     * memoizedSize.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 marks the size as not yet computed; any other value is returned straight from the
        // cache.
        if (size != -1) return size;

        size = 0;
        if (agentId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getAgentId());
        }
        if (!isStringEmpty(agentName_)) {
            size += GeneratedMessageV3.computeStringSize(2, agentName_);
        }
        if (!isStringEmpty(agentPhotoUrl_)) {
            size += GeneratedMessageV3.computeStringSize(3, agentPhotoUrl_);
        }
        if (!isStringEmpty(agentEmail_)) {
            size += GeneratedMessageV3.computeStringSize(4, agentEmail_);
        }
        if (isPartnerAgent_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getIsPartnerAgent());
        }
        if (isRedfinAgent_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getIsRedfinAgent());
        }
        // Unknown fields are included so the total matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field. Wrapper fields must match in presence before their values are
     * compared, while strings are compared as decoded text, so a value held as a ByteString in one
     * message still equals the same value held as a String in the other.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A different message type is handed to the base class comparison instead of returning
        // false directly.
        if (!(obj instanceof ProtoAgentInfo)) {
            return super.equals(obj);
        }
        ProtoAgentInfo other = (ProtoAgentInfo) obj;

        // Unset and set-to-zero differ here: a message without an agent id does not equal one
        // whose id wrapper holds 0.
        if (hasAgentId() != other.hasAgentId()) return false;
        if (hasAgentId()) {
            if (!getAgentId()
                    .equals(other.getAgentId())) return false;
        }
        // Empty and never-set strings look the same after parsing, so comparing content alone is
        // enough.
        if (!getAgentName()
                .equals(other.getAgentName())) return false;
        if (!getAgentPhotoUrl()
                .equals(other.getAgentPhotoUrl())) return false;
        if (!getAgentEmail()
                .equals(other.getAgentEmail())) return false;
        if (hasIsPartnerAgent() != other.hasIsPartnerAgent()) return false;
        if (hasIsPartnerAgent()) {
            if (!getIsPartnerAgent()
                    .equals(other.getIsPartnerAgent())) return false;
        }
        if (hasIsRedfinAgent() != other.hasIsRedfinAgent()) return false;
        if (hasIsRedfinAgent()) {
            if (!getIsRedfinAgent()
                    .equals(other.getIsRedfinAgent())) return false;
        }
        // Unknown fields count too, so two messages parsed from inputs with different extra tags
        // are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes the descriptor, each set or always-present field and the unknown fields into one hash,
     * and caches it in memoizedHashCode.
     */
    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that really works out to 0 is recomputed on every
        // call, though the value stays the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starting from 41, the descriptor step gives 19 * 41 = 779 plus the descriptor's hash;
        // each field then adds 37 times the running value plus its field number, then 53 times
        // that plus the field's own hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Wrapper fields are mixed in only when set, which keeps hashCode in line with equals
        // treating unset and zero as different.
        if (hasAgentId()) {
            hash = (37 * hash) + AGENT_ID_FIELD_NUMBER;
            hash = (53 * hash) + getAgentId().hashCode();
        }
        // String fields are always mixed in, empty or not, since equals compares them by content
        // alone.
        hash = (37 * hash) + AGENT_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getAgentName().hashCode();
        hash = (37 * hash) + AGENT_PHOTO_URL_FIELD_NUMBER;
        hash = (53 * hash) + getAgentPhotoUrl().hashCode();
        hash = (37 * hash) + AGENT_EMAIL_FIELD_NUMBER;
        hash = (53 * hash) + getAgentEmail().hashCode();
        if (hasIsPartnerAgent()) {
            hash = (37 * hash) + IS_PARTNER_AGENT_FIELD_NUMBER;
            hash = (53 * hash) + getIsPartnerAgent().hashCode();
        }
        if (hasIsRedfinAgent()) {
            hash = (37 * hash) + IS_REDFIN_AGENT_FIELD_NUMBER;
            hash = (53 * hash) + getIsRedfinAgent().hashCode();
        }
        // Unknown fields are mixed in last, matching their role in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-based overloads pass straight to PARSER, which runs the stream constructor and then
     * checks isInitialized; parse failures surface as InvalidProtocolBufferException.
     */
    public static ProtoAgentInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProtoAgentInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtoAgentInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProtoAgentInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtoAgentInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProtoAgentInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream-based overloads go through parseWithIOException, which lets a real I/O failure of the
     * stream surface as an IOException instead of a protobuf parse error.
     */
    public static ProtoAgentInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ProtoAgentInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static ProtoAgentInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ProtoAgentInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an already wrapped coded stream, with the same I/O error handling as the
     * InputStream overload.
     */
    public static ProtoAgentInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ProtoAgentInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the short path and returns an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype in, so only set wrappers and non-empty strings of the
     * prototype are carried over.
     */
    public static Builder newBuilder(ProtoAgentInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * For the default instance there is nothing to copy; otherwise the new Builder is filled
     * through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as a nested field of another builder; the parent is told of
     * changes so it can mark itself changed.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * Contains information about an agent
     * </pre>
     *
     * Protobuf type {@code redfin.search.protos.ProtoAgentInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.ProtoAgentInfo)
            ProtoAgentInfoOrBuilder {
        /**
         * Returns the same descriptor as the message class, so reflective access on the builder
         * and on built messages agrees.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoAgentInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoAgentInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ProtoAgentInfo.class, Builder.class);
        }

        // Construct using redfin.search.protos.ProtoAgentInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent so onChanged calls in this builder reach an enclosing builder.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets every field to the state of a new Builder. For wrapper fields the nested field
         * builder is dropped too, so the next nested access starts from the default value and not
         * from stale data.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (agentIdBuilder_ == null) {
                agentId_ = null;
            } else {
                agentId_ = null;
                agentIdBuilder_ = null;
            }
            // Strings go back to empty, the same default that the parser and the message
            // constructor use.
            agentName_ = "";

            agentPhotoUrl_ = "";

            agentEmail_ = "";

            if (isPartnerAgentBuilder_ == null) {
                isPartnerAgent_ = null;
            } else {
                isPartnerAgent_ = null;
                isPartnerAgentBuilder_ = null;
            }
            if (isRedfinAgentBuilder_ == null) {
                isRedfinAgent_ = null;
            } else {
                isRedfinAgent_ = null;
                isRedfinAgentBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoAgentInfo_descriptor;
        }

        @Override
        public ProtoAgentInfo getDefaultInstanceForType() {
            return ProtoAgentInfo.getDefaultInstance();
        }

        /**
         * isInitialized on the built message has no required fields to check and returns true, so
         * build never throws here and gives the same result as buildPartial.
         */
        @Override
        public ProtoAgentInfo build() {
            ProtoAgentInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the current values into a new message. A wrapper field comes from its nested
         * field builder when one exists, and from the plain field otherwise, because once a field
         * builder is created it holds the only copy of the value.
         */
        @Override
        public ProtoAgentInfo buildPartial() {
            ProtoAgentInfo result = new ProtoAgentInfo(this);
            if (agentIdBuilder_ == null) {
                result.agentId_ = agentId_;
            } else {
                result.agentId_ = agentIdBuilder_.build();
            }
            // Strings are handed over in whichever form they hold, String or ByteString; the
            // message's getters convert them later if needed.
            result.agentName_ = agentName_;
            result.agentPhotoUrl_ = agentPhotoUrl_;
            result.agentEmail_ = agentEmail_;
            if (isPartnerAgentBuilder_ == null) {
                result.isPartnerAgent_ = isPartnerAgent_;
            } else {
                result.isPartnerAgent_ = isPartnerAgentBuilder_.build();
            }
            if (isRedfinAgentBuilder_ == null) {
                result.isRedfinAgent_ = isRedfinAgent_;
            } else {
                result.isRedfinAgent_ = isRedfinAgentBuilder_.build();
            }
            // Tells the base class the builder's state has been handed out, so later changes are
            // reported to a parent again.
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
        /**
         * A message of this same type takes the typed field-by-field merge; any other message goes
         * through the base class's reflective merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ProtoAgentInfo) {
                return mergeFrom((ProtoAgentInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges another message into this builder: wrapper fields that are set in other are
         * merged, strings that are non-empty in other overwrite, and unknown fields are appended.
         */
        public Builder mergeFrom(ProtoAgentInfo other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == ProtoAgentInfo.getDefaultInstance()) return this;
            // Merging wrappers follows protobuf rules for message fields, so an incoming id
            // wrapper holding 0 leaves an existing id of 7 at 7, yet the field counts as set
            // afterwards.
            if (other.hasAgentId()) {
                mergeAgentId(other.getAgentId());
            }
            // An empty incoming string never clears an existing one: merging "" into "A" leaves
            // "A", while merging "B" gives "B". The raw stored object is copied without
            // conversion.
            if (!other.getAgentName().isEmpty()) {
                agentName_ = other.agentName_;
                onChanged();
            }
            if (!other.getAgentPhotoUrl().isEmpty()) {
                agentPhotoUrl_ = other.agentPhotoUrl_;
                onChanged();
            }
            if (!other.getAgentEmail().isEmpty()) {
                agentEmail_ = other.agentEmail_;
                onChanged();
            }
            if (other.hasIsPartnerAgent()) {
                mergeIsPartnerAgent(other.getIsPartnerAgent());
            }
            if (other.hasIsRedfinAgent()) {
                mergeIsRedfinAgent(other.getIsRedfinAgent());
            }
            // Unknown fields from other are added to this builder's unknown fields rather than
            // replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a message from the stream and merges it into this builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ProtoAgentInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, whatever was read before the failure is kept, and the finally
                // block merges it before the exception continues to the caller.
                parsedMessage = (ProtoAgentInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying I/O error if the parse error wraps
                // one, otherwise the parse error itself.
                throw e.unwrapIOException();
            } finally {
                // Runs on both paths, so a partial parse still updates the builder before the
                // exception propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Field 1 lives in agentId_ until a nested field builder is requested; from then on
         * agentIdBuilder_ holds the value and agentId_ stays null until clear or clearAgentId.
         */
        private Int64Value agentId_;
        private SingleFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder> agentIdBuilder_;
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         * @return Whether the agentId field is set.
         */
        public boolean hasAgentId() {
            // Set if either holder is non-null; creating the nested field builder alone makes the
            // field count as set, even before anything is written to it.
            return agentIdBuilder_ != null || agentId_ != null;
        }
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         * @return The agentId.
         */
        public Int64Value getAgentId() {
            // Reads from the nested field builder when one exists, since the plain field is null
            // in that state.
            if (agentIdBuilder_ == null) {
                return agentId_ == null ? Int64Value.getDefaultInstance() : agentId_;
            } else {
                return agentIdBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         */
        public Builder setAgentId(Int64Value value) {
            // Without a field builder a null argument throws here; with one, the value is passed
            // to the field builder instead.
            if (agentIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                agentId_ = value;
                onChanged();
            } else {
                agentIdBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         */
        public Builder setAgentId(
                Int64Value.Builder builderForValue) {
            // The builder argument is built right away, so later changes to it do not reach this
            // field.
            if (agentIdBuilder_ == null) {
                agentId_ = builderForValue.build();
                onChanged();
            } else {
                agentIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         */
        public Builder mergeAgentId(Int64Value value) {
            // Without an existing value the argument is stored as is; otherwise the two wrappers
            // are merged, so merging a wrapper holding 0 into an existing 7 keeps 7.
            if (agentIdBuilder_ == null) {
                if (agentId_ != null) {
                    agentId_ =
                            Int64Value.newBuilder(agentId_).mergeFrom(value).buildPartial();
                } else {
                    agentId_ = value;
                }
                onChanged();
            } else {
                agentIdBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         */
        public Builder clearAgentId() {
            // Unsets field 1; dropping the field builder too means hasAgentId turns false in both
            // storage states.
            if (agentIdBuilder_ == null) {
                agentId_ = null;
                onChanged();
            } else {
                agentId_ = null;
                agentIdBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         */
        public Int64Value.Builder getAgentIdBuilder() {

            // Switches the field to field-builder storage and returns a nested builder, whose
            // edits show up in this builder's getAgentId and buildPartial; calling it marks the
            // field set.
            onChanged();
            return getAgentIdFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         */
        public Int64ValueOrBuilder getAgentIdOrBuilder() {
            // Returns the live nested builder when one exists, so callers see edits in progress
            // without building.
            if (agentIdBuilder_ != null) {
                return agentIdBuilder_.getMessageOrBuilder();
            } else {
                return agentId_ == null ?
                        Int64Value.getDefaultInstance() : agentId_;
            }
        }
        /**
         * <pre>
         * Agent id
         * </pre>
         *
         * <code>.google.protobuf.Int64Value agent_id = 1;</code>
         */
        private SingleFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getAgentIdFieldBuilder() {
            // Creates the field builder lazily, seeding it with the current value (or the default)
            // and linking it to this builder so nested edits mark it changed.
            if (agentIdBuilder_ == null) {
                agentIdBuilder_ = new SingleFieldBuilderV3<
                        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                        getAgentId(),
                        getParentForChildren(),
                        isClean());
                // The plain field is cleared because the field builder now holds the only copy;
                // other methods choose a source by which holder is non-null.
                agentId_ = null;
            }
            return agentIdBuilder_;
        }

        /**
         * Holds a String or a ByteString, like the message field; starts empty.
         */
        private Object agentName_ = "";
        /**
         * <pre>
         * Agent name
         * </pre>
         *
         * <code>string agent_name = 2;</code>
         * @return The agentName.
         */
        public String getAgentName() {
            // A ByteString from setAgentNameBytes or a merge is decoded once and cached back as a
            // String.
            Object ref = agentName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                agentName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * Agent name
         * </pre>
         *
         * <code>string agent_name = 2;</code>
         * @return The bytes for agentName.
         */
        public ByteString
        getAgentNameBytes() {
            Object ref = agentName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                agentName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * Agent name
         * </pre>
         *
         * <code>string agent_name = 2;</code>
         * @param value The agentName to set.
         * @return This builder for chaining.
         */
        public Builder setAgentName(
                String value) {
            // Null is rejected; use clearAgentName to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            agentName_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Agent name
         * </pre>
         *
         * <code>string agent_name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAgentName() {

            // Resets to the default instance's value, the empty string set by the message's no-arg
            // constructor.
            agentName_ = getDefaultInstance().getAgentName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Agent name
         * </pre>
         *
         * <code>string agent_name = 2;</code>
         * @param value The bytes for agentName to set.
         * @return This builder for chaining.
         */
        public Builder setAgentNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so the message's getters can later decode
            // the stored ByteString into a String.
            checkByteStringIsUtf8(value);

            agentName_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 3, stored and converted like the name field.
         */
        private Object agentPhotoUrl_ = "";
        /**
         * <pre>
         * Agent profile photo url
         * </pre>
         *
         * <code>string agent_photo_url = 3;</code>
         * @return The agentPhotoUrl.
         */
        public String getAgentPhotoUrl() {
            Object ref = agentPhotoUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                agentPhotoUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * Agent profile photo url
         * </pre>
         *
         * <code>string agent_photo_url = 3;</code>
         * @return The bytes for agentPhotoUrl.
         */
        public ByteString
        getAgentPhotoUrlBytes() {
            Object ref = agentPhotoUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                agentPhotoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * Agent profile photo url
         * </pre>
         *
         * <code>string agent_photo_url = 3;</code>
         * @param value The agentPhotoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAgentPhotoUrl(
                String value) {
            // Null is rejected; clearAgentPhotoUrl resets to empty.
            if (value == null) {
                throw new NullPointerException();
            }

            agentPhotoUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Agent profile photo url
         * </pre>
         *
         * <code>string agent_photo_url = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearAgentPhotoUrl() {

            // Resets to the default instance's empty value.
            agentPhotoUrl_ = getDefaultInstance().getAgentPhotoUrl();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Agent profile photo url
         * </pre>
         *
         * <code>string agent_photo_url = 3;</code>
         * @param value The bytes for agentPhotoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setAgentPhotoUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            agentPhotoUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 4, stored and converted like the name field.
         */
        private Object agentEmail_ = "";
        /**
         * <pre>
         * Agent email
         * </pre>
         *
         * <code>string agent_email = 4;</code>
         * @return The agentEmail.
         */
        public String getAgentEmail() {
            Object ref = agentEmail_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                agentEmail_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * Agent email
         * </pre>
         *
         * <code>string agent_email = 4;</code>
         * @return The bytes for agentEmail.
         */
        public ByteString
        getAgentEmailBytes() {
            Object ref = agentEmail_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                agentEmail_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * Agent email
         * </pre>
         *
         * <code>string agent_email = 4;</code>
         * @param value The agentEmail to set.
         * @return This builder for chaining.
         */
        public Builder setAgentEmail(
                String value) {
            // Null is rejected; clearAgentEmail resets to empty.
            if (value == null) {
                throw new NullPointerException();
            }

            agentEmail_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Agent email
         * </pre>
         *
         * <code>string agent_email = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearAgentEmail() {

            // Resets to the default instance's empty value.
            agentEmail_ = getDefaultInstance().getAgentEmail();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Agent email
         * </pre>
         *
         * <code>string agent_email = 4;</code>
         * @param value The bytes for agentEmail to set.
         * @return This builder for chaining.
         */
        public Builder setAgentEmailBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            agentEmail_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 5 follows the same two-holder scheme as field 1: the plain value until a nested
         * field builder is requested, then only the field builder.
         */
        private BoolValue isPartnerAgent_;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isPartnerAgentBuilder_;
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         * @return Whether the isPartnerAgent field is set.
         */
        public boolean hasIsPartnerAgent() {
            // Set if either holder is non-null, so a field holding false still counts as set.
            return isPartnerAgentBuilder_ != null || isPartnerAgent_ != null;
        }
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         * @return The isPartnerAgent.
         */
        public BoolValue getIsPartnerAgent() {
            // Reads from the field builder when present, because the plain field is null in that
            // state.
            if (isPartnerAgentBuilder_ == null) {
                return isPartnerAgent_ == null ? BoolValue.getDefaultInstance() : isPartnerAgent_;
            } else {
                return isPartnerAgentBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         */
        public Builder setIsPartnerAgent(BoolValue value) {
            // Without a field builder a null argument throws here; with one, the value goes to the
            // field builder.
            if (isPartnerAgentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isPartnerAgent_ = value;
                onChanged();
            } else {
                isPartnerAgentBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         */
        public Builder setIsPartnerAgent(
                BoolValue.Builder builderForValue) {
            // The given builder is built immediately, so later edits to it are not seen.
            if (isPartnerAgentBuilder_ == null) {
                isPartnerAgent_ = builderForValue.build();
                onChanged();
            } else {
                isPartnerAgentBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         */
        public Builder mergeIsPartnerAgent(BoolValue value) {
            // Merging a wrapper follows protobuf rules, so merging false into an existing true
            // leaves true, because a false value is not copied; an unset field just takes the
            // argument.
            if (isPartnerAgentBuilder_ == null) {
                if (isPartnerAgent_ != null) {
                    isPartnerAgent_ =
                            BoolValue.newBuilder(isPartnerAgent_).mergeFrom(value).buildPartial();
                } else {
                    isPartnerAgent_ = value;
                }
                onChanged();
            } else {
                isPartnerAgentBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         */
        public Builder clearIsPartnerAgent() {
            // Unsets field 5 in both storage states.
            if (isPartnerAgentBuilder_ == null) {
                isPartnerAgent_ = null;
                onChanged();
            } else {
                isPartnerAgent_ = null;
                isPartnerAgentBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         */
        public BoolValue.Builder getIsPartnerAgentBuilder() {

            // Moves the field to field-builder storage and returns the nested builder; the field
            // counts as set from then on.
            onChanged();
            return getIsPartnerAgentFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         */
        public BoolValueOrBuilder getIsPartnerAgentOrBuilder() {
            // Returns the live nested builder if present, otherwise the stored value or the
            // default.
            if (isPartnerAgentBuilder_ != null) {
                return isPartnerAgentBuilder_.getMessageOrBuilder();
            } else {
                return isPartnerAgent_ == null ?
                        BoolValue.getDefaultInstance() : isPartnerAgent_;
            }
        }
        /**
         * <pre>
         * Boolean value of whether agent is partner
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
         */
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsPartnerAgentFieldBuilder() {
            // Lazily creates the field builder seeded with the current value, then clears the
            // plain field so there is only one source.
            if (isPartnerAgentBuilder_ == null) {
                isPartnerAgentBuilder_ = new SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsPartnerAgent(),
                        getParentForChildren(),
                        isClean());
                isPartnerAgent_ = null;
            }
            return isPartnerAgentBuilder_;
        }

        /**
         * Field 6 follows the same two-holder scheme as fields 1 and 5.
         */
        private BoolValue isRedfinAgent_;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isRedfinAgentBuilder_;
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         * @return Whether the isRedfinAgent field is set.
         */
        public boolean hasIsRedfinAgent() {
            // Set if either holder is non-null, so false still counts as set.
            return isRedfinAgentBuilder_ != null || isRedfinAgent_ != null;
        }
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         * @return The isRedfinAgent.
         */
        public BoolValue getIsRedfinAgent() {
            // Reads from the field builder when present, otherwise the stored value or the
            // default.
            if (isRedfinAgentBuilder_ == null) {
                return isRedfinAgent_ == null ? BoolValue.getDefaultInstance() : isRedfinAgent_;
            } else {
                return isRedfinAgentBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         */
        public Builder setIsRedfinAgent(BoolValue value) {
            // Without a field builder a null argument throws here; with one, the value goes to the
            // field builder.
            if (isRedfinAgentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isRedfinAgent_ = value;
                onChanged();
            } else {
                isRedfinAgentBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         */
        public Builder setIsRedfinAgent(
                BoolValue.Builder builderForValue) {
            // The given builder is built immediately, so later edits to it are not seen.
            if (isRedfinAgentBuilder_ == null) {
                isRedfinAgent_ = builderForValue.build();
                onChanged();
            } else {
                isRedfinAgentBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         */
        public Builder mergeIsRedfinAgent(BoolValue value) {
            // Merging false into an existing true keeps true, as for field 5.
            if (isRedfinAgentBuilder_ == null) {
                if (isRedfinAgent_ != null) {
                    isRedfinAgent_ =
                            BoolValue.newBuilder(isRedfinAgent_).mergeFrom(value).buildPartial();
                } else {
                    isRedfinAgent_ = value;
                }
                onChanged();
            } else {
                isRedfinAgentBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         */
        public Builder clearIsRedfinAgent() {
            // Unsets field 6 in both storage states.
            if (isRedfinAgentBuilder_ == null) {
                isRedfinAgent_ = null;
                onChanged();
            } else {
                isRedfinAgent_ = null;
                isRedfinAgentBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         */
        public BoolValue.Builder getIsRedfinAgentBuilder() {

            // Moves the field to field-builder storage and returns the nested builder; the field
            // counts as set from then on.
            onChanged();
            return getIsRedfinAgentFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         */
        public BoolValueOrBuilder getIsRedfinAgentOrBuilder() {
            // Returns the live nested builder if present, otherwise the stored value or the
            // default.
            if (isRedfinAgentBuilder_ != null) {
                return isRedfinAgentBuilder_.getMessageOrBuilder();
            } else {
                return isRedfinAgent_ == null ?
                        BoolValue.getDefaultInstance() : isRedfinAgent_;
            }
        }
        /**
         * <pre>
         * Boolean value of whether agent is redfin agent
         * </pre>
         *
         * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
         */
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsRedfinAgentFieldBuilder() {
            // Lazily creates the field builder from the current value and clears the plain field
            // so there is only one source.
            if (isRedfinAgentBuilder_ == null) {
                isRedfinAgentBuilder_ = new SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsRedfinAgent(),
                        getParentForChildren(),
                        isClean());
                isRedfinAgent_ = null;
            }
            return isRedfinAgentBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields as a whole, unlike the typed merge, which
            // appends.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds the given unknown fields to those already held; the typed mergeFrom uses this
            // to carry over other's unknown fields.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.ProtoAgentInfo)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.ProtoAgentInfo)
    private static final ProtoAgentInfo DEFAULT_INSTANCE;
    static {
        // Built with the no-arg constructor, so it has empty strings and unset wrappers; toBuilder
        // and the typed mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new ProtoAgentInfo();
    }

    public static ProtoAgentInfo getDefaultInstance() {
        // Returns the single shared default message, whose fields are all unset or empty.
        return DEFAULT_INSTANCE;
    }

    /**
     * Every static parse method and Builder.mergeFrom read through this parser; the AbstractParser
     * base provides the byte, buffer and stream entry points and calls parsePartialFrom.
     */
    private static final Parser<ProtoAgentInfo>
            PARSER = new AbstractParser<ProtoAgentInfo>() {
        @Override
        public ProtoAgentInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Delegates to the private stream constructor, which throws with the partial message
            // attached when the input is malformed.
            return new ProtoAgentInfo(input, extensionRegistry);
        }
    };

    public static Parser<ProtoAgentInfo> parser() {
        // Exposes the same parser instance that the static parse methods use.
        return PARSER;
    }

    @Override
    public Parser<ProtoAgentInfo> getParserForType() {
        // Returns the shared parser, so reading through the instance method gives the same result
        // as the static methods.
        return PARSER;
    }

    @Override
    public ProtoAgentInfo getDefaultInstanceForType() {
        // Returns the shared default message, the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
