/*
 * Declares the reactive contract for control-unit records. Writes return Completable, and the
 * lookup by device id, type and unit id returns a Maybe. List queries return Flowable streams of
 * lists, and the count is a Single.
 */
package ir.valvirex.alarm.domain.repository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;

import java.util.List;

public interface ControlUnitRepository {
    Completable insert(ControlUnitEntitie controlUnitEntitie);

    Completable delete(ControlUnitEntitie controlUnitEntitie);

    Completable update(ControlUnitEntitie controlUnitEntitie);

    Maybe<ControlUnitEntitie> get(int idDevice, String type, int unitId);

    Flowable<List<ControlUnitEntitie>> get();

    Flowable<List<ControlUnitEntitie>> get(int idDevice, String type);

    Flowable<List<ControlUnitEntitie>> get(String type);

    Single<Integer> getCount();

    Completable update(int idDevice, String type, String name, int unitId);
}
