/*
 * Pairs a home with its group discussion state: the comment list, a count of earlier comments, and
 * the login ids of the members who favorited it.
 */
package com.garraro.android.core.model.sharedSearch;

import com.garraro.android.core.model.homes.CorgiHome;

import java.io.Serializable;
import java.util.List;

public class LoginGroupFavoriteHome implements Serializable {

    /**
     * Pinned serialization version; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private CorgiHome home;
    private int numPreviousComments;
    private List<LoginGroupPropertyNote> conversation;
    private List<Long> favoriterLoginIds;
    private boolean isActivish;

    public boolean isActivish() { return isActivish; }

    public List<LoginGroupPropertyNote> getConversation() {
        return conversation;
    }

    public List<Long> getFavoriterLoginIds() {
        return favoriterLoginIds;
    }

    public CorgiHome getHome() {
        return home;
    }

    public int getNumPreviousComments() {
        return numPreviousComments;
    }
}
