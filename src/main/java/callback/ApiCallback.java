/*
 * Adapts RxJava's DisposableObserver to two callbacks: onNext hands each item to onSuccess,
 * onError hands the error to onFailure, and completion is ignored.
 */
package callback;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives one reply of ApiClient: onSuccess with the parsed body, or onError with the mapped
 * error, which by default goes on to onFailure.
 */
public abstract class ApiCallback<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    /**
     * Empty by default, so an error has no effect unless a subclass overrides this or onError.
     */
    public void onFailure(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
