// Stand-in for ShareSDK's one-key share sheet (cn.sharesdk.onekeyshare): there is no share service here, so
// show() keeps what would be sent in the static `last` and reports completion to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class OnekeyShare {
    /** The last share shown. */
    public static volatile OnekeyShare last;

    private PlatformActionListener callback;
    private String platform;
    private String title;
    private String text;
    private String imageUrl;
    private Bitmap imageData;
    private String url;

    public PlatformActionListener getCallback() {
        return callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** The platform to share to; none means the user picks one on the sheet. */
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Bitmap getImageData() {
        return imageData;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        last = this;
        if (callback != null) {
            Platform target = platform == null ? null : ShareSDK.getPlatform(platform);
            callback.onComplete(target, Platform.SHARE, new HashMap<>());
        }
    }
}
