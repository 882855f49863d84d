/*
 * Draws one home card for a home taken off the shortlist, with an add button and a tappable card.
 * Each bind maps the home to HomeCardData, wires both callbacks to its propertyId and fills in the
 * text. It then builds a new map provider and picks the picture in one of three ways. If the home
 * has a listing photo, the first one is loaded with Glide. If it has no photo but has coordinates,
 * a map is shown. Otherwise a no-photo placeholder is shown. When the map finishes loading, the
 * placeholder fades out.
 */
package com.garraro.android.groupie.shortlist.candidates

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.gms.maps.MapView
import com.garraro.android.R
import com.garraro.android.databinding.ShortlistCandidateHomeCardBinding
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.StringUtil
import com.xwray.groupie.viewbinding.BindableItem

/**
 * How long the no-photo placeholder takes to fade out after the map has loaded.
 */
private const val ANIMATION_DURATION_MILLIS = 1000L

class ShortlistCandidate(
    private val home: IHome,
    private val homeCardDataMapper: (IHome) -> HomeCardData,
    private val onAddPressed: (Long) -> Unit,
    private val onHomeCardPressed: (Long) -> Unit,
) : BindableItem<ShortlistCandidateHomeCardBinding>() {

    /**
     * A new provider is made on every bind. displaySatelliteView reads it, so it must be set
     * before bindPhotoView runs.
     */
    private var mapViewProvider: ShortlistCandidateHomeCardMapViewProvider? = null

    override fun getLayout(): Int {
        return R.layout.shortlist_candidate_home_card
    }

    override fun initializeViewBinding(view: View): ShortlistCandidateHomeCardBinding {
        return ShortlistCandidateHomeCardBinding.bind(view)
    }

    override fun bind(binding: ShortlistCandidateHomeCardBinding, position: Int) {
        // The mapper runs again on every bind; its result is not cached.
        val homeCardData = homeCardDataMapper(home)
        binding.root.setOnClickListener {
            onHomeCardPressed.invoke(homeCardData.propertyId)
        }
        binding.addButton.setOnClickListener {
            onAddPressed.invoke(homeCardData.propertyId)
        }

        with(binding) {
            price.text = homeCardData.price
            address.text = root.context.getString(
                R.string.prominent_photo_home_card_address,
                homeCardData.address,
                homeCardData.cityZip
            )
            root.findViewById<TextView>(R.id.beds).text = homeCardData.beds
            root.findViewById<TextView>(R.id.baths).text = homeCardData.baths

        val shortlistHcMapview: MapView = binding.shortlistHcMapview
        // The provider's constructor makes the map view visible and creates it right away.
        // bindPhotoView hides it again when there is a photo or no coordinates.
        mapViewProvider = ShortlistCandidateHomeCardMapViewProvider(
            shortlistHcMapview,
            homeCardData,
            onMapPressed = {
                onHomeCardPressed.invoke(homeCardData.propertyId)
            },
            onMapLoadedCallback = {
                onMapLoaded(binding.photoContainer.findViewById(R.id.no_photo_imageview))
            }
        )

        bindPhotoView(
            rootView = root,
            homeCardData = homeCardData,
            homeImage = binding.photoContainer.findViewById(R.id.home_card_image),
            mapView = binding.photoContainer.findViewById(R.id.shortlist_hc_mapview),
            noPhotosContainer = binding.photoContainer.findViewById(R.id.no_photo_imageview)
        )
    }
    }

    private fun bindPhotoView(
        rootView: View,
        homeCardData: HomeCardData,
        homeImage: ImageView,
        mapView: MapView,
        noPhotosContainer: View
    ) {
        // Example: with photoUrls null and both coordinates set, the home image is hidden and the
        // map is requested. With only latitude set, the placeholder is shown instead.
        if (hasNoPhotos(homeCardData)) {
            homeImage.isVisible = false
            handleNoPhotos(homeCardData, mapView, noPhotosContainer)
        } else {
            noPhotosContainer.isVisible = false
            mapView.isVisible = false
            // first() cannot fail here, because this branch only runs when hasNoPhotos found a
            // non-empty list. The placeholder drawable shows while the image loads.
            Glide.with(rootView)
                .load(getListingPhotoUrls(homeCardData).first().valueIfAccessible)
                .placeholder(R.drawable.ghost_nophoto)
                .into(homeImage)
            homeImage.isVisible = true
        }
    }

    private fun handleNoPhotos(homeCardData: HomeCardData, mapView: MapView, noPhotosContainer: View) {
        if (hasSatelliteData(homeCardData)) {
            displaySatelliteView(mapView, noPhotosContainer)
        } else {
            mapView.isVisible = false
            noPhotosContainer.show()
        }
    }

    private fun displaySatelliteView(mapView: MapView, noPhotosContainer: View) {
        // The provider's constructor has just made the map visible. So this branch hinges on the
        // placeholder: if the placeholder is already visible, it is only hidden and no map is
        // requested. Otherwise the map is set up through the provider.
        if (mapView.isVisible && noPhotosContainer.isVisible) {
            noPhotosContainer.isVisible = false
        } else {
            mapViewProvider?.show()
        }
    }

    /**
     * Alpha is set back to 1 because onMapLoaded fades this view to 0, and a recycled view can
     * keep that value.
     */
    private fun View.show() {
        isVisible = true
        setOnClickListener { onHomeCardPressed.invoke(home.propertyId) }
        alpha = 1.0f
    }

    private fun hasSatelliteData(homeCardData: HomeCardData): Boolean {
        // Both coordinates are needed, because the provider casts each one to Double.
        return homeCardData.latitude != null && homeCardData.longitude != null
    }

    private fun hasNoPhotos(homeCardData: HomeCardData): Boolean {
        // A home counts as having no photo when photoUrls is null, the list is empty, or the first
        // entry is accessible but its value is null or empty. A first entry that is not accessible
        // still counts as a photo.
        return homeCardData.photoUrls == null ||
            getListingPhotoUrls(homeCardData).let { it.isEmpty() || (it[0].isAccessible && StringUtil.isNullOrEmpty(it[0].value)) }
    }

    private fun getListingPhotoUrls(homeCardData: HomeCardData): List<DisplayLevelValue<String>> {
        // The fallback is a single accessible null entry. hasNoPhotos checks for null before
        // calling this, so the fallback never decides its result.
        return homeCardData.photoUrls ?: listOf(DisplayLevelValue(null, DisplayLevel.ACCESSIBLE))
    }

    private fun onMapLoaded(placeHolder: View) {
        // The fade only runs if the placeholder is showing. Both end and cancel hide it, so it
        // never stays half-transparent.
        if (placeHolder.isVisible) {
            val animator = ObjectAnimator.ofFloat(placeHolder, "alpha", 1f, 0f).apply {
                duration = ANIMATION_DURATION_MILLIS
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    placeHolder.isVisible = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    placeHolder.isVisible = false
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }
    }
}
