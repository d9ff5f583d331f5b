/*
 * Flowable subscriber with an extra tryOnNext that takes an item and answers with a boolean.
 */
package rx;

import io.reactivex.FlowableSubscriber;

/**
 * Adds a boolean test over T to the inherited contract.
 */
public interface ConditionalSubscriber<T> extends FlowableSubscriber<T> {

    boolean tryOnNext(T t);

}
