/*
 * Shows a set-a-password screen for a reset token passed in the launching intent. Each change to
 * the password field is sent to PasswordResetViewModel for validation. Its per-requirement
 * LiveData toggle check icons on a list of requirement rows, and a separate LiveData enables the
 * submit button. A click submits the token with the typed password. Any event the view model then
 * emits closes the screen, and when this activity is alone in its task a tab-based destination is
 * opened first.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.garraro.android.activity.util.FeedActivityIntentBuilder
import com.garraro.android.analytics.login.SignInLinkTrackingController
import com.garraro.android.databinding.PasswordResetBinding
import com.garraro.android.domain.LastTabUseCase
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.groupie.login.PasswordRequirementItem
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.util.NavigationHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.throttleClick
import com.garraro.android.viewmodel.PasswordResetViewModel
import com.garraro.android.viewmodel.PasswordResetViewModel.PasswordRequirement.CONTAINS_LETTER
import com.garraro.android.viewmodel.PasswordResetViewModel.PasswordRequirement.CONTAINS_NUMBER
import com.garraro.android.viewmodel.PasswordResetViewModel.PasswordRequirement.CONTAINS_SYMBOL
import com.garraro.android.viewmodel.PasswordResetViewModel.PasswordRequirement.LENGTH
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

@AndroidEntryPoint
class PasswordResetActivity : Hilt_PasswordResetActivity() {
    private var binding: PasswordResetBinding by nullOnDestroy()

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var lastTabUseCase: LastTabUseCase

    @Inject
    lateinit var signInLinkTrackingController: SignInLinkTrackingController

    private val viewModel: PasswordResetViewModel by viewModels()

    private val passwordAdapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()

    /**
     * Built lazily because getString and resources cannot be used before the activity has a
     * context. It is keyed by requirement so each validity observer in bindVm can find its own
     * row.
     */
    private val requirementItemMap by lazy {
        viewModel.passwordRequirements.associateWith {
            PasswordRequirementItem(getString(it.id), resources)
        }
    }

    /**
     * Read from the "token" extra written by Factory.newIntent; it is null when the activity was
     * started without that extra.
     */
    private val resetToken: String? by lazy {
        intent.getStringExtra("token")
    }

    override fun getTrackingPageName() = "set_a_password"
    /**
     * Automatic page-view tracking is off; onCreate records the screen impression itself through
     * signInLinkTrackingController.
     */
    override fun shouldTrackPageViewOnLoad(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PasswordResetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.passwordRequirementsList.adapter = passwordAdapter
        // associateWith keeps insertion order, so rows appear in the order of
        // viewModel.passwordRequirements.
        passwordAdapter.update(requirementItemMap.values)

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole current text is revalidated on every change, so each requirement's
                // state follows the field's contents.
                viewModel.validatePassword(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.setPasswordButton.throttleClick {
            // Without a token the click does nothing, and no reset request is sent.
            resetToken?.let {
                viewModel.resetPassword(it, binding.password.text.toString())
            }
        }

        binding.emailText.text = loginUseCase.lastPasswordResetEmailAddress

        bindVm()
        signInLinkTrackingController.trackSetAPasswordImpression()
    }

    private fun bindVm() {
        with(viewModel) {
            // A requirement missing from passwordRequirements has no row, and the safe call then
            // drops its updates.
            lengthState.observe(this@PasswordResetActivity) { valid ->
                requirementItemMap[LENGTH]?.updateCheckIcon(valid)
            }
            letterState.observe(this@PasswordResetActivity) { valid ->
                requirementItemMap[CONTAINS_LETTER]?.updateCheckIcon(valid)
            }
            numberState.observe(this@PasswordResetActivity) { valid ->
                requirementItemMap[CONTAINS_NUMBER]?.updateCheckIcon(valid)
            }
            symbolState.observe(this@PasswordResetActivity) { valid ->
                requirementItemMap[CONTAINS_SYMBOL]?.updateCheckIcon(valid)
            }
            resetButtonState.observe(this@PasswordResetActivity) { enabled ->
                binding.setPasswordButton.isEnabled = enabled
            }
            // The event's payload is not read: any emission means the reset flow is over and this
            // screen closes.
            events.observe(
                this@PasswordResetActivity,
                Observer {
                    // When nothing sits below this activity in its task, finishing alone would end
                    // the task, so an entry screen is chosen from the last selected tab first.
                    // FindHomes and any unmatched tab both use the startup home intent.
                    if(isTaskRoot) {
                    val intent = when (lastTabUseCase.lastSelectedTab) {
                        is TabPage.FindHomes -> navigationHelper.getHomeScreenIntentForStartup(this@PasswordResetActivity)
                        is TabPage.NewHomes -> FeedActivityIntentBuilder.newLaunchIntent(this@PasswordResetActivity)
                        is TabPage.MyFavorites -> TopLevelFavoritesActivity.Factory.newIntent(this@PasswordResetActivity)
                        is TabPage.MyHome -> MyHomesSearchResultsActivity.newIntent(this@PasswordResetActivity)
                        else -> navigationHelper.getHomeScreenIntentForStartup(this@PasswordResetActivity)
                    }
                    startActivity(intent)
                    finish()
                } else {
                        finish()
                    }
                })
        }
    }

    object Factory {

        /**
         * Stores resetToken under the same "token" key that the resetToken property reads back.
         */
        fun newIntent(context: Context, resetToken: String): Intent {
            return Intent(context, PasswordResetActivity::class.java).apply {
                putExtra("token", resetToken)
            }
        }
    }
}
