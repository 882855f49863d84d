/*
 * Shows property photos full screen in a swipeable pager, with an optional MLS attribution footer
 * and, on tablets, a thumbnail strip kept in step with the pager. newInstance packs a
 * PhotoGalleryData into the arguments, and onCreate reads it back to seed a view model that
 * supplies image URLs, the start position and attribution data. onAttach picks up a host activity
 * implementing the nested listener interface. onCreateView then wires that host's callbacks into
 * the pager adapter and pager, which works because attachment happens before view creation. The
 * host can also call mapSharedElements for shared-element transitions and the hide/show methods to
 * animate the strip.
 */
package com.garraro.android.fragment;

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
import com.garraro.android.R;
import com.garraro.android.activity.AbstractPhotoGalleryActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.FragmentPhotoGalleryLightboxBinding;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.NoPhotoSize;
import com.garraro.android.model.homes.PhotoGalleryData;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.SwipeDownDismissGestureDetector;
import com.garraro.android.util.animation.AnimationHelper;
import com.garraro.android.view.ThumbnailStripView;
import com.garraro.android.view.ZoomableImageView;
import com.garraro.android.view.adapter.ImagePagerAdapter;
import com.garraro.android.viewmodel.PhotoGalleryLightboxViewModel;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Provides a full screen, swipeable view of property images using a ViewPager.
 */
@AndroidEntryPoint
public class PhotoGalleryLightboxFragment extends Hilt_PhotoGalleryLightboxFragment
        implements ThumbnailStripView.OnThumbnailSelectedListener {

    /**
     * Used only for the warning logged in onAttach.
     */
    private static final String TAG = PhotoGalleryLightboxFragment.class.getName();

    /**
     * newInstance stores the data under this key and onCreate reads it back, so both must use the
     * same constant.
     */
    private static final String ARG_PHOTO_GALLERY_DATA = "photoGalleryData";

    /**
     * Each getter may return null, in which case the matching feature is left unwired: a null
     * listener goes to the adapter, or no page listener is added.
     */
    public interface PhotoGalleryLightboxFragmentEventListener {
        @Nullable
        ImagePagerAdapter.TransitionImageLoadedListener getTransitionImageLoadedListener();

        @Nullable
        ImagePagerAdapter.OnItemClickListener getItemClickedListener();

        @Nullable
        SwipeDownDismissGestureDetector.OnDismissListener getSwipeDismissListener();

        @Nullable
        ViewPager.OnPageChangeListener getLightboxPageChangedListener();
    }

    /**
     * Assigned in onCreateView; the public methods below dereference it, so they may only be
     * called once the view exists.
     */
    private FragmentPhotoGalleryLightboxBinding binding;
    private ImagePagerAdapter pagerAdapter;
    private PhotoGalleryLightboxViewModel viewModel;
    /**
     * Stays null unless the attribution stub was inflated; the hide/show methods check for null
     * before animating it.
     */
    private View mlsAttributionLayout;

    /**
     * Null when the host does not implement the interface; every use below is guarded.
     */
    @Nullable
    private PhotoGalleryLightboxFragmentEventListener fragmentEventListener;

    @Inject
    DisplayUtil displayUtil;

    /**
     * Passing the data through the arguments Bundle lets it survive fragment re-creation;
     * PhotoGalleryData must be Serializable for putSerializable.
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
        if (getArguments() == null) {
            throw new IllegalStateException("No arguments provided to PhotoGalleryViewerFragment");
        }
        // A missing key yields null here, and that null is passed to initViewModel unchecked.
        PhotoGalleryData photoGalleryData =
                (PhotoGalleryData) getArguments().getSerializable(ARG_PHOTO_GALLERY_DATA);

        // The view model is scoped to this fragment, so it outlives configuration changes, yet
        // initViewModel still runs on every onCreate and receives the data again.
        viewModel = new ViewModelProvider(this).get(PhotoGalleryLightboxViewModel.class);
        viewModel.initViewModel(photoGalleryData);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // implementing activity must support interface to communicate events back.
        if (activity instanceof PhotoGalleryLightboxFragmentEventListener) {
            fragmentEventListener = (PhotoGalleryLightboxFragmentEventListener) activity;
        } else {
            Logger.w(TAG, "Parent activity does not implement PhotoGalleryViewerFragmentEventListener!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragmentPhotoGalleryLightboxBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        setUpViewPager();
        // The stub is inflated only when attribution should show, which is why
        // mlsAttributionLayout can remain null.
        if (viewModel.getShouldShowMlsAttribution()) {
            setUpMlsAttribution(v.findViewById(R.id.mls_attribution_stub));
        }
        // Elsewhere setUpThumbnailStrip is skipped, so the strip keeps whatever visibility the
        // layout gives it, and the hide/show methods act only if that is VISIBLE.
        if (displayUtil.isTablet()) {
            setUpThumbnailStrip();
        }
        return v;
    }

    /**
     * The adapter must exist before setAdapter, and the start item is set before the tracking
     * listener is added. That way the initial jump to the start position is not logged as a swipe.
     */
    private void setUpViewPager() {
        setUpPagerAdapter();

        ViewPager.OnPageChangeListener parentPageChangeListener = null;
        if (fragmentEventListener != null) {
            parentPageChangeListener = fragmentEventListener.getLightboxPageChangedListener();
        }

        binding.lightboxImagePager.setAdapter(pagerAdapter);
        binding.lightboxImagePager.setCurrentItem(viewModel.getPhotoStartPosition());
        if (parentPageChangeListener != null) {
            binding.lightboxImagePager.addOnPageChangeListener(parentPageChangeListener);
        }
        binding.lightboxImagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Seeded with the start page so the first swipe is judged against the photo the user
            // opened. For example, starting at 3, moving to 4 logs "swipe_next_photo", and moving
            // back to 3 then logs "swipe_prev_photo".
            private int prevPage = viewModel.getPhotoStartPosition();

            @Override
            public void onPageSelected(int position) {
                // Only a strictly higher position counts as next; anything else, including an
                // equal position, is logged as previous.
                String target = (position > prevPage) ? "swipe_next_photo" : "swipe_prev_photo";
                trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section(getTrackingPageName())
                                .target(target)
                                .clickResult("success")
                                .shouldSendToFA(false)
                                .build()
                );
                prevPage = position;

                // Photo impressions are reported only when the host is an
                // AbstractPhotoGalleryActivity; the click event above is tracked regardless.
                if (getRedfinActivity() instanceof AbstractPhotoGalleryActivity) {
                    ((AbstractPhotoGalleryActivity) getRedfinActivity()).trackPhotoImpression(position,
                            false);
                }
            }
        });
    }

    /**
     * Reads binding.lightboxImagePager, so it must run after inflation, as onCreateView ensures.
     * The MATRIX scale type goes with setZoomable(true), and the transition listener is registered
     * for the start-position page.
     */
    private void setUpPagerAdapter() {
        ImagePagerAdapter.TransitionImageLoadedListener transitionImageLoadedListener = null;
        ImagePagerAdapter.OnItemClickListener itemClickedListener = null;
        SwipeDownDismissGestureDetector.OnDismissListener swipeDismissListener = null;
        if (fragmentEventListener != null) {
            itemClickedListener = fragmentEventListener.getItemClickedListener();
            transitionImageLoadedListener = fragmentEventListener.getTransitionImageLoadedListener();
            swipeDismissListener = fragmentEventListener.getSwipeDismissListener();
        }
        pagerAdapter = new ImagePagerAdapter(getContext(), Glide.with(this), itemClickedListener,
                NoPhotoSize.FULL_SIZE, binding.lightboxImagePager, bouncer, appState, displayUtil);
        pagerAdapter.setImageUrls(viewModel.getImageUrls());
        pagerAdapter.setScaleType(ImageView.ScaleType.MATRIX);
        pagerAdapter.setZoomable(true);
        pagerAdapter.setTransitionImageLoadedListener(viewModel.getPhotoStartPosition(),
                transitionImageLoadedListener);
        pagerAdapter.setSwipeDismissListener(swipeDismissListener);
    }

    /**
     * ViewStub.inflate can run only once per stub; this works because each onCreateView inflates a
     * fresh binding with a new stub.
     */
    private void setUpMlsAttribution(ViewStub viewStub) {
        mlsAttributionLayout = viewStub.inflate();
        TextView mlsAttributionText = mlsAttributionLayout.findViewById(R.id.mlsAttributionText);
        ImageView mlsLogo = mlsAttributionLayout.findViewById(R.id.mlsLogo);
        mlsAttributionText.setText(viewModel.getMlsAttributionText(getContext().getResources()));
        Glide.with(getContext()).load(viewModel.getMlsLogoUrl()).into(mlsLogo);
    }

    /**
     * The strip and pager are linked both ways: a thumbnail tap calls onThumbnailSelected to move
     * the pager, and any page selection scrolls the strip to the matching thumbnail.
     */
    private void setUpThumbnailStrip() {
        binding.lightboxThumbnailStrip.setVisibility(View.VISIBLE);
        binding.lightboxThumbnailStrip.setThumbnails(viewModel.getThumbnailUrls());
        binding.lightboxThumbnailStrip.setThumbnailPosition(viewModel.getPhotoStartPosition());
        binding.lightboxThumbnailStrip.setThumbnailSelectedListener(this);
        binding.lightboxImagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.lightboxThumbnailStrip.scrollToThumbnail(position, false);
            }
        });
    }

    @Override
    public void onThumbnailSelected(int position) {
        // Jumping without smooth scroll still fires onPageSelected, so a thumbnail tap is also
        // logged by the swipe-tracking listener and scrolls the strip.
        binding.lightboxImagePager.setCurrentItem(position, false);
    }

    /**
     * Adds the view of the current page to sharedElements under its transition name and
     * returns the position of that page in the pager adapter.
     */
    public int mapSharedElements(Map<String, View> sharedElements) {
        // Finds the page view whose tag equals the current index as a boxed Integer; it is null if
        // no page carries that tag.
        View sharedView = binding.lightboxImagePager.findViewWithTag(binding.lightboxImagePager.getCurrentItem());
        if (sharedView != null) {
            // prefer the sign-in verify layout, otherwise use the async image view.
            View signInVerifyImage = sharedView.findViewById(R.id.sign_in_verify_layout);
            if (signInVerifyImage != null) {
                sharedView = signInVerifyImage;
            } else {
                sharedView = sharedView.findViewById(R.id.image_view_async_image_view);
            }
        }
        // Only a ZoomableImageView has its transform committed before the transition starts.
        if (sharedView instanceof ZoomableImageView) {
            ((ZoomableImageView) sharedView).commitTransform();
        }
        // Falls back to the pager itself, so the map always receives an entry even when no page
        // view was found.
        if (sharedView == null) {
            sharedView = binding.lightboxImagePager;
        }

        int position = binding.lightboxImagePager.getCurrentItem();
        // The name embeds the position, so page 2 becomes "sharedPhotoTransitionName2"; the
        // returned position lets the caller match it on the other side.
        sharedView.setTransitionName("sharedPhotoTransitionName" + position);
        sharedElements.put("sharedPhotoTransitionName" + position, sharedView);

        return position;
    }

    /**
     * Acts only while the strip is VISIBLE. The attribution footer moves down by the strip's
     * height so it keeps its place relative to the sliding strip.
     */
    public void hideThumbnailStrip(long duration) {
        if (binding.lightboxThumbnailStrip != null &&
                binding.lightboxThumbnailStrip.getVisibility() == View.VISIBLE) {
            AnimationHelper.slideViewBelowScreen(binding.lightboxThumbnailStrip, duration);
            if (mlsAttributionLayout != null) {
                mlsAttributionLayout.animate()
                        .translationY(binding.lightboxThumbnailStrip.getHeight())
                        .setDuration(duration)
                        .start();
            }
        }
    }

    /**
     * Mirrors hideThumbnailStrip: slides the strip back up and returns the attribution footer to a
     * translationY of 0, again only while the strip is VISIBLE.
     */
    public void showThumbnailStrip(long duration) {
        if (binding.lightboxThumbnailStrip != null &&
                binding.lightboxThumbnailStrip.getVisibility() == View.VISIBLE) {
            AnimationHelper.returnViewFromBelowScreen(binding.lightboxThumbnailStrip, duration);
            if (mlsAttributionLayout != null) {
                mlsAttributionLayout.animate()
                        .translationY(0)
                        .setDuration(duration)
                        .start();
            }
        }
    }
}
