/*
 * Downloads one deal document into a cache file and reports progress as State, with Download
 * requests sent as one-off Events. The target file is built during construction and load() starts
 * at once. load() picks one of two use case calls by the ANDROID_MFA feature flag and maps
 * SecureContent to Ready or LoginRequired. A failure becomes LoginRequired on the flag-on path and
 * Error otherwise. onRefresh and onDownload act only from certain states, and onCleared stops
 * subscriptions before deleting the file.
 */
package com.garraro.android.core.viewmodel.deal

import androidx.lifecycle.ViewModel
import com.garraro.android.core.domain.DealUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.SecureContent
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File

class DealDocumentViewModel @AssistedInject constructor(
    private val dealUseCase: DealUseCase,
    private val bouncer: Bouncer,
    @Assisted private val documentInstance: DocumentInstance,
    @Assisted cacheDir: File,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    companion object {
        private const val LOG_TAG = "DealDocumentViewModel"
    }

    @AssistedFactory
    interface Factory {
        fun create(
            documentInstance: DocumentInstance,
            cacheDir: File,
        ): DealDocumentViewModel
    }

    /**
     * Set in init before load() runs, because load() passes it to the use case as the download
     * target; onCleared deletes it.
     */
    private val file: File

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    private fun isMfaFeatureEnabled() = bouncer.isOn(Feature.ANDROID_MFA)

    sealed class State {
        object Loading : State()

        object Error : State()

        object LoginRequired : State()

        data class Ready(
            val documentInstance: DocumentInstance,
            val file: File,
        ) : State()
    }

    sealed class Event {
        data class Download(
            val documentInstance: DocumentInstance,
            val file: File,
        ) : Event()
    }

    init {
        // The file lives in the given cache directory and takes the document's external filename,
        // so two documents sharing a filename resolve to the same path.
        file = File(cacheDir, documentInstance.externalFile.filename)
        load()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing first stops pending subscriptions from posting state after the view model is
        // gone.
        compositeDisposable.dispose()

        // The cached copy exists only for this view model's lifetime; the result of delete is
        // ignored, so a missing file is not an error.
        file.delete()
    }

    fun onRefresh() {
        // A refresh during an ongoing load is dropped, so only one download at a time targets the
        // same file.
        if (_state.getValue() is State.Loading) {
            return
        }
        load()
    }

    fun onDownload() {
        val currentState = _state.getValue()
        // Download needs the file from Ready; in Loading, Error or LoginRequired the call does
        // nothing.
        if (currentState !is State.Ready) {
            return
        }
        _events.postEvent(
            Event.Download(
                currentState.documentInstance,
                currentState.file
            )
        )
    }

    private fun load() {
        // Loading is posted before either request starts, which is what makes onRefresh ignore
        // repeat taps until a result arrives.
        _state.postValue(State.Loading)

        // The flag is read on each load, so a refresh after the flag changes can use the other use
        // case call.
        when (isMfaFeatureEnabled()) {
            true ->
                dealUseCase.getDocumentInstance(documentInstance.id, file).subscribe({ content ->
                    when (content) {
                        is SecureContent.Authorized -> {
                            _state.postValue(State.Ready(documentInstance, content.data))
                        }
                        is SecureContent.Unauthorized -> {
                            _state.postValue(State.LoginRequired)
                        }
                    }
                }, { error ->
                    Logger.exception(
                        LOG_TAG,
                        "Error downloading file, treating as reauthentication required",
                        error
                    )
                    // On this path every failure is logged and then shown as LoginRequired, not
                    // Error.
                    _state.postValue(State.LoginRequired)
                }).addTo(compositeDisposable)
            false ->
                dealUseCase.getDocumentInstanceV1(documentInstance.id, file).subscribe({ content ->
                    when (content) {
                        is SecureContent.Authorized -> {
                            _state.postValue(State.Ready(documentInstance, content.data))
                        }
                        is SecureContent.Unauthorized -> {
                            _state.postValue(State.LoginRequired)
                        }
                    }
                }, { error ->
                    Logger.exception(LOG_TAG, "Error downloading file", error)
                    // Only this path reaches Error; its Unauthorized case still maps to
                    // LoginRequired as above.
                    _state.postValue(State.Error)
                }).addTo(compositeDisposable)
        }
    }
}
