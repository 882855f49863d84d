/*
 * Event carrying one MapTileSettingType. The field is package-private and not final, so only the
 * constructor and code in the same package can set it.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.MapTileSettingType;

public class MapTileSettingChangedEvent implements RedfinEvent {

    MapTileSettingType mapTileSettingType;

    public MapTileSettingChangedEvent(MapTileSettingType mapTileSettingType) {
        this.mapTileSettingType = mapTileSettingType;
    }

    public MapTileSettingType getMapTileSettingType() {
        return mapTileSettingType;
    }

}
