/*
 * Orders open house tuples by their item's day, with a missing day sorting before any present day.
 * When both days are the same reference, or both are null, the pair counts as equal. Otherwise the
 * days' own compareTo decides.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.model.openhouses.OpenHouseListItem;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;

import java.util.Comparator;

class OpenHouseTupleComparator implements Comparator<OpenHouseListItemTuple> {

    @Override
    public int compare(OpenHouseListItemTuple o1, OpenHouseListItemTuple o2) {
        OpenHouseListItem item1 = o1.getOpenHouseListItem();
        OpenHouseListItem item2 = o2.getOpenHouseListItem();

        // Reference equality, so two distinct but equal day objects fall through to compareTo,
        // which returns 0 for them anyway.
        if (item1.getOpenHouseDay() == item2.getOpenHouseDay()) {
            return 0;
        } else if (item1.getOpenHouseDay() != null && item2.getOpenHouseDay() == null) {
            return 1;
        } else if (item1.getOpenHouseDay() == null) {
            // Reached only when item2 has a day and item1 does not, so the null day sorts first.
            return -1;
        }
        return item1.getOpenHouseDay().compareTo(item2.getOpenHouseDay());
    }
}
