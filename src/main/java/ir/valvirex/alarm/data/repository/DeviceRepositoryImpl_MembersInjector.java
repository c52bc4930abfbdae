/*
 * Sets the dao field of an existing DeviceRepositoryImpl from a Provider, replacing the DAO its
 * constructor got from DataBase.
 */
package ir.valvirex.alarm.data.repository;

import dagger.MembersInjector;

import ir.valvirex.alarm.data.db.dao.DeviceDAO;

import javax.inject.Provider;

public final class DeviceRepositoryImpl_MembersInjector
    implements MembersInjector<DeviceRepositoryImpl> {
  private final Provider<DeviceDAO> daoProvider;

  public DeviceRepositoryImpl_MembersInjector(Provider<DeviceDAO> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<DeviceRepositoryImpl> create(Provider<DeviceDAO> daoProvider) {
    return new DeviceRepositoryImpl_MembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(DeviceRepositoryImpl instance) {
    // Calls the provider once per injection, so the instance keeps whatever DAO the provider
    // returns at that moment.
    injectDao(instance, daoProvider.get());
  }

  public static void injectDao(DeviceRepositoryImpl instance, DeviceDAO dao) {
    instance.dao = dao;
  }
}
