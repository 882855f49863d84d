/*
 * Declares the surface shared by home objects: identity and address, listing and sale data, sizes,
 * favorite and note state, uploaded photo info, open house times and viewing history. It extends
 * Serializable, so an implementation's state must itself be serializable for it to be written out.
 * Only the favorite, note and photo fields have setters here, and updateLastViewed is the one
 * other mutating call.
 */
package com.garraro.android.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.Date;

public interface IHome extends Serializable {

    String getUrl();
    Address getAddress();

    long getPropertyId();
    IListing getListing();

    Long getListingId();
    Long getPropertyTypeRaw();

    LatLng getLatLng();
    Date getLastSaleDate();
    String getLastSaleDateDisplay();
    boolean isActivish();

    Integer getBeds();
    Double getBaths();
    Long getSqft();

    Integer getFavoriteType();
    void setFavoriteType(Integer favoriteType);
    Date getFavoriteDate();
    void setFavoriteDate(Date favoriteDate);

    String getNote();
    void setNote(String note);
    Date getNoteLastEditedDate();

    ServicePolicy getServicePolicy();

    void updateLastViewed();

    boolean isRedfinTourable();
    String getAvailableUploadedPhotos();
    void setAvailableUploadedPhotos(String availablePhotos);
    Integer getSecurePhotoNum();
    void setSecurePhotoNum(Integer securePhotoNum);

    Integer getSharedNotesVisibility();

    Date getOpenHouseStartTime();
    Date getOpenHouseEndTime();

    StubParcel getParcel();

    Date getLastViewed();


    boolean isDisabled();

}
