package redfin.search.protos;

/**
 * The Int32Value wrappers let has methods tell an unset income or occupant count apart from an
 * explicit zero.
 */
public interface AffordableHousingOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return Whether the maximumAnnualIncome field is set.
   */
  boolean hasMaximumAnnualIncome();
  /**
   * @return The maximumAnnualIncome.
   */
  com.google.protobuf.Int32Value getMaximumAnnualIncome();
  com.google.protobuf.Int32ValueOrBuilder getMaximumAnnualIncomeOrBuilder();

  /**
   * @return Whether the numOccupants field is set.
   */
  boolean hasNumOccupants();
  /**
   * @return The numOccupants.
   */
  com.google.protobuf.Int32Value getNumOccupants();
  com.google.protobuf.Int32ValueOrBuilder getNumOccupantsOrBuilder();
}
