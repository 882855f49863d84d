/*
 * Profile of one group member as the group sees it: membership type, ids, name, email and image
 * URL, along with creation details, alert frequencies, and notification and note-sharing
 * preferences.
 */
package com.garraro.android.core.model.sharedSearch;

import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.Login;

import java.io.Serializable;
import java.util.Date;

public class LoginGroupMemberInfo implements Serializable {

    private Long id;
    private LoginGroupMembershipType membershipType;
    private Long loginId;
    private String firstName;
    private String lastName;
    private String emailAddress;
    private Date createdDate;
    private Login createdBy;
    private AlertsFrequencyType emailFrequency;
    private AlertsFrequencyType mobileFrequency;
    /**
     * The preference flags are boxed Booleans, so each can be null as well as true or false, and
     * unboxing an unset one throws NullPointerException.
     */
    private Boolean receivesCommentUpdates;
    private Boolean receivesFavoriteUpdates;
    private Boolean receivesPushFavoriteUpdates;
    private Boolean receivesPushCommentUpdates;
    private Boolean sharePrivateNotes;
    private String imageUrl;

    public LoginGroupMembershipType getMembershipType() {
        return membershipType;
    }

    /**
     * Returns the field id under a longer name; it is the membership record's own id and is
     * separate from getLoginId.
     */
    public Long getLoginGroupMemberId() {
        return id;
    }

    public Long getLoginId() {
        return loginId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

}
