/*
 * Loads the user's claimed homes through MyHomeUseCase on the main dispatcher and hands either the
 * result or the failure to the base class's handleCallback. The initial request and every later
 * request run the same fetch. Each request cancels the job before it, and destroy cancels the
 * current job.
 */
package com.garraro.feature.myhome.ui.util

import android.content.Context
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.util.SearchEventListener
import com.garraro.android.core.util.executeSearchUtils.BaseExecuteSearchUtil
import com.garraro.android.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyHomesExecuteSearchUtil(
    context: Context?,
    resultHandler: SearchEventListener<GISHome, GISHomeSearchResult>?,
    private val myHomeUseCase: MyHomeUseCase,
    dispatchers: RedfinDispatchers,
) : BaseExecuteSearchUtil<GISHome, GISHomeSearchResult>() {

    private var job: Job? = null
    private val coroutineScope = CoroutineScope(dispatchers.Main)

    init {
        init(context, resultHandler)
    }

    /**
     * Execute our initial request by loading the claimed homes.
     */
    override fun executeInitialRequest() {
        retrieveMoreHomes()
    }

    private fun dispose() {
        job?.cancel()
        job = null
    }

    override fun retrieveMoreHomes() {
        // Cancelling first keeps an older fetch from delivering its result after a newer request
        // has started.
        dispose()
        job = coroutineScope.launch {
            try {
                val result = myHomeUseCase.fetchClaimedHomes()
                handleCallback(result, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure is logged and then passed as the error, with a null result.
                Logger.exception(e)
                handleCallback(null, e)
            }
        }
    }

    override fun destroy() {
        super.destroy()
        // Cancels a pending fetch when the util is destroyed.
        dispose()
    }
}
