/*
 * Gson fills emailAddress and phoneNumber from the JSON keys "email" and "phone"; the class offers
 * only getters.
 */
package com.garraro.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Container class for login contact info.
 */
public class LoginContactInfo {
	@SerializedName("email") private String emailAddress;
	@SerializedName("phone") private String phoneNumber;

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

}
