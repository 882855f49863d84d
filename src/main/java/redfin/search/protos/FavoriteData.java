/*
 * Defines an immutable protocol-buffer message with three fields: an enum favorite type, a
 * favorited timestamp and a shortlisted timestamp, plus an inner Builder for creating and changing
 * copies. Bytes come in through the static parseFrom overloads or Builder.mergeFrom, which all use
 * the shared PARSER; PARSER reads tags in the private stream constructor. Bytes go out through
 * writeTo and getSerializedSize, which skip unset fields. The Builder keeps each timestamp either
 * as a plain value or inside a lazily created nested field builder. buildPartial copies whichever
 * form is live into a new message. Serialized size and hash code are cached on the message after
 * their first computation.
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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances are never changed after construction or parsing, so cached size and hash stay valid;
 * every change goes through a Builder, which produces a new instance.
 */
public final class FavoriteData extends
        GeneratedMessageV3 implements
        FavoriteDataOrBuilder {
    /**
     * Wire field numbers; they must match the tags used in parsing (8, 18, 26) and the numbers
     * passed to writeTo and hashCode.
     */
    public static final int FAVORITE_TYPE_FIELD_NUMBER = 1;
    public static final int FAVORITED_DATE_FIELD_NUMBER = 2;
    public static final int SHORTLISTED_DATE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message, returned for missing values and used as the seed for newBuilder;
     * toBuilder checks for it by identity to skip a needless merge.
     */
    private static final FavoriteData DEFAULT_INSTANCE = new FavoriteData();

    @SuppressWarnings("all")
    public static Parser<FavoriteData> parser() {
        return PARSER;
    }

    /**
     * Single parser behind every static parseFrom overload and Builder.mergeFrom; parsePartialFrom
     * runs the stream constructor, which does not run isInitialized.
     */
    private static final Parser<FavoriteData> PARSER = new AbstractParser<FavoriteData>() {
        @Override
        public FavoriteData parsePartialFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FavoriteData(input, extensionRegistry);
        }
    };
    /**
     * Raw enum number as read from the wire, kept even when it names no known constant, so it can
     * be written back unchanged.
     */
    private int favoriteType_;
    /**
     * Null means the field was never set; the getters then return the Timestamp default instance,
     * so callers must use hasFavoritedDate to tell absent apart from an all-zero timestamp.
     */
    private Timestamp favoritedDate_;
    private Timestamp shortlistedDate_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Builder-backed constructor; buildPartial fills in the fields after this returns, so it
     * leaves them at their defaults.
     */
    private FavoriteData(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Empty message; the timestamps stay null, meaning unset, and the enum starts at 0.
     */
    private FavoriteData() {
        favoriteType_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            final UnusedPrivateParameter unused) {
        return new FavoriteData();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads tags until the end of the input or an end-group tag. Known fields are stored; any
     * other tag is kept in the unknown field set so that it survives a re-serialization.
     */
    private FavoriteData(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is passed down to readMessage and parseUnknownField, so a null is rejected
        // here, before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            var done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint, and 18
                // and 26 are fields 2 and 3 as length-delimited messages; readTag returns 0 at the
                // end of the input.
                final var tag = input.readTag();
                switch (tag) {
                    case 0 -> done = true;
                    // Stored as the raw number even if the enum has no such constant;
                    // getFavoriteType maps unknown numbers to UNRECOGNIZED.
                    case 8 -> favoriteType_ = input.readEnum();
                    // If field 2 appears more than once, the later copy is merged into the earlier
                    // one rather than replacing it. For example, a first copy with seconds=100,
                    // nanos=5 followed by a second copy with seconds=200 gives seconds=200,
                    // nanos=5.
                    case 18 -> {
                        Timestamp.Builder subBuilder = null;
                        if (favoritedDate_ != null) {
                            subBuilder = favoritedDate_.toBuilder();
                        }
                        favoritedDate_ =
                                input.readMessage(
                                        Timestamp.parser(),
                                        extensionRegistry);
                        // The builder exists only when a previous occurrence was read, so a first
                        // occurrence is stored as parsed.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(favoritedDate_);
                            favoritedDate_ = subBuilder.buildPartial();
                        }

                    }
                    // Same merge-on-repeat handling as field 2, applied to the shortlisted
                    // timestamp.
                    case 26 -> {
                        Timestamp.Builder subBuilder = null;
                        if (shortlistedDate_ != null) {
                            subBuilder = shortlistedDate_.toBuilder();
                        }
                        shortlistedDate_ =
                                input.readMessage(
                                        Timestamp.parser(),
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(shortlistedDate_);
                            shortlistedDate_ = subBuilder.buildPartial();
                        }

                    }
                    // parseUnknownField returns false on an end-group tag, which ends this message
                    // the same way tag 0 does.
                    default -> {
                        if (!parseUnknownField(
                                input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (final InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (final UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (final IOException e) {
            // Plain I/O failures are wrapped, so callers of parsePartialFrom only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields gathered so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor shared with the Builder; it is held as a static field on the file-level
     * descriptor class of this package.
     */
    public static Descriptors.Descriptor
    getDescriptor() {
        return redfin.search.protos.HomeExtras
                .internal_static_redfin_search_protos_FavoriteData_descriptor;
    }

    /**
     * Reflection table used by the generic field accessors; ensureFieldAccessorsInitialized binds
     * it to this class and its Builder the first time it is used.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return redfin.search.protos.HomeExtras
                .internal_static_redfin_search_protos_FavoriteData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FavoriteData.class,
                        Builder.class);
    }

    /**
     * @return The enum numeric value on the wire for favoriteType.
     */
    @Override
    public int getFavoriteTypeValue() {
        return favoriteType_;
    }

    /**
     * @return The favoriteType.
     */
    @Override
    public FavoriteType getFavoriteType() {
        // valueOf returns null for numbers with no constant; those map to UNRECOGNIZED, while
        // getFavoriteTypeValue still returns the raw number.
        final var result = FavoriteType.valueOf(favoriteType_);
        return result == null ? FavoriteType.UNRECOGNIZED : result;
    }

    /**
     * @return Whether the favoritedDate field is set.
     */
    @Override
    public boolean hasFavoritedDate() {
        return favoritedDate_ != null;
    }

    /**
     * @return The favoritedDate.
     */
    @Override
    public Timestamp getFavoritedDate() {
        // Never returns null; an absent field reads as the Timestamp default instance.
        return favoritedDate_ == null ? Timestamp.getDefaultInstance() : favoritedDate_;
    }

    /**
     * The message is already immutable, so the built value itself serves as the read-only view.
     */
    @Override
    public TimestampOrBuilder getFavoritedDateOrBuilder() {
        return getFavoritedDate();
    }

    /**
     * @return Whether the shortlistedDate field is set.
     */
    @Override
    public boolean hasShortlistedDate() {
        return shortlistedDate_ != null;
    }

    /**
     * @return The shortlistedDate.
     */
    @Override
    public Timestamp getShortlistedDate() {
        return shortlistedDate_ == null ? Timestamp.getDefaultInstance() : shortlistedDate_;
    }

    @Override
    public TimestampOrBuilder getShortlistedDateOrBuilder() {
        return getShortlistedDate();
    }

    /**
     * No field is required, so the check always ends with the value 1 cached and true returned.
     */
    @Override
    public final boolean isInitialized() {
        final var isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        // The enum is written only when it differs from NEUTRAL's number, so a NEUTRAL value takes
        // no bytes on the wire.
        if (favoriteType_ != FavoriteType.NEUTRAL.getNumber()) {
            output.writeEnum(1, favoriteType_);
        }
        // Presence, not content, decides: a set but all-zero timestamp is still written as an
        // empty message under field 2.
        if (favoritedDate_ != null) {
            output.writeMessage(2, getFavoritedDate());
        }
        if (shortlistedDate_ != null) {
            output.writeMessage(3, getShortlistedDate());
        }
        // Unknown fields read during parsing are written back after the known ones, so they
        // survive a parse and re-serialize.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; the size is safe to cache because the message
        // cannot change.
        var size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The same presence tests as writeTo, so the returned size matches the bytes that writeTo
        // produces.
        if (favoriteType_ != FavoriteType.NEUTRAL.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, favoriteType_);
        }
        if (favoritedDate_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getFavoritedDate());
        }
        if (shortlistedDate_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getShortlistedDate());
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
        if (!(obj instanceof FavoriteData)) {
            // A non-FavoriteData argument falls back to the base class comparison instead of
            // returning false directly.
            return super.equals(obj);
        }
        final FavoriteData other = (FavoriteData) obj;

        if (favoriteType_ != other.favoriteType_) return false;
        if (hasFavoritedDate() != other.hasFavoritedDate()) return false;
        if (hasFavoritedDate()) {
            if (!getFavoritedDate()
                    .equals(other.getFavoritedDate())) return false;
        }
        if (hasShortlistedDate() != other.hasShortlistedDate()) return false;
        if (hasShortlistedDate()) {
            if (!getShortlistedDate()
                    .equals(other.getShortlistedDate())) return false;
        }
        // Unknown fields take part in equality, so two messages whose known fields agree but whose
        // extra wire data differs are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        var hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FAVORITE_TYPE_FIELD_NUMBER;
        // Uses the raw enum number, so unrecognized values hash consistently with equals.
        hash = (53 * hash) + favoriteType_;
        if (hasFavoritedDate()) {
            hash = (37 * hash) + FAVORITED_DATE_FIELD_NUMBER;
            hash = (53 * hash) + getFavoritedDate().hashCode();
        }
        if (hasShortlistedDate()) {
            hash = (37 * hash) + SHORTLISTED_DATE_FIELD_NUMBER;
            hash = (53 * hash) + getShortlistedDate().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-buffer, ByteString and byte-array overloads report malformed input as
     * InvalidProtocolBufferException; the stream overloads below may also throw a plain
     * IOException.
     */
    public static FavoriteData parseFrom(
            final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FavoriteData parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FavoriteData parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FavoriteData parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FavoriteData parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FavoriteData parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException unwraps an IOException carried inside the parser's exception, so stream
     * errors reach the caller as IOException.
     */
    public static FavoriteData parseFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FavoriteData parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static FavoriteData parseDelimitedFrom(
            final InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static FavoriteData parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FavoriteData parseFrom(
            final CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FavoriteData parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder takes the identity shortcut, so this yields an empty Builder
     * without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so only the prototype's set fields are copied in.
     */
    public static Builder newBuilder(final FavoriteData prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so a bare Builder is returned for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested in another builder; the parent is notified of changes made
     * here.
     */
    @Override
    protected Builder newBuilderForType(
            final GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static FavoriteData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<FavoriteData> getParserForType() {
        return PARSER;
    }

    @Override
    public FavoriteData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds mutable field state. Each timestamp is kept either in the plain field or, once a
     * nested builder has been requested, only in the matching SingleFieldBuilderV3, whose
     * getFieldBuilder method clears the plain field. Every getter checks the nested builder first
     * for that reason.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            FavoriteDataOrBuilder {
        /**
         * Raw enum number, copied into the message unchanged by buildPartial.
         */
        private int favoriteType_ = 0;

        private Timestamp favoritedDate_;

        /**
         * Created on demand by getFavoritedDateFieldBuilder; while non-null it holds the only copy
         * of the favorited timestamp.
         */
        private SingleFieldBuilderV3<Timestamp,
                Timestamp.Builder,
                TimestampOrBuilder> favoritedDateBuilder_;

        private Timestamp shortlistedDate_;

        private SingleFieldBuilderV3<Timestamp,
                Timestamp.Builder,
                TimestampOrBuilder> shortlistedDateBuilder_;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            return redfin.search.protos.HomeExtras
                    .internal_static_redfin_search_protos_FavoriteData_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return redfin.search.protos.HomeExtras
                    .internal_static_redfin_search_protos_FavoriteData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FavoriteData.class,
                            Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (FavoriteData.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            favoriteType_ = 0;

            if (favoritedDateBuilder_ == null) {
                favoritedDate_ = null;
            } else {
                favoritedDate_ = null;
                favoritedDateBuilder_ = null;
            }
            if (shortlistedDateBuilder_ == null) {
                shortlistedDate_ = null;
            } else {
                shortlistedDate_ = null;
                shortlistedDateBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.HomeExtras
                    .internal_static_redfin_search_protos_FavoriteData_descriptor;
        }

        @Override
        public FavoriteData getDefaultInstanceForType() {
            return FavoriteData.getDefaultInstance();
        }

        @Override
        public FavoriteData build() {
            final FavoriteData result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FavoriteData buildPartial() {
            final FavoriteData result = new FavoriteData(this);
            result.favoriteType_ = favoriteType_;
            if (favoritedDateBuilder_ == null) {
                result.favoritedDate_ = favoritedDate_;
            } else {
                result.favoritedDate_ = favoritedDateBuilder_.build();
            }
            if (shortlistedDateBuilder_ == null) {
                result.shortlistedDate_ = shortlistedDate_;
            } else {
                result.shortlistedDate_ = shortlistedDateBuilder_.build();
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
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                final Descriptors.FieldDescriptor field,
                final int index,
                final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(final Message other) {
            if (other instanceof FavoriteData) {
                return mergeFrom((FavoriteData)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges set fields only. A nonzero enum number overwrites this builder's value, and
         * timestamps are merged field by field rather than replaced. The unknown fields of both
         * messages are combined.
         */
        public Builder mergeFrom(final FavoriteData other) {
            // Merging the empty instance would change nothing, so the method returns at once and
            // does not fire onChanged.
            if (other == FavoriteData.getDefaultInstance()) return this;
            if (other.favoriteType_ != 0) {
                setFavoriteTypeValue(other.getFavoriteTypeValue());
            }
            if (other.hasFavoritedDate()) {
                mergeFavoritedDate(other.getFavoritedDate());
            }
            if (other.hasShortlistedDate()) {
                mergeShortlistedDate(other.getShortlistedDate());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and merges it afterwards. If parsing fails partway, the
         * finally block still merges whatever was read before the exception is rethrown, so this
         * builder can be left partly updated.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Builder mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            FavoriteData parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
                parsedMessage = (FavoriteData) e.getUnfinishedMessage();
                // Restores a wrapped IOException as the exception thrown, so stream failures keep
                // their original type.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * @return The enum numeric value on the wire for favoriteType.
         */
        @Override
        public int getFavoriteTypeValue() {
            return favoriteType_;
        }

        /**
         * @param value The enum numeric value on the wire for favoriteType to set.
         * @return This builder for chaining.
         */
        public Builder setFavoriteTypeValue(final int value) {
            favoriteType_ = value;
            onChanged();
            return this;
        }

        /**
         * @return The favoriteType.
         */
        @Override
        public FavoriteType getFavoriteType() {
            final var result = FavoriteType.valueOf(favoriteType_);
            return result == null ? FavoriteType.UNRECOGNIZED : result;
        }

        /**
         * @param value The favoriteType to set.
         * @return This builder for chaining.
         */
        public Builder setFavoriteType(final FavoriteType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            favoriteType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearFavoriteType() {

            favoriteType_ = 0;
            onChanged();
            return this;
        }

        /**
         * @return Whether the favoritedDate field is set.
         */
        @Override
        public boolean hasFavoritedDate() {
            // True as soon as a nested builder exists, even if nothing was ever written through
            // it.
            return favoritedDateBuilder_ != null || favoritedDate_ != null;
        }

        /**
         * @return The favoritedDate.
         */
        @Override
        public Timestamp getFavoritedDate() {
            // Reads the nested builder's current message when one exists; otherwise it returns the
            // stored value or the Timestamp default instance.
            if (favoritedDateBuilder_ == null) {
                return favoritedDate_ == null ? Timestamp.getDefaultInstance() : favoritedDate_;
            } else {
                return favoritedDateBuilder_.getMessage();
            }
        }

        /**
         * Replaces the timestamp outright; compare mergeFavoritedDate, which keeps fields that the
         * new value does not set.
         */
        public Builder setFavoritedDate(
                final Timestamp value) {
            if (favoritedDateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                favoritedDate_ = value;
                onChanged();
            } else {
                favoritedDateBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The given builder is built immediately, so later changes to it do not reach this field.
         */
        public Builder setFavoritedDate(
                final Timestamp.Builder builderForValue) {
            if (favoritedDateBuilder_ == null) {
                favoritedDate_ = builderForValue.build();
                onChanged();
            } else {
                favoritedDateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * When a value is already present, only the incoming value's non-default fields overwrite
         * it. For example, an existing value with seconds=100, nanos=5 merged with one with
         * nanos=0, seconds=200 becomes seconds=200, nanos=5. When no value is present, the
         * incoming one is stored as is.
         */
        public Builder mergeFavoritedDate(
                final Timestamp value) {
            if (favoritedDateBuilder_ == null) {
                if (favoritedDate_ != null) {
                    favoritedDate_ =
                            Timestamp.newBuilder(favoritedDate_).mergeFrom(value).buildPartial();
                } else {
                    favoritedDate_ = value;
                }
                onChanged();
            } else {
                favoritedDateBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Also drops the nested builder, so hasFavoritedDate becomes false and a later
         * getFavoritedDateBuilder starts from the default instance.
         */
        public Builder clearFavoritedDate() {
            if (favoritedDateBuilder_ == null) {
                favoritedDate_ = null;
                onChanged();
            } else {
                favoritedDate_ = null;
                favoritedDateBuilder_ = null;
            }
            return this;
        }

        /**
         * Moves the field into nested-builder mode and returns a live builder; edits to it show up
         * in later reads and in buildPartial. Calling it marks the field as present.
         */
        public Timestamp.Builder getFavoritedDateBuilder() {

            onChanged();
            return getFavoritedDateFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getFavoritedDateOrBuilder() {
            // Gives a read-only view without building a new Timestamp when a nested builder is
            // active.
            if (favoritedDateBuilder_ != null) {
                return favoritedDateBuilder_.getMessageOrBuilder();
            } else {
                return favoritedDate_ == null ?
                        Timestamp.getDefaultInstance() : favoritedDate_;
            }
        }

        private SingleFieldBuilderV3<
                Timestamp,
                Timestamp.Builder,
                TimestampOrBuilder>
        getFavoritedDateFieldBuilder() {
            // Seeds the nested builder with the current value, or the default instance when unset,
            // and links it to this builder for change notifications. The plain field is then
            // cleared so only one copy of the field stays live.
            if (favoritedDateBuilder_ == null) {
                favoritedDateBuilder_ = new SingleFieldBuilderV3<>(
                        getFavoritedDate(),
                        getParentForChildren(),
                        isClean());
                favoritedDate_ = null;
            }
            return favoritedDateBuilder_;
        }

        /**
         * @return Whether the shortlistedDate field is set.
         */
        @Override
        public boolean hasShortlistedDate() {
            // Same presence rule as hasFavoritedDate: an existing nested builder counts as set.
            return shortlistedDateBuilder_ != null || shortlistedDate_ != null;
        }

        /**
         * @return The shortlistedDate.
         */
        @Override
        public Timestamp getShortlistedDate() {
            // Reads from the nested builder when present, else from the plain value or the
            // Timestamp default instance.
            if (shortlistedDateBuilder_ == null) {
                return shortlistedDate_ == null ? Timestamp.getDefaultInstance() : shortlistedDate_;
            } else {
                return shortlistedDateBuilder_.getMessage();
            }
        }

        /**
         * Replaces the shortlisted timestamp; in plain mode a null value throws before anything is
         * changed.
         */
        public Builder setShortlistedDate(
                final Timestamp value) {
            if (shortlistedDateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                shortlistedDate_ = value;
                onChanged();
            } else {
                shortlistedDateBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds the given builder now, so later edits to it are not seen by this field.
         */
        public Builder setShortlistedDate(
                final Timestamp.Builder builderForValue) {
            if (shortlistedDateBuilder_ == null) {
                shortlistedDate_ = builderForValue.build();
                onChanged();
            } else {
                shortlistedDateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same merge rules as mergeFavoritedDate: a stored value is merged field by field, and an
         * absent one is simply set.
         */
        public Builder mergeShortlistedDate(
                final Timestamp value) {
            if (shortlistedDateBuilder_ == null) {
                if (shortlistedDate_ != null) {
                    shortlistedDate_ =
                            Timestamp.newBuilder(shortlistedDate_).mergeFrom(value).buildPartial();
                } else {
                    shortlistedDate_ = value;
                }
                onChanged();
            } else {
                shortlistedDateBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Clears the value and drops any nested builder, so hasShortlistedDate becomes false.
         */
        public Builder clearShortlistedDate() {
            if (shortlistedDateBuilder_ == null) {
                shortlistedDate_ = null;
                onChanged();
            } else {
                shortlistedDate_ = null;
                shortlistedDateBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches the shortlisted field to nested-builder mode and returns the live builder,
         * which marks the field as present.
         */
        public Timestamp.Builder getShortlistedDateBuilder() {

            onChanged();
            return getShortlistedDateFieldBuilder().getBuilder();
        }

        /**
         * Returns the nested builder as a read-only view when active, avoiding a build.
         */
        @Override
        public TimestampOrBuilder getShortlistedDateOrBuilder() {
            if (shortlistedDateBuilder_ != null) {
                return shortlistedDateBuilder_.getMessageOrBuilder();
            } else {
                return shortlistedDate_ == null ?
                        Timestamp.getDefaultInstance() : shortlistedDate_;
            }
        }

        private SingleFieldBuilderV3<
                Timestamp,
                Timestamp.Builder,
                TimestampOrBuilder>
        getShortlistedDateFieldBuilder() {
            // Moves the current value, or the default instance, into a new nested builder and
            // clears the plain field, keeping a single live copy.
            if (shortlistedDateBuilder_ == null) {
                shortlistedDateBuilder_ = new SingleFieldBuilderV3<>(
                        getShortlistedDate(),
                        getParentForChildren(),
                        isClean());
                shortlistedDate_ = null;
            }
            return shortlistedDateBuilder_;
        }

        /**
         * Replaces the whole unknown field set, unlike mergeUnknownFields, which adds to the
         * existing one.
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
}
