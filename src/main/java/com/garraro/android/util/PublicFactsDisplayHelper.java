/*
 * Builds label and value rows for a home facts table from a PublicRecordsInfo. The rows come
 * either from public records alone or from user-edited home facts, with public records as a
 * fallback. Every value goes through a small formatter that returns "-" when data is missing, so
 * each row is added even when its field is empty. The shouldDisplaySqFtDetails flag, fixed at
 * construction, decides whether public-record square footage shows as one Sq.Ft. row or as
 * finished, unfinished and total rows.
 */
package com.garraro.android.util;

import com.garraro.android.model.homes.AccessibilityType;
import com.garraro.android.model.homes.BasementType;
import com.garraro.android.model.homes.GreenCertification;
import com.garraro.android.model.homes.HoaFrequencyType;
import com.garraro.android.model.homes.publicRecords.PublicRecordsBasicInfo;
import com.garraro.android.model.homes.publicRecords.PublicRecordsEditedHomeFact;
import com.garraro.android.model.homes.publicRecords.PublicRecordsInfo;
import com.garraro.android.model.homes.publicRecords.PublicRecordsTableRow;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PublicFactsDisplayHelper {

    /**
     * Shown in place of any missing, null or zero value.
     */
    private static final String DASH = "-";

    private final PublicRecordsInfo info;

    /**
     * Only read in getTableDataFromPublicRecords; the edited-facts table always uses a single
     * Sq.Ft. row.
     */
    private final boolean shouldDisplaySqFtDetails;

    public PublicFactsDisplayHelper(final PublicRecordsInfo info, boolean shouldDisplaySqFtDetails){
        this.info = info;
        this.shouldDisplaySqFtDetails = shouldDisplaySqFtDetails;
    }

    /**
     * Organizes info from the {@link PublicRecordsBasicInfo} into a {@link PublicRecordsTableRow} object
     *
     * @return A {@link List} that contains PublicRecordsBasicInfo data in {@link PublicRecordsTableRow} objects,
     *          or null if there is no basic info
     */
    public List<PublicRecordsTableRow> getTableDataFromPublicRecords() {
        PublicRecordsBasicInfo basicInfo = info.getBasicInfo();
        // Without basic info there is no table at all, and the method returns null rather than an
        // empty list.
        if(basicInfo == null)
            return null;

        List<PublicRecordsTableRow> tableRows = new ArrayList<>();
        tableRows.add(new PublicRecordsTableRow("Beds", getString(basicInfo.getBeds())));
        tableRows.add(new PublicRecordsTableRow("Baths", getString(basicInfo.getBaths())));
        // With the flag set, three square footage rows sit between Baths and Floors; without it, a
        // single Sq.Ft. row sits there.
        if (shouldDisplaySqFtDetails) {
            addSqFtForActivePropertiesAndPublicRecordsDialog(tableRows, basicInfo);
        } else {
            addSqFtForOffMarketProperties(tableRows, basicInfo);
        }
        tableRows.add(new PublicRecordsTableRow("Floors", getString(basicInfo.getNumStories())));
        tableRows.add(new PublicRecordsTableRow("Lot Size", getFormattedStringForLong(basicInfo.getLotSqFt())));
        tableRows.add(new PublicRecordsTableRow("Style", getString(basicInfo.getPropertyTypeName())));
        tableRows.add(new PublicRecordsTableRow("Year Built", getString(basicInfo.getYearBuilt())));
        tableRows.add(new PublicRecordsTableRow("Year Renovated", getString(basicInfo.getYearRenovated())));
        // County comes from the outer info object, not from basicInfo.
        tableRows.add(new PublicRecordsTableRow("County", getString(info.getCountyName())));
        tableRows.add(new PublicRecordsTableRow("APN", getString(basicInfo.getApn())));

        return tableRows;
    }

    /**
     * Organizes info from the {@link PublicRecordsEditedHomeFact} and falls back on {@link PublicRecordsBasicInfo} into a {@link PublicRecordsTableRow} object
     *
     * @return A {@link List} that contains PublicRecordsBasicInfo/PublicRecordsEditedHomeFact data in {@link PublicRecordsTableRow} objects
     */
    public List<PublicRecordsTableRow> getTableDataFromEditedHomeFactsOrPublicRecords() {
        PublicRecordsBasicInfo basicInfo = info.getBasicInfo();
        PublicRecordsEditedHomeFact homeFact = info.getEditedHomeFacts();
        // Without edited facts the whole table falls back to public records, so this method can
        // also return null.
        if(homeFact == null)
            return getTableDataFromPublicRecords();

        List<PublicRecordsTableRow> tableRows = new ArrayList<>();
        tableRows.add(new PublicRecordsTableRow("Beds", getString(homeFact.getNumBedrooms())));
        tableRows.add(new PublicRecordsTableRow("Baths", getString(homeFact.getNumBathrooms())));
        tableRows.add(new PublicRecordsTableRow("Sq.Ft.", getFormattedStringForLong(homeFact.getApproxSqFt())));
        tableRows.add(new PublicRecordsTableRow("Floors", getString(homeFact.getNumStories())));
        tableRows.add(new PublicRecordsTableRow("Lot Size", getFormattedStringForLong(homeFact.getLotSqFt())));
        tableRows.add(new PublicRecordsTableRow("Style", getString(homeFact.getPropertyTypeName())));
        tableRows.add(new PublicRecordsTableRow("Year Built", getString(homeFact.getYearBuilt())));

        // basicInfo may be null here, so its renovation year is replaced by null before the
        // comparison.
        String yearRenovated = getYearRenovatedString(homeFact.getYearRenovated(), basicInfo != null ? basicInfo.getYearRenovated() : null);
        tableRows.add(new PublicRecordsTableRow("Year Renovated", yearRenovated));

        tableRows.add(new PublicRecordsTableRow("County", getString(info.getCountyName())));

        // APN exists only in public records, so it shows "-" when basicInfo is missing.
        tableRows.add(new PublicRecordsTableRow("APN", getString(basicInfo != null ? basicInfo.getApn() : null)));
        tableRows.add(new PublicRecordsTableRow("Parking Spaces", getString(homeFact.getNumParkingSpaces())));
        tableRows.add(new PublicRecordsTableRow("Basement", getBasementString(homeFact.getBasementType())));
        tableRows.add(new PublicRecordsTableRow("Accessible", getAccessibleString(homeFact.getAccessibilityType())));
        tableRows.add(new PublicRecordsTableRow("HOA Dues", getHoaDuesString(homeFact.getHoaFrequencyType(), homeFact.getHoaDues())));
        tableRows.add(new PublicRecordsTableRow("Garage", getFormattedStringForBoolean(homeFact.getHasGarage())));
        tableRows.add(new PublicRecordsTableRow("Features", getFeaturesString(homeFact)));

        return tableRows;
    }

    /**
     * Unlike the Long formatter, zero prints as "0" here; only null becomes the dash.
     */
    private String getString(Object obj){
        if(obj == null)
            return DASH;
        return obj.toString();
    }

    private String getFormattedStringForLong(Long num){
        // Null and zero both become the dash. Other values get grouping separators from the
        // default locale, so 12500 becomes "12,500" in a comma-grouping locale.
        if(num == null || num.equals(0L))
            return DASH;
        return String.format("%,d", num);
    }

    private String getFormattedStringForBoolean(Boolean bool){
        if(bool == null)
            return DASH;
        if(bool)
            return "Yes";
        return "No";
    }

    private String getTotalSqftString(Long finishedSqft, Long unfinishedSqft){
        // A missing part counts as zero. For example, 1800 and null give "1,800", and two nulls
        // add to 0, which formats as the dash.
        if(finishedSqft == null)
            finishedSqft = 0L;
        if(unfinishedSqft == null)
            unfinishedSqft = 0L;
        Long totalSqft = finishedSqft + unfinishedSqft;
        return getFormattedStringForLong(totalSqft);
    }

    //returns Monthly dues string, assumes ASSUMED_MONTHLY if type is null
    private String getHoaDuesString(HoaFrequencyType frequencyType, Integer fee){
        // A null or zero fee shows the dash before any frequency lookup.
        if(fee == null || fee == 0)
            return DASH;
        if(frequencyType == null)
            frequencyType = HoaFrequencyType.ASSUMED_MONTHLY;
        int monthlyFee = HoaFrequencyType.normalizeFeeToMonthlyFee(fee, frequencyType);
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
        // Whole dollars in US currency. A normalized fee of 250 gives "$250/month".
        formatter.setMaximumFractionDigits(0);
        return formatter.format(monthlyFee) + "/month";
    }

    private String getBasementString(BasementType basementType){
        if(basementType == null)
            return DASH;
        // "Yes" only when the type's id is among the filter-page basement types; any other known
        // type is "No".
        if(BasementType.getFilterPageBasementTypes().contains(basementType.getId()))
            return "Yes";
        return "No";
    }

    private String getAccessibleString(AccessibilityType accessibilityType){
        if(accessibilityType == null)
            return DASH;
        // Every type except NONE counts as accessible.
        if(!accessibilityType.equals(AccessibilityType.NONE))
            return "Yes";
        return "No";
    }

    private String getFeaturesString(PublicRecordsEditedHomeFact homeFact){
        if(homeFact == null)
            return DASH;

        String featuresString = "";

        // Each Boolean is null-checked before unboxing, and null counts the same as false.
        if(homeFact.getHasView() != null && homeFact.getHasView())
            featuresString += "Views, ";
        if(homeFact.getGreenCertification() != null && !homeFact.getGreenCertification().equals(GreenCertification.NONE))
            featuresString += "Green, ";
        if(homeFact.getIsOnWaterfront() != null && homeFact.getIsOnWaterfront())
            featuresString += "Waterfront, ";

        // Removes the trailing ", ", so "Views, Green, " becomes "Views, Green".
        if(featuresString.length() > 0)
            return featuresString.substring(0, featuresString.length()-2);
        return DASH;
    }

    //computes year renovated to be displayed from the editedHomeFact (user input) and PublicRecordsBasicInfo (public records)
    private String getYearRenovatedString(Integer hfYearRenovated, Long basicInfoYearRenovated){
        // The user's year wins only when it is strictly later than the public record. For example,
        // a user value of 2010 against a record of 2015 shows 2015; 2018 against 2015 shows 2018;
        // a tie shows the record value.
        if(hfYearRenovated == null && basicInfoYearRenovated == null)
            return DASH;
        if(hfYearRenovated == null || (basicInfoYearRenovated != null && hfYearRenovated <= basicInfoYearRenovated))
            return getString(basicInfoYearRenovated);
        return getString(hfYearRenovated);
    }

    private void addSqFtForOffMarketProperties(List rowsToUpdate, PublicRecordsBasicInfo info) {
        // Uses the record's total square footage for the single row.
        rowsToUpdate.add(new PublicRecordsTableRow("Sq.Ft.", getFormattedStringForLong(info.getTotalSqFt())));
    }

    private void addSqFtForActivePropertiesAndPublicRecordsDialog(List rowsToUpdate, PublicRecordsBasicInfo info) {
        rowsToUpdate.add(new PublicRecordsTableRow("Finished Sq.Ft.", getFormattedStringForLong(info.getSqFtFinished())));
        rowsToUpdate.add(new PublicRecordsTableRow("Unfinished Sq.Ft.", getFormattedStringForLong(info.getSqFtUnfinished())));
        rowsToUpdate.add(new PublicRecordsTableRow("Total Sq.Ft.", getFormattedStringForLong(info.getTotalSqFt())));
    }
}
