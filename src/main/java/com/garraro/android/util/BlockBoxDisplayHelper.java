/*
 * Fills a listing page's contact container with a panel explaining why contacting agents is
 * blocked, choosing one of eight layouts by the blocked type. configureBlockBox dispatches to one
 * setup method per type. Each setup method inflates its layout straight into the container, fills
 * in type-specific text and links, and then calls setupCommonViews to set the shared header and
 * support section. Rebny status is read once from the fragment's listing at construction, and
 * later decides whether the support section shows. The out-of-area panel also collects an email,
 * posts it through the out-of-area use case, and hands the subscription to the fragment.
 */
package com.garraro.android.util;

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

import com.garraro.android.R;
import com.garraro.android.domain.OutOfAreaUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.model.AppState;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.blockBoxes.BlockedContactBoxData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.extensions.HelperExtKt;
import com.garraro.android.util.ldp.TextStyleKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Helper that controls the view that appear in the contact box that explain why users are blocked
 * from contacting agents for a listing.
 */
public class BlockBoxDisplayHelper {
    private final RedfinUrlUseCase redfinUrlUseCase;
    private final ListingDetailsFragment listingDetailsFragment;
    private final OutOfAreaUseCase outOfAreaUseCase;
    private final AppState appState;
    private boolean isRebny = false;
    private Bouncer bouncer;

    public BlockBoxDisplayHelper(AppState appState, RedfinUrlUseCase redfinUrlUseCase,
                                 ListingDetailsFragment listingDetailsFragment, OutOfAreaUseCase outOfAreaUseCase, Bouncer bouncer) {
        this.appState = appState;
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.listingDetailsFragment = listingDetailsFragment;
        // With no listing at construction, isRebny stays false and the support section stays
        // hidden. It is never recomputed, so it reflects only the listing present when this helper
        // was built.
        if (listingDetailsFragment.getListing() != null) {
            this.isRebny = DataSource.isRebny(listingDetailsFragment.getListing().getDatasourceId());
        }
        this.outOfAreaUseCase = outOfAreaUseCase;
        this.bouncer = bouncer;
    }

    /**
     * This will create the spots within the block box to display information depending on the type
     * of block information that is received.
     *
     * @param contactBlock This is the container for the view that will be inflated
     * @param boxData      This is the data that can be shown in fields throughout the view.
     */
    public void configureBlockBox(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        // Don't redraw the block if we don't need to
        if (contactBlock.getChildCount() > 0) {
            // A non-empty container means a panel was already inflated, so returning keeps repeat
            // calls from stacking a second panel. It also means a changed blocked type is not
            // redrawn until the children are removed.
            return;
        }

        // The container is shown before dispatch so that only the default branch, for an unmatched
        // type, ends up hiding it.
        contactBlock.setVisibility(View.VISIBLE);

        // Both connect-area types share the partner-serviced layout. A type with no case leaves
        // the container empty and GONE, so a later call will try again.
        switch (boxData.getBlockedType()) {
            case BELOW_MIN_PRICE:
                setupBlockBelowMin(contactBlock, boxData);
                break;
            case PROPERTY_TYPE_NOT_SERVICED:
                setupPropertyTypeNotServiced(contactBlock, boxData);
                break;
            case BANK_OWNED:
                setupBankOwned(contactBlock, boxData);
                break;
            case FSBO:
                setupFSBO(contactBlock, boxData);
                break;
            case CONNECT_AREA_REDFIN_AGENT:
            case CONNECT_AREA_SCHEDULED_TOUR:
                setupPartnerServiced(contactBlock, boxData);
                break;
            case NOT_FOR_SALE:
                setupSalePending(contactBlock, boxData);
                break;
            case OUT_OF_SERVICE:
                setupOutOfService(contactBlock, boxData);
                break;
            case OUT_OF_AREA:
                setupOutOfArea(contactBlock, boxData);
                break;
            default:
                contactBlock.setVisibility(View.GONE);
        }
    }

    /*********************************Block Display**********************************************************************/

    protected void setupBlockBelowMin(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        // Inflate the below min block view
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        // With attachToRoot true the layout is added to contactBlock and contactBlock itself is
        // returned, so the later findViewById calls search the whole container; every setup method
        // below relies on this.
        View blockBelowMin = inflater.inflate(R.layout.block_below_min_price, contactBlock, true);
        TextView reason = blockBelowMin.findViewById(R.id.block_below_min_reason);
        // The reason text comes from resources localized to the country of the most recently
        // searched home, not the device default; see getLocalizedResources.
        reason.setText(getLocalizedResources(blockBelowMin.getContext()).getString(R.string.block_below_min_reason));
        setupCommonViews(blockBelowMin, boxData);
        // Only the below-min and not-serviced panels also fill in the listing agent's contact
        // section.
        setupListingContactView(blockBelowMin, boxData);

        // Allows the contact link to be clicked.
        Util.setTextViewClickableLink(reason);
    }

    protected void setupPropertyTypeNotServiced(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockNotServiced = inflater.inflate(R.layout.block_not_serviced, contactBlock, true);
        setupCommonViews(blockNotServiced, boxData);
        setupListingContactView(blockNotServiced, boxData);
    }

    protected void setupBankOwned(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        // The cast requires the container to sit in a LinearLayout. The panel gets a top margin of
        // 40 pixels and top gravity, while its left, right and bottom margins are kept.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contactBlock.getLayoutParams();
        params.setMargins(params.leftMargin, 40, params.rightMargin, params.bottomMargin);
        params.gravity = Gravity.TOP;
        contactBlock.setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockBankOwned = inflater.inflate(R.layout.block_foreclosed_home, contactBlock, true);

        TextView bankOwned = blockBankOwned.findViewById(R.id.block_foreclosed_reason);
        TextView bankNameTextView = blockBankOwned.findViewById(R.id.block_foreclosed_owner);

        String learnMoreUrl = new Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.getWebServer())
                .appendPath("definition")
                .appendPath("bank-listed-foreclosure")
                .build()
                .toString();
        String learnMoreLabel = listingDetailsFragment.getString(R.string.learn_more);
        // The leading space separates the link from the layout's own reason text, which is
        // appended to unchanged, giving "<reason> <a href='...'> <label></a>" before HTML parsing.
        String anchoredLink = " <a href='" + learnMoreUrl + "'> " + learnMoreLabel + "</a>";
        String bankOwnedWithLink = bankOwned.getText().toString() + anchoredLink;

        // Html.fromHtml parses the appended anchor into a link span in the displayed text.
        bankOwned.setText(Html.fromHtml(bankOwnedWithLink));

        Util.setTextViewClickableLink(bankOwned);

        bankNameTextView.setText(boxData.getOwnerName());

        // The bank-owned panel shows the owner name but no listing agent contact.
        setupCommonViews(blockBankOwned, boxData);
    }

    protected void setupFSBO(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockFsbo = inflater.inflate(R.layout.block_fsbo, contactBlock, true);
        setupCommonViews(blockFsbo, boxData);
    }

    protected void setupPartnerServiced(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockAgentServiced = inflater.inflate(R.layout.block_partner_service, contactBlock, true);
        TextView agentName = blockAgentServiced.findViewById(R.id.block_working_with_agent);
        TextView contactAgent = blockAgentServiced.findViewById(R.id.block_contact_agent);

        // encodedPath takes the agent path from boxData as already percent-encoded and does not
        // escape it again.
        String agentUrl = new Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.getWebServer())
                .encodedPath(boxData.getAgentUrl())
                .build()
                .toString();

        // The agent name becomes the link text. The anchor is substituted into the
        // block_working_with_agent format string before the result is HTML-parsed.
        String anchoredLink = "<a href='" + agentUrl + "'>" + boxData.getAgentName() + "</a>";

        agentName.setText(Html.fromHtml(listingDetailsFragment.getString(R.string.block_working_with_agent, anchoredLink)));

        // Allows the contact link to be clicked.
        Util.setTextViewClickableLink(agentName);

        // The second line repeats the agent name as plain text, with no link.
        contactAgent.setText(listingDetailsFragment.getString(R.string.block_contact_agent, boxData.getAgentName()));

        setupCommonViews(blockAgentServiced, boxData);
    }

    protected void setupSalePending(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockSalePending = inflater.inflate(R.layout.block_sale_pending, contactBlock, true);
        setupCommonViews(blockSalePending, boxData);
    }

    protected void setupOutOfService(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockHasMap = inflater.inflate(R.layout.block_out_of_service, contactBlock, true);
        setupCommonViews(blockHasMap, boxData);
    }

    protected void setupOutOfArea(ViewGroup contactBlock, BlockedContactBoxData boxData) {
        LayoutInflater inflater = LayoutInflater.from(listingDetailsFragment.getActivity());
        View blockOutOfArea = inflater.inflate(R.layout.block_out_of_area, contactBlock, true);
        TextView seeRedfinAgents = blockOutOfArea.findViewById(R.id.block_see_redfin_agents);
        TextView partnerAgentInterest = blockOutOfArea.findViewById(R.id.block_partner_agent_interest);
        // These views are captured as finals so the listeners below can still reach them after
        // this method returns.
        final EditText contactEmail = blockOutOfArea.findViewById(R.id.block_contact_email);
        final ViewGroup contactEmailWrapper = blockOutOfArea.findViewById(R.id.block_contact_email_wrapper);
        final ViewGroup confirmationWrapper = blockOutOfArea.findViewById(R.id.block_confirmation_wrapper);
        final ProgressBar progressView = blockOutOfArea.findViewById(R.id.block_ooa_progress_bar);
        final Button emailCTA = blockOutOfArea.findViewById(R.id.block_email_cta);

        // Making the link clickable
        Util.setTextViewClickableLink(seeRedfinAgents);
        Util.setTextViewClickableLink(partnerAgentInterest);

        // The hint is cleared when focus is lost and restored 200 ms after focus is gained,
        // through a post on the email field's message queue.
        View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // If not in focus, then just make the hint empty.
                if (!hasFocus) {
                    contactEmail.setHint("");
                } else {
                    // If in focus, show the email hint after a short delay
                    contactEmail.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            contactEmail.setHint(listingDetailsFragment.getString(R.string.generic_email));
                        }
                    }, 200);
                }
            }
        };

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an email accepted by Util.isValidEmail is posted, together with the postal
                // code of the fragment's current hosted home. Otherwise an error is set on the
                // field and nothing is sent.
                if (Util.isValidEmail(contactEmail.getText().toString())) {
                    // Results are observed on the main thread because the callbacks change view
                    // visibility. On success the email form and spinner are swapped for the
                    // confirmation; on error the spinner hides and the button label returns so the
                    // user can retry.
                    Disposable postStatus = outOfAreaUseCase.postOutOfAreaSignup(
                            contactEmail.getText().toString(), listingDetailsFragment.getCurrentHostedHome().getAddress().getPostalCode())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                contactEmailWrapper.setVisibility(View.GONE);
                                progressView.setVisibility(View.GONE);
                                confirmationWrapper.setVisibility(View.VISIBLE);
                            }, e -> {
                                progressView.setVisibility(View.GONE);
                                emailCTA.setText(listingDetailsFragment.getString(R.string.block_email_cta));
                            });
                    // The subscription is handed to the fragment through addDisposable; this
                    // helper keeps no reference to it.
                    listingDetailsFragment.addDisposable(postStatus);
                    // Turn on the loading animation
                    progressView.setElevation(emailCTA.getElevation());
                    // This loading setup runs after subscribe, but the callbacks are delivered
                    // through the main-thread scheduler, so they cannot run before it finishes.
                    // Matching the button's elevation and bringing the spinner to the front lets
                    // it draw over the button, whose text is blanked meanwhile.
                    progressView.bringToFront();
                    progressView.setVisibility(View.VISIBLE);
                    emailCTA.setText("");
                    emailCTA.invalidate();
                } else {
                    contactEmail.setError(listingDetailsFragment.getString(R.string.mssc_email_error));
                }
            }
        };

        contactEmail.setOnFocusChangeListener(onFocus);
        emailCTA.setOnClickListener(onClick);
        setupCommonViews(blockOutOfArea, boxData);
    }

    /***********************************Block Helpers*******************************************************************/

    private void setupCommonViews(View contactBlock, BlockedContactBoxData boxData) {
        // Sets the header wording
        setBlockHeader(contactBlock, boxData);

        // Support contact is only shown for rebny listings
        setupContactSupport(contactBlock);
    }

    /**
     * Sets the header text per blocked type, mirroring configureBlockBox's switch. A layout
     * without block_header_text, a null boxData or a null type leaves the header untouched. A type
     * with no case keeps the layout's own text but still gets the headline style and the tint.
     */
    private void setBlockHeader(View contactBlock, BlockedContactBoxData boxData) {
        TextView header = contactBlock.findViewById(R.id.block_header_text);
        if (header != null && null != boxData && boxData.getBlockedType() != null) {
            switch (boxData.getBlockedType()) {
                case BELOW_MIN_PRICE:
                    header.setText(R.string.block_below_min_header);
                    break;
                case PROPERTY_TYPE_NOT_SERVICED:
                    header.setText(R.string.block_not_serviced_header);
                    break;
                case BANK_OWNED:
                    header.setText(R.string.block_bank_owned_header);
                    break;
                case FSBO:
                    header.setText(R.string.block_fsbo_header);
                    break;
                case CONNECT_AREA_REDFIN_AGENT:
                case CONNECT_AREA_SCHEDULED_TOUR:
                    header.setText(R.string.block_partner_service_header);
                    break;
                case NOT_FOR_SALE:
                    header.setText(R.string.block_sale_pending_header);
                    break;
                case OUT_OF_SERVICE:
                    header.setText(R.string.block_out_of_service_header);
                    break;
                case OUT_OF_AREA:
                    header.setText(R.string.block_out_of_area_header);
                    break;
            }

            TextStyleKt.styleHeadline(header);

            // Tints the header's compound drawables with the redesign_link color.
            TextViewCompat.setCompoundDrawableTintList(
                    header,
                    ColorStateList.valueOf(contactBlock.getContext().getColor(R.color.redesign_link))
            );
        }
    }

    /**
     * Fills in the listing agent's name, brokerage and phone. The section is skipped when the
     * layout lacks it, and hidden when the contact name is null or empty, even if a phone number
     * exists.
     */
    private void setupListingContactView(View blockView, BlockedContactBoxData boxData) {
        View listingAgentWrapper = blockView.findViewById(R.id.block_contact_listing_agent_wrapper);
        if (listingAgentWrapper == null) {
            return;
        }
        if (StringUtil.isNullOrEmpty(boxData.getContactName())) {
            listingAgentWrapper.setVisibility(View.GONE);
            return;
        }
        TextView agentName = listingAgentWrapper.findViewById(R.id.block_listing_agent_name);
        TextView agentBrokerage = listingAgentWrapper.findViewById(R.id.block_listing_agent_brokerage);
        TextView agentPhone = listingAgentWrapper.findViewById(R.id.block_listing_agent_phone);
        agentName.setText(boxData.getContactName());
        agentPhone.setText(boxData.getContactPhoneNumber());
        agentPhone.setClickable(true);
        agentBrokerage.setText(boxData.getContactBrokerName());
        agentPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This will allow the listingDetailsFragment to initiate a phone call, if the listing agent phone number is clicked
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // The number is read from the view at tap time and opened with ACTION_DIAL, which
                // prefills the dialer rather than placing the call; for example, 555-0100 becomes
                // tel:555-0100.
                callIntent.setData(Uri.parse("tel:" + agentPhone.getText().toString()));
                listingDetailsFragment.getActivity().startActivity(callIntent);
            }
        });
    }

    /**
     * The support section is shown only for rebny listings. Linkify turns web URLs in the support
     * string into links before the text is made clickable.
     */
    private void setupContactSupport(View blockView) {
        View listingAgentWrapper = blockView.findViewById(R.id.block_contact_support_wrapper);
        if (listingAgentWrapper == null) {
            return;
        }
        if (!isRebny) {
            listingAgentWrapper.setVisibility(View.GONE);
            return;
        }
        listingAgentWrapper.setVisibility(View.VISIBLE);
        TextView contactSupport = listingAgentWrapper.findViewById(R.id.block_contact_support_text);
        contactSupport.setText(listingDetailsFragment.getString(R.string.block_contact_support));
        Linkify.addLinks(contactSupport, Linkify.WEB_URLS);
        Util.setTextViewClickableLink(contactSupport);
    }

    /**
     * Picks resources for the country of the app's most recently searched home, falling back to
     * CountryCode.getDefault() when there is none. It does not look at the boxData passed to
     * configureBlockBox.
     */
    private Resources getLocalizedResources(Context context) {
        IHome recentSearchedHome = appState.getRecentlySearchedHome();
        CountryCode currentCountryCode = recentSearchedHome != null ? recentSearchedHome.getCountryCode() : CountryCode.getDefault();
        return HelperExtKt.getLocalizedResources(context, currentCountryCode);
    }
}
