// Stand-in for GSYVideoPlayer's Exo2PlayerManager (tv.danmaku.ijk.media.exo2, not served): names the
// ExoPlayer engine for PlayerFactory.setPlayManager; the stand-in player plays nothing with it.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
