/*
 * Describes one listing type as an id, a name and a serviced flag, with a lazily created
 * PseudoEnumManager shared by the type.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class ListingType extends PseudoEnum implements Serializable {
	private static final long serialVersionUID = 1L;

	private static PseudoEnumManager<ListingType> manager;

	public static PseudoEnumManager<ListingType> getManager() {
		if (manager == null)
			manager = new PseudoEnumManager<ListingType>();

		return manager;
	}

	private int id;
	private String name;
	private boolean isServiced;

	public boolean isServiced() {
		return isServiced;
	}

	/**
	 * The id is stored as an int and widened to long on return.
	 */
	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return getName();
	}
}
