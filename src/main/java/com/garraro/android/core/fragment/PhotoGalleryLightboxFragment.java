/*
 * Shows a swipeable, zoomable full-screen photo pager for a PhotoGalleryData handed in through the
 * fragment arguments. newInstance stores the data in the argument Bundle, and onCreate reads it
 * back to initialise a PhotoGalleryLightboxViewModel. That view model then supplies image URLs,
 * the start position, MLS attribution and thumbnail URLs to onCreateView. Click, transition-load,
 * swipe-dismiss and page-change listeners come from the host activity captured in onAttach and
 * stay null when the host does not implement the listener interface. On tablets a thumbnail strip
 * and the pager follow each other, and the host can call mapSharedElements and the strip show/hide
 * methods to drive transitions.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractPhotoGalleryActivity;
import com.garraro.android.core.databinding.FragmentPhotoGalleryLightboxBinding;
import com.garraro.android.core.model.NoPhotoSize;
import com.garraro.android.core.model.homes.PhotoGalleryData;
import com.garraro.android.core.util.SwipeDownDismissGestureDetector;
import com.garraro.android.core.util.animation.AnimationHelper;
import com.garraro.android.core.view.ThumbnailStripView;
import com.garraro.android.core.view.ZoomableImageView;
import com.garraro.android.core.view.adapter.ImagePagerAdapter;
import com.garraro.android.core.viewmodel.PhotoGalleryLightboxViewModel;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PhotoGalleryLightboxFragment extends Hilt_PhotoGalleryLightboxFragment implements
    ThumbnailStripView.OnThumbnailSelectedListener {

    /**
     * Tag for the warning logged from onAttach.
     */
    private static final String TAG = PhotoGalleryLightboxFragment.class.getCanonicalName();
    /**
     * Bundle key shared by newInstance, which writes the data, and onCreate, which reads it.
     */
    private static final String ARG_PHOTO_GALLERY_DATA = "photoGalleryData";

    private FragmentPhotoGalleryLightboxBinding binding;
    /**
     * Stays null unless the MLS attribution stub was inflated, which is why the show/hide methods
     * check it before animating.
     */
    private View mlsAttributionLayout;
    private ImagePagerAdapter pagerAdapter;
    private PhotoGalleryLightboxViewModel viewModel;
    /**
     * Null when the host activity does not implement the interface, and every use checks for that
     * first.
     */
    @Nullable
    private PhotoGalleryLightboxFragmentEventListener fragmentEventListener;

    /**
     * Decides in onCreateView whether the thumbnail strip is set up, and is also passed to the
     * ImagePagerAdapter.
     */
    @Inject DisplayUtil displayUtil;

    /**
     * Any getter may return null. The pager adapter receives nulls as they are, while a null
     * page-change listener is simply not registered.
     */
    public interface PhotoGalleryLightboxFragmentEventListener {
        @Nullable
        ImagePagerAdapter.OnItemClickListener getItemClickedListener();
        @Nullable
        ImagePagerAdapter.TransitionImageLoadedListener getTransitionImageLoadedListener();
        @Nullable
        SwipeDownDismissGestureDetector.OnDismissListener getSwipeDismissListener();
        @Nullable
        ViewPager.OnPageChangeListener getLightboxPageChangedListener();
    }

    /**
     * The data goes into the arguments rather than a field, so it is still available when the
     * fragment is recreated from its saved arguments.
     */
    public static PhotoGalleryLightboxFragment newInstance(PhotoGalleryData photoGalleryData) {
        PhotoGalleryLightboxFragment fragment = new PhotoGalleryLightboxFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_PHOTO_GALLERY_DATA, photoGalleryData);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Reached when the fragment was built without newInstance, because then setArguments was
        // never called.
        if (args == null) {
            throw new IllegalStateException(
                    "No arguments provided to PhotoGalleryViewerFragment"
            );
        }
        // If the key is absent, Bundle.getSerializable returns null, and that null is passed on to
        // initViewModel.
        PhotoGalleryData photoGalleryData = (PhotoGalleryData) args.getSerializable(
                ARG_PHOTO_GALLERY_DATA
        );

        // The view model is scoped to this fragment, so it outlives a configuration change, but
        // initViewModel still runs on every onCreate with the same argument data.
        viewModel = new ViewModelProvider(this).get(PhotoGalleryLightboxViewModel.class);
        viewModel.initViewModel(photoGalleryData);
    }

    @Override
    public void onAttach(Activity activity) {
        // Fragments are attached before onCreate and onCreateView, so fragmentEventListener is
        // settled before setUpViewPager reads it.
        super.onAttach(activity);
        if (activity instanceof PhotoGalleryLightboxFragmentEventListener) {
            this.fragmentEventListener = (PhotoGalleryLightboxFragmentEventListener) activity;
        } else {
            Logger.w(
                    TAG,
                    "Parent activity does not implement PhotoGalleryViewerFragmentEventListener!"
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPhotoGalleryLightboxBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Runs before setUpThumbnailStrip, so the strip's own page listener is registered after
        // the tracking listener.
        setUpViewPager();

        if (viewModel.getShouldShowMlsAttribution()) {
            // The ViewStub is inflated only when attribution is needed, so the layout stays out of
            // the view tree otherwise.
            ViewStub mlsAttributionStub = root.findViewById(R.id.mls_attribution_stub);
            setUpMlsAttribution(mlsAttributionStub);
        }

        if (displayUtil.isTablet()) {
            setUpThumbnailStrip();
        }

        return root;
    }

    private void setUpViewPager() {
        setUpPagerAdapter();

        ViewPager.OnPageChangeListener onPageChangeListener = null;
        if (fragmentEventListener != null) {
            onPageChangeListener = fragmentEventListener.getLightboxPageChangedListener();
        }

        // The adapter is set and the start page selected before any listener is added, so that
        // initial jump is neither tracked nor forwarded to the host listener.
        binding.lightboxImagePager.setAdapter(pagerAdapter);
        binding.lightboxImagePager.setCurrentItem(viewModel.getPhotoStartPosition());

        if (onPageChangeListener != null) {
            binding.lightboxImagePager.addOnPageChangeListener(
                    onPageChangeListener
            );
        }

        binding.lightboxImagePager.addOnPageChangeListener(
                new ViewPager.SimpleOnPageChangeListener() {
                    // Starts at the page first shown, so the first swipe is compared against it.
                    // For example, with a start of 3, selecting 4 gives "swipe_next_photo".
                    private int prevPage = viewModel.getPhotoStartPosition();

                    @Override
                    public void onPageSelected(int position) {
                        // Direction comes only from comparing with the previous page. Going from 4
                        // back to 3 yields "swipe_prev_photo", and jumps made by tapping a
                        // thumbnail are classified the same way.
                        String target = position > prevPage
                                ? "swipe_next_photo"
                                : "swipe_prev_photo";

                        trackingController.legacyTrackEvent(
                                TrackingEventDataBuilderKt.clickEventBuilder().section(getTrackingPageName())
                                        .target(target)
                                        .clickResult("success")
                                        .shouldSendToFA(false)
                                        .build()
                        );

                        // Updated after tracking so that the next selection compares against this
                        // page.
                        prevPage = position;

                        // Impressions are recorded only when the hosting activity is an
                        // AbstractPhotoGalleryActivity, and other hosts are skipped.
                        if (getRedfinActivity() instanceof AbstractPhotoGalleryActivity) {
                            ((AbstractPhotoGalleryActivity) getRedfinActivity()).trackPhotoImpression(
                                position,
                                false
                            );
                        }
                    }
                }
        );
    }

    private void setUpPagerAdapter() {
        // The three listeners stay null unless the host activity supplied them through the
        // interface.
        ImagePagerAdapter.OnItemClickListener itemClickListener = null;
        ImagePagerAdapter.TransitionImageLoadedListener transitionImageListener = null;
        SwipeDownDismissGestureDetector.OnDismissListener swipeDismissListener = null;

        if (fragmentEventListener != null) {
            itemClickListener = fragmentEventListener.getItemClickedListener();
            transitionImageListener = fragmentEventListener.getTransitionImageLoadedListener();
            swipeDismissListener = fragmentEventListener.getSwipeDismissListener();
        }

        // set up a zoomable touchable ImagePagerAdapter with the URLs
        pagerAdapter = new ImagePagerAdapter(
                getContext(),
                Glide.with(this),
                itemClickListener,
                NoPhotoSize.FULL_SIZE,
                binding.lightboxImagePager,
                bouncer,
                appState,
                displayUtil);
        pagerAdapter.setImageUrls(viewModel.getImageUrls());
        // Matrix scaling lets the image matrix control sizing, and zooming depends on that matrix.
        pagerAdapter.setScaleType(ImageView.ScaleType.MATRIX);
        pagerAdapter.setZoomable(true);
        // The start position is passed along with the transition listener, so the adapter knows
        // which page the listener concerns.
        pagerAdapter.setTransitionImageLoadedListener(viewModel.getPhotoStartPosition(),
                transitionImageListener);
        pagerAdapter.setSwipeDismissListener(swipeDismissListener);
    }

    private void setUpMlsAttribution(ViewStub mlsAttributionStub) {
        // Add MLS Attribution and Logo, if any
        mlsAttributionLayout = mlsAttributionStub.inflate();
        TextView mlsAttributionText = mlsAttributionLayout.findViewById(R.id.mlsAttributionText);
        ImageView mlsLogo = mlsAttributionLayout.findViewById(R.id.mlsLogo);

        // getContext() is non-null here because this runs from onCreateView while the fragment is
        // attached.
        mlsAttributionText.setText(viewModel.getMlsAttributionText(getContext().getResources()));

        Glide.with(getContext())
                .load(viewModel.getMlsLogoUrl())
                .into(mlsLogo);
    }

    private void setUpThumbnailStrip() {
        // The show/hide methods act only when the strip is VISIBLE, and this tablet-only setup is
        // where that visibility is set.
        binding.lightboxThumbnailStrip.setVisibility(View.VISIBLE);
        binding.lightboxThumbnailStrip.setThumbnails(viewModel.getThumbnailUrls());
        binding.lightboxThumbnailStrip.setThumbnailPosition(
                viewModel.getPhotoStartPosition()
        );
        // This method and the page listener below keep the strip and the pager in step in both
        // directions: a thumbnail tap moves the pager, and a page change scrolls the strip.
        binding.lightboxThumbnailStrip.setThumbnailSelectedListener(this);

        binding.lightboxImagePager.addOnPageChangeListener(
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        binding.lightboxThumbnailStrip.scrollToThumbnail(position, false);
                    }
                }
        );
    }

    @Override
    public void onThumbnailSelected(int index) {
        // Jumps without smooth scrolling. The page still changes, so onPageSelected fires and the
        // swipe tracking records the jump as next or previous.
        binding.lightboxImagePager.setCurrentItem(index, false);
    }

    /**
     * Chooses the view a shared-element return transition should use and registers it under a name
     * built from the current page. It then returns that page index. For example, on page 2 both
     * the transition name and the map key are "sharedPhotoTransitionName2".
     */
    public int mapSharedElements(Map<String, View> sharedElements) {
        View sharedView = null;
        View currentPagerChild =
                binding.lightboxImagePager.findViewWithTag(binding.lightboxImagePager.getCurrentItem());
        if (currentPagerChild != null) {
            View verifyView = currentPagerChild.findViewById(R.id.sign_in_verify_layout);
            if (verifyView != null) {
                // We're displaying a sign-in overlay on top of the image pager, so grab that instead
                sharedView = verifyView;
            } else {
                // No sign-in overlay, so use the image view of the current page
                View imageView = currentPagerChild.findViewById(R.id.image_view_async_image_view);
                if (imageView != null) {
                    sharedView = imageView;
                }
            }
        }

        // The transform is committed only when the chosen view is the zoomable image, so sign-in
        // overlays and the fallback pager are left as they are.
        if (sharedView instanceof ZoomableImageView) {
            ((ZoomableImageView) sharedView).commitTransform();
        }

        if (sharedView == null) {
            // Nothing in photo viewer to return to (most likely no image)
            // So default to entire photo viewer
            sharedView = binding.lightboxImagePager;
        }

        int currentPage = binding.lightboxImagePager.getCurrentItem();
        // The view's transition name and the map key are the same string, which is what pairs them
        // in the transition.
        sharedView.setTransitionName(
                "sharedPhotoTransitionName" + currentPage
        );
        sharedElements.put(
                "sharedPhotoTransitionName" + currentPage,
                sharedView
        );
        return currentPage;
    }

    /**
     * Reads binding without a null check, so this may only be called after onCreateView has
     * created the view. On phones the strip is never made visible, so the call does nothing there.
     */
    public void hideThumbnailStrip(long duration) {
        if (binding.lightboxThumbnailStrip != null
                && binding.lightboxThumbnailStrip.getVisibility() == View.VISIBLE) {
            AnimationHelper.slideViewBelowScreen(
                    binding.lightboxThumbnailStrip,
                    duration
            );
            if (mlsAttributionLayout != null) {
                // Moves the attribution down by the strip's height so it follows the strip off
                // screen. showThumbnailStrip moves it back to 0.
                mlsAttributionLayout.animate()
                        .translationY(binding.lightboxThumbnailStrip.getHeight())
                        .setDuration(duration)
                        .start();
            }
        }
    }

    public void showThumbnailStrip(long duration) {
        if (binding.lightboxThumbnailStrip != null
                && binding.lightboxThumbnailStrip.getVisibility() == View.VISIBLE) {
            // Mirrors hideThumbnailStrip and has the same visibility guard, so it only returns a
            // strip that the tablet setup made visible.
            AnimationHelper.returnViewFromBelowScreen(
                    binding.lightboxThumbnailStrip,
                    duration
            );
            if (mlsAttributionLayout != null) {
                mlsAttributionLayout.animate()
                        .translationY(0f)
                        .setDuration(duration)
                        .start();
            }
        }
    }
}
