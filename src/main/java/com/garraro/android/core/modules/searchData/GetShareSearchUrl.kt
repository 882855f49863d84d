package com.garraro.android.core.modules.searchData

import com.garraro.android.core.net.model.GISParametersDTO
import io.reactivex.rxjava3.core.Single

/**
 * Both calls deliver exactly one value or an error through Single, taking plain String inputs.
 */
interface GetShareSearchUrl {

    /**
     * Retrieve a full web url for the [searchParams].
     */
    fun getUniversalSharedSearchUrl(searchParams: String): Single<String>

    /**
     * Retrieve the share parameters for the given [urlPath].
     */
    fun getMobileShareSearchUrl(urlPath: String): Single<GISParametersDTO>
}
