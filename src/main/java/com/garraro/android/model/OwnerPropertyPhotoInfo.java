package com.garraro.android.model;

import java.io.Serializable;

/**
 * Container class for information about an image associated with an Owner Property Page 
 */
public class OwnerPropertyPhotoInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private final int photoIndex;
	private final int photosRemaining;
	
	/**
	 * Both values are fixed once built; neither is checked for range.
	 */
	public OwnerPropertyPhotoInfo(int photoIndex, int photosRemaining) {
		this.photoIndex = photoIndex;
		this.photosRemaining = photosRemaining;
	}
	
	/** 
	 * The photo's index.
	 */
	public int getPhotoIndex() {
		return photoIndex;
	}

	/** 
	 * The total number of photos remaining for this home property 
	 */
	public int getPhotosRemaining() {
		return photosRemaining;
	}
}
