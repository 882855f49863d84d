/*
 * Serializable view of one home favorited within a login group: the home, the ids of the logins
 * who favorited it, its note conversation, a count of earlier comments and the isActivish flag.
 */
package com.garraro.android.model.sharedSearch;

import com.garraro.android.model.homes.CorgiHome;

import java.io.Serializable;
import java.util.List;

public class LoginGroupFavoriteHome implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling,
     * as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private List<LoginGroupPropertyNote> conversation;
    private List<Long> favoriterLoginIds;
    private CorgiHome home;
    private boolean isActivish;
    private int numPreviousComments;

    public boolean isActivish() {
        return isActivish;
    }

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
