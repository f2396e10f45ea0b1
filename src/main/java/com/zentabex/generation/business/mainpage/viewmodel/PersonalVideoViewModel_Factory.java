/*
 * Builds a PersonalVideoViewModel for Dagger. get pulls a RoomRepository from the stored provider
 * and passes it to newInstance, which calls the constructor. create wraps a provider in a new
 * factory.
 */
package com.zentabex.generation.business.mainpage.viewmodel;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalVideoViewModel_Factory implements Factory<PersonalVideoViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public PersonalVideoViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public PersonalVideoViewModel get() {
    // Each call to get builds a new view model.
    return newInstance(roomRepositoryProvider.get());
  }

  public static PersonalVideoViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new PersonalVideoViewModel_Factory(roomRepositoryProvider);
  }

  public static PersonalVideoViewModel newInstance(RoomRepository roomRepository) {
    return new PersonalVideoViewModel(roomRepository);
  }
}
