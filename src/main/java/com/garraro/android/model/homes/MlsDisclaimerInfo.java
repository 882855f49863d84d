/*
 * Read-only holder of MLS disclaimer data for a listing. It has two flags for where the disclaimer
 * appears (the footer, or next to the MLS info), the disclaimer in two forms, a last-updated
 * string, a logo file name, and broker and agent names and numbers. There is no constructor body
 * or setter, so fields stay at false or null unless filled from outside the class.
 */
package com.garraro.android.model.homes;

public class MlsDisclaimerInfo {

    private boolean showDisclaimerInFooter;
    private boolean showDisclaimerWithMlsInfo;
    private String mlsDisclaimer;
    /**
     * Read through getMlsDislcaimerPlainText, which shares this exact spelling; rename both
     * together or neither.
     */
    private String mlsDislcaimerPlainText;
    private String lastUpdatedString;
    private String logoImageFileName;
    private String listingBrokerNumber;
    private String listingBrokerName;
    private String listingAgentNumber;
    private String listingAgentName;

    public boolean isShowDisclaimerWithMlsInfo() {
        return showDisclaimerWithMlsInfo;
    }

    public boolean isShowDisclaimerInFooter() {
        return showDisclaimerInFooter;
    }

    public String getListingBrokerName() {
        return listingBrokerName;
    }

    public String getMlsDisclaimer() {
        return mlsDisclaimer;
    }

    public String getMlsDislcaimerPlainText() {
        return mlsDislcaimerPlainText;
    }

    public String getLastUpdatedString() {
        return lastUpdatedString;
    }

    public String getLogoImageFileName() {
        return logoImageFileName;
    }

    public String getListingBrokerNumber() {
        return listingBrokerNumber;
    }

    public String getListingAgentName() {
        return listingAgentName;
    }

    public String getListingAgentNumber() {
        return listingAgentNumber;
    }
}
