/*
 * Holds the fully qualified class name used as the lazy map key, with a field typed
 * IterableDeepLinkViewModel.
 */
package com.garraro.android.core.viewmodel;

public final class IterableDeepLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static IterableDeepLinkViewModel keepFieldType;
    public static String lazyClassKeyName = "com.garraro.android.core.viewmodel.IterableDeepLinkViewModel";
}
