/*
 * Serializable note written by one login on a property within a group. It carries the note text,
 * the last-modified time, the group, login and property ids, and the author's first name, last
 * name and email.
 */
package com.garraro.android.model.sharedSearch;

import java.io.Serializable;
import java.util.Date;

public class LoginGroupPropertyNote implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized notes readable across recompiles while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String note;
    private Date lastModified;
    private Long groupId;
    private Long loginId;
    private Long propertyId;
    private String loginFirstName;
    private String loginLastName;
    private String loginEmail;

    /**
     * The no-argument constructor leaves every field null, and the class has only getters.
     */
    public LoginGroupPropertyNote() {
    }

    public String getLoginEmail() {
        return loginEmail;
    }

    public String getLoginFirstName() {
        return loginFirstName;
    }

    public String getLoginLastName() {
        return loginLastName;
    }

    public Long getPropertyId() {
        return propertyId;
    }

    public Long getLoginId() {
        return loginId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public String getNote() {
        return note;
    }

    public Long getId() {
        return id;
    }
}
