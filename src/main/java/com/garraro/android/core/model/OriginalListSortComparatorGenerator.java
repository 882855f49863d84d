/*
 * Orders homes by their position in a supplied list. Each comparison ranks a home by
 * homeList.indexOf, so a sort restores the list's order. The overload without a list always
 * throws, so callers must use the list-taking methods. The reverse form swaps the arguments.
 */
package com.garraro.android.core.model;

import android.location.Location;

import com.garraro.android.core.model.homes.IHome;

import java.util.Comparator;
import java.util.List;

class OriginalListSortComparatorGenerator extends ComparatorGenerator<IHome> {

    /**
     * Unsupported; callers should always use the getComparator() that takes a homeList
     */
    @Override
    protected final Comparator<IHome> getComparator(Location uiHome, Login login, boolean isDescending) {
        // Throws on every call, because this ordering can't be built without the list.
        throw new UnsupportedOperationException("OriginalListSortComparatorGenerator should always call the getComparator() that takes a homeList");
    }

    @Override
    final public Comparator<IHome> getComparator(Location uiHome, Login login, List<IHome> homeList) {
        return getComparator(uiHome, login, false, homeList);
    }

    @Override
    final public Comparator<IHome> getReverseComparator(Location uiHome, Login login, List<IHome> homeList) {
        final Comparator<IHome> comp = getComparator(uiHome, login, true, homeList);
        // Swapping lhs and rhs reverses the order. The true isDescending flag is passed on, but
        // the comparator never reads it.
        return (lhs, rhs) -> comp.compare(rhs, lhs);
    }

    protected Comparator<IHome> getComparator(Location uiHome, Login login, boolean isDescending, List<IHome> homeList) {
        // Each comparison scans the list with indexOf, so one sort costs a list search per
        // comparison.
        return (lhs, rhs) -> {
            if (homeList == null) {
                return 1;
            } else {
                // A home missing from the list gets index -1 and sorts before every listed home.
                // With list [A, B], comparing B with C gives compare(1, -1) = 1.
                return Integer.compare(homeList.indexOf(lhs), homeList.indexOf(rhs));
            }
        };
    }
}
