/*
 * Builds a PostDetailViewModel for Dagger. get pulls a RoomRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.zentabex.generation.business.mainpage.viewmodel;

import com.zentabex.generation.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public PostDetailViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // Each call to get builds a new view model.
    return newInstance(roomRepositoryProvider.get());
  }

  public static PostDetailViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new PostDetailViewModel_Factory(roomRepositoryProvider);
  }

  public static PostDetailViewModel newInstance(RoomRepository roomRepository) {
    return new PostDetailViewModel(roomRepository);
  }
}
