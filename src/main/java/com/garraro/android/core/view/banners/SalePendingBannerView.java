/*
 * Builds a fixed sale-pending banner whose title, title color and message all come from resources.
 * It takes no data, and its button is hidden.
 */
package com.garraro.android.core.view.banners;

import android.content.Context;
import android.view.View;

import com.garraro.android.core.R;

public class SalePendingBannerView extends LDPBannerView {
    public SalePendingBannerView(Context context) {
        super(context);

        this.title.setText(getResources().getString(R.string.ldp_banner_sale_pending_title));
        this.title.setTextColor(getResources().getColor(R.color.sash_pending));

        this.textView.setText(getResources().getString(R.string.ldp_banner_sale_pending_message));

        this.button.setVisibility(View.GONE);
    }
}
