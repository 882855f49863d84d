/*
 * Shows a terms-of-service screen. Its text resource, data source id and New York disclosure flag
 * come from the arguments bundle that newInstance builds. onAttach sets up the host's action bar
 * and keeps the host as listener when it implements EventListener. onViewCreated lays the window
 * out edge to edge, fills in the text, builds the view model for the data source id and wires the
 * accept button. Accept taps go to the view model, and its state stream drives the button and then
 * either an error toast or the listener callback.
 */
package com.garraro.android.core.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.databinding.FragmentAcceptTermsBinding
import com.garraro.android.core.domain.DataSourceRequirementsUseCase
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AcceptTermsViewModel
import com.garraro.android.core.viewmodel.AcceptTermsViewModel.State
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AcceptTermsFragment : Hilt_AcceptTermsFragment() {
    /**
     * Assisted factory that builds the view model for a given data source id; only the viewModels
     * provider in onViewCreated uses it.
     */
    @Inject lateinit var factory: AcceptTermsViewModel.Factory
    @Inject internal lateinit var dataSourceRequirementsUseCase: DataSourceRequirementsUseCase

    /**
     * Cleared when the view is destroyed, so it may only be read between onCreateView and the end
     * of the view lifecycle.
     */
    private var binding: FragmentAcceptTermsBinding by nullOnDestroy()
    /**
     * Stays null when the host does not implement EventListener, and then acceptance is not
     * reported to anyone.
     */
    private var eventListener: EventListener? = null

    interface EventListener {
        fun onTermsAccepted()
    }

    /**
     * Fragments should be created here so the argument keys match what onViewCreated reads back.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            @StringRes termsText: Int,
            dataSourceId: Long,
            showNYStateDisclosure: Boolean = false
        ): AcceptTermsFragment {
            return AcceptTermsFragment().apply {
                arguments = bundleOf(
                    TERMS_TEXT_ID_ARG to termsText,
                    DATASOURCE_ID_ARG to dataSourceId,
                    SHOW_NY_STATE_DISCLOSURE_ARG to showNYStateDisclosure
                )
            }
        }
    }

    /**
     * The host must be an AbstractRedfinActivity, since any other host makes this cast throw.
     */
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge()

        // A stored value of 0, or a missing argument, means no resource was supplied, so the text
        // view keeps its layout text.
        arguments?.getInt(TERMS_TEXT_ID_ARG, 0)?.let { textId ->
            if (textId != 0) {
                binding.termsOfServiceTextView.setText(textId)
                // Links are first detected in the plain resource text, then the helper makes the
                // text view respond to taps on them.
                Linkify.addLinks(
                    binding.termsOfServiceTextView,
                    Linkify.ALL
                )
                Util.setTextViewClickableLink(binding.termsOfServiceTextView)
            }
        }

        val shouldShowNYstateDisclosure =
            arguments?.getBoolean(SHOW_NY_STATE_DISCLOSURE_ARG) ?: false
        binding.newYorkStateDisclosure.visibility =
            if (shouldShowNYstateDisclosure) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.newYorkStateDisclosure.visibility =
            if (shouldShowNYstateDisclosure) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // A missing argument falls back to 0L, which is passed to the factory unchanged.
        val dataSourceId = arguments?.getLong(DATASOURCE_ID_ARG, 0L) ?: 0L

        // The view model takes the data source id, so it is built through an assisted factory
        val vm by viewModels<AcceptTermsViewModel> {
            // The key and saved-state handle are ignored, and creation depends only on
            // dataSourceId. The factory runs only when no view model already exists for this
            // fragment.
            object : AbstractSavedStateViewModelFactory(this@AcceptTermsFragment, arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = factory.create(dataSourceId) as T
            }
        }

        binding.acceptTosButton.setOnClickListener {
            vm.onAcceptClicked()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before the
        // binding is cleared.
        vm.state.observe(viewLifecycleOwner) {
            when (it) {
                State.LOADING -> {
                    binding.acceptTosButton.setState(1)
                }
                State.ERROR -> {
                    binding.acceptTosButton.setState(0)
                    Toast.makeText(context, R.string.error_accepting_terms, Toast.LENGTH_LONG).show()
                }
                State.ACCEPTED -> {
                    binding.acceptTosButton.setState(0)
                    // The button is reset before the listener is told, so the host sees it in its
                    // idle state.
                    eventListener?.onTermsAccepted()
                }
                else -> { /* no-op */ }
            }
        }
    }

    /**
     * Lets content draw behind the system bars, then pads root_container by the bar insets so
     * nothing sits underneath them.
     */
    private fun setUpEdgeToEdge() {
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)

        val activity = requireActivity() as? AbstractRedfinActivity
        activity?.supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        // Both the gradient view and the root container are looked up in the activity and are
        // skipped when absent.
        val actionBarGradient = requireActivity().findViewById<ComposeView?>(R.id.actionBarGradient)

        actionBarGradient?.let {
            it.isVisible = true
            JavaActionBarGradientHelper.showCompose(it)
        }

        requireActivity().findViewById<View?>(R.id.root_container)?.let { rootContainer ->
            ViewCompat.setOnApplyWindowInsetsListener(rootContainer) { view, windowInsets ->
                val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(
                    view.paddingLeft,
                    systemBarsInsets.top,
                    view.paddingRight,
                    systemBarsInsets.bottom
                )
                // Returning CONSUMED stops child views from applying the same insets a second
                // time.
                WindowInsetsCompat.CONSUMED
            }
        }

        // Below API 35, the navigation bar gets dark icons unless the app uses its dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(requireActivity()).isAppDarkThemeForNonComposable()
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
