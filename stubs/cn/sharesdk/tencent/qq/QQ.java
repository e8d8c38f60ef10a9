// Stand-in for ShareSDK's QQ platform (cn.sharesdk): its profile names the user as QQ's does.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }

    @Override
    protected HashMap<String, Object> profile(ShareSDK.Account account) {
        HashMap<String, Object> res = new HashMap<>();
        res.put("nickname", account.userName);
        res.put("figureurl_qq_2", account.userIcon);
        return res;
    }
}
