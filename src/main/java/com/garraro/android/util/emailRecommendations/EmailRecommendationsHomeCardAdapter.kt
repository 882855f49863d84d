/*
 * Shows recommended homes as thumbnail cards that highlight the home currently open in the listing
 * details screen. Binding loads the photo and price and records a thumbnail view. A click passes
 * the old and new homes to the view model, and updateCurrentHome later moves the highlight by
 * repainting the old and new cards. Card height follows the offset LiveData through observers tied
 * to the activity lifecycle.
 */
package com.garraro.android.util.emailRecommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.ListingDetailsActivityViewModel
import com.garraro.android.domain.model.EmailRecommendationHomeCardItem

class EmailRecommendationsHomeCardAdapter(
    private val listingDetailsActivity: ListingDetailsActivity,
    private var recommendedHomes: List<EmailRecommendationHomeCardItem>,
    private val photosCalculator: PhotosCalculator,
    private val loginManager: LoginManager,
    private val offsetObservable: LiveData<Int>,
    private val tracker: EmailRecommendedHomesTracker,
    private val listingDetailsActivityViewModel: ListingDetailsActivityViewModel,
    private val mobileConfigV2: MobileConfigV2
) :
    RecyclerView.Adapter<EmailRecommendationsHomeCardAdapter.MyViewHolder>() {

    /**
     * Index of the highlighted card. It starts at 0 and changes only through updateSelectedItem.
     */
    private var selectedItemPos = 0

    class MyViewHolder(cardLayout: View) : RecyclerView.ViewHolder(cardLayout) {
        val image: ImageButton = cardLayout.findViewById(R.id.ldp_thumbnail)
        val price: TextView = cardLayout.findViewById(R.id.ldp_thumbnail_price)
        val cardView: CardView = cardLayout.findViewById(R.id.ldp_thumbnail_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.email_ldp_card, parent, false)

        // Every created holder adds its own observer, bound to the activity rather than the
        // holder, and each offset value resizes that holder's card.
        offsetObservable.observe(listingDetailsActivity, Observer {
            val cardView = view.findViewById(R.id.ldp_thumbnail_card) as CardView
            resizeCardView(cardView, it)
        })

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val emailRecHomeItem = recommendedHomes[position]
        val currHome = emailRecHomeItem.home
        setHomeImage(currHome, holder.image)
        currHome.listingId?.let {
            // A view is tracked on every bind that has a listing ID, so repainting a card with
            // notifyItemChanged records it again.
            tracker.trackViewThumbnail(currHome.propertyId, it, emailRecHomeItem.lilrScore.toString())
        }
        holder.price.text = getFormattedListingPrice(currHome)

        holder.cardView.isSelected = selectedItemPos == position

        holder.image.isClickable = (selectedItemPos == position)
        holder.image.setOnClickListener {
            // The item is looked up from the position captured at bind time.
            onItemClicked(recommendedHomes[position])
        }

    }

    override fun getItemCount() = recommendedHomes.size

    /**
     * Replaces the list without notifying the adapter, so the caller has to trigger a refresh.
     */
    fun setData(homes: List<EmailRecommendationHomeCardItem>) {
        recommendedHomes = homes
    }

    /**
     * Uses the matching item's own position field, not its list index. No match leaves the
     * selection unchanged.
     */
    fun updateCurrentHome(home: IHome) {
        recommendedHomes.firstOrNull {
            it.home == home
        }?.position?.let {
            updateSelectedItem(it)
        }
    }

    private fun updateSelectedItem(newlySelectedPos: Int) {
        // A negative position or the already selected one changes nothing. Otherwise the old and
        // new cards are rebound, so only one card stays selected.
        if (newlySelectedPos >= 0 && newlySelectedPos != selectedItemPos) {
            val prevCurrentHomePos = selectedItemPos
            notifyItemChanged(prevCurrentHomePos)
            selectedItemPos = newlySelectedPos
            notifyItemChanged(newlySelectedPos)
        }
    }

    private fun getHeroPhoto(currHome: IHome?, photoType: ListingPhotoType): String? {
        return photosCalculator.calculatePrimaryPhotoUrl(currHome, currHome?.listing, photoType, mobileConfigV2)
            ?.value
    }

    /**
     * Returns null for a null home; otherwise it prefixes the rounded price text with a dollar
     * sign.
     */
    private fun getFormattedListingPrice(currHome: IHome?): String? {
        currHome ?: return null
        val listingPrice =
            VisibilityHelper.getPrice(currHome, loginManager.currentLogin, false)
        return "$" + StringUtil.getRoundedPriceText(listingPrice)
    }

    /**
     * Equal heights return early to avoid a needless layout pass. Smaller heights are raised to
     * the card's minimum: with a minimum of 120 and an offset of 80, the card becomes 120.
     */
    private fun resizeCardView(cardView: CardView, newHeight: Int) {
        val layoutParams = cardView.layoutParams

        if (layoutParams.height == newHeight) {
            return
        }

        layoutParams.height = if (newHeight < cardView.minimumHeight) { cardView.minimumHeight } else newHeight
        cardView.layoutParams = layoutParams
    }

    /**
     * Loads the mid-size primary photo with 6 dp rounded corners and shows a gray color while
     * loading or on error, which also covers a null URL.
     */
    private fun setHomeImage(maybeHome: IHome?, imageView: ImageButton) {
        val context = imageView.context
        val cornerRadius = Util.convertDpToPixel(6f, context)
        val options = RequestOptions()
            .transform(RoundedCorners(cornerRadius.toInt()))
            .placeholder(R.color.redfin_gray_80)
            .error(R.color.redfin_gray_80)

        Glide.with(context)
            .load(getHeroPhoto(maybeHome, ListingPhotoType.MID_SIZE))
            .apply(options)
            .into(imageView)
    }

    /**
     * A click on the card that is already selected does nothing. A missing listing ID is tracked
     * as -1. The selection itself is not changed here.
     */
    private fun onItemClicked(emailRecItem: EmailRecommendationHomeCardItem) {
        if (selectedItemPos == emailRecItem.position) {
            return;
        }
        tracker.trackClickThumbnail(emailRecItem.home.propertyId,
            emailRecItem.home.listingId ?: -1L,
            emailRecItem.lilrScore.toString(),
            emailRecItem.position)

        // The currently selected home is read by index and handed to the view model as the home
        // being left.
        val currentHome = recommendedHomes[selectedItemPos]
        listingDetailsActivityViewModel.onRecommendedHomeSelected(currentHome, emailRecItem.home)
    }
}
