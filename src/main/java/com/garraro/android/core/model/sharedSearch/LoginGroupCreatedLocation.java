package com.garraro.android.core.model.sharedSearch;

/**
 * Where in the app a login group invite was created; InviteLoginGroupMemberTask posts getName().
 */
public enum LoginGroupCreatedLocation {
    ADD_FLOW("add_flow"),
    ;

    private final String name;

    LoginGroupCreatedLocation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
