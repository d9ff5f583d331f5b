package rx;

import io.reactivex.w_2;

/**
 * Returns a w_2 typed by T.
 */
public interface MaybeSource<T> {
    w_2<T> source();
}
