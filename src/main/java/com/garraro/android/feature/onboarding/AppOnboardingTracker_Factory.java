/*
 * Supplies AppOnboardingTracker objects to the dependency graph. get asks the stored LoginManager
 * provider for an instance and passes it to newInstance, which calls the constructor. Each get
 * therefore builds a new tracker unless the graph caches the result.
 */
package com.garraro.android.feature.onboarding;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingTracker_Factory implements Factory<AppOnboardingTracker> {
    private final Provider<LoginManager> loginManagerProvider;

    public AppOnboardingTracker_Factory(Provider<LoginManager> loginManagerProvider) {
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public AppOnboardingTracker get() {
        return newInstance(this.loginManagerProvider.get());
    }

    public static AppOnboardingTracker_Factory create(Provider<LoginManager> loginManagerProvider) {
        return new AppOnboardingTracker_Factory(loginManagerProvider);
    }

    public static AppOnboardingTracker newInstance(LoginManager loginManager) {
        return new AppOnboardingTracker(loginManager);
    }
}
