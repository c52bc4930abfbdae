/*
 * Turns each ControlUnitRepository call into a method that subscribes to the reactive source and
 * returns the outcome as a ResultResponse. Every callback writes the shared response field, and
 * the method then returns that field, so the result belongs to the current call only when the
 * source signals before subscribe returns. Writes and the count subscribe on the trampoline
 * scheduler, which stays on the calling thread. The list queries block inside Flowable.defer on
 * the repository's first list. Success responses carry 1 and true; failures carry 0, false, null
 * data and the error message appended to a tagged text.
 */
package ir.valvirex.alarm.domain.use_case;

import android.annotation.SuppressLint;
import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.domain.model.ResultResponse;
import ir.valvirex.alarm.domain.repository.ControlUnitRepository;

import java.util.List;

public class ControlUnitUseCase {
    private ControlUnitRepository repository;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the last result written by any callback in this class and is shared by every method;
     * each call overwrites it, and each method returns whatever it holds once subscribe has
     * returned.
     */
    private ResultResponse response;

    public ControlUnitUseCase(ControlUnitRepository repository) {
        this.repository = repository;
    }

    /**
     * Both schedulers are trampoline, so subscription and delivery stay on the calling thread;
     * when the repository Completable finishes during subscribe, onComplete or onError has set
     * response before the return.
     */
    public ResultResponse insert(ControlUnitEntitie controlUnitEntitie) {
        repository.insert(controlUnitEntitie)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new CompletableObserver() {
                    // The Disposable is dropped, so nothing here can cancel the operation once it
                    // has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Success data is the constant 1, not a row id or a count.
                        response = new ResultResponse(
                                1,
                                "Successfully, Insert a ControlUnitEntitie recorde to database.",
                                true,
                                1
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message begins with a space and ends with e.getMessage(); an
                        // exception without a message appends the text null.
                        response = new ResultResponse(
                                0,
                                " Error::CONTROLUNITENTITIE, " + e.getMessage(),
                                false,
                                null
                        );
                    }
                });
        // Returns the field, which still holds an earlier call's result if neither callback ran
        // during subscribe.
        return response;
    }

    /**
     * Same synchronous pattern as insert, with success data 1 and null data on failure.
     */
    public ResultResponse delete(ControlUnitEntitie controlUnitEntitie) {
        repository.delete(controlUnitEntitie)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        response =  new ResultResponse(
                                1,
                                "Successfully, Delete a ControlUnitEntitie recorde to database.",
                                true,
                                1
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The DELETE tag lets a failed delete be told apart from a failed insert
                        // or update by its message.
                        response =  new ResultResponse(
                                0,
                                " Error::DELETE-->CONTROLUNITENTITIE, " + e.getMessage(),
                                false,
                                null
                        );
                    }
                });
        return response;
    }

    /**
     * Same pattern as insert for a whole-entity update; its failure tag
     * UPDATE-->CONTROLUNITENTITIE is also used by the four-argument update below.
     */
    public ResultResponse update(ControlUnitEntitie controlUnitEntitie) {
        repository.update(controlUnitEntitie)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        response = new ResultResponse(
                                1,
                                "Successfully, Update a ControlUnitEntitie recorde to database.",
                                true,
                                1
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        response = new ResultResponse(
                                0,
                                " Error::UPDATE-->CONTROLUNITENTITIE, " + e.getMessage(),
                                false,
                                null
                        );
                    }
                });
        return response;

    }

    /**
     * If the Maybe completes with no row, the response is a failure with null data.
     */
    public ResultResponse get(int idDevice, String type, int unitId) {
        repository.get(idDevice, type, unitId)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new MaybeObserver<ControlUnitEntitie>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A Maybe ends with exactly one of onSuccess, onError or onComplete, so only
                    // one of these three handlers sets response per call.
                    @Override
                    public void onSuccess(ControlUnitEntitie controlUnitEntitie) {
                        // The found entity itself becomes the data of the response.
                        response = new ResultResponse(
                                1,
                                "Successfully, Get a ControlUnitEntitie recorde to database.",
                                true,
                                controlUnitEntitie
                        );
                    }

                    // A query error gives a failure response with null data and the error text
                    // appended.
                    @Override
                    public void onError(Throwable e) {
                        response = new ResultResponse(
                                0,
                                " Error::GET A CONTROLUNITENTITIE-->CONTROLUNITENTITIE, " + e.getMessage(),
                                false,
                                null
                        );
                    }

                    @Override
                    public void onComplete() {
                        response = new ResultResponse(
                                0,
                                " Error::GET A CONTROLUNITENTITIE-->CONTROLUNITENTITIE, no such recorde",
                                false,
                                null
                        );
                    }
                });
        // Returns the response set by whichever of the three handlers ran.
        return response;
    }

    public ResultResponse get() {
        // defer runs this supplier on the subscribing thread at subscribe time, so the database
        // wait happens inside subscribe and blocks the caller.
        Flowable.defer(() -> {
            Log.e("TAG/////","CALL");
            // blockingFirst takes the first list from the repository stream and stops there. An
            // empty stream makes it throw NoSuchElementException, and any throw here reaches the
            // error consumer below because defer catches it.
            return Flowable.just(repository.get().blockingFirst());
        }).subscribe(entities -> {
            Log.e("TAG/////", "Successfully, Get  a list of  ControlUnitEntitie recorde to database.");
            // The list is stored as data unchanged, so an empty list is still a success.
            response = new ResultResponse(1,
                    "Successfully, Get  a list of  ControlUnitEntitie recorde from database.",
                    true, entities
            );
        }, throwable -> {
            // Failure leaves data null; the message ends with the throwable's message.
            response = new ResultResponse(0,
                    " Error::GET LIST OF CONTROLUNITENTITIE-->CONTROLUNITENTITIE, " + throwable.getMessage(),
                    false, null
            );
        });
        // With no scheduler, defer runs on this thread, so the fetch has already set response by
        // this point, as a success or, if it failed, as a failure with null data.
        Log.e("TAG//////","END");
        return response;
    }

    /**
     * Same blocking pattern as get(), filtered by device id and type. Each call waits for the
     * first list only.
     */
    @SuppressLint("CheckResult")
    public ResultResponse get(int idDevice, String type) {
        Flowable.defer(() -> {
            Log.e("TAG*****","CALL");
            // Filtering by idDevice and type is left to the repository query; this method only
            // waits for its first result.
            return Flowable.just(repository.get(idDevice, type).blockingFirst());
        }).subscribe(entities -> {
            Log.e("TAG******", "Successfully, Get  a list of  ControlUnitEntitie recorde to database.");
            response =  new ResultResponse(1,
                    "Successfully, Get  a list of  ControlUnitEntitie recorde from database.",
                    true, entities
            );
        }, throwable -> {
            response = new ResultResponse(0,
                    " Error::GET LIST OF CONTROLUNITENTITIE-->CONTROLUNITENTITIE, " + throwable.getMessage(),
                    false, null
            );
        });
        Log.e("TAG*****","END");
        return response;
    }

    /**
     * Same blocking pattern, filtered by type alone.
     */
    @SuppressLint("CheckResult")
    public ResultResponse get(String type) {
        Flowable.defer(() -> {
            Log.e("TAG-----","CALL");
            return Flowable.just(repository.get(type).blockingFirst());
        }).subscribe(entities -> {
            Log.e("TAG-----", "Successfully, Get  a list of  ControlUnitEntitie recorde to database.");
            response =  new ResultResponse(1,
                    "Successfully, Get  a list of  ControlUnitEntitie recorde from database.",
                    true, entities
            );
        }, throwable -> {
            // Errors from the repository call and from blockingFirst both land here with null
            // data.
            response = new ResultResponse(0,
                    " Error::GET LIST OF CONTROLUNITENTITIE-->CONTROLUNITENTITIE, " + throwable.getMessage(),
                    false, null
            );
        });
        Log.e("TAG-----","END");
        return response;
    }

    /**
     * Runs on the calling thread like the write methods; a Single emits exactly one of onSuccess
     * or onError, so one branch sets response.
     */
    public ResultResponse getCount() {
        repository.getCount().subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer count) {
                        // The count is returned as data, boxed in an Integer.
                        response = new ResultResponse(
                                1,
                                "Successfully, Get count of  ControlUnitEntitie in database.",
                                true,
                                count
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        response = new ResultResponse(
                                0,
                                " Error::GET COUNT OF CONTROLUNITENTITIE-->CONTROLUNITENTITIE, " + e.getMessage(),
                                false,
                                null
                        );
                    }
                });
        return response;
    }

    /**
     * Forwards the four arguments in the repository's order. Success data is 1, as in the entity
     * update, and the failure text matches it too, so the message alone does not tell the two
     * overloads apart.
     */
    public ResultResponse update(int idDevice, String type, String name, int unitId) {
        repository.update(idDevice, type, name, unitId)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        response = new ResultResponse(
                                1,
                                "Successfully, Update a ControlUnitEntitie recorde in database.",
                                true,
                                1
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        response = new ResultResponse(
                                0,
                                " Error::UPDATE-->CONTROLUNITENTITIE, " + e.getMessage(),
                                false,
                                null
                        );
                    }
                });
        return response;
    }

    /**
     * Prints the stack trace and leaves response untouched.
     */
    private void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Sets response to the same success shape the list queries build, with the given list as data.
     */
    private void onMessageReceived(List<ControlUnitEntitie> controlUnitEntities) {
        Log.e("TAG", "Successfully, Get  a list of  ControlUnitEntitie recorde to database.");
        response = new ResultResponse( 1,
                "Successfully, Get  a list of  ControlUnitEntitie recorde from database.",
                true, controlUnitEntities
        );
    }
}
