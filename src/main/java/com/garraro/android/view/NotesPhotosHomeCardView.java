/*
 * Shows a home card with a note and a line counting the user's uploaded photos, and uses a small
 * square thumbnail of the user's photo as that line's left drawable. setupView prepares the shared
 * size and blank bitmap, the loader options and a completion listener. setData then shows the note
 * and either reuses the last thumbnail, if it came from the same URL, or shows the blank image and
 * starts a load. The listener ignores results for any URL other than the one set last, so an
 * earlier request cannot overwrite the photo for the current data.
 */
package com.garraro.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.garraro.android.R;
import com.garraro.android.model.HomeCardData;
import com.garraro.android.model.ListingPhotoType;
import com.garraro.android.core.util.Util;

public class NotesPhotosHomeCardView extends HomeCardView {
    
    /**
     * Side of the square photo in dp, converted to pixels once and shared by all cards.
     */
    private static final int USER_PHOTO_DIMEN_DP = 36;
    
    private TextView note;
    private TextView userPhotos;
    /**
     * Shared across instances and filled lazily by whichever of setupView or getNotesThumbnailSize
     * runs first.
     */
    private static ImageSize userPhotoSize;
    /**
     * Placeholder at the photo size, created once and shared; it is shown while loading, on
     * failure and for empty URLs.
     */
    private static Bitmap blankBitmap;
    private DisplayImageOptions displayImageOptions;
    private ImageLoadingListener imageLoadingListener;
    /**
     * Last thumbnail together with the URL it came from, reused by setData when the URL is
     * unchanged.
     */
    private Pair<String, BitmapDrawable> userPhotoCache;
    /**
     * The URL the card currently shows. A load for any other URL is ignored on completion.
     */
    private String userPhotoUrl;
    
    public NotesPhotosHomeCardView(Context context) {
        super(context);
    }
    
    public NotesPhotosHomeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public NotesPhotosHomeCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void createRootView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.notes_photos_home_card, this, true);
    }
    
    @Override
    protected void setupView() {
        super.setupView();
        note = (TextView) findViewById(R.id.home_card_notes);
        userPhotos = (TextView) findViewById(R.id.home_card_user_photo);
        if (userPhotoSize == null) {
            int imageDimen = (int) Util.convertDpToPixel(USER_PHOTO_DIMEN_DP, getContext());
            userPhotoSize = new ImageSize(imageDimen, imageDimen);
        }
        if (blankBitmap == null) {
            blankBitmap = Bitmap.createBitmap(userPhotoSize.getWidth(), userPhotoSize.getHeight(), Bitmap.Config.ARGB_8888);
        }
        BitmapDrawable blankDrawable = new BitmapDrawable(getResources(), blankBitmap);
        // Loads are cached in memory and on disc, and the blank drawable fills every state other
        // than success.
        displayImageOptions = new DisplayImageOptions.Builder()
            .cacheOnDisc(true)
            .cacheInMemory(true)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .showImageOnLoading(blankDrawable)
            .showImageOnFail(blankDrawable)
            .showImageForEmptyUri(blankDrawable)
            .build();
        imageLoadingListener = new ImageLoadingListener() {
            
            @Override
            public void onLoadingStarted(String imageUri, View view) {}
            
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
            
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Drops results for a URL the card no longer shows.
                if (!imageUri.equals(userPhotoUrl)) {
                    return;
                }
                // Scales and center-crops the loaded image to the exact square photo size.
                Bitmap b = ThumbnailUtils.extractThumbnail(loadedImage, userPhotoSize.getWidth(), userPhotoSize.getHeight());
                BitmapDrawable roundedDrawable = new BitmapDrawable(getResources(), b);
                // Remembered so the next setData with this URL skips the load.
                userPhotoCache = new Pair<String, BitmapDrawable>(imageUri, roundedDrawable);
                userPhotos.setCompoundDrawablesWithIntrinsicBounds(roundedDrawable, null, null, null);
            }
            
            @Override
            public void onLoadingCancelled(String imageUri, View view) {}
        };
    }
    
    @Override
    public void setData(HomeCardData data) {
        super.setData(data);
        
        userPhotoUrl = data.getUserPhotoUrl();
        note.setText(data.getNote());
        note.setVisibility(TextUtils.isEmpty(data.getNote()) ? View.GONE : View.VISIBLE);
        // A cached thumbnail for a different URL is discarded before it could be shown.
        if (userPhotoCache != null && !userPhotoCache.first.equals(data.getUserPhotoUrl())) {
            userPhotoCache = null;
        }
        // The photo line needs both a positive count and a non-empty URL; for example, 3 photos
        // with a URL shows the plural text for 3.
        if (data.getNumUserPhotos() > 0 && !TextUtils.isEmpty(data.getUserPhotoUrl())) {
            String text = getResources().getQuantityString(R.plurals.home_card_photos_uploaded, data.getNumUserPhotos(), data.getNumUserPhotos());
            userPhotos.setText(text);
            userPhotos.setVisibility(View.VISIBLE);
            // Adds 8 dp of bottom padding between the note and the photo line; the other branch
            // instead makes the bottom padding equal to the top padding.
            note.setPadding(note.getPaddingLeft(), note.getPaddingTop(), note.getPaddingRight(), (int) Util.convertDpToPixel(8, getContext()));
            if (userPhotoCache != null) {
                userPhotos.setCompoundDrawablesWithIntrinsicBounds(userPhotoCache.second, null, null, null);
            } else {
                userPhotos.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(), blankBitmap), null, null, null);
                // loadImage delivers the bitmap only to the listener, which sets it on the text
                // view if the URL still matches.
                ImageLoader.getInstance().loadImage(data.getUserPhotoUrl(), userPhotoSize, displayImageOptions, imageLoadingListener);
            }
        } else { 
            note.setPadding(note.getPaddingLeft(), note.getPaddingTop(), note.getPaddingRight(), note.getPaddingTop());
            userPhotos.setVisibility(View.GONE);
        }
        
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detached cards drop their thumbnail, so the next setData after reattaching loads it
        // again.
        userPhotoCache = null;
    }

    /**
     * Picks the listing photo size to request: the thumbnail type unless the photo side in pixels
     * exceeds its height, in which case the small size is used.
     */
    public static ListingPhotoType getNotesThumbnailSize(Context context) {
        if (userPhotoSize == null) {
            int imageDimen = (int) Util.convertDpToPixel(USER_PHOTO_DIMEN_DP, context);
            userPhotoSize = new ImageSize(imageDimen, imageDimen);
        }
        return userPhotoSize.getHeight() > ListingPhotoType.THUMBNAIL.getHeight() ? ListingPhotoType.SMALL_SIZE : ListingPhotoType.THUMBNAIL;
    }
}
