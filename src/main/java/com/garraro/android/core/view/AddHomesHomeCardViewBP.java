/*
 * Same selectable home card as the non-BP wrapper, built on the BP prominent-photo card. The
 * extension layout supplies a view-details button and a checkbox. Checkbox, card and photo taps
 * all go through the card's clickHomeCardView, and the checkBoxChecked flag stops a checkbox tap
 * from toggling the box twice. setEnabled turns the checkbox listener and photo tap handling on or
 * off together.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.view.adapter.ImagePagerAdapter;
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP;

public class AddHomesHomeCardViewBP extends LinearLayout implements HomeCardWrapper {

    private HomeCardView homeCardView;

    private Button viewDetailsButton;
    private CheckBox checkBox;
    /**
     * Raised by the checkbox listener before it forwards a card click, then read and cleared by
     * the card click listener.
     */
    private boolean checkBoxChecked = false;

    public AddHomesHomeCardViewBP(Context context) {
        super(context);
        init();
    }

    public AddHomesHomeCardViewBP(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddHomesHomeCardViewBP(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }



    private void init() {
        ProminentPhotoHomeCardViewBP prominentPhotoHomeCardView = new ProminentPhotoHomeCardViewBP(getContext());
        this.homeCardView = prominentPhotoHomeCardView;
        // The lookups below search this view's descendants, so the card and its extension have to
        // be added before them.
        prominentPhotoHomeCardView.addExtension(R.layout.add_homes_home_card_extension, true);
        this.addView(homeCardView);
        setOrientation(VERTICAL);

        viewDetailsButton = findViewById(R.id.ahd_view_details);
        checkBox = findViewById(R.id.ahd_home_card_checkbox);

        setCheckBoxEnabled(true);
    }

    public void setViewDetailsOnClickListener(OnClickListener listener) {
        viewDetailsButton.setOnClickListener(listener);
    }

    public void setOnHomeCardClickedListener(HomeCardView.HomeCardClickedListener listener) {
        // A raised flag means a checkbox tap has already flipped the box, so only the caller's
        // listener runs; resetting the flag lets the next card tap toggle normally.
        HomeCardView.HomeCardClickedListener hCardListener = (homeCardView, view, ad) -> {
            listener.onHomeCardClicked(homeCardView, view, ad);
            if (!checkBoxChecked) {
                toggle();
            }
            checkBoxChecked = false;
        };
        this.homeCardView.setOnHomeCardClickedListener(hCardListener);
    }

    public void setData(HomeCardData data) {
        homeCardView.setData(data);
    }

    public void hideFavoriteButton() {
        homeCardView.hideFavoriteButton();
    }

    /**
     * Both arguments are ignored here; this only enables photo tap handling, while data goes
     * through the one-argument setData.
     */
    @Override
    public void setData(LifecycleOwner lifecycleOwner, HomeCardData data) {
        setPhotoPagerEnabled(true);
    }

    public void toggle() {
        checkBox.toggle();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * Leaves the view's own enabled state untouched because super.setEnabled is not called; only
     * the checkbox and photo taps are affected.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setCheckBoxEnabled(enabled);
        setPhotoPagerEnabled(enabled);
    }

    private void setCheckBoxEnabled(boolean enabled) {
        checkBox.setEnabled(enabled);
        // Passing null when disabled leaves the checkbox with no click handler, so it forwards no
        // card click.
        checkBox.setOnClickListener(enabled ? v -> {
            checkBoxChecked = true;
            homeCardView.clickHomeCardView();
        } : null);
    }

    public void setPhotoPagerEnabled(boolean enabled) {
        if (enabled) {
            ((ImagePagerAdapter) homeCardView.photoPager.getAdapter()).setOnItemClickListener(new ImagePagerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, boolean isLoginAdapter, boolean isLastItem) {
                    homeCardView.clickHomeCardView();
                    // Toggles the box only if the card is selected once the click has been
                    // handled.
                    if (homeCardView.isSelected()) {
                        toggle();
                    }
                }

                @Override
                public void onEmptyItemClick(View view) {
                    // Taps on an empty item or on a login or join call-to-action behave like a tap
                    // on photo 0.
                    onItemClick(view, 0, true, false);
                }

                @Override
                public void onLoginCtaClick(View view) {
                    onItemClick(view, 0, true, false);
                }

                @Override
                public void onJoinCtaClick(View view) {
                    onItemClick(view, 0, true, false);
                }
            });
        } else {
            ((ImagePagerAdapter) homeCardView.photoPager.getAdapter()).setOnItemClickListener(new ImagePagerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, boolean isLoginAdapter, boolean isLastItem) {
                    //nada
                }

                @Override
                public void onEmptyItemClick(View view) {
                    onItemClick(view, 0, true, false);
                }

                @Override
                public void onLoginCtaClick(View view) {
                    onItemClick(view, 0, true, false);
                }

                @Override
                public void onJoinCtaClick(View view) {
                    onItemClick(view, 0, true, false);
                }
            });
        }
    }

    @Override
    public HomeCardView getHomeCardView() {
        return this.homeCardView;
    }

    @Override
    public View getWrapperView() {
        return this;
    }
}
