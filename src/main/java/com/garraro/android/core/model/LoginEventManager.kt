/*
 * Declares the login and registration callbacks: setting a LoginFlowController flow state, storing
 * and reading a new-registration flag, and tracking registration events with optional click
 * results and string parameters.
 */
package com.garraro.android.core.model

import com.garraro.android.core.util.multiStageUtils.LoginFlowController

interface LoginEventManager : MultiStageFlowControllerProvider {
    fun setFlowState(flowState: LoginFlowController.FlowState)

    fun setNewRegistration(newRegistration: Boolean)

    fun isNewRegistration(): Boolean

    fun trackRegistrationEvent(target: String, clickResult: String?, riftParams: Map<String, String>?)

    fun onCancel()

    fun onSuccessfulLogin()
}
