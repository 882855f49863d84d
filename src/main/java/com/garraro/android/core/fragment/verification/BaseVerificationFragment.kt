/*
 * Holds the shared plumbing for the verification step fragments: a view model scoped to the
 * activity, a page impression when the view is created, and a readiness check driven by text
 * edits. Subclasses supply the tracking and getFlowStage, and the check passes that stage to the
 * view model on every change.
 */
package com.garraro.android.core.fragment.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.garraro.android.core.analytics.verification.VerificationTrackingUtil
import com.garraro.android.core.viewmodel.verification.VerificationStage
import com.garraro.android.core.viewmodel.verification.VerificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseVerificationFragment : Hilt_BaseVerificationFragment() {

    /**
     * Scoped to the activity, so every verification fragment in it shares one instance and its
     * contact info.
     */
    protected val verificationViewModel: VerificationViewModel by activityViewModels()
    abstract val trackingUtil: VerificationTrackingUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackingUtil.trackPageImpression()
    }

    // Re-evaluates whether the current stage can be submitted on every text change
    private val textFieldWatcher = object : TextWatcher {
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) = Unit
        override fun afterTextChanged(editable: Editable) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfReadyToSubmit()
        }
    }

    /**
     * One watcher instance serves every field it is attached to, so an edit in any field rechecks
     * the whole stage.
     */
    protected fun TextInputEditText.attachToTextFieldWatcher() =
        this.addTextChangedListener(textFieldWatcher)

    fun checkIfReadyToSubmit() {
        val flowStage = getFlowStage()
        verificationViewModel.updateStateIfStageIsReadyToSubmit(flowStage)
    }

    abstract fun getFlowStage(): VerificationStage

    /**
     * Open, so a subclass can replace it. It verifies the stage data first and then records the
     * footer button click.
     */
    open val onEnabledActionButtonClick: View.OnClickListener = View.OnClickListener {
        verificationViewModel.verifyFlowStageData()
        trackingUtil.trackStickyFooterNextButtonClick()
    }
}
