/*
 * Bundles one property's comment thread, its favoriters, a co-buyer name and a group id into a
 * value fixed at construction. Every field is final and assigned only in the constructor, so each
 * getter returns exactly the reference passed in. The list and map are stored without copying, so
 * any change the caller makes to them later shows through here.
 */
package com.garraro.android.core.model.sharedSearch;

import java.util.List;

/** A conversation related to a specific property. Includes all comments and favoriters. */
@Deprecated
public class LegacyPropertyConversation {

	private final int numPreviousComments;
	private final List<LoginGroupPropertyNote> conversation;
	private final LoginGroupMembersMap favoriters;
	private final String cobuyerName;
	/**
	 * Boxed Long, so a missing group id stays null rather than becoming 0.
	 */
	private final Long loginGroupId;

	public LegacyPropertyConversation(int numPreviousComments, List<LoginGroupPropertyNote> conversation, LoginGroupMembersMap favoriters, String cobuyerName, Long loginGroupId) {
		this.numPreviousComments = numPreviousComments;
		this.conversation = conversation;
		this.favoriters = favoriters;
		this.cobuyerName = cobuyerName;
		this.loginGroupId = loginGroupId;
	}

	public int getNumPreviousComments() {
		return numPreviousComments;
	}

	public List<LoginGroupPropertyNote> getConversation() {
		return conversation;
	}

	public LoginGroupMembersMap getFavoriters() {
		return favoriters;
	}

	public String getCobuyerName() {
		return cobuyerName;
	}

	public Long getLoginGroupId() {
		return loginGroupId;
	}
}
