/*
 * Declares the queries Room runs on the login table, using RxJava types so each operation waits
 * for a subscriber. The update methods return the number of rows changed. Several of them switch a
 * flag only for the row with the given user_name, and some also require other flags to be set
 * first.
 */
package ir.valvirex.alarm.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Completable;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.entities.LoginEntitie;

@Dao
public interface LoginDAO {

    @Insert
    public Completable insert(LoginEntitie user);

    @Delete
    Completable delete(LoginEntitie tableUser);

    /**
     * The Single fails when the table has no row; with several rows, only the first is returned.
     */
    @Query("SELECT * FROM  login")
    Single<LoginEntitie> get();

    @Query("SELECT * FROM  login WHERE user_name =:username")
    Single<LoginEntitie> get(String username);

    @Update
    Single<Integer> update(LoginEntitie login);

    @Query("UPDATE  login SET auto_login = :logedin WHERE user_name =:username")
    Single<Integer> update(Boolean logedin, String username);

    @Query("UPDATE  login SET biometric = :logedin WHERE user_name =:username")
    Single<Integer> updateBiometric( String username,Boolean logedin);

    @Query("UPDATE  login SET save_pass = :logedin WHERE user_name =:username")
    Single<Integer> updateSavePassword( String username,Boolean logedin);

    /**
     * Changes auto_login only when biometric and version_user are both 1 for that user; a result
     * of 0 means the conditions were not met.
     */
    @Query("UPDATE  login SET auto_login = :autoLogin WHERE user_name =:username AND biometric=1 AND version_user =1")
    Single<Integer> updateAutoLogin(String username,  Boolean autoLogin);

    @Query("UPDATE  login SET auto_login = :autoLogin WHERE user_name =:username AND save_pass=1 AND version_user =2")
    Single<Integer> update(String username, Boolean saveLogin, Boolean autoLogin);
}
