/*
 * Shows a terms text taken from a string resource id in the fragment arguments, makes its links
 * clickable, and optionally shows a New York State disclosure. Factory.newInstance packs the
 * resource id, a data source id and the disclosure flag into the arguments, and onViewCreated
 * reads them back. onAttach sets up the host's action bar and keeps the host as the listener when
 * it implements EventListener. Button clicks go to a view model built for the data source id. Its
 * observed state drives the button state, reports acceptance to the listener or shows an error
 * toast.
 */
package com.garraro.android.fragment

import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.databinding.FragmentAcceptTermsBinding
import com.garraro.android.domain.DataSourceRequirementsUseCase
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.AcceptTermsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AcceptTermsFragment : Hilt_AcceptTermsFragment() {
    /**
     * The values are stored under the companion keys that onViewCreated reads. Without an explicit
     * flag, showNYStateDisclosure is false and the disclosure stays hidden.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            termsText: Int,
            dataSourceId: Long,
            showNYStateDisclosure: Boolean = false,
        ): AcceptTermsFragment =
            AcceptTermsFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt(TERMS_TEXT_ID_ARG, termsText)
                        putLong(DATASOURCE_ID_ARG, dataSourceId)
                        putBoolean(SHOW_NY_STATE_DISCLOSURE_ARG, showNYStateDisclosure)
                    }
            }
    }

    /**
     * This is only reported to if the attached context implements it, as checked in onAttach.
     * Otherwise acceptance is observed but not passed on.
     */
    interface EventListener {
        fun onTermsAccepted()
    }

    /**
     * Assigned in onCreateView and then read in onViewCreated and in the state observer.
     */
    private var binding by nullOnDestroy<FragmentAcceptTermsBinding>()
    private var eventListener: EventListener? = null

    @Inject
    lateinit var factory: AcceptTermsViewModel.Factory

    @Inject
    internal lateinit var dataSourceRequirementsUseCase: DataSourceRequirementsUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAcceptTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the terms text is never set. Linkify runs after setText so it scans
        // the final text.
        arguments?.let {
            val termsTextId = it.getInt(TERMS_TEXT_ID_ARG)
            binding.termsOfServiceTextView.setText(termsTextId)
            Linkify.addLinks(binding.termsOfServiceTextView, Linkify.ALL)
            Util.setTextViewClickableLink(binding.termsOfServiceTextView)
        }

        // A missing arguments bundle gives false, so the disclosure is GONE rather than taking up
        // space.
        val showNyStateDisclosure = arguments?.getBoolean(SHOW_NY_STATE_DISCLOSURE_ARG) ?: false
        binding.newYorkStateDisclosure.visibility =
            if (showNyStateDisclosure) View.VISIBLE else View.GONE

        binding.newYorkStateDisclosure.isVisible = showNyStateDisclosure

        // Without arguments this falls back to 0L, which is then passed to the view model factory.
        val dataSourceId = arguments?.getLong(DATASOURCE_ID_ARG) ?: 0L

        // The view model takes the data source id, so it is built through the injected assisted factory
        val viewModel by viewModels<AcceptTermsViewModel> {
            // The view model needs the data source id, which the default factory cannot supply, so
            // this factory ignores the SavedStateHandle and delegates to the injected factory. The
            // viewModels delegate is lazy, so the model is first created when observe below reads
            // it. It is scoped to the fragment and reused afterwards.
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    return factory.create(dataSourceId) as T
                }
            }
        }

        binding.acceptTosButton.setOnClickListener {
            viewModel.onAcceptClicked()
        }

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed. Only LOADING
        // puts the button in state 1, while ACCEPTED and ERROR both return it to 0. Any other
        // state leaves the button unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                AcceptTermsViewModel.State.LOADING -> {
                    binding.acceptTosButton.setState(1)
                }

                AcceptTermsViewModel.State.ACCEPTED -> {
                    binding.acceptTosButton.setState(0)
                    eventListener?.onTermsAccepted()
                }

                AcceptTermsViewModel.State.ERROR -> {
                    binding.acceptTosButton.setState(0)
                    Toast.makeText(context, R.string.error_accepting_terms, Toast.LENGTH_LONG).show()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as AbstractRedfinActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(null)
            setDisplayShowTitleEnabled(true)
            setTitle(R.string.accept_tos)
            setDisplayShowCustomEnabled(false)
        }

        if (context is EventListener) {
            eventListener = context
        }
    }

    /**
     * Argument keys shared by newInstance and onViewCreated.
     */
    companion object {
        private const val TERMS_TEXT_ID_ARG = "TERMS_TEXT_ID_ARG"
        private const val DATASOURCE_ID_ARG = "DATASOURCE_ID_ARG"
        private const val SHOW_NY_STATE_DISCLOSURE_ARG = "SHOW_NY_STATE_DISCLOSURE_ARG"
    }
}
