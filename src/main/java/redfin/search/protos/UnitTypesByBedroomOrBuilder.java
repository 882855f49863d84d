/*
 * Read access shared by a protobuf message and its builder for one bedroom grouping: an optional
 * wrapped title and two repeated unit type lists, available and unavailable, each readable as
 * messages or as OrBuilder views.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

import java.util.List;

public interface UnitTypesByBedroomOrBuilder extends MessageOrBuilder {

  /**
   * @return Whether the bedroomTitle field is set.
   */
  boolean hasBedroomTitle();
  /**
   * @return The bedroomTitle.
   */
  StringValue getBedroomTitle();
  /**
   * Because the title is a wrapper message, hasBedroomTitle tells an unset title apart from an
   * empty string.
   */
  StringValueOrBuilder getBedroomTitleOrBuilder();

  List<UnitType> 
      getAvailableUnitTypesList();
  UnitType getAvailableUnitTypes(int index);
  int getAvailableUnitTypesCount();
  List<? extends UnitTypeOrBuilder> 
      getAvailableUnitTypesOrBuilderList();
  UnitTypeOrBuilder getAvailableUnitTypesOrBuilder(
      int index);

  List<UnitType> 
      getUnavailableUnitTypesList();
  /**
   * Valid indexes run from zero to getUnavailableUnitTypesCount() minus one.
   */
  UnitType getUnavailableUnitTypes(int index);
  int getUnavailableUnitTypesCount();
  List<? extends UnitTypeOrBuilder> 
      getUnavailableUnitTypesOrBuilderList();
  UnitTypeOrBuilder getUnavailableUnitTypesOrBuilder(
      int index);
}
