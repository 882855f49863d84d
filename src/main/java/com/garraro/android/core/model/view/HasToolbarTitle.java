/*
 * Lets an implementer supply the string used as a toolbar title.
 */
package com.garraro.android.core.model.view;

public interface HasToolbarTitle {

    public String getToolbarTitle();
}
