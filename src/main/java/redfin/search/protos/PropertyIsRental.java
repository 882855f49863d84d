/*
 * Holds an optional 64-bit property identifier and an optional rental flag, each as a protobuf
 * wrapper message, where a null reference means the field is absent. Incoming bytes pass through
 * PARSER into the private stream constructor, which fills both fields and keeps any unrecognized
 * fields. writeTo and getSerializedSize emit present fields in field-number order, followed by
 * those unknown fields. Builder collects values, either directly or through a lazily created
 * nested field builder per field, and buildPartial copies them into a new message. The shared
 * DEFAULT_INSTANCE has both fields absent, seeds every new builder and is what getDefaultInstance
 * returns.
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
 * Protobuf type {@code redfin.search.protos.PropertyIsRental}
 */
public final class PropertyIsRental extends
        GeneratedMessageV3 implements
        PropertyIsRentalOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use PropertyIsRental.newBuilder() to construct.
    private PropertyIsRental(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor receives the builder; the two field values are assigned afterwards
        // by Builder.buildPartial.
        super(builder);
    }

    /**
     * Leaves both fields null, so an instance made here reports neither field as present.
     */
    private PropertyIsRental() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the protobuf runtime a fresh empty message when it needs to create one
        // reflectively.
        return new PropertyIsRental();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields with numbers other than 1 and 2 that were seen while parsing, so they
        // survive a round trip through writeTo.
        return unknownFields;
    }

    private PropertyIsRental(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so both fields start null; a field that never appears in the stream stays
        // absent.
        this();
        // The registry is passed to every readMessage and parseUnknownField call below, so a null
        // one is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form
                    // that carries the embedded Int64Value.
                    case 10: {
                        com.google.protobuf.Int64Value.Builder subBuilderProp = null;
                        // If field 1 occurs more than once in the stream, the earlier value goes
                        // into a builder so the later one merges into it instead of simply
                        // replacing it.
                        if (propertyId_ != null) {
                            subBuilderProp = propertyId_.toBuilder();
                        }
                        propertyId_ = input.readMessage(com.google.protobuf.Int64Value.parser(), extensionRegistry);
                        if (subBuilderProp != null) {
                            subBuilderProp.mergeFrom(propertyId_);
                            propertyId_ = subBuilderProp.buildPartial();
                        }
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), carrying the embedded
                    // BoolValue; repeated occurrences merge exactly as for field 1.
                    case 18: {
                        com.google.protobuf.BoolValue.Builder subBuilderProp = null;
                        if (isRental_ != null) {
                            subBuilderProp = isRental_.toBuilder();
                        }
                        isRental_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
                        if (subBuilderProp != null) {
                            subBuilderProp.mergeFrom(isRental_);
                            isRental_ = subBuilderProp.buildPartial();
                        }
                        break;
                    }
                    // Any other tag, including field 1 or 2 sent with a different wire type, is
                    // stored in unknownFields; a false return from parseUnknownField stops the
                    // loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Every failure is rethrown as InvalidProtocolBufferException carrying this partly
            // filled message, so Builder.mergeFrom can still merge whatever was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message attached to an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by hashCode and by reflective field access.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return PropertyIsRentalOuterClass.internal_static_redfin_search_protos_PropertyIsRental_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table drives reflective get and set by field descriptor, for example
        // through Builder.setField.
        return PropertyIsRentalOuterClass.internal_static_redfin_search_protos_PropertyIsRental_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PropertyIsRental.class, Builder.class);
    }

    public static final int PROPERTY_ID_FIELD_NUMBER = 1;
    /**
     * Null means property_id is absent; it is set only by the stream constructor or by
     * Builder.buildPartial.
     */
    private com.google.protobuf.Int64Value propertyId_;

    /**
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     */
    @Override
    public boolean hasPropertyId() {
        // Presence is tested by reference, so a present Int64Value holding 0 still counts as set.
        return propertyId_ != null;
    }

    /**
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     */
    @Override
    public com.google.protobuf.Int64Value getPropertyId() {
        // An absent field reads as the default instance, whose value is 0, never as null; use
        // hasPropertyId to tell absent from zero.
        return propertyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
    }

    /**
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     */
    @Override
    public com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder() {
        // A built message has no nested builder, so the or-builder view is the message itself.
        return getPropertyId();
    }

    public static final int IS_RENTAL_FIELD_NUMBER = 2;
    /**
     * Null means is_rental is absent.
     */
    private com.google.protobuf.BoolValue isRental_;

    /**
     * <code>.google.protobuf.BoolValue is_rental = 2;</code>
     */
    @Override
    public boolean hasIsRental() {
        // A present BoolValue holding false still counts as set.
        return isRental_ != null;
    }

    /**
     * <code>.google.protobuf.BoolValue is_rental = 2;</code>
     */
    @Override
    public com.google.protobuf.BoolValue getIsRental() {
        // An absent flag reads as false; only hasIsRental tells it apart from an explicit false.
        return isRental_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : isRental_;
    }

    /**
     * <code>.google.protobuf.BoolValue is_rental = 2;</code>
     */
    @Override
    public com.google.protobuf.BoolValueOrBuilder getIsRentalOrBuilder() {
        return getIsRental();
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the first call stores 1 and every call returns
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes only present fields, in field-number order, then the unknown fields unchanged;
        // the bytes written must add up to what getSerializedSize reports.
        if (propertyId_ != null) {
            output.writeMessage(1, getPropertyId());
        }
        if (isRental_ != null) {
            output.writeMessage(2, getIsRental());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; reusing the cached value relies on the
        // fields never changing after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // computeMessageSize counts the tag, the length prefix and the embedded message body.
        if (propertyId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPropertyId());
        }
        if (isRental_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getIsRental());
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
        // Objects of any other type are left to the base class comparison.
        if (!(obj instanceof PropertyIsRental)) {
            return super.equals(obj);
        }
        PropertyIsRental other = (PropertyIsRental) obj;

        // Presence is compared first, so an absent property_id differs from one holding Int64Value
        // 0, even though both getters return a value of 0.
        if (hasPropertyId() != other.hasPropertyId()) return false;
        if (hasPropertyId()) {
            if (!getPropertyId()
                    .equals(other.getPropertyId())) return false;
        }
        if (hasIsRental() != other.hasIsRental()) return false;
        if (hasIsRental()) {
            if (!getIsRental()
                    .equals(other.getIsRental())) return false;
        }
        // Unknown fields count too: two messages with equal known fields but different extra
        // fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that really comes out as 0 is simply recomputed on
        // each call, giving the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, the number and value of each present field, and the unknown fields
        // using distinct multipliers; absent fields contribute nothing.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasPropertyId()) {
            hash = (37 * hash) + PROPERTY_ID_FIELD_NUMBER;
            hash = (53 * hash) + getPropertyId().hashCode();
        }
        if (hasIsRental()) {
            hash = (37 * hash) + IS_RENTAL_FIELD_NUMBER;
            hash = (53 * hash) + getIsRental().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static PropertyIsRental parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte array forms all go through PARSER and report
        // malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static PropertyIsRental parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PropertyIsRental parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PropertyIsRental parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PropertyIsRental parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PropertyIsRental parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PropertyIsRental parseFrom(InputStream input)
            throws IOException {
        // The stream forms use parseWithIOException, which lets a read failure reach the caller as
        // a plain IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PropertyIsRental parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PropertyIsRental parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can follow one another on the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PropertyIsRental parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PropertyIsRental parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PropertyIsRental parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Called through the Message interface; same result as the static newBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields an empty Builder, so both fields start absent.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PropertyIsRental prototype) {
        // Copies only the fields that the prototype has present.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge step is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified of changes when this builder is nested inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.PropertyIsRental}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PropertyIsRentalOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor object as the message class returns.
            return PropertyIsRentalOuterClass.internal_static_redfin_search_protos_PropertyIsRental_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PropertyIsRentalOuterClass.internal_static_redfin_search_protos_PropertyIsRental_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PropertyIsRental.class, Builder.class);
        }

        // Construct using redfin.search.protos.PropertyIsRental.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent so that onChanged calls reach it.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Drops both values and both nested field builders, so later getters fall back to the
            // direct fields and report the fields as absent.
            super.clear();
            if (propertyIdBuilder_ == null) {
                propertyId_ = null;
            } else {
                propertyId_ = null;
                propertyIdBuilder_ = null;
            }
            if (isRentalBuilder_ == null) {
                isRental_ = null;
            } else {
                isRental_ = null;
                isRentalBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PropertyIsRentalOuterClass.internal_static_redfin_search_protos_PropertyIsRental_descriptor;
        }

        @Override
        public PropertyIsRental getDefaultInstanceForType() {
            return PropertyIsRental.getDefaultInstance();
        }

        @Override
        public PropertyIsRental build() {
            // Because isInitialized always returns true, this returns exactly what buildPartial
            // returns and never throws.
            PropertyIsRental result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PropertyIsRental buildPartial() {
            // For each field, the nested builder's built message is used when one exists;
            // otherwise the direct value is used, possibly null, which leaves the field absent.
            PropertyIsRental result = new PropertyIsRental(this);
            if (propertyIdBuilder_ == null) {
                result.propertyId_ = propertyId_;
            } else {
                result.propertyId_ = propertyIdBuilder_.build();
            }
            if (isRentalBuilder_ == null) {
                result.isRental_ = isRental_;
            } else {
                result.isRental_ = isRentalBuilder_.build();
            }
            // Tells the base builder that a message was built from the current state.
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
            // A message of the same type takes the typed merge below; any other message is merged
            // field by field through the base class.
            if (other instanceof PropertyIsRental) {
                return mergeFrom((PropertyIsRental) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PropertyIsRental other) {
            // The default instance has no fields set, so merging it is a no-op.
            if (other == PropertyIsRental.getDefaultInstance()) return this;
            // Only present fields merge; a field absent in other leaves this builder's value as it
            // was.
            if (other.hasPropertyId()) {
                mergePropertyId(other.getPropertyId());
            }
            if (other.hasIsRental()) {
                mergeIsRental(other.getIsRental());
            }
            // Unknown fields from other are combined with this builder's own.
            this.mergeUnknownFields(other.unknownFields);
            // onChanged notifies any parent builder that this one was modified.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PropertyIsRental parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the partly parsed message
                // before the exception propagates, so the builder keeps every field that was read
                // before the error.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PropertyIsRental) e.getUnfinishedMessage();
                // If the exception wraps an underlying IOException, that IOException is what gets
                // rethrown.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Each field is held in only one place: either propertyId_ or propertyIdBuilder_;
         * getPropertyIdFieldBuilder moves the value into the builder and nulls propertyId_.
         */
        private Int64Value propertyId_;
        private SingleFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder> propertyIdBuilder_;

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public boolean hasPropertyId() {
            // Once the nested builder exists the field counts as present, so calling
            // getPropertyIdBuilder on an empty builder makes hasPropertyId return true.
            return propertyIdBuilder_ != null || propertyId_ != null;
        }

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Int64Value getPropertyId() {
            if (propertyIdBuilder_ == null) {
                // An absent value reads as the default instance, never as null.
                return propertyId_ == null ? Int64Value.getDefaultInstance() : propertyId_;
            } else {
                return propertyIdBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Builder setPropertyId(Int64Value value) {
            // On the direct path a null value is rejected with NullPointerException; with a nested
            // builder the value is handed straight to it.
            if (propertyIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                propertyId_ = value;
                onChanged();
            } else {
                propertyIdBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Builder setPropertyId(
                Int64Value.Builder builderForValue) {
            if (propertyIdBuilder_ == null) {
                // Takes a snapshot with build(); later changes to builderForValue are not seen by
                // this builder.
                propertyId_ = builderForValue.build();
                onChanged();
            } else {
                propertyIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Builder mergePropertyId(Int64Value value) {
            if (propertyIdBuilder_ == null) {
                // An existing value is merged with the new one under standard protobuf merge
                // rules, so an existing 7 merged with 9 gives 9, while merged with 0 it stays 7,
                // because a default scalar does not overwrite.
                if (propertyId_ != null) {
                    propertyId_ =
                            Int64Value.newBuilder(propertyId_).mergeFrom(value).buildPartial();
                } else {
                    // With no existing value, the given message is stored as it is.
                    propertyId_ = value;
                }
                onChanged();
            } else {
                propertyIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Builder clearPropertyId() {
            if (propertyIdBuilder_ == null) {
                propertyId_ = null;
                onChanged();
            } else {
                // Discarding the nested builder also discards any edits made through a builder
                // returned earlier by getPropertyIdBuilder.
                propertyId_ = null;
                propertyIdBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Int64Value.Builder getPropertyIdBuilder() {

            // Switches the field to nested-builder mode; edits on the returned builder show up in
            // later getPropertyId and buildPartial calls.
            onChanged();
            return getPropertyIdFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Int64ValueOrBuilder getPropertyIdOrBuilder() {
            if (propertyIdBuilder_ != null) {
                // While a nested builder exists, this view reflects its current state.
                return propertyIdBuilder_.getMessageOrBuilder();
            } else {
                return propertyId_ == null ?
                        Int64Value.getDefaultInstance() : propertyId_;
            }
        }

        /**
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        private SingleFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getPropertyIdFieldBuilder() {
            // Created lazily, seeded with the current value or the default, linked to this builder
            // for change notification, and flagged with its clean state; propertyId_ is then
            // nulled so the nested builder is the only source of the value.
            if (propertyIdBuilder_ == null) {
                propertyIdBuilder_ = new SingleFieldBuilderV3<
                        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                        getPropertyId(),
                        getParentForChildren(),
                        isClean());
                propertyId_ = null;
            }
            return propertyIdBuilder_;
        }

        /**
         * Same one-place rule as property_id: the value lives either in isRental_ or in
         * isRentalBuilder_.
         */
        private BoolValue isRental_;
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder> isRentalBuilder_;

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        public boolean hasIsRental() {
            // True once the nested builder exists, even if the flag was never set explicitly.
            return isRentalBuilder_ != null || isRental_ != null;
        }

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        public BoolValue getIsRental() {
            if (isRentalBuilder_ == null) {
                // An absent flag reads as BoolValue's default, which is false.
                return isRental_ == null ? BoolValue.getDefaultInstance() : isRental_;
            } else {
                return isRentalBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        public Builder setIsRental(BoolValue value) {
            // A null value is rejected only on the direct path, as with setPropertyId.
            if (isRentalBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                isRental_ = value;
                onChanged();
            } else {
                isRentalBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        public Builder setIsRental(
                BoolValue.Builder builderForValue) {
            if (isRentalBuilder_ == null) {
                // Stores a snapshot; the caller's builder can keep changing without affecting this
                // field.
                isRental_ = builderForValue.build();
                onChanged();
            } else {
                isRentalBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        public Builder mergeIsRental(BoolValue value) {
            if (isRentalBuilder_ == null) {
                if (isRental_ != null) {
                    // Merging follows standard protobuf rules: an incoming true overwrites, while
                    // an incoming false, the default, leaves an existing true in place.
                    isRental_ =
                            BoolValue.newBuilder(isRental_).mergeFrom(value).buildPartial();
                } else {
                    // With no existing flag, the given message is stored as it is.
                    isRental_ = value;
                }
                onChanged();
            } else {
                isRentalBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        public Builder clearIsRental() {
            if (isRentalBuilder_ == null) {
                isRental_ = null;
                onChanged();
            } else {
                // Dropping the nested builder detaches any builder previously returned by
                // getIsRentalBuilder.
                isRental_ = null;
                isRentalBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        public BoolValue.Builder getIsRentalBuilder() {

            // Puts the field into nested-builder mode and marks it present.
            onChanged();
            return getIsRentalFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        public BoolValueOrBuilder getIsRentalOrBuilder() {
            if (isRentalBuilder_ != null) {
                // Reflects the nested builder's current state while one exists.
                return isRentalBuilder_.getMessageOrBuilder();
            } else {
                return isRental_ == null ?
                        BoolValue.getDefaultInstance() : isRental_;
            }
        }

        /**
         * <code>.google.protobuf.BoolValue is_rental = 2;</code>
         */
        private SingleFieldBuilderV3<
                BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getIsRentalFieldBuilder() {
            // Seeded from getIsRental before isRental_ is nulled, so the value carries over into
            // the new nested builder.
            if (isRentalBuilder_ == null) {
                isRentalBuilder_ = new SingleFieldBuilderV3<
                        BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                        getIsRental(),
                        getParentForChildren(),
                        isClean());
                isRental_ = null;
            }
            return isRentalBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces this builder's unknown fields entirely.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds to this builder's unknown fields rather than replacing them.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared instance with both fields absent; mergeFrom and toBuilder compare against it by
     * identity.
     */
    private static final PropertyIsRental DEFAULT_INSTANCE;

    static {
        // Built by the no-argument constructor, so neither field is present.
        DEFAULT_INSTANCE = new PropertyIsRental();
    }

    public static PropertyIsRental getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point ends here; parsePartialFrom builds the message through the private
     * stream constructor.
     */
    private static final Parser<PropertyIsRental>
            PARSER = new AbstractParser<PropertyIsRental>() {
        @Override
        public PropertyIsRental parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Partial parse: no check for missing fields is made here.
            return new PropertyIsRental(input, extensionRegistry);
        }
    };

    public static Parser<PropertyIsRental> parser() {
        // The same parser instance that getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<PropertyIsRental> getParserForType() {
        return PARSER;
    }

    @Override
    public PropertyIsRental getDefaultInstanceForType() {
        // The same shared instance that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
