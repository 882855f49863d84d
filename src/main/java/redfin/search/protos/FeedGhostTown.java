/*
 * Defines FeedGhostTown, an immutable protocol buffers message, and the mutable Builder that
 * assembles it. The message holds a message string, a type enum, two optional StringValue wrappers
 * (header and button text), an image URL, a repeated list of tag strings and a string-keyed map of
 * RiftExperimentInfo values. Bytes come in through the static parseFrom methods or
 * Builder.mergeFrom, which reach the private stream constructor that reads one tag at a time;
 * writeTo and getSerializedSize go the other way and skip fields still at their default. The
 * Builder owns its tag list and map copy-on-write: buildPartial hands both to the message and
 * freezes them, so the Builder's next edit copies them first.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Instances have no setters; every change goes through Builder. After construction the only
 * internal changes are the lazy String/ByteString swaps in the string fields and the memoized
 * size, hash and initialization caches, none of which alter the message's value.
 */
public final class FeedGhostTown extends GeneratedMessageV3 implements FeedGhostTownOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Single shared empty instance that newBuilder starts from and toBuilder checks by identity,
     * so it must keep only defaults: empty strings, type 0, no header or button text, the shared
     * empty tag list and no map.
     */
    private static final FeedGhostTown DEFAULT_INSTANCE = new FeedGhostTown();
    /**
     * Parser behind every static parseFrom method and Builder.mergeFrom. parsePartialFrom skips
     * the initialization check, but isInitialized is true for this type, so a partial parse and a
     * full parse give the same message.
     */
    private static final Parser<FeedGhostTown> PARSER = new AbstractParser<FeedGhostTown>() {
        @Override
        public FeedGhostTown parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FeedGhostTown(input, extensionRegistry);
        }
    };
    /**
     * Field numbers as declared for the message; hashCode mixes them in, and the parse switch uses
     * them shifted into wire tags, e.g. field 3 with the length-delimited wire type 2 gives (3 <<
     * 3) | 2 = 26.
     */
    public static final int GHOST_TOWN_MESSAGE_FIELD_NUMBER = 1;
    public static final int GHOST_TOWN_TYPE_FIELD_NUMBER = 2;
    public static final int HEADER_FIELD_NUMBER = 3;
    public static final int BUTTON_TEXT_FIELD_NUMBER = 4;
    public static final int IMAGEURL_FIELD_NUMBER = 5;
    public static final int TAGS_TEXT_FIELD_NUMBER = 6;
    public static final int RIFT_EXPERIMENTS_FIELD_NUMBER = 7;

    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means initialized;
     * isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes; the two getters convert between forms
     * and cache the result in this field, and volatile makes the swapped reference visible to
     * other threads reading the same message.
     */
    private volatile Object ghostTownMessage_;
    /**
     * Raw wire number of the type enum, kept as an int so that numbers FeedGhostTownType does not
     * list survive a parse and are written back unchanged.
     */
    private int ghostTownType_;
    /**
     * Same String-or-ByteString storage and lazy conversion as ghostTownMessage_.
     */
    private volatile Object imageURL_;
    /**
     * Starts as the shared LazyStringArrayList.EMPTY; parsing and buildPartial replace it only
     * with an unmodifiable view, so getTagsTextList never returns a list that edits the message.
     */
    private LazyStringList tagsText_;
    /**
     * Stays null until a map entry is parsed or a Builder supplies a map; readers go through
     * internalGetRiftExperiments, which reads null as an empty map.
     */
    private MapField<String, RiftExperimentInfo> riftExperiments_;
    /**
     * Null means absent; hasButtonText tests this, so a wrapper holding an empty string still
     * counts as present and is still written.
     */
    private StringValue buttonText_;
    /**
     * Null means absent; hasHeader tests this, so a wrapper holding an empty string still counts
     * as present and is still written.
     */
    private StringValue header_;

    // Use FeedGhostTown.newBuilder() to construct.
    private FeedGhostTown(GeneratedMessageV3.Builder<?> builder) {
        // Used only by buildPartial, which assigns every field directly after this call returns.
        super(builder);
    }

    // Use FeedGhostTown.newBuilder() to construct.
    private FeedGhostTown() {
        // Sets the default values for the scalar and list fields; header_, buttonText_ and
        // riftExperiments_ stay null, meaning absent or empty.
        ghostTownMessage_ = "";
        ghostTownType_ = 0;
        imageURL_ = "";
        tagsText_ = LazyStringArrayList.EMPTY;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the runtime create a fresh empty message; it is a new object each time, never
        // DEFAULT_INSTANCE.
        return new FeedGhostTown();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds tags this message type does not define, read during parsing; writeTo emits them
        // after the known fields, and equals and hashCode include them.
        return this.unknownFields;
    }

    private FeedGhostTown(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults so every field missing from the input keeps its default value.
        this();
        // The registry is passed to each nested readMessage call below, so it must be non-null.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that tagsText_ was replaced by a fresh list during this parse and bit
        // 0x2 that riftExperiments_ was created; each is created only on its first occurrence so
        // later occurrences add to the same container.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, ending the loop; every other
                // value is (field number << 3) | wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, wire type 2: (1 << 3) | 2 = 10. readStringRequireUtf8 throws on
                    // invalid UTF-8; if the field occurs more than once, each occurrence
                    // overwrites the previous one, so the last one wins.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        ghostTownMessage_ = s;
                        break;
                    }
                    // Field 2 as a varint: (2 << 3) | 0 = 16. The number is stored as read, not
                    // checked against FeedGhostTownType, so an unlisted value such as 9 is kept
                    // and later reported by getGhostTownType as UNRECOGNIZED.
                    case 16: {
                        int rawValue = input.readEnum();

                        ghostTownType_ = rawValue;
                        break;
                    }
                    // Field 3: (3 << 3) | 2 = 26. When a header was already read earlier in the
                    // same input, the new occurrence is merged into it through a builder instead
                    // of replacing it, as protobuf requires for repeated embedded messages.
                    case 26: {
                        StringValue.Builder subBuilder = null;
                        if (header_ != null) {
                            subBuilder = header_.toBuilder();
                        }
                        header_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header_);
                            header_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 4: (4 << 3) | 2 = 34; handled exactly like header, merging repeated
                    // occurrences into the first.
                    case 34: {
                        StringValue.Builder subBuilder = null;
                        if (buttonText_ != null) {
                            subBuilder = buttonText_.toBuilder();
                        }
                        buttonText_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(buttonText_);
                            buttonText_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 5: (5 << 3) | 2 = 42; as with field 1, a later occurrence overwrites
                    // an earlier one.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        imageURL_ = s;
                        break;
                    }
                    // Field 6: (6 << 3) | 2 = 50. Each occurrence is one list element, kept in
                    // input order; the shared empty list is swapped for a private one before the
                    // first add so EMPTY itself is never changed.
                    case 50: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            tagsText_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        tagsText_.add(s);
                        break;
                    }
                    // Field 7: (7 << 3) | 2 = 58. Each occurrence is one key/value entry message;
                    // put means a repeated key keeps the value of its last occurrence, e.g.
                    // entries ("a", x) then ("a", y) leave only ("a", y).
                    case 58: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            riftExperiments_ = MapField.newMapField(
                                    RiftExperimentsDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000002;
                        }
                        MapEntry<String, RiftExperimentInfo>
                                riftExperiments__ =
                                input.readMessage(
                                        RiftExperimentsDefaultEntryHolder.defaultEntry.getParserForType(),
                                        extensionRegistry);
                        riftExperiments_.getMutableMap().put(
                                riftExperiments__.getKey(), riftExperiments__.getValue());
                        break;
                    }
                    // Every other tag is stored in unknownFields; parseUnknownField returns false
                    // for an end-group tag, which also stops the loop.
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
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Only a list created during this parse is wrapped; when no field 6 arrived, tagsText_
            // is still the shared empty list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                tagsText_ = tagsText_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Descriptor held by FeedElementOuterClass; it drives reflective access and is mixed into
        // hashCode.
        return FeedElementOuterClass.internal_static_redfin_search_protos_FeedGhostTown_descriptor;
    }

    /**
     * Reflection hook for map fields; 7 is the only map field of this message, so any other number
     * throws.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        switch (number) {
            case 7:
                return internalGetRiftExperiments();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder;
        // ensureFieldAccessorsInitialized prepares the table on first use and returns it.
        return FeedElementOuterClass.internal_static_redfin_search_protos_FeedGhostTown_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FeedGhostTown.class, FeedGhostTown.Builder.class);
    }

    /**
     * <code>string ghost_town_message = 1;</code>
     */
    @Override
    public String getGhostTownMessage() {
        // When the field holds a ByteString, for example after getGhostTownMessageBytes or a
        // Builder bytes setter, it is decoded once and the String is cached in its place.
        Object ref = ghostTownMessage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            ghostTownMessage_ = s;
            return s;
        }
    }

    /**
     * <code>string ghost_town_message = 1;</code>
     */
    @Override
    public ByteString
    getGhostTownMessageBytes() {
        // Converse of getGhostTownMessage: encodes the String to UTF-8 once and caches the
        // ByteString; a later getGhostTownMessage call converts it back, so alternating the two
        // getters repeats the conversion.
        Object ref = ghostTownMessage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            ghostTownMessage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>.redfin.search.protos.FeedGhostTown.FeedGhostTownType ghost_town_type = 2;</code>
     *
     * @return The enum numeric value on the wire for ghostTownType.
     */
    @Override
    public int getGhostTownTypeValue() {
        // Returns the stored number even when FeedGhostTownType does not list it.
        return ghostTownType_;
    }

    /**
     * <code>.redfin.search.protos.FeedGhostTown.FeedGhostTownType ghost_town_type = 2;</code>
     *
     * @return The ghostTownType.
     */
    @Override
    public FeedGhostTown.FeedGhostTownType getGhostTownType() {
        // valueOf returns null for an unlisted number, mapped here to UNRECOGNIZED; e.g. a stored
        // 5 gives UNRECOGNIZED while getGhostTownTypeValue still returns 5.
        FeedGhostTownType result = FeedGhostTownType.valueOf(ghostTownType_);
        return result == null ? FeedGhostTownType.UNRECOGNIZED : result;
    }

    /**
     * <code>.google.protobuf.StringValue header = 3;</code>
     */
    @Override
    public boolean hasHeader() {
        // Presence is tracked by null, so a header set to an empty StringValue still returns true
        // here.
        return header_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue header = 3;</code>
     */
    @Override
    public StringValue getHeader() {
        // Never returns null: an absent header reads as the empty default StringValue, so only
        // hasHeader tells absent from empty.
        return header_ == null ? StringValue.getDefaultInstance() : header_;
    }

    /**
     * <code>.google.protobuf.StringValue header = 3;</code>
     */
    @Override
    public StringValueOrBuilder getHeaderOrBuilder() {
        // The message form serves as its own read view.
        return getHeader();
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 4;</code>
     */
    @Override
    public boolean hasButtonText() {
        // Presence is tracked by null, as for header.
        return buttonText_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 4;</code>
     */
    @Override
    public StringValue getButtonText() {
        // Never returns null: absent reads as the empty default StringValue.
        return buttonText_ == null ? StringValue.getDefaultInstance() : buttonText_;
    }

    /**
     * <code>.google.protobuf.StringValue button_text = 4;</code>
     */
    @Override
    public StringValueOrBuilder getButtonTextOrBuilder() {
        // The message form serves as its own read view.
        return getButtonText();
    }

    /**
     * <code>string imageURL = 5;</code>
     */
    @Override
    public String getImageURL() {
        // Decodes a stored ByteString once and caches the String, as getGhostTownMessage does.
        Object ref = imageURL_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            imageURL_ = s;
            return s;
        }
    }

    /**
     * <code>string imageURL = 5;</code>
     */
    @Override
    public ByteString
    getImageURLBytes() {
        // Encodes a stored String once and caches the ByteString, as getGhostTownMessageBytes
        // does.
        Object ref = imageURL_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            imageURL_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>repeated string tags_text = 6;</code>
     *
     * @return A list containing the tagsText.
     */
    @Override
    public ProtocolStringList
    getTagsTextList() {
        // Returns the stored list, which is either the shared empty list or an unmodifiable view,
        // so callers cannot change the message through it.
        return tagsText_;
    }

    /**
     * <code>repeated string tags_text = 6;</code>
     *
     * @return The count of tagsText.
     */
    @Override
    public int getTagsTextCount() {
        // Number of tag entries, 0 when none were parsed or set.
        return tagsText_.size();
    }

    /**
     * <code>repeated string tags_text = 6;</code>
     *
     * @param index The index of the element to return.
     * @return The tagsText at the given index.
     */
    @Override
    public String getTagsText(int index) {
        // Index must be in 0 to count minus 1; anything else makes the list throw
        // IndexOutOfBoundsException.
        return tagsText_.get(index);
    }

    /**
     * <code>repeated string tags_text = 6;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the tagsText at the given index.
     */
    @Override
    public ByteString
    getTagsTextBytes(int index) {
        // Returns the element at index as UTF-8 bytes, with the same bounds as getTagsText.
        return tagsText_.getByteString(index);
    }

    /**
     * Substitutes a read-only empty map field for null without storing it, so an absent map and an
     * empty map read the same everywhere.
     */
    private MapField<String, RiftExperimentInfo>
    internalGetRiftExperiments() {
        if (riftExperiments_ == null) {
            return MapField.emptyMapField(
                    RiftExperimentsDefaultEntryHolder.defaultEntry);
        }
        return riftExperiments_;
    }

    @Override
    public int getRiftExperimentsCount() {
        // Counts entries of the map, 0 when absent.
        return internalGetRiftExperiments().getMap().size();
    }

    /**
     * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
     */
    @Override
    public boolean containsRiftExperiments(
            String key) {
        // A null key is rejected with NullPointerException rather than answered with false.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        return internalGetRiftExperiments().getMap().containsKey(key);
    }

    /**
     * Use {@link #getRiftExperimentsMap()} instead.
     */
    @Deprecated
    @Override
    public Map<String, RiftExperimentInfo> getRiftExperiments() {
        // Same map as getRiftExperimentsMap.
        return getRiftExperimentsMap();
    }

    /**
     * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
     */
    @Override
    public Map<String, RiftExperimentInfo> getRiftExperimentsMap() {
        // Returns the map field's read-only map view.
        return internalGetRiftExperiments().getMap();
    }

    /**
     * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
     */
    @Override
    public RiftExperimentInfo getRiftExperimentsOrDefault(
            String key,
            RiftExperimentInfo defaultValue) {
        // A null key throws; a missing key returns defaultValue, which the caller may pass as
        // null.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, RiftExperimentInfo> map =
                internalGetRiftExperiments().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
     */
    @Override
    public RiftExperimentInfo getRiftExperimentsOrThrow(
            String key) {
        // A null key throws NullPointerException and a missing key throws
        // IllegalArgumentException, so a return is always a stored value.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, RiftExperimentInfo> map =
                internalGetRiftExperiments().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields the answer is always true; the memo only skips recomputing it.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in number order 1 to 7 and then unknown fields; empty strings are the
        // default and are not written, and isStringEmpty accepts either stored form.
        if (!GeneratedMessageV3.isStringEmpty(ghostTownMessage_)) {
            GeneratedMessageV3.writeString(output, 1, ghostTownMessage_);
        }
        // Type 0 (NO_UPDATES_FOUND) is the default and is not written; any other stored number,
        // listed in the enum or not, is written as is.
        if (ghostTownType_ != FeedGhostTown.FeedGhostTownType.NO_UPDATES_FOUND.getNumber()) {
            output.writeEnum(2, ghostTownType_);
        }
        // Written whenever present, even if the wrapper's string is empty, so presence survives a
        // round trip.
        if (header_ != null) {
            output.writeMessage(3, getHeader());
        }
        if (buttonText_ != null) {
            output.writeMessage(4, getButtonText());
        }
        if (!GeneratedMessageV3.isStringEmpty(imageURL_)) {
            GeneratedMessageV3.writeString(output, 5, imageURL_);
        }
        // Each tag becomes its own field 6 record; getRaw passes whichever form is stored so
        // nothing is converted just to write it.
        for (int i = 0; i < tagsText_.size(); i++) {
            GeneratedMessageV3.writeString(output, 6, tagsText_.getRaw(i));
        }
        // Writes each map entry as a separate embedded key/value message under field 7, matching
        // what the parse case for tag 58 reads.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetRiftExperiments(),
                        RiftExperimentsDefaultEntryHolder.defaultEntry,
                        7);
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; the message's contents do not change afterwards, so
        // the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(ghostTownMessage_)) {
            size += GeneratedMessageV3.computeStringSize(1, ghostTownMessage_);
        }
        if (ghostTownType_ != FeedGhostTown.FeedGhostTownType.NO_UPDATES_FOUND.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, ghostTownType_);
        }
        if (header_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getHeader());
        }
        if (buttonText_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getButtonText());
        }
        if (!GeneratedMessageV3.isStringEmpty(imageURL_)) {
            size += GeneratedMessageV3.computeStringSize(5, imageURL_);
        }
        {
            // Each tag costs a length varint plus its UTF-8 bytes, and tag 50 fits in one byte,
            // hence 1 extra byte per element. Example: tags "a" and "bc" give (1 + 1) + (1 + 2) =
            // 5 data bytes plus 2 tag bytes, 7 in total.
            int dataSize = 0;
            for (int i = 0; i < tagsText_.size(); i++) {
                dataSize += computeStringSizeNoTag(tagsText_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getTagsTextList().size();
        }
        // Builds each entry as a MapEntry only to measure it, so the size matches exactly what
        // serializeStringMapTo writes.
        for (Map.Entry<String, RiftExperimentInfo> entry
                : internalGetRiftExperiments().getMap().entrySet()) {
            MapEntry<String, RiftExperimentInfo>
                    riftExperiments__ = RiftExperimentsDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream.computeMessageSize(7, riftExperiments__);
        }
        // Unknown fields count toward the size since writeTo emits them too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Objects of other types fall back to the base class comparison. Strings compare by
        // decoded value, so a String and a ByteString holding the same text are equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeedGhostTown)) {
            return super.equals(obj);
        }
        FeedGhostTown other = (FeedGhostTown) obj;

        if (!getGhostTownMessage()
                .equals(other.getGhostTownMessage())) {
            return false;
        }
        // Raw numbers are compared, so two unlisted numbers that both read as UNRECOGNIZED, e.g. 5
        // and 6, still make the messages unequal.
        if (ghostTownType_ != other.ghostTownType_) {
            return false;
        }
        // Presence must match before values are compared, so an absent header and an empty header
        // are not equal.
        if (hasHeader() != other.hasHeader()) {
            return false;
        }
        if (hasHeader()) {
            if (!getHeader()
                    .equals(other.getHeader())) {
                return false;
            }
        }
        // Same presence-then-value rule as header.
        if (hasButtonText() != other.hasButtonText()) {
            return false;
        }
        if (hasButtonText()) {
            if (!getButtonText()
                    .equals(other.getButtonText())) {
                return false;
            }
        }
        if (!getImageURL()
                .equals(other.getImageURL())) {
            return false;
        }
        // Lists must match element by element in order.
        if (!getTagsTextList()
                .equals(other.getTagsTextList())) {
            return false;
        }
        // Map fields compare by their entries; an absent map equals an empty one because both read
        // as empty.
        if (!internalGetRiftExperiments().equals(
                other.internalGetRiftExperiments())) {
            return false;
        }
        // Unknown fields must match too, so two messages differing only in undefined tags are
        // unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really works out to 0 is simply recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its number and then its value. The strings and the type are always mixed
        // in, the wrappers only when present and the list and map only when non-empty, matching
        // equals, which treats absent and empty lists or maps alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + GHOST_TOWN_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getGhostTownMessage().hashCode();
        hash = (37 * hash) + GHOST_TOWN_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + ghostTownType_;
        if (hasHeader()) {
            hash = (37 * hash) + HEADER_FIELD_NUMBER;
            hash = (53 * hash) + getHeader().hashCode();
        }
        if (hasButtonText()) {
            hash = (37 * hash) + BUTTON_TEXT_FIELD_NUMBER;
            hash = (53 * hash) + getButtonText().hashCode();
        }
        hash = (37 * hash) + IMAGEURL_FIELD_NUMBER;
        hash = (53 * hash) + getImageURL().hashCode();
        if (getTagsTextCount() > 0) {
            hash = (37 * hash) + TAGS_TEXT_FIELD_NUMBER;
            hash = (53 * hash) + getTagsTextList().hashCode();
        }
        if (!internalGetRiftExperiments().getMap().isEmpty()) {
            hash = (37 * hash) + RIFT_EXPERIMENTS_FIELD_NUMBER;
            hash = (53 * hash) + internalGetRiftExperiments().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER; the byte-array, ByteString and ByteBuffer
     * forms throw InvalidProtocolBufferException on malformed input.
     */
    public static FeedGhostTown parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedGhostTown parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeedGhostTown parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedGhostTown parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeedGhostTown parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedGhostTown parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which lets a read failure of the stream
     * surface as its own IOException.
     */
    public static FeedGhostTown parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FeedGhostTown parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can follow
     * each other on one stream; it returns null when the stream is already at its end.
     */
    public static FeedGhostTown parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static FeedGhostTown parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeedGhostTown parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FeedGhostTown parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public FeedGhostTown.Builder newBuilderForType() {
        // Same as newBuilder; used by the runtime when it needs a builder of this type.
        return newBuilder();
    }

    public static FeedGhostTown.Builder newBuilder() {
        // Returns an empty Builder, since toBuilder on the default instance skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static FeedGhostTown.Builder newBuilder(FeedGhostTown prototype) {
        // Copies the prototype through mergeFrom, which skips default values; as the Builder
        // starts empty, the result still matches the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public FeedGhostTown.Builder toBuilder() {
        // The default instance holds nothing to merge, so a fresh Builder is returned directly.
        return this == DEFAULT_INSTANCE
                ? new FeedGhostTown.Builder() : new FeedGhostTown.Builder().mergeFrom(this);
    }

    @Override
    protected FeedGhostTown.Builder newBuilderForType(
            BuilderParent parent) {
        // Builder nested under a parent builder, which then gets notice of this builder's changes.
        FeedGhostTown.Builder builder = new FeedGhostTown.Builder(parent);
        return builder;
    }

    public static FeedGhostTown getDefaultInstance() {
        // Shared empty message; every getter on it returns a default.
        return DEFAULT_INSTANCE;
    }

    public static Parser<FeedGhostTown> parser() {
        // Parser shared by all parse methods of this type.
        return PARSER;
    }

    @Override
    public Parser<FeedGhostTown> getParserForType() {
        // Same parser as parser().
        return PARSER;
    }

    @Override
    public FeedGhostTown getDefaultInstanceForType() {
        // Same as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf enum {@code redfin.search.protos.FeedGhostTown.FeedGhostTownType}
     */
    public enum FeedGhostTownType implements ProtocolMessageEnum {
        /**
         * <code>NO_UPDATES_FOUND = 0;</code>
         */
        NO_UPDATES_FOUND(0),
        /**
         * <code>SEARCH_SAVED = 1;</code>
         */
        SEARCH_SAVED(1),
        /**
         * <code>NO_HOMES_FOUND = 2;</code>
         */
        NO_HOMES_FOUND(2),
        /**
         * Stands for any wire number not listed above; it has no number of its own, so getNumber
         * and getValueDescriptor throw for it.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>NO_UPDATES_FOUND = 0;</code>
         */
        public static final int NO_UPDATES_FOUND_VALUE = 0;
        /**
         * <code>SEARCH_SAVED = 1;</code>
         */
        public static final int SEARCH_SAVED_VALUE = 1;
        /**
         * <code>NO_HOMES_FOUND = 2;</code>
         */
        public static final int NO_HOMES_FOUND_VALUE = 2;

        /**
         * Number-to-constant table for the runtime; it delegates to forNumber, so unlisted numbers
         * give null.
         */
        private static final Internal.EnumLiteMap<
                FeedGhostTownType> internalValueMap =
                new Internal.EnumLiteMap<FeedGhostTownType>() {
                    @Override
                    public FeedGhostTownType findValueByNumber(int number) {
                        return FeedGhostTownType.forNumber(number);
                    }
                };
        /**
         * Copy of values() indexed by descriptor index in valueOf(EnumValueDescriptor); it also
         * holds UNRECOGNIZED as its last element, which descriptor indexes 0 to 2 do not reach.
         */
        private static final FeedGhostTownType[] VALUES = values();

        /**
         * Wire number of the constant; -1 only for UNRECOGNIZED.
         */
        private final int value;

        private FeedGhostTownType(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static FeedGhostTownType valueOf(int value) {
            // Same result as forNumber, including null for unlisted numbers.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static FeedGhostTownType forNumber(int value) {
            // Returns null, not UNRECOGNIZED, for unlisted numbers; getGhostTownType turns that
            // null into UNRECOGNIZED.
            switch (value) {
                case 0:
                    return NO_UPDATES_FOUND;
                case 1:
                    return SEARCH_SAVED;
                case 2:
                    return NO_HOMES_FOUND;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<FeedGhostTownType>
        internalGetValueMap() {
            // Returns the table used by the runtime to resolve numbers.
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // This enum is the first one nested in the message descriptor, hence index 0.
            return FeedGhostTown.getDescriptor().getEnumTypes().get(0);
        }

        public static FeedGhostTownType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Rejects descriptors of other enums; an index of -1 marks a value unknown to this
            // enum and maps to UNRECOGNIZED.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so asking for it throws instead of returning -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Relies on the first three constants being declared in the same order as the
            // descriptor's values, so ordinal 1 picks SEARCH_SAVED's descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            // The same descriptor for every constant of this enum.
            return getDescriptor();
        }
    }

    /**
     * Nested holder so the default entry is built only when map code first touches it, as Java
     * initializes a nested class on first use.
     */
    private static final class RiftExperimentsDefaultEntryHolder {
        /**
         * Template for one map entry: a string key defaulting to "" and a message value defaulting
         * to RiftExperimentInfo's default instance; parsing, sizing and writing all use it.
         */
        static final MapEntry<String, RiftExperimentInfo> defaultEntry =
                MapEntry.<String, RiftExperimentInfo>newDefaultInstance(
                        FeedElementOuterClass.internal_static_redfin_search_protos_FeedGhostTown_RiftExperimentsEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.MESSAGE,
                        RiftExperimentInfo.getDefaultInstance());
    }

    /**
     * Protobuf type {@code redfin.search.protos.FeedGhostTown}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            FeedGhostTownOrBuilder {
        /**
         * Bit 0x1 set means tagsText_ is a private mutable list owned by this builder; cleared
         * means the list may be shared (the empty list, or one handed to or taken from a message)
         * and must be copied before any edit.
         */
        private int bitField0_;
        /**
         * String or ByteString, converted lazily by the getters just as in the message.
         */
        private Object ghostTownMessage_ = "";

        /**
         * Raw wire number, so values unlisted in the enum can be held and merged.
         */
        private int ghostTownType_ = 0;

        /**
         * At most one of header_ and headerBuilder_ is in use: once getHeaderFieldBuilder creates
         * headerBuilder_, header_ is set to null and every read goes through the field builder.
         */
        private StringValue header_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> headerBuilder_;

        /**
         * Same one-of-two scheme as header_ and headerBuilder_.
         */
        private StringValue buttonText_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> buttonTextBuilder_;

        /**
         * Same lazy String-or-ByteString storage as ghostTownMessage_.
         */
        private Object imageURL_ = "";

        /**
         * Shared empty list until the first edit copies it through ensureTagsTextIsMutable.
         */
        private LazyStringList tagsText_ = LazyStringArrayList.EMPTY;

        /**
         * Null until first mutable access; after buildPartial it is shared with the built message
         * in frozen form, and the next edit here copies it.
         */
        private MapField<String, RiftExperimentInfo> riftExperiments_;

        // Construct using FeedGhostTown.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // A nested builder reports its changes up to the given parent.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FeedElementOuterClass.internal_static_redfin_search_protos_FeedGhostTown_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            // Read access for map field 7 through reflection; any other number throws.
            switch (number) {
                case 7:
                    return internalGetRiftExperiments();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMutableMapField(
                int number) {
            // Mutable access for map field 7, with the same copy-if-frozen step as the typed
            // mutators.
            switch (number) {
                case 7:
                    return internalGetMutableRiftExperiments();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same reflective accessor table as the message class uses.
            return FeedElementOuterClass.internal_static_redfin_search_protos_FeedGhostTown_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FeedGhostTown.class, FeedGhostTown.Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default; dropping the field builders detaches any
            // StringValue.Builder handed out earlier, whose later edits no longer reach this
            // builder.
            super.clear();
            ghostTownMessage_ = "";

            ghostTownType_ = 0;

            if (headerBuilder_ == null) {
                header_ = null;
            } else {
                header_ = null;
                headerBuilder_ = null;
            }
            if (buttonTextBuilder_ == null) {
                buttonText_ = null;
            } else {
                buttonText_ = null;
                buttonTextBuilder_ = null;
            }
            imageURL_ = "";

            // Going back to the shared empty list also clears bit 0x1, so the next add copies it
            // rather than writing into the shared EMPTY list.
            tagsText_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            // The map is emptied in place; internalGetMutableRiftExperiments first copies it if a
            // built message shares it.
            internalGetMutableRiftExperiments().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return FeedElementOuterClass.internal_static_redfin_search_protos_FeedGhostTown_descriptor;
        }

        @Override
        public FeedGhostTown getDefaultInstanceForType() {
            return FeedGhostTown.getDefaultInstance();
        }

        @Override
        public FeedGhostTown build() {
            // isInitialized on this message type returns true, so build returns the same result as
            // buildPartial.
            FeedGhostTown result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FeedGhostTown buildPartial() {
            // The builder stays usable afterwards; the steps below make sure its later edits
            // cannot reach the returned message.
            FeedGhostTown result = new FeedGhostTown(this);
            result.ghostTownMessage_ = ghostTownMessage_;
            result.ghostTownType_ = ghostTownType_;
            // A field builder in use is built into a plain StringValue so the message holds a
            // fixed value.
            if (headerBuilder_ == null) {
                result.header_ = header_;
            } else {
                result.header_ = headerBuilder_.build();
            }
            if (buttonTextBuilder_ == null) {
                result.buttonText_ = buttonText_;
            } else {
                result.buttonText_ = buttonTextBuilder_.build();
            }
            result.imageURL_ = imageURL_;
            // Hands the private list over as a read-only view and clears bit 0x1, so the builder's
            // next tag edit copies the list instead of changing the message's.
            if (((bitField0_ & 0x00000001) != 0)) {
                tagsText_ = tagsText_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.tagsText_ = tagsText_;
            // The map field is shared with the result and frozen;
            // internalGetMutableRiftExperiments sees it is no longer mutable and copies it before
            // the builder's next change.
            result.riftExperiments_ = internalGetRiftExperiments();
            result.riftExperiments_.makeImmutable();
            // Tells the base class a message was built from the current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Copies this builder's state through the base class.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective mutators delegate to the base class, which dispatches to the typed
            // setters through the field accessor table.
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
                int index,
                Object value) {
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
            // Another FeedGhostTown takes the typed merge below; any other message type goes
            // through the base class's descriptor-based merge.
            if (other instanceof FeedGhostTown) {
                return mergeFrom((FeedGhostTown) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(FeedGhostTown other) {
            // Identity check: merging the default instance changes nothing.
            if (other == FeedGhostTown.getDefaultInstance()) {
                return this;
            }
            // A non-empty string overwrites; an empty one counts as unset and keeps this builder's
            // value. The stored object is copied as is, String or ByteString.
            if (!other.getGhostTownMessage().isEmpty()) {
                ghostTownMessage_ = other.ghostTownMessage_;

                onChanged();
            }
            // A non-zero raw type overwrites, unlisted numbers included; 0, being the default,
            // never overwrites an existing value.
            if (other.ghostTownType_ != 0) {
                setGhostTownTypeValue(other.getGhostTownTypeValue());
            }
            // A present wrapper is merged into any existing one rather than replacing it outright.
            if (other.hasHeader()) {
                mergeHeader(other.getHeader());
            }
            if (other.hasButtonText()) {
                mergeButtonText(other.getButtonText());
            }
            if (!other.getImageURL().isEmpty()) {
                imageURL_ = other.imageURL_;

                onChanged();
            }
            // If this builder has no tags it adopts other's read-only list and clears bit 0x1 so
            // the next edit copies; otherwise it appends, e.g. ["a"] merged with ["b", "c"] gives
            // ["a", "b", "c"].
            if (!other.tagsText_.isEmpty()) {
                if (tagsText_.isEmpty()) {
                    tagsText_ = other.tagsText_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureTagsTextIsMutable();
                    tagsText_.addAll(other.tagsText_);
                }
                onChanged();
            }
            // Entries from other replace those with the same key here; keys only this builder has
            // are kept.
            internalGetMutableRiftExperiments().mergeFrom(
                    other.internalGetRiftExperiments());
            // Unknown fields of other are merged into this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a separate message and merges it; on a parse error the partly read
            // message is still merged in the finally block before the exception propagates, so
            // fields read before the error stay in this builder.
            FeedGhostTown parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FeedGhostTown) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the parse error wrapped
                // one, otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>string ghost_town_message = 1;</code>
         */
        @Override
        public String getGhostTownMessage() {
            // Decodes a stored ByteString once and caches the String, as the message getter does.
            Object ref = ghostTownMessage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ghostTownMessage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string ghost_town_message = 1;</code>
         */
        @Override
        public ByteString
        getGhostTownMessageBytes() {
            // Encodes a stored String once and caches the ByteString.
            Object ref = ghostTownMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ghostTownMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string ghost_town_message = 1;</code>
         *
         * @param value The ghostTownMessage to set.
         * @return This builder for chaining.
         */
        public Builder setGhostTownMessage(
                String value) {
            // Null is rejected; clearGhostTownMessage resets the field instead.
            if (value == null) {
                throw new NullPointerException();
            }

            ghostTownMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string ghost_town_message = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGhostTownMessage() {

            // Resets to the default instance's value, the empty string.
            ghostTownMessage_ = getDefaultInstance().getGhostTownMessage();
            onChanged();
            return this;
        }

        /**
         * <code>string ghost_town_message = 1;</code>
         *
         * @param value The bytes for ghostTownMessage to set.
         * @return This builder for chaining.
         */
        public Builder setGhostTownMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, which keeps the later
            // toStringUtf8 decode in the getter lossless.
            checkByteStringIsUtf8(value);

            ghostTownMessage_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedGhostTown.FeedGhostTownType ghost_town_type = 2;</code>
         *
         * @return The enum numeric value on the wire for ghostTownType.
         */
        @Override
        public int getGhostTownTypeValue() {
            // Returns the raw stored number.
            return ghostTownType_;
        }

        /**
         * <code>.redfin.search.protos.FeedGhostTown.FeedGhostTownType ghost_town_type = 2;</code>
         *
         * @param value The enum numeric value on the wire for ghostTownType to set.
         * @return This builder for chaining.
         */
        public Builder setGhostTownTypeValue(int value) {

            // No range check: any int is stored and later written as is; numbers other than 0, 1
            // and 2 read back as UNRECOGNIZED.
            ghostTownType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedGhostTown.FeedGhostTownType ghost_town_type = 2;</code>
         *
         * @return The ghostTownType.
         */
        @Override
        public FeedGhostTown.FeedGhostTownType getGhostTownType() {
            // Unlisted numbers map to UNRECOGNIZED here too.
            FeedGhostTownType result = FeedGhostTownType.valueOf(ghostTownType_);
            return result == null ? FeedGhostTownType.UNRECOGNIZED : result;
        }

        /**
         * <code>.redfin.search.protos.FeedGhostTown.FeedGhostTownType ghost_town_type = 2;</code>
         *
         * @param value The ghostTownType to set.
         * @return This builder for chaining.
         */
        public Builder setGhostTownType(FeedGhostTown.FeedGhostTownType value) {
            // Passing UNRECOGNIZED makes getNumber throw IllegalArgumentException, since it has no
            // wire number.
            if (value == null) {
                throw new NullPointerException();
            }

            ghostTownType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedGhostTown.FeedGhostTownType ghost_town_type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGhostTownType() {

            // 0 is NO_UPDATES_FOUND, the default that writeTo leaves out.
            ghostTownType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        @Override
        public boolean hasHeader() {
            // Also true while a field builder exists, even one nothing was set in, since
            // getHeaderBuilder creates one.
            return headerBuilder_ != null || header_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        @Override
        public StringValue getHeader() {
            // Reads from the field builder when one is in use, else from header_, with the empty
            // default for absent.
            if (headerBuilder_ == null) {
                return header_ == null ? StringValue.getDefaultInstance() : header_;
            } else {
                return headerBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        public Builder setHeader(StringValue value) {
            // The null check runs only on the direct path; with a field builder in use the value
            // goes to its setMessage instead.
            if (headerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                header_ = value;
                onChanged();
            } else {
                headerBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        public Builder setHeader(
                StringValue.Builder builderForValue) {
            // The given builder is built at once, so later edits to it are not seen here.
            if (headerBuilder_ == null) {
                header_ = builderForValue.build();
                onChanged();
            } else {
                headerBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        public Builder mergeHeader(StringValue value) {
            // With an existing header the value is merged into a copy of it; otherwise value is
            // adopted as is. By protobuf merge rules a StringValue holding "B" merged over one
            // holding "A" gives "B", while an empty one leaves "A".
            if (headerBuilder_ == null) {
                if (header_ != null) {
                    header_ =
                            StringValue.newBuilder(header_).mergeFrom(value).buildPartial();
                } else {
                    header_ = value;
                }
                onChanged();
            } else {
                headerBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        public Builder clearHeader() {
            // Dropping the field builder detaches any StringValue.Builder returned earlier by
            // getHeaderBuilder.
            if (headerBuilder_ == null) {
                header_ = null;
                onChanged();
            } else {
                header_ = null;
                headerBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        public StringValue.Builder getHeaderBuilder() {

            // Switches the header into field-builder mode; edits to the returned builder show up
            // in this builder's header and mark it present.
            onChanged();
            return getHeaderFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        @Override
        public StringValueOrBuilder getHeaderOrBuilder() {
            // Returns the live field builder when one exists, so the view reflects pending edits.
            if (headerBuilder_ != null) {
                return headerBuilder_.getMessageOrBuilder();
            } else {
                return header_ == null ?
                        StringValue.getDefaultInstance() : header_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue header = 3;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getHeaderFieldBuilder() {
            // Creates the field builder on first call seeded with the current header, then nulls
            // header_ so the field builder is the only copy; isClean passes this builder's clean
            // state on to it.
            if (headerBuilder_ == null) {
                headerBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getHeader(),
                        getParentForChildren(),
                        isClean());
                header_ = null;
            }
            return headerBuilder_;
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        @Override
        public boolean hasButtonText() {
            // Also true while a field builder exists, as for header.
            return buttonTextBuilder_ != null || buttonText_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        @Override
        public StringValue getButtonText() {
            // Reads from the field builder when one is in use, else from buttonText_, with the
            // empty default for absent.
            if (buttonTextBuilder_ == null) {
                return buttonText_ == null ? StringValue.getDefaultInstance() : buttonText_;
            } else {
                return buttonTextBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        public Builder setButtonText(StringValue value) {
            // As with setHeader, the null check runs only on the direct path.
            if (buttonTextBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                buttonText_ = value;
                onChanged();
            } else {
                buttonTextBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        public Builder setButtonText(
                StringValue.Builder builderForValue) {
            // The given builder is built immediately; later edits to it are not seen.
            if (buttonTextBuilder_ == null) {
                buttonText_ = builderForValue.build();
                onChanged();
            } else {
                buttonTextBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        public Builder mergeButtonText(StringValue value) {
            // Merges into a copy of an existing value, or adopts value when none is set, following
            // the same rules as mergeHeader.
            if (buttonTextBuilder_ == null) {
                if (buttonText_ != null) {
                    buttonText_ =
                            StringValue.newBuilder(buttonText_).mergeFrom(value).buildPartial();
                } else {
                    buttonText_ = value;
                }
                onChanged();
            } else {
                buttonTextBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        public Builder clearButtonText() {
            // Dropping the field builder detaches any builder returned earlier by
            // getButtonTextBuilder.
            if (buttonTextBuilder_ == null) {
                buttonText_ = null;
                onChanged();
            } else {
                buttonText_ = null;
                buttonTextBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        public StringValue.Builder getButtonTextBuilder() {

            // Switches to field-builder mode; edits to the returned builder flow back here.
            onChanged();
            return getButtonTextFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        @Override
        public StringValueOrBuilder getButtonTextOrBuilder() {
            // Prefers the live field builder so pending edits are visible.
            if (buttonTextBuilder_ != null) {
                return buttonTextBuilder_.getMessageOrBuilder();
            } else {
                return buttonText_ == null ?
                        StringValue.getDefaultInstance() : buttonText_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue button_text = 4;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getButtonTextFieldBuilder() {
            // Creates the field builder on first call seeded with the current value, then nulls
            // buttonText_ so only one copy exists.
            if (buttonTextBuilder_ == null) {
                buttonTextBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getButtonText(),
                        getParentForChildren(),
                        isClean());
                buttonText_ = null;
            }
            return buttonTextBuilder_;
        }

        /**
         * <code>string imageURL = 5;</code>
         */
        @Override
        public String getImageURL() {
            // Decodes a stored ByteString once and caches the String.
            Object ref = imageURL_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                imageURL_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string imageURL = 5;</code>
         */
        @Override
        public ByteString
        getImageURLBytes() {
            // Encodes a stored String once and caches the ByteString.
            Object ref = imageURL_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageURL_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string imageURL = 5;</code>
         *
         * @param value The imageURL to set.
         * @return This builder for chaining.
         */
        public Builder setImageURL(
                String value) {
            // Null is rejected; clearImageURL resets the field instead.
            if (value == null) {
                throw new NullPointerException();
            }

            imageURL_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string imageURL = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImageURL() {

            // Resets to the default instance's value, the empty string.
            imageURL_ = getDefaultInstance().getImageURL();
            onChanged();
            return this;
        }

        /**
         * <code>string imageURL = 5;</code>
         *
         * @param value The bytes for imageURL to set.
         * @return This builder for chaining.
         */
        public Builder setImageURLBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes must be valid UTF-8, as for setGhostTownMessageBytes.
            checkByteStringIsUtf8(value);

            imageURL_ = value;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: the first edit copies the current list (the shared empty list or one
         * shared with a message) into a private one and sets bit 0x1, so later edits skip the
         * copy.
         */
        private void ensureTagsTextIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                tagsText_ = new LazyStringArrayList(tagsText_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @return A list containing the tagsText.
         */
        @Override
        public ProtocolStringList
        getTagsTextList() {
            // Read-only view; changes go through setTagsText, addTagsText and the other mutators.
            return tagsText_.getUnmodifiableView();
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @return The count of tagsText.
         */
        @Override
        public int getTagsTextCount() {
            // Count of tags currently held by the builder.
            return tagsText_.size();
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @param index The index of the element to return.
         * @return The tagsText at the given index.
         */
        @Override
        public String getTagsText(int index) {
            // Index must be in 0 to count minus 1.
            return tagsText_.get(index);
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the tagsText at the given index.
         */
        @Override
        public ByteString
        getTagsTextBytes(int index) {
            // Element at index as UTF-8 bytes.
            return tagsText_.getByteString(index);
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @param index The index to set the value at.
         * @param value The tagsText to set.
         * @return This builder for chaining.
         */
        public Builder setTagsText(
                int index, String value) {
            // Null is rejected before the list is copied; index must be in 0 to count minus 1, or
            // the list throws IndexOutOfBoundsException.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTagsTextIsMutable();
            tagsText_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @param value The tagsText to add.
         * @return This builder for chaining.
         */
        public Builder addTagsText(
                String value) {
            // Null is rejected before any copy, so a failed add leaves the builder untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTagsTextIsMutable();
            tagsText_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @param values The tagsText to add.
         * @return This builder for chaining.
         */
        public Builder addAllTagsText(
                Iterable<String> values) {
            // Copies the list first if needed, then AbstractMessageLite.Builder.addAll appends
            // each element of values in iteration order.
            ensureTagsTextIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, tagsText_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTagsText() {
            // Returns to the shared empty list and clears bit 0x1, so it is copied before any
            // later add.
            tagsText_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string tags_text = 6;</code>
         *
         * @param value The bytes of the tagsText to add.
         * @return This builder for chaining.
         */
        public Builder addTagsTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes must be valid UTF-8; the raw ByteString is stored and decoded lazily when
            // read.
            checkByteStringIsUtf8(value);
            ensureTagsTextIsMutable();
            tagsText_.add(value);
            onChanged();
            return this;
        }

        private MapField<String, RiftExperimentInfo>
        internalGetRiftExperiments() {
            // Substitutes a read-only empty map field for null without storing it, so reading
            // never allocates builder state.
            if (riftExperiments_ == null) {
                return MapField.emptyMapField(
                        RiftExperimentsDefaultEntryHolder.defaultEntry);
            }
            return riftExperiments_;
        }

        private MapField<String, RiftExperimentInfo>
        internalGetMutableRiftExperiments() {
            // Calls onChanged on every mutable access, even if the caller then changes nothing;
            // creates the field on first use and copies it if buildPartial froze it, so built
            // messages never see later edits.
            onChanged();
            if (riftExperiments_ == null) {
                riftExperiments_ = MapField.newMapField(
                        RiftExperimentsDefaultEntryHolder.defaultEntry);
            }
            if (!riftExperiments_.isMutable()) {
                riftExperiments_ = riftExperiments_.copy();
            }
            return riftExperiments_;
        }

        @Override
        public int getRiftExperimentsCount() {
            // Counts entries of the builder's map, 0 when absent.
            return internalGetRiftExperiments().getMap().size();
        }

        /**
         * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
         */
        @Override
        public boolean containsRiftExperiments(
                String key) {
            // A null key is rejected rather than answered with false.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            return internalGetRiftExperiments().getMap().containsKey(key);
        }

        /**
         * Use {@link #getRiftExperimentsMap()} instead.
         */
        @Deprecated
        @Override
        public Map<String, RiftExperimentInfo> getRiftExperiments() {
            // Same map as getRiftExperimentsMap.
            return getRiftExperimentsMap();
        }

        /**
         * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
         */
        @Override
        public Map<String, RiftExperimentInfo> getRiftExperimentsMap() {
            // Read-only view; changes go through put, remove and clear.
            return internalGetRiftExperiments().getMap();
        }

        /**
         * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
         */
        @Override
        public RiftExperimentInfo getRiftExperimentsOrDefault(
                String key,
                RiftExperimentInfo defaultValue) {
            // A missing key returns defaultValue, which may be null.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, RiftExperimentInfo> map =
                    internalGetRiftExperiments().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
         */
        @Override
        public RiftExperimentInfo getRiftExperimentsOrThrow(
                String key) {
            // A missing key throws IllegalArgumentException, so a return is always a stored value.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, RiftExperimentInfo> map =
                    internalGetRiftExperiments().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearRiftExperiments() {
            // Goes through mutable access, so a map frozen by buildPartial is copied before being
            // emptied and the built message keeps its entries.
            internalGetMutableRiftExperiments().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
         */
        public Builder removeRiftExperiments(
                String key) {
            // A null key is rejected; removing an absent key leaves the map unchanged.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            internalGetMutableRiftExperiments().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, RiftExperimentInfo>
        getMutableRiftExperiments() {
            // Edits to the returned map change this builder's map directly; it is obtained through
            // internalGetMutableRiftExperiments, so a map frozen by buildPartial is copied first.
            return internalGetMutableRiftExperiments().getMutableMap();
        }

        /**
         * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
         */
        public Builder putRiftExperiments(
                String key,
                RiftExperimentInfo value) {
            // Null keys and values are rejected; an existing key has its value replaced.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableRiftExperiments().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * <code>map&lt;string, .redfin.search.protos.RiftExperimentInfo&gt; rift_experiments = 7;</code>
         */
        public Builder putAllRiftExperiments(
                Map<String, RiftExperimentInfo> values) {
            // Adds every entry of values, replacing existing keys, after running the
            // copy-if-frozen step once for the whole batch.
            internalGetMutableRiftExperiments().getMutableMap()
                    .putAll(values);
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields entirely.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds to the builder's unknown fields through the base class.
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
