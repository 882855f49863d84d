/*
 * Read-only holder for MLS disclaimer text in two string forms, one named plain text. It also
 * holds broker and agent names and numbers, a last-updated string, a logo file name and two
 * display flags. No constructor or setter assigns the fields here, so a new instance returns null
 * for each string and false for each flag.
 */
package com.garraro.android.core.model.homes;

public class MlsDisclaimerInfo {

    private String listingBrokerName;

    /**
     * The two flags are read independently, so both may be true at once.
     */
    private boolean showDisclaimerInFooter;
    private boolean showDisclaimerWithMlsInfo;
    private String mlsDisclaimer;
    private String mlsDislcaimerPlainText;
    private String lastUpdatedString;
    private String logoImageFileName;
    private String listingBrokerNumber;
    private String listingAgentName;
    private String listingAgentNumber;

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
