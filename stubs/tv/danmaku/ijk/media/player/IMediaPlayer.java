// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), written from this app's calls:
// a media player as its listeners see it.
package tv.danmaku.ijk.media.player;

/**
 * Declares only the few members this app calls; ijkplayer's real IMediaPlayer also has playback
 * controls and many more listeners.
 */
public interface IMediaPlayer {
    long getCurrentPosition();

    boolean isPlaying();

    String getDataSource();

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
