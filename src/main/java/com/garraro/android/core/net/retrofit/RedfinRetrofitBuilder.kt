/*
 * Builds Retrofit service proxies for the app's web server, with a shared chain of OkHttp
 * interceptors that stamp each request with app headers and query parameters. A request passes the
 * interceptors in the order they are added: a host rewrite (only in the memoized builder), common
 * headers plus the app version parameter, mobile-config parameters, then NoContentInterceptor and
 * RedfinNetworkErrorInterceptor. createService reuses one cached Retrofit per timeout and host
 * pair, while createPlainJsonService builds a new client each call. HeaderService and
 * MobileConfigUseCase are resolved through Providers on first use, so constructing this class does
 * not create them.
 */
package com.garraro.android.core.net.retrofit

import arrow.core.memoize
import com.google.gson.Gson
import com.garraro.android.core.domain.GISPersonalizationUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.net.retrofit.callAdapter.RedfinRxJavaCallAdapterFactory
import com.garraro.android.core.net.retrofit.converter.RedfinEmptyApiResponseConverterFactory
import com.garraro.android.core.net.retrofit.converter.ResponseEntityResponseConverterFactory
import com.garraro.android.core.service.HeaderService
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.AndroidLogNetworkErrorsBouncerSPAO
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.reflect.KClass
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory

@Singleton
class RedfinRetrofitBuilder @Inject constructor(
    internal val redfinUrlUseCase: RedfinUrlUseCase,
    private val gisPersonalizationUseCase: Provider<GISPersonalizationUseCase>,
    private val mobileConfigUseCaseProvider: Provider<MobileConfigUseCase>,
    private val headerServiceProvider: Provider<HeaderService>,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
    private val androidLogNetworkErrorsBouncerSPAO: AndroidLogNetworkErrorsBouncerSPAO,
) {
    /**
     * Resolved the first time an interceptor reads it, which is during the first request rather
     * than at injection time.
     */
    internal val headerService: HeaderService by lazy {
        headerServiceProvider.get()
    }

    private val mobileConfigUseCase: MobileConfigUseCase by lazy { mobileConfigUseCaseProvider.get() }

    /**
     * memoize caches one result per argument pair, so every service created with the same timeout
     * and host shares one Retrofit and OkHttp client; for example, two createService calls with
     * the defaults both get the instance for (10, webServer). Retrofit asks converter factories in
     * the order they are added and uses the first one that accepts the type, so the Gson factory
     * goes last as the general fallback.
     */
    private val retrofit = { timeout: Long, host: String ->
        Retrofit.Builder()
            .baseUrl("https://$host")
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(RedfinEmptyApiResponseConverterFactory(gson))
            .addConverterFactory(RedfinApiViewConverterFactory(gson))
            .addConverterFactory(ResponseEntityResponseConverterFactory(gson))
            .addConverterFactory(RedfinApiResponseConverterFactory(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(object : Interceptor {
                        // Replaces every request's host with the current webServer, so requests
                        // follow that value at call time, even on a Retrofit built with a
                        // different host argument.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originalRequest = chain.request()

                            val url = originalRequest.url.newBuilder()
                                .host(redfinUrlUseCase.webServer)
                                .build()

                            return chain.proceed(originalRequest.newBuilder().url(url).build())
                        }
                    })
                    .addInterceptor(object : Interceptor {
                        // addHeader appends rather than replaces. appsflyer_id is always sent, as
                        // an empty string when absent, while app_instance_id is sent only when an
                        // id exists.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val url = chain.request().url.newBuilder()
                                .setQueryParameter("android-app-version-code", headerService.appVersionCode)
                                .build()

                            val requestBuilder = chain.request().newBuilder()
                                .addHeader("User-Agent", headerService.userAgentHeader)
                                .addHeader("X-RF-Android", headerService.xRefHeader)
                                .addHeader("appsflyer_id", headerService.appsflyerHeaderField ?: "")
                                .apply {
                                    headerService.firebaseAppInstanceId?.let {
                                        addHeader("app_instance_id", it)
                                    }
                                }

                            return chain.proceed(requestBuilder.url(url).build())
                        }
                    })
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            return processMobileConfigHeaders(chain)
                        }
                    })
                    .addInterceptor(NoContentInterceptor(gson))
                    .addInterceptor(
                        RedfinNetworkErrorInterceptor(androidLogNetworkErrorsBouncerSPAO),
                    )
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .build(),
            )
            .addCallAdapterFactory(RedfinRxJavaCallAdapterFactory())
            .build()
    }.memoize()

    /**
     * A request is treated as a mobile-config call only when its Mobile-Config-Version header
     * parses as an integer. Such a request gets mc-* version parameters and has the header
     * stripped. Any other request is sent unchanged, with timeouts and I/O failures turned into
     * synthetic responses instead of thrown exceptions.
     */
    internal fun processMobileConfigHeaders(chain: Interceptor.Chain): Response {
        // Try to determine if this is a mobile config request
        val apiVersion = try {
            // A missing header yields null, and a non-numeric value such as "abc" throws and also
            // yields null, so that request takes the plain branch with the header still attached.
            chain.request().header("Mobile-Config-Version")?.toInt()
        } catch (_: Exception) {
            null
        }

        return if (apiVersion != null) {
            // Mobile config method
            val mobileConfig = try {
                // Blocks the OkHttp call thread until the config Single emits. A config that is
                // not MobileConfigV2 fails the cast and lands in the catch below.
                mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2
            } catch (e: Exception) {
                Logger.exception(e)
                // On failure the request is still sent, minus the marker header and without any
                // mc-* parameters.
                return chain.proceed(
                    chain.request().newBuilder()
                        .removeHeader("Mobile-Config-Version")
                        .build(),
                )
            }
            // Each version parameter is set only when its field is present, and setQueryParameter
            // replaces any existing value. For example, with apiVersion 3, configVersion 12 and
            // dbConfig null, the URL gains mc-ccv=12&mc-api=3.
            val urlBuilder = chain.request().url.newBuilder()
            mobileConfig.dbConfig?.marketLastUpdateTime?.toString()?.let {
                urlBuilder.setQueryParameter("mc-mv", it)
            }
            mobileConfig.dbConfig?.dataSourceLastUpdateTime?.toString()?.let {
                urlBuilder.setQueryParameter("mc-dsov", it)
            }
            mobileConfig.dbConfig?.mlsStatusLastUpdateTime?.toString()?.let {
                urlBuilder.setQueryParameter("mc-mlsv", it)
            }
            mobileConfig.codeConfig?.configVersion?.toString()?.let {
                urlBuilder.setQueryParameter("mc-ccv", it)
            }
            urlBuilder.setQueryParameter("mc-api", apiVersion.toString())
            // The Provider is queried on every mobile-config request, so the flag is read fresh
            // each time.
            if (gisPersonalizationUseCase.get().getShouldRequestGISPersonalizationOnCall()) {
                urlBuilder.setQueryParameter("mc-p", "t")
            }
            val url = urlBuilder.build()
            return chain.proceed(
                chain.request().newBuilder()
                    .removeHeader("Mobile-Config-Version")
                    .url(url)
                    .build(),
            )
        } else {
            // SocketTimeoutException is a subclass of IOException, so its catch must come first or
            // timeouts would be reported as 503.
            try {
                chain.proceed(chain.request())
            } catch (timeoutException: SocketTimeoutException) {
                Logger.exception(
                    Throwable("Redfin Retrofit Builder URL: ${chain.request().url}"),
                )
                // Logs only the URL and returns a 408 with an empty text/plain body, so callers
                // see an HTTP error response instead of an exception.
                Response.Builder()
                    .request(chain.request())
                    .code(408) // equivalent to SC_REQUEST_TIMEOUT
                    .protocol(Protocol.HTTP_2)
                    .message("Request Timeout")
                    .body("".toResponseBody("text/plain".toMediaType()))
                    .build()
            } catch (e: IOException) {
                Logger.exception(e)
                // Any other I/O failure becomes a 503 with an empty body after the exception is
                // logged.
                Response.Builder()
                    .request(chain.request())
                    .code(503)
                    .protocol(Protocol.HTTP_2)
                    .message("Service Unavailable")
                    .body("".toResponseBody("text/plain".toMediaType()))
                    .build()
            }
        }
    }

    /**
     * The default host is read from webServer on each call. The Retrofit comes from the memoized
     * cache keyed on timeout and host.
     */
    fun <T : Any> createService(
        retrofitInterfaceClass: KClass<T>,
        timeout: Long = DEFAULT_TIMEOUT,
        host: String = redfinUrlUseCase.webServer,
    ): T {
        return retrofit(timeout, host).create(retrofitInterfaceClass.java)
    }

    /**
     * Builds a new client and Retrofit on every call, with only the proto and Gson converters and
     * no host-rewrite interceptor, so requests go to the given host.
     */
    fun <T : Any> createPlainJsonService(
        retrofitInterfaceClass: KClass<T>,
        timeout: Long = DEFAULT_TIMEOUT,
        host: String = redfinUrlUseCase.webServer,
    ): T {
        return Retrofit.Builder()
            .baseUrl("https://$host/")
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(object : Interceptor {
                        // Same headers and app version parameter as the shared builder. The
                        // mobile-config step follows as the next interceptor.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originalRequest = chain.request()

                            val url = originalRequest.url.newBuilder()
                                .setQueryParameter("android-app-version-code", headerService.appVersionCode)
                                .build()

                            val requestBuilder = originalRequest.newBuilder()
                                .addHeader("User-Agent", headerService.userAgentHeader)
                                .addHeader("X-RF-Android", headerService.xRefHeader)
                                .addHeader("appsflyer_id", headerService.appsflyerHeaderField ?: "")
                                .apply {
                                    headerService.firebaseAppInstanceId?.let {
                                        addHeader("app_instance_id", it)
                                    }
                                }

                            return chain.proceed(requestBuilder.url(url).build())
                        }
                    })
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            return processMobileConfigHeaders(chain)
                        }
                    })
                    .addInterceptor(NoContentInterceptor(gson))
                    .addInterceptor(
                        RedfinNetworkErrorInterceptor(androidLogNetworkErrorsBouncerSPAO),
                    )
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .build(),
            )
            .addCallAdapterFactory(RedfinRxJavaCallAdapterFactory())
            .build()
            .create(retrofitInterfaceClass.java)
    }

    /**
     * Timeouts are in seconds, and each one is applied to connect, read and write alike.
     */
    companion object {
        const val DEFAULT_TIMEOUT = 10L
        const val FILE_UPLOAD_TIMEOUT = 30L
        const val TOUR_TIMEOUT = 90L
    }
}
