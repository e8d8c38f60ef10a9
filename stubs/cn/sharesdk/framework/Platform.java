// Stand-in for ShareSDK's Platform (cn.sharesdk): a third-party sign-in service. There is no such service here;
// showUser signs in only an account set on the stand-in with ShareSDK.setAccount, else reports onError.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** Signs in and answers with the user's profile as this platform words it. */
    public void showUser(String account) {
        ShareSDK.Account signedIn = ShareSDK.account(name);
        if (listener == null) {
            return;
        }
        if (signedIn == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no " + name + " account signed in"));
            return;
        }
        db.put("userID", signedIn.userId);
        db.put("nickname", signedIn.userName);
        db.put("icon", signedIn.userIcon);
        listener.onComplete(this, ACTION_USER_INFOR, profile(signedIn));
    }

    protected abstract HashMap<String, Object> profile(ShareSDK.Account account);
}
