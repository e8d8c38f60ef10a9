// Stand-in for ShareSDK's WeChat platform (cn.sharesdk): its profile names the user as WeChat's does.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    @Override
    protected HashMap<String, Object> profile(ShareSDK.Account account) {
        HashMap<String, Object> res = new HashMap<>();
        res.put("unionid", account.userId);
        res.put("openid", account.userId);
        res.put("nickname", account.userName);
        res.put("headimgurl", account.userIcon);
        return res;
    }
}
