/*
 * Performs field injection for LegacyRedfinForegroundLocationManager, filling its one injected
 * field, the permission manager, from a provider. injectMembers fetches a value and hands it to
 * the static injectLocationPermissionManager, which the factory also calls directly after
 * construction.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.util.permissions.ForegroundLocationPermissionGroupManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LegacyRedfinForegroundLocationManager_MembersInjector
        implements MembersInjector<LegacyRedfinForegroundLocationManager> {
    private final Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider;

    public LegacyRedfinForegroundLocationManager_MembersInjector(Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider) {
        this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    }

    public static MembersInjector<LegacyRedfinForegroundLocationManager> create(Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider) {
        return new LegacyRedfinForegroundLocationManager_MembersInjector(locationPermissionManagerProvider);
    }

    @Override
    public void injectMembers(LegacyRedfinForegroundLocationManager instance) {
        injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    }

    // Assigns the package-private field directly, which is why this class shares its package.
    public static void injectLocationPermissionManager(LegacyRedfinForegroundLocationManager instance,
            ForegroundLocationPermissionGroupManager locationPermissionManager) {
        instance.locationPermissionManager = locationPermissionManager;
    }
}
