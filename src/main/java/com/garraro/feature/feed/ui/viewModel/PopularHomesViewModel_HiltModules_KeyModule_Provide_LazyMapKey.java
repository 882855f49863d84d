/*
 * Records PopularHomesViewModel's fully qualified class name as a string key, next to a static
 * field of that class type.
 */
package com.garraro.feature.feed.ui.viewModel;

public final class PopularHomesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static PopularHomesViewModel keepFieldType;
    public static String lazyClassKeyName = "com.garraro.feature.feed.ui.viewModel.PopularHomesViewModel";
}
