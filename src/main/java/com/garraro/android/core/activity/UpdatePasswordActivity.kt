/*
 * Runs the change-password screen. It inflates the binding, fills a list with one requirement row
 * per entry in the view model's requirement list, and wires listeners that pass both fields' text
 * to UpdatePasswordViewModel. bindVm then observes the view model's LiveData to tick requirement
 * rows, enable the save button, show the progress bar and react to submission events. The binding
 * must be set in onCreate before any listener or observer uses it, which the call order there
 * ensures. The back button and the toolbar home button both go through onBackPressed, which asks
 * before discarding unsaved changes.
 */
package com.garraro.android.core.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.garraro.android.core.R
import com.garraro.android.core.groupie.login.PasswordRequirementItem
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.throttleClick
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.feature.settings.ui.activity.ForgotPasswordActivity
import com.garraro.feature.settings.ui.databinding.UpdatePasswordActivityBinding
import com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel
import com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel.PasswordRequirement.CONTAINS_LETTER
import com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel.PasswordRequirement.CONTAINS_NUMBER
import com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel.PasswordRequirement.CONTAINS_SYMBOL
import com.garraro.feature.settings.ui.viewmodel.UpdatePasswordViewModel.PasswordRequirement.LENGTH
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity() {

    /**
     * Builds an explicit intent for this activity with no extras.
     */
    object IntentFactory {
        @JvmStatic
        fun updatePasswordIntent(context: Context): Intent {
            return Intent(context, UpdatePasswordActivity::class.java)
        }
    }

    override val trackingPageName: String = "change_password_settings"

    private val passwordAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Longest OldPasswordIncorrect message shown inline under the old password field; a
     * 40-character message, for example, is not shown at all.
     */
    private val oldPasswordWrongLength = 32

    private var binding: UpdatePasswordActivityBinding by nullOnDestroy(this)

    private val viewModel: UpdatePasswordViewModel by viewModels()

    /**
     * Lazy so the view model and resources are first read inside onCreate, after the activity is
     * attached. Keys are the requirement values, so bindVm looks up each row by requirement, and
     * associateWith keeps one row per distinct requirement.
     */
    private val requirementItemMap by lazy {
        viewModel.passwordRequirements.associateWith {
            PasswordRequirementItem(getString(it.id), resources)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpdatePasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.passwordRequirementsList.adapter = passwordAdapter
        // Reading values here creates the rows; the observers in bindVm later update these same
        // item instances.
        passwordAdapter.update(requirementItemMap.values)

        setUpTextListeners()
        setUpClickListeners()
        setUpFocusChangeListeners()
        setUpEditorActionListeners()
        bindVm()
    }

    private fun setUpEditorActionListeners() {
        // Returning false leaves the default IME handling in place, so focus still moves on. That
        // focus loss also reaches the focus listener, which validates again.
        binding.oldPassword.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                viewModel.validateOldPassword(view.text.toString())
            }
            false
        }
    }

    private fun setUpFocusChangeListeners() {
        // Losing focus validates the old password. Regaining it restores the password toggle and
        // clears the error, undoing what the OldPasswordIncorrect handler set.
        binding.oldPassword.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewModel.validateOldPassword((view as EditText).text.toString())
            } else {
                binding.oldPasswordTextInputLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
                binding.oldPassword.error = null
            }
        }
    }

    private fun setUpTextListeners() {
        binding.oldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every change pushes the whole current text, not just the edited range.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateOldPasswordData(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The new password is stored and validated on every change, which drives the four
            // requirement observers and the button state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateNewPasswordData(s.toString())
                viewModel.validatePassword(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setUpClickListeners() {
        binding.forgotPwLink.setOnClickListener {
            startActivity(ForgotPasswordActivity.IntentFactory.forgotPasswordIntent(this))
        }

        // Reads the fields' text at click time and passes both values to the view model.
        binding.updatePasswordSaveChangesButton.throttleClick {
            viewModel.changePassword(
                oldPassword = binding.oldPassword.text.toString(),
                newPassword = binding.newPassword.text.toString()
            )
        }
    }

    override fun onBackPressed() {
        // With unsaved changes, the negative button discards them and finishes. The positive
        // button calls onSaveChangesClicked and leaves the activity open.
        if (viewModel.isUnsavedChange()) {
            val builder = AlertDialog.Builder(this)
                .setMessage(R.string.unsaved_changes_message)
                .setNegativeButton(R.string.unsaved_changes_negative_button) { _, _ -> finish() }
                .setPositiveButton(R.string.unsaved_changes_positive_button) { _, _ ->
                    viewModel.onSaveChangesClicked()
                }

            val dialog = builder.create()
            dialog.show()

            // getButton is called only after show(), and the negative button is recolored there.
            val negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negative.setTextColor(resources.getColor(R.color.redbrand_red))
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow gets the same unsaved-changes check as the back key; returning
            // true marks the item as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun bindVm() {
        // Each requirement observer toggles the check icon of its own row; the safe call skips
        // requirements that have no row in the map.
        viewModel.lengthState.observe(this) { isLengthValid ->
            requirementItemMap[LENGTH]?.updateCheckIcon(isLengthValid)
        }

        viewModel.letterState.observe(this) { containsLetter ->
            requirementItemMap[CONTAINS_LETTER]?.updateCheckIcon(containsLetter)
        }

        viewModel.numberState.observe(this) { containsNumber ->
            requirementItemMap[CONTAINS_NUMBER]?.updateCheckIcon(containsNumber)
        }

        viewModel.symbolState.observe(this) { containsSymbol ->
            requirementItemMap[CONTAINS_SYMBOL]?.updateCheckIcon(containsSymbol)
        }

        // The spinner observer below can override this while loading.
        viewModel.changePasswordButtonState.observe(this) { buttonEnabled ->
            binding.updatePasswordSaveChangesButton.isEnabled = buttonEnabled
        }

        viewModel.spinnerState.observe(this) { state ->
            binding.updatePasswordProgressBar.isVisible = state is UpdatePasswordViewModel.State.Loading
            // This and the changePasswordButtonState observer both write isEnabled; this one keeps
            // the current button state. While loading, the button is always disabled.
            binding.updatePasswordSaveChangesButton.isEnabled =
                state !is UpdatePasswordViewModel.State.Loading &&
                    viewModel.changePasswordButtonState.value == true
        }

        // A successful submission shows a snackbar anchored to the divider. An incorrect old
        // password shows its message as an inline field error.
        viewModel.events.observe(this) { result ->
            when (result) {
                is UpdatePasswordViewModel.Event.SubmissionSuccessful -> {
                    SnackbarFactory.createSuccessSnackbar(
                        binding.updatePasswordLayout,
                        getString(R.string.confirm_changes_saved)
                    ).setAnchorView(binding.divider)
                    .show()
                }
                is UpdatePasswordViewModel.Event.OldPasswordIncorrect -> {
                    // Only short messages are shown inline as a field error
                    if(result.message.length <= oldPasswordWrongLength) {
                        // The end icon is removed while the error is shown; the focus listener
                        // puts the toggle back when the field regains focus.
                        binding.oldPasswordTextInputLayout.endIconMode = END_ICON_NONE
                        binding.oldPassword.error = result.message
                    }
                }
            }
        }
    }
}
