package redfin.search.protos;

/**
 * Each FeeSection getter returns the default instance when its has method is false, never null.
 * Check has before treating a section as present.
 */
public interface AllFeesOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return Whether the moveIn field is set.
   */
  boolean hasMoveIn();
  /**
   * @return The moveIn.
   */
  FeeSection getMoveIn();
  FeeSectionOrBuilder getMoveInOrBuilder();

  /**
   * @return Whether the monthly field is set.
   */
  boolean hasMonthly();
  /**
   * @return The monthly.
   */
  FeeSection getMonthly();
  FeeSectionOrBuilder getMonthlyOrBuilder();

  /**
   * @return Whether the whenUsed field is set.
   */
  boolean hasWhenUsed();
  /**
   * @return The whenUsed.
   */
  FeeSection getWhenUsed();
  FeeSectionOrBuilder getWhenUsedOrBuilder();
}
