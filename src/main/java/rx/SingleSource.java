package rx;

import io.reactivex.z_2;

/**
 * Exposes a value of type T as a z_2 of T.
 */
public interface SingleSource<T> {

    z_2<T> toSingle();
}
