/*
 * Renders the onboarding primary button. Its label, enabled state, test tag and click action all
 * come from the activity, so the activity alone decides what the button shows and does at each
 * step.
 */
package com.garraro.android.feature.onboarding.activities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.garraro.android.core.compose.testTag
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
internal fun AppOnboardingNextButton(activity: AppOnboardingActivity) {
    BPPrimaryButton(
        text = activity.nextButtonText,
        onClick = { activity.nextButtonOnClick() },
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxWidth()
            .testTag(activity.nextButtonTestTag),
        enabled = activity.nextButtonEnabled,
    )
}
