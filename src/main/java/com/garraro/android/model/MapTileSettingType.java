/*
 * Declares exactly two tile settings, Map and Earth, with no further data.
 */
package com.garraro.android.model;

public enum MapTileSettingType {
    Map,

    Earth;

}
