/*
 * Lists the sources of alternate photos, each with an integer id and a readable description, and
 * maps ids and protobuf search values onto these constants.
 */
package com.garraro.android.model.homes;

import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

public enum AlternatePhotosType implements IntegerIdentifiable {
    DEAL(1, "agent uploaded photos from deal"),
    SELF_UPLOADED(2, "self uploaded photos"),
    COBUYER_UPLOADED(3, "cobuyer/owner uploaded photos"),
    OWNER_UPLOADED(4, "all owner(s) uploaded and validated photos");

    /**
     * Ids start at 1 while ordinals start at 0, so for every constant the id is one more than the
     * ordinal.
     */
    private final int id;
    private final String name;

    AlternatePhotosType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public static AlternatePhotosType getEnum(Integer id) {
        return EnumHelper.getEnum(AlternatePhotosType.class, id);
    }


    /**
     * Matches protobuf constants by identical name; any other value falls through to DEAL, and a
     * null argument throws NullPointerException from the switch.
     */
    public static AlternatePhotosType getFromProto(redfin.search.protos.AlternatePhotosType alternatePhotosType) {
        switch (alternatePhotosType) {

            case DEAL:
                return DEAL;
            case SELF_UPLOADED:
                return SELF_UPLOADED;
            case COBUYER_UPLOADED:
                return COBUYER_UPLOADED;
            case OWNER_UPLOADED:
                return OWNER_UPLOADED;
        }

        return DEAL;
    }
}
