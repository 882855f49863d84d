package com.garraro.android.core.model

/**
 * Marker interface providing a MultiStageFlowController for PasswordAndSecurityEventManager
 */
interface PasswordAndSecurityEventManager : MultiStageFlowControllerProvider
