/*
 * Hosts one confirmation fragment. Callers build the launching intent through IntentBuilder, which
 * stores an optional builder name under BUILDER_NAME_KEY, and createFragment reads that same extra
 * back when the fragment is created.
 */
package com.garraro.android.activity.fastForms

import android.content.Context
import android.content.Intent
import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity
import com.garraro.android.fragment.fastForms.FastFormsAskAQuestionConfirmationFragment

class FastFormsConfirmationActivity : AbstractSingleFragmentRedfinActivity() {
    override fun createFragment() =
        FastFormsAskAQuestionConfirmationFragment.IntentBuilder.newInstance(intent.getStringExtra(BUILDER_NAME_KEY))

    override val trackingPageName = "fast_forms_ask_a_question_confirmation"

    object IntentBuilder {
        fun build(context: Context, builderName: String?) = Intent(context, FastFormsConfirmationActivity::class.java)
            .putExtra(BUILDER_NAME_KEY, builderName)
    }

    companion object {
        /**
         * The key is fully qualified so it does not collide with other extras. If the extra is
         * absent, getStringExtra returns null and the fragment receives null.
         */
        const val BUILDER_NAME_KEY = "com.garraro.android.activity.fastForms.FastFormsConfirmationActivity.BUILDER_NAME_KEY"
    }
}
