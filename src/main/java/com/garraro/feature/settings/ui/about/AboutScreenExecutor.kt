/*
 * Turns screen intents into either a state mutation or a one-off event. Load reads the version
 * values and localized texts into a SetContent mutation. A help click sends an OpenUrl event into
 * a buffered channel and returns no mutation. Callers apply any non-null result to the state
 * holder and collect events separately from the exposed flow.
 */
package com.garraro.feature.settings.ui.about

import android.content.Context
import android.content.res.Resources
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.modules.searchData.GetCountryCode
import com.garraro.android.core.util.extensions.getLocalizedResources
import com.garraro.android.pkg.VersionUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class AboutScreenExecutor @Inject constructor(
    private val versionUtil: VersionUtil,
    private val buildConfigData: BuildConfigData,
    private val getCountryCode: GetCountryCode,
    @ApplicationContext
    private val context: Context,
) {
    // This channel for one time events is used because we want it to send off any signals even if
    // there aren't any collectors at the time
    private val _events: Channel<Event> = Channel(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event is delivered to only one collector, so several collectors
     * would split the events between them rather than each getting a copy.
     */
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Returns null when an intent only emits an event. Send suspends only once the channel's
     * buffer is full.
     */
    suspend fun execute(state: AboutState, intent: Intent): AboutScreenStateHolder.Mutation? {
        return when (intent) {
            is Intent.Load -> execute(intent)
            is Intent.OnGetHelpClick -> {
                _events.send(Event.OpenUrl(url = context.getString(R.string.my_redfin_get_help_link)))
                null // no mutation to state necessary
            }
        }
    }

    /**
     * The Intent.Load argument picks this private overload over the public one.
     */
    private fun execute(intent: Intent.Load): AboutScreenStateHolder.Mutation {
        // The three texts below follow the last searched country's locale, while the version
        // values do not depend on it.
        val resources: Resources = context.getLocalizedResources(getCountryCode.lastSearchedCountryCode)
        val versionName = versionUtil.getAppVersion()
        val versionCode = buildConfigData.versionCode
        // getText keeps any styling spans in the string, which is why the Content fields are typed
        // as CharSequence.
        val websiteText = resources.getText(R.string.about_website_text)
        val readMoreText = resources.getText(R.string.read_more_on_redfin_link)
        val checkOutBlogText = resources.getText(R.string.check_out_redfin_blog_link)
        // This is kept as a resource id, so the terms text is resolved later by whoever reads it,
        // not with the localized resources above.
        val termsTextResId = R.string.about_terms
        return AboutScreenStateHolder.Mutation.SetContent(
            content = AboutState.Content(
                versionName,
                versionCode,
                websiteText,
                readMoreText,
                checkOutBlogText,
                termsTextResId,
            ),
        )
    }

    sealed class Intent {
        data object Load : Intent()
        data object OnGetHelpClick : Intent()
    }

    sealed class Event {
        data class OpenUrl(val url: String) : Event()
    }
}
