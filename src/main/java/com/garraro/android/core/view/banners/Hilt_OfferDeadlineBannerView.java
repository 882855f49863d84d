/*
 * Injects OfferDeadlineBannerView's fields from the component this view exposes, at most once per
 * instance, as soon as the parent constructor returns.
 */
package com.garraro.android.core.view.banners;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_OfferDeadlineBannerView extends LDPBannerView {
    private boolean injected;

    Hilt_OfferDeadlineBannerView(Context context) {
        super(context);
        // In edit mode injection is skipped, so the injected fields stay null.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    protected void inject() {
        // The flag makes later calls do nothing. The casts require this object to be a
        // GeneratedComponentManagerHolder whose component implements
        // OfferDeadlineBannerView_GeneratedInjector; otherwise a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((OfferDeadlineBannerView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectOfferDeadlineBannerView((OfferDeadlineBannerView) UnsafeCasts.unsafeCast(this));
        }
    }
}
