/*
 * Holds a read-only message with five optional fields (a video URL and an external video ID as
 * wrapped strings, poster frames, a host enum and a duration), together with its mutable Builder
 * and the VideoHost enum. Bytes come in through the static parseFrom methods, which pass them to
 * PARSER, whose parsePartialFrom runs the stream constructor; that constructor reads tags until
 * end of input. Bytes go out through writeTo and getSerializedSize, which skip unset message
 * fields and a host equal to 0. Builders start from DEFAULT_INSTANCE through newBuilder or
 * toBuilder, and buildPartial copies each field into a new instance. Unknown fields and
 * unrecognized host numbers are kept, so a parse and write round trip emits them again.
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
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The message has no setters, and changes go through Builder. A message field stays null when
 * unset, and its getter returns the type's default instance instead. The has methods test for
 * null, which is how presence is told apart from a value equal to the default.
 */
public final class VideoInfo extends
        GeneratedMessageV3 implements
        VideoInfoOrBuilder {
    /**
     * These are the wire field numbers. writeTo, getSerializedSize and hashCode use the same
     * numbers as literals. Each tag in the parsing switch is one of these numbers times 8 plus the
     * wire type.
     */
    public static final int EXTERNAL_VIDEO_ID_FIELD_NUMBER = 3;
    public static final int POSTER_FRAMES_FIELD_NUMBER = 2;
    public static final int VIDEO_DURATION_FIELD_NUMBER = 5;
    public static final int VIDEO_HOST_FIELD_NUMBER = 4;
    public static final int VIDEO_URL_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * A null value means the field is unset. Only the parsing constructor and Builder.buildPartial
     * assign this field.
     */
    private StringValue videoUrl_;
    private PhotoUrls posterFrames_;
    private StringValue externalVideoId_;
    /**
     * This holds the raw enum number rather than a VideoHost, so numbers other than 0 and 1
     * survive parsing and writing. 0 is the default, and writeTo does not emit it.
     */
    private int videoHost_;
    private VideoDuration videoDuration_;
    /**
     * -1 means not yet computed. isInitialized stores 1 here on its first call, and no shown code
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * buildPartial uses this constructor and then assigns each field directly on the result.
     */
    private VideoInfo(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Produces an empty message with host 0. DEFAULT_INSTANCE, newInstance and the first step of
     * the parsing constructor all use it.
     */
    private VideoInfo() {
        videoHost_ = 0;
    }

    /**
     * Returns a new empty instance on every call, separate from DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            final UnusedPrivateParameter unused) {
        return new VideoInfo();
    }

    /**
     * Returns the fields whose numbers this class does not handle, as collected while parsing.
     * writeTo emits them after the five known fields.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream until tag 0, which marks end of input, or until
     * parseUnknownField returns false, which it does for an end-group tag.
     */
    private VideoInfo(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSet.Builder unknownFields =
                      UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as number*8+type. For example, tag 10
                // is field 1 with type 2, which is length-delimited.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // If field 1 appears more than once in the input, the later copy is merged
                    // into the earlier one rather than replacing it. subBuilder holds the earlier
                    // value for that purpose and stays null on the first occurrence.
                    case 10: {
                        StringValue.Builder subBuilder = null;
                        if (videoUrl_ != null) {
                            subBuilder = videoUrl_.toBuilder();
                        }
                        videoUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Merging the newly read value onto a builder seeded with the old
                            // value keeps subfields from both copies, and the later copy wins
                            // where both set the same scalar.
                            subBuilder.mergeFrom(videoUrl_);
                            videoUrl_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is 2*8+2, the poster frames field, and repeats are merged the same
                    // way.
                    case 18: {
                        PhotoUrls.Builder subBuilder = null;
                        if (posterFrames_ != null) {
                            subBuilder = posterFrames_.toBuilder();
                        }
                        posterFrames_ = input.readMessage(PhotoUrls.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(posterFrames_);
                            posterFrames_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is 3*8+2, the external video ID, and repeats are merged the same way.
                    case 26: {
                        StringValue.Builder subBuilder = null;
                        if (externalVideoId_ != null) {
                            subBuilder = externalVideoId_.toBuilder();
                        }
                        externalVideoId_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(externalVideoId_);
                            externalVideoId_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 32 is 4*8+0, a varint. The number is stored without checking it against
                    // VideoHost, so a value such as 7 is kept; getVideoHost later reports
                    // UNRECOGNIZED, while getVideoHostValue still returns 7.
                    case 32: {
                        int rawValue = input.readEnum();

                        videoHost_ = rawValue;
                        break;
                    }
                    // Tag 42 is 5*8+2, the video duration, and repeats are merged the same way.
                    case 42: {
                        VideoDuration.Builder subBuilder = null;
                        if (videoDuration_ != null) {
                            subBuilder = videoDuration_.toBuilder();
                        }
                        videoDuration_ = input.readMessage(VideoDuration.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(videoDuration_);
                            videoDuration_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag goes to the unknown-field set, and a false return ends the
                    // loop.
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
            // The partly filled message is attached to the exception so a caller can recover what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Converting this exception means every failure leaves the constructor as an
            // InvalidProtocolBufferException.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain stream errors are wrapped in the same way and carry the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This block runs on success and on failure, so a partial message attached to an
            // exception still holds the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The schema descriptor is held by RentalMediaBrowserInfoOuterClass. VideoHost reaches its own
     * enum descriptor through this one.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoInfo_descriptor;
    }

    /**
     * Binds the descriptor's fields to the accessors of this class and of Builder for reflective
     * access. The binding is done on the first call.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        VideoInfo.class, Builder.class);
    }

    /**
     * Presence means the field is non-null, so a URL set to an empty StringValue still counts as
     * present.
     */
    @Override
    public boolean hasVideoUrl() {
        return videoUrl_ != null;
    }
    /**
     * Never returns null, because an unset field yields StringValue's default instance.
     */
    @Override
    public StringValue getVideoUrl() {
        return videoUrl_ == null ? StringValue.getDefaultInstance() : videoUrl_;
    }
    /**
     * The message itself serves as its read-only view.
     */
    @Override
    public StringValueOrBuilder getVideoUrlOrBuilder() {
        return getVideoUrl();
    }

    @Override
    public boolean hasPosterFrames() {
        return posterFrames_ != null;
    }
    /**
     * Never returns null, because an unset field yields PhotoUrls' default instance.
     */
    @Override
    public PhotoUrls getPosterFrames() {
        return posterFrames_ == null ? PhotoUrls.getDefaultInstance() : posterFrames_;
    }
    @Override
    public PhotoUrlsOrBuilder getPosterFramesOrBuilder() {
        return getPosterFrames();
    }

    @Override
    public boolean hasExternalVideoId() {
        return externalVideoId_ != null;
    }
    /**
     * Never returns null, because an unset field yields StringValue's default instance.
     */
    @Override
    public StringValue getExternalVideoId() {
        return externalVideoId_ == null ? StringValue.getDefaultInstance() : externalVideoId_;
    }
    @Override
    public StringValueOrBuilder getExternalVideoIdOrBuilder() {
        return getExternalVideoId();
    }

    /**
     * Returns the raw number, including numbers that have no VideoHost constant.
     */
    @Override
    public int getVideoHostValue() {
        return videoHost_;
    }
    /**
     * Maps the number through VideoHost.valueOf, which returns null for unknown numbers, and turns
     * that null into UNRECOGNIZED. For example, 1 gives VIMEO and 9 gives UNRECOGNIZED.
     */
    @Override
    public VideoHost getVideoHost() {
        VideoHost result = VideoHost.valueOf(videoHost_);
        return result == null ? VideoHost.UNRECOGNIZED : result;
    }

    @Override
    public boolean hasVideoDuration() {
        return videoDuration_ != null;
    }
    /**
     * Never returns null, because an unset field yields VideoDuration's default instance.
     */
    @Override
    public VideoDuration getVideoDuration() {
        return videoDuration_ == null ? VideoDuration.getDefaultInstance() : videoDuration_;
    }
    @Override
    public VideoDurationOrBuilder getVideoDurationOrBuilder() {
        return getVideoDuration();
    }

    /**
     * No field is required, so this always returns true. The answer is cached in
     * memoizedIsInitialized after the first call.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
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
     * Writes fields in number order, 1 to 5, and then the unknown fields. Unset message fields are
     * skipped, and host is skipped when it is 0, so an empty message writes only its unknown
     * fields.
     */
    @Override
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        if (videoUrl_ != null) {
            output.writeMessage(1, getVideoUrl());
        }
        if (posterFrames_ != null) {
            output.writeMessage(2, getPosterFrames());
        }
        if (externalVideoId_ != null) {
            output.writeMessage(3, getExternalVideoId());
        }
        // YOUTUBE.getNumber() is 0. getNumber throws only for UNRECOGNIZED, which is not used
        // here.
        if (videoHost_ != VideoHost.YOUTUBE.getNumber()) {
            output.writeEnum(4, videoHost_);
        }
        if (videoDuration_ != null) {
            output.writeMessage(5, getVideoDuration());
        }
        unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the size is first computed, and later calls return the cached
     * number. This relies on the message not changing after it is built.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each term counts the tag, the length prefix and the body. For example, a host of 1 adds
        // 2 bytes: one for tag 32 and one varint byte for the value.
        size = 0;
        if (videoUrl_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getVideoUrl());
        }
        if (posterFrames_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getPosterFrames());
        }
        if (externalVideoId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getExternalVideoId());
        }
        if (videoHost_ != VideoHost.YOUTUBE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, videoHost_);
        }
        if (videoDuration_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getVideoDuration());
        }
        // Unknown fields are counted because writeTo emits them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * For each message field, compares presence first and then the value, so an unset URL and a
     * URL set to the empty default are not equal. Hosts compare by raw number, and the unknown
     * fields must match too.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types fall back to the base class comparison.
        if (!(obj instanceof VideoInfo)) {
            return super.equals(obj);
        }
        VideoInfo other = (VideoInfo) obj;

        if (hasVideoUrl() != other.hasVideoUrl()) {
            return false;
        }
        if (hasVideoUrl()) {
            if (!getVideoUrl()
                    .equals(other.getVideoUrl())) {
                return false;
            }
        }
        if (hasPosterFrames() != other.hasPosterFrames()) {
            return false;
        }
        if (hasPosterFrames()) {
            if (!getPosterFrames()
                    .equals(other.getPosterFrames())) {
                return false;
            }
        }
        if (hasExternalVideoId() != other.hasExternalVideoId()) {
            return false;
        }
        if (hasExternalVideoId()) {
            if (!getExternalVideoId()
                    .equals(other.getExternalVideoId())) {
                return false;
            }
        }
        if (videoHost_ != other.videoHost_) {
            return false;
        }
        if (hasVideoDuration() != other.hasVideoDuration()) {
            return false;
        }
        if (hasVideoDuration()) {
            if (!getVideoDuration()
                    .equals(other.getVideoDuration())) {
                return false;
            }
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached in memoizedHashCode, with 0 meaning not computed, so a message whose hash
     * comes out as 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds the hash with the descriptor, then mixes in each present field as its number times
        // 37 and its value times 53. Host is always mixed in, even when it is 0, in line with
        // equals, which always compares it.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasVideoUrl()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getVideoUrl().hashCode();
        }
        if (hasPosterFrames()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getPosterFrames().hashCode();
        }
        if (hasExternalVideoId()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getExternalVideoId().hashCode();
        }
        hash = (37 * hash) + 4;
        hash = (53 * hash) + videoHost_;
        if (hasVideoDuration()) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getVideoDuration().hashCode();
        }
        // Unknown fields are included because equals compares them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each ByteBuffer, ByteString and byte-array overload hands its input straight to PARSER and
     * reports failures as InvalidProtocolBufferException.
     */
    public static VideoInfo parseFrom(
            final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VideoInfo parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VideoInfo parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VideoInfo parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VideoInfo parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VideoInfo parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream forms go through parseWithIOException, so an IOException raised by the stream
     * itself reaches the caller as that IOException rather than wrapped.
     */
    public static VideoInfo parseFrom(
            final InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static VideoInfo parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static VideoInfo parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static VideoInfo parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an already open CodedInputStream, with the same exception handling as the
     * InputStream forms.
     */
    public static VideoInfo parseFrom(
            final CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static VideoInfo parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh builder, the same as the static newBuilder.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder returns a bare Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every set field of prototype into the new builder through mergeFrom.
     */
    public static Builder newBuilder(final VideoInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing set, so it skips the merge. Any other instance is merged
     * into a fresh builder, and this message stays unchanged.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, so edits made in it mark the parent as
     * changed.
     */
    @Override
    protected Builder newBuilderForType(
            final BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * The mutable counterpart of VideoInfo. Each message field is held either as a plain value in
     * the x_ field or inside a SingleFieldBuilderV3 in the xBuilder_ field, never both, because
     * creating the field builder nulls the plain value. Every accessor first checks which form is
     * active.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            VideoInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            VideoInfo.class, Builder.class);
        }

        /**
         * Creates a standalone builder with no parent.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                final BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (VideoInfo.alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets all four message fields to unset and the host to 0. It drops any nested field
         * builders rather than clearing them, so later edits start again from the plain form.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (videoUrlBuilder_ == null) {
                videoUrl_ = null;
            } else {
                videoUrl_ = null;
                videoUrlBuilder_ = null;
            }
            if (posterFramesBuilder_ == null) {
                posterFrames_ = null;
            } else {
                posterFrames_ = null;
                posterFramesBuilder_ = null;
            }
            if (externalVideoIdBuilder_ == null) {
                externalVideoId_ = null;
            } else {
                externalVideoId_ = null;
                externalVideoIdBuilder_ = null;
            }
            videoHost_ = 0;

            if (videoDurationBuilder_ == null) {
                videoDuration_ = null;
            } else {
                videoDuration_ = null;
                videoDurationBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoInfo_descriptor;
        }

        @Override
        public VideoInfo getDefaultInstanceForType() {
            return VideoInfo.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then checks isInitialized. No field is required, so the check
         * never throws here.
         */
        @Override
        public VideoInfo build() {
            final VideoInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the active form of each field into a new message. Where a nested field builder is
         * active, the message receives the result of building it.
         */
        @Override
        public VideoInfo buildPartial() {
            final VideoInfo result = new VideoInfo(this);
            if (videoUrlBuilder_ == null) {
                result.videoUrl_ = videoUrl_;
            } else {
                result.videoUrl_ = videoUrlBuilder_.build();
            }
            if (posterFramesBuilder_ == null) {
                result.posterFrames_ = posterFrames_;
            } else {
                result.posterFrames_ = posterFramesBuilder_.build();
            }
            if (externalVideoIdBuilder_ == null) {
                result.externalVideoId_ = externalVideoId_;
            } else {
                result.externalVideoId_ = externalVideoIdBuilder_.build();
            }
            result.videoHost_ = videoHost_;
            if (videoDurationBuilder_ == null) {
                result.videoDuration_ = videoDuration_;
            } else {
                result.videoDuration_ = videoDurationBuilder_.build();
            }
            // Tells the base class that a build took place, which resets its change-tracking
            // state.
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
                final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * A VideoInfo takes the typed merge path below, and any other message goes through the
         * base class's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(final Message other) {
            if (other instanceof VideoInfo) {
                return mergeFrom((VideoInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges the present message fields of other recursively, copies host only when it is
         * nonzero, and adds other's unknown fields. Merging the default instance returns at once
         * without calling onChanged.
         */
        public Builder mergeFrom(final VideoInfo other) {
            if (other == VideoInfo.getDefaultInstance()) {
                return this;
            }
            if (other.hasVideoUrl()) {
                mergeVideoUrl(other.getVideoUrl());
            }
            if (other.hasPosterFrames()) {
                mergePosterFrames(other.getPosterFrames());
            }
            if (other.hasExternalVideoId()) {
                mergeExternalVideoId(other.getExternalVideoId());
            }
            // A host of 0 in other cannot be told apart from unset, so it never overwrites this
            // builder's host. For example, merging a host of 0 onto a builder holding 1 leaves 1.
            if (other.videoHost_ != 0) {
                setVideoHostValue(other.getVideoHostValue());
            }
            if (other.hasVideoDuration()) {
                mergeVideoDuration(other.getVideoDuration());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so any builder state can be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and merges it in. On a parse failure, the partial message taken
         * from the exception is merged in the finally block before the error is rethrown, so this
         * builder keeps whatever was read.
         */
        @Override
        public Builder mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            VideoInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (VideoInfo) e.getUnfinishedMessage();
                // If the failure came from the stream, the underlying IOException is rethrown;
                // otherwise the parse exception itself is.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The plain form of the URL, which is null while the field is unset or while
         * videoUrlBuilder_ is active.
         */
        private StringValue videoUrl_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> videoUrlBuilder_;
        /**
         * Either form counts as present, so calling getVideoUrlBuilder marks the field as set even
         * if nothing is then written into it.
         */
        public boolean hasVideoUrl() {
            return videoUrlBuilder_ != null || videoUrl_ != null;
        }
        public StringValue getVideoUrl() {
            if (videoUrlBuilder_ == null) {
                return videoUrl_ == null ? StringValue.getDefaultInstance() : videoUrl_;
            } else {
                return videoUrlBuilder_.getMessage();
            }
        }
        /**
         * Replaces the value. In plain form a null value throws NullPointerException; in builder
         * form the value is passed to the field builder.
         */
        public Builder setVideoUrl(final StringValue value) {
            if (videoUrlBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                videoUrl_ = value;
                onChanged();
            } else {
                videoUrlBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * The argument builder is built at once, so changes made to it afterward are not seen
         * here.
         */
        public Builder setVideoUrl(
                final StringValue.Builder builderForValue) {
            if (videoUrlBuilder_ == null) {
                videoUrl_ = builderForValue.build();
                onChanged();
            } else {
                videoUrlBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * If a plain value exists, a copy of it is merged with value through a new builder. If
         * none exists, value is stored as it is. In builder form, the field builder does the
         * merge.
         */
        public Builder mergeVideoUrl(final StringValue value) {
            if (videoUrlBuilder_ == null) {
                if (videoUrl_ != null) {
                    videoUrl_ =
                            StringValue.newBuilder(videoUrl_).mergeFrom(value).buildPartial();
                } else {
                    videoUrl_ = value;
                }
                onChanged();
            } else {
                videoUrlBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * Drops both forms. In builder form the field builder is discarded rather than cleared, so
         * the next getVideoUrlBuilder starts again from the default.
         */
        public Builder clearVideoUrl() {
            if (videoUrlBuilder_ == null) {
                videoUrl_ = null;
                onChanged();
            } else {
                videoUrl_ = null;
                videoUrlBuilder_ = null;
            }

            return this;
        }
        /**
         * Switches the field to builder form and returns the nested builder. onChanged is called
         * first, because edits made through the returned builder do not pass through this class's
         * setters.
         */
        public StringValue.Builder getVideoUrlBuilder() {

            onChanged();
            return getVideoUrlFieldBuilder().getBuilder();
        }
        /**
         * In builder form, returns the live nested builder's view; otherwise returns the plain
         * value or the default instance.
         */
        public StringValueOrBuilder getVideoUrlOrBuilder() {
            if (videoUrlBuilder_ != null) {
                return videoUrlBuilder_.getMessageOrBuilder();
            } else {
                return videoUrl_ == null ?
                        StringValue.getDefaultInstance() : videoUrl_;
            }
        }
        /**
         * The field builder is created lazily, seeded with the current value (the default if
         * unset), this builder as parent, and the current change state. The plain field is then
         * nulled so that only one form holds the value.
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getVideoUrlFieldBuilder() {
            if (videoUrlBuilder_ == null) {
                videoUrlBuilder_ = new SingleFieldBuilderV3<
                       StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getVideoUrl(),
                        getParentForChildren(),
                        isClean());
                videoUrl_ = null;
            }
            return videoUrlBuilder_;
        }

        /**
         * Poster frames use the same two-form storage and accessor rules as the URL field above.
         */
        private PhotoUrls posterFrames_;
        private SingleFieldBuilderV3<
                PhotoUrls, PhotoUrls.Builder, PhotoUrlsOrBuilder> posterFramesBuilder_;
        public boolean hasPosterFrames() {
            return posterFramesBuilder_ != null || posterFrames_ != null;
        }
        public PhotoUrls getPosterFrames() {
            if (posterFramesBuilder_ == null) {
                return posterFrames_ == null ? PhotoUrls.getDefaultInstance() : posterFrames_;
            } else {
                return posterFramesBuilder_.getMessage();
            }
        }
        /**
         * In plain form a null value throws NullPointerException; in builder form the value goes
         * to the field builder.
         */
        public Builder setPosterFrames(final PhotoUrls value) {
            if (posterFramesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                posterFrames_ = value;
                onChanged();
            } else {
                posterFramesBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setPosterFrames(
                final PhotoUrls.Builder builderForValue) {
            if (posterFramesBuilder_ == null) {
                posterFrames_ = builderForValue.build();
                onChanged();
            } else {
                posterFramesBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * An existing plain value is merged with value through a new builder, and with no existing
         * value, value is stored directly.
         */
        public Builder mergePosterFrames(final PhotoUrls value) {
            if (posterFramesBuilder_ == null) {
                if (posterFrames_ != null) {
                    posterFrames_ =
                            PhotoUrls.newBuilder(posterFrames_).mergeFrom(value).buildPartial();
                } else {
                    posterFrames_ = value;
                }
                onChanged();
            } else {
                posterFramesBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearPosterFrames() {
            if (posterFramesBuilder_ == null) {
                posterFrames_ = null;
                onChanged();
            } else {
                posterFrames_ = null;
                posterFramesBuilder_ = null;
            }

            return this;
        }
        public PhotoUrls.Builder getPosterFramesBuilder() {

            onChanged();
            return getPosterFramesFieldBuilder().getBuilder();
        }
        public PhotoUrlsOrBuilder getPosterFramesOrBuilder() {
            if (posterFramesBuilder_ != null) {
                return posterFramesBuilder_.getMessageOrBuilder();
            } else {
                return posterFrames_ == null ?
                        PhotoUrls.getDefaultInstance() : posterFrames_;
            }
        }
        /**
         * Seeds the field builder with the current poster frames (the default if unset) and then
         * nulls the plain field.
         */
        private SingleFieldBuilderV3<
                PhotoUrls, PhotoUrls.Builder, PhotoUrlsOrBuilder>
        getPosterFramesFieldBuilder() {
            if (posterFramesBuilder_ == null) {
                posterFramesBuilder_ = new SingleFieldBuilderV3<
                       PhotoUrls, PhotoUrls.Builder, PhotoUrlsOrBuilder>(
                        getPosterFrames(),
                        getParentForChildren(),
                        isClean());
                posterFrames_ = null;
            }
            return posterFramesBuilder_;
        }

        /**
         * The external video ID uses the same two-form storage as the URL field.
         */
        private StringValue externalVideoId_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> externalVideoIdBuilder_;
        public boolean hasExternalVideoId() {
            return externalVideoIdBuilder_ != null || externalVideoId_ != null;
        }
        public StringValue getExternalVideoId() {
            if (externalVideoIdBuilder_ == null) {
                return externalVideoId_ == null ? StringValue.getDefaultInstance() : externalVideoId_;
            } else {
                return externalVideoIdBuilder_.getMessage();
            }
        }
        public Builder setExternalVideoId(final StringValue value) {
            if (externalVideoIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                externalVideoId_ = value;
                onChanged();
            } else {
                externalVideoIdBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setExternalVideoId(
                final StringValue.Builder builderForValue) {
            if (externalVideoIdBuilder_ == null) {
                externalVideoId_ = builderForValue.build();
                onChanged();
            } else {
                externalVideoIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * An existing plain value is merged with value; otherwise value is stored as it is.
         */
        public Builder mergeExternalVideoId(final StringValue value) {
            if (externalVideoIdBuilder_ == null) {
                if (externalVideoId_ != null) {
                    externalVideoId_ =
                            StringValue.newBuilder(externalVideoId_).mergeFrom(value).buildPartial();
                } else {
                    externalVideoId_ = value;
                }
                onChanged();
            } else {
                externalVideoIdBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearExternalVideoId() {
            if (externalVideoIdBuilder_ == null) {
                externalVideoId_ = null;
                onChanged();
            } else {
                externalVideoId_ = null;
                externalVideoIdBuilder_ = null;
            }

            return this;
        }
        public StringValue.Builder getExternalVideoIdBuilder() {

            onChanged();
            return getExternalVideoIdFieldBuilder().getBuilder();
        }
        public StringValueOrBuilder getExternalVideoIdOrBuilder() {
            if (externalVideoIdBuilder_ != null) {
                return externalVideoIdBuilder_.getMessageOrBuilder();
            } else {
                return externalVideoId_ == null ?
                        StringValue.getDefaultInstance() : externalVideoId_;
            }
        }
        /**
         * Seeds the field builder with the current ID (the default if unset) and then nulls the
         * plain field.
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getExternalVideoIdFieldBuilder() {
            if (externalVideoIdBuilder_ == null) {
                externalVideoIdBuilder_ = new SingleFieldBuilderV3<
                       StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getExternalVideoId(),
                        getParentForChildren(),
                        isClean());
                externalVideoId_ = null;
            }
            return externalVideoIdBuilder_;
        }

        /**
         * The raw host number, 0 by default, which equals the YOUTUBE number.
         */
        private int videoHost_ = 0;
        public int getVideoHostValue() {
            return videoHost_;
        }
        /**
         * Stores any int without checking it, so numbers that VideoHost lacks can be set and are
         * written out unchanged.
         */
        public Builder setVideoHostValue(final int value) {
            videoHost_ = value;
            onChanged();
            return this;
        }
        /**
         * Numbers that have no constant come back as UNRECOGNIZED.
         */
        public VideoHost getVideoHost() {
            VideoHost result = VideoHost.valueOf(videoHost_);
            return result == null ? VideoHost.UNRECOGNIZED : result;
        }
        /**
         * Passing UNRECOGNIZED throws IllegalArgumentException from getNumber, so only real
         * constants can be set this way. A null value throws NullPointerException.
         */
        public Builder setVideoHost(final VideoHost value) {
            if (value == null) {
                throw new NullPointerException();
            }

            videoHost_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * Resets the host to 0, which writeTo then omits.
         */
        public Builder clearVideoHost() {

            videoHost_ = 0;
            onChanged();
            return this;
        }

        /**
         * The video duration uses the same two-form storage as the URL field.
         */
        private VideoDuration videoDuration_;
        private SingleFieldBuilderV3<
                VideoDuration, VideoDuration.Builder, VideoDurationOrBuilder> videoDurationBuilder_;
        public boolean hasVideoDuration() {
            return videoDurationBuilder_ != null || videoDuration_ != null;
        }
        public VideoDuration getVideoDuration() {
            if (videoDurationBuilder_ == null) {
                return videoDuration_ == null ? VideoDuration.getDefaultInstance() : videoDuration_;
            } else {
                return videoDurationBuilder_.getMessage();
            }
        }
        public Builder setVideoDuration(final VideoDuration value) {
            if (videoDurationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                videoDuration_ = value;
                onChanged();
            } else {
                videoDurationBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setVideoDuration(
                final VideoDuration.Builder builderForValue) {
            if (videoDurationBuilder_ == null) {
                videoDuration_ = builderForValue.build();
                onChanged();
            } else {
                videoDurationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * An existing plain duration is merged with value through a new builder; otherwise value
         * is stored directly.
         */
        public Builder mergeVideoDuration(final VideoDuration value) {
            if (videoDurationBuilder_ == null) {
                if (videoDuration_ != null) {
                    videoDuration_ =
                            VideoDuration.newBuilder(videoDuration_).mergeFrom(value).buildPartial();
                } else {
                    videoDuration_ = value;
                }
                onChanged();
            } else {
                videoDurationBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearVideoDuration() {
            if (videoDurationBuilder_ == null) {
                videoDuration_ = null;
                onChanged();
            } else {
                videoDuration_ = null;
                videoDurationBuilder_ = null;
            }

            return this;
        }
        public VideoDuration.Builder getVideoDurationBuilder() {

            onChanged();
            return getVideoDurationFieldBuilder().getBuilder();
        }
        public VideoDurationOrBuilder getVideoDurationOrBuilder() {
            if (videoDurationBuilder_ != null) {
                return videoDurationBuilder_.getMessageOrBuilder();
            } else {
                return videoDuration_ == null ?
                        VideoDuration.getDefaultInstance() : videoDuration_;
            }
        }
        /**
         * Seeds the field builder with the current duration (the default if unset) and then nulls
         * the plain field.
         */
        private SingleFieldBuilderV3<
                VideoDuration, VideoDuration.Builder, VideoDurationOrBuilder>
        getVideoDurationFieldBuilder() {
            if (videoDurationBuilder_ == null) {
                videoDurationBuilder_ = new SingleFieldBuilderV3<
                       VideoDuration, VideoDuration.Builder, VideoDurationOrBuilder>(
                        getVideoDuration(),
                        getParentForChildren(),
                        isClean());
                videoDuration_ = null;
            }
            return videoDurationBuilder_;
        }
        /**
         * The base class does the work; the override narrows the return type to this Builder.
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
     * The one shared empty message, created once when the class loads. newBuilder starts from it,
     * and Builder.mergeFrom treats it, compared by identity, as nothing to merge.
     */
    private static final VideoInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new VideoInfo();
    }

    /**
     * On this instance every has method returns false and the host reads 0.
     */
    public static VideoInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in parsePartialFrom, which runs the stream constructor on the given
     * input.
     */
    private static final Parser<VideoInfo>
            PARSER = new AbstractParser<VideoInfo>() {
        @Override
        public VideoInfo parsePartialFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new VideoInfo(input, extensionRegistry);
        }
    };

    /**
     * Gives callers the same PARSER instance that the static parseFrom methods use.
     */
    public static Parser<VideoInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<VideoInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public VideoInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Host numbers 0 and 1 map to YOUTUBE and VIMEO. UNRECOGNIZED, marked -1, covers any other
     * number read from the wire and has no usable number or descriptor.
     */
    public enum VideoHost
            implements ProtocolMessageEnum {
        /**
         * <code>YOUTUBE = 0;</code>
         */
        YOUTUBE(0),
        /**
         * <code>VIMEO = 1;</code>
         */
        VIMEO(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>YOUTUBE = 0;</code>
         */
        public static final int YOUTUBE_VALUE = 0;
        /**
         * <code>VIMEO = 1;</code>
         */
        public static final int VIMEO_VALUE = 1;


        /**
         * Throws for UNRECOGNIZED rather than returning its -1 marker.
         */
        @Override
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
        public static VideoHost valueOf(final int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for unknown numbers. getVideoHost in the message and in
         * Builder turns that null into UNRECOGNIZED.
         */
        public static VideoHost forNumber(final int value) {
            switch (value) {
                case 0: return YOUTUBE;
                case 1: return VIMEO;
                default: return null;
            }
        }

        /**
         * A number-to-constant lookup for the protobuf runtime, backed by forNumber.
         */
        public static Internal.EnumLiteMap<VideoHost>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                VideoHost> internalValueMap =
                new Internal.EnumLiteMap<VideoHost>() {
                    @Override
                    public VideoHost findValueByNumber(final int number) {
                        return VideoHost.forNumber(number);
                    }
                };

        /**
         * Looks up the descriptor by ordinal, which relies on YOUTUBE and VIMEO being declared in
         * the same order as the descriptor's values. UNRECOGNIZED has no descriptor and throws.
         */
        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * This enum is the first nested enum type in VideoInfo's descriptor.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return VideoInfo.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * A cached copy of values(), indexed by descriptor index, which avoids the new array that
         * each values() call returns.
         */
        private static final VideoHost[] VALUES = values();

        /**
         * Rejects descriptors that belong to another enum type. Index -1 maps to UNRECOGNIZED;
         * otherwise the index selects from VALUES, so index 1 gives VIMEO.
         */
        public static VideoHost valueOf(
                final Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * The wire number of the constant, or -1 for UNRECOGNIZED.
         */
        private final int value;

        private VideoHost(final int value) {
            this.value = value;
        }
    }

}
