/*
 * Turns a link carrying a propertyId query parameter into an intent for the home value analysis
 * flow, or falls back to the browser. onCreate launches a coroutine that resolves the link and
 * pushes the single outcome into a SingleSubject, which getDeepLinkResult exposes read-only
 * through hide(). Each failure path (an unparseable id, a lookup error or no home) logs and
 * returns FallbackToBrowser.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingleOrNull

@AndroidEntryPoint
class HomeValueAnalysisDeepLinkActivity : Hilt_HomeValueAnalysisDeepLinkActivity() {

    companion object {
        private const val LOG_TAG = "HomeValueAnalysisDeepLinkActivity"
    }

    @Inject
    lateinit var homeUseCase: HomeUseCase

    // Null when the query parameter is missing or cannot be parsed.
    private val propertyId by lazy {
        // This is read on first access from resolveDeepLink. For example, propertyId=abc makes
        // toLong throw NumberFormatException, which is logged and becomes null.
        try {
            uri.getQueryParameter("propertyId")?.toLong()
        } catch (t: Throwable) {
            Logger.exception(
                LOG_TAG,
                "Error parsing propertyId param",
                t
            )
            null
        }
    }

    private val deeplinkResultSubject = SingleSubject.create<DeepLinkResult>()
    override fun getDeepLinkResult(): Single<DeepLinkResult> = deeplinkResultSubject.hide()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            deeplinkResultSubject.onSuccess(resolveDeepLink())
        }
    }

    private suspend fun resolveDeepLink(): DeepLinkResult {
        val resolvedPropertyId = propertyId ?: return DeepLinkResult.FallbackToBrowser
        val home = try {
            // awaitSingleOrNull gives null when the lookup completes without a home, which is
            // handled below. Lookup errors land in the catch.
            homeUseCase.getHomeByPropertyId(resolvedPropertyId).awaitSingleOrNull()
        } catch (e: Exception) {
            Logger.exception(
                LOG_TAG,
                "Failed to resolve home for propertyId=$resolvedPropertyId",
                e
            )
            return DeepLinkResult.FallbackToBrowser
        }

        return if (home == null) {
            Logger.exception(
                LOG_TAG,
                "No home available for propertyId=$resolvedPropertyId"
            )
            DeepLinkResult.FallbackToBrowser
        } else {
            // Tags the launched flow with the DEEP_LINK entrypoint.
            DeepLinkResult.Success(
                HomeValueAnalysisActivityIntents.createIntent(
                    context = this,
                    currentHome = home,
                    entrypoint = HomeValueAnalysisActivityIntents.HVAFlowEntrypoint.DEEP_LINK
                )
            )
        }
    }
}
