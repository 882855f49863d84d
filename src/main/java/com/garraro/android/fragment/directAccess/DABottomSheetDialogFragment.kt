/*
 * Shows the Direct Access bottom card and drives it from a DAViewModel shared with the host
 * activity. On creation it reports that the card was shown. Once the view exists, it resets the
 * close button to hidden and then observes the view model. The observers show or hide the close
 * button and the manufacturer logo together, and dismiss the card when the close event fires.
 * Tapping close runs the view model's optional callback before dismissing.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.databinding.DaBottomCardLayoutBinding
import com.garraro.android.util.directAccess.DARiftController
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This class represents the bottom bar or widget for the Direct Access (DA) feature.
 */
@AndroidEntryPoint
class DABottomSheetDialogFragment : Hilt_DABottomSheetDialogFragment() {

    @Inject
    lateinit var daRiftController: DARiftController

    private val daViewModel by activityViewModels<DAViewModel>()

    var binding by nullOnDestroy<DaBottomCardLayoutBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If iHome or its listingId is null, Kotlin's toString on a null value passes the string
        // "null".
        daRiftController.onDirectAccessBottomCardShown(
            daViewModel.iHome?.listingId.toString()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DaBottomCardLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // DA Bottom card will always start without a close button
        daViewModel.hideCloseButton()
        
        daViewModel.closeButtonState.observe(viewLifecycleOwner) { shouldShow ->
            binding.closeButton.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
            setUpLogo(shouldShow)
        }

        daViewModel.closeBottomCardEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        // The callback runs before dismiss and is skipped when none is set.
        binding.closeButton.setOnClickListener {
            daViewModel.onCloseCallback?.invoke()
            dismiss()
        }
    }

    private fun setUpLogo(shouldShow: Boolean) {
        val daLogo = daViewModel.getDirectAccessInfo()?.deviceManufacturer
        // The logo appears only when a manufacturer is known and the close button is showing;
        // otherwise both logo views are removed from the layout.
        if (daLogo != null && shouldShow) {
            binding.logoImage.visibility = View.VISIBLE
            binding.logoImage.setImageResource(daLogo.logo)
            binding.logoText.visibility = View.VISIBLE
            binding.logoText.text = daLogo.logoText
        } else {
            binding.logoImage.visibility = View.GONE
            binding.logoText.visibility = View.GONE
        }
    }
}
