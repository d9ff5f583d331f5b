package rx;

import io.reactivex.q_2;

/**
 * Exposes a value of type T as a q_2 of T.
 */
public interface ObservableSource<T> {

    q_2<T> toObservable();

}
