/*
 * Waits for bouncer setup in a lifecycle-bound coroutine, then builds the home search intent with
 * deep-link and nearby-search extras. It publishes that intent through a SingleSubject, which
 * getDeepLinkResult exposes.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.activity.HomeSearchActivityIntents
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.rx.util.await
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import kotlinx.coroutines.launch

/**
 * Deep link to home search. Once setup is done, opens the search results with a nearby search.
 */
@AndroidEntryPoint
class RedfinHomeDeepLinkActivity : Hilt_RedfinHomeDeepLinkActivity() {
    private val deeplinkResultSubject: SingleSubject<DeepLinkResult> = SingleSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is destroyed before setup finishes, the coroutine is cancelled and the
        // subject never receives a value.
        lifecycleScope.launch {
            bouncer.setup().await()
            val intent = HomeSearchActivityIntents.getIntent(this@RedfinHomeDeepLinkActivity, bouncer)
            // These extras are raw string keys, so the screen that reads them must use the same
            // text.
            intent.putExtra("IS_DEEP_LINK", true)
            intent.putExtra("com.garraro.android.core.activity.AbstractSearchResultsActivity.SEARCH_NEARBY", true)
            // The subject keeps this value, so late subscribers to getDeepLinkResult still receive
            // it.
            deeplinkResultSubject.onSuccess(DeepLinkResult.Success(intent))
        }
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return deeplinkResultSubject.hide()
    }
}
