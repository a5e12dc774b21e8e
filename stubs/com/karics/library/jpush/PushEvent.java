// Stand-in for the JPush wrapper's PushEvent (com.karics.library.jpush): the EventBus event posted when
// a push message arrives.
package com.karics.library.jpush;

public class PushEvent {
    private final String message;

    public PushEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
