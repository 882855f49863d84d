/*
 * Shows a dialog with a headline built from a zip code and a form that sends an email address
 * together with that zip. onCreate reads the zip from the fragment arguments and picks a style by
 * device type, onCreateView inflates the form through view binding, and onActivityCreated fills
 * the headline and wires the submit and close buttons. Submitting closes the keyboard, swaps the
 * button for a spinner and runs SendFeedbackTask. Its callback restores the button, then shows a
 * network error dialog, marks the email field with an error, or replaces the whole form with a
 * success layout.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.R;
import com.garraro.android.core.databinding.SellerConsultMultiStepOutOfServiceBinding;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.SendFeedbackTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Util;
import com.garraro.android.logging.Logger;

import javax.inject.Inject;

public class OutOfServiceRegionDialogFragment extends Hilt_OutOfServiceRegionDialogFragment {

    /**
     * Assigned only when the success layout is shown, and null until then.
     */
    private ImageView successCloseButton = null;

    /**
     * Assigned in onCreateView. Every later view access goes through it, so the listeners and the
     * callback depend on that step having run.
     */
    private SellerConsultMultiStepOutOfServiceBinding binding;

    /**
     * Parsed in onCreate. fromBundle throws if the arguments have no zip key, so the fragment
     * needs newInstance or arguments built the same way.
     */
    private OutOfServiceRegionDialogFragmentArgs args;

    /**
     * Read only on the error path, to tell the network error dialog whether this is a production
     * build.
     */
    @Inject
    BuildConfigData buildConfigData;

    // Root of the success layout that replaces the email form
    View fragmentLayout;

    /**
     * zip may be null. The Builder accepts it, and the headline then falls back to a generic area
     * string.
     */
    public static OutOfServiceRegionDialogFragment newInstance(String zip) {
        OutOfServiceRegionDialogFragment f = new OutOfServiceRegionDialogFragment();
        OutOfServiceRegionDialogFragmentArgs args = new OutOfServiceRegionDialogFragmentArgs.Builder(zip).build();
        f.setArguments(args.toBundle());
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = OutOfServiceRegionDialogFragmentArgs.fromBundle(getArguments());

        // Non-tablets get a dedicated style resource. Tablets keep the theme already returned by
        // getTheme(). Both are shown without a title.
        if (!displayUtil.isTablet()) {
            setStyle(STYLE_NO_TITLE, R.style.RedfinOptOutEdgeToEdge);
        } else {
            setStyle(STYLE_NO_TITLE, getTheme());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SellerConsultMultiStepOutOfServiceBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Example: zip "98101" fills the headline format with that string, while a null zip uses
        // the sc_your_area string in its place.
        binding.msscOutOfServiceHeadlineZip.setText(getString(R.string.mssc_ooa_not_in_area_yet, args.getZip() == null ? getString(R.string.sc_your_area) : args.getZip()));

        // Visibility and enabled state are set here so the form starts in its non-loading state.
        binding.submitEmailButton.setVisibility(View.VISIBLE);
        binding.submitEmailButton.setEnabled(true);
        binding.submitEmailButton.setOnClickListener(submitEmailButtonOnClickListener);

        binding.msscOutOfServiceEmailViewClose.setVisibility(View.VISIBLE);
        binding.msscOutOfServiceEmailViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private final View.OnClickListener submitEmailButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The keyboard is closed before the spinner appears, and the email is read from the
            // field as it stands at the moment of the click.
            Util.closeKeyboard(getRedfinActivity());
            String emailStr = binding.msscEmail.getText().toString();
            String zip = args.getZip();

            // Hides the button while the request runs, so it cannot be clicked again until the
            // callback restores it.
            setupLoadingViews(true);

            // Passes the email and the zip, and null for the other five arguments. The result
            // arrives in the callback built below.
            new SendFeedbackTask(getActivity(), handleSignUpEmailForOutOfServiceNotice(), emailStr, zip, null, null, null, null, null).execute();
        }
    };

    private void setupLoadingViews(boolean showLoading) {
        binding.submitEmailButtonSpinner.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        binding.submitEmailButton.setVisibility(showLoading ? View.GONE : View.VISIBLE);
    }

    private Callback<ApiResponse<String>> handleSignUpEmailForOutOfServiceNotice() {
        return new Callback<ApiResponse<String>>() {
            @Override
            public void handleCallback(ApiResponse<String> response, Throwable t) {
                // The spinner is removed and the button shown again before any branch returns,
                // whatever the outcome.
                setupLoadingViews(false);

                // A thrown error comes first: it is logged and shown in a dialog, and the response
                // is not read.
                if (t != null) {
                    Logger.exception(t);
                    Util.showNetworkExceptionDialog(getActivity(), t, false, buildConfigData.isProduction());
                    return;
                }

                // Any result code other than NO_ERROR puts an inline error on the email field and
                // leaves the form in place for another try.
                if (!ApiResponse.Code.NO_ERROR.equals(response.getResultCode())) {
                    binding.msscEmailWrapper.setError(getString(R.string.mssc_email_error));
                    return;
                }

                if (response.getResultCode() == ApiResponse.Code.NO_ERROR) {
                    setupSuccessLayout();
                }
            }
        };
    }

    /**
     * Replaces every child of the fragment's root view with the success layout, so the email form
     * views are no longer shown. It does nothing if getActivity() or getView() is null when the
     * callback runs.
     */
    private void setupSuccessLayout() {
        if (getActivity() == null || getView() == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it takes default layout params when it is added to the root
        // below.
        fragmentLayout = inflater.inflate(R.layout.seller_consult_multi_step_out_of_service_notify, null);
        ViewGroup viewGroup = (ViewGroup) getView();
        // Removing every child drops the email field, the button and the spinner, so the form
        // cannot be submitted again.
        viewGroup.removeAllViews();
        viewGroup.addView(fragmentLayout);

        // Looked up only after the add, because the close button belongs to the newly inflated
        // layout.
        successCloseButton = (ImageView) viewGroup.findViewById(R.id.mssc_out_of_service_notify_view_close);
        successCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
