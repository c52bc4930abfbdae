/*
 * Serves the domain layer's control-unit store by passing each ControlUnitRepository call,
 * unchanged, to a ControlUnitDAO and returning the DAO's RxJava type as it is. The DAO comes from
 * DataBase.getDataBase in the constructor, and the public @Inject field lets the members injector
 * replace it later. No scheduling or mapping is added here, so callers choose threads and
 * subscribe.
 */
package ir.valvirex.alarm.data.repository;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.DataBase;
import ir.valvirex.alarm.data.db.dao.ControlUnitDAO;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.domain.repository.ControlUnitRepository;

import java.util.List;

import javax.inject.Inject;

public class ControlUnitImpl implements ControlUnitRepository {
    /**
     * Can be set twice: first by the constructor, then by the members injector if it is applied to
     * this instance, in which case the injector's value wins.
     */
    @Inject
    public ControlUnitDAO dao;

    public ControlUnitImpl(Context context) {
        dao = DataBase.getDataBase(context).controlUnitDAO();
    }

    @Override
    public Completable insert(ControlUnitEntitie entitie) {
        return dao.insert(entitie);
    }

    @Override
    public Completable delete(ControlUnitEntitie entitie) {
        return dao.delete(entitie);
    }

    @Override
    public Completable update(ControlUnitEntitie entitie) {
        return dao.update(entitie);
    }

    @Override
    public Flowable<List<ControlUnitEntitie>> get() {
        return dao.get();
    }

    /**
     * The narrowest lookup returns one unit as a Maybe. The two overloads below drop unitId and
     * then idDevice, and widen to a Flowable list.
     */
    @Override
    public Maybe<ControlUnitEntitie> get(int idDevice, String type, int unitId) {
        return dao.get(idDevice,type,unitId);
    }

    @Override
    public Flowable<List<ControlUnitEntitie>> get(int idDevice, String type) {
        return dao.get(idDevice,type);
    }

    @Override
    public Flowable<List<ControlUnitEntitie>> get(String type) {
        return dao.get(type);
    }

    @Override
    public Single<Integer> getCount() {
        return dao.getCount();
    }

    /**
     * Parameter order (idDevice, type, name, unitId) is passed through exactly as given, so
     * callers must keep it.
     */
    @Override
    public Completable update(int idDevice, String type, String name, int unitId) {
        return dao.update(idDevice,type,name,unitId);
    }
}
