/*
 * Represents an immutable Protocol Buffers message with seven fields numbered 1 to 7: five
 * singular submessages whose absence is a null reference, one UTF-8 string, and one repeated
 * submessage list. Bytes come in through PARSER, whose parsePartialFrom runs the stream
 * constructor; that constructor reads tags until the input ends and dispatches each tag to the
 * matching field. A built message serves getters, equals and hashCode, and writes itself back out
 * through writeTo and getSerializedSize, which emit fields in ascending number order followed by
 * any preserved unknown fields. Changes go through the nested Builder, obtained from newBuilder or
 * toBuilder, which sets, merges or clears fields and produces a new message with build or
 * buildPartial. Serialized size and hash code are computed once and cached in inherited fields,
 * which relies on a message's field values never changing after construction.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Personalization extends GeneratedMessageV3
        implements PersonalizationOrBuilder {
    /**
     * Fixed Java serialization version for the message class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Each field-number constant matches the number writeTo passes to the output stream; shifted
     * left by three with wire type 2 added, it also gives the tag the parsing constructor switches
     * on, e.g. 1 * 8 + 2 = 10 for this field.
     */
    public static final int FAVORITE_DATA_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; the getters substitute FavoriteData's default instance, so
     * callers must use hasFavoriteData to tell absent from empty.
     */
    private FavoriteData favoriteData_;
    public static final int NOTE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString carrying the same UTF-8 text; getNote and getNoteBytes
     * convert and cache the requested form, and volatile makes the swapped reference visible to
     * other threads.
     */
    private volatile Object note_;
    public static final int NOTE_LAST_EDITED_DATE_FIELD_NUMBER = 3;
    /**
     * Null means field 3 is absent, reported through hasNoteLastEditedDate.
     */
    private Timestamp noteLastEditedDate_;
    public static final int LAST_VIEWED_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is absent, reported through hasLastViewed.
     */
    private Timestamp lastViewed_;
    public static final int SECURE_PHOTO_NUM_FIELD_NUMBER = 5;
    /**
     * Null means field 5 is absent; the wrapper type lets a zero count be told apart from no
     * value.
     */
    private Int32Value securePhotoNum_;
    public static final int USER_UPLOADED_PHOTO_RANGES_FIELD_NUMBER = 6;
    /**
     * Never null in a message: starts as the shared empty list and is replaced by an unmodifiable
     * list once parsing or Builder.buildPartial fills it.
     */
    private List<HomePhotoRange> userUploadedPhotoRanges_;
    public static final int MOVE_IN_DATE_FIELD_NUMBER = 7;
    /**
     * Null means field 7 is absent; the wrapper lets an empty string be told apart from no value.
     */
    private StringValue moveInDate_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not.
     */
    private byte memoizedIsInitialized;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call; the
     * superclass constructor takes the builder's unknown fields.
     */
    private Personalization(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Creates the empty message used as DEFAULT_INSTANCE and as the starting state of the parsing
     * constructor; the singular submessages stay null, so every has-method reports false.
     */
    private Personalization() {
        this.memoizedIsInitialized = (byte) -1;
        this.note_ = "";
        this.userUploadedPhotoRanges_ = Collections.emptyList();
    }

    /**
     * Gives the runtime a fresh empty message when it needs a new instance of this type.
     */
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Personalization();
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Fills a new message from the stream, tag by tag, until readTag reports the end; on any
     * failure the partly filled message is attached to the thrown exception.
     */
    private Personalization(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Rejects a null registry before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Fields whose tags are not handled below are collected here so a later writeTo emits them
        // again unchanged.
        UnknownFieldSet.Builder unknownFields1 =
                UnknownFieldSet.newBuilder();
        // Records whether userUploadedPhotoRanges_ has been swapped from the shared empty list to
        // a private ArrayList, so the list is allocated at most once and frozen in the finally
        // block only when it was.
        boolean mutable_bitField0_ = false;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input or of a length limit, which ends the
                // loop; any other tag packs the field number times 8 plus the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // parseUnknownField keeps the field in unknownFields1; a false result
                        // means the tag ends this message, so reading stops.
                        if (!parseUnknownField(input, unknownFields1, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 * 8 + 2). When field 1 appears more
                    // than once in the input, the later occurrence is merged into the earlier one
                    // through a builder instead of replacing it.
                    case 10:
                        FavoriteData.Builder subBuilder = null;
                        if (this.favoriteData_ != null) {
                            subBuilder = this.favoriteData_.toBuilder();
                        }
                        this.favoriteData_ = input.readMessage(FavoriteData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.favoriteData_);
                            this.favoriteData_ = subBuilder.buildPartial();
                        }
                        break;
                    // Tag 18 is field 2; readStringRequireUtf8 throws on invalid UTF-8, so after
                    // parsing note_ holds a decoded String, and a later occurrence simply
                    // overwrites an earlier one.
                    case 18:
                        String s = input.readStringRequireUtf8();

                        this.note_ = s;
                        break;
                    // Tag 26 is field 3 (3 * 8 + 2), with the same merge-on-repeat handling as
                    // field 1.
                    case 26:
                        Timestamp.Builder subBuilder1 = null;
                        if (this.noteLastEditedDate_ != null) {
                            subBuilder1 = this.noteLastEditedDate_.toBuilder();
                        }
                        this.noteLastEditedDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(this.noteLastEditedDate_);
                            this.noteLastEditedDate_ = subBuilder1.buildPartial();
                        }
                        break;
                    // Tag 34 is field 4 (4 * 8 + 2), merged into any earlier occurrence.
                    case 34:
                        Timestamp.Builder subBuilder21 = null;
                        if (this.lastViewed_ != null) {
                            subBuilder21 = this.lastViewed_.toBuilder();
                        }
                        this.lastViewed_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder21 != null) {
                            subBuilder21.mergeFrom(this.lastViewed_);
                            this.lastViewed_ = subBuilder21.buildPartial();
                        }
                        break;
                    // Tag 42 is field 5 (5 * 8 + 2), merged into any earlier occurrence.
                    case 42:
                        Int32Value.Builder subBuilder2 = null;
                        if (this.securePhotoNum_ != null) {
                            subBuilder2 = this.securePhotoNum_.toBuilder();
                        }
                        this.securePhotoNum_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.securePhotoNum_);
                            this.securePhotoNum_ = subBuilder2.buildPartial();
                        }
                        break;
                    // Tag 50 is field 6; each occurrence appends one element, so three such
                    // entries on the wire yield a three-element list in wire order.
                    case 50:
                        if (!(mutable_bitField0_)) {
                            this.userUploadedPhotoRanges_ = new ArrayList();
                            mutable_bitField0_ = true;
                        }
                        this.userUploadedPhotoRanges_.add(input.readMessage(HomePhotoRange.parser(), extensionRegistry));
                        break;
                    // Tag 58 is field 7 (7 * 8 + 2), merged into any earlier occurrence.
                    case 58:
                        StringValue.Builder subBuilder31 = null;
                        if (this.moveInDate_ != null) {
                            subBuilder31 = this.moveInDate_.toBuilder();
                        }
                        this.moveInDate_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder31 != null) {
                            subBuilder31.mergeFrom(this.moveInDate_);
                            this.moveInDate_ = subBuilder31.buildPartial();
                        }
                }

            }

        } catch (InvalidProtocolBufferException e) {
            // Attaches the message read so far, so a caller such as Builder.mergeFrom can still
            // keep the fields parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Converts a missing-required-field error into the protocol exception type this
            // constructor declares, keeping the partial message.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O failures the same way so callers see one exception type with the
            // partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries a frozen
            // list and its unknown fields.
            if (mutable_bitField0_) {
                this.userUploadedPhotoRanges_ = Collections.unmodifiableList(this.userUploadedPhotoRanges_);
            }
            this.unknownFields = unknownFields1.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the descriptor held in HomeExtras, which drives reflective access and the
     * descriptor-based parts of equals and hashCode.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return HomeExtras.internal_static_redfin_search_protos_Personalization_descriptor;
    }

    /**
     * Binds the reflective field accessors to this class and its Builder on first use; the
     * superclass's generic getField and setField paths go through this table.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HomeExtras.internal_static_redfin_search_protos_Personalization_fieldAccessorTable.ensureFieldAccessorsInitialized(Personalization.class,
                Builder.class);
    }

    /**
     * Presence is purely a null check, so a set-but-empty submessage still counts as present.
     */
    public boolean hasFavoriteData() {
        return this.favoriteData_ != null;
    }

    /**
     * Never returns null; an absent field reads as FavoriteData's default instance.
     */
    public FavoriteData getFavoriteData() {
        return this.favoriteData_ == null ? FavoriteData.getDefaultInstance() : this.favoriteData_;
    }

    /**
     * A built message is immutable, so the message itself serves as the read-only view.
     */
    public FavoriteDataOrBuilder getFavoriteDataOrBuilder() {
        return getFavoriteData();
    }

    /**
     * Decodes a ByteString form once and caches the String, so repeated calls do not decode again.
     */
    public String getNote() {
        Object ref = this.note_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.note_ = s;
        return s;
    }

    /**
     * Encodes to UTF-8 once and caches the ByteString in place of the String; a later getNote then
     * decodes again and swaps the form back.
     */
    public ByteString getNoteBytes() {
        Object ref = this.note_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.note_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasNoteLastEditedDate() {
        return this.noteLastEditedDate_ != null;
    }

    /**
     * Returns the default Timestamp when absent; hasNoteLastEditedDate tells the two cases apart.
     */
    public Timestamp getNoteLastEditedDate() {
        return this.noteLastEditedDate_ == null ? Timestamp.getDefaultInstance() : this.noteLastEditedDate_;
    }

    public TimestampOrBuilder getNoteLastEditedDateOrBuilder() {
        return getNoteLastEditedDate();
    }

    public boolean hasLastViewed() {
        return this.lastViewed_ != null;
    }

    /**
     * Returns the default Timestamp when absent; hasLastViewed tells the two cases apart.
     */
    public Timestamp getLastViewed() {
        return this.lastViewed_ == null ? Timestamp.getDefaultInstance() : this.lastViewed_;
    }

    public TimestampOrBuilder getLastViewedOrBuilder() {
        return getLastViewed();
    }

    public boolean hasSecurePhotoNum() {
        return this.securePhotoNum_ != null;
    }

    /**
     * Returns the default Int32Value, whose value is 0, when absent.
     */
    public Int32Value getSecurePhotoNum() {
        return this.securePhotoNum_ == null ? Int32Value.getDefaultInstance() : this.securePhotoNum_;
    }

    public Int32ValueOrBuilder getSecurePhotoNumOrBuilder() {
        return getSecurePhotoNum();
    }

    /**
     * Returns the internal list directly; it is unmodifiable or the shared empty list, so callers
     * cannot change the message through it.
     */
    public List<HomePhotoRange> getUserUploadedPhotoRangesList() {
        return this.userUploadedPhotoRanges_;
    }

    public List<? extends HomePhotoRangeOrBuilder> getUserUploadedPhotoRangesOrBuilderList() {
        return this.userUploadedPhotoRanges_;
    }

    public int getUserUploadedPhotoRangesCount() {
        return this.userUploadedPhotoRanges_.size();
    }

    /**
     * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
     */
    public HomePhotoRange getUserUploadedPhotoRanges(int index) {
        return this.userUploadedPhotoRanges_.get(index);
    }

    public HomePhotoRangeOrBuilder getUserUploadedPhotoRangesOrBuilder(int index) {
        return this.userUploadedPhotoRanges_.get(index);
    }

    public boolean hasMoveInDate() {
        return this.moveInDate_ != null;
    }

    /**
     * Returns the default StringValue, holding an empty string, when absent.
     */
    public StringValue getMoveInDate() {
        return this.moveInDate_ == null ? StringValue.getDefaultInstance() : this.moveInDate_;
    }

    public StringValueOrBuilder getMoveInDateOrBuilder() {
        return getMoveInDate();
    }

    /**
     * The message has no fields to check, so the first call records 1 in the cache and returns
     * true, and later calls return from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes present fields in ascending field-number order, followed by preserved unknown fields;
     * getSerializedSize must count exactly the same bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (this.favoriteData_ != null) {
            output.writeMessage(1, getFavoriteData());
        }
        // isStringEmpty handles both stored forms; an empty note is never written, because this
        // string field has no separate presence.
        if (!isStringEmpty(this.note_)) {
            GeneratedMessageV3.writeString(output, 2, this.note_);
        }
        if (this.noteLastEditedDate_ != null) {
            output.writeMessage(3, getNoteLastEditedDate());
        }
        if (this.lastViewed_ != null) {
            output.writeMessage(4, getLastViewed());
        }
        if (this.securePhotoNum_ != null) {
            output.writeMessage(5, getSecurePhotoNum());
        }
        // Each element becomes its own length-delimited entry under field number 6, in list order,
        // which the parser reads back in the same order.
        for (int i = 0; i < this.userUploadedPhotoRanges_.size(); ++i) {
            output.writeMessage(6, this.userUploadedPhotoRanges_.get(i));
        }
        if (this.moveInDate_ != null) {
            output.writeMessage(7, getMoveInDate());
        }
        // Unknown fields go last so data from fields this class does not handle survives a parse
        // and write round trip.
        this.unknownFields.writeTo(output);
    }

    /**
     * Computes the byte count writeTo will produce and caches it in memoizedSize, where -1 means
     * not yet computed.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each condition mirrors writeTo; if one changed without the other, the size would
        // disagree with the bytes written and length-prefixed output would break.
        if (this.favoriteData_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getFavoriteData());
        }
        if (!isStringEmpty(this.note_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.note_);
        }
        if (this.noteLastEditedDate_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getNoteLastEditedDate());
        }
        if (this.lastViewed_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getLastViewed());
        }
        if (this.securePhotoNum_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getSecurePhotoNum());
        }
        for (int i = 0; i < this.userUploadedPhotoRanges_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(6, this.userUploadedPhotoRanges_.get(i));
        }
        if (this.moveInDate_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getMoveInDate());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Personalization)) {
            // Other types go to the superclass comparison rather than returning false outright.
            return super.equals(obj);
        }
        Personalization other = (Personalization) obj;

        boolean result = true;
        result = result && (hasFavoriteData() == other.hasFavoriteData());
        if (hasFavoriteData()) {
            result = result && getFavoriteData().equals(other.getFavoriteData());
        }
        // The note is compared by value only, since an empty note and an unset note are the same
        // state.
        result = result && getNote().equals(other.getNote());
        result = result && (hasNoteLastEditedDate() == other.hasNoteLastEditedDate());
        if (hasNoteLastEditedDate()) {
            result = result && getNoteLastEditedDate().equals(other.getNoteLastEditedDate());
        }
        result = result && (hasLastViewed() == other.hasLastViewed());
        if (hasLastViewed()) {
            result = result && getLastViewed().equals(other.getLastViewed());
        }
        result = result && (hasSecurePhotoNum() == other.hasSecurePhotoNum());
        if (hasSecurePhotoNum()) {
            result = result && getSecurePhotoNum().equals(other.getSecurePhotoNum());
        }
        // List equality is element-wise and order-sensitive, so the same ranges in a different
        // order are unequal.
        result = result && getUserUploadedPhotoRangesList().equals(other.getUserUploadedPhotoRangesList());
        result = result && (hasMoveInDate() == other.hasMoveInDate());
        if (hasMoveInDate()) {
            result = result && getMoveInDate().equals(other.getMoveInDate());
        }
        // Two messages with equal known fields but different unknown fields are unequal.
        result = result && this.unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Mixes the descriptor and each present field into an int and caches it; equal messages get
     * equal hashes because the same fields and presence rules feed both methods.
     */
    public int hashCode() {
        // Zero marks not computed, so a hash that happens to be 0 is recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }

        // From 779 plus the descriptor hash, each present field adds 37 times the running hash
        // plus its number, then 53 times that plus the value's hash; for running hash h and field
        // 3 the result is 53 * (37 * h + 3) + the timestamp's hash, with int overflow wrapping.
        int hash = 779;
        hash += getDescriptor().hashCode();
        if (hasFavoriteData()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + getFavoriteData().hashCode();
        }
        // The note is mixed in even when empty, matching equals, which compares it without a
        // presence check.
        hash = 37 * hash + 2;
        hash = 53 * hash + getNote().hashCode();
        if (hasNoteLastEditedDate()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + getNoteLastEditedDate().hashCode();
        }
        if (hasLastViewed()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + getLastViewed().hashCode();
        }
        if (hasSecurePhotoNum()) {
            hash = 37 * hash + 5;
            hash = 53 * hash + getSecurePhotoNum().hashCode();
        }
        // An empty list adds nothing, so it hashes the same as no elements at all.
        if (getUserUploadedPhotoRangesCount() > 0) {
            hash = 37 * hash + 6;
            hash = 53 * hash + getUserUploadedPhotoRangesList().hashCode();
        }
        if (hasMoveInDate()) {
            hash = 37 * hash + 7;
            hash = 53 * hash + getMoveInDate().hashCode();
        }
        // Unknown fields are folded in last with multiplier 29.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses an entire buffer as one message; a malformed or truncated buffer throws
     * InvalidProtocolBufferException.
     */
    public static Personalization parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return (Personalization) PARSER.parseFrom(data);
    }

    public static Personalization parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (Personalization) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Same as the buffer form, reading from an immutable ByteString.
     */
    public static Personalization parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (Personalization) PARSER.parseFrom(data);
    }

    public static Personalization parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (Personalization) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Same as the buffer form, reading from a byte array.
     */
    public static Personalization parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (Personalization) PARSER.parseFrom(data);
    }

    public static Personalization parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (Personalization) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException unwraps the parser's exception so a stream read failure surfaces as the
     * original IOException.
     */
    public static Personalization parseFrom(InputStream input)
            throws IOException {
        return (Personalization) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Personalization parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (Personalization) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static Personalization parseDelimitedFrom(InputStream input)
            throws IOException {
        return (Personalization) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Personalization parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (Personalization) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the coded stream's current position up to its end or current limit.
     */
    public static Personalization parseFrom(CodedInputStream input)
            throws IOException {
        return (Personalization) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Personalization parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (Personalization) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh empty builder; the message's own values are not copied.
     */
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through toBuilder on the default instance, which takes the no-merge path and returns an
     * empty builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so the builder begins with a copy of its fields.
     */
    public static Builder newBuilder(Personalization prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips the merge for the default instance, since there is nothing to copy.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested inside an enclosing builder, which it notifies of changes through
     * parent.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * One shared empty instance; every has-method on it returns false and its list is empty.
     */
    public static Personalization getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Personalization> parser() {
        return PARSER;
    }

    /**
     * Returns the same PARSER as the static parser method.
     */
    public Parser<Personalization> getParserForType() {
        return PARSER;
    }

    public Personalization getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message: collects field values, merges input, and hands them to a
     * new message in buildPartial.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements PersonalizationOrBuilder {
        /**
         * Bit 0 (value 1) set means userUploadedPhotoRanges_ is a private ArrayList owned by this
         * builder; clear means the list may be shared or unmodifiable and must be copied before
         * any write.
         */
        private int bitField0_;
        private FavoriteData favoriteData_;
        /**
         * Each singular submessage lives either in the plain field or, once a nested builder is
         * requested, inside its SingleFieldBuilderV3 with the plain field set to null; only one of
         * the two is in use at a time.
         */
        private SingleFieldBuilderV3<FavoriteData, FavoriteData.Builder, FavoriteDataOrBuilder> favoriteDataBuilder_;
        /**
         * Like the message's field, holds a String or a UTF-8 ByteString and converts on demand.
         */
        private Object note_ = "";
        private Timestamp noteLastEditedDate_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> noteLastEditedDateBuilder_;
        private Timestamp lastViewed_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> lastViewedBuilder_;
        private Int32Value securePhotoNum_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> securePhotoNumBuilder_;
        /**
         * Starts as the shared empty list; bit 0 of bitField0_ is clear, so the first write copies
         * it into a private ArrayList.
         */
        private List<HomePhotoRange> userUploadedPhotoRanges_ = Collections.emptyList();
        /**
         * When non-null, this builder owns the elements and userUploadedPhotoRanges_ is null, so
         * every list method checks it first.
         */
        private RepeatedFieldBuilderV3<HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder> userUploadedPhotoRangesBuilder_;
        private StringValue moveInDate_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> moveInDateBuilder_;

        /**
         * Same descriptor as the message class.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return HomeExtras.internal_static_redfin_search_protos_Personalization_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HomeExtras.internal_static_redfin_search_protos_Personalization_fieldAccessorTable.ensureFieldAccessorsInitialized(Personalization.class,
                    Builder.class);
        }

        /**
         * Top-level builder with no parent to notify.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Nested builder that reports its changes to the enclosing builder through parent.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Only when the library's alwaysUseFieldBuilders flag is set is the list field builder
         * created up front; the singular fields stay plain until asked for.
         */
        private void maybeForceBuilderInitialization() {
            if (Personalization.alwaysUseFieldBuilders) {
                getUserUploadedPhotoRangesFieldBuilder();
            }
        }

        /**
         * Resets every field to its empty state and returns this builder for chaining.
         */
        public Builder clear() {
            super.clear();
            // Drops any nested builder outright instead of clearing it, so a nested builder handed
            // out earlier stops being connected to this one.
            if (this.favoriteDataBuilder_ == null) {
                this.favoriteData_ = null;
            } else {
                this.favoriteData_ = null;
                this.favoriteDataBuilder_ = null;
            }
            // Back to the empty string, the note's unset value.
            this.note_ = "";

            if (this.noteLastEditedDateBuilder_ == null) {
                this.noteLastEditedDate_ = null;
            } else {
                this.noteLastEditedDate_ = null;
                this.noteLastEditedDateBuilder_ = null;
            }
            if (this.lastViewedBuilder_ == null) {
                this.lastViewed_ = null;
            } else {
                this.lastViewed_ = null;
                this.lastViewedBuilder_ = null;
            }
            if (this.securePhotoNumBuilder_ == null) {
                this.securePhotoNum_ = null;
            } else {
                this.securePhotoNum_ = null;
                this.securePhotoNumBuilder_ = null;
            }
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                this.userUploadedPhotoRanges_ = Collections.emptyList();
                // And-ing with -2 clears only bit 0, e.g. 1 & -2 = 0, marking the empty list as
                // not owned so the next write copies it.
                this.bitField0_ &= -2;
            } else {
                // In builder mode the elements are removed but the same field builder is kept.
                this.userUploadedPhotoRangesBuilder_.clear();
            }
            if (this.moveInDateBuilder_ == null) {
                this.moveInDate_ = null;
            } else {
                this.moveInDate_ = null;
                this.moveInDateBuilder_ = null;
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return HomeExtras.internal_static_redfin_search_protos_Personalization_descriptor;
        }

        public Personalization getDefaultInstanceForType() {
            return Personalization.getDefaultInstance();
        }

        /**
         * Builds and then checks initialization; since the message has no fields to check, this
         * never throws here.
         */
        public Personalization build() {
            Personalization result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Creates the message from the current state without the initialization check; nested
         * builders are built into messages here.
         */
        public Personalization buildPartial() {
            // The constructor takes the unknown fields; every other field is assigned below.
            Personalization result = new Personalization(this);
            if (this.favoriteDataBuilder_ == null) {
                result.favoriteData_ = this.favoriteData_;
            } else {
                result.favoriteData_ = this.favoriteDataBuilder_.build();
            }
            // The message receives whichever form, String or ByteString, the builder currently
            // holds.
            result.note_ = this.note_;
            if (this.noteLastEditedDateBuilder_ == null) {
                result.noteLastEditedDate_ = this.noteLastEditedDate_;
            } else {
                result.noteLastEditedDate_ = this.noteLastEditedDateBuilder_.build();
            }
            if (this.lastViewedBuilder_ == null) {
                result.lastViewed_ = this.lastViewed_;
            } else {
                result.lastViewed_ = this.lastViewedBuilder_.build();
            }
            if (this.securePhotoNumBuilder_ == null) {
                result.securePhotoNum_ = this.securePhotoNum_;
            } else {
                result.securePhotoNum_ = this.securePhotoNumBuilder_.build();
            }
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                // Freezes the private list and clears bit 0, so the message and the builder share
                // one unmodifiable list and the builder's next write copies it rather than
                // changing the built message.
                if ((this.bitField0_ & 0x1) != 0) {
                    this.userUploadedPhotoRanges_ = Collections.unmodifiableList(this.userUploadedPhotoRanges_);
                    this.bitField0_ &= -2;
                }
                result.userUploadedPhotoRanges_ = this.userUploadedPhotoRanges_;
            } else {
                // In builder mode the field builder produces the element list from its current
                // contents.
                result.userUploadedPhotoRanges_ = this.userUploadedPhotoRangesBuilder_.build();
            }
            if (this.moveInDateBuilder_ == null) {
                result.moveInDate_ = this.moveInDate_;
            } else {
                result.moveInDate_ = this.moveInDateBuilder_.build();
            }
            // Tells the library that a message was built from this builder.
            onBuilt();
            return result;
        }

        /**
         * Returns a builder with the same contents, narrowed to this type for chaining.
         */
        public Builder clone() {
            return (Builder) super.clone();
        }

        /**
         * The reflective setters below defer to the superclass and only narrow the return type to
         * Builder.
         */
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Uses the typed merge when other is a Personalization, which avoids the reflective path.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof Personalization) {
                return mergeFrom((Personalization) other);
            }
            // Other message types go through the superclass's generic field-by-field merge.
            super.mergeFrom(other);
            return this;
        }

        /**
         * Copies each field set in other: singular submessages are merged field-wise, a non-empty
         * note replaces this note, list elements are appended, and unknown fields are merged.
         */
        public Builder mergeFrom(Personalization other) {
            // The default instance holds nothing, so the merge is skipped entirely.
            if (other == Personalization.getDefaultInstance()) return this;
            if (other.hasFavoriteData()) {
                mergeFavoriteData(other.getFavoriteData());
            }
            // An empty note in other leaves this note untouched; the raw note_ reference is copied
            // in whichever form it is stored.
            if (!other.getNote().isEmpty()) {
                this.note_ = other.note_;
                onChanged();
            }
            if (other.hasNoteLastEditedDate()) {
                mergeNoteLastEditedDate(other.getNoteLastEditedDate());
            }
            if (other.hasLastViewed()) {
                mergeLastViewed(other.getLastViewed());
            }
            if (other.hasSecurePhotoNum()) {
                mergeSecurePhotoNum(other.getSecurePhotoNum());
            }
            // Plain-list mode: other's elements are appended after this builder's, in order.
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                if (!other.userUploadedPhotoRanges_.isEmpty()) {
                    if (this.userUploadedPhotoRanges_.isEmpty()) {
                        // When this list is empty, other's unmodifiable list is shared by
                        // reference and bit 0 is cleared, so a later add copies it instead of
                        // writing into other's list.
                        this.userUploadedPhotoRanges_ = other.userUploadedPhotoRanges_;
                        this.bitField0_ &= -2;
                    } else {
                        // Otherwise the list is made private first and then extended, e.g. 2
                        // existing elements plus 3 from other give 5 in that order.
                        ensureUserUploadedPhotoRangesIsMutable();
                        this.userUploadedPhotoRanges_.addAll(other.userUploadedPhotoRanges_);
                    }
                    onChanged();
                }
            } else if (!other.userUploadedPhotoRanges_.isEmpty()) {
                // An empty field builder is thrown away in favour of other's list, and a new
                // builder is created only when alwaysUseFieldBuilders is set.
                if (this.userUploadedPhotoRangesBuilder_.isEmpty()) {
                    this.userUploadedPhotoRangesBuilder_.dispose();
                    this.userUploadedPhotoRangesBuilder_ = null;
                    this.userUploadedPhotoRanges_ = other.userUploadedPhotoRanges_;
                    this.bitField0_ &= -2;
                    this.userUploadedPhotoRangesBuilder_ =
                            Personalization.alwaysUseFieldBuilders ?
                                    getUserUploadedPhotoRangesFieldBuilder() : null;
                } else {
                    // A non-empty field builder appends other's elements after its own.
                    this.userUploadedPhotoRangesBuilder_.addAllMessages(other.userUploadedPhotoRanges_);
                }
            }
            if (other.hasMoveInDate()) {
                mergeMoveInDate(other.getMoveInDate());
            }
            // Unknown fields from other are combined with this builder's own.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so the builder always reports itself initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it into this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Personalization parsedMessage = null;
            try {
                parsedMessage = (Personalization) Personalization.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message comes from the exception; the finally
                // block still merges it before the underlying exception propagates, so fields read
                // before the error are kept.
                parsedMessage = (Personalization) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Present when either slot is in use, so merely calling getFavoriteDataBuilder makes the
         * field present.
         */
        public boolean hasFavoriteData() {
            return (this.favoriteDataBuilder_ != null) || (this.favoriteData_ != null);
        }

        public FavoriteData getFavoriteData() {
            if (this.favoriteDataBuilder_ == null) {
                return this.favoriteData_ == null ? FavoriteData.getDefaultInstance() : this.favoriteData_;
            }
            // In builder mode getMessage builds the current state of the nested builder.
            return this.favoriteDataBuilder_.getMessage();
        }

        /**
         * Replaces the value; plain mode rejects null explicitly, and builder mode hands the value
         * to the nested builder.
         */
        public Builder setFavoriteData(FavoriteData value) {
            if (this.favoriteDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.favoriteData_ = value;
                onChanged();
            } else {
                this.favoriteDataBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Takes a snapshot through build, so later changes to builderForValue do not reach this
         * builder.
         */
        public Builder setFavoriteData(FavoriteData.Builder builderForValue) {
            if (this.favoriteDataBuilder_ == null) {
                this.favoriteData_ = builderForValue.build();
                onChanged();
            } else {
                this.favoriteDataBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value the two are merged field by field through a temporary builder;
         * with none, value is adopted as it stands.
         */
        public Builder mergeFavoriteData(FavoriteData value) {
            if (this.favoriteDataBuilder_ == null) {
                if (this.favoriteData_ != null) {
                    this.favoriteData_ =
                            FavoriteData.newBuilder(this.favoriteData_).mergeFrom(value).buildPartial();
                } else {
                    this.favoriteData_ = value;
                }
                onChanged();
            } else {
                this.favoriteDataBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Makes the field absent; in builder mode the nested builder and everything in it are
         * discarded.
         */
        public Builder clearFavoriteData() {
            if (this.favoriteDataBuilder_ == null) {
                this.favoriteData_ = null;
                onChanged();
            } else {
                this.favoriteData_ = null;
                this.favoriteDataBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches the field to builder mode and returns the nested builder; changes made to it
         * show up in this builder's getFavoriteData and in the next build.
         */
        public FavoriteData.Builder getFavoriteDataBuilder() {
            onChanged();
            return (FavoriteData.Builder) getFavoriteDataFieldBuilder().getBuilder();
        }

        /**
         * Returns a read-only view without building; in builder mode it reflects the nested
         * builder's current state.
         */
        public FavoriteDataOrBuilder getFavoriteDataOrBuilder() {
            if (this.favoriteDataBuilder_ != null) {
                return (FavoriteDataOrBuilder) this.favoriteDataBuilder_.getMessageOrBuilder();
            }
            return this.favoriteData_ == null ? FavoriteData.getDefaultInstance() : this.favoriteData_;
        }

        /**
         * Moves the current value, or the default instance when absent, into a new nested builder
         * and nulls the plain field; after this hasFavoriteData is true even if nothing was ever
         * set.
         */
        private SingleFieldBuilderV3<FavoriteData, FavoriteData.Builder, FavoriteDataOrBuilder> getFavoriteDataFieldBuilder() {
            if (this.favoriteDataBuilder_ == null) {
                this.favoriteDataBuilder_ = new SingleFieldBuilderV3(getFavoriteData(),
                        getParentForChildren(), isClean());

                this.favoriteData_ = null;
            }

            return this.favoriteDataBuilder_;
        }

        /**
         * Decodes a ByteString form once and caches the String in its place.
         */
        public String getNote() {
            Object ref = this.note_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.note_ = s;
                return s;
            }
            return (String) ref;
        }

        /**
         * Encodes to UTF-8 once and caches the ByteString in place of the String.
         */
        public ByteString getNoteBytes() {
            Object ref = this.note_;
            if ((ref instanceof String)) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                this.note_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null; an empty string is accepted and is written out as no note at all.
         */
        public Builder setNote(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.note_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default instance's note, the empty string.
         */
        public Builder clearNote() {
            this.note_ = Personalization.getDefaultInstance().getNote();
            onChanged();
            return this;
        }

        /**
         * Rejects null and bytes that are not valid UTF-8, so getNote can always decode the stored
         * form.
         */
        public Builder setNoteBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.note_ = value;
            onChanged();
            return this;
        }

        /**
         * Present when either slot is in use, as for field 1.
         */
        public boolean hasNoteLastEditedDate() {
            return (this.noteLastEditedDateBuilder_ != null) || (this.noteLastEditedDate_ != null);
        }

        /**
         * In builder mode the nested builder's current state is built; otherwise absent reads as
         * the default Timestamp.
         */
        public Timestamp getNoteLastEditedDate() {
            if (this.noteLastEditedDateBuilder_ == null) {
                return this.noteLastEditedDate_ == null ? Timestamp.getDefaultInstance() : this.noteLastEditedDate_;
            }
            return (Timestamp) this.noteLastEditedDateBuilder_.getMessage();
        }

        /**
         * Plain mode rejects null; builder mode passes the value to the nested builder.
         */
        public Builder setNoteLastEditedDate(Timestamp value) {
            if (this.noteLastEditedDateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.noteLastEditedDate_ = value;
                onChanged();
            } else {
                this.noteLastEditedDateBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Takes a snapshot of builderForValue through build.
         */
        public Builder setNoteLastEditedDate(Timestamp.Builder builderForValue) {
            if (this.noteLastEditedDateBuilder_ == null) {
                this.noteLastEditedDate_ = builderForValue.build();
                onChanged();
            } else {
                this.noteLastEditedDateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges field by field into an existing timestamp, or adopts value when none is set.
         */
        public Builder mergeNoteLastEditedDate(Timestamp value) {
            if (this.noteLastEditedDateBuilder_ == null) {
                if (this.noteLastEditedDate_ != null) {
                    this.noteLastEditedDate_ =
                            Timestamp.newBuilder(this.noteLastEditedDate_).mergeFrom(value).buildPartial();
                } else {
                    this.noteLastEditedDate_ = value;
                }
                onChanged();
            } else {
                this.noteLastEditedDateBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Makes field 3 absent, discarding any nested builder.
         */
        public Builder clearNoteLastEditedDate() {
            if (this.noteLastEditedDateBuilder_ == null) {
                this.noteLastEditedDate_ = null;
                onChanged();
            } else {
                this.noteLastEditedDate_ = null;
                this.noteLastEditedDateBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches field 3 to builder mode; edits to the returned builder appear in later reads
         * and builds.
         */
        public Timestamp.Builder getNoteLastEditedDateBuilder() {
            onChanged();
            return (Timestamp.Builder) getNoteLastEditedDateFieldBuilder().getBuilder();
        }

        /**
         * Read-only view that does not build the nested builder.
         */
        public TimestampOrBuilder getNoteLastEditedDateOrBuilder() {
            if (this.noteLastEditedDateBuilder_ != null) {
                return (TimestampOrBuilder) this.noteLastEditedDateBuilder_.getMessageOrBuilder();
            }
            return this.noteLastEditedDate_ == null ?
                    Timestamp.getDefaultInstance() : this.noteLastEditedDate_;
        }

        /**
         * Moves the current or default timestamp into a new nested builder and nulls the plain
         * field; afterwards hasNoteLastEditedDate reports true.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getNoteLastEditedDateFieldBuilder() {
            if (this.noteLastEditedDateBuilder_ == null) {
                this.noteLastEditedDateBuilder_ = new SingleFieldBuilderV3(getNoteLastEditedDate(),
                        getParentForChildren(), isClean());

                this.noteLastEditedDate_ = null;
            }

            return this.noteLastEditedDateBuilder_;
        }

        /**
         * Present when either slot is in use.
         */
        public boolean hasLastViewed() {
            return (this.lastViewedBuilder_ != null) || (this.lastViewed_ != null);
        }

        /**
         * Builds the nested builder's state in builder mode; otherwise absent reads as the default
         * Timestamp.
         */
        public Timestamp getLastViewed() {
            if (this.lastViewedBuilder_ == null) {
                return this.lastViewed_ == null ? Timestamp.getDefaultInstance() : this.lastViewed_;
            }
            return (Timestamp) this.lastViewedBuilder_.getMessage();
        }

        /**
         * Plain mode rejects null; builder mode passes the value to the nested builder.
         */
        public Builder setLastViewed(Timestamp value) {
            if (this.lastViewedBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.lastViewed_ = value;
                onChanged();
            } else {
                this.lastViewedBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Takes a snapshot of builderForValue through build.
         */
        public Builder setLastViewed(Timestamp.Builder builderForValue) {
            if (this.lastViewedBuilder_ == null) {
                this.lastViewed_ = builderForValue.build();
                onChanged();
            } else {
                this.lastViewedBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges field by field into an existing timestamp, or adopts value when none is set.
         */
        public Builder mergeLastViewed(Timestamp value) {
            if (this.lastViewedBuilder_ == null) {
                if (this.lastViewed_ != null) {
                    this.lastViewed_ =
                            Timestamp.newBuilder(this.lastViewed_).mergeFrom(value).buildPartial();
                } else {
                    this.lastViewed_ = value;
                }
                onChanged();
            } else {
                this.lastViewedBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Makes field 4 absent, discarding any nested builder.
         */
        public Builder clearLastViewed() {
            if (this.lastViewedBuilder_ == null) {
                this.lastViewed_ = null;
                onChanged();
            } else {
                this.lastViewed_ = null;
                this.lastViewedBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches field 4 to builder mode and returns the live nested builder.
         */
        public Timestamp.Builder getLastViewedBuilder() {
            onChanged();
            return (Timestamp.Builder) getLastViewedFieldBuilder().getBuilder();
        }

        /**
         * Read-only view that does not build the nested builder.
         */
        public TimestampOrBuilder getLastViewedOrBuilder() {
            if (this.lastViewedBuilder_ != null) {
                return (TimestampOrBuilder) this.lastViewedBuilder_.getMessageOrBuilder();
            }
            return this.lastViewed_ == null ?
                    Timestamp.getDefaultInstance() : this.lastViewed_;
        }

        /**
         * Moves the current or default timestamp into a new nested builder and nulls the plain
         * field; afterwards hasLastViewed reports true.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getLastViewedFieldBuilder() {
            if (this.lastViewedBuilder_ == null) {
                this.lastViewedBuilder_ = new SingleFieldBuilderV3(getLastViewed(),
                        getParentForChildren(), isClean());

                this.lastViewed_ = null;
            }

            return this.lastViewedBuilder_;
        }

        /**
         * Present when either slot is in use.
         */
        public boolean hasSecurePhotoNum() {
            return (this.securePhotoNumBuilder_ != null) || (this.securePhotoNum_ != null);
        }

        /**
         * Absent reads as the default Int32Value, whose value is 0.
         */
        public Int32Value getSecurePhotoNum() {
            if (this.securePhotoNumBuilder_ == null) {
                return this.securePhotoNum_ == null ? Int32Value.getDefaultInstance() : this.securePhotoNum_;
            }
            return (Int32Value) this.securePhotoNumBuilder_.getMessage();
        }

        /**
         * Plain mode rejects null; builder mode passes the value to the nested builder.
         */
        public Builder setSecurePhotoNum(Int32Value value) {
            if (this.securePhotoNumBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.securePhotoNum_ = value;
                onChanged();
            } else {
                this.securePhotoNumBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Takes a snapshot of builderForValue through build.
         */
        public Builder setSecurePhotoNum(Int32Value.Builder builderForValue) {
            if (this.securePhotoNumBuilder_ == null) {
                this.securePhotoNum_ = builderForValue.build();
                onChanged();
            } else {
                this.securePhotoNumBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, merging takes value's number only when that number is non-zero,
         * since a zero scalar is not carried by a merge; with none, value is adopted as it stands.
         */
        public Builder mergeSecurePhotoNum(Int32Value value) {
            if (this.securePhotoNumBuilder_ == null) {
                if (this.securePhotoNum_ != null) {
                    this.securePhotoNum_ =
                            Int32Value.newBuilder(this.securePhotoNum_).mergeFrom(value).buildPartial();
                } else {
                    this.securePhotoNum_ = value;
                }
                onChanged();
            } else {
                this.securePhotoNumBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Makes field 5 absent, which is distinct from holding 0.
         */
        public Builder clearSecurePhotoNum() {
            if (this.securePhotoNumBuilder_ == null) {
                this.securePhotoNum_ = null;
                onChanged();
            } else {
                this.securePhotoNum_ = null;
                this.securePhotoNumBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches field 5 to builder mode and returns the live nested builder.
         */
        public Int32Value.Builder getSecurePhotoNumBuilder() {
            onChanged();
            return (Int32Value.Builder) getSecurePhotoNumFieldBuilder().getBuilder();
        }

        /**
         * Read-only view that does not build the nested builder.
         */
        public Int32ValueOrBuilder getSecurePhotoNumOrBuilder() {
            if (this.securePhotoNumBuilder_ != null) {
                return (Int32ValueOrBuilder) this.securePhotoNumBuilder_.getMessageOrBuilder();
            }
            return this.securePhotoNum_ == null ?
                    Int32Value.getDefaultInstance() : this.securePhotoNum_;
        }

        /**
         * Moves the current or default value into a new nested builder and nulls the plain field;
         * afterwards hasSecurePhotoNum reports true.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getSecurePhotoNumFieldBuilder() {
            if (this.securePhotoNumBuilder_ == null) {
                this.securePhotoNumBuilder_ = new SingleFieldBuilderV3(getSecurePhotoNum(),
                        getParentForChildren(), isClean());

                this.securePhotoNum_ = null;
            }

            return this.securePhotoNumBuilder_;
        }

        /**
         * Copies a shared or unmodifiable list into a private ArrayList once and sets bit 0, e.g.
         * bitField0_ 0 becomes 1, so later writes skip the copy until buildPartial freezes the
         * list again.
         */
        private void ensureUserUploadedPhotoRangesIsMutable() {
            if ((this.bitField0_ & 0x1) == 0) {
                this.userUploadedPhotoRanges_ = new ArrayList(this.userUploadedPhotoRanges_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * Plain mode returns an unmodifiable view, so callers cannot bypass the copy-on-write
         * rule.
         */
        public List<HomePhotoRange> getUserUploadedPhotoRangesList() {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                return Collections.unmodifiableList(this.userUploadedPhotoRanges_);
            }
            return this.userUploadedPhotoRangesBuilder_.getMessageList();
        }

        /**
         * Counts from whichever holder is active.
         */
        public int getUserUploadedPhotoRangesCount() {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                return this.userUploadedPhotoRanges_.size();
            }
            return this.userUploadedPhotoRangesBuilder_.getCount();
        }

        /**
         * An index outside 0 to count minus 1 throws IndexOutOfBoundsException.
         */
        public HomePhotoRange getUserUploadedPhotoRanges(int index) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                return (HomePhotoRange) this.userUploadedPhotoRanges_.get(index);
            }
            return (HomePhotoRange) this.userUploadedPhotoRangesBuilder_.getMessage(index);
        }

        /**
         * Replaces one element after making the list private; null is rejected in plain mode.
         */
        public Builder setUserUploadedPhotoRanges(int index, HomePhotoRange value) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserUploadedPhotoRangesIsMutable();
                this.userUploadedPhotoRanges_.set(index, value);
                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * Stores a snapshot built from builderForValue at index.
         */
        public Builder setUserUploadedPhotoRanges(int index, HomePhotoRange.Builder builderForValue) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                ensureUserUploadedPhotoRangesIsMutable();
                this.userUploadedPhotoRanges_.set(index, builderForValue.build());
                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends after making the list private; null is rejected in plain mode.
         */
        public Builder addUserUploadedPhotoRanges(HomePhotoRange value) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserUploadedPhotoRangesIsMutable();
                this.userUploadedPhotoRanges_.add(value);
                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.addMessage(value);
            }

            return this;
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the count to append.
         */
        public Builder addUserUploadedPhotoRanges(int index, HomePhotoRange value) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserUploadedPhotoRangesIsMutable();
                this.userUploadedPhotoRanges_.add(index, value);
                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.addMessage(index, value);
            }

            return this;
        }

        /**
         * Appends a snapshot built from builderForValue.
         */
        public Builder addUserUploadedPhotoRanges(HomePhotoRange.Builder builderForValue) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                ensureUserUploadedPhotoRangesIsMutable();
                this.userUploadedPhotoRanges_.add(builderForValue.build());
                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Inserts a snapshot built from builderForValue at index.
         */
        public Builder addUserUploadedPhotoRanges(int index, HomePhotoRange.Builder builderForValue) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                ensureUserUploadedPhotoRangesIsMutable();
                this.userUploadedPhotoRanges_.add(index, builderForValue.build());
                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends every element of values in iteration order after making the list private.
         */
        public Builder addAllUserUploadedPhotoRanges(
                Iterable<? extends HomePhotoRange> values) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                ensureUserUploadedPhotoRangesIsMutable();
                // The library helper copies values into the private list.
                AbstractMessageLite.Builder.addAll(values, this.userUploadedPhotoRanges_);

                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Returns to the shared empty list and clears bit 0, so the next write copies again.
         */
        public Builder clearUserUploadedPhotoRanges() {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                this.userUploadedPhotoRanges_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.clear();
            }

            return this;
        }

        /**
         * Removes the element at index and shifts later ones left.
         */
        public Builder removeUserUploadedPhotoRanges(int index) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                ensureUserUploadedPhotoRangesIsMutable();
                this.userUploadedPhotoRanges_.remove(index);
                onChanged();
            } else {
                this.userUploadedPhotoRangesBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Switches the list to builder mode and returns a live builder for one element.
         */
        public HomePhotoRange.Builder getUserUploadedPhotoRangesBuilder(int index) {
            return (HomePhotoRange.Builder) getUserUploadedPhotoRangesFieldBuilder().getBuilder(index);
        }

        /**
         * Returns a read-only view of one element without building.
         */
        public HomePhotoRangeOrBuilder getUserUploadedPhotoRangesOrBuilder(int index) {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                return this.userUploadedPhotoRanges_.get(index);
            }
            return (HomePhotoRangeOrBuilder) this.userUploadedPhotoRangesBuilder_.getMessageOrBuilder(index);
        }

        /**
         * Builder mode returns the field builder's live views; plain mode an unmodifiable view.
         */
        public List<? extends HomePhotoRangeOrBuilder> getUserUploadedPhotoRangesOrBuilderList() {
            if (this.userUploadedPhotoRangesBuilder_ != null) {
                return this.userUploadedPhotoRangesBuilder_.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.userUploadedPhotoRanges_);
        }

        /**
         * Appends a default element and returns its builder, so the new element starts empty.
         */
        public HomePhotoRange.Builder addUserUploadedPhotoRangesBuilder() {
            return (HomePhotoRange.Builder) getUserUploadedPhotoRangesFieldBuilder().addBuilder(HomePhotoRange.getDefaultInstance());
        }

        /**
         * Inserts a default element at index and returns its builder.
         */
        public HomePhotoRange.Builder addUserUploadedPhotoRangesBuilder(int index) {
            return (HomePhotoRange.Builder) getUserUploadedPhotoRangesFieldBuilder().addBuilder(index,
                    HomePhotoRange.getDefaultInstance());
        }

        /**
         * Switches the list to builder mode and returns a builder for every element.
         */
        public List<HomePhotoRange.Builder> getUserUploadedPhotoRangesBuilderList() {
            return getUserUploadedPhotoRangesFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list to a new field builder, passing bit 0 so it knows whether it may
         * change that list or must copy it, then nulls the plain list.
         */
        private RepeatedFieldBuilderV3<HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder> getUserUploadedPhotoRangesFieldBuilder() {
            if (this.userUploadedPhotoRangesBuilder_ == null) {
                this.userUploadedPhotoRangesBuilder_ = new RepeatedFieldBuilderV3(this.userUploadedPhotoRanges_,
                        (this.bitField0_ & 0x1) != 0, getParentForChildren(), isClean());

                this.userUploadedPhotoRanges_ = null;
            }

            return this.userUploadedPhotoRangesBuilder_;
        }

        /**
         * Present when either slot is in use.
         */
        public boolean hasMoveInDate() {
            return (this.moveInDateBuilder_ != null) || (this.moveInDate_ != null);
        }

        /**
         * Absent reads as the default StringValue, holding an empty string.
         */
        public StringValue getMoveInDate() {
            if (this.moveInDateBuilder_ == null) {
                return this.moveInDate_ == null ? StringValue.getDefaultInstance() : this.moveInDate_;
            }
            return (StringValue) this.moveInDateBuilder_.getMessage();
        }

        /**
         * Plain mode rejects null; builder mode passes the value to the nested builder.
         */
        public Builder setMoveInDate(StringValue value) {
            if (this.moveInDateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.moveInDate_ = value;
                onChanged();
            } else {
                this.moveInDateBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Takes a snapshot of builderForValue through build.
         */
        public Builder setMoveInDate(StringValue.Builder builderForValue) {
            if (this.moveInDateBuilder_ == null) {
                this.moveInDate_ = builderForValue.build();
                onChanged();
            } else {
                this.moveInDateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, merging takes value's string only when it is non-empty; with
         * none, value is adopted as it stands.
         */
        public Builder mergeMoveInDate(StringValue value) {
            if (this.moveInDateBuilder_ == null) {
                if (this.moveInDate_ != null) {
                    this.moveInDate_ =
                            StringValue.newBuilder(this.moveInDate_).mergeFrom(value).buildPartial();
                } else {
                    this.moveInDate_ = value;
                }
                onChanged();
            } else {
                this.moveInDateBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Makes field 7 absent, which is distinct from holding an empty string.
         */
        public Builder clearMoveInDate() {
            if (this.moveInDateBuilder_ == null) {
                this.moveInDate_ = null;
                onChanged();
            } else {
                this.moveInDate_ = null;
                this.moveInDateBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches field 7 to builder mode and returns the live nested builder.
         */
        public StringValue.Builder getMoveInDateBuilder() {
            onChanged();
            return (StringValue.Builder) getMoveInDateFieldBuilder().getBuilder();
        }

        /**
         * Read-only view that does not build the nested builder.
         */
        public StringValueOrBuilder getMoveInDateOrBuilder() {
            if (this.moveInDateBuilder_ != null) {
                return (StringValueOrBuilder) this.moveInDateBuilder_.getMessageOrBuilder();
            }
            return this.moveInDate_ == null ?
                    StringValue.getDefaultInstance() : this.moveInDate_;
        }

        /**
         * Moves the current or default value into a new nested builder and nulls the plain field;
         * afterwards hasMoveInDate reports true.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getMoveInDateFieldBuilder() {
            if (this.moveInDateBuilder_ == null) {
                this.moveInDateBuilder_ = new SingleFieldBuilderV3(getMoveInDate(),
                        getParentForChildren(), isClean());

                this.moveInDate_ = null;
            }

            return this.moveInDateBuilder_;
        }

        /**
         * Replaces all unknown fields; narrowed to Builder for chaining.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given unknown fields with the existing ones.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message returned by getDefaultInstance and used by newBuilder, toBuilder and
     * mergeFrom.
     */
    private static final Personalization DEFAULT_INSTANCE = new Personalization();
    @SuppressWarnings("deprecation")
    private static final Parser<Personalization> PARSER = new AbstractParser<Personalization>() {
        public Personalization parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            // Runs the stream constructor, which reads until the input ends and attaches the
            // partial message to any exception it throws.
            return new Personalization(input, registry);
        }
    };
}
