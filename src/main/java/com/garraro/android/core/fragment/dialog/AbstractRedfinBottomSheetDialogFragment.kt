/*
 * Base for bottom sheet dialogs that report page impressions and can widen themselves on tablets.
 * onAttach creates a TrackingController for this page, and fragmentViewed sends an impression
 * through it, so impressions are only sent after attachment. onResume resizes the dialog window on
 * tablets unless a subclass turns shouldAdjustWidthOnTablets off. dismiss records that the dialog
 * was closed, and safeShow refuses to show a second copy under the same tag.
 */
package com.garraro.android.core.fragment.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject

/**
 * Base class for a fragment that extends from a BottomSheetDialogFragment
 */
abstract class AbstractRedfinBottomSheetDialogFragment : BottomSheetDialogFragment(), TrackedPage {

    @Inject
    lateinit var displayUtil: DisplayUtil

    /**
     * Stays null until onAttach, so a fragmentViewed call before attachment sends nothing because
     * of the safe call.
     */
    var trackingController: TrackingController? = null
    var isDismissed = false

    /**
     * Takes the page name from the host activity when it is the tracked activity type, and is an
     * empty string for any other host or when detached.
     */
    override val trackingPageName: String
        get() = (activity as? AbstractRedfinActivity)?.trackingPageName.orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        trackingController = TrackingController(this, true)
    }

    /*
    On tablets the dialog window is resized to the tablet dialog width.
     */
    override fun onResume() {
        super.onResume()

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // Runs on every resume, so the tablet width is applied again each time the dialog
            // comes back to the foreground.
            if (window != null && shouldAdjustWidthOnTablets && displayUtil.isTablet()) {
                val params = window.attributes
                params.width = resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width)
                window.attributes = params
            }
        }
    }

    /**
     * A null gaSection, the default, builds the impression without a section.
     */
    open fun fragmentViewed(gaSection: String? = null) {
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section(gaSection)
                .faIsPageView(true)
                .build(),
        )
    }

    open val shouldAdjustWidthOnTablets = true

    override fun dismiss() {
        super.dismiss()
        // Set only in this override, after super.dismiss(); dismissal paths that do not go through
        // dismiss() leave it false.
        isDismissed = true
    }

    /**
     * The default tag is the runtime subclass's simple name, so every instance of one subclass
     * shares it and a second safeShow is skipped while the first is still in the manager.
     */
    fun safeShow(manager: FragmentManager, tag: String = javaClass.simpleName) {
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            show(manager, tag)
        }
    }
}
