/*
 * Models an agent as a serializable value that is filled either by Gson, using the JSON keys given
 * in the annotations, or by the nested Builder. Builder.build is the only path in this class to
 * the private constructor. The Builder takes values through chained setters in any order, and
 * build copies each one into the matching field, so a built Agent reflects the builder's state at
 * that moment. Most getters return fields as stored. A few derive display values: phone and name
 * fallbacks, a halved and rounded rating, a review link, and ordered fallback chains over the
 * photo URL fields.
 */
package com.garraro.android.core.model.agent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public class Agent implements Serializable {

    /**
     * Sentinel id value of -1, held in a static field shared by all instances.
     */
    public static long UNKNOWN_AGENT_ID = -1;

    /**
     * Fixed version number checked by Java serialization; changing it makes previously serialized
     * Agent data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so an id never set on the builder is 0 rather than null.
     */
    private final long id;
    private final long loginId;
    /**
     * Gson writes the key in value and, when reading, also accepts each key listed in alternate,
     * so JSON using either spelling fills this field; the same holds for lastName, phone and
     * agentUrl.
     */
    @SerializedName(alternate = {"firstName"}, value = "first_name")
    private final String firstName;
    @SerializedName(alternate = {"lastName"}, value = "last_name")
    private final String lastName;
    @SerializedName(alternate = {"phoneNumber"}, value = "phone")
    private final String phone;
    @SerializedName("trading_photo_url_nonsecure")
    private final String photoUrl;
    @SerializedName("business_card_photo_url_nonsecure")
    private final String businessCardPhotoUrl;
    /**
     * First choice for getAgentPhotoUrl, unless it is blank or points at the generic
     * person-500x500 image.
     */
    @SerializedName("photoUrl500x500")
    private final String mediumPhotoUrl;
    @SerializedName("photoUrl150x150")
    private final String smallPhotoUrl;
    private final String email;
    @SerializedName("agent_type")
    private final AgentType agentType;
    @SerializedName("serves_offers")
    private final boolean servesOffers;
    @SerializedName("serves_listings")
    private final boolean servesListings;
    @SerializedName("is_buy_side_agent")
    private final Boolean isBuySideAgent;
    private final String servicing;
    /**
     * Set through the builder's averageRating setter, returned raw by getRating and halved by
     * getCustomerFacingRating.
     */
    private final BigDecimal rating;
    private final Integer numReviews;
    /**
     * Highest-priority source for getAgentIcon, which is in turn the last fallback of
     * getAgentPhotoUrl.
     */
    @SerializedName("photoUrl")
    private final String displayPhotoUrl;
    private final String phoneUrl;
    private final String cellPhone;
    @SerializedName("brokerage")
    private final String brokerage;
    @SerializedName(alternate = {"profileUrl"}, value = "url")
    private final String agentUrl;
    private final Boolean isActive;
    @SerializedName("is_premier")
    private final Boolean isPremier;
    /**
     * The only field not declared final; the constructor assigns it and no method here reassigns
     * it.
     */
    @SerializedName("agent_stat_display_group")
    private AgentStatDisplayGroup agentStatDisplayGroup;
    @SerializedName("business_market")
    private final String businessMarket;
    @SerializedName("business_market_id")
    private final Long businessMarketId;
    private final String jobTitle;
    private final String quote;
    private final Float averageRatingForCustomerDisplay;
    private final String agentCardTitleString;
    private final String agentCardSubtitleString;

    /**
     * Preferred over the cell and plain phone numbers by getClientDisplayablePhoneNumber.
     */
    @SerializedName("clientDisplayablePhoneNumber")
    private final String clientDisplayablePhoneNumber;

    /**
     * Copies every builder value one-to-one, except that the builder's averageRating lands in
     * rating. No value is checked, so fields never set on the builder keep Java defaults (0, false
     * or null).
     */
    private Agent(Builder builder) {
        this.id = builder.id;
        this.loginId = builder.loginId;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.phone = builder.phone;
        this.photoUrl = builder.photoUrl;
        this.businessCardPhotoUrl = builder.businessCardPhotoUrl;
        this.mediumPhotoUrl = builder.mediumPhotoUrl;
        this.smallPhotoUrl = builder.smallPhotoUrl;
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
        this.isActive = builder.isActive;
        this.isPremier = builder.isPremier;
        this.agentStatDisplayGroup = builder.agentStatDisplayGroup;
        this.businessMarket = builder.businessMarket;
        this.businessMarketId = builder.businessMarketId;
        this.jobTitle = builder.jobTitle;
        this.quote = builder.quote;
        this.averageRatingForCustomerDisplay = builder.averageRatingForCustomerDisplay;
        this.agentCardTitleString = builder.agentCardTitleString;
        this.agentCardSubtitleString = builder.agentCardSubtitleString;
        this.clientDisplayablePhoneNumber = builder.clientDisplayablePhoneNumber;
    }

    public long getId() {
        return this.id;
    }

    public long getLoginId() {
        return this.loginId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getCellPhone() {
        return this.cellPhone;
    }

    /**
     * Prefers the cell number and falls back to phone only when cell is null; an empty cell string
     * is still returned, and the result is null when both are null.
     */
    public String getContactPhoneNumber() {
        return this.cellPhone != null ? this.cellPhone : this.phone;
    }

    public String getClientDisplayablePhoneNumber() {
        // Three-step fallback: the client-displayable number, then cell, then phone; for example,
        // with only phone set, the phone value is returned.
        return this.clientDisplayablePhoneNumber != null ? this.clientDisplayablePhoneNumber : getContactPhoneNumber();
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public String getBusinessCardPhotoUrl() {
        return this.businessCardPhotoUrl;
    }

    public String getEmail() {
        return this.email;
    }

    public AgentType getAgentType() {
        return this.agentType;
    }

    /**
     * Returns a boxed Boolean that is null when never set, so callers must check for null before
     * unboxing; isPremier and isActive behave the same way.
     */
    public Boolean isBuySideAgent() {
        return this.isBuySideAgent;
    }

    /**
     * True only for the combination servesOffers false and servesListings true; the other three
     * combinations give false.
     */
    public boolean isListingOnly() {
        return !this.servesOffers && this.servesListings;
    }

    public String getServicing() {
        return this.servicing;
    }

    public String getFullName() {
        // Uses the card title whenever it is non-null, even if it is empty. Otherwise it joins
        // first and last name with one space, and string concatenation turns a null part into the
        // text null, so a first name with a null last name ends in " null".
        return Objects.requireNonNullElseGet(agentCardTitleString, () -> getFirstName() + " " + getLastName());
    }

    public BigDecimal getRating() {
        return this.rating;
    }

    public float getCustomerFacingRating() {
        // A missing rating reads as 0, which callers cannot tell apart from a real zero rating.
        if (this.rating == null) {
            return 0f;
        }

        final int customerFacingScaleDivisor = 2;
        final int customerFacingNumDecimalPlaces = 1;
        // Dividing by 2 always terminates, so BigDecimal.divide cannot throw for a non-terminating
        // expansion; the result is then rounded half-up to one decimal place. Example: 9.5 gives
        // 4.75, rounded to 4.8, while 7 gives 3.5 unchanged.
        return this.rating.divide(new BigDecimal(customerFacingScaleDivisor))
                .setScale(customerFacingNumDecimalPlaces, RoundingMode.HALF_UP)
                .floatValue();
    }

    public String getPhoneUrl() {
        return this.phoneUrl;
    }

    public Integer getNumReviews() {
        return this.numReviews;
    }

    public String getDisplayPhotoUrl() {
        return this.displayPhotoUrl;
    }

    /**
     * Primitive flags default to false when the builder never sets them.
     */
    public boolean getServesOffers() {
        return this.servesOffers;
    }

    public boolean getServesListings() {
        return this.servesListings;
    }

    public String getBrokerage() {
        return this.brokerage;
    }

    public String getAgentUrl() {
        return this.agentUrl;
    }

    public Boolean isPremier() {
        return this.isPremier;
    }

    public Boolean isActive() {
        return this.isActive;
    }

    public String getAgentCardTitleString() {
        return this.agentCardTitleString;
    }

    public String getAgentCardSubtitleString() {
        return this.agentCardSubtitleString;
    }

    public AgentStatDisplayGroup getAgentStatDisplayGroup() {
        return agentStatDisplayGroup;
    }

    public String getBusinessMarket() {
        return this.businessMarket;
    }

    public Long getBusinessMarketId() {
        return this.businessMarketId;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public String getQuote() {
        return this.quote;
    }

    public Float getAverageRatingForCustomerDisplay() {
        return this.averageRatingForCustomerDisplay;
    }

    public String getReviewUrl() {
        // Appends the path to agentUrl without checks; when agentUrl is null the result is the
        // text null/reviews.
        return this.agentUrl + "/reviews";
    }

    /**
     * Priority:
     * 1. display photo url
     * 2. photo url
     * 3. business card photo url
     *
     * @return agent profile photo
     */
    public String getAgentIcon() {
        // isBlank treats whitespace-only URLs as missing, so they fall through to the next source.
        if (this.displayPhotoUrl != null && !this.displayPhotoUrl.isBlank())
            return this.displayPhotoUrl;

        if (this.photoUrl != null && !this.photoUrl.isBlank())
            return this.photoUrl;

        // The last resort is returned without checks and may itself be null or blank.
        return this.businessCardPhotoUrl;
    }

    /**
     * Priority:
     * 1. medium photo url
     * 2. small photo url
     * 3. icon url
     *
     * @return agent profile photo
     */
    public String getAgentPhotoUrl() {
        // Both sides are lowercased, so the generic-image match ignores case; a medium URL
        // containing that path is skipped in favour of the small one.
        if (this.mediumPhotoUrl != null && !this.mediumPhotoUrl.isBlank()
                // Skip the generic person-500x500 image.
                && !this.mediumPhotoUrl.toLowerCase().contains(("images/serviceProvider/person-500x500").toLowerCase()))
            return this.mediumPhotoUrl;

        // Taken only if present and non-blank; otherwise the getAgentIcon chain applies, giving up
        // to five candidates in order: medium, small, display, photo, business card.
        if (this.smallPhotoUrl != null && !this.smallPhotoUrl.isBlank())
            return this.smallPhotoUrl;

        return getAgentIcon();
    }

    /**
     * Mutable collector for Agent values. Each setter stores its argument and returns this builder
     * so calls chain, and calling a setter twice keeps the last value. Nothing is required before
     * build, and the same builder can build again, producing a new Agent from its current values.
     */
    public static final class Builder {
        private long id;
        private long loginId;
        private String firstName;
        private String lastName;
        private String phone;
        private String photoUrl;
        private String businessCardPhotoUrl;
        private String mediumPhotoUrl;
        private String smallPhotoUrl;
        private String email;
        private AgentType agentType;
        private boolean servesOffers;
        private boolean servesListings;
        private Boolean isBuySideAgent;
        private String servicing;
        /**
         * Named averageRating here, but the constructor stores it in Agent.rating.
         */
        private BigDecimal averageRating;
        private Integer numReviews;
        private String displayPhotoUrl;
        private String phoneUrl;
        private String cellPhone;
        private String brokerage;
        private String agentUrl;
        private Boolean isPremier;
        private Boolean isActive;
        private String agentCardTitleString;
        private String agentCardSubtitleString;
        private AgentStatDisplayGroup agentStatDisplayGroup;
        private String businessMarket;
        private Long businessMarketId;
        private String jobTitle;
        private String quote;
        private Float averageRatingForCustomerDisplay;
        private String clientDisplayablePhoneNumber;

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

        public Builder mediumPhotoUrl(String mediumPhotoUrl) {
            this.mediumPhotoUrl = mediumPhotoUrl;
            return this;
        }

        public Builder smallPhotoUrl(String smallPhotoUrl) {
            this.smallPhotoUrl = smallPhotoUrl;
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

        public Builder isActive(Boolean isActive) {
            this.isActive = isActive;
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

        public Builder clientDisplayablePhoneNumber(String clientDisplayablePhoneNumber) {
            this.clientDisplayablePhoneNumber = clientDisplayablePhoneNumber;
            return this;
        }

        /**
         * Passes this builder to the private constructor, which copies the values out, so later
         * setter calls do not change an Agent already built.
         */
        public Agent build() {
            return new Agent(this);
        }
    }
}
