/*
 * Shows the about screen: version name and code, localized link texts, the terms text and a help
 * button that opens a page through WebviewHelper. All views are filled once in onCreate after the
 * binding is inflated, and only the help button is routed back to onClick.
 */
package com.garraro.android.core.activity

import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.analytics.StatsDTiming
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.getLocalizedResources
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.pkg.VersionUtil
import com.garraro.feature.settings.ui.databinding.AboutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity(), View.OnClickListener {

    @Inject lateinit var buildConfigData: BuildConfigData
    @Inject lateinit var statsDTiming: StatsDTiming
    @Inject lateinit var versionUtil: VersionUtil
    @Inject lateinit var webviewHelper: WebviewHelper

    /**
     * Resolved once, on first read in onCreate, for the country code held in appState; the website
     * and link texts come from these resources, while the version strings and terms use the
     * activity's own.
     */
    private val localResources: Resources by lazy {
        getLocalizedResources(appState.lastSearchedCountryCode)
    }

    private var binding by nullOnDestroy<AboutBinding>()

    override val trackingPageName: String
        get() = TRACKING_PAGE_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.versionText.text = getString(R.string.about_version, versionUtil.getAppVersion())
        binding.versionCodeText.text =
            getString(R.string.about_version_code, buildConfigData.versionCode.toString())

        binding.websiteText.text = localResources.getText(R.string.about_website_text)
        Linkify.addLinks(binding.websiteText, Linkify.WEB_URLS)
        // getText keeps any styling spans from the string resource, unlike getString, so links
        // inside it survive for the movement methods below.
        binding.readMore.text =
            localResources.getText(R.string.read_more_on_redfin_link)
        binding.checkOutBlog.text =
            localResources.getText(R.string.check_out_redfin_blog_link)
        binding.getHelpButton.setOnClickListener(this)
        // Without LinkMovementMethod, link spans in these texts are drawn but tapping them does
        // nothing.
        binding.readMore.movementMethod = LinkMovementMethod.getInstance()
        binding.checkOutBlog.movementMethod = LinkMovementMethod.getInstance()
        binding.followOnTwitter.movementMethod = LinkMovementMethod.getInstance()

        // The terms string is parsed as HTML into spans, then Linkify marks plain web URLs and
        // email addresses in it.
        binding.aboutTermsText.text = Html.fromHtml(getString(R.string.about_terms))
        Linkify.addLinks(binding.aboutTermsText, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    }

    override fun onClick(v: View) {
        // Only the help button is handled, since it is the only view given this listener in
        // onCreate.
        when (v.id) {
            R.id.get_help_button -> {
                webviewHelper.openUrl(this, getString(R.string.my_redfin_get_help_link))
            }
        }
    }

    companion object {
        private const val TRACKING_PAGE_NAME = "About"
    }
}
