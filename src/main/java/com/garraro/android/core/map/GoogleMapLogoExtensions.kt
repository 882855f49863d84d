/*
 * Sets up tablet logo padding on the fragment's lifecycle. On every resume it adds a global layout
 * listener to the fragment's view. On the next layout pass, on a tablet with the fragment visible,
 * that listener sends the view's width to the view model as TabletListOpened. On pause, a tablet
 * sends TabletListClosed.
 */
package com.garraro.android.core.map

import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.uikit.util.DisplayUtil

/**
 * TODO Remove with CAPPS-4527
 */
@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
fun AbstractRedfinFragment.determineGoogleMapLogoPositionForTablet(
    displayUtil: DisplayUtil,
    googleMapLogoViewModel: GoogleMapLogoViewModel
) {
    val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (displayUtil.isTablet() && isVisible) {
                view?.width?.let {
                    googleMapLogoViewModel.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.TabletListOpened(it))
                }
            }

            // Removing the listener after its first callback limits it to one report per resume;
            // without this, every later layout pass would send the width again.
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    lifecycle.addObserver(object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(
                onGlobalLayoutListener
            )
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            if (displayUtil.isTablet()) googleMapLogoViewModel.onMapChanged(
                GoogleMapLogoViewModel.MapChangedAction.TabletListClosed
            )
        }
    })
}
