/*
 * Fills the dao field of an existing ControlUnitImpl from a Provider, replacing the DAO its
 * constructor took from DataBase.
 */
package ir.valvirex.alarm.data.repository;

import dagger.MembersInjector;

import ir.valvirex.alarm.data.db.dao.ControlUnitDAO;

import javax.inject.Provider;

public final class ControlUnitImpl_MembersInjector implements MembersInjector<ControlUnitImpl> {
  private final Provider<ControlUnitDAO> daoProvider;

  public ControlUnitImpl_MembersInjector(Provider<ControlUnitDAO> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<ControlUnitImpl> create(Provider<ControlUnitDAO> daoProvider) {
    return new ControlUnitImpl_MembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(ControlUnitImpl instance) {
    // Asks the provider for a DAO on each call, so each instance gets whatever the provider
    // returns at that moment.
    injectDao(instance, daoProvider.get());
  }

  public static void injectDao(ControlUnitImpl instance, ControlUnitDAO dao) {
    instance.dao = dao;
  }
}
