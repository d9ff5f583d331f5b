/*
 * One method that hands the implementer back as a Flowable of T.
 */
package rx;

import io.reactivex.Flowable;

/**
 * Exposes a value of type T as a Flowable of T.
 */
public interface FuseToFlowable<T> {

    Flowable<T> fuseToFlowable();

}
