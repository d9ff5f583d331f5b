/*
 * One method that hands the implementer back as a Maybe of T.
 */
package rx;

import io.reactivex.Maybe;

/**
 * Exposes a value of type T as a Maybe of T.
 */
public interface FuseToMaybe<T> {

    Maybe<T> fuseToMaybe();

}
