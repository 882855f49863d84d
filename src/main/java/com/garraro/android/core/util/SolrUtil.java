/*
 * Turns autocomplete responses into flat display lists and derives related values: a label for a
 * recent search, whether a no-location state applies, and a total row count. The main converter
 * walks each section in order, drops empty, agent and unrecognised sections, shows neighbourhoods
 * as places, and emits a header entity followed by that section's row entities. The
 * properties-only converter keeps just the "Addresses" section and always appends a "+ Use
 * <query>" row. The methods share no state and each builds a fresh list from its arguments.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.feature.solr.model.AutoCompleteData;
import com.garraro.android.core.feature.solr.model.AutoCompleteEntity;
import com.garraro.android.core.feature.solr.model.AutoCompleteRow;
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity;
import com.garraro.android.core.feature.solr.model.AutoCompleteSection;
import com.garraro.android.core.feature.solr.model.AutoCompleteSectionEntity;
import com.garraro.android.core.feature.solr.model.AutoCompleteSegmentedControllerEntity;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.UnifiedSearchObjectType;
import com.garraro.android.core.model.searchparams.SearchParameters;

import java.util.ArrayList;
import java.util.List;

public class SolrUtil {


    /**
     * In the shown code this is used only as the initial capacity of the properties list, so it
     * does not limit how many rows are added.
     */
    public static final int MAXIMUM_PROPERTIES_IN_AUTOCOMPLETE = 10;
    /**
     * Compared with equals, so the match is exact and case-sensitive.
     */
    public static final String ADDRESS_SECTION = "Addresses";
    /**
     * Same conversion, but without the segmented-control entry.
     */
    public static List<AutoCompleteEntity> convertToEntityList(AutoCompleteData responseResult, String queryString, String market){
        return convertToEntityList(responseResult, queryString, market, false);
    }
    /**
     * responseResult must be non-null, and so must each section's rows. A null sections list
     * yields an empty list, or a list holding just the control.
     */
    public static List<AutoCompleteEntity> convertToEntityList(AutoCompleteData responseResult, String queryString, String market, boolean shouldShowSegmentControl) {
        List<AutoCompleteEntity> entityList = new ArrayList<>();

        // Added first, so the control sits at index 0 ahead of every section.
        if (shouldShowSegmentControl) {
            entityList.add(new AutoCompleteSegmentedControllerEntity());
        }

        if (responseResult.getSections() != null) {
            for ( AutoCompleteSection section : responseResult.getSections()) {
                if (section.getRows().size() > 0) {

                        // agent sections are not shown
                        if (section.getRows().get(0).getType() == UnifiedSearchObjectType.AGENT.getId()) {
                            continue;
                        }
                        // Only the first row's type decides the section's type and whether it is
                        // skipped. The other rows are not checked.
                        UnifiedSearchObjectType objectType = UnifiedSearchObjectType.getEnum(section.getRows().get(0).getType());

                        // A type id with no matching enum value drops the whole section.
                        if (objectType == null) {
                            continue;
                        }
                        // Only the header's type changes here. Each row entity is still built from
                        // its original row.
                        if (objectType == UnifiedSearchObjectType.NEIGHBORHOOD) {
                            objectType = UnifiedSearchObjectType.PLACE;
                        }
                        AutoCompleteSectionEntity autoCompleteSectionEntity =
                                new AutoCompleteSectionEntity(section.getName(), section.getName(), objectType);

                        // The button is shown only for the saved-search section, and only when the
                        // response's extra results contain the "moreSavedSearches" key. The key's
                        // value is never read.
                        autoCompleteSectionEntity.setRequiresMoreButton(
                                    objectType == UnifiedSearchObjectType.SAVED_SEARCH
                                            && responseResult.getExtraResults() != null
                                            && responseResult.getExtraResults().containsKey("moreSavedSearches")
                        );
                        // Counts this section's rows only, not its header.
                        autoCompleteSectionEntity.setNumRows(section.getRows().size());
                        entityList.add(autoCompleteSectionEntity);
                        for (AutoCompleteRow row : section.getRows()) {
                            AutoCompleteRowEntity entity = new AutoCompleteRowEntity(row.getId(), row, queryString, null);
                            entity.setMarket(market);
                            entityList.add(entity);
                        }
                        // The section has at least one row, so the list now ends with this
                        // section's final row. As a result, every kept section gets its own last
                        // row flagged, not only the last section.
                        if (entityList.get(entityList.size() - 1) instanceof AutoCompleteRowEntity) {
                            ((AutoCompleteRowEntity) entityList.get(entityList.size() - 1)).setLastRow(true);
                        }

                }
            }
        }




        return entityList;
    }



    /**
     * Unlike the main converter, this one does not skip agent sections, does not map
     * neighbourhoods to places and does not set a market. A section with a null name throws here.
     */
    public static List<AutoCompleteEntity> convertToEntityListOnlyForProperties(AutoCompleteData responseResult, String queryString) {
        List<AutoCompleteEntity> entityList = new ArrayList<>(MAXIMUM_PROPERTIES_IN_AUTOCOMPLETE);
        if (responseResult.getSections() != null) {
            for (AutoCompleteSection section : responseResult.getSections()) {
                if (section.getName().equals(ADDRESS_SECTION) && section.getRows().size() > 0) {
                    UnifiedSearchObjectType objectType = UnifiedSearchObjectType.getEnum(section.getRows().get(0).getType());
                    if (objectType == null) {
                        continue;
                    }

                    AutoCompleteSectionEntity autoCompleteSectionEntity =
                            new AutoCompleteSectionEntity(section.getName(), section.getName(), objectType);
                    autoCompleteSectionEntity.setNumRows(section.getRows().size());
                    entityList.add(autoCompleteSectionEntity);
                    for (AutoCompleteRow row : section.getRows()) {
                        AutoCompleteRowEntity entity = new AutoCompleteRowEntity(row.getId(), row, queryString, null);
                            entityList.add(entity);
                    }
                }
            }

            }

        // Always appended, even when no address section exists. For a query "12 Main", that case
        // returns a single row named "+ Use 12 Main", and it is the only row marked as last.
        AutoCompleteRow row = new AutoCompleteRow();
        row.setName("+ Use " + queryString);
        row.setActive(true);
        AutoCompleteRowEntity entity = new AutoCompleteRowEntity(row.getId(), row, queryString, null);
        entity.setLastRow(true);
        entityList.add(entity);

        return entityList;
    }


    /**
     * The label falls back in order: region names, then the geocoded address, then the query text,
     * then "". For example, the regions Seattle and Bellevue give "Seattle, Bellevue".
     */
    public static String getRecentSearchName(SearchParameters params) {

        List<Region> regions = params.getRegions();
        if (!Util.isEmpty(regions)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < regions.size(); i++) {
                builder.append(regions.get(i).getName());
                // The separator goes only between names, so nothing trails the last one.
                if (i < regions.size() - 1) {
                    builder.append(", ");
                }
            }
            return builder.toString();

        }else if (params.getSearchGeoResult() != null && !StringUtil.isNullOrEmpty(params.getSearchGeoResult().getGeocodedAddress())) {
            return params.getSearchGeoResult().getGeocodedAddress();
        }else if (!StringUtil.isNullOrEmpty(params.getSearchQueryText())) {
            return params.getSearchQueryText();
        }

        return "";
    }


    /**
     * Returns true for null data, a null or empty sections list, or sections that all have null or
     * empty rows. It returns false at the first section with a row.
     */
    public static boolean shouldShowNoLocation(AutoCompleteData autoCompleteData) {
        if (autoCompleteData != null && autoCompleteData.getSections() != null && autoCompleteData.getSections().size() != 0) {
            for (AutoCompleteSection section : autoCompleteData.getSections()) {
                if (section.getRows() != null && section.getRows().size() > 0) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Sums the rows of all sections; headers are not counted. The data, its sections and each
     * section's rows must be non-null.
     */
    public static int getItemCount(AutoCompleteData autoCompleteData) {
        int size = 0;
        for (AutoCompleteSection section : autoCompleteData.getSections()) {
            size += section.getRows().size();
        }
        return size;
    }
}
