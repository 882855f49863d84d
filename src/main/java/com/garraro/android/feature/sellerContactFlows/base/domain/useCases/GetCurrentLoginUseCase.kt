/*
 * Exposes the login currently held by the injected LoginManager, or null when there is none.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.domain.LoginManager
import com.garraro.android.model.Login
import javax.inject.Inject

class GetCurrentLoginUseCase @Inject constructor(private val loginManager: LoginManager) {
    operator fun invoke(): Login? = loginManager.getCurrentLogin()
}
