package com.garraro.android.core.feature.dpContainer

/**
 * The model WidgetOne shows: DependencyProvider loads it by name and WidgetOneViewModel shows that name as its message.
 */
data class ModelWidgetOne(
    val name: String,
)
