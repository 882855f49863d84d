/*
 * Shows a full-screen flood-risk details screen for one home, using a home and flood info passed
 * in the fragment's arguments. Factory.newInstance writes both into a Bundle, and lazy properties
 * read them back on first use. In onViewCreated the fragment wires the view's info links and close
 * button, starts observing the view model's state, and then hands the view model the flood info.
 * Each state change then sets the view's visibility, display mode and data. A tracker built from
 * the same arguments records missing-data events and follows the fsid reported by the view model.
 */
package com.garraro.android.feature.climateFactor.flood.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.databinding.FloodRiskDetailsDialogFragmentBinding
import com.garraro.android.domain.AvmUseCase
import com.garraro.android.domain.DataSourceRequirementsUseCase
import com.garraro.android.domain.HomeBannerUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.PropertyConversationUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskInfoActivity
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskInsuranceInfoActivity
import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.feature.climateFactor.flood.view.FloodRiskView
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo
import com.garraro.android.util.Bouncer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FloodRiskDetailsFragment : TrackingFragment() {
    object Factory {
        /**
         * The home is stored as a Parcelable, so the IHome passed in must also implement
         * Parcelable or this cast throws ClassCastException. FloodInfo goes in through
         * putSerializable, so it must be Serializable.
         */
        fun newInstance(currentHome: IHome, floodInfo: FloodInfo) = FloodRiskDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CURRENT_HOME, currentHome as Parcelable)
                putSerializable(FLOOD_INFO_KEY, floodInfo)
            }
        }
    }

    companion object {
        /**
         * Keys shared by newInstance and the lazy readers below, so both sides always use the same
         * constant.
         */
        const val CURRENT_HOME = "com.garraro.android.fragment.FloodRiskDetailsFragment.CURRENT_HOME"
        const val FLOOD_INFO_KEY = "com.garraro.android.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY"
    }

    @Inject
    lateinit var floodRiskViewModelAssistedFactory: FloodRiskViewModel.Factory

    @Inject
    lateinit var avmUseCase: AvmUseCase

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var dataSourceRequirementsUseCase: DataSourceRequirementsUseCase

    @Inject
    lateinit var homeBannerUseCase: HomeBannerUseCase

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var propertyConversationUseCase: PropertyConversationUseCase

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    /**
     * Non-null only between onCreateView and onDestroyView. Later uses go through binding?., so
     * callbacks that arrive after the view is destroyed do nothing.
     */
    private var binding: FloodRiskDetailsDialogFragmentBinding? = null

    /**
     * Read on first access, not at construction. If the arguments are missing or lack this key,
     * the cast to IHome throws, so the fragment must be created through Factory.newInstance.
     */
    private val currentHome by lazy {
        arguments?.getParcelable<Parcelable>(CURRENT_HOME) as IHome
    }

    private val floodInfo by lazy {
        arguments?.getSerializable(FLOOD_INFO_KEY) as FloodInfo
    }

    // View model built through an assisted factory from the current home
    private val floodRiskViewModel by viewModels<FloodRiskViewModel>(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this@FloodRiskDetailsFragment, arguments) {
                /**
                 * The assisted factory returns a FloodRiskViewModel whatever modelClass asks for,
                 * so the cast to T is unchecked. It holds here because viewModels only requests
                 * FloodRiskViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    return floodRiskViewModelAssistedFactory.create(
                        currentHome,
                        true
                    ) as T
                }
            }
        }
    )

    private val floodRiskActivityTracker by lazy {
        // Starts with the fsid from the arguments, or 0 when that is null. A ReadyCollapsed state
        // later replaces it with the fsid from the view model's initial data.
        FloodRiskActivityTracker(trackingController).apply { setFsid(floodInfo.fsid ?: 0L) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FloodRiskDetailsDialogFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. When a dialog exists, its window is stretched to match the parent
        // in both directions; when there is none, the ?. chain skips the step.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.floodRiskRootView?.apply {
            setTrackingPageName(this@FloodRiskDetailsFragment.trackingPageName)
            setFloodGraphInfoListener(::onFloodRiskInfoClicked)
            setFloodInsuranceInfoListener(::onInsuranceInfoClicked)
        }
        binding?.floodRiskToolbar?.toolbarCloseButton?.setOnClickListener {
            onCloseButtonClick()
        }
        // Observation is set up before applyDataAndState, so the observer is already registered
        // when the view model receives the flood info.
        observeViewModels(view)

        applyDataAndState()
    }

    private fun onCloseButtonClick() {
        // Finishes the hosting activity rather than only removing this fragment, so the whole
        // screen closes.
        requireActivity().finish()
    }

    private fun observeViewModels(view: View) {
        floodRiskViewModel.state.observe(viewLifecycleOwner) {
            // Loading changes only the view's mode and leaves its visibility as it was. Error,
            // Blocked and NoData hide the view, and both Ready states show it. Only ReadyCollapsed
            // updates the tracker's fsid, and only ReadyExpanded also passes additional data. For
            // example, NoData followed by ReadyCollapsed first hides the view and calls
            // trackMissingDataClick once, then shows the view collapsed.
            when (it) {
                is FloodRiskViewModel.State.Error,
                FloodRiskViewModel.State.Blocked -> {
                    setVisible(false)
                }
                FloodRiskViewModel.State.NoData -> {
                    setVisible(false)
                    floodRiskActivityTracker.trackMissingDataClick()
                }

                is FloodRiskViewModel.State.Loading -> {
                    binding?.floodRiskRootView?.setState(FloodRiskView.State.LOADING)
                }
                is FloodRiskViewModel.State.ReadyCollapsed -> {
                    setVisible(true)
                    binding?.floodRiskRootView?.setState(FloodRiskView.State.COLLAPSED)
                    floodRiskActivityTracker.setFsid(it.initialData.fsid)
                    binding?.floodRiskRootView?.setInitialData(it.initialData)
                }
                is FloodRiskViewModel.State.ReadyExpanded -> {
                    binding?.floodRiskRootView?.setState(FloodRiskView.State.EXPANDED)
                    setVisible(true)
                    binding?.floodRiskRootView?.let { rootView ->
                        rootView.setInitialData(it.initialData)
                        rootView.setAdditionalData(it.additionalData)
                    }
                }
            }
        }
    }

    private fun onFloodRiskInfoClicked() {
        // Opens the flood-risk info activity with this fragment's tracking page name; the
        // insurance link below does the same for its own activity.
        startActivity(FloodRiskInfoActivity.IntentBuilder.build(requireContext(),
            trackingPageName
        )
        )
    }

    private fun onInsuranceInfoClicked() {
        startActivity(FloodRiskInsuranceInfoActivity.IntentBuilder.build(requireContext(), trackingPageName))
    }

    private fun setVisible(isVisible: Boolean) {
        binding?.floodRiskRootView?.isVisible = isVisible
    }

    private fun applyDataAndState() {
        // The view model turns this flood info into the states observed above; the fragment never
        // sets the state directly.
        floodRiskViewModel.onFloodInfoResult(floodInfo)
    }
}
