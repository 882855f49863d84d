/*
 * Decides whether the feed survey may show. It needs a signed-in user whose membership began more
 * than three days ago, and it also passes when the login has no membership date.
 */
package com.garraro.android.survey

import com.garraro.android.domain.LoginManager
import java.time.Instant
import java.time.temporal.ChronoUnit

class FeedUXSurvey(val loginManager: LoginManager) : UXSurvey {
    override val alias: String
        get() = "feed_ux"

    override val additionalProperties: Map<String, String>
        get() = mapOf()

    override fun arePreconditionsMet(): Boolean {
        val currentLogin = loginManager.currentLogin ?: return false

        if (currentLogin.memberSinceDate == null) return true

        val memberThreeDays = Instant.now().minus(3, ChronoUnit.DAYS)
        val memberSince = Instant.ofEpochMilli(currentLogin.memberSinceDate!!.time)

        // For example, a member since four days ago passes, and one since two days ago fails.
        return memberSince.isBefore(memberThreeDays)
    }
}
