/*
 * Shows a direct-access bottom-sheet card whose close button and manufacturer logo follow a view
 * model shared with the host activity. Creation reports the card as shown, and the view starts
 * with the close button hidden. After that, closeButtonState toggles the button and logo together,
 * and closeBottomCardEvent or a tap on the button dismisses the sheet.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.databinding.DaBottomCardLayoutBinding
import com.garraro.android.core.util.directAccess.DARiftController
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DABottomSheetDialogFragment : Hilt_DABottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no home, the null listingId becomes the text "null" through toString.
        daRiftController.onDirectAccessBottomCardShown(daViewModel.getIHome()?.listingId.toString())
    }

    @Inject
    lateinit var daRiftController: DARiftController

    private val daViewModel: DAViewModel by activityViewModels()

    var binding by nullOnDestroy<DaBottomCardLayoutBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaBottomCardLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with the button hidden; DAHeadToFragment calls showCloseButton on
        // the same model to reveal it.
        daViewModel.hideCloseButton()
        daViewModel.closeButtonState.observe(viewLifecycleOwner) { shouldShow ->
            binding.closeButton.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
            setUpLogo(shouldShow)
        }
        daViewModel.closeBottomCardEvent.observe(viewLifecycleOwner) { dismiss() }
        binding.closeButton.setOnClickListener {
            // A null callback is skipped and the sheet still closes.
            daViewModel.onCloseCallback?.invoke()
            dismiss()
        }
    }

    private fun setUpLogo(shouldShow: Boolean) {
        val manufacturer = daViewModel.directAccessInfo?.deviceManufacturer
        // The logo is shown only with both a known manufacturer and a visible close button;
        // otherwise GONE removes both views from the layout.
        if (manufacturer != null && shouldShow) {
            binding.logoImage.apply {
                visibility = View.VISIBLE
                setImageResource(manufacturer.logo)
            }
            binding.logoText.apply {
                visibility = View.VISIBLE
                setText(manufacturer.logoText)
            }
        } else {
            binding.logoImage.visibility = View.GONE
            binding.logoText.visibility = View.GONE
        }
    }
}
