/*
 * Holds an immutable message with three optional CostTotal sub-messages, base_rent, monthly and
 * move_in, at field numbers 1 to 3, and converts it to and from protobuf wire bytes. Every static
 * parseFrom overload hands its input to PARSER, which runs the streaming constructor: it reads
 * tags until end of input, merges repeated occurrences of a field and keeps unrecognised fields.
 * The Builder stores each field either as a plain CostTotal reference or as a lazily created
 * SingleFieldBuilderV3, with at most one of the two non-null, and buildPartial copies whichever is
 * active into a new instance. Presence means a non-null reference everywhere, and size and hash
 * are cached because fields are not reassigned after construction.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CostTotals extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.CostTotals)
        CostTotalsOrBuilder {
private static final long serialVersionUID = 0L;
    // Use CostTotals.newBuilder() to construct.
    private CostTotals(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the unknown fields the builder collected, so buildPartial
        // only has to copy the three sub-message references afterwards.
        super(builder);
    }
    /**
     * Leaves all three references null, so the result reports every field unset; DEFAULT_INSTANCE
     * and the streaming constructor both start from this state.
     */
    private CostTotals() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the protobuf runtime obtain a fresh empty instance reflectively without reaching
        // the private constructors.
        return new CostTotals();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private CostTotals(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty state, so a field absent from the input stays null and reads as
        // unset.
        this();
        // The registry is checked before anything is read, so a null registry fails even on empty
        // input.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
        while (!done) {
            // A tag packs the field number and wire type as (field << 3) | type; readTag returns 0
            // at end of input, which case 0 turns into loop exit.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type that
                // embedded messages use.
                case 10: {
                    CostTotal.Builder subBuilder = null;
                    // If base_rent already appeared earlier in the same input, the new occurrence
                    // is merged into the earlier value instead of replacing it, so fields set only
                    // in the first occurrence survive and fields set in both take the later value.
                    if (baseRent_ != null) {
                        subBuilder = baseRent_.toBuilder();
                    }
                    baseRent_ = input.readMessage(CostTotal.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(baseRent_);
                        baseRent_ = subBuilder.buildPartial();
                    }

                    break;
                }
                // Tag 18 is (2 << 3) | 2, field 2 length-delimited; it is merged with any earlier
                // occurrence in the same way as base_rent.
                case 18: {
                    CostTotal.Builder subBuilder = null;
                    if (monthly_ != null) {
                        subBuilder = monthly_.toBuilder();
                    }
                    monthly_ = input.readMessage(CostTotal.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(monthly_);
                        monthly_ = subBuilder.buildPartial();
                    }

                    break;
                }
                // Tag 26 is (3 << 3) | 2, field 3 length-delimited, with the same merge of
                // repeated occurrences.
                case 26: {
                    CostTotal.Builder subBuilder = null;
                    if (moveIn_ != null) {
                        subBuilder = moveIn_.toBuilder();
                    }
                    moveIn_ = input.readMessage(CostTotal.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(moveIn_);
                        moveIn_ = subBuilder.buildPartial();
                    }

                    break;
                }
                default: {
                    // Any other tag, including a known field number sent with an unexpected wire
                    // type, is stored in unknownFields so writeTo emits it again; a false return
                    // ends the loop, as for an end-group tag.
                    if (!parseUnknownField(
                            input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
            }
        }
    } catch (InvalidProtocolBufferException e) {
            // Attaching this partially filled message lets callers such as the Builder's mergeFrom
            // recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Converts the uninitialized-message failure into the same checked exception type so
            // callers handle one kind of parse error.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped too, keeping the constructor's declared exception to
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message handed out through an
            // exception carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return CostsAndFeesOuterClass.internal_static_redfin_search_protos_CostTotals_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is initialized on first use and drives reflection-based access such
        // as setField and clearField by descriptor.
        return CostsAndFeesOuterClass.internal_static_redfin_search_protos_CostTotals_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CostTotals.class, CostTotals.Builder.class);
    }

    /**
     * Field number constants match the wire tags above and also feed hashCode, so renumbering a
     * field changes both encoding and hash values.
     */
    public static final int BASE_RENT_FIELD_NUMBER = 1;
    /**
     * Null means base_rent was never set; the getters never expose the null and substitute the
     * shared default instance.
     */
    private CostTotal baseRent_;
    /**
     * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
     * @return Whether the baseRent field is set.
     */
    @Override
    public boolean hasBaseRent() {
        return baseRent_ != null;
    }
    /**
     * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
     * @return The baseRent.
     */
    @Override
    public CostTotal getBaseRent() {
        // Returns a non-null value even when unset, so calls can be chained; only hasBaseRent
        // tells an unset field from one set to an empty CostTotal.
        return baseRent_ == null ? CostTotal.getDefaultInstance() : baseRent_;
    }
    /**
     * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
     */
    @Override
    public CostTotalOrBuilder getBaseRentOrBuilder() {
        // An immutable message serves as its own read-only view, so the OrBuilder getter simply
        // returns the message.
        return getBaseRent();
    }

    public static final int MONTHLY_FIELD_NUMBER = 2;
    /**
     * Null means monthly is unset; the accessors below follow the same rules as base_rent.
     */
    private CostTotal monthly_;
    /**
     * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
     * @return Whether the monthly field is set.
     */
    @Override
    public boolean hasMonthly() {
        return monthly_ != null;
    }
    /**
     * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
     * @return The monthly.
     */
    @Override
    public CostTotal getMonthly() {
        return monthly_ == null ? CostTotal.getDefaultInstance() : monthly_;
    }
    /**
     * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
     */
    @Override
    public CostTotalOrBuilder getMonthlyOrBuilder() {
        return getMonthly();
    }

    public static final int MOVE_IN_FIELD_NUMBER = 3;
    /**
     * Null means move_in is unset; the accessors below follow the same rules as base_rent.
     */
    private CostTotal moveIn_;
    /**
     * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
     * @return Whether the moveIn field is set.
     */
    @Override
    public boolean hasMoveIn() {
        return moveIn_ != null;
    }
    /**
     * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
     * @return The moveIn.
     */
    @Override
    public CostTotal getMoveIn() {
        return moveIn_ == null ? CostTotal.getDefaultInstance() : moveIn_;
    }
    /**
     * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
     */
    @Override
    public CostTotalOrBuilder getMoveInOrBuilder() {
        return getMoveIn();
    }

    /**
     * Cache for isInitialized, where -1 means not yet computed, 0 false and 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields and its checks pass unconditionally, so the first
        // call caches 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when set, so an all-unset message with
        // no unknown fields serialises to zero bytes.
        if (baseRent_ != null) {
            output.writeMessage(1, getBaseRent());
        }
        if (monthly_ != null) {
            output.writeMessage(2, getMonthly());
        }
        if (moveIn_ != null) {
            output.writeMessage(3, getMoveIn());
        }
        // Unknown fields are appended after the known ones, preserving data read from a newer
        // sender on a round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize stays -1 until the first call; the cached value stays valid because the
        // references it measures are not reassigned after construction.
        if (size != -1) return size;

        size = 0;
        if (baseRent_ != null) {
            // computeMessageSize counts the tag, the length prefix and the sub-message body
            // together, matching what writeMessage emits.
            size += CodedOutputStream
                    .computeMessageSize(1, getBaseRent());
        }
        if (monthly_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getMonthly());
        }
        if (moveIn_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getMoveIn());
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
        // Objects of another type fall back to the base comparison instead of returning false
        // directly.
        if (!(obj instanceof CostTotals)) {
            return super.equals(obj);
        }
        CostTotals other = (CostTotals) obj;

        // Presence is compared before values, so an unset field and one set to an empty CostTotal
        // are unequal even though both getters return equal values.
        if (hasBaseRent() != other.hasBaseRent()) return false;
        if (hasBaseRent()) {
            if (!getBaseRent()
                    .equals(other.getBaseRent())) return false;
        }
        if (hasMonthly() != other.hasMonthly()) return false;
        if (hasMonthly()) {
            if (!getMonthly()
                    .equals(other.getMonthly())) return false;
        }
        if (hasMoveIn() != other.hasMoveIn()) return false;
        if (hasMoveIn()) {
            if (!getMoveIn()
                    .equals(other.getMoveIn())) return false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that happens to come out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // With no fields set, the hash is 29 * (19 * 41 + d) + u, where d is the descriptor hash
        // and u the unknown-field hash; each set field then adds its field number and value hash
        // through the 37 and 53 multipliers.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasBaseRent()) {
            hash = (37 * hash) + BASE_RENT_FIELD_NUMBER;
            hash = (53 * hash) + getBaseRent().hashCode();
        }
        if (hasMonthly()) {
            hash = (37 * hash) + MONTHLY_FIELD_NUMBER;
            hash = (53 * hash) + getMonthly().hashCode();
        }
        if (hasMoveIn()) {
            hash = (37 * hash) + MOVE_IN_FIELD_NUMBER;
            hash = (53 * hash) + getMoveIn().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static CostTotals parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The in-memory overloads from here to byte[] fail with InvalidProtocolBufferException on
        // malformed or uninitialized input.
        return PARSER.parseFrom(data);
    }
    public static CostTotals parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CostTotals parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }


    public static CostTotals parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CostTotals parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CostTotals parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CostTotals parseFrom(InputStream input)
            throws IOException {
        // The stream overloads use parseWithIOException, which lets a real I/O error surface as
        // IOException instead of a wrapped parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static CostTotals parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static CostTotals parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited forms first read a varint length prefix and then parse exactly that many
        // bytes, so several messages can be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static CostTotals parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CostTotals parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static CostTotals parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from the default instance yields a builder with every field unset.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CostTotals prototype) {
        // The prototype's set fields are merged into an empty builder, which amounts to a copy of
        // the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified when this nested builder changes, so an enclosing builder knows
        // its cached built value is stale.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.CostTotals}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.CostTotals)
            CostTotalsOrBuilder {
/**
 * The Builder's static descriptor and accessor table are the same objects the message uses, so
 * reflection works identically on both.
 */
public static final Descriptors.Descriptor
        getDescriptor() {
            return CostsAndFeesOuterClass.internal_static_redfin_search_protos_CostTotals_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CostsAndFeesOuterClass.internal_static_redfin_search_protos_CostTotals_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CostTotals.class, Builder.class);
        }
        // Construct using redfin.search.protos.CostTotals.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (CostTotals.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Both the plain reference and the nested builder are dropped for every field, so all
            // three has-methods report false afterwards.
            super.clear();
            if (baseRentBuilder_ == null) {
                baseRent_ = null;
            } else {
                baseRent_ = null;
                baseRentBuilder_ = null;
            }
            if (monthlyBuilder_ == null) {
                monthly_ = null;
            } else {
                monthly_ = null;
                monthlyBuilder_ = null;
            }
            if (moveInBuilder_ == null) {
                moveIn_ = null;
            } else {
                moveIn_ = null;
                moveInBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CostsAndFeesOuterClass.internal_static_redfin_search_protos_CostTotals_descriptor;
        }

        @Override
        public CostTotals getDefaultInstanceForType() {
            return CostTotals.getDefaultInstance();
        }

        @Override
        public CostTotals build() {
            // CostTotals.isInitialized always returns true, so build never throws here and behaves
            // like buildPartial.
            CostTotals result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CostTotals buildPartial() {
            // For each field the result takes whichever holder is active, building the nested
            // builder's current state when one exists, so the message carries no link back to this
            // builder.
            CostTotals result = new CostTotals(this);
            if (baseRentBuilder_ == null) {
                result.baseRent_ = baseRent_;
            } else {
                result.baseRent_ = baseRentBuilder_.build();
            }
            if (monthlyBuilder_ == null) {
                result.monthly_ = monthly_;
            } else {
                result.monthly_ = monthlyBuilder_.build();
            }
            if (moveInBuilder_ == null) {
                result.moveIn_ = moveIn_;
            } else {
                result.moveIn_ = moveInBuilder_.build();
            }
            // Records that the current state has been built, so a later change notifies any parent
            // builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These overrides only narrow the return type to this Builder, so reflective calls can be
         * chained; the work happens in the base class.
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
            // Another CostTotals takes the typed field-by-field path below; any other message is
            // merged reflectively by the base class.
            if (other instanceof CostTotals) {
                return mergeFrom((CostTotals)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }
        public Builder mergeFrom(CostTotals other) {
            // Identity with the default instance means nothing is set, so the merge returns early
            // without calling onChanged.
            if (other == CostTotals.getDefaultInstance()) return this;
            // Only fields set in other are merged, and each goes through mergeX, so sub-message
            // fields combine instead of being replaced; unset fields in other leave this builder's
            // values as they are.
            if (other.hasBaseRent()) {
                mergeBaseRent(other.getBaseRent());
            }
            if (other.hasMonthly()) {
                mergeMonthly(other.getMonthly());
            }
            if (other.hasMoveIn()) {
                mergeMoveIn(other.getMoveIn());
            }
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
            CostTotals parsedMessage = null;
            try {
                // On a parse error the partially read message is still merged in the finally block
                // before the exception leaves, so the builder keeps every field read before the
                // failure.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CostTotals) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse error only
                // wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * base_rent is held in baseRent_ until a nested builder is requested, after which
         * baseRentBuilder_ holds it and baseRent_ is null; code reading the field must check the
         * builder first.
         */
        private CostTotal baseRent_;
        private SingleFieldBuilderV3<
                CostTotal, CostTotal.Builder, CostTotalOrBuilder> baseRentBuilder_;
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         * @return Whether the baseRent field is set.
         */
        public boolean hasBaseRent() {
            // Either holder counts as set, so merely requesting the nested builder makes base_rent
            // present.
            return baseRentBuilder_ != null || baseRent_ != null;
        }
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         * @return The baseRent.
         */
        public CostTotal getBaseRent() {
            if (baseRentBuilder_ == null) {
                return baseRent_ == null ? CostTotal.getDefaultInstance() : baseRent_;
            } else {
                // When a nested builder exists, its current contents are built on demand, so edits
                // made through it are visible here.
                return baseRentBuilder_.getMessage();
            }
        }
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         */
        public Builder setBaseRent(CostTotal value) {
            // Null is rejected on the plain path before it can be stored, since null already means
            // unset.
            if (baseRentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                baseRent_ = value;
                onChanged();
            } else {
                baseRentBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         */
        public Builder setBaseRent(
                CostTotal.Builder builderForValue) {
            if (baseRentBuilder_ == null) {
                // The passed builder is built once, so later edits to it do not reach this field.
                baseRent_ = builderForValue.build();
                onChanged();
            } else {
                baseRentBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         */
        public Builder mergeBaseRent(CostTotal value) {
            // An existing value is merged field by field with the new one; an unset field adopts
            // the incoming message as it stands.
            if (baseRentBuilder_ == null) {
                if (baseRent_ != null) {
                    baseRent_ =
                            CostTotal.newBuilder(baseRent_).mergeFrom(value).buildPartial();
                } else {
                    baseRent_ = value;
                }
                onChanged();
            } else {
                baseRentBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         */
        public Builder clearBaseRent() {
            // Dropping the nested builder as well returns the field to the plain-reference state
            // that a fresh builder has.
            if (baseRentBuilder_ == null) {
                baseRent_ = null;
                onChanged();
            } else {
                baseRent_ = null;
                baseRentBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         */
        public CostTotal.Builder getBaseRentBuilder() {

            // Switches base_rent to nested-builder mode for good until cleared, so hasBaseRent
            // becomes true even if the returned builder is never edited.
            onChanged();
            return getBaseRentFieldBuilder().getBuilder();
        }
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         */
        @Override
        public CostTotalOrBuilder getBaseRentOrBuilder() {
            // Returns the live nested builder when there is one, so the caller sees later edits
            // without rebuilding.
            if (baseRentBuilder_ != null) {
                return baseRentBuilder_.getMessageOrBuilder();
            } else {
                return baseRent_ == null ?
                        CostTotal.getDefaultInstance() : baseRent_;
            }
        }
        /**
         * <code>.redfin.search.protos.CostTotal base_rent = 1;</code>
         */
        private SingleFieldBuilderV3<
                CostTotal, CostTotal.Builder, CostTotalOrBuilder>
        getBaseRentFieldBuilder() {
            if (baseRentBuilder_ == null) {
                // The nested builder is seeded with the current value, or the default when unset,
                // and registered with this builder as parent so its edits mark this builder
                // changed.
                baseRentBuilder_ = new SingleFieldBuilderV3<
                        CostTotal, CostTotal.Builder, CostTotalOrBuilder>(
                        getBaseRent(),
                        getParentForChildren(),
                        isClean());
                // Clearing the plain reference keeps one holder in charge; otherwise getBaseRent
                // and buildPartial could see two different values.
                baseRent_ = null;
            }
            return baseRentBuilder_;
        }

        /**
         * monthly uses the same pair of holders as base_rent, with at most one non-null at a time.
         */
        private CostTotal monthly_;
        private SingleFieldBuilderV3<
                CostTotal, CostTotal.Builder, CostTotalOrBuilder> monthlyBuilder_;
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         * @return Whether the monthly field is set.
         */
        public boolean hasMonthly() {
            // Either holder counts as set, as for base_rent.
            return monthlyBuilder_ != null || monthly_ != null;
        }
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         * @return The monthly.
         */
        public CostTotal getMonthly() {
            if (monthlyBuilder_ == null) {
                return monthly_ == null ? CostTotal.getDefaultInstance() : monthly_;
            } else {
                return monthlyBuilder_.getMessage();
            }
        }
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         */
        public Builder setMonthly(CostTotal value) {
            if (monthlyBuilder_ == null) {
                // Null is rejected only on the plain path, matching setBaseRent.
                if (value == null) {
                    throw new NullPointerException();
                }
                monthly_ = value;
                onChanged();
            } else {
                monthlyBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         */
        public Builder setMonthly(
                CostTotal.Builder builderForValue) {
            if (monthlyBuilder_ == null) {
                // The passed builder is built once, so later edits to it do not change monthly.
                monthly_ = builderForValue.build();
                onChanged();
            } else {
                monthlyBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         */
        public Builder mergeMonthly(CostTotal value) {
            if (monthlyBuilder_ == null) {
                // An existing monthly is merged field by field with the new value; an unset one
                // adopts it directly.
                if (monthly_ != null) {
                    monthly_ =
                            CostTotal.newBuilder(monthly_).mergeFrom(value).buildPartial();
                } else {
                    monthly_ = value;
                }
                onChanged();
            } else {
                monthlyBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         */
        public Builder clearMonthly() {
            if (monthlyBuilder_ == null) {
                monthly_ = null;
                onChanged();
            } else {
                monthly_ = null;
                monthlyBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         */
        public CostTotal.Builder getMonthlyBuilder() {

            // Requesting this builder makes monthly present from then on, even if nothing is
            // edited.
            onChanged();
            return getMonthlyFieldBuilder().getBuilder();
        }
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         */
        @Override
        public CostTotalOrBuilder getMonthlyOrBuilder() {
            if (monthlyBuilder_ != null) {
                return monthlyBuilder_.getMessageOrBuilder();
            } else {
                return monthly_ == null ?
                        CostTotal.getDefaultInstance() : monthly_;
            }
        }
        /**
         * <code>.redfin.search.protos.CostTotal monthly = 2;</code>
         */
        private SingleFieldBuilderV3<
                CostTotal, CostTotal.Builder, CostTotalOrBuilder>
        getMonthlyFieldBuilder() {
            if (monthlyBuilder_ == null) {
                // Seeded with the current monthly or the default, and parented to this builder so
                // nested edits propagate.
                monthlyBuilder_ = new SingleFieldBuilderV3<
                        CostTotal, CostTotal.Builder, CostTotalOrBuilder>(
                        getMonthly(),
                        getParentForChildren(),
                        isClean());
                monthly_ = null;
            }
            return monthlyBuilder_;
        }

        /**
         * move_in follows the same two-holder scheme as the other two fields.
         */
        private CostTotal moveIn_;
        private SingleFieldBuilderV3<
                CostTotal, CostTotal.Builder, CostTotalOrBuilder> moveInBuilder_;
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         * @return Whether the moveIn field is set.
         */
        public boolean hasMoveIn() {
            // Either holder counts as set, as for the other fields.
            return moveInBuilder_ != null || moveIn_ != null;
        }
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         * @return The moveIn.
         */
        public CostTotal getMoveIn() {
            if (moveInBuilder_ == null) {
                return moveIn_ == null ? CostTotal.getDefaultInstance() : moveIn_;
            } else {
                return moveInBuilder_.getMessage();
            }
        }
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         */
        public Builder setMoveIn(CostTotal value) {
            if (moveInBuilder_ == null) {
                // Null is rejected only on the plain path, as in the other setters.
                if (value == null) {
                    throw new NullPointerException();
                }
                moveIn_ = value;
                onChanged();
            } else {
                moveInBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         */
        public Builder setMoveIn(
                CostTotal.Builder builderForValue) {
            if (moveInBuilder_ == null) {
                moveIn_ = builderForValue.build();
                onChanged();
            } else {
                moveInBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         */
        public Builder mergeMoveIn(CostTotal value) {
            if (moveInBuilder_ == null) {
                if (moveIn_ != null) {
                    // An existing move_in is merged field by field; an unset one simply takes the
                    // incoming message.
                    moveIn_ =
                            CostTotal.newBuilder(moveIn_).mergeFrom(value).buildPartial();
                } else {
                    moveIn_ = value;
                }
                onChanged();
            } else {
                moveInBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         */
        public Builder clearMoveIn() {
            if (moveInBuilder_ == null) {
                moveIn_ = null;
                onChanged();
            } else {
                moveIn_ = null;
                moveInBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         */
        public CostTotal.Builder getMoveInBuilder() {

            // After this call move_in stays in nested-builder mode and reports present until
            // clearMoveIn.
            onChanged();
            return getMoveInFieldBuilder().getBuilder();
        }
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         */
        @Override
        public CostTotalOrBuilder getMoveInOrBuilder() {
            if (moveInBuilder_ != null) {
                return moveInBuilder_.getMessageOrBuilder();
            } else {
                return moveIn_ == null ?
                        CostTotal.getDefaultInstance() : moveIn_;
            }
        }
        /**
         * <code>.redfin.search.protos.CostTotal move_in = 3;</code>
         */
        private SingleFieldBuilderV3<
                CostTotal, CostTotal.Builder, CostTotalOrBuilder>
        getMoveInFieldBuilder() {
            if (moveInBuilder_ == null) {
                // Seeded with the current move_in or the default, and parented to this builder so
                // nested edits propagate.
                moveInBuilder_ = new SingleFieldBuilderV3<
                        CostTotal, CostTotal.Builder, CostTotalOrBuilder>(
                        getMoveIn(),
                        getParentForChildren(),
                        isClean());
                // Only the nested builder holds move_in from here on.
                moveIn_ = null;
            }
            return moveInBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this Builder type; the base class stores the set.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The incoming set is merged with the unknown fields already held, as
            // mergeFrom(CostTotals) relies on.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.CostTotals)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.CostTotals)
    private static final CostTotals DEFAULT_INSTANCE;
    static {
        // The shared empty instance has every field null; mergeFrom and toBuilder recognise it by
        // identity.
        DEFAULT_INSTANCE = new CostTotals();
    }

    public static CostTotals getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<CostTotals>
            PARSER = new AbstractParser<CostTotals>() {
        @Override
        public CostTotals parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CostTotals(input, extensionRegistry);
        }
    };

    public static Parser<CostTotals> parser() {
        // The same parser instance serves every static parseFrom overload and getParserForType.
        return PARSER;
    }

    @Override
    public Parser<CostTotals> getParserForType() {
        return PARSER;
    }

    @Override
    public CostTotals getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
