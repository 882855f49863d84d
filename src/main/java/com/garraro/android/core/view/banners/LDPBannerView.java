/*
 * Base class for the listing banners. The constructor inflates a shared layout into this view,
 * finds its title, text and button, and applies their text styles. Subclasses then fill or hide
 * those views after calling super. show makes the banner the only child of a container and slides
 * it in.
 */
package com.garraro.android.core.view.banners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.ldp.TextStyleKt;

import javax.inject.Inject;

public abstract class LDPBannerView extends Hilt_LDPBannerView {
    /**
     * Length of the slide and fade in show, in milliseconds.
     */
    private static final int ANIMATION_DURATION = 500;

    /**
     * Set through LDPBannerView_MembersInjector.injectBouncer. It is null until member injection
     * runs.
     */
    @Inject
    protected Bouncer bouncer;

    protected TextView title;
    protected TextView textView;
    protected Button button;

    public LDPBannerView(Context context) {
        super(context);

        // Attaches the inflated layout to this view, so the findViewById calls below search its
        // children.
        inflate(context, R.layout.ldp_banner, this);

        title = findViewById(R.id.ldp_banner_title);
        textView = findViewById(R.id.banner_text_view);
        button = findViewById(R.id.banner_button);

        TextStyleKt.styleBodySmall(title, R.color.redesign_primary, true);
        TextStyleKt.styleBodySmall(textView);
        TextStyleKt.styleLinkButton(button);
    }

    public void show(ViewGroup banner) {
        banner.setVisibility(View.VISIBLE);
        // Clearing the container first makes this the only banner shown. It also lets show be
        // called again on the same container, because addView throws when the view already has a
        // parent.
        banner.removeAllViews();
        banner.addView(this);

        // The banner starts 50 dp above its final place and fully transparent, then animates back
        // to zero offset and full opacity.
        float offset = Util.convertDpToPixel(-50, getContext());
        setTranslationY(offset);
        setAlpha(0);
        animate().translationY(0f).alpha(1).setDuration(ANIMATION_DURATION).start();
    }
}
