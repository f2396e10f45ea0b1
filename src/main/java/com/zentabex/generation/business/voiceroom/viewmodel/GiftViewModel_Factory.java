/*
 * Builds GiftViewModel objects for Dagger from two providers, one for GiftRepository and one for
 * RoomRepository. The constructor and create store both. Each get resolves both providers and
 * passes the results to newInstance in the order gift, then room, matching the GiftViewModel
 * constructor. No instance is reused between calls.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import com.zentabex.generation.data.repository.GiftRepository;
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
public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  // Supplies the first constructor argument.
  private final Provider<GiftRepository> giftRepositoryProvider;

  // Supplies the second constructor argument; the two providers have different types, so they
  // cannot be swapped by mistake.
  private final Provider<RoomRepository> roomRepositoryProvider;

  public GiftViewModel_Factory(Provider<GiftRepository> giftRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public GiftViewModel get() {
    // Both providers are resolved on each call, gift first; a failure in either leaves no view
    // model built.
    return newInstance(giftRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static GiftViewModel_Factory create(Provider<GiftRepository> giftRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    // Argument order matters only for readability here, since the types differ and the compiler
    // would reject a swap.
    return new GiftViewModel_Factory(giftRepositoryProvider, roomRepositoryProvider);
  }

  // Static route when both repositories are already available; it does no null checks.
  public static GiftViewModel newInstance(GiftRepository giftRepository,
      RoomRepository roomRepository) {
    return new GiftViewModel(giftRepository, roomRepository);
  }
}
