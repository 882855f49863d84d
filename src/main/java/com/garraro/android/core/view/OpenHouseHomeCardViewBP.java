/*
 * Builds a ProminentPhotoHomeCardViewBP inner card with the open_house_home_card_extension_bp
 * extension holding directions, tour and share buttons, and presents it through HomeCardWrapper.
 * init creates the card and wires each button to a forwarding handler. The setters only replace
 * the listener fields those handlers read. setData copies the card data and checked state into the
 * inner card, then shows or hides the directions and tour buttons.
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
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP;

public class OpenHouseHomeCardViewBP extends ConstraintLayout implements HomeCardWrapper {

    private HomeCardView homeCardView;
    private Button directionsButton;
    private Button tourButton;

    private View.OnClickListener directionsButtonClickListener;
    private View.OnClickListener tourButtonClickListener;
    private View.OnClickListener shareButtonClickListener;
    private HomeCardView.FavoriteButtonListener favoriteButtonClickListener;
    private HomeCardData data;

    public OpenHouseHomeCardViewBP(Context context) {
        super(context);
        init();
    }

    public OpenHouseHomeCardViewBP(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenHouseHomeCardViewBP(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Adding the extension and attaching the card must precede the lookups below, because the
     * buttons sit inside the inner card. Without that, findViewById would return null and wiring
     * the click handlers would fail.
     */
    private void init() {
        ProminentPhotoHomeCardViewBP prominentPhotoHomeCardView = new ProminentPhotoHomeCardViewBP(getContext());
        homeCardView = prominentPhotoHomeCardView;
        prominentPhotoHomeCardView.addExtension(R.layout.open_house_home_card_extension_bp, false);
        addView(homeCardView);
        homeCardView.setCheckmarkLayout(R.layout.open_house_home_card_deletion);
        directionsButton = findViewById(R.id.ohs_directions_button);
        tourButton = findViewById(R.id.ohs_tour_button);
        ImageView shareButton = findViewById(R.id.home_card_share_button);

        // The listener field is read at click time, not here, so setting it after construction
        // still works. A null listener makes the click a no-op.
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

        // The favorite listener field is null while the constructor runs. The inner card gets its
        // real listener only when setFavoriteButtonClickListener is called.
        homeCardView.setOnFavoriteChangedListener(favoriteButtonClickListener);
        shareButton.setOnClickListener(v -> {
            if(shareButtonClickListener != null) {
                shareButtonClickListener.onClick(v);
            }
        });
    }

    @Override
    public void setData(LifecycleOwner lifecycleOwner, HomeCardData data) {
        // Null input returns early, keeping whatever the card and the stored data showed before.
        if(data == null) {
            return;
        }
        this.data = data;
        homeCardView.setData(data);
        homeCardView.setChecked(data.isChecked());

        // Directions hide whenever the address is undisclosed. The tour button shows only when
        // getShowTourButton is true, for example true with a disclosed address shows both.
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
     * Sets the field and forwards the listener to the inner card, since the card was wired once in
     * init with the value the field held then.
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
