/*
 * Backs LoginRepository with the LoginDAO from DataBase.getDataBase, passing on each call and
 * returning the DAO's RxJava result unchanged. Insert and delete complete without a value. Every
 * update returns Single<Integer>, which for Room updates counts the rows changed, so callers can
 * tell a match from none. Only insert does work of its own: it writes a log line before handing
 * off.
 */
package ir.valvirex.alarm.data.repository;

import android.content.Context;
import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.DataBase;
import ir.valvirex.alarm.data.db.dao.LoginDAO;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.domain.repository.LoginRepository;

import javax.inject.Inject;

public class LoginRepositoryImpl implements LoginRepository {
    @Inject
    public LoginDAO dao;

    public LoginRepositoryImpl(Context context) {
        dao = DataBase.getDataBase(context).loginDAO();
    }

    /**
     * The log line runs when insert is called, not when the Completable is subscribed. A null
     * loginEntitie throws there before the DAO is reached.
     */
    @Override
    public Completable insert(LoginEntitie loginEntitie) {
        // the password is kept out of the log
        Log.e("INSERT", "LoginEntitie{id=" + loginEntitie.id + ", autoLogin=" + loginEntitie.autoLogin + "}");
        return dao.insert(loginEntitie);
    }

    @Override
    public Completable delete(LoginEntitie loginEntitie) {
        return dao.delete(loginEntitie);
    }

    /**
     * Carries the password together with both switches, so one call sets the three values; the DAO
     * query decides which row they land on.
     */
    @Override
    public Single<Integer> update(String password, Boolean autoPassword, Boolean autoLogin) {
        return dao.update(password, autoPassword, autoLogin);
    }

    @Override
    public Single<Integer> updateAutoLogin(String password, Boolean autoLogin) {
        return dao.updateAutoLogin(password, autoLogin);
    }

    @Override
    public Single<Integer> updateSavePassword(String passwordDefulte, Boolean autoPassword) {
        return dao.updateSavePassword(passwordDefulte, autoPassword);
    }

    @Override
    public Single<Integer> updateBiometric(String password, Boolean fingerPrint) {
        return dao.updateBiometric(password, fingerPrint);
    }

    /**
     * Takes the same two values as updateBiometric but in reverse order, and each goes to its own
     * DAO method, so callers must keep the order right for the one they call.
     */
    @Override
    public Single<Integer> update(Boolean finger, String password) {
        return dao.update(finger, password);
    }

    @Override
    public Single<Integer> update(LoginEntitie loginEntitie) {
        return dao.update(loginEntitie);
    }

    @Override
    public Single<LoginEntitie> get() {
        return dao.get();
    }

    @Override
    public Single<LoginEntitie> get(String password) {
        return dao.get(password);
    }
}
