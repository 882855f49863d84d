/*
 * Shows a layout with a learn-more control that opens a fixed web address through an ACTION_VIEW
 * intent, and reports a constant page name for tracking.
 */
package com.garraro.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garraro.android.databinding.GetPreapprovedBinding;

public class GetPreapprovedActivity extends Hilt_GetPreapprovedActivity {
    private static final String LEARN_MORE_URL = "https://www.homesite.example/home-buying-guide/loan-pre-approval?from_mobile_app=true";
    private static final String MOBILE_GA_PAGE_NAME = "getPreapproved";

    protected GetPreapprovedBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GetPreapprovedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.learnMoreAboutPreapproval.setOnClickListener(learnMoreListener);
    }

    /**
     * Created as a field initializer, so it already exists when onCreate attaches it.
     */
    private final View.OnClickListener learnMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LEARN_MORE_URL));
            // If no installed app handles the intent, startActivity throws
            // ActivityNotFoundException, which is not caught here.
            startActivity(intent);
        }
    };

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
