/*
 * Screen for changing the account password. Text watchers copy each edit of the old and new
 * password fields into the view model, and the new password is also validated on every keystroke.
 * The view model's LiveData then drive the requirement checklist, the save button's enabled state,
 * the progress bar and one-off events: a toast and finish on success, or an inline error on the
 * old password field. Leaving the old password field or pressing Next validates it. Back and up
 * navigation show a discard-or-save dialog while the view model reports unsaved changes.
 */
package com.garraro.feature.settings.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.android.material.textfield.TextInputLayout
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.throttleClick
import com.garraro.android.core.groupie.login.PasswordRequirementItem
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.databinding.UpdatePasswordActivityBinding
import com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel
import com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel.Event
import com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel.PasswordRequirement
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity() {

    /**
     * Scoped to this activity by viewModels(), so typed data and validation state outlive
     * configuration changes while the activity instance is recreated.
     */
    private val viewModel: UpdatePasswordViewModel by viewModels()
    /**
     * Assigned in onCreate before any setup method reads it; every listener below dereferences it.
     */
    private var binding: UpdatePasswordActivityBinding by nullOnDestroy()

    // Set the desired maximum length
    private val oldPasswordWrongLength = 32

    override val trackingPageName = "change_password_settings"

    private val passwordAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Built lazily on first use in onCreate. associateWith keeps the order of
     * passwordRequirements, so the list rows appear in that order and each enum key finds its own
     * row when bindVm updates icons.
     */
    private val requirementItemMap: Map<PasswordRequirement, PasswordRequirementItem> by lazy {
        viewModel.passwordRequirements
            .associateWith { PasswordRequirementItem(getString(it.id), resources) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window draws edge to edge; the insets listener below
        // adds back room for the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = UpdatePasswordActivityBinding.inflate(
            layoutInflater,
        )
        setContentView(binding.root)

        // Pads the root layout by the top and bottom system bar insets and consumes them, so child
        // views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.updatePasswordLayout) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = insets.top, bottom = insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
        // Below this API level the navigation bar icon contrast is set by hand from the app theme;
        // a light theme gets dark icons.
        if (VERSION.SDK_INT < VERSION_CODES.VANILLA_ICE_CREAM) {
            val isLightTheme = !ThemeManager(this).isAppDarkThemeForNonComposable()
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                isLightTheme
        }

        supportActionBar?.elevation = resources.getDimensionPixelSize(
            com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge,
        ).toFloat()
        binding?.let {
            // Shows the gradient divider under the action bar, which has its elevation set just
            // above.
            JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView)
            binding.actionbarDividerComposeView.visibility = View.VISIBLE
        }

        binding.passwordRequirementsList.adapter = passwordAdapter
        // Fills the list once with one row per requirement; later changes only swap check icons on
        // these same items.
        passwordAdapter.update(requirementItemMap.values)

        // Listeners and observers are attached only after the binding and adapter exist.
        setUpTextListeners()
        setUpClickListeners()
        setUpFocusChangeListeners()
        setUpEditorActionListeners()
        bindVm()
    }

    private fun setUpEditorActionListeners() {
        // Returning false keeps the default Next handling, which moves focus on, so the focus
        // listener below can validate the same text a second time.
        binding.oldPassword.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                viewModel.validateOldPassword(v.text.toString())
            }

            // Don't swallow the action.
            return@setOnEditorActionListener false
        }
    }

    private fun setUpFocusChangeListeners() {
        binding.oldPassword.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (!hasFocus) {
                    viewModel.validateOldPassword((v as EditText).text.toString())
                } else {
                    binding.oldPasswordTextInputLayout.endIconMode =
                        TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    binding.oldPassword.error = null
                }
            }
    }

    private fun setUpTextListeners() {
        binding.oldPassword.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // A null CharSequence becomes the string "null" through Kotlin's nullable
                    // toString.
                    viewModel.updateOldPasswordData(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Noop
                }

                override fun afterTextChanged(s: Editable?) {
                    // Noop
                }
            },
        )

        binding.newPassword.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The text is stored and then validated on each change, so the checklist
                    // follows the text as it is typed.
                    viewModel.updateNewPasswordData(s.toString())
                    viewModel.validatePassword(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Noop
                }

                override fun afterTextChanged(s: Editable?) {
                    // Noop
                }
            },
        )
    }

    private fun setUpClickListeners() {
        binding.forgotPwLink.setOnClickListener {
            // This activity stays on the back stack underneath the forgot-password screen.
            startActivity(ForgotPasswordActivity.IntentFactory.forgotPasswordIntent(this))
        }

        binding.updatePasswordSaveChangesButton.throttleClick {
            // Both values are read from the fields at click time, not from the copies held by the
            // view model.
            viewModel.changePassword(
                binding.oldPassword.text.toString(),
                binding.newPassword.text.toString(),
            )
        }
    }

    override fun onBackPressed() {
        // The negative button discards and finishes. The positive button only asks the view model
        // to save; the activity closes later when SubmissionSuccessful arrives.
        if (viewModel.isUnsavedChange()) {
            val alert =
                AlertDialog.Builder(
                    this,
                    com.garraro.android.core.R.style.DialogTheme,
                )
                    .setMessage(com.garraro.android.core.R.string.unsaved_changes_message)
                    .setNegativeButton(com.garraro.android.core.R.string.unsaved_changes_negative_button) { _, _ ->
                        finish()
                    }
                    .setPositiveButton(com.garraro.android.core.R.string.unsaved_changes_positive_button) { _, _ ->
                        viewModel.onSaveChangesClicked()
                    }.create()
            alert.show()
            // getButton returns a usable button only after show(), so the red color has to be
            // applied here.
            alert
                .getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(com.garraro.android.core.R.color.redbrand_red))
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar up arrow goes through the same unsaved-changes check as the back button.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun bindVm() {
        // Each requirement state updates only its own row; if a key is missing from the map, ?.
        // skips the update.
        viewModel.lengthState.observe(this) { isValid ->
            requirementItemMap[PasswordRequirement.LENGTH]?.updateCheckIcon(isValid)
        }

        viewModel.letterState.observe(this) { isValid ->
            requirementItemMap[PasswordRequirement.CONTAINS_LETTER]?.updateCheckIcon(isValid)
        }

        viewModel.numberState.observe(this) { isValid ->
            requirementItemMap[PasswordRequirement.CONTAINS_NUMBER]?.updateCheckIcon(isValid)
        }

        viewModel.symbolState.observe(this) { isValid ->
            requirementItemMap[PasswordRequirement.CONTAINS_SYMBOL]?.updateCheckIcon(isValid)
        }

        viewModel.changePasswordButtonState.observe(this) { enabled ->
            binding.updatePasswordSaveChangesButton.isEnabled = enabled
        }

        viewModel.spinnerState.observe(this) { state ->
            binding.updatePasswordProgressBar.isVisible = state is UpdatePasswordViewModel.State.Loading
            // The button-state observer also writes isEnabled; this one keeps the current button
            // state. While loading, the button is always disabled.
            binding.updatePasswordSaveChangesButton.isEnabled =
                state !is UpdatePasswordViewModel.State.Loading &&
                    viewModel.changePasswordButtonState.value == true
        }

        // Events are handled as they arrive: success shows a toast and closes the screen, and an
        // incorrect old password may show an inline error.
        viewModel.events.observe(this) { event ->
            when (event) {
                is Event.SubmissionSuccessful -> {
                    Toast.makeText(this, com.garraro.android.core.R.string.confirm_changes_saved, Toast.LENGTH_SHORT).show()
                    finish()
                }

                is Event.OldPasswordIncorrect -> {
                    if (event.message.length <= oldPasswordWrongLength) {
                        // Removes the password toggle while the error is shown; the focus listener
                        // puts it back when the field is focused again.
                        binding.oldPasswordTextInputLayout.endIconMode =
                            TextInputLayout.END_ICON_NONE
                        binding.oldPassword.error = event.message
                    }
                }
            }
        }
    }

    object IntentFactory {
        @JvmStatic
        fun updatePasswordIntent(context: Context): Intent {
            return Intent(context, UpdatePasswordActivity::class.java)
        }
    }
}
