/*
 * Provides callers with one hard-coded YouTube video description, as a singleton use case that is
 * invoked like a function.
 */
package com.garraro.feature.phoenix.data.domain.useCases

import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.VideoHost
import com.garraro.android.core.model.VideoInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetVideoUseCase @Inject constructor(
    private val mobileConfigUseCase: MobileConfigUseCase,
) {

    /**
     * Takes no input and builds a new VideoInfo on every call with the same fixed fields, so
     * callers cannot choose a different video here.
     */
    operator fun invoke(): VideoInfo {
        // The video is fixed; the remaining fields keep their defaults
        return VideoInfo(
            videoUrl = "https://www.youtube.com/watch?v=GxH8dlWyjNU",
            externalVideoId = "GxH8dlWyjNU",
            videoHost = VideoHost.YOUTUBE,
        )
    }

}
