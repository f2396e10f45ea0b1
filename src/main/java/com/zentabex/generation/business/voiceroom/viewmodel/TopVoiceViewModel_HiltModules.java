/*
 * Registers TopVoiceViewModel with Hilt: KeyModule contributes its full class name to a string
 * set, and BindsModule maps that same name to the view model in a Map<String, ViewModel>.
 */
package com.zentabex.generation.business.voiceroom.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * TopVoiceViewModel 的 Hilt 模块。
 */
public final class TopVoiceViewModel_HiltModules {
  private TopVoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zentabex.generation.business.voiceroom.viewmodel.TopVoiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: the injected TopVoiceViewModel itself is stored under this key, which
     * must match the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.zentabex.generation.business.voiceroom.viewmodel.TopVoiceViewModel")
    public abstract ViewModel binds(TopVoiceViewModel vm);
  }
}
