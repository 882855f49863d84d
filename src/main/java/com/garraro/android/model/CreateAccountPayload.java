package com.garraro.android.model;

/**
 * pojo to allow deserializing the login returned when creating an account
 */
public class CreateAccountPayload {
	/**
	 * Filled by deserialization. Stays null when the response has no login.
	 */
	public Login login;
}
