/*
 * Relays single string values to listeners. Each setter wraps its argument in a one-item
 * Observable and subscribes one of four static observers, which forward every callback to the
 * listener of the matching kind when one is set. Listeners and observers are static, so the
 * singleton and the static methods share one listener per kind across the process, and setting a
 * listener replaces the previous one. Delivery is not buffered: a value emitted while its listener
 * is null is dropped, and a listener set later never sees it. Callers therefore register the
 * listener before calling the matching setter.
 */
package ir.valvirex.alarm.ui.activity.main.observer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ObservableBack {
     static ObservableBack observableBack;
    /**
     * Each holds only the Observable from the latest call of its setter; earlier ones are
     * replaced.
     */
    static Observable<String>   observable,observableUpdate,observableTitle,observableActivationCode;


    /**
     * Creates the instance on first call and returns the same one afterwards; the instance holds
     * no state of its own, since every field is static.
     */
    public static ObservableBack getObservableBack() {
        if (observableBack==null) {
            observableBack=new ObservableBack();
        }

        return observableBack;
    }

    /**
     * Each call emits pageName once and then completes. Observable.just throws
     * NullPointerException on null, so callers must pass a non-null value.
     */
    public void setObservable( String pageName) {

        observable = Observable.just(pageName);
        if (observable != null) {
            // Subscription starts on an io thread and onNext and onComplete arrive on a new
            // thread, so the setter can return before the listener sees the value.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(observer);
        }
    }
    public static void setObservableUpdate( String request) {

        // Static, unlike setObservable and setObservableTitle, so it can be called without the
        // singleton; Observable.just throws NullPointerException on a null request.
        observableUpdate = Observable.just(request);
        if (observableUpdate != null) {
            observableUpdate.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(observerUpdate);
        }
    }



    public void setObservableTitle( String title) {

        observableTitle = Observable.just(title);
        if (observableTitle != null) {
            observableTitle.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(observerTitle);
        }
    }

    public void setObservableActivationCode( String code) {
        // Same flow as setObservableTitle; a null code makes Observable.just throw before any
        // listener is reached.
        observableActivationCode = Observable.just(code);
        if (observableActivationCode != null) {
            observableActivationCode.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(observerActivationCode);
        }
    }

    /**
     * Read at delivery time, not at subscribe time, so the listener in place when a callback runs
     * is the one called.
     */
    static OnObserverListener onObserverListener;
    static  OnObserverUpdateListener onObserverUpdateListener;
    static OnObserverTitleListener onObserverTitleListener;
    static  OnObserverActivationCodeListener onObserverActivationCodeListener;


    /**
     * Forwards to onObserverListener and checks for null on each callback, so a missing listener
     * drops the event instead of throwing.
     */
    static  Observer<String> observer = new Observer<String>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            if (onObserverListener != null) {
                onObserverListener.onSubscribe(d);
            }
        }
        @Override
        public void onNext(@NonNull String s) {
            if (onObserverListener != null) {
                onObserverListener.onNext(s);
            }

        }
        @Override
        public void onError(@NonNull Throwable e) {
            if (onObserverListener != null) {
                onObserverListener.onError(e);
            }
        }
        @Override
        public void onComplete() {
            if (onObserverListener != null) {
                onObserverListener.onComplete();
            }
        }
    };


    static  Observer<String> observerTitle = new Observer<String>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            if (onObserverTitleListener != null) {
                onObserverTitleListener.onSubscribe(d);
            }
        }
        @Override
        public void onNext(@NonNull String s) {
            if (onObserverTitleListener != null) {
                onObserverTitleListener.onNext(s);
            }
        }
        @Override
        public void onError(@NonNull Throwable e) {
            if (onObserverTitleListener != null) {
                onObserverTitleListener.onError(e);
            }
        }
        @Override
        public void onComplete() {
            if (onObserverTitleListener != null) {
                onObserverTitleListener.onComplete();
            }
        }
    };

    static  Observer<String> observerActivationCode = new Observer<String>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            if (onObserverActivationCodeListener != null) {
                onObserverActivationCodeListener.onSubscribe(d);
            }
        }
        @Override
        public void onNext(@NonNull String s) {
            if (onObserverActivationCodeListener != null) {
                onObserverActivationCodeListener.onNext(s);
            }
        }
        @Override
        public void onError(@NonNull Throwable e) {
            if (onObserverActivationCodeListener != null) {
                onObserverActivationCodeListener.onError(e);
            }
        }
        @Override
        public void onComplete() {
            if (onObserverActivationCodeListener != null) {
                onObserverActivationCodeListener.onComplete();
            }
        }
    };



    /**
     * Feeds onObserverUpdateListener; one setObservableUpdate call sends onSubscribe, one onNext
     * with the request, then onComplete.
     */
    static  Observer<String> observerUpdate = new Observer<String>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            if (onObserverUpdateListener != null) {
                onObserverUpdateListener.onSubscribe(d);
            }
        }
        @Override
        public void onNext(@NonNull String s) {
            if (onObserverUpdateListener != null) {
                onObserverUpdateListener.onNext(s);
            }
        }
        @Override
        public void onError(@NonNull Throwable e) {
            if (onObserverUpdateListener != null) {
                onObserverUpdateListener.onError(e);
            }
        }
        @Override
        public void onComplete() {
            if (onObserverUpdateListener != null) {
                onObserverUpdateListener.onComplete();
            }
        }
    };



    /**
     * Writes the static field through this, so the listener applies to every setObservableUpdate
     * call, not just to this instance.
     */
    public void setOnObserverUpdateListener(OnObserverUpdateListener onObserverUpdateListener) {
        this.onObserverUpdateListener=onObserverUpdateListener;
    }
    public void setOnObserverListener(OnObserverListener onObserverListener) {
        this.onObserverListener=onObserverListener;
    }
    public void setOnObserverTitleListener(OnObserverTitleListener onObserverTitleListener) {
        this.onObserverTitleListener=onObserverTitleListener;
    }
    /**
     * Static, so an activation-code listener can be set without getting the singleton first.
     */
    public static void setOnObserverActivationCodeListener(OnObserverActivationCodeListener onObserverActivationCodeListener) {
        ObservableBack.onObserverActivationCodeListener=onObserverActivationCodeListener;
    }



    /**
     * The four listener interfaces share the callbacks of Observer<String> and differ only in
     * which setter's values they receive.
     */
    public interface OnObserverUpdateListener{
        void onSubscribe(@NonNull Disposable d);
        void onNext(@NonNull String s);
        void onError(@NonNull Throwable e);
        void onComplete();

    }
    public interface OnObserverListener{
        void onSubscribe(@NonNull Disposable d);
        void onNext(@NonNull String s);
        void onError(@NonNull Throwable e);
        void onComplete();

    }
    public interface OnObserverTitleListener{
        void onSubscribe(@NonNull  Disposable d);
        void onNext(@NonNull String s);
        void onError(@NonNull Throwable e);
        void onComplete();
    }
    public interface OnObserverActivationCodeListener{
        void onSubscribe(@NonNull  Disposable d);
        void onNext(@NonNull String s);
        void onError(@NonNull Throwable e);
        void onComplete();
    }
}
