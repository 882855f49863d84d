/*
 * Serializable profile of one login group member, with ids, names, image URL, email, membership
 * type, notification flags and alert frequencies.
 */
package com.garraro.android.model.sharedSearch;

import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.Login;

import java.io.Serializable;
import java.util.Date;

public class LoginGroupMemberInfo implements Serializable {
    private Long id;
    private Login createdBy;
    private Long loginId;
    private Boolean receivesFavoriteUpdates;
    private Boolean receivesCommentUpdates;
    private Boolean receivesPushFavoriteUpdates;
    private Boolean receivesPushCommentUpdates;
    private String firstName;
    private String lastName;
    private String imageUrl;
    private LoginGroupMembershipType membershipType;
    private AlertsFrequencyType emailFrequency;
    private AlertsFrequencyType mobileFrequency;
    private String emailAddress;
    private Boolean sharePrivateNotes;
    private Date createdDate;

    public LoginGroupMembershipType getMembershipType() {
        return membershipType;
    }

    /**
     * Returns the id field, not loginId; the two are separate values, and getLoginId returns the
     * latter.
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
