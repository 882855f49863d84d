/*
 * Holds an immutable protocol-buffer message with two optional StringValue sub-messages, fields 1
 * and 2, and converts it to and from the wire format. Parsing goes from the static parseFrom
 * overloads through PARSER into the private stream constructor, which fills both fields and keeps
 * unrecognized tags in unknownFields. The nested Builder is the mutable side: it gathers values by
 * set, merge or stream parsing, and buildPartial copies them into a new instance. Presence is
 * tracked by null, so an unset field reads back as the default StringValue while its has method
 * returns false. Size and hash are computed once and cached.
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
import java.util.Objects;

/**
 * The two value fields are assigned only in the stream constructor and in Builder.buildPartial,
 * before the instance is handed out, which is what lets the size, hash and initialization results
 * below be cached.
 */
public final class ScanInfo extends GeneratedMessageV3 implements ScanInfoOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Field numbers as they appear on the wire; writeTo and getSerializedSize use the matching
     * literals 1 and 2.
     */
    public static final int SCAN_URL_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; the getters substitute the default StringValue rather than
     * return null.
     */
    private StringValue scanUrl_;
    public static final int POSTER_FRAME_URL_FIELD_NUMBER = 2;
    private StringValue posterFrameUrl_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which assigns the two fields right after this returns; the
     * superclass constructor takes builder-held state such as unknown fields.
     */
    private ScanInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves both fields null; used for DEFAULT_INSTANCE and as the starting point for stream
     * parsing.
     */
    private ScanInfo() {
    }

    /**
     * Hook the library calls to get a new empty message; it returns a fresh object, not the shared
     * default.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ScanInfo();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads tagged fields until the end of input or a tag that cannot be parsed.
    private ScanInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Starting from the empty constructor means any tag never seen leaves its field null, so
        // it reads as absent.
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistryLite);
        // Collects every tag not handled by the switch, so that writeTo can emit it again.
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        // z is set when readTag reports end of input (0) or when parseUnknownField returns false,
        // ending the loop.
        boolean z = false;

        try {
            while (!z) {
                try {
                    // A tag is field number times 8 plus wire type; for field 1 with
                    // length-delimited type 2 that is 1*8+2 = 10, for field 2 it is 2*8+2 = 18.
                    int i = codedInputStream.readTag();
                    StringValue.Builder builder2;
                    switch (i) {
                        case 0:
                            z = true;
                            break;
                        // A second occurrence of field 1 is merged into the earlier value instead
                        // of replacing it, as protobuf requires for embedded messages; builder2
                        // keeps the earlier value while the new one is read.
                        case 10:
                            builder2 = null;
                            if (scanUrl_ != null) {
                                builder2 = this.scanUrl_.toBuilder();
                            }

                            this.scanUrl_ = codedInputStream.readMessage(StringValue.parser(), extensionRegistryLite);
                            if (builder2 != null) {
                                // The newly read value is merged over the earlier one, so for
                                // StringValue a later non-empty string wins and a later empty one
                                // keeps the earlier string.
                                builder2.mergeFrom(this.scanUrl_);
                                this.scanUrl_ = builder2.buildPartial();
                            }
                            break;
                        // Field 2 gets the same merge handling as field 1.
                        case 18:
                            builder2 = null;
                            if (posterFrameUrl_ != null) {
                                builder2 = this.posterFrameUrl_.toBuilder();
                            }

                            this.posterFrameUrl_ = codedInputStream.readMessage(StringValue.parser(), extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.posterFrameUrl_);
                                this.posterFrameUrl_ = builder2.buildPartial();
                            }
                            break;
                        default:
                            // parseUnknownField stores the record in builder; a false result stops
                            // parsing.
                            if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, i)) {
                                z = true;
                            }
                    }
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // Each failure is rethrown with this partly filled object attached, which
                    // Builder.mergeFrom(CodedInputStream, ...) recovers through
                    // getUnfinishedMessage.
                    throw invalidProtocolBufferException.setUnfinishedMessage(this);
                } catch (UninitializedMessageException uninitializedMessageException) {
                    // Converted so that callers see a single checked exception type.
                    throw uninitializedMessageException.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException ioException) {
                    // Plain I/O failures are wrapped as well; the Builder later unwraps them back
                    // to the IOException.
                    throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and failure alike, so even an unfinished message keeps the unknown
            // fields read before the error.
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }

    }

    /**
     * Schema descriptor owned by the outer descriptor class; reflection-based operations on this
     * message go through it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_ScanInfo_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection table to this class and its Builder
        // on first use.
        return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_ScanInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ScanInfo.class, ScanInfo.Builder.class);
    }

    /**
     * True only when field 1 was parsed, set or merged; a present but empty StringValue still
     * counts.
     */
    public boolean hasScanUrl() {
        return this.scanUrl_ != null;
    }

    /**
     * Never returns null; call hasScanUrl to tell an absent field from a present empty one.
     */
    public StringValue getScanUrl() {
        return this.scanUrl_ == null ? StringValue.getDefaultInstance() : this.scanUrl_;
    }

    /**
     * On an immutable message the value itself serves as the OrBuilder view.
     */
    public StringValueOrBuilder getScanUrlOrBuilder() {
        return this.getScanUrl();
    }

    /**
     * Field 2 presence and getters follow the same null rules as field 1.
     */
    public boolean hasPosterFrameUrl() {
        return this.posterFrameUrl_ != null;
    }

    public StringValue getPosterFrameUrl() {
        return this.posterFrameUrl_ == null ? StringValue.getDefaultInstance() : this.posterFrameUrl_;
    }

    public StringValueOrBuilder getPosterFrameUrlOrBuilder() {
        return this.getPosterFrameUrl();
    }

    /**
     * The message has no required fields, so the first call stores 1 and every later call returns
     * true from the cache.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Fields are written in field-number order, then the unknown fields; an absent field emits
     * nothing, but a present empty StringValue still costs two bytes: tag 10 and length 0.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.scanUrl_ != null) {
            codedOutputStream.writeMessage(1, this.getScanUrl());
        }

        if (this.posterFrameUrl_ != null) {
            codedOutputStream.writeMessage(2, this.getPosterFrameUrl());
        }

        this.unknownFields.writeTo(codedOutputStream);
    }

    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed; the message cannot change, so the first
        // result is reused.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        } else {
            int i2 = 0;
            if (this.scanUrl_ != null) {
                // computeMessageSize counts tag, length prefix and nested bytes: a StringValue
                // holding a 20-character ASCII string is 22 nested bytes (tag, length, 20) and
                // adds 24 here.
                i2 += CodedOutputStream.computeMessageSize(1, this.getScanUrl());
            }

            if (this.posterFrameUrl_ != null) {
                i2 += CodedOutputStream.computeMessageSize(2, this.getPosterFrameUrl());
            }

            i2 += this.unknownFields.getSerializedSize();
            this.memoizedSize = i2;
            return i2;
        }
    }

    /**
     * Equal when each field has the same presence and, if present, an equal value, and the unknown
     * fields match; an absent field therefore differs from a present empty one.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ScanInfo)) {
            // Other message types fall back to the superclass comparison.
            return super.equals(object);
        } else {
            ScanInfo scanInfo = (ScanInfo) object;
            if (this.hasScanUrl() != scanInfo.hasScanUrl()) {
                return false;
            } else if (this.hasScanUrl() && !this.getScanUrl().equals(scanInfo.getScanUrl())) {
                return false;
            } else if (this.hasPosterFrameUrl() != scanInfo.hasPosterFrameUrl()) {
                return false;
            } else if (this.hasPosterFrameUrl() && !this.getPosterFrameUrl().equals(scanInfo.getPosterFrameUrl())) {
                return false;
            } else {
                return this.unknownFields.equals(scanInfo.unknownFields);
            }
        }
    }

    public int hashCode() {
        // A stored 0 is read as not yet computed.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Starts from the descriptor hash, then for each present field folds in its number
            // times 37 and its value hash times 53, then the unknown fields times 29; int overflow
            // simply wraps.
            int i = 779 + getDescriptor().hashCode();
            if (this.hasScanUrl()) {
                i = 37 * i + 1;
                i = 53 * i + this.getScanUrl().hashCode();
            }

            if (this.hasPosterFrameUrl()) {
                i = 37 * i + 2;
                i = 53 * i + this.getPosterFrameUrl().hashCode();
            }

            i = 29 * i + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }
    }

    /**
     * Every parseFrom overload hands off to PARSER, which builds through the stream constructor;
     * byte-based forms throw InvalidProtocolBufferException.
     */
    public static ScanInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static ScanInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static ScanInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ScanInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ScanInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static ScanInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static ScanInfo parseFrom(InputStream inputStream) throws IOException {
        // Stream forms go through parseWithIOException so an I/O failure wrapped during parsing
        // surfaces as IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static ScanInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static ScanInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several messages can be
        // read in turn from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static ScanInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static ScanInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static ScanInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public ScanInfo.Builder newBuilderForType() {
        return newBuilder();
    }

    public static ScanInfo.Builder newBuilder() {
        // Gets an empty Builder through toBuilder on the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ScanInfo.Builder newBuilder(ScanInfo scanInfo) {
        // Builder preloaded with the given message's present fields and unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(scanInfo);
    }

    public ScanInfo.Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new ScanInfo.Builder() : (new ScanInfo.Builder()).mergeFrom(this);
    }

    protected ScanInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Used when this message sits inside another builder; builderParent is told about changes.
        return new ScanInfo.Builder(builderParent);
    }

    public static ScanInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ScanInfo> parser() {
        return PARSER;
    }

    public Parser<ScanInfo> getParserForType() {
        return PARSER;
    }

    public ScanInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty instance with both fields null; newBuilder, toBuilder and mergeFrom compare
     * against it by identity.
     */
    private static final ScanInfo DEFAULT_INSTANCE = new ScanInfo();
    private static final Parser<ScanInfo> PARSER = new AbstractParser<ScanInfo>() {
        // Returns the constructed message without an initialization check; the library's parseFrom
        // variants add that check.
        public ScanInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new ScanInfo(codedInputStream, extensionRegistryLite);
        }
    };

    /**
     * Each field is held in one of two forms: a plain StringValue such as scanUrl_, or, once a
     * nested builder was requested, a SingleFieldBuilderV3 such as scanUrlBuilder_; while the
     * field builder exists it owns the value and the plain field stays null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<ScanInfo.Builder> implements ScanInfoOrBuilder {
        private StringValue scanUrl_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> scanUrlBuilder_;
        private StringValue posterFrameUrl_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> posterFrameUrlBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_ScanInfo_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_ScanInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ScanInfo.class, ScanInfo.Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            // Child-builder form: changes are reported to builderParent so an enclosing builder
            // sees them.
            super(builderParent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean flag = ScanInfo.alwaysUseFieldBuilders;
        }

        /**
         * Drops both forms of each field; a nested builder handed out earlier no longer affects
         * this Builder afterward.
         */
        public ScanInfo.Builder clear() {
            super.clear();
            if (this.scanUrlBuilder_ == null) {
                this.scanUrl_ = null;
            } else {
                this.scanUrl_ = null;
                this.scanUrlBuilder_ = null;
            }

            if (this.posterFrameUrlBuilder_ == null) {
                this.posterFrameUrl_ = null;
            } else {
                this.posterFrameUrl_ = null;
                this.posterFrameUrlBuilder_ = null;
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_ScanInfo_descriptor;
        }

        public ScanInfo getDefaultInstanceForType() {
            return ScanInfo.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the initialization check, which passes for this
         * message since it has no required fields.
         */
        public ScanInfo build() {
            ScanInfo scanInfo = this.buildPartial();
            if (!scanInfo.isInitialized()) {
                throw newUninitializedMessageException(scanInfo);
            } else {
                return scanInfo;
            }
        }

        /**
         * Copies the current value of each field into a new message, taking a build() snapshot
         * when a field builder holds it; the Builder stays usable afterward.
         */
        public ScanInfo buildPartial() {
            ScanInfo scanInfo = new ScanInfo(this);
            if (this.scanUrlBuilder_ == null) {
                scanInfo.scanUrl_ = this.scanUrl_;
            } else {
                scanInfo.scanUrl_ = this.scanUrlBuilder_.build();
            }

            if (this.posterFrameUrlBuilder_ == null) {
                scanInfo.posterFrameUrl_ = this.posterFrameUrl_;
            } else {
                scanInfo.posterFrameUrl_ = this.posterFrameUrlBuilder_.build();
            }

            this.onBuilt();
            return scanInfo;
        }

        public ScanInfo.Builder clone() {
            return super.clone();
        }

        public ScanInfo.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
            return super.setField(fieldDescriptor, object);
        }

        public ScanInfo.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public ScanInfo.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public ScanInfo.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object object) {
            return super.setRepeatedField(fieldDescriptor, i, object);
        }

        public ScanInfo.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
            return super.addRepeatedField(fieldDescriptor, object);
        }

        /**
         * Same-type messages take the typed path below; any other message is merged by the
         * superclass using descriptors.
         */
        public ScanInfo.Builder mergeFrom(Message message) {
            if (message instanceof ScanInfo) {
                return this.mergeFrom((ScanInfo) message);
            } else {
                super.mergeFrom(message);
                return this;
            }
        }

        /**
         * Only present fields are merged, so an absent field in the source never clears a value
         * here; the default instance is skipped since it has nothing to add.
         */
        public ScanInfo.Builder mergeFrom(ScanInfo scanInfo) {
            if (scanInfo == ScanInfo.getDefaultInstance()) {
                return this;
            } else {
                if (scanInfo.hasScanUrl()) {
                    this.mergeScanUrl(scanInfo.getScanUrl());
                }

                if (scanInfo.hasPosterFrameUrl()) {
                    this.mergePosterFrameUrl(scanInfo.getPosterFrameUrl());
                }

                this.mergeUnknownFields(scanInfo.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a separate message and merges it. If parsing fails, the finally block still
         * merges whatever was read before the error, and then the exception propagates with any
         * IOException cause unwrapped.
         */
        public ScanInfo.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            ScanInfo scanInfo2 = null;
            try {
                scanInfo2 = ScanInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                scanInfo2 = (ScanInfo) invalidProtocolBufferException.getUnfinishedMessage();
                throw invalidProtocolBufferException.unwrapIOException();
            } finally {
                if (scanInfo2 != null) {
                    this.mergeFrom(scanInfo2);
                }

            }

            return this;
        }

        /**
         * Present if either form holds a value; an opened field builder counts as present even
         * when nothing was set in it.
         */
        public boolean hasScanUrl() {
            return this.scanUrlBuilder_ != null || this.scanUrl_ != null;
        }

        /**
         * Reads from whichever form currently holds the value, falling back to the default
         * StringValue.
         */
        public StringValue getScanUrl() {
            if (this.scanUrlBuilder_ == null) {
                return this.scanUrl_ == null ? StringValue.getDefaultInstance() : this.scanUrl_;
            } else {
                return this.scanUrlBuilder_.getMessage();
            }
        }

        /**
         * Replaces the value; in plain form null is rejected by requireNonNull, while in
         * field-builder form the nested builder takes the value and handles the change.
         */
        public ScanInfo.Builder setScanUrl(StringValue stringValue) {
            if (this.scanUrlBuilder_ == null) {
                Objects.requireNonNull(stringValue);
                this.scanUrl_ = stringValue;
                this.onChanged();
            } else {
                this.scanUrlBuilder_.setMessage(stringValue);
            }

            return this;
        }

        /**
         * Stores the snapshot from builder.build(), so later edits to the passed builder do not
         * reach this field.
         */
        public ScanInfo.Builder setScanUrl(StringValue.Builder builder) {
            if (this.scanUrlBuilder_ == null) {
                this.scanUrl_ = builder.build();
                this.onChanged();
            } else {
                this.scanUrlBuilder_.setMessage(builder.build());
            }

            return this;
        }

        /**
         * With no current value the argument is stored as is; otherwise it is merged over the
         * current one, so a non-empty incoming string replaces the held string and an empty one
         * leaves it.
         */
        public ScanInfo.Builder mergeScanUrl(StringValue stringValue) {
            if (this.scanUrlBuilder_ == null) {
                if (this.scanUrl_ != null) {
                    this.scanUrl_ = StringValue.newBuilder(this.scanUrl_).mergeFrom(stringValue).buildPartial();
                } else {
                    this.scanUrl_ = stringValue;
                }

                this.onChanged();
            } else {
                this.scanUrlBuilder_.mergeFrom(stringValue);
            }

            return this;
        }

        /**
         * Returns field 1 to absent and detaches any field builder handed out before.
         */
        public ScanInfo.Builder clearScanUrl() {
            if (this.scanUrlBuilder_ == null) {
                this.scanUrl_ = null;
                this.onChanged();
            } else {
                this.scanUrl_ = null;
                this.scanUrlBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches field 1 into field-builder form and returns the live builder; edits to it show
         * up in later getScanUrl and buildPartial calls, and hasScanUrl becomes true.
         */
        public StringValue.Builder getScanUrlBuilder() {
            this.onChanged();
            return this.getScanUrlFieldBuilder().getBuilder();
        }

        /**
         * Returns the live view in field-builder form, otherwise the stored or default value.
         */
        public StringValueOrBuilder getScanUrlOrBuilder() {
            if (this.scanUrlBuilder_ != null) {
                return this.scanUrlBuilder_.getMessageOrBuilder();
            } else {
                return this.scanUrl_ == null ? StringValue.getDefaultInstance() : this.scanUrl_;
            }
        }

        /**
         * Creates the field builder lazily from the current value, or the default if absent, then
         * nulls scanUrl_ so only one form holds the value; getParentForChildren ties nested
         * changes back to this Builder.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getScanUrlFieldBuilder() {
            if (this.scanUrlBuilder_ == null) {
                this.scanUrlBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(this.getScanUrl(), this.getParentForChildren(), this.isClean());
                this.scanUrl_ = null;
            }

            return this.scanUrlBuilder_;
        }

        /**
         * The field-2 accessors mirror those of field 1, with the same two-form storage, presence
         * and null handling.
         */
        public boolean hasPosterFrameUrl() {
            return this.posterFrameUrlBuilder_ != null || this.posterFrameUrl_ != null;
        }

        public StringValue getPosterFrameUrl() {
            if (this.posterFrameUrlBuilder_ == null) {
                return this.posterFrameUrl_ == null ? StringValue.getDefaultInstance() : this.posterFrameUrl_;
            } else {
                return this.posterFrameUrlBuilder_.getMessage();
            }
        }

        public ScanInfo.Builder setPosterFrameUrl(StringValue stringValue) {
            if (this.posterFrameUrlBuilder_ == null) {
                Objects.requireNonNull(stringValue);
                this.posterFrameUrl_ = stringValue;
                this.onChanged();
            } else {
                this.posterFrameUrlBuilder_.setMessage(stringValue);
            }

            return this;
        }

        public ScanInfo.Builder setPosterFrameUrl(StringValue.Builder builder) {
            if (this.posterFrameUrlBuilder_ == null) {
                this.posterFrameUrl_ = builder.build();
                this.onChanged();
            } else {
                this.posterFrameUrlBuilder_.setMessage(builder.build());
            }

            return this;
        }

        /**
         * Same rule as mergeScanUrl: stored as is when absent, otherwise merged so that a
         * non-empty incoming string wins.
         */
        public ScanInfo.Builder mergePosterFrameUrl(StringValue stringValue) {
            if (this.posterFrameUrlBuilder_ == null) {
                if (this.posterFrameUrl_ != null) {
                    this.posterFrameUrl_ = StringValue.newBuilder(this.posterFrameUrl_).mergeFrom(stringValue).buildPartial();
                } else {
                    this.posterFrameUrl_ = stringValue;
                }

                this.onChanged();
            } else {
                this.posterFrameUrlBuilder_.mergeFrom(stringValue);
            }

            return this;
        }

        public ScanInfo.Builder clearPosterFrameUrl() {
            if (this.posterFrameUrlBuilder_ == null) {
                this.posterFrameUrl_ = null;
                this.onChanged();
            } else {
                this.posterFrameUrl_ = null;
                this.posterFrameUrlBuilder_ = null;
            }

            return this;
        }

        /**
         * Like getScanUrlBuilder, calling this makes field 2 present and moves its value into the
         * field builder.
         */
        public StringValue.Builder getPosterFrameUrlBuilder() {
            this.onChanged();
            return this.getPosterFrameUrlFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getPosterFrameUrlOrBuilder() {
            if (this.posterFrameUrlBuilder_ != null) {
                return this.posterFrameUrlBuilder_.getMessageOrBuilder();
            } else {
                return this.posterFrameUrl_ == null ? StringValue.getDefaultInstance() : this.posterFrameUrl_;
            }
        }

        /**
         * Moves the current field-2 value into a new field builder and nulls posterFrameUrl_,
         * keeping the single-owner rule.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getPosterFrameUrlFieldBuilder() {
            if (this.posterFrameUrlBuilder_ == null) {
                this.posterFrameUrlBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(this.getPosterFrameUrl(), this.getParentForChildren(), this.isClean());
                this.posterFrameUrl_ = null;
            }

            return this.posterFrameUrlBuilder_;
        }

        public final ScanInfo.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            // Replaces the unknown fields kept from parsing or merging; buildPartial passes them
            // on and writeTo emits them after the known fields.
            return super.setUnknownFields(unknownFieldSet);
        }

        public final ScanInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            // Combines another set with the current unknown fields; mergeFrom(ScanInfo) uses this
            // to carry over the source's unknown fields.
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
