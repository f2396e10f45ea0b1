/*
 * Supplies a GiftDao by requesting the AppDatabase from databaseProvider and passing it to
 * DatabaseModule.provideGiftsDao; the DAO is obtained anew from the module on each get().
 */
package com.zentabex.generation.di;

import com.zentabex.generation.data.local.db.AppDatabase;
import com.zentabex.generation.data.local.db.GiftDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideGiftsDaoFactory implements Factory<GiftDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideGiftsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GiftDao get() {
    // The database is resolved on every get(), before the module is asked for the DAO.
    return provideGiftsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideGiftsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideGiftsDaoFactory(module, databaseProvider);
  }

  public static GiftDao provideGiftsDao(DatabaseModule instance, AppDatabase database) {
    // A null DAO from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftsDao(database));
  }
}
