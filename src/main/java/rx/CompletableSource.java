package rx;

/**
 * Returns a CompletableSource. No element type is involved.
 */
public interface CompletableSource {
    io.reactivex.CompletableSource source();
}
