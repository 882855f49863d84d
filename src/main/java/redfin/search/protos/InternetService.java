/*
 * Defines an immutable protocol buffer message describing an internet service: an optional
 * provider name, a list of connection type names, an optional maximum speed and an optional unit
 * for that speed. Each value sits in a standard wrapper type, so absence differs from an empty
 * string or zero. Bytes come in through the static parseFrom methods, which hand off to PARSER and
 * from there to the private stream constructor that reads tagged fields one at a time. writeTo and
 * getSerializedSize walk the same four fields in field-number order to turn the message back into
 * bytes. New values are assembled in the nested Builder, which keeps each field either as a plain
 * value or in a lazily created field builder, and buildPartial copies whichever form is live into
 * a fresh message whose size and hash are then cached.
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
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.InternetService}
 */
public final class InternetService extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.InternetService)
        InternetServiceOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use InternetService.newBuilder() to construct.
    private InternetService(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which fills the four fields on the new instance right
        // after this call returns.
        super(builder);
    }

    /**
     * Backs DEFAULT_INSTANCE and newInstance. The list starts as the shared empty list so readers
     * never see null, while the three singular fields stay null, which the has methods read as
     * unset.
     */
    private InternetService() {
        connectionTypes_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a new blank instance with every field unset and an empty list, distinct from the
        // shared DEFAULT_INSTANCE.
        return new InternetService();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds the fields the parse loop did not recognise, so they survive a parse and write
        // round trip unchanged.
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream until the end of input, filling fields in whatever order
     * their tags arrive; PARSER calls it to parse every message.
     */
    private InternetService(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read, so the stream position is unchanged
        // on this failure.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records whether connectionTypes_ has been replaced by this parse's own
        // ArrayList. It starts clear because this() left the shared immutable empty list in place.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs field number and wire type as (number << 3) | type, and readTag
                // returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10; wire type 2 is
                    // the length-delimited form used for nested messages.
                    case 10: {
                        StringValue.Builder subBuilder = null;
                        // A provider seen earlier in the same input is merged with the new one
                        // rather than replaced. Occurrences holding "a" then "b" leave "b", while
                        // a later empty wrapper keeps "a".
                        if (provider_ != null) {
                            subBuilder = provider_.toBuilder();
                        }
                        provider_ = input.readMessage(StringValue.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(provider_);
                            provider_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2, since 2 << 3 | 2 = 18. Each occurrence appends one
                    // element, so three such records give a list of three in the order they
                    // appeared.
                    case 18: {
                        // The first element swaps the shared empty list for a new ArrayList and
                        // sets the bit, so later elements go into that same list instead of
                        // allocating again.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            connectionTypes_ = new ArrayList<StringValue>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        connectionTypes_.add(
                                input.readMessage(StringValue.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 26 is field 3, since 3 << 3 | 2 = 26. A repeated occurrence is merged
                    // into the earlier value as with provider: 100 then 250 gives 250, while 100
                    // then 0 keeps 100.
                    case 26: {
                        Int32Value.Builder subBuilder = null;
                        if (maxSpeed_ != null) {
                            subBuilder = maxSpeed_.toBuilder();
                        }
                        maxSpeed_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(maxSpeed_);
                            maxSpeed_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is field 4, since 4 << 3 | 2 = 34. It is merged on repeat like the
                    // other singular wrappers.
                    case 34: {
                        StringValue.Builder subBuilder = null;
                        if (maxSpeedUnits_ != null) {
                            subBuilder = maxSpeedUnits_.toBuilder();
                        }
                        maxSpeedUnits_ = input.readMessage(StringValue.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(maxSpeedUnits_);
                            maxSpeedUnits_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Any other tag lands here, including a known field number sent with an
                        // unexpected wire type, because the switch matches the whole tag. Such
                        // fields are kept in unknownFields so writeTo emits them again.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled message, so callers such as
            // Builder.mergeFrom can keep what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // A nested message missing required data is turned into the same checked exception
            // type, so every parse failure reaches the caller as InvalidProtocolBufferException.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain read errors are wrapped the same way, which keeps the declared exception type
            // to one.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message attached to an
            // exception has a read-only list and a built unknown field set. Without the wrap,
            // callers could change a parsed message through getConnectionTypesList.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                connectionTypes_ = Collections.unmodifiableList(connectionTypes_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The schema descriptor is held in InternetServiceOuterClass; reflective access and
        // hashCode both start from it.
        return InternetServiceOuterClass.internal_static_redfin_search_protos_InternetService_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective access by field name to the typed accessors of this class and its
        // Builder; the shared table finishes its setup on first use.
        return InternetServiceOuterClass.internal_static_redfin_search_protos_InternetService_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InternetService.class, InternetService.Builder.class);
    }

    /**
     * These field numbers match the tags read in the parse loop, and hashCode mixes them in before
     * each present field's value.
     */
    public static final int PROVIDER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; getProvider hides that by returning the wrapper's default
     * instance.
     */
    private StringValue provider_;

    /**
     * <code>.google.protobuf.StringValue provider = 1;</code>
     *
     * @return Whether the provider field is set.
     */
    @Override
    public boolean hasProvider() {
        // Presence is tracked only by null, so a provider set to a wrapper holding an empty string
        // still counts as present and is still written.
        return provider_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue provider = 1;</code>
     *
     * @return The provider.
     */
    @Override
    public StringValue getProvider() {
        return provider_ == null ? StringValue.getDefaultInstance() : provider_;
    }

    /**
     * <code>.google.protobuf.StringValue provider = 1;</code>
     */
    @Override
    public StringValueOrBuilder getProviderOrBuilder() {
        return getProvider();
    }

    public static final int CONNECTION_TYPES_FIELD_NUMBER = 2;
    /**
     * Never null once constructed: it is either the shared empty list or the list fixed at parse
     * or build time.
     */
    private List<StringValue> connectionTypes_;

    /**
     * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
     */
    @Override
    public List<StringValue> getConnectionTypesList() {
        // Returned as is rather than copied; the OrBuilder list below returns the same object.
        return connectionTypes_;
    }

    /**
     * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
     */
    @Override
    public List<? extends StringValueOrBuilder>
    getConnectionTypesOrBuilderList() {
        return connectionTypes_;
    }

    /**
     * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
     */
    @Override
    public int getConnectionTypesCount() {
        return connectionTypes_.size();
    }

    /**
     * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
     */
    @Override
    public StringValue getConnectionTypes(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return connectionTypes_.get(index);
    }

    /**
     * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
     */
    @Override
    public StringValueOrBuilder getConnectionTypesOrBuilder(
            int index) {
        return connectionTypes_.get(index);
    }

    public static final int MAX_SPEED_FIELD_NUMBER = 3;
    /**
     * Null means no maximum speed was given, which is distinct from a wrapper holding 0.
     */
    private Int32Value maxSpeed_;

    /**
     * <code>.google.protobuf.Int32Value max_speed = 3;</code>
     *
     * @return Whether the maxSpeed field is set.
     */
    @Override
    public boolean hasMaxSpeed() {
        return maxSpeed_ != null;
    }

    /**
     * <code>.google.protobuf.Int32Value max_speed = 3;</code>
     *
     * @return The maxSpeed.
     */
    @Override
    public Int32Value getMaxSpeed() {
        // When unset, this returns a wrapper whose value is 0, so check hasMaxSpeed to tell a real
        // zero from absence.
        return maxSpeed_ == null ? Int32Value.getDefaultInstance() : maxSpeed_;
    }

    /**
     * <code>.google.protobuf.Int32Value max_speed = 3;</code>
     */
    @Override
    public Int32ValueOrBuilder getMaxSpeedOrBuilder() {
        return getMaxSpeed();
    }

    public static final int MAX_SPEED_UNITS_FIELD_NUMBER = 4;
    /**
     * Null means no unit was given; like the other wrappers, it is written only when non-null.
     */
    private StringValue maxSpeedUnits_;

    /**
     * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
     *
     * @return Whether the maxSpeedUnits field is set.
     */
    @Override
    public boolean hasMaxSpeedUnits() {
        return maxSpeedUnits_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
     *
     * @return The maxSpeedUnits.
     */
    @Override
    public StringValue getMaxSpeedUnits() {
        return maxSpeedUnits_ == null ? StringValue.getDefaultInstance() : maxSpeedUnits_;
    }

    /**
     * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
     */
    @Override
    public StringValueOrBuilder getMaxSpeedUnitsOrBuilder() {
        return getMaxSpeedUnits();
    }

    /**
     * -1 means not yet checked and 1 means initialized.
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

        // No field is required, so there is nothing to check and the first call caches true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the present fields in ascending field-number order, with each list element as its own
     * field 2 record, then any unknown fields. Unset wrappers produce no bytes at all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (provider_ != null) {
            output.writeMessage(1, getProvider());
        }
        for (int i = 0; i < connectionTypes_.size(); i++) {
            output.writeMessage(2, connectionTypes_.get(i));
        }
        if (maxSpeed_ != null) {
            output.writeMessage(3, getMaxSpeed());
        }
        if (maxSpeedUnits_ != null) {
            output.writeMessage(4, getMaxSpeedUnits());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Caching holds because a built message's fields
        // are not reassigned.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (provider_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested bytes. A
            // provider set to an empty StringValue therefore costs 2 bytes: one for tag 10 and one
            // for length 0.
            size += CodedOutputStream
                    .computeMessageSize(1, getProvider());
        }
        // Each element is sized on its own because writeTo emits one record per element rather
        // than packing them.
        for (int i = 0; i < connectionTypes_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, connectionTypes_.get(i));
        }
        if (maxSpeed_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getMaxSpeed());
        }
        if (maxSpeedUnits_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getMaxSpeedUnits());
        }
        // Unknown fields count toward the size because writeTo emits them too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InternetService)) {
            // Objects of other types are left to the base class comparison.
            return super.equals(obj);
        }
        InternetService other = (InternetService) obj;

        // Presence is compared first, so an unset field never equals a field set to the wrapper's
        // default, even though both getters return equal wrappers.
        if (hasProvider() != other.hasProvider()) {
            return false;
        }
        if (hasProvider()) {
            if (!getProvider()
                    .equals(other.getProvider())) {
                return false;
            }
        }
        // The list has no presence flag, so an empty list on both sides counts as equal.
        if (!getConnectionTypesList()
                .equals(other.getConnectionTypesList())) {
            return false;
        }
        if (hasMaxSpeed() != other.hasMaxSpeed()) {
            return false;
        }
        if (hasMaxSpeed()) {
            if (!getMaxSpeed()
                    .equals(other.getMaxSpeed())) {
                return false;
            }
        }
        if (hasMaxSpeedUnits() != other.hasMaxSpeedUnits()) {
            return false;
        }
        if (hasMaxSpeedUnits()) {
            if (!getMaxSpeedUnits()
                    .equals(other.getMaxSpeedUnits())) {
                return false;
            }
        }
        // Unknown fields take part, so two messages with the same known fields but different
        // unrecognised data are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that truly comes out as 0 is simply recomputed on each
        // call, still with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // With only provider set, the steps are h = 19*41 + d for the descriptor hash d, then h =
        // 37h + 1 for the field number, h = 53h + p for the value hash p, and finally h = 29h + u
        // for the unknown fields.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasProvider()) {
            hash = (37 * hash) + PROVIDER_FIELD_NUMBER;
            hash = (53 * hash) + getProvider().hashCode();
        }
        // The list contributes only when non-empty, matching equals, where two empty lists are
        // equal.
        if (getConnectionTypesCount() > 0) {
            hash = (37 * hash) + CONNECTION_TYPES_FIELD_NUMBER;
            hash = (53 * hash) + getConnectionTypesList().hashCode();
        }
        if (hasMaxSpeed()) {
            hash = (37 * hash) + MAX_SPEED_FIELD_NUMBER;
            hash = (53 * hash) + getMaxSpeed().hashCode();
        }
        if (hasMaxSpeedUnits()) {
            hash = (37 * hash) + MAX_SPEED_UNITS_FIELD_NUMBER;
            hash = (53 * hash) + getMaxSpeedUnits().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static InternetService parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The in-memory overloads all delegate to PARSER and report malformed bytes as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static InternetService parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InternetService parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InternetService parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InternetService parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InternetService parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InternetService parseFrom(InputStream input)
            throws IOException {
        // Stream forms go through parseWithIOException so that a failure reading the stream
        // surfaces as an IOException of its own.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InternetService parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InternetService parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages
        // written one after another can be read back one by one from a single stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static InternetService parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InternetService parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InternetService parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so toBuilder takes its short branch and returns an
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InternetService prototype) {
        // Starts empty and merges the prototype in, so later edits to the builder never reach the
        // prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder attached to a parent builder, used when this message is nested inside
        // another one being built, so edits here mark the parent as changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.InternetService}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.InternetService)
            InternetServiceOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return InternetServiceOuterClass.internal_static_redfin_search_protos_InternetService_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InternetServiceOuterClass.internal_static_redfin_search_protos_InternetService_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InternetService.class, InternetService.Builder.class);
        }

        /**
         * Each singular field lives in one of two forms: a plain value such as provider_, or a
         * SingleFieldBuilderV3 once a nested builder is requested. The list works the same way
         * with RepeatedFieldBuilderV3, and every accessor checks which form is live.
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
            // When the library flag is set, the list field builder is created up front, so the
            // list is handled through it from the start.
            if (InternetService.alwaysUseFieldBuilders) {
                getConnectionTypesFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Singular field builders are dropped rather than cleared, so the next access returns
            // to the plain form; the list builder is kept and emptied instead.
            super.clear();
            if (providerBuilder_ == null) {
                provider_ = null;
            } else {
                provider_ = null;
                providerBuilder_ = null;
            }
            if (connectionTypesBuilder_ == null) {
                connectionTypes_ = Collections.emptyList();
                // Clearing the bit marks the shared empty list as not owned, so the next add
                // copies it instead of writing into Collections.emptyList, which would throw.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                connectionTypesBuilder_.clear();
            }
            if (maxSpeedBuilder_ == null) {
                maxSpeed_ = null;
            } else {
                maxSpeed_ = null;
                maxSpeedBuilder_ = null;
            }
            if (maxSpeedUnitsBuilder_ == null) {
                maxSpeedUnits_ = null;
            } else {
                maxSpeedUnits_ = null;
                maxSpeedUnitsBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return InternetServiceOuterClass.internal_static_redfin_search_protos_InternetService_descriptor;
        }

        @Override
        public InternetService getDefaultInstanceForType() {
            return InternetService.getDefaultInstance();
        }

        @Override
        public InternetService build() {
            InternetService result = buildPartial();
            // The message has no required fields, so this check never fails and build returns the
            // same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InternetService buildPartial() {
            // Copies the live form of each field into a new message, and the builder stays usable
            // afterwards.
            InternetService result = new InternetService(this);
            if (providerBuilder_ == null) {
                result.provider_ = provider_;
            } else {
                result.provider_ = providerBuilder_.build();
            }
            if (connectionTypesBuilder_ == null) {
                // An owned list is frozen and handed to the message, and the bit is cleared so the
                // next edit here copies the list first. For example, add two items, build, then
                // add a third: the built message still has two.
                if (((bitField0_ & 0x00000001) != 0)) {
                    connectionTypes_ = Collections.unmodifiableList(connectionTypes_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.connectionTypes_ = connectionTypes_;
            } else {
                result.connectionTypes_ = connectionTypesBuilder_.build();
            }
            if (maxSpeedBuilder_ == null) {
                result.maxSpeed_ = maxSpeed_;
            } else {
                result.maxSpeed_ = maxSpeedBuilder_.build();
            }
            if (maxSpeedUnitsBuilder_ == null) {
                result.maxSpeedUnits_ = maxSpeedUnits_;
            } else {
                result.maxSpeedUnits_ = maxSpeedUnitsBuilder_.build();
            }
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
            // These reflective setters defer to the base class, which goes through the accessor
            // table back to the typed methods of this builder.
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
            // An InternetService is merged by the typed overload below; any other message goes
            // through the base class's descriptor-driven merge.
            if (other instanceof InternetService) {
                return mergeFrom((InternetService) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(InternetService other) {
            // Merging the default instance adds nothing, so it returns early without marking the
            // builder as changed.
            if (other == InternetService.getDefaultInstance()) {
                return this;
            }
            // Singular fields are merged only when present in other, so an unset field there never
            // clears a value here.
            if (other.hasProvider()) {
                mergeProvider(other.getProvider());
            }
            if (connectionTypesBuilder_ == null) {
                // Lists concatenate, with this builder's elements first and then other's. If this
                // side is empty, other's list is taken as is and the bit cleared, so it stays
                // shared until ensureConnectionTypesIsMutable copies it on the first edit.
                if (!other.connectionTypes_.isEmpty()) {
                    if (connectionTypes_.isEmpty()) {
                        connectionTypes_ = other.connectionTypes_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureConnectionTypesIsMutable();
                        connectionTypes_.addAll(other.connectionTypes_);
                    }
                    onChanged();
                }
            } else {
                if (!other.connectionTypes_.isEmpty()) {
                    // An empty list builder is disposed and replaced by other's list in plain
                    // form. It is recreated only when the flag forces field builders.
                    if (connectionTypesBuilder_.isEmpty()) {
                        connectionTypesBuilder_.dispose();
                        connectionTypesBuilder_ = null;
                        connectionTypes_ = other.connectionTypes_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        connectionTypesBuilder_ =
                                InternetService.alwaysUseFieldBuilders ?
                                        getConnectionTypesFieldBuilder() : null;
                    } else {
                        connectionTypesBuilder_.addAllMessages(other.connectionTypes_);
                    }
                }
            }
            if (other.hasMaxSpeed()) {
                mergeMaxSpeed(other.getMaxSpeed());
            }
            if (other.hasMaxSpeedUnits()) {
                mergeMaxSpeedUnits(other.getMaxSpeedUnits());
            }
            // Unknown fields from other are merged in as well, so they reach the next built
            // message.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // On a parse error, the finally block still merges the partly read message before the
            // error propagates, so fields read before the bad byte stay in the builder.
            InternetService parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InternetService) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream itself, and the protocol error otherwise.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 is set only while connectionTypes_ is an ArrayList owned by this builder that
         * may be changed in place.
         */
        private int bitField0_;

        private StringValue provider_;
        /**
         * Once created, providerBuilder_ holds the value and provider_ stays null.
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> providerBuilder_;

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         *
         * @return Whether the provider field is set.
         */
        public boolean hasProvider() {
            // After getProviderBuilder has been called, the field counts as present even if
            // nothing was set on the returned builder.
            return providerBuilder_ != null || provider_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         *
         * @return The provider.
         */
        public StringValue getProvider() {
            if (providerBuilder_ == null) {
                return provider_ == null ? StringValue.getDefaultInstance() : provider_;
            } else {
                return providerBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         */
        public Builder setProvider(StringValue value) {
            if (providerBuilder_ == null) {
                // The null check runs only on the plain path.
                if (value == null) {
                    throw new NullPointerException();
                }
                provider_ = value;
                onChanged();
            } else {
                providerBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         */
        public Builder setProvider(
                StringValue.Builder builderForValue) {
            if (providerBuilder_ == null) {
                // The passed builder is built at call time, so later edits to it do not reach this
                // field.
                provider_ = builderForValue.build();
                onChanged();
            } else {
                providerBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         */
        public Builder mergeProvider(StringValue value) {
            if (providerBuilder_ == null) {
                // With a value already present, the two are merged into a new wrapper: existing
                // "a" merged with "b" gives "b", and merged with "" keeps "a". With no value yet,
                // value is stored as given.
                if (provider_ != null) {
                    provider_ =
                            StringValue.newBuilder(provider_).mergeFrom(value).buildPartial();
                } else {
                    provider_ = value;
                }
                onChanged();
            } else {
                providerBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         */
        public Builder clearProvider() {
            if (providerBuilder_ == null) {
                provider_ = null;
                onChanged();
            } else {
                provider_ = null;
                // The nested builder is discarded rather than emptied, so builders handed out
                // earlier by getProviderBuilder no longer affect this message.
                providerBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         */
        public StringValue.Builder getProviderBuilder() {

            // Marked as changed up front because the caller is expected to edit through the
            // returned builder.
            onChanged();
            return getProviderFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         */
        @Override
        public StringValueOrBuilder getProviderOrBuilder() {
            if (providerBuilder_ != null) {
                // Returns the live nested builder's view, so it reflects edits made through
                // getProviderBuilder.
                return providerBuilder_.getMessageOrBuilder();
            } else {
                return provider_ == null ?
                        StringValue.getDefaultInstance() : provider_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue provider = 1;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getProviderFieldBuilder() {
            if (providerBuilder_ == null) {
                // Seeds the field builder with the current value, or the default wrapper when
                // unset, and attaches it to this builder as parent. Nulling provider_ afterwards
                // leaves the value in one place.
                providerBuilder_ = new SingleFieldBuilderV3<>(
                        getProvider(),
                        getParentForChildren(),
                        isClean());
                provider_ = null;
            }
            return providerBuilder_;
        }

        /**
         * Starts as the shared immutable empty list with the ownership bit clear.
         */
        private List<StringValue> connectionTypes_ = Collections.emptyList();

        /**
         * Copy on first write: a borrowed list, whether the empty list or one taken from a message
         * by merge or build, is copied into a new ArrayList and the bit set, so later writes skip
         * the copy.
         */
        private void ensureConnectionTypesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                connectionTypes_ = new ArrayList<>(connectionTypes_);
                bitField0_ |= 0x00000001;
            }
        }

        private RepeatedFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> connectionTypesBuilder_;

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public List<StringValue> getConnectionTypesList() {
            if (connectionTypesBuilder_ == null) {
                // The plain list is handed out read-only, so all changes must go through the
                // methods below, which keep the ownership bit right.
                return Collections.unmodifiableList(connectionTypes_);
            } else {
                return connectionTypesBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public int getConnectionTypesCount() {
            if (connectionTypesBuilder_ == null) {
                return connectionTypes_.size();
            } else {
                return connectionTypesBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public StringValue getConnectionTypes(int index) {
            if (connectionTypesBuilder_ == null) {
                return connectionTypes_.get(index);
            } else {
                return connectionTypesBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder setConnectionTypes(
                int index, StringValue value) {
            if (connectionTypesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConnectionTypesIsMutable();
                // Replaces the element at index; an index outside the current size throws from the
                // list.
                connectionTypes_.set(index, value);
                onChanged();
            } else {
                connectionTypesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder setConnectionTypes(
                int index, StringValue.Builder builderForValue) {
            if (connectionTypesBuilder_ == null) {
                ensureConnectionTypesIsMutable();
                connectionTypes_.set(index, builderForValue.build());
                onChanged();
            } else {
                connectionTypesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder addConnectionTypes(StringValue value) {
            if (connectionTypesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConnectionTypesIsMutable();
                connectionTypes_.add(value);
                onChanged();
            } else {
                connectionTypesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder addConnectionTypes(
                int index, StringValue value) {
            if (connectionTypesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureConnectionTypesIsMutable();
                // Inserts at index and shifts later elements right; an index equal to the count
                // appends.
                connectionTypes_.add(index, value);
                onChanged();
            } else {
                connectionTypesBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder addConnectionTypes(
                StringValue.Builder builderForValue) {
            if (connectionTypesBuilder_ == null) {
                ensureConnectionTypesIsMutable();
                connectionTypes_.add(builderForValue.build());
                onChanged();
            } else {
                connectionTypesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder addConnectionTypes(
                int index, StringValue.Builder builderForValue) {
            if (connectionTypesBuilder_ == null) {
                ensureConnectionTypesIsMutable();
                connectionTypes_.add(index, builderForValue.build());
                onChanged();
            } else {
                connectionTypesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder addAllConnectionTypes(
                Iterable<? extends StringValue> values) {
            if (connectionTypesBuilder_ == null) {
                ensureConnectionTypesIsMutable();
                // Appends the values in iteration order after making sure the list is owned.
                AbstractMessageLite.Builder.addAll(
                        values, connectionTypes_);
                onChanged();
            } else {
                connectionTypesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder clearConnectionTypes() {
            if (connectionTypesBuilder_ == null) {
                // Swaps in the empty list and clears the bit rather than emptying the old list,
                // which may already belong to a built message.
                connectionTypes_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                connectionTypesBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public Builder removeConnectionTypes(int index) {
            if (connectionTypesBuilder_ == null) {
                ensureConnectionTypesIsMutable();
                // Removal shifts later elements left; an index out of range throws.
                connectionTypes_.remove(index);
                onChanged();
            } else {
                connectionTypesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public StringValue.Builder getConnectionTypesBuilder(
                int index) {
            // Switches the list to builder form. The returned nested builder stays linked, so
            // edits to it show up in later builds.
            return getConnectionTypesFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public StringValueOrBuilder getConnectionTypesOrBuilder(
                int index) {
            if (connectionTypesBuilder_ == null) {
                return connectionTypes_.get(index);
            } else {
                return connectionTypesBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public List<? extends StringValueOrBuilder>
        getConnectionTypesOrBuilderList() {
            if (connectionTypesBuilder_ != null) {
                return connectionTypesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(connectionTypes_);
            }
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public StringValue.Builder addConnectionTypesBuilder() {
            // Adds an element holding the default wrapper and returns its builder. The element is
            // in the list even if the caller never sets a value on it.
            return getConnectionTypesFieldBuilder().addBuilder(
                    StringValue.getDefaultInstance());
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public StringValue.Builder addConnectionTypesBuilder(
                int index) {
            return getConnectionTypesFieldBuilder().addBuilder(
                    index, StringValue.getDefaultInstance());
        }

        /**
         * <code>repeated .google.protobuf.StringValue connection_types = 2;</code>
         */
        public List<StringValue.Builder>
        getConnectionTypesBuilderList() {
            // Also switches the list to builder form, so every element becomes editable through
            // its own builder.
            return getConnectionTypesFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getConnectionTypesFieldBuilder() {
            if (connectionTypesBuilder_ == null) {
                // Passes the current list along with whether this builder owns it, so the field
                // builder knows if it may change that list in place. Nulling connectionTypes_
                // afterwards sends every list accessor through the builder.
                connectionTypesBuilder_ = new RepeatedFieldBuilderV3<>(
                        connectionTypes_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                connectionTypes_ = null;
            }
            return connectionTypesBuilder_;
        }

        /**
         * Follows the same two-form rule as provider: a plain value until getMaxSpeedBuilder is
         * used, then only maxSpeedBuilder_.
         */
        private Int32Value maxSpeed_;
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> maxSpeedBuilder_;

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         *
         * @return Whether the maxSpeed field is set.
         */
        public boolean hasMaxSpeed() {
            // Unlike getMaxSpeed, this separates an unset speed from one explicitly set to 0.
            return maxSpeedBuilder_ != null || maxSpeed_ != null;
        }

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         *
         * @return The maxSpeed.
         */
        public Int32Value getMaxSpeed() {
            if (maxSpeedBuilder_ == null) {
                return maxSpeed_ == null ? Int32Value.getDefaultInstance() : maxSpeed_;
            } else {
                return maxSpeedBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         */
        public Builder setMaxSpeed(Int32Value value) {
            if (maxSpeedBuilder_ == null) {
                // The null check runs only on the plain path.
                if (value == null) {
                    throw new NullPointerException();
                }
                maxSpeed_ = value;
                onChanged();
            } else {
                maxSpeedBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         */
        public Builder setMaxSpeed(
                Int32Value.Builder builderForValue) {
            if (maxSpeedBuilder_ == null) {
                maxSpeed_ = builderForValue.build();
                onChanged();
            } else {
                maxSpeedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         */
        public Builder mergeMaxSpeed(Int32Value value) {
            if (maxSpeedBuilder_ == null) {
                // Merging keeps a present value unless the incoming wrapper holds a non-zero
                // number: existing 100 merged with 250 gives 250, and merged with 0 stays 100.
                if (maxSpeed_ != null) {
                    maxSpeed_ =
                            Int32Value.newBuilder(maxSpeed_).mergeFrom(value).buildPartial();
                } else {
                    maxSpeed_ = value;
                }
                onChanged();
            } else {
                maxSpeedBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         */
        public Builder clearMaxSpeed() {
            if (maxSpeedBuilder_ == null) {
                maxSpeed_ = null;
                onChanged();
            } else {
                maxSpeed_ = null;
                // The nested builder is dropped, so builders obtained earlier from
                // getMaxSpeedBuilder no longer affect this field.
                maxSpeedBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         */
        public Int32Value.Builder getMaxSpeedBuilder() {

            // Marked as changed up front because edits made through the returned builder are not
            // seen here one by one.
            onChanged();
            return getMaxSpeedFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         */
        public Int32ValueOrBuilder getMaxSpeedOrBuilder() {
            if (maxSpeedBuilder_ != null) {
                return maxSpeedBuilder_.getMessageOrBuilder();
            } else {
                return maxSpeed_ == null ?
                        Int32Value.getDefaultInstance() : maxSpeed_;
            }
        }

        /**
         * <code>.google.protobuf.Int32Value max_speed = 3;</code>
         */
        private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getMaxSpeedFieldBuilder() {
            if (maxSpeedBuilder_ == null) {
                // Seeds the nested builder with the current value, or a zero wrapper when unset,
                // then nulls maxSpeed_ so the value lives only in the builder.
                maxSpeedBuilder_ = new SingleFieldBuilderV3<>(
                        getMaxSpeed(),
                        getParentForChildren(),
                        isClean());
                maxSpeed_ = null;
            }
            return maxSpeedBuilder_;
        }

        /**
         * Same two-form rule as provider and maxSpeed.
         */
        private StringValue maxSpeedUnits_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> maxSpeedUnitsBuilder_;

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         *
         * @return Whether the maxSpeedUnits field is set.
         */
        public boolean hasMaxSpeedUnits() {
            return maxSpeedUnitsBuilder_ != null || maxSpeedUnits_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         *
         * @return The maxSpeedUnits.
         */
        public StringValue getMaxSpeedUnits() {
            if (maxSpeedUnitsBuilder_ == null) {
                return maxSpeedUnits_ == null ? StringValue.getDefaultInstance() : maxSpeedUnits_;
            } else {
                return maxSpeedUnitsBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         */
        public Builder setMaxSpeedUnits(StringValue value) {
            if (maxSpeedUnitsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                maxSpeedUnits_ = value;
                onChanged();
            } else {
                maxSpeedUnitsBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         */
        public Builder setMaxSpeedUnits(
                StringValue.Builder builderForValue) {
            if (maxSpeedUnitsBuilder_ == null) {
                maxSpeedUnits_ = builderForValue.build();
                onChanged();
            } else {
                maxSpeedUnitsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         */
        public Builder mergeMaxSpeedUnits(StringValue value) {
            if (maxSpeedUnitsBuilder_ == null) {
                // Existing "Mbps" merged with "Gbps" gives "Gbps", while merged with an empty
                // string it stays "Mbps".
                if (maxSpeedUnits_ != null) {
                    maxSpeedUnits_ =
                            StringValue.newBuilder(maxSpeedUnits_).mergeFrom(value).buildPartial();
                } else {
                    maxSpeedUnits_ = value;
                }
                onChanged();
            } else {
                maxSpeedUnitsBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         */
        public Builder clearMaxSpeedUnits() {
            if (maxSpeedUnitsBuilder_ == null) {
                maxSpeedUnits_ = null;
                onChanged();
            } else {
                maxSpeedUnits_ = null;
                // Dropping the nested builder detaches any builder handed out earlier by
                // getMaxSpeedUnitsBuilder.
                maxSpeedUnitsBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         */
        public StringValue.Builder getMaxSpeedUnitsBuilder() {

            onChanged();
            return getMaxSpeedUnitsFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         */
        public StringValueOrBuilder getMaxSpeedUnitsOrBuilder() {
            if (maxSpeedUnitsBuilder_ != null) {
                return maxSpeedUnitsBuilder_.getMessageOrBuilder();
            } else {
                return maxSpeedUnits_ == null ?
                        StringValue.getDefaultInstance() : maxSpeedUnits_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue max_speed_units = 4;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getMaxSpeedUnitsFieldBuilder() {
            if (maxSpeedUnitsBuilder_ == null) {
                // Seeds the nested builder from the current value, or the default wrapper, and
                // nulls the plain field.
                maxSpeedUnitsBuilder_ = new SingleFieldBuilderV3<>(
                        getMaxSpeedUnits(),
                        getParentForChildren(),
                        isClean());
                maxSpeedUnits_ = null;
            }
            return maxSpeedUnitsBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Delegates to the base class and keeps the return type as this Builder for chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:redfin.search.protos.InternetService)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.InternetService)
    private static final InternetService DEFAULT_INSTANCE;

    static {
        // The shared message with every field unset and an empty list. newBuilder starts from it,
        // and mergeFrom(InternetService) compares against it by identity.
        DEFAULT_INSTANCE = new InternetService();
    }

    public static InternetService getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<InternetService>
            PARSER = new AbstractParser<InternetService>() {
        @Override
        public InternetService parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new InternetService(input, extensionRegistry);
        }
    };

    public static Parser<InternetService> parser() {
        // Exposes the same shared parser, so outside callers parse exactly as the static parseFrom
        // methods do.
        return PARSER;
    }

    @Override
    public Parser<InternetService> getParserForType() {
        return PARSER;
    }

    @Override
    public InternetService getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
