package redfin.search.protos;

/**
 * Read access shared by RentVsBuySimilarHomes and its builder. The rate and the three prices are
 * wrapper messages. When one is unset, hasX() is false and getX() returns a default instance whose
 * value is 0, so check presence before treating 0 as real. Prices are Int32Value, capped at
 * 2,147,483,647. The homes list is empty, not null, when no home was added.
 */
public interface RentVsBuySimilarHomesOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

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
   * <code>.google.protobuf.DoubleValue mortgage_interest_rate = 2;</code>
   */
  boolean hasMortgageInterestRate();
  /**
   * <code>.google.protobuf.DoubleValue mortgage_interest_rate = 2;</code>
   */
  com.google.protobuf.DoubleValue getMortgageInterestRate();
  /**
   * <code>.google.protobuf.DoubleValue mortgage_interest_rate = 2;</code>
   */
  com.google.protobuf.DoubleValueOrBuilder getMortgageInterestRateOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value min_listing_price = 3;</code>
   */
  boolean hasMinListingPrice();
  /**
   * <code>.google.protobuf.Int32Value min_listing_price = 3;</code>
   */
  com.google.protobuf.Int32Value getMinListingPrice();
  /**
   * <code>.google.protobuf.Int32Value min_listing_price = 3;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getMinListingPriceOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value max_listing_price = 4;</code>
   */
  boolean hasMaxListingPrice();
  /**
   * <code>.google.protobuf.Int32Value max_listing_price = 4;</code>
   */
  com.google.protobuf.Int32Value getMaxListingPrice();
  /**
   * <code>.google.protobuf.Int32Value max_listing_price = 4;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getMaxListingPriceOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value target_listing_price = 5;</code>
   */
  boolean hasTargetListingPrice();
  /**
   * <code>.google.protobuf.Int32Value target_listing_price = 5;</code>
   */
  com.google.protobuf.Int32Value getTargetListingPrice();
  /**
   * <code>.google.protobuf.Int32Value target_listing_price = 5;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getTargetListingPriceOrBuilder();
}
