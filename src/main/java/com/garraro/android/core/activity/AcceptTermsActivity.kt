/*
 * Activity that hosts the MLS terms fragment and reports the user's choice back to whoever started
 * it. Accepting returns RESULT_OK, while the back or up button returns RESULT_CANCELED. Both paths
 * log a click event first and then finish the activity. IntentBuilder writes the two extras that
 * the lazy properties read back.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.fragment.AcceptTermsFragment
import com.garraro.android.core.model.DataSource

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AcceptTermsActivity : Hilt_AcceptTermsActivity(), AcceptTermsFragment.EventListener {
    private val dataSourceId: Long by lazy {
        // If the extra is missing, this falls back to the property-info data source id.
        intent.getLongExtra(DATASOURCE_ID_EXTRA, DataSource.DATA_SOURCE_ID_PROPERTY_INFO)
    }
    private val termsTextId: Int by lazy {
        // If the extra is missing, this is 0, and that value is passed on to the fragment
        // unchanged.
        intent.getIntExtra(TERMS_TEXT_ID_EXTRA, 0)
    }

    override val trackingPageName: String = "accept_mls_terms"

    override fun createFragment(): Fragment {
        return AcceptTermsFragment.Factory.newInstance(termsTextId, dataSourceId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it is tracked and cancels just like
        // the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This does not call super. The result is always set to canceled, and the activity finishes
     * itself.
     */
    override fun onBackPressed() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("android_native_controls")
                .target("back_button")
                .build()
        )
        // The result has to be set before finish so that the caller receives it.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * This is called by the hosted fragment through the EventListener interface when the user
     * accepts.
     */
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

    companion object {
        private const val DATASOURCE_ID_EXTRA = "DATASOURCE_ID_EXTRA"
        private const val TERMS_TEXT_ID_EXTRA = "TERMS_TEXT_ID_EXTRA"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, dataSourceId: Long, termsTextId: Int): Intent {
            return Intent(context, AcceptTermsActivity::class.java)
                .putExtra(DATASOURCE_ID_EXTRA, dataSourceId)
                .putExtra(TERMS_TEXT_ID_EXTRA, termsTextId)
        }
    }
}
