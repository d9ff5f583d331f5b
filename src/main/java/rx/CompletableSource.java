package rx;

import io.reactivex.g_2;

/**
 * Returns a g_2. No element type is involved.
 */
public interface CompletableSource {
    g_2 source();
}
