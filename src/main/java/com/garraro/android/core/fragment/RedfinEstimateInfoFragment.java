/*
 * Shows a dialog-style fragment explaining the estimate, with a link to an accuracy page and an
 * optional button for editing home facts. Callers build it with newInstance, or refresh an
 * existing one with setPropertyArgs; both put the URL, id and status into the argument bundle.
 * onCreateView inflates the binding, and onViewCreated then wires both buttons and logs an
 * impression, so the view must exist before the setup methods run. When the edit button is tapped,
 * a phone returns RESULT_OK to the hosting activity and finishes it, while a tablet dismisses the
 * dialog and posts an EditHomeFactsRequestEvent on the event bus.
 */
package com.garraro.android.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.databinding.FragmentRedfinEstimateInfoBinding;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.events.EditHomeFactsRequestEvent;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import javax.inject.Inject;

public class RedfinEstimateInfoFragment extends Hilt_RedfinEstimateInfoFragment {
    /**
     * The key constants below are the argument-bundle keys that newInstance and setPropertyArgs
     * write; of them, only PROPERTY_STATUS is read back in this class.
     */
    public static final String FRAGMENT_TAG = "redfinEstimateInfoFragment";
    public static final String PROPERTY_STATUS = "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS";
    public static final String PROPERTY_URL = "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYURL";
    public static final String PROPERTY_ID = "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYID";
    /**
     * Page name returned by getTrackingPageName and attached to the impression event and to both
     * click events.
     */
    public static final String MOBILE_GA_PAGE_NAME = "about_redfin_estimate";

    @Inject AppState appState;
    @Inject RedfinUrlUseCase redfinUrlUseCase;
    @Inject DisplayUtil displayUtil;
    private FragmentRedfinEstimateInfoBinding binding;

    public RedfinEstimateInfoFragment() {
    }

    /**
     * id and status are unboxed by putLong and putBoolean, so passing null for either throws a
     * NullPointerException before the fragment is returned.
     */
    public static RedfinEstimateInfoFragment newInstance(String url, Long id, Boolean status) {
        RedfinEstimateInfoFragment f = new RedfinEstimateInfoFragment();
        Bundle args = new Bundle();
        args.putString(RedfinEstimateInfoFragment.PROPERTY_URL, url);
        args.putLong(RedfinEstimateInfoFragment.PROPERTY_ID, id);
        args.putBoolean(RedfinEstimateInfoFragment.PROPERTY_STATUS, status);
        f.setArguments(args);
        return f;
    }

    /**
     * Reuses the bundle already attached to the fragment, so the fragment must have been built
     * with newInstance; otherwise getArguments() returns null and the first put throws. Null id or
     * status also throws when unboxed.
     */
    public void setPropertyArgs(String url, Long id, Boolean status) {
        Bundle args = getArguments();
        args.putString(RedfinEstimateInfoFragment.PROPERTY_URL, url);
        args.putLong(RedfinEstimateInfoFragment.PROPERTY_ID, id);
        args.putBoolean(RedfinEstimateInfoFragment.PROPERTY_STATUS, status);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones use the edge-to-edge opt-out style; tablets keep the current theme. Both drop the
        // title bar.
        if (!displayUtil.isTablet()) {
            setStyle(STYLE_NO_TITLE, R.style.RedfinOptOutEdgeToEdge);
        } else {
            setStyle(STYLE_NO_TITLE, getTheme());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is stored so that the setup methods called from onViewCreated can reach the
        // buttons; they fail if called before this runs.
        binding = FragmentRedfinEstimateInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAccuracyLink();
        setupEditHomeFactsButton();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                        .page(getTrackingPageName())
                        .section("redfin_estimate")
                .build());
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    private void setupAccuracyLink() {
        binding.estimateInfoLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("redfin_estimate")
                        .target("info_flyout_accuracy_link")
                        .faScreenName(getTrackingPageName())
                        .build());
                final String redfinEstimateAccuracyUrl = "http://" + redfinUrlUseCase.getWebServer() + "/redfin-estimate";
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(redfinEstimateAccuracyUrl));
                startActivity(i);
            }
        });
    }

    private void setupEditHomeFactsButton() {
        // getBoolean returns false when the key is missing, so a fragment without PROPERTY_STATUS
        // hides the edit button.
        boolean isRegistered = this.getArguments().getBoolean(PROPERTY_STATUS);

        if (!isRegistered) {
            binding.redfinEstimateEditHomeFactsButton.setVisibility(View.GONE);
        } else {
            binding.redfinEstimateEditHomeFactsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("redfin_estimate")
                        .target("edit_home_facts_button")
                        .faScreenName(getTrackingPageName())
                        .build());
                    if (!displayUtil.isTablet()) {
                        // Phone: hand the result back to the hosting activity and close it
                        final Intent returnIntent = new Intent();
                        // The returned intent carries no extras, so the caller can only go by the
                        // RESULT_OK code.
                        getRedfinActivity()
                                .setResult(AbstractRedfinActivity.RESULT_OK, returnIntent);
                        getRedfinActivity().finish();
                    } else {
                        // Tablet: close the dialog and request editing through the event bus
                        dismiss();
                        EventBusUtil.postEvent(new EditHomeFactsRequestEvent());
                    }
                }
            });
        }
    }
}
