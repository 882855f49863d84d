/*
 * Wraps a prominent-photo home card that carries an open-house extension with directions, tour and
 * share buttons, and exposes it through HomeCardWrapper. init builds the inner card once at
 * construction and gives each button a handler that forwards to a listener field. Because of this,
 * the public setters can replace listeners at any time afterwards. setData passes the card data
 * and checked state to the inner card and decides which extension buttons show.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView;

public class OpenHouseHomeCardView extends ConstraintLayout implements HomeCardWrapper {

    private HomeCardView homeCardView;
    private Button directionsButton;
    private Button tourButton;

    private View.OnClickListener directionsButtonClickListener;
    private View.OnClickListener tourButtonClickListener;
    private View.OnClickListener shareButtonClickListener;
    private HomeCardView.FavoriteButtonListener favoriteButtonClickListener;
    private HomeCardData data;

    public OpenHouseHomeCardView(Context context) {
        super(context);
        init();
    }

    public OpenHouseHomeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenHouseHomeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The extension must be added and the card attached before the findViewById calls. Those
     * buttons live inside the inner card's hierarchy, so they would not be found otherwise, and
     * the setOnClickListener calls below would fail on them.
     */
    private void init() {
        ProminentPhotoHomeCardView prominentPhotoHomeCardView = new ProminentPhotoHomeCardView(getContext());
        homeCardView = prominentPhotoHomeCardView;
        prominentPhotoHomeCardView.addExtension(R.layout.open_house_home_card_extension, false);
        addView(homeCardView);
        homeCardView.setCheckmarkLayout(R.layout.open_house_home_card_deletion);
        directionsButton = findViewById(R.id.ohs_directions_button);
        tourButton = findViewById(R.id.ohs_tour_button);
        ImageView shareButton = findViewById(R.id.home_card_share_button);

        // Each handler reads its listener field at click time, so a listener set later takes
        // effect, and a click with none set does nothing.
        directionsButton.setOnClickListener(v -> {
            if(directionsButtonClickListener != null) {
                directionsButtonClickListener.onClick(v);
            }
        });

        tourButton.setOnClickListener(v -> {
            if(tourButtonClickListener != null) {
                tourButtonClickListener.onClick(v);
            }
        });

        // At construction the favorite listener field is still null, so null is passed here.
        // setFavoriteButtonClickListener later installs the real listener on the inner card.
        homeCardView.setOnFavoriteChangedListener(favoriteButtonClickListener);
        shareButton.setOnClickListener(v -> {
            if(shareButtonClickListener != null) {
                shareButtonClickListener.onClick(v);
            }
        });
    }

    @Override
    public void setData(LifecycleOwner lifecycleOwner, HomeCardData data) {
        // A null argument leaves the inner card and the stored data from the previous call
        // unchanged.
        if(data == null) {
            return;
        }
        this.data = data;
        homeCardView.setData(data);
        homeCardView.setChecked(data.isChecked());

        // For example, an undisclosed address with getShowTourButton true shows only the tour
        // button, and a disclosed address with it false shows only directions.
        directionsButton.setVisibility(data.getAddressIsUndisclosed() ? GONE : VISIBLE);
        tourButton.setVisibility(data.getShowTourButton() ? VISIBLE : GONE);
    }

    @Override
    public HomeCardView getHomeCardView() {
        return homeCardView;
    }

    public HomeCardData getData() {
        return data;
    }

    public void setDirectionsButtonClickListener(View.OnClickListener directionsButtonClickListener) {
        this.directionsButtonClickListener = directionsButtonClickListener;
    }

    public void setTourButtonClickListener(View.OnClickListener tourButtonClickListener) {
        this.tourButtonClickListener = tourButtonClickListener;
    }

    /**
     * Updates the stored field and also pushes the listener to the inner card, because the card
     * never rereads the field after init.
     */
    public void setFavoriteButtonClickListener(HomeCardView.FavoriteButtonListener favoriteButtonClickListener) {
        this.favoriteButtonClickListener = favoriteButtonClickListener;
        if(homeCardView != null) {
            homeCardView.setOnFavoriteChangedListener(favoriteButtonClickListener);
        }
    }

    public void setShareButtonClickListener(View.OnClickListener shareButtonClickListener) {
        this.shareButtonClickListener = shareButtonClickListener;
    }

    @Override
    public View getWrapperView() {
        return this;
    }

}
