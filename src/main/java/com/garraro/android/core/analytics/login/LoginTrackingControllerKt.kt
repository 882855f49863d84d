/*
 * Shared analytics key and page-name strings, reachable from Java through the
 * LoginTrackingControllerKt class name.
 */
@file:JvmName("LoginTrackingControllerKt")

package com.garraro.android.core.analytics.login

const val REGISTRATION_REASON = "registration_reason"

const val REGISTRATION_FLOW = "registration_flow"

const val REGISTRATION_AUTHORITY = "registration_authority"

const val SIGN_IN_NUDGE_PAGE = "sign_in_social_nudge"
