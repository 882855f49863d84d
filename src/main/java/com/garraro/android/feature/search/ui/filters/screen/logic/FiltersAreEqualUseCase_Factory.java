/*
 * Supplies FiltersAreEqualUseCase objects, which need no dependencies. The get and newInstance
 * methods each build a new one on every call.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic;

import dagger.internal.Factory;

public final class FiltersAreEqualUseCase_Factory implements Factory<FiltersAreEqualUseCase> {
    @Override
    public FiltersAreEqualUseCase get() {
        return newInstance();
    }

    public static FiltersAreEqualUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FiltersAreEqualUseCase newInstance() {
        return new FiltersAreEqualUseCase();
    }

    /**
     * The JVM initialises this holder once, on its first access, so create always returns the same
     * factory.
     */
    private static final class InstanceHolder {
        static final FiltersAreEqualUseCase_Factory INSTANCE = new FiltersAreEqualUseCase_Factory();
    }
}
