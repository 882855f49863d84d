/*
 * Mutable form state for a seller consultation, holding the customer's contact details, property,
 * availability flags and chosen country while the user fills them in. The constructor sets every
 * text field to an empty string and every flag to false, so callers can read those without null
 * checks. The type, property, agent request and deal ids start as null until a setter is called.
 */
package com.garraro.android.core.model;

public class SellerConsultationUserData {

    private String addressOfCustomer;
    private ListingRequestType listingRequestType;
    private String emailOfCustomer;
    private String firstNameOfCustomer;
    private String lastNameOfCustomer;
    private boolean hasOnePercentAvailable;
    private boolean hasConciergeAvailable;
    private boolean isPartner;
    private String phoneOfCustomer;
    private boolean isLoggedIn;
    private boolean isZipLayoutVisible;
    /**
     * Null means no property has been chosen yet; the constructor does not change this.
     */
    private Long propertyId = null;
    /**
     * Starts empty rather than null, and the constructor sets it to empty again.
     */
    private String zipOfCustomerProperty = "";
    /**
     * Left null by the constructor, like dealId and listingRequestType, so readers must handle
     * null.
     */
    private Long agentRequestId;
    private Long dealId;
    private String customerNotes;
    private CountryCode selectedCountry;

    /**
     * Setters can still store null, so the non-null defaults here hold only until a caller passes
     * null.
     */
    public SellerConsultationUserData() {
        this.addressOfCustomer = "";
        this.zipOfCustomerProperty = "";
        this.firstNameOfCustomer = "";
        this.lastNameOfCustomer = "";
        this.emailOfCustomer = "";
        this.phoneOfCustomer = "";
        this.hasOnePercentAvailable = false;
        this.hasConciergeAvailable = false;
        this.isPartner = false;
        this.isLoggedIn = false;
        this.isZipLayoutVisible = false;
        this.customerNotes = "";
        // The starting country comes from CountryCode.getDefault rather than being left null.
        this.selectedCountry = CountryCode.getDefault();
    }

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

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public boolean isZipLayoutVisible() {
        return isZipLayoutVisible;
    }

    public void setZipLayoutVisible(boolean isZipLayoutVisible) {
        this.isZipLayoutVisible = isZipLayoutVisible;
    }

    public String getLastNameOfCustomer() {
        return lastNameOfCustomer;
    }

    public void setLastNameOfCustomer(String lastNameOfCustomer) {
        this.lastNameOfCustomer = lastNameOfCustomer;
    }

    /**
     * The getter keeps the "get" prefix on a primitive boolean, unlike isLoggedIn and
     * isZipLayoutVisible.
     */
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

    /**
     * Named getIsPartner and setIsPartner, which differs from the isLoggedIn and setLoggedIn pair
     * used for the same kind of field.
     */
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

    public void setSelectedCountry(CountryCode countryCode) {
        selectedCountry = countryCode;
    }
}
