/*
 * Sets up the shared banner layout as a sale-pending notice, with a fixed title in the pending
 * color, a fixed message, and the button hidden.
 */
package com.garraro.android.view.banners;

import android.content.Context;

import com.garraro.android.R;

public class SalePendingBannerView extends LDPBannerView {
    public SalePendingBannerView(Context context) {
        super(context);

        title.setText(getResources().getString(R.string.ldp_banner_sale_pending_title));
        title.setTextColor(getResources().getColor(R.color.sash_pending));
        textView.setText(getResources().getString(R.string.ldp_banner_sale_pending_message));
        button.setVisibility(GONE);
    }
}
