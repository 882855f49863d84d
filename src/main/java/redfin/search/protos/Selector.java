/*
 * Holds an immutable protocol buffer message with three optional nested message fields (a string
 * wrapper, a cost totals message and a fee set) and the nested Builder that assembles it. Bytes
 * come in through the static parseFrom and parseDelimitedFrom methods, which hand off to PARSER,
 * whose parsePartialFrom runs the private stream constructor; that constructor reads tags until
 * end of input and keeps fields it does not recognize. Output goes through writeTo and
 * getSerializedSize, which emit only the fields that are set, followed by the kept unknown fields.
 * Builders start from the shared DEFAULT_INSTANCE, hold each field either as a plain message or as
 * a lazily created field builder, and copy those into a fresh message in buildPartial.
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
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code redfin.search.protos.Selector}
 */

public final class Selector extends
        GeneratedMessageV3 implements
        SelectorOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Selector.newBuilder() to construct.
    private Selector(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it assigns the three fields right afterwards;
        // the base constructor takes the builder's unknown fields.
        super(builder);
    }

    /**
     * Leaves all three fields null, which is the state of DEFAULT_INSTANCE and the starting state
     * for parsing.
     */
    private Selector() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused
    ) {
        // Gives the base class's reflective machinery a blank instance; the unused parameter only
        // tells this overload apart from the constructors.
        return new Selector();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds the set gathered while parsing, or the builder's set for a message made by
        // buildPartial.
        return this.unknownFields;
    }

    private Selector(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so all fields start null; the null checks in the cases
        // below then tell a field's first occurrence from a repeat.
        this();
        // A null registry is rejected before any byte is read; the registry is passed on to each
        // nested readMessage call.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every field whose tag matches none of the cases below, so it survives a round
        // trip through writeTo.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag packs the field number and wire type as (number << 3) | type; here
                    // field 1 with length-delimited type 2 gives (1 << 3) | 2 = 10, and tags 18
                    // and 26 follow the same rule for fields 2 and 3.
                    case 10: {
                        StringValue.Builder subBuilder = null;
                        // When field 1 already appeared earlier in the same input, the old value
                        // is held in a builder so the new occurrence is merged into it by
                        // StringValue's merge rules instead of replacing it.
                        if (displayName_ != null) {
                            subBuilder = displayName_.toBuilder();
                        }
                        displayName_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(displayName_);
                            // buildPartial skips the initialization check, so the merged value is
                            // stored even when incomplete.
                            displayName_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        // Same repeat handling as field 1: a second cost totals entry in the input
                        // is merged into the first.
                        CostTotals.Builder subBuilder = null;
                        if (costs_ != null) {
                            subBuilder = costs_.toBuilder();
                        }
                        costs_ = input.readMessage(CostTotals.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(costs_);
                            costs_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Same repeat handling for the fee set: a second entry is merged into the
                        // first.
                        AllFees.Builder subBuilder = null;
                        if (feeOverrides_ != null) {
                            subBuilder = feeOverrides_.toBuilder();
                        }
                        feeOverrides_ = input.readMessage(AllFees.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(feeOverrides_);
                            feeOverrides_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false on
                        // an end-group tag, which also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so Builder.mergeFrom can still keep the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Other failures are turned into InvalidProtocolBufferException so callers deal with
            // one exception type, always with the partial message attached.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the partial message attached to an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from CostsAndFeesOuterClass's static tables; reflective operations
        // such as the base class equals rely on it.
        return CostsAndFeesOuterClass.internal_static_redfin_search_protos_Selector_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder before the table is used.
        return CostsAndFeesOuterClass.internal_static_redfin_search_protos_Selector_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Selector.class, Selector.Builder.class);
    }

    /**
     * Wire number of the display name field; writeTo uses the literal 1 and hashCode mixes in this
     * constant.
     */
    public static final int DISPLAY_NAME_FIELD_NUMBER = 1;
    /**
     * Null means unset; only the parsing constructor and Builder.buildPartial assign it.
     */
    private StringValue displayName_;
    @Override
    public boolean hasDisplayName() {
        return displayName_ != null;
    }
    @Override
    public StringValue getDisplayName() {
        // Never returns null: an unset field reads as the shared default StringValue, so only
        // hasDisplayName tells unset from empty content.
        return displayName_ == null ? StringValue.getDefaultInstance() : displayName_;
    }
    @Override
    public StringValueOrBuilder getDisplayNameOrBuilder() {
        // A built message holds no nested builders, so the message itself serves as the OrBuilder
        // view.
        return getDisplayName();
    }

    public static final int COSTS_FIELD_NUMBER = 2;
    /**
     * Null means unset; getCosts then returns the CostTotals default instance.
     */
    private CostTotals costs_;
    @Override
    public boolean hasCosts() {
        return costs_ != null;
    }
    @Override
    public CostTotals getCosts() {
        return costs_ == null ? CostTotals.getDefaultInstance() : costs_;
    }
    @Override
    public CostTotalsOrBuilder getCostsOrBuilder() {
        return getCosts();
    }

    public static final int FEE_OVERRIDES_FIELD_NUMBER = 3;
    /**
     * Null means unset; getFeeOverrides then returns the AllFees default instance.
     */
    private AllFees feeOverrides_;
    @Override
    public boolean hasFeeOverrides() {
        return feeOverrides_ != null;
    }
    @Override
    public AllFees getFeeOverrides() {
        return feeOverrides_ == null ? AllFees.getDefaultInstance() : feeOverrides_;
    }
    @Override
    public AllFeesOrBuilder getFeeOverridesOrBuilder() {
        return getFeeOverrides();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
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

        // No field here has a required check, so the first call stores 1 and every later call
        // returns true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when non-null, so an unset field costs
        // no bytes; unknown fields are written last.
        if (displayName_ != null) {
            output.writeMessage(1, getDisplayName());
        }
        if (costs_ != null) {
            output.writeMessage(2, getCosts());
        }
        if (feeOverrides_ != null) {
            output.writeMessage(3, getFeeOverrides());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; the cache holds because fields never change
        // after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (displayName_ != null) {
            // For a display name holding "ab", the inner StringValue is 1 tag byte + 1 length byte
            // + 2 = 4 bytes, so this adds 1 tag byte + 1 length byte + 4 = 6.
            size += CodedOutputStream
                    .computeMessageSize(1, getDisplayName());
        }
        if (costs_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getCosts());
        }
        if (feeOverrides_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getFeeOverrides());
        }
        // Unknown fields are counted too, matching what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object that is not a Selector goes to the base class comparison rather than returning
        // false outright.
        if (!(obj instanceof Selector)) {
            return super.equals(obj);
        }
        Selector other = (Selector) obj;

        // Presence is compared first, so an unset field never equals a field that is set to
        // default content.
        if (hasDisplayName() != other.hasDisplayName()) return false;
        if (hasDisplayName()) {
            if (!getDisplayName()
                    .equals(other.getDisplayName())) return false;
        }
        if (hasCosts() != other.hasCosts()) return false;
        if (hasCosts()) {
            if (!getCosts()
                    .equals(other.getCosts())) return false;
        }
        if (hasFeeOverrides() != other.hasFeeOverrides()) return false;
        if (hasFeeOverrides()) {
            if (!getFeeOverrides()
                    .equals(other.getFeeOverrides())) return false;
        }
        // Unknown fields count as well: two messages with the same known fields but different
        // unrecognized data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that itself comes out 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor and then each set field's number and value, skipping unset fields
        // just as equals does, so equal messages hash alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasDisplayName()) {
            hash = (37 * hash) + DISPLAY_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getDisplayName().hashCode();
        }
        if (hasCosts()) {
            hash = (37 * hash) + COSTS_FIELD_NUMBER;
            hash = (53 * hash) + getCosts().hashCode();
        }
        if (hasFeeOverrides()) {
            hash = (37 * hash) + FEE_OVERRIDES_FIELD_NUMBER;
            hash = (53 * hash) + getFeeOverrides().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER; the parser's parseFrom also checks
     * isInitialized, which this type never fails.
     */
    public static Selector parseFrom(
            java.nio.ByteBuffer data
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Selector parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Selector parseFrom(
            ByteString data
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Selector parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Selector parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Selector parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * InputStream variants go through parseWithIOException so an IOException from the stream
     * reaches the caller as such instead of wrapped.
     */
    public static Selector parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Selector parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null if the stream is already at its end.
     */
    public static Selector parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Selector parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Selector parseFrom(
            CodedInputStream input
    ) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Selector parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on the default instance takes the short path and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Selector prototype) {
        // Copies only the fields set on prototype, plus its unknown fields; unset fields stay
        // null.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has no set fields, so merging it would add nothing and is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent receives change notices when this builder is nested inside another message's
        // builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.Selector}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            SelectorOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return CostsAndFeesOuterClass.internal_static_redfin_search_protos_Selector_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CostsAndFeesOuterClass.internal_static_redfin_search_protos_Selector_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Selector.class, Selector.Builder.class);
        }

        // Construct using redfin.search.protos.Selector.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent
        ) {
            // Registers the parent that this builder's onChanged calls report to.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields; each field then drops both its plain value
            // and any field builder, so every has method returns false afterwards.
            super.clear();
            if (displayNameBuilder_ == null) {
                displayName_ = null;
            } else {
                displayName_ = null;
                displayNameBuilder_ = null;
            }
            if (costsBuilder_ == null) {
                costs_ = null;
            } else {
                costs_ = null;
                costsBuilder_ = null;
            }
            if (feeOverridesBuilder_ == null) {
                feeOverrides_ = null;
            } else {
                feeOverrides_ = null;
                feeOverridesBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CostsAndFeesOuterClass.internal_static_redfin_search_protos_Selector_descriptor;
        }

        @Override
        public Selector getDefaultInstanceForType() {
            return Selector.getDefaultInstance();
        }

        @Override
        public Selector build() {
            // build only adds the initialization check to buildPartial, and isInitialized on a
            // Selector always returns true.
            Selector result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Selector buildPartial() {
            // Each field comes from its field builder if one exists, otherwise from the plain
            // reference, which the new message shares.
            Selector result = new Selector(this);
            if (displayNameBuilder_ == null) {
                result.displayName_ = displayName_;
            } else {
                result.displayName_ = displayNameBuilder_.build();
            }
            if (costsBuilder_ == null) {
                result.costs_ = costs_;
            } else {
                result.costs_ = costsBuilder_.build();
            }
            if (feeOverridesBuilder_ == null) {
                result.feeOverrides_ = feeOverrides_;
            } else {
                result.feeOverrides_ = feeOverridesBuilder_.build();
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
            // A Selector gets the typed merge below; any other message type goes to the base
            // class's reflective merge.
            if (other instanceof Selector) {
                return mergeFrom((Selector)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Selector other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == Selector.getDefaultInstance()) return this;
            // Only set fields of other are merged, each into the value already here rather than
            // replacing it; a cost totals already present keeps any subfields that other's cost
            // totals leave unset.
            if (other.hasDisplayName()) {
                mergeDisplayName(other.getDisplayName());
            }
            if (other.hasCosts()) {
                mergeCosts(other.getCosts());
            }
            if (other.hasFeeOverrides()) {
                mergeFeeOverrides(other.getFeeOverrides());
            }
            // Unknown fields from other are added to this builder's set, then a single onChanged
            // reports the whole merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field carries a required check, so a builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            Selector parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor without the initialization check.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read so far are still merged in the finally block,
                // and the error is rethrown unwrapped to its IOException cause when there is one.
                parsedMessage = (Selector) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Each field lives in one of two forms: a plain message reference, or a
         * SingleFieldBuilderV3 once a nested builder is requested; while the field builder exists
         * the plain reference is null and every accessor reads through the field builder.
         */
        private StringValue displayName_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> displayNameBuilder_;
        public boolean hasDisplayName() {
            // The field counts as set when either form holds a value.
            return displayNameBuilder_ != null || displayName_ != null;
        }
        public StringValue getDisplayName() {
            if (displayNameBuilder_ == null) {
                return displayName_ == null ? StringValue.getDefaultInstance() : displayName_;
            } else {
                // getMessage builds from the field builder's current state, so it reflects edits
                // made through getDisplayNameBuilder.
                return displayNameBuilder_.getMessage();
            }
        }
        public Builder setDisplayName(StringValue value) {
            if (displayNameBuilder_ == null) {
                // Null is rejected in plain form; clearDisplayName is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                displayName_ = value;
                onChanged();
            } else {
                displayNameBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setDisplayName(
                StringValue.Builder builderForValue) {
            if (displayNameBuilder_ == null) {
                // The passed builder is built at call time, so later edits to it do not reach this
                // field.
                displayName_ = builderForValue.build();
                onChanged();
            } else {
                displayNameBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergeDisplayName(StringValue value) {
            if (displayNameBuilder_ == null) {
                if (displayName_ != null) {
                    // An existing value is merged with value by StringValue's own merge rules;
                    // with no existing value, value is stored as given.
                    displayName_ =
                            StringValue.newBuilder(displayName_).mergeFrom(value).buildPartial();
                } else {
                    displayName_ = value;
                }
                onChanged();
            } else {
                displayNameBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearDisplayName() {
            if (displayNameBuilder_ == null) {
                displayName_ = null;
                onChanged();
            } else {
                displayName_ = null;
                // Dropping the field builder returns the field to plain form, so a later
                // getDisplayNameBuilder starts from the default.
                displayNameBuilder_ = null;
            }

            return this;
        }
        public StringValue.Builder getDisplayNameBuilder() {

            // Handing out a mutable nested builder counts as a change, since edits through it
            // alter what build returns.
            onChanged();
            return getDisplayNameFieldBuilder().getBuilder();
        }
        public StringValueOrBuilder getDisplayNameOrBuilder() {
            if (displayNameBuilder_ != null) {
                return displayNameBuilder_.getMessageOrBuilder();
            } else {
                return displayName_ == null ?
                        StringValue.getDefaultInstance() : displayName_;
            }
        }
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getDisplayNameFieldBuilder() {
            if (displayNameBuilder_ == null) {
                // The field builder is seeded with the current value or the default, gets this
                // builder as parent so nested edits mark it changed, and isClean sets its starting
                // change state.
                displayNameBuilder_ = new SingleFieldBuilderV3<>(
                        getDisplayName(),
                        getParentForChildren(),
                        isClean());
                // From here on the field builder is the only holder of the value.
                displayName_ = null;
            }
            return displayNameBuilder_;
        }

        /**
         * Plain form of the costs field; null while costsBuilder_ is in use or when unset.
         */
        private CostTotals costs_;
        private SingleFieldBuilderV3<
                CostTotals, CostTotals.Builder, CostTotalsOrBuilder> costsBuilder_;
        public boolean hasCosts() {
            return costsBuilder_ != null || costs_ != null;
        }
        public CostTotals getCosts() {
            if (costsBuilder_ == null) {
                return costs_ == null ? CostTotals.getDefaultInstance() : costs_;
            } else {
                return costsBuilder_.getMessage();
            }
        }
        public Builder setCosts(CostTotals value) {
            if (costsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                costs_ = value;
                onChanged();
            } else {
                costsBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setCosts(
                CostTotals.Builder builderForValue) {
            if (costsBuilder_ == null) {
                // Builds the passed builder now; later edits to it do not reach this field.
                costs_ = builderForValue.build();
                onChanged();
            } else {
                costsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergeCosts(CostTotals value) {
            if (costsBuilder_ == null) {
                if (costs_ != null) {
                    // An existing cost totals is merged with value field by field by CostTotals'
                    // merge rules; otherwise value is stored as given.
                    costs_ =
                            CostTotals.newBuilder(costs_).mergeFrom(value).buildPartial();
                } else {
                    costs_ = value;
                }
                onChanged();
            } else {
                costsBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearCosts() {
            if (costsBuilder_ == null) {
                costs_ = null;
                onChanged();
            } else {
                costs_ = null;
                // Dropping costsBuilder_ returns costs to plain form.
                costsBuilder_ = null;
            }

            return this;
        }
        public CostTotals.Builder getCostsBuilder() {

            // Switches costs to field-builder form; edits made through the returned builder show
            // up in the next build.
            onChanged();
            return getCostsFieldBuilder().getBuilder();
        }
        public CostTotalsOrBuilder getCostsOrBuilder() {
            if (costsBuilder_ != null) {
                return costsBuilder_.getMessageOrBuilder();
            } else {
                return costs_ == null ?
                        CostTotals.getDefaultInstance() : costs_;
            }
        }
        private SingleFieldBuilderV3<
                CostTotals, CostTotals.Builder, CostTotalsOrBuilder>
        getCostsFieldBuilder() {
            if (costsBuilder_ == null) {
                // Seeded with the current costs or the default, with this builder as parent;
                // costs_ is then nulled so the field builder alone holds the value.
                costsBuilder_ = new SingleFieldBuilderV3<>(
                        getCosts(),
                        getParentForChildren(),
                        isClean());
                costs_ = null;
            }
            return costsBuilder_;
        }

        /**
         * Plain form of the fee overrides field; null while feeOverridesBuilder_ is in use or when
         * unset.
         */
        private AllFees feeOverrides_;
        private SingleFieldBuilderV3<
                AllFees, AllFees.Builder, AllFeesOrBuilder> feeOverridesBuilder_;
        public boolean hasFeeOverrides() {
            return feeOverridesBuilder_ != null || feeOverrides_ != null;
        }
        public AllFees getFeeOverrides() {
            if (feeOverridesBuilder_ == null) {
                return feeOverrides_ == null ? AllFees.getDefaultInstance() : feeOverrides_;
            } else {
                return feeOverridesBuilder_.getMessage();
            }
        }
        public Builder setFeeOverrides(AllFees value) {
            if (feeOverridesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                feeOverrides_ = value;
                onChanged();
            } else {
                feeOverridesBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setFeeOverrides(
                AllFees.Builder builderForValue) {
            if (feeOverridesBuilder_ == null) {
                // Builds the passed builder now; later edits to it do not reach this field.
                feeOverrides_ = builderForValue.build();
                onChanged();
            } else {
                feeOverridesBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        public Builder mergeFeeOverrides(AllFees value) {
            if (feeOverridesBuilder_ == null) {
                if (feeOverrides_ != null) {
                    // An existing fee set is merged with value by AllFees' merge rules; otherwise
                    // value is stored as given.
                    feeOverrides_ =
                            AllFees.newBuilder(feeOverrides_).mergeFrom(value).buildPartial();
                } else {
                    feeOverrides_ = value;
                }
                onChanged();
            } else {
                feeOverridesBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearFeeOverrides() {
            if (feeOverridesBuilder_ == null) {
                feeOverrides_ = null;
                onChanged();
            } else {
                feeOverrides_ = null;
                // Dropping feeOverridesBuilder_ returns the field to plain form.
                feeOverridesBuilder_ = null;
            }

            return this;
        }
        public AllFees.Builder getFeeOverridesBuilder() {

            // Switches fee overrides to field-builder form; edits made through the returned
            // builder show up in the next build.
            onChanged();
            return getFeeOverridesFieldBuilder().getBuilder();
        }
        public AllFeesOrBuilder getFeeOverridesOrBuilder() {
            if (feeOverridesBuilder_ != null) {
                return feeOverridesBuilder_.getMessageOrBuilder();
            } else {
                return feeOverrides_ == null ?
                        AllFees.getDefaultInstance() : feeOverrides_;
            }
        }
        private SingleFieldBuilderV3<
                AllFees, AllFees.Builder, AllFeesOrBuilder>
        getFeeOverridesFieldBuilder() {
            if (feeOverridesBuilder_ == null) {
                // Seeded with the current fee set or the default, with this builder as parent;
                // feeOverrides_ is then nulled so the field builder alone holds the value.
                feeOverridesBuilder_ = new SingleFieldBuilderV3<>(
                        getFeeOverrides(),
                        getParentForChildren(),
                        isClean());
                feeOverrides_ = null;
            }
            return feeOverridesBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields
        ) {
            // Overridden only to return this Builder type, so calls can be chained.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields
        ) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared message with all fields null; getDefaultInstance returns it, newBuilder starts from
     * it, and the typed mergeFrom treats it as having nothing to merge.
     */
    private static final Selector DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Selector();
    }

    public static Selector getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser; every static parse method and the builder's stream merge go through
     * its parsePartialFrom.
     */
    private static final Parser<Selector>
            PARSER = new AbstractParser<Selector>() {
        @Override
        public Selector parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            // All decoding happens in the private stream constructor, which attaches any partial
            // result to the exceptions it throws.
            return new Selector(input, extensionRegistry);
        }
    };

    public static Parser<Selector> parser() {
        return PARSER;
    }

    @Override
    public Parser<Selector> getParserForType() {
        return PARSER;
    }

    @Override
    public Selector getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
