/*
 * Shows a refund and start-an-offer section on a listing details screen, only for active homes
 * whose service policy names a particular buy-with agent type. The constructor subscribes to main
 * house info. Each value goes to the base class through setData, and its direct-offer info is
 * forwarded to DirectOfferViewModel. That view model's state then decides whether the refund text
 * is shown and what the offer button does. An info icon opens a dialog with a learn-more web link,
 * and a static helper builds the start-an-offer web URL.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.util.ldp.TextStyleKt.styleBody;
import static com.garraro.android.util.ldp.TextStyleKt.styleBodySmall;
import static com.garraro.android.util.ldp.TextStyleKt.styleIcon;
import static com.garraro.android.util.ldp.TextStyleKt.styleOutlinedButton;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.fragment.homes.ADPFragment;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.ServicePolicy;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.MainHouseInfo;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.extensions.HelperExtKt;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.DirectOfferViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import java.text.NumberFormat;
import java.util.List;

public class RefundViewDisplayController
        extends BaseLDPViewDisplayController<MainHouseInfo, ADPFragment> {
    /**
     * Receives each value's direct-offer info and exposes the state that switches the offer button
     * between the web flow and a learn-more action.
     */
    private final DirectOfferViewModel directOfferViewModel;

    View refundContent;
    TextView redfinRefundText;
    ImageView refundInfoIcon;

    Button startAnOfferButton;
    TextView orDivider;
    View refundSection;

    /**
     * Section name shared by both click events this controller logs.
     */
    private final static String GA_SECTION = "tour_picker_refund";

    public RefundViewDisplayController(ADPFragment fragment, HomeDetailsViewModel homeDetailsViewModel, AskAQuestionViewModel askAQuestionViewModel, DirectOfferViewModel directOfferViewModel) {
        super(fragment, homeDetailsViewModel, askAQuestionViewModel);
        this.directOfferViewModel = directOfferViewModel;
        // Subscribes only after the direct-offer view model is stored, since the observer forwards
        // into it and may run right away.
        observeViewModel();
    }

    private void observeViewModel() {
        getHomeDetailsViewModel().getMainHouseInfo().observe(listingDetailsFragment.get(), state -> {
            if (state instanceof HomeDetails.Some) {
                MainHouseInfo mainHouseInfo = ((HomeDetails.Some<MainHouseInfo>) state).getValue();
                setVisible(true);
                setData(mainHouseInfo);
                // Forwarded after setData, so every value that reaches this section also updates
                // the direct-offer state that setupRefundView observes.
                directOfferViewModel.setDirectOfferInfo(mainHouseInfo.getDirectOfferInfo());
            } else if (state instanceof HomeDetails.Error) {
                setVisible(false);
            }
        });
    }

    @Override
    public void bindView(View view) {
        refundSection = view.findViewById(R.id.ldp_refund_section);
        refundContent = view.findViewById(R.id.refund_content);
        redfinRefundText = view.findViewById(R.id.ldp_redfin_refund);
        refundInfoIcon = view.findViewById(R.id.ldp_refund_info_icon);
        startAnOfferButton = view.findViewById(R.id.ldp_start_an_offer);
        orDivider = view.findViewById(R.id.or_divider);

        super.bindView(view);
    }

    @Override
    protected void displayLoadingState() {
        // The whole section stays hidden while loading, and no shimmer stands in for it since
        // getLoadingShimmers returns null.
        refundSection.setVisibility(View.GONE);
    }

    @Override
    protected void displayLoadedState(MainHouseInfo deferredValue) {
        // Whether the section shows depends on the current home rather than the delivered value;
        // setupRefundView reads the refund from the base's data field.
        if (shouldShowRefundSection()) {
            setupRefundView();
        } else {
            hide();
        }
    }

    @Override
    protected @Nullable List<LazyLoadingShimmer> getLoadingShimmers() {
        return null;
    }

    @Override
    protected void hideView() {
        refundSection.setVisibility(View.GONE);
    }

    private void setupRefundView() {
        if (data.getRefund() != null) {
            // Uses the default locale's grouping; for example, 2500 becomes 2,500 under an English
            // locale before it is inserted into the styled string resource.
            String refundAmount = NumberFormat.getInstance().format(data.getRefund());

            styleBodySmall(redfinRefundText);
            styleIcon(refundInfoIcon);
            styleBody(orDivider, R.color.redesign_secondary, false, false);

            CharSequence styledText = HelperExtKt.getStyledText(getContext(), R.string.redfin_refund_cashback, refundAmount);
            redfinRefundText.setText(styledText);
        } else {
            // hide the refund amount section if its not provided
            refundContent.setVisibility(View.GONE);
        }

        // Show refund info dialog when the info icon is clicked
        View.OnClickListener infoClickListener = view -> {
            // The fragment's activity is read at click time. If there is none, no dialog appears,
            // but the click is still logged.
            Activity activity = listingDetailsFragment.get().getActivity();
            if (activity != null) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.refund_info_title)
                        .setMessage(R.string.refund_info_message)
                        .setPositiveButton(R.string.ok, null)
                        .setNegativeButton(R.string.learn_more,
                                (dialog, which) -> openRefundLearnMoreWebView(activity))
                        .show();
            }
            trackRefundInfoClick();
        };

        refundInfoIcon.setOnClickListener(infoClickListener);

        // Opens the offer web flow only when the view model, listing, web helper and host activity
        // are all present; the click is logged either way.
        View.OnClickListener startOfferListener = view -> {
            if (getHomeDetailsViewModel() != null && getCurrentListing() != null &&
                    webviewHelper != null && getRedfinActivity() != null) {

                showStartAnOfferWebView(
                        getHomeDetailsViewModel(),
                    getCurrentListing(),
                        webviewHelper,
                        getRedfinActivity()
                    );
            }
            trackStartOfferClick();
        };

        // In the Disabled state, the refund text comes back (only if a refund exists) and the
        // button opens the web flow. Any other state hides the refund text and routes the button
        // to the view model's learn-more action, which still logs the same click target.
        directOfferViewModel.getState().observe(listingDetailsFragment.get(), state -> {
            if (state instanceof DirectOfferViewModel.State.Disabled) {
                if (data.getRefund() != null) {
                    refundContent.setVisibility(View.VISIBLE);
                }
                startAnOfferButton.setOnClickListener(startOfferListener);
            } else {
                refundContent.setVisibility(View.GONE);
                startAnOfferButton.setOnClickListener(view -> {
                    directOfferViewModel.onLearnMore();
                    trackStartOfferClick();
                });
            }
        });

        styleOutlinedButton(startAnOfferButton);
        // Shown last, after styles and listeners are in place.
        refundSection.setVisibility(View.VISIBLE);
    }

    private void openRefundLearnMoreWebView(Context context) {
        // Builds an https URL on the view model's current web server, with a fixed path and
        // inApp=true.
        Uri webviewLink = new Uri.Builder()
                .scheme("https")
                .authority(getHomeDetailsViewModel().getCurrentWebServer())
                .appendPath("why-redfin-how-you-save")
                .appendQueryParameter("inApp", "true")
                .build();
        webviewHelper.openUrl(context, webviewLink.toString());
    }

    /**
     * Reads the current home without a null check; a null service policy makes the result false.
     */
    private boolean shouldShowRefundSection() {
        IHome currentHome = getCurrentHome();
        ServicePolicy servicePolicy = currentHome.getServicePolicy();
        boolean isRedfinAgent = servicePolicy != null &&
                servicePolicy.getBuyWithAgentType() == AgentType.REDFIN;

        return currentHome.isActivish() && isRedfinAgent;
    }

    private void trackRefundInfoClick() {
        trackingController.get().legacyTrackEvent(clickEventBuilder()
                .section(GA_SECTION)
                .target("refund_info_button")
                .build()
        );
    }

    private void trackStartOfferClick() {
        trackingController.get().legacyTrackEvent(clickEventBuilder()
                .section(GA_SECTION)
                .target("start_offer_link")
                .build()
        );
    }

    /**
     * Static, so it takes every collaborator as an argument instead of reading controller state.
     */
    static public void showStartAnOfferWebView(
            HomeDetailsViewModel homeDetailsViewModel,
            IListing currentListing,
            WebviewHelper webviewHelper,
            AbstractRedfinActivity redfinActivity
            ) {
        Uri webviewLink = new Uri.Builder()
                .scheme("https")
                .authority(homeDetailsViewModel.getCurrentWebServer())
                .appendEncodedPath("buy-a-home")
                .appendEncodedPath("start-an-offer")
                .appendQueryParameter("listingId", String.valueOf(currentListing.getListingId()))
                .appendQueryParameter("inquirySource", InquirySource.LDP_CONTACT_BOX_OFFER_WIZARD.getId().toString())
                .appendQueryParameter("fromAndroid", "true")
                .build();
        webviewHelper.openUrl(redfinActivity, webviewLink.toString());
    }
}
