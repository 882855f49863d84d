/*
 * Hosts an owner-dashboard web page and hands some of its navigations to native screens instead of
 * loading them. For each request, shouldOverrideUrlLoading first sends external app schemes to the
 * system, then requires a home from the launch extras, then tests the URL path for seller
 * consultation, home value analysis and refinance in that order, and leaves anything else to the
 * base WebView handling. The refinance branch looks up a property value asynchronously before it
 * builds its intent. UrlOpener packs the URL, title, host restriction and home into the launch
 * intent, and the lazy home property reads the home back under CURRENT_HOME.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisSpan
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisTags
import com.garraro.android.core.domain.AvmUseCase
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivity
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivity.PartnerScfFlowEntrypoint
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents.HVAFlowEntrypoint
import com.garraro.android.core.modules.mortgageflowUi.RefiFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.trace.refi.RefiFlowTraceEntryPoint
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.core.util.extensions.isActionViewScheme
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class OwnerDashboardWebViewActivity : Hilt_OwnerDashboardWebViewActivity() {

    /**
     * Intercept URLs that contain specific identifiers and redirect to the matching flow in the mobile app instead of
     * continuing with the web process.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // This check runs before the home check, so external schemes are handed off even when the
        // activity was started without a home.
        if (uri.isActionViewScheme()) {
            // trying to open a deeplink scheme, intercept this url so that we know we are launching another app
            Logger.d(TAG, "Intercepted action view scheme: $uri")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        }

        val path = uri.path
        // Both query values may be null; the analytics one only matters for seller consultation
        // and the context id only matters for refinance.
        val contextQueryParam = uri.getQueryParameter(ANALYTICS_QUERY)
        val contextId = uri.getQueryParameter(CONTEXT_ID_QUERY)

        // Switch from web version of seller consultation, home value analysis, and refinancing flow.
        if (home == null) {
            // Without a home none of the native flows can be built, so even matching seller,
            // analysis or refinance URLs load in the WebView.
            Logger.w(TAG, "Home is null in shouldOverrideUrlLoading, letting WebView handle the URL.")
            return super.shouldOverrideUrlLoading(view, request)
        }

        // Matching uses substring checks, so the order decides precedence: a path containing both
        // the seller consultation and request-analysis segments goes to seller consultation.
        if (isSellerConsultationPath(path)) {
            // Substring match on the value, so epc=partner_card counts as partner, while a missing
            // epc or epc=owner does not.
            val isPartner = contextQueryParam != null && contextQueryParam.contains(ANALYTICS_QUERY_PARTNER_VALUE)
            launchSellerConsult(isPartner)
            return true
        }
        if (isHomeValueAnalysisPath(path)) {
            launchHomeValueAnalysis()
            return true
        }
        // Refinance needs both the pre-approval path and redirectTo=refi; a pre-approval URL
        // without that redirect falls through to the WebView.
        if (isRefinancePath(path, request)) {
            val fallbackUrl: String = request.url.toString()
            // A non-numeric or absent context becomes null, which the three-argument
            // launchRefinance maps to the owner dashboard context id.
            val refiFlowContextId = contextId?.toIntOrNull()
            launchRefinance(fallbackUrl, refiFlowContextId)
            return true
        } else {
            Logger.d(TAG, "Unhandled URL: ${request.url}")
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Read once, on first access, from the extras the activity was started with; UrlOpener stores
     * it under CURRENT_HOME as a Parcelable.
     */
    private val home by lazy {
        intent.extras.getSafeParcelable(CURRENT_HOME, IHome::class.java)
    }

    private fun isSellerConsultationPath(path: String?) =
        path != null && path.contains(SELLER_CONSULTATION_URL_PATH)


    private fun isHomeValueAnalysisPath(path: String?) =
        path != null && path.contains(HOME_VALUE_ANALYSIS_URL_PATH)


    /**
     * isHierarchical is checked before getQueryParameter because Uri.getQueryParameter throws on
     * opaque URIs such as mailto: links.
     */
    private fun isRefinancePath(path: String?, request: WebResourceRequest) =
        path != null &&
                path.contains(MORTGAGE_PRE_APPROVAL_URL_PATH) &&
                request.url.isHierarchical &&
                request.url.getQueryParameter(REDIRECT_TO_QUERY_PARAM) == REFINANCE_REDIRECT_VALUE

    @Inject
    lateinit var avmUseCase: AvmUseCase

    /**
     * Partner traffic goes straight to the partner flow activity; otherwise the multi-step display
     * util decides how to show the consultation, using the displayUtil and bouncer the base class
     * provides.
     */
    private fun launchSellerConsult(isPartner: Boolean) {
        if (isPartner) {
            startActivity(
                PartnerSellerConsultationFlowActivity.createIntent(
                    this, home,
                    PartnerScfFlowEntrypoint.OWNER_DASHBOARD
                )
            )
        } else {
            // launch the seller consult
            SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                this,
                InquirySource.OWNER_DASHBOARD,
                displayUtil,
                home,
                bouncer
            )
        }
    }

    private fun launchHomeValueAnalysis() {
        // If propertyId is null, propertyId.toString() puts the text "null" into the PROPERTY_ID
        // tag, matching how the missing login id is tagged.
        val propertyId = home?.propertyId
        val displayLocationStart =
            AvailabilityTrace.WithChild(
                AvailabilityTrace.HomeValueAnalysis,
                HomeValueAnalysisSpan.OPEN_HOME_VALUE_ANALYSIS_ACTIVITY
            )
        val tags = mapOf(
            HomeValueAnalysisTags.PROPERTY_ID.tagName to propertyId.toString(),
            HomeValueAnalysisTags.LOGIN_ID.tagName to (loginManager.currentLogin?.loginId?.toString() ?: "null"),
            HomeValueAnalysisTags.ENTRYPOINT.tagName to HVAFlowEntrypoint.OWNER_DASHBOARD.toString()
        )

        // The trace and its child span are started before startActivity so the span covers
        // creation of the analysis activity.
        ddTracer.sharedTracer().apply {
            // start the home value analysis trace
            this.start(AvailabilityTrace.HomeValueAnalysis)

            // add and start a span for creating the HVA activity
            this.addChildSpan(displayLocationStart, tags)
        }

        startActivity(
            HomeValueAnalysisActivityIntents.createIntent(
                this, home, HVAFlowEntrypoint.OWNER_DASHBOARD
            )
        )
    }

    @Inject
    lateinit var refiFlowIntentProvider: RefiFlowIntentProvider

    @Inject
    lateinit var ddTracer: DDTracer

    /**
     * Refinance flow uses a central activity for launching it in form of an intent.
     * We attempt to get the estimated property value through the AVM use case. If that fails, we still continue with
     * launching the activity and let it handle the missing case.
     */
    private fun launchRefinance(fallbackUrl: String, contextId: Int? = null) {
        // The value lookup runs on lifecycleScope, so if the activity is destroyed before the
        // await finishes, the coroutine is cancelled and no refinance screen is started.
        home?.let {
            lifecycleScope.launch {
                val propertyValue = try {
                    // Any missing link in the chain yields a null value; the refinance flow is
                    // still launched without a property value.
                    avmUseCase.getAvmDataForProperty(it).await().value?.avmInfo?.predictedValue?.toLong()
                } catch (e: Throwable) {
                    Logger.w(TAG, "Not able to get property value: ${e.message}")
                    null
                }

                // Resolves to the three-argument overload, which maps the raw context id and
                // builds the intent.
                launchRefinance(fallbackUrl, propertyValue, contextId)
            }
        }
    }

    private fun launchRefinance(fallbackUrl: String, propertyValue: Long?, contextId: Int?) {
        // Only 111 maps to the survey id 201; every other value, including null, maps to the owner
        // dashboard id 200.
        val refiFlowContextId = when (contextId) {
            ANALYTICS_CONTEXT_ID_SURVEY_ENTRYPOINT -> ANALYTICS_CONTEXT_ID_SURVEY
            else -> ANALYTICS_CONTEXT_ID_OWNER_DASHBOARD
        }
        // Missing home fields become -1 for id and type and an empty state; the original request
        // URL is passed as the fallback.
        startActivity(
            refiFlowIntentProvider.getLaunchIntent(
                context = this,
                analyticContextId = refiFlowContextId,
                propertyId = home?.propertyId ?: -1,
                propertyType = home?.propertyTypeRaw ?: -1,
                propertyValue = propertyValue,
                propertyState = home?.address?.state.orEmpty(),
                propertyCountryCode = home?.countryCode,
                fallbackUri = Uri.parse(fallbackUrl),
                entryPoint = RefiFlowTraceEntryPoint.MY_HOME
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With no WebView history the default back handling runs.
        if (binding.webView.canGoBack()) {
            val url = binding.webView.url
            // If the url of the current page still roots in the owner dashboard, leave the WebView.
            if (url?.contains(OWNER_DASHBOARD_URL_PATH) == true) {
                val intent = Intent()
                intent.putExtra("refresh_ldp", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Pages outside the dashboard, such as linked subpages, step back one history
                // entry.
                binding.webView.goBack()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Simple utility to open the owner dashboard from other flows
     */
    object UrlOpener {
        /**
         * JvmOverloads generates Java overloads for the trailing default parameters, so Java
         * callers can omit them.
         */
        @JvmStatic
        @JvmOverloads
        fun openUrl(
            context: Activity,
            url: String,
            title: String? = null,
            hostRestriction: String? = null,
            home: IHome? = null,
            requestCode: Int? = null
        ) {
            val intent = Intent(context, OwnerDashboardWebViewActivity::class.java).apply {
                putExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY, url)
                title?.let { putExtra(AbstractWebViewActivity.WEBVIEW_TITLE_KEY, it) }
                hostRestriction?.let { putExtra("AbstractWebViewActivity.HOST_RESTRICTION", it) }
                // The cast selects the Parcelable overload of putExtra; an IHome that is not
                // Parcelable at runtime throws ClassCastException here.
                home?.let { putExtra(CURRENT_HOME, it as Parcelable) }
            }
            // Passing a requestCode lets the caller receive the refresh_ldp result that
            // onBackPressed sets.
            if (requestCode != null) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Public so that callers building their own intents use the same extra key that the home
         * property reads.
         */
        const val CURRENT_HOME = "home"

        private const val ANALYTICS_QUERY = "epc"
        private const val OWNER_DASHBOARD_URL_PATH = "owner-dashboard"
        private const val SELLER_CONSULTATION_URL_PATH = "sell-a-home/seller-consultation"
        private const val HOME_VALUE_ANALYSIS_URL_PATH = "sell-a-home/request-analysis"
        private const val MORTGAGE_PRE_APPROVAL_URL_PATH = "mortgage-get-pre-approved"
        private const val ANALYTICS_QUERY_PARTNER_VALUE = "partner"
        private const val REDIRECT_TO_QUERY_PARAM = "redirectTo"
        private const val REFINANCE_REDIRECT_VALUE = "refi"
        private const val CONTEXT_ID_QUERY = "context"
        /**
         * A refinance URL with context=111 is reported to the refinance flow as context 201; any
         * other context is reported as 200.
         */
        private const val ANALYTICS_CONTEXT_ID_SURVEY_ENTRYPOINT = 111
        private const val ANALYTICS_CONTEXT_ID_OWNER_DASHBOARD = 200
        private const val ANALYTICS_CONTEXT_ID_SURVEY = 201
        private const val TAG = "OwnerDashboardWebViewActivity"
    }
}
