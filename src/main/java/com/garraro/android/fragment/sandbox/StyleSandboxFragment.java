/*
 * Shows style samples as tabbed pages. A pager adapter built on this fragment's child fragment
 * manager supplies the pages, and the tab layout is linked to the pager so the tabs follow it. The
 * binding is created in onCreateView and has to exist before onViewCreated wires up the adapter.
 */
package com.garraro.android.fragment.sandbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garraro.android.databinding.StyleSandboxBinding;
import com.garraro.android.util.SandboxPagerAdapter;

public class StyleSandboxFragment extends Hilt_StyleSandboxFragment {
    private static final String GA_NAME = "style_sandbox";
    private StyleSandboxBinding binding;

    public static StyleSandboxFragment newInstance() {
        return new StyleSandboxFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the binding root is not attached and the container argument
        // is not used.
        binding = StyleSandboxBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pages go into this fragment's child manager, so they live and die with it.
        SandboxPagerAdapter adapter = new SandboxPagerAdapter(getChildFragmentManager());

        binding.sandboxViewPager.setAdapter(adapter);

        // Runs after setAdapter so that the tab layout builds its tabs from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.sandboxViewPager);
    }

    /**
     * @return the GA name of the fragment.
     */
    @Override
    public String getTrackingPageName() {
        return GA_NAME;
    }
}
