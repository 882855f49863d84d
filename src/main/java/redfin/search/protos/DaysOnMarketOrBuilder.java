package redfin.search.protos;

/**
 * Read-only view shared by the DaysOnMarket message and its builder. Message-typed fields come
 * with has* checks, so an unset field can be told apart from one holding default values.
 */
public interface DaysOnMarketOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return Whether the daysOnMarket field is set.
   */
  boolean hasDaysOnMarket();
  /**
   * @return The daysOnMarket.
   */
  com.google.protobuf.Int64Value getDaysOnMarket();
  com.google.protobuf.Int64ValueOrBuilder getDaysOnMarketOrBuilder();

  /**
   * @return The enum numeric value on the wire for displayLevel.
   */
  int getDisplayLevelValue();
  /**
   * @return The displayLevel.
   */
  DisplayLevel getDisplayLevel();

  /**
   * @return Whether the listingAddedDate field is set.
   */
  boolean hasListingAddedDate();
  /**
   * @return The listingAddedDate.
   */
  com.google.protobuf.Timestamp getListingAddedDate();
  com.google.protobuf.TimestampOrBuilder getListingAddedDateOrBuilder();

  /**
   * @return Whether the timeOnRedfin field is set.
   */
  boolean hasTimeOnRedfin();
  /**
   * @return The timeOnRedfin.
   */
  com.google.protobuf.Duration getTimeOnRedfin();
  com.google.protobuf.DurationOrBuilder getTimeOnRedfinOrBuilder();
}
