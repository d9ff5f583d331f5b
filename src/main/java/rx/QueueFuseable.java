/*
 * A queue that a consumer can ask to switch into a fusion mode, chosen from the bit flags below.
 * requestFusion takes the requested flags and returns an int mode.
 */
package rx;

public interface QueueFuseable<T> extends SimpleQueue<T> {

    int NONE = 0;

    int SYNC = 1;

    int ASYNC = 2;

    int BOUNDARY = 4;

    /**
     * The modes are bit flags. ANY is SYNC | ASYNC = 3, and BOUNDARY is the separate bit 4.
     */
    int ANY = SYNC | ASYNC;

    int requestFusion(int requestedMode);
}
