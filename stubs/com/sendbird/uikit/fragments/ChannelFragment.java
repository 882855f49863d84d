// Stand-in for com.sendbird.uikit.fragments.ChannelFragment (Sendbird UIKit, not served by any registry):
// the channel screen, the module's header, the channel's messages in a simple list, and the module's input.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.model.MessageListUIParams;
import com.sendbird.uikit.model.TextUIConfig;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.providers.ModuleProviders;
import com.sendbird.uikit.vm.ChannelViewModel;

public class ChannelFragment extends Fragment {
    public static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";

    @Nullable
    private ChannelViewModel viewModel;
    @Nullable
    private MessageListAdapter adapter;
    @Nullable
    private TextUIConfig messageInputTextUIConfig;
    @Nullable
    private OnItemLongClickListener<BaseMessage> onMessageLongClickListener;
    /**
     * These three listeners are stored but never attached to a view in this stub, unlike UIKit,
     * where they answer long presses on the profile, the quoted message and a reaction.
     */
    @Nullable
    private OnItemLongClickListener<BaseMessage> onMessageProfileLongClickListener;
    @Nullable
    private OnItemLongClickListener<BaseMessage> onQuoteReplyMessageLongClickListener;
    @Nullable
    private OnEmojiReactionLongClickListener emojiReactionLongClickListener;

    public ChannelFragment() {
    }

    @NonNull
    private String getChannelUrl() {
        Bundle args = getArguments();
        return args == null ? "" : args.getString(KEY_CHANNEL_URL, "");
    }

    @NonNull
    public ChannelViewModel getViewModel() {
        // The view model is created on first use and disposed in onDestroyView, whereas UIKit's
        // fragment gets it through a ViewModelProvider, so there it outlives the view.
        if (viewModel == null) {
            viewModel = new ChannelViewModel(getChannelUrl());
        }
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ChannelModule module = ModuleProviders.getChannel().provide(requireContext(), args);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        View header = module.getHeaderComponent().onCreateView(requireContext(), inflater, root, args);
        if (header != null) {
            root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        RecyclerView list = new RecyclerView(requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new MessageListAdapter(null, new MessageListUIParams());
        }
        adapter.setOnMessageLongClickListener(onMessageLongClickListener);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        MessageInputComponent inputComponent = module.getMessageInputComponent();
        inputComponent.setInputTextUIConfig(messageInputTextUIConfig);
        inputComponent.setOnSendListener(text -> getViewModel().sendUserMessage(new UserMessageCreateParams(text)));
        View input = inputComponent.onCreateView(requireContext(), inflater, root, args);
        if (input != null) {
            root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        MessageListAdapter shown = adapter;
        getViewModel().observeMessages((channel, messages) -> {
            shown.setItems(channel, messages);
            if (!messages.isEmpty()) list.scrollToPosition(messages.size() - 1);
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getViewModel().dispose();
    }

    public static class Builder {
        @NonNull
        private final String channelUrl;
        @NonNull
        private final Bundle args = new Bundle();
        @Nullable
        private ChannelFragment customFragment;
        @Nullable
        private MessageListAdapter adapter;
        @Nullable
        private TextUIConfig messageInputTextUIConfig;
        @Nullable
        private OnItemLongClickListener<BaseMessage> onMessageLongClickListener;
        @Nullable
        private OnItemLongClickListener<BaseMessage> onMessageProfileLongClickListener;
        @Nullable
        private OnItemLongClickListener<BaseMessage> onQuoteReplyMessageLongClickListener;
        @Nullable
        private OnEmojiReactionLongClickListener emojiReactionLongClickListener;

        public Builder(@NonNull String channelUrl) {
            this.channelUrl = channelUrl;
        }

        @NonNull
        public Builder withArguments(@NonNull Bundle args) {
            this.args.putAll(args);
            return this;
        }

        /** Builds into [fragment] instead of a new ChannelFragment. */
        @NonNull
        public Builder setCustomFragment(@NonNull ChannelFragment fragment) {
            this.customFragment = fragment;
            return this;
        }

        @NonNull
        public Builder setOnMessageLongClickListener(@NonNull OnItemLongClickListener<BaseMessage> listener) {
            this.onMessageLongClickListener = listener;
            return this;
        }

        @NonNull
        public Builder setOnMessageProfileLongClickListener(@NonNull OnItemLongClickListener<BaseMessage> listener) {
            this.onMessageProfileLongClickListener = listener;
            return this;
        }

        @NonNull
        public Builder setOnQuoteReplyMessageLongClickListener(@NonNull OnItemLongClickListener<BaseMessage> listener) {
            this.onQuoteReplyMessageLongClickListener = listener;
            return this;
        }

        @NonNull
        public Builder setEmojiReactionLongClickListener(@NonNull OnEmojiReactionLongClickListener listener) {
            this.emojiReactionLongClickListener = listener;
            return this;
        }

        @NonNull
        public Builder setMessageListAdapter(@NonNull MessageListAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        @NonNull
        public Builder setMessageInputTextUIConfig(@NonNull TextUIConfig config) {
            this.messageInputTextUIConfig = config;
            return this;
        }

        @NonNull
        public ChannelFragment build() {
            ChannelFragment fragment = customFragment != null ? customFragment : new ChannelFragment();
            Bundle arguments = new Bundle(args);
            arguments.putString(KEY_CHANNEL_URL, channelUrl);
            fragment.setArguments(arguments);
            fragment.adapter = adapter;
            fragment.messageInputTextUIConfig = messageInputTextUIConfig;
            fragment.onMessageLongClickListener = onMessageLongClickListener;
            fragment.onMessageProfileLongClickListener = onMessageProfileLongClickListener;
            fragment.onQuoteReplyMessageLongClickListener = onQuoteReplyMessageLongClickListener;
            fragment.emojiReactionLongClickListener = emojiReactionLongClickListener;
            return fragment;
        }
    }
}
