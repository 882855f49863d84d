/*
 * Loads the activity feed for a claimed home and exposes it as Compose state. The claimed home id
 * comes from the fragment's navigation arguments. Construction subscribes to the use case, and
 * each payload received is mapped into UI models.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.feature.sellerDashboard.compose.uiModels.ActivityFeed
import com.garraro.android.core.feature.sellerDashboard.fragment.SellerDashboardActivityFeedFragmentArgs
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedItem
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedPayload
import javax.inject.Inject

class SellerDashboardActivityFeedViewModel @Inject constructor(
    myHomeUseCase: MyHomeUseCase,
    args: SellerDashboardActivityFeedFragmentArgs
) : BaseViewModel() {

    /**
     * The setter is private, so only the subscription can change the state. It starts as Loading.
     */
    var uiState: UiState<List<ActivityFeed>> by mutableStateOf(UiState.Loading())
        private set

    init {
        myHomeUseCase.getActivities(args.claimedHomeId).subscribeScoped {
            // An empty feedItems list yields DataLoaded with an empty list, not Loading.
            uiState = UiState.DataLoaded(toActivityFeeds(it))
        }
    }

    private fun toActivityFeeds(payload: ActivityFeedPayload): List<ActivityFeed> {
        // map keeps the payload's item order.
        return payload.feedItems.map(::toActivityFeed)
    }

    private fun toActivityFeed(item: ActivityFeedItem): ActivityFeed {
        return ActivityFeed(
            item.title,
            item.desc,
            item.activityFeedIcon?.iconId,
            item.iconContentDescription
        )
    }
}
