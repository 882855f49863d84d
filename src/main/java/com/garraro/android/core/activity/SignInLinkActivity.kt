/*
 * Acts as a pass-through target for a sign-in email link and never shows content of its own. When
 * it is the root of its task, it reads the last selected tab from LastTabUseCase, maps that
 * TabPage to an intent from the injected navigators or static builders, and starts it. Otherwise
 * it just finishes so the screen beneath it shows again.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garraro.android.core.activity.util.FeedActivityIntentBuilder
import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator
import com.garraro.android.core.modules.myHome.MyHomeActivityIntents
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInLinkActivity : Hilt_SignInLinkActivity() {
    @Inject lateinit var favoritesNavigator: FavoritesNavigator
    @Inject lateinit var lastTabUseCase: LastTabUseCase
    @Inject lateinit var navigationHelper: NavigationHelper

    override val trackingPageName get() = "sign_in_via_email_link"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isTaskRoot is true when nothing sits beneath this screen in its task, so finishing alone
        // would leave the task with no screen to show.
        if (isTaskRoot) {
            // FindHomes and any other unmatched tab fall back to the same startup home screen
            // intent.
            val intent =
                when (lastTabUseCase.getLastSelectedTab()) {
                    is TabPage.FindHomes -> navigationHelper.getHomeScreenIntentForStartup(this)
                    is TabPage.NewHomes -> FeedActivityIntentBuilder.newLaunchIntent(this)
                    is TabPage.MyFavorites -> favoritesNavigator.newIntent(this)
                    is TabPage.MyHome -> MyHomeActivityIntents.newIntent(this)
                    else -> navigationHelper.getHomeScreenIntentForStartup(this)
                }
            startActivity(intent)
            // Finishing after startActivity keeps this screen out of the back stack under the
            // chosen tab.
            finish()
        } else {
            finish()
        }
    }

    companion object {
        const val EXTRA_DEEP_LINK_SIGN_IN_RESULT = "EXTRA_DEEP_LINK_SIGN_IN_RESULT"
    }

    object Factory {
        fun newIntent(context: Context): Intent {
            return Intent(context, SignInLinkActivity::class.java)
        }
    }
}
