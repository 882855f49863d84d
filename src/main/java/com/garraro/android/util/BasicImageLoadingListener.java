/*
 * Switches visibility among the image view, a progress bar and a refresh button as the image
 * loader reports on one load, and records whether that load succeeded. Start shows only the
 * spinner, failure shows only the refresh button, and completion or cancel shows only the image.
 * The loaded flag becomes true only in onLoadingComplete; callers read it with isLoaded and can
 * clear it with resetLoadedState before asking for a reload.
 */
package com.garraro.android.util;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class BasicImageLoadingListener implements ImageLoadingListener {

	private final ProgressBar progressBar;
	private final ImageButton refreshButton;
	/**
	 * True only after onLoadingComplete; a new start or a failure sets it false, while a cancel
	 * leaves it unchanged.
	 */
	private boolean loaded = false;

	public BasicImageLoadingListener(ProgressBar progressBar, ImageButton refreshButton) {
		super();
		this.progressBar = progressBar;
		this.refreshButton = refreshButton;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		loaded = false;
		// INVISIBLE rather than GONE keeps the image's layout space while the spinner is shown, so
		// the layout does not shift.
		view.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		refreshButton.setVisibility(View.GONE);		
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		loaded = false;
		Log.w("redfin", "Failed to load image at " + imageUri, failReason.getCause());
		view.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		refreshButton.setVisibility(View.VISIBLE);		
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		loaded = true;
		view.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		refreshButton.setVisibility(View.GONE);			
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		// Cancel shows the view again without touching loaded, so cancelling a reload after an
		// earlier success still reports loaded.
		view.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		refreshButton.setVisibility(View.GONE);		
	}
	
	public boolean isLoaded() {
		return loaded;
	}

	public void resetLoadedState() {
		this.loaded = false;
	}

}
