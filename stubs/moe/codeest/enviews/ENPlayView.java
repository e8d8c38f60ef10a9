// Stand-in for ENPlayView (moe.codeest:enviews, shipped inside GSYVideoPlayer, not served): the
// player's play/pause button, a plain view here.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
