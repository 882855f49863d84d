/*
 * Gives autocomplete list entries one common view: each reports its kind from EntityType and a
 * display name.
 */
package com.garraro.android.model.solr;

import java.io.Serializable;

/**
 * AutoCompleteEntity represents a generic autocomplete entity
 */
public interface AutoCompleteEntity extends Serializable {

	public enum EntityType {
		SECTION_HEADER,
		ROW,
		NEARBY,
		RECENT_ROW,
	}

	public EntityType getEntityType();

	public String getName();
}
