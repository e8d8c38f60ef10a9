// Stand-in for ShareSDK (cn.sharesdk): the platforms by name, and the accounts the stand-in signs in (set them
// with setAccount; a platform with no account fails its sign-in).
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public final class ShareSDK {
    private static final HashMap<String, Account> accounts = new HashMap<>();

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        return null;
    }

    /** Accepted; the stand-in's profiles carry no user tags. */
    public static void setEnableAuthTag(boolean enable) {
    }

    /** The account a sign-in on this platform yields; a null userId removes it. For WeChat the id is the union id. */
    public static synchronized void setAccount(String platformName, String userId, String userName, String userIcon) {
        if (userId == null) {
            accounts.remove(platformName);
        } else {
            accounts.put(platformName, new Account(userId, userName, userIcon));
        }
    }

    static synchronized Account account(String platformName) {
        return accounts.get(platformName);
    }

    public static final class Account {
        public final String userId;
        public final String userName;
        public final String userIcon;

        Account(String userId, String userName, String userIcon) {
            this.userId = userId;
            this.userName = userName;
            this.userIcon = userIcon;
        }
    }
}
