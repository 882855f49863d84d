/*
 * Shows a recommendation feed home as a Groupie list item inside a login teaser card. Binding
 * builds the card data from the feed item and passes it, along with the login options and join
 * listener, to the card view.
 */
package com.garraro.android.groupie.feed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.R
import com.garraro.android.databinding.ItemFeedLoginTeaserBinding
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.LoginTeaserHomeCardView
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class FeedLoginTeaserHomeCardItem(
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val lifecycleOwner: LifecycleOwner,
    private val feedItem: RecommendationsFeedHomeItem,
    private val isAppleLoginEnabled: Boolean,
    private val mobileConfigV2: MobileConfigV2,
    private val joinEventListener: LoginTeaserHomeCardView.JoinEventListener
) : BindableItem<ItemFeedLoginTeaserBinding>() {

    override fun initializeViewBinding(view: View): ItemFeedLoginTeaserBinding {
        return ItemFeedLoginTeaserBinding.bind(view)
    }

    override fun bind(
        binding: ItemFeedLoginTeaserBinding,
        position: Int
    ) {
        binding.loginTeaserCard.apply {
            // Only the first update source is passed, with UNSPECIFIED when the list is empty; a
            // missing old listing price passes null.
            val data = searchResultDisplayHelperUtil.createFeedHomeCardData(
                context,
                feedItem.home,
                null,
                HomeCardView.Size.MEDIUM,
                feedItem.oldListingPrice?.value?.longValueExact(),
                feedItem.updateSources.firstOrNull() ?: UserFeedUpdateSource.UNSPECIFIED,
                mobileConfigV2
            )
            // The same data object goes to the teaser itself with the lifecycle owner and then, on
            // the next line, to its inner home card view.
            setData(lifecycleOwner, data)

            homeCardView.setData(data)
            setAppleLoginEnabled(isAppleLoginEnabled)
            setJoinEventListener(joinEventListener)
        }
    }

    /**
     * Matching uses full data-class equality over every constructor value, so a changed feed item,
     * flag or listener makes Groupie treat this as a different item.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is FeedLoginTeaserHomeCardItem && this == other

    override fun getLayout(): Int = R.layout.item_feed_login_teaser
}
