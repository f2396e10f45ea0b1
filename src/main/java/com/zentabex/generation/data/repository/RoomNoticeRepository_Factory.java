/*
 * Supplies RoomNoticeRepository objects to Dagger. Its only dependency is PreferenceStorage, which
 * get resolves from the stored provider on every call before building the repository through
 * newInstance.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.local.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomNoticeRepository_Factory implements Factory<RoomNoticeRepository> {
  private final Provider<PreferenceStorage> storageProvider;

  public RoomNoticeRepository_Factory(Provider<PreferenceStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public RoomNoticeRepository get() {
    return newInstance(storageProvider.get());
  }

  public static RoomNoticeRepository_Factory create(Provider<PreferenceStorage> storageProvider) {
    return new RoomNoticeRepository_Factory(storageProvider);
  }

  /**
   * Takes a storage that is already resolved, so code outside Dagger can build the repository
   * directly.
   */
  public static RoomNoticeRepository newInstance(PreferenceStorage storage) {
    return new RoomNoticeRepository(storage);
  }
}
