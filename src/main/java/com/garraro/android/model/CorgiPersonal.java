/*
 * Holds a user's favorite date and type, a note with its edit date, a last-viewed time and
 * uploaded-photo fields as a mutable, serializable object built on DataObject. Most fields have
 * plain setters. lastViewed changes only through updateLastViewed, and noteLastEditedDate has no
 * setter at all.
 */
package com.garraro.android.model;

import com.garraro.android.model.objectgraph.DataObject;

import java.io.Serializable;
import java.util.Date;

public class CorgiPersonal extends DataObject implements Serializable {
	/**
	 * Fixed stream version for Java serialization; changing it breaks reading previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	private Date favoritedDate;
    private Integer favoritePropertyType;
    private Date noteLastEditedDate;
    private Date lastViewed;
    private String note;
    private String availableUploadedPhotos;
    private Integer securePhotoNum;

    public Date getFavoritedDate() { return favoritedDate; }
    public void setFavoritedDate(Date favoritedDate) {
        this.favoritedDate = favoritedDate;
    }

    public Integer getFavoritePropertyType() { return favoritePropertyType; }
    public void setFavoritePropertyType(Integer favoritePropertyType) {
        this.favoritePropertyType = favoritePropertyType;
    }

    public Date getNoteLastEditedDate() { return noteLastEditedDate; }
    public Date getLastViewed() { return lastViewed; }
    /**
     * Stamps the current device time; no setter takes a chosen lastViewed value.
     */
    public void updateLastViewed() { lastViewed = new Date(); }

    public String getNote() { return note; }
    /**
     * Leaves noteLastEditedDate as it was.
     */
    public void setNote(String note) { this.note = note; }

    public String getAvailableUploadedPhotos() { return availableUploadedPhotos; }
    public void setAvailableUploadedPhotos(String availableUploadedPhotos) {
        this.availableUploadedPhotos = availableUploadedPhotos;
    }

    public Integer getSecurePhotoNum() { return securePhotoNum; }
    public void setSecurePhotoNum(Integer securePhotoNum ) {
        this.securePhotoNum = securePhotoNum;
    }

    /**
     * Public constructor that stores each argument as given, with no checks, so any of them may be
     * null.
     */
    public CorgiPersonal(Date favoritedDate, Integer favoritePropertyType,
            Date noteLastEditedDate, Date lastViewed, String note, String availableUploadedPhotos,
            Integer securePhotoNum) {
        
        this.favoritedDate = favoritedDate;
        this.favoritePropertyType = favoritePropertyType;
        this.noteLastEditedDate = noteLastEditedDate;
        this.lastViewed = lastViewed;
        this.note = note;
        this.availableUploadedPhotos = availableUploadedPhotos;
        this.securePhotoNum = securePhotoNum;
    }
    
    protected CorgiPersonal() {
        new CorgiPersonal(null, null, null, null, null, null, null);
    }
}
