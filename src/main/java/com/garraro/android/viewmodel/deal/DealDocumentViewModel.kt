/*
 * Downloads one deal document into a file under the given cache directory and exposes the outcome
 * as Loading, LoginRequired, Error or Ready, plus a Download event. Construction starts the first
 * load. onRefresh reloads unless a load is already showing, and onDownload emits only from Ready.
 * The same file is reused by every load and deleted in onCleared.
 */
package com.garraro.android.viewmodel.deal

import com.garraro.android.domain.DealUseCase
import com.garraro.android.domain.model.SecureContent
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveStateProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File

class DealDocumentViewModel @AssistedInject
constructor(
    statsDUseCase: StatsDUseCase,
    private val dealUseCase: DealUseCase,
    @Assisted private val documentInstance: DocumentInstance,
    @Assisted cacheDir: File,
) : BaseViewModel(statsDUseCase) {
    // The path joins cacheDir with the document's external filename, so each load writes to this
    // one file and onCleared removes it.
    private val file = File(cacheDir, documentInstance.externalFile.filename)

    // State
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    // Events
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    init {
        load()
    }

    override fun onCleared() {
        super.onCleared()
        file.delete()
    }

    fun onRefresh() {
        // Loading is both the initial state and the state during a fetch, so refresh calls made
        // during a load are ignored instead of starting a second subscription.
        if (_state.value is State.Loading) {
            return
        }

        load()
    }

    fun onDownload() {
        val state = _state.value
        if (state !is State.Ready) {
            return
        }

        // The event takes the instance and file from the Ready state rather than from the fields,
        // so it carries the result of the last successful load.
        _events.postEvent(Event.Download(state.documentInstance, state.file))
    }

    private fun load() {
        _state.postValue(State.Loading)
        val disposable =
            dealUseCase.getDocumentInstance(documentInstance.id, file)
                .subscribe(
                    {
                        // Authorized content becomes Ready with the returned file, and
                        // Unauthorized content becomes LoginRequired.
                        if (it is SecureContent.Authorized) {
                            val result = it.data
                            _state.postValue(State.Ready(documentInstance, result))
                        } else if (it is SecureContent.Unauthorized) {
                            _state.postValue(State.LoginRequired)
                        }
                    },
                    {
                        Logger.exception(
                            LOG_TAG, "Error downloading file", it,
                        )
                        // After an error the state leaves Loading, so onRefresh is allowed to
                        // retry.
                        _state.postValue(State.Error)
                    },
                )
        // The subscription goes into the base class's compositeDisposable, so its lifetime follows
        // that container.
        disposable.addTo(compositeDisposable)
    }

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

    sealed class State {
        object Loading : State()

        object LoginRequired : State()

        object Error : State()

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
}
