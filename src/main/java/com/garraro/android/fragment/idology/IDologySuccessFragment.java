/*
 * Shows the verification success screen and forwards the press of its single button to the host
 * activity. onAttach requires the activity to implement SuccessCallback, onCreateView inflates the
 * binding, and onViewCreated wires the button to the callback.
 */
package com.garraro.android.fragment.idology;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garraro.android.databinding.IdologySuccessFragmentBinding;

public class IDologySuccessFragment extends Hilt_IDologySuccessFragment {
    private IdologySuccessFragmentBinding binding;
    private SuccessCallback callback;

    /**
     * Takes no arguments; the screen has no per-instance data.
     */
    public static IDologySuccessFragment newInstance() {
        IDologySuccessFragment fragment = new IDologySuccessFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is rethrown with a message that names the activity and
            // SuccessCallback.
            callback = (SuccessCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement SuccessCallback");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so the binding is already set here.
        binding.idSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSuccessButtonClick();
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = IdologySuccessFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Implemented by the host activity to decide what happens after a successful verification.
     */
    public interface SuccessCallback {
        void onSuccessButtonClick();
    }
}
