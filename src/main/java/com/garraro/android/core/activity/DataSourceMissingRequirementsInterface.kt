/*
 * Exposes a DataSourceMissingRequirementsUseCase to any class that implements this interface.
 */
package com.garraro.android.core.activity

import com.garraro.android.core.task.DataSourceMissingRequirementsUseCase

interface DataSourceMissingRequirementsInterface{
    val dataSourceMissingRequirementsUseCase: DataSourceMissingRequirementsUseCase
}
