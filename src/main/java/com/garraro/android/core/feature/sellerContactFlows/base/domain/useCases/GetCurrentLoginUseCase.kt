/*
 * Reads the login held by the injected LoginManager at call time and passes the nullable result
 * through unchanged.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.Login
import javax.inject.Inject

class GetCurrentLoginUseCase @Inject constructor(
    private val loginManager: LoginManager
) {
    operator fun invoke(): Login? {
        return loginManager.currentLogin
    }
}
