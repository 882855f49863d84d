/*
 * Shows a title-and-message alert built from a DynamicAlertData passed in the fragment arguments,
 * with buttons that defer to a DynamicAlertViewModel. Factory.forDynamicAlert serializes the data
 * into the arguments. onViewCreated reads it back, builds the view model with the injected manager
 * and StatsD use case, observes its events and then binds the views. The view model's events
 * either close the alert or open a URL path through WebviewHelper, and a missing argument closes
 * the alert at once.
 */
package com.garraro.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.databinding.FragmentDynamicAlertBinding
import com.garraro.android.domain.DynamicAlertManager
import com.garraro.android.domain.model.DynamicAlertData
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.require
import com.garraro.android.viewmodel.DynamicAlertViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The same Bundle key is used to write the data in Factory and to read it in onViewCreated.
 */
private const val ALERT_DATA_ARG_KEY = "ALERT_DATA_ARG_KEY"

@AndroidEntryPoint
class DynamicAlertFragment : Hilt_DynamicAlertFragment() {
    object Factory {
        @JvmStatic
        fun forDynamicAlert(data: DynamicAlertData): DynamicAlertFragment {
            val fragment = DynamicAlertFragment()
            val args = Bundle().apply {
                putSerializable(ALERT_DATA_ARG_KEY, data)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    internal lateinit var dynamicAlertManager: DynamicAlertManager

    @Inject
    internal lateinit var statsDUseCase: StatsDUseCase

    @Inject
    internal lateinit var webviewHelper: WebviewHelper

    private var binding: FragmentDynamicAlertBinding by nullOnDestroy(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        instanceState: Bundle?
    ): View {
        binding = FragmentDynamicAlertBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val alertData = arguments?.getSerializable(ALERT_DATA_ARG_KEY) as? DynamicAlertData
        // The explicit Unit type makes the let block's result non-null. So the elvis dismiss()
        // runs only when the argument was absent or was not a DynamicAlertData.
        alertData?.let<DynamicAlertData, Unit> {
            val viewModel = createViewModel(it)
            observeViewModel(viewModel)
            setupView(it, viewModel)
        } ?: dismiss()
    }

    private fun createViewModel(alertData: DynamicAlertData): DynamicAlertViewModel {
        val factory = DynamicAlertViewModel.Factory(alertData, dynamicAlertManager, statsDUseCase)
        // Scoped to this fragment. On recreation the provider returns the existing view model, and
        // this factory and its alertData are not used again.
        return ViewModelProvider(this, factory).get(DynamicAlertViewModel::class.java)
    }

    private fun observeViewModel(viewModel: DynamicAlertViewModel) {
        // The when is the receiver of .require, which makes it an expression the compiler checks
        // for exhaustiveness, so adding an Event type needs a branch here.
        viewModel.events.observe(viewLifecycleOwner) { event ->

            when (event) {
                DynamicAlertViewModel.Event.CloseAlert -> dismiss()
                is DynamicAlertViewModel.Event.OpenRedfinUrl -> {
                    webviewHelper.openRedfinUrl(context, event.redfinUrlPath)
                }
            }.require
        }
    }

    private fun setupView(
        alertData: DynamicAlertData,
        viewModel: DynamicAlertViewModel
    ) {
        binding.alertTitle.text = alertData.title
        binding.alertMessage.text = alertData.message

        binding.alertPrimaryButton.setOnClickListener {
            viewModel.onLearnMoreClicked()
        }
        // The secondary button and the close button both call onBackClicked, so they behave the
        // same.
        binding.alertSecondaryButton.setOnClickListener {
            viewModel.onBackClicked()
        }
        binding.closeButton.setOnClickListener {
            viewModel.onBackClicked()
        }
    }
}
