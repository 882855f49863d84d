/*
 * Immutable agent record: an Agent is created either through its nested Builder, whose build()
 * copies every builder field into the final fields, or by Gson, which fills fields by reflection
 * using the SerializedName keys and their alternates. Getters mostly return stored values as is,
 * with null meaning absent. A few getters derive values: the contact phone, the full name, the
 * icon URL, the listing-only flag and a halved customer-facing rating. Serializable with a fixed
 * serialVersionUID.
 */
package com.garraro.android.model.agent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public class Agent implements Serializable {

  private static final long serialVersionUID = 1L;
  private final long id;
  private final long loginId;
  @SerializedName(value = "first_name", alternate = "firstName") private final String firstName;
  @SerializedName(value = "last_name", alternate = "lastName") private final String lastName;
  @SerializedName(value = "phone", alternate = "phoneNumber") private final String phone;
  /**
   * Stored under the JSON key trading_photo_url_nonsecure; the separate displayPhotoUrl field
   * below is the one bound to the key photoUrl.
   */
  @SerializedName("trading_photo_url_nonsecure") private final String photoUrl;
  @SerializedName("business_card_photo_url_nonsecure") private final String businessCardPhotoUrl;
  private final String email;
  @SerializedName("agent_type") private final AgentType agentType;
  @SerializedName("serves_offers") private final boolean servesOffers;
  @SerializedName("serves_listings") private final boolean servesListings;
  /**
   * Boxed, so it has three states: true, false, or null when the value was never supplied.
   */
  @SerializedName("is_buy_side_agent") private final Boolean isBuySideAgent;
  private final String servicing;
  /**
   * Set from Builder.averageRating; with no annotation, Gson binds it to the key "rating".
   * getCustomerFacingRating halves it.
   */
  private final BigDecimal rating;
  private final Integer numReviews;
  /**
   * Bound to the JSON key "photoUrl", not to the photoUrl field; getAgentIcon tries it first.
   */
  @SerializedName("photoUrl") private final String displayPhotoUrl;
  private final String phoneUrl;
  private final String cellPhone;
  @SerializedName("brokerage") private final String brokerage;
  @SerializedName(value = "url", alternate = "profileUrl") private final String agentUrl;
  @SerializedName("is_premier") private final Boolean isPremier;
  /**
   * Unlike its neighbours this field is not final, so the instance is not strictly immutable here.
   */
  @SerializedName("agent_stat_display_group") private AgentStatDisplayGroup agentStatDisplayGroup;
  @SerializedName("business_market") private final String businessMarket;
  @SerializedName("business_market_id") private final Long businessMarketId;
  private final String jobTitle;
  private final String quote;
  private final Float averageRatingForCustomerDisplay;
  private final String agentCardTitleString;
  private final String agentCardSubtitleString;

  /**
   * Holds -1; nothing in this class assigns it to id or compares id against it.
   */
  public static long UNKNOWN_AGENT_ID = -1L;

  /**
   * Copies all builder fields one to one, except that builder.averageRating lands in rating;
   * fields never set on the builder keep Java defaults (0, false or null).
   */
  private Agent(Builder builder) {
    this.id = builder.id;
    this.loginId = builder.loginId;
    this.firstName = builder.firstName;
    this.lastName = builder.lastName;
    this.phone = builder.phone;
    this.photoUrl = builder.photoUrl;
    this.businessCardPhotoUrl = builder.businessCardPhotoUrl;
    this.email = builder.email;
    this.agentType = builder.agentType;
    this.servesOffers = builder.servesOffers;
    this.servesListings = builder.servesListings;
    this.isBuySideAgent = builder.isBuySideAgent;
    this.servicing = builder.servicing;
    this.rating = builder.averageRating;
    this.numReviews = builder.numReviews;
    this.displayPhotoUrl = builder.displayPhotoUrl;
    this.phoneUrl = builder.phoneUrl;
    this.cellPhone = builder.cellPhone;
    this.brokerage = builder.brokerage;
    this.agentUrl = builder.agentUrl;
    this.isPremier = builder.isPremier;
    this.agentStatDisplayGroup = builder.agentStatDisplayGroup;
    this.businessMarket = builder.businessMarket;
    this.businessMarketId = builder.businessMarketId;
    this.jobTitle = builder.jobTitle;
    this.quote = builder.quote;
    this.averageRatingForCustomerDisplay = builder.averageRatingForCustomerDisplay;
    this.agentCardTitleString = builder.agentCardTitleString;
    this.agentCardSubtitleString = builder.agentCardSubtitleString;
  }

  public long getId() {
    return id;
  }

  public long getLoginId() {
    return loginId;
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

  public String getCellPhone() {
    return cellPhone;
  }

  /**
   * Cell phone wins whenever it is non-null, even if it is an empty string; the result is null
   * only when both numbers are null.
   */
  public String getContactPhoneNumber() {
    return cellPhone != null ? cellPhone : phone;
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

  public Boolean isBuySideAgent() {
    return isBuySideAgent;
  }

  /**
   * True only for an agent that serves listings but not offers; for example servesOffers=false,
   * servesListings=true gives true, and both true gives false.
   */
  public boolean isListingOnly() {
    return !servesOffers && servesListings;
  }

  public String getServicing() {
    return servicing;
  }

  /**
   * A non-null agentCardTitleString is returned unchanged; otherwise the name is joined with one
   * space, and a null part prints as "null" (first "Ann", last null gives "Ann null"). The
   * supplier's concatenation is never null, so requireNonNullElseGet does not throw.
   */
  public String getFullName() {
    return Objects.requireNonNullElseGet(this.agentCardTitleString,
      () -> getFirstName() + " " + getLastName());
  }

  public BigDecimal getRating() {
    return rating;
  }

  /**
   * Scales the stored rating down by half and rounds to one decimal, HALF_UP; null yields 0 rather
   * than a missing value. Example: 9.5 / 2 = 4.75, which rounds to 4.8; 7 / 2 = 3.5 stays 3.5.
   */
  public float getCustomerFacingRating() {
    if (rating == null) {
      return 0f;
    } else {
      // Dividing by 2 always gives a terminating decimal, so BigDecimal.divide without a scale
      // cannot throw ArithmeticException here.
      return rating.divide(new BigDecimal(2)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }
  }

  public String getPhoneUrl() {
    return phoneUrl;
  }

  public Integer getNumReviews() {
    return numReviews;
  }

  public String getDisplayPhotoUrl() {
    return displayPhotoUrl;
  }

  public boolean getServesOffers() {
    return servesOffers;
  }

  public boolean getServesListings() {
    return servesListings;
  }

  public String getBrokerage() {
    return brokerage;
  }

  public String getAgentUrl() {
    return agentUrl;
  }

  public Boolean isPremier() {
    return isPremier;
  }

  public String getAgentCardTitleString() {
    return agentCardTitleString;
  }

  public String getAgentCardSubtitleString() {
    return agentCardSubtitleString;
  }

  public AgentStatDisplayGroup getAgentStatDisplayGroup() {
    return agentStatDisplayGroup;
  }

  public String getBusinessMarket() {
    return businessMarket;
  }

  public Long getBusinessMarketId() {
    return businessMarketId;
  }

  public String getJobTitle() {
    return jobTitle;
  }

  public String getQuote() {
    return quote;
  }

  /**
   * Independent stored value, not derived from rating or getCustomerFacingRating, so the two can
   * disagree.
   */
  public Float getAverageRatingForCustomerDisplay() {
    return averageRatingForCustomerDisplay;
  }

  /**
   * Returns the first non-null of displayPhotoUrl, photoUrl and businessCardPhotoUrl in that
   * order, or null if all three are null; empty strings are not skipped.
   */
  public String getAgentIcon() {
    if (displayPhotoUrl != null) {
      return displayPhotoUrl;
    } else if (photoUrl != null) {
      return photoUrl;
    } else {
      return businessCardPhotoUrl;
    }
  }

  /**
   * Mutable, chainable builder with no validation; each setter returns this, and build() may be
   * called repeatedly, each call producing a separate Agent that holds the same field references.
   */
  public static final class Builder {
    private long id;
    private long loginId;
    private String firstName;
    private String lastName;
    private String phone;
    private String photoUrl;
    private String businessCardPhotoUrl;
    private String email;
    private AgentType agentType;
    private boolean servesOffers;
    private boolean servesListings;
    private Boolean isBuySideAgent;
    private String servicing;
    private BigDecimal averageRating;
    private Integer numReviews;
    private String displayPhotoUrl;
    private String phoneUrl;
    private String cellPhone;
    private String brokerage;
    private String agentUrl;
    private Boolean isPremier;
    private String agentCardTitleString;
    private String agentCardSubtitleString;
    private String businessMarket;
    private Long businessMarketId;
    private String jobTitle;
    private AgentStatDisplayGroup agentStatDisplayGroup;
    private String quote;
    private Float averageRatingForCustomerDisplay;

    public Builder id(long id) {
      this.id = id;
      return this;
    }

    public Builder loginId(long loginId) {
      this.loginId = loginId;
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder photoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }

    public Builder businessCardPhotoUrl(String businessCardPhotoUrl) {
      this.businessCardPhotoUrl = businessCardPhotoUrl;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder agentType(AgentType agentType) {
      this.agentType = agentType;
      return this;
    }

    public Builder servesOffers(boolean servesOffers) {
      this.servesOffers = servesOffers;
      return this;
    }

    public Builder servesListings(boolean servesListings) {
      this.servesListings = servesListings;
      return this;
    }

    public Builder isBuySideAgent(Boolean isBuySideAgent) {
      this.isBuySideAgent = isBuySideAgent;
      return this;
    }

    public Builder servicing(String servicing) {
      this.servicing = servicing;
      return this;
    }

    /**
     * Named averageRating here but stored in the Agent's rating field.
     */
    public Builder averageRating(BigDecimal averageRating) {
      this.averageRating = averageRating;
      return this;
    }

    public Builder numReviews(Integer numReviews) {
      this.numReviews = numReviews;
      return this;
    }

    public Builder displayPhotoUrl(String displayPhotoUrl) {
      this.displayPhotoUrl = displayPhotoUrl;
      return this;
    }

    public Builder phoneUrl(String phoneUrl) {
      this.phoneUrl = phoneUrl;
      return this;
    }

    public Builder cellPhone(String cellPhone) {
      this.cellPhone = cellPhone;
      return this;
    }

    public Builder brokerage(String brokerage) {
      this.brokerage = brokerage;
      return this;
    }

    public Builder agentUrl(String agentUrl) {
      this.agentUrl = agentUrl;
      return this;
    }

    public Builder isPremier(Boolean isPremier) {
      this.isPremier = isPremier;
      return this;
    }

    public Builder agentCardTitleString(String agentCardTitleString) {
      this.agentCardTitleString = agentCardTitleString;
      return this;
    }

    public Builder agentCardSubtitleString(String agentCardSubtitleString) {
      this.agentCardSubtitleString = agentCardSubtitleString;
      return this;
    }

    public Builder businessMarket(String businessMarket) {
      this.businessMarket = businessMarket;
      return this;
    }

    public Builder businessMarketId(Long businessMarketId) {
      this.businessMarketId = businessMarketId;
      return this;
    }

    public Builder jobTitle(String jobTitle) {
      this.jobTitle = jobTitle;
      return this;
    }

    public Builder quote(String quote) {
      this.quote = quote;
      return this;
    }

    public Builder averageRatingForCustomerDisplay(Float averageRatingForCustomerDisplay) {
      this.averageRatingForCustomerDisplay = averageRatingForCustomerDisplay;
      return this;
    }

    public Builder agentStatDisplayGroup(AgentStatDisplayGroup agentStatDisplayGroup) {
      this.agentStatDisplayGroup = agentStatDisplayGroup;
      return this;
    }

    /**
     * No required fields are checked, so an agent built with nothing set has id 0, loginId 0 and
     * null names.
     */
    public Agent build() {
      return new Agent(this);
    }
  }
}
