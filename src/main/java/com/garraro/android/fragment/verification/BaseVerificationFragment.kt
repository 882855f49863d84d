/*
 * Base for verification steps that share one VerificationViewModel scoped to the host activity, so
 * every step reads and writes the same flow state. Subclasses supply flowStage and trackingUtil,
 * and onViewCreated logs a page impression, so overrides must call super. Fields joined through
 * attachToTextFieldWatcher re-check readiness after every edit. The action button handler asks the
 * view model to verify the stage before it tracks the click.
 */
package com.garraro.android.fragment.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.garraro.android.analytics.verification.VerificationTrackingUtil
import com.garraro.android.viewmodel.verification.VerificationStage
import com.garraro.android.viewmodel.verification.VerificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseVerificationFragment : Hilt_BaseVerificationFragment() {

    protected val verificationViewModel: VerificationViewModel by activityViewModels()

    abstract val trackingUtil: VerificationTrackingUtil
    abstract val flowStage: VerificationStage

    /**
     * Only afterTextChanged acts, and every attached field shares this one instance.
     */
    private val textFieldWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) = checkIfReadyToSubmit()
        override fun beforeTextChanged(
            arg0: CharSequence,
            arg1: Int,
            arg2: Int,
            arg3: Int
        ) = Unit

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackingUtil.trackPageImpression()
    }

    protected fun TextInputEditText.attachToTextFieldWatcher() {
        this.addTextChangedListener(textFieldWatcher)
    }

    fun checkIfReadyToSubmit() {
        verificationViewModel.updateStateIfStageIsReadyToSubmit(flowStage)
    }

    open val onEnabledActionButtonClick = View.OnClickListener {
        verificationViewModel.verifyFlowStageData()
        trackingUtil.trackStickyFooterNextButtonClick()
    }
}
