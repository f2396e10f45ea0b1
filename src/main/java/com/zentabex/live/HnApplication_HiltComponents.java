/*
 * Declares the Dagger component tree Hilt uses for this app: SingletonC at the root,
 * ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each child is
 * attached by a small module that names it in subcomponents and binds Hilt's generic builder type
 * to its Builder, and the parent lists that module. Android classes get their fields through the
 * injector interfaces a component implements. ViewModels are wired by pairing a KeyModule in
 * ActivityRetainedC with a BindsModule in ViewModelC.
 */
package com.zentabex.live;

import com.zentabex.generation.business.auth.view.AnchorApplyCompleteActivity_GeneratedInjector;
import com.zentabex.generation.business.auth.view.AnchorAuthActivity_GeneratedInjector;
import com.zentabex.generation.business.auth.view.UserVerifiedActivity_GeneratedInjector;
import com.zentabex.generation.business.auth.view.VideoAnchorApplyActivity_GeneratedInjector;
import com.zentabex.generation.business.auth.view.VoiceAnchorApplyActivity_GeneratedInjector;
import com.zentabex.generation.business.auth.view.VoiceAnchorApplyViewModel_HiltModules;
import com.zentabex.generation.business.auth.viewmodel.AnchorCertificationViewModel_HiltModules;
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity_GeneratedInjector;
import com.zentabex.generation.business.diamond.DiamondExchangeBottomDialog_GeneratedInjector;
import com.zentabex.generation.business.diamond.DiamondExchangedViewModel_HiltModules;
import com.zentabex.generation.business.live.view.activity.BeforeCallActivity_GeneratedInjector;
import com.zentabex.generation.business.live.view.activity.CallingForPayActivity_GeneratedInjector;
import com.zentabex.generation.business.live.view.activity.CallingForTollActivity_GeneratedInjector;
import com.zentabex.generation.business.live.view.dialog.ChatGiftBottomFragment_GeneratedInjector;
import com.zentabex.generation.business.live.viewmodel.BeforeCallViewModel_HiltModules;
import com.zentabex.generation.business.mainpage.view.FreeSayHiFragment_GeneratedInjector;
import com.zentabex.generation.business.mainpage.view.MainActivity_GeneratedInjector;
import com.zentabex.generation.business.mainpage.view.MyPostActivity_GeneratedInjector;
import com.zentabex.generation.business.mainpage.view.PostActivity_GeneratedInjector;
import com.zentabex.generation.business.mainpage.view.PostDetailActivity_GeneratedInjector;
import com.zentabex.generation.business.mainpage.view.PostFragment_GeneratedInjector;
import com.zentabex.generation.business.mainpage.view.SayHiSendDialogFragment_GeneratedInjector;
import com.zentabex.generation.business.mainpage.view.ShowToAnchorFragment_GeneratedInjector;
import com.zentabex.generation.business.mainpage.viewmodel.MainDownloadViewModel_HiltModules;
import com.zentabex.generation.business.mainpage.viewmodel.PersonalVideoViewModel_HiltModules;
import com.zentabex.generation.business.mainpage.viewmodel.PostDetailViewModel_HiltModules;
import com.zentabex.generation.business.marginal.MarginalDialogFragment_GeneratedInjector;
import com.zentabex.generation.business.marginal.MarginalViewModel_HiltModules;
import com.zentabex.generation.business.setting.BlackListActivity_GeneratedInjector;
import com.zentabex.generation.business.setting.CloseAccountViewModel_HiltModules;
import com.zentabex.generation.business.setting.CountAndSafeActivity_GeneratedInjector;
import com.zentabex.generation.business.setting.WriteOffCountActivity_GeneratedInjector;
import com.zentabex.generation.business.start.view.ChooseGenderActivity_GeneratedInjector;
import com.zentabex.generation.business.start.view.LoginActivity_GeneratedInjector;
import com.zentabex.generation.business.textchat.view.AddFastReplyActivity_GeneratedInjector;
import com.zentabex.generation.business.textchat.view.AddFastReplyViewModel_HiltModules;
import com.zentabex.generation.business.textchat.view.FastReplyActivity_GeneratedInjector;
import com.zentabex.generation.business.textchat.view.FastReplyViewModel_HiltModules;
import com.zentabex.generation.business.textchat.view.TextChatActivity_GeneratedInjector;
import com.zentabex.generation.business.textchat.viewmodel.TextChatViewModel_HiltModules;
import com.zentabex.generation.business.userinfo.UserCenterActivity_GeneratedInjector;
import com.zentabex.generation.business.userinfo.UserCenterViewModel_HiltModules;
import com.zentabex.generation.business.visitor.VisitorActivity_GeneratedInjector;
import com.zentabex.generation.business.visitor.VisitorFragment_GeneratedInjector;
import com.zentabex.generation.business.visitor.VisitorViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.BottomVoiceFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.FriendListActivity_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.RoomRankingFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.RoomRankingItemFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.TopVoiceFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.VoiceRoomContainerFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.bottom.GameFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.bottom.GameRulesFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.bottom.GameRulesViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.bottom.GameViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.bottom.OpenBoxRecordFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.bottom.RankingDetailFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.bottom.RankingDetailViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.dialog.MicQueueBottomDialogFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.dialog.RoomGiftBottomDialogFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.dialog.RoomNoticeDialog_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.dialog.RoomOnlineUserDialogFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.dialog.RoomRankingBottomDialogFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.dialog.ShareRoomDialog_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.dialog.UserInfoDialogFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.otherroom.VoiceChildRoomListFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.otherroom.VoiceChildRoomViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.rank.BattleFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.rank.BattleItemFragment_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.rank.BattleListActivity_GeneratedInjector;
import com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.viewmodel.FriendListViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.viewmodel.MicQueueViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.viewmodel.OnlineUserViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.viewmodel.RoomContainerViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.viewmodel.RoomRankingViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.viewmodel.TopVoiceViewModel_HiltModules;
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel_HiltModules;
import com.zentabex.generation.di.AppModule;
import com.zentabex.generation.di.DatabaseModule;
import com.zentabex.live.activity.account.HnMyAccountActivity_GeneratedInjector;
import com.zentabex.live.activity.account.HnUserBillEarningActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested declarations; the private constructor keeps it from
 * being instantiated.
 */
public final class HnApplication_HiltComponents {
  private HnApplication_HiltComponents() {
  }

  /**
   * Listing this module in a component makes ViewWithFragmentC its child; FragmentC lists it, so a
   * ViewWithFragmentC sees every binding of its FragmentC, ActivityC, ActivityRetainedC and
   * SingletonC ancestors.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for Hilt's ViewWithFragmentComponentBuilder receive this subcomponent's
     * Builder; ViewComponentManager reaches it through the entry point FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares no modules and no injector interfaces, so it adds no bindings of its own and only
   * passes on what its ancestors provide to views tied to a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Adds nothing to Hilt's builder interface, so the inherited methods alone define what a
     * caller supplies before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Attaches FragmentC as a child; ActivityC lists this module, so a fragment is always injected
   * from a component that sits under its host activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Hilt's FragmentComponentManager asks for the generic FragmentComponentBuilder through
     * ActivityC's FragmentComponentBuilderEntryPoint, and this binding hands it FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Each *_GeneratedInjector interface here adds an inject method for one fragment or dialog
   * class, so a fragment gets injected from this component only if its interface appears in this
   * list. DefaultViewModelFactories.FragmentEntryPoint lets a fragment obtain the view-model
   * factory that consults Hilt's ViewModel map. The ViewWithFragment builder entry point lets
   * views inside the fragment build a ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DiamondExchangeBottomDialog_GeneratedInjector,
      ChatGiftBottomFragment_GeneratedInjector,
      FreeSayHiFragment_GeneratedInjector,
      PostFragment_GeneratedInjector,
      SayHiSendDialogFragment_GeneratedInjector,
      ShowToAnchorFragment_GeneratedInjector,
      MarginalDialogFragment_GeneratedInjector,
      VisitorFragment_GeneratedInjector,
      BottomVoiceFragment_GeneratedInjector,
      RoomRankingFragment_GeneratedInjector,
      RoomRankingItemFragment_GeneratedInjector,
      TopVoiceFragment_GeneratedInjector,
      VoiceRoomContainerFragment_GeneratedInjector,
      GameFragment_GeneratedInjector,
      GameRulesFragment_GeneratedInjector,
      OpenBoxRecordFragment_GeneratedInjector,
      RankingDetailFragment_GeneratedInjector,
      MicQueueBottomDialogFragment_GeneratedInjector,
      RoomGiftBottomDialogFragment_GeneratedInjector,
      RoomNoticeDialog_GeneratedInjector,
      RoomOnlineUserDialogFragment_GeneratedInjector,
      RoomRankingBottomDialogFragment_GeneratedInjector,
      ShareRoomDialog_GeneratedInjector,
      UserInfoDialogFragment_GeneratedInjector,
      VoiceChildRoomListFragment_GeneratedInjector,
      BattleFragment_GeneratedInjector,
      BattleItemFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Through the inherited fragment setter, the Fragment the component is built for becomes a
    // binding inside FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Attaches ViewC under ActivityC, making it a sibling of FragmentC rather than its child, so
   * plain views see activity-level bindings but none from any fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps Hilt's ViewComponentBuilder to ViewC.Builder for ViewComponentManager, which reaches it
     * via the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Holds no modules or injectors of its own, so a view injected here reads only bindings from its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Attaches ViewModelC under ActivityRetainedC rather than ActivityC, so a ViewModel's
   * dependencies never include the Activity or anything only the activity component provides, and
   * the ViewModel can outlive a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory builds a fresh ViewModelC through this binding each time it creates a
     * Hilt ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule binds one ViewModel into the map HiltViewModelFactory reads when it creates a
   * ViewModel. The 27 view models listed here are the same 27 whose KeyModule appears in
   * ActivityRetainedC. The factory decides from those keys whether a requested class is one it
   * creates, so the two lists change together: a ViewModel with a BindsModule but no KeyModule, or
   * the reverse, is not created through this map.
   */
  @Subcomponent(
      modules = {
          AddFastReplyViewModel_HiltModules.BindsModule.class,
          AnchorCertificationViewModel_HiltModules.BindsModule.class,
          BeforeCallViewModel_HiltModules.BindsModule.class,
          CloseAccountViewModel_HiltModules.BindsModule.class,
          DiamondExchangedViewModel_HiltModules.BindsModule.class,
          FastReplyViewModel_HiltModules.BindsModule.class,
          FileUploadViewModel_HiltModules.BindsModule.class,
          FriendListViewModel_HiltModules.BindsModule.class,
          GameRulesViewModel_HiltModules.BindsModule.class,
          GameViewModel_HiltModules.BindsModule.class,
          GiftViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainDownloadViewModel_HiltModules.BindsModule.class,
          MarginalViewModel_HiltModules.BindsModule.class,
          MicQueueViewModel_HiltModules.BindsModule.class,
          OnlineUserViewModel_HiltModules.BindsModule.class,
          PersonalVideoViewModel_HiltModules.BindsModule.class,
          PostDetailViewModel_HiltModules.BindsModule.class,
          RankingDetailViewModel_HiltModules.BindsModule.class,
          RoomContainerViewModel_HiltModules.BindsModule.class,
          RoomRankingViewModel_HiltModules.BindsModule.class,
          TextChatViewModel_HiltModules.BindsModule.class,
          TopVoiceViewModel_HiltModules.BindsModule.class,
          UserCenterViewModel_HiltModules.BindsModule.class,
          VisitorViewModel_HiltModules.BindsModule.class,
          VoiceAnchorApplyViewModel_HiltModules.BindsModule.class,
          VoiceChildRoomViewModel_HiltModules.BindsModule.class,
          VoiceRoomViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Whatever the inherited builder methods set, such as the SavedStateHandle, becomes injectable
    // into ViewModels created inside ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Attaches ActivityC under ActivityRetainedC, so each activity component sees the retained
   * component's bindings, which persist across that activity's configuration changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager requests the generic ActivityComponentBuilder through
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint and gets ActivityC.Builder from this
     * binding.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * HiltWrapper_ActivityModule supplies activity-level bindings, the DefaultViewModelFactories
   * module feeds the activity's default view-model factory, and the two builder modules place
   * FragmentC and ViewC below this component. Each *_GeneratedInjector adds an inject method for
   * one activity class, including the two in com.zentabex.live.activity.account. The entry points
   * let Hilt's managers fetch the view-model factory, the ViewModel creator, and the Fragment and
   * View builders from an activity component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements AnchorApplyCompleteActivity_GeneratedInjector,
      AnchorAuthActivity_GeneratedInjector,
      UserVerifiedActivity_GeneratedInjector,
      VideoAnchorApplyActivity_GeneratedInjector,
      VoiceAnchorApplyActivity_GeneratedInjector,
      PhotoPreviewActivity_GeneratedInjector,
      BeforeCallActivity_GeneratedInjector,
      CallingForPayActivity_GeneratedInjector,
      CallingForTollActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MyPostActivity_GeneratedInjector,
      PostActivity_GeneratedInjector,
      PostDetailActivity_GeneratedInjector,
      BlackListActivity_GeneratedInjector,
      CountAndSafeActivity_GeneratedInjector,
      WriteOffCountActivity_GeneratedInjector,
      ChooseGenderActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      AddFastReplyActivity_GeneratedInjector,
      FastReplyActivity_GeneratedInjector,
      TextChatActivity_GeneratedInjector,
      UserCenterActivity_GeneratedInjector,
      VisitorActivity_GeneratedInjector,
      FriendListActivity_GeneratedInjector,
      VoiceRoomActivity_GeneratedInjector,
      BattleListActivity_GeneratedInjector,
      HnMyAccountActivity_GeneratedInjector,
      HnUserBillEarningActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The inherited activity setter makes the Activity instance a binding inside ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Attaches ActivityRetainedC directly under SingletonC; it is the only component listing the
   * ActivityC and ViewModelC builder modules, so both share one retained parent that survives the
   * activity's configuration changes.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Hilt's ActivityRetainedComponentManager obtains this builder through the entry point
     * SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Besides the 27 ViewModel KeyModules matched in ViewModelC, the lifecycle module supplies the
   * ActivityRetainedLifecycle that retained-scope code can register cleanup with. The two builder
   * modules make ActivityC and ViewModelC children of this component.
   */
  @Subcomponent(
      modules = {
          AddFastReplyViewModel_HiltModules.KeyModule.class,
          AnchorCertificationViewModel_HiltModules.KeyModule.class,
          BeforeCallViewModel_HiltModules.KeyModule.class,
          CloseAccountViewModel_HiltModules.KeyModule.class,
          DiamondExchangedViewModel_HiltModules.KeyModule.class,
          FastReplyViewModel_HiltModules.KeyModule.class,
          FileUploadViewModel_HiltModules.KeyModule.class,
          FriendListViewModel_HiltModules.KeyModule.class,
          GameRulesViewModel_HiltModules.KeyModule.class,
          GameViewModel_HiltModules.KeyModule.class,
          GiftViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainDownloadViewModel_HiltModules.KeyModule.class,
          MarginalViewModel_HiltModules.KeyModule.class,
          MicQueueViewModel_HiltModules.KeyModule.class,
          OnlineUserViewModel_HiltModules.KeyModule.class,
          PersonalVideoViewModel_HiltModules.KeyModule.class,
          PostDetailViewModel_HiltModules.KeyModule.class,
          RankingDetailViewModel_HiltModules.KeyModule.class,
          RoomContainerViewModel_HiltModules.KeyModule.class,
          RoomRankingViewModel_HiltModules.KeyModule.class,
          TextChatViewModel_HiltModules.KeyModule.class,
          TopVoiceViewModel_HiltModules.KeyModule.class,
          UserCenterViewModel_HiltModules.KeyModule.class,
          VisitorViewModel_HiltModules.KeyModule.class,
          VoiceAnchorApplyViewModel_HiltModules.KeyModule.class,
          VoiceChildRoomViewModel_HiltModules.KeyModule.class,
          VoiceRoomViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Adds nothing to Hilt's builder interface, so the inherited methods alone define what must be
    // supplied before build.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Attaches ServiceC under SingletonC, so services see only application-wide bindings and nothing
   * from any activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reaches ServiceC.Builder through this binding and the
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Implements only ServiceComponent and GeneratedComponent, so no service class has an inject
   * method on this component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The inherited service setter makes the Service instance available as a binding inside
     * ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HnApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
