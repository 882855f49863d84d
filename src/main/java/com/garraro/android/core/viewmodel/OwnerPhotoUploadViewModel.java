/*
 * Drives a photo upload screen through a state held in LiveData. uploadPhotos starts only from
 * READY, switches to UPLOADING, and uploads photos one at a time. It then always calls
 * syncPhotosStateWithServer, which reads the remaining allowance and posts READY or TOO_MANY.
 * Failures go out separately as ErrorEvent values, and every subscription is registered through
 * addDisposable.
 */
package com.garraro.android.core.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.CollectionUtils;
import com.garraro.android.core.repo.OwnerPhotoUploadRepository;
import com.garraro.android.core.task.PhotoTooLargeException;
import com.garraro.android.core.util.NullDataFromApiException;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * View model that powers the Owner Photo Upload screen
 */
public class OwnerPhotoUploadViewModel extends BaseViewModel{

    private static final String LOG_TAG = "OwnerPhotoUploadVM";
    private final OwnerPhotoUploadRepository ownerPhotoUploadRepository;
    /**
     * Starts with no value, so getValue returns null and uploadPhotos does nothing until a sync
     * has posted READY.
     */
    public MutableLiveData<State> _state = new MutableLiveData<>();
    private final LiveEventProcessor<ErrorEvent> _exceptionEvent = new LiveEventProcessor<>();
    /**
     * Last remaining allowance reported by the server. It stays 0 until a sync succeeds, and a
     * failed sync keeps the previous value.
     */
    private int numRemainingPhotos = 0;

    public enum ErrorEvent {
        PHOTO_TOO_LARGE,
        FAILED_PHOTO_UPLOAD,
        FAILED_REQUEST_FOR_OWNER_PHOTO_COUNT,
    }
    public enum State {
        READY,
        NOT_READY,
        TOO_MANY,
        UPLOADING,
        COMPLETED,
        ERROR
    }
    @Inject public OwnerPhotoUploadViewModel(OwnerPhotoUploadRepository ownerPhotoUploadRepository) {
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
     * Uploads the given photos one after another for the property, if the view model
     * is ready and the list is not empty
     * @param photos: list of photos to be uploaded
     * @param propertyId redfin property id
     */
    public void uploadPhotos(List<Single<Bitmap>> photos, long propertyId) {
        // Drops any call made while UPLOADING or before the first sync. setValue is used instead
        // of postValue so that a repeated call right after this one already sees UPLOADING.
        if(_state.getValue() == State.READY && !CollectionUtils.isEmpty(photos)) {
            this._state.setValue(State.UPLOADING);
            addDisposable(Observable.fromIterable(photos)
                .concatMapMaybe((photo) -> {
                    return ownerPhotoUploadRepository.uploadPhoto(photo, propertyId)
                            .toMaybe()
                            .doOnError(throwable -> {
                                this._exceptionEvent.postEvent(ErrorEvent.FAILED_PHOTO_UPLOAD);
                            });
                })
                .count()
                .doFinally(() -> {
                    syncPhotosStateWithServer(propertyId);
                })
                .subscribe(
                (photoUploadCount) -> {
                    // The count is ignored. COMPLETED is posted before the sync in doFinally,
                    // whose READY or TOO_MANY later replaces it.
                    this._state.postValue(State.COMPLETED);
                },
                (error) -> {
                    Logger.exception(LOG_TAG, "Photo Upload Issue", error);
                    if (error instanceof PhotoTooLargeException)
                        _exceptionEvent.postEvent(ErrorEvent.PHOTO_TOO_LARGE);
                }));
        }
    }
    /*
     * This method is called after our upload loop has completed
     * We sync the photos state with the server by determining if
     * the max photo limit is reached or not
     *
     * @param propertyId redfin property id
     */
    public void syncPhotosStateWithServer(long propertyId) {
        addDisposable(ownerPhotoUploadRepository.getOwnerPropertyPhotoInfo(propertyId).subscribe(
            (ownerPropertyPhotoInfo -> {
            // A remaining count of zero or below means the limit is reached: 0 gives TOO_MANY, and
            // 3 gives READY.
            if(ownerPropertyPhotoInfo.getPhotosRemaining() <= 0) {
                this._state.postValue(State.TOO_MANY);
            } else {
                this._state.postValue(State.READY);
            }
            this.numRemainingPhotos = ownerPropertyPhotoInfo.getPhotosRemaining();
        }), (error) -> {
            Logger.exception(LOG_TAG, "Sync Photos State With Server Issue", error);
            // NullDataFromApiException sets ERROR with no event. Any other failure returns to
            // READY, which keeps uploads possible, and reports
            // FAILED_REQUEST_FOR_OWNER_PHOTO_COUNT.
            if(error instanceof NullDataFromApiException) {
                this._state.postValue(State.ERROR);
            }
            else {
                this._state.postValue(State.READY);
                _exceptionEvent.postEvent(ErrorEvent.FAILED_REQUEST_FOR_OWNER_PHOTO_COUNT);
            }
        }));
    }

}
