/*
 * Defines the tag under which questionnaire loading failures are logged.
 */
@file:JvmName("BrokerageOnboardingUseCaseKt")

package com.garraro.android.domain

import com.garraro.android.core.domain.BrokerageOnboardingUseCase
internal const val LOG_TAG = "BrokerageOnboardingUseCase"
