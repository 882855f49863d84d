// Stand-in for com.sendbird.uikit.vm.ChannelViewModel (Sendbird UIKit, not served by any registry): the
// messages of one channel of the in-memory chat, and sending to it.
package com.sendbird.uikit.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.collection.GroupChannelContext;
import com.sendbird.android.collection.MessageCollection;
import com.sendbird.android.collection.MessageCollectionInitPolicy;
import com.sendbird.android.collection.MessageContext;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.MessageCollectionHandler;
import com.sendbird.android.handler.MessageCollectionInitHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.MessageCollectionCreateParams;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A plain object that hands each new message list to a callback. UIKit's ChannelViewModel is an
 * androidx ViewModel that publishes its messages as LiveData.
 */
public class ChannelViewModel {
    @NonNull
    private final String channelUrl;
    @Nullable
    private MessageCollection collection;
    private final List<BaseMessage> messages = new ArrayList<>();

    public ChannelViewModel(@NonNull String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void sendUserMessage(@NonNull UserMessageCreateParams params) {
        GroupChannel.getChannel(channelUrl, (channel, e) -> {
            if (channel != null) {
                channel.sendUserMessage(params, (message, error) -> { });
            }
        });
    }

    /** Gives [onChanged] the channel and its messages, oldest first, now and on every change, until [dispose]. */
    public void observeMessages(@NonNull OnMessagesChanged onChanged) {
        GroupChannel.getChannel(channelUrl, (channel, e) -> {
            if (channel == null) return;
            dispose();
            messages.clear();
            collection = SendbirdChat.createMessageCollection(new MessageCollectionCreateParams(
                    channel, new MessageListParams(), Long.MAX_VALUE, new MessageCollectionHandler() {
                        @Override
                        public void onMessagesAdded(@NonNull MessageContext context, @NonNull GroupChannel channel, @NonNull List<? extends BaseMessage> added) {
                            messages.addAll(added);
                            publish(channel, onChanged);
                        }

                        @Override
                        public void onMessagesUpdated(@NonNull MessageContext context, @NonNull GroupChannel channel, @NonNull List<? extends BaseMessage> updated) {
                            for (BaseMessage message : updated) {
                                for (int i = 0; i < messages.size(); i++) {
                                    if (messages.get(i).getMessageId() == message.getMessageId()) messages.set(i, message);
                                }
                            }
                            publish(channel, onChanged);
                        }

                        @Override
                        public void onMessagesDeleted(@NonNull MessageContext context, @NonNull GroupChannel channel, @NonNull List<? extends BaseMessage> deleted) {
                            for (BaseMessage message : deleted) {
                                messages.removeIf(m -> m.getMessageId() == message.getMessageId());
                            }
                            publish(channel, onChanged);
                        }

                        @Override
                        public void onChannelUpdated(@NonNull GroupChannelContext context, @NonNull GroupChannel channel) {
                        }

                        @Override
                        public void onChannelDeleted(@NonNull GroupChannelContext context, @NonNull String channelUrl) {
                        }

                        @Override
                        public void onHugeGapDetected() {
                        }
                    }));
            collection.initialize(MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API, new MessageCollectionInitHandler() {
                @Override
                public void onCacheResult(@Nullable List<? extends BaseMessage> cachedList, @Nullable SendbirdException e) {
                }

                @Override
                public void onApiResult(@Nullable List<? extends BaseMessage> apiResultList, @Nullable SendbirdException e) {
                    if (apiResultList == null) return;
                    messages.clear();
                    messages.addAll(apiResultList);
                    publish(channel, onChanged);
                }
            });
        });
    }

    public void dispose() {
        if (collection != null) {
            collection.dispose();
            collection = null;
        }
    }

    private void publish(@NonNull GroupChannel channel, @NonNull OnMessagesChanged onChanged) {
        messages.sort(Comparator.comparingLong(BaseMessage::getCreatedAt));
        onChanged.onChanged(channel, new ArrayList<>(messages));
    }

    public interface OnMessagesChanged {
        void onChanged(@NonNull GroupChannel channel, @NonNull List<BaseMessage> messages);
    }
}
