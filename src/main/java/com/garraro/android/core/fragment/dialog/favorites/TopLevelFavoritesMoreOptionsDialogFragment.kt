/*
 * Shows a dialog of options for one favorited property: a shortlist add/remove action and a
 * view-comments action. The Factory stores the property id and shortlist state in the fragment
 * arguments, which the lazy fields read back. onCreateView inflates the binding, and onViewCreated
 * then sets each option's text, color and click handler. Every click dismisses the dialog and
 * passes the id to the activity-scoped view model.
 */
package com.garraro.android.core.fragment.dialog.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.databinding.TopLevelFavoritesMoreOptionsBottomSheetBinding
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ARG_PROPERTY_ID = "ARG_PROPERTY_ID"
private const val ARG_IS_SHORTLISTED = "ARG_IS_SHORTLISTED"

const val TOP_LEVEL_FAVES_MORE_OPTIONS_FRAGMENT_TAG = "TopLevelFavoritesDialogFragment"

@AndroidEntryPoint
class TopLevelFavoritesMoreOptionsDialogFragment : Hilt_TopLevelFavoritesMoreOptionsDialogFragment() {

    /**
     * Puts the values in arguments rather than the constructor, so the framework restores them
     * when it recreates the fragment.
     */
    object Factory {
        fun newInstance(propertyId: Long, isShortlisted: Boolean): TopLevelFavoritesMoreOptionsDialogFragment {
            return TopLevelFavoritesMoreOptionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PROPERTY_ID, propertyId)
                    putBoolean(ARG_IS_SHORTLISTED, isShortlisted)
                }
            }
        }
    }

    @JvmField
    @Inject
    var bouncer: Bouncer? = null

    /**
     * This is null only when arguments are missing, and a click then just dismisses. A missing key
     * in present arguments reads as 0, not null.
     */
    private val propertyId: Long? by lazy { arguments?.getLong(ARG_PROPERTY_ID) }
    private val isShortlisted: Boolean? by lazy { arguments?.getBoolean(ARG_IS_SHORTLISTED) }

    /**
     * This view model is scoped to the host activity, so the activity and its other fragments get
     * the same instance and see the shortlist and comment actions.
     */
    private val vm: TopLevelFavoritesViewModel by activityViewModels()

    private var binding: TopLevelFavoritesMoreOptionsBottomSheetBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TopLevelFavoritesMoreOptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Compared with true because the flag is nullable. Null arguments fall to the add branch.
        if (isShortlisted == true) {
            binding.topLevelFavesAddShortlistText.apply {
                setText(R.string.top_level_favorites_more_options_remove_shortlist)
                setTextColor(ContextCompat.getColor(context, R.color.red))
                setOnClickListener {
                    // The dialog is dismissed first, so it closes even when propertyId is null.
                    dismiss()
                    propertyId?.let { vm.removeFromShortlist(it) }
                }
            }
        } else {
            binding.topLevelFavesAddShortlistText.apply {
                setText(R.string.top_level_favorites_more_options_add_shortlist)
                setTextColor(ContextCompat.getColor(context, R.color.redfin_gray_dark))
                setOnClickListener {
                    dismiss()
                    propertyId?.let { vm.addToShortlist(it) }
                }
            }
        }
        binding.topLevelFavesViewCommentsText.apply {
            bouncer?.let {
                // This click event is logged when the view is built and the feature variant is on,
                // not when the comments option is tapped.
                if (it.isOnAndOfVariant(Feature.ANDROID_REQUEST_SHOWING_IN_FAVORITES)) {
                    trackingController?.legacyTrackEvent(
                        clickEventBuilder()
                            .section("home_card_menu")
                            .target("comment_cta")
                            .build(),
                    )
                }
            }

            setText(R.string.top_level_favorites_more_options_view_comments)
            setOnClickListener {
                dismiss()
                propertyId?.let {
                    vm.homeCardCommentClick(it)
                }
            }
        }
    }
}
