package com.garraro.android.fragment.dialog.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.TopLevelFavoritesMoreOptionsBottomSheetBinding
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment that shows an options bottom sheet dialog in the user's favorites screen.
 */
@AndroidEntryPoint
class TopLevelFavoritesMoreOptionsDialogFragment : Hilt_TopLevelFavoritesMoreOptionsDialogFragment() {

    /**
     * A factory with which we can construct this dialog
     */
    object Factory {
        /**
         * Builds an instance of this dialog with the necessary arguments.
         */
        fun newInstance(
            propertyId: Long,
            isShortlisted: Boolean
        ): TopLevelFavoritesMoreOptionsDialogFragment {
            // The arguments bundle is kept when the fragment is recreated, so the lazy properties
            // below can read it again.
            val fragment = TopLevelFavoritesMoreOptionsDialogFragment()
            val bundle = Bundle()
            bundle.putLong(ARG_PROPERTY_ID, propertyId)
            bundle.putBoolean(ARG_IS_SHORTLISTED, isShortlisted)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Field injection needs a non-private field; it stays null until Hilt injects it, so every use
     * goes through ?.let.
     */
    @JvmField
    @Inject
    var bouncer: Bouncer? = null

    /**
     * The property ID that this dialog is acting on
     */
    private val propertyId by lazy { arguments?.getLong(ARG_PROPERTY_ID) }

    /**
     * Whether or not this property is shortlisted
     */
    private val isShortlisted by lazy { arguments?.getBoolean(ARG_IS_SHORTLISTED) }

    /**
     * The viewModel that powers this dialog
     */
    private val vm: TopLevelFavoritesViewModel by activityViewModels()

    /**
     * Holds the binding to this dialog instance
     */
    private var binding: TopLevelFavoritesMoreOptionsBottomSheetBinding by nullOnDestroy()

    /**
     * Inflates the dialog's layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TopLevelFavoritesMoreOptionsBottomSheetBinding.inflate(
            inflater,
            container,
            false,
        )

        return binding.root
    }

    /**
     * Binds the dialog's fields to the viewmodel and does any configuration
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isShortlisted is null when there are no arguments; comparing with true treats that case
        // as not shortlisted.
        if (isShortlisted == true) {
            binding.topLevelFavesAddShortlistText.setText(R.string.top_level_favorites_more_options_remove_shortlist)
            binding.topLevelFavesAddShortlistText.setTextColor(
                ContextCompat.getColor(
                    binding.topLevelFavesAddShortlistText.context,
                    R.color.red,
                ),
            )
            binding.topLevelFavesAddShortlistText.setOnClickListener {
                // The view model is scoped to the activity, so the call below still runs after
                // this dialog is dismissed.
                dismiss()
                // With no arguments, propertyId is null and a click only dismisses the dialog.
                propertyId?.let { vm.removeFromShortlist(it) }
            }
        } else {
            binding.topLevelFavesAddShortlistText.setText(R.string.top_level_favorites_more_options_add_shortlist)
            binding.topLevelFavesAddShortlistText.setTextColor(
                ContextCompat.getColor(
                    binding.topLevelFavesAddShortlistText.context,
                    R.color.redfin_gray_dark,
                ),
            )
            binding.topLevelFavesAddShortlistText.setOnClickListener {
                dismiss()
                propertyId?.let { vm.addToShortlist(it) }
            }
        }

        // Track the comment CTA only while the updated favorites CTA feature is on.
        bouncer?.let {
            // The event is logged when the view is created, not on click, so recreating the view
            // logs it again.
            if (it.isOnAndOfVariant(Feature.ANDROID_UPDATE_FAVORITES_CTA_Q4_2023)) {
                trackingController?.legacyTrackEvent(
                    clickEventBuilder()
                        .section("home_card_menu")
                        .target("comment_cta")
                        .build(),
                )
            }
        }

        // This option is shown whatever the shortlist state.
        binding.topLevelFavesViewCommentsText.setText(R.string.top_level_favorites_more_options_view_comments)
        binding.topLevelFavesViewCommentsText.setOnClickListener {
            dismiss()
            propertyId?.let { vm.homeCardCommentClick(it) }
        }
    }
}
