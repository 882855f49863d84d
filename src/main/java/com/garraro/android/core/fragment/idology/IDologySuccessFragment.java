/*
 * Shows a success screen whose button hands control back to the host activity through
 * SuccessCallback. onAttach captures the activity as the callback, onCreateView inflates the
 * binding, and onViewCreated wires the button, so the callback is in place before any click can
 * happen.
 */
package com.garraro.android.core.fragment.idology;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.core.databinding.IdologySuccessFragmentBinding;

public class IDologySuccessFragment extends Hilt_IDologySuccessFragment {

    private SuccessCallback callback;
    private IdologySuccessFragmentBinding binding;

    public static IDologySuccessFragment newInstance() {
        return new IDologySuccessFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (SuccessCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement SuccessCallback");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each click calls the host's onSuccessButtonClick, which decides what happens next.
        binding.idSuccessButton.setOnClickListener(v -> callback.onSuccessButtonClick());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IdologySuccessFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public interface SuccessCallback {
        void onSuccessButtonClick();
    }
}
