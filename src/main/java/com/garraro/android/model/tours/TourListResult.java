/*
 * Payload of the tour list response: the cart, a preapproval status, an ID verification status and
 * a phone number. Unlike CartResult, this class is not Serializable.
 */
package com.garraro.android.model.tours;

import com.garraro.android.model.IDVerificationStatus;

public class TourListResult {

	private CartResult cartResult;
	/**
	 * Boxed, so it may be null when the value is absent.
	 */
	private Integer preapprovalStatus;
	private IDVerificationStatus idVerificationStatus;
	private String phoneNumber;

	public Integer getPreapprovalStatus() {
		return preapprovalStatus;
	}

	public IDVerificationStatus getIdVerificationStatus() {
		return idVerificationStatus;
	}

	public CartResult getCartResult() {
		return cartResult;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
