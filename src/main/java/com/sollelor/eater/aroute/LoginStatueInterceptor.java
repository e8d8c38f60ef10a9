/*
 * Guards ARouter navigation for routes flagged as needing login. Such a route goes through only
 * when the shared UserInfoManager reports a logged-in user; otherwise the interceptor opens the
 * login screen and cancels the request.
 */
package com.sollelor.eater.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelor.eater.App;
import com.sollelor.eater.constant.KeyConstantsKt;

@Interceptor(priority = 1)
public class LoginStatueInterceptor implements IInterceptor {
    private App mApp;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Only routes whose extra is ROUTE_FLAG_NEED_LOGIN need a logged-in user. Every other
        // route continues unchanged.
        if (postcard.getExtra() == KeyConstantsKt.ROUTE_FLAG_NEED_LOGIN) {
            // mApp comes from init, so process relies on init having run first.
            if (mApp.mAppComponent.provideUserInfoManager().isLogin()) {
                callback.onContinue(postcard);
            } else {

                // greenChannel skips interceptors, so the login route is not checked again and
                // cannot loop back into this method.
                ARouter.getInstance().build("/host/activity_login").greenChannel().navigation();
                // onInterrupt ends the original navigation, so the guarded screen does not open.
                callback.onInterrupt(new Exception("need to login"));
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mApp = (App) context;
    }
}
