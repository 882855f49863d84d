/*
 * Holds which of the map, list, search form and registration wall are visible, as four public
 * flags compared by value. The static factories give the common layouts, and all of them leave the
 * wall hidden.
 */
package com.garraro.android.core.activity;

import java.io.Serializable;

@Deprecated
public class ViewState implements Serializable, Cloneable {
    public boolean mapVisible;
    public boolean listVisible;
    public boolean searchVisible;
    public boolean regWallVisible;

    public ViewState(boolean mapVisible, boolean listVisible, boolean searchVisible) {
        this.mapVisible = mapVisible;
        this.listVisible = listVisible;
        this.searchVisible = searchVisible;
        // The three-flag constructor always leaves the wall hidden.
        regWallVisible = false;
    }

    public ViewState(boolean mapVisible, boolean listVisible, boolean searchVisible, boolean regWallVisible) {
        this.mapVisible = mapVisible;
        this.listVisible = listVisible;
        this.searchVisible = searchVisible;
        this.regWallVisible = regWallVisible;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false before any cast.
        if (!(other instanceof ViewState)) return false;
        if (other == this) return true;

        ViewState o = (ViewState) other;
        return o.searchVisible == searchVisible && o.listVisible == listVisible && o.mapVisible == mapVisible
                && o.regWallVisible == regWallVisible;
    }

    public static ViewState mapOnlyViewState() {
        return new ViewState(true, false, false);
    }

    public static ViewState listOnlyViewState() {
        return new ViewState(false, true, false);
    }

    public static ViewState mapListViewState() {
        return new ViewState(true, true, false);
    }

    public static ViewState searchFormViewState() {
        return new ViewState(false, false, true);
    }

    @Override
    public ViewState clone() throws CloneNotSupportedException {
        // Builds a new instance that copies all four flags instead of calling super.clone(), so it
        // never actually throws despite the declared exception.
        return new ViewState(this.mapVisible, this.listVisible, this.searchVisible, this.regWallVisible);
    }

    @Override
    public String toString() {
        return "mapVisible: " + mapVisible + " listVisible: " + listVisible + " searchVisible: " + searchVisible;
    }
}
