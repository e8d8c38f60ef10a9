// Stand-in for ENDownloadView (moe.codeest:enviews, shipped inside GSYVideoPlayer, not served): the
// player's loading indicator, a plain view here.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
