/*
 * Builds VoiceRtcClient objects for Dagger from a Context and an ApiService, each taken from its
 * own Provider. create only wraps the two providers in a new factory. get resolves both providers
 * on every call and passes them to newInstance, which calls the constructor directly.
 */
package com.zentabex.generation.data;

import android.content.Context;

import com.zentabex.generation.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceRtcClient_Factory implements Factory<VoiceRtcClient> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public VoiceRtcClient_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VoiceRtcClient get() {
    // Context is resolved before ApiService, matching the constructor's argument order.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static VoiceRtcClient_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new VoiceRtcClient_Factory(contextProvider, apiServiceProvider);
  }

  public static VoiceRtcClient newInstance(Context context, ApiService apiService) {
    return new VoiceRtcClient(context, apiService);
  }
}
