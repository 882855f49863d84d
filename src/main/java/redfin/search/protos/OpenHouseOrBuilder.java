package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Shared by message and builder; an unset time reads as the default Timestamp, so check the has
 * method first.
 */
public interface OpenHouseOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the openHouseStart field is set.
   */
  boolean hasOpenHouseStart();
  /**
   * @return The openHouseStart.
   */
  Timestamp getOpenHouseStart();

  TimestampOrBuilder getOpenHouseStartOrBuilder();

  /**
   * @return Whether the openHouseEnd field is set.
   */
  boolean hasOpenHouseEnd();
  /**
   * @return The openHouseEnd.
   */
  Timestamp getOpenHouseEnd();

  TimestampOrBuilder getOpenHouseEndOrBuilder();
}
