/*
 * Shows a coming-soon banner in a dialog and offers three ways to close it: a tap outside, the
 * close button and the got-it button. Each way dismisses the dialog and calls
 * onComingSoonBannerCloseClicked on the view model shared with the host activity. The two buttons
 * also send an analytics click, but only when the host activity is a TopLevelFavoritesActivity.
 */
package com.garraro.android.fragment.dialog.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.R
import com.garraro.android.activity.TopLevelFavoritesActivity
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.databinding.ComingSoonBannerBinding
import com.garraro.android.domain.favorites.FavoritesListUseCase
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComingSoonBannerBottomSheetDialogFragment() :
    Hilt_ComingSoonBannerBottomSheetDialogFragment() {

    @Inject
    lateinit var favoritesUseCase: FavoritesListUseCase

    /**
     * Resolves to null when the host is not a TopLevelFavoritesActivity, so the safe calls below
     * skip tracking. It is first read inside a click listener, when the fragment is attached and
     * requireActivity succeeds.
     */
    private val favoritesTracker: FavoritesPageTracker? by lazy {
        (requireActivity() as? TopLevelFavoritesActivity)?.favoritesTracker
    }
    /**
     * Scoped to the activity, so the close call reaches the same view model the host screen uses.
     */
    private val vm: TopLevelFavoritesViewModel by activityViewModels()
    private var binding: ComingSoonBannerBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComingSoonBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view.isShown) {
            dismiss()
        }

        // Taps outside the sheet go to the Material library's internal touch_outside view
        val touchOutsideView = dialog?.window?.decorView?.findViewById<View>(
            R.id.touch_outside
        )
        // If the window, decor view or Material view is absent, no listener is set. Outside taps
        // notify the view model but send no analytics event.
        touchOutsideView?.setOnClickListener {
            dismiss()
            vm.onComingSoonBannerCloseClicked()
        }
        binding.comingSoonCloseButton.setOnClickListener {
            dismiss()
            vm.onComingSoonBannerCloseClicked()
            favoritesTracker?.trackComingSoonCloseCtaClick("close_cta")
        }
        binding.comingSoonButtonGotIt.setOnClickListener {
            dismiss()
            vm.onComingSoonBannerCloseClicked()
            favoritesTracker?.trackComingSoonGotItCtaClick("got_it_cta")
        }
    }
}
