/*
 * Names whether a customer is buying, selling, both or neither, with ids 1 to 4 and a display name
 * that toString returns.
 */
package com.garraro.android.core.model;

import com.garraro.android.domain.model.IntegerIdentifiable;

public enum CustomerRequestType implements IntegerIdentifiable {
    BUYING(1, "Buying"),
    SELLING(2, "Selling"),
    BUYING_AND_SELLING(3, "Buying and Selling"),
    NOT_BUYING_OR_SELLING(4, "Not Buying or Selling");

    private final int id;
    private final String name;

    CustomerRequestType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Maps the two flags to one constant: buyer and seller gives BUYING_AND_SELLING, buyer only
     * gives BUYING, seller only gives SELLING, and neither gives NOT_BUYING_OR_SELLING.
     */
    public static CustomerRequestType getValueForFlags(boolean isBuyer, boolean isSeller) {
        if (isBuyer) {
            if (isSeller) {
                return BUYING_AND_SELLING;
            }

            return BUYING;
        }
        if (isSeller) {
            return SELLING;
        }

        return NOT_BUYING_OR_SELLING;
    }
    public String toString() {
        return getName();
    }
}
