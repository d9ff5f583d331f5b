package rx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * offer and test take non-null values. poll may return null or throw.
 */
public interface SimpleQueue<T> {

    boolean offer(@NonNull T value);

    boolean test(@NonNull T v1,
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
