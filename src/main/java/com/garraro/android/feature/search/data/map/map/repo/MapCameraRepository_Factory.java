/*
 * Hands out new MapCameraRepository objects through one shared factory, because the repository
 * takes no dependencies.
 */
package com.garraro.android.feature.search.data.map.map.repo;

import dagger.internal.Factory;

public final class MapCameraRepository_Factory implements Factory<MapCameraRepository> {

    /**
     * The nested holder class is loaded only when create() first reads INSTANCE, and class
     * initialization runs once even across threads.
     */
    private static final class InstanceHolder {
        static final MapCameraRepository_Factory INSTANCE = new MapCameraRepository_Factory();
    }

    @Override
    public MapCameraRepository get() {
        return newInstance();
    }

    public static MapCameraRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapCameraRepository newInstance() {
        return new MapCameraRepository();
    }
}
