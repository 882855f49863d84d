/*
 * Holds one agent's details, read from JSON whose snake_case keys are mapped by SerializedName,
 * and exposes them through read-only getters. isListingOnly combines the two service flags.
 */
package com.garraro.android.model;

import com.garraro.android.model.objectgraph.DataObject;
import com.garraro.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Agent extends DataObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	@SerializedName("first_name")
	private String firstName;
	@SerializedName("last_name")
	private String lastName;
	private String phone;
	@SerializedName("trading_photo_url_nonsecure")
	private String photoUrl;
	@SerializedName("business_card_photo_url_nonsecure")
	private String businessCardPhotoUrl;
	private String email;
	@SerializedName("agent_type")
	private AgentType agentType;
	@SerializedName("is_buy_side_agent")
	private Boolean isBuySideAgent;
	
	@SerializedName("serves_listings")
    private boolean servesListings;

    @SerializedName("serves_offers")
    private boolean servesOffers;
	

	public long getId() {
		return id;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getBusinessCardPhotoUrl() {
		return businessCardPhotoUrl;
	}

	public String getEmail() {
		return email;
	}

	public AgentType getAgentType() {
		return agentType;
	}

	/**
	 * Boxed, so it is null when the source had no value for it.
	 */
	public Boolean isBuySideAgent() {
		return isBuySideAgent;
	}
	
	public boolean isListingOnly() {
        // True only when the agent serves listings and not offers; with both flags true the result
        // is false.
        return !servesOffers && servesListings;
    }

}
