/*
 * Holds the monthly suffix string, read once from app resources when Hilt constructs it with the
 * application context.
 */
package com.garraro.android.core.domain

import android.content.Context
import com.garraro.android.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

data class RefiEstimateResources(val monthlySuffix: String) {
    @Inject
    constructor(@ApplicationContext context: Context) : this(context.getString(R.string.monthly_suffix))
}
