/*
 * Fills the about screen with the app version, the installed version code, and the website, blog
 * and terms text, and opens a help page when the help button is tapped. Some texts come from
 * resources localized to the last searched country, others from the default resources. Link
 * handling is added view by view.
 */
package com.garraro.android.activity

import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import com.garraro.android.R
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.databinding.AboutBinding
import com.garraro.android.pkg.VersionUtil
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.getLocalizedResources
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity : RedfinActivity(), View.OnClickListener {

    @Inject
    lateinit var versionUtil: VersionUtil

    @Inject
    lateinit var statsDTiming: StatsDTiming

    @Inject
    lateinit var webviewHelper: WebviewHelper

    override val trackingPageName = "About"

    /**
     * Lazy, so appState from the parent class is read once, on first use in onCreate, and the
     * country stays fixed for the life of the activity.
     */
    private val localResources: Resources by lazy {
        this.getLocalizedResources(appState.lastSearchedCountryCode)
    }
    private var binding: AboutBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.versionText.text = getString(R.string.about_version, versionUtil.appVersion)
        // The version code shown is read from the installed package.
        binding.versionCodeText.text =
            getString(R.string.about_version_code, packageManager.getPackageInfo(packageName, 0).versionCode.toString())
        // Linkify runs after the website text is set, so that text gets its links.
        binding.websiteText.text = localResources.getText(R.string.about_website_text)
        Linkify.addLinks(binding.websiteText, Linkify.WEB_URLS)
        binding.readMore.text = localResources.getText(R.string.read_more_on_redfin_link)
        binding.checkOutBlog.text = localResources.getText(R.string.check_out_redfin_blog_link)
        binding.getHelpButton.setOnClickListener(this)
        // These three views need LinkMovementMethod so that links embedded in their text respond
        // to taps; followOnTwitter gets no text in this method.
        binding.readMore.movementMethod = LinkMovementMethod.getInstance()
        binding.checkOutBlog.movementMethod = LinkMovementMethod.getInstance()
        binding.followOnTwitter.movementMethod = LinkMovementMethod.getInstance()
        binding.aboutTermsText.text = Html.fromHtml(getString((R.string.about_terms)))
        // Runs after fromHtml, so plain web and email addresses in the terms text also become
        // links.
        Linkify.addLinks(binding.aboutTermsText, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    }

    override fun onClick(v: View) {
        // Only the help button is registered with this listener, so any other id falls through
        // with no effect.
        when (v.id) {
            R.id.get_help_button -> webviewHelper.openUrl(
                this,
                getString(R.string.my_redfin_get_help_link)
            )
        }
    }
}
