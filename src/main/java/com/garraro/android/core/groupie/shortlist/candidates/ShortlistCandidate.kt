/*
 * Renders one home as a Groupie card in a shortlist candidate list, and taps on the card or its
 * add button pass the home's property id to the caller's callbacks. bind maps the home to
 * HomeCardData and fills in the text fields. It then creates a fresh map provider and picks one of
 * three visuals for the photo area: the first listing photo loaded through Glide, a satellite map
 * when coordinates exist, or a no-photo placeholder. When the map finishes loading, the
 * placeholder fades out over one second and is then hidden.
 */
package com.garraro.android.core.groupie.shortlist.candidates

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.gms.maps.MapView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ShortlistCandidateHomeCardBinding
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.StringUtil
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Length of the placeholder fade-out started by onMapLoaded, in milliseconds.
 */
private const val ANIMATION_DURATION_MILLIS = 1000L

class ShortlistCandidate(
    private val home: IHome,
    private val homeCardDataMapper: (IHome) -> HomeCardData,
    private val onAddPressed: (Long) -> Unit,
    private val onHomeCardPressed: (Long) -> Unit,
) : BindableItem<ShortlistCandidateHomeCardBinding>() {

    /**
     * Replaced in every bind before bindPhotoView runs, so displaySatelliteView acts on the map of
     * the home currently bound; it is null only before the first bind.
     */
    private var mapViewProvider: ShortlistCandidateHomeCardMapViewProvider? = null

    override fun getLayout() = R.layout.shortlist_candidate_home_card

    override fun initializeViewBinding(view: View): ShortlistCandidateHomeCardBinding =
        ShortlistCandidateHomeCardBinding.bind(view)

    override fun bind(binding: ShortlistCandidateHomeCardBinding, position: Int) {
        // The mapper runs on every bind, so the card shows whatever the mapper returns at bind
        // time rather than a cached result.
        val homeCardData = homeCardDataMapper(home)
        binding.root.setOnClickListener {
            onHomeCardPressed(homeCardData.propertyId)
        }

        binding.addButton.setOnClickListener {
            onAddPressed(homeCardData.propertyId)
        }
        binding.price.text = homeCardData.price
        binding.address.text = binding.root.context.getString(
            R.string.prominent_photo_home_card_address,
            homeCardData.address,
            homeCardData.cityZip
        )
        binding.root.findViewById<TextView>(R.id.beds).text = homeCardData.beds
        binding.root.findViewById<TextView>(R.id.baths).text = homeCardData.baths
        // Creating the provider makes the map visible and calls its onCreate at once, whatever the
        // photo state. bindPhotoView then hides the map again on the photo path and on the
        // plain-placeholder path, so it stays visible only when coordinates exist.
        mapViewProvider = ShortlistCandidateHomeCardMapViewProvider(
            binding.shortlistHcMapview,
            homeCardData,
            onMapPressed = { onHomeCardPressed(homeCardData.propertyId) },
            onMapLoadedCallback = {
                binding.photoContainer.findViewById<View>(R.id.no_photo_imageview)
                    .onMapLoaded()
            }
        )
        binding.root.bindPhotoView(
            homeCardData,
            binding.photoContainer.findViewById(R.id.home_card_image),
            binding.photoContainer.findViewById(R.id.shortlist_hc_mapview),
            binding.photoContainer.findViewById(R.id.no_photo_imageview),
        )
    }

    private fun View.bindPhotoView(
        homeCardData: HomeCardData,
        homeImage: ImageView,
        mapView: MapView,
        noPhotosContainer: View,
    ) {
        // Example: a null or empty photoUrls takes the no-photo path, and so does a first entry
        // that is accessible but holds a null or empty value. Any other first entry is handed to
        // Glide.
        if (hasNoPhotos(homeCardData)) {
            homeImage.visibility = View.GONE
            handleNoPhotos(homeCardData, mapView, noPhotosContainer)
        } else {
            noPhotosContainer.visibility = View.GONE
            mapView.visibility = View.GONE
            // Only the first entry is loaded, and ghost_nophoto is shown until the image arrives.
            Glide.with(this)
                .load(getListingPhotoUrls(homeCardData).first().valueIfAccessible)
                .placeholder(R.drawable.ghost_nophoto)
                .into(homeImage)
            homeImage.visibility = View.VISIBLE
        }
    }

    private fun handleNoPhotos(
        homeCardData: HomeCardData,
        mapView: MapView,
        noPhotosContainer: View
    ) {
        // On the placeholder path, show also resets alpha to 1, so a reused view that an earlier
        // fade left at alpha 0 becomes visible again.
        if (hasSatelliteData(homeCardData)) {
            displaySatelliteView(mapView, noPhotosContainer)
        } else {
            mapView.visibility = View.GONE
            noPhotosContainer.show(homeCardData.propertyId)
        }
    }

    private fun displaySatelliteView(mapView: MapView, noPhotosContainer: View) {
        // Hide the no-photo placeholder when the satellite map view is already visible
        if (mapView.visibility == View.VISIBLE && noPhotosContainer.visibility == View.VISIBLE) {
            noPhotosContainer.visibility = View.GONE
        } else {
            // Otherwise the current provider loads the map asynchronously, and its loaded callback
            // later fades the placeholder; with no provider yet, nothing happens.
            mapViewProvider?.let {
                it.show()
            }
        }
    }

    private fun View.show(propertyId: Long) {
        visibility = View.VISIBLE
        setOnClickListener { onHomeCardPressed(propertyId) }
        alpha = 1F
    }

    /**
     * Fades this placeholder from alpha 1 to 0, then sets it GONE whether the fade ends or is
     * cancelled. A placeholder that is not already visible is left unchanged.
     */
    private fun View.onMapLoaded() {
        val placeHolder = this
        val animationListener = object : Animator.AnimatorListener {
            val hidePlaceHolder: () -> Unit = {
                placeHolder.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) = hidePlaceHolder()
            override fun onAnimationCancel(animation: Animator) = hidePlaceHolder()
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        }
        if (visibility == View.VISIBLE) {
            val alphaAnimator = ObjectAnimator.ofFloat(placeHolder, "alpha", 1F, 0F)
            alphaAnimator.duration = ANIMATION_DURATION_MILLIS
            alphaAnimator.addListener(animationListener)
            alphaAnimator.start()
        }
    }

    /**
     * Both coordinates are required because the provider's show asserts them non-null with !!.
     */
    private fun hasSatelliteData(homeCardData: HomeCardData): Boolean =
        homeCardData.latitude != null && homeCardData.longitude != null

    /**
     * The || stops on a null or empty list, so first() only runs on a list with at least one
     * entry.
     */
    private fun hasNoPhotos(homeCardData: HomeCardData): Boolean =
        homeCardData.photoUrls.isNullOrEmpty() ||
            (getListingPhotoUrls(homeCardData).first().isAccessible &&
                StringUtil.isNullOrEmpty(getListingPhotoUrls(homeCardData).first().value))

    /**
     * Wraps a null list as one accessible null entry so callers can call first() without a null
     * check; a non-null list, even an empty one, is returned unchanged.
     */
    private fun getListingPhotoUrls(homeCardData: HomeCardData): List<DisplayLevelValue<String>> {
        return if (homeCardData.photoUrls == null) {
            listOf(DisplayLevelValue(null, DisplayLevel.ACCESSIBLE))
        } else homeCardData.photoUrls!!
    }
}
