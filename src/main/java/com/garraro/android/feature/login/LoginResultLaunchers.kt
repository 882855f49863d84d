/*
 * Turns two Google sign-in flows, One Tap and the Google Sign-In activity, into RxJava Singles
 * that emit an ID token. Both activity result launchers are registered while the object is
 * constructed, so the injected context must be a ComponentActivity and construction must happen
 * before that activity is started. Each launcher callback relays a returned Intent into a
 * PublishSubject, which the matching launch method subscribes to and reduces to the first token.
 * Both Singles fail after 30 seconds and report success or failure through StatsDUseCase.
 */
package com.garraro.android.feature.login

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.util.GoogleOneTapModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@Suppress("PrivatePropertyName", "PropertyName")
class LoginResultLaunchers @Inject constructor(
    context: Context,
    private val googleOneTapModel: GoogleOneTapModel,
    private val googleSignInClient: GoogleSignInClient,
    private val statsDUseCase: StatsDUseCase
) {
    // Create a hot PublishSubject, so we can relay events from the result launchers as they come in
    private var oneTapPublishSubject = PublishSubject.create<Intent>()
    private var googlePublishSubject = PublishSubject.create<Intent>()

    /**
     * The cast throws ClassCastException for any context that is not a ComponentActivity.
     */
    private val oneTapResultLauncher =
        (context as ComponentActivity).registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            val data: Intent? = result.data
            data?.let {
                oneTapPublishSubject.onNext(it)
            } ?: run {
                // A result without data completes the subject; firstOrError then fails with
                // NoSuchElementException, and a fresh subject relays later results.
                oneTapPublishSubject.onComplete()
                oneTapPublishSubject = PublishSubject.create()
            }
        }

    /**
     * context is already smart-cast by the cast in oneTapResultLauncher, so this initializer
     * depends on running after that one.
     */
    private val googleResultLauncher =
        context.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data: Intent? = result.data
            data?.let {
                googlePublishSubject.onNext(it)
            } ?: run {
                // As for One Tap: a pending firstOrError fails with NoSuchElementException, and
                // the next launchGoogleLogin call reads the new subject.
                googlePublishSubject.onComplete()
                googlePublishSubject = PublishSubject.create()
            }
        }

    fun launchOneTap(): Single<String> = googleOneTapModel.beginGoogleOneTapSignIn().flatMapObservable { result ->
        val intent = IntentSenderRequest.Builder(result.pendingIntent).build()
        // The subject is subscribed right after launch; a PublishSubject drops Intents sent before
        // that, so results must arrive after this lambda returns.
        oneTapResultLauncher.launch(intent)

        oneTapPublishSubject
            .subscribeOn(Schedulers.io())
            .flatMap {
                // A null token becomes MissingGoogleIdToken, so the Single errors instead of
                // waiting for another Intent.
                googleOneTapModel.getGoogleIdTokenString(it)?.let { token -> Observable.just(token) }
                    ?: Observable.error(MissingGoogleIdToken)
            }
    }.firstOrError()
        .timeout(TIMEOUT, TIMEOUT_UNIT)
        .doOnSuccess { statsDUseCase.countTracker(StatsTracker.GoogleAuthSuccess()) }
        .doOnError { statsDUseCase.countTracker(StatsTracker.GoogleAuthFailure()) }

    /**
     * Launches the Google Sign-In activity and emits the ID token of the signed-in account.
     */
    fun launchGoogleLogin(): Single<Any> = googlePublishSubject
        .subscribeOn(Schedulers.io())
        .doOnSubscribe {
            // Launch happens per subscription: calling launchGoogleLogin without subscribing
            // starts no activity and counts nothing.
            statsDUseCase.countTracker(StatsTracker.GoogleLoginCount())
            googleResultLauncher.launch(googleSignInClient.signInIntent)
        }
        .flatMap {
            // Adapts the Task from getSignedInAccountFromIntent: a missing ID token or a failure
            // becomes an error, while cancellation completes with no value, which firstOrError
            // reports as NoSuchElementException.
            Observable.create<Any> { emitter ->
                GoogleSignIn.getSignedInAccountFromIntent(it)
                    .addOnSuccessListener { account: GoogleSignInAccount ->
                        account.idToken?.let {
                            emitter.onNext(it)
                        } ?: run {
                            emitter.onError(MissingGoogleIdToken)
                        }
                    }
                    .addOnCanceledListener {
                        emitter.onComplete()
                    }
                    .addOnFailureListener {
                        emitter.onError(it)
                    }
            }
        }.firstOrError()
        .timeout(TIMEOUT, TIMEOUT_UNIT)
        .doOnSuccess { statsDUseCase.countTracker(StatsTracker.GoogleAuthSuccess()) }
        .doOnError { statsDUseCase.countTracker(StatsTracker.GoogleAuthFailure()) }

    private companion object {
        val TIMEOUT = 30L
        val TIMEOUT_UNIT = TimeUnit.SECONDS
    }
}
