/*
 * Provides the feed_ux survey with no extra properties. It allows the survey only for a logged-in
 * user whose membership date is missing or more than three days in the past.
 */
package com.garraro.android.core.survey

import com.garraro.android.core.domain.LoginManager
import java.time.Instant
import java.time.temporal.ChronoUnit

class FeedUXSurvey(val loginManager: LoginManager) : UXSurvey {
    override val alias = "feed_ux"
    override val additionalProperties = emptyMap<String, String>()

    override fun arePreconditionsMet(): Boolean {
        // With no current login this returns false; with a login but no membership date it returns
        // true.
        loginManager.currentLogin?.also { user ->
            user.memberSinceDate?.also { localDate ->
                val dateThreeDaysAgo = Instant.now().minus(3, ChronoUnit.DAYS)

                return Instant.ofEpochMilli(localDate.time)
                    .isBefore(dateThreeDaysAgo)
            } ?: return true
        } ?: return false
    }
}
