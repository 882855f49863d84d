/*
 * Holds an immutable record of a text note, a last-modified timestamp, a display-level enum number
 * and a nested agent-info message, and converts it to and from the protobuf binary wire format.
 * Data comes in through the stream constructor, which PARSER and every static parseFrom method
 * reach, or through the nested Builder, whose buildPartial copies its fields into a new instance;
 * toBuilder and newBuilder copy the other way. writeTo and getSerializedSize skip fields left at
 * their default and then append any unknown fields kept from parsing. Both classes store the note
 * as either a String or its UTF-8 bytes and convert between them lazily. The Builder holds each
 * nested message either in a plain field or in a SingleFieldBuilderV3, and once the field builder
 * exists the plain field stays null.
 */
package redfin.search.protos;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Instances are not changed after construction or buildPartial, which lets the serialized size,
 * hash code and initialization state be cached in memo fields.
 */
public final class ProtoTourInsightMetadata
        extends GeneratedMessageV3 implements
        ProtoTourInsightMetadataOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ProtoTourInsightMetadata.newBuilder() to construct.
    private ProtoTourInsightMetadata(GeneratedMessageV3.Builder<?> builder) {
        // Only wires the base class to the builder; buildPartial assigns every field right after
        // this call.
        super(builder);
    }

    /**
     * Sets proto3 defaults (empty note, display level 0, both nested messages unset as null);
     * DEFAULT_INSTANCE and the parsing constructor start from this state.
     */
    private ProtoTourInsightMetadata() {
        this.note_ = "";
        this.displayLevel_ = 0;
    }

    /**
     * Called by the protobuf runtime when it needs a fresh empty instance through reflection; the
     * parameter only restricts who can call it.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ProtoTourInsightMetadata();
    }

    /**
     * Returns the fields whose tags the parser did not recognize; writeTo, getSerializedSize,
     * equals and hashCode all include them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until end of input or an end-group tag and fills the fields directly;
     * PARSER.parsePartialFrom is the only caller.
     */
    private ProtoTourInsightMetadata(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first, so any field absent from the stream keeps its default
        // value.
        this();
        // Dereferences the registry so a null registry fails with NullPointerException before any
        // byte is read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
            // A tag packs (field number << 3) | wire type, and readTag returns 0 at end of input,
            // which the case 0 branch turns into loop exit.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type.
                case 10: {
                    // Rejects bytes that are not valid UTF-8 by throwing
                    // InvalidProtocolBufferException, so note_ always holds a decoded String after
                    // parsing.
                    this.note_ = input.readStringRequireUtf8();
                    break;
                }
                // Tag 18 is (2 << 3) | 2: field 2, a length-delimited embedded message.
                case 18: {
                    com.google.protobuf.Timestamp.Builder subBuilder = null;
                    // If field 2 already appeared earlier in the stream, the new occurrence is
                    // merged into the previous one rather than replacing it, as the wire format
                    // requires for repeated singular message fields.
                    if (this.lastModified_ != null) {
                        subBuilder = this.lastModified_.toBuilder();
                    }
                    this.lastModified_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(this.lastModified_);
                        this.lastModified_ = subBuilder.buildPartial();
                    }

                    break;
                }
                // Tag 24 is (3 << 3) | 0: field 3 encoded as a varint.
                case 24: {
                    int rawValue = input.readEnum();

                    // Stores the raw number without checking it against DisplayLevel, so a number
                    // with no constant survives a parse and re-serialization; getDisplayLevel
                    // reports it as UNRECOGNIZED.
                    this.displayLevel_ = rawValue;
                    break;
                }
                // Tag 34 is (4 << 3) | 2: field 4, merged with an earlier occurrence exactly like
                // field 2.
                case 34: {
                    ProtoAgentInfo.Builder subBuilder = null;
                    if (this.agentInfo_ != null) {
                        subBuilder = this.agentInfo_.toBuilder();
                    }
                    this.agentInfo_ = input.readMessage(ProtoAgentInfo.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(this.agentInfo_);
                        this.agentInfo_ = subBuilder.buildPartial();
                    }

                    break;
                }
                // Any other tag, including a known field number arriving with an unexpected wire
                // type, is kept in unknownFields; parseUnknownField returns false on an end-group
                // tag, which ends this message.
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
        // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
        // Turns a nested message's missing-field error into the same
        // InvalidProtocolBufferException type the callers expect, again with the partial message
        // attached.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
        // Any other I/O failure is wrapped so the constructor only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
        // Runs on both success and failure, so even an unfinished message carries the unknown
        // fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }
}

/**
 * Returns the message schema held by UserFeedResults; reflection-based operations such as setField
 * and the accessor table resolve fields through it.
 */
public static final Descriptors.Descriptor
getDescriptor() {
        return UserFeedResults.internal_static_redfin_search_protos_ProtoTourInsightMetadata_descriptor;
        }

/**
 * Lazily binds the reflection accessor table to this class and its Builder; the ensure call makes
 * repeated calls cheap.
 */
@Override
protected FieldAccessorTable
internalGetFieldAccessorTable() {
        return UserFeedResults.internal_static_redfin_search_protos_ProtoTourInsightMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
                ProtoTourInsightMetadata.class, ProtoTourInsightMetadata.Builder.class);
        }

/**
 * Field numbers match the tags decoded in the parsing constructor and the numbers passed to
 * writeTo.
 */
public static final int NOTE_FIELD_NUMBER = 1;
/**
 * Holds either a String or a ByteString; the getters swap one form for the other and cache the
 * result, and volatile makes that swap visible to other threads reading the same message.
 */
private volatile Object note_;

/**
 * <code>string note = 1;</code>
 *
 * @return The note.
 */
@Override
public String getNote() {
        // Decodes the UTF-8 bytes only on first access after they were stored as bytes, then
        // caches the String so later calls return it directly.
        Object ref = note_;
        if (ref instanceof String) {
                return (String) ref;
        } else {
        com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        note_ = s;
        return s;
        }
        }

/**
 * <code>string note = 1;</code>
 *
 * @return The bytes for note.
 */
@Override
public com.google.protobuf.ByteString
        getNoteBytes() {
        // The reverse of getNote: encodes a String once and caches the bytes, which writeTo and
        // getSerializedSize can then use without re-encoding.
        Object ref = note_;
        if (ref instanceof String) {
        com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
        note_ = b;
        return b;
        } else {
        return (com.google.protobuf.ByteString) ref;
        }
        }

public static final int LAST_MODIFIED_FIELD_NUMBER = 2;
/**
 * null means field 2 was never set, which is how hasLastModified tells an unset timestamp from a
 * zero one.
 */
private com.google.protobuf.Timestamp lastModified_;

/**
 * <code>.google.protobuf.Timestamp last_modified = 2;</code>
 *
 * @return Whether the lastModified field is set.
 */
@Override
public boolean hasLastModified() {
        return lastModified_ != null;
        }

/**
 * <code>.google.protobuf.Timestamp last_modified = 2;</code>
 *
 * @return The lastModified.
 */
@Override
public com.google.protobuf.Timestamp getLastModified() {
        // Never returns null; an unset field reads as the Timestamp default instance, which
        // hasLastModified can distinguish.
        return lastModified_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastModified_;
        }

/**
 * <code>.google.protobuf.Timestamp last_modified = 2;</code>
 */
@Override
public com.google.protobuf.TimestampOrBuilder getLastModifiedOrBuilder() {
        return getLastModified();
        }

public static final int DISPLAY_LEVEL_FIELD_NUMBER = 3;
/**
 * Raw wire number of field 3, kept as an int so numbers without a DisplayLevel constant are
 * preserved.
 */
private int displayLevel_;

/**
 * <code>.redfin.search.protos.DisplayLevel display_level = 3;</code>
 *
 * @return The enum numeric value on the wire for displayLevel.
 */
@Override
public int getDisplayLevelValue() {
        return displayLevel_;
        }

/**
 * <code>.redfin.search.protos.DisplayLevel display_level = 3;</code>
 *
 * @return The displayLevel.
 */
@Override
public DisplayLevel getDisplayLevel() {
        // valueOf yields null for a number with no constant, which is mapped to UNRECOGNIZED; the
        // raw number stays available from getDisplayLevelValue.
        DisplayLevel result = DisplayLevel.valueOf(displayLevel_);
        return result == null ? DisplayLevel.UNRECOGNIZED : result;
        }

public static final int AGENT_INFO_FIELD_NUMBER = 4;
private ProtoAgentInfo agentInfo_;

/**
 * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
 *
 * @return Whether the agentInfo field is set.
 */
@Override
public boolean hasAgentInfo() {
        return agentInfo_ != null;
        }

/**
 * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
 *
 * @return The agentInfo.
 */
@Override
public ProtoAgentInfo getAgentInfo() {
        // Returns the ProtoAgentInfo default instance when unset, so callers can chain getters
        // without null checks.
        return agentInfo_ == null ? ProtoAgentInfo.getDefaultInstance() : agentInfo_;
        }

/**
 * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
 */
@Override
public ProtoAgentInfoOrBuilder getAgentInfoOrBuilder() {
        return getAgentInfo();
        }

/**
 * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
 */
private byte memoizedIsInitialized = -1;

/**
 * This message declares no required fields, so the check has nothing to verify and the result is
 * cached as true on first call.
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
 * Writes fields in ascending field-number order and skips those equal to their default; for
 * example, a message with only display level set emits just tag 24 and its varint.
 */
@Override
public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
        // isStringEmpty accepts either storage form of note_, so an empty note is skipped without
        // decoding or encoding it.
        if (!GeneratedMessageV3.isStringEmpty(note_)) {
        GeneratedMessageV3.writeString(output, 1, note_);
        }
        if (lastModified_ != null) {
        output.writeMessage(2, getLastModified());
        }
        // The enum is written only when its number differs from UNKNOWN_DISPLAY_LEVEL's number,
        // matching the check in getSerializedSize.
        if (displayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL
        .getNumber()) {
        output.writeEnum(3, displayLevel_);
        }
        if (agentInfo_ != null) {
        output.writeMessage(4, getAgentInfo());
        }
        // Unknown fields are written last, so a parse followed by writeTo keeps data from fields
        // this class does not know about.
        unknownFields.writeTo(output);
        }

/**
 * Must count exactly the same fields under the same conditions as writeTo, since callers use this
 * size to allocate or length-prefix the output.
 */
@Override
public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize is -1 until first computed; the cached value stays valid because the
        // message is not changed afterwards.
        if (size != -1) {
                return size;
        }

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(note_)) {
                size += GeneratedMessageV3.computeStringSize(1, note_);
        }
        if (lastModified_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getLastModified());
        }
        if (displayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL
        .getNumber()) {
        size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(3, displayLevel_);
        }
        if (agentInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(4, getAgentInfo());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
        }

/**
 * Compares field by field, including presence of the two message fields, so an unset timestamp is
 * not equal to an explicitly set default one.
 */
@Override
public boolean equals(final Object obj) {
        if (obj == this) {
                return true;
        }
        if (!(obj instanceof ProtoTourInsightMetadata)) {
                // A different type falls back to the base-class comparison instead of returning
                // false directly.
                return super.equals(obj);
        }
        ProtoTourInsightMetadata other = (ProtoTourInsightMetadata) obj;

        // Goes through getNote so a note held as bytes in one message and as a String in the other
        // still compares by its decoded text.
        if (!getNote()
        .equals(other.getNote())) return false;
        if (hasLastModified() != other.hasLastModified()) return false;
        if (hasLastModified()) {
        if (!getLastModified()
                .equals(other.getLastModified())) return false;
        }
        // Compares raw numbers, so two different unrecognized enum numbers are unequal even though
        // both read as UNRECOGNIZED.
        if (displayLevel_ != other.displayLevel_) return false;
        if (hasAgentInfo() != other.hasAgentInfo()) return false;
        if (hasAgentInfo()) {
        if (!getAgentInfo()
                .equals(other.getAgentInfo())) return false;
        }
        // Unknown fields take part in equality, so messages differing only in unrecognized data
        // are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
        }

@Override
public int hashCode() {
        // 0 marks the cache as empty; a message whose hash really computes to 0 is recomputed on
        // each call.
        if (memoizedHashCode != 0) {
        return memoizedHashCode;
        }
        // Mixes each present field's number and value with distinct prime multipliers; for
        // example, after the descriptor step, hash becomes 37 * hash + 1, then 53 * that + the
        // note's hash.
        int hash = 41;
        // Includes the descriptor so messages of different types with equal field values tend to
        // hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NOTE_FIELD_NUMBER;
        hash = (53 * hash) + getNote().hashCode();
        // Message fields contribute only when set, mirroring equals, which treats presence as part
        // of the value.
        if (hasLastModified()) {
        hash = (37 * hash) + LAST_MODIFIED_FIELD_NUMBER;
        hash = (53 * hash) + getLastModified().hashCode();
        }
        hash = (37 * hash) + DISPLAY_LEVEL_FIELD_NUMBER;
        // Uses the raw enum number, consistent with equals comparing displayLevel_ directly.
        hash = (53 * hash) + displayLevel_;
        if (hasAgentInfo()) {
        hash = (37 * hash) + AGENT_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getAgentInfo().hashCode();
        }
        // Unknown fields contribute too, because equals compares them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
        }

/**
 * Every parseFrom overload delegates to PARSER, which runs the stream constructor and throws if
 * the input is malformed.
 */
public static ProtoTourInsightMetadata parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }

public static ProtoTourInsightMetadata parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }

public static ProtoTourInsightMetadata parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }

public static ProtoTourInsightMetadata parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }

public static ProtoTourInsightMetadata parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }

public static ProtoTourInsightMetadata parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }

/**
 * Stream-based overloads go through parseWithIOException so genuine I/O errors surface as
 * IOException rather than being wrapped as a parse error.
 */
public static ProtoTourInsightMetadata parseFrom(java.io.InputStream input)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

public static ProtoTourInsightMetadata parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

/**
 * Reads a varint length prefix first and then exactly that many bytes, so several messages can be
 * read back to back from one stream.
 */
public static ProtoTourInsightMetadata parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

public static ProtoTourInsightMetadata parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

public static ProtoTourInsightMetadata parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

public static ProtoTourInsightMetadata parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

@Override
public Builder newBuilderForType() {
        return newBuilder();
        }

/**
 * Starts from the default instance, which toBuilder turns into a plain empty Builder without a
 * merge.
 */
public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
        }

/**
 * Copies the prototype's non-default fields into a fresh builder; prototype's unset message fields
 * stay unset.
 */
public static Builder newBuilder(ProtoTourInsightMetadata prototype) {
        return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
        }

/**
 * Skips the merge for the default instance because it has nothing to copy.
 */
@Override
public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
        }

/**
 * Used when this message is edited as a nested field of a parent builder, so changes here can
 * notify the parent.
 */
@Override
protected Builder newBuilderForType(
        BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
        }

/**
 * Protobuf type {@code redfin.search.protos.ProtoTourInsightMetadata}
 */
public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ProtoTourInsightMetadataOrBuilder {
    /**
     * The same descriptor as the outer class, so reflection on a Builder resolves the same fields.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
            return UserFeedResults.internal_static_redfin_search_protos_ProtoTourInsightMetadata_descriptor;
            }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
            return UserFeedResults.internal_static_redfin_search_protos_ProtoTourInsightMetadata_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    ProtoTourInsightMetadata.class, ProtoTourInsightMetadata.Builder.class);
            }

    // Construct using redfin.search.protos.ProtoTourInsightMetadata.newBuilder()
    private Builder() {
            // Private so builders are created only through newBuilder, toBuilder or
            // newBuilderForType.
            maybeForceBuilderInitialization();
            }

    private Builder(
            BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
            }

    private void maybeForceBuilderInitialization() {
            if (ProtoTourInsightMetadata.alwaysUseFieldBuilders) {
            }
            }

            /**
             * Resets every field to the outer constructor's defaults and drops any nested field
             * builders, so builders handed out earlier through getLastModifiedBuilder or
             * getAgentInfoBuilder no longer affect this one.
             */
            @Override
            public Builder clear() {
            super.clear();
            note_ = "";

            if (lastModifiedBuilder_ == null) {
            lastModified_ = null;
            } else {
            lastModified_ = null;
            lastModifiedBuilder_ = null;
            }
            displayLevel_ = 0;

            if (agentInfoBuilder_ == null) {
            agentInfo_ = null;
            } else {
            agentInfo_ = null;
            agentInfoBuilder_ = null;
            }
            return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                    return UserFeedResults.internal_static_redfin_search_protos_ProtoTourInsightMetadata_descriptor;
                    }

                    @Override
                    public ProtoTourInsightMetadata getDefaultInstanceForType() {
                    return ProtoTourInsightMetadata.getDefaultInstance();
                    }

                    /**
                     * Unlike buildPartial, rejects a message that fails isInitialized; for this
                     * type the check passes because the message has no required fields.
                     */
                    @Override
                    public ProtoTourInsightMetadata build() {
                    ProtoTourInsightMetadata result = buildPartial();
                    if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                    }
                    return result;
                    }

                    /**
                     * Copies the current values into a new message; a nested field builder, if
                     * present, is built here so the result holds its own snapshot.
                     */
                    @Override
                    public ProtoTourInsightMetadata buildPartial() {
                    ProtoTourInsightMetadata result = new ProtoTourInsightMetadata(this);
                    result.note_ = note_;
                    if (lastModifiedBuilder_ == null) {
                    result.lastModified_ = lastModified_;
                    } else {
                    result.lastModified_ = lastModifiedBuilder_.build();
                    }
                    result.displayLevel_ = displayLevel_;
                    if (agentInfoBuilder_ == null) {
                    result.agentInfo_ = agentInfo_;
                    } else {
                    result.agentInfo_ = agentInfoBuilder_.build();
                    }
                    // Tells the base class a message was built from this builder's state.
                    onBuilt();
                    return result;
                    }

                    @Override
                    public Builder clone() {
                    return super.clone();
                    }

                    /**
                     * The reflection overrides from here down to addRepeatedField only return the
                     * base-class result typed as this Builder.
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
                     * Uses the typed merge when possible, which avoids field-by-field reflection;
                     * other message types go through the descriptor-based base merge.
                     */
                    @Override
                    public Builder mergeFrom(Message other) {
                    if (other instanceof ProtoTourInsightMetadata) {
                    return mergeFrom((ProtoTourInsightMetadata) other);
                    } else {
                    super.mergeFrom(other);
                    return this;
                    }
                    }

                    /**
                     * Follows proto3 merge rules: scalar fields overwrite only when the source
                     * holds a non-default value, and message fields are merged recursively rather
                     * than replaced.
                     */
                    public Builder mergeFrom(ProtoTourInsightMetadata other) {
                    // Merging the default instance changes nothing, so it returns early.
                    if (other == ProtoTourInsightMetadata.getDefaultInstance()) return this;
                    // An empty note in the source leaves this builder's note untouched; for
                    // example, merging a note of "" onto "abc" keeps "abc".
                    if (!other.getNote().isEmpty()) {
                    note_ = other.note_;
                    onChanged();
                    }
                    if (other.hasLastModified()) {
                    mergeLastModified(other.getLastModified());
                    }
                    // A display level of 0 in the source is treated as unset and does not
                    // overwrite the current value.
                    if (other.displayLevel_ != 0) {
                    setDisplayLevelValue(other.getDisplayLevelValue());
                    }
                    if (other.hasAgentInfo()) {
                    mergeAgentInfo(other.getAgentInfo());
                    }
                    // Unknown fields from the source are combined with those already held.
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                    }

                    /**
                     * Always true because the message has no required fields, so build never
                     * throws for missing data.
                     */
                    @Override
                    public final boolean isInitialized() {
                    return true;
                    }

                    /**
                     * Parses a whole message first and then merges it, so the builder is changed
                     * only by fully read fields or by the partial message recovered in the catch
                     * block.
                     */
                    @Override
                    public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                    ProtoTourInsightMetadata parsedMessage = null;
                    try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (ProtoTourInsightMetadata) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parse error wraps one,
                    // otherwise the parse error itself.
                    throw e.unwrapIOException();
                    } finally {
                    // Runs after both a successful and a failed parse, so fields read before an
                    // error still land in this builder.
                    if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                    }
                    }
                    return this;
                    }

                    /**
                     * Like the outer note_, holds either a String or a ByteString and caches
                     * conversions in place.
                     */
                    private Object note_ = "";

                    /**
                     * <code>string note = 1;</code>
                     *
                     * @return The note.
                     */
                    @Override
                    public String getNote() {
                    Object ref = note_;
                    if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    note_ = s;
                    return s;
                    } else {
                    return (String) ref;
                    }
                    }

                    /**
                     * <code>string note = 1;</code>
                     *
                     * @return The bytes for note.
                     */
                    @Override
                    public com.google.protobuf.ByteString
                    getNoteBytes() {
                    Object ref = note_;
                    if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    note_ = b;
                    return b;
                    } else {
                    return (com.google.protobuf.ByteString) ref;
                    }
                    }

                    /**
                     * <code>string note = 1;</code>
                     *
                     * @param value The note to set.
                     * @return This builder for chaining.
                     */
                    public Builder setNote(
                    String value) {
                    // Null is rejected here because proto3 strings have no null state; clearNote
                    // restores the empty default.
                    if (value == null) {
                    throw new NullPointerException();
                    }

                    note_ = value;
                    onChanged();
                    return this;
                    }

                    /**
                     * <code>string note = 1;</code>
                     *
                     * @return This builder for chaining.
                     */
                    public Builder clearNote() {

                    // Resets to the default instance's note, the empty string.
                    note_ = getDefaultInstance().getNote();
                    onChanged();
                    return this;
                    }

                    /**
                     * <code>string note = 1;</code>
                     *
                     * @param value The bytes for note to set.
                     * @return This builder for chaining.
                     */
                    public Builder setNoteBytes(
                    com.google.protobuf.ByteString value) {
                    if (value == null) {
                    throw new NullPointerException();
                    }
                    // Rejects bytes that are not valid UTF-8, so the note field always decodes
                    // cleanly when read as a String.
                    checkByteStringIsUtf8(value);

                    note_ = value;
                    onChanged();
                    return this;
                    }

                    private com.google.protobuf.Timestamp lastModified_;
                    /**
                     * When lastModifiedBuilder_ is non-null it owns the value and lastModified_
                     * stays null, so every accessor checks the builder first.
                     */
                    private SingleFieldBuilderV3<
                            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> lastModifiedBuilder_;

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     *
                     * @return Whether the lastModified field is set.
                     */
                    @Override
                    public boolean hasLastModified() {
                    // Either holder being non-null means the field is set; creating the field
                    // builder alone marks it set.
                    return lastModifiedBuilder_ != null || lastModified_ != null;
                    }

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     *
                     * @return The lastModified.
                     */
                    @Override
                    public com.google.protobuf.Timestamp getLastModified() {
                    if (lastModifiedBuilder_ == null) {
                    return lastModified_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastModified_;
                    } else {
                    return lastModifiedBuilder_.getMessage();
                    }
                    }

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     */
                    public Builder setLastModified(com.google.protobuf.Timestamp value) {
                    // Without a field builder a null value is rejected right here; with one, the
                    // value is handed to the field builder instead.
                    if (lastModifiedBuilder_ == null) {
                    if (value == null) {
                    throw new NullPointerException();
                    }
                    lastModified_ = value;
                    onChanged();
                    } else {
                    lastModifiedBuilder_.setMessage(value);
                    }

                    return this;
                    }

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     */
                    public Builder setLastModified(
                    com.google.protobuf.Timestamp.Builder builderForValue) {
                    // Builds the supplied builder immediately, so later changes to builderForValue
                    // do not affect this field.
                    if (lastModifiedBuilder_ == null) {
                    lastModified_ = builderForValue.build();
                    onChanged();
                    } else {
                    lastModifiedBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                    }

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     */
                    public Builder mergeLastModified(com.google.protobuf.Timestamp value) {
                    // Merges into an existing timestamp field by field; for example, an existing
                    // value with seconds 5 and nanos 7 merged with one holding only nanos 9 gives
                    // seconds 5, nanos 9.
                    if (lastModifiedBuilder_ == null) {
                    if (lastModified_ != null) {
                    lastModified_ =
                            com.google.protobuf.Timestamp.newBuilder(lastModified_).mergeFrom(value).buildPartial();
                    } else {
                    lastModified_ = value;
                    }
                    onChanged();
                    } else {
                    lastModifiedBuilder_.mergeFrom(value);
                    }

                    return this;
                    }

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     */
                    public Builder clearLastModified() {
                    // Dropping the field builder detaches any builder previously returned by
                    // getLastModifiedBuilder.
                    if (lastModifiedBuilder_ == null) {
                    lastModified_ = null;
                    onChanged();
                    } else {
                    lastModified_ = null;
                    lastModifiedBuilder_ = null;
                    }

                    return this;
                    }

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     */
                    public com.google.protobuf.Timestamp.Builder getLastModifiedBuilder() {

                    // Creates the field builder if needed and returns a mutable nested builder;
                    // edits to it show up in the next buildPartial and mark the field as set.
                    onChanged();
                    return getLastModifiedFieldBuilder().getBuilder();
                    }

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     */
                    @Override
                    public com.google.protobuf.TimestampOrBuilder getLastModifiedOrBuilder() {
                    // Returns the live builder view when one exists, so the caller sees
                    // uncommitted edits without building a message.
                    if (lastModifiedBuilder_ != null) {
                    return lastModifiedBuilder_.getMessageOrBuilder();
                    } else {
                    return lastModified_ == null ?
                            com.google.protobuf.Timestamp.getDefaultInstance() : lastModified_;
                    }
                    }

                    /**
                     * <code>.google.protobuf.Timestamp last_modified = 2;</code>
                     */
                    private SingleFieldBuilderV3<
                            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
                    getLastModifiedFieldBuilder() {
                    // Seeds the new field builder with the current value (or the default instance)
                    // and then nulls the plain field to hand ownership over to the field builder.
                    if (lastModifiedBuilder_ == null) {
                    lastModifiedBuilder_ = new SingleFieldBuilderV3<>(
                            getLastModified(),
                            getParentForChildren(),
                            isClean());
                    lastModified_ = null;
                    }
                    return lastModifiedBuilder_;
                    }

                    /**
                     * Raw enum number of field 3; 0 is the default that mergeFrom treats as unset.
                     */
                    private int displayLevel_ = 0;

                    /**
                     * <code>.redfin.search.protos.DisplayLevel display_level = 3;</code>
                     *
                     * @return The enum numeric value on the wire for displayLevel.
                     */
                    @Override
                    public int getDisplayLevelValue() {
                    return displayLevel_;
                    }

                    /**
                     * <code>.redfin.search.protos.DisplayLevel display_level = 3;</code>
                     *
                     * @param value The enum numeric value on the wire for displayLevel to set.
                     * @return This builder for chaining.
                     */
                    public Builder setDisplayLevelValue(int value) {

                    // Accepts any int without checking it against DisplayLevel, so a number with
                    // no constant can be stored and later reads back as UNRECOGNIZED.
                    displayLevel_ = value;
                    onChanged();
                    return this;
                    }

                    /**
                     * <code>.redfin.search.protos.DisplayLevel display_level = 3;</code>
                     *
                     * @return The displayLevel.
                     */
                    @Override
                    public DisplayLevel getDisplayLevel() {
                    // Same mapping as the outer getter: a number with no constant reads as
                    // UNRECOGNIZED.
                    DisplayLevel result = DisplayLevel.valueOf(displayLevel_);
                    return result == null ? DisplayLevel.UNRECOGNIZED : result;
                    }

                    /**
                     * <code>.redfin.search.protos.DisplayLevel display_level = 3;</code>
                     *
                     * @param value The displayLevel to set.
                     * @return This builder for chaining.
                     */
                    public Builder setDisplayLevel(DisplayLevel value) {
                    if (value == null) {
                    throw new NullPointerException();
                    }

                    // Stores the constant's wire number, so getDisplayLevelValue returns the same
                    // number.
                    displayLevel_ = value.getNumber();
                    onChanged();
                    return this;
                    }

                    /**
                     * <code>.redfin.search.protos.DisplayLevel display_level = 3;</code>
                     *
                     * @return This builder for chaining.
                     */
                    public Builder clearDisplayLevel() {

                    displayLevel_ = 0;
                    onChanged();
                    return this;
                    }

                    /**
                     * Follows the same ownership rule as the timestamp field: once
                     * agentInfoBuilder_ exists, agentInfo_ stays null.
                     */
                    private ProtoAgentInfo agentInfo_;
                    private SingleFieldBuilderV3<
                            ProtoAgentInfo, ProtoAgentInfo.Builder, ProtoAgentInfoOrBuilder> agentInfoBuilder_;

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     *
                     * @return Whether the agentInfo field is set.
                     */
                    @Override
                    public boolean hasAgentInfo() {
                    // The field counts as set as soon as the field builder exists, even if nothing
                    // was written through it.
                    return agentInfoBuilder_ != null || agentInfo_ != null;
                    }

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     *
                     * @return The agentInfo.
                     */
                    @Override
                    public ProtoAgentInfo getAgentInfo() {
                    if (agentInfoBuilder_ == null) {
                    return agentInfo_ == null ? ProtoAgentInfo.getDefaultInstance() : agentInfo_;
                    } else {
                    return agentInfoBuilder_.getMessage();
                    }
                    }

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     */
                    public Builder setAgentInfo(ProtoAgentInfo value) {
                    // The null check applies only on the plain-field path; with a field builder
                    // present the value goes to setMessage.
                    if (agentInfoBuilder_ == null) {
                    if (value == null) {
                    throw new NullPointerException();
                    }
                    agentInfo_ = value;
                    onChanged();
                    } else {
                    agentInfoBuilder_.setMessage(value);
                    }

                    return this;
                    }

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     */
                    public Builder setAgentInfo(
                    ProtoAgentInfo.Builder builderForValue) {
                    if (agentInfoBuilder_ == null) {
                    agentInfo_ = builderForValue.build();
                    onChanged();
                    } else {
                    agentInfoBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                    }

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     */
                    public Builder mergeAgentInfo(ProtoAgentInfo value) {
                    // Combines an existing agent-info message with the argument, the argument's
                    // non-default fields winning; if none was set, the argument is stored as it
                    // is.
                    if (agentInfoBuilder_ == null) {
                    if (agentInfo_ != null) {
                    agentInfo_ =
                            ProtoAgentInfo.newBuilder(agentInfo_).mergeFrom(value).buildPartial();
                    } else {
                    agentInfo_ = value;
                    }
                    onChanged();
                    } else {
                    agentInfoBuilder_.mergeFrom(value);
                    }

                    return this;
                    }

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     */
                    public Builder clearAgentInfo() {
                    // Dropping the field builder detaches any builder previously handed out by
                    // getAgentInfoBuilder.
                    if (agentInfoBuilder_ == null) {
                    agentInfo_ = null;
                    onChanged();
                    } else {
                    agentInfo_ = null;
                    agentInfoBuilder_ = null;
                    }

                    return this;
                    }

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     */
                    public ProtoAgentInfo.Builder getAgentInfoBuilder() {

                    // Creates the field builder on demand; edits through the returned builder feed
                    // into the next buildPartial.
                    onChanged();
                    return getAgentInfoFieldBuilder().getBuilder();
                    }

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     */
                    @Override
                    public ProtoAgentInfoOrBuilder getAgentInfoOrBuilder() {
                    if (agentInfoBuilder_ != null) {
                    return agentInfoBuilder_.getMessageOrBuilder();
                    } else {
                    return agentInfo_ == null ?
                            ProtoAgentInfo.getDefaultInstance() : agentInfo_;
                    }
                    }

                    /**
                     * <code>.redfin.search.protos.ProtoAgentInfo agent_info = 4;</code>
                     */
                    private SingleFieldBuilderV3<
                            ProtoAgentInfo, ProtoAgentInfo.Builder, ProtoAgentInfoOrBuilder>
                    getAgentInfoFieldBuilder() {
                    // Seeds the field builder with the current value and then clears agentInfo_ so
                    // only one holder carries the field.
                    if (agentInfoBuilder_ == null) {
                    agentInfoBuilder_ = new SingleFieldBuilderV3<>(
                            getAgentInfo(),
                            getParentForChildren(),
                            isClean());
                    agentInfo_ = null;
                    }
                    return agentInfoBuilder_;
                    }

                    /**
                     * Both unknown-field overrides only narrow the return type to this Builder.
                     */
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

                    }

                    /**
                     * Shared empty instance returned by getDefaultInstance and the unset-field
                     * getters; newBuilder and toBuilder treat it as having nothing to copy.
                     */
                    private static final ProtoTourInsightMetadata DEFAULT_INSTANCE;

                    static {
                    // Created once at class load with the no-arg constructor's defaults.
                    DEFAULT_INSTANCE = new ProtoTourInsightMetadata();
                    }

                    public static ProtoTourInsightMetadata getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                    }

                    /**
                     * Single shared parser; every static parseFrom method, parser() and
                     * getParserForType route through it.
                     */
                    private static final com.google.protobuf.Parser<ProtoTourInsightMetadata>
                    PARSER = new com.google.protobuf.AbstractParser<ProtoTourInsightMetadata>() {
                    @Override
                    public ProtoTourInsightMetadata parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                            // Delegates to the stream constructor, which fills the fields and
                            // attaches any partial result to the exceptions it throws.
                            return new ProtoTourInsightMetadata(input, extensionRegistry);
                            }
                            };

                            /**
                             * Exposes the shared parser, as the parsing constructor does with
                             * Timestamp.parser() and ProtoAgentInfo.parser() when it reads nested
                             * messages.
                             */
                            public static com.google.protobuf.Parser<ProtoTourInsightMetadata> parser() {
                            return PARSER;
                            }

                            @Override
                            public com.google.protobuf.Parser<ProtoTourInsightMetadata> getParserForType() {
                            return PARSER;
                            }

                            @Override
                            public ProtoTourInsightMetadata getDefaultInstanceForType() {
                            return DEFAULT_INSTANCE;
                            }

                            }
