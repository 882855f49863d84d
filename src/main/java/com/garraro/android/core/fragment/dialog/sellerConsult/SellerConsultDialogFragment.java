/*
 * Shows a SellerConsultFragment inside a dialog with no title. newInstance stores the inquiry
 * source in the arguments bundle, and onCreateView reads it back to build the child fragment.
 * onCreateView then adds the child to the layout's holder through the child fragment manager. A
 * child is added only when the holder has none, for example when the child fragment manager has
 * already restored one, so children never stack up when the view is recreated.
 */
package com.garraro.android.core.fragment.dialog.sellerConsult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.SellerConsultFragment;
import com.garraro.android.core.model.InquirySource;

public class SellerConsultDialogFragment extends Hilt_SellerConsultDialogFragment {
    public static final String SELLER_CONSULT_DIALOG_FRAGMENT = "SELLER_CONSULT_DIALOG_FRAGMENT";

    public static SellerConsultDialogFragment newInstance(@NonNull InquirySource inquirySource) {
        Bundle args = new Bundle();
        // The same literal key is used in onCreateView to read the value back. If the two keys
        // differed, that lookup would return null.
        args.putSerializable("com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE",
                inquirySource);

        SellerConsultDialogFragment fragment = new SellerConsultDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set in onCreate, before the dialog is built, so the no-title style and the theme
        // apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ListingDetails_Dialog_Theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.seller_consult_dialog_fragment, container, false);

        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment existingFragment =
                fragmentManager.findFragmentById(R.id.seller_consult_fragment_holder);
        if (existingFragment == null) {
            // This assumes the fragment was created through newInstance. Without arguments,
            // getArguments() returns null and this line throws.
            InquirySource inquirySource = (InquirySource) getArguments().getSerializable(
                    "com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE");
            SellerConsultFragment fragment =
                    SellerConsultFragment.newInstance(inquirySource);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.seller_consult_fragment_holder, fragment);
            fragmentTransaction.commit();
        }

        return rootView;
    }
}
