/*
 * Describes one property type as an id, a name, a short display string and a serviced flag, with a
 * lazily created PseudoEnumManager shared by the type. getDisplayName returns the name field
 * directly, and unlike ListingType, no getName is declared.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class PropertyType extends PseudoEnum implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String shortDisplay;

	private boolean isServiced;

	private static PseudoEnumManager<PropertyType> manager;

	public static PseudoEnumManager<PropertyType> getManager() {
		if (manager == null)
			manager = new PseudoEnumManager<PropertyType>();

		return manager;
	}

	public long getId() {
		return id;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean isServiced() {
		return isServiced;
	}

	public String getShortDisplay() {
		return shortDisplay;
	}

}
