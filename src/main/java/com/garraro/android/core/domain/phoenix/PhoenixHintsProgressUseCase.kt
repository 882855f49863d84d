/*
 * Reports hint progress as constant counts: getFoundHints returns 5 and getTotalHints returns 12
 * on every call.
 */
package com.garraro.android.core.domain.phoenix

import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoenixHintsProgressUseCase @Inject constructor(
    private val mobileConfigUseCase: MobileConfigUseCase,
) {

    fun getFoundHints(): Int {
        return 5
    }

    fun getTotalHints(): Int {
        return 12
    }
}
