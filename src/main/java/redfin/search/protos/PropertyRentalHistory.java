/*
 * Holds one property's rental history as an immutable protobuf message: an optional wrapped 64-bit
 * property id in field 1 and an ordered list of rental history messages in field 2, with a mutable
 * Builder that assembles it. Parsing runs from the static parseFrom overloads through PARSER into
 * the private stream constructor, which reads tags until the input ends. writeTo and
 * getSerializedSize emit the same two fields, then any unknown fields. The Builder keeps each
 * field either as a plain value or, once a nested builder is requested, inside a library field
 * builder, and every Builder accessor first checks which form is active.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * <p>
 * Rental history for a specific property
 * </p>
 *
 * Protobuf type {@code redfin.search.protos.PropertyRentalHistory}
 */
public final class PropertyRentalHistory extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.PropertyRentalHistory)
        PropertyRentalHistoryOrBuilder {
/**
 * Serialization version for the Serializable contract that GeneratedMessageV3 carries.
 */
private static final long serialVersionUID = 0L;
    // Use PropertyRentalHistory.newBuilder() to construct.
    private PropertyRentalHistory(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not copied here; buildPartial assigns them to the new instance after
        // this constructor returns.
        super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE, newInstance and as the first step of parsing; propertyId_ stays
     * null (unset) and the list starts as the shared immutable empty list, so getters never see
     * null.
     */
    private PropertyRentalHistory() {
        rentalHistories_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // The protobuf runtime calls this when it needs a blank instance of this message type.
        return new PropertyRentalHistory();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Fields read from the wire that this schema does not know are kept here, so
        // re-serializing the message writes them back out.
        return this.unknownFields;
    }
    private PropertyRentalHistory(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so that rentalHistories_ is already the empty list if field 2 never appears
        // in the input.
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        // done ends the read loop; mutable_bitField0_ records whether the list was replaced by a
        // private ArrayList, so the finally block knows whether it must freeze it.
        boolean done = false;
        boolean mutable_bitField0_ = false;
        try {
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type, and readTag
                // returns 0 once the input is used up.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means end of input, the normal way the loop stops.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores fields this message does not define; it returns
                        // false on an end-group tag, which also ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 * 8 + 2 = 10.
                    case 10: {
                        com.google.protobuf.Int64Value.Builder subBuilder = null;
                        // If field 1 occurs more than once in the input, the later occurrence is
                        // merged into the earlier one rather than replacing it, following
                        // protobuf's rule for message fields.
                        if (propertyId_ != null) {
                            subBuilder = propertyId_.toBuilder();
                        }
                        propertyId_ = input.readMessage(com.google.protobuf.Int64Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(propertyId_);
                            propertyId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2 with wire type 2: 2 * 8 + 2 = 18.
                    case 18: {
                        // On the first element the shared empty list is swapped for a private
                        // ArrayList; later elements are appended in the order they appear on the
                        // wire.
                        if (!mutable_bitField0_) {
                            rentalHistories_ = new java.util.ArrayList<RentalHistory>();
                            mutable_bitField0_ = true;
                        }
                        rentalHistories_.add(
                                input.readMessage(RentalHistory.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception so a caller can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // A missing-field error from a nested message is reported as the same exception type
            // as a malformed-input error.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped too, so every failure path carries the unfinished
            // message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message exposes only an
            // unmodifiable list.
            if (mutable_bitField0_) {
                rentalHistories_ = java.util.Collections.unmodifiableList(rentalHistories_);
            }
            // Unknown fields collected so far are kept even when parsing stops early.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The schema descriptor for this message type comes from the companion outer class.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_PropertyRentalHistory_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective field accessors to this class and
        // its Builder the first time they are needed, and they back the descriptor-based get and
        // set calls.
        return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_PropertyRentalHistory_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PropertyRentalHistory.class, Builder.class);
    }

    /**
     * Wire number of field 1; hashCode also mixes it in.
     */
    public static final int PROPERTY_ID_FIELD_NUMBER = 1;
    /**
     * null means unset, which keeps an unset id distinct from one explicitly set to a wrapper
     * holding 0.
     */
    private com.google.protobuf.Int64Value propertyId_;
    /**
     * <p>
     * Property id
     * </p>
     *
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     * @return Whether the propertyId field is set.
     */
    @Override
    public boolean hasPropertyId() {
        // Presence is based only on the reference, so a set wrapper whose value is 0 still counts
        // as present.
        return propertyId_ != null;
    }
    /**
     * <p>
     * Property id
     * </p>
     *
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     * @return The propertyId.
     */
    @Override
    public com.google.protobuf.Int64Value getPropertyId() {
        // Never returns null; an unset field reads as the default Int64Value, whose value is 0.
        return propertyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
    }
    /**
     * <p>
     * Property id
     * </p>
     *
     * <code>.google.protobuf.Int64Value property_id = 1;</code>
     */
    @Override
    public com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder() {
        // The message has no nested builder, so the value itself serves as the read-only view.
        return getPropertyId();
    }

    /**
     * Wire number of field 2; hashCode also mixes it in.
     */
    public static final int RENTAL_HISTORIES_FIELD_NUMBER = 2;
    /**
     * Never null: it is the shared empty list, a list frozen by the parser, or the list a Builder
     * hands over in buildPartial or mergeFrom.
     */
    private List<RentalHistory> rentalHistories_;
    /**
     * <p>
     * Rental Histories
     * </p>
     *
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     */
    @Override
    public List<RentalHistory> getRentalHistoriesList() {
        // Returns the internal list without copying; in every path shown that list is
        // unmodifiable.
        return rentalHistories_;
    }
    /**
     * <p>
     * Rental Histories
     * </p>
     *
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     */
    @Override
    public List<? extends RentalHistoryOrBuilder>
    getRentalHistoriesOrBuilderList() {
        return rentalHistories_;
    }
    /**
     * <p>
     * Rental Histories
     * </p>
     *
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     */
    @Override
    public int getRentalHistoriesCount() {
        return rentalHistories_.size();
    }
    /**
     * <p>
     * Rental Histories
     * </p>
     *
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     */
    @Override
    public RentalHistory getRentalHistories(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from List.get.
        return rentalHistories_.get(index);
    }
    /**
     * <p>
     * Rental Histories
     * </p>
     *
     * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
     */
    @Override
    public RentalHistoryOrBuilder getRentalHistoriesOrBuilder(
            int index) {
        return rentalHistories_.get(index);
    }

    /**
     * Cached result: -1 not computed yet, 1 initialized, 0 not initialized.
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

        // No required fields are checked, so the first call stores 1 and later calls return early.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is written only when set; a set wrapper holding 0 is still written as a present,
        // empty sub-message.
        if (propertyId_ != null) {
            output.writeMessage(1, getPropertyId());
        }
        // Each element becomes its own field-2 record, written in list order, so parsing restores
        // the same order.
        for (int i = 0; i < rentalHistories_.size(); i++) {
            output.writeMessage(2, rentalHistories_.get(i));
        }
        // Unknown fields go after the known ones, which round-trips fields this schema cannot
        // read.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not computed yet; caching is sound because the message cannot change
        // after it is built.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each computeMessageSize call counts the tag, the length prefix and the sub-message
        // bytes.
        if (propertyId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPropertyId());
        }
        // An empty list adds 0 bytes.
        for (int i = 0; i < rentalHistories_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, rentalHistories_.get(i));
        }
        // Unknown fields count toward the size because writeTo emits them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference is equal without comparing any fields.
        if (obj == this) {
            return true;
        }
        // Objects of any other type are handed to the superclass comparison.
        if (!(obj instanceof PropertyRentalHistory)) {
            return super.equals(obj);
        }
        PropertyRentalHistory other = (PropertyRentalHistory) obj;

        // Presence is compared before value, so an unset id and an id set to 0 are unequal.
        if (hasPropertyId() != other.hasPropertyId()) return false;
        if (hasPropertyId()) {
            if (!getPropertyId()
                    .equals(other.getPropertyId())) return false;
        }
        // List equality is ordered: the same elements in a different order compare unequal.
        if (!getRentalHistoriesList()
                .equals(other.getRentalHistoriesList())) return false;
        // Messages that differ only in unknown fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not computed yet; a hash that truly came out 0 would simply be recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // With no id, no histories and hash u for the unknown fields, the result is 29 * (19 * 41
        // + d) + u = 29 * (779 + d) + u, where d is the descriptor's hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasPropertyId()) {
            // Mixing in the field number makes the same value hash differently when it sits in a
            // different field.
            hash = (37 * hash) + PROPERTY_ID_FIELD_NUMBER;
            hash = (53 * hash) + getPropertyId().hashCode();
        }
        // An empty list adds nothing, which matches equals treating it like any other empty list.
        if (getRentalHistoriesCount() > 0) {
            hash = (37 * hash) + RENTAL_HISTORIES_FIELD_NUMBER;
            hash = (53 * hash) + getRentalHistoriesList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The parseFrom overloads all go through PARSER; the in-memory ones report malformed bytes as
     * InvalidProtocolBufferException, and absent fields read as their defaults.
     */
    public static PropertyRentalHistory parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PropertyRentalHistory parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PropertyRentalHistory parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PropertyRentalHistory parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PropertyRentalHistory parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PropertyRentalHistory parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads use parseWithIOException, which turns a wrapped I/O failure back into a
     * plain IOException.
     */
    public static PropertyRentalHistory parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PropertyRentalHistory parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited form first reads a varint length prefix, so several messages can be read one
     * after another from one stream; it returns null if the stream is already at its end.
     */
    public static PropertyRentalHistory parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PropertyRentalHistory parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PropertyRentalHistory parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static PropertyRentalHistory parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // A builder taken from the default instance starts empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PropertyRentalHistory prototype) {
        // Uses merge semantics: the prototype's set fields and list elements are merged into an
        // empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge step is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent builder gets change notices from this nested builder while the caller edits
        // through it.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <p>
     * Rental history for a specific property
     * </p>
     *
     * Protobuf type {@code redfin.search.protos.PropertyRentalHistory}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.PropertyRentalHistory)
            PropertyRentalHistoryOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_PropertyRentalHistory_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_PropertyRentalHistory_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PropertyRentalHistory.class, Builder.class);
        }

        private Builder() {
            // Runs in both constructors, so the flag check applies whether or not there is a
            // parent.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a library-wide flag; when it is on, the list starts out
            // inside a RepeatedFieldBuilderV3 instead of a plain list.
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getRentalHistoriesFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // The superclass clears the unknown fields.
            super.clear();
            // Both branches null the value; the second also drops the nested builder, so
            // hasPropertyId reports false afterwards.
            if (propertyIdBuilder_ == null) {
                propertyId_ = null;
            } else {
                propertyId_ = null;
                propertyIdBuilder_ = null;
            }
            // In plain-list mode the list goes back to the shared empty list and ownership bit 0
            // is cleared, so the next edit makes a fresh copy; in builder mode the field builder
            // is emptied in place.
            if (rentalHistoriesBuilder_ == null) {
                rentalHistories_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                rentalHistoriesBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_PropertyRentalHistory_descriptor;
        }

        @Override
        public PropertyRentalHistory getDefaultInstanceForType() {
            return PropertyRentalHistory.getDefaultInstance();
        }

        @Override
        public PropertyRentalHistory build() {
            // The initialization check always passes here because no fields are required.
            PropertyRentalHistory result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PropertyRentalHistory buildPartial() {
            // The message starts with default fields, which are filled in from this builder's
            // state just below.
            PropertyRentalHistory result = new PropertyRentalHistory(this);
            // In builder mode the nested Int64Value is built from its field builder instead of
            // taking the plain value.
            if (propertyIdBuilder_ == null) {
                result.propertyId_ = propertyId_;
            } else {
                result.propertyId_ = propertyIdBuilder_.build();
            }
            if (rentalHistoriesBuilder_ == null) {
                // If the builder owns a mutable list (bit 0), it is frozen and the bit cleared, so
                // message and builder share one unmodifiable list; a later add on the builder then
                // copies it first, leaving the message unchanged.
                if (((bitField0_ & 0x00000001) != 0)) {
                    rentalHistories_ = java.util.Collections.unmodifiableList(rentalHistories_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.rentalHistories_ = rentalHistories_;
            } else {
                result.rentalHistories_ = rentalHistoriesBuilder_.build();
            }
            // onBuilt marks the builder as clean, so its next change notifies its parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Overridden only so that the return type is this Builder.
            return super.clone();
        }
        /**
         * These reflective overrides only narrow the return type; the descriptor-based logic stays
         * in the superclass.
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
        @Override
        public Builder mergeFrom(Message other) {
            // A message of this same type takes the typed merge below; any other message goes
            // through the superclass's reflective merge.
            if (other instanceof PropertyRentalHistory) {
                return mergeFrom((PropertyRentalHistory)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PropertyRentalHistory other) {
            // Merging the default instance changes nothing, so it returns at once without
            // signalling a change.
            if (other == PropertyRentalHistory.getDefaultInstance()) return this;
            if (other.hasPropertyId()) {
                // A set id is merged into the current one rather than replacing it.
                mergePropertyId(other.getPropertyId());
            }
            if (rentalHistoriesBuilder_ == null) {
                if (!other.rentalHistories_.isEmpty()) {
                    // When this builder's list is empty it adopts the other message's immutable
                    // list by reference and clears bit 0, so a later edit copies that list instead
                    // of writing into it.
                    if (rentalHistories_.isEmpty()) {
                        rentalHistories_ = other.rentalHistories_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made private and the other elements are appended:
                        // [a] merged with [b, c] gives [a, b, c].
                        ensureRentalHistoriesIsMutable();
                        rentalHistories_.addAll(other.rentalHistories_);
                    }
                    onChanged();
                }
            } else {
                if (!other.rentalHistories_.isEmpty()) {
                    // An empty field builder is thrown away and the other list adopted as in plain
                    // mode; a new field builder is created only when the flag demands one.
                    if (rentalHistoriesBuilder_.isEmpty()) {
                        rentalHistoriesBuilder_.dispose();
                        rentalHistoriesBuilder_ = null;
                        rentalHistories_ = other.rentalHistories_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        rentalHistoriesBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getRentalHistoriesFieldBuilder() : null;
                    } else {
                        rentalHistoriesBuilder_.addAllMessages(other.rentalHistories_);
                    }
                }
            }
            // Unknown fields from the other message are merged in as well.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PropertyRentalHistory parsedMessage = null;
            try {
                // Parses into a separate message first, then merges it, so this builder's existing
                // fields are combined with the parsed ones rather than overwritten.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, whatever was read before the error is still merged in the
                // finally block, and the exception is then rethrown, unwrapped to an IOException
                // when it wraps one.
                parsedMessage = (PropertyRentalHistory) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0 (0x1) is set only while rentalHistories_ is a private ArrayList this builder may
         * change in place.
         */
        private int bitField0_;

        /**
         * Holds the value only while propertyIdBuilder_ is null; once the field builder exists
         * this is null and the value lives there.
         */
        private com.google.protobuf.Int64Value propertyId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> propertyIdBuilder_;
        /**
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         * @return Whether the propertyId field is set.
         */
        public boolean hasPropertyId() {
            // Having a field builder counts as set even before any value is written to it.
            return propertyIdBuilder_ != null || propertyId_ != null;
        }
        /**
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         * @return The propertyId.
         */
        public com.google.protobuf.Int64Value getPropertyId() {
            if (propertyIdBuilder_ == null) {
                // An unset field reads as the default instance, never null.
                return propertyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
            } else {
                return propertyIdBuilder_.getMessage();
            }
        }
        /**
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Builder setPropertyId(com.google.protobuf.Int64Value value) {
            // In plain mode a null value is rejected before anything is stored.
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
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Builder setPropertyId(
                com.google.protobuf.Int64Value.Builder builderForValue) {
            if (propertyIdBuilder_ == null) {
                // builderForValue is built right away, so later changes to it do not reach this
                // field.
                propertyId_ = builderForValue.build();
                onChanged();
            } else {
                propertyIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Builder mergePropertyId(com.google.protobuf.Int64Value value) {
            if (propertyIdBuilder_ == null) {
                // Merging follows proto3 scalar rules: an existing value 7 merged with 9 becomes
                // 9, while merging a value of 0 leaves 7.
                if (propertyId_ != null) {
                    propertyId_ =
                            com.google.protobuf.Int64Value.newBuilder(propertyId_).mergeFrom(value).buildPartial();
                } else {
                    // With no existing value the given one is stored as is.
                    propertyId_ = value;
                }
                onChanged();
            } else {
                propertyIdBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public Builder clearPropertyId() {
            // In builder mode the nested builder is dropped too, returning the field to plain mode
            // as unset.
            if (propertyIdBuilder_ == null) {
                propertyId_ = null;
                onChanged();
            } else {
                propertyId_ = null;
                propertyIdBuilder_ = null;
            }

            return this;
        }
        /**
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public com.google.protobuf.Int64Value.Builder getPropertyIdBuilder() {

            // The change is flagged first because the caller is expected to edit through the
            // returned builder; the call also switches the field into builder mode.
            onChanged();
            return getPropertyIdFieldBuilder().getBuilder();
        }
        /**
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        public com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder() {
            // Returns the live nested builder if one exists, else the plain value or the default
            // instance.
            if (propertyIdBuilder_ != null) {
                return propertyIdBuilder_.getMessageOrBuilder();
            } else {
                return propertyId_ == null ?
                        com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
            }
        }
        /**
         * <p>
         * Property id
         * </p>
         *
         * <code>.google.protobuf.Int64Value property_id = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
        getPropertyIdFieldBuilder() {
            // Created lazily from the current value, including the default when unset; propertyId_
            // is then nulled so the value has only one holder, and isClean tells the new field
            // builder whether a change must notify the parent.
            if (propertyIdBuilder_ == null) {
                propertyIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                        getPropertyId(),
                        getParentForChildren(),
                        isClean());
                propertyId_ = null;
            }
            return propertyIdBuilder_;
        }

        /**
         * Starts as the shared immutable empty list with bit 0 clear, so nothing is allocated
         * until the first edit.
         */
        private List<RentalHistory> rentalHistories_ =
                java.util.Collections.emptyList();
        private void ensureRentalHistoriesIsMutable() {
            // Copy-on-write: a list that is not owned is copied into a new ArrayList before any
            // change, so lists adopted from messages are never changed; adopting two elements and
            // then adding one copies the two, and the source keeps two.
            if (!((bitField0_ & 0x00000001) != 0)) {
                rentalHistories_ = new java.util.ArrayList<RentalHistory>(rentalHistories_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * null until a nested element builder is requested or the flag forces one; after that
         * rentalHistories_ is null and every list accessor goes through this field builder.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                RentalHistory, RentalHistory.Builder, RentalHistoryOrBuilder> rentalHistoriesBuilder_;

        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public List<RentalHistory> getRentalHistoriesList() {
            if (rentalHistoriesBuilder_ == null) {
                // Returns a read-only view, so callers cannot change the list without going
                // through the methods that call onChanged.
                return java.util.Collections.unmodifiableList(rentalHistories_);
            } else {
                return rentalHistoriesBuilder_.getMessageList();
            }
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public int getRentalHistoriesCount() {
            if (rentalHistoriesBuilder_ == null) {
                return rentalHistories_.size();
            } else {
                return rentalHistoriesBuilder_.getCount();
            }
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public RentalHistory getRentalHistories(int index) {
            if (rentalHistoriesBuilder_ == null) {
                // An index outside the list throws IndexOutOfBoundsException.
                return rentalHistories_.get(index);
            } else {
                return rentalHistoriesBuilder_.getMessage(index);
            }
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder setRentalHistories(
                int index, RentalHistory value) {
            if (rentalHistoriesBuilder_ == null) {
                // In plain mode null elements are rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Ensures the list is private before the in-place set; an index outside 0 to size
                // minus 1 throws.
                ensureRentalHistoriesIsMutable();
                rentalHistories_.set(index, value);
                onChanged();
            } else {
                rentalHistoriesBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder setRentalHistories(
                int index, RentalHistory.Builder builderForValue) {
            if (rentalHistoriesBuilder_ == null) {
                ensureRentalHistoriesIsMutable();
                // The element builder is built at this point; later edits to it are not seen here.
                rentalHistories_.set(index, builderForValue.build());
                onChanged();
            } else {
                rentalHistoriesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder addRentalHistories(RentalHistory value) {
            if (rentalHistoriesBuilder_ == null) {
                // A null element is rejected before the list is copied.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRentalHistoriesIsMutable();
                rentalHistories_.add(value);
                onChanged();
            } else {
                rentalHistoriesBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder addRentalHistories(
                int index, RentalHistory value) {
            if (rentalHistoriesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRentalHistoriesIsMutable();
                // Valid indexes run from 0 to size inclusive; later elements shift up by one.
                rentalHistories_.add(index, value);
                onChanged();
            } else {
                rentalHistoriesBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder addRentalHistories(
                RentalHistory.Builder builderForValue) {
            if (rentalHistoriesBuilder_ == null) {
                ensureRentalHistoriesIsMutable();
                // builderForValue is built once, on append.
                rentalHistories_.add(builderForValue.build());
                onChanged();
            } else {
                rentalHistoriesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder addRentalHistories(
                int index, RentalHistory.Builder builderForValue) {
            if (rentalHistoriesBuilder_ == null) {
                ensureRentalHistoriesIsMutable();
                // Inserts the built element at index, shifting later elements up.
                rentalHistories_.add(index, builderForValue.build());
                onChanged();
            } else {
                rentalHistoriesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder addAllRentalHistories(
                Iterable<? extends RentalHistory> values) {
            if (rentalHistoriesBuilder_ == null) {
                ensureRentalHistoriesIsMutable();
                // The library helper appends each value in iteration order to the now private
                // list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, rentalHistories_);
                onChanged();
            } else {
                rentalHistoriesBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder clearRentalHistories() {
            if (rentalHistoriesBuilder_ == null) {
                // Instead of clearing a list that may be shared, the field returns to the shared
                // empty list with bit 0 cleared.
                rentalHistories_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                rentalHistoriesBuilder_.clear();
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public Builder removeRentalHistories(int index) {
            if (rentalHistoriesBuilder_ == null) {
                // The list is made private before removal, so a list adopted from a message is
                // never shortened; later elements shift down.
                ensureRentalHistoriesIsMutable();
                rentalHistories_.remove(index);
                onChanged();
            } else {
                rentalHistoriesBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public RentalHistory.Builder getRentalHistoriesBuilder(
                int index) {
            // Puts the field into builder mode, so every later list access goes through the field
            // builder.
            return getRentalHistoriesFieldBuilder().getBuilder(index);
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public RentalHistoryOrBuilder getRentalHistoriesOrBuilder(
                int index) {
            if (rentalHistoriesBuilder_ == null) {
                // Plain mode returns the stored element itself, which is already an immutable
                // message.
                return rentalHistories_.get(index);  } else {
                return rentalHistoriesBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public List<? extends RentalHistoryOrBuilder>
        getRentalHistoriesOrBuilderList() {
            if (rentalHistoriesBuilder_ != null) {
                // In builder mode the entries may be live element builders rather than built
                // messages.
                return rentalHistoriesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(rentalHistories_);
            }
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public RentalHistory.Builder addRentalHistoriesBuilder() {
            // Appends a default element and returns its builder; edits made through it appear in
            // the next built message.
            return getRentalHistoriesFieldBuilder().addBuilder(
                    RentalHistory.getDefaultInstance());
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public RentalHistory.Builder addRentalHistoriesBuilder(
                int index) {
            // Inserts a default element at index and returns its builder, shifting later elements
            // up.
            return getRentalHistoriesFieldBuilder().addBuilder(
                    index, RentalHistory.getDefaultInstance());
        }
        /**
         * <p>
         * Rental Histories
         * </p>
         *
         * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
         */
        public List<RentalHistory.Builder>
        getRentalHistoriesBuilderList() {
            // The returned builders stay linked to this builder, so editing them changes the list.
            return getRentalHistoriesFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilderV3<
                RentalHistory, RentalHistory.Builder, RentalHistoryOrBuilder>
        getRentalHistoriesFieldBuilder() {
            if (rentalHistoriesBuilder_ == null) {
                // The current list and its ownership bit are handed to the field builder, which
                // can then tell whether it must copy before its first change; rentalHistories_ is
                // nulled so only one holder remains.
                rentalHistoriesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        RentalHistory, RentalHistory.Builder, RentalHistoryOrBuilder>(
                        rentalHistories_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                rentalHistories_ = null;
            }
            return rentalHistoriesBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to fix the return type to this Builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to fix the return type to this Builder.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.PropertyRentalHistory)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.PropertyRentalHistory)
    private static final PropertyRentalHistory DEFAULT_INSTANCE;
    static {
        // A single empty instance created once when the class loads and shared through
        // getDefaultInstance.
        DEFAULT_INSTANCE = new PropertyRentalHistory();
    }

    public static PropertyRentalHistory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared by every parseFrom overload and Builder.mergeFrom; it builds the message through the
     * private stream constructor.
     */
    private static final Parser<PropertyRentalHistory>
            PARSER = new AbstractParser<PropertyRentalHistory>() {
        @Override
        public PropertyRentalHistory parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Errors leave this call with the partly read message attached by the constructor.
            return new PropertyRentalHistory(input, extensionRegistry);
        }
    };

    public static Parser<PropertyRentalHistory> parser() {
        // The same PARSER instance that the instance method getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<PropertyRentalHistory> getParserForType() {
        return PARSER;
    }

    @Override
    public PropertyRentalHistory getDefaultInstanceForType() {
        // The same empty shared instance that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
