/*
 * Supplies GiftRepository objects to Dagger from three providers: ApiService, GiftDao and Context.
 * Construction only stores the providers. get resolves all three each time, in that order, before
 * calling newInstance, so the GiftDao is fetched for each repository rather than when the factory
 * is set up.
 */
package com.zentabex.generation.data.repository;

import android.content.Context;

import com.zentabex.generation.data.local.db.GiftDao;
import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftRepository_Factory implements Factory<GiftRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<GiftDao> giftDaoProvider;

  private final Provider<Context> contextProvider;

  public GiftRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<GiftDao> giftDaoProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.giftDaoProvider = giftDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftRepository get() {
    // The argument order must match newInstance and the GiftRepository constructor: apiService,
    // giftDao, context.
    return newInstance(apiServiceProvider.get(), giftDaoProvider.get(), contextProvider.get());
  }

  public static GiftRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<GiftDao> giftDaoProvider, Provider<Context> contextProvider) {
    return new GiftRepository_Factory(apiServiceProvider, giftDaoProvider, contextProvider);
  }

  /**
   * Direct construction path that takes arguments already resolved and never touches the
   * providers.
   */
  public static GiftRepository newInstance(ApiService apiService, GiftDao giftDao,
      Context context) {
    return new GiftRepository(apiService, giftDao, context);
  }
}
