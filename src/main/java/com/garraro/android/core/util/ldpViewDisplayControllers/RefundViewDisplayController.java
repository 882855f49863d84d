/*
 * Shows a refund and start-an-offer section on a listing details screen, driven by the home
 * details view model's main house info. The constructor subscribes to that data: each Some value
 * marks the controller visible and hands the data to the base class, and an Error hides it. When
 * the section is set up, it fills the refund text if a refund amount exists. It also wires an info
 * dialog and a start-offer button, and each click sends a tracking event under one section name.
 * bindView must set the view fields before any display method runs, because those methods use
 * them.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.homes.ADPFragment;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.ServicePolicy;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.homes.MainHouseInfo;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.extensions.HelperExtKt;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import java.text.NumberFormat;
import java.util.List;

/**
 * Controller for the refund section; it reads the base class's data, fragment reference, web view
 * helper and tracking controller.
 */
@kotlin.Deprecated(message = "Use StandardTourCardWrapperViewModel instead.")
public class RefundViewDisplayController extends BaseLDPViewDisplayController<MainHouseInfo, ADPFragment> {

    /**
     * These view references stay null until bindView looks them up from the inflated layout.
     */
    View refundSection;
    View refundContent;
    TextView redfinRefundText;
    ImageView refundInfoIcon;
    Button startAnOfferButton;
    TextView orDivider;

    /**
     * Section label sent with both click events this controller tracks.
     */
    private final static String GA_SECTION = "tour_picker_refund";

    public RefundViewDisplayController(ADPFragment fragment,
                                       HomeDetailsViewModel homeDetailsViewModel,
                                       AskAQuestionViewModel askAQuestionViewModel) {
        super(fragment, homeDetailsViewModel, askAQuestionViewModel);
        observeViewModel();
    }

    private void observeViewModel() {
        // The fragment reference is the owner of this subscription; any state that is neither Some
        // nor Error changes nothing here.
        getHomeDetailsViewModel().getMainHouseInfo().observe(listingDetailsFragment.get(), details -> {
            if (details instanceof HomeDetails.Some) {
                MainHouseInfo data = ((HomeDetails.Some<MainHouseInfo>) details).getValue();
                this.setVisible(true);
                this.setData(data);
            } else if (details instanceof HomeDetails.Error) {
                this.setVisible(false);
            }
        });
    }

    @Override
    public void bindView(View v) {
        // The lookups come before super.bindView, so the fields are already assigned if base
        // binding leads to a display method that uses them.
        refundSection = v.findViewById(R.id.ldp_refund_section);
        refundContent = v.findViewById(R.id.refund_content);
        redfinRefundText = v.findViewById(R.id.ldp_redfin_refund);
        refundInfoIcon = v.findViewById(R.id.ldp_refund_info_icon);
        startAnOfferButton = v.findViewById(R.id.ldp_start_an_offer);
        orDivider = v.findViewById(R.id.or_divider);
        super.bindView(v);
    }

    @Override
    protected void displayLoadingState() {
        // Loading only hides the whole section, since getLoadingShimmers supplies no shimmer
        // views.
        refundSection.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(MainHouseInfo data) {
        // The data argument is not read here; the check uses the current home, and setupRefundView
        // reads the inherited data field instead.
        if (shouldShowRefundSection()) {
            setupRefundView();
        } else {
            hide();
        }
    }

    @Override
    protected void hideView() {
        refundSection.setVisibility(View.GONE);
    }

    private void setupRefundView() {
        // A null refund hides only the refund text row, while the section and the start-offer
        // button are still shown.
        if (data.getRefund() != null) {
            // NumberFormat.getInstance uses the default locale, so a refund of 1500 becomes
            // "1,500" under a US locale and "1.500" under a German one; that string is the only
            // argument to the styled cashback text.
            String refundAmount = NumberFormat.getInstance().format(data.getRefund());
            Object[] formatArgs = {refundAmount};
            TextStyleKt.styleBodySmall(redfinRefundText);
            TextStyleKt.styleIcon(refundInfoIcon);
            TextStyleKt.styleBody(orDivider, R.color.redesign_secondary, false, false);
            CharSequence description = HelperExtKt.getStyledText(getContext(), R.string.redfin_refund_cashback, formatArgs);
            redfinRefundText.setText(description);
        } else {
            refundContent.setVisibility(View.GONE);
        }

        View.OnClickListener refundInfoListener = view -> {
            // The fragment may be detached at click time; the dialog is then skipped, but the
            // click is still tracked.
            Activity activity = listingDetailsFragment.get().getActivity();
            if (activity != null) {
                new AlertDialog.Builder(activity, R.style.DialogTheme)
                        .setTitle(R.string.refund_info_title)
                        .setMessage(R.string.refund_info_message)
                        .setPositiveButton(R.string.ok, null)
                        .setNegativeButton(R.string.learn_more,
                                (dialogInterface, i) -> openRefundLearnMoreWebView(activity))
                        .show();
            }
            trackRefundInfoClick();
        };
        refundInfoIcon.setOnClickListener(refundInfoListener);

        View.OnClickListener startOfferListener = view -> {
            // The offer web view opens only when all four values are non-null; if any is missing,
            // nothing opens, yet the click is still recorded.
            if (getHomeDetailsViewModel() != null
                    && getCurrentListing() != null
                    && webviewHelper != null
                    && getRedfinActivity() != null) {

                showStartAnOfferWebView(getHomeDetailsViewModel(), getCurrentListing(), webviewHelper, getRedfinActivity());
            }
            trackStartOfferClick();
        };

        // Shows the refund row again because an earlier binding with no refund may have hidden it.
        if (data.getRefund() != null) {
            refundContent.setVisibility(View.VISIBLE);
        }
        startAnOfferButton.setOnClickListener(startOfferListener);
        TextStyleKt.styleOutlinedButton(startAnOfferButton);
        refundSection.setVisibility(View.VISIBLE);
    }

    private void openRefundLearnMoreWebView(Context context) {
        // Builds an https URL on the view model's current web server, with one path segment that
        // Uri.Builder encodes and the query inApp=true, then opens it through webviewHelper.
        Uri uri = new Uri.Builder()
                .scheme("https")
                .authority(getHomeDetailsViewModel().getCurrentWebServer())
                .appendPath("why-redfin-how-you-save")
                .appendQueryParameter("inApp", "true")
                .build();
        webviewHelper.openUrl(context, uri.toString());
    }

    /**
     * True only for a home whose isActivish is true and whose service policy names
     * AgentType.REDFIN as the buy-with-agent type; a null policy gives false, but a null current
     * home would throw.
     */
    private boolean shouldShowRefundSection() {
        IHome currentHome = getCurrentHome();
        ServicePolicy servicePolicy = currentHome.getServicePolicy();
        boolean showServiceAgreementSection = servicePolicy != null
                && servicePolicy.getBuyWithAgentType() == AgentType.REDFIN;
        return currentHome.isActivish() && showServiceAgreementSection;
    }

    private void trackRefundInfoClick() {
        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(GA_SECTION)
                .target("refund_info_button")
                .build());
    }

    private void trackStartOfferClick() {
        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section(GA_SECTION)
                .target("start_offer_link")
                .build());
    }

    /**
     * Static, so callers need no controller instance. Path segments are appended as already
     * encoded, the listing id becomes text through String.valueOf, and Uri.Builder encodes the
     * listing id, inquiry source id and fromAndroid=true query values.
     */
    static public void showStartAnOfferWebView(HomeDetailsViewModel homeDetailsViewModel,
                                               IListing listing,
                                               WebviewHelper webviewHelper,
                                               AbstractRedfinActivity activity) {
        Uri uri = new Uri.Builder()
                .scheme("https")
                .authority(homeDetailsViewModel.getCurrentWebServer())
                .appendEncodedPath("buy-a-home")
                .appendEncodedPath("start-an-offer")
                .appendQueryParameter("listingId", String.valueOf(listing.getListingId()))
                .appendQueryParameter("inquirySource", InquirySource.LDP_CONTACT_BOX_OFFER_WIZARD.getId().toString())
                .appendQueryParameter("fromAndroid", "true")
                .build();
        webviewHelper.openUrl(activity, uri.toString());
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        // There are no shimmer placeholders for this section, so loading is handled only by
        // displayLoadingState.
        return null;
    }
}
