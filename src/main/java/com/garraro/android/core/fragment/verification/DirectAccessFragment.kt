package com.garraro.android.core.fragment.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.garraro.android.core.analytics.verification.VerificationTrackingUtil
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.viewmodel.verification.VerificationStage
import com.garraro.android.core.viewmodel.verification.VerificationViewModel

/**
 * Base of the direct-access verification stages (phone entry, identity questions, basic info).
 * Like BaseVerificationFragment it shares the activity's VerificationViewModel and rechecks the
 * stage on every text change, but each stage exposes its data as the flowStage property and its
 * tracker with its own type.
 */
abstract class DirectAccessFragment<T : VerificationTrackingUtil> : AbstractRedfinFragment() {

    protected val verificationViewModel: VerificationViewModel by activityViewModels()
    abstract val trackingUtil: T

    /**
     * The stage as the current field values describe it; built anew on every read.
     */
    abstract val flowStage: VerificationStage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingUtil.trackPageImpression()
    }

    private val textFieldWatcher = object : TextWatcher {
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) = Unit
        override fun afterTextChanged(editable: Editable) = checkIfReadyToSubmit()

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }

    protected fun attachToTextFieldWatcher(field: TextInputEditText) =
        field.addTextChangedListener(textFieldWatcher)

    fun checkIfReadyToSubmit() {
        verificationViewModel.updateStateIfStageIsReadyToSubmit(flowStage)
    }

    /**
     * Open so a stage can replace the footer action; the default verifies first, then tracks the
     * click.
     */
    open val onEnabledActionButtonClick: View.OnClickListener = View.OnClickListener {
        verificationViewModel.verifyFlowStageData()
        trackingUtil.trackStickyFooterNextButtonClick()
    }
}
