// Stand-in for the Hyphenate IM SDK's EMGroupManager (com.hyphenate.chat): group data is the app's
// own here, so loading groups has nothing to read.
package com.hyphenate.chat;

public class EMGroupManager {
    /**
     * Empty here, unlike the Hyphenate SDK, which loads the saved groups from its local database
     * into memory.
     */
    public void loadAllGroups() {
    }
}
