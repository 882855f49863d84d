/*
 * Drives the action bar on the listing-details screen. bindView looks up the bar's buttons, and
 * displayLoadedState shows and wires favorite and share. It also wires x-out for active listings,
 * and otherwise hands the edit-facts button to the fragment. Adding photos depends on the
 * photo-upload view model's state: the controller either shows progress and waits for READY, or
 * asks ownerVerificationRepository for verification info. That info then leads either to
 * OwnerVerificationActivity or to a failure alert. Rx subscriptions go into one
 * CompositeDisposable, which is cleared when the fragment reaches ON_DESTROY. Callers refresh the
 * favorite and x-out icons through the update methods.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.OwnerVerificationActivity;
import com.garraro.android.activity.RequestCode;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AnalyticsDetailsPageType;
import com.garraro.android.model.Login;
import com.garraro.android.model.VerifiedUserAction;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.repo.OwnerVerificationRepository;
import com.garraro.android.util.AddPhotoUtil;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.view.ProgressButton;
import com.garraro.android.viewmodel.OwnerPhotoUploadViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ActionBarViewDisplayController extends BaseLDPViewDisplayController {
    /**
     * These view fields stay null until bindView runs. The icon-update methods return early while
     * their button is null, but hidePhotoUpload and the photo-upload helpers assume bindView has
     * already run.
     */
    LinearLayout rootView;
    Button xoutButton;
    Button favoriteButton;
    Button shareButton;
    Button editFactsButton;
    Button addPhotosButton;
    ProgressButton addPhotosButtonProgress;
    private final OwnerPhotoUploadViewModel viewModel;
    private final OwnerVerificationRepository ownerVerificationRepository;
    /**
     * Collects the verification lookups started by handleAddPhotoRequest, so that all of them can
     * be dropped together.
     */
    private final CompositeDisposable compositeDisposable;

    public ActionBarViewDisplayController(
            ListingDetailsFragment listingDetailsFragment,
            HomeDetailsViewModel homeDetailsViewModel,
            AskAQuestionViewModel askAQuestionViewModel,
            OwnerPhotoUploadViewModel viewModel,
            OwnerVerificationRepository ownerVerificationRepository
    ) {
        super(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel);
        this.viewModel = viewModel;
        this.ownerVerificationRepository = ownerVerificationRepository;
        this.compositeDisposable = new CompositeDisposable();
        // Clearing on ON_DESTROY disposes pending verification lookups, so their callbacks cannot
        // reach a destroyed fragment. clear, unlike dispose, leaves the container usable for later
        // additions.
        listingDetailsFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                compositeDisposable.clear();
            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        compositeDisposable.clear();
    }

    /**
     * Looks up the current home's owner-verification info by property id and decides
     * asynchronously, in the subscribe callbacks, whether to open verification. forceViaEmail is
     * only passed on as an intent extra.
     */
    public void handleAddPhotoRequest(boolean forceViaEmail) {
        // An unverified user who has reached the verification limit only gets an alert.
        // If the verification info can't be loaded, the same alert is shown.
        Disposable disposable =
                ownerVerificationRepository.getOwnerVerificationInfo(getCurrentHome().getPropertyId(), true)
                        .subscribe(info -> {
                            // Verified owners always pass. For example, an unverified user with 2
                            // verifications and a maximum of 3 passes because 2 < 3, while 3 of 3
                            // falls through to the alert.
                            if (info.getOwnerVerified() || info.getNumOwnerVerifications() < info.getMaxOwnerVerifications()) {
                                // The activity starts from the fragment with PHOTO_UPLOAD_REQUEST,
                                // so its result comes back to the fragment's onActivityResult
                                // under that code.
                                Intent intent = new Intent(listingDetailsFragment.get().getActivity(), OwnerVerificationActivity.class);
                                intent.putExtra("com.garraro.OwnerVerificationActivity.propertyId", getCurrentHome().getPropertyId());
                                intent.putExtra("com.garraro.OwnerVerificationActivity.propertyAddr", info.getStreetAddress());
                                intent.putExtra("com.garraro.OwnerVerificationActitivty.ownerVerified", info.getOwnerVerified());
                                intent.putExtra("com.garraro.OwnerVerificationActivity.nearbyOwners", info.getOwners());
                                intent.putExtra("com.garraro.OwnerVerificationActivity.forceViaEmail", forceViaEmail);
                                // The page type is derived from the current home and the current
                                // login's access level, the same way displayLoadedState decides
                                // whether the listing is active.
                                intent.putExtra("com.garraro.OwnerVerificationActivity.pageType", AnalyticsDetailsPageType.getPageTypeForHome(getCurrentHome(), Login.getAccessLevel(loginManager.getCurrentLogin())));
                                intent.putExtra("com.garraro.OwnerVerificationActivity.verifiedUserAction", VerifiedUserAction.PHOTO_UPLOAD.getId());
                                listingDetailsFragment.get().startActivityForResult(intent, RequestCode.PHOTO_UPLOAD_REQUEST);
                            } else {
                                AddPhotoUtil.showAddPhotosRequestFailedAlert(
                                        listingDetailsFragment.get(),
                                        webviewHelper
                                );
                            }
                        }, e -> {
                            // A failed lookup is logged and then handled like a denied request, so
                            // the user still sees the alert.
                            Logger.exception("OwnerVerificationInfo", "Couldn't get owner verification info.");
                            AddPhotoUtil.showAddPhotosRequestFailedAlert(
                                    listingDetailsFragment.get(),
                                    webviewHelper
                            );
                        });
        // Registered here so that the lifecycle observer's clear can cancel a lookup that is still
        // pending.
        compositeDisposable.add(disposable);
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // Returns null instead of a list, so the base class gets no shimmer views from this
        // controller.
        return null;
    }

    @Override
    protected void displayLoadingState() {}

    private void observePhotoUpload() {
        // The fragment is the lifecycle owner, so LiveData stops delivering to the observer once
        // the fragment is destroyed.
        viewModel.getState().observe(listingDetailsFragment.get(), ownerPhotoUploadDataLiveObserver);
    }
    /**
     * Handles state changes after a click found the state NOT_READY. READY reveals the button and
     * immediately starts the verification request that the user asked for. TOO_MANY re-enables
     * clicking, and UPLOADING disables it. Any other state changes nothing.
     */
    private final Observer<OwnerPhotoUploadViewModel.State> ownerPhotoUploadDataLiveObserver =
        new Observer<OwnerPhotoUploadViewModel.State>() {
        @Override
            public void onChanged(OwnerPhotoUploadViewModel.State state) {
                if (state == OwnerPhotoUploadViewModel.State.READY) {
                    showPhotoUpload();
                    handleAddPhotoRequest(false);
                } else if (state == OwnerPhotoUploadViewModel.State.TOO_MANY) {
                    addPhotosButton.setClickable(true);
                } else if (state == OwnerPhotoUploadViewModel.State.UPLOADING) {
                    addPhotosButton.setClickable(false);
                }
            }
    };

    @Override
    public void bindView(View rootView) {
        // The nested action-bar layout goes into this.rootView, which hideView and getRootView
        // use. The buttons are found through the passed root, and the parameter hides the field
        // inside this method.
        this.rootView = rootView.findViewById(R.id.ldp_action_bar_layout);
        xoutButton = rootView.findViewById(R.id.ldp_action_bar_xout);
        favoriteButton = rootView.findViewById(R.id.ldp_action_bar_favorite);
        shareButton = rootView.findViewById(R.id.ldp_action_bar_share);
        editFactsButton = rootView.findViewById(R.id.ldp_action_bar_edit_facts);
        addPhotosButton = rootView.findViewById(R.id.ldp_action_bar_add_photos);
        addPhotosButtonProgress = rootView.findViewById(R.id.ldp_action_bar_add_photos_progress);
        super.bindView(rootView);
    }

    @Override
    protected void displayLoadedState(Object propertyDetails) {
        // isPublicRecord is the negation of this flag, so on each load either the x-out button is
        // wired or edit facts is handed to the fragment, never both.
        var isActiveListing = AnalyticsDetailsPageType.getPageTypeForHome(getCurrentHome(), Login.getAccessLevel(loginManager.getCurrentLogin())) == AnalyticsDetailsPageType.ACTIVE_LISTING;
        bouncer.isOnAndOfVariant(Feature.ANDROID_OWNER_PHOTO_UPLOAD, "Variant");
        var isPublicRecord = !isActiveListing;
        rootView.setVisibility(View.VISIBLE);
        favoriteButton.setVisibility(View.VISIBLE);
        // Favorite and share are shown and wired for every loaded home.
        favoriteButton.setOnClickListener(v -> listingDetailsFragment.get().handleFavorite());
        // For non-active listings the x-out visibility is left as it is, so updateXoutStatus
        // (which requires VISIBLE) does nothing for them.
        if (isActiveListing) {
            xoutButton.setVisibility(View.VISIBLE);
            xoutButton.setOnClickListener(v -> listingDetailsFragment.get().handleXOut());
        }
        if (isPublicRecord) {
            listingDetailsFragment.get().handleEditFacts(editFactsButton);
        }
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(v -> listingDetailsFragment.get().handleShareClicked());
        // Apply the redesign styles to the action bar buttons.
        shareButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_action_bar_share_stock, 0, 0);
        // One tint color is used for both the share and edit-facts icons. The four labels then get
        // the same text style and color.
        var defaultStateColor = getContext().getColor(R.color.redesign_primary);
        TextViewCompat.setCompoundDrawableTintList(shareButton, ColorStateList.valueOf(defaultStateColor));
        TextViewCompat.setCompoundDrawableTintList(editFactsButton, ColorStateList.valueOf(defaultStateColor));

        TextStyleKt.styleBodyExtraSmall(favoriteButton, R.color.redesign_primary);
        TextStyleKt.styleBodyExtraSmall(xoutButton, R.color.redesign_primary);
        TextStyleKt.styleBodyExtraSmall(shareButton, R.color.redesign_primary);
        TextStyleKt.styleBodyExtraSmall(editFactsButton, R.color.redesign_primary);
    }

    /**
     * Acts on the current upload state. NOT_READY shows progress and waits through the observer,
     * READY requests verification at once, and TOO_MANY or UPLOADING only set clickability. A null
     * state value matches no branch, so nothing happens.
     */
    private void handleAddPhotosClick(View rootView) {
        listingDetailsFragment.get().trackAddPhotos();
        if (viewModel.getState().getValue() == OwnerPhotoUploadViewModel.State.NOT_READY) {
            photoUploadLoadingState();
            observePhotoUpload();
        } else if (viewModel.getState().getValue() == OwnerPhotoUploadViewModel.State.READY) {
            handleAddPhotoRequest(false);
        } else if (viewModel.getState().getValue() == OwnerPhotoUploadViewModel.State.TOO_MANY) {
            addPhotosButton.setClickable(true);
        } else if (viewModel.getState().getValue() == OwnerPhotoUploadViewModel.State.UPLOADING) {
            addPhotosButton.setClickable(false);
        }
    }

    @Override
    protected void hideView() {
        // Hides only the nested action-bar layout, not the whole fragment view.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Does nothing before bindView or when no activity is attached. Otherwise it swaps the top
     * icon between the favorited and unfavorited drawables.
     */
    public void updateFavoriteStatus(boolean isFavorite) {
        if (favoriteButton == null)
            return;

        AbstractRedfinActivity activity = getRedfinActivity();
        if (activity == null)
            return;

        // Set the drawable
        Drawable topDrawable;
        if (isFavorite) {
            topDrawable = activity.getDrawable(R.drawable.ic_action_bar_favorite_alt);
        } else {
            topDrawable = activity.getDrawable(R.drawable.ic_favorite_redesign);
        }
        // A null drawable leaves the current icon in place rather than clearing it.
        if (topDrawable != null) {
            favoriteButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        }
    }

    /**
     * Replaces the favorite icon with the shortlist icon. A later updateFavoriteStatus call
     * overwrites it again.
     */
    public void setShortlistedIcon() {
        if (favoriteButton == null)
            return;
        Drawable topDrawable = getContext().getDrawable(com.garraro.android.uikit.R.drawable.ic_shortlistfavorite);
        if (topDrawable != null) {
            favoriteButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        }
    }

    public void updateXoutStatus(boolean isXoutFilled) {
        // Acts only once displayLoadedState has made x-out visible, which happens only for active
        // listings.
        if (xoutButton != null && xoutButton.getVisibility() == View.VISIBLE) {
            Drawable topDrawable;
            if (isXoutFilled) {
                topDrawable = getContext().getDrawable(com.garraro.android.uikit.R.drawable.bp_views_off_filled);
            } else {
                topDrawable = getContext().getDrawable(com.garraro.android.uikit.R.drawable.bp_views_off);
            }

            if (topDrawable != null) {
                xoutButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            }
        }
    }

    public void hidePhotoUpload() {
        addPhotosButton.setVisibility(View.GONE);
    }

    /**
     * Ends the loading state by hiding the progress view and making the real button visible and
     * clickable again.
     */
    private void showPhotoUpload() {
        addPhotosButtonProgress.setVisibility(View.GONE);
        addPhotosButton.setVisibility(View.VISIBLE);
        addPhotosButton.setClickable(true);
    }

    /**
     * Shows the progress button and makes both it and the add-photos button non-clickable, so
     * repeated taps cannot start another request while the state is pending.
     */
    private void photoUploadLoadingState() {
        addPhotosButtonProgress.setVisibility(View.VISIBLE);
        addPhotosButtonProgress.setState(1);
        addPhotosButtonProgress.setClickable(false);
        addPhotosButton.setClickable(false);
    }

}
