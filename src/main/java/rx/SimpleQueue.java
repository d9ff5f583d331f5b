package rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Both offer methods take non-null values. poll may return null or throw.
 */
public interface SimpleQueue<T> {

    boolean offer(@NonNull T value);

    boolean offer(@NonNull T v1,
                 @NonNull T v2);

    @Nullable
    T poll() throws Exception;

    /**
     * Returns true if this queue is empty.
     * @return true if this queue is empty
     */
    boolean isEmpty();

    /**
     * Removes all elements of this queue.
     */
    void clear();
}
