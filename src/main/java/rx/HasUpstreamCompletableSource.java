/*
 * Single-method interface; each implementer decides which completable source source() hands back.
 */
package rx;

/**
 * Returns a CompletableSource. No element type is involved.
 */
public interface HasUpstreamCompletableSource {
    io.reactivex.CompletableSource source();
}
