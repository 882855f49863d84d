/*
 * Shows the settings About screen: version name and code, the website and read-more links, and the
 * terms text, laid out edge to edge. onCreate inflates the binding, pads the root by the
 * system-bar insets, fills each text view and makes its links tappable. The link strings come from
 * resources localized to the last searched country, while the terms text uses the activity's own
 * resources. The help button routes through onClick, which opens the help link through
 * WebviewHelper.
 */
package com.garraro.feature.settings.ui.activity

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.getLocalizedResources
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.pkg.VersionUtil
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.R
import com.garraro.feature.settings.ui.databinding.AboutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity(), View.OnClickListener {
    private var binding: AboutBinding by nullOnDestroy()
    /**
     * The value is built once on first use, so a country change during this activity's life does
     * not refresh these resources.
     */
    private val localResources: Resources by lazy {
        getLocalizedResources(appState.lastSearchedCountryCode)
    }

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var versionUtil: VersionUtil

    @Inject
    lateinit var webviewHelper: WebviewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opting out of decor fitting lets content draw under the system bars; the inset listener
        // below adds the space back as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only top and bottom padding change; for example, a 24px status bar and a 48px navigation
        // bar give 24px top and 48px bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val barInsetsCompat = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = barInsetsCompat.top,
                bottom = barInsetsCompat.bottom
            )

            // Returning CONSUMED stops the insets from reaching child views, so they don't pad
            // themselves a second time.
            WindowInsetsCompat.CONSUMED
        }

        // Below API 35, a light app theme gives the navigation bar a light appearance so its icons
        // draw dark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(
                window,
                window.decorView
            ).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        // The edge-to-edge elevation is applied only when the activity has an action bar.
        supportActionBar?.elevation = resources.getDimensionPixelSize(
            com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge
        ).toFloat()
        if (binding != null) {
            JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView)
            binding.actionbarDividerComposeView.visibility = View.VISIBLE
        }
        // The version name and the numeric version code are each formatted into their own string
        // template.
        binding.versionText.text =
            getString(
                R.string.about_version,
                versionUtil.getAppVersion()
            )
        binding.versionCodeText.text =
            getString(
                R.string.about_version_code,
                buildConfigData.versionCode.toString()
            )
        binding.websiteText.text = localResources.getText(com.garraro.android.core.R.string.about_website_text)
        Linkify.addLinks(binding.websiteText, Linkify.WEB_URLS)
        // These strings get no Linkify pass; the LinkMovementMethod set below is what makes their
        // link spans respond to taps.
        binding.readMore.text = localResources.getText(com.garraro.android.core.R.string.read_more_on_redfin_link)
        binding.checkOutBlog.text = localResources.getText(com.garraro.android.core.R.string.check_out_redfin_blog_link)
        binding.getHelpButton.setOnClickListener(this)
        binding.readMore.movementMethod = LinkMovementMethod.getInstance()
        binding.checkOutBlog.movementMethod = LinkMovementMethod.getInstance()
        // followOnTwitter keeps the text from its layout; only its movement method is set here.
        binding.followOnTwitter.movementMethod = LinkMovementMethod.getInstance()

        // The single-argument fromHtml is deprecated, hence the suppression; this text is read
        // from the default resources, not the localized ones.
        @Suppress("DEPRECATION") binding.aboutTermsText.text = Html.fromHtml(
            getString(com.garraro.android.core.R.string.about_terms)
        )
        // Linkify.addLinks on a TextView also gives it a link movement method when it has none, so
        // these links are tappable too.
        Linkify.addLinks(binding.aboutTermsText, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    }

    override val trackingPageName: String
        get() = "About"

    override fun onClick(v: View) {
        // The id check limits the help link to the help button, even if another view shares this
        // listener.
        if (v.id == R.id.get_help_button) {
            webviewHelper.openUrl(this, getString(com.garraro.android.core.R.string.my_redfin_get_help_link))
        }
    }
}
