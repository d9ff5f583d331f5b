package rx;

import io.reactivex.o0_2;

/**
 * Returns an o0_2 typed by T.
 */
public interface MaybeSourceHolder<T> {
    o0_2<T> source();
}
