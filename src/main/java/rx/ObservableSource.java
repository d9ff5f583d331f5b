package rx;

import io.reactivex.Maybe;

/**
 * Exposes a value of type T as a Maybe of T.
 */
public interface ObservableSource<T> {

    Maybe<T> toObservable();

}
