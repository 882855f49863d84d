/*
 * Describes a section header entry of kind SECTION_HEADER that names the section and ties it to a
 * UnifiedSearchObjectType, with a row count and a more-button flag that are set after
 * construction.
 */
package com.garraro.android.model.solr;

import com.garraro.android.model.UnifiedSearchObjectType;

/**
 * AutoCompleteSectionEntity represents a section header
 */
public class AutoCompleteSectionEntity implements AutoCompleteEntity {

	private String name;
	private UnifiedSearchObjectType type;
	/**
	 * This flag and numRows stay false and 0 until their setters are called.
	 */
	private boolean requiresMoreButton;
	private int numRows;

	public AutoCompleteSectionEntity(String sectionName, UnifiedSearchObjectType type) {
		name = sectionName;
		this.type = type;
	}

	public boolean getRequiresMoreButton() {
		return requiresMoreButton;
	}

	public void setRequiresMoreButton(boolean requiresMoreButton) {
		this.requiresMoreButton  = requiresMoreButton;
	}

	public int getNumRows() {
		return numRows;
	}

	public void setNumRows(int numRows) {
		this.numRows = numRows;
	}

	public UnifiedSearchObjectType getType() {
		return type;
	}

	@Override
	public EntityType getEntityType() {
		return EntityType.SECTION_HEADER;
	}

	@Override
	public String getName() {
		return name;
	}
}
