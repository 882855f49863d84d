/*
 * Fills a listing-details screen's container with one explanatory box, chosen by the blocked type
 * of the listing's contact data. configureBlockBox picks a layout and inflates it into the
 * container. It then fills type-specific views such as links, owner and agent names, or an email
 * sign-up form. Last come shared steps that set and style the header and show or hide a support
 * section. The fragment supplies the activity for inflation, strings, the current home's postal
 * code and a holder for subscriptions. The isRebny flag, fixed in the constructor from the
 * listing's data source, decides whether the support section shows.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.domain.OutOfAreaUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.extensions.HelperExtKt;
import com.garraro.android.core.util.ldp.TextStyleKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class BlockBoxDisplayHelper {

    private final AppState appState;
    private final RedfinUrlUseCase redfinUrlUseCase;
    private final ListingDetailsFragment listingDetailsFragment;
    private final OutOfAreaUseCase outOfAreaUseCase;
    /**
     * Defaults to false and stays false when the fragment has no listing at construction; only
     * setupContactSupport reads it.
     */
    private boolean isRebny = false;
    private Bouncer bouncer;

    public BlockBoxDisplayHelper(AppState appState, RedfinUrlUseCase redfinUrlUseCase, ListingDetailsFragment listingDetailsFragment, OutOfAreaUseCase outOfAreaUseCase, Bouncer bouncer) {
        this.appState = appState;
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.listingDetailsFragment = listingDetailsFragment;

        // Read once here, so a listing the fragment loads later does not change whether the
        // support section shows.
        if (listingDetailsFragment.getListing()!= null) {
            this.isRebny = DataSource.isRebny(listingDetailsFragment.getListing().getDatasourceId());
        }

        this.outOfAreaUseCase = outOfAreaUseCase;

        this.bouncer = bouncer;
    }

    /**
     * Expects blockedContactBox to be non-null with a type set. Because of the child-count check,
     * at most one box is ever inflated into a given container.
     */
    public void configureBlockBox(ViewGroup blockBoxGroup, BlockedContactBoxData blockedContactBox) {
        //Bail if a box is already added;
        if (blockBoxGroup.getChildCount() > 0) {
            return;
        }

        // Made visible before the switch; the default branch hides it again, so a type without a
        // layout leaves the container hidden.
        blockBoxGroup.setVisibility(View.VISIBLE);

        // The two CONNECT_AREA types fall through to one layout, and setBlockHeader also gives
        // them the same header.
        switch (blockedContactBox.getBlockedType()) {
            case BELOW_MIN_PRICE:
                setupBlockBelowMin(blockBoxGroup, blockedContactBox);
                break;
            case FSBO:
                setupFSBO(blockBoxGroup, blockedContactBox);
                break;
            case CONNECT_AREA_REDFIN_AGENT:
            case CONNECT_AREA_SCHEDULED_TOUR:
                setupPartnerServiced(blockBoxGroup, blockedContactBox);
                break;
            case NOT_FOR_SALE:
                setupSalePending(blockBoxGroup, blockedContactBox);
                break;
            case PROPERTY_TYPE_NOT_SERVICED:
                setupPropertyTypeNotServiced(blockBoxGroup, blockedContactBox);
                break;
            case BANK_OWNED:
                setupBankOwned(blockBoxGroup, blockedContactBox);
                break;
            case OUT_OF_SERVICE:
                setupOutOfService(blockBoxGroup, blockedContactBox);
                break;
            case OUT_OF_AREA:
                setupOutOfArea(blockBoxGroup, blockedContactBox);
                break;
            default:
                blockBoxGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Inflating with attachToRoot true returns the parent, not the new layout. So blockView, and
     * every findViewById on it, searches the whole container here and in the other setup methods.
     * This works only because configureBlockBox keeps the container to one box.
     */
    public void setupBlockBelowMin(ViewGroup blockBoxParent, BlockedContactBoxData blockedContactBox) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockView = inflater.inflate(R.layout.block_below_min_price, blockBoxParent, true);
        TextView reason = blockView.findViewById(R.id.block_below_min_reason);
        // The reason text comes from resources localized to the recently searched home's country
        // rather than the device locale, and is then made clickable so links in it respond to
        // taps.
        reason.setText(getLocalizedResources(blockView.getContext()).getString(R.string.block_below_min_reason));
        setupCommonViews(blockView, blockedContactBox);
        setupListingContactView(blockView, blockedContactBox);
        Util.setTextViewClickableLink(reason);
    }

    /**
     * Sets only the shared header and support steps plus the listing-agent block; the rest comes
     * from the layout as inflated.
     */
    public void setupPropertyTypeNotServiced(ViewGroup blockBoxParent, BlockedContactBoxData blockedContactBox) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockView = inflater.inflate(R.layout.block_not_serviced, blockBoxParent, true);
        setupCommonViews(blockView, blockedContactBox);
        setupListingContactView(blockView, blockedContactBox);
    }

    public void setupBankOwned(ViewGroup blockBoxParent, BlockedContactBoxData blockedContactBox) {
        // The cast requires the container's layout params to be LinearLayout params, otherwise it
        // throws ClassCastException. The top margin is set to 40 raw pixels and gravity to TOP,
        // which moves the container itself, not just the inflated box.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) blockBoxParent.getLayoutParams();
        params.setMargins(params.leftMargin, 40, params.rightMargin, params.bottomMargin);
        params.gravity = Gravity.TOP;
        blockBoxParent.setLayoutParams(params);
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockView = inflater.inflate(R.layout.block_foreclosed_home, blockBoxParent, true);

        TextView reason = blockView.findViewById(R.id.block_foreclosed_reason);
        TextView owner = blockView.findViewById(R.id.block_foreclosed_owner);

        // Builds an https URL on the web server given by the URL use case, with the two path
        // segments definition and bank-listed-foreclosure.
        Uri uri = new Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.getWebServer())
                .appendPath("definition")
                .appendPath("bank-listed-foreclosure")
                .build();

        // Takes the reason text the layout already holds, appends an anchor to that URL labelled
        // with the learn-more string, and renders the whole as HTML; the next call lets the anchor
        // receive taps.
        reason.setText(Html.fromHtml(reason.getText().toString() + " <a href='" + uri.toString() + "'> " + listingDetailsFragment.getString(R.string.learn_more) + "</a>"));
        Util.setTextViewClickableLink(reason);
        // setupListingContactView is not called for this box, so the owner name is filled here
        // directly.
        owner.setText(blockedContactBox.getOwnerName());

        setupCommonViews(blockView, blockedContactBox);
    }

    /**
     * Layout-only box: apart from the inflated layout, only the shared header and support steps
     * run.
     */
    public void setupFSBO(ViewGroup blockBoxParent, BlockedContactBoxData blockedContactBox) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockView = inflater.inflate(R.layout.block_fsbo, blockBoxParent, true);
        setupCommonViews(blockView, blockedContactBox);
    }

    public void setupPartnerServiced(ViewGroup blockBoxParent, BlockedContactBoxData blockedContactBox) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockView = inflater.inflate(R.layout.block_partner_service, blockBoxParent, true);

        TextView workingWithAgent = blockView.findViewById(R.id.block_working_with_agent);
        TextView contactAgent = blockView.findViewById(R.id.block_contact_agent);

        // encodedPath takes the agent URL as an already-encoded path, so it is not escaped again;
        // the host is the web server from the URL use case.
        Uri uri = new Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.getWebServer())
                .encodedPath(blockedContactBox.getAgentUrl())
                .build();

        // This anchor is substituted into the working-with-agent format string before HTML
        // parsing, so the agent name shows as a link. The contact line below uses the plain name.
        String agent = "<a href='" + uri.toString() + "'>" + blockedContactBox.getAgentName() + "</a>";

        workingWithAgent.setText(Html.fromHtml(listingDetailsFragment.getString(R.string.block_working_with_agent, agent)));
        Util.setTextViewClickableLink(workingWithAgent);
        contactAgent.setText(listingDetailsFragment.getString(R.string.block_contact_agent, blockedContactBox.getAgentName()));

        setupCommonViews(blockView, blockedContactBox);
    }

    /**
     * Layout-only box, like setupFSBO; setupOutOfService below follows the same pattern.
     */
    public void setupSalePending(ViewGroup blockBoxParent, BlockedContactBoxData blockedContactBox) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockView = inflater.inflate(R.layout.block_sale_pending, blockBoxParent, true);
        setupCommonViews(blockView, blockedContactBox);
    }

    public void setupOutOfService(ViewGroup blockBoxParent, BlockedContactBoxData blockedContactBox) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockView = inflater.inflate(R.layout.block_out_of_service, blockBoxParent, true);
        setupCommonViews(blockView, blockedContactBox);
    }

    public void setupOutOfArea(ViewGroup blockBoxParent, BlockedContactBoxData blockedContactBox) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockView = inflater.inflate(R.layout.block_out_of_area, blockBoxParent, true);

        TextView bullteinLink = blockView.findViewById(R.id.block_see_redfin_agents);
        TextView partnerSendInterest = blockView.findViewById(R.id.block_partner_agent_interest);
        ViewGroup emailWrapper = blockView.findViewById(R.id.block_contact_email_wrapper);
        ViewGroup confirmationWrapper = blockView.findViewById(R.id.block_confirmation_wrapper);
        ProgressBar progressBar = blockView.findViewById(R.id.block_ooa_progress_bar);
        EditText emailField = blockView.findViewById(R.id.block_contact_email);
        Button emailCTA = blockView.findViewById(R.id.block_email_cta);

        Util.setTextViewClickableLink(bullteinLink);
        Util.setTextViewClickableLink(partnerSendInterest);

        // The hint is cleared when the field loses focus and set back 200 ms after it gains focus,
        // so it shows only while the field is focused.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    emailField.setHint("");
                } else {
                    emailField.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emailField.setHint(listingDetailsFragment.getString(R.string.generic_email));
                        }
                    }, 200);
                }
            }
        };

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid address only puts an error on the field, and no request is sent.
                if (!Util.isValidEmail(emailField.getText().toString())) {
                    emailField.setError(listingDetailsFragment.getString(R.string.mssc_email_error));
                } else {
                        // Sends the email with the postal code of the fragment's current hosted
                        // home. Callbacks are moved to the main thread because they change views.
                        Disposable disposable = outOfAreaUseCase.postOutOfAreaSignup(emailField.getText().toString(), listingDetailsFragment.getCurrentHostedHome().getAddress().getPostalCode())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                                // On success the email form is replaced by the confirmation view.
                                emailWrapper.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                                confirmationWrapper.setVisibility(View.VISIBLE);
                            },
                            error -> {
                                // On failure the spinner is hidden and the button label blanked
                                // below is restored, leaving the form open for another attempt.
                                progressBar.setVisibility(View.GONE);
                                emailCTA.setText(listingDetailsFragment.getString(R.string.block_email_cta));
                            });
                    // Registers the subscription with the fragment, so it is held with the
                    // fragment's other disposables rather than by this helper.
                    listingDetailsFragment.addDisposable(disposable);
                    // These lines run after subscribing but before any callback, because observeOn
                    // posts results to the main thread, which is busy with this click. The spinner
                    // takes the button's elevation and is brought to front so it draws over the
                    // button, whose label is blanked while the request runs.
                    progressBar.setElevation(emailCTA.getElevation());
                    progressBar.bringToFront();
                    progressBar.setVisibility(View.VISIBLE);
                    emailCTA.setText("");
                    emailCTA.invalidate();
                }
            }
        };

        emailField.setOnFocusChangeListener(onFocusChangeListener);
        emailCTA.setOnClickListener(onClickListener);

        setupCommonViews(blockView, blockedContactBox);
    }

    /**
     * Shared tail of all eight setup methods: the header is set first, then the support section.
     */
    private void setupCommonViews(View blockView, BlockedContactBoxData blockedContactBox) {
        setBlockHeader(blockView, blockedContactBox);
        setupContactSupport(blockView);
    }

    /**
     * Returns early when the layout has no header view or the data or its type is missing. A type
     * not listed in the switch keeps the layout's own header text but is still styled, and its
     * compound drawables are tinted with the link color.
     */
    private void setBlockHeader(View blockView, BlockedContactBoxData blockedContactBox) {
        TextView blockHeader = blockView.findViewById(R.id.block_header_text);
        if (blockHeader == null || blockedContactBox == null || blockedContactBox.getBlockedType() == null) {
            return;
        }
        switch (blockedContactBox.getBlockedType()) {
            case BELOW_MIN_PRICE:
                blockHeader.setText(R.string.block_below_min_header);
                break;
            case FSBO:
                blockHeader.setText(R.string.block_fsbo_header);
                break;
            case CONNECT_AREA_REDFIN_AGENT:
            case CONNECT_AREA_SCHEDULED_TOUR:
                blockHeader.setText(R.string.block_partner_service_header);
                break;
            case NOT_FOR_SALE:
                blockHeader.setText(R.string.block_sale_pending_header);
                break;
            case PROPERTY_TYPE_NOT_SERVICED:
                blockHeader.setText(R.string.block_not_serviced_header);
                break;
            case BANK_OWNED:
                blockHeader.setText(R.string.block_bank_owned_header);
                break;
            case OUT_OF_SERVICE:
                blockHeader.setText(R.string.block_out_of_service_header);
                break;
            case OUT_OF_AREA:
                blockHeader.setText(R.string.block_out_of_area_header);
                break;
        }
        TextStyleKt.styleHeadline(blockHeader);
        TextViewCompat.setCompoundDrawableTintList(blockHeader, ColorStateList.valueOf(blockView.getContext().getColor(R.color.redesign_link)));
    }

    /**
     * Called only for the below-min and not-serviced boxes.
     */
    private void setupListingContactView(View blockView, BlockedContactBoxData blockedContactBox) {
        View contactWrapper = blockView.findViewById(R.id.block_contact_listing_agent_wrapper);
        //This view isn't present in all layouts. Check for null here.
        if (contactWrapper == null) {
            return;
        }

        // With no contact name the whole block is hidden, even if a phone number or broker name is
        // present.
        if (StringUtil.isNullOrEmpty(blockedContactBox.getContactName())) {
            contactWrapper.setVisibility(View.GONE);
            return;
        }

        TextView agentName = contactWrapper.findViewById(R.id.block_listing_agent_name);
        TextView brokerage = contactWrapper.findViewById(R.id.block_listing_agent_brokerage);
        TextView agentPhone = contactWrapper.findViewById(R.id.block_listing_agent_phone);

        agentName.setText(blockedContactBox.getContactName());
        agentPhone.setText(blockedContactBox.getContactPhoneNumber());
        agentPhone.setClickable(true);
        brokerage.setText(blockedContactBox.getContactBrokerName());

        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call. The
        // number is read from the view's text at tap time.
        agentPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + agentPhone.getText().toString()));
                listingDetailsFragment.getActivity().startActivity(callIntent);
            }
        });
    }

    /**
     * Shown only for listings where isRebny was true at construction; otherwise it is hidden even
     * though the layout contains it.
     */
    private void setupContactSupport(View blockView) {
        View contactSupportWrapper = blockView.findViewById(R.id.block_contact_support_wrapper);
        //This view isn't present in all layouts. Check for null here.
        if (contactSupportWrapper == null) {
            return;
        }

        if (!isRebny) {
            contactSupportWrapper.setVisibility(View.GONE);
        } else {
            contactSupportWrapper.setVisibility(View.VISIBLE);
            TextView supportText = contactSupportWrapper.findViewById(R.id.block_contact_support_text);
            supportText.setText(listingDetailsFragment.getString(R.string.block_contact_support));
            // Linkify turns web addresses in the support string into links before the view is made
            // clickable.
            Linkify.addLinks(supportText, Linkify.WEB_URLS);
            Util.setTextViewClickableLink(supportText);
        }
    }

    /**
     * Falls back to CountryCode.getDefault() when there is no recently searched home; only the
     * below-min reason text uses this.
     */
    private Resources getLocalizedResources(Context context) {
        IHome recentlySearchedHome = appState.getRecentlySearchedHome();
        return HelperExtKt.getLocalizedResources(context, recentlySearchedHome != null ? recentlySearchedHome.getCountryCode() : CountryCode.getDefault());
    }
}
