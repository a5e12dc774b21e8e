/*
 * Holds a list of AccountBean entries, read through getAccountList.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

public class AccountList {
    private List<AccountBean> accountList;

    public List<AccountBean> getAccountList() {
        return accountList;
    }
}
