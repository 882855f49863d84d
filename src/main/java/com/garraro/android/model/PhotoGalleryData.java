/*
 * Carries what a photo gallery opens with: the property id, the photo and thumbnail URL lists, a
 * start position, and the positions of user photos. The constructor keeps the given list
 * references without checking their sizes or the start position, and nothing here changes them
 * afterward. The object serializes only when the lists passed in are themselves serializable.
 */
package com.garraro.android.model;

import java.io.Serializable;
import java.util.List;

public class PhotoGalleryData implements Serializable {
	private static final long serialVersionUID = 1L;

	private long propertyId;
	private List<String> photoUrls;
	private List<String> thumbnailUrls;
	private int startPosition;
	private List<Integer> userPhotoPositions;

	public PhotoGalleryData(long propertyId, List<String> photoUrls,
			List<String> thumbnailUrls, int startPosition,
			List<Integer> userPhotoPositions) {
		this.propertyId = propertyId;
		this.photoUrls = photoUrls;
		this.thumbnailUrls = thumbnailUrls;
		this.startPosition = startPosition;
		this.userPhotoPositions = userPhotoPositions;
	}

	public long getPropertyId() {
		return propertyId;
	}

	public List<String> getPhotoUrls() {
		return photoUrls;
	}

	public List<String> getThumbnailUrls() {
		return thumbnailUrls;
	}

	public int getStartPosition() {
		return startPosition;
	}

	public List<Integer> getUserPhotoPositions() {
		return userPhotoPositions;
	}
}
