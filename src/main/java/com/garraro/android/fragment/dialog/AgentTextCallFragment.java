/*
 * Dialog offering text, call and cancel buttons for contacting an agent; each button posts an
 * AgentTextCallEvent carrying the matching TextCallActions value on the event bus and then
 * dismisses the dialog. The layout is inflated in onCreateView and kept so that onActivityCreated
 * can wire the buttons, and an argument flag can hide the text option. On resume it sets the
 * window to a fixed tablet width and toggles the soft keyboard.
 */
package com.garraro.android.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.garraro.android.R;
import com.garraro.android.model.events.AgentTextCallEvent;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.TwoTuple;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AgentTextCallFragment
        extends Hilt_AgentTextCallFragment {
    @Inject
    DisplayUtil displayUtil;

    /**
     * Boolean argument key; when the arguments or the key are missing, the text button stays
     * visible.
     */
    public static String HIDE_TEXT_ACTION_KEY = "com.garraro.android.fragment.dialog.AgentTextCallFragment.HIDE_TEXT_ACTION_KEY";

    private boolean hideTextAction;
    /**
     * Kept from onCreateView because onActivityCreated looks the buttons up in it.
     */
    private View containerView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.agent_text_call_dialog, container, false);
        return containerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideTextAction = getArguments() != null && getArguments().getBoolean(HIDE_TEXT_ACTION_KEY);

        Button textAgentButton = (Button) containerView.findViewById(R.id.text_agent_button);
        Button callAgentButton = (Button) containerView.findViewById(R.id.call_agent_button);
        Button cancelAgentContactButton = (Button) containerView.findViewById(R.id.cancel_agent_contact_button);
        // Pairs each shown button with the action it reports, so one loop can attach all the
        // listeners.
        List<TwoTuple<Button, TextCallActions>> actions = new ArrayList<>();

        if (hideTextAction) {
            // The hidden text button gets no listener, since it is never added to the list.
            textAgentButton.setVisibility(View.GONE);
        } else {
            actions.add(new TwoTuple<>(textAgentButton, TextCallActions.TEXT));
        }

        actions.add(new TwoTuple<>(callAgentButton, TextCallActions.CALL));
        actions.add(new TwoTuple<>(cancelAgentContactButton, TextCallActions.CANCEL));

        for (final TwoTuple<Button, TextCallActions> action : actions) {
            action.getFirst().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop variable is final, so each listener captures its own pair and posts
                    // its own action.
                    EventBusUtil.postEvent(new AgentTextCallEvent(action.getSecond()));
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the device is tablet, then keep the dialog width consistent across orientations.
        if (displayUtil.isTablet()) {
            // Width comes from a dimension resource and height fills the parent; the layout is
            // applied only when the dialog has a window.
            int width = getResources().getDimensionPixelSize(R.dimen.tablet_listing_dialog_width);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        // Toggle the soft keyboard
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public enum TextCallActions {
        TEXT,
        CALL,
        CANCEL
    }
}
