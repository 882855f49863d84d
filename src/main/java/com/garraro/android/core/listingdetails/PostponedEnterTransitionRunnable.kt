package com.garraro.android.core.listingdetails

import android.view.View

/**
 * Runnable that, when run, starts the fragment's postponed enter transition.
 */
class PostponedEnterTransitionRunnable(
    private val view: View,
    private val fragment: ComposeListingDetailsFragment,
) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
