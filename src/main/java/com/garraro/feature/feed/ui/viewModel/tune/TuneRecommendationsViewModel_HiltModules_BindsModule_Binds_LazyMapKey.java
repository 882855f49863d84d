/*
 * Records TuneRecommendationsViewModel's fully qualified class name as a string key, next to a
 * static field of that class type.
 */
package com.garraro.feature.feed.ui.viewModel.tune;

public final class TuneRecommendationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static TuneRecommendationsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel";
}
