/*
 * Dagger factory for SierraChatStateHolder, which takes no dependencies. create always returns one
 * shared factory, but each get call builds a new holder.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

import dagger.internal.Factory;

public final class SierraChatStateHolder_Factory implements Factory<SierraChatStateHolder> {
    @Override
    public SierraChatStateHolder get() {
        return newInstance();
    }

    public static SierraChatStateHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SierraChatStateHolder newInstance() {
        return new SierraChatStateHolder();
    }

    /**
     * Initialized lazily the first time create is called.
     */
    private static final class InstanceHolder {
        static final SierraChatStateHolder_Factory INSTANCE = new SierraChatStateHolder_Factory();
    }
}
