/*
 * Creates FileUploadViewModel objects for Dagger from a RoomRepository Provider. create and the
 * constructor store the provider. Each get resolves a repository and forwards it to the static
 * newInstance, which runs the constructor, so no view model is cached here.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FileUploadViewModel_Factory implements Factory<FileUploadViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public FileUploadViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  // Asks the provider again on each call, so each view model gets whatever repository the current
  // binding yields.
  @Override
  public FileUploadViewModel get() {
    return newInstance(roomRepositoryProvider.get());
  }

  // Makes a new factory each time; nothing here is shared between calls.
  public static FileUploadViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new FileUploadViewModel_Factory(roomRepositoryProvider);
  }

  // Usable without a provider when a repository is already in hand.
  public static FileUploadViewModel newInstance(RoomRepository roomRepository) {
    return new FileUploadViewModel(roomRepository);
  }
}
