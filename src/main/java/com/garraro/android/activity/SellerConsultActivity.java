/*
 * Single-fragment screen that builds a SellerConsultFragment from an inquiry source passed in the
 * launching intent. While in the foreground it listens for a local success broadcast and closes
 * itself when that broadcast arrives.
 */
package com.garraro.android.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garraro.android.fragment.SellerConsultFragment;
import com.garraro.android.model.InquirySource;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SellerConsultActivity extends Hilt_SellerConsultActivity {

    @Override
    protected Fragment createFragment() {
        // The extra is read by its full key string and cast. If the intent lacks it,
        // getSerializableExtra yields null and null is passed to newInstance.
        InquirySource inquirySource
                = (InquirySource) getIntent().getSerializableExtra("com.garraro.android.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE");
        return SellerConsultFragment.newInstance(inquirySource);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Registered in onResume and removed in onPause, so a success event only finishes the
        // activity while it is in the foreground.
        registerLocalReceiver(successEventReceiver, new IntentFilter("SELLER_CONSULT_SUCCESS_DONE_EVENT"));
        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterLocalReceiver(successEventReceiver);
        super.onPause();
    }
    private final BroadcastReceiver successEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast matching the filter ends the activity; the intent's contents are not
            // read.
            SellerConsultActivity.this.finish();
        }
    };

    @Override
    public String getTrackingPageName() {
        return "seller_consult_form";
    }
}
