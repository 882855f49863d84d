/*
 * Drives the action bar on the listing details page. bindView chooses one of three layouts from
 * the ANDROID_ACTION_BAR_UPDATE variant, and displayLoadedState then shows, wires and styles the
 * favorite, share, edit-facts, X-out and add-photos buttons. The add-photos flow checks the
 * OwnerPhotoUploadViewModel state, waits for READY if needed, then fetches owner verification info
 * and either shows a failure alert or starts OwnerVerificationActivity for a result. Rx
 * subscriptions are collected in compositeDisposable and cleared when the fragment is destroyed.
 * bindView must run before any method that touches the button or divider fields.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.OwnerVerificationActivity;
import com.garraro.android.core.activity.RequestCode;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.AnalyticsDetailsPageType;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.VerifiedUserAction;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.repo.OwnerVerificationRepository;
import com.garraro.android.core.util.AddPhotoUtil;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.view.ProgressButton;
import com.garraro.android.core.viewmodel.OwnerPhotoUploadViewModel;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Action bar for the listing details page.
 */
@kotlin.Deprecated(message = "Use ActionItemsBarItemViewModel with ActionItemsBarUI instead.")
public class ActionBarViewDisplayController extends BaseLDPViewDisplayController<Object, ListingDetailsFragment> {
    /**
     * These view fields are set by bindView, and which ones stay null depends on the layout. The
     * redesign path never sets addPhotosButton, addPhotosButtonProgress or xoutButton. The classic
     * path never sets topDivider, bottomDivider or editFactsSeparator.
     */
    ProgressButton addPhotosButtonProgress;
    Button addPhotosButton;
    Button xoutButton;
    Button favoriteButton;
    Button shareButton;
    Button editFactsButton;
    View rootView;
    View topDivider;
    View bottomDivider;
    View editFactsSeparator;

    /**
     * Holds the owner photo upload view model; the HomeDetailsViewModel constructor argument goes
     * only to the superclass.
     */
    private final OwnerPhotoUploadViewModel viewModel;
    private final CompositeDisposable compositeDisposable;
    private final OwnerVerificationRepository ownerVerificationRepository;

    public ActionBarViewDisplayController(ListingDetailsFragment frag, HomeDetailsViewModel viewModel,
                                          AskAQuestionViewModel askAQuestionViewModel, OwnerPhotoUploadViewModel ownerPhotoUploadViewModel,
                                          OwnerVerificationRepository ownerVerificationRepository) {
        super(frag, viewModel, askAQuestionViewModel);
        this.viewModel = ownerPhotoUploadViewModel;
        this.ownerVerificationRepository = ownerVerificationRepository;
        compositeDisposable = new CompositeDisposable();
        // clear() disposes the pending subscriptions but leaves the CompositeDisposable usable, so
        // requests added later still get tracked.
        frag.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                compositeDisposable.clear();
            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Also clears if the controller is collected without the fragment having reached
        // ON_DESTROY.
        compositeDisposable.clear();
    }

    /**
     * forceViaEmail is not read here; it is only passed to OwnerVerificationActivity as an intent
     * extra.
     */
    public void handleAddPhotoRequest(boolean forceViaEmail) {
        Disposable d = ownerVerificationRepository
                .getOwnerVerificationInfo(getCurrentHome().getPropertyId(), true)
                .subscribe(info -> {
                            // If the owner hasn't verified but has hit the limit for the number
                            // of verification requests, show an alert dialog. Otherwise,
                            // launch owner verification.
                            if (!info.getOwnerVerified() && info.getNumOwnerVerifications() >= info.getMaxOwnerVerifications()) {
                                AddPhotoUtil.showAddPhotosRequestFailedAlert((ListingDetailsFragment) listingDetailsFragment.get(), webviewHelper);
                            } else {
                                Intent intent = new Intent(listingDetailsFragment.get().getActivity(), OwnerVerificationActivity.class);
                                intent.putExtra("com.garraro.OwnerVerificationActivity.propertyId", getCurrentHome().getPropertyId());
                                intent.putExtra("com.garraro.OwnerVerificationActivity.propertyAddr", info.getStreetAddress());
                                intent.putExtra("com.garraro.OwnerVerificationActitivty.ownerVerified", info.getOwnerVerified());
                                intent.putExtra("com.garraro.OwnerVerificationActivity.nearbyOwners", info.getOwners());
                                intent.putExtra("com.garraro.OwnerVerificationActivity.forceViaEmail", forceViaEmail);
                                intent.putExtra("com.garraro.OwnerVerificationActivity.pageType", AnalyticsDetailsPageType.getPageTypeForHome(getCurrentHome(),
                                        Login.getAccessLevel(loginManager.getCurrentLogin())));
                                intent.putExtra("com.garraro.OwnerVerificationActivity.verifiedUserAction", VerifiedUserAction.PHOTO_UPLOAD.getId());
                                // The result comes back to the fragment's onActivityResult under
                                // PHOTO_UPLOAD_REQUEST, not to this controller.
                                listingDetailsFragment.get().startActivityForResult(intent, RequestCode.PHOTO_UPLOAD_REQUEST);
                            }
                        }, throwable -> {
                            // Unable to request owner verification information
                            Logger.exception("OwnerVerificationInfo", "Couldn't get owner verification info.");
                            // A failed lookup shows the same alert as the request-limit case, so
                            // the user always gets feedback.
                            AddPhotoUtil.showAddPhotosRequestFailedAlert((ListingDetailsFragment) listingDetailsFragment.get(), webviewHelper);
                        }
                );
        // Tracked so the request is disposed when the fragment is destroyed.
        compositeDisposable.add(d);
    }

    /**
     * Uses the fragment as the LifecycleOwner, so updates stop once it is destroyed. LiveData
     * ignores registering the same observer again with the same owner, so repeated taps while
     * NOT_READY do not stack callbacks.
     */
    private void observePhotoUpload() {
        viewModel.getState().observe(listingDetailsFragment.get(),
                ownerPhotoUploadDataLiveObserver);
    }

    private final Observer<OwnerPhotoUploadViewModel.State> ownerPhotoUploadDataLiveObserver = new Observer<OwnerPhotoUploadViewModel.State>() {

        @Override
        public void onChanged(OwnerPhotoUploadViewModel.State state) {
            // READY restores the button and starts the verification request at once, so a tap made
            // while NOT_READY goes on by itself once loading ends. The observer stays registered,
            // so every later change to READY starts the request again.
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
    public void bindView(View view) {
        // Variant_1 and Variant_2 both use a redesigned layout through bindRedesign. Variant_1
        // shows the bottom divider and Variant_2 the top one. Any other bouncer state falls back
        // to the classic layout.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_ACTION_BAR_UPDATE, "Variant_1")) {
            rootView = view.findViewById(R.id.ldp_action_bar_layout_redesign_variant_1);
            bindRedesign();
            setBottomDivider(View.VISIBLE);
        } else if (bouncer.isOnAndOfVariant(Feature.ANDROID_ACTION_BAR_UPDATE, "Variant_2")) {
            rootView = view.findViewById(R.id.ldp_action_bar_layout_redesign_variant_2);
            bindRedesign();
            setTopDivider();
        } else {
            rootView = view.findViewById(R.id.ldp_action_bar_layout);
            addPhotosButton = view.findViewById(R.id.ldp_action_bar_add_photos);
            addPhotosButtonProgress = view.findViewById(R.id.ldp_action_bar_add_photos_progress);
            xoutButton = view.findViewById(R.id.ldp_action_bar_xout);
            favoriteButton = view.findViewById(R.id.ldp_action_bar_favorite);
            shareButton = view.findViewById(R.id.ldp_action_bar_share);
            editFactsButton = view.findViewById(R.id.ldp_action_bar_edit_facts);
        }
        super.bindView(view);
    }

    /**
     * All lookups search inside rootView, so rootView must already hold the chosen redesign
     * layout.
     */
    void bindRedesign() {
        topDivider = rootView.findViewById(R.id.action_bar_top_divider);
        bottomDivider = rootView.findViewById(R.id.action_bar_bottom_divider);
        favoriteButton = rootView.findViewById(R.id.ldp_action_bar_favorite_redesign);
        shareButton = rootView.findViewById(R.id.ldp_action_bar_share_redesign);
        editFactsSeparator = rootView.findViewById(R.id.ldp_action_bar_edit_facts_separator);
        editFactsButton = rootView.findViewById(R.id.ldp_action_bar_edit_facts_redesign);
    }

    /**
     * Valid only after bindRedesign, since topDivider stays null on the classic layout.
     */
    void setTopDivider() {
        topDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Valid only after bindRedesign, since bottomDivider stays null on the classic layout.
     */
    void setBottomDivider(int visibility) {
        bottomDivider.setVisibility(visibility);
    }

    /**
     * This bar has no loading placeholder; getLoadingShimmers returns null to match.
     */
    @Override
    protected void displayLoadingState() {
        // no-op
    }

    @Override
    protected void displayLoadedState(Object dataObj) {
        AnalyticsDetailsPageType pageType = AnalyticsDetailsPageType.getPageTypeForHome(getCurrentHome(),
                Login.getAccessLevel(loginManager.getCurrentLogin()));
        boolean isActiveListing = pageType == AnalyticsDetailsPageType.ACTIVE_LISTING;

        // addPhotosButton is bound only on the classic layout, so add-photos shows only there, and
        // only when ANDROID_OWNER_PHOTO_UPLOAD is on its "Variant".
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_OWNER_PHOTO_UPLOAD, "Variant") && addPhotosButton != null) {
            addPhotosButton.setVisibility(View.VISIBLE);
            addPhotosButton.setOnClickListener(this::onAddPhotosClicked);
        }
        boolean isVariant2 = bouncer.isOnAndOfVariant(Feature.ANDROID_ACTION_BAR_UPDATE, "Variant_2");
        boolean isRedesign = bouncer.isOnAndOfVariant(Feature.ANDROID_ACTION_BAR_UPDATE, "Variant_1")
                || isVariant2;
        // Example: an active listing on the classic layout shows X-out; the same listing under
        // Variant_1 or Variant_2 does not; a page that is not an active listing never shows it and
        // gets edit facts instead. So showXout implies the classic layout, the only one that binds
        // xoutButton.
        boolean showXout = isActiveListing && !isRedesign;

        rootView.setVisibility(View.VISIBLE);
        favoriteButton.setVisibility(View.VISIBLE);
        favoriteButton.setOnClickListener(view -> listingDetailsFragment.get().handleFavorite());
        if (showXout) {
            xoutButton.setVisibility(View.VISIBLE);
            xoutButton.setOnClickListener(view -> listingDetailsFragment.get().handleXOut());
            TextStyleKt.styleBodyExtraSmall(xoutButton, Integer.valueOf(R.color.redesign_primary));
        }
        if (!isActiveListing) {
            // The fragment sets up the edit-facts button it is given.
            listingDetailsFragment.get().handleEditFacts(editFactsButton);
            // Only redesign layouts bind editFactsSeparator, so this block never runs on the
            // classic layout.
            if (editFactsSeparator != null) {
                editFactsSeparator.setVisibility(View.VISIBLE);
                // On Variant_2 with edit facts shown, the top divider is shown and the bottom one
                // is hidden.
                if (isVariant2) {
                    setTopDivider();
                    setBottomDivider(View.GONE);
                }
            }
        }
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(view -> listingDetailsFragment.get().handleShareClicked());
        // Puts the stock share drawable in the top position, replacing whatever icon the layout
        // declared.
        shareButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_action_bar_share_stock, 0, 0);

        // The color is resolved once here and used to tint the share and edit-facts icons.
        int primaryColor = getContext().getColor(R.color.redesign_primary);

        TextViewCompat.setCompoundDrawableTintList(shareButton,
                ColorStateList.valueOf(primaryColor));
        // editFactsButton is tinted and styled on every path, including active listings where
        // handleEditFacts was not called.
        TextViewCompat.setCompoundDrawableTintList(editFactsButton,
                ColorStateList.valueOf(primaryColor));

        TextStyleKt.styleBodyExtraSmall(favoriteButton, Integer.valueOf(R.color.redesign_primary));
        TextStyleKt.styleBodyExtraSmall(shareButton, Integer.valueOf(R.color.redesign_primary));
        TextStyleKt.styleBodyExtraSmall(editFactsButton, Integer.valueOf(R.color.redesign_primary));
    }

    private void onAddPhotosClicked(View view) {
        // Tracking runs on every tap, whatever state follows.
        listingDetailsFragment.get().trackAddPhotos();
        // Branches on the current LiveData value. If no state has been posted yet, the value is
        // null, matches no branch, and the tap does nothing beyond tracking.
        if (this.viewModel.getState().getValue() == OwnerPhotoUploadViewModel.State.NOT_READY) {
            // Shows progress and blocks taps, then observes so the request starts by itself on
            // READY.
            photoUploadLoadingState();
            observePhotoUpload();
        } else if(this.viewModel.getState().getValue() == OwnerPhotoUploadViewModel.State.READY) {
            handleAddPhotoRequest(false);
        } else if (this.viewModel.getState().getValue() == OwnerPhotoUploadViewModel.State.TOO_MANY) {
            addPhotosButton.setClickable(true);
        } else if (this.viewModel.getState().getValue() == OwnerPhotoUploadViewModel.State.UPLOADING) {
            addPhotosButton.setClickable(false);
        }
    }

    @Override
    protected void hideView() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    public void updateFavoriteStatus(boolean saved) {
        // Returns early if called before bindView.
        if (favoriteButton == null) {
            return;
        }

        AbstractRedfinActivity activity = getRedfinActivity();
        // With no activity there is no way to load the drawable, so the icon stays as it is.
        if (activity == null) return;

        Drawable drawable;
        // saved chooses between the two favorite drawables.
        if (saved) {
            drawable = activity.getDrawable(R.drawable.ic_action_bar_favorite_alt);
        }else{
            drawable = activity.getDrawable(R.drawable.ic_favorite_redesign);
        }

        // A drawable that fails to load leaves the current icon in place.
        if(drawable != null){
            favoriteButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * Sets the shortlist icon regardless of saved state. A later updateFavoriteStatus call
     * replaces it, and the reverse holds too.
     */
    public void setShortlistedIcon() {
        if (favoriteButton == null) {
            return;
        }
        Drawable drawable;
        drawable = getContext().getDrawable(com.garraro.android.uikit.R.drawable.ic_shortlistfavorite);
        if(drawable != null){
            favoriteButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    public void updateXoutStatus(boolean isXoutVisit) {

        // Skips when the X-out button was never bound (redesign layouts) or was not made visible
        // by displayLoadedState (not an active listing).
        if (xoutButton == null || xoutButton.getVisibility() != View.VISIBLE) {
            return;
        }

        Drawable drawable;
        // isXoutVisit chooses between the filled and outline X-out drawables from the uikit
        // resources.
        if (isXoutVisit) {
            drawable = getContext().getDrawable(com.garraro.android.uikit.R.drawable.bp_views_off_filled);
        }else{
            drawable = getContext().getDrawable(com.garraro.android.uikit.R.drawable.bp_views_off);
        }

        if(drawable != null){
            xoutButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        return null;
    }

    /**
     * Assumes the classic layout, since addPhotosButton is null on redesign layouts.
     */
    public void hidePhotoUpload() {
        addPhotosButton.setVisibility(View.GONE);
    }

    /**
     * Hides the progress view and makes the button visible and tappable again; called when the
     * state reaches READY.
     */
    private void showPhotoUpload() {
        addPhotosButtonProgress.setVisibility(View.GONE);
        addPhotosButton.setVisibility(View.VISIBLE);
        addPhotosButton.setClickable(true);
    }

    private void photoUploadLoadingState() {
        // Shows the progress view and blocks taps on both views until showPhotoUpload runs.
        addPhotosButtonProgress.setVisibility(View.VISIBLE);
        addPhotosButtonProgress.setState(1);
        addPhotosButtonProgress.setClickable(false);
        addPhotosButton.setClickable(false);
    }
}
