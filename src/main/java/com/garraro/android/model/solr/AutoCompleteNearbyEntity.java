/*
 * A fixed entry of kind NEARBY whose name is always the literal Nearby; it holds no state.
 */
package com.garraro.android.model.solr;

public class AutoCompleteNearbyEntity implements AutoCompleteEntity {

	@Override
	public EntityType getEntityType() {
		return EntityType.NEARBY;
	}

	@Override
	public String getName() {
		return "Nearby";
	}
}
