/*
 * Lets callers poll without catching checked exceptions, while still checking each result for
 * null.
 */
package rx;

import androidx.annotation.Nullable;

public interface SimplePlainQueue<T> extends SimpleQueue<T> {

    /**
     * Narrows poll so it throws no checked exception. It may still return null.
     */
    @Override
    @Nullable
    T poll();

}
