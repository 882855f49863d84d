/*
 * Shows a dialog with text, call and cancel buttons. A tap on any wired button posts an
 * AgentTextCallEvent carrying that button's action on the event bus, then closes the dialog. An
 * optional boolean argument hides the text button and leaves it with no listener. On each resume,
 * tablets get a fixed-width, full-height window, and the soft keyboard is toggled through the
 * input method manager.
 */
package com.garraro.android.core.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.garraro.android.core.R;
import com.garraro.android.core.model.events.AgentTextCallEvent;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.TwoTuple;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Dialog shown when the user taps an Agent Button to let them choose how to
 * best contact their Agent
 */
@AndroidEntryPoint
public class AgentTextCallFragment extends Hilt_AgentTextCallFragment {
    @Inject DisplayUtil displayUtil;

    /**
     * Argument key read in onActivityCreated; only a stored true hides the text button, while
     * missing arguments or a missing key leave it shown.
     */
    public static String HIDE_TEXT_ACTION_KEY = "com.garraro.android.core.fragment.dialog.AgentTextCallFragment.HIDE_TEXT_ACTION_KEY";
    /**
     * Kept from onCreateView so onActivityCreated, which the lifecycle runs later, can look up the
     * buttons inside the inflated layout.
     */
    private View containerView;
    private boolean hideTextAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.agent_text_call_dialog, container, false);
        return containerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The null check covers a fragment created without arguments, which would otherwise throw
        // here; Bundle.getBoolean gives false for an absent key.
        hideTextAction = getArguments() != null && getArguments().getBoolean(HIDE_TEXT_ACTION_KEY);

        Button textAgentButton = (Button) containerView.findViewById(R.id.text_agent_button);
        Button callAgentButton = (Button) containerView.findViewById(R.id.call_agent_button);
        Button cancelAgentButton = (Button) containerView.findViewById(R.id.cancel_agent_contact_button);

        // Pairs each shown button with the action it reports so that one loop can wire them all;
        // the hidden text button is left out, so tapping is impossible and no TEXT event can be
        // posted.
        List<TwoTuple<Button, TextCallActions>> actions = new ArrayList<>();
        if (hideTextAction) {
            textAgentButton.setVisibility(View.GONE);
        } else {
            actions.add(new TwoTuple<>(textAgentButton, TextCallActions.TEXT));
        }

        actions.add(new TwoTuple<>(callAgentButton, TextCallActions.CALL));
        actions.add(new TwoTuple<>(cancelAgentButton, TextCallActions.CANCEL));

        for (TwoTuple<Button, TextCallActions> action : actions) {
            action.getFirst().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each loop pass has its own effectively final action, so every listener posts
                    // the action of its own button rather than the last one in the list.
                    EventBusUtil.postEvent(new AgentTextCallEvent(action.getSecond()));
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only tablets are resized: the width comes from a dimension resource and the height fills
        // the parent; phones keep the default dialog size, and a missing window is skipped.
        if (displayUtil.isTablet()) {
            int dialogWidth = getResources().getDimensionPixelSize(R.dimen.tablet_listing_dialog_width);

            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state instead of forcing it shown, so the
        // result depends on whether the keyboard was already visible at resume.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * CANCEL is posted only by the cancel button; closing by back press or outside touch goes
     * through no listener and posts nothing.
     */
    public enum TextCallActions {
        TEXT,
        CALL,
        CANCEL
    }
}
