/*
 * Enumerates listing search statuses, each with a distinct power-of-two id, a display name, a
 * description and two flags saying whether the status counts as for sale and whether it counts as
 * activish. getEnum resolves a stored id through EnumHelper, and getFromProto maps the protobuf
 * search status onto the constant of the same name, falling back to NULL_STATUS for any value
 * without a case.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.io.Serializable;

/**
 * Java Enum version of SearchStatus.
 */
public enum SearchStatus implements IntegerIdentifiable, Serializable {
    /**
     * Every for-sale status is also activish, while PENDING is activish without being for sale.
     */
    ACTIVE(1, "Active", "", true, true),
    CONTINGENT(2, "Contingent", "", true, true),
    SOLD(4, "Sold", "", false, false),
    PRE_ON_MARKET(8, "Pre On-Market", "", true, true),
    OFF_MARKET(16, "Off Market", "The listing is no longer on the market, but it did not sell (it was withdrawn or expired)", false, false),
    NULL_STATUS(32, "Null Status", "", false, false),
    OFF_MARKET_UNKNOWN(64, "Unknown (Off Market)", "The listing is no longer on the market, but the reason why is unknown", false, false),
    PENDING(128, "Pending", "", false, true);

    private final int id;
    /**
     * Display name, distinct from the constant's name(); getName and toString both return it.
     */
    private final String name;
    private final String description;
    private final boolean isForSale;
    private final boolean isActivish;

    SearchStatus(int id, String name, String description, boolean isForSale, boolean isActivish) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.isForSale = isForSale;
        this.isActivish = isActivish;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIsForSale() {
        return isForSale;
    }

    public boolean isActivish() {
        return isActivish;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static SearchStatus getEnum(Integer id) {
        return EnumHelper.getEnum(SearchStatus.class, id);
    }

    /**
     * protoStatus must not be null, since a switch on a null enum throws NullPointerException.
     * Each listed value maps to the same-named constant, and any other value becomes NULL_STATUS.
     */
    public static SearchStatus getFromProto(redfin.search.protos.SearchStatus protoStatus) {
        switch (protoStatus) {
            case ACTIVE:
                return ACTIVE;
            case CONTINGENT:
                return CONTINGENT;
            case SOLD:
                return SOLD;
            case PRE_ON_MARKET:
                return PRE_ON_MARKET;
            case OFF_MARKET:
                return OFF_MARKET;
            case NULL_STATUS:
                return NULL_STATUS;
            case OFF_MARKET_UNKNOWN:
                return OFF_MARKET_UNKNOWN;
            case PENDING:
                return PENDING;
            default:
                return NULL_STATUS;
        }
    }
}
