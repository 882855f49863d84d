/*
 * Opens the seller consultation screen from a host activity. The three short overloads fill the
 * missing arguments with null and delegate to the full version, so none of them can ask for a
 * result. The full version reuses a supplied intent or builds one, adds the inquiry source, agent
 * id and home as extras, then starts it.
 */
package com.garraro.android.core.util;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.SellerConsultMultiStepActivity;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.uikit.util.DisplayUtil;

public class SellerConsultMultiStepDisplayUtil {

    /**
     * The supplied intent is reused as is, so it may target a different activity than the default.
     */
    public static void displaySellerConsult(final AbstractRedfinActivity activity, final InquirySource inquirySource, final Intent intent, final DisplayUtil displayUtil, final Bouncer bouncer) {
        displaySellerConsult(activity, inquirySource, null, intent, null, displayUtil, null, bouncer);
    }

    public static void displaySellerConsult(final AbstractRedfinActivity activity, final InquirySource inquirySource, final DisplayUtil displayUtil, final IHome home, final Bouncer bouncer) {
        displaySellerConsult(activity, inquirySource, null, null, null, displayUtil, home, bouncer);
    }

    public static void displaySellerConsult(final AbstractRedfinActivity activity, final InquirySource inquirySource, final Long agentId, final DisplayUtil displayUtil, final Bouncer bouncer) {
        displaySellerConsult(activity, inquirySource, agentId, null, null, displayUtil, null, bouncer);
    }

    public static void displaySellerConsult(final AbstractRedfinActivity activity, final InquirySource inquirySource, final Long agentId, @Nullable final Intent intent, final Integer requestCode, final DisplayUtil displayUtil, final IHome home, final Bouncer bouncer) {

        Intent sellerConsultIntent = intent;

        // A new intent is built only when none is supplied, targeting
        // SellerConsultMultiStepActivity.
        if(sellerConsultIntent == null) {
            sellerConsultIntent = new Intent(activity, SellerConsultMultiStepActivity.class);
        }

        // The extras are put even when the agent id or home is null. The key strings must match
        // the ones the receiving screen reads.
        sellerConsultIntent.putExtra("com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE", inquirySource);
        sellerConsultIntent.putExtra("com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_AGENT_ID", agentId);

        sellerConsultIntent.putExtra("SellerConsultMultiStepFragment.SELLER_CONSULT_HOME", home);

        // A null requestCode starts the screen without a result. Any other value uses
        // startActivityForResult, so the caller gets that code back in onActivityResult.
        if (requestCode == null) {
            activity.startActivity(sellerConsultIntent);
        } else {
            activity.startActivityForResult(sellerConsultIntent, requestCode);
        }
    }

}
