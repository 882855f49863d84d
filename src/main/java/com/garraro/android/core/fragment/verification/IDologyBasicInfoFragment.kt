package com.garraro.android.core.fragment.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.garraro.android.core.R
import com.garraro.android.core.analytics.verification.IDologyBasicInfoTrackingUtil
import com.garraro.android.core.databinding.FragmentIdologyBasicInfoFormBinding
import com.garraro.android.core.model.idverification.IdologyBasicQuestionsData
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.verification.VerificationBirthdayFieldUtil
import com.garraro.android.core.viewmodel.verification.VerificationStage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IDologyBasicInfoFragment : Hilt_IDologyBasicInfoFragment() {

    private var binding by nullOnDestroy<FragmentIdologyBasicInfoFormBinding>()

    /**
     * A new stage is built on every read, so it always carries the current contact info and
     * basicInfoData.
     */
    override val flowStage: VerificationStage.IDologyBasicInfoStage
        get() = VerificationStage.IDologyBasicInfoStage(
            verificationViewModel.contactInfo,
            verificationViewModel.basicInfoData
        )

    override val trackingPageName = ACCESS_IDOLOGY_BASIC_INFO_STAGE

    override val trackingUtil: IDologyBasicInfoTrackingUtil by lazy {
        IDologyBasicInfoTrackingUtil(trackingController, bouncer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentIdologyBasicInfoFormBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fill the fields before the watchers are attached, so these setText calls don't write
        // back into basicInfoData.
        fillInTextInputsWithBasicInfoData()
        attachTextWatchersToEditTexts()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.postalCodeField.setOnClickListener {
            trackingUtil.trackZipCodeClick()
        }
        binding.cityField.setOnClickListener { trackingUtil.trackCityClick() }
        binding.streetField.setOnClickListener { trackingUtil.trackStreetAddressClick() }
        binding.birthdayField.setOnClickListener { trackingUtil.trackBirthdayClick() }
        binding.birthdayHelpButton.setOnClickListener { showBirthdayHelpDialog() }
        binding.idologyBasicInfoHelp.setOnClickListener { showIDologyBasicInfoHelpDialog() }
    }

    private fun showIDologyBasicInfoHelpDialog() {
        trackingUtil.trackVerificationInfoClick()
        Util.showDialog(
            activity,
            getString(R.string.why_does_redfin_verify_id),
            getString(R.string.because_we_value_safety_direct_access)
        )
    }

    /**
     * A dialog to inform users why the Date of Birth field is required.
     */
    private fun showBirthdayHelpDialog() {
        Util.showDialog(
            activity,
            getString(R.string.why_you_need_my_birthday),
            getString(R.string.automated_id_help_info)
        )
    }

    /**
     * Watching for user text changes. When a change is detected the basicInfoData updates with
     * the newest text.
     */
    private fun attachTextWatchersToEditTexts() {

        updateBasicInfoDataWhenTextChange(binding.postalCodeField, IdologyBasicQuestionsData::setZip)
        updateBasicInfoDataWhenTextChange(binding.cityField, IdologyBasicQuestionsData::setCity)
        updateBasicInfoDataWhenTextChange(binding.streetField, IdologyBasicQuestionsData::setStreetAddress)

        // The birthday has no raw-text setter. dob is stored only after the full text validates,
        // and in converted form.
        binding.birthdayField.addTextChangedListener(birthDayTextChangeListener)

        listOf(
            binding.postalCodeField,
            binding.cityField,
            binding.streetField,
            binding.birthdayField
        ).forEach(::attachToTextFieldWatcher)
    }

    private fun fillInTextInputsWithBasicInfoData() {
        val basicInfoData =
            verificationViewModel.basicInfoData

        // Null values become empty text. The birthday field is never refilled here.
        binding.postalCodeField.setText(basicInfoData.zip ?: "")
        binding.cityField.setText(basicInfoData.city ?: "")
        binding.streetField.setText(basicInfoData.streetAddress ?: "")
    }

    /**
     * When the text is changed on a specific field this function will update the class's instance
     * of IdologyBasicQuestionsData with the new data depending on which field is changed.
     * @param editText is the field that the data was entered into
     * @param basicInfoDataSetFunction lambda that specifies what variable in IdologyBasicQuestionsData to
     * set
     */
    private fun updateBasicInfoDataWhenTextChange(
        editText: TextInputEditText,
        basicInfoDataSetFunction: (IdologyBasicQuestionsData, String) -> Unit
    ) {
        editText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every edit overwrites the field's value in the shared basicInfoData with the
                    // whole current text.
                    basicInfoDataSetFunction(
                        verificationViewModel.basicInfoData,
                        s.toString()
                    )
                }
            })
        }
    }

    /**
     * A text watcher that will be used with the birthday field to automatically insert a '/' character
     * when the user enters the month. the boolean userPressedBackspaceFlag is to prevent the app from
     * automatically inserting the '/' character again if the user tries to hit backspace to delete
     * characters
     */
    private val birthDayTextChangeListener = object : TextWatcher {
        private var automaticallyInsertedCharacterFlag = false
        private var userPressedBackspaceFlag = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Fewer characters after than before means a deletion, e.g. a backspace gives count 1
            // and after 0.
            userPressedBackspaceFlag = count > after
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            verificationViewModel.basicInfoData.dob = null
            // Only digits count toward the slash rule, so "12/" and "1a2" both give "12".
            val bdayString = s.toString().replace("[^\\d]".toRegex(), "")

            // The setText in insertSlashCharacterIfAble calls this watcher again before returning.
            // For "12" to "12/", the nested call sees two digits and no deletion. Without this
            // flag it would insert the slash again and recurse.
            if (!automaticallyInsertedCharacterFlag) {
                insertSlashCharacterIfAble(bdayString)
            } else {
                automaticallyInsertedCharacterFlag = false
            }

            // Validation runs only when the full text, slash included, is exactly this length. Any
            // other length is never validated.
            if (s.toString().length == VERIFICATION_BIRTHDAY_LENGTH) {
                validateBirthdayField()
            }
        }

        // Backspacing "12/" to "12" is a deletion, so the slash is not put back.
        private fun shouldInsertSlashCharacter(bdayString: String) =
            bdayString.length == VERIFICATION_FIND_SLASH_AFTER_NUMBER_INDEX && !userPressedBackspaceFlag

        private fun insertSlashCharacterIfAble(bdayString: String) {
            if (!shouldInsertSlashCharacter(bdayString)) return

            automaticallyInsertedCharacterFlag = true
            // The text is rebuilt from digits only, so any non-digits the user typed are dropped.
            val month = bdayString.substring(0, VERIFICATION_FIND_SLASH_AFTER_NUMBER_INDEX)
            binding.birthdayField.setText("$month/")
            // setText moves the cursor to the start, so put it back after the slash and let typing
            // continue.
            binding.birthdayField.setSelection(binding.birthdayField.text?.length ?: 0)
        }
    }

    /**
     * Validates the birthday field, storing the date of birth and clearing the error when it is valid,
     * or showing an error and hiding the help button when it is not.
     */
    private fun validateBirthdayField() {
        val birthdayString = binding.birthdayField.text.toString()

        val isBirthdayValid = VerificationBirthdayFieldUtil.isBirthdayStringValid(birthdayString)
        if (isBirthdayValid) {
            updateBasicInfoDataDOB(birthdayString)
            binding.birthdayField.error = null
            binding.birthdayHelpButton.visibility = View.VISIBLE
            // Readiness is rechecked only after a valid birthday, using a freshly built flowStage.
            verificationViewModel.updateStateIfStageIsReadyToSubmit(flowStage)
        } else {
            binding.birthdayField.error = getString(R.string.birthday_field_error)
            binding.birthdayHelpButton.visibility = View.GONE
        }
    }

    private fun updateBasicInfoDataDOB(bdayString: String) {
        verificationViewModel.basicInfoData.dob =
            VerificationBirthdayFieldUtil.getLocalDateBirthdayString(bdayString)
    }

}
