package com.garraro.android.core.net.retrofit.callAdapter

import com.garraro.android.core.net.retrofit.converter.RedfinEmptyApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Wraps a CallAdapter<Single<RedfinEmptyApiResponse>> , and allows retrofit functions to not
 * annotate `@EmptyApiResponse` and just return a `Completable`
 */
class RxEmptyResponseSingleToCompletableCallAdapterWrapper<R : Any>(
    val delegateAdapter: CallAdapter<R, *>
) : CallAdapter<R, Completable> {

    /**
     * This tells Retrofit to pick RedfinEmptyApiResponseConverter for the body.
     */
    override fun responseType(): Type = RedfinEmptyApiResponse::class.java

    override fun adapt(call: Call<R>): Completable =
        delegateAdapter.adapt(call).let { result ->
            //The delegateAdapter should always return a `Single`
            if (result is Single<*>) {
                // ignoreElement keeps completion and errors but drops the parsed value.
                result.ignoreElement()
            } else {
                // Any other result becomes an error emission instead of throwing from adapt.
                Completable.error(RetrofitCallAdaptationException("Cannot convert ${result!!::class} into a Completable"))
            }
        }
}
