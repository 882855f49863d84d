/*
 * Holds one user's personal data about a home (favorite date and type, a note, view time, co-buyer
 * state, photo details and a comment list) and moves it across Android Parcels. writeToParcel
 * writes eleven values in a fixed order, and both the Parcel constructor used by CREATOR and
 * readFromParcel read them back in that same order, so all three must change together. Nullable
 * dates travel as longs with -1 standing for null. Boxed numbers go through writeValue and
 * readValue, which carry null themselves.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;

import java.util.Date;
import java.util.List;

public class CorgiPersonal implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; createFromParcel
     * hands the parcel to the protected Parcel constructor.
     */
    public static final Creator<CorgiPersonal> CREATOR = new Creator<CorgiPersonal>() {
        @Override
        public CorgiPersonal createFromParcel(Parcel source) {
            return new CorgiPersonal(source);
        }

        @Override
        public CorgiPersonal[] newArray(int size) {
            return new CorgiPersonal[size];
        }
    };
    private static final long serialVersionUID = 1L;
    private Date favoritedDate;
    private Integer favoritePropertyType;
    /**
     * Set only by the constructor or when read from a parcel; setNote changes the note but leaves
     * this date as it is.
     */
    private Date noteLastEditedDate;
    private Date lastViewed;
    private String note;
    private String cobuyerName;
    private boolean cobuyerFaved;
    private Long loginGroupId;
    private String availableUploadedPhotos;
    private Integer securePhotoNum;
    private List<PropertyCommentViewModel> conversation;

    public Date getFavoritedDate() {
        return favoritedDate;
    }

    public void setFavoritedDate(Date favoritedDate) {
        this.favoritedDate = favoritedDate;
    }

    public Integer getFavoritePropertyType() {
        return favoritePropertyType;
    }

    public void setFavoritePropertyType(Integer favoritePropertyType) {
        this.favoritePropertyType = favoritePropertyType;
    }

    public Date getNoteLastEditedDate() {
        return noteLastEditedDate;
    }

    public Date getLastViewed() {
        return lastViewed;
    }

    /**
     * Stamps lastViewed with the device's current time; no method takes a chosen date for this
     * field.
     */
    public void updateLastViewed() {
        lastViewed = new Date();
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCobuyerName() {
        return cobuyerName;
    }

    public boolean getCobuyerFaved() {
        return cobuyerFaved;
    }

    public void setCobuyerName(String name) {
        cobuyerName = name;
    }

    public void setCobuyerFaved(boolean faved) {
        cobuyerFaved = faved;
    }

    public Long getLoginGroupId() {
        return loginGroupId;
    }

    public void setLoginGroupId(Long loginGroupId) {
        this.loginGroupId = loginGroupId;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object; it stays null
     * until set or read from a parcel.
     */
    public List<PropertyCommentViewModel> getConversation() {
        return conversation;
    }

    public void setConversation(List<PropertyCommentViewModel> conversation) {
        this.conversation = conversation;
    }

    public String getAvailableUploadedPhotos() {
        return availableUploadedPhotos;
    }

    public void setAvailableUploadedPhotos(String availableUploadedPhotos) {
        this.availableUploadedPhotos = availableUploadedPhotos;
    }

    public Integer getSecurePhotoNum() {
        return securePhotoNum;
    }

    public void setSecurePhotoNum(Integer securePhotoNum) {
        this.securePhotoNum = securePhotoNum;
    }

    /**
     * Leaves cobuyerName, loginGroupId and conversation null and cobuyerFaved false; setters or
     * parcel reading fill those later.
     */
    public CorgiPersonal(Date favoritedDate, Integer favoritePropertyType,
                         Date noteLastEditedDate, Date lastViewed, String note,
                         String availableUploadedPhotos, Integer securePhotoNum) {
        this.favoritedDate = favoritedDate;
        this.favoritePropertyType = favoritePropertyType;
        this.noteLastEditedDate = noteLastEditedDate;
        this.lastViewed = lastViewed;
        this.note = note;
        this.availableUploadedPhotos = availableUploadedPhotos;
        this.securePhotoNum = securePhotoNum;
    }

    /**
     * Gives an instance with every reference field null and cobuyerFaved false.
     */
    protected CorgiPersonal() {
        this(null, null, null, null, null, null,null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as -1 and mapped back to null on reading, so each date slot is
        // always exactly one long.
        dest.writeLong(favoritedDate != null ? favoritedDate.getTime() : -1);
        dest.writeValue(this.favoritePropertyType);
        dest.writeLong(noteLastEditedDate != null ? noteLastEditedDate.getTime() : -1);
        dest.writeLong(lastViewed != null ? lastViewed.getTime() : -1);
        dest.writeString(note);
        dest.writeString(availableUploadedPhotos);
        dest.writeValue(this.securePhotoNum);
        dest.writeString(cobuyerName);
        // The flag goes out as one byte, 1 or 0; on reading, any non-zero byte becomes true.
        dest.writeByte(cobuyerFaved ? (byte) 1 : (byte) 0);
        dest.writeValue(loginGroupId);
        // Writes each element through its own writeToParcel; a null list comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(conversation);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor. If the order
     * drifts from writeToParcel, later fields get shifted values and the casts fail.
     */
    public void readFromParcel(Parcel source) {
        long favoritedTime = source.readLong();
        this.favoritedDate = favoritedTime == -1 ? null : new Date(favoritedTime);
        // readValue returns the boxed value or null, so an unset type comes back as null, not 0.
        this.favoritePropertyType = (Integer) source.readValue(Integer.class.getClassLoader());
        long noteLastEditedTime = source.readLong();
        this.noteLastEditedDate = noteLastEditedTime == -1 ? null : new Date(noteLastEditedTime);
        long lastViewedTime = source.readLong();
        this.lastViewed = lastViewedTime == -1 ? null : new Date(lastViewedTime);
        this.note = source.readString();
        this.availableUploadedPhotos = source.readString();
        this.securePhotoNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cobuyerName = source.readString();
        this.cobuyerFaved = source.readByte() != 0;
        this.loginGroupId = (Long) source.readValue(Long.class.getClassLoader());
        this.conversation = source.createTypedArrayList(PropertyCommentViewModel.CREATOR);
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's reads step for step, so edits to one must be
     * made to the other.
     */
    protected CorgiPersonal(Parcel in) {
        long favoritedTime = in.readLong();
        this.favoritedDate = favoritedTime == -1 ? null : new Date(favoritedTime);
        this.favoritePropertyType = (Integer) in.readValue(Integer.class.getClassLoader());
        long noteLastEditedTime = in.readLong();
        this.noteLastEditedDate = noteLastEditedTime == -1 ? null : new Date(noteLastEditedTime);
        long lastViewedTime = in.readLong();
        this.lastViewed = lastViewedTime == -1 ? null : new Date(lastViewedTime);
        this.note = in.readString();
        this.availableUploadedPhotos = in.readString();
        this.securePhotoNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cobuyerName = in.readString();
        this.cobuyerFaved = in.readByte() != 0;
        this.loginGroupId = (Long) in.readValue(Long.class.getClassLoader());
        this.conversation = in.createTypedArrayList(PropertyCommentViewModel.CREATOR);
    }

}
