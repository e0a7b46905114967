/*
 * Builds and holds the app's object graph. One application-wide component lazily creates and
 * caches the shared services: the preferences helper, the JSON parser, the event bus, the HTTP
 * stack, the remote API, and the Room database and DAO. It hands these to nested per-activity,
 * per-fragment, per-view and per-service components. Each shared singleton lives in a volatile
 * field that starts as a MemoizedSentinel marker and is filled once under double-checked locking.
 * The activity component builds repositories and ViewModel assisted factories on demand through
 * integer-keyed SwitchingProviders and exposes them as a map keyed by ViewModel class name.
 * Activities, fragments and services receive their members through per-type inject methods that
 * call these getters.
 */
package ir.milanix.nbdriver;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import ir.milanix.nbdriver.db.MyDao;
import ir.milanix.nbdriver.db.MilaNixDataBase;
import ir.milanix.nbdriver.di.AppModule;
import ir.milanix.nbdriver.di.AppModule_ProvideEventBusFactory;
import ir.milanix.nbdriver.di.RetrofitModule;
import ir.milanix.nbdriver.di.RetrofitModule_ProvideBlogServiceFactory;
import ir.milanix.nbdriver.di.RetrofitModule_ProvideGsonBuilderFactory;
import ir.milanix.nbdriver.di.RetrofitModule_ProvideOkHttpClientFactory;
import ir.milanix.nbdriver.di.RetrofitModule_ProvidePrefsUtilsFactory;
import ir.milanix.nbdriver.di.RetrofitModule_ProvideRetrofitFactory;
import ir.milanix.nbdriver.di.RoomModule;
import ir.milanix.nbdriver.di.RoomModule_ProvideBlogDAOFactory;
import ir.milanix.nbdriver.di.RoomModule_ProvideBlogDbFactory;
import ir.milanix.nbdriver.firebase.NotificationService;
import ir.milanix.nbdriver.firebase.NotificationService_MembersInjector;
import ir.milanix.nbdriver.remote.RemoteService;
import ir.milanix.nbdriver.remote.interceptor.HttpInterceptor;
import ir.milanix.nbdriver.repository.AuthRepository;
import ir.milanix.nbdriver.repository.CargoDetailRepository;
import ir.milanix.nbdriver.repository.CargoRequestRepository;
import ir.milanix.nbdriver.repository.CargoesRepository;
import ir.milanix.nbdriver.repository.CustomerClubRepository;
import ir.milanix.nbdriver.repository.FireBaseRepository;
import ir.milanix.nbdriver.repository.HomeRepository;
import ir.milanix.nbdriver.repository.MessagesRepository;
import ir.milanix.nbdriver.repository.ProfileRepository;
import ir.milanix.nbdriver.repository.SplashRepository;
import ir.milanix.nbdriver.repository.SupportRepository;
import ir.milanix.nbdriver.repository.TrackingRepository;
import ir.milanix.nbdriver.services.ForegroundOnlyLocationService;
import ir.milanix.nbdriver.services.ForegroundOnlyLocationService_MembersInjector;
import ir.milanix.nbdriver.storage.PreferencesManager;
import ir.milanix.nbdriver.storage.PrefsUtils;
import ir.milanix.nbdriver.ui.HomeActivity;
import ir.milanix.nbdriver.ui.HomeActivity_MembersInjector;
import ir.milanix.nbdriver.ui.MainActivity;
import ir.milanix.nbdriver.ui.auth.ContactUsFragment;
import ir.milanix.nbdriver.ui.auth.ContactUsFragment_MembersInjector;
import ir.milanix.nbdriver.ui.auth.MobileAuthFragment;
import ir.milanix.nbdriver.ui.auth.MobileAuthFragment_MembersInjector;
import ir.milanix.nbdriver.ui.auth.SupportFragment;
import ir.milanix.nbdriver.ui.auth.SupportFragment_MembersInjector;
import ir.milanix.nbdriver.ui.auth.VerificationAuthFragment;
import ir.milanix.nbdriver.ui.auth.VerificationAuthFragment_MembersInjector;
import ir.milanix.nbdriver.ui.auth.viewmodel.AuthMobileViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.auth.viewmodel.AuthMobileViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.auth.viewmodel.SupportViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.auth.viewmodel.SupportViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.cargoes.CargoesAdapter;
import ir.milanix.nbdriver.ui.cargoes.CargoesSortOrderFilterDialog;
import ir.milanix.nbdriver.ui.cargoes.CargoesSortOrderFilterDialog_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment;
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.CargoRequestFragment;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.CargoRequestFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.RequestCargoListFragment;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.RequestCargoListFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters.DestinationsAdapter;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters.RequestCargoAdapter;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel.CargoRequestViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel.CargoRequestViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryViewPagerFragment;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryViewPagerFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel.HistoryViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel.HistoryViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.cargoes.details.AddressDetailDialog;
import ir.milanix.nbdriver.ui.cargoes.details.AddressDetailDialog_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.details.AnnounceDangerDialog;
import ir.milanix.nbdriver.ui.cargoes.details.AnnounceDangerDialog_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.details.CargoesDetailFragment;
import ir.milanix.nbdriver.ui.cargoes.details.CargoesDetailFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.details.DelayAndCarSleepFragment;
import ir.milanix.nbdriver.ui.cargoes.details.DelayAndCarSleepFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.details.DetailCargoOwnersDialog;
import ir.milanix.nbdriver.ui.cargoes.details.DetailCargoOwnersDialog_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.details.GetSignatureFragment;
import ir.milanix.nbdriver.ui.cargoes.details.GetSignatureFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.details.SignatureFragment;
import ir.milanix.nbdriver.ui.cargoes.details.SignatureFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.details.SignatureWithInformationFragment;
import ir.milanix.nbdriver.ui.cargoes.details.SignatureWithInformationFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.details.viewModel.CargoDetailViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.cargoes.details.viewModel.CargoDetailViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.cargoes.filters.DateOfCargoFilterFragment;
import ir.milanix.nbdriver.ui.cargoes.filters.DateOfCargoFilterFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.filters.PriceCategoryAdapter;
import ir.milanix.nbdriver.ui.cargoes.filters.PriceSubCategoryAdapter;
import ir.milanix.nbdriver.ui.cargoes.filters.TypeOfCargoFilterFragment;
import ir.milanix.nbdriver.ui.cargoes.filters.TypeOfCargoFilterFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment;
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment_MembersInjector;
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.viewmodel.SpecialCargoesViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.viewmodel.SpecialCargoesViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.customerClub.CustomerClubFragment;
import ir.milanix.nbdriver.ui.customerClub.CustomerClubFragment_MembersInjector;
import ir.milanix.nbdriver.ui.customerClub.DoneRewardFragment;
import ir.milanix.nbdriver.ui.customerClub.DoneRewardFragment_MembersInjector;
import ir.milanix.nbdriver.ui.customerClub.HistoryOfRewardsFragment;
import ir.milanix.nbdriver.ui.customerClub.HistoryOfRewardsFragment_MembersInjector;
import ir.milanix.nbdriver.ui.customerClub.RewardFragment;
import ir.milanix.nbdriver.ui.customerClub.RewardFragment_MembersInjector;
import ir.milanix.nbdriver.ui.customerClub.viewmodel.CustomerClubViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.customerClub.viewmodel.CustomerClubViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.home.CargoShortDetailDialog;
import ir.milanix.nbdriver.ui.home.CargoShortDetailDialog_MembersInjector;
import ir.milanix.nbdriver.ui.home.HomeFragment;
import ir.milanix.nbdriver.ui.home.HomeFragment_MembersInjector;
import ir.milanix.nbdriver.ui.home.adapter.CitiesCategoryAdapter;
import ir.milanix.nbdriver.ui.home.adapter.CitiesLocationsAdapter;
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter;
import ir.milanix.nbdriver.ui.home.adapter.SearchAdapter;
import ir.milanix.nbdriver.ui.home.adapter.SearchCitiesAdapter;
import ir.milanix.nbdriver.ui.home.adapter.StatesLocationsAdapter;
import ir.milanix.nbdriver.ui.home.viewmodel.HomeViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.home.viewmodel.HomeViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.messages.MessageCategoryFilterDialog;
import ir.milanix.nbdriver.ui.messages.MessageCategoryFilterDialog_MembersInjector;
import ir.milanix.nbdriver.ui.messages.MessageTypeFilterDialog;
import ir.milanix.nbdriver.ui.messages.MessageTypeFilterDialog_MembersInjector;
import ir.milanix.nbdriver.ui.messages.MessagesFragment;
import ir.milanix.nbdriver.ui.messages.MessagesFragment_MembersInjector;
import ir.milanix.nbdriver.ui.messages.viewmodel.MessagesViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.messages.viewmodel.MessagesViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.profile.EditProfileFragment;
import ir.milanix.nbdriver.ui.profile.EditProfileFragment_MembersInjector;
import ir.milanix.nbdriver.ui.profile.ProfileFragment;
import ir.milanix.nbdriver.ui.profile.ProfileFragment_MembersInjector;
import ir.milanix.nbdriver.ui.profile.SelectPlaqueFragment;
import ir.milanix.nbdriver.ui.profile.SelectPlaqueFragment_MembersInjector;
import ir.milanix.nbdriver.ui.profile.SpecialFacilitiesFragment;
import ir.milanix.nbdriver.ui.profile.SpecialFacilitiesFragment_MembersInjector;
import ir.milanix.nbdriver.ui.profile.adapter.SpecialFacilitiesAdapter;
import ir.milanix.nbdriver.ui.profile.viewmodel.ProfileViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.profile.viewmodel.ProfileViewModel_AssistedFactory_Factory;
import ir.milanix.nbdriver.ui.splashScreen.SplashFragment;
import ir.milanix.nbdriver.ui.splashScreen.SplashFragment_MembersInjector;
import ir.milanix.nbdriver.ui.splashScreen.VersionUpdateFragment;
import ir.milanix.nbdriver.ui.splashScreen.VersionUpdateFragment_MembersInjector;
import ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel_AssistedFactory;
import ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel_AssistedFactory_Factory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Every singleton field is per instance, so calling builder().build() twice gives two independent
 * graphs, each with its own lazily created database, HTTP client and event bus. The nested
 * component classes are inner classes, so they reach these getters through
 * DaggerMilanixApp_HiltComponents_SingletonC.this and share one set of singletons.
 */
public final class DaggerMilanixApp_HiltComponents_SingletonC extends MilanixApp_HiltComponents.SingletonC {
  /**
   * This is the only module instance the component keeps. It supplies the application Context for
   * PrefsUtils, the database and PreferencesManager, and the Application for the ViewModel
   * factories. It is set once from Builder.build(), which refuses to run without it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Each of these Object fields starts with its own MemoizedSentinel, which also serves as that
   * binding's lock during first creation. After the real value replaces the sentinel, readers skip
   * the lock entirely. Because the field is volatile, a thread that sees the value also sees it
   * fully constructed.
   */
  private volatile Object prefsUtils = new MemoizedSentinel();

  /**
   * Holds the single Gson from RetrofitModule_ProvideGsonBuilderFactory once created. It is read
   * only by getRetrofitBuilder.
   */
  private volatile Object gson = new MemoizedSentinel();

  /**
   * Holds the shared EventBus. The same instance reaches the HTTP interceptor, HomeActivity and
   * most fragments and dialogs, so events posted in one are seen by subscribers in the others.
   */
  private volatile Object eventBus = new MemoizedSentinel();

  /**
   * Holds the one OkHttpClient. It is built together with the single HttpInterceptor the component
   * ever creates.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Holds a Retrofit.Builder, not a built Retrofit, because that is the type
   * RetrofitModule_ProvideRetrofitFactory returns. It is consumed only by getRemoteService.
   */
  private volatile Object retrofitBuilder = new MemoizedSentinel();

  /**
   * Holds the RemoteService shared by every repository. Each repository is created fresh, but all
   * of them talk through this one object.
   */
  private volatile Object remoteService = new MemoizedSentinel();

  /**
   * This is a cached Provider wrapper that stays null until first requested. Unlike the sentinel
   * fields, it is assigned without a lock, so two racing threads may each create a
   * SwitchingProvider. Either one works, because both delegate to the same memoized
   * getPreferencesManager.
   */
  private volatile Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Holds the Room database once RoomModule_ProvideBlogDbFactory builds it from the application
   * context. It is reached through getMyDao or outer SwitchingProvider case 1.
   */
  private volatile Object milaNixDataBase = new MemoizedSentinel();

  /**
   * Cached handle for MilaNixDataBase, handed out through getMilaNixDataBaseProvider and null until
   * first requested.
   */
  private volatile Provider<MilaNixDataBase> provideBlogDbProvider;

  /**
   * Holds the single MyDao taken from the database. Repositories that need local storage all
   * receive this same DAO.
   */
  private volatile Object myDao = new MemoizedSentinel();

  /**
   * Holds the PreferencesManager. This is the instance that preferencesManagerProvider and outer
   * SwitchingProvider case 0 return.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Only Builder.build() calls this. It stores the module and creates nothing else, so every
   * service is built on first demand.
   */
  private DaggerMilanixApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Starts configuration. The only required call before build() is applicationContextModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the one PrefsUtils, creating it from the application context on first call. Other
   * callers get the cached object without locking.
   */
  private PrefsUtils getPrefsUtils() {
    // The field is copied into a local variable so the common path costs one volatile read and the
    // later checks work on a stable value.
    Object local = prefsUtils;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself. Unrelated bindings therefore never block each
      // other, except when one getter calls another while inside its own lock. The monitor stays
      // on the sentinel even though local is reassigned below.
      synchronized (local) {
        // The field is re-read under the lock because another thread may have filled it while this
        // one waited. In that case the existing value is returned and no second PrefsUtils is
        // made.
        local = prefsUtils;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitModule_ProvidePrefsUtilsFactory.providePrefsUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck returns local when the field still holds the sentinel. If creating the
          // value had re-entered this getter and already stored a different object, it throws
          // IllegalStateException, so two instances never coexist.
          prefsUtils = DoubleCheck.reentrantCheck(prefsUtils, local);
        }
      }
    }
    // The cast holds because the field now contains the real value, whether it was found on entry,
    // found after waiting, or just created.
    return (PrefsUtils) local;
  }

  /**
   * Returns the shared Gson using the same double-checked pattern as getPrefsUtils. Its provider
   * takes no arguments, so creating it never takes any other binding's lock.
   */
  private Gson getGson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitModule_ProvideGsonBuilderFactory.provideGsonBuilder();
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  /**
   * Returns the shared EventBus. It is created on first request, which is usually from the
   * interceptor chain or from the first injected activity or fragment.
   */
  private EventBus getEventBus() {
    Object local = eventBus;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventBus;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideEventBusFactory.provideEventBus();
          eventBus = DoubleCheck.reentrantCheck(eventBus, local);
        }
      }
    }
    return (EventBus) local;
  }

  /**
   * This binding is unscoped, so each call constructs a new interceptor. Its only caller runs
   * inside getOkHttpClient's guarded block, which means one interceptor exists per component.
   * Building it first forces PrefsUtils and EventBus into existence.
   */
  private HttpInterceptor getHttpInterceptor() {
    return new HttpInterceptor(getPrefsUtils(), getEventBus());
  }

  /**
   * Returns the single OkHttpClient. Creating it takes the okHttpClient lock and then, inside it,
   * the prefsUtils and eventBus locks through getHttpInterceptor.
   */
  private OkHttpClient getOkHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The interceptor is created only on this path. If a second client were ever built
          // elsewhere, it would get a different interceptor instance.
          local = RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(getHttpInterceptor());
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Returns the shared Retrofit.Builder, which combines the Gson converter input with the
   * OkHttpClient.
   */
  private Retrofit.Builder getRetrofitBuilder() {
    Object local = retrofitBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofitBuilder;
        if (local instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right, so Gson is created before the HTTP client. Both
          // are created while the retrofitBuilder lock is held.
          local = RetrofitModule_ProvideRetrofitFactory.provideRetrofit(getGson(), getOkHttpClient());
          retrofitBuilder = DoubleCheck.reentrantCheck(retrofitBuilder, local);
        }
      }
    }
    return (Retrofit.Builder) local;
  }

  /**
   * This is the root of the network chain. The first repository request triggers RemoteService,
   * then Retrofit.Builder, then Gson and OkHttpClient, then HttpInterceptor, then PrefsUtils and
   * EventBus, so up to seven sentinels are replaced in one call. Locks are always taken from the
   * outer binding toward its inputs and never in reverse.
   */
  private RemoteService getRemoteService() {
    Object local = remoteService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteService;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitModule_ProvideBlogServiceFactory.provideBlogService(getRetrofitBuilder());
          remoteService = DoubleCheck.reentrantCheck(remoteService, local);
        }
      }
    }
    return (RemoteService) local;
  }

  /**
   * Returns the single database. The first caller pays for opening it while holding the
   * milaNixDataBase lock, and any concurrent caller waits on that same lock.
   */
  private MilaNixDataBase getMilaNixDataBase() {
    Object local = milaNixDataBase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = milaNixDataBase;
        if (local instanceof MemoizedSentinel) {
          local = RoomModule_ProvideBlogDbFactory.provideBlogDb(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          milaNixDataBase = DoubleCheck.reentrantCheck(milaNixDataBase, local);
        }
      }
    }
    return (MilaNixDataBase) local;
  }

  /**
   * Holds the myDao lock while the database is built. The first DAO request therefore also creates
   * the singleton MilaNixDataBase.
   */
  private MyDao getMyDao() {
    Object local = myDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myDao;
        if (local instanceof MemoizedSentinel) {
          local = RoomModule_ProvideBlogDAOFactory.provideBlogDAO(getMilaNixDataBase());
          myDao = DoubleCheck.reentrantCheck(myDao, local);
        }
      }
    }
    return (MyDao) local;
  }

  /**
   * PreferencesManager is built with its constructor directly rather than through a module method.
   * Its only input is the application Context taken from the module.
   */
  private PreferencesManager getPreferencesManager() {
    Object local = preferencesManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferencesManager;
        if (local instanceof MemoizedSentinel) {
          local = new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          preferencesManager = DoubleCheck.reentrantCheck(preferencesManager, local);
        }
      }
    }
    return (PreferencesManager) local;
  }

  /**
   * Returns a lazily created Provider rather than the instance. Whoever receives it decides when
   * PreferencesManager is actually built, and every get() yields the same object.
   */
  private Provider<PreferencesManager> getPreferencesManagerProvider() {
    Provider<PreferencesManager> local = preferencesManagerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      preferencesManagerProvider = (Provider) local;
    }
    return (Provider<PreferencesManager>) local;
  }

  /**
   * Follows the same lock-free lazy pattern as getPreferencesManagerProvider. Within this
   * component, its only user is the splash ViewModel factory.
   */
  private Provider<MilaNixDataBase> getMilaNixDataBaseProvider() {
    Provider<MilaNixDataBase> local = provideBlogDbProvider;
    if (local == null) {
      // Id 1 must stay paired with case 1 of the outer SwitchingProvider, which returns
      // getMilaNixDataBase(). The field keeps the module method's name, provideBlogDbProvider.
      local = new SwitchingProvider<>(1);
      provideBlogDbProvider = (Provider) local;
    }
    return (Provider<MilaNixDataBase>) local;
  }

  /**
   * Returns a fresh builder on every call. The retained component it builds carries no state, so
   * calling build() again costs one small allocation.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a fresh builder for each service. The ServiceC it builds reads all shared state from
   * this outer component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * This is the application's injection entry point. It sets only the PrefsUtils member, which
   * creates PrefsUtils here if nothing has asked for it yet.
   */
  @Override
  public void injectMilanixApp(MilanixApp milanixApp) {
    injectMilanixApp2(milanixApp);
  }

  /**
   * Returns the instance only so the calls can chain. The public caller discards the result.
   */
  private MilanixApp injectMilanixApp2(MilanixApp instance) {
    MilanixApp_MembersInjector.injectPrefsUtils(instance, getPrefsUtils());
    return instance;
  }

  /**
   * The Builder collects the single required module. It is not reusable as a template, because
   * build() reads the field each time and each call makes a separate component.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument fails immediately with NullPointerException. Calling this again replaces the
     * earlier module, and the last one set wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The module object is null-checked and then dropped. Its event bus binding is reached
      // through the static AppModule_ProvideEventBusFactory, so a configured AppModule passed here
      // changes nothing.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // The module object is checked and ignored. Every RetrofitModule binding used above is
      // called through static factory classes.
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      // The module object is checked and ignored. The database and DAO come from static RoomModule
      // factory calls.
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Creates the application component. No service is built yet; each is created on its first
     * getter call.
     */
    public MilanixApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never supplied. That module
      // is the one input that cannot be defaulted.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMilanixApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * One Provider class serves several bindings by integer id instead of one class per binding. Id
   * 0 maps to PreferencesManager and id 1 to MilaNixDataBase. Each get() calls the memoized
   * getter, so repeated calls return the same singleton.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The id is fixed at construction. Adding a binding needs a new case here and the same
      // number at the place that creates its provider.
      switch (id) {
        case 0: // ir.milanix.nbdriver.storage.PreferencesManager 
        return (T) getPreferencesManager();

        case 1: // ir.milanix.nbdriver.db.MilaNixDataBase 
        return (T) getMilaNixDataBase();

        // An unmatched id means a provider was created with a number no case handles. That is
        // reported as AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no inputs, because the retained component holds nothing of its own.
   */
  private final class ActivityRetainedCBuilder implements MilanixApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public MilanixApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds no fields. Its only role is to produce activity builders, so all shared services still
   * come from the outer singleton component.
   */
  private final class ActivityRetainedCImpl extends MilanixApp_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Collects the one required input, the Activity, before building the per-activity component.
     */
    private final class ActivityCBuilder implements MilanixApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // A null activity fails here with NullPointerException rather than later inside the
        // component.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MilanixApp_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * There is one instance per activity. Its provider fields are cached per instance, so two
     * activities get separate Provider objects and separate repositories, while singletons such as
     * RemoteService and MyDao remain shared through the outer component.
     */
    private final class ActivityCImpl extends MilanixApp_HiltComponents.ActivityC {
      /**
       * Kept only to build the ViewModelProvider.Factory in getProvideFactory.
       */
      private final Activity activity;

      /**
       * Each Provider field stays null until first requested and is then assigned without locking.
       * A race creates at most a duplicate provider carrying the same id, and duplicates behave
       * identically because they hold no other state.
       */
      private volatile Provider<CargoesRepository> cargoesRepositoryProvider;

      private volatile Provider<AllCargoesViewModel_AssistedFactory> allCargoesViewModel_AssistedFactoryProvider;

      private volatile Provider<AuthRepository> authRepositoryProvider;

      private volatile Provider<AuthMobileViewModel_AssistedFactory> authMobileViewModel_AssistedFactoryProvider;

      private volatile Provider<CargoDetailRepository> cargoDetailRepositoryProvider;

      private volatile Provider<CargoDetailViewModel_AssistedFactory> cargoDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<CargoRequestRepository> cargoRequestRepositoryProvider;

      private volatile Provider<CargoRequestViewModel_AssistedFactory> cargoRequestViewModel_AssistedFactoryProvider;

      private volatile Provider<CustomerClubRepository> customerClubRepositoryProvider;

      private volatile Provider<CustomerClubViewModel_AssistedFactory> customerClubViewModel_AssistedFactoryProvider;

      private volatile Provider<HistoryViewModel_AssistedFactory> historyViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeRepository> homeRepositoryProvider;

      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private volatile Provider<MessagesRepository> messagesRepositoryProvider;

      private volatile Provider<MessagesViewModel_AssistedFactory> messagesViewModel_AssistedFactoryProvider;

      private volatile Provider<ProfileRepository> profileRepositoryProvider;

      private volatile Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider;

      private volatile Provider<SpecialCargoesViewModel_AssistedFactory> specialCargoesViewModel_AssistedFactoryProvider;

      private volatile Provider<SplashRepository> splashRepositoryProvider;

      private volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;

      private volatile Provider<SupportRepository> supportRepositoryProvider;

      private volatile Provider<SupportViewModel_AssistedFactory> supportViewModel_AssistedFactoryProvider;

      /**
       * Stores the activity and creates nothing else. Providers and repositories appear only when
       * a ViewModel factory is requested.
       */
      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      /**
       * MainActivity receives no members from this component, so the method body is empty.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      /**
       * Sets HomeActivity's EventBus and PrefsUtils, creating either singleton if this is its
       * first use.
       */
      @Override
      public void injectHomeActivity(HomeActivity homeActivity) {
        injectHomeActivity2(homeActivity);
      }

      /**
       * Returns a set holding exactly one factory. Each call builds a new factory and a new map,
       * but the providers inside the map are the cached ones.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      /**
       * Gives fragments a builder. Their components are inner to this activity component and reuse
       * its ViewModel providers.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Gives views a builder. The view component it builds injects nothing.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * This binding is unscoped, so every call returns a new CargoesRepository that wraps the
       * shared RemoteService and MyDao. The first call may build the whole network chain and the
       * database.
       */
      private CargoesRepository getCargoesRepository() {
        return new CargoesRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService(), DaggerMilanixApp_HiltComponents_SingletonC.this.getMyDao());
      }

      /**
       * The same cached provider is passed to the AllCargoes, History and SpecialCargoes
       * factories, so all three draw cargo repositories from one provider object per activity.
       */
      private Provider<CargoesRepository> getCargoesRepositoryProvider() {
        Provider<CargoesRepository> local = cargoesRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          cargoesRepositoryProvider = (Provider) local;
        }
        return (Provider<CargoesRepository>) local;
      }

      /**
       * The factory receives providers rather than instances. The repository and preferences are
       * obtained only when it calls get(): each repository get() makes a new CargoesRepository,
       * and each preferences get() returns the shared PreferencesManager.
       */
      private AllCargoesViewModel_AssistedFactory getAllCargoesViewModel_AssistedFactory() {
        return AllCargoesViewModel_AssistedFactory_Factory.newInstance(getCargoesRepositoryProvider(), DaggerMilanixApp_HiltComponents_SingletonC.this.getPreferencesManagerProvider());
      }

      /**
       * Id 0 in the inner SwitchingProvider resolves to getAllCargoesViewModel_AssistedFactory,
       * which builds a new assisted factory on each get().
       */
      private Provider<AllCargoesViewModel_AssistedFactory> getAllCargoesViewModel_AssistedFactoryProvider(
          ) {
        Provider<AllCargoesViewModel_AssistedFactory> local = allCargoesViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          allCargoesViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<AllCargoesViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new AuthRepository on each call over the shared RemoteService and MyDao.
       */
      private AuthRepository getAuthRepository() {
        return new AuthRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService(), DaggerMilanixApp_HiltComponents_SingletonC.this.getMyDao());
      }

      /**
       * Created with id 3, which the inner switch maps to getAuthRepository.
       */
      private Provider<AuthRepository> getAuthRepositoryProvider() {
        Provider<AuthRepository> local = authRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          authRepositoryProvider = (Provider) local;
        }
        return (Provider<AuthRepository>) local;
      }

      /**
       * The auth ViewModel factory depends only on the auth repository provider.
       */
      private AuthMobileViewModel_AssistedFactory getAuthMobileViewModel_AssistedFactory() {
        return AuthMobileViewModel_AssistedFactory_Factory.newInstance(getAuthRepositoryProvider());
      }

      /**
       * Id 2 resolves to getAuthMobileViewModel_AssistedFactory.
       */
      private Provider<AuthMobileViewModel_AssistedFactory> getAuthMobileViewModel_AssistedFactoryProvider(
          ) {
        Provider<AuthMobileViewModel_AssistedFactory> local = authMobileViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          authMobileViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<AuthMobileViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new CargoDetailRepository on each call with both the remote service and the DAO.
       */
      private CargoDetailRepository getCargoDetailRepository() {
        return new CargoDetailRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService(), DaggerMilanixApp_HiltComponents_SingletonC.this.getMyDao());
      }

      /**
       * Id 5 resolves to getCargoDetailRepository.
       */
      private Provider<CargoDetailRepository> getCargoDetailRepositoryProvider() {
        Provider<CargoDetailRepository> local = cargoDetailRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          cargoDetailRepositoryProvider = (Provider) local;
        }
        return (Provider<CargoDetailRepository>) local;
      }

      /**
       * Receives the detail repository provider, so no repository is built until the factory asks
       * for one.
       */
      private CargoDetailViewModel_AssistedFactory getCargoDetailViewModel_AssistedFactory() {
        return CargoDetailViewModel_AssistedFactory_Factory.newInstance(getCargoDetailRepositoryProvider());
      }

      /**
       * Id 4 resolves to getCargoDetailViewModel_AssistedFactory.
       */
      private Provider<CargoDetailViewModel_AssistedFactory> getCargoDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider<CargoDetailViewModel_AssistedFactory> local = cargoDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          cargoDetailViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<CargoDetailViewModel_AssistedFactory>) local;
      }

      /**
       * This repository receives only RemoteService and no DAO, so building it never opens the
       * database.
       */
      private CargoRequestRepository getCargoRequestRepository() {
        return new CargoRequestRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService());
      }

      /**
       * Id 7 resolves to getCargoRequestRepository.
       */
      private Provider<CargoRequestRepository> getCargoRequestRepositoryProvider() {
        Provider<CargoRequestRepository> local = cargoRequestRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          cargoRequestRepositoryProvider = (Provider) local;
        }
        return (Provider<CargoRequestRepository>) local;
      }

      /**
       * Depends only on the cargo request repository provider.
       */
      private CargoRequestViewModel_AssistedFactory getCargoRequestViewModel_AssistedFactory() {
        return CargoRequestViewModel_AssistedFactory_Factory.newInstance(getCargoRequestRepositoryProvider());
      }

      /**
       * Id 6 resolves to getCargoRequestViewModel_AssistedFactory.
       */
      private Provider<CargoRequestViewModel_AssistedFactory> getCargoRequestViewModel_AssistedFactoryProvider(
          ) {
        Provider<CargoRequestViewModel_AssistedFactory> local = cargoRequestViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          cargoRequestViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<CargoRequestViewModel_AssistedFactory>) local;
      }

      /**
       * Built with RemoteService alone. Like the request, messages, profile and support
       * repositories, it leaves the DAO and database untouched.
       */
      private CustomerClubRepository getCustomerClubRepository() {
        return new CustomerClubRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService());
      }

      /**
       * Id 9 resolves to getCustomerClubRepository.
       */
      private Provider<CustomerClubRepository> getCustomerClubRepositoryProvider() {
        Provider<CustomerClubRepository> local = customerClubRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          customerClubRepositoryProvider = (Provider) local;
        }
        return (Provider<CustomerClubRepository>) local;
      }

      /**
       * Wraps the customer club repository provider in a new assisted factory on each call.
       */
      private CustomerClubViewModel_AssistedFactory getCustomerClubViewModel_AssistedFactory() {
        return CustomerClubViewModel_AssistedFactory_Factory.newInstance(getCustomerClubRepositoryProvider());
      }

      /**
       * Id 8 resolves to getCustomerClubViewModel_AssistedFactory.
       */
      private Provider<CustomerClubViewModel_AssistedFactory> getCustomerClubViewModel_AssistedFactoryProvider(
          ) {
        Provider<CustomerClubViewModel_AssistedFactory> local = customerClubViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          customerClubViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<CustomerClubViewModel_AssistedFactory>) local;
      }

      /**
       * The History factory reuses the cargoes repository provider (inner id 1) rather than a
       * repository of its own. It is also the second factory, after AllCargoes, to receive the
       * PreferencesManager provider.
       */
      private HistoryViewModel_AssistedFactory getHistoryViewModel_AssistedFactory() {
        return HistoryViewModel_AssistedFactory_Factory.newInstance(getCargoesRepositoryProvider(), DaggerMilanixApp_HiltComponents_SingletonC.this.getPreferencesManagerProvider());
      }

      /**
       * Id 10 resolves to getHistoryViewModel_AssistedFactory. No repository id sits between 10
       * and 11, because History has no repository of its own.
       */
      private Provider<HistoryViewModel_AssistedFactory> getHistoryViewModel_AssistedFactoryProvider(
          ) {
        Provider<HistoryViewModel_AssistedFactory> local = historyViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          historyViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<HistoryViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new HomeRepository on each call over the shared remote service and DAO.
       */
      private HomeRepository getHomeRepository() {
        return new HomeRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService(), DaggerMilanixApp_HiltComponents_SingletonC.this.getMyDao());
      }

      /**
       * Id 12 resolves to getHomeRepository.
       */
      private Provider<HomeRepository> getHomeRepositoryProvider() {
        Provider<HomeRepository> local = homeRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          homeRepositoryProvider = (Provider) local;
        }
        return (Provider<HomeRepository>) local;
      }

      /**
       * Depends only on the home repository provider.
       */
      private HomeViewModel_AssistedFactory getHomeViewModel_AssistedFactory() {
        return HomeViewModel_AssistedFactory_Factory.newInstance(getHomeRepositoryProvider());
      }

      /**
       * Id 11 resolves to getHomeViewModel_AssistedFactory.
       */
      private Provider<HomeViewModel_AssistedFactory> getHomeViewModel_AssistedFactoryProvider() {
        Provider<HomeViewModel_AssistedFactory> local = homeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          homeViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<HomeViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new MessagesRepository on each call using the remote service only.
       */
      private MessagesRepository getMessagesRepository() {
        return new MessagesRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService());
      }

      /**
       * Id 14 resolves to getMessagesRepository.
       */
      private Provider<MessagesRepository> getMessagesRepositoryProvider() {
        Provider<MessagesRepository> local = messagesRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          messagesRepositoryProvider = (Provider) local;
        }
        return (Provider<MessagesRepository>) local;
      }

      /**
       * Wraps the messages repository provider in a new assisted factory.
       */
      private MessagesViewModel_AssistedFactory getMessagesViewModel_AssistedFactory() {
        return MessagesViewModel_AssistedFactory_Factory.newInstance(getMessagesRepositoryProvider());
      }

      /**
       * Id 13 resolves to getMessagesViewModel_AssistedFactory.
       */
      private Provider<MessagesViewModel_AssistedFactory> getMessagesViewModel_AssistedFactoryProvider(
          ) {
        Provider<MessagesViewModel_AssistedFactory> local = messagesViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          messagesViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<MessagesViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new ProfileRepository on each call from RemoteService alone.
       */
      private ProfileRepository getProfileRepository() {
        return new ProfileRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService());
      }

      /**
       * Id 16 resolves to getProfileRepository.
       */
      private Provider<ProfileRepository> getProfileRepositoryProvider() {
        Provider<ProfileRepository> local = profileRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          profileRepositoryProvider = (Provider) local;
        }
        return (Provider<ProfileRepository>) local;
      }

      /**
       * Depends only on the profile repository provider.
       */
      private ProfileViewModel_AssistedFactory getProfileViewModel_AssistedFactory() {
        return ProfileViewModel_AssistedFactory_Factory.newInstance(getProfileRepositoryProvider());
      }

      /**
       * Id 15 resolves to getProfileViewModel_AssistedFactory.
       */
      private Provider<ProfileViewModel_AssistedFactory> getProfileViewModel_AssistedFactoryProvider(
          ) {
        Provider<ProfileViewModel_AssistedFactory> local = profileViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          profileViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<ProfileViewModel_AssistedFactory>) local;
      }

      /**
       * Receives only the shared cargoes repository provider and, unlike AllCargoes and History,
       * no PreferencesManager provider.
       */
      private SpecialCargoesViewModel_AssistedFactory getSpecialCargoesViewModel_AssistedFactory() {
        return SpecialCargoesViewModel_AssistedFactory_Factory.newInstance(getCargoesRepositoryProvider());
      }

      /**
       * Id 17 resolves to getSpecialCargoesViewModel_AssistedFactory.
       */
      private Provider<SpecialCargoesViewModel_AssistedFactory> getSpecialCargoesViewModel_AssistedFactoryProvider(
          ) {
        Provider<SpecialCargoesViewModel_AssistedFactory> local = specialCargoesViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          specialCargoesViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<SpecialCargoesViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new SplashRepository on each call over the shared remote service and DAO.
       */
      private SplashRepository getSplashRepository() {
        return new SplashRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService(), DaggerMilanixApp_HiltComponents_SingletonC.this.getMyDao());
      }

      /**
       * Id 19 resolves to getSplashRepository.
       */
      private Provider<SplashRepository> getSplashRepositoryProvider() {
        Provider<SplashRepository> local = splashRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          splashRepositoryProvider = (Provider) local;
        }
        return (Provider<SplashRepository>) local;
      }

      /**
       * Pairs the SplashRepository provider with the application-level MilaNixDataBase provider.
       * Every get() on the latter returns the same singleton database.
       */
      private SplashViewModel_AssistedFactory getSplashViewModel_AssistedFactory() {
        return SplashViewModel_AssistedFactory_Factory.newInstance(getSplashRepositoryProvider(), DaggerMilanixApp_HiltComponents_SingletonC.this.getMilaNixDataBaseProvider());
      }

      /**
       * Id 18 resolves to getSplashViewModel_AssistedFactory.
       */
      private Provider<SplashViewModel_AssistedFactory> getSplashViewModel_AssistedFactoryProvider(
          ) {
        Provider<SplashViewModel_AssistedFactory> local = splashViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          splashViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<SplashViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new SupportRepository on each call from RemoteService alone.
       */
      private SupportRepository getSupportRepository() {
        return new SupportRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService());
      }

      /**
       * Id 21, the highest inner id, resolves to getSupportRepository.
       */
      private Provider<SupportRepository> getSupportRepositoryProvider() {
        Provider<SupportRepository> local = supportRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(21);
          supportRepositoryProvider = (Provider) local;
        }
        return (Provider<SupportRepository>) local;
      }

      /**
       * Depends only on the support repository provider.
       */
      private SupportViewModel_AssistedFactory getSupportViewModel_AssistedFactory() {
        return SupportViewModel_AssistedFactory_Factory.newInstance(getSupportRepositoryProvider());
      }

      /**
       * Id 20 resolves to getSupportViewModel_AssistedFactory.
       */
      private Provider<SupportViewModel_AssistedFactory> getSupportViewModel_AssistedFactoryProvider(
          ) {
        Provider<SupportViewModel_AssistedFactory> local = supportViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(20);
          supportViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<SupportViewModel_AssistedFactory>) local;
      }

      /**
       * Sets two shared members from the outer component. The two calls are independent, so their
       * order has no effect on the values HomeActivity receives.
       */
      private HomeActivity injectHomeActivity2(HomeActivity instance) {
        HomeActivity_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
        HomeActivity_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
        return instance;
      }

      /**
       * Builds the 12-entry lookup table from ViewModel class name to a provider of its assisted
       * factory. Each call makes a new map, but the provider values are the cached fields, so
       * repeated calls reuse the same provider objects.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // The keys are plain strings, so nothing here ties them to the classes they name. A
        // ViewModel that is renamed or moved needs its key string changed to match. The raw
        // Provider casts only adapt each typed provider to the map's wildcard value type.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(12).put("ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesViewModel", (Provider) getAllCargoesViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.auth.viewmodel.AuthMobileViewModel", (Provider) getAuthMobileViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.cargoes.details.viewModel.CargoDetailViewModel", (Provider) getCargoDetailViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel.CargoRequestViewModel", (Provider) getCargoRequestViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.customerClub.viewmodel.CustomerClubViewModel", (Provider) getCustomerClubViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel.HistoryViewModel", (Provider) getHistoryViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.home.viewmodel.HomeViewModel", (Provider) getHomeViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.messages.viewmodel.MessagesViewModel", (Provider) getMessagesViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.profile.viewmodel.ProfileViewModel", (Provider) getProfileViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.cargoes.specialcargoes.viewmodel.SpecialCargoesViewModel", (Provider) getSpecialCargoesViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel", (Provider) getSplashViewModel_AssistedFactoryProvider()).put("ir.milanix.nbdriver.ui.auth.viewmodel.SupportViewModel", (Provider) getSupportViewModel_AssistedFactoryProvider()).build();
      }

      /**
       * Builds the activity-level ViewModelProvider.Factory from this activity, the Application
       * taken from the outer module, and a freshly built provider map.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMilanixApp_HiltComponents_SingletonC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * This class shares its name with the outer SwitchingProvider but has its own id numbering.
       * Inside ActivityCImpl, new SwitchingProvider<>(n) refers to this class, so id 1 here means
       * CargoesRepository and not MilaNixDataBase. Ids 0 to 21 are covered. Any other id reaches
       * the default and throws AssertionError, so a new binding needs a new case and a matching id
       * where its provider is created.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Every case runs a fresh getter. Repository cases therefore return a new repository per
          // get(), and factory cases return a new assisted factory per get().
          switch (id) {
            case 0: // ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getAllCargoesViewModel_AssistedFactory();

            case 1: // ir.milanix.nbdriver.repository.CargoesRepository 
            return (T) ActivityCImpl.this.getCargoesRepository();

            case 2: // ir.milanix.nbdriver.ui.auth.viewmodel.AuthMobileViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getAuthMobileViewModel_AssistedFactory();

            case 3: // ir.milanix.nbdriver.repository.AuthRepository 
            return (T) ActivityCImpl.this.getAuthRepository();

            case 4: // ir.milanix.nbdriver.ui.cargoes.details.viewModel.CargoDetailViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getCargoDetailViewModel_AssistedFactory();

            case 5: // ir.milanix.nbdriver.repository.CargoDetailRepository 
            return (T) ActivityCImpl.this.getCargoDetailRepository();

            case 6: // ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel.CargoRequestViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getCargoRequestViewModel_AssistedFactory();

            case 7: // ir.milanix.nbdriver.repository.CargoRequestRepository 
            return (T) ActivityCImpl.this.getCargoRequestRepository();

            case 8: // ir.milanix.nbdriver.ui.customerClub.viewmodel.CustomerClubViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getCustomerClubViewModel_AssistedFactory();

            case 9: // ir.milanix.nbdriver.repository.CustomerClubRepository 
            return (T) ActivityCImpl.this.getCustomerClubRepository();

            case 10: // ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel.HistoryViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getHistoryViewModel_AssistedFactory();

            case 11: // ir.milanix.nbdriver.ui.home.viewmodel.HomeViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getHomeViewModel_AssistedFactory();

            case 12: // ir.milanix.nbdriver.repository.HomeRepository 
            return (T) ActivityCImpl.this.getHomeRepository();

            case 13: // ir.milanix.nbdriver.ui.messages.viewmodel.MessagesViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getMessagesViewModel_AssistedFactory();

            case 14: // ir.milanix.nbdriver.repository.MessagesRepository 
            return (T) ActivityCImpl.this.getMessagesRepository();

            case 15: // ir.milanix.nbdriver.ui.profile.viewmodel.ProfileViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getProfileViewModel_AssistedFactory();

            case 16: // ir.milanix.nbdriver.repository.ProfileRepository 
            return (T) ActivityCImpl.this.getProfileRepository();

            case 17: // ir.milanix.nbdriver.ui.cargoes.specialcargoes.viewmodel.SpecialCargoesViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getSpecialCargoesViewModel_AssistedFactory();

            case 18: // ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getSplashViewModel_AssistedFactory();

            case 19: // ir.milanix.nbdriver.repository.SplashRepository 
            return (T) ActivityCImpl.this.getSplashRepository();

            case 20: // ir.milanix.nbdriver.ui.auth.viewmodel.SupportViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getSupportViewModel_AssistedFactory();

            case 21: // ir.milanix.nbdriver.repository.SupportRepository 
            return (T) ActivityCImpl.this.getSupportRepository();

            // An id outside 0 to 21 reaches this line only when a provider was created with a
            // number that has no case.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Collects the fragment being attached. It is built inside this activity component, so the
       * fragment component shares its ViewModel providers.
       */
      private final class FragmentCBuilder implements MilanixApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // A null fragment fails here with NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MilanixApp_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * There is one instance per fragment. It holds no providers of its own and borrows the
       * enclosing activity's provider map for ViewModels.
       */
      private final class FragmentCImpl extends MilanixApp_HiltComponents.FragmentC {
        /**
         * Used only to build the fragment-level ViewModel factory.
         */
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        /**
         * Each public inject method delegates to a private method of the same name ending in 2,
         * which sets the fields and returns the instance. Adding an injected field means changing
         * only that private method.
         */
        @Override
        public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
          injectContactUsFragment2(contactUsFragment);
        }

        @Override
        public void injectMobileAuthFragment(MobileAuthFragment mobileAuthFragment) {
          injectMobileAuthFragment2(mobileAuthFragment);
        }

        @Override
        public void injectSupportFragment(SupportFragment supportFragment) {
          injectSupportFragment2(supportFragment);
        }

        @Override
        public void injectVerificationAuthFragment(VerificationAuthFragment verificationAuthFragment) {
          injectVerificationAuthFragment2(verificationAuthFragment);
        }

        @Override
        public void injectCargoesSortOrderFilterDialog(
            CargoesSortOrderFilterDialog cargoesSortOrderFilterDialog) {
          injectCargoesSortOrderFilterDialog2(cargoesSortOrderFilterDialog);
        }

        @Override
        public void injectAllCargoesFragment(AllCargoesFragment allCargoesFragment) {
          injectAllCargoesFragment2(allCargoesFragment);
        }

        @Override
        public void injectCargoRequestFragment(CargoRequestFragment cargoRequestFragment) {
          injectCargoRequestFragment2(cargoRequestFragment);
        }

        @Override
        public void injectRequestCargoListFragment(RequestCargoListFragment requestCargoListFragment) {
          injectRequestCargoListFragment2(requestCargoListFragment);
        }

        @Override
        public void injectArchivedFragment(ArchivedFragment archivedFragment) {
          injectArchivedFragment2(archivedFragment);
        }

        @Override
        public void injectHistoryFragment(HistoryFragment historyFragment) {
          injectHistoryFragment2(historyFragment);
        }

        @Override
        public void injectHistoryViewPagerFragment(HistoryViewPagerFragment historyViewPagerFragment) {
          injectHistoryViewPagerFragment2(historyViewPagerFragment);
        }

        @Override
        public void injectAddressDetailDialog(AddressDetailDialog addressDetailDialog) {
          injectAddressDetailDialog2(addressDetailDialog);
        }

        @Override
        public void injectAnnounceDangerDialog(AnnounceDangerDialog announceDangerDialog) {
          injectAnnounceDangerDialog2(announceDangerDialog);
        }

        @Override
        public void injectCargoesDetailFragment(CargoesDetailFragment cargoesDetailFragment) {
          injectCargoesDetailFragment2(cargoesDetailFragment);
        }

        @Override
        public void injectDelayAndCarSleepFragment(DelayAndCarSleepFragment delayAndCarSleepFragment) {
          injectDelayAndCarSleepFragment2(delayAndCarSleepFragment);
        }

        @Override
        public void injectDetailCargoOwnersDialog(DetailCargoOwnersDialog detailCargoOwnersDialog) {
          injectDetailCargoOwnersDialog2(detailCargoOwnersDialog);
        }

        @Override
        public void injectGetSignatureFragment(GetSignatureFragment getSignatureFragment) {
          injectGetSignatureFragment2(getSignatureFragment);
        }

        @Override
        public void injectSignatureFragment(SignatureFragment signatureFragment) {
          injectSignatureFragment2(signatureFragment);
        }

        @Override
        public void injectSignatureWithInformationFragment(
            SignatureWithInformationFragment signatureWithInformationFragment) {
          injectSignatureWithInformationFragment2(signatureWithInformationFragment);
        }

        @Override
        public void injectDateOfCargoFilterFragment(DateOfCargoFilterFragment dateOfCargoFilterFragment) {
          injectDateOfCargoFilterFragment2(dateOfCargoFilterFragment);
        }

        @Override
        public void injectTypeOfCargoFilterFragment(TypeOfCargoFilterFragment typeOfCargoFilterFragment) {
          injectTypeOfCargoFilterFragment2(typeOfCargoFilterFragment);
        }

        @Override
        public void injectSpecialCargoFragment(SpecialCargoFragment specialCargoFragment) {
          injectSpecialCargoFragment2(specialCargoFragment);
        }

        @Override
        public void injectCustomerClubFragment(CustomerClubFragment customerClubFragment) {
          injectCustomerClubFragment2(customerClubFragment);
        }

        @Override
        public void injectDoneRewardFragment(DoneRewardFragment doneRewardFragment) {
          injectDoneRewardFragment2(doneRewardFragment);
        }

        @Override
        public void injectHistoryOfRewardsFragment(HistoryOfRewardsFragment historyOfRewardsFragment) {
          injectHistoryOfRewardsFragment2(historyOfRewardsFragment);
        }

        @Override
        public void injectRewardFragment(RewardFragment rewardFragment) {
          injectRewardFragment2(rewardFragment);
        }

        @Override
        public void injectCargoShortDetailDialog(CargoShortDetailDialog cargoShortDetailDialog) {
          injectCargoShortDetailDialog2(cargoShortDetailDialog);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectMessageCategoryFilterDialog(
            MessageCategoryFilterDialog messageCategoryFilterDialog) {
          injectMessageCategoryFilterDialog2(messageCategoryFilterDialog);
        }

        @Override
        public void injectMessageTypeFilterDialog(MessageTypeFilterDialog messageTypeFilterDialog) {
          injectMessageTypeFilterDialog2(messageTypeFilterDialog);
        }

        @Override
        public void injectMessagesFragment(MessagesFragment messagesFragment) {
          injectMessagesFragment2(messagesFragment);
        }

        @Override
        public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
          injectEditProfileFragment2(editProfileFragment);
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
          injectProfileFragment2(profileFragment);
        }

        @Override
        public void injectSelectPlaqueFragment(SelectPlaqueFragment selectPlaqueFragment) {
          injectSelectPlaqueFragment2(selectPlaqueFragment);
        }

        @Override
        public void injectSpecialFacilitiesFragment(
            SpecialFacilitiesFragment specialFacilitiesFragment) {
          injectSpecialFacilitiesFragment2(specialFacilitiesFragment);
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
          injectSplashFragment2(splashFragment);
        }

        @Override
        public void injectVersionUpdateFragment(VersionUpdateFragment versionUpdateFragment) {
          injectVersionUpdateFragment2(versionUpdateFragment);
        }

        /**
         * Returns a set holding one fragment-bound factory, built anew on each call.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
        }

        /**
         * Returns a builder for views that live inside this fragment. The component it builds
         * stores nothing.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Contact-us receives both shared singletons, EventBus and PrefsUtils.
         */
        private ContactUsFragment injectContactUsFragment2(ContactUsFragment instance) {
          ContactUsFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          ContactUsFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Only PrefsUtils is set, so injecting this fragment never creates the EventBus.
         */
        private MobileAuthFragment injectMobileAuthFragment2(MobileAuthFragment instance) {
          MobileAuthFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        private SupportFragment injectSupportFragment2(SupportFragment instance) {
          SupportFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          SupportFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Like MobileAuthFragment, this fragment receives PrefsUtils only.
         */
        private VerificationAuthFragment injectVerificationAuthFragment2(
            VerificationAuthFragment instance) {
          VerificationAuthFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * This dialog needs only the shared EventBus, so events it posts reach the other injected
         * screens.
         */
        private CargoesSortOrderFilterDialog injectCargoesSortOrderFilterDialog2(
            CargoesSortOrderFilterDialog instance) {
          CargoesSortOrderFilterDialog_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Every injection constructs six new adapters, so adapters are never shared between
         * fragment instances, while EventBus and PrefsUtils are shared app-wide.
         */
        private AllCargoesFragment injectAllCargoesFragment2(AllCargoesFragment instance) {
          AllCargoesFragment_MembersInjector.injectCargoesAdapter(instance, new CargoesAdapter());
          AllCargoesFragment_MembersInjector.injectFilterAdapter(instance, new FilterAdapter());
          AllCargoesFragment_MembersInjector.injectCitiesCategoryAdapter(instance, new CitiesCategoryAdapter());
          // This is a second, separate CitiesCategoryAdapter for the sub-category list. The
          // category and sub-category lists therefore never share adapter state.
          AllCargoesFragment_MembersInjector.injectCitiesSubCategoryAdapter(instance, new CitiesCategoryAdapter());
          AllCargoesFragment_MembersInjector.injectPriceCategoryAdapter(instance, new PriceCategoryAdapter());
          AllCargoesFragment_MembersInjector.injectPriceSubCategoryAdapter(instance, new PriceSubCategoryAdapter());
          AllCargoesFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          AllCargoesFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * The states and cities lists both use the CitiesCategoryAdapter type but receive distinct
         * instances. A DestinationsAdapter is added as well.
         */
        private CargoRequestFragment injectCargoRequestFragment2(CargoRequestFragment instance) {
          CargoRequestFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          CargoRequestFragment_MembersInjector.injectStatesCategoryAdapter(instance, new CitiesCategoryAdapter());
          CargoRequestFragment_MembersInjector.injectCitiesCategoryAdapter(instance, new CitiesCategoryAdapter());
          CargoRequestFragment_MembersInjector.injectDestinationsAdapter(instance, new DestinationsAdapter());
          CargoRequestFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        private RequestCargoListFragment injectRequestCargoListFragment2(
            RequestCargoListFragment instance) {
          // Receives the shared bus and preferences, plus its own new RequestCargoAdapter.
          RequestCargoListFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          RequestCargoListFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          RequestCargoListFragment_MembersInjector.injectRequestCargoAdapter(instance, new RequestCargoAdapter());
          return instance;
        }

        /**
         * Gets the same six-adapter set as AllCargoesFragment plus the EventBus, but no
         * PrefsUtils.
         */
        private ArchivedFragment injectArchivedFragment2(ArchivedFragment instance) {
          ArchivedFragment_MembersInjector.injectCargoesAdapter(instance, new CargoesAdapter());
          ArchivedFragment_MembersInjector.injectFilterAdapter(instance, new FilterAdapter());
          ArchivedFragment_MembersInjector.injectCitiesCategoryAdapter(instance, new CitiesCategoryAdapter());
          ArchivedFragment_MembersInjector.injectCitiesSubCategoryAdapter(instance, new CitiesCategoryAdapter());
          ArchivedFragment_MembersInjector.injectPriceCategoryAdapter(instance, new PriceCategoryAdapter());
          ArchivedFragment_MembersInjector.injectPriceSubCategoryAdapter(instance, new PriceSubCategoryAdapter());
          ArchivedFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Has the same members as ArchivedFragment: six new adapters and the shared EventBus, with
         * no PrefsUtils.
         */
        private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
          HistoryFragment_MembersInjector.injectCargoesAdapter(instance, new CargoesAdapter());
          HistoryFragment_MembersInjector.injectFilterAdapter(instance, new FilterAdapter());
          HistoryFragment_MembersInjector.injectCitiesCategoryAdapter(instance, new CitiesCategoryAdapter());
          HistoryFragment_MembersInjector.injectCitiesSubCategoryAdapter(instance, new CitiesCategoryAdapter());
          HistoryFragment_MembersInjector.injectPriceCategoryAdapter(instance, new PriceCategoryAdapter());
          HistoryFragment_MembersInjector.injectPriceSubCategoryAdapter(instance, new PriceSubCategoryAdapter());
          HistoryFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        private HistoryViewPagerFragment injectHistoryViewPagerFragment2(
            HistoryViewPagerFragment instance) {
          // The pager fragment holds no adapters here, only the shared bus and preferences.
          HistoryViewPagerFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          HistoryViewPagerFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * This dialog gets the two shared singletons and nothing created per instance.
         */
        private AddressDetailDialog injectAddressDetailDialog2(AddressDetailDialog instance) {
          AddressDetailDialog_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          AddressDetailDialog_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Only the EventBus is set.
         */
        private AnnounceDangerDialog injectAnnounceDangerDialog2(AnnounceDangerDialog instance) {
          AnnounceDangerDialog_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * The detail screen receives EventBus and PrefsUtils.
         */
        private CargoesDetailFragment injectCargoesDetailFragment2(CargoesDetailFragment instance) {
          CargoesDetailFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          CargoesDetailFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Only the EventBus is set.
         */
        private DelayAndCarSleepFragment injectDelayAndCarSleepFragment2(
            DelayAndCarSleepFragment instance) {
          DelayAndCarSleepFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private DetailCargoOwnersDialog injectDetailCargoOwnersDialog2(DetailCargoOwnersDialog instance) {
          DetailCargoOwnersDialog_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          DetailCargoOwnersDialog_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private GetSignatureFragment injectGetSignatureFragment2(GetSignatureFragment instance) {
          GetSignatureFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          GetSignatureFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private SignatureFragment injectSignatureFragment2(SignatureFragment instance) {
          SignatureFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          SignatureFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Unlike SignatureFragment, this one receives only the EventBus.
         */
        private SignatureWithInformationFragment injectSignatureWithInformationFragment2(
            SignatureWithInformationFragment instance) {
          SignatureWithInformationFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Only the EventBus is set, so filter choices can travel through the shared bus.
         */
        private DateOfCargoFilterFragment injectDateOfCargoFilterFragment2(
            DateOfCargoFilterFragment instance) {
          DateOfCargoFilterFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Only the EventBus is set.
         */
        private TypeOfCargoFilterFragment injectTypeOfCargoFilterFragment2(
            TypeOfCargoFilterFragment instance) {
          TypeOfCargoFilterFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Mirrors AllCargoesFragment: the same six new adapters plus the shared EventBus and
         * PrefsUtils.
         */
        private SpecialCargoFragment injectSpecialCargoFragment2(SpecialCargoFragment instance) {
          SpecialCargoFragment_MembersInjector.injectCargoesAdapter(instance, new CargoesAdapter());
          SpecialCargoFragment_MembersInjector.injectFilterAdapter(instance, new FilterAdapter());
          SpecialCargoFragment_MembersInjector.injectCitiesCategoryAdapter(instance, new CitiesCategoryAdapter());
          SpecialCargoFragment_MembersInjector.injectCitiesSubCategoryAdapter(instance, new CitiesCategoryAdapter());
          SpecialCargoFragment_MembersInjector.injectPriceCategoryAdapter(instance, new PriceCategoryAdapter());
          SpecialCargoFragment_MembersInjector.injectPriceSubCategoryAdapter(instance, new PriceSubCategoryAdapter());
          SpecialCargoFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          SpecialCargoFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private CustomerClubFragment injectCustomerClubFragment2(CustomerClubFragment instance) {
          CustomerClubFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          CustomerClubFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private DoneRewardFragment injectDoneRewardFragment2(DoneRewardFragment instance) {
          DoneRewardFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          DoneRewardFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private HistoryOfRewardsFragment injectHistoryOfRewardsFragment2(
            HistoryOfRewardsFragment instance) {
          HistoryOfRewardsFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          HistoryOfRewardsFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private RewardFragment injectRewardFragment2(RewardFragment instance) {
          RewardFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          RewardFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Only the EventBus is set.
         */
        private CargoShortDetailDialog injectCargoShortDetailDialog2(CargoShortDetailDialog instance) {
          CargoShortDetailDialog_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Builds five new adapters for locations, search and filters per injection, and adds the
         * shared EventBus but no PrefsUtils.
         */
        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          HomeFragment_MembersInjector.injectStatesLocationsAdapter(instance, new StatesLocationsAdapter());
          HomeFragment_MembersInjector.injectCitiesLocationsAdapter(instance, new CitiesLocationsAdapter());
          HomeFragment_MembersInjector.injectSearchAdapter(instance, new SearchAdapter());
          HomeFragment_MembersInjector.injectSearchCitiesAdapter(instance, new SearchCitiesAdapter());
          HomeFragment_MembersInjector.injectFilterAdapter(instance, new FilterAdapter());
          HomeFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Only the EventBus is set.
         */
        private MessageCategoryFilterDialog injectMessageCategoryFilterDialog2(
            MessageCategoryFilterDialog instance) {
          MessageCategoryFilterDialog_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Only the EventBus is set.
         */
        private MessageTypeFilterDialog injectMessageTypeFilterDialog2(MessageTypeFilterDialog instance) {
          MessageTypeFilterDialog_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * One new FilterAdapter is created per injection, alongside the shared bus and
         * preferences.
         */
        private MessagesFragment injectMessagesFragment2(MessagesFragment instance) {
          MessagesFragment_MembersInjector.injectFilterAdapter(instance, new FilterAdapter());
          MessagesFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          MessagesFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
          EditProfileFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          EditProfileFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Receives the shared bus and preferences.
         */
        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
          ProfileFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          ProfileFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Only the EventBus is set.
         */
        private SelectPlaqueFragment injectSelectPlaqueFragment2(SelectPlaqueFragment instance) {
          SelectPlaqueFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          return instance;
        }

        /**
         * Gets its own new SpecialFacilitiesAdapter plus the shared bus and preferences.
         */
        private SpecialFacilitiesFragment injectSpecialFacilitiesFragment2(
            SpecialFacilitiesFragment instance) {
          SpecialFacilitiesFragment_MembersInjector.injectSpecialFacilitiesAdapter(instance, new SpecialFacilitiesAdapter());
          SpecialFacilitiesFragment_MembersInjector.injectEventBus(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getEventBus());
          SpecialFacilitiesFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Only PrefsUtils is set, so the splash screen does not force the EventBus into existence.
         */
        private SplashFragment injectSplashFragment2(SplashFragment instance) {
          SplashFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Only PrefsUtils is set.
         */
        private VersionUpdateFragment injectVersionUpdateFragment2(VersionUpdateFragment instance) {
          VersionUpdateFragment_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
          return instance;
        }

        /**
         * Uses the enclosing activity's provider map, so a fragment's ViewModel factories come
         * from the same cached providers as the activity's. Only the bound fragment differs from
         * the activity-level factory.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMilanixApp_HiltComponents_SingletonC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Requires a non-null View, even though the component it builds keeps no reference to it.
         */
        private final class ViewWithFragmentCBuilder implements MilanixApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MilanixApp_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * The view parameter is accepted and not stored, and nothing is injected into views hosted
         * by a fragment.
         */
        private final class ViewWithFragmentCImpl extends MilanixApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * Requires a non-null View for activity-hosted views.
       */
      private final class ViewCBuilder implements MilanixApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MilanixApp_HiltComponents.ViewC build() {
          // Throws IllegalStateException when no view was supplied.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Like the fragment-hosted variant, this component drops the view and injects nothing.
       */
      private final class ViewCImpl extends MilanixApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }
    }
  }

  /**
   * Collects the Service being injected. The builder belongs to the outer component, so services
   * bypass the activity scope entirely.
   */
  private final class ServiceCBuilder implements MilanixApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MilanixApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds no reference to the service. Each inject call builds the repository it needs from the
   * outer singletons.
   */
  private final class ServiceCImpl extends MilanixApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }

    @Override
    public void injectNotificationService(NotificationService notificationService) {
      injectNotificationService2(notificationService);
    }

    @Override
    public void injectForegroundOnlyLocationService(
        ForegroundOnlyLocationService foregroundOnlyLocationService) {
      injectForegroundOnlyLocationService2(foregroundOnlyLocationService);
    }

    /**
     * Builds a new FireBaseRepository over the shared RemoteService and MyDao. The first call may
     * open the database and build the network chain.
     */
    private FireBaseRepository getFireBaseRepository() {
      return new FireBaseRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService(), DaggerMilanixApp_HiltComponents_SingletonC.this.getMyDao());
    }

    /**
     * The member injector named injectTrackingRepository receives a FireBaseRepository here, not a
     * TrackingRepository. PrefsUtils is set after it.
     */
    private NotificationService injectNotificationService2(NotificationService instance) {
      NotificationService_MembersInjector.injectTrackingRepository(instance, getFireBaseRepository());
      NotificationService_MembersInjector.injectPrefsUtils(instance, DaggerMilanixApp_HiltComponents_SingletonC.this.getPrefsUtils());
      return instance;
    }

    /**
     * Passes the shared RemoteService as both the first and third constructor arguments, so both
     * parameters hold the same object. MyDao is the second argument.
     */
    private TrackingRepository getTrackingRepository() {
      return new TrackingRepository(DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService(), DaggerMilanixApp_HiltComponents_SingletonC.this.getMyDao(), DaggerMilanixApp_HiltComponents_SingletonC.this.getRemoteService());
    }

    /**
     * Each injection of the location service gets a new TrackingRepository, built from the shared
     * singletons.
     */
    private ForegroundOnlyLocationService injectForegroundOnlyLocationService2(
        ForegroundOnlyLocationService instance) {
      ForegroundOnlyLocationService_MembersInjector.injectTrackingRepository(instance, getTrackingRepository());
      return instance;
    }
  }
}
