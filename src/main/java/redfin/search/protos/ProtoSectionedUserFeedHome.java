package redfin.search.protos;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *-- Section details for user feed results --
 * </pre>
 *
 * Protobuf type {@code redfin.search.protos.ProtoSectionedUserFeedHome}
 */
public final class ProtoSectionedUserFeedHome extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.ProtoSectionedUserFeedHome)
        ProtoSectionedUserFeedHomeOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ProtoSectionedUserFeedHome.newBuilder() to construct.
    private ProtoSectionedUserFeedHome(GeneratedMessageV3.Builder<?> builder) {
        // This path leaves every field at its Java default, with lists null. Builder.buildPartial
        // assigns all of them right after construction.
        super(builder);
    }
    private ProtoSectionedUserFeedHome() {
        // Repeated fields start as empty lists, never null. The parsing constructor relies on this
        // and replaces a list only when its first element arrives. Message fields and
        // rift_metadata stay null, which the accessors read as unset or empty.
        tabIndexes_ = emptyIntList();
        updateSources_ = emptyIntList();
        updateTypes_ = emptyIntList();
        feedbackItems_ = Collections.emptyList();
        widgetIndexes_ = emptyIntList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a new blank instance on every call, never DEFAULT_INSTANCE.
        return new ProtoSectionedUserFeedHome();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // These are the unknown fields kept from parsing. They are written back by writeTo and
        // compared by equals.
        return this.unknownFields;
    }
    private ProtoSectionedUserFeedHome(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() runs first so that fields absent from the input read as empty lists rather than
        // null.
        this();
        // Checked before any byte is read, so a null registry fails at once rather than partway
        // through a nested message.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // mutable_bitField0_ records which repeated or map fields already have their own mutable
        // container in this parse: 0x1 tab_indexes, 0x2 update_sources, 0x4 rift_metadata, 0x8
        // update_types, 0x10 feedback_items, 0x20 widget_indexes. Until its bit is set, a list
        // still holds the empty list installed by this(), which must not be written to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, and case 0 treats that as the normal
                // stop. Every other tag is the field number shifted left by three, OR'd with the
                // wire type. For example, 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a
                // length-delimited record.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // A message field that occurs more than once in the input is merged into
                        // the value read so far rather than replacing it. So an existing home_ is
                        // turned into a builder, the new occurrence is read, and the two are
                        // combined.
                        redfin.search.protos.ProtoHome.Builder subBuilder = null;
                        if (home_ != null) {
                            subBuilder = home_.toBuilder();
                        }
                        home_ = input.readMessage(redfin.search.protos.ProtoHome.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(home_);
                            home_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2 (2 << 3 | 2). Repeated occurrences merge the same way
                        // as for home.
                        com.google.protobuf.Int64Value.Builder subBuilder = null;
                        if (oldListingPrice_ != null) {
                            subBuilder = oldListingPrice_.toBuilder();
                        }
                        oldListingPrice_ = input.readMessage(com.google.protobuf.Int64Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(oldListingPrice_);
                            oldListingPrice_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 24: {
                        // Tag 24 is field 3 as a single unpacked varint (3 << 3 | 0 = 24). The
                        // same field may also arrive packed under tag 26. Both forms must be
                        // accepted, and both append to the one list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            tabIndexes_ = newIntList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        tabIndexes_.addInt(input.readInt32());
                        break;
                    }
                    case 26: {
                        // Tag 26 is field 3 packed (3 << 3 | 2 = 26): a varint byte length
                        // followed by back-to-back varints. pushLimit confines readInt32 to that
                        // payload, so the loop stops at its end. popLimit restores the outer limit
                        // and must run before the next tag is read.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // The getBytesUntilLimit check avoids allocating a list for an empty
                        // packed block. In that case the empty list stays in place and its bit
                        // stays clear.
                        if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                            tabIndexes_ = newIntList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            tabIndexes_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Tags 32 and 34 are field 4 in unpacked and packed form, handled exactly as
                    // 24 and 26 are for field 3.
                    case 32: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            updateSources_ = newIntList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        updateSources_.addInt(input.readInt32());
                        break;
                    }
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                            updateSources_ = newIntList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            updateSources_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 40: {

                        // Tag 40 is field 5 (5 << 3 | 0). A repeated occurrence overwrites, so the
                        // last value read wins.
                        favorite_ = input.readBool();
                        break;
                    }
                    case 50: {
                        // Tag 50 is field 6 (6 << 3 | 2). Each map entry arrives as its own
                        // length-delimited record holding a key and a value. A later entry with
                        // the same key replaces the earlier one through put.
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            riftMetadata_ = MapField.newMapField(
                                    RiftMetadataDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000004;
                        }
                        com.google.protobuf.MapEntry<String, String>
                                riftMetadata__ = input.readMessage(
                                RiftMetadataDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        riftMetadata_.getMutableMap().put(
                                riftMetadata__.getKey(), riftMetadata__.getValue());
                        break;
                    }
                    // Tags 56 and 58 are field 7 in unpacked and packed form, handled as for field
                    // 3.
                    case 56: {
                        if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                            updateTypes_ = newIntList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        updateTypes_.addInt(input.readInt32());
                        break;
                    }
                    case 58: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if (!((mutable_bitField0_ & 0x00000008) != 0) && input.getBytesUntilLimit() > 0) {
                            updateTypes_ = newIntList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            updateTypes_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 66: {
                        // Tag 66 is field 8 (8 << 3 | 2), merged on repetition like home.
                        redfin.search.protos.ProtoTourInsightMetadata.Builder subBuilder = null;
                        if (tourInsightMetadata_ != null) {
                            subBuilder = tourInsightMetadata_.toBuilder();
                        }
                        tourInsightMetadata_ = input.readMessage(redfin.search.protos.ProtoTourInsightMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(tourInsightMetadata_);
                            tourInsightMetadata_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 74: {
                        if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                            // Each feedback item arrives as a separate tag 74 record (9 << 3 | 2).
                            // Message elements have no packed form, so field 9 has only this one
                            // tag.
                            feedbackItems_ = new ArrayList<redfin.search.protos.ProtoFeedbackItem>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        feedbackItems_.add(
                                input.readMessage(redfin.search.protos.ProtoFeedbackItem.parser(), extensionRegistry));
                        break;
                    }
                    case 82: {
                        // Tag 82 is field 10 (10 << 3 | 2), merged on repetition like home.
                        com.google.protobuf.StringValue.Builder subBuilder = null;
                        if (staticMapUrl_ != null) {
                            subBuilder = staticMapUrl_.toBuilder();
                        }
                        staticMapUrl_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(staticMapUrl_);
                            staticMapUrl_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tags 88 and 90 are field 11 in unpacked and packed form, handled as for
                    // field 3.
                    case 88: {
                        if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                            widgetIndexes_ = newIntList();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        widgetIndexes_.addInt(input.readInt32());
                        break;
                    }
                    case 90: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if (!((mutable_bitField0_ & 0x00000020) != 0) && input.getBytesUntilLimit() > 0) {
                            widgetIndexes_ = newIntList();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            widgetIndexes_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Tags not listed here go to the unknown-field set, so they are written back
                    // out later. This includes a known field number arriving with a different wire
                    // type, such as 8 for field 1. parseUnknownField returns false on an end-group
                    // tag, which ends this message.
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
            // Every failure is reported as InvalidProtocolBufferException carrying this partly
            // filled message. Callers such as Builder.mergeFrom can then keep whatever was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and failure alike, so even the unfinished message
            // attached to an exception has frozen lists. Only lists replaced during this parse
            // have their bit set and need freezing; the rest still hold the empty lists installed
            // by this().
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                tabIndexes_.makeImmutable();
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                updateSources_.makeImmutable();
            }
            if (((mutable_bitField0_ & 0x00000008) != 0)) {
                updateTypes_.makeImmutable();
            }
            if (((mutable_bitField0_ & 0x00000010) != 0)) {
                feedbackItems_ = Collections.unmodifiableList(feedbackItems_);
            }
            if (((mutable_bitField0_ & 0x00000020) != 0)) {
                widgetIndexes_.makeImmutable();
            }
            // Unknown fields are built here and become part of the message. writeTo,
            // getSerializedSize, equals and hashCode all include them.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        // Field 6 is the only map field of this message; any other number is a caller error and
        // throws.
        switch (number) {
            case 6:
                return internalGetRiftMetadata();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection accessors to this class and its
        // Builder on first use.
        return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        redfin.search.protos.ProtoSectionedUserFeedHome.class, redfin.search.protos.ProtoSectionedUserFeedHome.Builder.class);
    }

    public static final int HOME_FIELD_NUMBER = 1;
    private redfin.search.protos.ProtoHome home_;
    /**
     * <pre>
     * The home.
     * </pre>
     *
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     * @return Whether the home field is set.
     */
    @Override
    public boolean hasHome() {
        return home_ != null;
    }
    /**
     * <pre>
     * The home.
     * </pre>
     *
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     * @return The home.
     */
    @Override
    public redfin.search.protos.ProtoHome getHome() {
        // Never returns null: an unset home reads as the default ProtoHome. Use hasHome to tell
        // the two apart.
        return home_ == null ? redfin.search.protos.ProtoHome.getDefaultInstance() : home_;
    }
    /**
     * <pre>
     * The home.
     * </pre>
     *
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     */
    @Override
    public redfin.search.protos.ProtoHomeOrBuilder getHomeOrBuilder() {
        return getHome();
    }

    public static final int OLD_LISTING_PRICE_FIELD_NUMBER = 2;
    private com.google.protobuf.Int64Value oldListingPrice_;
    /**
     * <pre>
     * The old single-home listing price if the price changed.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
     * @return Whether the oldListingPrice field is set.
     */
    @Override
    public boolean hasOldListingPrice() {
        return oldListingPrice_ != null;
    }
    /**
     * <pre>
     * The old single-home listing price if the price changed.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
     * @return The oldListingPrice.
     */
    @Override
    public com.google.protobuf.Int64Value getOldListingPrice() {
        return oldListingPrice_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : oldListingPrice_;
    }
    /**
     * <pre>
     * The old single-home listing price if the price changed.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
     */
    @Override
    public com.google.protobuf.Int64ValueOrBuilder getOldListingPriceOrBuilder() {
        return getOldListingPrice();
    }

    public static final int TAB_INDEXES_FIELD_NUMBER = 3;
    private Internal.IntList tabIndexes_;
    /**
     * <pre>
     * List of tab indexes to which this section applies
     * </pre>
     *
     * <code>repeated int32 tab_indexes = 3;</code>
     * @return A list containing the tabIndexes.
     */
    @Override
    public List<Integer>
    getTabIndexesList() {
        // Returns the list itself. In parsed and built messages it is frozen or empty, so callers
        // cannot change the message through it.
        return tabIndexes_;
    }
    /**
     * <pre>
     * List of tab indexes to which this section applies
     * </pre>
     *
     * <code>repeated int32 tab_indexes = 3;</code>
     * @return The count of tabIndexes.
     */
    @Override
    public int getTabIndexesCount() {
        return tabIndexes_.size();
    }
    /**
     * <pre>
     * List of tab indexes to which this section applies
     * </pre>
     *
     * <code>repeated int32 tab_indexes = 3;</code>
     * @param index The index of the element to return.
     * @return The tabIndexes at the given index.
     */
    @Override
    public int getTabIndexes(int index) {
        return tabIndexes_.getInt(index);
    }
    /**
     * Holds -1 until getSerializedSize runs, then the packed payload length of tab_indexes in
     * bytes.
     */
    private int tabIndexesMemoizedSerializedSize = -1;

    public static final int UPDATE_SOURCES_FIELD_NUMBER = 4;
    private Internal.IntList updateSources_;
    /**
     * <pre>
     * List of sources indexes for this section
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @return A list containing the updateSources.
     */
    @Override
    public List<Integer>
    getUpdateSourcesList() {
        return updateSources_;
    }
    /**
     * <pre>
     * List of sources indexes for this section
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @return The count of updateSources.
     */
    @Override
    public int getUpdateSourcesCount() {
        return updateSources_.size();
    }
    /**
     * <pre>
     * List of sources indexes for this section
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @param index The index of the element to return.
     * @return The updateSources at the given index.
     */
    @Override
    public int getUpdateSources(int index) {
        return updateSources_.getInt(index);
    }
    private int updateSourcesMemoizedSerializedSize = -1;

    public static final int FAVORITE_FIELD_NUMBER = 5;
    private boolean favorite_;
    /**
     * <pre>
     * Whether this section is all favorited homes
     * </pre>
     *
     * <code>bool favorite = 5;</code>
     * @return The favorite.
     */
    @Override
    public boolean getFavorite() {
        return favorite_;
    }

    public static final int RIFT_METADATA_FIELD_NUMBER = 6;
    private static final class RiftMetadataDefaultEntryHolder {
        static final com.google.protobuf.MapEntry<
                String, String> defaultEntry =
                com.google.protobuf.MapEntry
                        .<String, String>newDefaultInstance(
                                redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_RiftMetadataEntry_descriptor,
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }
    private MapField<
            String, String> riftMetadata_;
    private MapField<String, String>
    internalGetRiftMetadata() {
        // riftMetadata_ is null in messages whose map was never set, such as the default instance.
        // An empty MapField is returned instead, so read accessors need no null checks.
        if (riftMetadata_ == null) {
            return MapField.emptyMapField(
                    RiftMetadataDefaultEntryHolder.defaultEntry);
        }
        return riftMetadata_;
    }

    @Override
    public int getRiftMetadataCount() {
        return internalGetRiftMetadata().getMap().size();
    }
    /**
     * <pre>
     * Metadata of this section
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */

    @Override
    public boolean containsRiftMetadata(
            String key) {
        if (key == null) { throw new NullPointerException("map key"); }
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
     * <pre>
     * Metadata of this section
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */
    @Override

    public Map<String, String> getRiftMetadataMap() {
        return internalGetRiftMetadata().getMap();
    }
    /**
     * <pre>
     * Metadata of this section
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */
    @Override

    public String getRiftMetadataOrDefault(
            String key,

            String defaultValue) {
        if (key == null) { throw new NullPointerException("map key"); }
        Map<String, String> map = internalGetRiftMetadata().getMap();
        // containsKey is checked first, so the default applies only to absent keys; a present key
        // always returns its stored value.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Metadata of this section
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */
    @Override

    public String getRiftMetadataOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        Map<String, String> map = internalGetRiftMetadata().getMap();
        if (!map.containsKey(key)) {
            // A missing key throws IllegalArgumentException with no message. A null key has
            // already thrown NullPointerException above.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static final int UPDATE_TYPES_FIELD_NUMBER = 7;
    private Internal.IntList updateTypes_;
    /**
     * <pre>
     * List of update types for this section
     * </pre>
     *
     * <code>repeated int32 update_types = 7;</code>
     * @return A list containing the updateTypes.
     */
    @Override
    public List<Integer>
    getUpdateTypesList() {
        return updateTypes_;
    }
    /**
     * <pre>
     * List of update types for this section
     * </pre>
     *
     * <code>repeated int32 update_types = 7;</code>
     * @return The count of updateTypes.
     */
    @Override
    public int getUpdateTypesCount() {
        return updateTypes_.size();
    }
    /**
     * <pre>
     * List of update types for this section
     * </pre>
     *
     * <code>repeated int32 update_types = 7;</code>
     * @param index The index of the element to return.
     * @return The updateTypes at the given index.
     */
    @Override
    public int getUpdateTypes(int index) {
        return updateTypes_.getInt(index);
    }
    private int updateTypesMemoizedSerializedSize = -1;

    public static final int TOUR_INSIGHT_METADATA_FIELD_NUMBER = 8;
    private redfin.search.protos.ProtoTourInsightMetadata tourInsightMetadata_;
    /**
     * <pre>
     * Tour Insight Metadata for this section
     * </pre>
     *
     * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
     * @return Whether the tourInsightMetadata field is set.
     */
    @Override
    public boolean hasTourInsightMetadata() {
        return tourInsightMetadata_ != null;
    }
    /**
     * <pre>
     * Tour Insight Metadata for this section
     * </pre>
     *
     * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
     * @return The tourInsightMetadata.
     */
    @Override
    public redfin.search.protos.ProtoTourInsightMetadata getTourInsightMetadata() {
        return tourInsightMetadata_ == null ? redfin.search.protos.ProtoTourInsightMetadata.getDefaultInstance() : tourInsightMetadata_;
    }
    /**
     * <pre>
     * Tour Insight Metadata for this section
     * </pre>
     *
     * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
     */
    @Override
    public redfin.search.protos.ProtoTourInsightMetadataOrBuilder getTourInsightMetadataOrBuilder() {
        return getTourInsightMetadata();
    }

    public static final int FEEDBACK_ITEMS_FIELD_NUMBER = 9;
    private List<redfin.search.protos.ProtoFeedbackItem> feedbackItems_;
    /**
     * <pre>
     * Feedback  items to be rendered for this section.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
     */
    @Override
    public List<redfin.search.protos.ProtoFeedbackItem> getFeedbackItemsList() {
        return feedbackItems_;
    }
    /**
     * <pre>
     * Feedback  items to be rendered for this section.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
     */
    @Override
    public List<? extends redfin.search.protos.ProtoFeedbackItemOrBuilder>
    getFeedbackItemsOrBuilderList() {
        return feedbackItems_;
    }
    /**
     * <pre>
     * Feedback  items to be rendered for this section.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
     */
    @Override
    public int getFeedbackItemsCount() {
        return feedbackItems_.size();
    }
    /**
     * <pre>
     * Feedback  items to be rendered for this section.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
     */
    @Override
    public redfin.search.protos.ProtoFeedbackItem getFeedbackItems(int index) {
        return feedbackItems_.get(index);
    }
    /**
     * <pre>
     * Feedback  items to be rendered for this section.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
     */
    @Override
    public redfin.search.protos.ProtoFeedbackItemOrBuilder getFeedbackItemsOrBuilder(
            int index) {
        return feedbackItems_.get(index);
    }

    public static final int STATIC_MAP_URL_FIELD_NUMBER = 10;
    private com.google.protobuf.StringValue staticMapUrl_;
    /**
     * <pre>
     * Static Map URL to be rendered for this section.
     * </pre>
     *
     * <code>.google.protobuf.StringValue static_map_url = 10;</code>
     * @return Whether the staticMapUrl field is set.
     */
    @Override
    public boolean hasStaticMapUrl() {
        return staticMapUrl_ != null;
    }
    /**
     * <pre>
     * Static Map URL to be rendered for this section.
     * </pre>
     *
     * <code>.google.protobuf.StringValue static_map_url = 10;</code>
     * @return The staticMapUrl.
     */
    @Override
    public com.google.protobuf.StringValue getStaticMapUrl() {
        return staticMapUrl_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : staticMapUrl_;
    }
    /**
     * <pre>
     * Static Map URL to be rendered for this section.
     * </pre>
     *
     * <code>.google.protobuf.StringValue static_map_url = 10;</code>
     */
    @Override
    public com.google.protobuf.StringValueOrBuilder getStaticMapUrlOrBuilder() {
        return getStaticMapUrl();
    }

    public static final int WIDGET_INDEXES_FIELD_NUMBER = 11;
    private Internal.IntList widgetIndexes_;
    /**
     * <pre>
     * List of widget indexes to which this section applies
     * </pre>
     *
     * <code>repeated int32 widget_indexes = 11;</code>
     * @return A list containing the widgetIndexes.
     */
    @Override
    public List<Integer>
    getWidgetIndexesList() {
        return widgetIndexes_;
    }
    /**
     * <pre>
     * List of widget indexes to which this section applies
     * </pre>
     *
     * <code>repeated int32 widget_indexes = 11;</code>
     * @return The count of widgetIndexes.
     */
    @Override
    public int getWidgetIndexesCount() {
        return widgetIndexes_.size();
    }
    /**
     * <pre>
     * List of widget indexes to which this section applies
     * </pre>
     *
     * <code>repeated int32 widget_indexes = 11;</code>
     * @param index The index of the element to return.
     * @return The widgetIndexes at the given index.
     */
    @Override
    public int getWidgetIndexes(int index) {
        return widgetIndexes_.getInt(index);
    }
    private int widgetIndexesMemoizedSerializedSize = -1;

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // -1 means not yet checked, 0 false, 1 true. This message has no required fields, so the
        // check always ends in true and that result is cached.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) { return true; }
        if (isInitialized == 0) { return false; }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // getSerializedSize must run first. It stores the byte length of each packed list in the
        // MemoizedSerializedSize fields, and the length prefixes below write those fields. Without
        // this call they could still hold -1.
        getSerializedSize();
        // Fields are written in ascending field-number order, with unknown fields last.
        if (home_ != null) {
            output.writeMessage(1, getHome());
        }
        if (oldListingPrice_ != null) {
            output.writeMessage(2, getOldListingPrice());
        }
        // Packed field 3 is written directly: raw tag 26 (3 << 3 | 2), then the payload length
        // computed by getSerializedSize, then the bare varints. An empty list writes nothing at
        // all, neither tag nor length.
        if (getTabIndexesList().size() > 0) {
            output.writeUInt32NoTag(26);
            output.writeUInt32NoTag(tabIndexesMemoizedSerializedSize);
        }
        for (int i = 0; i < tabIndexes_.size(); i++) {
            output.writeInt32NoTag(tabIndexes_.getInt(i));
        }
        if (getUpdateSourcesList().size() > 0) {
            output.writeUInt32NoTag(34);
            output.writeUInt32NoTag(updateSourcesMemoizedSerializedSize);
        }
        for (int i = 0; i < updateSources_.size(); i++) {
            output.writeInt32NoTag(updateSources_.getInt(i));
        }
        // false is the default and is left out of the output; a reader gets false either way.
        if (favorite_ != false) {
            output.writeBool(5, favorite_);
        }
        // Each map entry is written as a separate field 6 record. An unset or empty map writes
        // nothing.
        com.google.protobuf.GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetRiftMetadata(),
                        RiftMetadataDefaultEntryHolder.defaultEntry,
                        6);
        if (getUpdateTypesList().size() > 0) {
            output.writeUInt32NoTag(58);
            output.writeUInt32NoTag(updateTypesMemoizedSerializedSize);
        }
        for (int i = 0; i < updateTypes_.size(); i++) {
            output.writeInt32NoTag(updateTypes_.getInt(i));
        }
        if (tourInsightMetadata_ != null) {
            output.writeMessage(8, getTourInsightMetadata());
        }
        // Each feedback item is its own field 9 record, written in list order.
        for (int i = 0; i < feedbackItems_.size(); i++) {
            output.writeMessage(9, feedbackItems_.get(i));
        }
        if (staticMapUrl_ != null) {
            output.writeMessage(10, getStaticMapUrl());
        }
        if (getWidgetIndexesList().size() > 0) {
            output.writeUInt32NoTag(90);
            output.writeUInt32NoTag(widgetIndexesMemoizedSerializedSize);
        }
        for (int i = 0; i < widgetIndexes_.size(); i++) {
            output.writeInt32NoTag(widgetIndexes_.getInt(i));
        }
        // Unknown fields go out last, so fields this class does not know survive a parse-and-write
        // round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The total is cached in memoizedSize, where -1 means not yet computed. A message does not
        // change after construction, so the value stays valid.
        int size = memoizedSize;
        if (size != -1) { return size; }

        size = 0;
        if (home_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getHome());
        }
        if (oldListingPrice_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getOldListingPrice());
        }
        {
            // dataSize counts only the element varints. The tag byte and the length prefix are
            // added only when the list is non-empty. Example: [1, 300] gives dataSize 1 + 2 = 3
            // and adds 3 + 1 + 1 = 5 bytes in all. A negative value costs 10 bytes, because int32
            // varints are sign-extended to 64 bits.
            int dataSize = 0;
            for (int i = 0; i < tabIndexes_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(tabIndexes_.getInt(i));
            }
            size += dataSize;
            if (!getTabIndexesList().isEmpty()) {
                // One byte for the tag, since 26, 34, 58 and 90 are all below 128 and fit in a
                // single varint byte.
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Saved for writeTo, which writes it as the packed length prefix.
            tabIndexesMemoizedSerializedSize = dataSize;
        }
        {
            int dataSize = 0;
            for (int i = 0; i < updateSources_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(updateSources_.getInt(i));
            }
            size += dataSize;
            if (!getUpdateSourcesList().isEmpty()) {
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            updateSourcesMemoizedSerializedSize = dataSize;
        }
        if (favorite_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, favorite_);
        }
        // Each entry is rebuilt as a MapEntry only to measure it, so the first size computation
        // allocates one entry per key.
        for (Map.Entry<String, String> entry
                : internalGetRiftMetadata().getMap().entrySet()) {
            com.google.protobuf.MapEntry<String, String>
                    riftMetadata__ = RiftMetadataDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, riftMetadata__);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < updateTypes_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(updateTypes_.getInt(i));
            }
            size += dataSize;
            if (!getUpdateTypesList().isEmpty()) {
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            updateTypesMemoizedSerializedSize = dataSize;
        }
        if (tourInsightMetadata_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, getTourInsightMetadata());
        }
        for (int i = 0; i < feedbackItems_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, feedbackItems_.get(i));
        }
        if (staticMapUrl_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(10, getStaticMapUrl());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < widgetIndexes_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(widgetIndexes_.getInt(i));
            }
            size += dataSize;
            if (!getWidgetIndexesList().isEmpty()) {
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            widgetIndexesMemoizedSerializedSize = dataSize;
        }
        // Unknown fields are counted so that the total matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other class go to the inherited equals instead of returning false here.
        if (!(obj instanceof redfin.search.protos.ProtoSectionedUserFeedHome)) {
            return super.equals(obj);
        }
        redfin.search.protos.ProtoSectionedUserFeedHome other = (redfin.search.protos.ProtoSectionedUserFeedHome) obj;

        // For message fields, presence is compared first. An unset field and one set to an empty
        // message are unequal, even though both getters return an instance with no fields set.
        if (hasHome() != other.hasHome()) { return false; }
        if (hasHome()) {
            if (!getHome()
                    .equals(other.getHome())) { return false; }
        }
        if (hasOldListingPrice() != other.hasOldListingPrice()) { return false; }
        if (hasOldListingPrice()) {
            if (!getOldListingPrice()
                    .equals(other.getOldListingPrice())) { return false; }
        }
        // Repeated and map fields have no presence, so an empty list and an unset one are equal.
        if (!getTabIndexesList()
                .equals(other.getTabIndexesList())) { return false; }
        if (!getUpdateSourcesList()
                .equals(other.getUpdateSourcesList())) { return false; }
        if (getFavorite()
                != other.getFavorite()) { return false; }
        if (!internalGetRiftMetadata().equals(
                other.internalGetRiftMetadata())) { return false; }
        if (!getUpdateTypesList()
                .equals(other.getUpdateTypesList())) { return false; }
        if (hasTourInsightMetadata() != other.hasTourInsightMetadata()) { return false; }
        if (hasTourInsightMetadata()) {
            if (!getTourInsightMetadata()
                    .equals(other.getTourInsightMetadata())) { return false; }
        }
        if (!getFeedbackItemsList()
                .equals(other.getFeedbackItemsList())) { return false; }
        if (hasStaticMapUrl() != other.hasStaticMapUrl()) { return false; }
        if (hasStaticMapUrl()) {
            if (!getStaticMapUrl()
                    .equals(other.getStaticMapUrl())) { return false; }
        }
        if (!getWidgetIndexesList()
                .equals(other.getWidgetIndexesList())) { return false; }
        // Unknown fields count toward equality, so two messages that differ only in unparsed data
        // are unequal.
        if (!unknownFields.equals(other.unknownFields)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks "not yet computed". A hash whose real value is 0 is recomputed on every call,
        // but the result is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with the same field values
        // apart. Each field mixes in its field number before its value, so equal values in
        // different fields hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasHome()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getHome().hashCode();
        }
        if (hasOldListingPrice()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getOldListingPrice().hashCode();
        }
        if (getTabIndexesCount() > 0) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getTabIndexesList().hashCode();
        }
        if (getUpdateSourcesCount() > 0) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getUpdateSourcesList().hashCode();
        }
        // favorite is mixed in even when false, unlike the other fields, which are skipped when
        // unset or empty. This still agrees with equals, because false always hashes the same way.
        hash = (37 * hash) + 5;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getFavorite());
        // Skipping an empty map matches equals, which treats an unset map and an empty one as
        // equal.
        if (!internalGetRiftMetadata().getMap().isEmpty()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + internalGetRiftMetadata().hashCode();
        }
        if (getUpdateTypesCount() > 0) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getUpdateTypesList().hashCode();
        }
        if (hasTourInsightMetadata()) {
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getTourInsightMetadata().hashCode();
        }
        if (getFeedbackItemsCount() > 0) {
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getFeedbackItemsList().hashCode();
        }
        if (hasStaticMapUrl()) {
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getStaticMapUrl().hashCode();
        }
        if (getWidgetIndexesCount() > 0) {
            hash = (37 * hash) + 11;
            hash = (53 * hash) + getWidgetIndexesList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER and the parsing constructor. The input carries
     * no length prefix, unlike parseDelimitedFrom.
     */
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream-based overloads can throw a plain IOException from the stream. The byte-based
     * ones only throw InvalidProtocolBufferException.
     */
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * A varint length is read first and then exactly that many bytes, so several messages can
     * follow one another on a single stream.
     */
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static redfin.search.protos.ProtoSectionedUserFeedHome parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // newBuilder starts from the default instance. toBuilder sees that it is DEFAULT_INSTANCE
        // and returns a blank builder without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(redfin.search.protos.ProtoSectionedUserFeedHome prototype) {
        // The prototype is merged into a blank builder, so its frozen lists are shared until the
        // builder first writes to them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Any other instance is copied into the new builder by mergeFrom. That merge adopts its
        // frozen lists instead of copying them.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is passed on so that changes made in this builder mark the enclosing builder
        // as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     *-- Section details for user feed results --
     * </pre>
     *
     * Protobuf type {@code redfin.search.protos.ProtoSectionedUserFeedHome}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:redfin.search.protos.ProtoSectionedUserFeedHome)
            redfin.search.protos.ProtoSectionedUserFeedHomeOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 6:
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
            // Writes made through reflection use the mutable path, so a frozen map is copied
            // before it changes.
            switch (number) {
                case 6:
                    return internalGetMutableRiftMetadata();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            redfin.search.protos.ProtoSectionedUserFeedHome.class, redfin.search.protos.ProtoSectionedUserFeedHome.Builder.class);
        }

        // Construct using redfin.search.protos.ProtoSectionedUserFeedHome.newBuilder()
        private Builder() {
            // Field builders are created eagerly only when alwaysUseFieldBuilders is set. Normally
            // the feedback list stays a plain list until a nested builder is requested.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getFeedbackItemsFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // Message-field builders are dropped rather than cleared, so nested builders handed
            // out earlier stop affecting this one. Feedback items are the exception: their field
            // builder is emptied and kept.
            if (homeBuilder_ == null) {
                home_ = null;
            } else {
                home_ = null;
                homeBuilder_ = null;
            }
            if (oldListingPriceBuilder_ == null) {
                oldListingPrice_ = null;
            } else {
                oldListingPrice_ = null;
                oldListingPriceBuilder_ = null;
            }
            tabIndexes_ = emptyIntList();
            // Clearing the bit together with the reset means the next add allocates a new list
            // rather than writing into the shared empty one.
            bitField0_ = (bitField0_ & ~0x00000001);
            updateSources_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000002);
            favorite_ = false;

            // The map is emptied through the mutable path, so a map shared with a built message is
            // copied first rather than emptied in place.
            internalGetMutableRiftMetadata().clear();
            updateTypes_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000008);
            if (tourInsightMetadataBuilder_ == null) {
                tourInsightMetadata_ = null;
            } else {
                tourInsightMetadata_ = null;
                tourInsightMetadataBuilder_ = null;
            }
            if (feedbackItemsBuilder_ == null) {
                feedbackItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
            } else {
                feedbackItemsBuilder_.clear();
            }
            if (staticMapUrlBuilder_ == null) {
                staticMapUrl_ = null;
            } else {
                staticMapUrl_ = null;
                staticMapUrlBuilder_ = null;
            }
            widgetIndexes_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.UserFeedResults.internal_static_redfin_search_protos_ProtoSectionedUserFeedHome_descriptor;
        }

        @Override
        public redfin.search.protos.ProtoSectionedUserFeedHome getDefaultInstanceForType() {
            return redfin.search.protos.ProtoSectionedUserFeedHome.getDefaultInstance();
        }

        @Override
        public redfin.search.protos.ProtoSectionedUserFeedHome build() {
            // build differs from buildPartial only by the initialization check, which always
            // passes for this message.
            redfin.search.protos.ProtoSectionedUserFeedHome result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public redfin.search.protos.ProtoSectionedUserFeedHome buildPartial() {
            redfin.search.protos.ProtoSectionedUserFeedHome result = new redfin.search.protos.ProtoSectionedUserFeedHome(this);
            // Each message field is taken from the plain field or, once a field builder exists,
            // from that builder's current state.
            if (homeBuilder_ == null) {
                result.home_ = home_;
            } else {
                result.home_ = homeBuilder_.build();
            }
            if (oldListingPriceBuilder_ == null) {
                result.oldListingPrice_ = oldListingPrice_;
            } else {
                result.oldListingPrice_ = oldListingPriceBuilder_.build();
            }
            // buildPartial freezes the builder's list and clears its bit, so the built message and
            // this builder share it. The builder's next write goes through
            // ensureTabIndexesIsMutable and copies the list first.
            if (((bitField0_ & 0x00000001) != 0)) {
                tabIndexes_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.tabIndexes_ = tabIndexes_;
            if (((bitField0_ & 0x00000002) != 0)) {
                updateSources_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.updateSources_ = updateSources_;
            result.favorite_ = favorite_;
            // The map is handed over by reference and frozen. internalGetMutableRiftMetadata later
            // sees that it is no longer mutable and copies it before the builder changes it again.
            result.riftMetadata_ = internalGetRiftMetadata();
            result.riftMetadata_.makeImmutable();
            if (((bitField0_ & 0x00000008) != 0)) {
                updateTypes_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.updateTypes_ = updateTypes_;
            if (tourInsightMetadataBuilder_ == null) {
                result.tourInsightMetadata_ = tourInsightMetadata_;
            } else {
                result.tourInsightMetadata_ = tourInsightMetadataBuilder_.build();
            }
            // While no field builder exists, the plain list is shared and frozen the same way as
            // the int lists. Otherwise the field builder produces the list of built items.
            if (feedbackItemsBuilder_ == null) {
                if (((bitField0_ & 0x00000010) != 0)) {
                    feedbackItems_ = Collections.unmodifiableList(feedbackItems_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.feedbackItems_ = feedbackItems_;
            } else {
                result.feedbackItems_ = feedbackItemsBuilder_.build();
            }
            if (staticMapUrlBuilder_ == null) {
                result.staticMapUrl_ = staticMapUrl_;
            } else {
                result.staticMapUrl_ = staticMapUrlBuilder_.build();
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                widgetIndexes_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000020);
            }
            result.widgetIndexes_ = widgetIndexes_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof redfin.search.protos.ProtoSectionedUserFeedHome) {
                return mergeFrom((redfin.search.protos.ProtoSectionedUserFeedHome)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(redfin.search.protos.ProtoSectionedUserFeedHome other) {
            // Merging the default instance would change nothing, so it returns early and also
            // skips onChanged.
            if (other == redfin.search.protos.ProtoSectionedUserFeedHome.getDefaultInstance()) return this;
            // A message field present in the other message is merged field by field into any value
            // here instead of replacing it.
            if (other.hasHome()) {
                mergeHome(other.getHome());
            }
            if (other.hasOldListingPrice()) {
                mergeOldListingPrice(other.getOldListingPrice());
            }
            // Repeated fields concatenate, with this builder's elements first. When this list is
            // empty, the other message's frozen list is adopted without copying and the bit is
            // cleared, so a later write copies it first.
            if (!other.tabIndexes_.isEmpty()) {
                if (tabIndexes_.isEmpty()) {
                    tabIndexes_ = other.tabIndexes_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureTabIndexesIsMutable();
                    tabIndexes_.addAll(other.tabIndexes_);
                }
                onChanged();
            }
            if (!other.updateSources_.isEmpty()) {
                if (updateSources_.isEmpty()) {
                    updateSources_ = other.updateSources_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureUpdateSourcesIsMutable();
                    updateSources_.addAll(other.updateSources_);
                }
                onChanged();
            }
            // favorite overwrites only when the other side holds true. A false there cannot be
            // told apart from unset, so it never clears a true here.
            if (other.getFavorite() != false) {
                setFavorite(other.getFavorite());
            }

            // Entries from the other message overwrite entries here that have the same key; all
            // other entries are kept.
            internalGetMutableRiftMetadata().mergeFrom(
                    other.internalGetRiftMetadata());
            if (!other.updateTypes_.isEmpty()) {
                if (updateTypes_.isEmpty()) {
                    updateTypes_ = other.updateTypes_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensureUpdateTypesIsMutable();
                    updateTypes_.addAll(other.updateTypes_);
                }
                onChanged();
            }
            if (other.hasTourInsightMetadata()) {
                mergeTourInsightMetadata(other.getTourInsightMetadata());
            }
            if (feedbackItemsBuilder_ == null) {
                if (!other.feedbackItems_.isEmpty()) {
                    if (feedbackItems_.isEmpty()) {
                        feedbackItems_ = other.feedbackItems_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureFeedbackItemsIsMutable();
                        feedbackItems_.addAll(other.feedbackItems_);
                    }
                    onChanged();
                }
            } else {
                // If the active field builder is still empty, it is disposed of so that the other
                // message's list can be adopted without copying.
                if (!other.feedbackItems_.isEmpty()) {
                    if (feedbackItemsBuilder_.isEmpty()) {
                        feedbackItemsBuilder_.dispose();
                        feedbackItemsBuilder_ = null;
                        feedbackItems_ = other.feedbackItems_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                        // The field builder is recreated only when alwaysUseFieldBuilders is set;
                        // otherwise the field stays in plain-list mode.
                        feedbackItemsBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getFeedbackItemsFieldBuilder() : null;
                    } else {
                        feedbackItemsBuilder_.addAllMessages(other.feedbackItems_);
                    }
                }
            }
            if (other.hasStaticMapUrl()) {
                mergeStaticMapUrl(other.getStaticMapUrl());
            }
            if (!other.widgetIndexes_.isEmpty()) {
                if (widgetIndexes_.isEmpty()) {
                    widgetIndexes_ = other.widgetIndexes_;
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    ensureWidgetIndexesIsMutable();
                    widgetIndexes_.addAll(other.widgetIndexes_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // On a parse error, the partly read message taken from the exception is still merged
            // in the finally block before the error propagates. This builder therefore keeps every
            // field read before the failure.
            redfin.search.protos.ProtoSectionedUserFeedHome parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (redfin.search.protos.ProtoSectionedUserFeedHome) e.getUnfinishedMessage();
                // unwrapIOException rethrows the stream's own IOException when the failure came
                // from the stream rather than from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * bitField0_ marks which repeated fields this builder owns a private mutable copy of: 0x1
         * tab_indexes, 0x2 update_sources, 0x8 update_types, 0x10 feedback_items, 0x20
         * widget_indexes. A clear bit means the list may be shared with a built message or another
         * message and must be copied before any write. rift_metadata uses no bit, because its
         * MapField tracks mutability itself.
         */
        private int bitField0_;

        private redfin.search.protos.ProtoHome home_;
        private com.google.protobuf.SingleFieldBuilderV3<
                redfin.search.protos.ProtoHome, redfin.search.protos.ProtoHome.Builder, redfin.search.protos.ProtoHomeOrBuilder> homeBuilder_;
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         * @return Whether the home field is set.
         */
        public boolean hasHome() {
            // Once a field builder exists, it holds the value and home_ is null, so presence
            // checks both.
            return homeBuilder_ != null || home_ != null;
        }
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         * @return The home.
         */
        public redfin.search.protos.ProtoHome getHome() {
            if (homeBuilder_ == null) {
                return home_ == null ? redfin.search.protos.ProtoHome.getDefaultInstance() : home_;
            } else {
                return homeBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         */
        public Builder setHome(redfin.search.protos.ProtoHome value) {
            if (homeBuilder_ == null) {
                // null is rejected here; use clearHome to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                home_ = value;
                onChanged();
            } else {
                homeBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         */
        public Builder setHome(
                redfin.search.protos.ProtoHome.Builder builderForValue) {
            if (homeBuilder_ == null) {
                // The passed builder is built immediately, so later changes to it do not reach
                // this field.
                home_ = builderForValue.build();
                onChanged();
            } else {
                homeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         */
        public Builder mergeHome(redfin.search.protos.ProtoHome value) {
            if (homeBuilder_ == null) {
                if (home_ != null) {
                    // An existing value is combined with the new one through buildPartial, which
                    // skips initialization checks. With no existing value, the argument is stored
                    // as is.
                    home_ =
                            redfin.search.protos.ProtoHome.newBuilder(home_).mergeFrom(value).buildPartial();
                } else {
                    home_ = value;
                }
                onChanged();
            } else {
                homeBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         */
        public Builder clearHome() {
            // Clearing also drops any field builder, so hasHome becomes false again and a nested
            // builder obtained earlier is detached.
            if (homeBuilder_ == null) {
                home_ = null;
                onChanged();
            } else {
                home_ = null;
                homeBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         */
        public redfin.search.protos.ProtoHome.Builder getHomeBuilder() {

            // Asking for the nested builder marks the field as set even if the caller never
            // changes it. hasHome becomes true, and a built message then writes an empty field 1.
            onChanged();
            return getHomeFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         */
        public redfin.search.protos.ProtoHomeOrBuilder getHomeOrBuilder() {
            if (homeBuilder_ != null) {
                return homeBuilder_.getMessageOrBuilder();
            } else {
                return home_ == null ?
                        redfin.search.protos.ProtoHome.getDefaultInstance() : home_;
            }
        }
        /**
         * <pre>
         * The home.
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoHome home = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                redfin.search.protos.ProtoHome, redfin.search.protos.ProtoHome.Builder, redfin.search.protos.ProtoHomeOrBuilder>
        getHomeFieldBuilder() {
            // Creating the field builder moves the current value into it and nulls home_; from
            // then on, every accessor goes through homeBuilder_. The parent and isClean() let
            // edits in the nested builder mark this builder changed.
            if (homeBuilder_ == null) {
                homeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        redfin.search.protos.ProtoHome, redfin.search.protos.ProtoHome.Builder, redfin.search.protos.ProtoHomeOrBuilder>(
                        getHome(),
                        getParentForChildren(),
                        isClean());
                home_ = null;
            }
            return homeBuilder_;
        }

        private com.google.protobuf.Int64Value oldListingPrice_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> oldListingPriceBuilder_;
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         * @return Whether the oldListingPrice field is set.
         */
        public boolean hasOldListingPrice() {
            // A set Int64Value wrapping 0 still counts as present, which is how a zero value is
            // told apart from no value.
            return oldListingPriceBuilder_ != null || oldListingPrice_ != null;
        }
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         * @return The oldListingPrice.
         */
        public com.google.protobuf.Int64Value getOldListingPrice() {
            if (oldListingPriceBuilder_ == null) {
                return oldListingPrice_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : oldListingPrice_;
            } else {
                return oldListingPriceBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         */
        public Builder setOldListingPrice(com.google.protobuf.Int64Value value) {
            if (oldListingPriceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                oldListingPrice_ = value;
                onChanged();
            } else {
                oldListingPriceBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         */
        public Builder setOldListingPrice(
                com.google.protobuf.Int64Value.Builder builderForValue) {
            if (oldListingPriceBuilder_ == null) {
                oldListingPrice_ = builderForValue.build();
                onChanged();
            } else {
                oldListingPriceBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         */
        public Builder mergeOldListingPrice(com.google.protobuf.Int64Value value) {
            if (oldListingPriceBuilder_ == null) {
                if (oldListingPrice_ != null) {
                    oldListingPrice_ =
                            com.google.protobuf.Int64Value.newBuilder(oldListingPrice_).mergeFrom(value).buildPartial();
                } else {
                    oldListingPrice_ = value;
                }
                onChanged();
            } else {
                oldListingPriceBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         */
        public Builder clearOldListingPrice() {
            if (oldListingPriceBuilder_ == null) {
                oldListingPrice_ = null;
                onChanged();
            } else {
                oldListingPrice_ = null;
                oldListingPriceBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         */
        public com.google.protobuf.Int64Value.Builder getOldListingPriceBuilder() {

            onChanged();
            return getOldListingPriceFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         */
        public com.google.protobuf.Int64ValueOrBuilder getOldListingPriceOrBuilder() {
            if (oldListingPriceBuilder_ != null) {
                return oldListingPriceBuilder_.getMessageOrBuilder();
            } else {
                return oldListingPrice_ == null ?
                        com.google.protobuf.Int64Value.getDefaultInstance() : oldListingPrice_;
            }
        }
        /**
         * <pre>
         * The old single-home listing price if the price changed.
         * </pre>
         *
         * <code>.google.protobuf.Int64Value old_listing_price = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
        getOldListingPriceFieldBuilder() {
            if (oldListingPriceBuilder_ == null) {
                oldListingPriceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                        getOldListingPrice(),
                        getParentForChildren(),
                        isClean());
                // As with home, the value moves into the field builder and the plain field is
                // nulled.
                oldListingPrice_ = null;
            }
            return oldListingPriceBuilder_;
        }

        /**
         * Starts as the empty list with its bit clear, so the first write allocates a new list.
         */
        private Internal.IntList tabIndexes_ = emptyIntList();
        /**
         * This is copy-on-write. The first write after a build, merge or clear copies the list, so
         * messages built earlier never see later changes.
         */
        private void ensureTabIndexesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                tabIndexes_ = mutableCopy(tabIndexes_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <pre>
         * List of tab indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 tab_indexes = 3;</code>
         * @return A list containing the tabIndexes.
         */
        public List<Integer>
        getTabIndexesList() {
            // While the builder owns the list, it is wrapped read-only so callers cannot change it
            // without onChanged. Otherwise the list is already frozen or empty and is returned as
            // is.
            return ((bitField0_ & 0x00000001) != 0) ?
                    java.util.Collections.unmodifiableList(tabIndexes_) : tabIndexes_;
        }
        /**
         * <pre>
         * List of tab indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 tab_indexes = 3;</code>
         * @return The count of tabIndexes.
         */
        public int getTabIndexesCount() {
            return tabIndexes_.size();
        }
        /**
         * <pre>
         * List of tab indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 tab_indexes = 3;</code>
         * @param index The index of the element to return.
         * @return The tabIndexes at the given index.
         */
        public int getTabIndexes(int index) {
            return tabIndexes_.getInt(index);
        }
        /**
         * <pre>
         * List of tab indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 tab_indexes = 3;</code>
         * @param index The index to set the value at.
         * @param value The tabIndexes to set.
         * @return This builder for chaining.
         */
        public Builder setTabIndexes(
                int index, int value) {
            ensureTabIndexesIsMutable();
            tabIndexes_.setInt(index, value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of tab indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 tab_indexes = 3;</code>
         * @param value The tabIndexes to add.
         * @return This builder for chaining.
         */
        public Builder addTabIndexes(int value) {
            ensureTabIndexesIsMutable();
            tabIndexes_.addInt(value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of tab indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 tab_indexes = 3;</code>
         * @param values The tabIndexes to add.
         * @return This builder for chaining.
         */
        public Builder addAllTabIndexes(
                Iterable<? extends Integer> values) {
            ensureTabIndexesIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, tabIndexes_);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of tab indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 tab_indexes = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTabIndexes() {
            tabIndexes_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        private Internal.IntList updateSources_ = emptyIntList();
        private void ensureUpdateSourcesIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                updateSources_ = mutableCopy(updateSources_);
                bitField0_ |= 0x00000002;
            }
        }
        /**
         * <pre>
         * List of sources indexes for this section
         * </pre>
         *
         * <code>repeated int32 update_sources = 4;</code>
         * @return A list containing the updateSources.
         */
        public List<Integer>
        getUpdateSourcesList() {
            return ((bitField0_ & 0x00000002) != 0) ?
                    java.util.Collections.unmodifiableList(updateSources_) : updateSources_;
        }
        /**
         * <pre>
         * List of sources indexes for this section
         * </pre>
         *
         * <code>repeated int32 update_sources = 4;</code>
         * @return The count of updateSources.
         */
        public int getUpdateSourcesCount() {
            return updateSources_.size();
        }
        /**
         * <pre>
         * List of sources indexes for this section
         * </pre>
         *
         * <code>repeated int32 update_sources = 4;</code>
         * @param index The index of the element to return.
         * @return The updateSources at the given index.
         */
        public int getUpdateSources(int index) {
            return updateSources_.getInt(index);
        }
        /**
         * <pre>
         * List of sources indexes for this section
         * </pre>
         *
         * <code>repeated int32 update_sources = 4;</code>
         * @param index The index to set the value at.
         * @param value The updateSources to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateSources(
                int index, int value) {
            ensureUpdateSourcesIsMutable();
            updateSources_.setInt(index, value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of sources indexes for this section
         * </pre>
         *
         * <code>repeated int32 update_sources = 4;</code>
         * @param value The updateSources to add.
         * @return This builder for chaining.
         */
        public Builder addUpdateSources(int value) {
            ensureUpdateSourcesIsMutable();
            updateSources_.addInt(value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of sources indexes for this section
         * </pre>
         *
         * <code>repeated int32 update_sources = 4;</code>
         * @param values The updateSources to add.
         * @return This builder for chaining.
         */
        public Builder addAllUpdateSources(
                Iterable<? extends Integer> values) {
            ensureUpdateSourcesIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, updateSources_);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of sources indexes for this section
         * </pre>
         *
         * <code>repeated int32 update_sources = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearUpdateSources() {
            updateSources_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        private boolean favorite_;
        /**
         * <pre>
         * Whether this section is all favorited homes
         * </pre>
         *
         * <code>bool favorite = 5;</code>
         * @return The favorite.
         */
        @Override
        public boolean getFavorite() {
            return favorite_;
        }
        /**
         * <pre>
         * Whether this section is all favorited homes
         * </pre>
         *
         * <code>bool favorite = 5;</code>
         * @param value The favorite to set.
         * @return This builder for chaining.
         */
        public Builder setFavorite(boolean value) {

            favorite_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * Whether this section is all favorited homes
         * </pre>
         *
         * <code>bool favorite = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearFavorite() {

            favorite_ = false;
            onChanged();
            return this;
        }

        private MapField<
                String, String> riftMetadata_;
        private MapField<String, String>
        internalGetRiftMetadata() {
            // Read paths never create the map; an unset map reads as an empty one.
            if (riftMetadata_ == null) {
                return MapField.emptyMapField(
                        RiftMetadataDefaultEntryHolder.defaultEntry);
            }
            return riftMetadata_;
        }
        private MapField<String, String>
        internalGetMutableRiftMetadata() {
            // onChanged is called up front, even if the caller ends up changing nothing. The map
            // is created on first need. A map frozen by buildPartial, or taken over from another
            // message, is copied before it is handed out for writing.
            onChanged();
            if (riftMetadata_ == null) {
                riftMetadata_ = MapField.newMapField(
                        RiftMetadataDefaultEntryHolder.defaultEntry);
            }
            if (!riftMetadata_.isMutable()) {
                riftMetadata_ = riftMetadata_.copy();
            }
            return riftMetadata_;
        }

        @Override
        public int getRiftMetadataCount() {
            return internalGetRiftMetadata().getMap().size();
        }
        /**
         * <pre>
         * Metadata of this section
         * </pre>
         *
         * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
         */

        @Override
        public boolean containsRiftMetadata(
                String key) {
            if (key == null) { throw new NullPointerException("map key"); }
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
         * <pre>
         * Metadata of this section
         * </pre>
         *
         * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
         */
        @Override

        public Map<String, String> getRiftMetadataMap() {
            return internalGetRiftMetadata().getMap();
        }
        /**
         * <pre>
         * Metadata of this section
         * </pre>
         *
         * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
         */
        @Override

        public String getRiftMetadataOrDefault(
                String key,

                String defaultValue) {
            if (key == null) { throw new NullPointerException("map key"); }
            Map<String, String> map = internalGetRiftMetadata().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Metadata of this section
         * </pre>
         *
         * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
         */
        @Override

        public String getRiftMetadataOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException("map key"); }
            Map<String, String> map = internalGetRiftMetadata().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearRiftMetadata() {

            internalGetMutableRiftMetadata().getMutableMap().clear();
            return this;
        }
        /**
         * <pre>
         * Metadata of this section
         * </pre>
         *
         * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
         */

        public Builder removeRiftMetadata(
                String key) {
            // Removing an absent key does nothing. A null key is rejected, as in every map
            // accessor.
            if (key == null) { throw new NullPointerException("map key"); }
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
            // Writes to the returned map go straight into the builder's own copy. onChanged runs
            // only once, when the view is fetched, not on each later write.
            return internalGetMutableRiftMetadata().getMutableMap();
        }
        /**
         * <pre>
         * Metadata of this section
         * </pre>
         *
         * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
         */
        public Builder putRiftMetadata(
                String key,

                String value) {
            // Null keys and values are both rejected, because map entries cannot hold null.
            if (key == null) { throw new NullPointerException("map key"); }
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableRiftMetadata().getMutableMap()
                    .put(key, value);
            return this;
        }
        /**
         * <pre>
         * Metadata of this section
         * </pre>
         *
         * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
         */

        public Builder putAllRiftMetadata(
                Map<String, String> values) {
            internalGetMutableRiftMetadata().getMutableMap()
                    .putAll(values);
            return this;
        }

        private Internal.IntList updateTypes_ = emptyIntList();
        private void ensureUpdateTypesIsMutable() {
            if (!((bitField0_ & 0x00000008) != 0)) {
                updateTypes_ = mutableCopy(updateTypes_);
                bitField0_ |= 0x00000008;
            }
        }
        /**
         * <pre>
         * List of update types for this section
         * </pre>
         *
         * <code>repeated int32 update_types = 7;</code>
         * @return A list containing the updateTypes.
         */
        public List<Integer>
        getUpdateTypesList() {
            return ((bitField0_ & 0x00000008) != 0) ?
                    java.util.Collections.unmodifiableList(updateTypes_) : updateTypes_;
        }
        /**
         * <pre>
         * List of update types for this section
         * </pre>
         *
         * <code>repeated int32 update_types = 7;</code>
         * @return The count of updateTypes.
         */
        public int getUpdateTypesCount() {
            return updateTypes_.size();
        }
        /**
         * <pre>
         * List of update types for this section
         * </pre>
         *
         * <code>repeated int32 update_types = 7;</code>
         * @param index The index of the element to return.
         * @return The updateTypes at the given index.
         */
        public int getUpdateTypes(int index) {
            return updateTypes_.getInt(index);
        }
        /**
         * <pre>
         * List of update types for this section
         * </pre>
         *
         * <code>repeated int32 update_types = 7;</code>
         * @param index The index to set the value at.
         * @param value The updateTypes to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateTypes(
                int index, int value) {
            ensureUpdateTypesIsMutable();
            updateTypes_.setInt(index, value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of update types for this section
         * </pre>
         *
         * <code>repeated int32 update_types = 7;</code>
         * @param value The updateTypes to add.
         * @return This builder for chaining.
         */
        public Builder addUpdateTypes(int value) {
            ensureUpdateTypesIsMutable();
            updateTypes_.addInt(value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of update types for this section
         * </pre>
         *
         * <code>repeated int32 update_types = 7;</code>
         * @param values The updateTypes to add.
         * @return This builder for chaining.
         */
        public Builder addAllUpdateTypes(
                Iterable<? extends Integer> values) {
            ensureUpdateTypesIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, updateTypes_);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of update types for this section
         * </pre>
         *
         * <code>repeated int32 update_types = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearUpdateTypes() {
            updateTypes_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        private redfin.search.protos.ProtoTourInsightMetadata tourInsightMetadata_;
        private com.google.protobuf.SingleFieldBuilderV3<
                redfin.search.protos.ProtoTourInsightMetadata, redfin.search.protos.ProtoTourInsightMetadata.Builder, redfin.search.protos.ProtoTourInsightMetadataOrBuilder> tourInsightMetadataBuilder_;
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         * @return Whether the tourInsightMetadata field is set.
         */
        public boolean hasTourInsightMetadata() {
            return tourInsightMetadataBuilder_ != null || tourInsightMetadata_ != null;
        }
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         * @return The tourInsightMetadata.
         */
        public redfin.search.protos.ProtoTourInsightMetadata getTourInsightMetadata() {
            if (tourInsightMetadataBuilder_ == null) {
                return tourInsightMetadata_ == null ? redfin.search.protos.ProtoTourInsightMetadata.getDefaultInstance() : tourInsightMetadata_;
            } else {
                return tourInsightMetadataBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         */
        public Builder setTourInsightMetadata(redfin.search.protos.ProtoTourInsightMetadata value) {
            if (tourInsightMetadataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tourInsightMetadata_ = value;
                onChanged();
            } else {
                tourInsightMetadataBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         */
        public Builder setTourInsightMetadata(
                redfin.search.protos.ProtoTourInsightMetadata.Builder builderForValue) {
            if (tourInsightMetadataBuilder_ == null) {
                tourInsightMetadata_ = builderForValue.build();
                onChanged();
            } else {
                tourInsightMetadataBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         */
        public Builder mergeTourInsightMetadata(redfin.search.protos.ProtoTourInsightMetadata value) {
            if (tourInsightMetadataBuilder_ == null) {
                if (tourInsightMetadata_ != null) {
                    tourInsightMetadata_ =
                            redfin.search.protos.ProtoTourInsightMetadata.newBuilder(tourInsightMetadata_).mergeFrom(value).buildPartial();
                } else {
                    tourInsightMetadata_ = value;
                }
                onChanged();
            } else {
                tourInsightMetadataBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         */
        public Builder clearTourInsightMetadata() {
            if (tourInsightMetadataBuilder_ == null) {
                tourInsightMetadata_ = null;
                onChanged();
            } else {
                tourInsightMetadata_ = null;
                tourInsightMetadataBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         */
        public redfin.search.protos.ProtoTourInsightMetadata.Builder getTourInsightMetadataBuilder() {

            onChanged();
            return getTourInsightMetadataFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         */
        public redfin.search.protos.ProtoTourInsightMetadataOrBuilder getTourInsightMetadataOrBuilder() {
            if (tourInsightMetadataBuilder_ != null) {
                return tourInsightMetadataBuilder_.getMessageOrBuilder();
            } else {
                return tourInsightMetadata_ == null ?
                        redfin.search.protos.ProtoTourInsightMetadata.getDefaultInstance() : tourInsightMetadata_;
            }
        }
        /**
         * <pre>
         * Tour Insight Metadata for this section
         * </pre>
         *
         * <code>.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 8;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                redfin.search.protos.ProtoTourInsightMetadata, redfin.search.protos.ProtoTourInsightMetadata.Builder, redfin.search.protos.ProtoTourInsightMetadataOrBuilder>
        getTourInsightMetadataFieldBuilder() {
            if (tourInsightMetadataBuilder_ == null) {
                tourInsightMetadataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        redfin.search.protos.ProtoTourInsightMetadata, redfin.search.protos.ProtoTourInsightMetadata.Builder, redfin.search.protos.ProtoTourInsightMetadataOrBuilder>(
                        getTourInsightMetadata(),
                        getParentForChildren(),
                        isClean());
                tourInsightMetadata_ = null;
            }
            return tourInsightMetadataBuilder_;
        }

        private List<redfin.search.protos.ProtoFeedbackItem> feedbackItems_ =
                Collections.emptyList();
        /**
         * Copies into an ArrayList owned by this builder; the 0x10 bit then marks ownership, as
         * for the int lists.
         */
        private void ensureFeedbackItemsIsMutable() {
            if (!((bitField0_ & 0x00000010) != 0)) {
                feedbackItems_ = new ArrayList<redfin.search.protos.ProtoFeedbackItem>(feedbackItems_);
                bitField0_ |= 0x00000010;
            }
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                redfin.search.protos.ProtoFeedbackItem, redfin.search.protos.ProtoFeedbackItem.Builder, redfin.search.protos.ProtoFeedbackItemOrBuilder> feedbackItemsBuilder_;

        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public List<redfin.search.protos.ProtoFeedbackItem> getFeedbackItemsList() {
            if (feedbackItemsBuilder_ == null) {
                return java.util.Collections.unmodifiableList(feedbackItems_);
            } else {
                return feedbackItemsBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public int getFeedbackItemsCount() {
            if (feedbackItemsBuilder_ == null) {
                return feedbackItems_.size();
            } else {
                return feedbackItemsBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public redfin.search.protos.ProtoFeedbackItem getFeedbackItems(int index) {
            if (feedbackItemsBuilder_ == null) {
                return feedbackItems_.get(index);
            } else {
                return feedbackItemsBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder setFeedbackItems(
                int index, redfin.search.protos.ProtoFeedbackItem value) {
            if (feedbackItemsBuilder_ == null) {
                // null is rejected in list mode. An unowned list is copied before the element is
                // replaced.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFeedbackItemsIsMutable();
                feedbackItems_.set(index, value);
                onChanged();
            } else {
                feedbackItemsBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder setFeedbackItems(
                int index, redfin.search.protos.ProtoFeedbackItem.Builder builderForValue) {
            if (feedbackItemsBuilder_ == null) {
                ensureFeedbackItemsIsMutable();
                feedbackItems_.set(index, builderForValue.build());
                onChanged();
            } else {
                feedbackItemsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder addFeedbackItems(redfin.search.protos.ProtoFeedbackItem value) {
            if (feedbackItemsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFeedbackItemsIsMutable();
                feedbackItems_.add(value);
                onChanged();
            } else {
                feedbackItemsBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder addFeedbackItems(
                int index, redfin.search.protos.ProtoFeedbackItem value) {
            if (feedbackItemsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFeedbackItemsIsMutable();
                feedbackItems_.add(index, value);
                onChanged();
            } else {
                feedbackItemsBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder addFeedbackItems(
                redfin.search.protos.ProtoFeedbackItem.Builder builderForValue) {
            if (feedbackItemsBuilder_ == null) {
                ensureFeedbackItemsIsMutable();
                feedbackItems_.add(builderForValue.build());
                onChanged();
            } else {
                feedbackItemsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder addFeedbackItems(
                int index, redfin.search.protos.ProtoFeedbackItem.Builder builderForValue) {
            if (feedbackItemsBuilder_ == null) {
                ensureFeedbackItemsIsMutable();
                feedbackItems_.add(index, builderForValue.build());
                onChanged();
            } else {
                feedbackItemsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder addAllFeedbackItems(
                Iterable<? extends redfin.search.protos.ProtoFeedbackItem> values) {
            if (feedbackItemsBuilder_ == null) {
                ensureFeedbackItemsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, feedbackItems_);
                onChanged();
            } else {
                feedbackItemsBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder clearFeedbackItems() {
            if (feedbackItemsBuilder_ == null) {
                // Clearing in list mode also drops ownership, so the next add allocates a new
                // list.
                feedbackItems_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
            } else {
                feedbackItemsBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public Builder removeFeedbackItems(int index) {
            if (feedbackItemsBuilder_ == null) {
                ensureFeedbackItemsIsMutable();
                feedbackItems_.remove(index);
                onChanged();
            } else {
                feedbackItemsBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public redfin.search.protos.ProtoFeedbackItem.Builder getFeedbackItemsBuilder(
                int index) {
            // Fetching an element builder switches the field permanently to field-builder mode.
            return getFeedbackItemsFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public redfin.search.protos.ProtoFeedbackItemOrBuilder getFeedbackItemsOrBuilder(
                int index) {
            if (feedbackItemsBuilder_ == null) {
                return feedbackItems_.get(index);  } else {
                return feedbackItemsBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public List<? extends redfin.search.protos.ProtoFeedbackItemOrBuilder>
        getFeedbackItemsOrBuilderList() {
            if (feedbackItemsBuilder_ != null) {
                return feedbackItemsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(feedbackItems_);
            }
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public redfin.search.protos.ProtoFeedbackItem.Builder addFeedbackItemsBuilder() {
            // Appends a default item and returns its builder; the item is part of the list at
            // once.
            return getFeedbackItemsFieldBuilder().addBuilder(
                    redfin.search.protos.ProtoFeedbackItem.getDefaultInstance());
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public redfin.search.protos.ProtoFeedbackItem.Builder addFeedbackItemsBuilder(
                int index) {
            return getFeedbackItemsFieldBuilder().addBuilder(
                    index, redfin.search.protos.ProtoFeedbackItem.getDefaultInstance());
        }
        /**
         * <pre>
         * Feedback  items to be rendered for this section.
         * </pre>
         *
         * <code>repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 9;</code>
         */
        public List<redfin.search.protos.ProtoFeedbackItem.Builder>
        getFeedbackItemsBuilderList() {
            return getFeedbackItemsFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilderV3<
                redfin.search.protos.ProtoFeedbackItem, redfin.search.protos.ProtoFeedbackItem.Builder, redfin.search.protos.ProtoFeedbackItemOrBuilder>
        getFeedbackItemsFieldBuilder() {
            // The field builder takes over the current list together with the ownership bit, so it
            // knows whether it may write in place. feedbackItems_ is then nulled, and only the
            // field builder holds the items.
            if (feedbackItemsBuilder_ == null) {
                feedbackItemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        redfin.search.protos.ProtoFeedbackItem, redfin.search.protos.ProtoFeedbackItem.Builder, redfin.search.protos.ProtoFeedbackItemOrBuilder>(
                        feedbackItems_,
                        ((bitField0_ & 0x00000010) != 0),
                        getParentForChildren(),
                        isClean());
                feedbackItems_ = null;
            }
            return feedbackItemsBuilder_;
        }

        private com.google.protobuf.StringValue staticMapUrl_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> staticMapUrlBuilder_;
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         * @return Whether the staticMapUrl field is set.
         */
        public boolean hasStaticMapUrl() {
            // A StringValue set to its default still counts as present; only clearStaticMapUrl
            // makes hasStaticMapUrl false.
            return staticMapUrlBuilder_ != null || staticMapUrl_ != null;
        }
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         * @return The staticMapUrl.
         */
        public com.google.protobuf.StringValue getStaticMapUrl() {
            if (staticMapUrlBuilder_ == null) {
                return staticMapUrl_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : staticMapUrl_;
            } else {
                return staticMapUrlBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         */
        public Builder setStaticMapUrl(com.google.protobuf.StringValue value) {
            if (staticMapUrlBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                staticMapUrl_ = value;
                onChanged();
            } else {
                staticMapUrlBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         */
        public Builder setStaticMapUrl(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (staticMapUrlBuilder_ == null) {
                staticMapUrl_ = builderForValue.build();
                onChanged();
            } else {
                staticMapUrlBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         */
        public Builder mergeStaticMapUrl(com.google.protobuf.StringValue value) {
            if (staticMapUrlBuilder_ == null) {
                if (staticMapUrl_ != null) {
                    staticMapUrl_ =
                            com.google.protobuf.StringValue.newBuilder(staticMapUrl_).mergeFrom(value).buildPartial();
                } else {
                    staticMapUrl_ = value;
                }
                onChanged();
            } else {
                staticMapUrlBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         */
        public Builder clearStaticMapUrl() {
            if (staticMapUrlBuilder_ == null) {
                staticMapUrl_ = null;
                onChanged();
            } else {
                staticMapUrl_ = null;
                staticMapUrlBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         */
        public com.google.protobuf.StringValue.Builder getStaticMapUrlBuilder() {

            onChanged();
            return getStaticMapUrlFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         */
        public com.google.protobuf.StringValueOrBuilder getStaticMapUrlOrBuilder() {
            if (staticMapUrlBuilder_ != null) {
                return staticMapUrlBuilder_.getMessageOrBuilder();
            } else {
                return staticMapUrl_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : staticMapUrl_;
            }
        }
        /**
         * <pre>
         * Static Map URL to be rendered for this section.
         * </pre>
         *
         * <code>.google.protobuf.StringValue static_map_url = 10;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getStaticMapUrlFieldBuilder() {
            if (staticMapUrlBuilder_ == null) {
                staticMapUrlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getStaticMapUrl(),
                        getParentForChildren(),
                        isClean());
                staticMapUrl_ = null;
            }
            return staticMapUrlBuilder_;
        }

        private Internal.IntList widgetIndexes_ = emptyIntList();
        private void ensureWidgetIndexesIsMutable() {
            if (!((bitField0_ & 0x00000020) != 0)) {
                widgetIndexes_ = mutableCopy(widgetIndexes_);
                bitField0_ |= 0x00000020;
            }
        }
        /**
         * <pre>
         * List of widget indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 widget_indexes = 11;</code>
         * @return A list containing the widgetIndexes.
         */
        public List<Integer>
        getWidgetIndexesList() {
            return ((bitField0_ & 0x00000020) != 0) ?
                    java.util.Collections.unmodifiableList(widgetIndexes_) : widgetIndexes_;
        }
        /**
         * <pre>
         * List of widget indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 widget_indexes = 11;</code>
         * @return The count of widgetIndexes.
         */
        public int getWidgetIndexesCount() {
            return widgetIndexes_.size();
        }
        /**
         * <pre>
         * List of widget indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 widget_indexes = 11;</code>
         * @param index The index of the element to return.
         * @return The widgetIndexes at the given index.
         */
        public int getWidgetIndexes(int index) {
            return widgetIndexes_.getInt(index);
        }
        /**
         * <pre>
         * List of widget indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 widget_indexes = 11;</code>
         * @param index The index to set the value at.
         * @param value The widgetIndexes to set.
         * @return This builder for chaining.
         */
        public Builder setWidgetIndexes(
                int index, int value) {
            ensureWidgetIndexesIsMutable();
            widgetIndexes_.setInt(index, value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of widget indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 widget_indexes = 11;</code>
         * @param value The widgetIndexes to add.
         * @return This builder for chaining.
         */
        public Builder addWidgetIndexes(int value) {
            ensureWidgetIndexesIsMutable();
            widgetIndexes_.addInt(value);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of widget indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 widget_indexes = 11;</code>
         * @param values The widgetIndexes to add.
         * @return This builder for chaining.
         */
        public Builder addAllWidgetIndexes(
                Iterable<? extends Integer> values) {
            ensureWidgetIndexesIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, widgetIndexes_);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * List of widget indexes to which this section applies
         * </pre>
         *
         * <code>repeated int32 widget_indexes = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearWidgetIndexes() {
            widgetIndexes_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000020);
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:redfin.search.protos.ProtoSectionedUserFeedHome)
    }

    // @@protoc_insertion_point(class_scope:redfin.search.protos.ProtoSectionedUserFeedHome)
    private static final redfin.search.protos.ProtoSectionedUserFeedHome DEFAULT_INSTANCE;
    static {
        // Built with the no-arg constructor, so all lists are empty and every message field and
        // the map are unset. getDefaultInstance, newBuilder and getDefaultInstanceForType all
        // share this one object.
        DEFAULT_INSTANCE = new redfin.search.protos.ProtoSectionedUserFeedHome();
    }

    public static redfin.search.protos.ProtoSectionedUserFeedHome getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<ProtoSectionedUserFeedHome>
            PARSER = new com.google.protobuf.AbstractParser<ProtoSectionedUserFeedHome>() {
        @Override
        public ProtoSectionedUserFeedHome parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Builds directly from the parsing constructor. The public parse methods add an
            // initialization check, which never fails here because isInitialized is always true.
            return new ProtoSectionedUserFeedHome(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<ProtoSectionedUserFeedHome> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<ProtoSectionedUserFeedHome> getParserForType() {
        return PARSER;
    }

    @Override
    public redfin.search.protos.ProtoSectionedUserFeedHome getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
