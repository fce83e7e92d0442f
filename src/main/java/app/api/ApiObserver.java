package app.api;

import codec.ErrorConverter;

import com.daltavio.fzsproductsdk.network.ResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one API result: the parsed body, or the failure turned into a ResponseException.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(ResponseException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ErrorConverter.toResponseException(e));
    }

    @Override
    public void onComplete() {
    }
}
