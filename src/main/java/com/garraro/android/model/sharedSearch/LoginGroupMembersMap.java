package com.garraro.android.model.sharedSearch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Class representing the Map of details for members of a user's shared search group
 */
public class LoginGroupMembersMap implements Serializable {
    /**
     * Pins the serialized key to "members" so renaming the field does not change the JSON name.
     */
    @SerializedName("members")
    private final Map<Long, LoginGroupMember> members;

    /**
     * Keeps the caller's map by reference.
     */
    public LoginGroupMembersMap(final Map<Long, LoginGroupMember> members) {
        this.members = members;
    }

    public Map<Long, LoginGroupMember> getMembers() {
        return members;
    }
}
