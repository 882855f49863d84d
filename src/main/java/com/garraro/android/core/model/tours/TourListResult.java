/*
 * Tour list data: a cart, a phone number, an ID verification status, and a preapproval status held
 * as a boxed Integer code that is null when absent.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.core.model.IDVerificationStatus;

public class TourListResult {

    private Integer preapprovalStatus;
	private IDVerificationStatus idVerificationStatus;
    private CartResult cartResult;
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
