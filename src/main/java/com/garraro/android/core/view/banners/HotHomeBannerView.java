/*
 * Fills the parent's views with a fixed orange title and a message taken from HotHomeBannerInfo,
 * and hides the button because this banner has no action.
 */
package com.garraro.android.core.view.banners;

import android.content.Context;
import android.view.View;

import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.bannerInfo.HotHomeBannerInfo;

public class HotHomeBannerView extends LDPBannerView {

    public HotHomeBannerView(Context context, HotHomeBannerInfo hotHomeBannerInfo) {
        super(context);

        textView.setText(hotHomeBannerInfo.getHotnessMessage());
        title.setText(context.getString(R.string.ldp_hot_home_title));
        title.setTextColor(getResources().getColor(R.color.hot_home_orange));
        button.setVisibility(View.GONE);
    }
}
