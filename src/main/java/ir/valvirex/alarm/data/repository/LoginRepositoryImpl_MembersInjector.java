/*
 * Sets the dao field of an existing LoginRepositoryImpl from a Provider, overwriting the DAO its
 * constructor took from DataBase.
 */
package ir.valvirex.alarm.data.repository;

import dagger.MembersInjector;

import ir.valvirex.alarm.data.db.dao.LoginDAO;

import javax.inject.Provider;

public final class LoginRepositoryImpl_MembersInjector implements MembersInjector<LoginRepositoryImpl> {
  private final Provider<LoginDAO> daoProvider;

  public LoginRepositoryImpl_MembersInjector(Provider<LoginDAO> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<LoginRepositoryImpl> create(Provider<LoginDAO> daoProvider) {
    return new LoginRepositoryImpl_MembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(LoginRepositoryImpl instance) {
    // Gets a fresh value from the provider on each call, and the assignment replaces the
    // constructor's DAO.
    injectDao(instance, daoProvider.get());
  }

  public static void injectDao(LoginRepositoryImpl instance, LoginDAO dao) {
    instance.dao = dao;
  }
}
