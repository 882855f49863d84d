/*
 * Opens the post-tour welcome-back screen with a fixed survey, so the screen can be viewed without
 * a real tour. onClick builds the DTO and hands it to the activity's IntentBuilder, and the
 * lifecycle hooks do nothing.
 */
package com.garraro.android.core.fragment.debug.launcherItem

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garraro.android.core.activity.welcomeBack.PostTourWelcomeBackActivity
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO

class PostTourWelcomeBackLauncherItem : DebugActivityLauncherItem {

    override val title: String
        get() = "Post Tour Welcome Back"

    override fun attachToLifecycle(activity: FragmentActivity) {
        // no op
    }

    override fun onClick(context: Context) {
        // All values are literals, not fetched, so every click shows the same agent and token.
        val hardcodedSurvey = PostTourWelcomeBackSurveyDTO(
            surveyToken = "debug-stub-token",
            agentData = PostTourWelcomeBackSurveyDTO.AgentData(
                agentId = 15812,
                agentName = "Pat",
                agentFullName = "Pat Sample",
                agentPhotoUrl = "",
                leadAgentPhoneNumber = "(555) 555-5555",
                isAssociateAgent = false,
            ),
        )
        // The intent is built by the activity's own helper, which decides how the survey is packed
        // into the extras.
        val intent = PostTourWelcomeBackActivity.IntentBuilder.build(context, hardcodedSurvey)
        context.startActivity(intent)
    }

    override fun onDisposed() {
        // no op
    }
}
