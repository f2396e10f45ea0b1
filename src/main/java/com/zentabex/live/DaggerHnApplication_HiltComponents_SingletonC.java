/*
 * Builds and caches the app's dependency graph with Dagger Hilt. An application-wide component
 * holds three modules and eight shared objects, each created on first request and then reused.
 * Nested inner classes form the activity-retained, activity, fragment, view, service and
 * view-model components, and they reach the shared objects through the outer instance. Activity
 * and fragment injection passes the shared room repository, or a new GiftSVGAHelper, to screens
 * through their MembersInjector helpers. View models are looked up by class name in a map of
 * SwitchingProviders, and each get builds a fresh view model around the shared singletons. Every
 * builder needs its required input set before build.
 */
package com.zentabex.live;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zentabex.generation.business.auth.view.AnchorApplyCompleteActivity;
import com.zentabex.generation.business.auth.view.AnchorAuthActivity;
import com.zentabex.generation.business.auth.view.UserVerifiedActivity;
import com.zentabex.generation.business.auth.view.VideoAnchorApplyActivity;
import com.zentabex.generation.business.auth.view.VoiceAnchorApplyActivity;
import com.zentabex.generation.business.auth.view.VoiceAnchorApplyViewModel;
import com.zentabex.generation.business.auth.view.VoiceAnchorApplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.auth.viewmodel.AnchorCertificationViewModel;
import com.zentabex.generation.business.auth.viewmodel.AnchorCertificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity;
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity_MembersInjector;
import com.zentabex.generation.business.diamond.DiamondExchangeBottomDialog;
import com.zentabex.generation.business.diamond.DiamondExchangedViewModel;
import com.zentabex.generation.business.diamond.DiamondExchangedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.live.view.activity.BeforeCallActivity;
import com.zentabex.generation.business.live.view.activity.CallingForPayActivity;
import com.zentabex.generation.business.live.view.activity.CallingForPayActivity_MembersInjector;
import com.zentabex.generation.business.live.view.activity.CallingForTollActivity;
import com.zentabex.generation.business.live.view.activity.CallingForTollActivity_MembersInjector;
import com.zentabex.generation.business.live.view.dialog.ChatGiftBottomFragment;
import com.zentabex.generation.business.live.viewmodel.BeforeCallViewModel;
import com.zentabex.generation.business.live.viewmodel.BeforeCallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.mainpage.view.FreeSayHiFragment;
import com.zentabex.generation.business.mainpage.view.FreeSayHiFragment_MembersInjector;
import com.zentabex.generation.business.mainpage.view.MainActivity;
import com.zentabex.generation.business.mainpage.view.MainActivity_MembersInjector;
import com.zentabex.generation.business.mainpage.view.MyPostActivity;
import com.zentabex.generation.business.mainpage.view.PostActivity;
import com.zentabex.generation.business.mainpage.view.PostDetailActivity;
import com.zentabex.generation.business.mainpage.view.PostFragment;
import com.zentabex.generation.business.mainpage.view.SayHiSendDialogFragment;
import com.zentabex.generation.business.mainpage.view.SayHiSendDialogFragment_MembersInjector;
import com.zentabex.generation.business.mainpage.view.ShowToAnchorFragment;
import com.zentabex.generation.business.mainpage.view.ShowToAnchorFragment_MembersInjector;
import com.zentabex.generation.business.mainpage.viewmodel.MainDownloadViewModel;
import com.zentabex.generation.business.mainpage.viewmodel.MainDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.mainpage.viewmodel.PersonalVideoViewModel;
import com.zentabex.generation.business.mainpage.viewmodel.PersonalVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.mainpage.viewmodel.PostDetailViewModel;
import com.zentabex.generation.business.mainpage.viewmodel.PostDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.marginal.MarginalDialogFragment;
import com.zentabex.generation.business.marginal.MarginalViewModel;
import com.zentabex.generation.business.marginal.MarginalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.setting.BlackListActivity;
import com.zentabex.generation.business.setting.BlackListActivity_MembersInjector;
import com.zentabex.generation.business.setting.CloseAccountViewModel;
import com.zentabex.generation.business.setting.CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.setting.CountAndSafeActivity;
import com.zentabex.generation.business.setting.CountAndSafeActivity_MembersInjector;
import com.zentabex.generation.business.setting.WriteOffCountActivity;
import com.zentabex.generation.business.start.view.ChooseGenderActivity;
import com.zentabex.generation.business.start.view.ChooseGenderActivity_MembersInjector;
import com.zentabex.generation.business.start.view.LoginActivity;
import com.zentabex.generation.business.start.view.LoginActivity_MembersInjector;
import com.zentabex.generation.business.textchat.view.AddFastReplyActivity;
import com.zentabex.generation.business.textchat.view.AddFastReplyViewModel;
import com.zentabex.generation.business.textchat.view.AddFastReplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.textchat.view.FastReplyActivity;
import com.zentabex.generation.business.textchat.view.FastReplyViewModel;
import com.zentabex.generation.business.textchat.view.FastReplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.textchat.view.TextChatActivity;
import com.zentabex.generation.business.textchat.view.TextChatActivity_MembersInjector;
import com.zentabex.generation.business.textchat.viewmodel.TextChatViewModel;
import com.zentabex.generation.business.textchat.viewmodel.TextChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.userinfo.UserCenterActivity;
import com.zentabex.generation.business.userinfo.UserCenterViewModel;
import com.zentabex.generation.business.userinfo.UserCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.visitor.VisitorActivity;
import com.zentabex.generation.business.visitor.VisitorFragment;
import com.zentabex.generation.business.visitor.VisitorViewModel;
import com.zentabex.generation.business.visitor.VisitorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.BottomVoiceFragment;
import com.zentabex.generation.business.voiceroom.FriendListActivity;
import com.zentabex.generation.business.voiceroom.GiftSVGAHelper;
import com.zentabex.generation.business.voiceroom.RoomRankingFragment;
import com.zentabex.generation.business.voiceroom.RoomRankingItemFragment;
import com.zentabex.generation.business.voiceroom.TopVoiceFragment;
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity;
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity_MembersInjector;
import com.zentabex.generation.business.voiceroom.VoiceRoomContainerFragment;
import com.zentabex.generation.business.voiceroom.bottom.GameFragment;
import com.zentabex.generation.business.voiceroom.bottom.GameRulesFragment;
import com.zentabex.generation.business.voiceroom.bottom.GameRulesViewModel;
import com.zentabex.generation.business.voiceroom.bottom.GameRulesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.bottom.GameViewModel;
import com.zentabex.generation.business.voiceroom.bottom.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.bottom.OpenBoxRecordFragment;
import com.zentabex.generation.business.voiceroom.bottom.OpenBoxRecordFragment_MembersInjector;
import com.zentabex.generation.business.voiceroom.bottom.RankingDetailFragment;
import com.zentabex.generation.business.voiceroom.bottom.RankingDetailViewModel;
import com.zentabex.generation.business.voiceroom.bottom.RankingDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.dialog.MicQueueBottomDialogFragment;
import com.zentabex.generation.business.voiceroom.dialog.RoomGiftBottomDialogFragment;
import com.zentabex.generation.business.voiceroom.dialog.RoomNoticeDialog;
import com.zentabex.generation.business.voiceroom.dialog.RoomNoticeDialog_MembersInjector;
import com.zentabex.generation.business.voiceroom.dialog.RoomOnlineUserDialogFragment;
import com.zentabex.generation.business.voiceroom.dialog.RoomRankingBottomDialogFragment;
import com.zentabex.generation.business.voiceroom.dialog.ShareRoomDialog;
import com.zentabex.generation.business.voiceroom.dialog.UserInfoDialogFragment;
import com.zentabex.generation.business.voiceroom.otherroom.VoiceChildRoomListFragment;
import com.zentabex.generation.business.voiceroom.otherroom.VoiceChildRoomViewModel;
import com.zentabex.generation.business.voiceroom.otherroom.VoiceChildRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.rank.BattleFragment;
import com.zentabex.generation.business.voiceroom.rank.BattleItemFragment;
import com.zentabex.generation.business.voiceroom.rank.BattleListActivity;
import com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.viewmodel.FriendListViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.FriendListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.viewmodel.MicQueueViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.MicQueueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.viewmodel.OnlineUserViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.OnlineUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.viewmodel.RoomContainerViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.RoomContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.viewmodel.RoomRankingViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.RoomRankingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.viewmodel.TopVoiceViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.TopVoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel;
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zentabex.generation.data.ReceiveMessageClient;
import com.zentabex.generation.data.VoiceRtcClient;
import com.zentabex.generation.data.local.PreferenceStorage;
import com.zentabex.generation.data.local.SharedPreferenceStorage;
import com.zentabex.generation.data.local.db.AppDatabase;
import com.zentabex.generation.data.local.db.GiftDao;
import com.zentabex.generation.data.remote.ApiService;
import com.zentabex.generation.data.repository.AuthenticationRepository;
import com.zentabex.generation.data.repository.CallVideoRepository;
import com.zentabex.generation.data.repository.DiamondRepository;
import com.zentabex.generation.data.repository.GiftRepository;
import com.zentabex.generation.data.repository.IMRepository;
import com.zentabex.generation.data.repository.MarginalRepository;
import com.zentabex.generation.data.repository.ReceiveMessageRepository;
import com.zentabex.generation.data.repository.RoomNoticeRepository;
import com.zentabex.generation.data.repository.RoomRepository;
import com.zentabex.generation.data.repository.UserRepository;
import com.zentabex.generation.di.AppModule;
import com.zentabex.generation.di.AppModule_ProvideOkHttpClientFactory;
import com.zentabex.generation.di.AppModule_ProvidePreferenceFactory;
import com.zentabex.generation.di.AppModule_ProvideRetrofitServiceFactory;
import com.zentabex.generation.di.DatabaseModule;
import com.zentabex.generation.di.DatabaseModule_ProvideDatabaseFactory;
import com.zentabex.generation.di.DatabaseModule_ProvideGiftsDaoFactory;
import com.zentabex.live.activity.account.HnMyAccountActivity;
import com.zentabex.live.activity.account.HnUserBillEarningActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component for the whole process. Its private accessors create each shared object once, and
 * the non-static inner component classes call those accessors directly, so activities, fragments
 * and view models built from any nested component receive the same singleton instances held here.
 */
public final class DaggerHnApplication_HiltComponents_SingletonC extends HnApplication_HiltComponents.SingletonC {
  /**
   * Supplies the Context and Application to the providers below. It is the only module the Builder
   * cannot create by itself, so build fails unless it was set.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Factory methods on this module create the preference storage, the OkHttp client and the
   * Retrofit-based ApiService. The Builder creates a default instance when none is given.
   */
  private final AppModule appModule;

  /**
   * Creates the AppDatabase and its GiftDao. Like AppModule, it falls back to a new default
   * instance when the Builder was not given one.
   */
  private final DatabaseModule databaseModule;

  /**
   * Each of these eight fields starts as its own MemoizedSentinel and is replaced by the real
   * object the first time its accessor runs. Because the sentinel is distinct per field, it also
   * serves as that field's lock, so different singletons can initialise without blocking one
   * another. The volatile modifier lets a thread that reads the field outside the lock see the
   * fully assigned reference.
   */
  private volatile Object preferenceStorage = new MemoizedSentinel();

  /**
   * Holds the HTTP client, which is built from preferenceStorage(), so creating it first creates
   * the preference storage if that has not happened yet.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Holds the API service built on top of okHttpClient(). The first request for it therefore
   * creates, in order, the preference storage, the client and then the service.
   */
  private volatile Object apiService = new MemoizedSentinel();

  /**
   * Created straight from the application Context with its constructor rather than through a
   * module method. It is kept apart from preferenceStorage even though both are built from the
   * same Context.
   */
  private volatile Object sharedPreferenceStorage = new MemoizedSentinel();

  /**
   * Holds the single RoomRepository that is handed to many activities, fragments and view models.
   * It depends on apiService and sharedPreferenceStorage.
   */
  private volatile Object roomRepository = new MemoizedSentinel();

  /**
   * Holds the database built by DatabaseModule from the application Context. Only giftDao() reads
   * it here.
   */
  private volatile Object appDatabase = new MemoizedSentinel();

  /**
   * Holds the GiftDao obtained from the shared AppDatabase, so asking for it first opens the
   * database if needed.
   */
  private volatile Object giftDao = new MemoizedSentinel();

  /**
   * Holds the GiftRepository. It combines the API service, the GiftDao and the Context, and it is
   * shared by GiftSVGAHelper instances and by several view models.
   */
  private volatile Object giftRepository = new MemoizedSentinel();

  /**
   * Only Builder.build calls this constructor. It stores the three modules and creates nothing
   * else, so no singleton exists until one of the accessors below is first called.
   */
  private DaggerHnApplication_HiltComponents_SingletonC(
      AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam,
      DatabaseModule databaseModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    this.databaseModule = databaseModuleParam;


  }

  /**
   * Starts an empty Builder. The caller must set applicationContextModule before build, while the
   * other two modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules for the root component. Each setter rejects null at once, and build
   * fills in defaults for the two modules that can be created without arguments.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException when it gets null. A null therefore
     * fails here, at the setter, and is never stored to be replaced by the default later.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This is the one module with no default. Skipping this setter makes build throw.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Passing a non-null module here overrides the new DatabaseModule() that build would otherwise
     * create.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Resolves the three modules and creates the component. For example, a caller that sets only
     * applicationContextModule gets new AppModule and DatabaseModule instances, while a caller
     * that sets none fails at the context check before anything is constructed.
     */
    public HnApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule
      // when the field is still null. This is why that setter must be called first.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // The argument order here, appModule then context then database, must match the private
      // constructor's parameter order.
      return new DaggerHnApplication_HiltComponents_SingletonC(appModule, applicationContextModule, databaseModule);
    }
  }

  /**
   * Double-checked lazy singleton. The volatile field is read once into local. If it is still the
   * sentinel, the code locks on that sentinel and reads the field again, because another thread
   * may have finished creating the object while this one waited. Only then is the storage built
   * from the application Context. Later calls return after a single read without locking.
   */
  private PreferenceStorage preferenceStorage() {
    Object local = preferenceStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferenceStorage;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidePreferenceFactory.providePreference(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // DoubleCheck.reentrantCheck returns the new object unless the field was already
          // replaced by a different object during this creation, as a recursive call would do. In
          // that case it throws an IllegalStateException instead of keeping two copies.
          preferenceStorage = DoubleCheck.reentrantCheck(preferenceStorage, local);
        }
      }
    }
    // Once the field holds the real object, the cast is unchecked but matches what the provider
    // returned.
    return (PreferenceStorage) local;
  }

  /**
   * Same locking pattern as preferenceStorage(). It calls preferenceStorage() while holding its
   * own sentinel's lock, so that lock is taken first and the preference lock second, whenever that
   * storage still needs creating.
   */
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The client is built with the shared preference storage, so later changes made through
          // that storage object are visible to the same client instance.
          local = AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(appModule, preferenceStorage());
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Lazily creates the API service. On a cold start, the first call runs apiService(), then
   * okHttpClient(), then preferenceStorage(), and builds the three objects from the inside out. A
   * second call finds the field already filled and returns it.
   */
  private ApiService apiService() {
    Object local = apiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiService;
        if (local instanceof MemoizedSentinel) {
          // The Retrofit service receives the single shared OkHttpClient, so every repository
          // given apiService() talks through one client.
          local = AppModule_ProvideRetrofitServiceFactory.provideRetrofitService(appModule, okHttpClient());
          apiService = DoubleCheck.reentrantCheck(apiService, local);
        }
      }
    }
    return (ApiService) local;
  }

  /**
   * Lazily creates the SharedPreferenceStorage from the application Context with the same
   * double-checked pattern. Its only consumer in this class is roomRepository().
   */
  private SharedPreferenceStorage sharedPreferenceStorage() {
    Object local = sharedPreferenceStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferenceStorage;
        if (local instanceof MemoizedSentinel) {
          local = new SharedPreferenceStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sharedPreferenceStorage = DoubleCheck.reentrantCheck(sharedPreferenceStorage, local);
        }
      }
    }
    return (SharedPreferenceStorage) local;
  }

  /**
   * Lazily creates the RoomRepository. The object created here is the one later passed to
   * MainActivity, LoginActivity, several fragments and most view models, so any state it keeps is
   * shared across all of those users.
   */
  private RoomRepository roomRepository() {
    Object local = roomRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = roomRepository;
        if (local instanceof MemoizedSentinel) {
          // The constructor arguments are evaluated left to right, so apiService() and its chain
          // are initialised before sharedPreferenceStorage().
          local = new RoomRepository(apiService(), sharedPreferenceStorage());
          roomRepository = DoubleCheck.reentrantCheck(roomRepository, local);
        }
      }
    }
    return (RoomRepository) local;
  }

  /**
   * Lazily opens the database through DatabaseModule. Since the result is cached here, the app
   * works with one AppDatabase instance for the life of this component.
   */
  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideDatabaseFactory.provideDatabase(databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * Lazily obtains the GiftDao from the shared database. Its first call triggers appDatabase()
   * while holding the GiftDao sentinel's lock.
   */
  private GiftDao giftDao() {
    Object local = giftDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = giftDao;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideGiftsDaoFactory.provideGiftsDao(databaseModule, appDatabase());
          giftDao = DoubleCheck.reentrantCheck(giftDao, local);
        }
      }
    }
    return (GiftDao) local;
  }

  /**
   * Lazily builds the GiftRepository from three inputs: the shared API service, the shared GiftDao
   * and the Context. Its first call can therefore create up to five other singletons: preference
   * storage, client, service, database and DAO.
   */
  private GiftRepository giftRepository() {
    Object local = giftRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = giftRepository;
        if (local instanceof MemoizedSentinel) {
          local = new GiftRepository(apiService(), giftDao(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          giftRepository = DoubleCheck.reentrantCheck(giftRepository, local);
        }
      }
    }
    return (GiftRepository) local;
  }

  /**
   * The application object receives nothing from this component, and the method returns without
   * touching it.
   */
  @Override
  public void injectHnApplication(HnApplication hnApplication) {
  }

  /**
   * Returns a new builder on each call. Each ActivityRetainedCImpl it builds owns a separate
   * lifecycle object and a separate tree of activity components.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a new ServiceCBuilder, which must be given the Service before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Needs no inputs, so build can be called straight away. Each call produces a new retained
   * component.
   */
  private final class ActivityRetainedCBuilder implements HnApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public HnApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds the Service until build. The setter rejects null, and build rejects a builder whose
   * service was never set.
   */
  private final class ServiceCBuilder implements HnApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HnApplication_HiltComponents.ServiceC build() {
      // Throws an IllegalStateException when service(...) was not called before build.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * The Service passed in is not stored. This implementation adds no members beyond what its
   * parent class declares.
   */
  private final class ServiceCImpl extends HnApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }
  }

  /**
   * Sits between the root component and activities. Activity components created from it can reach
   * the shared singletons through the outer instance, and ViewModelCBuilder is declared at this
   * level.
   */
  private final class ActivityRetainedCImpl extends HnApplication_HiltComponents.ActivityRetainedC {
    /**
     * Memoized per retained component, with the same sentinel locking as the root fields. Two
     * different ActivityRetainedCImpl instances therefore hold two different lifecycle objects.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Casts the memoized Object back to ActivityRetainedLifecycle. Repeated calls on one retained
     * component return the same lifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    /**
     * Creates the lifecycle through ActivityRetainedComponentManager_Lifecycle_Factory.newInstance
     * on first use and caches it in the volatile field. The declared return type is Object, which
     * is why the caller casts the result.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Collects the Activity for a new ActivityCImpl. A null activity fails in the setter, and an
     * unset activity fails in build.
     */
    private final class ActivityCBuilder implements HnApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public HnApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Builds one ViewModelCImpl per SavedStateHandle. Every build creates a fresh view-model
     * component with its own provider fields.
     */
    private final class ViewModelCBuilder implements HnApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public HnApplication_HiltComponents.ViewModelC build() {
        // Throws an IllegalStateException when savedStateHandle(...) was skipped, even though the
        // constructor below does not keep the handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Per-activity component. The Activity argument is not stored. Injection draws the shared
     * RoomRepository from the root component, or builds a new GiftSVGAHelper, for the screens that
     * declare injectable fields.
     */
    private final class ActivityCImpl extends HnApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activity) {

      }

      /**
       * Each public inject method with a body forwards to a private helper of the same name with a
       * 2 suffix. That helper writes the fields through the screen's MembersInjector and returns
       * the same instance.
       */
      @Override
      public void injectPhotoPreviewActivity(PhotoPreviewActivity photoPreviewActivity) {
        injectPhotoPreviewActivity2(photoPreviewActivity);
      }

      @Override
      public void injectCallingForPayActivity(CallingForPayActivity callingForPayActivity) {
        injectCallingForPayActivity2(callingForPayActivity);
      }

      @Override
      public void injectCallingForTollActivity(CallingForTollActivity callingForTollActivity) {
        injectCallingForTollActivity2(callingForTollActivity);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectBlackListActivity(BlackListActivity blackListActivity) {
        injectBlackListActivity2(blackListActivity);
      }

      @Override
      public void injectCountAndSafeActivity(CountAndSafeActivity countAndSafeActivity) {
        injectCountAndSafeActivity2(countAndSafeActivity);
      }

      @Override
      public void injectChooseGenderActivity(ChooseGenderActivity chooseGenderActivity) {
        injectChooseGenderActivity2(chooseGenderActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectTextChatActivity(TextChatActivity textChatActivity) {
        injectTextChatActivity2(textChatActivity);
      }

      @Override
      public void injectVoiceRoomActivity(VoiceRoomActivity voiceRoomActivity) {
        injectVoiceRoomActivity2(voiceRoomActivity);
      }

      /**
       * These activities have no fields that this component fills, so the method returns without
       * changing the instance. The same holds for the other empty inject methods down to
       * WriteOffCountActivity.
       */
      @Override
      public void injectAddFastReplyActivity(AddFastReplyActivity addFastReplyActivity) {
      }

      @Override
      public void injectAnchorApplyCompleteActivity(
          AnchorApplyCompleteActivity anchorApplyCompleteActivity) {
      }

      @Override
      public void injectAnchorAuthActivity(AnchorAuthActivity anchorAuthActivity) {
      }

      @Override
      public void injectBattleListActivity(BattleListActivity battleListActivity) {
      }

      @Override
      public void injectBeforeCallActivity(BeforeCallActivity beforeCallActivity) {
      }

      @Override
      public void injectFastReplyActivity(FastReplyActivity fastReplyActivity) {
      }

      @Override
      public void injectFriendListActivity(FriendListActivity friendListActivity) {
      }

      @Override
      public void injectHnMyAccountActivity(HnMyAccountActivity hnMyAccountActivity) {
      }

      @Override
      public void injectHnUserBillEarningActivity(HnUserBillEarningActivity hnUserBillEarningActivity) {
      }

      @Override
      public void injectMyPostActivity(MyPostActivity myPostActivity) {
      }

      @Override
      public void injectPostActivity(PostActivity postActivity) {
      }

      @Override
      public void injectPostDetailActivity(PostDetailActivity postDetailActivity) {
      }

      @Override
      public void injectUserCenterActivity(UserCenterActivity userCenterActivity) {
      }

      @Override
      public void injectUserVerifiedActivity(UserVerifiedActivity userVerifiedActivity) {
      }

      @Override
      public void injectVideoAnchorApplyActivity(VideoAnchorApplyActivity videoAnchorApplyActivity) {
      }

      @Override
      public void injectVisitorActivity(VisitorActivity visitorActivity) {
      }

      @Override
      public void injectVoiceAnchorApplyActivity(VoiceAnchorApplyActivity voiceAnchorApplyActivity) {
      }

      @Override
      public void injectWriteOffCountActivity(WriteOffCountActivity writeOffCountActivity) {
      }

      /**
       * Builds a new set on every call holding the key of each of the 27 view models bound in
       * getHiltViewModelMap. Adding a view model means adding its key here, its map entry, a
       * provider index, a switch case, and raising both size hints.
       */
      @Override
      public Set<String> getViewModelKeys() {
        // The 27 passed to newSetBuilder is the expected size. It matches the 27 add calls and the
        // 27 map entries in ViewModelCImpl.
        return SetBuilder.<String>newSetBuilder(27).add(AddFastReplyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AnchorCertificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BeforeCallViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CloseAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiamondExchangedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FastReplyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FileUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FriendListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GameRulesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GiftViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MarginalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MicQueueViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnlineUserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonalVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PostDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RankingDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RoomContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RoomRankingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TextChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TopVoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoiceAnchorApplyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoiceChildRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoiceRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      /**
       * Hands out a new ViewModelCBuilder, so each view model scope gets its own ViewModelCImpl.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      /**
       * A fragment component built from here is an inner class of this ActivityCImpl, so it shares
       * this activity's view-model factory.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Views hosted directly by the activity get a ViewCI built from here. The View must be set
       * before build.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Assembles the view-model factory factory from three parts: the Application from the
       * context module, a newly built key set, and a new ViewModelCBuilder. Since nothing is
       * cached, each call repeats that work and returns a new object.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * Not memoized, so each call creates a new GiftSVGAHelper around the one shared
       * GiftRepository. For example, injecting TextChatActivity and then VoiceRoomActivity yields
       * two helpers that both use the same repository.
       */
      private GiftSVGAHelper giftSVGAHelper() {
        return new GiftSVGAHelper(giftRepository());
      }

      /**
       * Gives the preview screen the shared RoomRepository singleton. The MainActivity,
       * BlackListActivity, CountAndSafeActivity, ChooseGenderActivity and LoginActivity helpers
       * below do the same.
       */
      private PhotoPreviewActivity injectPhotoPreviewActivity2(PhotoPreviewActivity instance) {
        PhotoPreviewActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
        return instance;
      }

      /**
       * Each call gets its own GiftSVGAHelper from giftSVGAHelper(). The same applies to the
       * CallingForTollActivity, TextChatActivity and VoiceRoomActivity helpers.
       */
      private CallingForPayActivity injectCallingForPayActivity2(CallingForPayActivity instance) {
        CallingForPayActivity_MembersInjector.injectSvgaHelper(instance, giftSVGAHelper());
        return instance;
      }

      private CallingForTollActivity injectCallingForTollActivity2(
          CallingForTollActivity instance) {
        CallingForTollActivity_MembersInjector.injectSvgaHelper(instance, giftSVGAHelper());
        return instance;
      }

      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
        return instance;
      }

      private BlackListActivity injectBlackListActivity2(BlackListActivity instance) {
        BlackListActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
        return instance;
      }

      private CountAndSafeActivity injectCountAndSafeActivity2(CountAndSafeActivity instance) {
        CountAndSafeActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
        return instance;
      }

      private ChooseGenderActivity injectChooseGenderActivity2(ChooseGenderActivity instance) {
        ChooseGenderActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
        return instance;
      }

      private LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
        return instance;
      }

      private TextChatActivity injectTextChatActivity2(TextChatActivity instance) {
        TextChatActivity_MembersInjector.injectSvgaHelper(instance, giftSVGAHelper());
        return instance;
      }

      /**
       * VoiceRoomActivity receives the helper through injectGiftSvgHelper, while the three call
       * and chat screens use injectSvgaHelper.
       */
      private VoiceRoomActivity injectVoiceRoomActivity2(VoiceRoomActivity instance) {
        VoiceRoomActivity_MembersInjector.injectGiftSvgHelper(instance, giftSVGAHelper());
        return instance;
      }

      /**
       * Holds a View for a new ViewCI. Null is rejected in the setter, and an unset view is
       * rejected in build.
       */
      private final class ViewCBuilder implements HnApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public HnApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(view);
        }
      }

      /**
       * Holds the Fragment for a new FragmentCI. The same null and unset checks apply as in the
       * activity builder.
       */
      private final class FragmentCBuilder implements HnApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public HnApplication_HiltComponents.FragmentC build() {
          // Throws an IllegalStateException when fragment(...) was not called first.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }

      /**
       * The View is not stored, and this component adds no injection methods of its own.
       */
      private final class ViewCI extends HnApplication_HiltComponents.ViewC {
        private ViewCI(View view) {

        }
      }

      /**
       * Per-fragment component. The Fragment argument is not kept. Its injection helpers pass the
       * shared RoomRepository, and its view-model factory comes from the enclosing activity.
       */
      private final class FragmentCI extends HnApplication_HiltComponents.FragmentC {
        private FragmentCI(Fragment fragment) {

        }

        /**
         * Like the activity methods, the five fragment inject methods with bodies forward to
         * private helpers with a 2 suffix, each of which sets the RoomRepository field.
         */
        @Override
        public void injectFreeSayHiFragment(FreeSayHiFragment freeSayHiFragment) {
          injectFreeSayHiFragment2(freeSayHiFragment);
        }

        @Override
        public void injectSayHiSendDialogFragment(SayHiSendDialogFragment sayHiSendDialogFragment) {
          injectSayHiSendDialogFragment2(sayHiSendDialogFragment);
        }

        @Override
        public void injectShowToAnchorFragment(ShowToAnchorFragment showToAnchorFragment) {
          injectShowToAnchorFragment2(showToAnchorFragment);
        }

        @Override
        public void injectOpenBoxRecordFragment(OpenBoxRecordFragment openBoxRecordFragment) {
          injectOpenBoxRecordFragment2(openBoxRecordFragment);
        }

        @Override
        public void injectRoomNoticeDialog(RoomNoticeDialog roomNoticeDialog) {
          injectRoomNoticeDialog2(roomNoticeDialog);
        }

        /**
         * The fragments and dialogs from here to VoiceRoomContainerFragment have no fields filled
         * by this component, so these calls return without touching the instance.
         */
        @Override
        public void injectBattleFragment(BattleFragment battleFragment) {
        }

        @Override
        public void injectBattleItemFragment(BattleItemFragment battleItemFragment) {
        }

        @Override
        public void injectBottomVoiceFragment(BottomVoiceFragment bottomVoiceFragment) {
        }

        @Override
        public void injectChatGiftBottomFragment(ChatGiftBottomFragment chatGiftBottomFragment) {
        }

        @Override
        public void injectDiamondExchangeBottomDialog(
            DiamondExchangeBottomDialog diamondExchangeBottomDialog) {
        }

        @Override
        public void injectGameFragment(GameFragment gameFragment) {
        }

        @Override
        public void injectGameRulesFragment(GameRulesFragment gameRulesFragment) {
        }

        @Override
        public void injectMarginalDialogFragment(MarginalDialogFragment marginalDialogFragment) {
        }

        @Override
        public void injectMicQueueBottomDialogFragment(
            MicQueueBottomDialogFragment micQueueBottomDialogFragment) {
        }

        @Override
        public void injectPostFragment(PostFragment postFragment) {
        }

        @Override
        public void injectRankingDetailFragment(RankingDetailFragment rankingDetailFragment) {
        }

        @Override
        public void injectRoomGiftBottomDialogFragment(
            RoomGiftBottomDialogFragment roomGiftBottomDialogFragment) {
        }

        @Override
        public void injectRoomOnlineUserDialogFragment(
            RoomOnlineUserDialogFragment roomOnlineUserDialogFragment) {
        }

        @Override
        public void injectRoomRankingBottomDialogFragment(
            RoomRankingBottomDialogFragment roomRankingBottomDialogFragment) {
        }

        @Override
        public void injectRoomRankingFragment(RoomRankingFragment roomRankingFragment) {
        }

        @Override
        public void injectRoomRankingItemFragment(RoomRankingItemFragment roomRankingItemFragment) {
        }

        @Override
        public void injectShareRoomDialog(ShareRoomDialog shareRoomDialog) {
        }

        @Override
        public void injectTopVoiceFragment(TopVoiceFragment topVoiceFragment) {
        }

        @Override
        public void injectUserInfoDialogFragment(UserInfoDialogFragment userInfoDialogFragment) {
        }

        @Override
        public void injectVisitorFragment(VisitorFragment visitorFragment) {
        }

        @Override
        public void injectVoiceChildRoomListFragment(
            VoiceChildRoomListFragment voiceChildRoomListFragment) {
        }

        @Override
        public void injectVoiceRoomContainerFragment(
            VoiceRoomContainerFragment voiceRoomContainerFragment) {
        }

        /**
         * Delegates to the enclosing ActivityCImpl. A fragment's view models are therefore
         * resolved with the same key set and the same kind of ViewModelCBuilder as the host
         * activity's, and a new factory object is built on each call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Views created inside a fragment get their own builder. Like the other builders, it needs
         * its View set before build.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Passes the process-wide RoomRepository, so this fragment and the activities above work
         * on the same repository object.
         */
        private FreeSayHiFragment injectFreeSayHiFragment2(FreeSayHiFragment instance) {
          FreeSayHiFragment_MembersInjector.injectRoomRepository(instance, roomRepository());
          return instance;
        }

        private SayHiSendDialogFragment injectSayHiSendDialogFragment2(
            SayHiSendDialogFragment instance) {
          SayHiSendDialogFragment_MembersInjector.injectRoomRepository(instance, roomRepository());
          return instance;
        }

        private ShowToAnchorFragment injectShowToAnchorFragment2(ShowToAnchorFragment instance) {
          ShowToAnchorFragment_MembersInjector.injectRoomRepository(instance, roomRepository());
          return instance;
        }

        /**
         * OpenBoxRecordFragment, RoomNoticeDialog and the two say-hi fragments are the only
         * fragments here that receive the shared repository.
         */
        private OpenBoxRecordFragment injectOpenBoxRecordFragment2(OpenBoxRecordFragment instance) {
          OpenBoxRecordFragment_MembersInjector.injectRoomRepository(instance, roomRepository());
          return instance;
        }

        private RoomNoticeDialog injectRoomNoticeDialog2(RoomNoticeDialog instance) {
          RoomNoticeDialog_MembersInjector.injectRoomRepository(instance, roomRepository());
          return instance;
        }

        /**
         * Collects the View for a view nested in this fragment. A null is rejected in the setter,
         * and a missing view is rejected in build.
         */
        private final class ViewWithFragmentCBuilder implements HnApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public HnApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }

        /**
         * The View is not stored, and this component adds no injection methods of its own.
         */
        private final class ViewWithFragmentCI extends HnApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCI(View view) {

          }
        }
      }
    }

    /**
     * View-model component built once per SavedStateHandle. It lazily caches one provider per view
     * model type, while each provider builds a new view model on every get.
     */
    private final class ViewModelCImpl extends HnApplication_HiltComponents.ViewModelC {
      /**
       * These 27 provider fields stay null until getHiltViewModelMap first asks for them. They are
       * volatile but filled without a lock, so two threads may each create one. A
       * SwitchingProvider holds nothing but its index, so either copy behaves the same.
       */
      private volatile Provider<AddFastReplyViewModel> addFastReplyViewModelProvider;

      private volatile Provider<AnchorCertificationViewModel> anchorCertificationViewModelProvider;

      private volatile Provider<BeforeCallViewModel> beforeCallViewModelProvider;

      private volatile Provider<CloseAccountViewModel> closeAccountViewModelProvider;

      private volatile Provider<DiamondExchangedViewModel> diamondExchangedViewModelProvider;

      private volatile Provider<FastReplyViewModel> fastReplyViewModelProvider;

      private volatile Provider<FileUploadViewModel> fileUploadViewModelProvider;

      private volatile Provider<FriendListViewModel> friendListViewModelProvider;

      private volatile Provider<GameRulesViewModel> gameRulesViewModelProvider;

      private volatile Provider<GameViewModel> gameViewModelProvider;

      private volatile Provider<GiftViewModel> giftViewModelProvider;

      private volatile Provider<MainDownloadViewModel> mainDownloadViewModelProvider;

      private volatile Provider<MarginalViewModel> marginalViewModelProvider;

      private volatile Provider<MicQueueViewModel> micQueueViewModelProvider;

      private volatile Provider<OnlineUserViewModel> onlineUserViewModelProvider;

      private volatile Provider<PersonalVideoViewModel> personalVideoViewModelProvider;

      private volatile Provider<PostDetailViewModel> postDetailViewModelProvider;

      private volatile Provider<RankingDetailViewModel> rankingDetailViewModelProvider;

      private volatile Provider<RoomContainerViewModel> roomContainerViewModelProvider;

      private volatile Provider<RoomRankingViewModel> roomRankingViewModelProvider;

      private volatile Provider<TextChatViewModel> textChatViewModelProvider;

      private volatile Provider<TopVoiceViewModel> topVoiceViewModelProvider;

      private volatile Provider<UserCenterViewModel> userCenterViewModelProvider;

      private volatile Provider<VisitorViewModel> visitorViewModelProvider;

      private volatile Provider<VoiceAnchorApplyViewModel> voiceAnchorApplyViewModelProvider;

      private volatile Provider<VoiceChildRoomViewModel> voiceChildRoomViewModelProvider;

      private volatile Provider<VoiceRoomViewModel> voiceRoomViewModelProvider;

      /**
       * The SavedStateHandle is accepted but not stored, and none of the view model factories
       * below take it as an argument.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      }

      /**
       * Builds a new map from fully qualified view model class name to its provider. For example,
       * looking up the VoiceRoomViewModel name returns the provider with index 26, and calling get
       * on it builds a new VoiceRoomViewModel.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The raw Provider casts let each typed provider be stored as a Provider of ViewModel. The
        // 27 passed to newMapBuilder is the expected size and matches the 27 put calls.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(27).put("com.zentabex.generation.business.textchat.view.AddFastReplyViewModel", (Provider) addFastReplyViewModelProvider()).put("com.zentabex.generation.business.auth.viewmodel.AnchorCertificationViewModel", (Provider) anchorCertificationViewModelProvider()).put("com.zentabex.generation.business.live.viewmodel.BeforeCallViewModel", (Provider) beforeCallViewModelProvider()).put("com.zentabex.generation.business.setting.CloseAccountViewModel", (Provider) closeAccountViewModelProvider()).put("com.zentabex.generation.business.diamond.DiamondExchangedViewModel", (Provider) diamondExchangedViewModelProvider()).put("com.zentabex.generation.business.textchat.view.FastReplyViewModel", (Provider) fastReplyViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.FileUploadViewModel", (Provider) fileUploadViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.FriendListViewModel", (Provider) friendListViewModelProvider()).put("com.zentabex.generation.business.voiceroom.bottom.GameRulesViewModel", (Provider) gameRulesViewModelProvider()).put("com.zentabex.generation.business.voiceroom.bottom.GameViewModel", (Provider) gameViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel", (Provider) giftViewModelProvider()).put("com.zentabex.generation.business.mainpage.viewmodel.MainDownloadViewModel", (Provider) mainDownloadViewModelProvider()).put("com.zentabex.generation.business.marginal.MarginalViewModel", (Provider) marginalViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.MicQueueViewModel", (Provider) micQueueViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.OnlineUserViewModel", (Provider) onlineUserViewModelProvider()).put("com.zentabex.generation.business.mainpage.viewmodel.PersonalVideoViewModel", (Provider) personalVideoViewModelProvider()).put("com.zentabex.generation.business.mainpage.viewmodel.PostDetailViewModel", (Provider) postDetailViewModelProvider()).put("com.zentabex.generation.business.voiceroom.bottom.RankingDetailViewModel", (Provider) rankingDetailViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.RoomContainerViewModel", (Provider) roomContainerViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.RoomRankingViewModel", (Provider) roomRankingViewModelProvider()).put("com.zentabex.generation.business.textchat.viewmodel.TextChatViewModel", (Provider) textChatViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.TopVoiceViewModel", (Provider) topVoiceViewModelProvider()).put("com.zentabex.generation.business.userinfo.UserCenterViewModel", (Provider) userCenterViewModelProvider()).put("com.zentabex.generation.business.visitor.VisitorViewModel", (Provider) visitorViewModelProvider()).put("com.zentabex.generation.business.auth.view.VoiceAnchorApplyViewModel", (Provider) voiceAnchorApplyViewModelProvider()).put("com.zentabex.generation.business.voiceroom.otherroom.VoiceChildRoomViewModel", (Provider) voiceChildRoomViewModelProvider()).put("com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel", (Provider) voiceRoomViewModelProvider()).build();
      }

      /**
       * Not cached, so each call builds a new RoomNoticeRepository around the root component's
       * single preference storage.
       */
      private RoomNoticeRepository roomNoticeRepository() {
        return new RoomNoticeRepository(preferenceStorage());
      }

      /**
       * Unlike RoomRepository, this repository is not memoized, so each call gives a new instance
       * wrapping the shared ApiService. The same holds for DiamondRepository and
       * MarginalRepository below.
       */
      private AuthenticationRepository authenticationRepository() {
        return new AuthenticationRepository(DaggerHnApplication_HiltComponents_SingletonC.this.apiService());
      }

      private DiamondRepository diamondRepository() {
        return new DiamondRepository(DaggerHnApplication_HiltComponents_SingletonC.this.apiService());
      }

      /**
       * Each call builds a new instance from both shared objects, the ApiService and the
       * preference storage. UserRepository below is built the same way.
       */
      private CallVideoRepository callVideoRepository() {
        return new CallVideoRepository(DaggerHnApplication_HiltComponents_SingletonC.this.apiService(), preferenceStorage());
      }

      private MarginalRepository marginalRepository() {
        return new MarginalRepository(DaggerHnApplication_HiltComponents_SingletonC.this.apiService());
      }

      private UserRepository userRepository() {
        return new UserRepository(DaggerHnApplication_HiltComponents_SingletonC.this.apiService(), preferenceStorage());
      }

      /**
       * Each call builds a new VoiceRtcClient from the application Context and the shared
       * ApiService. Two VoiceRoomViewModels therefore end up with two separate clients.
       */
      private VoiceRtcClient voiceRtcClient() {
        return new VoiceRtcClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DaggerHnApplication_HiltComponents_SingletonC.this.apiService());
      }

      /**
       * Builds a new IMRepository with a brand-new VoiceRtcClient and the shared ApiService and
       * preference storage.
       */
      private IMRepository iMRepository() {
        return new IMRepository(DaggerHnApplication_HiltComponents_SingletonC.this.apiService(), voiceRtcClient(), preferenceStorage());
      }

      /**
       * Both the repository and its ReceiveMessageClient are newly constructed on each call, with
       * no shared state coming from this component.
       */
      private ReceiveMessageRepository receiveMessageRepository() {
        return new ReceiveMessageRepository(new ReceiveMessageClient());
      }

      /**
       * Each view model factory from here on builds a new instance on every call. Singletons such
       * as roomRepository() come from the root component, while the smaller repositories above are
       * rebuilt for each view model.
       */
      private AddFastReplyViewModel addFastReplyViewModel() {
        return new AddFastReplyViewModel(roomRepository());
      }

      /**
       * Gets a new AuthenticationRepository, as VoiceAnchorApplyViewModel below also does. The two
       * view models never share one instance.
       */
      private AnchorCertificationViewModel anchorCertificationViewModel() {
        return new AnchorCertificationViewModel(authenticationRepository());
      }

      private BeforeCallViewModel beforeCallViewModel() {
        return new BeforeCallViewModel(callVideoRepository());
      }

      private CloseAccountViewModel closeAccountViewModel() {
        return new CloseAccountViewModel(roomRepository());
      }

      /**
       * Combines a new DiamondRepository with the shared GiftRepository. Its first use can trigger
       * creation of the whole gift chain: database, DAO, client and API service.
       */
      private DiamondExchangedViewModel diamondExchangedViewModel() {
        return new DiamondExchangedViewModel(diamondRepository(), DaggerHnApplication_HiltComponents_SingletonC.this.giftRepository());
      }

      private FastReplyViewModel fastReplyViewModel() {
        return new FastReplyViewModel(roomRepository());
      }

      private FileUploadViewModel fileUploadViewModel() {
        return new FileUploadViewModel(roomRepository());
      }

      private FriendListViewModel friendListViewModel() {
        return new FriendListViewModel(userRepository());
      }

      private GameRulesViewModel gameRulesViewModel() {
        return new GameRulesViewModel(roomRepository());
      }

      private GameViewModel gameViewModel() {
        return new GameViewModel(roomRepository());
      }

      /**
       * Receives two shared singletons, the GiftRepository and the RoomRepository, so gift data
       * and room data are read through the same objects that activities get.
       */
      private GiftViewModel giftViewModel() {
        return new GiftViewModel(DaggerHnApplication_HiltComponents_SingletonC.this.giftRepository(), roomRepository());
      }

      /**
       * Uses only the shared GiftRepository, so any state cached in that repository is seen by the
       * gift helpers and by GiftViewModel too.
       */
      private MainDownloadViewModel mainDownloadViewModel() {
        return new MainDownloadViewModel(DaggerHnApplication_HiltComponents_SingletonC.this.giftRepository());
      }

      private MarginalViewModel marginalViewModel() {
        return new MarginalViewModel(marginalRepository());
      }

      private MicQueueViewModel micQueueViewModel() {
        return new MicQueueViewModel(roomRepository());
      }

      private OnlineUserViewModel onlineUserViewModel() {
        return new OnlineUserViewModel(roomRepository());
      }

      private PersonalVideoViewModel personalVideoViewModel() {
        return new PersonalVideoViewModel(roomRepository());
      }

      private PostDetailViewModel postDetailViewModel() {
        return new PostDetailViewModel(roomRepository());
      }

      private RankingDetailViewModel rankingDetailViewModel() {
        return new RankingDetailViewModel(roomRepository());
      }

      private RoomContainerViewModel roomContainerViewModel() {
        return new RoomContainerViewModel(roomRepository());
      }

      private RoomRankingViewModel roomRankingViewModel() {
        return new RoomRankingViewModel(roomRepository());
      }

      private TextChatViewModel textChatViewModel() {
        return new TextChatViewModel(roomRepository());
      }

      /**
       * The only view model that receives RoomNoticeRepository. It gets a new one per call, backed
       * by the shared preference storage.
       */
      private TopVoiceViewModel topVoiceViewModel() {
        return new TopVoiceViewModel(roomNoticeRepository());
      }

      private UserCenterViewModel userCenterViewModel() {
        return new UserCenterViewModel(roomRepository());
      }

      private VisitorViewModel visitorViewModel() {
        return new VisitorViewModel(userRepository());
      }

      private VoiceAnchorApplyViewModel voiceAnchorApplyViewModel() {
        return new VoiceAnchorApplyViewModel(authenticationRepository());
      }

      private VoiceChildRoomViewModel voiceChildRoomViewModel() {
        return new VoiceChildRoomViewModel(roomRepository());
      }

      /**
       * Builds three arguments: the shared RoomRepository, a new IMRepository with a new
       * VoiceRtcClient, and a new ReceiveMessageRepository with a new ReceiveMessageClient.
       * Creating two voice room view models therefore yields two RTC clients and two message
       * clients, but one RoomRepository.
       */
      private VoiceRoomViewModel voiceRoomViewModel() {
        return new VoiceRoomViewModel(roomRepository(), iMRepository(), receiveMessageRepository());
      }

      /**
       * Lazy getter pattern repeated for all 27 providers. The field is read once into a local,
       * and when it is null a SwitchingProvider with this view model's index is created and
       * stored.
       */
      private Provider<AddFastReplyViewModel> addFastReplyViewModelProvider() {
        Provider<AddFastReplyViewModel> provider = addFastReplyViewModelProvider;
        if (provider == null) {
          // Index 0 must match case 0 in SwitchingProvider.get. A mismatched index would make the
          // map return the wrong view model type under this class name.
          provider = new SwitchingProvider<>(0);
          addFastReplyViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<AnchorCertificationViewModel> anchorCertificationViewModelProvider() {
        Provider<AnchorCertificationViewModel> provider = anchorCertificationViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          anchorCertificationViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<BeforeCallViewModel> beforeCallViewModelProvider() {
        Provider<BeforeCallViewModel> provider = beforeCallViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          beforeCallViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<CloseAccountViewModel> closeAccountViewModelProvider() {
        Provider<CloseAccountViewModel> provider = closeAccountViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          closeAccountViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<DiamondExchangedViewModel> diamondExchangedViewModelProvider() {
        Provider<DiamondExchangedViewModel> provider = diamondExchangedViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          diamondExchangedViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FastReplyViewModel> fastReplyViewModelProvider() {
        Provider<FastReplyViewModel> provider = fastReplyViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          fastReplyViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FileUploadViewModel> fileUploadViewModelProvider() {
        Provider<FileUploadViewModel> provider = fileUploadViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          fileUploadViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FriendListViewModel> friendListViewModelProvider() {
        Provider<FriendListViewModel> provider = friendListViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          friendListViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<GameRulesViewModel> gameRulesViewModelProvider() {
        Provider<GameRulesViewModel> provider = gameRulesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          gameRulesViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<GameViewModel> gameViewModelProvider() {
        Provider<GameViewModel> provider = gameViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          gameViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<GiftViewModel> giftViewModelProvider() {
        Provider<GiftViewModel> provider = giftViewModelProvider;
        if (provider == null) {
          // Index 10 selects giftViewModel() in the switch. Each getter's number must equal the
          // case that builds its own type.
          provider = new SwitchingProvider<>(10);
          giftViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MainDownloadViewModel> mainDownloadViewModelProvider() {
        Provider<MainDownloadViewModel> provider = mainDownloadViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(11);
          mainDownloadViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MarginalViewModel> marginalViewModelProvider() {
        Provider<MarginalViewModel> provider = marginalViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(12);
          marginalViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MicQueueViewModel> micQueueViewModelProvider() {
        Provider<MicQueueViewModel> provider = micQueueViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(13);
          micQueueViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<OnlineUserViewModel> onlineUserViewModelProvider() {
        Provider<OnlineUserViewModel> provider = onlineUserViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(14);
          onlineUserViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PersonalVideoViewModel> personalVideoViewModelProvider() {
        Provider<PersonalVideoViewModel> provider = personalVideoViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(15);
          personalVideoViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PostDetailViewModel> postDetailViewModelProvider() {
        Provider<PostDetailViewModel> provider = postDetailViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(16);
          postDetailViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<RankingDetailViewModel> rankingDetailViewModelProvider() {
        Provider<RankingDetailViewModel> provider = rankingDetailViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(17);
          rankingDetailViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<RoomContainerViewModel> roomContainerViewModelProvider() {
        Provider<RoomContainerViewModel> provider = roomContainerViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(18);
          roomContainerViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<RoomRankingViewModel> roomRankingViewModelProvider() {
        Provider<RoomRankingViewModel> provider = roomRankingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(19);
          roomRankingViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<TextChatViewModel> textChatViewModelProvider() {
        Provider<TextChatViewModel> provider = textChatViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(20);
          textChatViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<TopVoiceViewModel> topVoiceViewModelProvider() {
        Provider<TopVoiceViewModel> provider = topVoiceViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(21);
          topVoiceViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<UserCenterViewModel> userCenterViewModelProvider() {
        Provider<UserCenterViewModel> provider = userCenterViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(22);
          userCenterViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<VisitorViewModel> visitorViewModelProvider() {
        Provider<VisitorViewModel> provider = visitorViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(23);
          visitorViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<VoiceAnchorApplyViewModel> voiceAnchorApplyViewModelProvider() {
        Provider<VoiceAnchorApplyViewModel> provider = voiceAnchorApplyViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(24);
          voiceAnchorApplyViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<VoiceChildRoomViewModel> voiceChildRoomViewModelProvider() {
        Provider<VoiceChildRoomViewModel> provider = voiceChildRoomViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(25);
          voiceChildRoomViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<VoiceRoomViewModel> voiceRoomViewModelProvider() {
        Provider<VoiceRoomViewModel> provider = voiceRoomViewModelProvider;
        if (provider == null) {
          // Index 26 is the highest used. Adding a view model would take index 27, a new case and
          // a larger size hint in both the key set and the map builder.
          provider = new SwitchingProvider<>(26);
          voiceRoomViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Stores an integer index instead of one class per view model. Calling get dispatches on
       * that index to the matching factory method of the enclosing ViewModelCImpl.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        /**
         * The id must be one of the 27 indices handled in get. Any other value fails only when get
         * is called.
         */
        SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * Builds a new view model on each call and never caches it. The unchecked cast to T holds
         * because each index is only created by the getter whose Provider type matches that
         * factory's return type.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0:  {
              return (T) ViewModelCImpl.this.addFastReplyViewModel();
            }

            case 1:  {
              return (T) ViewModelCImpl.this.anchorCertificationViewModel();
            }

            case 2:  {
              return (T) ViewModelCImpl.this.beforeCallViewModel();
            }

            case 3:  {
              return (T) ViewModelCImpl.this.closeAccountViewModel();
            }

            case 4:  {
              return (T) ViewModelCImpl.this.diamondExchangedViewModel();
            }

            case 5:  {
              return (T) ViewModelCImpl.this.fastReplyViewModel();
            }

            case 6:  {
              return (T) ViewModelCImpl.this.fileUploadViewModel();
            }

            case 7:  {
              return (T) ViewModelCImpl.this.friendListViewModel();
            }

            case 8:  {
              return (T) ViewModelCImpl.this.gameRulesViewModel();
            }

            case 9:  {
              return (T) ViewModelCImpl.this.gameViewModel();
            }

            case 10:  {
              return (T) ViewModelCImpl.this.giftViewModel();
            }

            case 11:  {
              return (T) ViewModelCImpl.this.mainDownloadViewModel();
            }

            case 12:  {
              return (T) ViewModelCImpl.this.marginalViewModel();
            }

            case 13:  {
              return (T) ViewModelCImpl.this.micQueueViewModel();
            }

            case 14:  {
              return (T) ViewModelCImpl.this.onlineUserViewModel();
            }

            case 15:  {
              return (T) ViewModelCImpl.this.personalVideoViewModel();
            }

            case 16:  {
              return (T) ViewModelCImpl.this.postDetailViewModel();
            }

            case 17:  {
              return (T) ViewModelCImpl.this.rankingDetailViewModel();
            }

            case 18:  {
              return (T) ViewModelCImpl.this.roomContainerViewModel();
            }

            case 19:  {
              return (T) ViewModelCImpl.this.roomRankingViewModel();
            }

            case 20:  {
              return (T) ViewModelCImpl.this.textChatViewModel();
            }

            case 21:  {
              return (T) ViewModelCImpl.this.topVoiceViewModel();
            }

            case 22:  {
              return (T) ViewModelCImpl.this.userCenterViewModel();
            }

            case 23:  {
              return (T) ViewModelCImpl.this.visitorViewModel();
            }

            case 24:  {
              return (T) ViewModelCImpl.this.voiceAnchorApplyViewModel();
            }

            case 25:  {
              return (T) ViewModelCImpl.this.voiceChildRoomViewModel();
            }

            case 26:  {
              return (T) ViewModelCImpl.this.voiceRoomViewModel();
            }

            // An index outside 0 to 26 throws an AssertionError carrying the bad id, for example
            // AssertionError(27).
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
