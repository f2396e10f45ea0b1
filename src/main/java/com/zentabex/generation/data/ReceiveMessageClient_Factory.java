/*
 * Supplies dependency-free ReceiveMessageClient objects to Dagger: create returns one shared
 * factory, and get builds a fresh client on each call.
 */
package com.zentabex.generation.data;

import dagger.internal.Factory;

public final class ReceiveMessageClient_Factory implements Factory<ReceiveMessageClient> {
  @Override
  public ReceiveMessageClient get() {
    return newInstance();
  }

  public static ReceiveMessageClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiveMessageClient newInstance() {
    return new ReceiveMessageClient();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final ReceiveMessageClient_Factory INSTANCE = new ReceiveMessageClient_Factory();
  }
}
