/*
 * Shared base for full-screen photo gallery screens. It reads the photo set and the home from the
 * launching intent, builds an action bar helper for favoriting and sharing, and tracks photo
 * impressions and rotations. The static launchPhotoGallery picks the phone or tablet screen and
 * starts it with a shared-element transition. The gallery hands control back by finishing with
 * RESULT_OK and a start-schedule-tour flag, either directly or after the sign-in result contract
 * reports success.
 */
package com.garraro.android.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.favorites.FavoritesTracker;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.activityResultContracts.PhotoGalleryResultContract;
import com.garraro.android.fragment.ErrorDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.PhotoGalleryData;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.DatePickerUtil;
import com.garraro.android.util.PhotoGalleryActionBarHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.view.favorites.FavoritesUtilsKt;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public abstract class AbstractPhotoGalleryActivity extends AbstractRedfinActivity {
    public static final String PHOTO_DATA = "photoData";
    public static final String HOME_DATA = "homeData";
    public static final String START_SCHEDULE_TOUR_FLOW = "startScheduleTourFlow";
    public static final String COMPLETED_SIGNIN = "completedSignIn";
    public static final String IS_SHORTLISTED = "isShortlisted";
    public static final String SWIPED_IMAGE = "swipedImage";
    public static final String DELETE_POSITIONS = "deletePositions";
    public static final String FAVORITE_TYPE = "favoriteType";

    /**
     * Positions already reported as impressions; trackPhotoImpression uses it to drop repeats when
     * asked to report only once.
     */
    private final Set<Integer> trackedPhotos = new HashSet<>();

    @Inject
    FavoritesManager favoritesManager;

    protected PhotoGalleryActionBarHelper actionBarHelper;
    protected PhotoGalleryData photoData;
    protected IHome home;
    protected DatePickerUtil datePickerUtil;

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * AndroidX requires. A true result from the contract starts the tour flow with completedSignIn
     * set to true.
     */
    protected ActivityResultLauncher<PhotoGalleryResultContract.Config> getContent = registerForActivityResult(
            new PhotoGalleryResultContract(),
            result -> {
                if (result) {
                    startScheduleTourFlow(true);
                }
            }
    );

    /**
     * Returns the launching intent as the result, so the caller gets every extra the gallery was
     * started with, plus the flag.
     */
    protected void startScheduleTourFlow(boolean completedSignIn) {
        Intent intent = getIntent();

        intent.putExtra(START_SCHEDULE_TOUR_FLOW, completedSignIn);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackedPhotos.clear(); // need to make sure to clear the photo tracking list on creation

        // When the extra is missing this is null and an error dialog is shown, but onCreate still
        // goes on to build the helper with whatever home was passed.
        photoData = getPhotoGalleryDataFromIntent();
        home = (IHome) getIntent().getParcelableExtra(HOME_DATA);

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        actionBarHelper = new PhotoGalleryActionBarHelper(
                this,
                viewModelProvider.get(FavoritesViewModel.class),
                home,
                trackingController,
                bouncer,
                new FavoritesTracker(trackingController),
                displayUtil,
                "full_screen_media_browser_list"
        );
        datePickerUtil = new DatePickerUtil(this, appState);
    }

    /**
     * Returns null instead of throwing when the extra is absent; the dialog's finish listener
     * closes the activity once the dialog reports that it has finished.
     */
    private PhotoGalleryData getPhotoGalleryDataFromIntent() {
        PhotoGalleryData photoGalleryData = (PhotoGalleryData)getIntent().getSerializableExtra(PHOTO_DATA);
        if (photoGalleryData == null) {
            Logger.exception("PhotoGallery", "Missing required data");
            ErrorDialogFragment errorDialog = ErrorDialogFragment
                    .newInstance(R.string.photo_gallery_loading_error_title, R.string.photo_gallery_loading_error);
            errorDialog.setOnFinishListener(dialog -> finish());
            errorDialog.show(getSupportFragmentManager(), "PhotoGalleryError");
        }
        return photoGalleryData;
    }

    @Override
    protected void updateOrientationPreferences() {
        // do nothing, allow rotation in photo gallery.
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.photo_gallery_viewer_menu, menu);
        // The share item may be absent from the inflated menu, so the icon is set only when the
        // item is found.
        MenuItem shareItem = menu.findItem(R.id.photo_gallery_share);
        if (shareItem != null) {
            shareItem.setIcon(R.drawable.ic_action_bar_share_stock);
        }
        // The menu is handed over after inflation and after the icon change, so the helper
        // receives the complete menu.
        actionBarHelper.setActionBarMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // This ID represents the Home or Up button.
            onBackPressed();
            return true;
        } else if (itemId == R.id.photo_gallery_favorite) {
            actionBarHelper.onFavoriteClicked();
            return true;
        } else if (itemId == R.id.photo_gallery_share) {
            sendSharingLinkIntent();
            return true;
        }

        // Unhandled items return false so that other handlers can process them.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than portrait, ORIENTATION_UNDEFINED included, is logged as
        // landscape.
        String targetLabel = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? "rotate_to_portrait" : "rotate_to_landscape";

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                .section("full_screen_media_browser_photo")
                .target(targetLabel)
                .params(RiftUtil.getHomeParams(home))
                .clickResult("success")
                .shouldSendToFA(false)
                .build()
        );
    }

    /**
     * Records a view of the photo at position. With onlyOnce true, a second call for position 4
     * returns early; with onlyOnce false, it is reported every time. The position is added to the
     * set in both cases, so a later onlyOnce call for that position is dropped.
     */
    public void trackPhotoImpression(int position, boolean onlyOnce) {
        if (onlyOnce && trackedPhotos.contains(position)) {
            return;
        }

        trackedPhotos.add(position);

        // Example: a home with 12 photo URLs viewed at position 4 adds num_photos 12 and photo_num
        // 4 to the home's params.
        Map<String, String> params = RiftUtil.getHomeParams(this.home);
        params.put("num_photos", Integer.toString(photoData.getPhotoUrls().size()));
        params.put("photo_num", Integer.toString(position));

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                .section(getTrackingPageName())
                .target("photo")
                .params(params)
                .shouldSendToFA(false)
                .build()
        );
    }

    public static void launchPhotoGallery(Activity activity, int requestCode, View view, PhotoGalleryData photoGalleryData, IHome home) {
        Class<?> intentCls = PhotoGalleryViewerActivity.class;
        // Tablets get the lightbox screen, and all other devices get the viewer screen.
        if (new DisplayUtil(activity.getApplicationContext()).isTablet()) {
            intentCls = PhotoGalleryLightboxActivity.class;
        }
        Intent intent = new Intent(activity, intentCls)
                .putExtra(AbstractPhotoGalleryActivity.PHOTO_DATA, photoGalleryData)
                .putExtra(AbstractPhotoGalleryActivity.HOME_DATA, home);
        // The name includes the start position, so start position 3 gives
        // sharedPhotoTransitionName3. The started screen has to give its matching view the same
        // name for the shared-element transition to play.
        String transitionName = "sharedPhotoTransitionName" + photoGalleryData.getStartPosition();

        view.setTransitionName(transitionName);
        Bundle imageTransitionBundle = ActivityOptions
                .makeSceneTransitionAnimation(activity, view, transitionName)
                .toBundle();
        activity.startActivityForResult(intent, requestCode, imageTransitionBundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only shortlist edits are handled here, and only when data is present; a null data intent
        // for that code is ignored and never reaches super.
        if (requestCode == RequestCode.EDIT_SHORTLIST_REQUEST_CODE) {
            if (data != null) {
                actionBarHelper.onShortlistUpdatedResult(resultCode, FavoritesUtilsKt.parseShortlistPropertyIds(data));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void sendSharingLinkIntent() {
        // The subscription is registered through addDisposable. A null intent starts nothing, and
        // the click is then tracked with false.
        addDisposable(
                actionBarHelper.getShareHomeLinkIntentObservable().subscribe(intent -> {
                    if (intent != null) {
                        startActivity(intent);
                    }
                    actionBarHelper.trackOnShareClicked(intent != null);
                })
        );
    }
}
