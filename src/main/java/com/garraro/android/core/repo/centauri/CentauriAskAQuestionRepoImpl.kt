/*
 * Implements the repository by forwarding every argument unchanged to the remote data source,
 * except that the InquirySource is reduced to its numeric id. No caching, retry or thread
 * switching happens here, and the data source's result is returned as is.
 */
package com.garraro.android.core.repo.centauri

import com.garraro.android.core.model.InquirySource
import javax.inject.Inject

class CentauriAskAQuestionRepoImpl @Inject constructor(
    private val remoteDataSource: CentauriAskAQuestionRemoteDataSource
) : CentauriAskAQuestionRepo {
    override suspend fun submit(
        firstName: String,
        lastName: String,
        email: String,
        phone: String?,
        message: String,
        inquirySource: InquirySource,
        listingId: Long
    ): CentauriSubmitResult {
        return remoteDataSource.submit(
            firstName,
            lastName,
            email,
            phone,
            message,
            inquirySource.id,
            listingId
        )
    }
}
