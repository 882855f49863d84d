/*
 * Lists the two map tile settings, Map then Earth.
 */
package com.garraro.android.core.model;

public enum MapTileSettingType {
    Map, Earth
}
