/*
 * Declares the Room queries on the device table. These cover whole-entity writes, column updates
 * matched by device_id or by user type and SIM number, a Flowable of all devices that updates with
 * the table, Maybe lookups by name or device_id, and a row count.
 */
package ir.valvirex.alarm.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.entities.DeviceEntitie;

import java.util.List;

@Dao
public interface DeviceDAO {

    @Insert
    Completable insert(DeviceEntitie device);

    @Delete
    Completable delete(DeviceEntitie device);

    @Update
    Completable update(DeviceEntitie device);

    /**
     * Overwrites every column except id and device_id on rows with this device_id; versionCode is
     * a boxed Long so NULL can be stored.
     */
    @Query("UPDATE device SET device_name =:device_name,user_type =:user,number_sim=:simnum,sim_type =:sim_type,device_password =:pwd,operator =:operator,template_charge =:templatCharge,version_code =:versionCode,version_name =:versionName,avatar =:int_avatar WHERE  device_id=:device_id")
    Completable update(int device_id, String device_name, int user, String simnum, int sim_type, String pwd, int operator, String templatCharge, Long versionCode, String versionName, int int_avatar);

    @Query("UPDATE device SET device_password =:password WHERE  device_id=:id")
    Completable update(int id, String password);

    /**
     * The username argument is compared with number_sim.
     */
    @Query("UPDATE device SET device_password =:password WHERE  user_type=:userType  AND number_sim=:username")
    Completable updateByuserType(int userType, String username, String password);

    @Query("SELECT * FROM device")
    Flowable<List<DeviceEntitie>> get();

    /**
     * device_name is not unique in the schema, so when several rows match, the Maybe gets the
     * first row read.
     */
    @Query("SELECT * FROM device WHERE device_name =:deviceName")
    Maybe<DeviceEntitie> get(String deviceName);

    @Query("SELECT * FROM device WHERE device_id =:deviceid")
    Maybe<DeviceEntitie> get(int deviceid);

    @Query("SELECT COUNT(*) FROM device")
    Single<Integer> getCount();
}
