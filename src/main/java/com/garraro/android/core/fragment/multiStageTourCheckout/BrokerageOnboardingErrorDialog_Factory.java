/*
 * Builds BrokerageOnboardingErrorDialog instances for dependency injection. get takes a Context
 * from the held provider at call time and passes it to newInstance, so each call yields a new
 * dialog.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrokerageOnboardingErrorDialog_Factory implements Factory<BrokerageOnboardingErrorDialog> {
    private final Provider<Context> contextProvider;

    public BrokerageOnboardingErrorDialog_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BrokerageOnboardingErrorDialog get() {
        return newInstance(contextProvider.get());
    }

    public static BrokerageOnboardingErrorDialog_Factory create(
            Provider<Context> contextProvider) {
        return new BrokerageOnboardingErrorDialog_Factory(contextProvider);
    }

    /**
     * A static path that skips the provider, for callers that already hold a Context.
     */
    public static BrokerageOnboardingErrorDialog newInstance(Context context) {
        return new BrokerageOnboardingErrorDialog(context);
    }
}
