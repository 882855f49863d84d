/*
 * Shows a preapproval screen whose only wired action opens a fixed help page in whichever app
 * handles web links. It reports getPreapproved as its tracking page name.
 */
package com.garraro.android.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garraro.android.core.databinding.GetPreapprovedBinding;

public class GetPreapprovedActivity extends Hilt_GetPreapprovedActivity {

    private static final String LEARN_MORE_URL = "https://www.homes.example/home-buying-guide/loan-pre-approval?from_mobile_app=true";
    private static final String MOBILE_GA_PAGE_NAME = "getPreapproved";

    protected GetPreapprovedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GetPreapprovedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // learnMoreListener is assigned by a field initializer, so it already holds a value when
        // onCreate runs, even though it is declared further down.
        binding.learnMoreAboutPreapproval.setOnClickListener(learnMoreListener);
    }

    @Override
    public String getTrackingPageName(){
        return MOBILE_GA_PAGE_NAME;
    }

    private final View.OnClickListener learnMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // ACTION_VIEW with an https Uri leaves the choice of app to the system.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LEARN_MORE_URL));
            startActivity(intent);
        }
    };
}
