/*
 * Describes the basement kinds a home can have, each with a numeric id, a readable name and an
 * Android string resource for the search filter, and looks them up by id or by name.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.R;
import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.util.Arrays;
import java.util.List;

public enum BasementType implements IntegerIdentifiable, FriendlyNameIdentifiable {
	/**
	 * -1 marks a constant that has no filter description resource.
	 */
	HAS_BASEMENT(0, "Has basement", -1),
	HAS_FINISHED_BASEMENT(1, "Has finished basement", R.string.finished_basement),
	HAS_CRAWLSPACE(2, "Has crawlspace", -1),
	HAS_UNFINISHED_BASEMENT(3, "Has unfinished basement", R.string.unfinished_basement),
	NO_BASEMENT(4, "No basement", -1);

	private final int id;
	private final String name;
	private final int searchFilterDescription;

	BasementType(int id, String name, int searchFilterDescription) {
		this.id = id;
		this.name = name;
		this.searchFilterDescription = searchFilterDescription;
	}

	@Override
	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getSearchFilterDescription() {
		return searchFilterDescription;
	}

	/**
	 * Because this returns the readable name, string concatenation and list displays show "Has
	 * basement" rather than HAS_BASEMENT.
	 */
	@Override
	public String toString() {
		return getName();
	}

	public static BasementType getEnum(Integer id) {
		return EnumHelper.getEnum(BasementType.class, id);
	}

	public static BasementType getEnum(String name) {
		return EnumHelper.getEnumByName(BasementType.class, name);
	}

	/**
	 * Gives ids 0, 1 and 3 in that order, so crawlspace and no-basement are not offered on the
	 * filter page. The returned list has a fixed size.
	 */
	public static List<Integer> getFilterPageBasementTypes() {
		return Arrays.asList(HAS_BASEMENT.getId(), HAS_FINISHED_BASEMENT.getId(), HAS_UNFINISHED_BASEMENT.getId());
	}
}
