/*
 * Builds VoiceRoomViewModel from three repository providers. create stores the providers, get asks
 * each one for an instance and forwards them to newInstance, and newInstance calls the constructor
 * with the repositories in that same order.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import com.zentabex.generation.data.repository.IMRepository;
import com.zentabex.generation.data.repository.ReceiveMessageRepository;
import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceRoomViewModel_Factory implements Factory<VoiceRoomViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<IMRepository> imRepositoryProvider;

  private final Provider<ReceiveMessageRepository> messageRepositoryProvider;

  /**
   * The providers are stored as given; none of them is called until get runs.
   */
  public VoiceRoomViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<IMRepository> imRepositoryProvider,
      Provider<ReceiveMessageRepository> messageRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.imRepositoryProvider = imRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public VoiceRoomViewModel get() {
    // Arguments follow the constructor's order: room, then IM, then message repository. Each call
    // asks all three providers again and returns a new view model.
    return newInstance(roomRepositoryProvider.get(), imRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static VoiceRoomViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<IMRepository> imRepositoryProvider,
      Provider<ReceiveMessageRepository> messageRepositoryProvider) {
    return new VoiceRoomViewModel_Factory(roomRepositoryProvider, imRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three repositories skip the providers entirely.
   */
  public static VoiceRoomViewModel newInstance(RoomRepository roomRepository,
      IMRepository imRepository, ReceiveMessageRepository messageRepository) {
    return new VoiceRoomViewModel(roomRepository, imRepository, messageRepository);
  }
}
