/*
 * Hosts AddCommuteFragment so the user can add a commute for a property or edit an existing one.
 * Factory builds the intents: a Commute extra selects edit mode, and an optional tracked page name
 * is passed along. The fragment is added once, on first creation, under the tag
 * "AddCommuteFragment". That tag is how the up button and place-autocomplete results reach the
 * fragment, including after it is restored.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.garraro.android.R
import com.garraro.android.fragment.AddCommuteFragment
import com.garraro.android.model.commute.Commute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCommuteActivity : Hilt_AddCommuteActivity() {
    companion object {
        private const val PROPERTY_ID_KEY = "property_id_key"
        private const val COMMUTE_KEY = "commute_key"
    }
    /**
     * Falls back to "ldp" when the factory's trackedPageName was left at its null default.
     */
    override fun getTrackingPageName() = newDetailPageTrackedPageName ?: "ldp"

    object Factory {
        fun forAddCommute(context: Context, propertyId: Long, trackedPageName: String? = null): Intent =
            Intent(context, AddCommuteActivity::class.java).apply {
                putExtra(PROPERTY_ID_KEY, propertyId)
                putExtra("new_detail_screen_tracked_page_name", trackedPageName)
            }
        fun forEditCommute(
            context: Context,
            propertyId: Long,
            commute: Commute,
            trackedPageName: String? = null
        ): Intent =
            Intent(context, AddCommuteActivity::class.java).apply {
                putExtra(PROPERTY_ID_KEY, propertyId)
                putExtra(COMMUTE_KEY, commute)
                putExtra("new_detail_screen_tracked_page_name", trackedPageName)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // After recreation the fragment manager restores the existing fragment. Replacing it here
        // would discard its state.
        if (savedInstanceState == null) {
            startAddCommuteFragment(propertyId, maybeCommute)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean =
        if (menuItem.itemId == android.R.id.home) {
            // Notify the AddCommuteFragment that the close button was clicked.
            val fragment = supportFragmentManager.findFragmentByTag("AddCommuteFragment")
            // The cast holds because startAddCommuteFragment is the only code shown that uses this
            // tag.
            if (fragment != null && fragment.isVisible) {
                (fragment as AddCommuteFragment).trackCloseButtonClicked()
            }

            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only place-autocomplete results are forwarded to the fragment. Other request codes reach
        // just super.
        if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            val fragment = supportFragmentManager.findFragmentByTag("AddCommuteFragment")
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Yields -1 when the extra is missing.
     */
    private val propertyId: Long by lazy { intent.getLongExtra(PROPERTY_ID_KEY, -1) }
    /**
     * Non-null only for intents built by forEditCommute.
     */
    private val maybeCommute: Commute? by lazy { intent.getParcelableExtra<Commute>(COMMUTE_KEY) }

    private val newDetailPageTrackedPageName: String? by lazy {
        // Uses the same key as the factory methods, and is null when no name was passed.
        intent?.getStringExtra("new_detail_screen_tracked_page_name")
    }

    private fun startAddCommuteFragment(propertyId: Long, commute: Commute? = null) {
        // With a commute the fragment opens in edit form; otherwise it opens the add form. Both
        // variants get the same property id and tracked page name.
        val fragment = commute?.let {
            AddCommuteFragment.newInstance(
                propertyId = propertyId,
                commute = it,
                newDetailPageTrackedPageName = newDetailPageTrackedPageName
            )
        } ?: AddCommuteFragment.newInstance(
            propertyId = propertyId,
            newDetailPageTrackedPageName = newDetailPageTrackedPageName
        )
        // The tag given here is the one looked up in onOptionsItemSelected and onActivityResult.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment, "AddCommuteFragment")
            .commit()
    }
}
