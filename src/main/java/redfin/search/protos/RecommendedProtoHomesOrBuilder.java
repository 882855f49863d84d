/*
 * Read accessors for a recommendation result holding ProtoHome homes, DataSourceDisplay entries,
 * Int64Value property ids, a query id string, two Int32Value list sizes, and two maps keyed by
 * long, one to RiftMetadataMap and one to int. Repeated fields are read whole, by index with a
 * matching count, or as OrBuilder views. Map fields are read by count, contains, get-or-default
 * and get-or-throw.
 */
package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;
import java.util.Map;

public interface RecommendedProtoHomesOrBuilder extends MessageOrBuilder {
    List<ProtoHome> getHomesList();
    ProtoHome getHomes(int i);
    int getHomesCount();
    List<? extends ProtoHomeOrBuilder> getHomesOrBuilderList();
    ProtoHomeOrBuilder getHomesOrBuilder(int i);
    int getRiftMetadataCount();
    boolean containsRiftMetadata(long j);
    @Deprecated
    Map<Long, RiftMetadataMap> getRiftMetadata();
    Map<Long, RiftMetadataMap> getRiftMetadataMap();
    RiftMetadataMap getRiftMetadataOrDefault(long j, RiftMetadataMap riftMetadataMap);
    /**
     * Unlike the OrDefault variant, which returns the caller's fallback for a missing key, this
     * lookup fails when the key is absent.
     */
    RiftMetadataMap getRiftMetadataOrThrow(long j);
    List<DataSourceDisplay> getDataSourcesList();
    DataSourceDisplay getDataSources(int i);
    int getDataSourcesCount();
    List<? extends DataSourceDisplayOrBuilder> getDataSourcesOrBuilderList();
    DataSourceDisplayOrBuilder getDataSourcesOrBuilder(int i);
    /**
     * Int32Value is a wrapper message, so this check tells an unset size apart from an explicit
     * zero.
     */
    boolean hasFullRecsListSize();
    Int32Value getFullRecsListSize();
    Int32ValueOrBuilder getFullRecsListSizeOrBuilder();
    boolean hasFilteredRecsListSize();
    Int32Value getFilteredRecsListSize();
    Int32ValueOrBuilder getFilteredRecsListSizeOrBuilder();
    List<Int64Value> getRecommendedPropertyIdsList();
    Int64Value getRecommendedPropertyIds(int i);
    int getRecommendedPropertyIdsCount();
    List<? extends Int64ValueOrBuilder> getRecommendedPropertyIdsOrBuilderList();
    Int64ValueOrBuilder getRecommendedPropertyIdsOrBuilder(int i);
    String getQueryId();
    ByteString getQueryIdBytes();
    int getRecommendedOriginalIndexMapCount();
    boolean containsRecommendedOriginalIndexMap(long j);
    @Deprecated
    Map<Long, Integer> getRecommendedOriginalIndexMap();
    Map<Long, Integer> getRecommendedOriginalIndexMapMap();
    int getRecommendedOriginalIndexMapOrDefault(long j, int i);
    int getRecommendedOriginalIndexMapOrThrow(long j);
}
