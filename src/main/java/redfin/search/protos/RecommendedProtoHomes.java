/*
 * Holds one protocol buffer message with eight fields. They are a list of ProtoHome messages, a
 * map from long keys to RiftMetadataMap, a list of DataSourceDisplay messages, two optional
 * Int32Value wrappers, a list of Int64Value messages, a UTF-8 query id string, and a map from long
 * keys to int values. Bytes become a message through PARSER, which runs the private stream
 * constructor. A message becomes bytes through writeTo, and getSerializedSize predicts that byte
 * count. The message has no setters, so changes go through the nested Builder.
 * Builder.buildPartial hands its lists and maps to a new message and marks them shared, so later
 * builder edits copy them first. Descriptors and field accessor tables come from
 * RecommendedProtoHomesOuterClass.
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
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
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
 * Every constructor is private, so instances come only from DEFAULT_INSTANCE, from PARSER through
 * the stream constructor, and from Builder.buildPartial through the builder constructor.
 */
public final class RecommendedProtoHomes extends GeneratedMessageV3 implements RecommendedProtoHomesOrBuilder {
    /**
     * These are the field numbers on the wire, and hashCode mixes them in. Every field here is
     * length-delimited (wire type 2), so a parse tag equals number shifted left three bits, plus
     * 2. For example, DATA_SOURCES 3 gives (3<<3)|2 = 26, which is the case label in the stream
     * constructor.
     */
    public static final int DATA_SOURCES_FIELD_NUMBER = 3;
    public static final int FILTERED_RECS_LIST_SIZE_FIELD_NUMBER = 5;
    public static final int FULL_RECS_LIST_SIZE_FIELD_NUMBER = 4;
    public static final int HOMES_FIELD_NUMBER = 1;
    public static final int QUERY_ID_FIELD_NUMBER = 7;
    public static final int RECOMMENDED_ORIGINAL_INDEX_MAP_FIELD_NUMBER = 8;
    public static final int RECOMMENDED_PROPERTY_IDS_FIELD_NUMBER = 6;
    public static final int RIFT_METADATA_FIELD_NUMBER = 2;

    private static final long serialVersionUID = 0L;

    /**
     * Caches the result of isInitialized: -1 means not computed yet, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * After construction this holds either the shared immutable empty list or an unmodifiable
     * wrapper, so the getters can return it directly without callers being able to change the
     * message.
     */
    private List<ProtoHome> homes_;

    /**
     * This stays null until parsing sees field 2 or a builder assigns it. Every read goes through
     * internalGetRiftMetadata, which substitutes an empty MapField.
     */
    private MapField<Long, RiftMetadataMap> riftMetadata_;

    private List<DataSourceDisplay> dataSources_;

    /**
     * Null means the field is absent, which is distinct from a wrapper that holds 0.
     * hasFullRecsListSize, writeTo, equals and hashCode all test this null check.
     */
    private Int32Value fullRecsListSize_;

    private Int32Value filteredRecsListSize_;

    private List<Int64Value> recommendedPropertyIds_;

    /**
     * Holds either a String or a ByteString, and the getters below convert between them on demand
     * and cache the result. Being volatile, a conversion written by one thread is seen by others
     * reading the field.
     */
    private volatile Object queryId_;

    /**
     * Maps long keys to int values. It is null when absent, and reads go through
     * internalGetRecommendedOriginalIndexMap.
     */
    private MapField<Long, Integer> recommendedOriginalIndexMap_;

    /**
     * Leaves every field at its Java default. Builder.buildPartial fills each field immediately
     * after calling this.
     */
    private RecommendedProtoHomes(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Gives the lists the shared empty list and the id an empty string, so getters never see null
     * for them. The two maps stay null. Both DEFAULT_INSTANCE and the stream constructor start
     * from here.
     */
    private RecommendedProtoHomes() {
        homes_ = Collections.emptyList();
        dataSources_ = Collections.emptyList();
        recommendedPropertyIds_ = Collections.emptyList();
        queryId_ = "";
    }

    /**
     * The protobuf runtime calls this when it needs a fresh empty instance by reflection. The
     * parameter only selects this overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RecommendedProtoHomes();
    }

    /**
     * Returns the fields whose numbers this class does not recognize. The stream constructor keeps
     * them and writeTo re-emits them, so unrecognized data survives a round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads tags until end of input, appending repeated elements in wire order, putting map
     * entries, merging repeated occurrences of the wrapper fields and keeping the last query id.
     * On any failure it still freezes the lists and attaches itself to the exception as a partial
     * message.
     */
    private RecommendedProtoHomes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // The registry is passed to every nested readMessage call, so a null is rejected before
        // anything is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // Bit 1 stands for homes_, 2 for riftMetadata_, 4 for dataSources_, 8 for
        // recommendedPropertyIds_ and 16 for recommendedOriginalIndexMap_. A bit is set the first
        // time its field appears, so the default is replaced once and later occurrences append to
        // the same collection.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop. Other values carry field
                // number and wire type: 10 is field 1, 18 is field 2 and so on up to 66 for field
                // 8.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The first home must replace the shared empty list from the no-arg
                        // constructor, because that list rejects add.
                        if ((mutable_bitField0_ & 1) == 0) {
                            homes_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        homes_.add(input.readMessage(ProtoHome.parser(), extensionRegistry));
                        break;
                    case 18:
                        if ((mutable_bitField0_ & 2) == 0) {
                            riftMetadata_ = MapField.newMapField(RiftMetadataDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 2;
                        }
                        // Each map entry arrives as a nested message of key and value, decoded
                        // with the parser of the default entry from the holder class.
                        MapEntry<Long, RiftMetadataMap> riftMetadata = input.readMessage(RiftMetadataDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // Duplicate keys overwrite, so the last entry on the wire wins. For
                        // example, entries (7,A) then (7,B) leave key 7 mapped to B.
                        riftMetadata_.getMutableMap().put(riftMetadata.getKey(), riftMetadata.getValue());
                        break;
                    case 26:
                        if ((mutable_bitField0_ & 4) == 0) {
                            dataSources_ = new ArrayList<>();
                            mutable_bitField0_ |= 4;
                        }
                        dataSources_.add(input.readMessage(DataSourceDisplay.parser(), extensionRegistry));
                        break;
                    case 34:
                        // A second occurrence of field 4 is merged into the first through a
                        // builder instead of replacing it. subBuilder is declared here and reused
                        // by case 42, because switch cases share one scope.
                        Int32Value.Builder subBuilder = null;
                        if (fullRecsListSize_ != null) {
                            subBuilder = fullRecsListSize_.toBuilder();
                        }
                        fullRecsListSize_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fullRecsListSize_);
                            fullRecsListSize_ = subBuilder.buildPartial();
                        }
                        break;
                    case 42:
                        // Field 5 follows the same merge-on-repeat rule as field 4.
                        subBuilder = null;
                        if (filteredRecsListSize_ != null) {
                            subBuilder = filteredRecsListSize_.toBuilder();
                        }
                        filteredRecsListSize_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(filteredRecsListSize_);
                            filteredRecsListSize_ = subBuilder.buildPartial();
                        }
                        break;
                    case 50:
                        if ((mutable_bitField0_ & 8) == 0) {
                            recommendedPropertyIds_ = new ArrayList<>();
                            mutable_bitField0_ |= 8;
                        }
                        recommendedPropertyIds_.add(input.readMessage(Int64Value.parser(), extensionRegistry));
                        break;
                    case 58:
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException, so parsing stores a String here. A later
                        // occurrence replaces an earlier one.
                        queryId_ = input.readStringRequireUtf8();
                        break;
                    case 66:
                        if ((mutable_bitField0_ & 16) == 0) {
                            recommendedOriginalIndexMap_ = MapField.newMapField(RecommendedOriginalIndexMapDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 16;
                        }
                        MapEntry<Long, Integer> recommendedOriginalIndexMap = input.readMessage(RecommendedOriginalIndexMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        recommendedOriginalIndexMap_.getMutableMap().put(recommendedOriginalIndexMap.getKey(), recommendedOriginalIndexMap.getValue());
                        break;
                    default:
                        // Unrecognized tags are copied into unknownFields. A false return ends the
                        // loop, as it does for an end-group tag.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                            done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled message lets Builder.mergeFrom(CodedInputStream) recover
            // and merge everything read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Both UninitializedMessageException and plain IOException are converted, so callers
            // of the parser see only InvalidProtocolBufferException, each carrying the partial
            // message.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message exposes only unmodifiable
            // lists. Lists whose bit is clear are still the shared empty list, which is already
            // immutable.
            if ((mutable_bitField0_ & 1) != 0)
                homes_ = Collections.unmodifiableList(homes_);
            if ((mutable_bitField0_ & 4) != 0)
                dataSources_ = Collections.unmodifiableList(dataSources_);
            if ((mutable_bitField0_ & 8) != 0)
                recommendedPropertyIds_ = Collections.unmodifiableList(recommendedPropertyIds_);
            // Unknown fields are built only here, after parsing has stopped, whether or not an
            // exception was thrown.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The same descriptor also seeds hashCode, so messages of other types hash from a different
     * starting value.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RecommendedProtoHomesOuterClass.internal_static_redfin_search_protos_RecommendedProtoHomes_descriptor;
    }

    /**
     * The reflection layer uses this to reach map fields by number. Only 2 and 8 are maps; any
     * other number throws RuntimeException.
     */
    @Override
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(int number) {
        switch (number) {
            case 2:
                return internalGetRiftMetadata();
            case 8:
                return internalGetRecommendedOriginalIndexMap();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    /**
     * Binds the shared accessor table to this class and Builder on first use; later calls reuse
     * the bound table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecommendedProtoHomesOuterClass.internal_static_redfin_search_protos_RecommendedProtoHomes_fieldAccessorTable.ensureFieldAccessorsInitialized(RecommendedProtoHomes.class, Builder.class);
    }

    /**
     * Returns the internal list itself, which is unmodifiable or empty, so no copy is made per
     * call.
     */
    @Override
    public List<ProtoHome> getHomesList() {
        return homes_;
    }

    /**
     * Returns the same list, typed for callers that accept either messages or builders; here every
     * element is a built message.
     */
    @Override
    public List<? extends ProtoHomeOrBuilder> getHomesOrBuilderList() {
        return homes_;
    }

    @Override
    public int getHomesCount() {
        return homes_.size();
    }

    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
     */
    @Override
    public ProtoHome getHomes(int index) {
        return homes_.get(index);
    }

    @Override
    public ProtoHomeOrBuilder getHomesOrBuilder(int index) {
        return homes_.get(index);
    }

    /**
     * Returns a shared empty MapField when the field was never set, so counts, lookups and
     * serialization treat absence as an empty map.
     */
    private MapField<Long, RiftMetadataMap> internalGetRiftMetadata() {
        if (riftMetadata_ == null) {
            return MapField.emptyMapField(RiftMetadataDefaultEntryHolder.defaultEntry);
        }
        return riftMetadata_;
    }

    @Override
    public int getRiftMetadataCount() {
        return internalGetRiftMetadata().getMap().size();
    }

    @Override
    public boolean containsRiftMetadata(long key) {
        return internalGetRiftMetadata().getMap().containsKey(key);
    }

    /**
     * Use {@link #getRiftMetadataMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Long, RiftMetadataMap> getRiftMetadata() {
        return getRiftMetadataMap();
    }

    @Override
    public Map<Long, RiftMetadataMap> getRiftMetadataMap() {
        return internalGetRiftMetadata().getMap();
    }

    @Override
    public RiftMetadataMap getRiftMetadataOrDefault(long key, RiftMetadataMap defaultValue) {
        // Checks containsKey before get, so defaultValue is returned only for absent keys and
        // never for a present one.
        Map<Long, RiftMetadataMap> map = internalGetRiftMetadata().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public RiftMetadataMap getRiftMetadataOrThrow(long key) {
        // A missing key throws IllegalArgumentException with no message, never null.
        Map<Long, RiftMetadataMap> map = internalGetRiftMetadata().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public List<DataSourceDisplay> getDataSourcesList() {
        return dataSources_;
    }

    @Override
    public List<? extends DataSourceDisplayOrBuilder> getDataSourcesOrBuilderList() {
        return dataSources_;
    }

    @Override
    public int getDataSourcesCount() {
        return dataSources_.size();
    }

    @Override
    public DataSourceDisplay getDataSources(int index) {
        return dataSources_.get(index);
    }

    @Override
    public DataSourceDisplayOrBuilder getDataSourcesOrBuilder(int index) {
        return dataSources_.get(index);
    }

    /**
     * Presence depends only on the reference, so an Int32Value explicitly holding 0 still counts
     * as present and is serialized.
     */
    @Override
    public boolean hasFullRecsListSize() {
        return fullRecsListSize_ != null;
    }

    @Override
    public Int32Value getFullRecsListSize() {
        // Falls back to the shared default Int32Value, so callers never get null even when
        // hasFullRecsListSize is false.
        return fullRecsListSize_ == null ? Int32Value.getDefaultInstance() : fullRecsListSize_;
    }

    @Override
    public Int32ValueOrBuilder getFullRecsListSizeOrBuilder() {
        // The message is its own read-only view, so this just returns the getter's value.
        return getFullRecsListSize();
    }

    @Override
    public boolean hasFilteredRecsListSize() {
        return filteredRecsListSize_ != null;
    }

    @Override
    public Int32Value getFilteredRecsListSize() {
        // Like field 4, an absent value reads as the default Int32Value rather than null.
        return filteredRecsListSize_ == null ? Int32Value.getDefaultInstance() : filteredRecsListSize_;
    }

    @Override
    public Int32ValueOrBuilder getFilteredRecsListSizeOrBuilder() {
        return getFilteredRecsListSize();
    }

    @Override
    public List<Int64Value> getRecommendedPropertyIdsList() {
        return recommendedPropertyIds_;
    }

    @Override
    public List<? extends Int64ValueOrBuilder> getRecommendedPropertyIdsOrBuilderList() {
        return recommendedPropertyIds_;
    }

    @Override
    public int getRecommendedPropertyIdsCount() {
        // Counts the elements of the internal list, which is the empty list when field 6 never
        // appeared.
        return recommendedPropertyIds_.size();
    }

    @Override
    public Int64Value getRecommendedPropertyIds(int index) {
        return recommendedPropertyIds_.get(index);
    }

    @Override
    public Int64ValueOrBuilder getRecommendedPropertyIdsOrBuilder(int index) {
        return recommendedPropertyIds_.get(index);
    }

    /**
     * When the stored form is a ByteString, decodes it as UTF-8 and writes the String back into
     * queryId_, so later calls skip decoding.
     */
    @Override
    public String getQueryId() {
        Object ref = queryId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        queryId_ = s;
        return s;
    }

    /**
     * The reverse of getQueryId: encodes a stored String once and caches the ByteString.
     * Alternating calls convert each time, for example getQueryId, then getQueryIdBytes, then
     * getQueryId decodes again.
     */
    @Override
    public ByteString getQueryIdBytes() {
        Object ref = queryId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            queryId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Like internalGetRiftMetadata, this substitutes a shared empty MapField for a null field.
     */
    private MapField<Long, Integer> internalGetRecommendedOriginalIndexMap() {
        if (recommendedOriginalIndexMap_ == null) {
            return MapField.emptyMapField(RecommendedOriginalIndexMapDefaultEntryHolder.defaultEntry);
        }
        return recommendedOriginalIndexMap_;
    }

    @Override
    public int getRecommendedOriginalIndexMapCount() {
        return internalGetRecommendedOriginalIndexMap().getMap().size();
    }

    @Override
    public boolean containsRecommendedOriginalIndexMap(long key) {
        return internalGetRecommendedOriginalIndexMap().getMap().containsKey(key);
    }

    /**
     * Use {@link #getRecommendedOriginalIndexMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Long, Integer> getRecommendedOriginalIndexMap() {
        return getRecommendedOriginalIndexMapMap();
    }

    @Override
    public Map<Long, Integer> getRecommendedOriginalIndexMapMap() {
        return internalGetRecommendedOriginalIndexMap().getMap();
    }

    @Override
    public int getRecommendedOriginalIndexMapOrDefault(long key, int defaultValue) {
        Map<Long, Integer> map = internalGetRecommendedOriginalIndexMap().getMap();
        // The stored Integer is unboxed on return. Absent keys yield defaultValue instead.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public int getRecommendedOriginalIndexMapOrThrow(long key) {
        Map<Long, Integer> map = internalGetRecommendedOriginalIndexMap().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * The message declares no checks of its own here, so the first call records 1 and every call
     * returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in number order 1 through 8, then unknown fields. Repeated elements keep list
     * order, and each map entry becomes one nested message. Fields 4 and 5 are written only when
     * non-null, and the id only when non-empty. getSerializedSize follows the same conditions so
     * the two agree on length.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < homes_.size(); i++) {
            output.writeMessage(1, homes_.get(i));
        }
        // Writes one field-2 message per map entry, each holding the key and the value. An empty
        // or absent map writes nothing.
        GeneratedMessageV3.serializeLongMapTo(output, internalGetRiftMetadata(), RiftMetadataDefaultEntryHolder.defaultEntry, 2);
        for (int i = 0; i < dataSources_.size(); i++) {
            output.writeMessage(3, dataSources_.get(i));
        }
        if (fullRecsListSize_ != null) {
            output.writeMessage(4, getFullRecsListSize());
        }
        if (filteredRecsListSize_ != null) {
            output.writeMessage(5, getFilteredRecsListSize());
        }
        for (int i = 0; i < recommendedPropertyIds_.size(); i++) {
            output.writeMessage(6, recommendedPropertyIds_.get(i));
        }
        // isStringEmpty accepts either stored form. An empty id is omitted, which parses back as
        // the empty string anyway.
        if (!GeneratedMessageV3.isStringEmpty(queryId_)) {
            GeneratedMessageV3.writeString(output, 7, queryId_);
        }
        GeneratedMessageV3.serializeLongMapTo(output, internalGetRecommendedOriginalIndexMap(), RecommendedOriginalIndexMapDefaultEntryHolder.defaultEntry, 8);
        // Unknown fields go last, so fields this class does not know keep their bytes through a
        // parse and re-serialize.
        unknownFields.writeTo(output);
    }

    /**
     * A memoizedSize of -1 means not yet computed. Caching holds because no method of the message
     * changes its fields after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        for (int i = 0; i < homes_.size(); i++) {
            // Each element costs tag, length prefix and body. For example, a 20-byte home at field
            // 1 adds 1 tag byte + 1 length byte + 20 = 22.
            size += CodedOutputStream.computeMessageSize(1, homes_.get(i));
        }
        for (Map.Entry<Long, RiftMetadataMap> entry : internalGetRiftMetadata().getMap().entrySet()) {
            // Builds each entry as a MapEntry so its size is measured exactly as
            // serializeLongMapTo will write it.
            MapEntry<Long, RiftMetadataMap> riftMetadata__ = RiftMetadataDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
            size += CodedOutputStream.computeMessageSize(2, riftMetadata__);
        }
        for (int i = 0; i < dataSources_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, dataSources_.get(i));
        }
        if (fullRecsListSize_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getFullRecsListSize());
        }
        if (filteredRecsListSize_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getFilteredRecsListSize());
        }
        for (int i = 0; i < recommendedPropertyIds_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, recommendedPropertyIds_.get(i));
        }
        // Uses the same emptiness test as writeTo, so the predicted size matches the bytes
        // written.
        if (!GeneratedMessageV3.isStringEmpty(queryId_)) {
            size += GeneratedMessageV3.computeStringSize(7, queryId_);
        }
        for (Map.Entry<Long, Integer> entry : internalGetRecommendedOriginalIndexMap().getMap().entrySet()) {
            MapEntry<Long, Integer> recommendedOriginalIndexMap__ = RecommendedOriginalIndexMapDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
            size += CodedOutputStream.computeMessageSize(8, recommendedOriginalIndexMap__);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field in number order, with unknown fields last. An object of another type
     * is passed to super.equals instead of being rejected outright.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecommendedProtoHomes)) {
            return super.equals(obj);
        }
        RecommendedProtoHomes other = (RecommendedProtoHomes) obj;
        if (!getHomesList().equals(other.getHomesList()))
            return false;
        if (!internalGetRiftMetadata().equals(other.internalGetRiftMetadata()))
            return false;
        if (!getDataSourcesList().equals(other.getDataSourcesList()))
            return false;
        // Presence is compared before value, so an unset field and an explicit Int32Value of 0
        // make two messages unequal.
        if (hasFullRecsListSize() != other.hasFullRecsListSize())
            return false;
        if (hasFullRecsListSize()) {
            if (!getFullRecsListSize().equals(other.getFullRecsListSize()))
                return false;
        }
        if (hasFilteredRecsListSize() != other.hasFilteredRecsListSize())
            return false;
        if (hasFilteredRecsListSize()) {
            if (!getFilteredRecsListSize().equals(other.getFilteredRecsListSize()))
                return false;
        }
        if (!getRecommendedPropertyIdsList().equals(other.getRecommendedPropertyIdsList()))
            return false;
        // Compares decoded strings, so one message holding a String and another holding the same
        // text as a ByteString are equal.
        if (!getQueryId().equals(other.getQueryId()))
            return false;
        if (!internalGetRecommendedOriginalIndexMap().equals(other.internalGetRecommendedOriginalIndexMap()))
            return false;
        if (!unknownFields.equals(other.unknownFields))
            return false;
        return true;
    }

    /**
     * A memoizedHashCode of 0 means not computed. A hash that happens to work out to 0 is
     * therefore recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor hash. For each non-empty list or map and each present
        // wrapper, the hash becomes 37*hash plus the field number, then 53*hash plus the value
        // hash. Empty and absent fields are skipped, which keeps equal messages hashing alike. The
        // query id is mixed in even when it is empty.
        int hash = 779 + getDescriptor().hashCode();
        if (getHomesCount() > 0) {
            hash = (37 * hash) + HOMES_FIELD_NUMBER;
            hash = (53 * hash) + getHomesList().hashCode();
        }
        if (!internalGetRiftMetadata().getMap().isEmpty()) {
            hash = (37 * hash) + RIFT_METADATA_FIELD_NUMBER;
            hash = (53 * hash) + internalGetRiftMetadata().hashCode();
        }
        if (getDataSourcesCount() > 0) {
            hash = (37 * hash) + DATA_SOURCES_FIELD_NUMBER;
            hash = (53 * hash) + getDataSourcesList().hashCode();
        }
        if (hasFullRecsListSize()) {
            hash = (37 * hash) + FULL_RECS_LIST_SIZE_FIELD_NUMBER;
            hash = (53 * hash) + getFullRecsListSize().hashCode();
        }
        if (hasFilteredRecsListSize()) {
            hash = (37 * hash) + FILTERED_RECS_LIST_SIZE_FIELD_NUMBER;
            hash = (53 * hash) + getFilteredRecsListSize().hashCode();
        }
        if (getRecommendedPropertyIdsCount() > 0) {
            hash = (37 * hash) + RECOMMENDED_PROPERTY_IDS_FIELD_NUMBER;
            hash = (53 * hash) + getRecommendedPropertyIdsList().hashCode();
        }
        hash = (37 * hash) + QUERY_ID_FIELD_NUMBER;
        hash = (53 * hash) + getQueryId().hashCode();
        if (!internalGetRecommendedOriginalIndexMap().getMap().isEmpty()) {
            hash = (37 * hash) + RECOMMENDED_ORIGINAL_INDEX_MAP_FIELD_NUMBER;
            hash = (53 * hash) + internalGetRecommendedOriginalIndexMap().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RecommendedProtoHomes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // The byte-buffer, ByteString and byte-array overloads all delegate to PARSER and report
        // malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static RecommendedProtoHomes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RecommendedProtoHomes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RecommendedProtoHomes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RecommendedProtoHomes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RecommendedProtoHomes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RecommendedProtoHomes parseFrom(InputStream input) throws IOException {
        // The stream overloads go through parseWithIOException, so an I/O failure surfaces as its
        // original IOException rather than wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RecommendedProtoHomes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RecommendedProtoHomes parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RecommendedProtoHomes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RecommendedProtoHomes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RecommendedProtoHomes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Any instance's new builder is the same empty builder that the static newBuilder returns.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the short path in toBuilder, so this returns an empty
        // Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RecommendedProtoHomes prototype) {
        // Copies prototype's fields by merging. Its lists are shared with the new builder until
        // the first edit forces a copy.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so merging is skipped for it. Any other
        // message is merged into a fresh builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder tied to a parent notifies that parent when it changes; nested field builders
        // use this.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static RecommendedProtoHomes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecommendedProtoHomes> parser() {
        return PARSER;
    }

    @Override
    public Parser<RecommendedProtoHomes> getParserForType() {
        return PARSER;
    }

    @Override
    public RecommendedProtoHomes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This empty message is compared by reference in mergeFrom and toBuilder to skip work. It must
     * be created before PARSER or any builder needs it, which static initialization order ensures.
     */
    private static final RecommendedProtoHomes DEFAULT_INSTANCE = new RecommendedProtoHomes();

    /**
     * parsePartialFrom only runs the stream constructor. AbstractParser's parseFrom methods call
     * it and then check initialization before returning.
     */
    private static final Parser<RecommendedProtoHomes> PARSER = new AbstractParser<RecommendedProtoHomes>() {

        @Override
        public RecommendedProtoHomes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RecommendedProtoHomes(input, extensionRegistry);
        }
    };

    /**
     * The JVM initializes this nested class on first use, which builds the default map entry
     * lazily. The entry fixes an INT64 key defaulting to 0 and a message value defaulting to
     * RiftMetadataMap's default instance. It is used for parsing, sizing, writing and empty maps.
     */
    private static final class RiftMetadataDefaultEntryHolder {

        static final MapEntry<Long, RiftMetadataMap> defaultEntry = MapEntry.newDefaultInstance(RecommendedProtoHomesOuterClass.internal_static_redfin_search_protos_RecommendedProtoHomes_RiftMetadataEntry_descriptor, WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, RiftMetadataMap.getDefaultInstance());
    }

    /**
     * The default entry for field 8 pairs an INT64 key defaulting to 0 with an INT32 value
     * defaulting to 0.
     */
    private static final class RecommendedOriginalIndexMapDefaultEntryHolder {

        static final MapEntry<Long, Integer> defaultEntry = MapEntry.newDefaultInstance(RecommendedProtoHomesOuterClass.internal_static_redfin_search_protos_RecommendedProtoHomes_RecommendedOriginalIndexMapEntry_descriptor, WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.INT32, 0);
    }

    /**
     * Each repeated field lives either in a plain list or in a RepeatedFieldBuilderV3, and each
     * wrapper lives either in a plain value or in a SingleFieldBuilderV3. Creating the field
     * builder nulls the plain field, so exactly one form is live. Maps are copied on write once
     * shared with a built message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RecommendedProtoHomesOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return RecommendedProtoHomesOuterClass.internal_static_redfin_search_protos_RecommendedProtoHomes_descriptor;
        }

        /**
         * Gives read-only reflective access to the two maps by field number, without forcing a
         * copy.
         */
        @Override
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMapField(int number) {
            switch (number) {
                case 2:
                    return internalGetRiftMetadata();
                case 8:
                    return internalGetRecommendedOriginalIndexMap();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        /**
         * Unlike internalGetMapField, this returns a writable map, copying it first if it is
         * shared with a built message.
         */
        @Override
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMutableMapField(int number) {
            switch (number) {
                case 2:
                    return internalGetMutableRiftMetadata();
                case 8:
                    return internalGetMutableRecommendedOriginalIndexMap();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RecommendedProtoHomesOuterClass.internal_static_redfin_search_protos_RecommendedProtoHomes_fieldAccessorTable.ensureFieldAccessorsInitialized(RecommendedProtoHomes.class, Builder.class);
        }

        /**
         * Both constructors may create the repeated field builders eagerly; the parent variant
         * also links this builder to its parent for change notifications.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the runtime's static alwaysUseFieldBuilders flag is set, creates the three repeated
         * field builders immediately. The wrapper field builders stay lazy either way.
         */
        private void maybeForceBuilderInitialization() {
            if (RecommendedProtoHomes.alwaysUseFieldBuilders) {
                getHomesFieldBuilder();
                getDataSourcesFieldBuilder();
                getRecommendedPropertyIdsFieldBuilder();
            }
        }

        /**
         * Resets every field. It clears ownership bits so the next edit starts a fresh list, and
         * drops the wrapper field builders so hasFullRecsListSize and hasFilteredRecsListSize
         * report false again.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (homesBuilder_ == null) {
                homes_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                homesBuilder_.clear();
            }
            // Going through the mutable accessor copies a map that a built message still shares
            // before clearing it, so that message keeps its entries.
            internalGetMutableRiftMetadata().clear();
            if (dataSourcesBuilder_ == null) {
                dataSources_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                dataSourcesBuilder_.clear();
            }
            if (fullRecsListSizeBuilder_ == null) {
                fullRecsListSize_ = null;
            } else {
                fullRecsListSize_ = null;
                fullRecsListSizeBuilder_ = null;
            }
            if (filteredRecsListSizeBuilder_ == null) {
                filteredRecsListSize_ = null;
            } else {
                filteredRecsListSize_ = null;
                filteredRecsListSizeBuilder_ = null;
            }
            if (recommendedPropertyIdsBuilder_ == null) {
                recommendedPropertyIds_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                recommendedPropertyIdsBuilder_.clear();
            }
            queryId_ = "";
            internalGetMutableRecommendedOriginalIndexMap().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return RecommendedProtoHomesOuterClass.internal_static_redfin_search_protos_RecommendedProtoHomes_descriptor;
        }

        @Override
        public RecommendedProtoHomes getDefaultInstanceForType() {
            return RecommendedProtoHomes.getDefaultInstance();
        }

        @Override
        public RecommendedProtoHomes build() {
            // Throws only when result.isInitialized() reports false; otherwise it returns the same
            // object buildPartial made.
            RecommendedProtoHomes result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RecommendedProtoHomes buildPartial() {
            // Hands each list to the result without copying. In plain-list mode it wraps an owned
            // list as unmodifiable and clears its bit, so the next builder edit copies instead of
            // mutating what the result holds.
            RecommendedProtoHomes result = new RecommendedProtoHomes(this);
            if (homesBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    homes_ = Collections.unmodifiableList(homes_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.homes_ = homes_;
            } else {
                result.homes_ = homesBuilder_.build();
            }
            // Marking the map immutable lets result and builder share it. The builder's next map
            // edit sees isMutable false and copies it first.
            result.riftMetadata_ = internalGetRiftMetadata();
            result.riftMetadata_.makeImmutable();
            if (dataSourcesBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)) {
                    dataSources_ = Collections.unmodifiableList(dataSources_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.dataSources_ = dataSources_;
            } else {
                result.dataSources_ = dataSourcesBuilder_.build();
            }
            if (fullRecsListSizeBuilder_ == null) {
                result.fullRecsListSize_ = fullRecsListSize_;
            } else {
                result.fullRecsListSize_ = fullRecsListSizeBuilder_.build();
            }
            if (filteredRecsListSizeBuilder_ == null) {
                result.filteredRecsListSize_ = filteredRecsListSize_;
            } else {
                result.filteredRecsListSize_ = filteredRecsListSizeBuilder_.build();
            }
            if (recommendedPropertyIdsBuilder_ == null) {
                if (((bitField0_ & 0x00000008) != 0)) {
                    recommendedPropertyIds_ = Collections.unmodifiableList(recommendedPropertyIds_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.recommendedPropertyIds_ = recommendedPropertyIds_;
            } else {
                result.recommendedPropertyIds_ = recommendedPropertyIdsBuilder_.build();
            }
            // The id is passed over in whichever form it currently has, String or ByteString, and
            // the result's getters convert on demand.
            result.queryId_ = queryId_;
            result.recommendedOriginalIndexMap_ = internalGetRecommendedOriginalIndexMap();
            result.recommendedOriginalIndexMap_.makeImmutable();
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed merge below; any other Message type falls
            // back to reflective field-by-field merging in the base class.
            if (other instanceof RecommendedProtoHomes) {
                return mergeFrom((RecommendedProtoHomes) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends repeated elements and lets the other message's map entries override same keys.
         * It merges present wrappers, replaces the id only when the other's is non-empty, and
         * appends unknown fields. The default instance is skipped outright.
         */
        public Builder mergeFrom(RecommendedProtoHomes other) {
            if (other == RecommendedProtoHomes.getDefaultInstance())
                return this;
            if (homesBuilder_ == null) {
                // When this builder's list is empty, it adopts the other message's list without
                // copying and clears the bit, because that list belongs to the other message. For
                // example, own [] plus other [A,B] shares [A,B], while own [C] plus other [A,B]
                // copies to [C,A,B].
                if (!other.homes_.isEmpty()) {
                    if (homes_.isEmpty()) {
                        homes_ = other.homes_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureHomesIsMutable();
                        homes_.addAll(other.homes_);
                    }
                    onChanged();
                }
            } else {
                if (!other.homes_.isEmpty()) {
                    // An empty field builder is discarded so the other list can be adopted
                    // cheaply. A new field builder is created only when the runtime flag demands
                    // one.
                    if (homesBuilder_.isEmpty()) {
                        homesBuilder_.dispose();
                        homesBuilder_ = null;
                        homes_ = other.homes_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        homesBuilder_ = (RecommendedProtoHomes.alwaysUseFieldBuilders) ? getHomesFieldBuilder() : null;
                    } else {
                        homesBuilder_.addAllMessages(other.homes_);
                    }
                }
            }
            // Entries from other replace same-key entries here. For example, {1→X} merged with
            // {1→Y, 2→Z} gives {1→Y, 2→Z}.
            internalGetMutableRiftMetadata().mergeFrom(other.internalGetRiftMetadata());
            if (dataSourcesBuilder_ == null) {
                if (!other.dataSources_.isEmpty()) {
                    if (dataSources_.isEmpty()) {
                        dataSources_ = other.dataSources_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureDataSourcesIsMutable();
                        dataSources_.addAll(other.dataSources_);
                    }
                    onChanged();
                }
            } else {
                if (!other.dataSources_.isEmpty()) {
                    if (dataSourcesBuilder_.isEmpty()) {
                        dataSourcesBuilder_.dispose();
                        dataSourcesBuilder_ = null;
                        dataSources_ = other.dataSources_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        dataSourcesBuilder_ = (RecommendedProtoHomes.alwaysUseFieldBuilders) ? getDataSourcesFieldBuilder() : null;
                    } else {
                        dataSourcesBuilder_.addAllMessages(other.dataSources_);
                    }
                }
            }
            // Only present wrappers are merged, so an absent field in other never clears one set
            // here.
            if (other.hasFullRecsListSize()) {
                mergeFullRecsListSize(other.getFullRecsListSize());
            }
            if (other.hasFilteredRecsListSize()) {
                mergeFilteredRecsListSize(other.getFilteredRecsListSize());
            }
            if (recommendedPropertyIdsBuilder_ == null) {
                if (!other.recommendedPropertyIds_.isEmpty()) {
                    if (recommendedPropertyIds_.isEmpty()) {
                        recommendedPropertyIds_ = other.recommendedPropertyIds_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureRecommendedPropertyIdsIsMutable();
                        recommendedPropertyIds_.addAll(other.recommendedPropertyIds_);
                    }
                    onChanged();
                }
            } else {
                if (!other.recommendedPropertyIds_.isEmpty()) {
                    if (recommendedPropertyIdsBuilder_.isEmpty()) {
                        recommendedPropertyIdsBuilder_.dispose();
                        recommendedPropertyIdsBuilder_ = null;
                        recommendedPropertyIds_ = other.recommendedPropertyIds_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        recommendedPropertyIdsBuilder_ = (RecommendedProtoHomes.alwaysUseFieldBuilders) ? getRecommendedPropertyIdsFieldBuilder() : null;
                    } else {
                        recommendedPropertyIdsBuilder_.addAllMessages(other.recommendedPropertyIds_);
                    }
                }
            }
            // An empty id in other never overwrites this one, so merging cannot clear an id.
            if (!other.getQueryId().isEmpty()) {
                queryId_ = other.queryId_;
                onChanged();
            }
            internalGetMutableRecommendedOriginalIndexMap().mergeFrom(other.internalGetRecommendedOriginalIndexMap());
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and merges it in the finally block, so data read before a
         * failure is kept. For example, a stream cut off after two homes leaves both homes merged,
         * then the IOException propagates.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RecommendedProtoHomes parsedMessage = null;
            try {
                parsedMessage = RecommendedProtoHomes.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message comes from the stream constructor, which attaches itself in
                // each of its catch blocks.
                parsedMessage = (RecommendedProtoHomes) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 covers homes_, 0x4 dataSources_ and 0x8 recommendedPropertyIds_. A set bit means
         * the builder owns a private ArrayList it may change in place. A clear bit means the list
         * may be shared or immutable, so it must be copied before any change.
         */
        private int bitField0_;

        private List<ProtoHome> homes_ = Collections.emptyList();

        /**
         * Copy-on-write: the first edit after sharing copies the list into a private ArrayList and
         * sets the bit, and later edits reuse that copy.
         */
        private void ensureHomesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                homes_ = new ArrayList<ProtoHome>(homes_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Stays null until nested builders are requested. Once it is set, homes_ is null and every
         * read and write goes through it.
         */
        private RepeatedFieldBuilderV3<ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> homesBuilder_;

        @Override
        public List<ProtoHome> getHomesList() {
            if (homesBuilder_ == null) {
                // Returns an unmodifiable view of the builder's current list, not a snapshot.
                return Collections.unmodifiableList(homes_);
            } else {
                return homesBuilder_.getMessageList();
            }
        }

        @Override
        public int getHomesCount() {
            if (homesBuilder_ == null) {
                return homes_.size();
            } else {
                return homesBuilder_.getCount();
            }
        }

        @Override
        public ProtoHome getHomes(int index) {
            if (homesBuilder_ == null) {
                return homes_.get(index);
            } else {
                return homesBuilder_.getMessage(index);
            }
        }

        /**
         * In plain-list mode a null value throws NullPointerException, and an index outside the
         * list throws from List.set.
         */
        public Builder setHomes(int index, ProtoHome value) {
            if (homesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHomesIsMutable();
                homes_.set(index, value);
                onChanged();
            } else {
                homesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * builderForValue is built right away, so later changes to it do not reach this builder.
         */
        public Builder setHomes(int index, ProtoHome.Builder builderForValue) {
            if (homesBuilder_ == null) {
                ensureHomesIsMutable();
                homes_.set(index, builderForValue.build());
                onChanged();
            } else {
                homesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends after ensuring the list is private, so a list still shared with a built message
         * is never mutated.
         */
        public Builder addHomes(ProtoHome value) {
            if (homesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHomesIsMutable();
                homes_.add(value);
                onChanged();
            } else {
                homesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Inserts at index, shifting later elements right; index may equal the current size to
         * append.
         */
        public Builder addHomes(int index, ProtoHome value) {
            if (homesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHomesIsMutable();
                homes_.add(index, value);
                onChanged();
            } else {
                homesBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addHomes(ProtoHome.Builder builderForValue) {
            if (homesBuilder_ == null) {
                ensureHomesIsMutable();
                homes_.add(builderForValue.build());
                onChanged();
            } else {
                homesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addHomes(int index, ProtoHome.Builder builderForValue) {
            if (homesBuilder_ == null) {
                ensureHomesIsMutable();
                homes_.add(index, builderForValue.build());
                onChanged();
            } else {
                homesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends values in iteration order after taking ownership of the list.
         */
        public Builder addAllHomes(Iterable<? extends ProtoHome> values) {
            if (homesBuilder_ == null) {
                ensureHomesIsMutable();
                AbstractMessageLite.Builder.addAll(values, homes_);
                onChanged();
            } else {
                homesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Replaces the list with the shared empty list and clears the bit instead of emptying the
         * old list, which may belong to a built message.
         */
        public Builder clearHomes() {
            if (homesBuilder_ == null) {
                homes_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                homesBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes one element and shifts later elements left by one.
         */
        public Builder removeHomes(int index) {
            if (homesBuilder_ == null) {
                ensureHomesIsMutable();
                homes_.remove(index);
                onChanged();
            } else {
                homesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches this field to field-builder mode for good, so edits made through the returned
         * builder appear in the next build.
         */
        public ProtoHome.Builder getHomesBuilder(int index) {
            return getHomesFieldBuilder().getBuilder(index);
        }

        @Override
        public ProtoHomeOrBuilder getHomesOrBuilder(int index) {
            if (homesBuilder_ == null) {
                return homes_.get(index);
            } else {
                return homesBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends ProtoHomeOrBuilder> getHomesOrBuilderList() {
            if (homesBuilder_ != null) {
                return homesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(homes_);
            }
        }

        public ProtoHome.Builder addHomesBuilder() {
            // Appends a default ProtoHome and returns its builder for in-place editing.
            return getHomesFieldBuilder().addBuilder(ProtoHome.getDefaultInstance());
        }

        public ProtoHome.Builder addHomesBuilder(int index) {
            return getHomesFieldBuilder().addBuilder(index, ProtoHome.getDefaultInstance());
        }

        public List<ProtoHome.Builder> getHomesBuilderList() {
            return getHomesFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list, together with whether this builder owns it, so the field
         * builder knows whether it must copy before changing it. homes_ is nulled afterwards so
         * only one form stays live.
         */
        private RepeatedFieldBuilderV3<ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> getHomesFieldBuilder() {
            if (homesBuilder_ == null) {
                homesBuilder_ = new RepeatedFieldBuilderV3<ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>(homes_, ((bitField0_ & 0x00000001) != 0), getParentForChildren(), isClean());
                homes_ = null;
            }
            return homesBuilder_;
        }

        /**
         * The builder's copy of field 2. It is null until first written, and may be shared
         * immutably with the last built message.
         */
        private MapField<Long, RiftMetadataMap> riftMetadata_;

        private MapField<Long, RiftMetadataMap> internalGetRiftMetadata() {
            if (riftMetadata_ == null) {
                return MapField.emptyMapField(RiftMetadataDefaultEntryHolder.defaultEntry);
            }
            return riftMetadata_;
        }

        /**
         * Every mutating map path goes through here. It signals a change first, creates the map
         * when null and copies it when immutable, so a map frozen by buildPartial is never
         * altered.
         */
        private MapField<Long, RiftMetadataMap> internalGetMutableRiftMetadata() {
            onChanged();
            if (riftMetadata_ == null) {
                riftMetadata_ = MapField.newMapField(RiftMetadataDefaultEntryHolder.defaultEntry);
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

        @Override
        public boolean containsRiftMetadata(long key) {
            return internalGetRiftMetadata().getMap().containsKey(key);
        }

        /**
         * Use {@link #getRiftMetadataMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, RiftMetadataMap> getRiftMetadata() {
            return getRiftMetadataMap();
        }

        @Override
        public Map<Long, RiftMetadataMap> getRiftMetadataMap() {
            return internalGetRiftMetadata().getMap();
        }

        @Override
        public RiftMetadataMap getRiftMetadataOrDefault(long key, RiftMetadataMap defaultValue) {
            Map<Long, RiftMetadataMap> map = internalGetRiftMetadata().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public RiftMetadataMap getRiftMetadataOrThrow(long key) {
            Map<Long, RiftMetadataMap> map = internalGetRiftMetadata().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Clearing forces a private copy first, so a message built earlier keeps its entries.
         */
        public Builder clearRiftMetadata() {
            internalGetMutableRiftMetadata().getMutableMap().clear();
            return this;
        }

        public Builder removeRiftMetadata(long key) {
            internalGetMutableRiftMetadata().getMutableMap().remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<Long, RiftMetadataMap> getMutableRiftMetadata() {
            return internalGetMutableRiftMetadata().getMutableMap();
        }

        /**
         * Null values throw NullPointerException with the message "map value". An existing key has
         * its value replaced.
         */
        public Builder putRiftMetadata(long key, RiftMetadataMap value) {
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableRiftMetadata().getMutableMap().put(key, value);
            return this;
        }

        /**
         * Copies all entries in; keys already present take the incoming values.
         */
        public Builder putAllRiftMetadata(Map<Long, RiftMetadataMap> values) {
            internalGetMutableRiftMetadata().getMutableMap().putAll(values);
            return this;
        }

        /**
         * Uses ownership bit 0x4 with the same copy-on-write rules as homes_.
         */
        private List<DataSourceDisplay> dataSources_ = Collections.emptyList();

        /**
         * The first change after sharing copies the list and sets bit 0x4; later changes reuse the
         * copy.
         */
        private void ensureDataSourcesIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                dataSources_ = new ArrayList<DataSourceDisplay>(dataSources_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Once created, this holds the data source elements and dataSources_ stays null.
         */
        private RepeatedFieldBuilderV3<DataSourceDisplay, DataSourceDisplay.Builder, DataSourceDisplayOrBuilder> dataSourcesBuilder_;

        @Override
        public List<DataSourceDisplay> getDataSourcesList() {
            if (dataSourcesBuilder_ == null) {
                return Collections.unmodifiableList(dataSources_);
            } else {
                return dataSourcesBuilder_.getMessageList();
            }
        }

        @Override
        public int getDataSourcesCount() {
            if (dataSourcesBuilder_ == null) {
                return dataSources_.size();
            } else {
                return dataSourcesBuilder_.getCount();
            }
        }

        @Override
        public DataSourceDisplay getDataSources(int index) {
            if (dataSourcesBuilder_ == null) {
                return dataSources_.get(index);
            } else {
                return dataSourcesBuilder_.getMessage(index);
            }
        }

        /**
         * In plain-list mode null is rejected, and the list is made private before the element is
         * replaced.
         */
        public Builder setDataSources(int index, DataSourceDisplay value) {
            if (dataSourcesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataSourcesIsMutable();
                dataSources_.set(index, value);
                onChanged();
            } else {
                dataSourcesBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setDataSources(int index, DataSourceDisplay.Builder builderForValue) {
            if (dataSourcesBuilder_ == null) {
                ensureDataSourcesIsMutable();
                dataSources_.set(index, builderForValue.build());
                onChanged();
            } else {
                dataSourcesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addDataSources(DataSourceDisplay value) {
            if (dataSourcesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataSourcesIsMutable();
                dataSources_.add(value);
                onChanged();
            } else {
                dataSourcesBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addDataSources(int index, DataSourceDisplay value) {
            if (dataSourcesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDataSourcesIsMutable();
                dataSources_.add(index, value);
                onChanged();
            } else {
                dataSourcesBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addDataSources(DataSourceDisplay.Builder builderForValue) {
            if (dataSourcesBuilder_ == null) {
                ensureDataSourcesIsMutable();
                dataSources_.add(builderForValue.build());
                onChanged();
            } else {
                dataSourcesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addDataSources(int index, DataSourceDisplay.Builder builderForValue) {
            if (dataSourcesBuilder_ == null) {
                ensureDataSourcesIsMutable();
                dataSources_.add(index, builderForValue.build());
                onChanged();
            } else {
                dataSourcesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends in iteration order after the list has been made private.
         */
        public Builder addAllDataSources(Iterable<? extends DataSourceDisplay> values) {
            if (dataSourcesBuilder_ == null) {
                ensureDataSourcesIsMutable();
                AbstractMessageLite.Builder.addAll(values, dataSources_);
                onChanged();
            } else {
                dataSourcesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Drops to the shared empty list instead of emptying a list that a built message might
         * hold.
         */
        public Builder clearDataSources() {
            if (dataSourcesBuilder_ == null) {
                dataSources_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                dataSourcesBuilder_.clear();
            }
            return this;
        }

        public Builder removeDataSources(int index) {
            if (dataSourcesBuilder_ == null) {
                ensureDataSourcesIsMutable();
                dataSources_.remove(index);
                onChanged();
            } else {
                dataSourcesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches field 3 to field-builder mode for good.
         */
        public DataSourceDisplay.Builder getDataSourcesBuilder(int index) {
            return getDataSourcesFieldBuilder().getBuilder(index);
        }

        @Override
        public DataSourceDisplayOrBuilder getDataSourcesOrBuilder(int index) {
            if (dataSourcesBuilder_ == null) {
                return dataSources_.get(index);
            } else {
                return dataSourcesBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends DataSourceDisplayOrBuilder> getDataSourcesOrBuilderList() {
            if (dataSourcesBuilder_ != null) {
                return dataSourcesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(dataSources_);
            }
        }

        public DataSourceDisplay.Builder addDataSourcesBuilder() {
            return getDataSourcesFieldBuilder().addBuilder(DataSourceDisplay.getDefaultInstance());
        }

        public DataSourceDisplay.Builder addDataSourcesBuilder(int index) {
            return getDataSourcesFieldBuilder().addBuilder(index, DataSourceDisplay.getDefaultInstance());
        }

        public List<DataSourceDisplay.Builder> getDataSourcesBuilderList() {
            return getDataSourcesFieldBuilder().getBuilderList();
        }

        /**
         * Hands over the list and its ownership bit, then nulls dataSources_ so that only the
         * field builder holds the data.
         */
        private RepeatedFieldBuilderV3<DataSourceDisplay, DataSourceDisplay.Builder, DataSourceDisplayOrBuilder> getDataSourcesFieldBuilder() {
            if (dataSourcesBuilder_ == null) {
                dataSourcesBuilder_ = new RepeatedFieldBuilderV3<DataSourceDisplay, DataSourceDisplay.Builder, DataSourceDisplayOrBuilder>(dataSources_, ((bitField0_ & 0x00000004) != 0), getParentForChildren(), isClean());
                dataSources_ = null;
            }
            return dataSourcesBuilder_;
        }

        /**
         * Null together with a null field builder means field 4 is absent.
         */
        private Int32Value fullRecsListSize_;

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> fullRecsListSizeBuilder_;

        /**
         * Reports presence as soon as a field builder exists, even if nothing was set through it.
         */
        @Override
        public boolean hasFullRecsListSize() {
            return fullRecsListSizeBuilder_ != null || fullRecsListSize_ != null;
        }

        @Override
        public Int32Value getFullRecsListSize() {
            if (fullRecsListSizeBuilder_ == null) {
                return fullRecsListSize_ == null ? Int32Value.getDefaultInstance() : fullRecsListSize_;
            } else {
                return fullRecsListSizeBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected. To unset the field, use clearFullRecsListSize.
         */
        public Builder setFullRecsListSize(Int32Value value) {
            if (fullRecsListSizeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fullRecsListSize_ = value;
                onChanged();
            } else {
                fullRecsListSizeBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setFullRecsListSize(Int32Value.Builder builderForValue) {
            if (fullRecsListSizeBuilder_ == null) {
                fullRecsListSize_ = builderForValue.build();
                onChanged();
            } else {
                fullRecsListSizeBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Combines with an existing value through an Int32Value builder; when nothing is set yet,
         * adopts value as it is.
         */
        public Builder mergeFullRecsListSize(Int32Value value) {
            if (fullRecsListSizeBuilder_ == null) {
                if (fullRecsListSize_ != null) {
                    fullRecsListSize_ = Int32Value.newBuilder(fullRecsListSize_).mergeFrom(value).buildPartial();
                } else {
                    fullRecsListSize_ = value;
                }
                onChanged();
            } else {
                fullRecsListSizeBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Drops the field builder as well, so hasFullRecsListSize turns false.
         */
        public Builder clearFullRecsListSize() {
            if (fullRecsListSizeBuilder_ == null) {
                fullRecsListSize_ = null;
                onChanged();
            } else {
                fullRecsListSize_ = null;
                fullRecsListSizeBuilder_ = null;
            }
            return this;
        }

        /**
         * Forces field-builder mode and makes the field present. For example, on an absent field,
         * calling this and building yields a message whose field 4 holds the default Int32Value
         * and is written to the wire.
         */
        public Int32Value.Builder getFullRecsListSizeBuilder() {
            onChanged();
            return getFullRecsListSizeFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getFullRecsListSizeOrBuilder() {
            if (fullRecsListSizeBuilder_ != null) {
                return fullRecsListSizeBuilder_.getMessageOrBuilder();
            } else {
                return fullRecsListSize_ == null ? Int32Value.getDefaultInstance() : fullRecsListSize_;
            }
        }

        /**
         * Seeds the field builder with the current value, or with the default instance when the
         * field is absent, then nulls the plain field.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getFullRecsListSizeFieldBuilder() {
            if (fullRecsListSizeBuilder_ == null) {
                fullRecsListSizeBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(getFullRecsListSize(), getParentForChildren(), isClean());
                fullRecsListSize_ = null;
            }
            return fullRecsListSizeBuilder_;
        }

        /**
         * Null together with a null field builder means field 5 is absent.
         */
        private Int32Value filteredRecsListSize_;

        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> filteredRecsListSizeBuilder_;

        @Override
        public boolean hasFilteredRecsListSize() {
            // As with field 4, an existing field builder alone makes field 5 count as present.
            return filteredRecsListSizeBuilder_ != null || filteredRecsListSize_ != null;
        }

        @Override
        public Int32Value getFilteredRecsListSize() {
            if (filteredRecsListSizeBuilder_ == null) {
                return filteredRecsListSize_ == null ? Int32Value.getDefaultInstance() : filteredRecsListSize_;
            } else {
                return filteredRecsListSizeBuilder_.getMessage();
            }
        }

        public Builder setFilteredRecsListSize(Int32Value value) {
            if (filteredRecsListSizeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                filteredRecsListSize_ = value;
                onChanged();
            } else {
                filteredRecsListSizeBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setFilteredRecsListSize(Int32Value.Builder builderForValue) {
            if (filteredRecsListSizeBuilder_ == null) {
                filteredRecsListSize_ = builderForValue.build();
                onChanged();
            } else {
                filteredRecsListSizeBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges into an existing value; otherwise it adopts value as it is.
         */
        public Builder mergeFilteredRecsListSize(Int32Value value) {
            if (filteredRecsListSizeBuilder_ == null) {
                if (filteredRecsListSize_ != null) {
                    filteredRecsListSize_ = Int32Value.newBuilder(filteredRecsListSize_).mergeFrom(value).buildPartial();
                } else {
                    filteredRecsListSize_ = value;
                }
                onChanged();
            } else {
                filteredRecsListSizeBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Dropping the field builder makes the field absent again.
         */
        public Builder clearFilteredRecsListSize() {
            if (filteredRecsListSizeBuilder_ == null) {
                filteredRecsListSize_ = null;
                onChanged();
            } else {
                filteredRecsListSize_ = null;
                filteredRecsListSizeBuilder_ = null;
            }
            return this;
        }

        /**
         * Requesting this builder makes field 5 present, even if no value is set through it.
         */
        public Int32Value.Builder getFilteredRecsListSizeBuilder() {
            onChanged();
            return getFilteredRecsListSizeFieldBuilder().getBuilder();
        }

        @Override
        public Int32ValueOrBuilder getFilteredRecsListSizeOrBuilder() {
            if (filteredRecsListSizeBuilder_ != null) {
                return filteredRecsListSizeBuilder_.getMessageOrBuilder();
            } else {
                return filteredRecsListSize_ == null ? Int32Value.getDefaultInstance() : filteredRecsListSize_;
            }
        }

        /**
         * Starts from the current value or the default instance, then nulls filteredRecsListSize_.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getFilteredRecsListSizeFieldBuilder() {
            if (filteredRecsListSizeBuilder_ == null) {
                filteredRecsListSizeBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(getFilteredRecsListSize(), getParentForChildren(), isClean());
                filteredRecsListSize_ = null;
            }
            return filteredRecsListSizeBuilder_;
        }

        /**
         * Uses ownership bit 0x8 with the same copy-on-write rules as the other lists.
         */
        private List<Int64Value> recommendedPropertyIds_ = Collections.emptyList();

        /**
         * The first change after sharing copies the list and sets bit 0x8.
         */
        private void ensureRecommendedPropertyIdsIsMutable() {
            if (!((bitField0_ & 0x00000008) != 0)) {
                recommendedPropertyIds_ = new ArrayList<Int64Value>(recommendedPropertyIds_);
                bitField0_ |= 0x00000008;
            }
        }

        private RepeatedFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> recommendedPropertyIdsBuilder_;

        @Override
        public List<Int64Value> getRecommendedPropertyIdsList() {
            if (recommendedPropertyIdsBuilder_ == null) {
                return Collections.unmodifiableList(recommendedPropertyIds_);
            } else {
                return recommendedPropertyIdsBuilder_.getMessageList();
            }
        }

        @Override
        public int getRecommendedPropertyIdsCount() {
            if (recommendedPropertyIdsBuilder_ == null) {
                return recommendedPropertyIds_.size();
            } else {
                return recommendedPropertyIdsBuilder_.getCount();
            }
        }

        @Override
        public Int64Value getRecommendedPropertyIds(int index) {
            if (recommendedPropertyIdsBuilder_ == null) {
                return recommendedPropertyIds_.get(index);
            } else {
                return recommendedPropertyIdsBuilder_.getMessage(index);
            }
        }

        /**
         * Null is rejected, and the list is made private before the element is replaced.
         */
        public Builder setRecommendedPropertyIds(int index, Int64Value value) {
            if (recommendedPropertyIdsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecommendedPropertyIdsIsMutable();
                recommendedPropertyIds_.set(index, value);
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setRecommendedPropertyIds(int index, Int64Value.Builder builderForValue) {
            if (recommendedPropertyIdsBuilder_ == null) {
                ensureRecommendedPropertyIdsIsMutable();
                recommendedPropertyIds_.set(index, builderForValue.build());
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addRecommendedPropertyIds(Int64Value value) {
            if (recommendedPropertyIdsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecommendedPropertyIdsIsMutable();
                recommendedPropertyIds_.add(value);
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addRecommendedPropertyIds(int index, Int64Value value) {
            if (recommendedPropertyIdsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRecommendedPropertyIdsIsMutable();
                recommendedPropertyIds_.add(index, value);
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addRecommendedPropertyIds(Int64Value.Builder builderForValue) {
            if (recommendedPropertyIdsBuilder_ == null) {
                ensureRecommendedPropertyIdsIsMutable();
                recommendedPropertyIds_.add(builderForValue.build());
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addRecommendedPropertyIds(int index, Int64Value.Builder builderForValue) {
            if (recommendedPropertyIdsBuilder_ == null) {
                ensureRecommendedPropertyIdsIsMutable();
                recommendedPropertyIds_.add(index, builderForValue.build());
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends values in iteration order after the list has been made private.
         */
        public Builder addAllRecommendedPropertyIds(Iterable<? extends Int64Value> values) {
            if (recommendedPropertyIdsBuilder_ == null) {
                ensureRecommendedPropertyIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, recommendedPropertyIds_);
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Resets to the shared empty list and clears bit 0x8.
         */
        public Builder clearRecommendedPropertyIds() {
            if (recommendedPropertyIdsBuilder_ == null) {
                recommendedPropertyIds_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.clear();
            }
            return this;
        }

        public Builder removeRecommendedPropertyIds(int index) {
            if (recommendedPropertyIdsBuilder_ == null) {
                ensureRecommendedPropertyIdsIsMutable();
                recommendedPropertyIds_.remove(index);
                onChanged();
            } else {
                recommendedPropertyIdsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches field 6 to field-builder mode for good.
         */
        public Int64Value.Builder getRecommendedPropertyIdsBuilder(int index) {
            return getRecommendedPropertyIdsFieldBuilder().getBuilder(index);
        }

        @Override
        public Int64ValueOrBuilder getRecommendedPropertyIdsOrBuilder(int index) {
            if (recommendedPropertyIdsBuilder_ == null) {
                return recommendedPropertyIds_.get(index);
            } else {
                return recommendedPropertyIdsBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends Int64ValueOrBuilder> getRecommendedPropertyIdsOrBuilderList() {
            if (recommendedPropertyIdsBuilder_ != null) {
                return recommendedPropertyIdsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(recommendedPropertyIds_);
            }
        }

        /**
         * Appends a default Int64Value and returns its builder.
         */
        public Int64Value.Builder addRecommendedPropertyIdsBuilder() {
            return getRecommendedPropertyIdsFieldBuilder().addBuilder(Int64Value.getDefaultInstance());
        }

        public Int64Value.Builder addRecommendedPropertyIdsBuilder(int index) {
            return getRecommendedPropertyIdsFieldBuilder().addBuilder(index, Int64Value.getDefaultInstance());
        }

        public List<Int64Value.Builder> getRecommendedPropertyIdsBuilderList() {
            return getRecommendedPropertyIdsFieldBuilder().getBuilderList();
        }

        /**
         * Hands over the list and its ownership bit, then nulls recommendedPropertyIds_.
         */
        private RepeatedFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getRecommendedPropertyIdsFieldBuilder() {
            if (recommendedPropertyIdsBuilder_ == null) {
                recommendedPropertyIdsBuilder_ = new RepeatedFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(recommendedPropertyIds_, ((bitField0_ & 0x00000008) != 0), getParentForChildren(), isClean());
                recommendedPropertyIds_ = null;
            }
            return recommendedPropertyIdsBuilder_;
        }

        /**
         * Like the message's field, holds a String or a ByteString. The getters below convert it
         * on demand and cache the result.
         */
        private Object queryId_ = "";

        @Override
        public String getQueryId() {
            Object ref = queryId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                queryId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getQueryIdBytes() {
            Object ref = queryId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                queryId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null throws NullPointerException; an empty string is accepted and leaves the id
         * unwritten on serialization.
         */
        public Builder setQueryId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            queryId_ = value;
            onChanged();
            return this;
        }

        public Builder clearQueryId() {
            // Restores the default instance's id, which is the empty string set by the no-arg
            // constructor.
            queryId_ = getDefaultInstance().getQueryId();
            onChanged();
            return this;
        }

        public Builder setQueryIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, so later decoding in
            // getQueryId works on valid text.
            checkByteStringIsUtf8(value);
            queryId_ = value;
            onChanged();
            return this;
        }

        /**
         * The builder's copy of field 8. It is null until first written and may be shared
         * immutably with a built message.
         */
        private MapField<Long, Integer> recommendedOriginalIndexMap_;

        private MapField<Long, Integer> internalGetRecommendedOriginalIndexMap() {
            if (recommendedOriginalIndexMap_ == null) {
                return MapField.emptyMapField(RecommendedOriginalIndexMapDefaultEntryHolder.defaultEntry);
            }
            return recommendedOriginalIndexMap_;
        }

        /**
         * Signals a change, then creates or copies the map as needed so that edits never reach a
         * map frozen by buildPartial.
         */
        private MapField<Long, Integer> internalGetMutableRecommendedOriginalIndexMap() {
            onChanged();
            if (recommendedOriginalIndexMap_ == null) {
                recommendedOriginalIndexMap_ = MapField.newMapField(RecommendedOriginalIndexMapDefaultEntryHolder.defaultEntry);
            }
            if (!recommendedOriginalIndexMap_.isMutable()) {
                recommendedOriginalIndexMap_ = recommendedOriginalIndexMap_.copy();
            }
            return recommendedOriginalIndexMap_;
        }

        @Override
        public int getRecommendedOriginalIndexMapCount() {
            return internalGetRecommendedOriginalIndexMap().getMap().size();
        }

        @Override
        public boolean containsRecommendedOriginalIndexMap(long key) {
            return internalGetRecommendedOriginalIndexMap().getMap().containsKey(key);
        }

        /**
         * Use {@link #getRecommendedOriginalIndexMapMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, Integer> getRecommendedOriginalIndexMap() {
            return getRecommendedOriginalIndexMapMap();
        }

        @Override
        public Map<Long, Integer> getRecommendedOriginalIndexMapMap() {
            return internalGetRecommendedOriginalIndexMap().getMap();
        }

        @Override
        public int getRecommendedOriginalIndexMapOrDefault(long key, int defaultValue) {
            Map<Long, Integer> map = internalGetRecommendedOriginalIndexMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public int getRecommendedOriginalIndexMapOrThrow(long key) {
            Map<Long, Integer> map = internalGetRecommendedOriginalIndexMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Clears a private copy, leaving any earlier built message unchanged.
         */
        public Builder clearRecommendedOriginalIndexMap() {
            internalGetMutableRecommendedOriginalIndexMap().getMutableMap().clear();
            return this;
        }

        public Builder removeRecommendedOriginalIndexMap(long key) {
            internalGetMutableRecommendedOriginalIndexMap().getMutableMap().remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<Long, Integer> getMutableRecommendedOriginalIndexMap() {
            return internalGetMutableRecommendedOriginalIndexMap().getMutableMap();
        }

        /**
         * Both key and value are primitives, so no null check is needed. A repeated key replaces
         * the earlier value.
         */
        public Builder putRecommendedOriginalIndexMap(long key, int value) {
            internalGetMutableRecommendedOriginalIndexMap().getMutableMap().put(key, value);
            return this;
        }

        /**
         * Copies all entries in; existing keys take the incoming values.
         */
        public Builder putAllRecommendedOriginalIndexMap(Map<Long, Integer> values) {
            internalGetMutableRecommendedOriginalIndexMap().getMutableMap().putAll(values);
            return this;
        }

        /**
         * setUnknownFields replaces the stored unknown fields outright, whereas mergeUnknownFields
         * below combines them with the ones already held.
         */
        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
