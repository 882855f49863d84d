/*
 * Lists the reasons a contact box can be blocked, each with a fixed integer id from 1 to 11.
 * getEnum resolves an id back to its constant.
 */
package com.garraro.android.model.blockBoxes;

import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

public enum BlockedContactBoxType implements IntegerIdentifiable {
  BELOW_MIN_PRICE(1),
  PROPERTY_TYPE_NOT_SERVICED (2),
  BANK_OWNED(3),
  FSBO(4),
  REDFIN_AGENT_BELOW_DIRECT_MIN_PRICE(5),
  CONNECT_AREA_REDFIN_AGENT(6),
  UNSUPPORTED_SHORT_SALE(7),
  NOT_FOR_SALE(8),
  OUT_OF_SERVICE(9),
  CONNECT_AREA_SCHEDULED_TOUR(10),
  OUT_OF_AREA(11);

  private final int id;

  BlockedContactBoxType(int id) {
    this.id = id;
  }

  /**
   * The id is explicit, so reordering the constants does not change any id.
   */
  @Override
  public Integer getId() {
    return id;
  }

  /**
   * Resolves an integer id to a constant by passing this enum's class and the id to
   * EnumHelper.getEnum.
   */
  public static BlockedContactBoxType getEnum(Integer i){
    return EnumHelper.getEnum(BlockedContactBoxType.class, i);
  }
}
