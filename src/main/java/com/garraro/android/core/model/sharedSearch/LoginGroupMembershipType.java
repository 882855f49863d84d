package com.garraro.android.core.model.sharedSearch;

import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Role of a member in a shared-search login group; Gson reads it by id
 * (IntegerIdentifiableEnumDeserializer in GsonProvider) and invites send the id.
 */
public enum LoginGroupMembershipType implements IntegerIdentifiable {
    PRIMARY(1, true),
    AGENT(2, true),
    ADVISER(3, false),
    ;

    private final int id;
    // Whether a member of this type owns the group's search like its primary; adviser groups are the rest.
    private final boolean isPrimaryOrEquivalent;

    LoginGroupMembershipType(int id, boolean isPrimaryOrEquivalent) {
        this.id = id;
        this.isPrimaryOrEquivalent = isPrimaryOrEquivalent;
    }

    public boolean getIsPrimaryOrEquivalent() {
        return isPrimaryOrEquivalent;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
