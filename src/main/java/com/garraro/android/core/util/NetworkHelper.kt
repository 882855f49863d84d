/*
 * Reports whether any network with internet capability is present, as Rx streams built on one
 * shared state subject. The connectivity callback keeps a set of such networks and, after each
 * change, pushes HAS_NETWORK or NO_NETWORK into the subject. The shared stream registers the
 * callback when its first subscriber arrives and unregisters it when the last one disposes, so
 * callers never register the callback themselves. Both public streams mark the idling resource
 * busy on subscribe and idle once a state arrives.
 */
package com.garraro.android.core.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.garraro.android.core.util.idlingResource.SimpleIdlingResource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
open class NetworkHelper @Inject constructor(private val connectivityManager: ConnectivityManager) {

    enum class State {
        HAS_NETWORK,
        NO_NETWORK,
        FETCHING_NETWORK_STATUS
    }

    private var _networkIdlingResource: SimpleIdlingResource? = null

    /**
     * Holds the latest state, where FETCHING_NETWORK_STATUS marks a registration that has not been
     * answered yet.
     */
    private val networkStateSubject = BehaviorSubject.create<State>()

    /**
     * Networks whose last reported capabilities included internet; a non-empty set means
     * HAS_NETWORK.
     */
    private val validNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // Adds nothing here, because a network counts only once its capabilities report internet.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            validNetworks.remove(network)
            checkValidNetworks()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                validNetworks.add(network)
            } else {
                validNetworks.remove(network)
            }
            checkValidNetworks()
        }
    }

    /**
     * share() keeps one upstream subscription for all subscribers, so the callback is registered
     * once and is torn down when the subscriber count drops to zero; distinctUntilChanged drops
     * repeats such as two HAS_NETWORK in a row.
     */
    private val _isNetworkAvailable: Observable<State> = networkStateSubject
        .subscribeOn(Schedulers.io())
        .filter { it != State.FETCHING_NETWORK_STATUS }
        .doOnSubscribe { registerNetworkCallback() }
        .doOnDispose(this::unRegisterNetworkCallback)
        .distinctUntilChanged()
        .share()

    /**
     * Created on first access; until then the ?. calls in both streams do nothing.
     */
    val networkIdlingResource: SimpleIdlingResource
        get() {
            return _networkIdlingResource
                ?: SimpleIdlingResource().also { _networkIdlingResource = it }
        }

    fun isNetworkAvailableObservable(): Observable<State> =
        _isNetworkAvailable
            .doOnSubscribe { _networkIdlingResource?.setIdleState(false) }
            .doOnNext { _networkIdlingResource?.setIdleState(true) }

    /**
     * A state is emitted only after a callback fires, so with no matching network the 5000 ms
     * timeout yields NO_NETWORK.
     */
    fun isNetworkAvailable(): Single<State> =
        _isNetworkAvailable
            .take(1)
            .toList()
            .map { it[0] }
            .timeout(TIMEOUT_MS, TimeUnit.MILLISECONDS, Single.just(State.NO_NETWORK))
            .doOnSubscribe { _networkIdlingResource?.setIdleState(false) }
            .doAfterSuccess { _networkIdlingResource?.setIdleState(true) }

    private fun registerNetworkCallback() {
        // Replaces any earlier state in the subject with one that the shared stream filters out.
        networkStateSubject.onNext(State.FETCHING_NETWORK_STATUS)
        validNetworks.clear()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun unRegisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun checkValidNetworks() {
        networkStateSubject.onNext(
            if (validNetworks.isNotEmpty()) State.HAS_NETWORK else State.NO_NETWORK
        )
    }

    companion object {
        private const val TIMEOUT_MS = 5_000L
    }
}
