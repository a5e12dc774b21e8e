// Stand-in for the Hyphenate IM SDK's EMOptions (com.hyphenate.chat): settings given to EMClient.init.
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
