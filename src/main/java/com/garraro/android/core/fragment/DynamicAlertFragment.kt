/*
 * Shows one DynamicAlertData as an alert, with its data passed in through the fragment arguments.
 * Factory stores the data under ALERT_DATA_ARG_KEY. onViewCreated reads it back, builds a
 * DynamicAlertViewModel for this fragment, observes its events and then wires the title, message
 * and buttons. Button taps go only to the view model, which answers with events: CloseAlert
 * dismisses the fragment, and OpenRedfinUrl passes its path to webviewHelper. If the arguments
 * hold no such data, the fragment calls dismiss() at once.
 */
package com.garraro.android.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.databinding.FragmentDynamicAlertBinding
import com.garraro.android.core.domain.DynamicAlertManager
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.DynamicAlertViewModel
import com.garraro.android.domain.model.DynamicAlertData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The container for displaying a [DynamicAlertData].
 */
@AndroidEntryPoint
class DynamicAlertFragment : Hilt_DynamicAlertFragment() {

    object Factory {
        @JvmStatic
        fun forDynamicAlert(data: DynamicAlertData): DynamicAlertFragment = DynamicAlertFragment().apply {
            arguments = Bundle().apply {
                // putSerializable only compiles because DynamicAlertData is Serializable;
                // onViewCreated reads it back with getSerializable under the same key.
                putSerializable(ALERT_DATA_ARG_KEY, data)
            }
        }
    }

    @Inject
    internal lateinit var dynamicAlertManager: DynamicAlertManager

    @Inject
    internal lateinit var webviewHelper: WebviewHelper

    private var binding: FragmentDynamicAlertBinding by nullOnDestroy()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, instanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to parent.
        binding = FragmentDynamicAlertBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(ALERT_DATA_ARG_KEY) as? DynamicAlertData)?.let { data ->
            val viewModel = createViewModel(data)
            observeViewModel(viewModel)
            setupView(data, viewModel)
        } ?: dismiss()
    }

    /**
     * ViewModelProvider scoped to this fragment hands back the existing view model when the view
     * is recreated, so the Factory with data only runs when none exists yet.
     */
    private fun createViewModel(data: DynamicAlertData) = ViewModelProvider(
        this,
        DynamicAlertViewModel.Factory(data, dynamicAlertManager),
    )[DynamicAlertViewModel::class.java]

    private fun observeViewModel(viewModel: DynamicAlertViewModel) {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not get a second observer.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                DynamicAlertViewModel.Event.CloseAlert -> dismiss()
                is DynamicAlertViewModel.Event.OpenRedfinUrl ->
                    webviewHelper.openRedfinUrl(context, it.redfinUrlPath)
            }
        }
    }

    private fun setupView(data: DynamicAlertData, viewModel: DynamicAlertViewModel) {
        binding.alertTitle.text = data.title
        binding.alertMessage.text = data.message
        binding.alertPrimaryButton.setOnClickListener {
            viewModel.onLearnMoreClicked()
        }
        binding.alertSecondaryButton.setOnClickListener {
            viewModel.onBackClicked()
        }
        // The close button and the secondary button both lead to onBackClicked.
        binding.closeButton.setOnClickListener{
            viewModel.onBackClicked()
        }
    }
}
