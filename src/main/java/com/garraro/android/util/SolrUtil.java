/*
 * Turns a server autocomplete response into a flat list of UI entities: each section header is
 * followed by its row entities. It also answers simple questions about a response, namely whether
 * any rows exist and how many rows there are in all. It builds a display name for a recent search
 * from its parameters. All methods are static and share no state. The two converters differ in
 * which sections they keep and in what they append at the end.
 */
package com.garraro.android.util;

import com.garraro.android.feature.solr.model.AutoCompleteData;
import com.garraro.android.feature.solr.model.AutoCompleteEntity;
import com.garraro.android.feature.solr.model.AutoCompleteRow;
import com.garraro.android.feature.solr.model.AutoCompleteRowEntity;
import com.garraro.android.feature.solr.model.AutoCompleteSection;
import com.garraro.android.feature.solr.model.AutoCompleteSectionEntity;
import com.garraro.android.feature.solr.model.AutoCompleteSegmentedControllerEntity;
import com.garraro.android.model.Region;
import com.garraro.android.model.UnifiedSearchObjectType;
import com.garraro.android.model.searchparams.SearchParameters;

import java.util.ArrayList;
import java.util.List;

public class SolrUtil {

    /**
     * Section name that the properties-only converter matches with equals, so the comparison is
     * exact and case-sensitive.
     */
    public static final String ADDRESS_SECTION = "Addresses";

    /**
     * Used only as the initial capacity of the properties list. It does not cap how many entities
     * are added.
     */
    public static final int MAXIMUM_PROPERTIES_IN_AUTOCOMPLETE = 10;

    /**
     * Delegates with shouldShowToggle false, so no segmented-control entity is placed first.
     */
    public static List<AutoCompleteEntity> convertToEntityList(AutoCompleteData data, String query, String market) {
        return convertToEntityList(data, query, market, false);
    }

    /**
     * Output order is the optional toggle entity, then for each kept section a header entity and
     * one row entity per row. A section is kept only when it has rows, its first row's type is not
     * AGENT, and that type maps to a known enum value. The first row's type sets the type of the
     * whole section. data must be non-null.
     */
    public static List<AutoCompleteEntity> convertToEntityList(AutoCompleteData data, String query, String market, boolean shouldShowToggle) {
        List<AutoCompleteEntity> entities = new ArrayList<AutoCompleteEntity>();
        if (shouldShowToggle) {
            // Added before any section so that it heads the list.
            entities.add(new AutoCompleteSegmentedControllerEntity());
        }
        if (data.getSections() != null) {
            for (AutoCompleteSection section : data.getSections()) {
                //only convert if we have a type from the objects rows
                if (section.getRows().size() > 0) {
                    //skip agent sections
                    if (section.getRows().get(0).getType() != UnifiedSearchObjectType.AGENT.getId().intValue()) {
                        UnifiedSearchObjectType sectionType = UnifiedSearchObjectType.getEnum(section.getRows().get(0).getType());
                        if (sectionType != null) {
                            // Neighborhood sections get a header typed as PLACE.
                            if (sectionType == UnifiedSearchObjectType.NEIGHBORHOOD) {
                                sectionType = UnifiedSearchObjectType.PLACE;
                            }

                            AutoCompleteSectionEntity sectionEntity = new AutoCompleteSectionEntity(section.getName(), section.getName(), sectionType);
                            // A more button is requested only for saved-search sections, and only
                            // when the extra results contain the key "moreSavedSearches".
                            sectionEntity.setRequiresMoreButton(sectionType == UnifiedSearchObjectType.SAVED_SEARCH &&
                                    data.getExtraResults() != null && data.getExtraResults().containsKey("moreSavedSearches"));
                            // The header records the section's row count, so a section with 3 rows
                            // gets numRows 3.
                            sectionEntity.setNumRows(section.getRows().size());
                            entities.add(sectionEntity);
                            for (AutoCompleteRow row : section.getRows()) {
                                AutoCompleteRowEntity rowEntity = new AutoCompleteRowEntity(row.getId(), row, query, null);
                                rowEntity.setMarket(market);
                                entities.add(rowEntity);
                            }
                            // The section had at least one row, so the tail here is always one of
                            // its row entities. Flagging it marks where the section ends.
                            if (entities.get(entities.size() - 1) instanceof AutoCompleteRowEntity) {
                                ((AutoCompleteRowEntity) entities.get(entities.size() - 1)).setLastRow(true);
                            }
                        }
                    }
                }
            }
        }
        return entities;
    }

    /**
     * Creates a list of autocomplete entities based only on the address section sent back from the
     * server, followed by a final "Use query" row.
     *
     * @param data The AutoCompleteData sent back from the server.
     * @param query The search query.
     * @return A list of AutoCompleteEntity.
     */
    public static List<AutoCompleteEntity> convertToEntityListOnlyForProperties(AutoCompleteData data, String query) {
        // The capacity is only a sizing hint. Address sections with more rows still add all of
        // them.
        List<AutoCompleteEntity> entities = new ArrayList<AutoCompleteEntity>(MAXIMUM_PROPERTIES_IN_AUTOCOMPLETE);

        // Add the property entities.
        if (data.getSections() != null) {
            for (AutoCompleteSection section : data.getSections()) {
                if (section.getName().equals(ADDRESS_SECTION) && // Make sure it's actually a section for properties...
                        section.getRows().size() > 0) { // ... and also that it has at least one item in it.

                    // As in the general converter, the first row decides the section type, but the
                    // agent and neighborhood rules do not apply here.
                    UnifiedSearchObjectType sectionType = UnifiedSearchObjectType.getEnum(section.getRows().get(0).getType());

                    if (sectionType == null) {
                        // A section whose first row has an unknown type is skipped entirely,
                        // header included.
                        continue; // to the next section!
                    }

                    AutoCompleteSectionEntity sectionEntity = new AutoCompleteSectionEntity(section.getName(), section.getName(), sectionType);
                    sectionEntity.setNumRows(section.getRows().size());
                    // Unlike convertToEntityList, this method sets no market on rows and flags no
                    // section's last row. The trailing "Use" row below takes the last-row flag
                    // instead.
                    entities.add(sectionEntity);

                    for (AutoCompleteRow row : section.getRows()) {
                        entities.add(new AutoCompleteRowEntity(row.getId(), row, query, null));
                    }
                }
            }
        }

        // Add the "Use query_text" row.
        AutoCompleteRow useAddressRow = new AutoCompleteRow();
        // For the query "12 Main" the row reads "+ Use 12 Main". It is appended even when no
        // address section matched, so the result always has at least this one entity.
        useAddressRow.setName("+ Use " + query);
        useAddressRow.setActive(true);
        AutoCompleteRowEntity useQueryEntity = new AutoCompleteRowEntity(useAddressRow.getId(), useAddressRow, query, null);
        useQueryEntity.setLastRow(true);
        entities.add(useQueryEntity);
        return entities;
    }

    /**
     * Returns the first non-empty candidate in this order: region names joined by ", ", then the
     * geocoded address, then the query text, then "". For example, regions Seattle and Bellevue
     * give "Seattle, Bellevue".
     */
    public static String getRecentSearchName(SearchParameters params) {
        List<Region> regions = params.getRegions();
        if (!Util.isEmpty(regions)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < regions.size(); i++) {
                Region region = regions.get(i);
                sb.append(region.getName());
                // The separator goes only between names, never after the last one.
                if (i < regions.size()-1) {
                    sb.append(", ");
                }
            }
            return sb.toString();
        }
        if (params.getSearchGeoResult() != null && !StringUtil.isNullOrEmpty(params.getSearchGeoResult().getGeocodedAddress())) {
            return params.getSearchGeoResult().getGeocodedAddress();
        }
        if (!StringUtil.isNullOrEmpty(params.getSearchQueryText())) {
            return params.getSearchQueryText();
        }

        return "";
    }

    /*
     * show no location found when the data sent back contains no sections, or all sections have no location
     */
    public static boolean shouldShowNoLocation(AutoCompleteData data) {
        // Null data, a null section list and an empty section list all count as no location.
        if (data == null) {
            return true;
        } else if (data.getSections() == null || data.getSections().size() == 0) {
            return true;
        }

        // Returns false at the first section with at least one row. Sections with a null row list
        // are skipped here, which the other methods do not do.
        for (AutoCompleteSection section : data.getSections()) {
            if (section.getRows() != null && section.getRows().size() > 0) {
                return false;
            }
        }

        return true;
    }

	/**
	 * Sums the row counts of all sections, for example 2 and 3 rows give 5. There are no null
	 * checks on data, its sections or their rows.
	 */
	public static int getItemCount(AutoCompleteData data) {
        int count = 0;
        for (AutoCompleteSection section : data.getSections()) {
            count += section.getRows().size();
        }
        return count;
	}
}
