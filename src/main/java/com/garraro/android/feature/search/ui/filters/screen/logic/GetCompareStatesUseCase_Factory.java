/*
 * Supplies GetCompareStatesUseCase objects, which need no dependencies. The get and newInstance
 * methods each build a new one on every call.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic;

import dagger.internal.Factory;

public final class GetCompareStatesUseCase_Factory implements Factory<GetCompareStatesUseCase> {
    @Override
    public GetCompareStatesUseCase get() {
        return newInstance();
    }

    public static GetCompareStatesUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetCompareStatesUseCase newInstance() {
        return new GetCompareStatesUseCase();
    }

    /**
     * The JVM loads this holder once, when create first touches it, so every later create call
     * returns the same factory.
     */
    private static final class InstanceHolder {
        static final GetCompareStatesUseCase_Factory INSTANCE = new GetCompareStatesUseCase_Factory();
    }
}
