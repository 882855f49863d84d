/*
 * Base banner that inflates one layout holding a title, body text and button, styles them, and
 * exposes them to subclasses, which fill them in after calling this constructor. show places the
 * banner alone in a container and animates it in.
 */
package com.garraro.android.view.banners;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.Util;
import com.garraro.android.util.ldp.TextStyleKt;

import javax.inject.Inject;

public abstract class LDPBannerView extends Hilt_LDPBannerView {

    private static final int ANIMATION_DURATION = 500;
    protected TextView title;
    protected TextView textView;
    protected Button button;

    @Inject
    protected Bouncer bouncer;

    public LDPBannerView(Context context) {
        super(context);
        inflate(context, R.layout.ldp_banner, this);

        title = findViewById(R.id.ldp_banner_title);
        textView = findViewById(R.id.banner_text_view);
        button = findViewById(R.id.banner_button);

        TextStyleKt.styleBodySmall(title, R.color.redesign_primary, true);
        TextStyleKt.styleBodySmall(textView);
        TextStyleKt.styleLinkButton(button);
    }

    public void show(ViewGroup ldpBannerContainer) {
        ldpBannerContainer.setVisibility(VISIBLE);
        // Clearing first leaves this banner as the container's only child, replacing any earlier
        // one.
        ldpBannerContainer.removeAllViews();
        ldpBannerContainer.addView(this);

        // The banner starts 50dp above its final spot and fully transparent, then slides down and
        // fades in over 500 ms.
        this.setTranslationY(Util.convertDpToPixel(-50f, getContext()));
        this.setAlpha(0f);
        this.animate().translationY(0f).alpha(1f).setDuration(ANIMATION_DURATION).start();
    }
}
