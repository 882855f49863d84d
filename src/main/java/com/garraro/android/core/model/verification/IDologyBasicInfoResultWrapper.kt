/*
 * Separates a usable IdologyBasicInfoResult from an invalid response; because the class is sealed,
 * a when over it needs only these two cases.
 */
package com.garraro.android.core.model.verification

import com.garraro.android.core.model.idverification.IdologyBasicInfoResult

sealed class IDologyBasicInfoResultWrapper {

    data class Result(val idologyBasicInfoResult: IdologyBasicInfoResult) : IDologyBasicInfoResultWrapper()

    object InvalidResponse : IDologyBasicInfoResultWrapper()
}
