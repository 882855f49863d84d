/*
 * Hands every deal request straight to the injected DealRepository, so results, caching and errors
 * come from the repository's own Singles and Completables. Both markTaskDone variants turn the
 * repository's Single into a Completable that drops the emitted value and keeps only success or
 * failure.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.deal.Deal
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.repo.DealRepository
import com.garraro.android.domain.model.SecureContent
import com.garraro.android.domain.model.deal.DealSummary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DealUseCase @Inject constructor(
    private val dealRepository: DealRepository
) {

    /**
     * forceRefresh defaults to false and is passed through unchanged; a refresh happens only when
     * the caller asks for one.
     */
    fun getActiveDeals(forceRefresh: Boolean = false): Single<List<DealSummary>> =
        dealRepository.getActiveDeals(forceRefresh)

    fun getDealV1(dealId: Long, forceRefresh: Boolean = false): Single<Deal> =
        dealRepository.getDealV1(dealId, forceRefresh)

    fun getDeal(dealId: Long, forceRefresh: Boolean = false): Single<Deal> =
        dealRepository.getDeal(dealId, forceRefresh)

    /**
     * The emitted value is discarded: the Completable completes once the repository Single
     * succeeds and passes on its error otherwise.
     */
    fun markTaskDoneV2(task: Todo.MilestoneTask): Completable =
        dealRepository.markTaskDoneV2(task)
            .flatMapCompletable {
                Completable.complete()
            }

    /**
     * Same Single-to-Completable conversion as markTaskDoneV2, applied to
     * dealRepository.markTaskDone.
     */
    fun markTaskDone(task: Todo.MilestoneTask): Completable =
        dealRepository.markTaskDone(task)
            .flatMapCompletable {
                Completable.complete()
            }

    fun getDocumentInstanceV1(documentInstanceId: Long, file: File): Single<SecureContent<File>> =
        dealRepository.getDocumentInstanceV1(documentInstanceId, file)

    fun getDocumentInstance(documentInstanceId: Long, file: File): Single<SecureContent<File>> =
        dealRepository.getDocumentInstance(documentInstanceId, file)

    /**
     * Unlike the instance fetches, this one is addressed by URL and a target directory, but it
     * also yields SecureContent wrapping a File.
     */
    fun getDocument(url: String, directory: File): Single<SecureContent<File>> =
        dealRepository.getDocument(url, directory)
}
