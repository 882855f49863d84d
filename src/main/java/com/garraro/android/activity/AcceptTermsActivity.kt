/*
 * Shows a fragment built from a data source id and a terms text id, which IntentBuilder.build puts
 * into the launching intent and the lazy properties read back. The fragment calls onTermsAccepted,
 * which logs a click and finishes with RESULT_OK. Back, from the system or the toolbar arrow, logs
 * a different click and finishes with RESULT_CANCELED.
 */
package com.garraro.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.fragment.AcceptTermsFragment
import com.garraro.android.model.DataSource
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows an MLS org's terms and conditions, asking a user to acknowledge them.
 * Return corresponds to user action:
 *   - RESULT_OK = accepted terms
 *   - RESULT_CANCELED = did not accept terms / canceled back out of accept terms
 */
@AndroidEntryPoint
class AcceptTermsActivity : Hilt_AcceptTermsActivity(),
    AcceptTermsFragment.EventListener {

    /**
     * Read from the intent on first use, when createFragment runs; if the extra is absent this
     * falls back to DataSource.DATA_SOURCE_ID_PROPERTY_INFO.
     */
    private val dataSourceId by lazy { intent.getLongExtra(DATASOURCE_ID_EXTRA, DataSource.DATA_SOURCE_ID_PROPERTY_INFO) }
    /**
     * A missing extra yields 0, which is passed to the fragment unchanged.
     */
    private val termsTextId by lazy { intent.getIntExtra(TERMS_TEXT_ID_EXTRA, 0) }

    override val trackingPageName: String = "accept_mls_terms"
    override fun createFragment(): Fragment = AcceptTermsFragment.Factory.newInstance(termsTextId, dataSourceId)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar arrow goes through onBackPressed so it logs the same back click and
            // cancels the same way.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("android_native_controls")
                .target("back_button")
                .build()
        )
        // The result must be set before finish, or the caller does not receive it.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onTermsAccepted() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("accept_mls_terms_dialog")
                .target("accept_button")
                .build()
        )
        setResult(Activity.RESULT_OK)
        finish()
    }

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, dataSourceId: Long, termsTextId: Int) =
            Intent(context, AcceptTermsActivity::class.java)
                .putExtra(DATASOURCE_ID_EXTRA, dataSourceId)
                .putExtra(TERMS_TEXT_ID_EXTRA, termsTextId)
    }

    companion object {
        /**
         * These keys are private, so callers set them through IntentBuilder.build.
         */
        private const val DATASOURCE_ID_EXTRA = "DATASOURCE_ID_EXTRA"
        private const val TERMS_TEXT_ID_EXTRA = "TERMS_TEXT_ID_EXTRA"
    }
}
