/*
 * SavedSearchTabWrapper is an immutable Protocol Buffers message with three fields: a composition
 * id kept as a raw enum number (field 1) and two optional sub-messages, ServerDrivenProtoTab
 * (field 2) and SaveNewSearchButton (field 3). Incoming bytes go through the static parseFrom
 * methods to PARSER, which runs the stream-reading constructor; that constructor decodes tag by
 * tag and keeps any unrecognized fields in unknownFields. Outgoing, writeTo and getSerializedSize
 * skip fields left at their defaults, and the size and hash code are cached after the first
 * computation. The nested Builder holds mutable copies of the same fields and can wrap each
 * sub-message in a SingleFieldBuilderV3; buildPartial copies its state into a fresh message. The
 * nested enum maps wire numbers to constants and uses UNRECOGNIZED for numbers it does not
 * declare.
 */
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message instances do not change once built or parsed, which is what lets getSerializedSize and
 * hashCode cache their results.
 */
public final class SavedSearchTabWrapper extends
        GeneratedMessageV3 implements
        SavedSearchTabWrapperOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use SavedSearchTabWrapper.newBuilder() to construct.
    private SavedSearchTabWrapper(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the composition id to 0, the UNKNOWN number, and leaves both sub-message references
     * null, which means unset. DEFAULT_INSTANCE is built with this constructor, and the parsing
     * constructor calls it before it reads anything.
     */
    private SavedSearchTabWrapper() {
        savedSearchTabCompositionId_ = 0;
    }

    /**
     * The UnusedPrivateParameter argument only keeps this override out of reach of ordinary
     * callers. It returns an empty message with the same contents as the default instance.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new SavedSearchTabWrapper();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads one message from the stream until the end of input or an end-group tag, so any field
     * not present keeps the default set by this().
     */
    private SavedSearchTabWrapper(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so a field absent from the input reads as 0 or
        // unset rather than as garbage.
        this();
        // A null registry is rejected before any bytes are read, even though this message declares
        // no extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Gathers every field whose tag is not handled below, so it survives a
        // parse-and-reserialize round trip.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type. readTag
                // returns 0 at the end of input, which is why case 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0, the varint encoding: (1 << 3) | 0 = 8.
                    case 8: {
                        int rawValue = input.readEnum();

                        // The number is stored without checking it against the enum, so a value
                        // such as 7 is kept and written back unchanged even though the getter
                        // reports it as UNRECOGNIZED.
                        savedSearchTabCompositionId_ = rawValue;
                        break;
                    }
                    // Tag 18 is field 2 as a length-delimited value: (2 << 3) | 2 = 18.
                    case 18: {
                        ServerDrivenProtoTab.Builder subBuilder = null;
                        // If field 2 has already appeared earlier in the same input, the new copy
                        // is merged into the earlier one instead of replacing it. Set fields from
                        // the later copy win, and the others are kept from the earlier copy.
                        if (serverDrivenProtoTab_ != null) {
                            subBuilder = serverDrivenProtoTab_.toBuilder();
                        }
                        serverDrivenProtoTab_ = input.readMessage(ServerDrivenProtoTab.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(serverDrivenProtoTab_);
                            serverDrivenProtoTab_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is field 3 as a length-delimited value: (3 << 3) | 2 = 26. It uses
                    // the same merge-on-repeat handling as field 2.
                    case 26: {
                        SaveNewSearchButton.Builder subBuilder = null;
                        if (saveNewSearchButton_ != null) {
                            subBuilder = saveNewSearchButton_.toBuilder();
                        }
                        saveNewSearchButton_ = input.readMessage(SaveNewSearchButton.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(saveNewSearchButton_);
                            saveNewSearchButton_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag is stored in unknownFields. parseUnknownField returns false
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
            // The partly filled message is attached to the exception, so a caller such as
            // Builder.mergeFrom can still use the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Turns a missing-required-field failure into the same exception type that the other
            // parse errors use.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped so this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so unknownFields is always set, even on
            // the unfinished message attached to a thrown exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor comes from the ServerDrivenFeed file class, which holds the schema for every
     * message in that file.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_SavedSearchTabWrapper_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection-based field access goes through this table. Its accessors are set up on first
        // use and tied to this class and its Builder.
        return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_SavedSearchTabWrapper_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SavedSearchTabWrapper.class, SavedSearchTabWrapper.Builder.class);
    }

    /**
     * Protobuf enum {@code redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType}
     */
    public enum SavedSearchTabCompositeType
            implements ProtocolMessageEnum {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>SERVER_DRIVEN_PROTO_TAB = 1;</code>
         */
        SERVER_DRIVEN_PROTO_TAB(1),
        /**
         * <code>SAVE_NEW_SEARCH_BUTTON = 2;</code>
         */
        SAVE_NEW_SEARCH_BUTTON(2),
        /**
         * Stands for any wire number not declared above. It has no number and no descriptor of its
         * own, so getNumber and getValueDescriptor throw for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>SERVER_DRIVEN_PROTO_TAB = 1;</code>
         */
        public static final int SERVER_DRIVEN_PROTO_TAB_VALUE = 1;
        /**
         * <code>SAVE_NEW_SEARCH_BUTTON = 2;</code>
         */
        public static final int SAVE_NEW_SEARCH_BUTTON_VALUE = 2;


        /**
         * Throws for UNRECOGNIZED, because the raw number it replaced is not kept in the constant.
         * The message keeps that number separately in its int field.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SavedSearchTabCompositeType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null rather than UNRECOGNIZED for an undeclared number, for example 5. Callers
         * that want a non-null result map null to UNRECOGNIZED themselves.
         */
        public static SavedSearchTabCompositeType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return SERVER_DRIVEN_PROTO_TAB;
                case 2:
                    return SAVE_NEW_SEARCH_BUTTON;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SavedSearchTabCompositeType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * The runtime looks constants up by number through this map; it simply delegates to
         * forNumber, so unknown numbers give null here too.
         */
        private static final Internal.EnumLiteMap<
                SavedSearchTabCompositeType> internalValueMap =
                new Internal.EnumLiteMap<SavedSearchTabCompositeType>() {
                    public SavedSearchTabCompositeType findValueByNumber(int number) {
                        return SavedSearchTabCompositeType.forNumber(number);
                    }
                };

        /**
         * Indexes the descriptor's value list by ordinal(), which works because the declared
         * constants, apart from the final UNRECOGNIZED, appear in the same order as in the schema.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // The composite-type enum is the first enum declared inside the message, hence index 0
            // of its enum types.
            return redfin.search.protos.SavedSearchTabWrapper.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a fresh array copy on every call.
         */
        private static final SavedSearchTabCompositeType[] VALUES = values();

        public static SavedSearchTabCompositeType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // A descriptor from another enum type is rejected instead of being looked up by an
            // index that would mean something else here.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a descriptor that is not one of the declared values, so it maps
            // to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Declared order matches descriptor order, so, for example, index 2 gives
            // SAVE_NEW_SEARCH_BUTTON.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private SavedSearchTabCompositeType(int value) {
            this.value = value;
        }
    }

    public static final int SAVED_SEARCH_TAB_COMPOSITION_ID_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number, not an enum constant, so numbers the enum does not declare are
     * preserved.
     */
    private int savedSearchTabCompositionId_;

    /**
     * <code>.redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType saved_search_tab_composition_id = 1;</code>
     *
     * @return The enum numeric value on the wire for savedSearchTabCompositionId.
     */
    @Override
    public int getSavedSearchTabCompositionIdValue() {
        return savedSearchTabCompositionId_;
    }

    /**
     * <code>.redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType saved_search_tab_composition_id = 1;</code>
     *
     * @return The savedSearchTabCompositionId.
     */
    @Override
    public SavedSearchTabCompositeType getSavedSearchTabCompositionId() {
        // The deprecated valueOf(int) is forNumber, so an undeclared number such as 9 yields null
        // here and then UNRECOGNIZED. getSavedSearchTabCompositionIdValue still returns 9.
        SavedSearchTabCompositeType result = SavedSearchTabCompositeType.valueOf(savedSearchTabCompositionId_);
        return result == null ? SavedSearchTabCompositeType.UNRECOGNIZED : result;
    }

    public static final int SERVER_DRIVEN_PROTO_TAB_FIELD_NUMBER = 2;
    /**
     * Null means field 2 was never set. This differs from holding a default-valued sub-message,
     * which does count as set.
     */
    private ServerDrivenProtoTab serverDrivenProtoTab_;

    /**
     * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
     *
     * @return Whether the serverDrivenProtoTab field is set.
     */
    @Override
    public boolean hasServerDrivenProtoTab() {
        return serverDrivenProtoTab_ != null;
    }

    /**
     * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
     *
     * @return The serverDrivenProtoTab.
     */
    @Override
    public ServerDrivenProtoTab getServerDrivenProtoTab() {
        // Never returns null. An unset field yields the shared default instance, so use
        // hasServerDrivenProtoTab to tell unset apart from empty.
        return serverDrivenProtoTab_ == null ? ServerDrivenProtoTab.getDefaultInstance() : serverDrivenProtoTab_;
    }

    /**
     * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
     */
    @Override
    public ServerDrivenProtoTabOrBuilder getServerDrivenProtoTabOrBuilder() {
        return getServerDrivenProtoTab();
    }

    public static final int SAVE_NEW_SEARCH_BUTTON_FIELD_NUMBER = 3;
    /**
     * Null means field 3 is unset. The getter below substitutes the default instance, as it does
     * for field 2.
     */
    private SaveNewSearchButton saveNewSearchButton_;

    /**
     * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
     *
     * @return Whether the saveNewSearchButton field is set.
     */
    @Override
    public boolean hasSaveNewSearchButton() {
        return saveNewSearchButton_ != null;
    }

    /**
     * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
     *
     * @return The saveNewSearchButton.
     */
    @Override
    public SaveNewSearchButton getSaveNewSearchButton() {
        return saveNewSearchButton_ == null ? SaveNewSearchButton.getDefaultInstance() : saveNewSearchButton_;
    }

    /**
     * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
     */
    @Override
    public SaveNewSearchButtonOrBuilder getSaveNewSearchButtonOrBuilder() {
        return getSaveNewSearchButton();
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 0 means false and 1 means true.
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

        // This message has no required fields and runs no nested checks before this line, so the
        // result is always true once computed.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A composition id of 0, the UNKNOWN number, is not written at all. When read back, the
        // missing field defaults to 0 again, so the value survives the round trip.
        if (savedSearchTabCompositionId_ != SavedSearchTabCompositeType.UNKNOWN.getNumber()) {
            output.writeEnum(1, savedSearchTabCompositionId_);
        }
        // Field 2 is written only when a sub-message was actually set, even one whose own fields
        // are all defaults.
        if (serverDrivenProtoTab_ != null) {
            output.writeMessage(2, getServerDrivenProtoTab());
        }
        if (saveNewSearchButton_ != null) {
            output.writeMessage(3, getSaveNewSearchButton());
        }
        // Unknown fields are written after the known ones, so data this class does not understand
        // passes through unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Because the fields never change after construction, the first
        // result stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (savedSearchTabCompositionId_ != SavedSearchTabCompositeType.UNKNOWN.getNumber()) {
            // For example, a value of 2 costs one tag byte plus one varint byte, adding 2 to the
            // size.
            size += CodedOutputStream.computeEnumSize(1, savedSearchTabCompositionId_);
        }
        if (serverDrivenProtoTab_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getServerDrivenProtoTab());
        }
        if (saveNewSearchButton_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getSaveNewSearchButton());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SavedSearchTabWrapper)) {
            // Objects of any other type are handed to the base class comparison instead of being
            // rejected outright.
            return super.equals(obj);
        }
        SavedSearchTabWrapper other = (SavedSearchTabWrapper) obj;

        // Raw numbers are compared, so two messages holding different undeclared numbers are
        // unequal even though both read as UNRECOGNIZED.
        if (savedSearchTabCompositionId_ != other.savedSearchTabCompositionId_) return false;
        // Presence is compared before content, so an unset field and a field set to the default
        // sub-message make the messages unequal.
        if (hasServerDrivenProtoTab() != other.hasServerDrivenProtoTab()) return false;
        if (hasServerDrivenProtoTab()) {
            if (!getServerDrivenProtoTab()
                    .equals(other.getServerDrivenProtoTab())) return false;
        }
        if (hasSaveNewSearchButton() != other.hasSaveNewSearchButton()) return false;
        if (hasSaveNewSearchButton()) {
            if (!getSaveNewSearchButton()
                    .equals(other.getSaveNewSearchButton())) return false;
        }
        // Unknown fields take part in equality, so two messages that differ only in unrecognized
        // data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed, so a hash that truly works out to 0 is recomputed on
        // every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field's number is mixed in before its value, so equal values in different fields
        // change the hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The composition id is hashed even when it is 0, whereas each sub-message contributes
        // only when it is set.
        hash = (37 * hash) + SAVED_SEARCH_TAB_COMPOSITION_ID_FIELD_NUMBER;
        hash = (53 * hash) + savedSearchTabCompositionId_;
        if (hasServerDrivenProtoTab()) {
            hash = (37 * hash) + SERVER_DRIVEN_PROTO_TAB_FIELD_NUMBER;
            hash = (53 * hash) + getServerDrivenProtoTab().hashCode();
        }
        if (hasSaveNewSearchButton()) {
            hash = (37 * hash) + SAVE_NEW_SEARCH_BUTTON_FIELD_NUMBER;
            hash = (53 * hash) + getSaveNewSearchButton().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands the input to PARSER. The base parser's completeness check
     * always passes here, because isInitialized is always true.
     */
    public static SavedSearchTabWrapper parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SavedSearchTabWrapper parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SavedSearchTabWrapper parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SavedSearchTabWrapper parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SavedSearchTabWrapper parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SavedSearchTabWrapper parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which rethrows an underlying
     * IOException as itself instead of wrapping it.
     */
    public static SavedSearchTabWrapper parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SavedSearchTabWrapper parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. If the stream is already at its end, it returns null.
     */
    public static SavedSearchTabWrapper parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SavedSearchTabWrapper parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SavedSearchTabWrapper parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SavedSearchTabWrapper parseFrom(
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

    /**
     * The default instance's toBuilder returns a plain new Builder, so every builder starts from
     * defaults.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SavedSearchTabWrapper prototype) {
        // Starts empty and copies only the prototype's non-default fields through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Nothing needs copying from the default instance, so the merge is skipped in that case.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested inside another builder. The parent is stored in the
        // base class, so edits here can notify the enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.SavedSearchTabWrapper}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            SavedSearchTabWrapperOrBuilder {
        /**
         * The same descriptor object as the message class returns, so reflection sees one type.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_SavedSearchTabWrapper_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_SavedSearchTabWrapper_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SavedSearchTabWrapper.class, Builder.class);
        }

        // Construct using SavedSearchTabWrapper.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (SavedSearchTabWrapper.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets the base state, puts the composition id back to 0 and discards any nested
            // field builder. A later edit of a sub-message therefore starts from an empty value.
            super.clear();
            savedSearchTabCompositionId_ = 0;

            if (serverDrivenProtoTabBuilder_ == null) {
                serverDrivenProtoTab_ = null;
            } else {
                // The field builder is dropped rather than cleared, and a later
                // getServerDrivenProtoTabBuilder call creates a new one.
                serverDrivenProtoTab_ = null;
                serverDrivenProtoTabBuilder_ = null;
            }
            if (saveNewSearchButtonBuilder_ == null) {
                saveNewSearchButton_ = null;
            } else {
                saveNewSearchButton_ = null;
                saveNewSearchButtonBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_SavedSearchTabWrapper_descriptor;
        }

        @Override
        public SavedSearchTabWrapper getDefaultInstanceForType() {
            return SavedSearchTabWrapper.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this message, so this never throws and gives the same
         * result as buildPartial.
         */
        @Override
        public SavedSearchTabWrapper build() {
            SavedSearchTabWrapper result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SavedSearchTabWrapper buildPartial() {
            // The message constructor receives this builder so the base class can take over its
            // unknown fields. The declared fields are copied below.
            SavedSearchTabWrapper result = new SavedSearchTabWrapper(this);
            result.savedSearchTabCompositionId_ = savedSearchTabCompositionId_;
            if (serverDrivenProtoTabBuilder_ == null) {
                result.serverDrivenProtoTab_ = serverDrivenProtoTab_;
            } else {
                // When a field builder is active, it holds the current value and the plain field
                // is null, so its build result is used instead.
                result.serverDrivenProtoTab_ = serverDrivenProtoTabBuilder_.build();
            }
            if (saveNewSearchButtonBuilder_ == null) {
                result.saveNewSearchButton_ = saveNewSearchButton_;
            } else {
                result.saveNewSearchButton_ = saveNewSearchButtonBuilder_.build();
            }
            // Marks this builder as clean, so the next change notifies a parent builder again.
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
            // Same-type input takes the field-by-field merge below. Other messages fall back to
            // the base merge, which works through descriptors.
            if (other instanceof SavedSearchTabWrapper) {
                return mergeFrom((SavedSearchTabWrapper) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SavedSearchTabWrapper other) {
            // Compared by identity, because merging the shared empty instance changes nothing.
            if (other == SavedSearchTabWrapper.getDefaultInstance()) return this;
            // A 0 in the source does not overwrite. For example, if this builder holds 2 and the
            // source holds 0, the builder keeps 2.
            if (other.savedSearchTabCompositionId_ != 0) {
                setSavedSearchTabCompositionIdValue(other.getSavedSearchTabCompositionIdValue());
            }
            // Sub-messages are merged into any existing value rather than replacing it.
            if (other.hasServerDrivenProtoTab()) {
                mergeServerDrivenProtoTab(other.getServerDrivenProtoTab());
            }
            if (other.hasSaveNewSearchButton()) {
                mergeSaveNewSearchButton(other.getSaveNewSearchButton());
            }
            // Unknown fields from the source are added to this builder's own, and onChanged then
            // notifies any parent builder.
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
            // If parsing fails partway, the finally block still merges whatever was read into this
            // builder before the exception is rethrown.
            SavedSearchTabWrapper parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (SavedSearchTabWrapper) e.getUnfinishedMessage();
                // unwrapIOException returns the original IOException if one caused the failure, so
                // callers see the real I/O error.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's own raw wire number, starting at 0 (UNKNOWN) and independent of any
         * message built earlier.
         */
        private int savedSearchTabCompositionId_ = 0;

        /**
         * <code>.redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType saved_search_tab_composition_id = 1;</code>
         *
         * @return The enum numeric value on the wire for savedSearchTabCompositionId.
         */
        @Override
        public int getSavedSearchTabCompositionIdValue() {
            return savedSearchTabCompositionId_;
        }

        /**
         * <code>.redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType saved_search_tab_composition_id = 1;</code>
         *
         * @param value The enum numeric value on the wire for savedSearchTabCompositionId to set.
         * @return This builder for chaining.
         */
        public Builder setSavedSearchTabCompositionIdValue(int value) {

            // No range check is made, so any int is accepted. For example, 9 is stored, serialized
            // as 9, and reads back as UNRECOGNIZED.
            savedSearchTabCompositionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType saved_search_tab_composition_id = 1;</code>
         *
         * @return The savedSearchTabCompositionId.
         */
        @Override
        public SavedSearchTabCompositeType getSavedSearchTabCompositionId() {
            SavedSearchTabCompositeType result = SavedSearchTabCompositeType.valueOf(savedSearchTabCompositionId_);
            return result == null ? SavedSearchTabCompositeType.UNRECOGNIZED : result;
        }

        /**
         * <code>.redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType saved_search_tab_composition_id = 1;</code>
         *
         * @param value The savedSearchTabCompositionId to set.
         * @return This builder for chaining.
         */
        public Builder setSavedSearchTabCompositionId(SavedSearchTabCompositeType value) {
            // A null value is rejected before anything changes.
            if (value == null) {
                throw new NullPointerException();
            }

            // Passing UNRECOGNIZED fails here, because its getNumber throws
            // IllegalArgumentException. Use setSavedSearchTabCompositionIdValue to store an
            // undeclared number.
            savedSearchTabCompositionId_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.SavedSearchTabWrapper.SavedSearchTabCompositeType saved_search_tab_composition_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSavedSearchTabCompositionId() {

            savedSearchTabCompositionId_ = 0;
            onChanged();
            return this;
        }

        private ServerDrivenProtoTab serverDrivenProtoTab_;
        /**
         * Field 2 lives either in serverDrivenProtoTab_ or in this field builder, never both. Once
         * the field builder exists, the plain field is set to null and all access goes through the
         * builder.
         */
        private SingleFieldBuilderV3<
                ServerDrivenProtoTab, ServerDrivenProtoTab.Builder, ServerDrivenProtoTabOrBuilder> serverDrivenProtoTabBuilder_;

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         *
         * @return Whether the serverDrivenProtoTab field is set.
         */
        public boolean hasServerDrivenProtoTab() {
            // Either representation being present counts as set, because creating the field
            // builder clears the plain field.
            return serverDrivenProtoTabBuilder_ != null || serverDrivenProtoTab_ != null;
        }

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         *
         * @return The serverDrivenProtoTab.
         */
        public ServerDrivenProtoTab getServerDrivenProtoTab() {
            if (serverDrivenProtoTabBuilder_ == null) {
                return serverDrivenProtoTab_ == null ? ServerDrivenProtoTab.getDefaultInstance() : serverDrivenProtoTab_;
            } else {
                return serverDrivenProtoTabBuilder_.getMessage();
            }
        }

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         */
        public Builder setServerDrivenProtoTab(ServerDrivenProtoTab value) {
            // In plain mode a null value is rejected here. In field-builder mode the value goes to
            // setMessage instead, and the builder notifies a parent itself.
            if (serverDrivenProtoTabBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                serverDrivenProtoTab_ = value;
                onChanged();
            } else {
                serverDrivenProtoTabBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         */
        public Builder setServerDrivenProtoTab(
                ServerDrivenProtoTab.Builder builderForValue) {
            if (serverDrivenProtoTabBuilder_ == null) {
                // The value is built immediately, so later edits to builderForValue do not affect
                // this field.
                serverDrivenProtoTab_ = builderForValue.build();
                onChanged();
            } else {
                serverDrivenProtoTabBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         */
        public Builder mergeServerDrivenProtoTab(ServerDrivenProtoTab value) {
            // For example, if this field already has a value, the new value's set fields are laid
            // over it into a new message. If it is unset, the given message is stored as is.
            if (serverDrivenProtoTabBuilder_ == null) {
                if (serverDrivenProtoTab_ != null) {
                    serverDrivenProtoTab_ =
                            ServerDrivenProtoTab.newBuilder(serverDrivenProtoTab_).mergeFrom(value).buildPartial();
                } else {
                    serverDrivenProtoTab_ = value;
                }
                onChanged();
            } else {
                serverDrivenProtoTabBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         */
        public Builder clearServerDrivenProtoTab() {
            // In field-builder mode the builder is discarded rather than reset, so any
            // ServerDrivenProtoTab.Builder handed out earlier is no longer connected to this one.
            if (serverDrivenProtoTabBuilder_ == null) {
                serverDrivenProtoTab_ = null;
                onChanged();
            } else {
                serverDrivenProtoTab_ = null;
                serverDrivenProtoTabBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         */
        public ServerDrivenProtoTab.Builder getServerDrivenProtoTabBuilder() {

            // Switches the field into field-builder mode. Edits made through the returned builder
            // then appear in this builder's later build results.
            onChanged();
            return getServerDrivenProtoTabFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         */
        @Override
        public ServerDrivenProtoTabOrBuilder getServerDrivenProtoTabOrBuilder() {
            // Returns the live builder view when one exists, so callers can read in-progress edits
            // without building a message.
            if (serverDrivenProtoTabBuilder_ != null) {
                return serverDrivenProtoTabBuilder_.getMessageOrBuilder();
            } else {
                return serverDrivenProtoTab_ == null ?
                        ServerDrivenProtoTab.getDefaultInstance() : serverDrivenProtoTab_;
            }
        }

        /**
         * <code>.redfin.search.protos.ServerDrivenProtoTab server_driven_proto_tab = 2;</code>
         */
        private SingleFieldBuilderV3<
                ServerDrivenProtoTab, ServerDrivenProtoTab.Builder, ServerDrivenProtoTabOrBuilder>
        getServerDrivenProtoTabFieldBuilder() {
            // Created on first need and seeded with the current value, or the default instance if
            // unset. Passing isClean() links it to this builder's change tracking.
            if (serverDrivenProtoTabBuilder_ == null) {
                serverDrivenProtoTabBuilder_ = new SingleFieldBuilderV3<
                        ServerDrivenProtoTab, ServerDrivenProtoTab.Builder, ServerDrivenProtoTabOrBuilder>(
                        getServerDrivenProtoTab(),
                        getParentForChildren(),
                        isClean());
                // The plain field is cleared so the new field builder is the only place the value
                // is held.
                serverDrivenProtoTab_ = null;
            }
            return serverDrivenProtoTabBuilder_;
        }

        private SaveNewSearchButton saveNewSearchButton_;
        /**
         * Field 3 uses the same two representations as field 2: a plain message or a lazily
         * created field builder, never both at once.
         */
        private SingleFieldBuilderV3<
                SaveNewSearchButton, SaveNewSearchButton.Builder, SaveNewSearchButtonOrBuilder> saveNewSearchButtonBuilder_;

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         *
         * @return Whether the saveNewSearchButton field is set.
         */
        public boolean hasSaveNewSearchButton() {
            // As with field 2, a present field builder means set even if nothing has been edited
            // through it.
            return saveNewSearchButtonBuilder_ != null || saveNewSearchButton_ != null;
        }

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         *
         * @return The saveNewSearchButton.
         */
        public SaveNewSearchButton getSaveNewSearchButton() {
            if (saveNewSearchButtonBuilder_ == null) {
                return saveNewSearchButton_ == null ? SaveNewSearchButton.getDefaultInstance() : saveNewSearchButton_;
            } else {
                return saveNewSearchButtonBuilder_.getMessage();
            }
        }

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         */
        public Builder setSaveNewSearchButton(SaveNewSearchButton value) {
            // Null is rejected only in plain mode. In field-builder mode the value goes to
            // setMessage.
            if (saveNewSearchButtonBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                saveNewSearchButton_ = value;
                onChanged();
            } else {
                saveNewSearchButtonBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         */
        public Builder setSaveNewSearchButton(
                SaveNewSearchButton.Builder builderForValue) {
            if (saveNewSearchButtonBuilder_ == null) {
                // The value is built now, so later changes to builderForValue are not seen here.
                saveNewSearchButton_ = builderForValue.build();
                onChanged();
            } else {
                saveNewSearchButtonBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         */
        public Builder mergeSaveNewSearchButton(SaveNewSearchButton value) {
            if (saveNewSearchButtonBuilder_ == null) {
                // An existing value is combined with the incoming one into a new message.
                // Otherwise the incoming message is stored directly.
                if (saveNewSearchButton_ != null) {
                    saveNewSearchButton_ =
                            SaveNewSearchButton.newBuilder(saveNewSearchButton_).mergeFrom(value).buildPartial();
                } else {
                    saveNewSearchButton_ = value;
                }
                onChanged();
            } else {
                saveNewSearchButtonBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         */
        public Builder clearSaveNewSearchButton() {
            // Dropping the field builder cuts off any SaveNewSearchButton.Builder obtained earlier
            // from this builder.
            if (saveNewSearchButtonBuilder_ == null) {
                saveNewSearchButton_ = null;
                onChanged();
            } else {
                saveNewSearchButton_ = null;
                saveNewSearchButtonBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         */
        public SaveNewSearchButton.Builder getSaveNewSearchButtonBuilder() {

            // Moves field 3 into field-builder mode, so edits through the returned builder appear
            // in later builds.
            onChanged();
            return getSaveNewSearchButtonFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         */
        @Override
        public SaveNewSearchButtonOrBuilder getSaveNewSearchButtonOrBuilder() {
            // Prefers the live field builder view so in-progress edits are visible, and otherwise
            // returns the stored value or the default.
            if (saveNewSearchButtonBuilder_ != null) {
                return saveNewSearchButtonBuilder_.getMessageOrBuilder();
            } else {
                return saveNewSearchButton_ == null ?
                        SaveNewSearchButton.getDefaultInstance() : saveNewSearchButton_;
            }
        }

        /**
         * <code>.redfin.search.protos.SaveNewSearchButton save_new_search_button = 3;</code>
         */
        private SingleFieldBuilderV3<
                SaveNewSearchButton, SaveNewSearchButton.Builder, SaveNewSearchButtonOrBuilder>
        getSaveNewSearchButtonFieldBuilder() {
            // Lazily created from the current value. After this, saveNewSearchButton_ stays null
            // until the field is cleared or the builder is discarded.
            if (saveNewSearchButtonBuilder_ == null) {
                saveNewSearchButtonBuilder_ = new SingleFieldBuilderV3<
                        SaveNewSearchButton, SaveNewSearchButton.Builder, SaveNewSearchButtonOrBuilder>(
                        getSaveNewSearchButton(),
                        getParentForChildren(),
                        isClean());
                saveNewSearchButton_ = null;
            }
            return saveNewSearchButtonBuilder_;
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
    }

    /**
     * A single shared empty message. newBuilder starts from it, and toBuilder and mergeFrom check
     * for it by identity to skip work.
     */
    private static final SavedSearchTabWrapper DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SavedSearchTabWrapper();
    }

    public static SavedSearchTabWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the stream constructor without an initialization check. The public
     * parse methods in the base parser add that check on top.
     */
    private static final Parser<SavedSearchTabWrapper>
            PARSER = new AbstractParser<SavedSearchTabWrapper>() {
        @Override
        public SavedSearchTabWrapper parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SavedSearchTabWrapper(input, extensionRegistry);
        }
    };

    /**
     * The same parser instance backs the static parseFrom methods and getParserForType, so every
     * parse path decodes the same way.
     */
    public static Parser<SavedSearchTabWrapper> parser() {
        return PARSER;
    }

    @Override
    public Parser<SavedSearchTabWrapper> getParserForType() {
        return PARSER;
    }

    @Override
    public SavedSearchTabWrapper getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
