/*
 * Gives callers deals, milestone task updates and secure documents by passing each request
 * straight to DealRepository, with no caching or state of its own.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.SecureContent
import com.garraro.android.domain.model.deal.DealSummary
import com.garraro.android.model.deal.Deal
import com.garraro.android.model.deal.Todo
import com.garraro.android.repo.DealRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DealUseCase @Inject constructor(
    private val dealRepository: DealRepository
) {
    fun getActiveDeals(): Single<List<DealSummary>> = dealRepository.getActiveDeals()

    fun getDeal(dealId: Long): Single<Deal> = dealRepository.getDeal(dealId)

    /**
     * The repository's Single value is dropped. The result completes when that Single succeeds and
     * passes its error on otherwise.
     */
    fun markTaskDone(task: Todo.MilestoneTask): Completable =
        dealRepository.markTaskDone(task).flatMapCompletable { Completable.complete() }

    /**
     * Fetches by id into the given file, while getDocument fetches by URL into a directory; both
     * hand back the file wrapped in SecureContent.
     */
    fun getDocumentInstance(documentInstanceId: Long, file: File): Single<SecureContent<File>> =
        dealRepository.getDocumentInstance(documentInstanceId, file)

    fun getDocument(url: String, directory: File): Single<SecureContent<File>> =
        dealRepository.getDocument(url, directory)
}
