/*
 * Supplies gallery views for a list of photo urls. getView first returns a cached layout whose
 * image has loaded. With delayed download, after the first position it serves scaled layouts kept
 * in photoLayoutMap for the shown position and its neighbours. Otherwise it reuses convertView or
 * builds a layout and sets its url. downloadImage moves the full download from lastPosition to a
 * new position, and recycleRedfinPhotoLayouts cancels pending downloads in both caches. Builder
 * fills every field, and build sizes cachedPhotos to the url count, so the list must not grow
 * afterwards.
 */
package com.garraro.android.util;

import com.garraro.android.core.util.RedfinPhotoLayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garraro.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Adapter for a photo gallery. getView creates or reuses a RedfinPhotoLayout for each
 * url, optionally caching the layouts, and recycleRedfinPhotoLayouts cancels their
 * pending downloads.
 * 
 * Create instances with the {@link Builder}.
 */
public class ImageAdapter extends BaseAdapter {

	private int width;
	private int height;
	private boolean addBorder;
	private boolean cacheGallery;
	private boolean showExpandIcon;
	private boolean delayImageDownload;
	private boolean useSmallNoPhoto;
	private boolean cropPhotos;
	private Context context;
	private ArrayList<String> urls;
	/**
	 * True once a scaled layout has been prepared and returned for lastPosition; later getView
	 * calls for that same position return the layout untouched.
	 */
	private boolean getViewCalled = false;
	/**
	 * -1 until the first getView. In delayed mode only that first call and downloadImage change
	 * it; otherwise every getView records its position here.
	 */
	private int lastPosition = -1;
	private NoPhotoType noPhotoType;
	private RedfinPhotoLayout[] cachedPhotos;
	/**
	 * Keyed by the position as a decimal string, e.g. position 3 is "3". Entries are never
	 * removed, only cancelled.
	 */
	private HashMap<String, RedfinPhotoLayout> photoLayoutMap = new HashMap<String, RedfinPhotoLayout>();

	/**
	 * Hide the constructor - use a Builder instead.
	 */
	protected ImageAdapter() { }

	public int getCount() {
		return urls.size();
	}

	public Object getItem(int position) {
		return urls.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reuses the stored layout for this position, or builds a scaled one that starts loading its
	 * url at once.
	 */
	private RedfinPhotoLayout createScaledLayout(int position) {
		RedfinPhotoLayout scaledLayout = photoLayoutMap.get("" + position);
		RedfinPhotoLayout layoutToReturn;
		if (scaledLayout != null) {
			layoutToReturn = scaledLayout;
		} else {
			// useSmallNoPhoto picks which of the two placeholder drawables of noPhotoType is
			// shown.
			RedfinPhotoLayout newLayout = new RedfinPhotoLayout(
					context, width, height, addBorder, useSmallNoPhoto ? noPhotoType.getSmallResourceId() : noPhotoType.getLargeResourceId());
			newLayout.setScale(true);
			newLayout.showExpandIcon(showExpandIcon);
			newLayout.setCrop(cropPhotos);
			newLayout.setImage(urls.get(position));
			layoutToReturn = newLayout;
		}
		return layoutToReturn;
	}

	/**
	 * Ends are clamped: with five urls, position 0 stores "0" and "1", position 4 stores "4" and
	 * "3", and position 2 stores "1", "2" and "3". It needs at least two urls, or position 0 would
	 * read urls.get(1).
	 */
	private void storeScaledLayouts(int position) {
		if (position == 0) {
			photoLayoutMap.put("" + position, createScaledLayout(position));
			photoLayoutMap.put("" + (position + 1), createScaledLayout(position + 1));
		} else if (position == (urls.size() - 1)) {
			photoLayoutMap.put("" + position, createScaledLayout(position));
			photoLayoutMap.put("" + (position - 1), createScaledLayout(position - 1));
		} else {
			photoLayoutMap.put("" + position, createScaledLayout(position));
			photoLayoutMap.put("" + (position + 1), createScaledLayout(position + 1));
			photoLayoutMap.put("" + (position - 1), createScaledLayout(position - 1));
		}
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// Moving to another position means the flag no longer describes the current one.
		if (getViewCalled && lastPosition != position) {
			getViewCalled = false;
		}
		RedfinPhotoLayout layout;
		// Only a layout that has finished loading is reused from cachedPhotos; an unloaded one is
		// rebuilt below.
		if (cachedPhotos[position] != null && cachedPhotos[position].isImageLoaded()) {
			layout = cachedPhotos[position];
		} else {
			if (delayImageDownload && lastPosition >= 0) {
				// Looked up before storeScaledLayouts runs, so on the first visit to a position
				// this is null and control falls through to build a full layout.
				layout = photoLayoutMap.get("" + position);

				// If there's only 1 photo, no need to cache 2 more scaled photo layouts!
				if (urls.size() > 1) {
					storeScaledLayouts(position);
				}
				if (layout != null) {
					if (getViewCalled) {
						//If getView has already been called for this position,
						//just return the layout.

						return layout;
					}
					// The first return shows the scaled image and recycles the bitmap; repeat
					// calls skip this through getViewCalled.
					layout.showScaledImage();
					layout.recycleBitmap();
					getViewCalled = true;

					return layout;
				}

			} else {
				// Reached in non-delayed mode, or on the first call in delayed mode, which makes
				// that position the starting lastPosition.
				this.lastPosition = position;
			}

			// convertView is reused only when not caching, since a cached layout must stay tied to
			// its position; its pending download is cancelled and its bitmap recycled before the
			// new url is set.
			if (!cacheGallery && convertView != null) {
				layout = (RedfinPhotoLayout) convertView;
				layout.cancelDownloadImageTask();
				layout.recycleBitmap();
			} else {
				layout = new RedfinPhotoLayout(context, width, height, addBorder, useSmallNoPhoto ? noPhotoType.getSmallResourceId() : noPhotoType.getLargeResourceId());
			}
			layout.showExpandIcon(showExpandIcon);
			layout.setCrop(cropPhotos);
			layout.setImage(this.urls.get(position));
			if (cacheGallery) {
				cachedPhotos[position] = layout;
			}
		}
		return layout;
	}

	/**
	 * Does nothing before the first getView or when the position is unchanged. The previous layout
	 * drops back to its scaled image, and the new one, unless it shows a refresh button, is
	 * switched to unscaled and downloaded in full.
	 */
	public void downloadImage(int position) {
		if (this.lastPosition >= 0 && this.lastPosition != position) {
			RedfinPhotoLayout lastRpl = photoLayoutMap.get("" + lastPosition);

			lastRpl.showScaledImage();
			lastRpl.recycleBitmap();

			this.lastPosition = position;

			RedfinPhotoLayout layout = photoLayoutMap.get("" + position);
			if (layout != null) {
				if (!layout.isShowingRefreshButton()) {
					layout.setScale(false);
					layout.executeDownload();
				}
			}
		}
	}

	/**
	 * Cancels downloads but keeps every layout in both caches, so the adapter can still return
	 * them later.
	 */
	public void recycleRedfinPhotoLayouts() {
		for (int i = 0; i < cachedPhotos.length; i++) {
			if (cachedPhotos[i] != null) {
				cachedPhotos[i].cancelDownloadImageTask();
			}
		}

		if (!photoLayoutMap.isEmpty()) {
			Iterator<Map.Entry<String, RedfinPhotoLayout>> iter = photoLayoutMap.entrySet().iterator();
			RedfinPhotoLayout layout;
			while (iter.hasNext()) {
				layout = iter.next().getValue();
				layout.cancelDownloadImageTask();
			}
		}
	}

	/**
	 * Placeholder drawables (large and small) shown when there is no photo to display.
	 */
	@Deprecated
	public static enum NoPhotoType implements Serializable {
		NO_PHOTOS(R.drawable.empty_nophoto, R.drawable.empty_nophoto_small),
		SIGN_IN_TO_SEE(R.drawable.empty_photo_signin, R.drawable.empty_photo_signin_small),
		VERIFY_TO_SEE(R.drawable.empty_photo_verifyemail, R.drawable.empty_photo_verifyemail_small),
		/**
		 * The tour type uses the same drawable for both sizes.
		 */
		TOUR_NO_PHOTO(R.drawable.tour_empty_nophoto, R.drawable.tour_empty_nophoto);

		int largePhotoResId;
		int smallPhotoResId;

		NoPhotoType(int largePhotoResId, int smallPhotoResId) {
			this.largePhotoResId = largePhotoResId;
			this.smallPhotoResId = smallPhotoResId;
		}

		public int getLargeResourceId() {
			return this.largePhotoResId;
		}

		public int getSmallResourceId() {
			return this.smallPhotoResId;
		}
	}

	/**
	 * Builder for {@link ImageAdapter}.
	 */
	public static class Builder {

		private int width;
		private int height;
		private boolean addBorder;
		private boolean cacheGallery;
		private boolean showExpandIcon;
		private boolean delayImageDownload;
		private boolean useSmallNoPhoto;
		private Context context;
		private ArrayList<String> urls;
		/**
		 * Defaults to NO_PHOTOS when no type is set.
		 */
		private NoPhotoType noPhotoType = NoPhotoType.NO_PHOTOS;
		private boolean cropPhotos;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setUrls(ArrayList<String> urls) {
			this.urls = urls;

			return this;
		}

		public Builder setSize(int width, int height) {
			this.width = width;
			this.height = height;

			return this;
		}

		public Builder setAddBorder(boolean addBorder) {
			this.addBorder = addBorder;

			return this;
		}

		public Builder setCacheGallery(boolean cacheGallery) {
			this.cacheGallery = cacheGallery;

			return this;
		}

		public Builder setShowExpandIcon(boolean showExpandIcon) {
			this.showExpandIcon = showExpandIcon;

			return this;
		}

		public Builder setDelayImageDownload(boolean delayImageDownload) {
			this.delayImageDownload = delayImageDownload;

			return this;
		}

		public Builder setNoPhotoType(NoPhotoType noPhotoType) {
			// Null maps to NO_PHOTOS. If this setter is never called, NO_PHOTOS is used.
			this.noPhotoType = (noPhotoType == null) ? NoPhotoType.NO_PHOTOS : noPhotoType;

			return this;
		}
		
		public Builder setUseSmallNoPhoto(boolean useSmallNoPhoto) {
			this.useSmallNoPhoto = useSmallNoPhoto;

			return this;
		}

		public Builder setCropPhotos(boolean cropPhotos) {
			this.cropPhotos = cropPhotos;

			return this;
		}

		public ImageAdapter build() {
			ImageAdapter imageAdapter = new ImageAdapter();

			imageAdapter.context = this.context;
			imageAdapter.urls = this.urls;
			imageAdapter.width = this.width;
			imageAdapter.height = this.height;
			imageAdapter.addBorder = this.addBorder;
			imageAdapter.cacheGallery = this.cacheGallery;
			imageAdapter.showExpandIcon = this.showExpandIcon;
			imageAdapter.delayImageDownload = this.delayImageDownload;
			imageAdapter.noPhotoType = this.noPhotoType;
			imageAdapter.useSmallNoPhoto = this.useSmallNoPhoto;
			imageAdapter.cropPhotos = this.cropPhotos;
			// setUrls must be called before build; with null urls this line throws. The array
			// length is fixed here, so getView indexes it by position within the original size.
			imageAdapter.cachedPhotos = new RedfinPhotoLayout[this.urls.size()];
			
			return imageAdapter;
		}
	}

}
