/*
 * Uploads a photo for a property by bridging a callback-based upload task into an RxJava Single,
 * and passes photo-info lookups straight to the injected service. uploadPhoto waits for the
 * supplied bitmap, starts one task per subscription, and maps the task's callback to success,
 * error, or only a log when the subscriber has already gone.
 */
package com.garraro.android.repo

import android.graphics.Bitmap
import com.garraro.android.logging.Logger
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.retrofit.OwnerPropertyPhotoInfo
import com.garraro.android.net.retrofit.PropertyOwnerService
import com.garraro.android.task.OwnerPropertyPhotoUploadTask
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

private const val LOG_TAG = "OwnerPhotoUploadRepo"

class OwnerPhotoUploadRepository @Inject constructor(
    val propertyOwnerService: PropertyOwnerService
) {

    fun uploadPhoto(bitmapSingle: Single<Bitmap>, propertyId: Long): Single<Boolean> {
        return bitmapSingle.flatMap { bitmap ->
            Single.create<Boolean> { emitter ->
                val task = OwnerPropertyPhotoUploadTask(
                    { result, throwable ->
                        bitmap.recycle()
                        // The bitmap is recycled before any branch runs, so it is released on
                        // success, failure or disposal alike and must not be touched after the
                        // callback.
                        when {
                            // A disposed emitter is checked first so nothing is signalled to a
                            // subscriber that has left.
                            emitter.isDisposed -> Logger.w(LOG_TAG, "Emitter is disposed")
                            throwable != null -> {
                                Logger.exception(LOG_TAG, "Error uploading photos", throwable)
                                emitter.onError(throwable)
                            }
                            // A missing result with no throwable still counts as a failure, not a
                            // success.
                            result == null -> {
                                Logger.exception(LOG_TAG, "Null result uploading photos")
                                emitter.onError(ApiResponse.NoResultException())
                            }
                            else -> emitter.onSuccess(true)
                        }
                    },
                    propertyId,
                    bitmap
                )
                // The task starts only when the Single is subscribed, so each subscription runs
                // its own upload.
                task.execute()
            }
        }
    }

    fun getOwnerPropertyPhotoInfo(propertyId: Long): Single<OwnerPropertyPhotoInfo> {
        return propertyOwnerService.getOwnerPropertyPhotoInfo(propertyId)
    }

}
