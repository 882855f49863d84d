package com.garraro.android.core.net.retrofit.callAdapter

import com.google.gson.reflect.TypeToken
import com.garraro.android.core.net.retrofit.converter.RedfinEmptyApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * A custom RxJava CallAdapter which delegates most of the heavy lifting to
 * {@link RxJava3CallAdapterFactory}
 *
 */
class RedfinRxJavaCallAdapterFactory() : CallAdapter.Factory() {

    //CallAdapter.Factory which will delegate handling of `Single<RedfinEmptyApiResponse>`
    //for us.
    val delegateFactory by lazy {
        // Calls created by these adapters are subscribed on the io scheduler.
        RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    //We are going to use a delegate CallAdapter.Factory  to handle
    //`Completable` methods that don't use `@EmptyApiResponse` and need a
    // `Single<RedfinEmptyApiResponse>`  return type
    val emptyResponseSingleType: Type by lazy {
        object : TypeToken<Single<RedfinEmptyApiResponse>>() {}.type
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Only unannotated Completables are rerouted, so the body is still parsed and error result
        // codes still surface.
        if (returnType == Completable::class.java && annotations.none { it is EmptyApiResponse }) {
            // If the delegate has no adapter for that Single type, null lets Retrofit try the next
            // factory.
            return delegateFactory.get(emptyResponseSingleType, annotations, retrofit)?.let {
                RxEmptyResponseSingleToCompletableCallAdapterWrapper(it)
            }
        }
        // Annotated Completables and all other return types go straight to the delegate.
        return delegateFactory.get(returnType, annotations, retrofit)
    }
}
