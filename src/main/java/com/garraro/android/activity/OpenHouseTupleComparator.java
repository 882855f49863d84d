/*
 * Orders open-house tuples ascending by their item's open-house day, placing tuples with no day
 * before any dated one.
 */
package com.garraro.android.activity;

import com.garraro.android.model.openhouses.OpenHouseListItem;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;

import java.util.Comparator;

class OpenHouseTupleComparator implements Comparator<OpenHouseListItemTuple> {

    @Override
    public int compare(OpenHouseListItemTuple left, OpenHouseListItemTuple right) {
        OpenHouseListItem leftItem = left.getOpenHouseListItem();
        OpenHouseListItem rightItem = right.getOpenHouseListItem();

        // == treats two null days, or the same day object twice, as equal. Distinct day objects
        // fall through to compareTo.
        if (leftItem.getOpenHouseDay() == rightItem.getOpenHouseDay()) {
            return 0;
        } else if (leftItem.getOpenHouseDay() != null && rightItem.getOpenHouseDay() == null) {
            return 1;
        } else if (leftItem.getOpenHouseDay() == null) {
            return -1;
        }

        return leftItem.getOpenHouseDay().compareTo(rightItem.getOpenHouseDay());
    }
}
