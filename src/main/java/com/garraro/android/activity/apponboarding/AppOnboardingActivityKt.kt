/*
 * Declares file-private constants: an app-launch intent extra key and a log tag.
 */
package com.garraro.android.activity.apponboarding

import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
private const val IS_APP_ONBOARDING_APP_LAUNCH_EXTRA_KEY = "is_app_onboarding_app_launch_extra_key"

private const val LOG_TAG = "AppOnboardingActivity"
