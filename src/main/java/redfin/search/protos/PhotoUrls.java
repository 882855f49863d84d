/*
 * Holds four optional URL fields for photos, each wrapped in a protobuf StringValue, and converts
 * them to and from the protobuf wire format. Parsing enters through PARSER, whose stream
 * constructor reads tags until the input ends and keeps any field it does not know as an unknown
 * field. writeTo and getSerializedSize emit only the fields that are set, in field-number order,
 * with the unknown fields last. The nested Builder holds each field either as a plain value or
 * inside a nested field builder, and buildPartial copies whichever is current into a new message.
 * DEFAULT_INSTANCE is shared as the empty starting point, and size, hash and initialization checks
 * are cached on each message.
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
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code redfin.search.protos.PhotoUrls}
 */
public final class PhotoUrls extends GeneratedMessageV3
        implements PhotoUrlsOrBuilder {
    /**
     * Field numbers from the schema; hashCode mixes them in. The wire tags the parser matches are
     * each number shifted left by three with wire type 2 (length-delimited) added: 1 gives 10, 2
     * gives 18, 3 gives 26 and 4 gives 34.
     */
    public static final int NON_FULL_SCREEN_PHOTO_URL_COMPRESSED_FIELD_NUMBER = 1;
    public static final int NON_FULL_SCREEN_PHOTO_URL_FIELD_NUMBER = 2;
    public static final int FULL_SCREEN_PHOTO_URL_FIELD_NUMBER = 3;
    public static final int LIGHTBOX_LIST_URL_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    // @@protoc_insertion_point(class_scope:redfin.search.protos.PhotoUrls)
    private static final PhotoUrls DEFAULT_INSTANCE;
    /**
     * Every static parseFrom overload, parser(), getParserForType and
     * Builder.mergeFrom(CodedInputStream) go through this single parser instance.
     */
    private static final Parser<PhotoUrls>
            PARSER = new AbstractParser<PhotoUrls>() {
        @Override
        public PhotoUrls parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // parsePartialFrom skips the initialization check; all reading is done by the stream
            // constructor below.
            return new PhotoUrls(input, extensionRegistry);
        }
    };

    static {
        // Built once when the class loads, through the no-argument constructor, so every field
        // stays null.
        DEFAULT_INSTANCE = new PhotoUrls();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A null slot means the field is unset; the getters return StringValue.getDefaultInstance() in
     * its place, so callers never receive null.
     */
    private StringValue nonFullScreenPhotoUrlCompressed_;
    private StringValue nonFullScreenPhotoUrl_;
    private StringValue fullScreenPhotoUrl_;
    private StringValue lightboxListUrl_;

    // Use PhotoUrls.newBuilder() to construct.
    private PhotoUrls(GeneratedMessageV3.Builder<?> builder) {
        // The field values are not copied here; buildPartial assigns them on the new result right
        // after this constructor returns.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE, by newInstance and as the first step of the stream constructor;
     * it leaves all four fields null.
     */
    private PhotoUrls() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new PhotoUrls();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields read with numbers other than 1 to 4. They are written back by writeTo and
        // counted by equals and hashCode, so they survive a round trip.
        return this.unknownFields;
    }

    private PhotoUrls(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Running the empty constructor first means every field starts null, and only fields that
        // actually appear in the input are set.
        this();
        // A null registry is rejected before any byte of input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unknown fields collect in a mutable builder during the loop and are frozen into
        // this.unknownFields in the finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Each pass reads one tag and handles one field. The order of the case labels below
            // does not affect which branch a tag takes.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag other than 10, 18, 26 or 34 is stored as an unknown field.
                        // parseUnknownField returns false when it meets an end-group tag, and that
                        // also ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, (1 << 3) | 2. If the field already appeared earlier in
                    // the input, the new occurrence is merged into the old one instead of
                    // replacing it, which is how protobuf treats a singular message field that is
                    // repeated on the wire.
                    case 10: {
                        StringValue.Builder subBuilder = null;
                        if (nonFullScreenPhotoUrlCompressed_ != null) {
                            subBuilder = nonFullScreenPhotoUrlCompressed_.toBuilder();
                        }
                        // readMessage reads the length prefix and then parses exactly that many
                        // bytes as a StringValue.
                        nonFullScreenPhotoUrlCompressed_ =
                                input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Merging keeps the earlier value unless the later occurrence carries
                            // a non-empty string, which then wins.
                            subBuilder.mergeFrom(nonFullScreenPhotoUrlCompressed_);
                            nonFullScreenPhotoUrlCompressed_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2, (2 << 3) | 2, and is handled in the same way as tag 10.
                    case 18: {
                        StringValue.Builder subBuilder = null;
                        if (nonFullScreenPhotoUrl_ != null) {
                            subBuilder = nonFullScreenPhotoUrl_.toBuilder();
                        }
                        nonFullScreenPhotoUrl_ =
                                input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(nonFullScreenPhotoUrl_);
                            nonFullScreenPhotoUrl_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is field 3, (3 << 3) | 2, and uses the same read-and-merge steps.
                    case 26: {
                        StringValue.Builder subBuilder = null;
                        if (fullScreenPhotoUrl_ != null) {
                            subBuilder = fullScreenPhotoUrl_.toBuilder();
                        }
                        fullScreenPhotoUrl_ =
                                input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fullScreenPhotoUrl_);
                            fullScreenPhotoUrl_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is field 4, (4 << 3) | 2, and uses the same read-and-merge steps.
                    case 34: {
                        StringValue.Builder subBuilder = null;
                        if (lightboxListUrl_ != null) {
                            subBuilder = lightboxListUrl_.toBuilder();
                        }
                        lightboxListUrl_ =
                                input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lightboxListUrl_);
                            lightboxListUrl_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception.
            // Builder.mergeFrom(CodedInputStream) uses it to keep the fields read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // A missing-field error is turned into the same exception type, so callers have to
            // handle only one kind.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped as well, and it still carries the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so even a partial message carries the unknown
            // fields seen before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor held by RentalMediaBrowserInfoOuterClass. The reflective accessors and
        // hashCode both rely on it.
        return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_PhotoUrls_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder the first time they
        // are needed. Later calls reuse that binding.
        return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_PhotoUrls_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PhotoUrls.class, Builder.class);
    }

    /**
     * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
     */
    @Override
    public boolean hasNonFullScreenPhotoUrlCompressed() {
        // Presence is tracked by the null check alone. A field set to an empty StringValue still
        // counts as present.
        return nonFullScreenPhotoUrlCompressed_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
     */
    @Override
    public StringValue getNonFullScreenPhotoUrlCompressed() {
        // When the field is unset this returns the shared default StringValue, so callers must use
        // hasNonFullScreenPhotoUrlCompressed to tell unset apart from empty.
        return nonFullScreenPhotoUrlCompressed_ == null ? StringValue.getDefaultInstance() : nonFullScreenPhotoUrlCompressed_;
    }

    /**
     * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
     */
    @Override
    public StringValueOrBuilder getNonFullScreenPhotoUrlCompressedOrBuilder() {
        // On an immutable message the read-only view is simply the message itself.
        return getNonFullScreenPhotoUrlCompressed();
    }

    /**
     * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
     */
    @Override
    public boolean hasNonFullScreenPhotoUrl() {
        // Same presence rule as field 1: the slot is non-null.
        return nonFullScreenPhotoUrl_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
     */
    @Override
    public StringValue getNonFullScreenPhotoUrl() {
        // Returns the default StringValue when field 2 is unset.
        return nonFullScreenPhotoUrl_ == null ? StringValue.getDefaultInstance() : nonFullScreenPhotoUrl_;
    }

    /**
     * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
     */
    @Override
    public StringValueOrBuilder getNonFullScreenPhotoUrlOrBuilder() {
        return getNonFullScreenPhotoUrl();
    }

    /**
     * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
     */
    @Override
    public boolean hasFullScreenPhotoUrl() {
        // Field 3 counts as present whenever its slot is non-null, even if the string inside is
        // empty.
        return fullScreenPhotoUrl_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
     */
    @Override
    public StringValue getFullScreenPhotoUrl() {
        // Returns the default StringValue when field 3 is unset.
        return fullScreenPhotoUrl_ == null ? StringValue.getDefaultInstance() : fullScreenPhotoUrl_;
    }

    /**
     * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
     */
    @Override
    public StringValueOrBuilder getFullScreenPhotoUrlOrBuilder() {
        return getFullScreenPhotoUrl();
    }

    /**
     * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
     */
    @Override
    public boolean hasLightboxListUrl() {
        // Field 4 counts as present whenever its slot is non-null.
        return lightboxListUrl_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
     */
    @Override
    public StringValue getLightboxListUrl() {
        // Returns the default StringValue when field 4 is unset.
        return lightboxListUrl_ == null ? StringValue.getDefaultInstance() : lightboxListUrl_;
    }

    /**
     * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
     */
    @Override
    public StringValueOrBuilder getLightboxListUrlOrBuilder() {
        return getLightboxListUrl();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // A cached answer skips the check on later calls.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // This message has nothing to check, so the first call stores 1 and every instance reports
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only set fields are written, in ascending field number from 1 to 4, followed by the
        // unknown fields. getSerializedSize must count exactly these same pieces, or length
        // prefixes written for this message would be wrong.
        if (nonFullScreenPhotoUrlCompressed_ != null) {
            output.writeMessage(1, getNonFullScreenPhotoUrlCompressed());
        }
        if (nonFullScreenPhotoUrl_ != null) {
            output.writeMessage(2, getNonFullScreenPhotoUrl());
        }
        if (fullScreenPhotoUrl_ != null) {
            output.writeMessage(3, getFullScreenPhotoUrl());
        }
        if (lightboxListUrl_ != null) {
            output.writeMessage(4, getLightboxListUrl());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until it is first computed. Caching is valid because a message's
        // fields are not changed after buildPartial or the parser finishes with it.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (nonFullScreenPhotoUrlCompressed_ != null) {
            // computeMessageSize counts the tag, the varint length prefix and the encoded
            // StringValue body.
            size += CodedOutputStream
                    .computeMessageSize(1, getNonFullScreenPhotoUrlCompressed());
        }
        if (nonFullScreenPhotoUrl_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getNonFullScreenPhotoUrl());
        }
        if (fullScreenPhotoUrl_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getFullScreenPhotoUrl());
        }
        if (lightboxListUrl_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getLightboxListUrl());
        }
        // Unknown fields add their own bytes, which matches writeTo writing them last.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same instance is equal to itself without comparing any fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhotoUrls)) {
            // A different message type falls back to the base class comparison.
            return super.equals(obj);
        }
        PhotoUrls other = (PhotoUrls) obj;

        // Presence is compared before value, so an unset field and a field set to an empty
        // StringValue make two messages unequal, even though both getters return equal values.
        if (hasNonFullScreenPhotoUrlCompressed() != other.hasNonFullScreenPhotoUrlCompressed()) return false;
        if (hasNonFullScreenPhotoUrlCompressed()) {
            if (!getNonFullScreenPhotoUrlCompressed()
                    .equals(other.getNonFullScreenPhotoUrlCompressed())) return false;
        }
        if (hasNonFullScreenPhotoUrl() != other.hasNonFullScreenPhotoUrl()) return false;
        if (hasNonFullScreenPhotoUrl()) {
            if (!getNonFullScreenPhotoUrl()
                    .equals(other.getNonFullScreenPhotoUrl())) return false;
        }
        if (hasFullScreenPhotoUrl() != other.hasFullScreenPhotoUrl()) return false;
        if (hasFullScreenPhotoUrl()) {
            if (!getFullScreenPhotoUrl()
                    .equals(other.getFullScreenPhotoUrl())) return false;
        }
        if (hasLightboxListUrl() != other.hasLightboxListUrl()) return false;
        if (hasLightboxListUrl()) {
            if (!getLightboxListUrl()
                    .equals(other.getLightboxListUrl())) return false;
        }
        // Two messages with identical known fields still differ if their unknown fields differ.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed. A message whose hash really is 0 is
        // recomputed on each call and gives the same result each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Example with only field 3 set: 41 becomes 19 * 41 + d = 779 + d, where d is the
        // descriptor hash. Then h = 37 * (779 + d) + 3, next 53 * h + v, where v is the
        // StringValue hash, and finally 29 times that plus the unknown-field hash. Unset fields
        // add nothing.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasNonFullScreenPhotoUrlCompressed()) {
            hash = (37 * hash) + NON_FULL_SCREEN_PHOTO_URL_COMPRESSED_FIELD_NUMBER;
            hash = (53 * hash) + getNonFullScreenPhotoUrlCompressed().hashCode();
        }
        if (hasNonFullScreenPhotoUrl()) {
            hash = (37 * hash) + NON_FULL_SCREEN_PHOTO_URL_FIELD_NUMBER;
            hash = (53 * hash) + getNonFullScreenPhotoUrl().hashCode();
        }
        if (hasFullScreenPhotoUrl()) {
            hash = (37 * hash) + FULL_SCREEN_PHOTO_URL_FIELD_NUMBER;
            hash = (53 * hash) + getFullScreenPhotoUrl().hashCode();
        }
        if (hasLightboxListUrl()) {
            hash = (37 * hash) + LIGHTBOX_LIST_URL_FIELD_NUMBER;
            hash = (53 * hash) + getLightboxListUrl().hashCode();
        }
        // Unknown fields are mixed in last, which keeps hashCode consistent with equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static PhotoUrls parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException. The parsed message is checked for
        // initialization, which always passes for this type.
        return PARSER.parseFrom(data);
    }

    public static PhotoUrls parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PhotoUrls parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Reads the whole ByteString as a single message.
        return PARSER.parseFrom(data);
    }

    public static PhotoUrls parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PhotoUrls parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // The entire array must hold exactly one encoded message.
        return PARSER.parseFrom(data);
    }

    public static PhotoUrls parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PhotoUrls parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException unwraps a wrapped IOException, so a failing stream surfaces as a
        // plain IOException rather than as a parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PhotoUrls parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PhotoUrls parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then that many bytes, so several messages can be
        // read one after another from one stream. It returns null if the stream is already at its
        // end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PhotoUrls parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PhotoUrls parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from an already wrapped stream until its end or until an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PhotoUrls parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PhotoUrls getDefaultInstance() {
        // Every caller gets the same shared empty instance.
        return DEFAULT_INSTANCE;
    }

    public static Parser<PhotoUrls> parser() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder yields a fresh, empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PhotoUrls prototype) {
        // Only fields set in the prototype are copied; its unset fields stay unset in the new
        // builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Parser<PhotoUrls> getParserForType() {
        return PARSER;
    }

    @Override
    public PhotoUrls getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge. Any other message is
        // copied into the new builder through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent, so an enclosing builder
        // knows its nested value changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.PhotoUrls}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.PhotoUrls)
            PhotoUrlsOrBuilder {
        /**
         * Each field has two slots, a plain value and a lazily created field builder. The code
         * keeps at most one of them non-null: once the field builder exists, the plain slot is set
         * to null and the builder holds the value.
         */
        private StringValue nonFullScreenPhotoUrlCompressed_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> nonFullScreenPhotoUrlCompressedBuilder_;
        private StringValue nonFullScreenPhotoUrl_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> nonFullScreenPhotoUrlBuilder_;
        private StringValue fullScreenPhotoUrl_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> fullScreenPhotoUrlBuilder_;
        private StringValue lightboxListUrl_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> lightboxListUrlBuilder_;

        // Construct using redfin.search.protos.PhotoUrls.newBuilder()
        private Builder() {
            // Nothing is created up front; field builders appear only when a get…Builder or
            // get…FieldBuilder method asks for them.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent receives change notifications from this builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_PhotoUrls_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_PhotoUrls_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PhotoUrls.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (PhotoUrls.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets the unknown fields. Both branches null the value, and the second
            // one also drops the field builder, so the next access starts from an empty field.
            super.clear();
            if (nonFullScreenPhotoUrlCompressedBuilder_ == null) {
                nonFullScreenPhotoUrlCompressed_ = null;
            } else {
                nonFullScreenPhotoUrlCompressed_ = null;
                nonFullScreenPhotoUrlCompressedBuilder_ = null;
            }
            if (nonFullScreenPhotoUrlBuilder_ == null) {
                nonFullScreenPhotoUrl_ = null;
            } else {
                nonFullScreenPhotoUrl_ = null;
                nonFullScreenPhotoUrlBuilder_ = null;
            }
            if (fullScreenPhotoUrlBuilder_ == null) {
                fullScreenPhotoUrl_ = null;
            } else {
                fullScreenPhotoUrl_ = null;
                fullScreenPhotoUrlBuilder_ = null;
            }
            if (lightboxListUrlBuilder_ == null) {
                lightboxListUrl_ = null;
            } else {
                lightboxListUrl_ = null;
                lightboxListUrlBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_PhotoUrls_descriptor;
        }

        @Override
        public PhotoUrls getDefaultInstanceForType() {
            // Shared with the message class, so both return the same instance.
            return PhotoUrls.getDefaultInstance();
        }

        @Override
        public PhotoUrls build() {
            // Since isInitialized always returns true for this type, build returns the same result
            // as buildPartial and never throws here.
            PhotoUrls result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PhotoUrls buildPartial() {
            // Each field is copied from whichever slot is active. A field builder's build()
            // snapshots its current value, so later edits through that builder do not reach the
            // returned message.
            PhotoUrls result = new PhotoUrls(this);
            if (nonFullScreenPhotoUrlCompressedBuilder_ == null) {
                result.nonFullScreenPhotoUrlCompressed_ = nonFullScreenPhotoUrlCompressed_;
            } else {
                result.nonFullScreenPhotoUrlCompressed_ = nonFullScreenPhotoUrlCompressedBuilder_.build();
            }
            if (nonFullScreenPhotoUrlBuilder_ == null) {
                result.nonFullScreenPhotoUrl_ = nonFullScreenPhotoUrl_;
            } else {
                result.nonFullScreenPhotoUrl_ = nonFullScreenPhotoUrlBuilder_.build();
            }
            if (fullScreenPhotoUrlBuilder_ == null) {
                result.fullScreenPhotoUrl_ = fullScreenPhotoUrl_;
            } else {
                result.fullScreenPhotoUrl_ = fullScreenPhotoUrlBuilder_.build();
            }
            if (lightboxListUrlBuilder_ == null) {
                result.lightboxListUrl_ = lightboxListUrl_;
            } else {
                result.lightboxListUrl_ = lightboxListUrlBuilder_.build();
            }
            // Lets the base class note that a message was built, so it can track later changes to
            // this builder.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only call the base class, so the reflective setters return this Builder
         * type and calls can be chained.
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
            // A PhotoUrls goes to the typed merge below. Any other message type is merged field by
            // field through reflection in the base class.
            if (other instanceof PhotoUrls) {
                return mergeFrom((PhotoUrls) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PhotoUrls other) {
            // Merging the empty default instance changes nothing, so it returns early.
            if (other == PhotoUrls.getDefaultInstance()) return this;
            // Only fields set in other are merged. For example, if this builder holds "a", merging
            // "b" gives "b", while merging an empty string keeps "a", because a StringValue merge
            // only overwrites with a non-empty string.
            if (other.hasNonFullScreenPhotoUrlCompressed()) {
                mergeNonFullScreenPhotoUrlCompressed(other.getNonFullScreenPhotoUrlCompressed());
            }
            if (other.hasNonFullScreenPhotoUrl()) {
                mergeNonFullScreenPhotoUrl(other.getNonFullScreenPhotoUrl());
            }
            if (other.hasFullScreenPhotoUrl()) {
                mergeFullScreenPhotoUrl(other.getFullScreenPhotoUrl());
            }
            if (other.hasLightboxListUrl()) {
                mergeLightboxListUrl(other.getLightboxListUrl());
            }
            // Unknown fields from other are added to the ones already held, not substituted for
            // them.
            this.mergeUnknownFields(other.unknownFields);
            // Notifies any parent builder that this one changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // With nothing to check, the builder always reports itself complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PhotoUrls parsedMessage = null;
            try {
                // The parser reads the whole input into a separate message, and that message is
                // then merged into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partial message attached by the stream constructor is
                // recovered. The finally block merges it before the exception leaves, so fields
                // read before the error remain in this builder.
                parsedMessage = (PhotoUrls) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when the failure came from
                // the stream, and otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        @Override
        public boolean hasNonFullScreenPhotoUrlCompressed() {
            // If a field builder exists the field counts as present, even when nothing has been
            // set through it.
            return nonFullScreenPhotoUrlCompressedBuilder_ != null || nonFullScreenPhotoUrlCompressed_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        @Override
        public StringValue getNonFullScreenPhotoUrlCompressed() {
            // Reads from whichever slot is active. The field builder's getMessage returns its
            // current value.
            if (nonFullScreenPhotoUrlCompressedBuilder_ == null) {
                return nonFullScreenPhotoUrlCompressed_ == null ? StringValue.getDefaultInstance() : nonFullScreenPhotoUrlCompressed_;
            } else {
                return nonFullScreenPhotoUrlCompressedBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        public Builder setNonFullScreenPhotoUrlCompressed(StringValue value) {
            // On the plain-slot path a null value is rejected with NullPointerException before
            // anything changes.
            if (nonFullScreenPhotoUrlCompressedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                nonFullScreenPhotoUrlCompressed_ = value;
                onChanged();
            } else {
                nonFullScreenPhotoUrlCompressedBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        public Builder setNonFullScreenPhotoUrlCompressed(
                StringValue.Builder builderForValue) {
            if (nonFullScreenPhotoUrlCompressedBuilder_ == null) {
                // The passed builder is built right away, so later edits to builderForValue do not
                // affect this field.
                nonFullScreenPhotoUrlCompressed_ = builderForValue.build();
                onChanged();
            } else {
                nonFullScreenPhotoUrlCompressedBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        public Builder mergeNonFullScreenPhotoUrlCompressed(StringValue value) {
            if (nonFullScreenPhotoUrlCompressedBuilder_ == null) {
                if (nonFullScreenPhotoUrlCompressed_ != null) {
                    // Merges into a new StringValue built from the existing one; the old value is
                    // not changed in place.
                    nonFullScreenPhotoUrlCompressed_ =
                            StringValue.newBuilder(nonFullScreenPhotoUrlCompressed_).mergeFrom(value).buildPartial();
                } else {
                    // With no earlier value, the incoming one is stored as it is.
                    nonFullScreenPhotoUrlCompressed_ = value;
                }
                onChanged();
            } else {
                // When a field builder is active the merge goes into it, so the plain slot stays
                // null.
                nonFullScreenPhotoUrlCompressedBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        public Builder clearNonFullScreenPhotoUrlCompressed() {
            // In the field builder branch the builder is dropped entirely, so a later get…Builder
            // call starts from an empty value.
            if (nonFullScreenPhotoUrlCompressedBuilder_ == null) {
                nonFullScreenPhotoUrlCompressed_ = null;
                onChanged();
            } else {
                nonFullScreenPhotoUrlCompressed_ = null;
                nonFullScreenPhotoUrlCompressedBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        public StringValue.Builder getNonFullScreenPhotoUrlCompressedBuilder() {

            // Asking for the mutable builder creates the field builder, and from then on
            // hasNonFullScreenPhotoUrlCompressed returns true even if the caller never edits the
            // value.
            onChanged();
            return getNonFullScreenPhotoUrlCompressedFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        @Override
        public StringValueOrBuilder getNonFullScreenPhotoUrlCompressedOrBuilder() {
            // Returns a view of the live field builder when there is one, which avoids building a
            // message just to read it.
            if (nonFullScreenPhotoUrlCompressedBuilder_ != null) {
                return nonFullScreenPhotoUrlCompressedBuilder_.getMessageOrBuilder();
            } else {
                return nonFullScreenPhotoUrlCompressed_ == null ?
                        StringValue.getDefaultInstance() : nonFullScreenPhotoUrlCompressed_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url_compressed = 1;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getNonFullScreenPhotoUrlCompressedFieldBuilder() {
            if (nonFullScreenPhotoUrlCompressedBuilder_ == null) {
                // The field builder is seeded with the current value, or the default StringValue
                // when the field is unset, and is linked to this builder so that its edits notify
                // it.
                nonFullScreenPhotoUrlCompressedBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getNonFullScreenPhotoUrlCompressed(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain slot leaves the field builder as the only holder of the value,
                // which the other accessors rely on.
                nonFullScreenPhotoUrlCompressed_ = null;
            }
            return nonFullScreenPhotoUrlCompressedBuilder_;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        @Override
        public boolean hasNonFullScreenPhotoUrl() {
            // Field 2 counts as present if either of its slots is non-null.
            return nonFullScreenPhotoUrlBuilder_ != null || nonFullScreenPhotoUrl_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        @Override
        public StringValue getNonFullScreenPhotoUrl() {
            if (nonFullScreenPhotoUrlBuilder_ == null) {
                return nonFullScreenPhotoUrl_ == null ? StringValue.getDefaultInstance() : nonFullScreenPhotoUrl_;
            } else {
                return nonFullScreenPhotoUrlBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        public Builder setNonFullScreenPhotoUrl(StringValue value) {
            // Same as for field 1: null is rejected on the plain-slot path, and otherwise the
            // value goes into the field builder.
            if (nonFullScreenPhotoUrlBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                nonFullScreenPhotoUrl_ = value;
                onChanged();
            } else {
                nonFullScreenPhotoUrlBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        public Builder setNonFullScreenPhotoUrl(
                StringValue.Builder builderForValue) {
            if (nonFullScreenPhotoUrlBuilder_ == null) {
                // Built immediately, so later changes to builderForValue do not reach this field.
                nonFullScreenPhotoUrl_ = builderForValue.build();
                onChanged();
            } else {
                nonFullScreenPhotoUrlBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        public Builder mergeNonFullScreenPhotoUrl(StringValue value) {
            // A non-empty incoming string replaces the stored one, an empty one keeps it, and an
            // unset field simply takes the value.
            if (nonFullScreenPhotoUrlBuilder_ == null) {
                if (nonFullScreenPhotoUrl_ != null) {
                    nonFullScreenPhotoUrl_ =
                            StringValue.newBuilder(nonFullScreenPhotoUrl_).mergeFrom(value).buildPartial();
                } else {
                    nonFullScreenPhotoUrl_ = value;
                }
                onChanged();
            } else {
                nonFullScreenPhotoUrlBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        public Builder clearNonFullScreenPhotoUrl() {
            // Clears field 2 and drops any field builder so that the next access starts from
            // empty.
            if (nonFullScreenPhotoUrlBuilder_ == null) {
                nonFullScreenPhotoUrl_ = null;
                onChanged();
            } else {
                nonFullScreenPhotoUrl_ = null;
                nonFullScreenPhotoUrlBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        public StringValue.Builder getNonFullScreenPhotoUrlBuilder() {

            // Creates the field builder if needed, which also makes field 2 count as present from
            // then on.
            onChanged();
            return getNonFullScreenPhotoUrlFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        @Override
        public StringValueOrBuilder getNonFullScreenPhotoUrlOrBuilder() {
            // Prefers the live field builder's view over building a message.
            if (nonFullScreenPhotoUrlBuilder_ != null) {
                return nonFullScreenPhotoUrlBuilder_.getMessageOrBuilder();
            } else {
                return nonFullScreenPhotoUrl_ == null ?
                        StringValue.getDefaultInstance() : nonFullScreenPhotoUrl_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue non_full_screen_photo_url = 2;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getNonFullScreenPhotoUrlFieldBuilder() {
            if (nonFullScreenPhotoUrlBuilder_ == null) {
                // Moves the current field 2 value, or the default StringValue, into a new field
                // builder.
                nonFullScreenPhotoUrlBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getNonFullScreenPhotoUrl(),
                        getParentForChildren(),
                        isClean());
                // The plain slot is cleared so that only the field builder holds field 2.
                nonFullScreenPhotoUrl_ = null;
            }
            return nonFullScreenPhotoUrlBuilder_;
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        @Override
        public boolean hasFullScreenPhotoUrl() {
            // Field 3 counts as present if either of its slots is non-null.
            return fullScreenPhotoUrlBuilder_ != null || fullScreenPhotoUrl_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        @Override
        public StringValue getFullScreenPhotoUrl() {
            if (fullScreenPhotoUrlBuilder_ == null) {
                return fullScreenPhotoUrl_ == null ? StringValue.getDefaultInstance() : fullScreenPhotoUrl_;
            } else {
                return fullScreenPhotoUrlBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        public Builder setFullScreenPhotoUrl(StringValue value) {
            // The plain-slot path rejects null; otherwise the value is stored in the field
            // builder.
            if (fullScreenPhotoUrlBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fullScreenPhotoUrl_ = value;
                onChanged();
            } else {
                fullScreenPhotoUrlBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        public Builder setFullScreenPhotoUrl(
                StringValue.Builder builderForValue) {
            if (fullScreenPhotoUrlBuilder_ == null) {
                // The builder argument is built at once and its result stored.
                fullScreenPhotoUrl_ = builderForValue.build();
                onChanged();
            } else {
                fullScreenPhotoUrlBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        public Builder mergeFullScreenPhotoUrl(StringValue value) {
            // Merges field 3 using the same rule as field 1: a non-empty incoming string wins.
            if (fullScreenPhotoUrlBuilder_ == null) {
                if (fullScreenPhotoUrl_ != null) {
                    fullScreenPhotoUrl_ =
                            StringValue.newBuilder(fullScreenPhotoUrl_).mergeFrom(value).buildPartial();
                } else {
                    fullScreenPhotoUrl_ = value;
                }
                onChanged();
            } else {
                fullScreenPhotoUrlBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        public Builder clearFullScreenPhotoUrl() {
            if (fullScreenPhotoUrlBuilder_ == null) {
                // Clears field 3; in the field builder branch the builder itself is also
                // discarded.
                fullScreenPhotoUrl_ = null;
                onChanged();
            } else {
                fullScreenPhotoUrl_ = null;
                fullScreenPhotoUrlBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        public StringValue.Builder getFullScreenPhotoUrlBuilder() {

            // Requesting the builder marks field 3 present even if nothing is then changed.
            onChanged();
            return getFullScreenPhotoUrlFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        @Override
        public StringValueOrBuilder getFullScreenPhotoUrlOrBuilder() {
            if (fullScreenPhotoUrlBuilder_ != null) {
                // Avoids building a message when a live field builder exists.
                return fullScreenPhotoUrlBuilder_.getMessageOrBuilder();
            } else {
                return fullScreenPhotoUrl_ == null ?
                        StringValue.getDefaultInstance() : fullScreenPhotoUrl_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue full_screen_photo_url = 3;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getFullScreenPhotoUrlFieldBuilder() {
            if (fullScreenPhotoUrlBuilder_ == null) {
                // Seeds a new field builder with the current field 3 value and links it to this
                // builder.
                fullScreenPhotoUrlBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getFullScreenPhotoUrl(),
                        getParentForChildren(),
                        isClean());
                // Leaves the field builder as the only holder of field 3.
                fullScreenPhotoUrl_ = null;
            }
            return fullScreenPhotoUrlBuilder_;
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        @Override
        public boolean hasLightboxListUrl() {
            // Field 4 counts as present if either of its slots is non-null.
            return lightboxListUrlBuilder_ != null || lightboxListUrl_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        @Override
        public StringValue getLightboxListUrl() {
            if (lightboxListUrlBuilder_ == null) {
                return lightboxListUrl_ == null ? StringValue.getDefaultInstance() : lightboxListUrl_;
            } else {
                return lightboxListUrlBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        public Builder setLightboxListUrl(StringValue value) {
            // The plain-slot path throws on null before changing anything.
            if (lightboxListUrlBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lightboxListUrl_ = value;
                onChanged();
            } else {
                lightboxListUrlBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        public Builder setLightboxListUrl(
                StringValue.Builder builderForValue) {
            if (lightboxListUrlBuilder_ == null) {
                // The builder argument is built at once, detaching the stored value from later
                // edits to it.
                lightboxListUrl_ = builderForValue.build();
                onChanged();
            } else {
                lightboxListUrlBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        public Builder mergeLightboxListUrl(StringValue value) {
            // Merges field 4 in the same way: an unset field takes the value, otherwise a
            // non-empty incoming string replaces the old one.
            if (lightboxListUrlBuilder_ == null) {
                if (lightboxListUrl_ != null) {
                    lightboxListUrl_ =
                            StringValue.newBuilder(lightboxListUrl_).mergeFrom(value).buildPartial();
                } else {
                    lightboxListUrl_ = value;
                }
                onChanged();
            } else {
                lightboxListUrlBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        public Builder clearLightboxListUrl() {
            if (lightboxListUrlBuilder_ == null) {
                // Clears field 4; in the field builder branch the builder is discarded too.
                lightboxListUrl_ = null;
                onChanged();
            } else {
                lightboxListUrl_ = null;
                lightboxListUrlBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        public StringValue.Builder getLightboxListUrlBuilder() {

            // Creates the field builder on demand, after which hasLightboxListUrl returns true.
            onChanged();
            return getLightboxListUrlFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        @Override
        public StringValueOrBuilder getLightboxListUrlOrBuilder() {
            if (lightboxListUrlBuilder_ != null) {
                // Reads through the live field builder when there is one.
                return lightboxListUrlBuilder_.getMessageOrBuilder();
            } else {
                return lightboxListUrl_ == null ?
                        StringValue.getDefaultInstance() : lightboxListUrl_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue lightbox_list_url = 4;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getLightboxListUrlFieldBuilder() {
            if (lightboxListUrlBuilder_ == null) {
                // Seeds a new field builder with the current field 4 value, or the default
                // StringValue when it is unset.
                lightboxListUrlBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getLightboxListUrl(),
                        getParentForChildren(),
                        isClean());
                // The plain slot is cleared so that the field builder alone holds field 4.
                lightboxListUrl_ = null;
            }
            return lightboxListUrlBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields held by this builder with the given set.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with those already held; mergeFrom(PhotoUrls) uses
            // this to carry over the other message's unknown fields.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.PhotoUrls)
    }
}
