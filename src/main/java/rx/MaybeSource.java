package rx;

/**
 * Returns a MaybeSource typed by T.
 */
public interface MaybeSource<T> {
    io.reactivex.MaybeSource<T> source();
}
