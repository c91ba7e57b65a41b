/*
 * Pauses and resumes a MediaPlayer; resumePlayback calls start, which continues from the point
 * where playback was paused.
 */
package player;

import android.media.MediaPlayer;

public class PlayerController {

    public PlayerController(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void pausePlayback() {
        this.mediaPlayer.pause();
    }

    public void resumePlayback() {
        this.mediaPlayer.start();
    }

    public final MediaPlayer mediaPlayer;
}
