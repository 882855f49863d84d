package com.garraro.android.net.retrofit.callAdapter

import com.garraro.android.net.retrofit.converter.RedfinEmptyApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Wraps a [CallAdapter] so that calls made against Redfin's lovely APIs can be represented as
 * [Completable]s (returns nothing) instead of as a [Single]<[RedfinEmptyApiResponse]> (returns
 * the raw, often empty JSON)
 */
class RxEmptyResponseSingleToCompletableCallAdapterWrapper<R>(
    val delegateAdapter: CallAdapter<R, *>
) : CallAdapter<R, Completable> {

    /**
     * Converts the [delegateAdapter]'s returned [Single] and converts it
     * to a [Completable]
     */
    override fun adapt(call: Call<R>): Completable {
        // The !! throws here, when adapt is called, if the delegate returns null.
        val delegateSingle = delegateAdapter.adapt(call)!!

        // Any result that is not a Single becomes a failing Completable rather than a cast
        // exception.
        return if (delegateSingle is Single<*>) {
            // ignoreElement drops the parsed body, so subscribers see only success or the error.
            delegateSingle.ignoreElement()
        } else {
            Completable.error(
                RetrofitCallAdaptationException(
                    "Cannot convert ${delegateSingle::class} into a Completable"
                )
            )
        }
    }

    /**
     * Gives Retrofit the opportunity to coerce and serialize the raw json response as a
     * [RedfinEmptyApiResponse]
     */
    override fun responseType(): Type = RedfinEmptyApiResponse::class.java
}
