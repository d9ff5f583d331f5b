package rx;

import io.reactivex.e0_2;

/**
 * Returns an e0_2 typed by T.
 */
public interface SingleSourceHolder<T> {

    e0_2<T> source();
}
