package com.garraro.android.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.CollectionUtils;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.repo.OwnerPhotoUploadRepository;
import com.garraro.android.task.PhotoTooLargeException;
import com.garraro.android.util.NullDataFromApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * ViewModel used to house and manage state related to uploading
 * photos for a property that a user owns.
 */
public class OwnerPhotoUploadViewModel extends BaseViewModel {
    private static final String LOG_TAG = "OwnerPhotoUploadVM";

    /**
     * Enums to define state and events for this photo upload API.
     */
    public enum State {
        READY, NOT_READY, TOO_MANY, UPLOADING, COMPLETED, ERROR
    }
    public enum ErrorEvent {PHOTO_TOO_LARGE, FAILED_PHOTO_UPLOAD, FAILED_REQUEST_FOR_OWNER_PHOTO_COUNT}

    private final OwnerPhotoUploadRepository ownerPhotoUploadRepository;
    /**
     * Starts with no value, so uploadPhotos() does nothing until something sets READY, such as a
     * successful syncPhotosStateWithServer().
     */
    protected MutableLiveData<State> _state = new MutableLiveData<>();
    private final LiveEventProcessor<ErrorEvent> _exceptionEvent = new LiveEventProcessor<>();

    /**
     * Stays 0 until a server sync succeeds. Uploads never change it directly.
     */
    private int numRemainingPhotos = 0;

    /**
     * @param ownerPhotoUploadRepository - Used to handle API requests + response
     */
    @Inject
    OwnerPhotoUploadViewModel(OwnerPhotoUploadRepository ownerPhotoUploadRepository, StatsDUseCase statsDUseCase) {
        super(statsDUseCase);
        this.ownerPhotoUploadRepository = ownerPhotoUploadRepository;
    }

    public LiveData<State> getState() {
        return _state;
    }

    public LiveEvent<ErrorEvent> getErrorEvent() {
        return _exceptionEvent;
    }

    public int getNumRemainingPhotos() {
        return numRemainingPhotos;
    }

    /**
     * When calling this method, the state should be in the READY state. This method will handle
     * setting the state to UPLOADING, COMPLETED, READY, and TOO_MANY depending on the situation.
     * @param bitmapSingles - list of {@link Single<Bitmap>} with the images to upload
     * @param propertyId - used by API to determine the property to which the photos are on
     */
    public void uploadPhotos(List<Single<Bitmap>> bitmapSingles, long propertyId) {
        // Prevent uploading if not in ready state
        if (_state.getValue() != State.READY) { return; }
        // Prevent uploading since no photos to upload
        if (CollectionUtils.isEmpty(bitmapSingles)) { return; }

        // Set state to uploading
        _state.setValue(State.UPLOADING);

        // Photos upload one at a time in list order. The first failure ends the stream, so later
        // photos are never attempted. The count only signals that every upload finished. doFinally
        // runs after both success and error. On success COMPLETED is posted first, and the sync
        // result then replaces it with READY, TOO_MANY or ERROR.
        Disposable sink = Observable.fromIterable(bitmapSingles)
                // Report a failed upload before the error ends the stream
                .concatMapMaybe(uploadPhoto -> ownerPhotoUploadRepository
                        .uploadPhoto(uploadPhoto, propertyId)
                        .toMaybe()
                        .doOnError(e -> _exceptionEvent.postEvent(ErrorEvent.FAILED_PHOTO_UPLOAD)))
                .count()
                .doFinally(() -> syncPhotosStateWithServer(propertyId))
                .subscribe(
                    (uploadCount) -> _state.postValue(State.COMPLETED),
                    (error) -> {
                        // State stays UPLOADING here until the sync reports back. A too-large
                        // photo fires both FAILED_PHOTO_UPLOAD from doOnError and PHOTO_TOO_LARGE.
                        Logger.exception(LOG_TAG, "Photo Upload Issue", error);
                        if (error instanceof PhotoTooLargeException) {
                            _exceptionEvent.postEvent(ErrorEvent.PHOTO_TOO_LARGE);
                        }
                    }
                );
        addDisposable(sink);
    }

    /**
     * To ensure accurate "Remaining Photos" and state, whenever uploading completes,
     * request a sync with the server to see out-of-sync details.
     * @param propertyId to identify the property
     */
    public void syncPhotosStateWithServer(long propertyId) {
        // Posts READY, TOO_MANY or ERROR, so it is the only path shown that leaves UPLOADING.
        addDisposable(
            ownerPhotoUploadRepository.getOwnerPropertyPhotoInfo(propertyId).subscribe(
                    // Handle success
                    (ownerPropertyPhotoInfo) -> {
                        // Check if too many photos are already uploaded
                        if (ownerPropertyPhotoInfo.getPhotosRemaining() <= 0) {
                            // A zero or negative remaining count blocks further uploads.
                            // numRemainingPhotos still stores the raw value, which may be
                            // negative.
                            _state.postValue(State.TOO_MANY);
                        } else {
                            // If still waiting for user to start uploading
                            _state.postValue(State.READY);
                        }
                        // Update remaining photos value
                        numRemainingPhotos = ownerPropertyPhotoInfo.getPhotosRemaining();
                    },
                    // Handle error
                    (e) -> {
                        Logger.exception(LOG_TAG, "Sync Photos State With Server Issue", e);
                        // Only NullDataFromApiException counts as unrecoverable. Any other error
                        // goes back to READY and leaves numRemainingPhotos at its previous value.
                        if (e instanceof NullDataFromApiException) {
                            // Cannot properly determine state, so transition to error state
                            _state.postValue(State.ERROR);
                        } else {
                            // Allow user to attempt to upload again (in case recoverable)
                            _state.postValue(State.READY);
                            // Inform that we couldn't get an updated count
                            _exceptionEvent.postEvent(ErrorEvent.FAILED_REQUEST_FOR_OWNER_PHOTO_COUNT);
                        }
                    }
                )
        );
    }
}
