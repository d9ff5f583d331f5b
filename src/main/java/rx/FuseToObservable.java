/*
 * One method that hands the implementer back as an Observable of T.
 */
package rx;

import io.reactivex.Observable;

/**
 * Exposes a value of type T as an Observable of T.
 */
public interface FuseToObservable<T> {

    Observable<T> fuseToObservable();
}
