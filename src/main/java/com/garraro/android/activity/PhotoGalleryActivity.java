/*
 * Shows a property's photos full screen in a zoomable pager, with an action bar that hides itself,
 * a caption and upload-date panel loaded per page, and deletion of user photos. The
 * PhotoGalleryData extra from the launching intent drives everything: its URL list feeds the
 * adapter, and its user-photo position list decides which pages request metadata and can be
 * deleted. Each page change updates the title, resets zoom on the page just left and requests
 * metadata, and a counter makes sure only the latest reply is applied. A successful delete trims
 * the three parallel lists, rebuilds the adapter and records the removed position in the result
 * intent. The grid screen is started for a result, and the index it returns moves the pager.
 */
package com.garraro.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractPhotoGalleryActivity;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.ErrorDialogFragment;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.model.PhotoGalleryData;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.PhotoMetadataTask;
import com.garraro.android.task.PhotoUploadTask;
import com.garraro.android.core.util.Util;
import com.garraro.android.view.ImagePagerAdapter;
import com.garraro.android.core.view.ZoomableImageViewPager;

import java.util.ArrayList;
import java.util.Date;

public class PhotoGalleryActivity extends AbstractRedfinActivity implements ImagePagerAdapter.OnItemClickListener  {
		
	/**
	 * The grid screen returns RESULT_OK with the tapped index in the SWIPED_IMAGE extra.
	 */
	public static final int PHOTO_GRID_REQUEST_CODE = 1002;	
	 
	/**
	 * Intent extra key for the serialized PhotoGalleryData that opens this screen and is passed on
	 * to the grid.
	 */
	public static final String PHOTO_DATA = "photoData";
	/**
	 * Result extra key for the list of user-photo positions deleted while this screen was open.
	 */
	public static final String DELETE_POSITIONS = "deletePositions";
	
	/**
	 * Milliseconds the action bar stays visible after opening or after a tap before
	 * hideActionBarRunnable hides it.
	 */
	private static final long ACTION_BAR_HIDE_DELAY = 3000L;
	
	private ZoomableImageViewPager largePhotoPager;
	
	private RelativeLayout captionContainer;
	
	private TextView captionText; 
	
	private TextView uploadDateText; 
	
	private ScrollView captionScrollView;
	
	private ProgressBar uploadedDateSpinner; 
	
	private ImageButton deleteButton; 
	
	private ImagePagerAdapter largePhotoAdapter;
	
	private PhotoGalleryData data;
	
	/**
	 * Created on the main thread with the activity, so posted runnables run on the UI thread and
	 * may touch views.
	 */
	private Handler mainHandler = new Handler();
	
	/**
	 * Shared by onCreate and onItemClick, which remove any pending copy before reposting, so at
	 * most one hide is queued.
	 */
	private Runnable hideActionBarRunnable = new Runnable() {
		public void run() {
			getSupportActionBar().hide();
		};
	};
	
	private static final String NEW_GA_PAGE_NAME = "Photo_gallery_full";
	
	/**
	 * Created on the first successful delete and grown by one entry per delete.
	 */
	private ArrayList<Integer> deletePositions;
	/**
	 * Created on the first confirmed delete and reused afterwards; deletePhotoCallback dismisses
	 * it.
	 */
	private ProgressDialog progressDialog; 
	/**
	 * Pager index captured when a delete is confirmed; deletePhotoCallback removes that index from
	 * the lists once the server answers.
	 */
	private int deletePosition;
	/**
	 * Bumped for each metadata request; a reply is applied only if its captured id still matches,
	 * so a slow reply for a page already swiped past cannot overwrite the current caption.
	 */
	private int metadataRequestId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added; the base activity adds its own in onCreate.
		supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_gallery);
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        largePhotoPager = (ZoomableImageViewPager) findViewById(R.id.large_photo_pager);
        captionContainer = (RelativeLayout) findViewById(R.id.photo_gallery_caption_container);
        captionText = (TextView) findViewById(R.id.photo_uploaded_caption);
        uploadDateText = (TextView) findViewById(R.id.photo_uploaded_date);
        captionScrollView = (ScrollView) findViewById(R.id.photo_caption_scroll_view);
        uploadedDateSpinner = (ProgressBar) findViewById(R.id.uploaded_date_spinner);
        deleteButton = (ImageButton) findViewById(R.id.photo_delete_button);
        
        showSearchMenuOption = false;
        
        //Show network alert if necessary:
        Util.isNetworkAvailable(this, true);
        
        // With no data the error path records the exception and shows a dialog that finishes the
        // screen; the adapter, page listener and delete button are never set up.
        data = (PhotoGalleryData) getIntent().getSerializableExtra(PHOTO_DATA);
        if(data == null) { 
        	FirebaseCrashlytics.getInstance().recordException(new NullPointerException("Photo gallery missing data needed to open"));
        	ErrorDialogFragment dialogFragment = 
                    ErrorDialogFragment.newInstance(
                            R.string.photo_gallery_loading_error_title,
                            R.string.photo_gallery_loading_error);
        	dialogFragment.setOnFinishListener(new ErrorDialogFragment.ErrorDialogListener() {
				@Override
				public void onErrorDialogFinish(DialogFragment dialogFragment) {
					finish();
				}
			});
        	dialogFragment.show(getSupportFragmentManager(), "PhotoGalleryError");
        } else { 
	        largePhotoAdapter = createAdapter();
	        largePhotoPager.setAdapter(largePhotoAdapter);
	        // Start position is used only when the URL list exists and holds that index; a start
	        // of 5 with 3 URLs leaves page 0 and no title set here.
	        if(data.getPhotoUrls() != null && data.getStartPosition() < data.getPhotoUrls().size()) { 
	        	largePhotoPager.setCurrentItem(data.getStartPosition());
	        	// Title is 1-based: item 0 of 4 photos reads "1 of 4".
	        	getSupportActionBar().setTitle(largePhotoPager.getCurrentItem() + 1 + " of " + largePhotoAdapter.getItemCount());
	        }
	        
	        // Loads the panel for the first page here, because the page listener is attached only
	        // after setCurrentItem.
	        updatePhotoCaption(largePhotoPager.getCurrentItem());
	        
	        // Clears any pending hide before scheduling, so the bar hides 3000 ms after opening.
	        mainHandler.removeCallbacks(hideActionBarRunnable);
			mainHandler.postDelayed(hideActionBarRunnable, ACTION_BAR_HIDE_DELAY);
			
			// Keeps two pages on each side of the current one alive.
			largePhotoPager.setOffscreenPageLimit(2);
			largePhotoPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				// Page being left, so its zoom can be reset after the swipe.
				int prevPosition = largePhotoPager.getCurrentItem();
				
				@Override public void onPageScrollStateChanged(int state) {}
				@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
				@Override public void onPageSelected(int position) {
					getSupportActionBar().setTitle(position + 1 + " of " + largePhotoAdapter.getItemCount());
					// Copied into a final local because prevPosition is overwritten below before
					// the delayed runnable runs.
					final int resetPosition = prevPosition;
					mainHandler.postDelayed(new Runnable() {
						@Override public void run() {
							largePhotoPager.resetImageZoom(resetPosition);
						} 
					}, 300);
					prevPosition = position;
					updatePhotoCaption(position);
				}
			});
			deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deletePhoto();
				}
			});
        }	
    }
	
	@Override
	protected void updateOrientationPreferences() {
		// Do nothing, keeping the current orientation preferences.
	}
	
	/**
	 * Builds a new adapter from the current URL list; also called after a delete to rebuild the
	 * pager from the shortened list, and registers this activity so taps toggle the action bar.
	 */
	private ImagePagerAdapter createAdapter() {
		return new ImagePagerAdapter(this, this, largePhotoPager)
			.setImageUrls(data.getPhotoUrls())
		 	.setScaleType(ImageView.ScaleType.FIT_CENTER)
			.setZoomable(true);
	}
	
	/**
	 * Pager positions index into userPhotoPositions, so only the first size() pages get metadata;
	 * with 2 user positions, pages 0 and 1 load the panel and page 2 hides it. A null list leaves
	 * the panel as it is.
	 */
	private void updatePhotoCaption(int position) { 
		if(data.getUserPhotoPositions() != null) {
			if(position < data.getUserPhotoPositions().size()) {
				captionContainer.setVisibility(View.VISIBLE);
				// Loading state: date and caption hidden, spinner shown until
				// photoMetadataCallback swaps them back.
				uploadDateText.setVisibility(View.GONE);
				captionScrollView.setVisibility(View.GONE);
				uploadedDateSpinner.setVisibility(View.VISIBLE);
				// Pre-increment gives this request a new id and marks any earlier in-flight
				// request as stale.
				final int requestId = ++metadataRequestId;
				new PhotoMetadataTask(this, new Callback<ApiResponse<ResultMap>>() {
					@Override
					public void handleCallback(ApiResponse<ResultMap> result, Throwable exception) {
						if (requestId == metadataRequestId) {
							photoMetadataCallback.handleCallback(result, exception);
						}
					}
				}, data.getPropertyId(), data.getUserPhotoPositions().get(position)).execute();
			} else {
				captionContainer.setVisibility(View.GONE);
			}
		}
	}

	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.photo_gallery_menu, menu);
	    return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retval = true;
        if (item.getItemId() == R.id.photo_gallery_grid_menu) {
        	Intent intent = new Intent(this, PhotoGridActivity.class);
			// Passes along the PHOTO_DATA extra from this screen's own intent; the grid answers
			// through onActivityResult.
			intent.putExtra(PHOTO_DATA, getIntent().getSerializableExtra(PHOTO_DATA));
			startActivityForResult(intent, PHOTO_GRID_REQUEST_CODE);
        } else {
            retval = super.onOptionsItemSelected(item);
        }
        return retval;
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == PHOTO_GRID_REQUEST_CODE) {
			// Only RESULT_OK with a valid page index moves the pager, so back (RESULT_CANCELED)
			// leaves it where it is. The jump is made without smooth scrolling.
			int position = (resultCode == RESULT_OK && data != null) ? data.getIntExtra(AbstractPhotoGalleryActivity.SWIPED_IMAGE, -1) : -1;
			// Index is also bounded by the adapter count, so 7 with 5 pages is ignored; the
			// adapter is null when the screen opened without data.
			if (largePhotoAdapter != null && position >= 0 && position < largePhotoAdapter.getItemCount()) {
				if (largePhotoPager != null) {
					largePhotoPager.setCurrentItem(position, false);
				}
			}
		}
	}
 
	@Override
	public void onItemClick(ImagePagerAdapter adapter, View view, int position, boolean easyImageZoom, boolean doubleTapZoomingInProgress) {
		// Taps toggle the bar: a visible bar hides at once, dropping the queued delayed hide; a
		// hidden bar is shown and set to hide again after 3000 ms.
		if (getSupportActionBar().isShowing()) {
			mainHandler.removeCallbacks(hideActionBarRunnable);
			mainHandler.post(hideActionBarRunnable);
		} else {
			mainHandler.removeCallbacks(hideActionBarRunnable);
			getSupportActionBar().show();
			mainHandler.postDelayed(hideActionBarRunnable, ACTION_BAR_HIDE_DELAY);
		}
	}
	
	@Override
	public String getTrackingPageName() {
		return NEW_GA_PAGE_NAME;
	}
	
	protected Callback<ApiResponse<ResultMap>> photoMetadataCallback = new Callback<ApiResponse<ResultMap>>() {
		@Override
		public void handleCallback(ApiResponse<ResultMap> result, Throwable exception) {
			// On any failure the whole panel, spinner included, is hidden.
			if (exception != null || result.getResultCode() != ApiResponse.Code.NO_ERROR) {
				Log.e("houseapp", "Exception in PhotoMetadatTask callback");
				captionContainer.setVisibility(View.GONE);
			} else {
				Date uploadedDate = result.getPayload().getUploadedDate();
				// Month is 0-based, so +1, and the year counts from 1900; hours map to a 12-hour
				// clock with minutes padded: hour 14 minute 5 gives "2:05 PM", hour 0 minute 30
				// gives "12:30 AM".
				uploadDateText.setText("Uploaded: " + (uploadedDate.getMonth() + 1) + "/" + (uploadedDate.getDate()) + "/" + (uploadedDate.getYear() + 1900) + " " +
						((uploadedDate.getHours() % 12 == 0) ? 12 : uploadedDate.getHours() % 12) + ":" + 
						((uploadedDate.getMinutes() < 10) ? "0" + uploadedDate.getMinutes() : uploadedDate.getMinutes()) + ((uploadedDate.getHours() > 11) ? " PM" : " AM"));
				uploadedDateSpinner.setVisibility(View.GONE);
				uploadDateText.setVisibility(View.VISIBLE);
				String caption = result.getPayload().getCaption();
				// Caption view is shown only for a non-empty caption; otherwise it stays hidden
				// from the loading state.
				if(caption !=null && caption.length() > 0) { 
					captionText.setText(caption);
					captionScrollView.setVisibility(View.VISIBLE);
				}
			}
		}
	};
	
	protected Callback<ApiResponse<ResultMap>> deletePhotoCallback = new Callback<ApiResponse<ResultMap>>() {
		@Override
		public void handleCallback(ApiResponse<ResultMap> result, Throwable exception) {
			// Dismissed first, whether the delete failed or succeeded.
			progressDialog.dismiss();
			if (exception != null || result.getResultCode() != ApiResponse.Code.NO_ERROR) {
				AlertDialog.Builder b = new AlertDialog.Builder(PhotoGalleryActivity.this);
				b.setTitle("Unable to delete photo!");
				b.setMessage("Please try again later or email techsupport@support.example if the problem persists");
				b.setPositiveButton("OK", null);
				b.show();
			} else {
				if(deletePositions == null) { 
					deletePositions = new ArrayList<Integer>();
				}
				// The position is recorded before removal; the same index is then removed from the
				// three parallel lists to keep them aligned.
				deletePositions.add(data.getUserPhotoPositions().get(deletePosition));
				data.getUserPhotoPositions().remove(deletePosition);
				data.getPhotoUrls().remove(deletePosition);
				data.getThumbnailUrls().remove(deletePosition);
				// Rebuilds the pager from the trimmed lists, then steps back one page only when
				// deletePosition is above 1: deleting page 3 moves to page 2, deleting page 1
				// calls no setCurrentItem.
				largePhotoAdapter = createAdapter();
		        largePhotoPager.setAdapter(largePhotoAdapter);
		        if(deletePosition > 1) {
		        	largePhotoPager.setCurrentItem(deletePosition - 1);
		        }
		        updatePhotoCaption(largePhotoPager.getCurrentItem());
		        // Reuses this screen's intent as the result and sets it again after every delete,
		        // so the caller gets the full list.
		        Intent intent = getIntent();
				intent.putExtra(DELETE_POSITIONS, deletePositions);
				setResult(Activity.RESULT_OK, intent);
				Toast.makeText(PhotoGalleryActivity.this, "Photo deleted successfully", Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	/**
	 * Asks for confirmation, then shows progress and sends the delete request for the current
	 * page; the reply arrives in deletePhotoCallback. The property id and user-photo position come
	 * from the intent's extra.
	 */
	private void deletePhoto() { 
		final PhotoGalleryData data = (PhotoGalleryData) getIntent().getSerializableExtra(PHOTO_DATA);
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("Delete Photo?");
		b.setMessage("Would you like to delete this photo?");
		b.setNeutralButton("Cancel", null);
		b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(progressDialog == null) { 
					progressDialog = ProgressDialog.show(PhotoGalleryActivity.this, null, "Deleting photo...");
				}
				progressDialog.show();
				deletePosition = largePhotoPager.getCurrentItem();
				new PhotoUploadTask(PhotoGalleryActivity.this, deletePhotoCallback, 
						null, null, data.getPropertyId(), null, data.getUserPhotoPositions().get(deletePosition), true).execute();
			}
		});
		b.show();
	}
}
