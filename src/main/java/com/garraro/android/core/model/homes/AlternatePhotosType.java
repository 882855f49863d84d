/*
 * Lists the sources a set of alternate home photos can come from, each with a numeric id and a
 * readable label, and turns ids and protobuf values into these constants.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

public enum AlternatePhotosType implements IntegerIdentifiable {
	DEAL(1, "agent uploaded photos from deal"),
	SELF_UPLOADED(2, "self uploaded photos"),
	COBUYER_UPLOADED(3, "cobuyer/owner uploaded photos"),
	OWNER_UPLOADED(4, "all owner(s) uploaded and validated photos");


	private final int id;
	private final String name;

	AlternatePhotosType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public static AlternatePhotosType getEnum(Integer id) {
		return EnumHelper.getEnum(AlternatePhotosType.class, id);
	}

	/**
	 * Each protobuf constant maps to the one of the same name, and any other value falls through
	 * to DEAL.
	 */
	public static AlternatePhotosType getFromProto(redfin.search.protos.AlternatePhotosType type) {
		switch (type) {
			case DEAL:
				return DEAL;
			case SELF_UPLOADED:
				return SELF_UPLOADED;
			case COBUYER_UPLOADED:
				return COBUYER_UPLOADED;
			case OWNER_UPLOADED:
				return OWNER_UPLOADED;
			default:
				return DEAL;
		}
	}

}
