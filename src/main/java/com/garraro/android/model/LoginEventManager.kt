/*
 * Contract for reacting to login outcomes (success, cancel, flow-state changes, registration
 * tracking) with a new-registration flag, extending MultiStageFlowControllerProvider.
 */
package com.garraro.android.model

import com.garraro.android.util.multiStageUtils.LoginFlowController

interface LoginEventManager : MultiStageFlowControllerProvider {

    var isNewRegistration: Boolean

    fun onSuccessfulLogin()

    fun onCancel()

    fun setFlowState(flowState: LoginFlowController.FlowState)

    fun trackRegistrationEvent(target: String, clickResult: String, riftParams: Map<String, String>)
}
