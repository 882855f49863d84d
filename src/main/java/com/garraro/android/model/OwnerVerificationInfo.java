/*
 * Read-only holder of owner verification data for a street address: two flags, a count and a
 * maximum of verifications, and a list of owner strings. Every field is a boxed or reference type
 * with no setter here, so each getter returns null unless the field was filled from outside this
 * class.
 */
package com.garraro.android.model;

import java.util.ArrayList;

public class OwnerVerificationInfo {
	
	private Boolean isActivish;
	private String streetAddress;
	private Boolean ownerVerified;
	private Integer numOwnerVerifications;
	private Integer maxOwnerVerifications;
	private ArrayList<String> owners;
	
	public Boolean getIsActivish() {
		return isActivish;
	}
	public String getStreetAddress() {
		return streetAddress;
	}
	public Boolean getOwnerVerified() {
		return ownerVerified;
	}
	public Integer getNumOwnerVerifications() {
		return numOwnerVerifications;
	}
	public Integer getMaxOwnerVerifications() {
		return maxOwnerVerifications;
	}
	public ArrayList<String> getOwners() {
		return owners;
	}
	
}
