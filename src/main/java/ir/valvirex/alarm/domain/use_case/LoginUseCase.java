/*
 * Wraps each LoginRepository call (insert, delete, several updates and two lookups) in a blocking
 * method that returns a ResultResponse instead of a reactive type. Every method subscribes and
 * observes on the trampoline scheduler, which runs the work on the calling thread. As a result,
 * the observer's callback writes the shared response field before the method reads and returns it.
 * Success yields code 1 with true and failure yields code 0 with false plus the throwable's
 * message; only the two get methods attach a payload. The returned value belongs to the current
 * call only when the repository's Completable or Single finishes during subscribe.
 */
package ir.valvirex.alarm.domain.use_case;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.domain.model.ResultResponse;
import ir.valvirex.alarm.domain.repository.LoginRepository;

public class LoginUseCase{

    /**
     * Set once by the constructor; every method delegates its database work to it.
     */
    private LoginRepository repository;

    /**
     * Written by the observer callbacks and read right after subscribing. All methods use this one
     * field, so it holds whichever call finished last, and concurrent calls on one instance share
     * it.
     */
    private ResultResponse response;

    public LoginUseCase(LoginRepository repository) {
        this.repository = repository;
    }

    /**
     * Inserts the entity. onComplete maps to code 1 with true; onError maps to code 0, false and
     * the error text, with no payload in either case.
     */
    public ResultResponse insert(LoginEntitie loginEntitie) {

        // Trampoline for both subscribeOn and observeOn keeps subscription and callbacks on this
        // thread and in order, so the field is set before the return below.
        repository.insert(loginEntitie)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new CompletableObserver() {
                   @Override
                   public void onSubscribe(Disposable disposable) {
                   }
                   @Override
                   public void onComplete() {
                       response = new ResultResponse(1, "Successfully, Insert recorde to database.", true, null);
                   }
                   @Override
                   public void onError(Throwable throwable) {
                       // The throwable's message is appended after " Error, ", so a throwable
                       // whose getMessage() returns null gives " Error, null".
                       response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                   }
                });
        return response;
    }

    /**
     * Deletes the entity with the same completion-to-result mapping as insert.
     */
    public ResultResponse delete(LoginEntitie loginEntitie) {

        repository.delete(loginEntitie)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onComplete() {
                        response = new ResultResponse(1, "Successfully, Delete recorde to database.", true, null);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                    }
                });
        return response;
    }

    /**
     * Overload taking the user name first; it updates both the auto-login and save-password flags
     * for that user through one repository call.
     */
    public ResultResponse update(String userName, Boolean autoLogin, Boolean savePassword) {

        repository.update(userName, autoLogin, savePassword)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(Integer rowsAffected) {
                        response = new ResultResponse(1, "Successfully, Update a recorde from database.", true, null);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                    }
                });
        return response;
    }

    /**
     * Updates only the auto-login flag for the given user, mapping the Single's result as the
     * other updates do.
     */
    public ResultResponse updateAutoLogin(String userName, Boolean autoLogin) {

        repository.updateAutoLogin(userName, autoLogin)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(Integer rowsAffected) {
                        response = new ResultResponse(1, "Successfully, Update a recorde from database.", true, null);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                    }
                });
        return response;
    }

    /**
     * Updates only the save-password flag for the given user; the row count is not checked.
     */
    public ResultResponse updateSavePassword(String userName, Boolean savePassword) {

        repository.updateSavePassword(userName, savePassword)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(Integer rowsAffected) {
                        response = new ResultResponse(1, "Successfully, Update a recorde from database.", true, null);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                    }
                });
        return response;
    }

    /**
     * Updates only the biometric flag for the given user; the row count is not checked.
     */
    public ResultResponse updateBiometric(String userName, Boolean usedBiometric) {

        repository.updateBiometric(userName, usedBiometric)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(Integer rowsAffected) {
                        response = new ResultResponse(1, "Successfully, Update a recorde from database.", true, null);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                    }
                });
        return response;
    }

    /**
     * Told apart from update(String, Boolean, Boolean) only by parameter order, Boolean first and
     * then the user name; both values go to the matching repository overload.
     */
    public ResultResponse update(Boolean usedBiometric, String userName) {

        repository.update(usedBiometric, userName)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(Integer rowsAffected) {
                        response = new ResultResponse(1, "Successfully, Update a recorde from database.", true, null);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);
                    }
                });
        return response;
    }

    /**
     * Updates from a whole entity; as in the other updates, the Integer result of the Single is
     * ignored.
     */
    public ResultResponse update(LoginEntitie loginEntitie) {

        repository.update(loginEntitie)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(Integer rowsAffected) {
                        response = new ResultResponse(1, "Successfully, Update a recorde from database.", true, null);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                    }
                });
        return response;
    }

    /**
     * Fetches one login record with no filter. On success the entity becomes the response payload;
     * on error the payload is null.
     */
    public ResultResponse get() {

        repository.get()
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<LoginEntitie>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(LoginEntitie loginEntitie) {
                        response = new ResultResponse(1, "Successfully, Get a recorde from database.", true, loginEntitie);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                    }
                });
        return response;
    }

    /**
     * Same mapping as get(), but the repository lookup is by user name.
     */
    public ResultResponse get(String userName) {

        repository.get(userName)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new SingleObserver<LoginEntitie>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onSuccess(LoginEntitie loginEntitie) {
                        response = new ResultResponse(1, "Successfully, Get a recorde from database.", true, loginEntitie);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        response = new ResultResponse(0, " Error, " + throwable.getMessage(), false, null);

                    }
                });
        return response;
    }
}
