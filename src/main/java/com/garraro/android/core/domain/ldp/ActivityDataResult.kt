/*
 * Either carries ActivityData to display or signals that nothing is shown.
 */
package com.garraro.android.core.domain.ldp

import com.garraro.android.core.feature.ldp.uimodels.ActivityData

sealed class ActivityDataResult {
    data class Show(val activityData: ActivityData) : ActivityDataResult()
    data object Hide : ActivityDataResult()
}
