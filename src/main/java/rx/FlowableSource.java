package rx;

import io.reactivex.j_2;

/**
 * Exposes a value of type T as a j_2 of T.
 */
public interface FlowableSource<T> {

    j_2<T> toFlowable();

}
