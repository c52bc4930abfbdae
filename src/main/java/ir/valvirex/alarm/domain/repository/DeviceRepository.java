/*
 * Declares the reactive contract for device records: Completable writes and field updates, Maybe
 * lookups by name or by device id, a Flowable of device lists and a Single count.
 */
package ir.valvirex.alarm.domain.repository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.entities.DeviceEntitie;

import java.util.List;

public interface DeviceRepository {
    Completable insert(DeviceEntitie deviceEntitie);

    Completable delete(DeviceEntitie deviceEntitie);

    Completable update(DeviceEntitie deviceEntitie);

    Maybe<DeviceEntitie> get(String name);

    Maybe<DeviceEntitie> get(int idDevice);

    Flowable<List<DeviceEntitie>> get();

    Single<Integer> getCount();

    /**
     * Arguments are positional, and several neighbours share an int or String type, so a swapped
     * pair still compiles; callers must keep this exact order.
     */
    Completable update(int idDevice, String name, int id_user_type, String device_code, int id_sim_type, String password, int id_operator_type, String date_temp_charge, Long version_code, String version_name, int img_avatar);

    Completable update(int idDevice, String name);

    Completable updateByuserType(int userType, String simNumber, String password);
}
