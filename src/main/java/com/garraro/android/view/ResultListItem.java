/*
 * Fills one row of a home results list from a ResultListItemData. The constructor inflates the
 * layout and caches its child views. setData then applies grey-out, the checkmark, colors, photo
 * size and download, icons, sash, the summary block and up to seven text rows to those views. The
 * photo goes through the shared ImageLoader into one ImageViewAware wrapper, so cancel and display
 * calls target the same task. downloadPhoto skips loading while the listener's isLoaded() is true,
 * and resetPhotoState calls resetLoadedState on it first. Photo width is a fraction of the screen
 * width read at construction or in onOrientationChange.
 */
package com.garraro.android.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.garraro.android.R;
import com.garraro.android.model.ResultListItemData;
import com.garraro.android.core.net.InMemoryBitmapCache;
import com.garraro.android.util.BasicImageLoadingListener;
import com.garraro.android.util.ImageAdapter;

import java.lang.ref.Reference;
import java.util.Locale;

@Deprecated
public class ResultListItem extends LinearLayout implements HomeListItem {

  /**
   * Used as both the start and end alpha of an instant animation, so a greyed item stays at one
   * third opacity.
   */
  private static final float ALPHA_GREY_OUT = .33f;
  /**
   * Public and mutable, subtracted in adjustWidth, e.g. a width of 1080 gives a layout width of
   * 1040.
   */
  public static int REDUCE_WIDTH_BY = 40;
  private RelativeLayout resultListLayout;
  private SummaryAndListingPrice salp;
  private ImageView homeIconBackground;
  private ImageView homeIcon;
  private ImageView homeIconBadge;
  private ImageView sash;
  private ImageView openHouseIcon;
  private TextView row1;
  private TextView row2;
  private TextView row3;
  private TextView row4;
  private TextView row5;
  private TextView row6;
  private TextView alt;
  private ImageView photoView;
  private View photoContainer;
  private ProgressBar photoProgress;
  private ImageButton photoRefreshButton;
  private ResultListItemImageLoadingListener photoLoadingListener;
  private ImageViewAware photoViewAware;
  private ImageView selectedHomeCheckmark;
  private String photoUrl;
  private ImageAdapter.NoPhotoType noPhotoType;
  /**
   * Read at construction and again in onOrientationChange, and it drives the photo width in
   * updatePhotoWidth.
   */
  private int screenWidthPixels;
  /**
   * Set by setData before resetHomeSwipeBackground reads it to choose between the white card look
   * and the list view focus drawable.
   */
  private boolean isListViewStyle = false;
  private boolean itemGreyedOut = false;
  private boolean showSelectedHomeCheckmark = false;
  /**
   * Width-to-height ratio of the photo box, e.g. a width of 432 gives a height of 332 after
   * truncation.
   */
  private static float PHOTO_ASPECT_RATIO = 1.3f;
  // Used when the item shows open house text
  private static float OPEN_HOUSE_PHOTO_ASPECT_RATIO = 1.15f;

  public ResultListItem(Context context) {
    super(context);
    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // attachToRoot is true, so the layout's children become children of this LinearLayout, which
    // the findViewById calls below rely on.
    inflater.inflate(R.layout.result_list_item, this, true);

    resultListLayout = (RelativeLayout) findViewById(R.id.result_list_layout);
    salp = (SummaryAndListingPrice) findViewById(R.id.result_list_summary);
    homeIconBackground = (ImageView) findViewById(R.id.result_list_home_icon_background);
    homeIcon = (ImageView) findViewById(R.id.result_list_home_icon);
    homeIconBadge = (ImageView) findViewById(R.id.result_list_home_icon_badge);
    sash = (ImageView) findViewById(R.id.result_list_sash);
    openHouseIcon = (ImageView) findViewById(R.id.open_house_icon);
    row1 = (TextView) findViewById(R.id.result_list_row1);
    row2 = (TextView) findViewById(R.id.result_list_row2);
    row3 = (TextView) findViewById(R.id.result_list_row3);
    row4 = (TextView) findViewById(R.id.result_list_row4);
    row5 = (TextView) findViewById(R.id.result_list_row5);
    row6 = (TextView) findViewById(R.id.result_list_row6);
    alt = (TextView) findViewById(R.id.result_list_alt);
    photoView = (ImageView) findViewById(R.id.image_view_async_image_view);
    photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    photoContainer = findViewById(R.id.result_list_photo_container);
    photoProgress = (ProgressBar) findViewById(R.id.image_view_async_progress);
    photoRefreshButton = (ImageButton) findViewById(R.id.image_view_async_refresh_button);
    // One wrapper is reused for every display and cancel call, so the loader can find and replace
    // this view's pending task.
    photoViewAware = new ImageViewAware(photoView);

    // Captured once; after a rotation the value is stale until onOrientationChange reads it again.
    screenWidthPixels = context.getResources().getDisplayMetrics().widthPixels;

    selectedHomeCheckmark = (ImageView) findViewById(
        R.id.tour_list_selected_checkmark);

    // Built after the progress bar and refresh button are found, because the listener is handed
    // both.
    photoLoadingListener = new ResultListItemImageLoadingListener(photoProgress, photoRefreshButton);
  }

  /**
   * Re-reads the width and resizes the photo, using the open house ratio only when row3 currently
   * shows at least one character, matching setData's check on rows[3].
   */
  public void onOrientationChange() {
    screenWidthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
    updatePhotoWidth((row3 != null && row3.getText() != null && row3.getText().length() > 0));
  }

  /**
   * Lets a caller compare a width it stored earlier with the one this item uses now.
   */
  public boolean needToUpdateScreenWidth(int oldScreenWidthPixels) {
    return oldScreenWidthPixels != screenWidthPixels;
  }

  public void adjustWidth(int width) {
    LayoutParams layoutParams = (LayoutParams) resultListLayout.getLayoutParams();
    layoutParams.width = width - REDUCE_WIDTH_BY;
    resultListLayout.setLayoutParams(layoutParams);
  }

  public void hideHomeSwipeFocus() {
    // Nothing to do here
  }

  /**
   * In card style, restores a white background and dark text on every row and on the summary
   * block. In list view style, only the focus drawable is set.
   */
  public void resetHomeSwipeBackground() {
    if (!isListViewStyle) {
      resultListLayout.setBackgroundResource(R.color.white);
      row1.setTextColor(getResources().getColor(R.color.dark_text));
      row2.setTextColor(getResources().getColor(R.color.dark_text));
      row3.setTextColor(getResources().getColor(R.color.dark_text));
      row4.setTextColor(getResources().getColor(R.color.dark_text));
      row5.setTextColor(getResources().getColor(R.color.dark_text));
      row6.setTextColor(getResources().getColor(R.color.dark_text));
      alt.setTextColor(getResources().getColor(R.color.dark_text));
      salp.removeOnFocusEffect();
    } else {
      resultListLayout.setBackgroundResource(R.drawable.result_list_item_list_view_focus);
    }
  }

  /**
   * Width is screen width / 2.5, e.g. 1080 gives 432. Height is 432 / 1.3 = 332 normally, or 432 /
   * 1.15 = 375 with open house text. The int casts truncate.
   */
  private void updatePhotoWidth(boolean hasOpenHouse) {
    ViewGroup.LayoutParams lp = photoContainer.getLayoutParams();
    if (lp != null) {
      lp.width = (int) (screenWidthPixels / 2.5);
      float aspectRatio = hasOpenHouse ? OPEN_HOUSE_PHOTO_ASPECT_RATIO : PHOTO_ASPECT_RATIO;
      lp.height = (int) (lp.width / aspectRatio);
    }
    photoContainer.setLayoutParams(lp);
  }

  /**
   * A zero-duration AlphaAnimation with fillAfter keeps the layout dimmed without changing the
   * view's own alpha, and clearAnimation restores full opacity.
   */
  public void greyOutIfNecessary() {
    if (itemGreyedOut) {
      AlphaAnimation alpha = new AlphaAnimation(ALPHA_GREY_OUT, ALPHA_GREY_OUT);
      alpha.setDuration(0); // Make animation instant
      alpha.setFillAfter(true); // Tell it to persist after the animation ends
      resultListLayout.startAnimation(alpha);
    } else {
      resultListLayout.clearAnimation();
    }
  }

  /**
   * GONE rather than INVISIBLE, so the checkmark takes no space when hidden.
   */
  public void showSelectedHomeCheckmark(boolean show) {
    showSelectedHomeCheckmark = show;
    if (showSelectedHomeCheckmark) {
      selectedHomeCheckmark.setVisibility(View.VISIBLE);
    } else {
      selectedHomeCheckmark.setVisibility(View.GONE);
    }
  }

  public boolean getShowSelectedHomeCheckmark() {
    return showSelectedHomeCheckmark;
  }

  /**
   * Order matters: isListViewStyle must be set before resetHomeSwipeBackground reads it, and
   * salp's visibility must be decided before the alt row checks it. Indices 0 to 4 of rows are
   * read directly. Indices 5 and 6 are read only when the array is long enough.
   */
  public void setData(final ResultListItemData data, final Reference<InMemoryBitmapCache> photoCacheRef) {

    itemGreyedOut = data.getGreyOutItem();
    greyOutIfNecessary();

    showSelectedHomeCheckmark(data.getShowSelectedHomeCheckmark());

    if (data.isListViewStyle()) {
      isListViewStyle = true;
    } else {
      isListViewStyle = false;
      row3.setTextColor(0xFFFFD483);
      row4.setTextColor(0xFFCCCCCC);
    }

    // Reset background state
    resetHomeSwipeBackground();

    String[] rows = data.getRows();
    photoUrl = data.getPhotoUrl();
    // A null or blank URL becomes "", so the loader treats it as an empty URI and shows the
    // placeholder.
    photoUrl = (photoUrl == null || photoUrl.trim().length() <= 0) ? "" : photoUrl;
    // Defaults to NO_PHOTOS so downloadPhoto always has a placeholder resource for empty URIs.
    noPhotoType = data.getNoPhotoType() != null ? data.getNoPhotoType() : ImageAdapter.NoPhotoType.NO_PHOTOS;

    if (photoContainer != null) {
      // The open-house ratio is used only when rows[3] has at least one character.
      updatePhotoWidth((rows != null && rows[3] != null && rows[3].length() > 0));
      // With a real URL and delayed download, only the spinner is shown and loading waits for a
      // later downloadPhoto call. An empty URL still calls downloadPhoto so the placeholder
      // appears.
      if (photoUrl != null && photoUrl.trim().length() > 0) {
        if (data.isDelayImageDownload()) {
          showPhotoSpinner();
        } else {
          downloadPhoto();
        }
      } else {   // If there is no photo, display a generic photo
        downloadPhoto();
      }
      if (data.isListViewStyle() && photoContainer != null) {
        photoContainer.setBackgroundResource(R.drawable.result_list_item_list_view_background);
      }
      photoContainer.setVisibility(VISIBLE);
    }

    if (homeIconBackground != null) {
      homeIconBackground.setImageResource(data.getHomeIconBackground());
    }
    if (homeIcon != null) {
      homeIcon.setImageResource(data.getHomeIcon());
    }
    if (homeIconBadge != null) {
      homeIconBadge.setImageResource(data.getHomeIconBadge());
    }
    // Status holds a drawable resource id, and null or -1 means no sash.
    if (sash != null && data.getStatus() != null && data.getStatus() != -1) {
      sash.setImageResource(data.getStatus());
      sash.setVisibility(VISIBLE);
    } else {
      sash.setVisibility(INVISIBLE); // Hide the image but still preserve its size.
    }
    // The block is shown when any of the four values is present. Missing beds, baths or square
    // feet display "--" through the setters.
    if (salp != null
        && (data.getBeds() != null || data.getBaths() != null || data.getSqFt() != null || data
        .getPrice() != null)) {
      salp.setBeds(data.getBeds());
      salp.setBaths(data.getBaths());
      salp.setSqFt(data.getSqFt());
      salp.setPrice(data.getPrice());
      // Use a smaller top margin for salp.
      ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) salp.getLayoutParams();
      // A layout params margin is in pixels, so this is -4 px regardless of screen density.
      lp.topMargin = -4;
      salp.setLayoutParams(lp);

      salp.setVisibility(VISIBLE);
    } else {
      salp.setVisibility(GONE);
    }
    String rowText = rows[0];
    if (row1 != null && rowText != null) {
      row1.setText(rowText);
      // The flag stays true only when every entry after the first is null. rows[2] is then set to
      // "" in the array from getRows, so the alt row shows blank, and row1 turns grey.
      boolean mlsDisabled = true;
      for (int index = 1; index < rows.length; index++) {
        if (rows[index] != null) {
          mlsDisabled = false;
        }
      }
      if (mlsDisabled) {
        rows[2] = "";
        row1.setTextColor(0xFF8C8C8C);
      }
      row1.setVisibility(VISIBLE);
    } else {
      row1.setVisibility(INVISIBLE);
    }

    rowText = rows[1];
    if (row2 != null && rowText != null) {
      row2.setText(rowText);
      row2.setVisibility(VISIBLE);
    } else {
      row2.setVisibility(INVISIBLE);
    }

    rowText = rows[2];
    if (alt != null && rowText != null) {
      alt.setText(rowText);
      alt.setVisibility(VISIBLE);
      ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) alt.getLayoutParams();
      lp.topMargin = -4;
      alt.setLayoutParams(lp);
      // Relies on salp's visibility being set earlier in this method.
      if (salp.getVisibility() == GONE) {
        // Without salp, alt is the only address line shown, so allow two lines.
        alt.setLines(2);
        alt.setEllipsize(TextUtils.TruncateAt.END);
      } else {
        alt.setLines(1);
      }
    } else {
      alt.setVisibility(INVISIBLE);
    }

    // In addition to row3 text, also hide openHouseIcon if there is no row3 text.
    rowText = rows[3];
    if (row3 != null && rowText != null) {
      row3.setText(rowText);
      // An empty string keeps row3 visible but hides the icon, while null hides both.
      if (rowText.equals("")) {
        openHouseIcon.setVisibility(INVISIBLE);
        row3.setVisibility(VISIBLE);
      } else {
        openHouseIcon.setVisibility(VISIBLE);
        row3.setVisibility(VISIBLE);
      }
    } else {
      openHouseIcon.setVisibility(INVISIBLE);
      row3.setVisibility(INVISIBLE);
    }

    rowText = rows[4];
    if (row4 != null) {
      if (rowText != null) {
        // Lowercased with Locale.US, so device locale rules such as the Turkish dotless i do not
        // affect the match. A match replaces the text with "Sold by" or "Listed by" and puts the
        // logo drawable on the right.
        if (rowText.toLowerCase(Locale.US).matches(".*redfin.*")) {
          row4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mini_redfin_logo_in_list, 0);
          if (data.isSoldProperty()) {
            row4.setText("Sold by");
          } else {
            row4.setText("Listed by");
          }
        } else {
          row4.setText(rowText);
          row4.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        // setTextSize(float) uses sp, so this is 10sp.
        row4.setTextSize(10f);
        row4.setSingleLine();
        row4.setEllipsize(TextUtils.TruncateAt.END);
        row4.setVisibility(VISIBLE);
      } else {
        row4.setVisibility(GONE);
        row4.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
      }

      // Select different layouts for row4 location based on how many rows of text are currently
      // displayed.
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) row4.getLayoutParams();
      if (lp != null) {
        // row4 aligns to the photo's bottom only when rows 3, 5 and 6 are all null in an array of
        // at least 7 entries. A 5-entry array takes the else branch and sits below row3.
        if (rows.length > 3 && rows[3] == null && rows.length > 5 && rows[5] == null
            && rows.length > 6 && rows[6] == null) {
          // removeRule exists from API 17. On older versions, addRule with anchor 0 clears the
          // rule.
          if (Build.VERSION.SDK_INT >= 17) {
            lp.removeRule(RelativeLayout.BELOW);
          } else {
            lp.addRule(RelativeLayout.BELOW, 0);
          }
          lp.addRule(RelativeLayout.ALIGN_BOTTOM, photoContainer.getId());
        } else {
          if (Build.VERSION.SDK_INT >= 17) {
            lp.removeRule(RelativeLayout.ALIGN_BOTTOM);
          } else {
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
          }
          lp.addRule(RelativeLayout.BELOW, row3.getId());
        }
        row4.setLayoutParams(lp);
      }
    }
    // With a shorter array, row5 and row6 are hidden.
    if (rows.length > 5) {
      rowText = rows[5];
      if (row5 != null && rowText != null) {
        row5.setText(rowText);
        row5.setVisibility(VISIBLE);
      } else {
        row5.setVisibility(GONE);
      }
    } else {
      row5.setVisibility(GONE);
    }
    // Same handling as row5. An array of 6 or fewer entries hides row6.
    if (rows.length > 6) {
      rowText = rows[6];
      if (row6 != null && rowText != null) {
        row6.setText(rowText);
        row6.setVisibility(VISIBLE);
      } else {
        row6.setVisibility(GONE);
      }
    } else {
      row6.setVisibility(GONE);
    }
  }

  /**
   * Clears the loaded flag so the next downloadPhoto loads again, cancels any pending task on the
   * wrapper, blanks the image and shows the spinner.
   */
  public void resetPhotoState() {
    if (photoLoadingListener != null) {
      photoLoadingListener.resetLoadedState();
    }
    ImageLoader.getInstance().cancelDisplayTask(photoViewAware);
    photoView.setImageResource(android.R.color.transparent);
    showPhotoSpinner();
  }

  /**
   * Needs setData to have set photoUrl and noPhotoType. A pending task is cancelled first so the
   * wrapper has only one request. Images are subsampled by an integer factor and cached in memory
   * and on disk, and an empty URI shows the small placeholder for noPhotoType.
   */
  public void downloadPhoto() {
    if (!photoLoadingListener.isLoaded()) {
      cancelPhotoDownload();

      DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
    	  .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
          .cacheInMemory(true)
          .cacheOnDisc(true)
          .showImageForEmptyUri(noPhotoType.getSmallResourceId())
          .build();
      ImageLoader.getInstance().displayImage(photoUrl, photoViewAware, displayOptions, photoLoadingListener);
    }
  }

  public void cancelPhotoDownload() {
    ImageLoader.getInstance().cancelDisplayTask(photoViewAware);
  }

  private void showPhotoSpinner() {
    photoProgress.setVisibility(View.VISIBLE);
    photoView.setVisibility(View.GONE);
  }

  /**
   * Progress bar and refresh button handling come from the base class. This subclass only adds an
   * out-of-memory retry.
   */
  private final class ResultListItemImageLoadingListener extends BasicImageLoadingListener {
    /**
     * Counts out-of-memory retries for the listener's whole life. Nothing in this class sets it
     * back to zero, so an item view retries at most twice.
     */
    private int failCount;

    public ResultListItemImageLoadingListener(ProgressBar progressBar, ImageButton refreshButton) {
      super(progressBar, refreshButton);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason fail) {
      // The first two out-of-memory failures clear the memory cache, request garbage collection
      // and retry. Later failures, and all other failure types, go to the base handler.
      if (failCount < 2 && FailReason.FailType.OUT_OF_MEMORY.equals(fail.getType())) {
      	// Try to recover
        Log.w("redfin", "Ran out of memory in list view, clearing cache and retrying download");
        ImageLoader.getInstance().clearMemoryCache();
        System.gc();
        failCount++;
        downloadPhoto();
      } else {
    	super.onLoadingFailed(imageUri, view, fail);
      }
    }
  }
}
