/*
 * Wraps the deal service. Deal summaries and full deals are mapped from network models into domain
 * objects, tasks are marked done, and documents are downloaded to files. Downloads end in
 * toSecureFile, which writes the response body to disk and turns a 401 into
 * SecureContent.Unauthorized instead of an error. getDocument first picks a file name from the
 * URL, the Content-Disposition header and the content type, and then writes the file into the
 * given directory.
 */
package com.garraro.android.repo

import android.webkit.URLUtil
import com.garraro.android.domain.model.SecureContent
import com.garraro.android.domain.model.deal.DealSummary
import com.garraro.android.model.deal.Deal
import com.garraro.android.model.deal.Todo
import com.garraro.android.net.adapters.fromProto
import com.garraro.android.net.model.SimpleBuyerDealSummaryDTO
import com.garraro.android.net.retrofit.DealService
import com.garraro.android.net.retrofit.writeTo
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.HttpException

@Singleton
class DealRepository @Inject constructor (private val dealService: DealService){
    fun getActiveDeals(): Single<List<DealSummary>> =
        dealService.getActiveDeals()
            .map { it.map(SimpleBuyerDealSummaryDTO::toDealSummary) }

    fun getDeal(dealId: Long): Single<Deal> =
        dealService.getDeal(dealId).map(::fromProto)

    /**
     * Sends the task id and its last update time as epoch milliseconds, and emits the task id that
     * the service reports as completed.
     */
    fun markTaskDone(task: Todo.MilestoneTask) =
            dealService
                    .markTaskDone(
                            task.id,
                            "",
                            task.lastUpdatedTime.toEpochMilli()
                    ).map { result -> result.completedTaskId }

    fun getDocumentInstance(documentInstanceId: Long, file: File) =
            dealService
                    .getDocumentInstance(documentInstanceId)
                    .toSecureFile(file)

    fun getDocument(url: String, directory: File): Single<SecureContent<File>> =
            dealService
                    .getDocument(url)
                    .flatMap { retrofitResponse ->
                        retrofitResponse.body()?.let { body ->
                            if (retrofitResponse.isSuccessful) {
                                val contentDisposition = retrofitResponse.headers()
                                        .get("Content-Disposition")
                                val filename = URLUtil.guessFileName(
                                        url,
                                        contentDisposition,
                                        body.contentType().toString()
                                )
                                val path = File(directory, filename)
                                return@flatMap Single.just(body).toSecureFile(path)
                            }
                        }
                        // This is reached when the body is null or the response is not successful.
                        // The error is returned directly and not through toSecureFile, so a 401 at
                        // this point stays an error.
                        return@flatMap Single.error(HttpException(retrofitResponse))
                    }

    // A 401 response maps to Unauthorized content instead of an error
    private fun Single<ResponseBody>.toSecureFile(file: File) =
            map { body ->
                body.writeTo(file)
                // The cast widens the type so that onErrorReturn can emit Unauthorized in the same
                // Single.
                SecureContent.Authorized(file) as SecureContent<File>
            }.onErrorReturn { error ->
                if (error is HttpException && error.code() == 401) {
                    SecureContent.Unauthorized()
                } else {
                    throw error
                }
            }
}
