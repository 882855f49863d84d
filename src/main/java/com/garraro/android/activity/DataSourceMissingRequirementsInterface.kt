/*
 * Declares one member that exposes a DataSourceMissingRequirementsUseCase to implementers.
 */
package com.garraro.android.activity

import com.garraro.android.task.DataSourceMissingRequirementsUseCase

interface DataSourceMissingRequirementsInterface {
    val dataSourceMissingRequirementsUseCase: DataSourceMissingRequirementsUseCase
}
