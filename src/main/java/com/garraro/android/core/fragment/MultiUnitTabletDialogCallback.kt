/*
 * Bundles the home-card view, favorite, share, click and scroll listeners with
 * MultiUnitListClickCallback into one callback type for the multi-unit tablet dialog.
 */
package com.garraro.android.core.fragment

import com.garraro.android.core.view.HomeCardView

interface MultiUnitTabletDialogCallback :
    HomeCardView.HomeCardViewedListener,
    HomeCardView.FavoriteButtonListener,
    HomeCardView.ShareButtonListener,
    HomeCardView.HomeCardClickedListener,
    HomeCardView.HomeCardScrolledListener,
    MultiUnitListClickCallback
