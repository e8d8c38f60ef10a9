/*
 * Exposes the application's GlobalComponent through an ARouter provider registered under PATH, so
 * routed code can reach the shared UserInfoManager.
 */
package com.sollelor.eater.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelor.eater.App;
import com.sollelor.eater.component.di.components.GlobalComponent;
import com.sollelor.eater.manager.UserInfoManager;

@Route(path = AppComponentService.PATH)
public class AppComponentService implements IProvider {
    public static final String PATH = "/app/app_component";
    private GlobalComponent mAppComponent;

    public GlobalComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public void init(Context context) {
        // The context must be the App instance or this cast throws; until init runs, mAppComponent
        // stays null.
        mAppComponent = ((App) context).mAppComponent;
    }

    /**
     * 获取用户信息
     */
    public UserInfoManager fetchUserManager() {
        return mAppComponent.provideUserInfoManager();
    }
}
