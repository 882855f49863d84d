package com.garraro.android.core.model;

import android.location.Location;

import com.garraro.android.core.model.homes.IHome;

import java.util.Comparator;
import java.util.List;

/**
 * Generates Comparators, usually used for sorting a list. The reverse comparator swaps the
 * arguments of the comparator built with the reversed flag set.
 */
abstract class ComparatorGenerator<T> {
    /**
     * The homes list is ignored; both public methods delegate to the abstract three-argument form.
     */
    public Comparator<T> getComparator(Location location, Login login, List<IHome> homes) {
        return getComparator(location, login, false);
    }

    public Comparator<T> getReverseComparator(Location location, Login login, List<IHome> homes) {
        final Comparator<T> comparator = getComparator(location, login, true);
        // The subclass still receives reversed=true, while the argument swap here does the actual
        // reversal.
        return (lhs, rhs) -> comparator.compare(rhs, lhs);
    }

    protected abstract Comparator<T> getComparator(Location location, Login login, boolean reversed);
}
