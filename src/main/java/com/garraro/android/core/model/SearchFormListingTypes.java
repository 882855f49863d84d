/*
 * Lists the listing types offered by the search form, each with an id, a display name and the
 * SourceAndForeclosureStatus longs it covers. getFromSourceAndForclosureStatus goes the other way,
 * from one status to the type that claims it. SearchFormListingTypesLongSet is built on these
 * mapping lists.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.util.Arrays;
import java.util.List;

public enum SearchFormListingTypes implements IntegerIdentifiable, FriendlyNameIdentifiable {
    /**
     * Two types cover two statuses each, and the other three types cover one status each.
     */
    AGENT_LISTED_HOMES(
            1,
            "Agent-listed homes",
            Arrays.asList(SourceAndForeclosureStatus.MLS_NON_FORECLOSURE_ID,
                    SourceAndForeclosureStatus.REDFIN_DATA)), NEW_CONSTRUCTION(2,
            "New construction",
            Arrays.asList(SourceAndForeclosureStatus.NEW_CONSTRUCTION,
                    SourceAndForeclosureStatus.NEW_CONSTRUCTION_SPEC)), MLS_LISTED_FORECLOSURES(
            3,
            "MLS-listed foreclosures",
            Arrays.asList(SourceAndForeclosureStatus.MLS_FORECLOSURE_ID)), FSBO(4,
            "For sale by owner",
            Arrays.asList(SourceAndForeclosureStatus.FOR_SALE_BY_OWNER_ID)), FORECLOSURES(5,
            "Foreclosures",
            Arrays.asList(SourceAndForeclosureStatus.BANK_OWNED_ID));

    int id;
    String name;
    List<Long> sourceAndForeclosureStatusMapping;

    /**
     * The mapping lists come from Arrays.asList, so their size is fixed.
     */
    SearchFormListingTypes(int id, String name, List<Long> sourceAndForeclosureStatusMapping) {
        this.id = id;
        this.name = name;
        this.sourceAndForeclosureStatusMapping = sourceAndForeclosureStatusMapping;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Get the set of SourceAndForeclosureStatus longs that are mapped to this SearchFormListingType
     */
    public List<Long> getSourceAndForeclosureStatusMapping() {
        return sourceAndForeclosureStatusMapping;
    }

    /**
     * Has no UNKNOWN fallback, unlike RegionType, so whatever EnumHelper.getEnum does with an
     * unmatched id reaches the caller.
     */
    public static SearchFormListingTypes getEnum(Integer id) {
        return EnumHelper.getEnum(SearchFormListingTypes.class, id);
    }

    /**
     * Get the enum mapped to this SourceAndForclosureStatus long, or null if none is
     */
    public static SearchFormListingTypes getFromSourceAndForclosureStatus(
            long sourceAndForeclosureStatus) {
        // Walks the types in declaration order and returns the first whose list contains the
        // status; the long is boxed to Long for the contains check.
        for (SearchFormListingTypes val : values()) {
            if (val.getSourceAndForeclosureStatusMapping().contains(sourceAndForeclosureStatus)) {
                return val;
            }
        }
        return null;
    }
}
