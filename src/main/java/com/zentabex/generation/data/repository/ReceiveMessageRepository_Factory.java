/*
 * Builds ReceiveMessageRepository objects for Dagger from a ReceiveMessageClient provider. The
 * stored provider is resolved once per get call, and the client is passed to newInstance, which
 * only calls the constructor.
 */
package com.zentabex.generation.data.repository;

import com.zentabex.generation.data.ReceiveMessageClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveMessageRepository_Factory implements Factory<ReceiveMessageRepository> {
  private final Provider<ReceiveMessageClient> clientProvider;

  public ReceiveMessageRepository_Factory(Provider<ReceiveMessageClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ReceiveMessageRepository get() {
    return newInstance(clientProvider.get());
  }

  /**
   * Keeps the provider unresolved, so a client is produced only when a repository is requested.
   */
  public static ReceiveMessageRepository_Factory create(
      Provider<ReceiveMessageClient> clientProvider) {
    return new ReceiveMessageRepository_Factory(clientProvider);
  }

  public static ReceiveMessageRepository newInstance(ReceiveMessageClient client) {
    return new ReceiveMessageRepository(client);
  }
}
