/*
 * Shows the flood risk details for one home inside a dialog fragment, stretching the dialog
 * window, when there is one, to fill the screen. Factory.newInstance stores the home as a
 * Parcelable and the flood info as a Serializable in the arguments, and lazy properties read them
 * back later. When the view is created, the fragment wires the info and close listeners,
 * subscribes to the view model's state, and then passes the flood info to the view model. Each
 * state the view model emits sets the custom view's visibility, mode and data, and feeds the
 * activity tracker.
 */
package com.garraro.android.fragment.flood

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.activity.flood.FloodRiskInfoActivity
import com.garraro.android.activity.flood.FloodRiskInsuranceInfoActivity
import com.garraro.android.analytics.flood.FloodRiskActivityTracker
import com.garraro.android.databinding.FloodRiskDetailsDialogFragmentBinding
import com.garraro.android.domain.AvmUseCase
import com.garraro.android.domain.DataSourceRequirementsUseCase
import com.garraro.android.domain.HomeBannerUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.PropertyConversationUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo
import com.garraro.android.util.Bouncer
import com.garraro.android.view.FloodRiskView
import com.garraro.android.viewmodel.home.FloodRiskViewModel
import com.garraro.android.viewmodel.home.FloodRiskViewModel.State.Blocked
import com.garraro.android.viewmodel.home.FloodRiskViewModel.State.Error
import com.garraro.android.viewmodel.home.FloodRiskViewModel.State.Loading
import com.garraro.android.viewmodel.home.FloodRiskViewModel.State.NoData
import com.garraro.android.viewmodel.home.FloodRiskViewModel.State.ReadyCollapsed
import com.garraro.android.viewmodel.home.FloodRiskViewModel.State.ReadyExpanded
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FloodRiskDetailsFragment : Hilt_FloodRiskDetailsFragment() {

    @Inject
    lateinit var homeBannerUseCase: HomeBannerUseCase

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var dataSourceRequirementsUseCase: DataSourceRequirementsUseCase

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var propertyConversationUseCase: PropertyConversationUseCase

    @Inject
    lateinit var avmUseCase: AvmUseCase

    @Inject
    lateinit var floodRiskViewModelAssistedFactory: FloodRiskViewModel.Factory

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy after its view is gone. Every later access uses safe calls, so callbacks that
     * arrive after that do nothing.
     */
    private var binding: FloodRiskDetailsDialogFragmentBinding? = null

    // The view model is built through the assisted factory, with the fragment's arguments as default state
    private val floodRiskViewModel: FloodRiskViewModel by createViewModelLazy(
        FloodRiskViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this@FloodRiskDetailsFragment, arguments) {
                /**
                 * The key, the class and the SavedStateHandle are ignored, and the assisted
                 * factory is always called with the view lifecycle owner, the current home and
                 * true. viewLifecycleOwner throws when no view exists, so this lazy must first be
                 * touched after onCreateView. That first access happens in observeViewModels,
                 * during onViewCreated.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    floodRiskViewModelAssistedFactory.create(viewLifecycleOwner, currentHome, true) as T
            }
        }
    )

    /**
     * A missing argument makes this cast throw instead of yielding null. The same holds for
     * floodInfo.
     */
    internal val currentHome by lazy {
        arguments?.getParcelable<Parcelable>(CURRENT_HOME) as IHome
    }

    /**
     * Starts with the fsid from the arguments, or 0 when it is null. A ReadyCollapsed state later
     * replaces it with the fsid of that state's initial data.
     */
    private val floodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(trackingController).apply {
            setFsid(floodInfo.fsid ?: 0L)
        }
    }

    private val floodInfo: FloodInfo by lazy { arguments?.getSerializable(FLOOD_INFO_KEY) as FloodInfo }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FloodRiskDetailsDialogFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The size is set here because the dialog window exists by onStart. Setting it earlier would
     * have no window to resize.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * The observer is registered before applyDataAndState hands the flood info to the view model,
     * so this fragment's observer is already attached when the resulting states are emitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.floodRiskRootView?.apply {
            setTrackingPageName(this@FloodRiskDetailsFragment.trackingPageName)
            setFloodGraphInfoListener { onFloodRiskInfoClicked() }
            setFloodInsuranceInfoListener { onInsuranceInfoClicked() }
        }
        binding?.floodRiskToolbar?.toolbarCloseButton?.setOnClickListener { onCloseButtonClick() }

        observeViewModels(view)

        applyDataAndState()
    }

    /**
     * This finishes the whole host activity, not only this fragment.
     */
    private fun onCloseButtonClick() {
        requireActivity().finish()
    }

    private fun observeViewModels(view: View) {
        // Error and Blocked hide the view. NoData also hides it and records missing data. Loading
        // only switches the view's mode and leaves its visibility as it was. ReadyCollapsed
        // updates the tracker's fsid before showing the data. ReadyExpanded sets both initial and
        // additional data but does not touch the tracker.
        floodRiskViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is Error,
                Blocked -> setVisible(false)
                NoData -> {
                    setVisible(false)
                    floodRiskActivityTracker.trackMissingDataClick()
                }
                is Loading -> {
                    binding?.floodRiskRootView?.setState(FloodRiskView.State.LOADING)
                }
                is ReadyCollapsed -> {
                    setVisible(true)
                    binding?.floodRiskRootView?.setState(FloodRiskView.State.COLLAPSED)
                    floodRiskActivityTracker.setFsid(it.initialData.fsid)
                    binding?.floodRiskRootView?.setInitialData(it.initialData)
                }

                is ReadyExpanded -> {
                    binding?.floodRiskRootView?.setState(FloodRiskView.State.EXPANDED)
                    setVisible(true)
                    binding?.floodRiskRootView?.apply {
                        setInitialData(it.initialData)
                        setAdditionalData(it.additionalData)
                    }
                }
            }
        }
    }

    private fun onFloodRiskInfoClicked() {
        startActivity(FloodRiskInfoActivity.IntentBuilder.build(requireContext(), trackingPageName))
    }

    private fun onInsuranceInfoClicked() {
        startActivity(FloodRiskInsuranceInfoActivity.IntentBuilder.build(requireContext(), trackingPageName))
    }

    /**
     * GONE, unlike INVISIBLE, also removes the view's space from the layout.
     */
    private fun setVisible(visible: Boolean) {
        binding?.floodRiskRootView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun applyDataAndState() {
        floodRiskViewModel.onFloodInfoResult(floodInfo)
    }

    /**
     * Factory writes these keys and the lazy readers read them, so any change must keep both in
     * step.
     */
    companion object {
        const val CURRENT_HOME = "com.garraro.android.fragment.FloodRiskDetailsFragment.CURRENT_HOME"
        const val FLOOD_INFO_KEY = "com.garraro.android.fragment.FloodRiskDetailsFragment.FLOOD_INFO_KEY"
    }

    object Factory {
        fun newInstance(currentHome: IHome, floodInfo: FloodInfo): FloodRiskDetailsFragment {
            val fragment = FloodRiskDetailsFragment()
            val args = Bundle()
            // The cast throws a ClassCastException if the IHome implementation passed in is not
            // Parcelable.
            args.putParcelable(CURRENT_HOME, currentHome as Parcelable)
            args.putSerializable(FLOOD_INFO_KEY, floodInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
