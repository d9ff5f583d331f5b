/*
 * Single-method interface; each implementer decides which ObservableSource of T source() hands
 * back.
 */
package rx;

import io.reactivex.ObservableSource;

/**
 * Returns an ObservableSource typed by T.
 */
public interface HasUpstreamObservableSource<T> {

    ObservableSource<T> source();
}
