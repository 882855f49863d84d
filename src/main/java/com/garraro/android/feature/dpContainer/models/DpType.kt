/*
 * The two values passed as dpInstance when a widget view model receives its dependencies.
 */
package com.garraro.android.feature.dpContainer.models

enum class DpType {
    OWNER_DASHBOARD,
    OMDP,
}
