/*
 * Lets the user set a new password with a reset token carried in the launch intent. Each edit of
 * the password field goes to the view model, whose LiveData states tick the requirement rows and
 * enable the set-password button. A button press sends the token and the typed password to the
 * view model. When the view model emits an event, the activity finishes, first starting the screen
 * for the last selected tab if it is the task root. Factory writes the token under the "token"
 * extra, which resetToken reads back.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garraro.android.core.R
import com.garraro.android.core.activity.util.FeedActivityIntentBuilder
import com.garraro.android.core.databinding.PasswordResetBinding
import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.groupie.login.PasswordRequirementItem
import com.garraro.android.core.modules.myHome.MyHomeActivityIntents
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.throttleClick
import com.garraro.android.core.analytics.login.SignInLinkTrackingController
import com.garraro.android.core.viewmodel.PasswordResetViewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

@AndroidEntryPoint
class PasswordResetActivity : Hilt_PasswordResetActivity() {
    @Inject lateinit var lastTabUseCase: LastTabUseCase
    @Inject lateinit var loginUseCase: LoginUseCase
    @Inject lateinit var navigationHelper: NavigationHelper
    @Inject lateinit var signInLinkTrackingController: SignInLinkTrackingController

    private var binding: PasswordResetBinding by nullOnDestroy()
    private val passwordAdapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    private val viewModel: PasswordResetViewModel by viewModels()

    /**
     * Null when the intent has no "token" extra, and then a press of the set-password button does
     * nothing.
     */
    private val resetToken: String? by lazy {
        intent.getStringExtra("token")
    }

    /**
     * One row item per requirement, keyed by the requirement so the observers in bindVm can find
     * the row to tick; associateWith keeps the view model's order, which becomes the list order on
     * screen.
     */
    private val requirementItemMap by lazy {
        viewModel.passwordRequirements.associateWith {
            PasswordRequirementItem(getString(it.id), resources)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars; the insets
        // listener below pads the root back out.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = PasswordResetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemBarsPadding.top,
                bottom = systemBarsPadding.bottom,
            )
            // Consuming the insets stops child views from applying the same system bar padding a
            // second time.
            WindowInsetsCompat.CONSUMED
        }

        // Only before API 35 (VANILLA_ICE_CREAM); newer versions leave the navigation bar icon
        // colour unchanged here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Light navigation bar icons unless the app uses a dark theme
            WindowInsetsControllerCompat(window, window.decorView).let {
                it.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
            }
        }

        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        binding?.actionbarDividerComposeView?.apply {
            JavaActionBarGradientHelper.showCompose(this)
            visibility = View.VISIBLE
        }

        binding.passwordRequirementsList.adapter = passwordAdapter
        // The adapter holds the same item instances as the map, so updateCheckIcon on a map entry
        // changes the visible row.
        passwordAdapter.update(requirementItemMap.values)

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validatePassword(s.toString())
            }
        })

        // The button's enabled state comes from resetButtonState in bindVm, so a press normally
        // happens only after the view model accepts the password.
        binding.setPasswordButton.throttleClick {
            resetToken?.let {
                viewModel.resetPassword(it, binding.password.text.toString())
            }
        }
        binding.emailText.text = loginUseCase.lastPasswordResetEmailAddress

        // Observers are registered after the list and button exist, because each observer writes
        // straight into them.
        bindVm()
        signInLinkTrackingController.trackSetAPasswordImpression()
    }

    private fun bindVm() {
        viewModel.lengthState.observe(this) {
            requirementItemMap[PasswordResetViewModel.PasswordRequirement.LENGTH]?.updateCheckIcon(it)
        }

        viewModel.letterState.observe(this) {
            requirementItemMap[PasswordResetViewModel.PasswordRequirement.CONTAINS_LETTER]?.updateCheckIcon(it)
        }

        viewModel.numberState.observe(this) {
            requirementItemMap[PasswordResetViewModel.PasswordRequirement.CONTAINS_NUMBER]?.updateCheckIcon(it)
        }

        viewModel.symbolState.observe(this) {
            requirementItemMap[PasswordResetViewModel.PasswordRequirement.CONTAINS_SYMBOL]?.updateCheckIcon(it)
        }

        viewModel.resetButtonState.observe(this) {
            binding.setPasswordButton.isEnabled = it
        }

        // Any emitted event ends the screen; its value is not read.
        viewModel.events.observe(this) {
            // As task root, for example when opened straight from a link, finishing alone would
            // leave no screen behind; a last tab of MyHome starts MyHomeActivityIntents, and an
            // unlisted tab falls back to the startup home screen.
            if (isTaskRoot) {
                val intent = when (lastTabUseCase.getLastSelectedTab()) {
                    is TabPage.FindHomes -> navigationHelper.getHomeScreenIntentForStartup(this@PasswordResetActivity)
                    is TabPage.NewHomes -> FeedActivityIntentBuilder.newLaunchIntent(this@PasswordResetActivity)
                    is TabPage.MyFavorites -> TopLevelFavoritesActivity.Factory.newIntent(this@PasswordResetActivity)
                    is TabPage.MyHome -> MyHomeActivityIntents.newIntent(this@PasswordResetActivity)
                    else -> navigationHelper.getHomeScreenIntentForStartup(this@PasswordResetActivity)
                }
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }

    override val trackingPageName: String get() = "set_a_password"
    /**
     * Automatic page-view tracking is off; the impression is sent by hand at the end of onCreate.
     */
    override fun shouldTrackPageViewOnLoad(): Boolean = false

    object Factory {
        fun newIntent(context: Context, resetToken: String): Intent =
            Intent(context, PasswordResetActivity::class.java).apply {
                putExtra("token", resetToken)
            }
    }
}
