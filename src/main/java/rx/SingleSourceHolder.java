package rx;

import io.reactivex.ObservableSource;

/**
 * Returns an ObservableSource typed by T.
 */
public interface SingleSourceHolder<T> {

    ObservableSource<T> source();
}
