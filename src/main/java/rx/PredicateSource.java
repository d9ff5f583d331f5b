package rx;

import io.reactivex.o_2;

/**
 * Adds a boolean test over T to the inherited contract.
 */
public interface PredicateSource<T> extends o_2<T> {

    boolean test(T t);

}
