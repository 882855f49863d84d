/*
 * Puts a gallery button and a matterport button on screen and passes their clicks to a
 * ClickHandler, but only while the matching enabled flag is set. Every constructor inflates the
 * layout and looks up both buttons first, so the setters can be called any time afterward. The
 * enabled setters update both the button and a flag, and the click listeners read that flag when a
 * click happens. The flags start false, so no click reaches the handler until the matching setter
 * has been called with true.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garraro.android.core.R;

/**
 * Handles display and click events for the MediaButtonsView Layout of a Gallery Media button
 * and a Matterport Media button. Callbacks notify the click handler
 * when a button has been clicked.
 */

public class MediaButtonsView extends LinearLayout {

    /**
     * Assigned in init from the inflated layout; every setter below dereferences these buttons.
     */
    private Button galleryButton;
    private Button matterportButton;

    private ClickHandler clickHandler;

    /**
     * Read by the click listeners at click time, so calling a setter after setClickHandler still
     * takes effect without registering the listeners again.
     */
    private boolean galleryEnabled;
    private boolean matterportEnabled;

    public MediaButtonsView(Context context) {
        super(context);
        init(context);
    }

    public MediaButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediaButtonsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates media_buttons with this view as its parent, then finds both buttons inside it.
     */
    private void init(Context context) {
        inflate(context, R.layout.media_buttons, this);

        galleryButton = findViewById(R.id.gallery_media_button);
        matterportButton = findViewById(R.id.matterport_media_button);
    }

    public void showMatterportButton(boolean shouldShow){
        // GONE takes the button out of the layout, so the row closes up instead of leaving a gap.
        int visibility = shouldShow ? VISIBLE : GONE;
        matterportButton.setVisibility(visibility);
    }

    public void setMatterportEnabled(boolean matterportEnabled){
        matterportButton.setEnabled(matterportEnabled);
        this.matterportEnabled = matterportEnabled;
    }

    public void setGalleryEnabled(boolean galleryEnabled){
        galleryButton.setEnabled(galleryEnabled);
        this.galleryEnabled = galleryEnabled;
    }

    /**
     * Each call replaces both listeners, and the lambdas call the handler passed to this call.
     */
    public void setClickHandler(ClickHandler clickHandler) {

        this.clickHandler = clickHandler;
        galleryButton.setOnClickListener(view -> {
            if (galleryEnabled) {
                clickHandler.onGalleryMediaButtonClicked();
            }
        });

        matterportButton.setOnClickListener(view -> {
            if (matterportEnabled) {
                clickHandler.onMatterportMediaButtonClicked();
            }
        });

    }

    public interface ClickHandler {
        void onGalleryMediaButtonClicked();
        void onMatterportMediaButtonClicked();
    }

}
