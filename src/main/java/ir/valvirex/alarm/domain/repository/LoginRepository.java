/*
 * Declares the reactive contract for login records: Completable insert and delete, flag updates
 * keyed by username and an entity update that each return a Single of Integer, and Single lookups
 * by username or with no argument.
 */
package ir.valvirex.alarm.domain.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.entities.LoginEntitie;

public interface LoginRepository {
    Completable insert(LoginEntitie loginEntitie);

    Completable delete(LoginEntitie loginEntitie);

    Single<Integer> update(String username, Boolean savePassword, Boolean autoLogin);

    Single<Integer> updateSavePassword(String username, Boolean flag);

    Single<Integer> updateBiometric(String username, Boolean flag);

    Single<Integer> updateAutoLogin(String username, Boolean flag);

    Single<Integer> update(Boolean flag, String username);

    Single<Integer> update(LoginEntitie loginEntitie);

    Single<LoginEntitie> get(String username);

    Single<LoginEntitie> get();
}
