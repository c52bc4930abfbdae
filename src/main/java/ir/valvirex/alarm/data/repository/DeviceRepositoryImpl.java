/*
 * Gives the domain layer the device table by passing each DeviceRepository call directly to a
 * DeviceDAO taken from DataBase.getDataBase in the constructor. Writes come back as Completable,
 * the full list as Flowable, single lookups as Maybe and the row count as Single, each exactly as
 * the DAO returns it. The public @Inject field can be overwritten later by the members injector.
 * No scheduling is added, so subscribers choose threads.
 */
package ir.valvirex.alarm.data.repository;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import ir.valvirex.alarm.data.db.DataBase;
import ir.valvirex.alarm.data.db.dao.DeviceDAO;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.domain.repository.DeviceRepository;

import java.util.List;

import javax.inject.Inject;

public class DeviceRepositoryImpl implements DeviceRepository {
    @Inject
    public DeviceDAO dao;

    /**
     * Getting the DAO here makes the repository usable without injection.
     */
    public DeviceRepositoryImpl(Context context) {
        dao = DataBase.getDataBase(context).deviceDAO();
    }

    @Override
    public Completable insert(DeviceEntitie deviceEntitie) {
        return dao.insert(deviceEntitie);
    }

    @Override
    public Completable delete(DeviceEntitie deviceEntitie) {
        return dao.delete(deviceEntitie);
    }

    @Override
    public Completable update(DeviceEntitie deviceEntitie) {
        return dao.update(deviceEntitie);
    }

    @Override
    public Flowable<List<DeviceEntitie>> get() {
        return dao.get();
    }

    /**
     * Completes empty when no row has this device name.
     */
    @Override
    public Maybe<DeviceEntitie> get(String deviceName) {
        return dao.get(deviceName);
    }

    @Override
    public Maybe<DeviceEntitie> get(int deviceId) {
        return dao.get(deviceId);
    }

    @Override
    public Single<Integer> getCount() {
        return dao.getCount();
    }

    /**
     * The argument order differs from the DeviceEntitie constructor: here simType comes before
     * devicePassword. numberSim and devicePassword are both Strings, so swapping their positions
     * still compiles and hands each value to the DAO in the other's place.
     */
    @Override
    public Completable update(int deviceId, String deviceName, int userType, String numberSim, int simType, String devicePassword, int operator, String templateCharge, Long versionCode, String versionName, int avatar) {
        return dao.update(deviceId, deviceName, userType, numberSim, simType, devicePassword, operator, templateCharge, versionCode, versionName, avatar);
    }

    /**
     * Forwards only deviceId and deviceName, the short form of the update above.
     */
    @Override
    public Completable update(int deviceId, String deviceName) {
        return dao.update(deviceId, deviceName);
    }

    /**
     * Passes userType, simNumber and a password together. Which rows change is decided by the
     * DAO query.
     */
    @Override
    public Completable updateByuserType(int userType, String simNumber, String password) {
        return dao.updateByuserType(userType, simNumber, password);
    }
}
