/*
 * Supplies the account service, obtained from Api.getApi for the DOMAIN API type, and builds the
 * account model around it.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.net.service.AccountService;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    @Provides
    AccountService provideAccountService() {
        return Api.getApi(ApiType.DOMAIN, AccountService.class);
    }

    @Provides
    AccountModel provideAccounttModel(AccountService accountService) {
        // A new model is built on every call.
        return new AccountModel(accountService);
    }
}
