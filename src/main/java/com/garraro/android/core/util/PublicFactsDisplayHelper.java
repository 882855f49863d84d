/*
 * Turns a PublicRecordsInfo into ordered label/value rows for a home facts table.
 * getTableDataFromPublicRecords reads only the public-record basic info.
 * getTableDataFromEditedHomeFactsOrPublicRecords reads the edited home facts, and hands off to the
 * first method when there are none. Both send every value through the private formatters, which
 * turn a missing value into the "-" dash and large counts into grouped digits. The sqft flag set
 * at construction picks the sqft rows of the public-record table only.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.homes.AccessibilityType;
import com.garraro.android.core.model.homes.BasementType;
import com.garraro.android.core.model.homes.GreenCertification;
import com.garraro.android.core.model.homes.HoaFrequencyType;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsBasicInfo;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsEditedHomeFact;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo;
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsTableRow;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PublicFactsDisplayHelper {

    /**
     * Both public methods read this without a null check, so it must be non-null.
     */
    private final PublicRecordsInfo info;

    private static final String DASH = "-";

    // For true, show finished, unfinished, total sqft
    // For false, just show sqft
    private final boolean shouldDisplaySqFtDetails;

    /**
     * The flag affects only getTableDataFromPublicRecords; the edited-facts table always has a
     * single "Sq.Ft." row.
     */
    public PublicFactsDisplayHelper(PublicRecordsInfo info, boolean shouldDisplaySqFtDetails) {
        this.info = info;
        this.shouldDisplaySqFtDetails = shouldDisplaySqFtDetails;
    }

    /**
     * Returns null, not an empty list, when there is no basic info. Otherwise the rows come in a
     * fixed order: ten rows with the single sqft row, or twelve with the three detailed ones.
     */
    public List<PublicRecordsTableRow> getTableDataFromPublicRecords() {
        PublicRecordsBasicInfo basicInfo = info.getBasicInfo();

        if (basicInfo == null) {
            return null;
        }

        List<PublicRecordsTableRow> tableData = new ArrayList<>();

        tableData.add(new PublicRecordsTableRow("Beds", getString(basicInfo.getBeds())));
        tableData.add(new PublicRecordsTableRow("Baths", getString(basicInfo.getBaths())));

        // Either the detailed sqft rows or a single sqft row
        if (shouldDisplaySqFtDetails) {
            addSqFtForActivePropertiesAndPublicRecordsDialog(tableData, basicInfo);
        } else {
            addSqFtForOffMarketProperties(tableData, basicInfo);
        }

        tableData.add(new PublicRecordsTableRow("Floors", getString(basicInfo.getNumStories())));
        // A lot size of 0 shows as the dash, the same as a missing one, because
        // getFormattedStringForLong treats zero as no data.
        tableData.add(new PublicRecordsTableRow("Lot Size Sq.Ft.", getFormattedStringForLong(basicInfo.getLotSqFt())));
        tableData.add(new PublicRecordsTableRow("Style", getString(basicInfo.getPropertyTypeName())));
        tableData.add(new PublicRecordsTableRow("Year Built", getString(basicInfo.getYearBuilt())));
        tableData.add(new PublicRecordsTableRow("Year Renovated", getString(basicInfo.getYearRenovated())));
        // County is read from the outer info object, not from basicInfo.
        tableData.add(new PublicRecordsTableRow("County", getString(info.getCountyName())));
        tableData.add(new PublicRecordsTableRow("APN", getString(basicInfo.getApn())));

        return tableData;
    }

    /**
     * When there are no edited facts, this returns whatever the public-record method returns,
     * including null. With edited facts it gives sixteen rows, and basicInfo may be null, so the
     * two rows that read it check for that first.
     */
    public List<PublicRecordsTableRow> getTableDataFromEditedHomeFactsOrPublicRecords() {
        PublicRecordsBasicInfo basicInfo = info.getBasicInfo();
        PublicRecordsEditedHomeFact editedHomeFact = info.getEditedHomeFacts();

        if (editedHomeFact == null) {
            return getTableDataFromPublicRecords();
        }

        List<PublicRecordsTableRow> tableData = new ArrayList<>();

        tableData.add(new PublicRecordsTableRow("Beds", getString(editedHomeFact.getNumBedrooms())));
        tableData.add(new PublicRecordsTableRow("Baths", getString(editedHomeFact.getNumBathrooms())));

        // A single total row from the edited approximate size; a value of 0 shows the dash.
        tableData.add(new PublicRecordsTableRow("Sq.Ft.", getFormattedStringForLong(editedHomeFact.getApproxSqFt())));
        tableData.add(new PublicRecordsTableRow("Floors", getString(editedHomeFact.getNumStories())));
        tableData.add(new PublicRecordsTableRow("Lot Size", getFormattedStringForLong(editedHomeFact.getLotSqFt())));
        tableData.add(new PublicRecordsTableRow("Style", getString(editedHomeFact.getPropertyTypeName())));
        tableData.add(new PublicRecordsTableRow("Year Built", getString(editedHomeFact.getYearBuilt())));
        // Year Renovated merges both sources and shows the later year; see getYearRenovatedString.
        tableData.add(new PublicRecordsTableRow("Year Renovated", getYearRenovatedString(editedHomeFact.getYearRenovated(), basicInfo != null ? basicInfo.getYearRenovated() : null)));
        tableData.add(new PublicRecordsTableRow("County", getString(info.getCountyName())));
        tableData.add(new PublicRecordsTableRow("APN", getString(basicInfo != null ? basicInfo.getApn() : null)));
        tableData.add(new PublicRecordsTableRow("Parking Spaces", getString(editedHomeFact.getNumParkingSpaces())));
        tableData.add(new PublicRecordsTableRow("Basement", getBasementString(editedHomeFact.getBasementType())));
        tableData.add(new PublicRecordsTableRow("Accessible", getAccessibleString(editedHomeFact.getAccessibilityType())));
        // Dues are shown as a monthly amount, whatever frequency they were entered with.
        tableData.add(new PublicRecordsTableRow("HOA Dues", getHoaDuesString(editedHomeFact.getHoaFrequencyType(), editedHomeFact.getHoaDues())));
        tableData.add(new PublicRecordsTableRow("Garage", getFormattedStringForBoolean(editedHomeFact.getHasGarage())));
        tableData.add(new PublicRecordsTableRow("Features", getFeaturesString(editedHomeFact)));

        return tableData;
    }

    /**
     * Null maps to the dash; anything else uses its own toString, so no grouping or rounding is
     * applied here.
     */
    private String getString(Object o) {
        if(o == null) {
            return DASH;
        }
        return o.toString();
    }

    /**
     * Null and 0 both map to the dash. Otherwise "%,d" adds the grouping separators of the default
     * locale, so 12500 becomes "12,500" in a US locale.
     */
    private String getFormattedStringForLong(Long l) {
        if(l == null || l.equals(0L)) {
            return DASH;
        }
        return String.format("%,d", l);
    }

    private String getFormattedStringForBoolean(Boolean b) {
        if(b == null) {
            return DASH;
        }
        return b ? "Yes" : "No";
    }

    /**
     * Treats each null part as 0 and sums them. 1200 finished plus null unfinished gives "1,200",
     * and two nulls give 0, which prints as the dash.
     */
    private String getTotalSqftString(Long finSqft, Long unfinSqft) {
        if(finSqft == null) {
            finSqft = 0L;
        }
        if(unfinSqft == null) {
            unfinSqft = 0L;
        }
        return getFormattedStringForLong(finSqft + unfinSqft);
    }

    /**
     * Null or 0 dues give the dash. HoaFrequencyType converts the amount to a per-month figure,
     * which is printed as US dollars with no cents and then suffixed, so a monthly figure of 250
     * becomes "$250/month".
     */
    private String getHoaDuesString(HoaFrequencyType type, Integer hoaDues) {
        if(hoaDues == null || hoaDues == 0) {
            return DASH;
        }

        if(type == null) {
            // No frequency type given, so assume monthly
            type = HoaFrequencyType.ASSUMED_MONTHLY;
        }

        int hoaPerMonth = HoaFrequencyType.normalizeFeeToMonthlyFee(hoaDues, type);
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
        formatter.setMaximumFractionDigits(0);
        String hoaDuesString = formatter.format(hoaPerMonth);
        hoaDuesString += "/month";
        return hoaDuesString;
    }

    /**
     * Null means unknown and shows the dash, which differs from "No".
     */
    private String getBasementString(BasementType basement) {
        if(basement == null) {
            return DASH;
        }

        if(BasementType.getFilterPageBasementTypes().contains(basement.getId())) {
            //Basement yes/no is defined by relevant options on filter's basement facet. So if you are
            // changing logic here, then please change the filter as well and vice versa.
            return "Yes";
        } else {
            return "No";
        }
    }

    private String getAccessibleString(AccessibilityType accessibilityType) {
        if(accessibilityType == null) {
            return DASH;
        }
        // Every type other than NONE counts as accessible.
        if(!accessibilityType.equals(AccessibilityType.NONE)) {
            // If any accessibility feature applies, set to 'true'
            return "Yes";
        }
        return "No";
    }

    /**
     * Collects the features that are set, in the fixed order Views, Green, Waterfront, each
     * followed by ", ". A view plus waterfront gives "Views, Waterfront", and none set gives the
     * dash. A null Boolean or a null green certification counts as not set.
     */
    private String getFeaturesString(PublicRecordsEditedHomeFact fact) {
        if(fact == null) {
            return DASH;
        }

        String result = "";
        if(fact.getHasView() != null && fact.getHasView()) {
            result += "Views, ";
        }
        if(fact.getGreenCertification() != null && !fact.getGreenCertification().equals(GreenCertification.NONE)) {
            result += "Green, ";
        }
        if(fact.getIsOnWaterfront() != null && fact.getIsOnWaterfront()) {
            result += "Waterfront, ";
        }

        // chop off the trailing ", "
        if(result.length() > 0) {
            // Removes the ", " after the last feature, so "Views, " becomes "Views".
            result = result.substring(0, result.length() - 2);
        }

        if(result.length() == 0) {
            result = DASH;
        }

        return result;
    }

    /**
     * Shows the later of the two years; editedYear is unboxed and widened to long for the
     * comparison. Edited 2015 with record 2010 gives "2015", and edited 2008 with record 2010
     * gives "2010". On a tie the record year is shown. If only one year is present, that one is
     * shown.
     */
    private String getYearRenovatedString(Integer editedYear, Long publicRecordsYear) {
        if(editedYear == null && publicRecordsYear == null) {
            return DASH;
        } else if(editedYear != null && (publicRecordsYear == null || (editedYear > publicRecordsYear)) ) {
            return getString(editedYear);
        } else {
            return getString(publicRecordsYear);
        }
    }

    // Public Record Facts Display Converters
    private void addSqFtForOffMarketProperties(List<PublicRecordsTableRow> tableData, PublicRecordsBasicInfo basicInfo){
        // One row, taken from the total sqft.
        tableData.add(new PublicRecordsTableRow("Sq.Ft.", getFormattedStringForLong(basicInfo.getTotalSqFt())));
    }

    /**
     * Adds three rows. The total row comes from basicInfo's own total field, not from summing the
     * two rows above it.
     */
    private void addSqFtForActivePropertiesAndPublicRecordsDialog(
            List<PublicRecordsTableRow> tableData, PublicRecordsBasicInfo basicInfo) {
        tableData.add(new PublicRecordsTableRow("Finished Sq.Ft.", getFormattedStringForLong(basicInfo.getSqFtFinished())));
        tableData.add(new PublicRecordsTableRow("Unfinished Sq.Ft.", getFormattedStringForLong(basicInfo.getSqFtUnfinished())));
        tableData.add(new PublicRecordsTableRow("Total Sq.Ft.", getFormattedStringForLong(basicInfo.getTotalSqFt())));
    }

}
