/*
 * Contract for a view that supplies its toolbar title text.
 */
package com.garraro.android.model.view;

public interface HasToolbarTitle {
    String getToolbarTitle();
}
