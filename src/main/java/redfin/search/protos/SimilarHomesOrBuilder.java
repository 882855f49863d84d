package redfin.search.protos;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by SimilarHomes and its builder. homes is a repeated ProtoHome list, empty
 * rather than null when there are none. dataSourceMap maps a long key to a DataSourceDisplay.
 * getDataSourceMapOrThrow throws IllegalArgumentException on a missing key.
 * getDataSourceMapOrDefault returns the supplied default instead. getDataSourceMap is deprecated
 * and returns the same contents as getDataSourceMapMap. minPrice, maxPrice and aveDolSf are
 * wrapper messages, so each has its own has* check. Any one bound can be absent while the others
 * are set. An unset wrapper reads as its default, 0 or 0.0, which must not be read as a real price
 * or average.
 */
public interface SimilarHomesOrBuilder extends
        // @@protoc_insertion_point(interface_extends:redfin.search.protos.SimilarHomes)
        MessageOrBuilder {

    /**
     * <code>repeated .redfin.search.protos.ProtoHome homes = 1;</code>
     */
    java.util.List<ProtoHome>
    getHomesList();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome homes = 1;</code>
     */
    ProtoHome getHomes(int index);
    /**
     * <code>repeated .redfin.search.protos.ProtoHome homes = 1;</code>
     */
    int getHomesCount();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome homes = 1;</code>
     */
    java.util.List<? extends ProtoHomeOrBuilder>
    getHomesOrBuilderList();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome homes = 1;</code>
     */
    ProtoHomeOrBuilder getHomesOrBuilder(
            int index);

    /**
     * <code>repeated .redfin.search.protos.SimilarHomes.DataSourceMapEntry data_source_map = 2;</code>
     */
    int getDataSourceMapCount();
    /**
     * <code>repeated .redfin.search.protos.SimilarHomes.DataSourceMapEntry data_source_map = 2;</code>
     */
    boolean containsDataSourceMap(
            long key);
    /**
     * Use {@link #getDataSourceMapMap()} instead.
     */
    @Deprecated
    java.util.Map<Long, DataSourceDisplay>
    getDataSourceMap();
    /**
     * <code>repeated .redfin.search.protos.SimilarHomes.DataSourceMapEntry data_source_map = 2;</code>
     */
    java.util.Map<Long, DataSourceDisplay>
    getDataSourceMapMap();
    /**
     * <code>repeated .redfin.search.protos.SimilarHomes.DataSourceMapEntry data_source_map = 2;</code>
     */

    DataSourceDisplay getDataSourceMapOrDefault(
            long key,
            DataSourceDisplay defaultValue);
    /**
     * <code>repeated .redfin.search.protos.SimilarHomes.DataSourceMapEntry data_source_map = 2;</code>
     */

    DataSourceDisplay getDataSourceMapOrThrow(
            long key);

    /**
     * <pre>
     * Price bounds for the similar search
     * </pre>
     *
     * <code>.google.protobuf.Int64Value min_price = 3;</code>
     * @return Whether the minPrice field is set.
     */
    boolean hasMinPrice();
    /**
     * <pre>
     * Price bounds for the similar search
     * </pre>
     *
     * <code>.google.protobuf.Int64Value min_price = 3;</code>
     * @return The minPrice.
     */
    Int64Value getMinPrice();
    /**
     * <pre>
     * Price bounds for the similar search
     * </pre>
     *
     * <code>.google.protobuf.Int64Value min_price = 3;</code>
     */
    Int64ValueOrBuilder getMinPriceOrBuilder();

    /**
     * <code>.google.protobuf.Int64Value max_price = 4;</code>
     * @return Whether the maxPrice field is set.
     */
    boolean hasMaxPrice();
    /**
     * <code>.google.protobuf.Int64Value max_price = 4;</code>
     * @return The maxPrice.
     */
    Int64Value getMaxPrice();
    /**
     * <code>.google.protobuf.Int64Value max_price = 4;</code>
     */
    Int64ValueOrBuilder getMaxPriceOrBuilder();

    /**
     * <code>.google.protobuf.DoubleValue ave_dol_sf = 5;</code>
     * @return Whether the aveDolSf field is set.
     */
    boolean hasAveDolSf();
    /**
     * <code>.google.protobuf.DoubleValue ave_dol_sf = 5;</code>
     * @return The aveDolSf.
     */
    DoubleValue getAveDolSf();
    /**
     * <code>.google.protobuf.DoubleValue ave_dol_sf = 5;</code>
     */
    DoubleValueOrBuilder getAveDolSfOrBuilder();
}
