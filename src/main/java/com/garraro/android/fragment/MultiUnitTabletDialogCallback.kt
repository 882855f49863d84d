/*
 * Combines every home card listener with the multi-unit list click callback, so a single object
 * can handle them all.
 */
package com.garraro.android.fragment

import com.garraro.android.view.HomeCardView

interface MultiUnitTabletDialogCallback :
    HomeCardView.HomeCardViewedListener,
    HomeCardView.FavoriteButtonListener,
    HomeCardView.ShareButtonListener,
    HomeCardView.HomeCardClickedListener,
    HomeCardView.HomeCardScrolledListener,
    MultiUnitListClickCallback
