/*
 * Shows a coming-soon banner as a bottom sheet with three ways to close it: an outside tap, a
 * close button and a got-it button. Each of them dismisses the dialog and calls
 * onComingSoonBannerCloseClicked on the TopLevelFavoritesViewModel shared with the host activity.
 * The two button taps are also reported to the host's tracker, but the outside tap is not. The
 * binding is inflated in onCreateView before onViewCreated attaches the listeners.
 */
package com.garraro.android.core.fragment.dialog.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.R
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.databinding.ComingSoonBannerBinding
import com.garraro.android.core.domain.favorites.FavoritesListUseCase
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComingSoonBannerBottomSheetDialogFragment : Hilt_ComingSoonBannerBottomSheetDialogFragment() {

    @Inject
    lateinit var favoritesUseCase: FavoritesListUseCase

    /**
     * This is null when the host is not a TopLevelFavoritesActivity, and then the tracking calls
     * below are skipped.
     */
    private val favoritesTracker by lazy { (requireActivity() as? TopLevelFavoritesActivity)?.favoritesTracker }
    private var binding: ComingSoonBannerBinding by nullOnDestroy()
    /**
     * The view model is scoped to the activity, so the close event reaches state that outlives
     * this dialog.
     */
    private val vm: TopLevelFavoritesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComingSoonBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view.isShown) {
            dismiss()
        }

        // touch_outside is the Material bottom sheet's outside-touch view, so tapping outside
        // closes the sheet without a tracking event.
        dialog?.window?.decorView?.apply {
            findViewById<View>(R.id.touch_outside)?.setOnClickListener {
                dismiss()
                vm.onComingSoonBannerCloseClicked()
            }
        }

        binding.comingSoonCloseButton.setOnClickListener {
            dismiss()
            vm.onComingSoonBannerCloseClicked()
            // The label string distinguishes this tap from the got-it tap in tracking.
            favoritesTracker?.trackComingSoonCloseCtaClick("close_cta")
        }

        binding.comingSoonButtonGotIt.setOnClickListener {
            dismiss()
            vm.onComingSoonBannerCloseClicked()
            favoritesTracker?.trackComingSoonGotItCtaClick("got_it_cta")
        }
    }
}
