/*
 * Holds one user's personal data about a listing (favorite date and type, a note and its edit
 * time, last-viewed time, uploaded-photo info, co-buyer details, a login group id and a comment
 * conversation) and moves it across Android Parcels. writeToParcel fixes a field order that
 * readFromParcel and the Parcel constructor both repeat exactly, and CREATOR rebuilds instances
 * through that constructor. The seven-argument constructor sets only part of the state; the
 * co-buyer fields, the group id and the conversation are filled later through setters.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;

import java.util.Date;
import java.util.List;

public class CorgiPersonal implements Parcelable
{	
	private static final long serialVersionUID = 1L;
	
	private Date favoritedDate;
    private Integer favoritePropertyType;
    private Date noteLastEditedDate;
    private Date lastViewed;
    private String note;
    private String availableUploadedPhotos;
    private Integer securePhotoNum;
    private String cobuyerName;
    private boolean cobuyerFaved;
    private Long loginGroupId;
    /**
     * May be null; it is written with writeTypedList, so a null list reads back as null and an
     * empty list reads back as empty.
     */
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

	/**
	 * There is no setter, so noteLastEditedDate changes only through the constructors or a parcel
	 * read.
	 */
	public Date getNoteLastEditedDate() {
		return noteLastEditedDate;
	}

	public Date getLastViewed() {
		return lastViewed;
	}

	/**
	 * Stamps lastViewed with the device's current clock time instead of taking a value from the
	 * caller.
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
	
	public void setCobuyerName(String cobuyerName) {
		this.cobuyerName = cobuyerName;
	}
	
	public void setCobuyerFaved(boolean cobuyerFaved) {
		this.cobuyerFaved = cobuyerFaved;
	}

	public Long getLoginGroupId() {
		return loginGroupId;
	}

	public void setLoginGroupId(Long loginGroupId) {
		this.loginGroupId = loginGroupId;
	}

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
	 * Leaves cobuyerName null, cobuyerFaved false, loginGroupId null and conversation null;
	 * callers set those afterwards.
	 */
	public CorgiPersonal(
    		final Date favoritedDate,
    		final Integer favoritePropertyType,
    		final Date noteLastEditedDate,
    		final Date lastViewed,
    		final String note,
    		final String availableUploadedPhotos,
    		final Integer securePhotoNum) {
    	this.favoritedDate = favoritedDate;
    	this.favoritePropertyType = favoritePropertyType;
    	this.noteLastEditedDate = noteLastEditedDate;
    	this.lastViewed = lastViewed;
    	this.note = note;
    	this.availableUploadedPhotos = availableUploadedPhotos;
    	this.securePhotoNum = securePhotoNum;
    }
    
    /**
     * Passes null for every constructor argument, so every field starts null, or false for
     * cobuyerFaved.
     */
    protected CorgiPersonal() {
    	this(null, null, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
    	// Returning 0 tells Android the object carries no file descriptors.
    	return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	// Dates are written as epoch milliseconds with -1 standing for null, so a Date whose time
    	// is exactly -1 comes back as null.
    	dest.writeLong(this.favoritedDate != null ? this.favoritedDate.getTime() : -1);
    	// writeValue records a type tag with the value, which lets a null Integer survive the
    	// round trip.
    	dest.writeValue(this.favoritePropertyType);
    	dest.writeLong(this.noteLastEditedDate != null ? this.noteLastEditedDate.getTime() : -1);
    	dest.writeLong(this.lastViewed != null ? this.lastViewed.getTime() : -1);
    	dest.writeString(this.note);
    	dest.writeString(this.availableUploadedPhotos);
    	dest.writeValue(this.securePhotoNum);
    	dest.writeString(this.cobuyerName);
    	// The boolean is stored as one byte, 1 or 0; readers treat any non-zero byte as true.
    	dest.writeByte(cobuyerFaved ? (byte)1 : (byte)0);
    	dest.writeValue(this.loginGroupId);
    	// This is the last field; any new field has to be written and read at the same position in
    	// all three places.
    	dest.writeTypedList(this.conversation);
    }

    /**
     * Overwrites every field of an existing object in exactly the order writeToParcel used;
     * reading out of order would shift every later value.
     */
    public void readFromParcel(Parcel source)
    {
    	long tempFavoritedDate = source.readLong();
    	this.favoritedDate = tempFavoritedDate == -1 ? null : new Date(tempFavoritedDate);
    	// readValue returns Object, so this cast relies on the writer having put an Integer or
    	// null at this position.
    	this.favoritePropertyType = (Integer)source.readValue(Integer.class.getClassLoader());
    	long tempNoteLastEditedDate = source.readLong();
    	this.noteLastEditedDate = tempNoteLastEditedDate == -1 ? null : new Date(tempNoteLastEditedDate);
    	long tempLastViewed = source.readLong();
    	this.lastViewed = tempLastViewed == -1 ? null : new Date(tempLastViewed);
    	this.note = source.readString();
    	this.availableUploadedPhotos = source.readString();
    	this.securePhotoNum = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.cobuyerName = source.readString();
    	this.cobuyerFaved = source.readByte() != 0;
    	this.loginGroupId = (Long)source.readValue(Long.class.getClassLoader());
    	// Builds a new ArrayList through PropertyCommentViewModel.CREATOR, replacing any list the
    	// object held before.
    	this.conversation = source.createTypedArrayList(PropertyCommentViewModel.CREATOR);
    }

    /**
     * Runs the same steps as readFromParcel but as a constructor, so CREATOR can build a fresh
     * instance; the two copies must change together.
     */
    protected CorgiPersonal(Parcel in) {
    	long tempFavoritedDate = in.readLong();
    	this.favoritedDate = tempFavoritedDate == -1 ? null : new Date(tempFavoritedDate);
    	this.favoritePropertyType = (Integer)in.readValue(Integer.class.getClassLoader());
    	long tempNoteLastEditedDate = in.readLong();
    	this.noteLastEditedDate = tempNoteLastEditedDate == -1 ? null : new Date(tempNoteLastEditedDate);
    	long tempLastViewed = in.readLong();
    	this.lastViewed = tempLastViewed == -1 ? null : new Date(tempLastViewed);
    	this.note = in.readString();
    	this.availableUploadedPhotos = in.readString();
    	this.securePhotoNum = (Integer)in.readValue(Integer.class.getClassLoader());
    	this.cobuyerName = in.readString();
    	this.cobuyerFaved = in.readByte() != 0;
    	this.loginGroupId = (Long)in.readValue(Long.class.getClassLoader());
    	this.conversation = in.createTypedArrayList(PropertyCommentViewModel.CREATOR);
    }

    /**
     * The Parcelable contract requires this creator. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<CorgiPersonal> CREATOR = new Parcelable.Creator<CorgiPersonal>() {
        public CorgiPersonal createFromParcel(Parcel source) {
        	return new CorgiPersonal(source);
        }

        public CorgiPersonal[] newArray(int size) {
        	return new CorgiPersonal[size];
        }
    };
}
