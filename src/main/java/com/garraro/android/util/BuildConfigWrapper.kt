/*
 * Injectable class whose reporting check always returns true.
 */
package com.garraro.android.util

import javax.inject.Inject

class BuildConfigWrapper @Inject constructor() {

    fun isReportingEnabled(): Boolean {
        return true
    }
}
