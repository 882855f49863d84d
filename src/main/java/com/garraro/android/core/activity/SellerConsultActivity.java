/*
 * Hosts the seller consultation form fragment and closes itself when a local success broadcast
 * arrives. The inquiry source comes in as a serializable intent extra and is passed on to the
 * fragment. The receiver is registered in onResume and removed in onPause, so the success event
 * only finishes the activity while it is resumed.
 */
package com.garraro.android.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garraro.android.core.fragment.SellerConsultFragment;
import com.garraro.android.core.model.InquirySource;

public class SellerConsultActivity extends Hilt_SellerConsultActivity {

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        // If the extra is absent, null is passed on to the fragment unchanged. If the extra holds
        // some other serializable type, the cast throws a ClassCastException.
        InquirySource inquirySource = (InquirySource)intent.getSerializableExtra("com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE");
        return SellerConsultFragment.newInstance(inquirySource);
    }

    @Override
    public String getTrackingPageName() {
        return "seller_consult_form";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any broadcast that matches the filter finishes the activity; the received intent's contents
     * are ignored.
     */
    private final BroadcastReceiver successEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onResume() {
        registerLocalReceiver(successEventReceiver, new IntentFilter("SELLER_CONSULT_SUCCESS_DONE_EVENT"));
        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterLocalReceiver(successEventReceiver);
        super.onPause();
    }
}
