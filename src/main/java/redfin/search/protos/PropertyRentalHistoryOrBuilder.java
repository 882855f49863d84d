package redfin.search.protos;

/**
 * Read view of one property's rental history. The id is a wrapper, so hasPropertyId separates
 * unset from 0. The repeated histories list is empty, not null, when unset, and indexed getters
 * throw outside 0 to count minus 1.
 */
public interface PropertyRentalHistoryOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.PropertyRentalHistory)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   */
  boolean hasPropertyId();
  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   */
  com.google.protobuf.Int64Value getPropertyId();
  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   */
  com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder();

  /**
   * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
   */
  java.util.List<redfin.search.protos.RentalHistory> 
      getRentalHistoriesList();
  /**
   * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
   */
  redfin.search.protos.RentalHistory getRentalHistories(int index);
  /**
   * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
   */
  int getRentalHistoriesCount();
  /**
   * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
   */
  java.util.List<? extends redfin.search.protos.RentalHistoryOrBuilder> 
      getRentalHistoriesOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.RentalHistory rental_histories = 2;</code>
   */
  redfin.search.protos.RentalHistoryOrBuilder getRentalHistoriesOrBuilder(
      int index);
}
