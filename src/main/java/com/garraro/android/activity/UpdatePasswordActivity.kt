/*
 * Runs a change-password screen that forwards each edit in the old and new password fields to
 * UpdatePasswordViewModel and reflects its LiveData back into the views. Typing in the new field
 * revalidates it, and the length, letter, number and symbol states update check icons on a
 * requirement list built once from the view model's requirements. Saving sends both field texts to
 * the view model, while a loading state shows a spinner and disables the button. Leaving with
 * unsaved changes asks for confirmation first, and an incorrect old password can appear as an
 * inline error that refocusing the field clears.
 */
package com.garraro.android.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import com.garraro.android.R
import com.garraro.android.groupie.login.PasswordRequirementItem
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.throttleClick
import com.garraro.android.view.snackbar.SnackbarFactory
import com.garraro.android.viewmodel.UpdatePasswordViewModel
import com.garraro.android.databinding.UpdatePasswordActivityBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity() {
    private val passwordAdapter = GroupAdapter<GroupieViewHolder>()

    // Longer error messages are not shown inline on the old password field
    private val oldPasswordWrongLength = 32

    override val trackingPageName: String = "change_password_settings"

    private var binding: UpdatePasswordActivityBinding by nullOnDestroy()
    private val viewModel: UpdatePasswordViewModel by viewModels()
    /**
     * Keys each view model requirement to its list item, labelled with the string resource the
     * requirement's id names; the observers in bindVm look items up by enum key, and a requirement
     * missing from the list gives null, so its icon update is skipped.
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
        // Accessing the lazy map here builds the items, so the list is filled before any observer
        // in bindVm can update an icon.
        passwordAdapter.update(requirementItemMap.values)

        setUpTextListeners()
        setUpClickListeners()
        setUpFocusChangeListeners()
        setUpEditorActionListeners()

        bindVm()
    }

    private fun setUpEditorActionListeners() {
        binding.oldPassword.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Validates the old password only when the keyboard's Next action is used; other
                // actions reach no validation here.
                viewModel.validateOldPassword(view.text.toString())
            }
            // Returning false leaves the action unconsumed, so the default Next behaviour, moving
            // focus onward, still happens.
            return@setOnEditorActionListener false
        }
    }

    private fun setUpFocusChangeListeners() {
        // Leaving the field validates it; entering it undoes what an OldPasswordIncorrect event
        // sets, restoring the visibility toggle and clearing the error.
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateOldPasswordData(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke both stores the new text and revalidates it, which drives the
                // four requirement observers in bindVm.
                viewModel.updateNewPasswordData(s.toString())
                viewModel.validatePassword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun setUpClickListeners() {
        binding.forgotPwLink.setOnClickListener {
            startActivity(ForgotPasswordActivity.IntentFactory.forgotPasswordIntent(this))
        }

        binding.updatePasswordSaveChangesButton.throttleClick {
            // Reads both fields at click time rather than the view model's stored copies.
            viewModel.changePassword(
                oldPassword = binding.oldPassword.text.toString(),
                newPassword = binding.newPassword.text.toString()
            )
        }
    }

    override fun onBackPressed() {
        // The negative button finishes and discards the edits; the positive one calls
        // onSaveChangesClicked and leaves the screen open.
        if (viewModel.isUnsavedChange()) {
            val dialog = AlertDialog.Builder(this)
                .setMessage(R.string.unsaved_changes_message)
                .setNegativeButton(R.string.unsaved_changes_negative_button) { _, _ -> finish() }
                .setPositiveButton(R.string.unsaved_changes_positive_button) { _, _ -> viewModel.onSaveChangesClicked() }
                .create()
            dialog.show()

            // getButton is called after show() because the dialog's buttons are not available
            // before it is shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.redbrand_red))
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed so it gets the same unsaved-changes
        // prompt.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun bindVm() {
        viewModel.lengthState.observe(this) { show ->
            requirementItemMap[UpdatePasswordViewModel.PasswordRequirement.LENGTH]?.updateCheckIcon(show)
        }

        viewModel.letterState.observe(this) { show ->
            requirementItemMap[UpdatePasswordViewModel.PasswordRequirement.CONTAINS_LETTER]?.updateCheckIcon(show)
        }

        viewModel.numberState.observe(this) { show ->
            requirementItemMap[UpdatePasswordViewModel.PasswordRequirement.CONTAINS_NUMBER]?.updateCheckIcon(show)
        }

        viewModel.symbolState.observe(this) { show ->
            requirementItemMap[UpdatePasswordViewModel.PasswordRequirement.CONTAINS_SYMBOL]?.updateCheckIcon(show)
        }

        viewModel.changePasswordButtonState.observe(this) { enabled ->
            binding.updatePasswordSaveChangesButton.isEnabled = enabled
        }

        // Both this observer and changePasswordButtonState set isEnabled. A non-loading state
        // keeps the current button state.
        viewModel.spinnerState.observe(this) { state ->
            if (state is UpdatePasswordViewModel.State.Loading) {
                binding.updatePasswordProgressBar.isVisible = true
                binding.updatePasswordSaveChangesButton.isEnabled = false
            } else {
                binding.updatePasswordProgressBar.isVisible = false
                binding.updatePasswordSaveChangesButton.isEnabled =
                    viewModel.changePasswordButtonState.value == true
            }
        }

        viewModel.events.observe(this) {
            if (it is UpdatePasswordViewModel.Event.SubmissionSuccessful) {
                SnackbarFactory.createSuccessSnackbar(
                    binding.updatePasswordLayout,
                    getString(R.string.confirm_changes_saved)
                ).setAnchorView(binding.divider).show()
            } else if (it is UpdatePasswordViewModel.Event.OldPasswordIncorrect) {
                // For example, a 20-character message is shown on the field with the end icon
                // removed, while a 40-character one leaves the field unchanged.
                if (it.message.length <= oldPasswordWrongLength) {
                    binding.oldPasswordTextInputLayout.endIconMode = END_ICON_NONE
                    binding.oldPassword.error = it.message
                }
            }
        }
    }

    object IntentFactory {
        /**
         * Lets Java callers reach updatePasswordIntent on IntentFactory directly, without going
         * through its INSTANCE.
         */
        @JvmStatic
        fun updatePasswordIntent(context: Context): Intent {
            return Intent(context, UpdatePasswordActivity::class.java)
        }
    }
}
