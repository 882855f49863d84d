/*
 * Shows the gallery's thumbnails in a grid and returns the tapped index to the caller. The
 * PhotoGalleryData extra feeds the adapter, which loads each thumbnail URL into a recycled cell
 * through the shared ImageLoader with a per-cell progress listener; a tap sets the result and
 * finishes. The menu is suppressed.
 */
package com.garraro.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractPhotoGalleryActivity;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.model.ListingPhotoType;
import com.garraro.android.model.PhotoGalleryData;
import com.garraro.android.util.BasicImageLoadingListener;

/**
 * Thumbnail grid opened from the gallery. Tapping a cell finishes the screen with RESULT_OK and
 * that cell's index in the SWIPED_IMAGE extra.
 */
public class PhotoGridActivity extends AbstractRedfinActivity {

	private GridView gridView;
	
	private static final String MOBILE_GA_PAGE_NAME = "Photo_gallery";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.photo_grid);
		gridView = (GridView) findViewById(R.id.photo_grid_view);
		// Same lazy setup as the gallery screen, so whichever screen runs first configures the
		// shared loader.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		
		PhotoGalleryData data = (PhotoGalleryData) getIntent().getSerializableExtra(AbstractPhotoGalleryActivity.PHOTO_DATA);
		
		// Column width comes from the mid-size listing photo type.
		gridView.setColumnWidth(ListingPhotoType.MID_SIZE.getWidth());
		gridView.setAdapter(new PhotoGridAdapter(this, data));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The index travels in an extra under RESULT_OK, so index 0 is never taken for
				// the RESULT_CANCELED that back navigation returns.
				setResult(RESULT_OK, new Intent().putExtra(AbstractPhotoGalleryActivity.SWIPED_IMAGE, position));
				finish();
			}
		});
    }
	

	@Override
	protected void updateOrientationPreferences() {
		// Do nothing, keeping the current orientation preferences.
	}

	/**
	 * Returning false shows no panel menu for any feature id.
	 */
	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		// Do not show the menu for the grid activity
		return false;
	}
	
	@Override
	public String getTrackingPageName() {
		return MOBILE_GA_PAGE_NAME;
	}
	
	private static class PhotoGridAdapter extends BaseAdapter {
		/**
		 * Thumbnails are cached on disk only, not in memory, and downsampled by powers of two when
		 * decoded.
		 */
		private DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(false)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.build();
		
		private Context context;
		private PhotoGalleryData data;
		
		PhotoGridAdapter(final Context context, final PhotoGalleryData data) {
			this.context = context;
			this.data = data;
		}
		
		@Override
		public int getCount() {
			// A null thumbnail list yields an empty grid instead of failing.
			return (data.getThumbnailUrls() != null) ? data.getThumbnailUrls().size() : 0;
		}
		
		@Override
		public String getItem(final int position) {
			return data.getThumbnailUrls().get(position);
		}
		
		@Override
		public long getItemId(final int position) {
			// Every item reports id 0; the click listener uses position instead.
			return 0;
		}
		
		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			ImageLoader imageLoader = ImageLoader.getInstance();
			
			View view;
			ImageView imageView;
			ImageLoadingListener imageLoadingListener;
			// New cell: inflates the layout and binds a listener to this cell's progress bar and
			// refresh button, kept in the image view's tag so a recycled cell can reuse it.
			if (convertView == null) {
				view = LayoutInflater.from(context).inflate(R.layout.image_view_async, null);
				
				ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.image_view_async_progress);
				ImageButton refreshButton = (ImageButton) view.findViewById(R.id.image_view_async_refresh_button);
				imageView = (ImageView) view.findViewById(R.id.image_view_async_image_view);
				imageView.setScaleType(ImageView.ScaleType.CENTER);
				imageLoadingListener = new BasicImageLoadingListener(progressBar, refreshButton);
				imageView.setTag(imageLoadingListener);
			} else {
				view = convertView;
				imageView = (ImageView) view.findViewById(R.id.image_view_async_image_view);
				// Recycled cell: reuses the stored listener and cancels the earlier load, so an
				// old image cannot land in a cell now showing another position.
				imageLoadingListener = (ImageLoadingListener) imageView.getTag();
				
				// Stop any pending loading request.
				imageLoader.cancelDisplayTask(imageView);
			}

			imageLoader.displayImage(getItem(position), imageView, displayImageOptions, imageLoadingListener);
			
			return view;
		}		
	}
}
