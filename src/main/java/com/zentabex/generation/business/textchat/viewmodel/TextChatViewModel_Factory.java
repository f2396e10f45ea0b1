/*
 * Builds TextChatViewModel instances for Dagger: get() asks the stored provider for a
 * RoomRepository only at that moment and passes it to newInstance, which calls the constructor.
 * Each get() therefore yields a fresh view model, though the provider may hand back a shared
 * repository.
 */
package com.zentabex.generation.business.textchat.viewmodel;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextChatViewModel_Factory implements Factory<TextChatViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public TextChatViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public TextChatViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static TextChatViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new TextChatViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * Static so callers that already hold a RoomRepository can build the view model without creating
   * a factory.
   */
  public static TextChatViewModel newInstance(RoomRepository roomRepository) {
    return new TextChatViewModel(roomRepository);
  }
}
