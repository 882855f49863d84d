/*
 * Wraps a map from Long keys to group members; the map is stored and returned exactly as passed,
 * without copying.
 */
package com.garraro.android.core.model.sharedSearch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class LoginGroupMembersMap implements Serializable {
	/**
	 * Gson reads and writes this field under the JSON key "members".
	 */
	@SerializedName("members")
	private final Map<Long, LoginGroupMember> members;

	public LoginGroupMembersMap(Map<Long, LoginGroupMember> members) {
		this.members = members;
	}

	public Map<Long, LoginGroupMember> getMembers() {
		return members;
	}
}
