/*
 * One note left on a property by a group member: the note text, its last-modified time, the
 * author's login id, email and name, and the property and group it belongs to.
 */
package com.garraro.android.core.model.sharedSearch;

import java.io.Serializable;
import java.util.Date;

/** A comment/note about a specific property. */
public class LoginGroupPropertyNote implements Serializable {

	/**
	 * Pinned serialization version; changing it breaks reading notes serialized under the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	private Long propertyId;
	private Long loginId;
	private Long groupId;
	private String loginEmail;
	private String loginFirstName;
	private String loginLastName;
	/**
	 * getLastModified returns this Date object itself, so a caller that mutates the returned date
	 * changes the note.
	 */
	private Date lastModified;
	private String note;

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
