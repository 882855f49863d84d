/*
 * Collects a ZIP code, city, street address and birthday for a verification stage, and writes each
 * edit straight into the view model's basicInfoData. Watchers on the three address fields copy
 * their text into the matching property. The birthday watcher inserts a slash after two digits,
 * and it stores a date of birth only once a seven-character entry passes validation. After each
 * birthday edit the fragment rebuilds its flow stage from the view model and asks the view model
 * to update its ready-to-submit state. Clicks on the fields and help buttons send tracking events,
 * and the help buttons also open explanatory dialogs.
 */
package com.garraro.android.fragment.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garraro.android.R
import com.garraro.android.analytics.verification.IDologyBasicInfoTrackingUtil
import com.garraro.android.databinding.FragmentIdologyBasicInfoFormBinding
import com.garraro.android.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.verification.VerificationBirthdayFieldUtil
import com.garraro.android.viewmodel.verification.VerificationStage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IDologyBasicInfoFragment: VerificationStageFragment() {
    override val trackingPageName = "direct_access_idology_basic_info"

    private var binding: FragmentIdologyBasicInfoFormBinding by nullOnDestroy(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIdologyBasicInfoFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved values are written before any watcher is attached, so these setText calls do not
        // trigger data writes or readiness updates.
        fillInTextInputsWithBasicInfoData()
        attachTextWatchersToEditTexts()
        setClickListeners()
    }

    /**
     * Builds a new stage on every call from the view model's current contact info and basic info,
     * so each readiness check sees the latest edits.
     */
    override fun getFlowStage(): VerificationStage.IDologyBasicInfoStage {
        return VerificationStage.IDologyBasicInfoStage(
            verificationViewModel.contactInfo,
            verificationViewModel.basicInfoData
        )
    }

    override val trackingUtil by lazy {
        IDologyBasicInfoTrackingUtil(trackingController, bouncer)
    }

    /**
     * These listeners only record analytics or open dialogs; they do not change any data.
     */
    private fun setClickListeners() {
        binding.postalCodeField.setOnClickListener {
            trackingUtil.trackZipCodeClick()
        }
        binding.cityField.setOnClickListener {
            trackingUtil.trackCityClick()
        }
        binding.streetField.setOnClickListener {
            trackingUtil.trackStreetAddressClick()
        }
        binding.birthdayField.setOnClickListener {
            trackingUtil.trackBirthdayClick()
        }
        binding.birthdayHelpButton.setOnClickListener {
            showBirthdayHelpDialog()
        }
        binding.idologyBasicInfoHelp.setOnClickListener {
            showIDologyBasicInfoHelpDialog()
        }
    }

    private fun showIDologyBasicInfoHelpDialog() {
        trackingUtil.trackVerificationInfoClick()
        Util.showDialog(
            activity,
            getString(R.string.why_does_redfin_verify_id),
            getString(R.string.because_we_value_safety_direct_access)
        )
    }

    private fun showBirthdayHelpDialog() {
        Util.showDialog(
            activity,
            getString(R.string.why_you_need_my_birthday),
            getString(R.string.automated_id_help_info)
        )
    }

    /**
     * Each address field gets its own watcher that writes into a different property of the same
     * shared basicInfoData object. All four fields are then also passed to
     * attachToTextFieldWatcher.
     */
    private fun attachTextWatchersToEditTexts() {
        updateBasicInfoDataWhenTextChange(binding.postalCodeField) { it, input ->
            it.zip = input
        }
        updateBasicInfoDataWhenTextChange(binding.cityField) { it, input ->
            it.city = input
        }
        updateBasicInfoDataWhenTextChange(binding.streetField) { it, input ->
            it.streetAddress = input
        }
        binding.birthdayField.addTextChangedListener(birthDayTextChangeListener)
        listOf(
            binding.postalCodeField,
            binding.cityField,
            binding.streetField,
            binding.birthdayField
        ).forEach(::attachToTextFieldWatcher)
    }

    /**
     * The watcher holds its state in two flags that persist between edits, so one instance must
     * serve the birthday field for the life of the fragment.
     */
    private val birthDayTextChangeListener = object : TextWatcher {

        private var userPressedBackspaceFlag = false
        private var automaticallyInsertedCharacterFlag = false

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, end: Int) {
            // Under the TextWatcher contract, count characters are being replaced by the number in
            // the fourth argument. More removed than added means a deletion, such as backspacing
            // over the slash in "01/", and that must not bring the slash back.
            userPressedBackspaceFlag = count > end
        }

        override fun afterTextChanged(editable: Editable) {
            // The date of birth is cleared on every edit. It is set again only when
            // validateBirthdayField accepts the full text, so a partial or invalid entry never
            // keeps an old date.
            verificationViewModel.basicInfoData.dob = null
            val userInputBdayString = editable.toString().replace("[^\\d]".toRegex(), "")

            // The setText inside insertSlashCharacterIfAble calls this method again. The flag
            // makes that nested call skip insertion once and then reset.
            if (automaticallyInsertedCharacterFlag) {
                automaticallyInsertedCharacterFlag = false
            } else {
                insertSlashCharacterIfAble(userInputBdayString)
            }

            // This counts the raw text, slash included. For example, "12/3456" has seven
            // characters and is validated; any other length only refreshes readiness.
            if (editable.length == 7) {
                validateBirthdayField()
            } else {
                verificationViewModel.updateStateIfStageIsReadyToSubmit(getFlowStage())
            }
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

        private fun shouldInsertSlashCharacter(inputString: String): Boolean {
            // Only digits are counted. Typing "1" then "2" gives "12" and a slash is added, but
            // deleting the slash from "12/" leaves "12" with the backspace flag set, so nothing is
            // inserted.
            return inputString.length == 2 && !userPressedBackspaceFlag
        }

        private fun insertSlashCharacterIfAble(inputString: String) {
            if (!shouldInsertSlashCharacter(inputString)) return
            automaticallyInsertedCharacterFlag = true
            val date = inputString.substring(0, 2)
            val bdayTextWithSlash = "$date/"
            binding.birthdayField.setText(bdayTextWithSlash)
            // Moves the cursor to the end, after the inserted slash, so typing continues after it.
            binding.birthdayField.setSelection(binding.birthdayField.text?.length ?: 0)
        }
    }

    private fun fillInTextInputsWithBasicInfoData() {
        val basicInfoData = verificationViewModel.basicInfoData
        binding.postalCodeField.setText(basicInfoData.zip ?: "")
        binding.cityField.setText(basicInfoData.city ?: "")
        binding.streetField.setText(basicInfoData.streetAddress ?: "")
    }


    /**
     * Wraps the setter lambda in a TextWatcher that passes the final text after every change. The
     * view model's basicInfoData is read at call time, not when the watcher is created.
     */
    private fun updateBasicInfoDataWhenTextChange(
        editText: TextInputEditText,
        basicInfoDataSetFunction: (idologyBasicQuestionsData: IdologyBasicQuestionsData, input: String) -> Unit
    ) {
        editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // No-op.
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // No-op.
            }

            override fun afterTextChanged(p0: Editable?) {
                basicInfoDataSetFunction(verificationViewModel.basicInfoData, p0.toString())
            }
        })
    }

    private fun validateBirthdayField() {
        val userInputBdayString = binding.birthdayField.text.toString()
        // The text is passed unchanged to the validator, slash included. Only a valid entry is
        // converted and stored as the date of birth.
        if (VerificationBirthdayFieldUtil.isBirthdayStringValid(userInputBdayString)) {
            updateBasicInfoDataDOB(userInputBdayString)
            binding.birthdayField.error = null
            binding.birthdayHelpButton.visibility = View.VISIBLE
            // Readiness is re-evaluated after each birthday change, using a stage built
            // from the current view model data.
            verificationViewModel.updateStateIfStageIsReadyToSubmit(getFlowStage())
        } else {
            // On an invalid entry the help button is hidden while the error is shown, and dob
            // stays null from the watcher's reset.
            binding.birthdayField.error = getString(R.string.birthday_field_error)
            binding.birthdayHelpButton.visibility = View.GONE
            verificationViewModel.updateStateIfStageIsReadyToSubmit(getFlowStage())
        }
    }

    private fun updateBasicInfoDataDOB(bdayString: String) {
        verificationViewModel.basicInfoData.dob =
            VerificationBirthdayFieldUtil.getLocalDateBirthdayString(bdayString)
    }

}
