package com.garraro.android.net.retrofit.callAdapter

import com.google.gson.reflect.TypeToken
import com.garraro.android.net.retrofit.converter.RedfinEmptyApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Wraps [RxJava3CallAdapterFactory].
 *
 * Converts a Redfin API request into an RxJava 3 type the caller can subscribe to.
 */
class RedfinRxJavaCallAdapterFactory : CallAdapter.Factory() {

    /**
     * [RxJava3CallAdapterFactory] that subscribes on the io scheduler
     */
    val delegateFactory: RxJava3CallAdapterFactory by lazy {
        // Adapters from this delegate subscribe on the io scheduler, so callers need not add
        // subscribeOn. Created on first use.
        RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    /**
     * The type requested from the [delegateFactory] in place of a [Completable], so the
     * response is read as a [RedfinEmptyApiResponse]
     */
    val emptyResponseSingleType: Type by lazy {
        // The anonymous TypeToken subclass keeps the generic argument, which a plain class literal
        // would erase.
        object : TypeToken<Single<RedfinEmptyApiResponse>>() {}.type
    }

    /**
     * Create either our [RxEmptyResponseSingleToCompletableCallAdapterWrapper] wrapper or the
     * [delegateFactory]'s adapter, based on the caller's [returnType] and its [annotations]
     *
     * See [CallAdapter.Factory.get] for documentation on implementation
     */
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? = if (
        returnType == Completable::class.java &&
        annotations.none { it is EmptyApiResponse }
    ) {
        // A Completable without EmptyApiResponse is adapted as a Single of RedfinEmptyApiResponse,
        // then wrapped. A null from the delegate stays null, so Retrofit moves on to the next
        // factory.
        delegateFactory
            .get(emptyResponseSingleType, annotations, retrofit)
            ?.let { RxEmptyResponseSingleToCompletableCallAdapterWrapper(it) }
    } else {
        // All other return types, including annotated Completables, go straight to the delegate.
        delegateFactory.get(returnType, annotations, retrofit)
    }
}
