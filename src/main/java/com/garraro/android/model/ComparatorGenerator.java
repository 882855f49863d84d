package com.garraro.android.model;

import android.location.Location;

import com.garraro.android.model.homes.IHome;

import java.util.Comparator;
import java.util.List;

abstract class ComparatorGenerator<T> {
    /**
     * Generates and returns the comparator using the passed-in location as context
     * @param loc current user location if exists
     * @param login current login state
     */
    public Comparator<T> getComparator(Location loc, Login login, List<IHome> tourableHomes) {
        return getComparator(loc, login, false);
    }

    public Comparator<T> getReverseComparator(Location loc, Login login, List<IHome> tourableHomes) {
        // Passes reversed=true to the subclass, then swaps lhs and rhs. The result is the
        // subclass's reversed-mode ordering, inverted.
        final Comparator<T> comparator = getComparator(loc, login, true);
        return (lhs, rhs) -> comparator.compare(rhs, lhs);
    }

    // Users of this method should NOT be passing in a |reversed| flag themselves, as
    // this method may be called internally to create a normal comparator even
    // when a reverse comparator is desired
    protected abstract Comparator<T> getComparator(Location loc, Login login, boolean reversed);
}
