// Stand-in for the Hyphenate IM SDK's EMMessageListener (com.hyphenate): told of messages that arrive.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    /**
     * The SDK's listener also has callbacks for command, read and delivered messages.
     */
    void onMessageReceived(List<EMMessage> messages);
}
