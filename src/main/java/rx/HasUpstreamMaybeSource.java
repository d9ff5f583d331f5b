/*
 * Single-method interface; each implementer decides which MaybeSource of T source() hands back.
 */
package rx;

/**
 * Returns a MaybeSource typed by T.
 */
public interface HasUpstreamMaybeSource<T> {
    io.reactivex.MaybeSource<T> source();
}
