/*
 * Uploads one property photo by running an upload task once the source bitmap Single emits, and
 * bridges the task's callback into a Single<Boolean>. It also passes photo info requests through
 * to the owner service.
 */
package com.garraro.android.core.repo

import android.graphics.Bitmap

import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.retrofit.OwnerPropertyPhotoInfo
import com.garraro.android.core.net.retrofit.PropertyOwnerService
import com.garraro.android.core.task.OwnerPropertyPhotoUploadTask
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import javax.inject.Inject

/**
 * File-private tag for the Logger calls in this file.
 */
private const val LOG_TAG = "OwnerPhotoUploadRepo"

class OwnerPhotoUploadRepository @Inject constructor(
    val propertyOwnerService: PropertyOwnerService
) {

    /**
     * The upload task is built and executed only after bitmapSingle emits, and the bitmap is
     * recycled first in the callback whatever the outcome, so callers must not reuse it.
     */
    fun uploadPhoto(bitmapSingle: Single<Bitmap>, propertyId: Long): Single<Boolean> =
        bitmapSingle
            .flatMap { bitmap ->
                Single.create { emitter: SingleEmitter<Boolean> ->
                    OwnerPropertyPhotoUploadTask(
                        { result, exception ->
                            bitmap.recycle()
                            // Branches are checked in order, so disposal wins over an error, and
                            // an error wins over a null result.
                            when {
                                // A disposed subscriber gets nothing; the outcome is only logged.
                                emitter.isDisposed ->
                                    Logger.w(LOG_TAG, "Emitter is disposed")
                                exception != null -> {
                                    Logger.exception(
                                        LOG_TAG,
                                        "Error uploading photos",
                                        exception
                                    )
                                    emitter.onError(exception)
                                }
                                // A missing result with no exception still counts as a failure.
                                result == null -> {
                                    Logger.exception(
                                        LOG_TAG,
                                        "Null result uploading photos"
                                    )
                                    emitter.onError(ApiResponse.NoResultException())
                                }
                                else -> {
                                    // The result's content is ignored; success is reported only as
                                    // true.
                                    emitter.onSuccess(true)
                                }
                            }
                        },
                        propertyId,
                        bitmap
                    ).execute()
                }
            }

    fun getOwnerPropertyPhotoInfo(propertyId: Long): Single<OwnerPropertyPhotoInfo> =
        propertyOwnerService.getOwnerPropertyPhotoInfo(propertyId)
}
