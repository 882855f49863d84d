package com.garraro.android.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.model.IHome;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.util.Util;

public class HomeSwipeView extends LinearLayout {
    public static final float HOME_SIZE_IN_DP = 45.0f;

    /**
     * Quick text fade animation time, in milliseconds.
     */
    public static final int ANIMATION_TIME = 300;

    /**
     * Home card quick text time, in milliseconds.
     */
    public static final int HELP_CONTROLS_FADE_TIME = 5000;

    /**
     * Log tag.
     */
    private static final String LOG_TAG = "redfin-HomeSwipe";

    /**
     * Height of whole home swipe view.
     */
    private static int HOMESWIPE_HEIGHT_PX;

    /**
     * Width of whole home swipe view.
     */
    private static int HOMESWIPE_WIDTH_PX;

    private ViewPager viewPager;

    private HomeCardPagerAdapter pagerAdapter;

    private HomeCardView.HomeCardViewedListener cardViewedListener;

    private HomeCardView.FavoriteButtonListener favoriteChangedListener;

    private boolean landscape;

    private HomeCardPagerAdapter.OnItemClickListener onItemClickListener;

    private Animation pushLeftOutAnimation;

    private Animation pushRightInAnimation;

    private TextView leftQuickText;

    private CharSequence leftQuickDefaultText;

    private TextView rightQuickText;

    private View quickTextContainer;

    private Animation fadeOut;

    protected Handler fadeHelpHandler = new Handler();

    protected Runnable fadeHelpRunnable = new Runnable() {
        @Override
        public void run() {
            if (quickTextContainer != null) {
                // The fade is started and the visibility is set right away, so the container stays
                // hidden once the animation ends.
                quickTextContainer.startAnimation(fadeOut);
                quickTextContainer.setVisibility(View.INVISIBLE);
            }
            // This clears any other pending post of this runnable, so the fade does not run twice.
            fadeHelpHandler.removeCallbacks(fadeHelpRunnable);
        }
    };

    public HomeSwipeView(Context context) {
        super(context);
        init(context);
    }

    protected void init(Context context) {
        // Inflating with a null root ignores the layout's root layout_ attributes. addView then
        // gives it default LinearLayout params.
        View view = inflate(context, R.layout.map_homeswipe, null);
        addView(view);

        pushLeftOutAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_out);
        pushRightInAnimation = AnimationUtils.loadAnimation(context, R.anim.push_right_in);
        fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);

        if (fadeOut != null) {
            fadeOut.setDuration(ANIMATION_TIME);
        }

        // Init View Pager
        viewPager = (ViewPager) findViewById(R.id.homeswipe_pager);

        viewPager.setLayoutParams(new LinearLayout.LayoutParams(
                ViewPager.LayoutParams.MATCH_PARENT,
                HomeCardView.Size.SMALL.getHeightPx(context)));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                IHome selectedHome = pagerAdapter.getHomeAtPosition(position);

                if (selectedHome != null && null != cardViewedListener) {
                    cardViewedListener.onHomeCardViewed(selectedHome);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // This must be set before layoutHomeSwipe, which reads it to halve the width.
        landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Set layout params for home swipe
        layoutHomeSwipe();

        // Init quick text views
        leftQuickText = (TextView) findViewById(R.id.homeswipe_left_text);
        leftQuickDefaultText = leftQuickText.getText();
        rightQuickText = (TextView) findViewById(R.id.homeswipe_right_text);
        quickTextContainer = findViewById(R.id.homeswipe_quicktext_container);
    }

    protected void createPagerAdapter() {
        pagerAdapter = new HomeCardPagerAdapter(getContext(), onItemClickListener);
        pagerAdapter.setHomeCardSize(HomeCardView.Size.SMALL);
        pagerAdapter.setFavoriteButtonListener(favoriteChangedListener);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * The sizes are static, so every instance shares them and the last layout wins. For example, a
     * small card of 200 px plus 50dp at density 2 (100 px) gives a height of 300 px.
     */
    protected void layoutHomeSwipe() {
        // Height equals home card height, plus 50dp for a bit extra.
        HOMESWIPE_HEIGHT_PX = (int) (HomeCardView.Size.SMALL.getHeightPx(getContext()) + Util
                .convertDpToPixel(50.0f, getContext()));

        // full width of screen
        HOMESWIPE_WIDTH_PX = getResources().getDisplayMetrics().widthPixels;

        // only take up half the screen width in landscape
        if (landscape) {
            // For example, a 1920 px wide landscape screen gives a 960 px wide swipe view.
            HOMESWIPE_WIDTH_PX /= 2;
        }

        // Update layout params
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        // This is null before the view has a parent, as during init. In that case only the static
        // sizes change, and the width is applied on a later call. The parent must use
        // RelativeLayout params or the cast fails.
        if (lp != null) {
            lp.width = HOMESWIPE_WIDTH_PX;
            setLayoutParams(lp);
        }
    }

    public void onOrientationChange(boolean landscape) {
        // The layout is recomputed only on a real orientation change. Repeated reports of the same
        // orientation do nothing.
        if (this.landscape != landscape) {
            this.landscape = landscape;
            layoutHomeSwipe();
        }
    }

    public void showHomeSwipeForMarker(HomeMarker marker) {
        // A marker with no homes only logs a warning, and the swipe view keeps whatever it showed
        // before.
        if (marker.getHomes() == null || marker.getHomes().length == 0) {
            Log.w("redfin-HomeSwipe", "Could not find home on marker");
            return;
        }

        showHomeSwipe(marker.getHomes());
    }

    /**
     * Shows the home swipe for the given homes, animating it in if hidden.
     * 
     * @param homes
     *            Homes to show in swipe.
     */
    protected void showHomeSwipe(IHome[] homes) {
        // This requires createPagerAdapter to have run, as Builder.build does; a view made with
        // the bare constructor has no adapter here. Each call also restarts the five-second
        // help-text fade timer, so only the fade from the latest call runs.
        pagerAdapter.setHomes(homes);

        // For a single home, center the help text and hide the right side
        if (homes.length == 1) {
            // center the help text
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftQuickText
                    .getLayoutParams();
            // An addRule value of -1 turns a rule on and 0 removes it. These layout params are
            // reused between calls, so each branch has to clear the rule the other branch set.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            leftQuickText.setLayoutParams(layoutParams);
            leftQuickText.setText("Tap above to see more details");
            leftQuickText.setVisibility(View.VISIBLE);
            rightQuickText.setVisibility(View.INVISIBLE);
        }
 
        // For a group home, left align help text and show the right.
        else {
            // Left align the left help text
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftQuickText
                    .getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            leftQuickText.setLayoutParams(layoutParams);

            // Show the left and right help text
            leftQuickText.setText(leftQuickDefaultText);
            leftQuickText.setVisibility(View.VISIBLE);
            rightQuickText.setVisibility(View.VISIBLE);

            // Go to the first home card
            if (viewPager != null)
                viewPager.setCurrentItem(0);
        }

        // The slide-in animation plays only when the view is hidden, so updating homes on a
        // visible view doesn't replay it.
        if (this.getVisibility() != View.VISIBLE) {
            this.startAnimation(pushRightInAnimation);
            this.setVisibility(View.VISIBLE);
        }

        // show quick text
        quickTextContainer.setVisibility(View.VISIBLE);

        // Stop the quick text fade
        fadeHelpHandler.removeCallbacks(fadeHelpRunnable);
        // start the quick text fade
        fadeHelpHandler.postDelayed(fadeHelpRunnable, HELP_CONTROLS_FADE_TIME);
    }

    /**
     * Helper for the map to find overlaps of the map marker with the home swipe.
     */
    public int getViewHeight() {
        return HOMESWIPE_HEIGHT_PX;
    }

    /**
     * Helper for the map to find overlaps of the map marker with the home swipe.
     * 
     * @param markerCoordinate
     *            render coordinates of a marker on the map.
     * @return true if the input point is covered by the swipe view.
     */
    public boolean isMarkerCovered(Point markerCoordinate) {
        boolean ret = false;
        if (markerCoordinate != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // The covered area is a rectangle of the swipe size at the top right of the screen.
            // For example, in landscape at 1920 px with a 960 px swipe, only markers with x > 960
            // and y above the swipe height count.
            if (markerCoordinate.x > screenWidth - HOMESWIPE_WIDTH_PX
                    && markerCoordinate.y < HOMESWIPE_HEIGHT_PX) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Animates and hides the home swipe view. Does nothing if view is not visible.
     */
    public void hideHomeSwipe() {
        // Hiding also cancels the pending help-text fade, so it cannot run while the view is
        // hidden.
        if (this.getVisibility() == View.VISIBLE) {
            this.startAnimation(pushLeftOutAnimation);
            this.setVisibility(View.INVISIBLE);

            // Stop the quick text fade
            fadeHelpHandler.removeCallbacks(fadeHelpRunnable);
        }
    }

    public void setLocation(Location location) {
        if (pagerAdapter != null) {
            pagerAdapter.setLocation(location);
        }
    }

    public void refreshHomeViews() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public static class Builder {

        private final Context context;

        private HomeCardView.HomeCardViewedListener cardViewedListener;

        private HomeCardView.FavoriteButtonListener favoriteChangedListener;

        private HomeCardPagerAdapter.OnItemClickListener onItemClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCardViewedListener(HomeCardView.HomeCardViewedListener cardViewedListener) {
            this.cardViewedListener = cardViewedListener;
            return this;
        }

        public Builder setOnFavoriteChangedListener(HomeCardView.FavoriteButtonListener favoriteChangedListener) {
            this.favoriteChangedListener = favoriteChangedListener;
            return this;
        }

        public Builder setOnItemClickListener(HomeCardPagerAdapter.OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public HomeSwipeView build() {
            HomeSwipeView homeSwipeView = new HomeSwipeView(context);
            homeSwipeView.favoriteChangedListener = this.favoriteChangedListener;
            homeSwipeView.cardViewedListener = this.cardViewedListener;
            homeSwipeView.onItemClickListener = this.onItemClickListener;
            // Listeners are copied before the adapter is created, because the adapter takes the
            // item-click and favorite listeners when it is built. The card-viewed listener is read
            // later, on each page change.
            homeSwipeView.createPagerAdapter();
            return homeSwipeView;
        }
    }

}
