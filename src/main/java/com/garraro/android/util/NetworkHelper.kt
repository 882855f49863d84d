/*
 * Tracks internet connectivity with a ConnectivityManager callback. The callback keeps a set of
 * networks that report internet capability and pushes HAS_NETWORK or NO_NETWORK into a
 * BehaviorSubject. A shared stream registers the callback on its first subscription and
 * unregisters it once all subscribers dispose. The two public accessors expose the stream, either
 * continuously or as a single answer with a timeout. An optional idling resource is marked busy on
 * subscribe and idle when a state arrives.
 */
package com.garraro.android.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.garraro.android.util.idlingResource.SimpleIdlingResource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
open class NetworkHelper
@Inject constructor(private val connectivityManager: ConnectivityManager) {

    private var networkIdlingResource: SimpleIdlingResource? = null

    /**
     * Network Connectivity state.
     */
    enum class State {
        HAS_NETWORK,
        NO_NETWORK,
        FETCHING_NETWORK_STATUS
    }

    // Created lazily. Until it has been requested, the idle-state calls in the stream accessors do
    // nothing.
    fun getNetworkIdlingResource() =
        this.networkIdlingResource ?: SimpleIdlingResource().also { this.networkIdlingResource = it }

    /**
     * Listener subscribed to receive network status changes.
     */
    private val networkStateSubject: BehaviorSubject<State> = BehaviorSubject.create()

    /**
     * List of available networks with capabilities [NetworkCapabilities.NET_CAPABILITY_INTERNET].
     */
    private val validNetworks: MutableSet<Network> = mutableSetOf()

    /**
     * [ConnectivityManager.NetworkCallback] to check for new networks.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Removing the lost network before recounting lets the loss of the last network
            // produce NO_NETWORK.
            validNetworks.remove(network)
            checkValidNetworks()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // With networks A and B both valid, losing internet on A still leaves B, so the state
            // stays HAS_NETWORK.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                validNetworks.add(network)
            else
                validNetworks.remove(network)
            checkValidNetworks()
        }
    }

    // The filter hides the FETCHING marker pushed at registration. distinctUntilChanged collapses
    // repeated identical states from successive callbacks. share keeps one callback registration
    // for all current subscribers.
    private val _isNetworkAvailable: Observable<State> = networkStateSubject
        .subscribeOn(Schedulers.io())
        .filter { it != State.FETCHING_NETWORK_STATUS }
        .doOnSubscribe { registerNetworkCallback() }
        .doOnDispose(this::unRegisterNetworkCallback)
        .distinctUntilChanged()
        .share()

    fun isNetworkAvailableObservable(): Observable<State> {
        return _isNetworkAvailable
            .doOnSubscribe { networkIdlingResource?.setIdleState(false) }
            .doOnNext { networkIdlingResource?.setIdleState(true) }

    }

    fun isNetworkAvailable(): Single<State> {
        // Yields the first real state. If none arrives within 5000 ms, it yields NO_NETWORK.
        // Because take(1) disposes upstream, a lone subscriber unregisters the callback
        // afterwards.
        return _isNetworkAvailable.take(1).toList().map { it[0] }
            .timeout(TIMEOUT_MS, TimeUnit.MILLISECONDS, Single.just(State.NO_NETWORK))
            .doOnSubscribe { networkIdlingResource?.setIdleState(false) }
            .doAfterSuccess { networkIdlingResource?.setIdleState(true) }
    }

    private fun registerNetworkCallback() {
        // Pushed before the subject replays to the new subscriber, so a stale state from an
        // earlier registration is replaced by the filtered marker. Clearing the set lets the
        // callback rebuild it from fresh reports.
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
        // Called after every set change, emitting HAS_NETWORK while at least one network remains.
        networkStateSubject.onNext(if (validNetworks.isNotEmpty()) State.HAS_NETWORK else State.NO_NETWORK)
    }

    companion object {
        private const val TIMEOUT_MS = 5000L
    }
}
