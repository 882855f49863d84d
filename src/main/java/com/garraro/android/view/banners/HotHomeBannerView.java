/*
 * Sets up the shared banner layout as a hot-home notice, with a fixed orange title, the info's
 * hotness message as body text, and the button hidden.
 */
package com.garraro.android.view.banners;

import android.content.Context;

import com.garraro.android.R;
import com.garraro.android.model.homes.bannerInfo.HotHomeBannerInfo;

public class HotHomeBannerView extends LDPBannerView {

    public HotHomeBannerView(Context context, HotHomeBannerInfo bannerInfo) {
        super(context);

        textView.setText(bannerInfo.getHotnessMessage());
        title.setText(context.getString(R.string.ldp_hot_home_title));
        title.setTextColor(getResources().getColor(R.color.hot_home_orange));
        button.setVisibility(GONE);
    }
}
