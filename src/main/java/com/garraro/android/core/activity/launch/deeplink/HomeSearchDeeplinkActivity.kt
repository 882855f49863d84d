/*
 * Builds a rental-search intent once setup on bouncer has finished, then hands it to subscribers
 * of getDeepLinkResult. A SingleSubject carries the result, so a subscriber that attaches before
 * the coroutine in onCreate finishes still receives it.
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

@AndroidEntryPoint
class HomeSearchDeeplinkActivity : Hilt_HomeSearchDeeplinkActivity() {

    private val deeplinkResultSubject = SingleSubject.create<DeepLinkResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The intent is built from bouncer only after its setup has completed.
            bouncer.setup().await()
            val intent = HomeSearchActivityIntents.intentForRentalSearch(this@HomeSearchDeeplinkActivity, bouncer)
            deeplinkResultSubject.onSuccess(DeepLinkResult.Success(intent))
        }
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return deeplinkResultSubject.hide()
    }
}
