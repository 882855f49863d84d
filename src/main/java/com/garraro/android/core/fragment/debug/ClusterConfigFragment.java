/*
 * Debug screen of five SeekBars that tune map-cluster searches while the app runs. Two bars write
 * static overrides on GISClustersSearchTask and GISSearchMasterTask, and these outlive the
 * fragment; the other three write into the BrokerageSearchParameters taken from the injected
 * AppState. onViewCreated treats every bar in the same order: it sets the range, shows the current
 * value through setProgress and a label, and then attaches a listener that writes each progress
 * change back and refreshes the label. Because the listener comes last, a value changes only when
 * its bar is moved.
 */
package com.garraro.android.core.fragment.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.databinding.ClusterConfigFragmentBinding;
import com.garraro.android.core.domain.search.brokerage.giscluster.GisClusterUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.task.GISClustersSearchTask;
import com.garraro.android.core.task.GISSearchMasterTask;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ClusterConfigFragment extends Hilt_ClusterConfigFragment {
    /**
     * The fragment's own AppState, filled from the second AppState provider in its members
     * injector; the search parameters edited below come from it.
     */
    @Inject AppState appState;

    /**
     * Set in onCreateView and read by onViewCreated and by every listener, which relies on the
     * framework calling onCreateView first.
     */
    private ClusterConfigFragmentBinding binding;

    public static ClusterConfigFragment newInstance() {
        return new ClusterConfigFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the framework adds the returned root to container
        // itself.
        this.binding = ClusterConfigFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // region SeekBar for clusterBreakRatioThreshold
        binding.seekBarFingerSize.setMax(100);
        // Maps the 0.0–1.0 ratio onto 0–100 progress. The cast truncates, so 0.355 shows as 35.
        // SeekBar clamps anything outside 0–100 to the ends. The progress is set before the
        // listener is attached, so opening the screen never writes the static field.
        // Until the bar sets it, the threshold is the one that the current cluster searches send (GisClusterUtil):
        // only the older search task fills the static itself.
        double threshold = GISClustersSearchTask.clusterBreakRatioThreshold != null
                ? GISClustersSearchTask.clusterBreakRatioThreshold : new GisClusterUtil(displayUtil).getClusterBreakRatioThreshold();
        binding.seekBarFingerSize.setProgress((int)(100 * threshold));
        // The label uses the same truncated percentage as the bar, so the two agree on open; %d%%
        // prints a literal percent sign, as in 35%.
        binding.fingerSizeTv.setText(String.format("Cluster Break Threshold Ratio: %d%%", (int)(100 * threshold)));

        binding.seekBarFingerSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so a setProgress call made after the listener is
                // attached would also write the static.
                binding.fingerSizeTv.setText(String.format("Cluster Break Threshold Ratio: %d%%", progress));
                // Progress 35 stores 0.35. Nothing on this screen sets the field back to null, so
                // the value stays in the static field for later visits and searches.
                GISClustersSearchTask.clusterBreakRatioThreshold = (double)progress / 100.0;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        // endregion

        // region SeekBar for overrideNumhomes (maxZoomLevel), which is the actual requested amount
        binding.seekBarMaxZoomLevel.setMax(1500);
        // A null override shows 550 without storing it, so the static stays null until the bar
        // moves. An override above 1500 pins the bar at the end while the label prints the real
        // number.
        binding.seekBarMaxZoomLevel.setProgress(GISSearchMasterTask.overrideNumhomes == null ? 550 : GISSearchMasterTask.overrideNumhomes);
        // Repeats the 550 default, so it must change together with the line above or the bar and
        // the label disagree on open.
        binding.maxZoomLevelTv.setText(String.format("Max number of homes requested: %d", GISSearchMasterTask.overrideNumhomes != null ? GISSearchMasterTask.overrideNumhomes : 550));

        binding.seekBarMaxZoomLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.maxZoomLevelTv.setText(String.format("Max number of homes requested: %d", progress));
                // Any value from 0 to 1500 is stored as it is, 0 included.
                GISSearchMasterTask.overrideNumhomes = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        // endregion

        // region Sliders for search parameters
        final BrokerageSearchParameters brokerageSearchParameters = appState.getSearchParameters();

        binding.seekBarMaxMarkers.setMax(500);
        // A stored count above 500 pins the bar at its end, while the label next to it still
        // prints the stored number.
        binding.seekBarMaxMarkers.setProgress(brokerageSearchParameters.get(SearchQueryParam.maxMarkers));
        binding.maxMarkersTv.setText(String.format("Max markers: %d", brokerageSearchParameters.get(SearchQueryParam.maxMarkers)));

        binding.seekBarMaxMarkers.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brokerageSearchParameters.set(SearchQueryParam.maxMarkers, progress);
                // The label reads the value back after set, so it shows what the parameters object
                // holds rather than the raw progress.
                binding.maxMarkersTv.setText(String.format("Max markers: %d", brokerageSearchParameters.get(SearchQueryParam.maxMarkers)));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Not linked to the max bar: each listener writes only its own parameter, so a minimum
        // above the maximum can be set here.
        binding.seekBarMinMarkers.setMax(500);
        binding.seekBarMinMarkers.setProgress(brokerageSearchParameters.get(SearchQueryParam.minMarkers));
        binding.minMarkersTv.setText(String.format("Min markers: %d", brokerageSearchParameters.get(SearchQueryParam.minMarkers)));

        binding.seekBarMinMarkers.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brokerageSearchParameters.set(SearchQueryParam.minMarkers, progress);
                binding.minMarkersTv.setText(String.format("Min markers: %d", brokerageSearchParameters.get(SearchQueryParam.minMarkers)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Latitudinal Density threshold
        binding.seekBarLatq.setMax(100);

        // Same 0 to 1.00 mapping as the threshold bar: 0.357 truncates to 35, and moving the bar
        // stores multiples of 0.01.
        binding.seekBarLatq.setProgress((int)(100 * brokerageSearchParameters.get(SearchQueryParam.latQThreshold)));
        // %f prints six decimals, as in 0.350000, with the decimal separator of the device's
        // default locale.
        binding.latqTv.setText(String.format("latitudinal density threshold: %f", brokerageSearchParameters.get(SearchQueryParam.latQThreshold)));

        binding.seekBarLatq.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cast to double keeps the fraction; integer division progress / 100 would
                // give only 0 or 1.
                brokerageSearchParameters.set(SearchQueryParam.latQThreshold, ((double)progress) / 100);
                binding.latqTv.setText(String.format("latitudinal density threshold: %f", brokerageSearchParameters.get(SearchQueryParam.latQThreshold)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Longitudinal Density threshold
        binding.seekBarLongq.setMax(100);
        // Mirrors the latitudinal bar, with its own parameter and the same truncating cast.
        binding.seekBarLongq.setProgress((int)(100 * brokerageSearchParameters.get(SearchQueryParam.longQThreshold)));
        binding.longqTv.setText(String.format("longitudinal density threshold: %f", brokerageSearchParameters.get(SearchQueryParam.longQThreshold)));

        binding.seekBarLongq.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brokerageSearchParameters.set(SearchQueryParam.longQThreshold, ((double)progress) / 100);
                binding.longqTv.setText(String.format("longitudinal density threshold: %f", brokerageSearchParameters.get(SearchQueryParam.longQThreshold)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        // endregion
    }

    @Override
    public String getTrackingPageName() {
        // Fixed name that this fragment returns for the base class's page-tracking method.
        return "Cluster_config_fragment";
    }

}
