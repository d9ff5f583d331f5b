/*
 * Joins QueueFuseable and Disposable into one type without adding any members.
 */
package rx;

import io.reactivex.disposables.Disposable;

public interface QueueDisposable<T> extends QueueFuseable<T>, Disposable {
}
