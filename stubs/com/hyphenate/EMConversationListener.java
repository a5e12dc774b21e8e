// Stand-in for the Hyphenate IM SDK's EMConversationListener (com.hyphenate): told when the set of
// conversations changes (the method name is spelled as the app calls it).
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();
}
