/*
 * Dagger factory that builds a MapMarkerTitleUtil from a VisibilityHelper and a MapMarkerConfig
 * taken from injected providers.
 */
package com.garraro.android.model.map;

import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapMarkerTitleUtil_Factory implements Factory<MapMarkerTitleUtil> {

    private final Provider<VisibilityHelper> visibilityHelperProvider;

    private final Provider<MapMarkerConfig> mapMarkerConfigProvider;

    public MapMarkerTitleUtil_Factory(Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<MapMarkerConfig> mapMarkerConfigProvider) {
        this.visibilityHelperProvider = visibilityHelperProvider;
        this.mapMarkerConfigProvider = mapMarkerConfigProvider;
    }

    /**
     * Asks both providers on each call and builds a new MapMarkerTitleUtil each time, so any
     * scoping comes from the providers.
     */
    @Override
    public MapMarkerTitleUtil get() {
        return newInstance(visibilityHelperProvider.get(), mapMarkerConfigProvider.get());
    }

    /**
     * Only wraps the providers; nothing is fetched or constructed until get is called.
     */
    public static MapMarkerTitleUtil_Factory create(Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<MapMarkerConfig> mapMarkerConfigProvider) {
        return new MapMarkerTitleUtil_Factory(visibilityHelperProvider, mapMarkerConfigProvider);
    }

    /**
     * Builds the instance from ready dependencies, skipping the providers.
     */
    public static MapMarkerTitleUtil newInstance(VisibilityHelper visibilityHelper,
            MapMarkerConfig mapMarkerConfig) {
        return new MapMarkerTitleUtil(visibilityHelper, mapMarkerConfig);
    }
}
