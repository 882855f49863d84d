/*
 * Holds seven listing flags as an immutable protocol buffer message: two enum fields kept as raw
 * wire integers and five booleans, with a mutable nested Builder for assembling one. Data comes in
 * either through the Builder's setters and build(), or through PARSER, which runs the stream
 * constructor to read tags until the input ends and to keep any tags it does not recognise. Data
 * goes out through writeTo and getSerializedSize, which both leave out any field holding its
 * default, so an all-default message serializes to nothing but its unknown fields. The serialized
 * size and the hash code are cached in inherited fields after the first computation, which relies
 * on a built message never changing afterwards. Descriptors and reflection tables come from
 * HomeExtras.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Fields are assigned only in the constructors and in Builder.buildPartial, before the instance is
 * handed out, so the cached size, hash and initialization result stay valid for the life of the
 * object.
 */
public final class ListingMetadata extends
        GeneratedMessageV3 implements
        ListingMetadataOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Each field number matches a case in the parsing constructor's switch: a tag is the field
     * number shifted left three bits, OR'd with wire type 0 for varints, so field 1 gives 8 and
     * field 7 gives 56.
     */
    public static final int SEARCH_STATUS_FIELD_NUMBER = 1;
    /**
     * Stored as the raw int from the wire rather than as an enum, so a number that SearchStatus
     * does not define survives a parse and re-serialize round trip; getSearchStatus maps such a
     * number to UNRECOGNIZED.
     */
    private int searchStatus_;
    public static final int LISTING_TYPE_FIELD_NUMBER = 2;
    /**
     * Same raw-int storage as searchStatus_, which keeps undefined ListingType numbers intact.
     */
    private int listingType_;
    public static final int IS_REDFIN_FIELD_NUMBER = 3;
    private boolean isRedfin_;
    public static final int IS_NEW_CONSTRUCTION_FIELD_NUMBER = 4;
    private boolean isNewConstruction_;
    public static final int HAS_VIRTUAL_TOUR_FIELD_NUMBER = 5;
    private boolean hasVirtualTour_;
    public static final int IS_ACTIVE_KEY_LISTING_FIELD_NUMBER = 6;
    private boolean isActiveKeyListing_;
    public static final int HAS_KEY_LISTING_BOOST_FIELD_NUMBER = 7;
    private boolean hasKeyListingBoost_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     * No field here is required, so the cache only ever becomes 1.
     */
    private byte memoizedIsInitialized = -1;

    // Use ListingMetadata.newBuilder() to construct.
    private ListingMetadata(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Zeroes both enum ints, and the booleans default to false; DEFAULT_INSTANCE, newInstance and
     * the parsing constructor all start from this state.
     */
    private ListingMetadata() {
        searchStatus_ = 0;
        listingType_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Hands back a fresh instance with every field at its default, through the private
        // no-argument constructor.
        return new ListingMetadata();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds every tag the parser did not recognise; writeTo, getSerializedSize, equals and
        // hashCode all take it into account.
        return this.unknownFields;
    }

    /**
     * Parses one message by reading tags in a loop and assigning matching fields. If the same
     * field appears more than once, each later value overwrites the earlier one, so the last value
     * on the wire wins.
     */
    private ListingMetadata(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front even though no known field uses it, because the
        // default branch passes it on to parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, and case 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is (1 << 3) | 0, field 1 as a varint. Any number is stored, including
                    // one that SearchStatus does not define.
                    case 8: {
                        this.searchStatus_ = input.readEnum();

                        break;
                    }
                    // Tag 16 is (2 << 3) | 0, field 2 as a varint.
                    case 16: {
                        this.listingType_ = input.readEnum();

                        break;
                    }
                    // Tags 24 through 56 are fields 3 through 7, each (n << 3) | 0; field 5, for
                    // example, gives 40. A nonzero varint reads as true.
                    case 24: {

                        this.isRedfin_ = input.readBool();

                        break;
                    }
                    case 32: {

                        this.isNewConstruction_ = input.readBool();

                        break;
                    }
                    case 40: {

                        this.hasVirtualTour_ = input.readBool();

                        break;
                    }
                    case 48: {

                        this.isActiveKeyListing_ = input.readBool();

                        break;
                    }
                    case 56: {

                        this.hasKeyListingBoost_ = input.readBool();

                        break;
                    }
                    // Any other tag lands here, including a known field number sent with an
                    // unexpected wire type, such as 10 for field 1 length-delimited ((1 << 3) |
                    // 2). The tag is kept in unknownFields, and a false return from
                    // parseUnknownField (an end-group tag) also stops the loop.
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
            // Attaching this partly filled message lets callers recover the fields that were read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Converted so the constructor only ever throws the checked
            // InvalidProtocolBufferException it declares.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped the same way, so every failure leaves as
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message attached to an
            // exception carries the unknown fields gathered up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The schema descriptor held by HomeExtras; hashCode mixes it in, and reflection-based
        // operations use it.
        return HomeExtras.internal_static_redfin_search_protos_ListingMetadata_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder the first time it is needed.
        return HomeExtras.internal_static_redfin_search_protos_ListingMetadata_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ListingMetadata.class, ListingMetadata.Builder.class);
    }

    /**
     * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
     *
     * @return The enum numeric value on the wire for searchStatus.
     */
    @Override
    public int getSearchStatusValue() {
        return searchStatus_;
    }

    /**
     * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
     *
     * @return The searchStatus.
     */
    @Override
    public SearchStatus getSearchStatus() {
        // When valueOf yields null for a number the enum lacks, UNRECOGNIZED is returned instead,
        // so this getter never returns null while getSearchStatusValue still reports the raw
        // number.
        SearchStatus result = SearchStatus.valueOf(searchStatus_);
        return result == null ? SearchStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
     *
     * @return The enum numeric value on the wire for listingType.
     */
    @Override
    public int getListingTypeValue() {
        return listingType_;
    }

    /**
     * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
     *
     * @return The listingType.
     */
    @Override
    public ListingType getListingType() {
        // Same mapping as getSearchStatus: an undefined number comes back as UNRECOGNIZED, never
        // as null.
        ListingType result = ListingType.valueOf(listingType_);
        return result == null ? ListingType.UNRECOGNIZED : result;
    }

    /**
     * <code>bool is_redfin = 3;</code>
     *
     * @return The isRedfin.
     */
    @Override
    public boolean getIsRedfin() {
        return isRedfin_;
    }

    /**
     * <code>bool is_new_construction = 4;</code>
     *
     * @return The isNewConstruction.
     */
    @Override
    public boolean getIsNewConstruction() {
        return isNewConstruction_;
    }

    /**
     * <code>bool has_virtual_tour = 5;</code>
     *
     * @return The hasVirtualTour.
     */
    @Override
    public boolean getHasVirtualTour() {
        return hasVirtualTour_;
    }

    /**
     * <code>bool is_active_key_listing = 6;</code>
     *
     * @return The isActiveKeyListing.
     */
    @Override
    public boolean getIsActiveKeyListing() {
        return isActiveKeyListing_;
    }

    /**
     * <code>bool has_key_listing_boost = 7;</code>
     *
     * @return The hasKeyListingBoost.
     */
    @Override
    public boolean getHasKeyListingBoost() {
        return hasKeyListingBoost_;
    }

    @Override
    public final boolean isInitialized() {
        // The first call finds -1, falls through, stores 1 and returns true; every later call
        // returns from the memo.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and any field holding its default is
        // skipped. An enum equal to the UNKNOWN constant's number is omitted entirely, so a reader
        // sees the field as absent and gets back its default.
        if (searchStatus_ != SearchStatus.UNKNOWN_SEARCH_STATUS.getNumber()) {
            output.writeEnum(1, searchStatus_);
        }
        if (listingType_ != ListingType.UNKNOWN_LISTINGTYPE.getNumber()) {
            output.writeEnum(2, listingType_);
        }
        // Only true is ever written here, since false is skipped, so the value byte is always 1.
        if (isRedfin_) {
            output.writeBool(3, isRedfin_);
        }
        if (isNewConstruction_) {
            output.writeBool(4, isNewConstruction_);
        }
        if (hasVirtualTour_) {
            output.writeBool(5, hasVirtualTour_);
        }
        if (isActiveKeyListing_) {
            output.writeBool(6, isActiveKeyListing_);
        }
        if (hasKeyListingBoost_) {
            output.writeBool(7, hasKeyListingBoost_);
        }
        // Unknown fields always go last, so preserved tags follow the known ones on output
        // wherever they appeared on input.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; any other value is a cached earlier result,
        // and it cannot go stale because the message's fields do not change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // This must skip exactly the same fields as writeTo, or the size would not match the bytes
        // written. For example, with only isRedfin true the size is 2 (tag byte 24 plus one value
        // byte) plus the size of the unknown fields.
        if (searchStatus_ != SearchStatus.UNKNOWN_SEARCH_STATUS.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, searchStatus_);
        }
        if (listingType_ != ListingType.UNKNOWN_LISTINGTYPE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, listingType_);
        }
        if (isRedfin_) {
            size += CodedOutputStream
                    .computeBoolSize(3, isRedfin_);
        }
        if (isNewConstruction_) {
            size += CodedOutputStream
                    .computeBoolSize(4, isNewConstruction_);
        }
        if (hasVirtualTour_) {
            size += CodedOutputStream
                    .computeBoolSize(5, hasVirtualTour_);
        }
        if (isActiveKeyListing_) {
            size += CodedOutputStream
                    .computeBoolSize(6, isActiveKeyListing_);
        }
        if (hasKeyListingBoost_) {
            size += CodedOutputStream
                    .computeBoolSize(7, hasKeyListingBoost_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Fields are compared one by one, enums by their raw number, so two messages holding the
        // same undefined number compare equal. An argument that is not a ListingMetadata is handed
        // to the superclass equals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListingMetadata)) {
            return super.equals(obj);
        }
        ListingMetadata other = (ListingMetadata) obj;

        if (searchStatus_ != other.searchStatus_) return false;
        if (listingType_ != other.listingType_) return false;
        if (getIsRedfin()
                != other.getIsRedfin()) return false;
        if (getIsNewConstruction()
                != other.getIsNewConstruction()) return false;
        if (getHasVirtualTour()
                != other.getHasVirtualTour()) return false;
        if (getIsActiveKeyListing()
                != other.getIsActiveKeyListing()) return false;
        if (getHasKeyListingBoost()
                != other.getHasKeyListingBoost()) return false;
        // Unknown fields count too, so two messages that differ only in an unrecognised tag are
        // not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed; a hash that really comes out as 0 is simply
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash mixes in the descriptor, then each field's number (factor 37) and value (factor
        // 53), and finally the unknown fields, covering the same state that equals compares, so
        // equal messages get equal hashes. Booleans go through Internal.hashBoolean.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SEARCH_STATUS_FIELD_NUMBER;
        hash = (53 * hash) + searchStatus_;
        hash = (37 * hash) + LISTING_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + listingType_;
        hash = (37 * hash) + IS_REDFIN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsRedfin());
        hash = (37 * hash) + IS_NEW_CONSTRUCTION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsNewConstruction());
        hash = (37 * hash) + HAS_VIRTUAL_TOUR_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasVirtualTour());
        hash = (37 * hash) + IS_ACTIVE_KEY_LISTING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsActiveKeyListing());
        hash = (37 * hash) + HAS_KEY_LISTING_BOOST_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasKeyListingBoost());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every buffer, ByteString and array overload delegates to PARSER, which builds the message
     * through the stream constructor; malformed data raises InvalidProtocolBufferException.
     */
    public static ListingMetadata parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Same as the overload above, with the registry passed through to the parsing constructor.
     */
    public static ListingMetadata parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ListingMetadata parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ListingMetadata parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ListingMetadata parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ListingMetadata parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException and are declared to throw IOException, so
     * read errors from the stream surface as IOException.
     */
    public static ListingMetadata parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ListingMetadata parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then parses only that many bytes, so several messages written
     * with length prefixes can be read one after another from a single stream.
     */
    public static ListingMetadata parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ListingMetadata parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from a stream the caller has already wrapped, reading until the end of input or an
     * end-group tag.
     */
    public static ListingMetadata parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ListingMetadata parseFrom(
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
     * Calling toBuilder on the default instance yields an empty Builder, so every new builder
     * starts from defaults.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListingMetadata prototype) {
        // Starts empty and merges the prototype, so only its non-default fields and its unknown
        // fields are copied in.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no merge, because a fresh Builder already holds every
        // default.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent is used when this message sits inside another message's builder,
        // so that its edits can be reported to that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.ListingMetadata}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ListingMetadataOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class's getDescriptor, reachable from the Builder
            // type.
            return HomeExtras.internal_static_redfin_search_protos_ListingMetadata_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HomeExtras.internal_static_redfin_search_protos_ListingMetadata_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ListingMetadata.class, ListingMetadata.Builder.class);
        }

        // Construct using redfin.search.protos.ListingMetadata.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // No field is message-typed, so there are no nested field builders to create, whatever
            // alwaysUseFieldBuilders says.
            if (ListingMetadata.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear() resets the unknown fields; the lines below then restore each field to
            // the value a fresh builder holds.
            super.clear();
            searchStatus_ = 0;

            listingType_ = 0;

            isRedfin_ = false;

            isNewConstruction_ = false;

            hasVirtualTour_ = false;

            isActiveKeyListing_ = false;

            hasKeyListingBoost_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HomeExtras.internal_static_redfin_search_protos_ListingMetadata_descriptor;
        }

        @Override
        public ListingMetadata getDefaultInstanceForType() {
            return ListingMetadata.getDefaultInstance();
        }

        @Override
        public ListingMetadata build() {
            // build only adds the initialization check to buildPartial; with no required fields
            // the check always passes, so the two return the same result here.
            ListingMetadata result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ListingMetadata buildPartial() {
            // Passing the builder lets the superclass constructor take over its unknown fields.
            // Every other field is a primitive copied by value, so later edits to this builder do
            // not reach the built message.
            ListingMetadata result = new ListingMetadata(this);
            result.searchStatus_ = searchStatus_;
            result.listingType_ = listingType_;
            result.isRedfin_ = isRedfin_;
            result.isNewConstruction_ = isNewConstruction_;
            result.hasVirtualTour_ = hasVirtualTour_;
            result.isActiveKeyListing_ = isActiveKeyListing_;
            result.hasKeyListingBoost_ = hasKeyListingBoost_;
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
            // A ListingMetadata is merged through the typed overload below; any other Message goes
            // through the superclass merge.
            if (other instanceof ListingMetadata) {
                return mergeFrom((ListingMetadata) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ListingMetadata other) {
            // Merging the default instance changes nothing, since it has no non-default field to
            // copy.
            if (other == ListingMetadata.getDefaultInstance()) return this;
            // A field from other is copied only when it is non-default, so a merge can never reset
            // a set value back to 0 or false. For example, if this builder has isRedfin true and
            // other has it false, the result stays true.
            if (other.searchStatus_ != 0) {
                setSearchStatusValue(other.getSearchStatusValue());
            }
            if (other.listingType_ != 0) {
                setListingTypeValue(other.getListingTypeValue());
            }
            if (other.getIsRedfin()
                    != false) {
                setIsRedfin(other.getIsRedfin());
            }
            if (other.getIsNewConstruction()
                    != false) {
                setIsNewConstruction(other.getIsNewConstruction());
            }
            if (other.getHasVirtualTour()
                    != false) {
                setHasVirtualTour(other.getHasVirtualTour());
            }
            if (other.getIsActiveKeyListing()
                    != false) {
                setIsActiveKeyListing(other.getIsActiveKeyListing());
            }
            if (other.getHasKeyListingBoost()
                    != false) {
                setHasKeyListingBoost(other.getHasKeyListingBoost());
            }
            // Unknown fields are combined with this builder's own, not replaced by them.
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
            // Parses a whole message and merges it in. If parsing fails midway, the finally block
            // still merges the partial message attached to the exception before the underlying I/O
            // cause is rethrown, so fields read before the error end up in this builder.
            ListingMetadata parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ListingMetadata) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder fields start from the same defaults as the message: 0 for both enums and false
         * for the booleans.
         */
        private int searchStatus_ = 0;

        /**
         * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
         *
         * @return The enum numeric value on the wire for searchStatus.
         */
        @Override
        public int getSearchStatusValue() {
            return searchStatus_;
        }

        /**
         * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
         *
         * @param value The enum numeric value on the wire for searchStatus to set.
         * @return This builder for chaining.
         */
        public Builder setSearchStatusValue(int value) {
            // Accepts any int, including numbers SearchStatus does not define; getSearchStatus
            // then reports UNRECOGNIZED for them.
            searchStatus_ = value;
            // onChanged lets a parent builder, if there is one, learn of the edit; every setter
            // and clear method here calls it.
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
         *
         * @return The searchStatus.
         */
        @Override
        public SearchStatus getSearchStatus() {
            SearchStatus result = SearchStatus.valueOf(searchStatus_);
            return result == null ? SearchStatus.UNRECOGNIZED : result;
        }

        /**
         * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
         *
         * @param value The searchStatus to set.
         * @return This builder for chaining.
         */
        public Builder setSearchStatus(SearchStatus value) {
            // Null is rejected because there is no number to store for it.
            if (value == null) {
                throw new NullPointerException();
            }

            searchStatus_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.SearchStatus search_status = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSearchStatus() {

            // Resets to 0, the same value a fresh builder holds and that mergeFrom treats as
            // unset.
            searchStatus_ = 0;
            onChanged();
            return this;
        }

        private int listingType_ = 0;

        /**
         * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
         *
         * @return The enum numeric value on the wire for listingType.
         */
        @Override
        public int getListingTypeValue() {
            return listingType_;
        }

        /**
         * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
         *
         * @param value The enum numeric value on the wire for listingType to set.
         * @return This builder for chaining.
         */
        public Builder setListingTypeValue(int value) {
            // Stores the raw number unchecked, in the same way as setSearchStatusValue.
            listingType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
         *
         * @return The listingType.
         */
        @Override
        public ListingType getListingType() {
            ListingType result = ListingType.valueOf(listingType_);
            return result == null ? ListingType.UNRECOGNIZED : result;
        }

        /**
         * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
         *
         * @param value The listingType to set.
         * @return This builder for chaining.
         */
        public Builder setListingType(ListingType value) {
            // Null is rejected, as in setSearchStatus.
            if (value == null) {
                throw new NullPointerException();
            }

            listingType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.ListingType listing_type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearListingType() {

            // Resets to 0, the value that mergeFrom treats as unset.
            listingType_ = 0;
            onChanged();
            return this;
        }

        /**
         * The booleans from here on default to false, matching the message.
         */
        private boolean isRedfin_;

        /**
         * <code>bool is_redfin = 3;</code>
         *
         * @return The isRedfin.
         */
        @Override
        public boolean getIsRedfin() {
            return isRedfin_;
        }

        /**
         * <code>bool is_redfin = 3;</code>
         *
         * @param value The isRedfin to set.
         * @return This builder for chaining.
         */
        public Builder setIsRedfin(boolean value) {

            // Setting false has the same effect on output as clearing, since writeTo and mergeFrom
            // both skip false.
            isRedfin_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_redfin = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsRedfin() {

            isRedfin_ = false;
            onChanged();
            return this;
        }

        private boolean isNewConstruction_;

        /**
         * <code>bool is_new_construction = 4;</code>
         *
         * @return The isNewConstruction.
         */
        @Override
        public boolean getIsNewConstruction() {
            return isNewConstruction_;
        }

        /**
         * <code>bool is_new_construction = 4;</code>
         *
         * @param value The isNewConstruction to set.
         * @return This builder for chaining.
         */
        public Builder setIsNewConstruction(boolean value) {

            isNewConstruction_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_new_construction = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsNewConstruction() {

            isNewConstruction_ = false;
            onChanged();
            return this;
        }

        private boolean hasVirtualTour_;

        /**
         * <code>bool has_virtual_tour = 5;</code>
         *
         * @return The hasVirtualTour.
         */
        @Override
        public boolean getHasVirtualTour() {
            return hasVirtualTour_;
        }

        /**
         * <code>bool has_virtual_tour = 5;</code>
         *
         * @param value The hasVirtualTour to set.
         * @return This builder for chaining.
         */
        public Builder setHasVirtualTour(boolean value) {

            hasVirtualTour_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool has_virtual_tour = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasVirtualTour() {

            hasVirtualTour_ = false;
            onChanged();
            return this;
        }

        private boolean isActiveKeyListing_;

        /**
         * <code>bool is_active_key_listing = 6;</code>
         *
         * @return The isActiveKeyListing.
         */
        @Override
        public boolean getIsActiveKeyListing() {
            return isActiveKeyListing_;
        }

        /**
         * <code>bool is_active_key_listing = 6;</code>
         *
         * @param value The isActiveKeyListing to set.
         * @return This builder for chaining.
         */
        public Builder setIsActiveKeyListing(boolean value) {

            isActiveKeyListing_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_active_key_listing = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsActiveKeyListing() {

            isActiveKeyListing_ = false;
            onChanged();
            return this;
        }

        private boolean hasKeyListingBoost_;

        /**
         * <code>bool has_key_listing_boost = 7;</code>
         *
         * @return The hasKeyListingBoost.
         */
        @Override
        public boolean getHasKeyListingBoost() {
            return hasKeyListingBoost_;
        }

        /**
         * <code>bool has_key_listing_boost = 7;</code>
         *
         * @param value The hasKeyListingBoost to set.
         * @return This builder for chaining.
         */
        public Builder setHasKeyListingBoost(boolean value) {

            hasKeyListingBoost_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool has_key_listing_boost = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasKeyListingBoost() {

            hasKeyListingBoost_ = false;
            onChanged();
            return this;
        }

        /**
         * Returns this Builder type for chaining; the superclass does the work.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges rather than replaces, so existing unknown fields are kept.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final ListingMetadata DEFAULT_INSTANCE;

    static {
        // Created once when the class loads, with every field at its default; newBuilder,
        // toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new ListingMetadata();
    }

    public static ListingMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ListingMetadata>
            PARSER = new AbstractParser<ListingMetadata>() {
        @Override
        public ListingMetadata parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ListingMetadata(input, extensionRegistry);
        }
    };

    public static Parser<ListingMetadata> parser() {
        // Exposes the same shared PARSER instance used by the static parse methods.
        return PARSER;
    }

    @Override
    public Parser<ListingMetadata> getParserForType() {
        return PARSER;
    }

    @Override
    public ListingMetadata getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
