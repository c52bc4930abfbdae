/*
 * Turns each DeviceRepository call into a method that subscribes to the source and then returns
 * the shared response field as a ResultResponse. Writes and the count use the trampoline
 * scheduler. The list and single-row lookups block inside defer on the first list or row. The two
 * field updates use Completable.defer and updateByuserType subscribes directly, all without a
 * scheduler, so each repository call runs on the calling thread at subscription. The returned
 * value belongs to the current call only when the source signals before subscribe returns; success
 * carries 1 and true, failure 0 and false.
 */
package ir.valvirex.alarm.domain.use_case;

import android.annotation.SuppressLint;
import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.domain.model.ResultResponse;
import ir.valvirex.alarm.domain.repository.DeviceRepository;

import java.util.concurrent.Callable;

public class DeviceUseCase {
    private DeviceRepository repository;
    /**
     * Shared result slot written by every callback in this class; each method returns it after
     * subscribing, so calls on one instance replace each other's result.
     */
    private ResultResponse response;

    public DeviceUseCase(DeviceRepository repository) {
        this.repository = repository;
    }

    /**
     * Runs on the calling thread through trampoline, like the other writes. Here success carries
     * null data and failure carries 1, the reverse of delete and update, so only the boolean
     * separates the two outcomes.
     */
    public ResultResponse insert(DeviceEntitie deviceEntitie) {
        repository.insert(deviceEntitie)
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
                                "Successfully, Insert a device recorde to database.",
                                true,
                                null
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        response = new ResultResponse(
                                0,
                                " Error::INSERT-->DEVICE -->, " + e.getMessage(),
                                false,
                                1
                        );
                    }
                });
        return response;
    }

    /**
     * Success data is 1 and failure data is null; the failure tag is DELETE-->DEVICE.
     */
    public ResultResponse delete(DeviceEntitie deviceEntitie) {
        repository.delete(deviceEntitie)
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
                                "Successfully, Delete a device recorde from database.",
                                true,
                                1
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        response = new ResultResponse(
                                0,
                                " Error::DELETE-->DEVICE -->, " + e.getMessage(),
                                false,
                                null
                        );
                    }
                });
        return response;
    }

    /**
     * Same pattern as delete, for a whole-entity update.
     */
    public ResultResponse update(DeviceEntitie deviceEntitie) {
        repository.update(deviceEntitie)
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
                                "Successfully, Update a device recorde from database.",
                                true,
                                1
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        response = new ResultResponse(
                                0,
                                " Error::UPDATE-->DEVICE -->, " + e.getMessage(),
                                false,
                                null
                        );
                    }
                });
        return response;
    }

    /**
     * observeOn(trampoline) keeps the consumers on the calling thread, and defer with
     * blockingFirst makes subscribe wait for the first device list, so response is set before the
     * return. An empty stream ends in the error branch through NoSuchElementException.
     */
    public ResultResponse get() {
        Flowable.defer(() -> {
            Log.e("TAG+++++", "CALL");
            return Flowable.just(repository.get().blockingFirst());
        }).observeOn(Schedulers.trampoline())
                .subscribe(entities -> {
                    Log.e("TAG++++", "Successfully, Get  a list of  ControlUnitEntitie recorde to database.");
                    // The first list is the data, so later changes to the device stream are not
                    // reflected in this response.
                    response = new ResultResponse(1,
                            "Successfully, Get a list of devices recorde from database.",
                            true, entities
                    );
                }, throwable -> {
                    response = new ResultResponse(0,
                            " Error::GET LIST OF DEVICE --> DEVICE -->, " + throwable.getMessage(),
                            false, null
                    );
                });
        Log.e("TAG++++","END");
        return response;
    }

    @SuppressLint("CheckResult")
    public ResultResponse get(String name) {
        // blockingGet returns null when the Maybe for this name completes empty. Maybe.just then
        // throws NullPointerException inside defer, so an unknown name becomes a failure with null
        // data and the exception's text as the message.
        Maybe.defer(() -> Maybe.just(repository.get(name).blockingGet()))
                .subscribe(entitie -> {
                    // entitie is non-null here, since Maybe.just rejects a null before this
                    // consumer can run.
                    Log.e("TAG++++", "start  " + entitie.toString());
                    response =  new ResultResponse(
                            1,
                            "Successfully, Get a  devices recorde from database.",
                            true, entitie
                    );
                }, throwable -> {
                    Log.e("TAG++++","e "+throwable.getMessage());
                    response =  new ResultResponse(0,
                            " Error::GET A DEVICE --> DEVICE -->, " + throwable.getMessage(),
                            false, null
                    );
                });
        Log.e("TAG++++", "END");
        return response;
    }

    public ResultResponse get(int idDevice) {
        // Same null-to-failure path as the name lookup: an idDevice with no row yields a failure
        // response, not a success with null data.
        Maybe.defer(() -> Maybe.just(repository.get(idDevice).blockingGet()))
                .subscribe(entitie -> {
                    Log.e("TAG++++", "start  " + entitie.toString());
                    response =  new ResultResponse(1,
                            "Successfully, Get a devices recorde from database.",
                            true, entitie
                    );
                }, throwable -> {
                    Log.e("TAG++++", "e " + throwable.getMessage());
                    response =  new ResultResponse(0,
                            " Error::GET A DEVICE --> DEVICE -->, " + throwable.getMessage(),
                            false, null
                    );
                });
        return response;
    }

    public ResultResponse getCount() {
        // Trampoline on both sides keeps the Single on the calling thread; exactly one of
        // onSuccess or onError sets response.
        repository.getCount().subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer count) {
                        // The data is the Integer count itself.
                        response =  new ResultResponse(1,
                                "Successfully, Get count of device in database.",
                                true, count
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        response = new ResultResponse(0,
                                " Error::COUNT OF DEVICE --> DEVICE -->, " + e.getMessage(),
                                false, null
                        );
                    }
                });
        return response;
    }

    /**
     * Arguments map by position: simNumber fills device_code, simType fills id_sim_type,
     * tempCharge fills date_temp_charge, verCode fills version_code, verName fills version_name
     * and img_avatar fills img_avatar.
     */
    @SuppressLint("CheckResult")
    public ResultResponse update(int idDevice, String name, int userType, String simNumber, int simType, String password, int operatorType, String tempCharge, Long verCode, String verName, int img_avatar) {

        // defer postpones the repository call until subscribe and turns an exception thrown while
        // building the Completable into onError, so such a failure still yields a response.
        Completable.defer(() -> repository.update(idDevice,
                name, userType, simNumber, simType, password,
                operatorType, tempCharge, verCode, verName, img_avatar
        )).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                Log.e("TAG++++ udate", "start  ");
                response = new ResultResponse(1,
                        "Successfully, Update a device recorde to database.",
                        true, 1
                );
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG++++ udate", "e " + e.getMessage());
                // Failure data is 0 here, whereas the entity-based update uses null.
                response = new ResultResponse(0,
                        " Error::UPDATE-->DEVICE -->, " + e.getMessage(),
                        false, 0

                );
            }
        });
        Log.e("TAG++++ udate", "END  ");
        return response;
    }

    /**
     * Same deferred pattern as the full update, written with an anonymous Callable; only idDevice
     * and name reach the repository.
     */
    public ResultResponse update(int idDevice, String name) {
        Completable.defer(new Callable<Completable>() {
            @Override
            public Completable call() throws Exception {
                return repository.update(idDevice, name);
            }
        }).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                Log.e("TAG++++","start  ");
                response =  new ResultResponse(1,
                        "Successfully, Update a device recorde to database.",
                        true, 1
                );
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG++++","e "+e.getMessage());
                response =  new ResultResponse(0,
                        " Error::UPDATE-->DEVICE -->, " + e.getMessage(),
                        false, 0

                );
            }
        });
        return response;
    }

    /**
     * There is no defer and no scheduler here. If repository.updateByuserType throws instead of
     * returning a failing Completable, the exception leaves this method and response is not
     * changed. Errors signalled by the Completable still reach onError.
     */
    public ResultResponse updateByuserType(int userType, String simNumber, String password) {
        repository.updateByuserType(userType, simNumber, password)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.e("TAG++++////","start  ");
                        response =  new ResultResponse(1,
                                "Successfully, Update a device recorde to database.",
                                true, 1
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG++++////","e "+e.getMessage());
                        response =  new ResultResponse(0,
                                " Error::UPDATE-->DEVICE -->, " + e.getMessage(),
                                false, 0
                        );
                    }
                });
        Log.e("TAG++++", " END END END ");
        // Returns the field as the callbacks left it; if the Completable signals only later, this
        // is the previous call's result.
        return response;
    }
}
