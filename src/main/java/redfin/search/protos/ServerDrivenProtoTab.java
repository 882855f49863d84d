/*
 * Holds one tab record as an immutable protobuf message with eight fields: three text fields
 * (title, count, tab key), a boolean, an optional nested SavedSearchDetails, a string-to-string
 * map, and two repeated lists of FilterValue and Widget messages. Bytes come in through the static
 * parseFrom methods or PARSER, which run the private stream constructor; that constructor reads
 * tags until the input ends and freezes the lists before the message is handed out. Values go out
 * through writeTo and getSerializedSize, which skip default-valued scalars and memoize the size.
 * The nested Builder collects changes and shares its map and lists with built messages until a
 * later write forces a copy. DEFAULT_INSTANCE is the shared empty message that getDefaultInstance
 * returns and newBuilder starts from.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code redfin.search.protos.ServerDrivenProtoTab}
 */
public final class ServerDrivenProtoTab extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.ServerDrivenProtoTab)
        ServerDrivenProtoTabOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ServerDrivenProtoTab.newBuilder() to construct.
    private ServerDrivenProtoTab(GeneratedMessageV3.Builder<?> builder) {
        // Only hands the builder to the superclass. buildPartial copies every field value into the
        // new instance right after this returns, so the object is incomplete until then.
        super(builder);
    }

    /**
     * Sets all three strings to empty and both lists to immutable empty lists, so accessors never
     * return null. riftMetadata_ stays null and is read through internalGetRiftMetadata, which
     * substitutes an empty map. DEFAULT_INSTANCE and the parsing constructor both start from here.
     */
    private ServerDrivenProtoTab() {
        title_ = "";
        count_ = "";
        tabKey_ = "";
        filters_ = Collections.emptyList();
        widgetList_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh default-valued message for the runtime's reflective creation, a separate
        // object rather than DEFAULT_INSTANCE.
        return new ServerDrivenProtoTab();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns the fields whose tags the parse loop did not recognize. They were gathered in
        // the default branch, and writeTo emits them again after the known fields, so unrecognized
        // data survives a parse-and-write round trip.
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream. Each tag is the field number times eight plus the wire
     * type, so 10 is field 1 as length-delimited data, 40 is field 5 as a varint and 66 is field 8
     * as length-delimited data. Scalars keep the last value seen, a repeated nested message is
     * merged, and map entries and list items accumulate. Every failure is rethrown as
     * InvalidProtocolBufferException carrying this half-filled instance.
     */
    private ServerDrivenProtoTab(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Rejects a null registry before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Records which collections this parse allocated: 0x1 for the map, 0x2 for filters and 0x4
        // for widgets. The lists start as the shared immutable empty list and are replaced by a
        // new ArrayList only when their first element arrives.
        int mutable_bitField0_ = 0;
        // Gathers unrecognized fields; the finally block builds it into this.unknownFields whether
        // parsing succeeds or fails.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 validates the bytes, so the field already holds a
                        // String and getTitle needs no conversion later.
                        String s = input.readStringRequireUtf8();

                        title_ = s;
                        break;
                    }
                    case 18: {
                        // The first map entry replaces the null field with a new mutable map;
                        // later entries reuse it.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            riftMetadata_ = MapField.newMapField(
                                    RiftMetadataDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each map entry arrives as its own small message whose key and value are
                        // unpacked here. A repeated key overwrites the earlier value: entries (a,
                        // 1) then (a, 2) leave a mapped to 2.
                        MapEntry<String, String>
                                riftMetadata__ = input.readMessage(
                                RiftMetadataDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        riftMetadata_.getMutableMap().put(riftMetadata__.getKey(), riftMetadata__.getValue());
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        count_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        tabKey_ = s;
                        break;
                    }
                    case 40: {

                        // Field 5 arrives as a varint, and readBool treats any nonzero value as
                        // true.
                        loadingCount_ = input.readBool();
                        break;
                    }
                    case 50: {
                        // A second occurrence of field 6 is merged into the first rather than
                        // replacing it, so fields set only in the earlier occurrence survive.
                        SavedSearchDetails.Builder subBuilder = null;
                        if (savedSearchDetails_ != null) {
                            subBuilder = savedSearchDetails_.toBuilder();
                        }
                        savedSearchDetails_ = input.readMessage(SavedSearchDetails.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(savedSearchDetails_);
                            savedSearchDetails_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 58: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            // The first filter swaps the immutable empty list for an ArrayList;
                            // items keep their order on the wire.
                            filters_ = new ArrayList<FilterValue>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        filters_.add(
                                input.readMessage(FilterValue.parser(), extensionRegistry));
                        break;
                    }
                    case 66: {
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            // Same pattern as filters, tracked by bit 0x4.
                            widgetList_ = new ArrayList<Widget>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        widgetList_.add(
                                input.readMessage(Widget.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false
                        // only for a tag that ends a group, which also stops this loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled instance lets callers such as Builder.mergeFrom keep
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // A nested message missing data is reported as an invalid-buffer error, so callers see
            // a single exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped the same way and carry the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure. Lists filled during this parse are wrapped as
            // unmodifiable, so neither a finished nor an unfinished message can be changed through
            // its getters. A list that got no items is still the immutable empty list and needs no
            // wrapping.
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                filters_ = Collections.unmodifiableList(filters_);
            }
            if (((mutable_bitField0_ & 0x00000004) != 0)) {
                widgetList_ = Collections.unmodifiableList(widgetList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor held in ServerDrivenFeed; hashCode mixes it in, and reflection-based
        // field access is keyed on it.
        return ServerDrivenFeed.internal_static_redfin_search_protos_ServerDrivenProtoTab_descriptor;
    }

    @Override
    protected MapField internalGetMapField(
            int number) {
        // Lookup by field number for reflective map access. Only field 2 is a map here, and any
        // other number throws.
        switch (number) {
            case 2:
                return internalGetRiftMetadata();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared reflection table to this class and its Builder on first use; later
        // calls get the already initialized table.
        return ServerDrivenFeed.internal_static_redfin_search_protos_ServerDrivenProtoTab_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ServerDrivenProtoTab.class, ServerDrivenProtoTab.Builder.class);
    }

    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches the
     * result back into the field. The field is volatile, so the swapped reference becomes visible
     * to other threads; both forms hold the same text, so a concurrent swap only repeats a
     * conversion.
     */
    private volatile Object title_;
    /**
     * <pre>
     *tab title.
     * </pre>
     *
     * <code>string title = 1;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        // After a builder's setTitleBytes, the field can hold a ByteString. The first call decodes
        // it and stores the String, and later calls take the String branch.
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            title_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *tab title.
     * </pre>
     *
     * <code>string title = 1;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        // Mirror of getTitle: a String is encoded to UTF-8 once and the ByteString replaces it.
        // Alternating calls to getTitle and getTitleBytes therefore convert every time.
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int RIFT_METADATA_FIELD_NUMBER = 2;
    /**
     * Holds the entry prototype in its own class, so it is built only when first needed. The
     * prototype describes one entry as a string key and a string value, both defaulting to empty,
     * and supplies the parser and builder used to read, size and write each entry.
     */
    private static final class RiftMetadataDefaultEntryHolder {
        static final MapEntry<
                String, String> defaultEntry =
                MapEntry
                        .<String, String>newDefaultInstance(
                                ServerDrivenFeed.internal_static_redfin_search_protos_ServerDrivenProtoTab_RiftMetadataEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }
    /**
     * Null until a parse reads an entry or buildPartial hands over a builder's map. Readers go
     * through internalGetRiftMetadata rather than this field.
     */
    private MapField<
            String, String> riftMetadata_;
    private MapField<String, String>
    internalGetRiftMetadata() {
        if (riftMetadata_ == null) {
            // Substitutes the library's empty map field, so callers never handle null; the field
            // itself is left unassigned.
            return MapField.emptyMapField(
                    RiftMetadataDefaultEntryHolder.defaultEntry);
        }
        return riftMetadata_;
    }

    public int getRiftMetadataCount() {
        // Counts distinct keys, since a duplicate key on the wire overwrote the earlier entry
        // during parsing.
        return internalGetRiftMetadata().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
     */

    @Override
    public boolean containsRiftMetadata(
            String key) {
        // Null keys are rejected explicitly before the lookup.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        return internalGetRiftMetadata().getMap().containsKey(key);
    }
    /**
     * Use {@link #getRiftMetadataMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getRiftMetadata() {
        return getRiftMetadataMap();
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
     */
    @Override

    public Map<String, String> getRiftMetadataMap() {
        return internalGetRiftMetadata().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
     */
    @Override

    public String getRiftMetadataOrDefault(
            String key,
            String defaultValue) {
        // The containsKey check means the default is returned only for absent keys. With the map
        // {a: x}, key a returns x and key b returns the given default, which may itself be null.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, String> map =
                internalGetRiftMetadata().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
     */
    @Override

    public String getRiftMetadataOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, String> map =
                internalGetRiftMetadata().getMap();
        // An absent key throws IllegalArgumentException with no message, unlike a null key, which
        // throws a NullPointerException naming the map key.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static final int COUNT_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage as title_. The value is text; nothing here parses it as a
     * number or checks its contents.
     */
    private volatile Object count_;
    /**
     * <code>string count = 3;</code>
     *
     * @return The count.
     */
    @Override
    public String getCount() {
        Object ref = count_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            count_ = s;
            return s;
        }
    }
    /**
     * <code>string count = 3;</code>
     *
     * @return The bytes for count.
     */
    @Override
    public ByteString
    getCountBytes() {
        Object ref = count_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            count_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TAB_KEY_FIELD_NUMBER = 4;
    /**
     * Same lazy String-or-ByteString storage and caching as title_, with its own getter pair
     * below.
     */
    private volatile Object tabKey_;
    /**
     * <code>string tab_key = 4;</code>
     *
     * @return The tabKey.
     */
    @Override
    public String getTabKey() {
        Object ref = tabKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            tabKey_ = s;
            return s;
        }
    }
    /**
     * <code>string tab_key = 4;</code>
     *
     * @return The bytes for tabKey.
     */
    @Override
    public ByteString
    getTabKeyBytes() {
        Object ref = tabKey_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            tabKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LOADING_COUNT_FIELD_NUMBER = 5;
    /**
     * Defaults to false. False is never written to the wire, so a reader cannot tell an explicit
     * false from an absent field.
     */
    private boolean loadingCount_;
    /**
     * <code>bool loading_count = 5;</code>
     *
     * @return The loadingCount.
     */
    @Override
    public boolean
    getLoadingCount() {
        return loadingCount_;
    }

    public static final int SAVED_SEARCH_DETAILS_FIELD_NUMBER = 6;
    /**
     * Null means unset. Unlike the scalars, this nested message has explicit presence, so
     * hasSavedSearchDetails can tell an unset field from an empty message.
     */
    private SavedSearchDetails savedSearchDetails_;
    /**
     * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
     *
     * @return Whether the savedSearchDetails field is set.
     */
    @Override
    public boolean hasSavedSearchDetails() {
        return savedSearchDetails_ != null;
    }
    /**
     * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
     *
     * @return The savedSearchDetails.
     */
    @Override
    public SavedSearchDetails getSavedSearchDetails() {
        // An unset field reads as the shared empty SavedSearchDetails rather than null, so chained
        // getters need no null check; hasSavedSearchDetails tells the two cases apart.
        return savedSearchDetails_ == null ? SavedSearchDetails.getDefaultInstance() : savedSearchDetails_;
    }
    /**
     * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
     */
    @Override
    public SavedSearchDetailsOrBuilder getSavedSearchDetailsOrBuilder() {
        // An immutable message serves as its own read view, so this returns the same object as
        // getSavedSearchDetails.
        return getSavedSearchDetails();
    }

    public static final int FILTERS_FIELD_NUMBER = 7;
    private List<FilterValue> filters_;
    /**
     * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
     */
    @Override
    public List<FilterValue> getFiltersList() {
        // Returns the stored list itself without copying; the parse constructor and buildPartial
        // install it as an unmodifiable or immutable empty list.
        return filters_;
    }
    /**
     * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
     */
    @Override
    public List<? extends FilterValueOrBuilder>
    getFiltersOrBuilderList() {
        // The same list also serves as the read-only view, since FilterValue is a
        // FilterValueOrBuilder.
        return filters_;
    }
    /**
     * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
     */
    @Override
    public int getFiltersCount() {
        return filters_.size();
    }
    /**
     * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
     */
    @Override
    public FilterValue getFilters(int index) {
        // Indexes the list directly; an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException.
        return filters_.get(index);
    }
    /**
     * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
     */
    @Override
    public FilterValueOrBuilder getFiltersOrBuilder(
            int index) {
        return filters_.get(index);
    }

    public static final int WIDGET_LIST_FIELD_NUMBER = 8;
    private List<Widget> widgetList_;
    /**
     * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
     */
    @Override
    public List<Widget> getWidgetListList() {
        // The widget list follows the same rules as filters_: it is returned uncopied, in the
        // order it was parsed or built.
        return widgetList_;
    }
    /**
     * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
     */
    @Override
    public List<? extends WidgetOrBuilder>
    getWidgetListOrBuilderList() {
        return widgetList_;
    }
    /**
     * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
     */
    @Override
    public int getWidgetListCount() {
        return widgetList_.size();
    }
    /**
     * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
     */
    @Override
    public Widget getWidgetList(int index) {
        return widgetList_.get(index);
    }
    /**
     * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
     */
    @Override
    public WidgetOrBuilder getWidgetListOrBuilder(
            int index) {
        return widgetList_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means true. This message has nothing
     * to verify, so the first call settles on true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips default values, so an empty string
     * or false produces no bytes. The byte total must match getSerializedSize exactly.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Title "Homes" becomes tag byte 10, length byte 5 and five UTF-8 bytes, seven bytes in
        // all.
        if (!isStringEmpty(title_)) {
            GeneratedMessageV3.writeString(output, 1, title_);
        }
        // Each map entry is written as its own nested message under field 2, one per key, in the
        // order the map yields them.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetRiftMetadata(),
                        RiftMetadataDefaultEntryHolder.defaultEntry,
                        2);
        if (!isStringEmpty(count_)) {
            GeneratedMessageV3.writeString(output, 3, count_);
        }
        if (!isStringEmpty(tabKey_)) {
            GeneratedMessageV3.writeString(output, 4, tabKey_);
        }
        // Only true is written: tag byte 40 plus one value byte, two bytes in total.
        if (loadingCount_) {
            output.writeBool(5, loadingCount_);
        }
        // Presence decides, not content: a set but empty SavedSearchDetails is still written as
        // tag 50 with length 0.
        if (savedSearchDetails_ != null) {
            output.writeMessage(6, getSavedSearchDetails());
        }
        // Each element is written separately with its own tag, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < filters_.size(); i++) {
            output.writeMessage(7, filters_.get(i));
        }
        for (int i = 0; i < widgetList_.size(); i++) {
            output.writeMessage(8, widgetList_.get(i));
        }
        // Unrecognized fields kept from parsing go last, after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The message is immutable, so the stored total
        // stays valid and later calls return it at once. It must match writeTo field for field,
        // because callers size buffers and length prefixes from it.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!isStringEmpty(title_)) {
            size += GeneratedMessageV3.computeStringSize(1, title_);
        }
        for (Map.Entry<String, String>
                entry : internalGetRiftMetadata().getMap().entrySet()) {
            // Sizes each map entry by building a temporary entry message. Key "a" and value "b"
            // give an entry body of 6 bytes (two tag bytes, two length bytes, two data bytes); one
            // tag byte and one length byte around it bring the entry to 8.
            com.google.protobuf.MapEntry<String, String>
                    riftMetadata__ = RiftMetadataDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream.computeMessageSize(2, riftMetadata__);
        }
        if (!isStringEmpty(count_)) {
            size += GeneratedMessageV3.computeStringSize(3, count_);
        }
        if (!isStringEmpty(tabKey_)) {
            size += GeneratedMessageV3.computeStringSize(4, tabKey_);
        }
        // A true flag adds 2 bytes, one for tag 40 and one for the value; false adds nothing,
        // matching writeTo.
        if (loadingCount_) {
            size += CodedOutputStream
                    .computeBoolSize(5, loadingCount_);
        }
        if (savedSearchDetails_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getSavedSearchDetails());
        }
        for (int i = 0; i < filters_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(7, filters_.get(i));
        }
        for (int i = 0; i < widgetList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(8, widgetList_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field through the decoding getters, so a String and the equal
        // ByteString form count as equal. Objects of any other class go to the superclass
        // comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServerDrivenProtoTab)) {
            return super.equals(obj);
        }
        ServerDrivenProtoTab other = (ServerDrivenProtoTab) obj;

        if (!getTitle()
                .equals(other.getTitle())) return false;
        if (!internalGetRiftMetadata().equals(
                other.internalGetRiftMetadata())) return false;
        if (!getCount()
                .equals(other.getCount())) return false;
        if (!getTabKey()
                .equals(other.getTabKey())) return false;
        if (getLoadingCount()
                != other.getLoadingCount()) return false;
        // Presence must match first: an unset field and a set but empty one compare unequal, even
        // though both read as the empty instance.
        if (hasSavedSearchDetails() != other.hasSavedSearchDetails()) return false;
        if (hasSavedSearchDetails()) {
            if (!getSavedSearchDetails()
                    .equals(other.getSavedSearchDetails())) return false;
        }
        // List equality depends on order, so the same filters in a different order make the
        // messages unequal.
        if (!getFiltersList()
                .equals(other.getFiltersList())) return false;
        if (!getWidgetListList()
                .equals(other.getWidgetListList())) return false;
        // Unknown fields count too, so two messages that differ only in unrecognized data are not
        // equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode of 0 means not yet computed. A hash that really comes out as 0 is
        // recomputed on every call, but the result stays the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, using fixed
        // multipliers; int overflow wraps silently and just scrambles the value further. The map,
        // the nested message and the lists are mixed in only when non-empty or set, and equals
        // compares these same fields, so equal messages get equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
        if (!internalGetRiftMetadata().getMap().isEmpty()) {
            hash = (37 * hash) + RIFT_METADATA_FIELD_NUMBER;
            hash = (53 * hash) + internalGetRiftMetadata().hashCode();
        }
        hash = (37 * hash) + COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getCount().hashCode();
        hash = (37 * hash) + TAB_KEY_FIELD_NUMBER;
        hash = (53 * hash) + getTabKey().hashCode();
        hash = (37 * hash) + LOADING_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getLoadingCount());
        if (hasSavedSearchDetails()) {
            hash = (37 * hash) + SAVED_SEARCH_DETAILS_FIELD_NUMBER;
            hash = (53 * hash) + getSavedSearchDetails().hashCode();
        }
        if (getFiltersCount() > 0) {
            hash = (37 * hash) + FILTERS_FIELD_NUMBER;
            hash = (53 * hash) + getFiltersList().hashCode();
        }
        if (getWidgetListCount() > 0) {
            hash = (37 * hash) + WIDGET_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getWidgetListList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ServerDrivenProtoTab parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Byte-array, ByteBuffer and ByteString inputs report every problem as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static ServerDrivenProtoTab parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ServerDrivenProtoTab parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ServerDrivenProtoTab parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ServerDrivenProtoTab parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ServerDrivenProtoTab parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ServerDrivenProtoTab parseFrom(InputStream input)
            throws IOException {
        // The stream variants let an IOException from the stream propagate as is rather than
        // wrapping it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ServerDrivenProtoTab parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ServerDrivenProtoTab parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another in one stream; the library returns null when the stream is already at
        // its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ServerDrivenProtoTab parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ServerDrivenProtoTab parseFrom(
            CodedInputStream input)
            throws IOException {
        // Parses from a stream the caller has already positioned, until that stream reports end of
        // input.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ServerDrivenProtoTab parseFrom(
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
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the empty branch of toBuilder, so a new builder
        // starts without any merging.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ServerDrivenProtoTab prototype) {
        // Merging rather than copying means the builder shares the prototype's lists until its
        // first list edit forces a copy.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a bare builder; any other message
        // is merged into a fresh one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder nested under a parent builder, which is notified when this builder
        // changes.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code redfin.search.protos.ServerDrivenProtoTab}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.ServerDrivenProtoTab)
            ServerDrivenProtoTabOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ServerDrivenFeed.internal_static_redfin_search_protos_ServerDrivenProtoTab_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 2:
                    // Read-only lookup for reflective map access; an unset map comes back as the
                    // empty map field.
                    return internalGetRiftMetadata();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 2:
                    // The mutable lookup goes through internalGetMutableRiftMetadata, so a map
                    // still shared with a built message is copied before it is handed out.
                    return internalGetMutableRiftMetadata();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ServerDrivenFeed.internal_static_redfin_search_protos_ServerDrivenProtoTab_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ServerDrivenProtoTab.class, ServerDrivenProtoTab.Builder.class);
        }

        // Construct using redfin.search.protos.ServerDrivenProtoTab.newBuilder()
        private Builder() {
            // The root builder has no parent, so its changes notify no one.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the library's alwaysUseFieldBuilders setting is on, both list field builders
            // are created at once and the lists move into them from the start. Otherwise they are
            // created only when a builder-returning accessor first needs them. The
            // SavedSearchDetails field builder is not forced here.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getFiltersFieldBuilder();
                getWidgetListFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its default. The SavedSearchDetails field builder is dropped
            // rather than cleared, so a nested builder handed out earlier no longer affects this
            // builder; the list field builders are kept and emptied.
            super.clear();
            title_ = "";

            // Clearing goes through the mutable accessor, which first copies a map that a built
            // message still shares.
            internalGetMutableRiftMetadata().clear();
            count_ = "";

            tabKey_ = "";

            loadingCount_ = false;

            if (savedSearchDetailsBuilder_ == null) {
                savedSearchDetails_ = null;
            } else {
                savedSearchDetails_ = null;
                savedSearchDetailsBuilder_ = null;
            }
            if (filtersBuilder_ == null) {
                filters_ = Collections.emptyList();
                // Clearing bit 0x2 records that the list is now the shared immutable empty list,
                // so the next add copies it into a fresh ArrayList.
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                filtersBuilder_.clear();
            }
            if (widgetListBuilder_ == null) {
                widgetList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                widgetListBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ServerDrivenFeed.internal_static_redfin_search_protos_ServerDrivenProtoTab_descriptor;
        }

        @Override
        public ServerDrivenProtoTab getDefaultInstanceForType() {
            return ServerDrivenProtoTab.getDefaultInstance();
        }

        @Override
        public ServerDrivenProtoTab build() {
            // The message's isInitialized always returns true, so build never throws here and
            // returns the same result as buildPartial.
            ServerDrivenProtoTab result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ServerDrivenProtoTab buildPartial() {
            // The new message shares the builder's map and lists instead of copying them, and each
            // shared collection is frozen first. The map is made immutable, and a list this
            // builder owns is wrapped as unmodifiable and its ownership bit cleared. The next
            // builder edit then copies rather than changing the message already returned.
            ServerDrivenProtoTab result = new ServerDrivenProtoTab(this);
            result.title_ = title_;
            // When the builder never had a map, this is the library's empty map field, which the
            // message then stores.
            result.riftMetadata_ = internalGetRiftMetadata();
            result.riftMetadata_.makeImmutable();
            result.count_ = count_;
            result.tabKey_ = tabKey_;
            result.loadingCount_ = loadingCount_;
            // With a field builder active, the nested message is built from it; otherwise the
            // plain field, null when unset, is copied.
            if (savedSearchDetailsBuilder_ == null) {
                result.savedSearchDetails_ = savedSearchDetails_;
            } else {
                result.savedSearchDetails_ = savedSearchDetailsBuilder_.build();
            }
            if (filtersBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    filters_ = Collections.unmodifiableList(filters_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.filters_ = filters_;
            } else {
                result.filters_ = filtersBuilder_.build();
            }
            if (widgetListBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    widgetList_ = Collections.unmodifiableList(widgetList_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.widgetList_ = widgetList_;
            } else {
                result.widgetList_ = widgetListBuilder_.build();
            }
            // Marks the builder's state as captured, so the next change notifies the parent again.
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
            // A message of this exact class takes the typed field-by-field merge below; any other
            // message goes through the library's descriptor-based merge.
            if (other instanceof ServerDrivenProtoTab) {
                return mergeFrom((ServerDrivenProtoTab)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ServerDrivenProtoTab other) {
            // Merging the default instance is a no-op shortcut. A scalar in other replaces this
            // builder's value only when it is not the default: merging a message with an empty
            // title keeps this title, and a false loadingCount never clears a true one. Same-key
            // map entries from other overwrite this builder's, the nested message is merged, and
            // the lists are appended.
            if (other == ServerDrivenProtoTab.getDefaultInstance()) return this;
            if (!other.getTitle().isEmpty()) {
                // Copies the raw field, String or ByteString, so no conversion happens during the
                // merge.
                title_ = other.title_;
                onChanged();
            }
            internalGetMutableRiftMetadata().mergeFrom(
                    other.internalGetRiftMetadata());
            if (!other.getCount().isEmpty()) {
                count_ = other.count_;
                onChanged();
            }
            if (!other.getTabKey().isEmpty()) {
                tabKey_ = other.tabKey_;
                onChanged();
            }
            if (other.getLoadingCount() != false) {
                setLoadingCount(other.getLoadingCount());
            }
            if (other.hasSavedSearchDetails()) {
                mergeSavedSearchDetails(other.getSavedSearchDetails());
            }
            // If this list is empty, it adopts other's list without copying and clears bit 0x2, so
            // a later edit copies it; otherwise it makes its own list mutable and appends.
            if (filtersBuilder_ == null) {
                if (!other.filters_.isEmpty()) {
                    if (filters_.isEmpty()) {
                        filters_ = other.filters_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureFiltersIsMutable();
                        filters_.addAll(other.filters_);
                    }
                    onChanged();
                }
            } else {
                // An empty field builder is discarded and other's list adopted the same way, and
                // the field builder is recreated only when the library setting demands it; a
                // non-empty field builder appends other's elements.
                if (!other.filters_.isEmpty()) {
                    if (filtersBuilder_.isEmpty()) {
                        filtersBuilder_.dispose();
                        filtersBuilder_ = null;
                        filters_ = other.filters_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        filtersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getFiltersFieldBuilder() : null;
                    } else {
                        filtersBuilder_.addAllMessages(other.filters_);
                    }
                }
            }
            if (widgetListBuilder_ == null) {
                if (!other.widgetList_.isEmpty()) {
                    if (widgetList_.isEmpty()) {
                        widgetList_ = other.widgetList_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureWidgetListIsMutable();
                        widgetList_.addAll(other.widgetList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.widgetList_.isEmpty()) {
                    if (widgetListBuilder_.isEmpty()) {
                        widgetListBuilder_.dispose();
                        widgetListBuilder_ = null;
                        widgetList_ = other.widgetList_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        widgetListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getWidgetListFieldBuilder() : null;
                    } else {
                        widgetListBuilder_.addAllMessages(other.widgetList_);
                    }
                }
            }
            // Unknown fields are merged too, and the final onChanged notifies the parent even when
            // other contributed nothing.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Matches the message's isInitialized, which has nothing to verify.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message first and then merges it, rather than filling this builder
            // directly. On a parse error the partly read message is still merged in the finally
            // block before the error is rethrown, so the builder keeps every field read before the
            // failure. unwrapIOException rethrows the underlying IOException when the error came
            // from the stream.
            ServerDrivenProtoTab parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ServerDrivenProtoTab) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Ownership bits for the lists. When 0x2 is set, filters_ is a private ArrayList this
         * builder may change in place; 0x4 does the same for widgetList_. A clear bit means the
         * list may be shared with a built message or be the immutable empty list, so the
         * ensure...IsMutable helpers copy it before the first write.
         */
        private int bitField0_;

        /**
         * Starts empty and uses the same String-or-ByteString storage as the message's field;
         * buildPartial copies the reference as is.
         */
        private Object title_ = "";
        /**
         * <pre>
         *tab title.
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @return The title.
         */
        public String getTitle() {
            Object ref = title_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *tab title.
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @return The bytes for title.
         */
        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *tab title.
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            if (value == null) {
                // Null is rejected; clearTitle returns the field to its default instead.
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *tab title.
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {

            // Restores the default instance's title, so the field is again left out when written.
            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *tab title.
         * </pre>
         *
         * <code>string title = 1;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with an exception, so getTitle can
            // always decode what is stored. Valid bytes are stored as given and decoded only on a
            // later getTitle call.
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        /**
         * Null until the first write. After buildPartial it may be the same, now immutable, object
         * that a built message holds.
         */
        private MapField<
                String, String> riftMetadata_;
        private MapField<String, String>
        internalGetRiftMetadata() {
            if (riftMetadata_ == null) {
                return MapField.emptyMapField(
                        RiftMetadataDefaultEntryHolder.defaultEntry);
            }
            return riftMetadata_;
        }
        private MapField<String, String>
        internalGetMutableRiftMetadata() {
            // Every map change passes through here. It signals the change first, creates the map
            // on first use, and copies it when buildPartial has frozen it, so edits after a build
            // never reach the built message. After a build, putRiftMetadata("k", "v") copies the
            // frozen map and only the copy gains k.
            onChanged();;
            if (riftMetadata_ == null) {
                riftMetadata_ = MapField.newMapField(
                        RiftMetadataDefaultEntryHolder.defaultEntry);
            }
            if (!riftMetadata_.isMutable()) {
                riftMetadata_ = riftMetadata_.copy();
            }
            return riftMetadata_;
        }

        public int getRiftMetadataCount() {
            return internalGetRiftMetadata().getMap().size();
        }
        /**
         * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
         */
        @Override

        public boolean containsRiftMetadata(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            return internalGetRiftMetadata().getMap().containsKey(key);
        }
        /**
         * Use {@link #getRiftMetadataMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getRiftMetadata() {
            return getRiftMetadataMap();
        }
        /**
         * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
         */
        @Override

        public Map<String, String> getRiftMetadataMap() {
            return internalGetRiftMetadata().getMap();
        }
        /**
         * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
         */
        @Override

        public String getRiftMetadataOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, String> map =
                    internalGetRiftMetadata().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
         */
        @Override

        public String getRiftMetadataOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, String> map =
                    internalGetRiftMetadata().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearRiftMetadata() {
            // Even clearing goes through the copying accessor, so a message built earlier keeps
            // its entries.
            internalGetMutableRiftMetadata().getMutableMap()
                    .clear();
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
         */

        public Builder removeRiftMetadata(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            internalGetMutableRiftMetadata().getMutableMap()
                    .remove(key);
            return this;
        }
        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, String>
        getMutableRiftMetadata() {
            // Returns the builder's own map, copied first if a built message had frozen it, so
            // later changes through it land directly in this builder.
            return internalGetMutableRiftMetadata().getMutableMap();
        }
        /**
         * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
         */
        public Builder putRiftMetadata(
                String key,
                String value) {
            // Both key and value must be non-null; the value of an existing key is replaced.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableRiftMetadata().getMutableMap()
                    .put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
         */

        public Builder putAllRiftMetadata(
                Map<String, String> values) {
            // Adds every entry of values, replacing the values of keys already present.
            internalGetMutableRiftMetadata().getMutableMap()
                    .putAll(values);
            return this;
        }

        /**
         * Text field with the same lazy String-or-ByteString conversion as title_ in this builder.
         */
        private Object count_ = "";
        /**
         * <code>string count = 3;</code>
         *
         * @return The count.
         */
        public String getCount() {
            Object ref = count_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                count_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string count = 3;</code>
         *
         * @return The bytes for count.
         */
        public ByteString
        getCountBytes() {
            Object ref = count_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                count_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string count = 3;</code>
         *
         * @param value The count to set.
         * @return This builder for chaining.
         */
        public Builder setCount(
                String value) {
            // Null is rejected; clearCount restores the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            count_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string count = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCount() {

            count_ = getDefaultInstance().getCount();
            onChanged();
            return this;
        }
        /**
         * <code>string count = 3;</code>
         *
         * @param value The bytes for count to set.
         * @return This builder for chaining.
         */
        public Builder setCountBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so the stored value always decodes.
            checkByteStringIsUtf8(value);

            count_ = value;
            onChanged();
            return this;
        }

        /**
         * Same lazy storage as the other text fields; buildPartial copies the raw reference.
         */
        private Object tabKey_ = "";
        /**
         * <code>string tab_key = 4;</code>
         *
         * @return The tabKey.
         */
        public String getTabKey() {
            Object ref = tabKey_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                tabKey_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string tab_key = 4;</code>
         *
         * @return The bytes for tabKey.
         */
        public ByteString
        getTabKeyBytes() {
            Object ref = tabKey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tabKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string tab_key = 4;</code>
         *
         * @param value The tabKey to set.
         * @return This builder for chaining.
         */
        public Builder setTabKey(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            tabKey_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string tab_key = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTabKey() {

            tabKey_ = getDefaultInstance().getTabKey();
            onChanged();
            return this;
        }
        /**
         * <code>string tab_key = 4;</code>
         *
         * @param value The bytes for tabKey to set.
         * @return This builder for chaining.
         */
        public Builder setTabKeyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTitleBytes before the raw bytes are stored.
            checkByteStringIsUtf8(value);

            tabKey_ = value;
            onChanged();
            return this;
        }

        private boolean loadingCount_ ;
        /**
         * <code>bool loading_count = 5;</code>
         *
         * @return The loadingCount.
         */
        @Override
        public boolean
        getLoadingCount() {
            return loadingCount_;
        }
        /**
         * <code>bool loading_count = 5;</code>
         *
         * @param value The loadingCount to set.
         * @return This builder for chaining.
         */
        public Builder setLoadingCount(
                boolean value) {

            // Setting false is allowed and has the same effect as clearing, since false is the
            // default and is never written.
            loadingCount_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool loading_count = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLoadingCount() {

            loadingCount_ = false;
            onChanged();
            return this;
        }

        private SavedSearchDetails savedSearchDetails_;
        /**
         * The nested field is held in one of two ways: as a finished message in
         * savedSearchDetails_, or, once getSavedSearchDetailsFieldBuilder has run, inside this
         * field builder with savedSearchDetails_ set to null. Each accessor checks which way is in
         * use.
         */
        private SingleFieldBuilderV3<
                SavedSearchDetails, SavedSearchDetails.Builder, SavedSearchDetailsOrBuilder> savedSearchDetailsBuilder_;
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         *
         * @return Whether the savedSearchDetails field is set.
         */
        public boolean hasSavedSearchDetails() {
            // An existing field builder counts as set even if nothing was put into it, so calling
            // getSavedSearchDetailsBuilder alone makes the field present and it is then written.
            return savedSearchDetailsBuilder_ != null || savedSearchDetails_ != null;
        }
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         *
         * @return The savedSearchDetails.
         */
        public SavedSearchDetails getSavedSearchDetails() {
            if (savedSearchDetailsBuilder_ == null) {
                return savedSearchDetails_ == null ? SavedSearchDetails.getDefaultInstance() : savedSearchDetails_;
            } else {
                return savedSearchDetailsBuilder_.getMessage();
            }
        }
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         */
        public Builder setSavedSearchDetails(SavedSearchDetails value) {
            if (savedSearchDetailsBuilder_ == null) {
                // The null check applies only without a field builder; with one, the value goes
                // straight to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                savedSearchDetails_ = value;
                onChanged();
            } else {
                savedSearchDetailsBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         */
        public Builder setSavedSearchDetails(
                SavedSearchDetails.Builder builderForValue) {
            if (savedSearchDetailsBuilder_ == null) {
                // build() takes a snapshot, so later changes to builderForValue do not reach this
                // field.
                savedSearchDetails_ = builderForValue.build();
                onChanged();
            } else {
                savedSearchDetailsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         */
        public Builder mergeSavedSearchDetails(SavedSearchDetails value) {
            if (savedSearchDetailsBuilder_ == null) {
                // With a value already set, the two are merged through SavedSearchDetails' own
                // builder into a new message; without one, value is stored as given.
                if (savedSearchDetails_ != null) {
                    savedSearchDetails_ =
                            SavedSearchDetails.newBuilder(savedSearchDetails_).mergeFrom(value).buildPartial();
                } else {
                    savedSearchDetails_ = value;
                }
                onChanged();
            } else {
                savedSearchDetailsBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         */
        public Builder clearSavedSearchDetails() {
            if (savedSearchDetailsBuilder_ == null) {
                // Without a field builder, the field simply becomes unset. With one, the field
                // builder is discarded, which returns the accessors to plain storage with the
                // field unset.
                savedSearchDetails_ = null;
                onChanged();
            } else {
                savedSearchDetails_ = null;
                savedSearchDetailsBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         */
        public SavedSearchDetails.Builder getSavedSearchDetailsBuilder() {

            // Switches to field-builder storage if needed and returns the nested builder. Edits to
            // it appear in this builder, and the field counts as set from then on.
            onChanged();
            return getSavedSearchDetailsFieldBuilder().getBuilder();
        }
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         */
        public SavedSearchDetailsOrBuilder getSavedSearchDetailsOrBuilder() {
            // With a field builder active, returns its live builder or message as a read view
            // without building anything.
            if (savedSearchDetailsBuilder_ != null) {
                return savedSearchDetailsBuilder_.getMessageOrBuilder();
            } else {
                return savedSearchDetails_ == null ?
                        SavedSearchDetails.getDefaultInstance() : savedSearchDetails_;
            }
        }
        /**
         * <code>.redfin.search.protos.SavedSearchDetails saved_search_details = 6;</code>
         */
        private SingleFieldBuilderV3<
                SavedSearchDetails, SavedSearchDetails.Builder, SavedSearchDetailsOrBuilder>
        getSavedSearchDetailsFieldBuilder() {
            if (savedSearchDetailsBuilder_ == null) {
                // Created on first use from the current value, or the empty instance when unset,
                // and wired to this builder as parent so nested edits mark it changed. The plain
                // field is then nulled so the state lives in only one place.
                savedSearchDetailsBuilder_ = new SingleFieldBuilderV3<
                        SavedSearchDetails, SavedSearchDetails.Builder, SavedSearchDetailsOrBuilder>(
                        getSavedSearchDetails(),
                        getParentForChildren(),
                        isClean());
                savedSearchDetails_ = null;
            }
            return savedSearchDetailsBuilder_;
        }

        private List<FilterValue> filters_ =
                Collections.emptyList();
        /**
         * Copy-on-write: the first edit after a build, or after adopting another message's list,
         * copies the list into a new ArrayList and sets bit 0x2; later edits change it in place.
         * If mergeFrom adopted a two-element list, addFilters copies those two and appends a
         * third, leaving the other message's list unchanged.
         */
        private void ensureFiltersIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                filters_ = new ArrayList<FilterValue>(filters_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Non-null only after getFiltersFieldBuilder has run. While it is non-null, filters_ is
         * null and every list operation goes through it.
         */
        private RepeatedFieldBuilderV3<
                FilterValue, FilterValue.Builder, FilterValueOrBuilder> filtersBuilder_;
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public List<FilterValue> getFiltersList() {
            if (filtersBuilder_ == null) {
                // Returns a read-only view of the builder's list; changing it through the view
                // throws.
                return Collections.unmodifiableList(filters_);
            } else {
                return filtersBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public int getFiltersCount() {
            if (filtersBuilder_ == null) {
                return filters_.size();
            } else {
                return filtersBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public FilterValue getFilters(int index) {
            if (filtersBuilder_ == null) {
                return filters_.get(index);
            } else {
                return filtersBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder setFilters(
                int index, FilterValue value) {
            // Replaces the element at index, which must already exist; unlike add, set cannot grow
            // the list.
            if (filtersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFiltersIsMutable();
                filters_.set(index, value);
                onChanged();
            } else {
                filtersBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder setFilters(
                int index, FilterValue.Builder builderForValue) {
            if (filtersBuilder_ == null) {
                ensureFiltersIsMutable();
                filters_.set(index, builderForValue.build());
                onChanged();
            } else {
                filtersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder addFilters(FilterValue value) {
            if (filtersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFiltersIsMutable();
                filters_.add(value);
                onChanged();
            } else {
                filtersBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder addFilters(
                int index, FilterValue value) {
            if (filtersBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFiltersIsMutable();
                // Inserts at index and shifts the later elements; an index equal to the count
                // appends.
                filters_.add(index, value);
                onChanged();
            } else {
                filtersBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder addFilters(
                FilterValue.Builder builderForValue) {
            if (filtersBuilder_ == null) {
                ensureFiltersIsMutable();
                filters_.add(builderForValue.build());
                onChanged();
            } else {
                filtersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder addFilters(
                int index, FilterValue.Builder builderForValue) {
            if (filtersBuilder_ == null) {
                ensureFiltersIsMutable();
                filters_.add(index, builderForValue.build());
                onChanged();
            } else {
                filtersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder addAllFilters(
                Iterable<? extends FilterValue> values) {
            if (filtersBuilder_ == null) {
                ensureFiltersIsMutable();
                // The library helper adds each value to the now-owned list and rejects null
                // elements.
                AbstractMessageLite.Builder.addAll(
                        values, filters_);
                onChanged();
            } else {
                filtersBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder clearFilters() {
            if (filtersBuilder_ == null) {
                // Drops the list rather than emptying it in place, so a built message that shares
                // it is not touched.
                filters_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                filtersBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public Builder removeFilters(int index) {
            if (filtersBuilder_ == null) {
                ensureFiltersIsMutable();
                // Removes by position after making the list private, so a shared list is never
                // shortened.
                filters_.remove(index);
                onChanged();
            } else {
                filtersBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public FilterValue.Builder getFiltersBuilder(
                int index) {
            // Switches to field-builder storage and returns a builder for the existing element at
            // index; changes to it flow into this builder's list.
            return getFiltersFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public FilterValueOrBuilder getFiltersOrBuilder(
                int index) {
            if (filtersBuilder_ == null) {
                return filters_.get(index);
            } else {
                return filtersBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public List<? extends FilterValueOrBuilder>
        getFiltersOrBuilderList() {
            if (filtersBuilder_ != null) {
                return filtersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(filters_);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public FilterValue.Builder addFiltersBuilder() {
            // Appends a new empty FilterValue and returns its builder, so the element can be
            // filled in place.
            return getFiltersFieldBuilder().addBuilder(
                    FilterValue.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public FilterValue.Builder addFiltersBuilder(
                int index) {
            return getFiltersFieldBuilder().addBuilder(
                    index, FilterValue.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.FilterValue filters = 7;</code>
         */
        public List<FilterValue.Builder>
        getFiltersBuilderList() {
            return getFiltersFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                FilterValue, FilterValue.Builder, FilterValueOrBuilder>
        getFiltersFieldBuilder() {
            // Hands the current list to RepeatedFieldBuilderV3 together with whether this builder
            // owns it, so the field builder copies a shared list before changing it. filters_ is
            // then nulled, so the field builder is the only holder.
            if (filtersBuilder_ == null) {
                filtersBuilder_ = new RepeatedFieldBuilderV3<
                        FilterValue, FilterValue.Builder, FilterValueOrBuilder>(
                        filters_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                filters_ = null;
            }
            return filtersBuilder_;
        }

        private List<Widget> widgetList_ =
                Collections.emptyList();
        /**
         * Same copy-on-write rule as ensureFiltersIsMutable, tracked by bit 0x4.
         */
        private void ensureWidgetListIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                widgetList_ = new ArrayList<Widget>(widgetList_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Same two-way storage as filtersBuilder_: while it is non-null, widgetList_ is null and
         * all widget operations go through it.
         */
        private RepeatedFieldBuilderV3<
                Widget, Widget.Builder, WidgetOrBuilder> widgetListBuilder_;
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public List<Widget> getWidgetListList() {
            if (widgetListBuilder_ == null) {
                return Collections.unmodifiableList(widgetList_);
            } else {
                return widgetListBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public int getWidgetListCount() {
            if (widgetListBuilder_ == null) {
                return widgetList_.size();
            } else {
                return widgetListBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Widget getWidgetList(int index) {
            if (widgetListBuilder_ == null) {
                return widgetList_.get(index);
            } else {
                return widgetListBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder setWidgetList(
                int index, Widget value) {
            if (widgetListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetListIsMutable();
                // The index must already exist; the list is made private first, so a built message
                // sharing it keeps its element.
                widgetList_.set(index, value);
                onChanged();
            } else {
                widgetListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder setWidgetList(
                int index, Widget.Builder builderForValue) {
            if (widgetListBuilder_ == null) {
                ensureWidgetListIsMutable();
                widgetList_.set(index, builderForValue.build());
                onChanged();
            } else {
                widgetListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder addWidgetList(Widget value) {
            if (widgetListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetListIsMutable();
                widgetList_.add(value);
                onChanged();
            } else {
                widgetListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder addWidgetList(
                int index, Widget value) {
            if (widgetListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetListIsMutable();
                widgetList_.add(index, value);
                onChanged();
            } else {
                widgetListBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder addWidgetList(
                Widget.Builder builderForValue) {
            if (widgetListBuilder_ == null) {
                ensureWidgetListIsMutable();
                widgetList_.add(builderForValue.build());
                onChanged();
            } else {
                widgetListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder addWidgetList(
                int index, Widget.Builder builderForValue) {
            if (widgetListBuilder_ == null) {
                ensureWidgetListIsMutable();
                widgetList_.add(index, builderForValue.build());
                onChanged();
            } else {
                widgetListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder addAllWidgetList(
                Iterable<? extends Widget> values) {
            if (widgetListBuilder_ == null) {
                ensureWidgetListIsMutable();
                // Adds each widget to the now-owned list, rejecting null elements.
                AbstractMessageLite.Builder.addAll(
                        values, widgetList_);
                onChanged();
            } else {
                widgetListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder clearWidgetList() {
            if (widgetListBuilder_ == null) {
                // Drops the list rather than emptying it, leaving any built message that shares it
                // intact.
                widgetList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                widgetListBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Builder removeWidgetList(int index) {
            if (widgetListBuilder_ == null) {
                ensureWidgetListIsMutable();
                widgetList_.remove(index);
                onChanged();
            } else {
                widgetListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Widget.Builder getWidgetListBuilder(
                int index) {
            return getWidgetListFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public WidgetOrBuilder getWidgetListOrBuilder(
                int index) {
            if (widgetListBuilder_ == null) {
                return widgetList_.get(index);
            } else {
                return widgetListBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public List<? extends WidgetOrBuilder>
        getWidgetListOrBuilderList() {
            if (widgetListBuilder_ != null) {
                return widgetListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(widgetList_);
            }
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Widget.Builder addWidgetListBuilder() {
            // Appends a new empty Widget and returns its builder for filling in place.
            return getWidgetListFieldBuilder().addBuilder(
                    Widget.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public Widget.Builder addWidgetListBuilder(
                int index) {
            return getWidgetListFieldBuilder().addBuilder(
                    index, Widget.getDefaultInstance());
        }
        /**
         * <code>repeated .redfin.search.protos.Widget widget_list = 8;</code>
         */
        public List<Widget.Builder>
        getWidgetListBuilderList() {
            return getWidgetListFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                Widget, Widget.Builder, WidgetOrBuilder>
        getWidgetListFieldBuilder() {
            if (widgetListBuilder_ == null) {
                // Passes the current list and its ownership bit to the field builder, then nulls
                // widgetList_ so the field builder is the only holder.
                widgetListBuilder_ = new RepeatedFieldBuilderV3<
                        Widget, Widget.Builder, WidgetOrBuilder>(
                        widgetList_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                widgetList_ = null;
            }
            return widgetListBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the unknown fields outright; mergeUnknownFields below combines them
            // instead.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:redfin.search.protos.ServerDrivenProtoTab)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.ServerDrivenProtoTab)
    private static final ServerDrivenProtoTab DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, with all defaults. getDefaultInstance, newBuilder and
        // getDefaultInstanceForType return or start from this single object, and mergeFrom
        // compares against it by identity to skip merges that would change nothing.
        DEFAULT_INSTANCE = new ServerDrivenProtoTab();
    }

    public static ServerDrivenProtoTab getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ServerDrivenProtoTab>
            PARSER = new AbstractParser<ServerDrivenProtoTab>() {
        @Override
        public ServerDrivenProtoTab parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ServerDrivenProtoTab(input, extensionRegistry);
        }
    };

    public static Parser<ServerDrivenProtoTab> parser() {
        // Lets enclosing messages parse fields of this type, just as this class uses
        // SavedSearchDetails.parser() for field 6.
        return PARSER;
    }

    @Override
    public Parser<ServerDrivenProtoTab> getParserForType() {
        return PARSER;
    }

    @Override
    public ServerDrivenProtoTab getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
