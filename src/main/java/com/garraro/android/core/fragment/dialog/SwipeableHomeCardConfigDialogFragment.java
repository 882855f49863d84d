/*
 * Dialog with a slider that edits the static HomeCardView.AMENITIES_ANIMATION_DURATION in place.
 * onCreateView inflates the view binding, and onViewCreated sets the slider to the current value
 * and shows that value in a label. On every progress change, the listener rewrites both the label
 * and the static field. A dismiss button closes the dialog. The change is process-wide: any code
 * that reads that static afterwards gets the new value.
 */
package com.garraro.android.core.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.databinding.SwipeableHcConfigBinding;
import com.garraro.android.core.view.HomeCardView;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SwipeableHomeCardConfigDialogFragment extends Hilt_SwipeableHomeCardConfigDialogFragment {
    public static SwipeableHomeCardConfigDialogFragment newInstance() {
        return new SwipeableHomeCardConfigDialogFragment();
    }

    private SwipeableHcConfigBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SwipeableHcConfigBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Limits the selectable delay to the range 0 through 3000.
        binding.seekBarAmenitiesAnimationDuration.setMax(3000);
        // Set before the listener is attached, so this initial value does not write back to the
        // static field; the cast narrows the static's value to an int for the slider.
        binding.seekBarAmenitiesAnimationDuration.setProgress((int) HomeCardView.AMENITIES_ANIMATION_DURATION);
        binding.amenitiesAnimationDuration.setText(String.format("Amenities delay: %d", binding.seekBarAmenitiesAnimationDuration.getProgress()));
        binding.seekBarAmenitiesAnimationDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.amenitiesAnimationDuration.setText(String.format("Amenities delay: %d", binding.seekBarAmenitiesAnimationDuration.getProgress()));
                // Dragging to 1500, for example, shows "Amenities delay: 1500" and stores 1500 in
                // the static at once, without waiting for the touch to end.
                HomeCardView.AMENITIES_ANIMATION_DURATION = binding.seekBarAmenitiesAnimationDuration.getProgress();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.lowLevelSoldsConfigDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
