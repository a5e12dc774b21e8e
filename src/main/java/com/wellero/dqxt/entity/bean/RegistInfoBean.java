package com.wellero.dqxt.entity.bean;

/**
 * The account a registration created, used to log in right after.
 */
public class RegistInfoBean {
    private String account;
    /**
     * Plain text as received; this class neither hides nor clears it.
     */
    private String password;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
