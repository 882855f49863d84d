/*
 * Hosts the school details screen as a navigation activity: it supplies the school details nav
 * graph, lays the window out edge to edge and shows a Compose gradient behind the action bar.
 * Callers launch it through IntentBuilder, which puts the details fragment's arguments and the
 * home into the intent extras.
 */
package com.garraro.android.core.feature.schools

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.core.R
import com.garraro.android.core.activity.NavigationActivity
import com.garraro.android.core.feature.schools.fragment.SchoolDetailsPageFragmentArgs
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsPageModel
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import kotlin.jvm.JvmStatic

class SchoolDetailsPageActivity : NavigationActivity() {

    override val trackingPageName: String
        get() = ""
    override val navGraphId: Int
        get() = R.navigation.school_details_page_nav_graph

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()

        // The gradient view is optional: if the layout has no actionBarGradient view, both safe
        // calls skip and nothing is shown.
        val composeView = findViewById<ComposeView>(R.id.actionBarGradient)
        composeView?.visibility = View.VISIBLE
        composeView?.let {
            JavaActionBarGradientHelper.showCompose(it)
        }
    }

    private fun setupEdgeToEdge() {
        val activityBinding = binding
        // With decor fitting off, the system no longer insets content, so without the listener
        // below the top content would sit under the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        supportActionBar?.let {
            // Elevation is set only when an action bar exists; the pixel dimension is converted to
            // the float that elevation takes.
            it.elevation =
                resources.getDimensionPixelSize(
                    R.dimen.actionbar_elevation_size_edge_to_edge
                ).toFloat()
        }
        // Pad the root so content clears the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(activityBinding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // Left and right padding are kept; only top and bottom follow the system bars.
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                insets.bottom
            )
            // Returning CONSUMED stops the insets from reaching child views, so nested views do
            // not pad a second time.
            WindowInsetsCompat.CONSUMED
        }

        // Below API 35, match the nav bar icon contrast to the app theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                // On a light theme the dark check is false, so light navigation bars are on and
                // the bar icons draw dark.
                isAppearanceLightNavigationBars = !ThemeManager(this@SchoolDetailsPageActivity)
                    .isAppDarkThemeForNonComposable()
            }
        }
    }

    object IntentBuilder {
        @JvmStatic
        fun buildIntent(
            context: Context,
            schoolDetailsPageData: SchoolDetailsPageModel,
            trackingPageName: String,
            home: IHome
        ): Intent {
            val intent = Intent(context, SchoolDetailsPageActivity::class.java)
            // The generated Builder flattens the details model and tracking page name into a
            // Bundle, so they travel as ordinary intent extras.
            val bundleFromArgs =
                SchoolDetailsPageFragmentArgs.Builder(schoolDetailsPageData, trackingPageName).build().toBundle()
            intent.putExtras(bundleFromArgs)
            // The cast throws ClassCastException if the IHome implementation is not Parcelable.
            intent.putExtra("com.garraro.android.savedHomeKey", home as Parcelable)
            return intent
        }
    }
}
