/*
 * RedfinEvent holding the MapTileSettingType it was built with; the field is package-private and
 * not final.
 */
package com.garraro.android.model.events;

import com.garraro.android.model.MapTileSettingType;

public class MapTileSettingChangedEvent implements RedfinEvent {
    MapTileSettingType mapTileSettingType;

    public MapTileSettingChangedEvent(MapTileSettingType mapTileSettingType) {
        this.mapTileSettingType = mapTileSettingType;
    }

    public MapTileSettingType getMapTileSettingType() {
        return this.mapTileSettingType;
    }
}
