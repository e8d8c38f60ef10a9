/*
 * Decides which screen follows the current start-up screen and starts it from that activity. The
 * launcher sends the user to the splash screen when App reports it is not running. Otherwise the
 * launcher and splash screens send a first run of this app version to the guide screen. Later
 * runs, and the guide screen itself, go to the main screen unless forceLogin is set, in which case
 * a user who is not logged in goes to login. Any other activity type starts nothing.
 */
package com.sollelor.eater.manager

import android.app.Activity
import android.content.Intent
import com.sollelor.eater.App
import com.sollelor.eater.ui.guid.GuidActivity
import com.sollelor.eater.ui.launcher.LauncherActivity
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.splash.SplashActivity

object LauncherRouter {
    /**
     * Starts false; while false the login check is skipped and the main screen is chosen wherever
     * login could be.
     */
    var forceLogin = false

    fun next(activity: Activity) {
        when (activity) {
            is LauncherActivity -> {
                when ((activity.application as App).isRunning()) {
                    true -> {
                        // This object never calls StartUpRecorder.update(), so the guide keeps
                        // being chosen until that flag is cleared.
                        if (StartUpRecorder.isFirst()) activity.startActivity(Intent(activity, GuidActivity::class.java))
                        else {
                            if (forceLogin) {
                                // Login state is asked of the user info manager provided by the
                                // app component.
                                if ((activity.application as App).mAppComponent.provideUserInfoManager().isLogin()) {
                                    //1、已登陆
                                    activity.startActivity(Intent(activity, MainActivity::class.java))
                                } else {
                                    //2、未登陆
                                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                                }
                            } else {
                                activity.startActivity(Intent(activity, MainActivity::class.java))
                            }
                        }
                    }
                    false -> {
                        activity.startActivity(Intent(activity, SplashActivity::class.java))
                    }
                }
            }
            is SplashActivity -> {
                if (StartUpRecorder.isFirst()) activity.startActivity(Intent(activity, GuidActivity::class.java))
                else {
                    if (forceLogin) {
                        if ((activity.application as App).mAppComponent.provideUserInfoManager().isLogin()) {
                            //1、已登陆
                            activity.startActivity(Intent(activity, MainActivity::class.java))
                        } else {
                            //2、未登陆
                            activity.startActivity(Intent(activity, LoginActivity::class.java))
                        }
                    } else {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                }
            }
            is GuidActivity -> {
                // The guide screen skips the first-run check, so leaving it never leads back to
                // the guide.
                if (forceLogin) {
                    if ((activity.application as App).mAppComponent.provideUserInfoManager().isLogin()) {
                        //1、已登陆
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    } else {
                        //2、未登陆
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                    }
                } else {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
            }
        }
    }
}
