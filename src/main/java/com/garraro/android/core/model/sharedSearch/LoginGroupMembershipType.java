package com.garraro.android.core.model.sharedSearch;

import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Role of a member in a shared-search login group; Gson reads it by id
 * (IntegerIdentifiableEnumDeserializer in GsonProvider) and invites send the id.
 */
public enum LoginGroupMembershipType implements IntegerIdentifiable {
    PRIMARY(1),
    AGENT(2),
    ADVISER(3),
    ;

    private final int id;

    LoginGroupMembershipType(int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
