/*
 * Wraps a prominent-photo home card plus an extension layout holding a view-details button and a
 * checkbox, so the card can be picked in a multi-select list. Card taps, checkbox taps and photo
 * taps all lead to the card's clickHomeCardView. The checkBoxChecked flag, shared between the
 * checkbox listener and the card click listener, stops a checkbox tap from toggling the box a
 * second time. setEnabled switches both the checkbox listener and the photo pager's tap handling
 * on or off.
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
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView;

public class AddHomesHomeCardView extends LinearLayout implements HomeCardWrapper {

    private HomeCardView homeCardView;

    private Button viewDetailsButton;
    private CheckBox checkBox;
    /**
     * Set by a checkbox tap just before it forwards a card click; the card click listener reads it
     * to decide whether to toggle, then resets it.
     */
    private boolean checkBoxChecked = false;

    public AddHomesHomeCardView(Context context) {
        super(context);
        init();
    }

    public AddHomesHomeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddHomesHomeCardView(Context context,
                                AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        init();
    }



    private void init() {
        ProminentPhotoHomeCardView prominentPhotoHomeCardView = new ProminentPhotoHomeCardView(getContext());
        this.homeCardView = prominentPhotoHomeCardView;
        // The button and checkbox looked up below are searched for among this view's descendants,
        // so the card and its extension must be added first.
        prominentPhotoHomeCardView.addExtension(R.layout.add_homes_home_card_extension, true);
        this.addView(homeCardView);
        setOrientation(VERTICAL);

        viewDetailsButton = (Button) findViewById(R.id.ahd_view_details);
        checkBox = (CheckBox) findViewById(R.id.ahd_home_card_checkbox);

        setCheckBoxEnabled(true);
    }

    public void setViewDetailsOnClickListener(OnClickListener listener) {
        viewDetailsButton.setOnClickListener(listener);
    }

    public void setOnHomeCardClickedListener(HomeCardView.HomeCardClickedListener listener) {
        // If the flag was set by a checkbox tap, the box has already changed state, so only the
        // caller's listener runs; clearing the flag afterwards means the next plain card tap
        // toggles the box again.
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
     * This overload ignores both arguments and only turns on photo tap handling; card data is
     * passed through the single-argument setData.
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
     * super.setEnabled is not called, so the view's own enabled state stays as it was; only the
     * checkbox and the photo tap handling change.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setCheckBoxEnabled(enabled);
        setPhotoPagerEnabled(enabled);
    }

    private void setCheckBoxEnabled(boolean enabled) {
        checkBox.setEnabled(enabled);
        // When disabled, the listener is set to null, so a tap on the checkbox forwards no card
        // click.
        checkBox.setOnClickListener(enabled ? v -> {
            checkBoxChecked = true;
            homeCardView.clickHomeCardView();
        } : null);
    }

    public void setPhotoPagerEnabled(boolean enabled) {
        if (enabled) {
            ((ImagePagerAdapter)homeCardView.photoPager.getAdapter()).setOnItemClickListener(new ImagePagerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, boolean isLoginAdapter, boolean isLastItem) {
                    homeCardView.clickHomeCardView();
                    // The box toggles only when the card reports itself selected after the click.
                    if (homeCardView.isSelected()) {
                        toggle();
                    }
                }

                @Override
                public void onEmptyItemClick(View view) {
                    // Empty-item and call-to-action taps are handled as a tap on the first photo.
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
