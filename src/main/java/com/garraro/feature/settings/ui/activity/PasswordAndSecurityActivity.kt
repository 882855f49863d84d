/*
 * Hosts the password and security settings flow: callers build the launching Intent with
 * IntentFactory, and the activity reads those extras back lazily into the flag and email fields.
 * onCreate passes these values to a PasswordAndSecurityFlowController bound to the
 * fragmentContainer view. getController exposes that controller and createFragment supplies the
 * starting fragment. The back key and the toolbar home button both ask the controller first. After
 * creation, setEdgeToEdge draws content under the system bars, inserts a Compose action-bar view
 * when the content root is a LinearLayout, and pads the layout by the system-bar insets.
 */
package com.garraro.feature.settings.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import com.garraro.android.core.R
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.PasswordAndSecurityEventManager
import com.garraro.android.core.util.multiStageUtils.MultiStageFlowController
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.fragment.PasswordAndSecurityFragment
import com.garraro.feature.settings.ui.passwordAndSecurity.PasswordAndSecurityFlowController

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class PasswordAndSecurityActivity : Hilt_PasswordAndSecurityActivity(), PasswordAndSecurityEventManager,
  MultiStageFlowControllerProvider {

    /**
     * Assigned in onCreate and read by getController and onBackPressed; reading it before onCreate
     * assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var passwordAndSecurityFlowController: PasswordAndSecurityFlowController

    override val trackingPageName = "password_and_security_settings"

    /**
     * The extras are read on first access, so the intent must already be attached, which holds
     * from onCreate onward; a missing boolean extra reads as false.
     */
    private val hasPasswordSet: Boolean by lazy {
        intent.getBooleanExtra(IntentFactory.HAS_PASSWORD_SET, false)
    }

    private val mfaEnabled: Boolean by lazy {
        intent.getBooleanExtra(IntentFactory.MFA_ENABLED, false)
    }

    private val mfaRequired: Boolean by lazy {
        intent.getBooleanExtra(IntentFactory.MFA_REQUIRED, false)
    }

    /**
     * A missing email extra becomes an empty string, so the controller always receives a non-null
     * email.
     */
    private val email: String by lazy {
        val emailExtra = intent.getStringExtra(IntentFactory.EMAIL)
        if (emailExtra != null) emailExtra else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is built before super.onCreate so the lateinit field already holds a
        // value if anything run from super.onCreate calls getController.
        passwordAndSecurityFlowController = PasswordAndSecurityFlowController(
            activity = this,
            containerViewId = R.id.fragmentContainer,
            email = email,
            isPasswordSet = hasPasswordSet,
            isMfaEnabledForUser = mfaEnabled,
            isMfaRequiredForUser = mfaRequired
        )

        super.onCreate(savedInstanceState)

        setEdgeToEdge()
    }

    @Suppress("DEPRECATION") // status and navigation bar color APIs are deprecated in API 35
    private fun setEdgeToEdge() {
        // With decor fitting turned off the content draws behind the status and navigation bars,
        // so the insets listener below has to add the padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Set transparent system bars
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        supportActionBar?.let {
            // getDimensionPixelSize rounds the dimension to whole pixels before it is converted to
            // a float.
            it.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        }

        val rootView: View = window.decorView.findViewById(android.R.id.content)
        val rootContainer = rootView as? ViewGroup
        // Only the first child of the content frame is adjusted, and only if one exists; if there
        // is no child, no insets listener is installed.
        val mainView: View? = rootContainer?.getChildAt(0)
        mainView?.let { view ->
            var actionBarView: ComposeView? = null

            // Handle LinearLayout-based activities
            if (view is LinearLayout) {
                val linearLayout = view
                // Vertical orientation is forced so the inserted bar at index 0 stacks above the
                // existing children.
                linearLayout.orientation = LinearLayout.VERTICAL
                actionBarView = ComposeView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                JavaActionBarGradientHelper.showCompose(actionBarView)
                actionBarView.visibility = View.VISIBLE

                val insertIndex = 0 // Default to top
                linearLayout.addView(actionBarView, insertIndex)

                // Have the fragment container fill remaining space
                val fragmentContainer = view.findViewById<View>(R.id.fragmentContainer)
                fragmentContainer?.let {
                    // Height 0 with weight 1 makes the container take whatever height is left
                    // after the action bar, rather than its own measured size.
                    val containerParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0, // Use 0 for height and set weight to 1
                        1f // Weight of 1 to fill remaining space
                    )
                    it.layoutParams = containerParams
                }
            }

            // Set window insets listener to handle insets
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply padding to the content
                view.setPadding(0, insets.top, 0, 0)

                // Clear padding on the ComposeView
                actionBarView?.setPadding(0, 0, 0, 0) // Should already be empty, but double-check

                // Apply bottom padding to full-page fragment
                view.findViewById<View>(R.id.fragmentContainer)?.let { fragmentContainer ->
                    fragmentContainer.setPadding(0, 0, 0, insets.bottom)
                }
                WindowInsetsCompat.CONSUMED
            }
        }

        // Below API 35 this chooses dark navigation-bar icons when the app theme is light, and
        // light icons when it is dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val themeManager = ThemeManager(this)
            val isDark = themeManager.isAppDarkThemeForNonComposable()
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = !isDark
        }
    }

    override fun createFragment(): Fragment {
        return PasswordAndSecurityFragment.Factory.newInstance()
    }

    override fun getController(): MultiStageFlowController<*> {
        return passwordAndSecurityFlowController
    }

    /**here is where we tell the flow controller to handle the back press click*/
    override fun onBackPressed() {
        // The default back handling runs only when the controller returns true; a false result
        // leaves the back press to the controller.
        if (passwordAndSecurityFlowController.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through the same controller check as the back key, and
            // returns true to mark the item handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Each extra key is used both by passwordAndSecurityIntent and by the lazy readers above, so
     * renaming one key on only one side makes the activity fall back to the defaults.
     */
    object IntentFactory {
        const val HAS_PASSWORD_SET = "hasPasswordSet"
        const val MFA_ENABLED = "mfaEnabled"
        const val MFA_REQUIRED = "mfaRequired"
        const val EMAIL = "email"

        /**
         * @param context - the context
         * @param hasPasswordSet - Whether or not the user has set a password
         * @param mfaEnabled - Whether or not the user has MFA enabled
         * @param mfaRequired - Whether or not the user has MFA required
         * @param email - the emaail of the user
         * @return the intent
         */
        @JvmStatic
        fun passwordAndSecurityIntent(
            context: Context,
            hasPasswordSet: Boolean,
            mfaEnabled: Boolean,
            mfaRequired: Boolean,
            email: String
        ): Intent {
            val intent = Intent(context, PasswordAndSecurityActivity::class.java)
            intent.putExtra(HAS_PASSWORD_SET, hasPasswordSet)
            intent.putExtra(MFA_ENABLED, mfaEnabled)
            intent.putExtra(MFA_REQUIRED, mfaRequired)
            intent.putExtra(EMAIL, email)
            return intent
        }
    }
}
