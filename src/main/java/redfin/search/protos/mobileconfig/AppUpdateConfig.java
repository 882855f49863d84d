/*
 * Holds an immutable Protocol Buffers message with nine single string fields (numbers 1 to 9) and
 * one repeated string field (number 10), and converts it to and from the wire format. Bytes are
 * decoded by the static PARSER, which runs the private stream constructor. That constructor reads
 * tags until the input ends, then freezes the list and the unknown fields. The nested Builder
 * collects values and copies them into a new instance in buildPartial; it can also merge in other
 * instances or streams. Both classes store each string as either a String or a UTF-8 ByteString
 * and convert lazily on first access in the other form, caching the result.
 */
package redfin.search.protos.mobileconfig;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable once constructed: fields are assigned only by the constructors, by
 * Builder.buildPartial, and by getters that swap a field between its String and ByteString forms
 * of the same text. Because of this, memoizing size and hash is valid.
 */
public final class AppUpdateConfig extends GeneratedMessageV3 implements AppUpdateConfigOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use AppUpdateConfig.newBuilder() to construct.
    private AppUpdateConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets up the empty state used by DEFAULT_INSTANCE and as the starting point for parsing. All
     * nine strings are empty and the list is the library's shared immutable empty list, so no list
     * is allocated until an element is actually read.
     */
    private AppUpdateConfig() {
        this.minSupportedVersion_ = "";
        this.newestVersion_ = "";
        this.minSupportedOsVersion_ = "";
        this.updateAvailableTitle_ = "";
        this.updateAvailableMessage_ = "";
        this.unsupportedVersionTitle_ = "";
        this.unsupportedVersionMessage_ = "";
        this.unsupportedOsTitle_ = "";
        this.unsupportedOsMessage_ = "";
        this.flaggedRolloutVersions_ = LazyStringArrayList.EMPTY;
    }

    /**
     * Hook the base class uses to obtain a blank instance; it returns a fresh empty message rather
     * than DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new AppUpdateConfig();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Starts from the empty state via this() and then overwrites one field per recognized tag. If
     * the same singular tag appears twice, the later value replaces the earlier one, so the last
     * occurrence on the wire wins.
     */
    private AppUpdateConfig(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether flaggedRolloutVersions_ has been swapped from the shared empty
        // list to a list owned by this parse. Without it, the first add would hit the shared
        // immutable list.
        int mutable_bitField0_ = 0;
        // Collects fields whose tags are not handled below, so that writeTo can emit them again
        // unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 when the input is exhausted, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left three bits plus wire type 2
                    // (length-delimited). Field 1 gives 1*8+2 = 10, field 2 gives 18, and field 10
                    // gives 82. readStringRequireUtf8 throws InvalidProtocolBufferException for
                    // bytes that are not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        this.minSupportedVersion_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        this.newestVersion_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        this.minSupportedOsVersion_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        this.updateAvailableTitle_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        this.updateAvailableMessage_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        this.unsupportedVersionTitle_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        this.unsupportedVersionMessage_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        this.unsupportedOsTitle_ = s;
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        this.unsupportedOsMessage_ = s;
                        break;
                    }
                    // Repeated field: every occurrence appends, so tag-82 entries "a" then "b"
                    // produce [a, b], and duplicates are kept. The list is created only on the
                    // first element.
                    case 82: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            this.flaggedRolloutVersions_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        this.flaggedRolloutVersions_.add(s);
                        break;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for an end-group tag, which ends this message's loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so that a caller can still see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Reported as the same exception type as other decoding errors, with the partial
            // message attached.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so every error leaving this constructor is an
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even the unfinished message attached to an
            // exception has a read-only list and a built unknown-field set. The list is wrapped
            // only if this parse created it; otherwise it is still the shared empty list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                this.flaggedRolloutVersions_ = this.flaggedRolloutVersions_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor kept in the outer class. It serves reflection, and hashCode mixes it into
     * every hash.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AppUpdateConfig_descriptor;
    }

    /**
     * Links reflective field access to this class and its Builder; ensureFieldAccessorsInitialized
     * prepares the table on first use and then returns it.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AppUpdateConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AppUpdateConfig.class, AppUpdateConfig.Builder.class);
    }

    /**
     * Field numbers serve as the wire-tag base in writeTo and as mixing terms in hashCode.
     */
    public static final int MIN_SUPPORTED_VERSION_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString with the same text. It is volatile so that a
     * form cached by one thread's getter is seen whole by other threads.
     */
    private volatile Object minSupportedVersion_;

    /**
     * Decodes a stored ByteString once and caches the String in the field, so later calls return
     * it without decoding again. Parsing always stores a String, so the ByteString branch runs
     * only after a builder's Bytes setter supplied the value or after the Bytes getter replaced
     * it.
     */
    @Override
    public String getMinSupportedVersion() {
        Object ref = minSupportedVersion_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            minSupportedVersion_ = s;
            return s;
        }
    }

    /**
     * Mirror of the String getter: it encodes with UTF-8 once and caches the ByteString. A later
     * String getter call decodes again, so alternating calls keep converting while the text stays
     * the same.
     */
    @Override
    public ByteString
    getMinSupportedVersionBytes() {
        Object ref = minSupportedVersion_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            minSupportedVersion_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NEWEST_VERSION_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString caching as minSupportedVersion_; every getter pair below
     * follows that pattern.
     */
    private volatile Object newestVersion_;

    @Override
    public String getNewestVersion() {
        Object ref = newestVersion_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            newestVersion_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getNewestVersionBytes() {
        Object ref = newestVersion_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            newestVersion_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MIN_SUPPORTED_OS_VERSION_FIELD_NUMBER = 3;
    private volatile Object minSupportedOsVersion_;

    /**
     * Returns "" when field 3 was absent from the input, since the constructor's default is never
     * replaced.
     */
    @Override
    public String getMinSupportedOsVersion() {
        Object ref = minSupportedOsVersion_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            minSupportedOsVersion_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getMinSupportedOsVersionBytes() {
        Object ref = minSupportedOsVersion_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            minSupportedOsVersion_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UPDATE_AVAILABLE_TITLE_FIELD_NUMBER = 4;
    private volatile Object updateAvailableTitle_;

    /**
     * An empty value and an absent field look the same to callers: both read as "".
     */
    @Override
    public String getUpdateAvailableTitle() {
        Object ref = updateAvailableTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            updateAvailableTitle_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getUpdateAvailableTitleBytes() {
        Object ref = updateAvailableTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            updateAvailableTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UPDATE_AVAILABLE_MESSAGE_FIELD_NUMBER = 5;
    private volatile Object updateAvailableMessage_;

    @Override
    public String getUpdateAvailableMessage() {
        Object ref = updateAvailableMessage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            updateAvailableMessage_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getUpdateAvailableMessageBytes() {
        Object ref = updateAvailableMessage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            updateAvailableMessage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UNSUPPORTED_VERSION_TITLE_FIELD_NUMBER = 6;
    private volatile Object unsupportedVersionTitle_;

    @Override
    public String getUnsupportedVersionTitle() {
        Object ref = unsupportedVersionTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            unsupportedVersionTitle_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getUnsupportedVersionTitleBytes() {
        Object ref = unsupportedVersionTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unsupportedVersionTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UNSUPPORTED_VERSION_MESSAGE_FIELD_NUMBER = 7;
    private volatile Object unsupportedVersionMessage_;

    @Override
    public String getUnsupportedVersionMessage() {
        Object ref = unsupportedVersionMessage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            unsupportedVersionMessage_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getUnsupportedVersionMessageBytes() {
        Object ref = unsupportedVersionMessage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unsupportedVersionMessage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UNSUPPORTED_OS_TITLE_FIELD_NUMBER = 8;
    private volatile Object unsupportedOsTitle_;

    @Override
    public String getUnsupportedOsTitle() {
        Object ref = unsupportedOsTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            unsupportedOsTitle_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getUnsupportedOsTitleBytes() {
        Object ref = unsupportedOsTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unsupportedOsTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UNSUPPORTED_OS_MESSAGE_FIELD_NUMBER = 9;
    private volatile Object unsupportedOsMessage_;

    @Override
    public String getUnsupportedOsMessage() {
        Object ref = unsupportedOsMessage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            unsupportedOsMessage_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getUnsupportedOsMessageBytes() {
        Object ref = unsupportedOsMessage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unsupportedOsMessage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 10 has no presence distinction: an empty list and a missing field both read as zero
     * elements.
     */
    public static final int FLAGGED_ROLLOUT_VERSIONS_FIELD_NUMBER = 10;
    /**
     * Either the shared immutable empty list or, after parsing or buildPartial, a read-only view.
     * Elements may be held as String or ByteString, and the list converts them as they are read.
     */
    private LazyStringList flaggedRolloutVersions_;

    /**
     * Returns the field itself, which is never modifiable on a built message, so callers cannot
     * change the message through it.
     */
    @Override
    public ProtocolStringList
    getFlaggedRolloutVersionsList() {
        return this.flaggedRolloutVersions_;
    }

    @Override
    public int getFlaggedRolloutVersionsCount() {
        return this.flaggedRolloutVersions_.size();
    }

    @Override
    public String getFlaggedRolloutVersions(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
        return this.flaggedRolloutVersions_.get(index);
    }

    @Override
    public ByteString
    getFlaggedRolloutVersionsBytes(int index) {
        // Returns the element's UTF-8 bytes; the list converts the element if it is held as a
        // String.
        return this.flaggedRolloutVersions_.getByteString(index);
    }

    /**
     * -1 means not yet computed and 1 means initialized. Since no field is required, the first
     * call stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order, skipping empty singular strings so a default value
     * costs no bytes, and then replays the unknown fields. isStringEmpty and writeString accept
     * either stored form, so writing never forces a conversion of a cached field.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!isStringEmpty(this.minSupportedVersion_)) {
            writeString(output, 1, this.minSupportedVersion_);
        }
        if (!isStringEmpty(this.newestVersion_)) {
            writeString(output, 2, this.newestVersion_);
        }
        if (!isStringEmpty(this.minSupportedOsVersion_)) {
            writeString(output, 3, this.minSupportedOsVersion_);
        }
        if (!isStringEmpty(this.updateAvailableTitle_)) {
            writeString(output, 4, this.updateAvailableTitle_);
        }
        if (!isStringEmpty(this.updateAvailableMessage_)) {
            writeString(output, 5, this.updateAvailableMessage_);
        }
        if (!isStringEmpty(this.unsupportedVersionTitle_)) {
            writeString(output, 6, this.unsupportedVersionTitle_);
        }
        if (!isStringEmpty(this.unsupportedVersionMessage_)) {
            writeString(output, 7, this.unsupportedVersionMessage_);
        }
        if (!isStringEmpty(this.unsupportedOsTitle_)) {
            writeString(output, 8, this.unsupportedOsTitle_);
        }
        if (!isStringEmpty(this.unsupportedOsMessage_)) {
            writeString(output, 9, this.unsupportedOsMessage_);
        }
        // Unlike the singular fields, every list element is written, empty ones included, each
        // with its own tag 82. getRaw hands over the stored form without converting it.
        for (int i = 0; i < this.flaggedRolloutVersions_.size(); i++) {
            writeString(output, 10, this.flaggedRolloutVersions_.getRaw(i));
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not computed; the cache holds because the message
     * never changes after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For example,
        // "1.2" in field 1 costs 1 + 1 + 3 = 5 bytes.
        if (!isStringEmpty(this.minSupportedVersion_)) {
            size += computeStringSize(1, this.minSupportedVersion_);
        }
        if (!isStringEmpty(this.newestVersion_)) {
            size += computeStringSize(2, this.newestVersion_);
        }
        if (!isStringEmpty(this.minSupportedOsVersion_)) {
            size += computeStringSize(3, this.minSupportedOsVersion_);
        }
        if (!isStringEmpty(this.updateAvailableTitle_)) {
            size += computeStringSize(4, this.updateAvailableTitle_);
        }
        if (!isStringEmpty(this.updateAvailableMessage_)) {
            size += computeStringSize(5, this.updateAvailableMessage_);
        }
        if (!isStringEmpty(this.unsupportedVersionTitle_)) {
            size += computeStringSize(6, this.unsupportedVersionTitle_);
        }
        if (!isStringEmpty(this.unsupportedVersionMessage_)) {
            size += computeStringSize(7, this.unsupportedVersionMessage_);
        }
        if (!isStringEmpty(this.unsupportedOsTitle_)) {
            size += computeStringSize(8, this.unsupportedOsTitle_);
        }
        if (!isStringEmpty(this.unsupportedOsMessage_)) {
            size += computeStringSize(9, this.unsupportedOsMessage_);
        }
        {
            // List elements are first sized without tags, then one byte per element is added for
            // the tag, because tag 82 is below 128 and fits in a single varint byte. For ["1.2",
            // "1.3"] this gives (1+3)+(1+3) = 8, plus 2, for 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < this.flaggedRolloutVersions_.size(); i++) {
                dataSize += computeStringSizeNoTag(this.flaggedRolloutVersions_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getFlaggedRolloutVersionsList().size();
        }
        // Unknown fields are counted so that the total matches exactly what writeTo emits.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the String getters, so a value stored as ByteString in one
     * message and as String in the other still compares equal. Unknown fields must match too.
     * Objects of any other type fall back to the base-class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppUpdateConfig)) {
            return super.equals(obj);
        }
        AppUpdateConfig other = (AppUpdateConfig) obj;

        if (!getMinSupportedVersion()
                .equals(other.getMinSupportedVersion())) return false;
        if (!getNewestVersion()
                .equals(other.getNewestVersion())) return false;
        if (!getMinSupportedOsVersion()
                .equals(other.getMinSupportedOsVersion())) return false;
        if (!getUpdateAvailableTitle()
                .equals(other.getUpdateAvailableTitle())) return false;
        if (!getUpdateAvailableMessage()
                .equals(other.getUpdateAvailableMessage())) return false;
        if (!getUnsupportedVersionTitle()
                .equals(other.getUnsupportedVersionTitle())) return false;
        if (!getUnsupportedVersionMessage()
                .equals(other.getUnsupportedVersionMessage())) return false;
        if (!getUnsupportedOsTitle()
                .equals(other.getUnsupportedOsTitle())) return false;
        if (!getUnsupportedOsMessage()
                .equals(other.getUnsupportedOsMessage())) return false;
        if (!getFlaggedRolloutVersionsList()
                .equals(other.getFlaggedRolloutVersionsList())) return false;
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * A memoizedHashCode of 0 means not yet computed, so a hash that truly comes out as 0 is
     * recomputed on each call. Each field mixes in its number, then its value.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // The descriptor's hash separates messages of different types whose field values happen to
        // coincide.
        hash = (19 * hash) + AppUpdateConfig.getDescriptor().hashCode();
        hash = (37 * hash) + MIN_SUPPORTED_VERSION_FIELD_NUMBER;
        hash = (53 * hash) + getMinSupportedVersion().hashCode();
        hash = (37 * hash) + NEWEST_VERSION_FIELD_NUMBER;
        hash = (53 * hash) + getNewestVersion().hashCode();
        hash = (37 * hash) + MIN_SUPPORTED_OS_VERSION_FIELD_NUMBER;
        hash = (53 * hash) + getMinSupportedOsVersion().hashCode();
        hash = (37 * hash) + UPDATE_AVAILABLE_TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getUpdateAvailableTitle().hashCode();
        hash = (37 * hash) + UPDATE_AVAILABLE_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getUpdateAvailableMessage().hashCode();
        hash = (37 * hash) + UNSUPPORTED_VERSION_TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getUnsupportedVersionTitle().hashCode();
        hash = (37 * hash) + UNSUPPORTED_VERSION_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getUnsupportedVersionMessage().hashCode();
        hash = (37 * hash) + UNSUPPORTED_OS_TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getUnsupportedOsTitle().hashCode();
        hash = (37 * hash) + UNSUPPORTED_OS_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getUnsupportedOsMessage().hashCode();
        // Singular strings are mixed in even when empty, while the list contributes only when it
        // has elements. This keeps the hash consistent with equals, which treats an empty list the
        // same however it arose.
        if (getFlaggedRolloutVersionsCount() > 0) {
            hash = (37 * hash) + FLAGGED_ROLLOUT_VERSIONS_FIELD_NUMBER;
            hash = (53 * hash) + getFlaggedRolloutVersionsList().hashCode();
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The in-memory parsers report malformed data as InvalidProtocolBufferException. Any
     * initialization check they perform passes, because isInitialized always returns true here.
     */
    public static AppUpdateConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppUpdateConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppUpdateConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppUpdateConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppUpdateConfig parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppUpdateConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so plain read errors surface as IOException
     * instead of being wrapped.
     */
    public static AppUpdateConfig parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AppUpdateConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes. This lets several
     * messages be read one after another from the same stream.
     */
    public static AppUpdateConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AppUpdateConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * For a caller that already holds a CodedInputStream, which may be positioned in the middle of
     * larger input.
     */
    public static AppUpdateConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AppUpdateConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public AppUpdateConfig.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Every new builder starts from the default instance, which takes the shortcut in toBuilder.
     */
    public static AppUpdateConfig.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype using mergeFrom rules; on an empty builder this amounts to a
     * field-for-field copy, except that empty strings are skipped.
     */
    public static AppUpdateConfig.Builder newBuilder(
            AppUpdateConfig prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to merge, so it gets a bare Builder. Any other message is
     * merged into a new builder, which shares its immutable list until the builder first changes
     * it.
     */
    @Override
    public AppUpdateConfig.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new AppUpdateConfig.Builder() : new AppUpdateConfig.Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent, so that changes can be reported upward through
     * onChanged.
     */
    @Override
    protected AppUpdateConfig.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        AppUpdateConfig.Builder builder = new AppUpdateConfig.Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart holding the same ten fields. Strings use the same String-or-ByteString
     * storage as the message. The list may be shared with a built message until bit 0 of
     * bitField0_ marks it as a private mutable copy.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements AppUpdateConfigOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AppUpdateConfig_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AppUpdateConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AppUpdateConfig.class, AppUpdateConfig.Builder.class);
        }

        // Construct using redfin.search.protos.mobileconfig.AppUpdateConfig.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (AppUpdateConfig.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to its default. Bit 0 is cleared because the list returns to the
         * shared immutable empty list, which must be copied before the next add.
         */
        @Override
        public AppUpdateConfig.Builder clear() {
            super.clear();
            this.minSupportedVersion_ = "";

            this.newestVersion_ = "";

            this.minSupportedOsVersion_ = "";

            this.updateAvailableTitle_ = "";

            this.updateAvailableMessage_ = "";

            this.unsupportedVersionTitle_ = "";

            this.unsupportedVersionMessage_ = "";

            this.unsupportedOsTitle_ = "";

            this.unsupportedOsMessage_ = "";

            this.flaggedRolloutVersions_ = LazyStringArrayList.EMPTY;
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BasicMobileConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_AppUpdateConfig_descriptor;
        }

        @Override
        public AppUpdateConfig getDefaultInstanceForType() {
            return AppUpdateConfig.getDefaultInstance();
        }

        /**
         * This is buildPartial plus an initialization check. With no required fields the check
         * always passes, so build never throws the uninitialized exception for this type.
         */
        @Override
        public AppUpdateConfig build() {
            AppUpdateConfig result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * String fields are handed over in whatever form they are stored, without copying; both
         * String and ByteString are immutable, so the message and the builder can share them.
         */
        @Override
        public AppUpdateConfig buildPartial() {
            AppUpdateConfig result = new AppUpdateConfig(this);
            result.minSupportedVersion_ = this.minSupportedVersion_;
            result.newestVersion_ = this.newestVersion_;
            result.minSupportedOsVersion_ = this.minSupportedOsVersion_;
            result.updateAvailableTitle_ = this.updateAvailableTitle_;
            result.updateAvailableMessage_ = this.updateAvailableMessage_;
            result.unsupportedVersionTitle_ = this.unsupportedVersionTitle_;
            result.unsupportedVersionMessage_ = this.unsupportedVersionMessage_;
            result.unsupportedOsTitle_ = this.unsupportedOsTitle_;
            result.unsupportedOsMessage_ = this.unsupportedOsMessage_;
            // If the builder owns a mutable list, the list is frozen and bit 0 cleared before it
            // is shared. The next add on this builder then makes a fresh copy, leaving the built
            // message's list untouched. For example, build with [a], then add b: the first message
            // still has [a].
            if (((this.bitField0_ & 0x00000001) != 0)) {
                this.flaggedRolloutVersions_ = this.flaggedRolloutVersions_.getUnmodifiableView();
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
            }
            result.flaggedRolloutVersions_ = this.flaggedRolloutVersions_;
            onBuilt();
            return result;
        }

        @Override
        public AppUpdateConfig.Builder clone() {
            return super.clone();
        }

        /**
         * This and the neighbouring overrides only narrow the return type to this Builder; the
         * reflective work is the base class's.
         */
        @Override
        public AppUpdateConfig.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public AppUpdateConfig.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public AppUpdateConfig.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public AppUpdateConfig.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public AppUpdateConfig.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type takes the typed merge below; any other message goes through
         * the base class's descriptor-driven merge.
         */
        @Override
        public AppUpdateConfig.Builder mergeFrom(Message other) {
            if (other instanceof AppUpdateConfig) {
                return mergeFrom((AppUpdateConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges in place: a non-empty string in other overwrites this builder's value, while an
         * empty one leaves it untouched, so a merge cannot reset a field to empty. For example, if
         * this newestVersion is "2.0", merging other "" keeps "2.0", and merging "3.0" replaces
         * it.
         */
        public AppUpdateConfig.Builder mergeFrom(AppUpdateConfig other) {
            // Merging the default instance changes nothing, so the method returns early without
            // calling onChanged.
            if (other == AppUpdateConfig.getDefaultInstance()) return this;
            if (!other.getMinSupportedVersion().isEmpty()) {
                // Copies the raw stored form, String or ByteString, without conversion; the
                // emptiness test above did decode other's value if needed.
                this.minSupportedVersion_ = other.minSupportedVersion_;
                onChanged();
            }
            if (!other.getNewestVersion().isEmpty()) {
                this.newestVersion_ = other.newestVersion_;
                onChanged();
            }
            if (!other.getMinSupportedOsVersion().isEmpty()) {
                this.minSupportedOsVersion_ = other.minSupportedOsVersion_;
                onChanged();
            }
            if (!other.getUpdateAvailableTitle().isEmpty()) {
                this.updateAvailableTitle_ = other.updateAvailableTitle_;
                onChanged();
            }
            if (!other.getUpdateAvailableMessage().isEmpty()) {
                this.updateAvailableMessage_ = other.updateAvailableMessage_;
                onChanged();
            }
            if (!other.getUnsupportedVersionTitle().isEmpty()) {
                this.unsupportedVersionTitle_ = other.unsupportedVersionTitle_;
                onChanged();
            }
            if (!other.getUnsupportedVersionMessage().isEmpty()) {
                this.unsupportedVersionMessage_ = other.unsupportedVersionMessage_;
                onChanged();
            }
            if (!other.getUnsupportedOsTitle().isEmpty()) {
                this.unsupportedOsTitle_ = other.unsupportedOsTitle_;
                onChanged();
            }
            if (!other.getUnsupportedOsMessage().isEmpty()) {
                this.unsupportedOsMessage_ = other.unsupportedOsMessage_;
                onChanged();
            }
            // Lists are concatenated in order and duplicates are kept: [a] merged with [a, b]
            // gives [a, a, b]. When this list is empty, other's immutable list is adopted by
            // reference and bit 0 cleared, so a later add copies it instead of changing other's
            // data.
            if (!other.flaggedRolloutVersions_.isEmpty()) {
                if (this.flaggedRolloutVersions_.isEmpty()) {
                    this.flaggedRolloutVersions_ = other.flaggedRolloutVersions_;
                    this.bitField0_ = (this.bitField0_ & ~0x00000001);
                } else {
                    ensureFlaggedRolloutVersionsIsMutable();
                    this.flaggedRolloutVersions_.addAll(other.flaggedRolloutVersions_);
                }
                onChanged();
            }
            // Unknown fields from other are merged into any that this builder already holds.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Whatever was decoded before a parse error is still merged, taken from the exception's
         * unfinished message, before the error is rethrown. A failing stream can therefore leave
         * this builder partly updated. unwrapIOException rethrows the underlying IOException when
         * the failure came from the stream itself.
         */
        @Override
        public AppUpdateConfig.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppUpdateConfig parsedMessage = null;
            try {
                parsedMessage = AppUpdateConfig.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AppUpdateConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Only bit 0 is used. It is set while flaggedRolloutVersions_ is a list this builder alone
         * owns and may modify.
         */
        private int bitField0_;

        /**
         * Same String-or-ByteString storage as the message's fields, but not volatile.
         */
        private Object minSupportedVersion_ = "";

        @Override
        public String getMinSupportedVersion() {
            Object ref = minSupportedVersion_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                minSupportedVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getMinSupportedVersionBytes() {
            Object ref = minSupportedVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                minSupportedVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with NullPointerException. An empty string is accepted and makes the
         * field read as unset, so writeTo omits it and a merge from this value changes nothing.
         */
        public AppUpdateConfig.Builder setMinSupportedVersion(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.minSupportedVersion_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default instance's value, which is empty, so the field is left out on
         * write.
         */
        public AppUpdateConfig.Builder clearMinSupportedVersion() {

            this.minSupportedVersion_ = getDefaultInstance().getMinSupportedVersion();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
         * UTF-8, the same rule that parsing enforces with readStringRequireUtf8. The bytes are
         * stored as given and decoded on the first String access.
         */
        public AppUpdateConfig.Builder
        setMinSupportedVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.minSupportedVersion_ = value;
            onChanged();
            return this;
        }

        /**
         * Singular strings need no ownership bit, because String and ByteString values are
         * immutable and can be shared freely.
         */
        private Object newestVersion_ = "";

        @Override
        public String getNewestVersion() {
            Object ref = newestVersion_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                newestVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getNewestVersionBytes() {
            Object ref = newestVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                newestVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public AppUpdateConfig.Builder setNewestVersion(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.newestVersion_ = value;
            onChanged();
            return this;
        }

        /**
         * Like every clear method for the singular strings, this takes its value from
         * getDefaultInstance rather than a literal, so it always matches the message's default.
         */
        public AppUpdateConfig.Builder clearNewestVersion() {

            this.newestVersion_ = getDefaultInstance().getNewestVersion();
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder
        setNewestVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validation runs before the assignment, so invalid bytes leave the previous value in
            // place.
            checkByteStringIsUtf8(value);

            this.newestVersion_ = value;
            onChanged();
            return this;
        }

        private Object minSupportedOsVersion_ = "";

        @Override
        public String getMinSupportedOsVersion() {
            Object ref = minSupportedOsVersion_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                minSupportedOsVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getMinSupportedOsVersionBytes() {
            Object ref = minSupportedOsVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                minSupportedOsVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public AppUpdateConfig.Builder setMinSupportedOsVersion(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.minSupportedOsVersion_ = value;
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder clearMinSupportedOsVersion() {

            this.minSupportedOsVersion_ = getDefaultInstance().getMinSupportedOsVersion();
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder
        setMinSupportedOsVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.minSupportedOsVersion_ = value;
            onChanged();
            return this;
        }

        private Object updateAvailableTitle_ = "";

        @Override
        public String getUpdateAvailableTitle() {
            Object ref = updateAvailableTitle_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                updateAvailableTitle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getUpdateAvailableTitleBytes() {
            Object ref = updateAvailableTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                updateAvailableTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public AppUpdateConfig.Builder setUpdateAvailableTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.updateAvailableTitle_ = value;
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder clearUpdateAvailableTitle() {

            this.updateAvailableTitle_ = getDefaultInstance().getUpdateAvailableTitle();
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder
        setUpdateAvailableTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.updateAvailableTitle_ = value;
            onChanged();
            return this;
        }

        private Object updateAvailableMessage_ = "";

        @Override
        public String getUpdateAvailableMessage() {
            Object ref = updateAvailableMessage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                updateAvailableMessage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getUpdateAvailableMessageBytes() {
            Object ref = updateAvailableMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                updateAvailableMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public AppUpdateConfig.Builder setUpdateAvailableMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.updateAvailableMessage_ = value;
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder clearUpdateAvailableMessage() {

            this.updateAvailableMessage_ = getDefaultInstance().getUpdateAvailableMessage();
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder
        setUpdateAvailableMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.updateAvailableMessage_ = value;
            onChanged();
            return this;
        }

        private Object unsupportedVersionTitle_ = "";

        @Override
        public String getUnsupportedVersionTitle() {
            Object ref = unsupportedVersionTitle_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                unsupportedVersionTitle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getUnsupportedVersionTitleBytes() {
            Object ref = unsupportedVersionTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unsupportedVersionTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public AppUpdateConfig.Builder setUnsupportedVersionTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.unsupportedVersionTitle_ = value;
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder clearUnsupportedVersionTitle() {

            this.unsupportedVersionTitle_ = getDefaultInstance().getUnsupportedVersionTitle();
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder
        setUnsupportedVersionTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.unsupportedVersionTitle_ = value;
            onChanged();
            return this;
        }

        private Object unsupportedVersionMessage_ = "";

        @Override
        public String getUnsupportedVersionMessage() {
            Object ref = unsupportedVersionMessage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                unsupportedVersionMessage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getUnsupportedVersionMessageBytes() {
            Object ref = unsupportedVersionMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unsupportedVersionMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public AppUpdateConfig.Builder setUnsupportedVersionMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.unsupportedVersionMessage_ = value;
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder clearUnsupportedVersionMessage() {

            this.unsupportedVersionMessage_ = getDefaultInstance().getUnsupportedVersionMessage();
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder
        setUnsupportedVersionMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.unsupportedVersionMessage_ = value;
            onChanged();
            return this;
        }

        private Object unsupportedOsTitle_ = "";

        @Override
        public String getUnsupportedOsTitle() {
            Object ref = unsupportedOsTitle_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                unsupportedOsTitle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getUnsupportedOsTitleBytes() {
            Object ref = unsupportedOsTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unsupportedOsTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public AppUpdateConfig.Builder setUnsupportedOsTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.unsupportedOsTitle_ = value;
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder clearUnsupportedOsTitle() {

            this.unsupportedOsTitle_ = getDefaultInstance().getUnsupportedOsTitle();
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder
        setUnsupportedOsTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.unsupportedOsTitle_ = value;
            onChanged();
            return this;
        }

        private Object unsupportedOsMessage_ = "";

        @Override
        public String getUnsupportedOsMessage() {
            Object ref = unsupportedOsMessage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                unsupportedOsMessage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getUnsupportedOsMessageBytes() {
            Object ref = unsupportedOsMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unsupportedOsMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public AppUpdateConfig.Builder setUnsupportedOsMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.unsupportedOsMessage_ = value;
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder clearUnsupportedOsMessage() {

            this.unsupportedOsMessage_ = getDefaultInstance().getUnsupportedOsMessage();
            onChanged();
            return this;
        }

        public AppUpdateConfig.Builder
        setUnsupportedOsMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.unsupportedOsMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; ensureFlaggedRolloutVersionsIsMutable
         * replaces it with a private copy before any change.
         */
        private LazyStringList flaggedRolloutVersions_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: while bit 0 is clear, the current list may be the shared empty list, a
         * built message's list or another message's adopted list. It is therefore copied into a
         * new LazyStringArrayList and the bit is set; later calls see the bit and reuse that copy.
         */
        private void ensureFlaggedRolloutVersionsIsMutable() {
            if (!((this.bitField0_ & 0x00000001) != 0)) {
                this.flaggedRolloutVersions_ = new LazyStringArrayList(this.flaggedRolloutVersions_);
                this.bitField0_ |= 0x00000001;
            }
        }

        @Override
        public ProtocolStringList
        getFlaggedRolloutVersionsList() {
            // Returns a read-only view, so callers cannot change the builder's list without going
            // through the copy step.
            return this.flaggedRolloutVersions_.getUnmodifiableView();
        }

        @Override
        public int getFlaggedRolloutVersionsCount() {
            return this.flaggedRolloutVersions_.size();
        }

        @Override
        public String getFlaggedRolloutVersions(int index) {
            return this.flaggedRolloutVersions_.get(index);
        }

        @Override
        public ByteString
        getFlaggedRolloutVersionsBytes(int index) {
            return this.flaggedRolloutVersions_.getByteString(index);
        }

        /**
         * Replaces the element at index, which must lie between 0 and count-1. The copy step runs
         * first, so a shared list is never modified.
         */
        public AppUpdateConfig.Builder setFlaggedRolloutVersions(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFlaggedRolloutVersionsIsMutable();
            this.flaggedRolloutVersions_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * Null is rejected before the copy step, so a failed call leaves the list exactly as it
         * was.
         */
        public AppUpdateConfig.Builder addFlaggedRolloutVersions(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFlaggedRolloutVersionsIsMutable();
            this.flaggedRolloutVersions_.add(value);
            onChanged();
            return this;
        }

        /**
         * Elements are appended in iteration order by the library helper, after the list has been
         * made mutable.
         */
        public AppUpdateConfig.Builder addAllFlaggedRolloutVersions(
                Iterable<String> values) {
            ensureFlaggedRolloutVersionsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, this.flaggedRolloutVersions_);
            onChanged();
            return this;
        }

        /**
         * Replaces the list rather than emptying it in place, because it may be shared. Clearing
         * bit 0 makes the next add allocate a fresh list.
         */
        public AppUpdateConfig.Builder clearFlaggedRolloutVersions() {
            this.flaggedRolloutVersions_ = LazyStringArrayList.EMPTY;
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Stored as a ByteString after the UTF-8 check, and converted when the element is read as
         * a String.
         */
        public AppUpdateConfig.Builder addFlaggedRolloutVersionsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureFlaggedRolloutVersionsIsMutable();
            this.flaggedRolloutVersions_.add(value);
            onChanged();
            return this;
        }

        /**
         * Replaces the builder's unknown fields wholesale, whereas mergeUnknownFields below
         * combines them with those already held.
         */
        @Override
        public final AppUpdateConfig.Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final AppUpdateConfig.Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:redfin.search.protos.mobileconfig.AppUpdateConfig)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.mobileconfig.AppUpdateConfig)
    private static final AppUpdateConfig DEFAULT_INSTANCE;

    static {
        // Built with the private empty constructor, so every field is at its default. newBuilder,
        // toBuilder and the merge shortcut all compare against this single instance by reference.
        DEFAULT_INSTANCE = new AppUpdateConfig();
    }

    public static AppUpdateConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse runs the stream constructor on a new instance; AbstractParser provides the other
     * parse entry points on top of parsePartialFrom.
     */
    private static final Parser<AppUpdateConfig>
            PARSER = new AbstractParser<AppUpdateConfig>() {
        @Override
        public AppUpdateConfig parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AppUpdateConfig(input, extensionRegistry);
        }
    };

    /**
     * Exposes PARSER to code that reads messages of this type without naming the class's static
     * methods.
     */
    public static Parser<AppUpdateConfig> parser() {
        return PARSER;
    }

    @Override
    public Parser<AppUpdateConfig> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the same shared empty instance as getDefaultInstance, through the instance-level
     * message interface.
     */
    @Override
    public AppUpdateConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
