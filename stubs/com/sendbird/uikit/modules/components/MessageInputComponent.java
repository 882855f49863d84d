// Stand-in for com.sendbird.uikit.modules.components.MessageInputComponent (Sendbird UIKit, not served by
// any registry): the bottom of the channel screen; by default a text field and a send button.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.sendbird.uikit.model.TextUIConfig;

public class MessageInputComponent {
    @Nullable
    private Consumer<String> onSendListener;
    @Nullable
    private TextUIConfig inputTextUIConfig;

    public MessageInputComponent() {
    }

    /** Set by the channel screen: sends the text that the default view's button takes. */
    public void setOnSendListener(@Nullable Consumer<String> onSendListener) {
        this.onSendListener = onSendListener;
    }

    /** Set by the channel screen: the look of the default view's text field. */
    public void setInputTextUIConfig(@Nullable TextUIConfig inputTextUIConfig) {
        this.inputTextUIConfig = inputTextUIConfig;
    }

    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable Bundle args) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(context);
        if (inputTextUIConfig != null) {
            inputTextUIConfig.applyTo(input);
        }
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && onSendListener != null) {
                onSendListener.accept(text);
                input.setText("");
            }
        });
        row.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
