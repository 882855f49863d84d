/*
 * Enumerates whether a customer is buying, selling, both or neither, with ids 1 to 4 and a display
 * name that toString returns.
 */
package com.garraro.android.model;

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

	@Override
	public Integer getId() { return id; }

	public String getName() { return name; }

	/**
	 * Maps the two flags onto one of the four values: buying false and selling true gives SELLING,
	 * and both true gives BUYING_AND_SELLING.
	 */
	public static CustomerRequestType getValueForFlags(final boolean buying, final boolean selling) {
		if (buying) {
			return selling ? BUYING_AND_SELLING : BUYING;
		} else {
			return selling ? SELLING : NOT_BUYING_OR_SELLING;
		}
	}

	@Override
	public String toString(){ return getName(); }
}
