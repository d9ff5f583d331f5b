package rx;

import io.reactivex.SingleSource;

/**
 * Returns a SingleSource typed by T.
 */
public interface MaybeSourceHolder<T> {
    SingleSource<T> source();
}
