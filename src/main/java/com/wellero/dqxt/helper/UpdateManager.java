/*
 * Runs the app update check as two requests: checkUpdate fetches an RsaModel whose http url
 * becomes the path for getUpdate, which sends the session parameters plus store, product and
 * account fields. A successful result is stored in Session.initialize().updateModel before a
 * CheckUpdateEvent is posted, so EventBus subscribers read the model from the session when that
 * event arrives.
 */
package com.wellero.dqxt.helper;

import com.alnora.common.base.Configure;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.event.CheckUpdateEvent;
import com.wellero.dqxt.entity.model.RsaModel;
import com.wellero.dqxt.entity.model.UpdateModel;
import com.wellero.dqxt.net.service.MobileUserService;
import com.wellero.dqxt.net.service.UpdateService;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UpdateManager {


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UpdateManager sManager;

    private UpdateManager() {

    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static UpdateManager getInstance() {
        if (sManager == null) {
            synchronized (UpdateManager.class) {
                if (sManager == null) {
                    sManager = new UpdateManager();
                }
            }
        }
        return sManager;
    }

    /**
     * Requests update info from the given path and posts a CheckUpdateEvent when done.
     */
    public void getUpdate(String path) {
        HashMap<String, Object> params = new HashMap<>();
        // Session parameters are added first, so the keys put below replace any session entry with
        // the same name.
        params.putAll(Session.initialize().getParam());
        params.put("storeiduniqueid", Configure.storeidUniqueId);
        params.put("productuniqueid", Configure.productUniqueId);
        params.put("V", 1);
        params.put("R", 0);
        params.put("C", 2);
        params.put("B", 0);
        // userAccount is sent only when an account is saved in preferences.
        if(PrefUtils.getString(BaseApplication.getAppContext(), "account", null) != null) {
            params.put("userAccount", PrefUtils.getString(BaseApplication.getAppContext(), "account", null));
        }
        Api.getApi(ApiType.OTHER, MobileUserService.class)
                .getUpdate(path, params)
                .compose(RxResultHelper.<UpdateModel>handleResult())
                .subscribe(new RxDataScriber<UpdateModel>() {

                    @Override
                    protected void _onNext(UpdateModel body) {
                        Session.initialize().updateModel = body;
                        EventBus.getDefault().post(new CheckUpdateEvent());
                    }

                    @Override
                    protected void _onError(String message) {
                        // The event is posted on failure too, so listeners are released either
                        // way; updateModel then keeps whatever value it had before.
                        EventBus.getDefault().post(new CheckUpdateEvent());
                    }
                });
    }

    public void checkUpdate() {
        Api.getApi(ApiType.OTHER, UpdateService.class)
                .getUpdateInfo()
                .compose(RxResultHelper.<RsaModel>handleResult())
                .subscribe(new RxDataScriber<RsaModel>() {

                    @Override
                    protected void _onNext(RsaModel body) {
                        // The http url from this first response is used as the path for the second
                        // request.
                        String updateUrl = body.getHttpurl();
                        getUpdate(updateUrl);
                    }

                    // A failure here ends the check without calling getUpdate, so no
                    // CheckUpdateEvent is posted.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
