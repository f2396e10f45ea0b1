/*
 * Fills the roomRepository field of an already built RoomNoticeDialog. The instance keeps a
 * Provider from create or the constructor, and each injectMembers call asks that Provider for a
 * RoomRepository. It then hands the repository to the static injectRoomRepository, which callers
 * can also use directly when they already hold one.
 */
package com.zentabex.generation.business.voiceroom.dialog;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomNoticeDialog_MembersInjector implements MembersInjector<RoomNoticeDialog> {
  // Source of the repository, read once for each injected dialog rather than once for this
  // injector.
  private final Provider<RoomRepository> roomRepositoryProvider;

  public RoomNoticeDialog_MembersInjector(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<RoomNoticeDialog> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomNoticeDialog_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(RoomNoticeDialog instance) {
    // Runs after the dialog is constructed, so roomRepository stays unset until this call; whether
    // dialogs share one repository depends on how the binding behind the provider is scoped.
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  public static void injectRoomRepository(RoomNoticeDialog instance,
      RoomRepository roomRepository) {
    // The field is assigned from another class, so it must not be private in RoomNoticeDialog.
    instance.roomRepository = roomRepository;
  }
}
