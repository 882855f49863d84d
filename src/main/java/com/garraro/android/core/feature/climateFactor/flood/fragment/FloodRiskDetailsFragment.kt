/*
 * Shows the flood risk details for one home, stretched to fill the screen when displayed as a
 * dialog. The home and its flood info travel in the fragment arguments, which Factory.newInstance
 * fills and the lazy properties read back. The view model is keyed to the home's property, and
 * onViewCreated wires the view's click listeners, subscribes to the view model's state and then
 * hands it the flood info. Each state sets the view's visibility and its loading, expanded or
 * collapsed mode, and the collapsed state also updates the tracker's fsid.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.core.databinding.FloodRiskDetailsDialogFragmentBinding
import com.garraro.android.core.domain.AvmUseCase
import com.garraro.android.core.domain.DataSourceRequirementsUseCase
import com.garraro.android.core.domain.HomeBannerUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.PropertyConversationUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskInsuranceInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.core.feature.climateFactor.flood.view.FloodRiskView
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.util.Bouncer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FloodRiskDetailsFragment : Hilt_FloodRiskDetailsFragment() {

    @Inject
    lateinit var avmUseCase: AvmUseCase

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var dataSourceRequirementsUseCase: DataSourceRequirementsUseCase

    @Inject
    lateinit var floodRiskViewModelAssistedFactory: FloodRiskViewModel.Factory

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
     * Set in onCreateView and cleared in onDestroyView so the view is not held past its lifecycle;
     * every use goes through safe calls, so late callbacks do nothing.
     */
    private var binding: FloodRiskDetailsDialogFragmentBinding? = null

    /**
     * Requires arguments from Factory.newInstance; without them the null result cannot be cast to
     * the non-null IHome and the first access throws.
     */
    private val currentHome: IHome by lazy { arguments?.getParcelable<Parcelable>(CURRENT_HOME) as IHome }

    /**
     * Same precondition as currentHome: a missing FLOOD_INFO_KEY makes the first access throw.
     */
    private val floodInfo: FloodInfo by lazy { arguments?.getSerializable(FLOOD_INFO_KEY) as FloodInfo }

    // The view model is built by the assisted factory from the current home's property data
    private val floodRiskViewModel: FloodRiskViewModel by viewModels {
        // The fragment arguments seed the SavedStateHandle, but create ignores the handle, key and
        // requested class and always returns a FloodRiskViewModel, hence the unchecked cast.
        object : AbstractSavedStateViewModelFactory(this, this.arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = floodRiskViewModelAssistedFactory.create(
                currentHome.propertyId,
                currentHome.propertyTypeRaw,
                true
            ) as T
        }
    }

    /**
     * Built on first use; the starting fsid comes from the argument's flood info, falling back to
     * 0 when that is null, and a collapsed state later overwrites it.
     */
    private val floodRiskActivityTracker: FloodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(trackingController).apply {
            fsid = floodInfo.fsid ?: 0L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FloodRiskDetailsDialogFragmentBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart, when the dialog's window exists; if the fragment is not shown as a
        // dialog, dialog is null and nothing changes.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before any state is observed, so the info links already work once
        // a ready state shows the view.
        binding?.floodRiskRootView?.apply {
            trackingPageName = this@FloodRiskDetailsFragment.trackingPageName
            floodGraphInfoListener = { onFloodRiskInfoClicked() }
            floodInsuranceInfoListener = { onInsuranceInfoClicked() }
        }

        // Both calls repeat whenever the view is recreated, so onFloodInfoResult is called again
        // with the same argument each time; the observer is tied to viewLifecycleOwner and stops
        // when the view is destroyed.
        observeViewModels(view)
        applyDataAndState()
    }

    private fun observeViewModels(view: View) {
        floodRiskViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Blocked and any error both hide the whole flood view instead of showing a
                // message.
                FloodRiskViewModel.State.Blocked,
                is FloodRiskViewModel.State.Error -> {
                    setVisible(false)
                }
                is FloodRiskViewModel.State.Loading -> {
                    binding?.floodRiskRootView?.state = FloodRiskView.State.LOADING
                }
                is FloodRiskViewModel.State.ReadyExpanded -> {
                    // Only the expanded state supplies additionalData; the collapsed branch sets
                    // initialData alone.
                    binding?.floodRiskRootView?.state = FloodRiskView.State.EXPANDED
                    setVisible(true)
                    binding?.floodRiskRootView?.initialData = state.initialData
                    binding?.floodRiskRootView?.additionalData = state.additionalData
                }
                is FloodRiskViewModel.State.ReadyCollapsed -> {
                    setVisible(true)
                    binding?.floodRiskRootView?.state = FloodRiskView.State.COLLAPSED
                    // Replaces the fallback fsid, for example 0 when the argument had none, with
                    // the one in the loaded data, so later tracking uses it.
                    floodRiskActivityTracker.fsid = state.initialData.fsid
                    binding?.floodRiskRootView?.initialData = state.initialData
                }
                FloodRiskViewModel.State.NoData -> {
                    setVisible(false)
                    // Fires each time NoData is delivered, including when a recreated view's new
                    // observer receives the current state again.
                    floodRiskActivityTracker.trackMissingDataClick()
                }
            }
        }
    }

    private fun onFloodRiskInfoClicked() {
        startActivity(
            FloodRiskInfoActivity.IntentBuilder.build(requireContext(), trackingPageName)
        )
    }

    private fun onInsuranceInfoClicked() {
        startActivity(
            FloodRiskInsuranceInfoActivity.IntentBuilder.build(
                requireContext(),
                trackingPageName
            )
        )
    }

    /**
     * Toggles only the root flood view; it is a no-op once the binding has been cleared.
     */
    private fun setVisible(visible: Boolean) {
        binding?.floodRiskRootView?.isVisible = visible
    }

    private fun applyDataAndState() {
        floodRiskViewModel.onFloodInfoResult(floodInfo)
    }

    companion object {
        /**
         * Fully qualified keys keep these entries from clashing with other keys in the same
         * arguments bundle.
         */
        const val CURRENT_HOME =
            "com.garraro.android.core.fragment.FloodRiskDetailsFragment.CURRENT_HOME"

        const val FLOOD_INFO_KEY =
            "com.garraro.android.core.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY"
    }

    object Factory {
        fun newInstance(
            currentHome: IHome,
            floodInfo: FloodInfo
        ): FloodRiskDetailsFragment {
            val fragment = FloodRiskDetailsFragment()

            fragment.arguments = Bundle().apply {
                // The IHome must also implement Parcelable; otherwise this cast throws a
                // ClassCastException before the fragment is returned.
                putParcelable(CURRENT_HOME, currentHome as Parcelable)
                putSerializable(FLOOD_INFO_KEY, floodInfo)
            }

            return fragment
        }
    }
}
