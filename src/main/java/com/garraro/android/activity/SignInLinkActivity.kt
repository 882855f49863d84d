/*
 * Handles a sign-in email link by finishing at once. If this activity is the task root, it first
 * starts the screen for the last selected tab, so closing it does not leave an empty task.
 * FindHomes and any tab not listed go to the startup home screen.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garraro.android.activity.util.FeedActivityIntentBuilder
import com.garraro.android.domain.LastTabUseCase
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInLinkActivity : Hilt_SignInLinkActivity() {
    @Inject
    lateinit var lastTabUseCase: LastTabUseCase

    @Inject
    lateinit var navigationHelper: NavigationHelper

    override val trackingPageName: String
        get() = "sign_in_via_email_link"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isTaskRoot is true when the link opened this activity with nothing beneath it. Otherwise
        // finishing just returns to the screen already below.
        if (isTaskRoot) {
            startActivity(
                when (lastTabUseCase.lastSelectedTab) {
                    is TabPage.FindHomes -> navigationHelper.getHomeScreenIntentForStartup(this)
                    is TabPage.NewHomes -> FeedActivityIntentBuilder.newLaunchIntent(this)
                    is TabPage.MyFavorites -> TopLevelFavoritesActivity.Factory.newIntent(this)
                    is TabPage.MyHome -> MyHomesSearchResultsActivity.newIntent(context = this)
                    else -> {
                        navigationHelper.getHomeScreenIntentForStartup(this)
                    }
                },
            )
            // Finishing after startActivity replaces this screen with the chosen tab's screen.
            finish()
        } else {
            finish()
        }
    }

    companion object {
        const val EXTRA_DEEP_LINK_SIGN_IN_RESULT = "EXTRA_DEEP_LINK_SIGN_IN_RESULT"
    }

    object Factory {
        fun newIntent(context: Context): Intent = Intent(context, SignInLinkActivity::class.java)
    }
}
