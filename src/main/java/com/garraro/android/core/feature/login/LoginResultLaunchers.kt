/*
 * Starts Google sign-in flows for the activity and turns each outcome into an RxJava Single of the
 * ID token string. The two registered launchers push each returned Intent into a PublishSubject,
 * and launchOneTap and launchGoogleLogin subscribe to those subjects. The credential manager paths
 * skip the launchers and wrap suspend calls with rxSingle instead. A result that carries no data
 * completes the current subject and replaces it with a new one.
 */
package com.garraro.android.core.feature.login

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.CredentialManagerModel
import com.garraro.android.core.util.GoogleOneTapModel
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

/**
 * The context must be a ComponentActivity. Both launchers register during construction, and
 * AndroidX only allows that before the activity is started. One instance per activity: a login
 * fragment attached later (a stage of the login screen) gets the activity's, made as it was created.
 */
@ActivityScoped
class LoginResultLaunchers @Inject constructor(
    @ActivityContext private val context: Context,
    internal val googleOneTapModel: GoogleOneTapModel,
    private val googleSignInClient: GoogleSignInClient,
    private val credentialManagerModel: CredentialManagerModel,
    private val bouncer: Bouncer,
) {

    /**
     * These are vars because a completed PublishSubject cannot emit again, so each data-less
     * result swaps in a fresh subject for later launches. Only observers subscribed at the time of
     * onNext receive the Intent.
     */
    private var oneTapPublishSubject = PublishSubject.create<Intent>()
    private var googlePublishSubject = PublishSubject.create<Intent>()

    private val oneTapResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        (context as ComponentActivity)
            .registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                val data = result.data
                // The result code is not inspected, so any result carrying data is forwarded as
                // is.
                if (data != null) oneTapPublishSubject.onNext(data)
                else {
                    // Completing makes a pending firstOrError fail with NoSuchElementException,
                    // which ends the caller's wait instead of leaving it to hang.
                    oneTapPublishSubject.onComplete()
                    oneTapPublishSubject = PublishSubject.create()
                }
            }

    private val googleResultLauncher: ActivityResultLauncher<Intent> =
        (context as ComponentActivity)
            .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                if (data != null) googlePublishSubject.onNext(data)
                else {
                    // This works like the one-tap callback: the old subject's subscribers are
                    // released before the field points at the new subject.
                    googlePublishSubject.onComplete()
                    googlePublishSubject = PublishSubject.create()
                }
            }

    /**
     * Emits the ID token from the first one-tap result. It fails with MissingGoogleIdToken if the
     * Intent holds no token, NoSuchElementException if the result has no data, or TimeoutException
     * after 30 seconds in total.
     */
    fun launchOneTap(): Single<String> {
        return googleOneTapModel.beginGoogleOneTapSignIn()
            .flatMapObservable { beginSignInResult ->
                val intentSenderRequest = IntentSenderRequest.Builder(
                    beginSignInResult.pendingIntent
                ).build()
                oneTapResultLauncher.launch(intentSenderRequest)
                // The field is read here, after the launch, so this uses whichever subject is
                // current, including one swapped in by an earlier data-less result.
                oneTapPublishSubject.subscribeOn(Schedulers.io())
                    .flatMap { intent ->
                        googleOneTapModel.getGoogleIdTokenString(intent)
                            ?.let { googleIdTokenString ->
                                Observable.just(googleIdTokenString)
                            } ?: Observable.error(MissingGoogleIdToken)
                    }
            }
            .firstOrError()
            .timeout(TIMEOUT, TIMEOUT_UNIT)
    }

    /**
     * When the 30-second timeout fires, it disposes the Single, and rxSingle cancels the suspended
     * credential manager call.
     */
    fun launchGoogleIdOption(): Single<String> = rxSingle {
        credentialManagerModel.useGoogleIdOption(context as ComponentActivity)
    }
        .timeout(TIMEOUT, TIMEOUT_UNIT)

    /**
     * This call is allowed 300 seconds, rather than the 30 seconds given to the other timed
     * launches.
     */
    fun launchGoogleSignInOption(): Single<String> = rxSingle {
        credentialManagerModel.useSignInWithGoogleOption(context as ComponentActivity)
    }
        .timeout(EXPLICIT_TIMEOUT, TIMEOUT_UNIT)

    /**
     * The subject is captured when this method is called, and this flow has no timeout. A
     * cancelled sign-in task only completes the inner Observable, so the Single keeps waiting for
     * a later Intent or for a data-less result that completes the subject.
     */
    fun launchGoogleLogin(): Single<Any> {
        return googlePublishSubject.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The sign-in screen opens only when the Single is subscribed, and it opens again
                // for each new subscription.
                googleResultLauncher.launch(googleSignInClient.signInIntent)
            }
            .flatMap { intent ->
                Observable.create { emitter ->
                    GoogleSignIn.getSignedInAccountFromIntent(intent)
                        .addOnSuccessListener { account ->
                            account.idToken?.let {
                                emitter.onNext(it)
                            } ?: emitter.onError(MissingGoogleIdToken)
                        }
                        .addOnCanceledListener { emitter.onComplete() }
                        .addOnFailureListener { emitter.onError(it) }
                }
            }.firstOrError()
    }

    /**
     * Both durations are counted in seconds, per TIMEOUT_UNIT.
     */
    private companion object {
        val TIMEOUT = 30L

        val EXPLICIT_TIMEOUT = 300L

        val TIMEOUT_UNIT = TimeUnit.SECONDS
    }
}
