/*
 * Shows a Street View panorama that faces a home, hiding it behind a loading panel until the
 * camera has been turned. onCreate lays the window out edge to edge and pads the root by the
 * system bar insets. It then sets the starting visibility of the loading panel, the unavailable
 * text and the panorama view, requests the panorama asynchronously and takes the title from the
 * home extra. When the panorama is ready, onStreetViewPanoramaReady moves it to the intent's geo
 * point and waits for the first location change. It then either shows the unavailable text, or
 * aims the camera at the point and reveals the view after a short delay. The binding and the
 * cached fragment view are shared between these two steps.
 */
package com.garraro.android.core.activity

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.StreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.garraro.android.core.R
import com.garraro.android.core.databinding.StreetViewActivityBinding
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StreetViewActivity : Hilt_StreetViewActivity(), OnStreetViewPanoramaReadyCallback {
    companion object {
        /**
         * Milliseconds the panorama stays hidden after the instant camera turn, before it is
         * shown.
         */
        private const val PANORAMA_CORRECTION_DELAY_TIME = 500L

        /**
         * Extra holding a GeoPoint parcelable; the panorama is placed at this point and aimed
         * toward it.
         */
        const val DISPLAY_LATLNG_INTENT_KEY = "com.garraro.android.core.activity.DISPLAY_LAT_LNG"
        /**
         * Extra holding an IHome parcelable, read here only to build the title.
         */
        const val CURRENT_HOME_INTENT_KEY = "com.garraro.android.core.activity.CURRENT_HOME"
    }

    private var binding: StreetViewActivityBinding? = null
    private var streetViewFragmentView: View? = null

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    override val trackingPageName: String get() {
        return "street_view"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the content draws behind the system bars; the insets
        // listener below adds that space back as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // On older releases this makes the navigation bar icons dark when the app uses a light
        // theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).let { controller ->
                val usingDarkTheme = ThemeManager(this).isAppDarkThemeForNonComposable()
                controller.isAppearanceLightNavigationBars = !usingDarkTheme
            }
        }
        binding = StreetViewActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val actionBarElevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
        supportActionBar?.elevation = actionBarElevation.toFloat()
        binding?.actionbarDividerComposeView?.let {
            JavaActionBarGradientHelper.showCompose(it)
            it.visibility = View.VISIBLE
        }

        // Top and bottom padding follow the system bars and horizontal padding is cleared;
        // returning CONSUMED stops the insets from reaching child views.
        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(
                    left = 0,
                    top = insets.top,
                    right = 0,
                    bottom = insets.bottom
                )
                WindowInsetsCompat.CONSUMED
            }
        }

        binding?.loadingPanel?.visibility = View.VISIBLE
        binding?.unavailableText?.visibility = View.GONE
        val streetViewFragment =
            fragmentManager.findFragmentById(R.id.streetview_fragment) as StreetViewPanoramaFragment
        streetViewFragmentView = streetViewFragment.view
        // INVISIBLE rather than GONE keeps the panorama laid out while it loads out of sight.
        streetViewFragmentView?.visibility = View.INVISIBLE
        streetViewFragment.getStreetViewPanoramaAsync(this)

        // set title
        val extras = intent.extras
        if (extras != null) {
            val home = extras.getParcelable<IHome>(CURRENT_HOME_INTENT_KEY)
            if (home != null) {
                title = visibilityHelper.getStreetAddressForDisplay(home)
            }
        }
    }

    override fun onStreetViewPanoramaReady(streetViewPanorama: StreetViewPanorama) {
// Position the Street View camera aiming in the right direction.
        val extras = intent.extras
        if (extras != null) {
            val geoPoint = extras.getParcelable<GeoPoint>(DISPLAY_LATLNG_INTENT_KEY)
            // Without this extra no listener is set, so the loading panel stays visible.
            if (geoPoint != null) {
                val displayPoint = LatLng(geoPoint.latitude, geoPoint.longitude)
                streetViewPanorama.setPosition(displayPoint)
                val activity = this@StreetViewActivity
                streetViewPanorama.setOnStreetViewPanoramaChangeListener { location ->
                    if (location == null) {
                        // A null location means no panorama was found near the point.
                        streetViewFragmentView?.visibility = View.GONE
                        binding?.loadingPanel?.visibility = View.GONE
                        binding?.unavailableText?.visibility = View.VISIBLE
                        return@setOnStreetViewPanoramaChangeListener
                    }

                    val homeLatLng = activity.locationFromLatLng(displayPoint)
                    // bearingTo gives degrees east of true north, so a home due east of the
                    // panorama's spot yields about 90.
                    val desiredHeading =
                        activity.locationFromLatLng(location.position).bearingTo(homeLatLng)

                    streetViewPanorama.animateTo(
                        StreetViewPanoramaCamera.Builder().bearing(desiredHeading).build(),
                        0L
                    )

                    // Clearing the listener makes the correction run only once, so later moves by
                    // the user are not re-aimed.
                    streetViewPanorama.setOnStreetViewPanoramaChangeListener(null)
                    // reveal the panorama once the camera correction has had time to apply
                    val ActivityStreetViewHandler = Handler(Looper.getMainLooper())
                    ActivityStreetViewHandler.postDelayed({
                        streetViewFragmentView?.visibility = View.VISIBLE
                        binding?.loadingPanel?.visibility = View.GONE
                    }, PANORAMA_CORRECTION_DELAY_TIME)
                }
            }
        }
    }

    private fun locationFromLatLng(latLng: LatLng): Location {
        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        return location
    }
}
