/*
 * Static helpers that turn an autocomplete response into a flat list of section header and row
 * entities, and derive display names and counts from search data. convertToEntityList keeps every
 * section whose first row has a known, non-agent type, adding a header and then that section's
 * rows. convertToEntityListOnlyForProperties keeps only the address section and always appends one
 * extra row for using the raw input. The other methods read search parameters or response data
 * directly, and none of the methods share state.
 */
package com.garraro.android.feature.solr.data.logic;

import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.UnifiedSearchObjectType;
import com.garraro.android.core.model.searchparams.SearchParameters;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.feature.solr.data.model.AutoCompleteData;
import com.garraro.android.feature.solr.data.model.AutoCompleteEntity;
import com.garraro.android.feature.solr.data.model.AutoCompleteRow;
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity;
import com.garraro.android.feature.solr.data.model.AutoCompleteSection;
import com.garraro.android.feature.solr.data.model.AutoCompleteSectionEntity;

import java.util.ArrayList;
import java.util.List;

public class SolrUtil {
    /**
     * Matched exactly and case-sensitively against section names in
     * convertToEntityListOnlyForProperties; no other section passes that filter.
     */
    public static final String ADDRESS_SECTION = "Addresses";
    /**
     * Used only as the initial capacity of the properties list; it does not cap the rows, so
     * further address rows are still added past ten.
     */
    public static final int MAXIMUM_PROPERTIES_IN_AUTOCOMPLETE = 10;

    /**
     * Returns an empty list when the response has no sections. Example: a Places section with two
     * rows and an Agents section with one row yield [Places header, row, row marked last], because
     * the agent section is skipped entirely.
     */
    public static List<AutoCompleteEntity> convertToEntityList(AutoCompleteData autoCompleteData, String userInput, String market) {
        List<AutoCompleteEntity> entityList = new ArrayList<>();

        if (autoCompleteData.getSections() != null) {
            for (AutoCompleteSection autoCompleteSection : autoCompleteData.getSections()) {
                if (autoCompleteSection.getRows().size() > 0) {
                    // A section's type comes only from its first row, so an agent section is
                    // dropped whole, and later rows of other types still sit under that first
                    // row's type.
                    if (autoCompleteSection.getRows().get(0).getType() == UnifiedSearchObjectType.AGENT.getId()) {
                        continue;
                    }

                    // A type the enum lookup does not know gives null, and the whole section is
                    // dropped.
                    UnifiedSearchObjectType searchObjectType = UnifiedSearchObjectType.getEnum(autoCompleteSection.getRows().get(0).getType());
                    if (searchObjectType == null) {
                        continue;
                    }

                    if (searchObjectType == UnifiedSearchObjectType.NEIGHBORHOOD) {
                        // Neighborhoods are treated as Places.
                        searchObjectType = UnifiedSearchObjectType.PLACE;
                    }

                    AutoCompleteSectionEntity autoCompleteSectionEntity = new AutoCompleteSectionEntity(
                            autoCompleteSection.getName(),
                            autoCompleteSection.getName(),
                            searchObjectType);
                    // The more button is shown only for a saved-search section when the response's
                    // extra results contain the moreSavedSearches key; every other section has it
                    // cleared explicitly.
                    if (searchObjectType == UnifiedSearchObjectType.SAVED_SEARCH && autoCompleteData.getExtraResults() != null && autoCompleteData.getExtraResults().containsKey("moreSavedSearches")) {
                        autoCompleteSectionEntity.setRequiresMoreButton(true);
                    } else {
                        autoCompleteSectionEntity.setRequiresMoreButton(false);
                    }
                    // The header records how many row entities follow it in the list.
                    autoCompleteSectionEntity.setNumRows(autoCompleteSection.getRows().size());
                    entityList.add(autoCompleteSectionEntity);

                    for (AutoCompleteRow row : autoCompleteSection.getRows()) {
                        AutoCompleteRowEntity autoCompleteRowEntity = new AutoCompleteRowEntity(
                                row.getId(),
                                row,
                                userInput,
                                null);
                        // Only this method tags rows with the market; the properties variant
                        // leaves it unset.
                        autoCompleteRowEntity.setMarket(market);
                        entityList.add(autoCompleteRowEntity);
                    }

                    // Runs once per section, so the final row of each section is flagged, not only
                    // the last entry of the whole list.
                    if (entityList.get(entityList.size() - 1) instanceof AutoCompleteRowEntity) {
                        AutoCompleteRowEntity lastRow = (AutoCompleteRowEntity) entityList.get(entityList.size() - 1);
                        lastRow.setLastRow(true);
                    }
                }
            }
        }

        return entityList;
    }

    /**
     * The result always ends with the "+ Use <input>" row, so it is never empty. Example: input
     * "12 Oak" with no address matches yields just that single row.
     */
    public static List<AutoCompleteEntity> convertToEntityListOnlyForProperties(AutoCompleteData autoCompleteData, String userInput) {
        List<AutoCompleteEntity> entityList = new ArrayList<>(MAXIMUM_PROPERTIES_IN_AUTOCOMPLETE);

        if (autoCompleteData.getSections() != null) {
            for (AutoCompleteSection autoCompleteSection : autoCompleteData.getSections()) {
                // Skips every section not named Addresses, and also the address section itself
                // when it has no rows.
                if (!autoCompleteSection.getName().equals(ADDRESS_SECTION) || autoCompleteSection.getRows().size() <= 0) {
                    continue;
                }
                UnifiedSearchObjectType searchObjectType = UnifiedSearchObjectType.getEnum(autoCompleteSection.getRows().get(0).getType());
                if (searchObjectType == null) {
                    continue;
                }

                AutoCompleteSectionEntity autoCompleteSectionEntity = new AutoCompleteSectionEntity(
                        autoCompleteSection.getName(),
                        autoCompleteSection.getName(),
                        searchObjectType);
                autoCompleteSectionEntity.setNumRows(autoCompleteSection.getRows().size());
                entityList.add(autoCompleteSectionEntity);

                for (AutoCompleteRow row : autoCompleteSection.getRows()) {
                    AutoCompleteRowEntity autoCompleteRowEntity = new AutoCompleteRowEntity(
                            row.getId(),
                            row,
                            userInput,
                            null);
                    // Unlike convertToEntityList, these rows get no market and none of them is
                    // flagged as last.
                    entityList.add(autoCompleteRowEntity);
                }
            }
        }

        // The fallback row is built here with only a name and an active flag set, so its id is
        // whatever a fresh AutoCompleteRow holds.
        AutoCompleteRow row = new AutoCompleteRow();
        row.setName("+ Use " + userInput);
        row.setActive(true);

        AutoCompleteRowEntity autoCompleteRowEntity = new AutoCompleteRowEntity(
                row.getId(),
                row,
                userInput,
                null);
        // This appended row is the only entity flagged last in the properties list.
        autoCompleteRowEntity.setLastRow(true);
        entityList.add(autoCompleteRowEntity);

        return entityList;
    }

    /**
     * Picks the first available value in order: region names joined by commas, then the geocoded
     * address, then the query text, else an empty string. Example: regions Seattle and Bellevue
     * give "Seattle, Bellevue", whatever address or text is also set.
     */
    public static String getRecentSearchName(SearchParameters searchParameters) {
        List<Region> regions = searchParameters.getRegions();
        if (!Util.isEmpty(regions)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < regions.size(); i++) {
                sb.append(regions.get(i).getName());

                if (i < regions.size() - 1) {
                    sb.append(", ");
                }
            }

            return sb.toString();
        } else if (searchParameters.getSearchGeoResult() != null &&
                !StringUtil.isNullOrEmpty(searchParameters.getSearchGeoResult().getGeocodedAddress())) {
            return searchParameters.getSearchGeoResult().getGeocodedAddress();
        } else if (!StringUtil.isNullOrEmpty(searchParameters.getSearchQueryText())) {
            return searchParameters.getSearchQueryText();
        }

        return "";
    }

    /**
     * Returns true for null data, for null or empty sections, or when every section's rows are
     * null or empty. Returns false as soon as any section holds at least one row.
     */
    public static boolean shouldShowNoLocation(AutoCompleteData data) {
        if (data == null || data.getSections() == null || data.getSections().size() == 0) {
            return true;
        } else {
            // if there is something in the data, don't display noLocation.
            for (AutoCompleteSection section : data.getSections()) {
                if (section.getRows() != null && section.getRows().size() > 0) {
                    return false;
                }
            }

            // in the case where there are sections, but sections contain rows of size 0.
            return true;
        }
    }

    /**
     * Sums rows over all sections without counting headers, so one section of three rows gives 3,
     * while convertToEntityList yields four entities for it. Expects non-null sections and rows,
     * unlike shouldShowNoLocation.
     */
    public static int getItemCount(AutoCompleteData data) {
        int count = 0;
        for (AutoCompleteSection section : data.getSections()) {
            count += section.getRows().size();
        }

        return count;
    }
}
