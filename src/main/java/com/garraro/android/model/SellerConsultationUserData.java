/*
 * Collects what the user enters during a seller consultation, along with the availability flags
 * found for the property, in one mutable holder passed between steps. The string fields start as
 * empty strings, not null, so a form can read them before the user types anything. Id fields and
 * the listing request type start as null until something assigns them. Flags are primitive
 * booleans that start false, so this holder cannot tell "not yet known" apart from "no", unlike
 * the boxed flags in the result classes.
 */
package com.garraro.android.model;

public class SellerConsultationUserData {

    /**
     * Stays null until a property lookup supplies an id, so check for null before unboxing.
     */
    private Long propertyId = null;
    /**
     * Empty-string defaults mean getters never return null unless a caller explicitly sets null.
     */
    private String addressOfCustomer = "";
    private String zipOfCustomerProperty = "";
    private String firstNameOfCustomer = "";
    private String lastNameOfCustomer = "";
    private String emailOfCustomer = "";
    private String phoneOfCustomer = "";
    /**
     * Defaults to false until a threshold lookup sets it, so it reads as "not available" before
     * any lookup runs.
     */
    private boolean hasOnePercentAvailable = false;
    private boolean hasConciergeAvailable = false;
    private boolean isPartner = false;
    private boolean isLoggedIn = false;
    /**
     * Holds only the visibility state of the zip entry area, so that it can be restored and is not
     * recomputed.
     */
    private boolean isZipLayoutVisible = false;

    private String customerNotes = "";
    /**
     * Has no default and stays null until set, so switch statements on it must handle null.
     */
    private ListingRequestType listingRequestType;

    /**
     * Evaluated once per instance at construction, so every new holder starts with the default
     * country even if the default changes later.
     */
    private CountryCode selectedCountry = CountryCode.getDefault();

    /**
     * Starts null and is set only when a consultation request has produced an agent request.
     */
    private Long agentRequestId;
    private Long dealId;

    public String getAddressOfCustomer() {
        return addressOfCustomer;
    }

    public void setAddressOfCustomer(String addressOfCustomer) {
        this.addressOfCustomer = addressOfCustomer;
    }

    public ListingRequestType getListingRequestType() {
        return listingRequestType;
    }

    public void setListingRequestType(ListingRequestType listingRequestType) {
        this.listingRequestType = listingRequestType;
    }

    public String getEmailOfCustomer() {
        return emailOfCustomer;
    }

    public void setEmailOfCustomer(String emailOfCustomer) {
        this.emailOfCustomer = emailOfCustomer;
    }

    public String getFirstNameOfCustomer() {
        return firstNameOfCustomer;
    }

    public void setFirstNameOfCustomer(String firstNameOfCustomer) {
        this.firstNameOfCustomer = firstNameOfCustomer;
    }

    /**
     * The getter and setter use the "loggedIn" property style, while the other flags use getHasX
     * and getIsPartner, so bean-style property lookups see different names.
     */
    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public boolean isZipLayoutVisible() {
        return isZipLayoutVisible;
    }

    public void setZipLayoutVisible(boolean zipLayoutVisible) {
        isZipLayoutVisible = zipLayoutVisible;
    }

    public String getLastNameOfCustomer() {
        return lastNameOfCustomer;
    }

    public void setLastNameOfCustomer(String lastNameOfCustomer) {
        this.lastNameOfCustomer = lastNameOfCustomer;
    }

    public boolean getHasOnePercentAvailable() {
        return hasOnePercentAvailable;
    }

    public void setHasOnePercentAvailable(boolean hasOnePercentAvailable) {
        this.hasOnePercentAvailable = hasOnePercentAvailable;
    }

    public boolean getHasConciergeAvailable() {
        return hasConciergeAvailable;
    }

    public void setHasConciergeAvailable(boolean hasConciergeAvailable) {
        this.hasConciergeAvailable = hasConciergeAvailable;
    }

    public boolean getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(boolean isPartner) {
        this.isPartner = isPartner;
    }

    public String getPhoneOfCustomer() {
        return phoneOfCustomer;
    }

    public void setPhoneOfCustomer(String phoneOfCustomer) {
        this.phoneOfCustomer = phoneOfCustomer;
    }

    public Long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    public String getZipOfCustomerProperty() {
        return zipOfCustomerProperty;
    }

    public void setZipOfCustomerProperty(String zipOfCustomerProperty) {
        this.zipOfCustomerProperty = zipOfCustomerProperty;
    }

    public Long getAgentRequestId() {
        return agentRequestId;
    }

    public void setAgentRequestId(Long agentRequestId) {
        this.agentRequestId = agentRequestId;
    }

    public Long getDealId() {
        return dealId;
    }

    public void setDealId(Long dealId) {
        this.dealId = dealId;
    }

    public String getCustomerNotes() {
        return customerNotes;
    }

    public void setCustomerNotes(String customerNotes) {
        this.customerNotes = customerNotes;
    }

    public CountryCode getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(CountryCode selectedCountry) {
        this.selectedCountry = selectedCountry;
    }
}
