/*
 * Single-method interface; each implementer decides which SingleSource of T source() hands back.
 */
package rx;

import io.reactivex.SingleSource;

/**
 * Returns a SingleSource typed by T.
 */
public interface HasUpstreamSingleSource<T> {
    SingleSource<T> source();
}
