/*
 * Declares the Room queries on control_unit. Writes return Completables that run only when
 * subscribed, and list queries return Flowables that re-emit when the table changes. The
 * single-row lookup returns a Maybe that completes empty when no row matches.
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

import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;

import java.util.List;

@Dao
public interface ControlUnitDAO {

    @Insert
    Completable insert(ControlUnitEntitie controlUnit);

    @Delete
    Completable delete(ControlUnitEntitie controlUnit);

    @Update
    Completable update(ControlUnitEntitie controlUnit);

    @Query("SELECT * FROM control_unit")
    Flowable<List<ControlUnitEntitie>> get();

    @Query("SELECT * FROM control_unit WHERE device_id =:deviceId AND type =:type AND unit_id =:unitId")
    Maybe<ControlUnitEntitie> get(int deviceId, String type, int unitId);

    @Query("SELECT * FROM control_unit WHERE device_id =:deviceId AND type =:type ORDER BY unit_id")
    Flowable<List<ControlUnitEntitie>> get(int deviceId, String type);

    @Query("SELECT * FROM control_unit WHERE type =:type")
    Flowable<List<ControlUnitEntitie>> get(String type);

    @Query("SELECT COUNT(*) FROM control_unit")
    Single<Integer> getCount();

    /**
     * Renames the unit matched by device, type and unit id; if nothing matches, no row changes and
     * it still completes.
     */
    @Query("UPDATE control_unit SET name =:name WHERE device_id =:deviceId AND type =:type AND unit_id =:unitId")
    Completable update(int deviceId, String type, String name, int unitId);
}
