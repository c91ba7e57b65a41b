/*
 * Two-step playback control: pause, then resume later.
 */
package player;

public interface Pausable {

    void pause();

    void resume();
}
