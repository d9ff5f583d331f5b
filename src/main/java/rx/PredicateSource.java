package rx;

import io.reactivex.FlowableSubscriber;

/**
 * Adds a boolean test over T to the inherited contract.
 */
public interface PredicateSource<T> extends FlowableSubscriber<T> {

    boolean test(T t);

}
