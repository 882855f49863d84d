/*
 * Flattens Solr legacy autocomplete data into one list of entities for display. Each kept section
 * becomes a header entity followed by one row entity per row, and closing rows carry a last-row
 * flag. convertToEntityList keeps most section types. convertToEntityListOnlyForProperties keeps
 * only the address section and always ends with a row offering the typed text itself. The other
 * helpers work on the same data or on search parameters: they build a display name for a recent
 * search, decide whether to show a no-location message, and count rows.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.UnifiedSearchObjectType;
import com.garraro.android.core.model.searchparams.SearchParameters;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacySection;
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper methods relating to Solr autocomplete
 */

public class SolrLegacyUtil {

    /**
     * In this file it only sets the starting capacity of the properties list, so it does not cap
     * how many rows are added.
     */
    public static final int MAXIMUM_PROPERTIES_IN_AUTOCOMPLETE = 10;
    /**
     * Compared with section names by exact, case-sensitive equality.
     */
    public static final String ADDRESS_SECTION = "Addresses";

    /**
     * A null section list gives an empty result. Each section's type comes from its first row and
     * is applied to the whole header. Sections with no rows, an unrecognized type or an agent type
     * are dropped. getRows() must be non-null here, and searchText and marketId are passed to
     * every row entity.
     */
    public static List<AutoCompleteLegacyEntity> convertToEntityList(AutoCompleteLegacyData autoCompleteLegacyData, final String searchText, final String marketId) {
        List<AutoCompleteLegacyEntity> autoCompleteLegacyEntities = new ArrayList<>();

        if (autoCompleteLegacyData.getSections() == null) {
            return autoCompleteLegacyEntities;
        }

        for (AutoCompleteLegacySection section : autoCompleteLegacyData.getSections()) {
            if (section.getRows().isEmpty()) {
                 continue;
            }

            UnifiedSearchObjectType sectionType = UnifiedSearchObjectType.getEnum(
                    section.getRows().get(0).getType());

            if (sectionType == null || sectionType == UnifiedSearchObjectType.AGENT ||
                    sectionType == UnifiedSearchObjectType.REGION_AGENT) {
                continue;
            }

            // Neighborhood sections are shown under the PLACE type.
            if (sectionType == UnifiedSearchObjectType.NEIGHBORHOOD) {
                sectionType = UnifiedSearchObjectType.PLACE;
            }

            AutoCompleteLegacySectionEntity sectionEntity =
                    new AutoCompleteLegacySectionEntity(section.getName(), section.getName(), sectionType);
            // Only saved-search sections get a more button, and only when the extra results hold a
            // "moreSavedSearches" key; the key's value is not read.
            sectionEntity.setRequiresMoreButton(sectionType == UnifiedSearchObjectType.SAVED_SEARCH
                    && autoCompleteLegacyData.getExtraResults() != null
                    && autoCompleteLegacyData.getExtraResults().containsKey("moreSavedSearches"));

            sectionEntity.setNumRows(section.getRows().size());
            autoCompleteLegacyEntities.add(sectionEntity);
            for (AutoCompleteLegacyRow row : section.getRows()) {
                AutoCompleteLegacyRowEntity rowEntity =
                        new AutoCompleteLegacyRowEntity(row.getId(), row, searchText, null);
                rowEntity.setMarket(marketId);
                autoCompleteLegacyEntities.add(rowEntity);
            }

            // Because empty sections were skipped, the last entity here is always this section's
            // final row. Every section, not just the final one, therefore ends with a marked row.
            AutoCompleteLegacyEntity lastEntity = autoCompleteLegacyEntities.get(autoCompleteLegacyEntities.size() - 1);
            if (lastEntity instanceof AutoCompleteLegacyRowEntity) {
                ((AutoCompleteLegacyRowEntity) lastEntity).setLastRow(true);
            }
        }

        return autoCompleteLegacyEntities;
    }

    /**
     * Only shows suggestions for properties (the address section),
     * followed by a row for the text itself
     */
    public static List<AutoCompleteLegacyEntity> convertToEntityListOnlyForProperties(
            AutoCompleteLegacyData autoCompleteLegacyData, final String text) {
        List<AutoCompleteLegacyEntity> autoCompleteLegacyEntities = new ArrayList<>(MAXIMUM_PROPERTIES_IN_AUTOCOMPLETE);

        if (autoCompleteLegacyData.getSections() != null) {
            for (AutoCompleteLegacySection section : autoCompleteLegacyData.getSections()) {
                // Sections other than "Addresses" are skipped, and getName() must be non-null.
                // Unlike convertToEntityList, agent and neighborhood types are not filtered or
                // remapped, rows get no market, and section rows are never marked last.
                if (!section.getName().equals(ADDRESS_SECTION)) {
                    continue;
                }

                if (section.getRows().isEmpty()) {
                    continue;
                }

                UnifiedSearchObjectType sectionType = UnifiedSearchObjectType.getEnum(
                        section.getRows().get(0).getType());

                if (sectionType == null) {
                    continue;
                }

                AutoCompleteLegacySectionEntity
                        sectionEntity = new AutoCompleteLegacySectionEntity(section.getName(), section.getName(), sectionType);
                sectionEntity.setNumRows(section.getRows().size());
                autoCompleteLegacyEntities.add(sectionEntity);
                for (AutoCompleteLegacyRow row : section.getRows()) {
                    autoCompleteLegacyEntities.add(new AutoCompleteLegacyRowEntity(row.getId(), row, text, null));
                }
            }
        }

        /*  Add a row for the text itself at the bottom of the list  */
        AutoCompleteLegacyRow addressRow = new AutoCompleteLegacyRow();
        // The closing row is added even when the data has no sections or no address rows. The
        // result therefore always holds at least this one entity, and it is the only row marked
        // last.
        addressRow.setName("+ Use " + text);
        addressRow.setActive(true);
        AutoCompleteLegacyRowEntity rowEntity = new AutoCompleteLegacyRowEntity(addressRow.getId(), addressRow, text, null);
        rowEntity.setLastRow(true);
        autoCompleteLegacyEntities.add(rowEntity);

        return autoCompleteLegacyEntities;
    }

    /**
     * Picks the first available name: region names joined by ", ", then the geocoded address, then
     * the query text, else an empty string. Regions "Austin" and "Round Rock" give "Austin, Round
     * Rock", and any regions present win over the other two sources.
     */
    public static String getRecentSearchName(SearchParameters searchParams) {
        List<Region> regions = searchParams.getRegions();

        if (!Util.isEmpty(regions)) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < regions.size(); i++) {
                sb.append(regions.get(i).getName());

                if (i < regions.size() - 1) {
                    sb.append(", ");
                }
            }

            return sb.toString();
        }
        else if (searchParams.getSearchGeoResult() != null &&
                !StringUtil.isNullOrEmpty(searchParams.getSearchGeoResult().getGeocodedAddress())) {
            return searchParams.getSearchGeoResult().getGeocodedAddress();
        }
        else if (!StringUtil.isNullOrEmpty(searchParams.getSearchQueryText())) {
            return searchParams.getSearchQueryText();
        }
        else {
            return "";
        }
    }

    /**
     * True when the data is null, has no sections, or every section's rows are null or empty; a
     * single non-empty section makes it false.
     */
    public static boolean shouldShowNoLocation(AutoCompleteLegacyData autoCompleteLegacyData) {
        if (autoCompleteLegacyData == null || autoCompleteLegacyData.getSections() == null || autoCompleteLegacyData.getSections().isEmpty()) {
            /*  no sections, show no location message   */
            return true;
        }

        for (AutoCompleteLegacySection section : autoCompleteLegacyData.getSections()) {
            if (section.getRows() != null && !section.getRows().isEmpty()) {
                /*  a section has rows, don't show no location message    */
                return false;
            }
        }

        //  no section contained rows, show the no location message
        return true;
    }

    /**
     * Adds up rows across all sections without counting headers: sections of 3 and 2 rows give 5.
     * Unlike shouldShowNoLocation, it needs non-null data, sections and rows.
     */
    public static int getItemCount(AutoCompleteLegacyData data) {
        int count = 0;

        for (AutoCompleteLegacySection section : data.getSections()) {
            count = count + section.getRows().size();
        }

        return count;
    }

}
