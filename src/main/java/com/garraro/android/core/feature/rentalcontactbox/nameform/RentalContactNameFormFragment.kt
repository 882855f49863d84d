package com.garraro.android.core.feature.rentalcontactbox.nameform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The name step of the rental contact box. It shares the graph-scoped view model with the other
 * forms and moves on to the email and phone form when the view model asks for it.
 */
@AndroidEntryPoint
class RentalContactNameFormFragment : Hilt_RentalContactNameFormFragment() {

    private val viewModel by hiltNavGraphViewModels<RentalContactFullScreenViewModel>(R.id.rental_contact_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                BPRedfinTheme {
                    RentalContactNameFormUI(
                        viewModel,
                        remember(viewModel) { viewModel::onBottomButtonClick }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The footer button lives in the enclosing contact box, two fragments up
        (parentFragment?.parentFragment as? RentalContactBoxFragment)?.footerListener = {
            viewModel.onBottomButtonClick()
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RentalContactBoxViewModel.Event.NavigateToEmailPhoneForm ->
                    findNavController().navigate(
                        RentalContactNameFormFragmentDirections
                            .actionRentalContactNameFormFragmentToRentalContactEmailPhoneFormFragment()
                    )

                else -> Unit
            }
        }
    }
}
