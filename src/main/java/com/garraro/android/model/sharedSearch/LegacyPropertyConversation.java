/*
 * Deprecated holder for a login group's notes on one property, together with its favoriters, a
 * cobuyer name, the group id and a count of earlier comments. Every field is final and set once by
 * the constructor.
 */
package com.garraro.android.model.sharedSearch;

import java.util.List;

/**
 * This represents a group of notes on a specific property done by different members of a single
 * group
 */
@Deprecated
public class LegacyPropertyConversation {
    private final int numPreviousComments;
    private final List<LoginGroupPropertyNote> conversation;
    private final LoginGroupMembersMap favoriters;
    private final String cobuyerName;
    private final Long loginGroupId;

    /**
     * Stores the given list and members map by reference, so later changes the caller makes to
     * them show through the getters.
     */
    public LegacyPropertyConversation(final int numPreviousComments,
        final List<LoginGroupPropertyNote> conversation,
        final LoginGroupMembersMap favoriters,
        final String cobuyerName,
        final Long loginGroupId) {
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
