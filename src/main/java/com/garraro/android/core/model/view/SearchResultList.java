/*
 * Read-only view of a result list: backing homes, displayed homes and visible item Views.
 */
package com.garraro.android.core.model.view;

import android.view.View;

import com.garraro.android.core.model.homes.IHome;

import java.util.List;

public interface SearchResultList {
    List<IHome> getBackingData();
    List<IHome> getDisplayedHomesInList();
    List<View> getVisibleListItems();
}
