/*
 * Declares the abstract shape of each Hilt component in the app, one nested class per component,
 * which the generated Dagger code fills in. Each class gathers, through the interfaces it
 * implements, the injectors and entry points of the classes it serves. This lets Hilt_MilanixApp
 * cast SingletonC's instance to MilanixApp_GeneratedInjector and lets the component managers reach
 * the child builders. Components are created top down: SingletonC on first use, then each child
 * from its parent's builder entry point, so a child also sees its parents' bindings.
 */
package ir.milanix.nbdriver;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ir.milanix.nbdriver.firebase.NotificationService_GeneratedInjector;
import ir.milanix.nbdriver.services.ForegroundOnlyLocationService_GeneratedInjector;
import ir.milanix.nbdriver.ui.HomeActivity_GeneratedInjector;
import ir.milanix.nbdriver.ui.MainActivity_GeneratedInjector;
import ir.milanix.nbdriver.ui.auth.ContactUsFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.auth.MobileAuthFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.auth.SupportFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.auth.VerificationAuthFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.CargoesSortOrderFilterDialog_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.CargoRequestFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.RequestCargoListFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryViewPagerFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.details.AddressDetailDialog_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.details.AnnounceDangerDialog_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.details.CargoesDetailFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.details.DelayAndCarSleepFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.details.DetailCargoOwnersDialog_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.details.GetSignatureFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.details.SignatureFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.details.SignatureWithInformationFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.filters.DateOfCargoFilterFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.filters.TypeOfCargoFilterFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.customerClub.CustomerClubFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.customerClub.DoneRewardFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.customerClub.HistoryOfRewardsFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.customerClub.RewardFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.home.CargoShortDetailDialog_GeneratedInjector;
import ir.milanix.nbdriver.ui.home.HomeFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.messages.MessageCategoryFilterDialog_GeneratedInjector;
import ir.milanix.nbdriver.ui.messages.MessageTypeFilterDialog_GeneratedInjector;
import ir.milanix.nbdriver.ui.messages.MessagesFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.profile.EditProfileFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.profile.ProfileFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.profile.SelectPlaqueFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.profile.SpecialFacilitiesFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.splashScreen.SplashFragment_GeneratedInjector;
import ir.milanix.nbdriver.ui.splashScreen.VersionUpdateFragment_GeneratedInjector;

/**
 * The Hilt component hierarchy of the app: SingletonC > ActivityRetainedC > ActivityC > FragmentC >
 * ViewWithFragmentC, ActivityC > ViewC, and SingletonC > ServiceC. Each class lists the entry points
 * its component serves; DaggerMilanixApp_HiltComponents_SingletonC implements them, and each
 * Builder is what the Hilt component managers call to create the child component.
 */
public final class MilanixApp_HiltComponents {
  /**
   * Only a holder for the nested component classes; the private constructor keeps it from being
   * instantiated.
   */
  private MilanixApp_HiltComponents() {
  }

  /**
   * Application-wide root. MilanixApp_GeneratedInjector here is what Hilt_MilanixApp.onCreate
   * casts to, and the two builder entry points let the retained-component and service managers
   * start children from this root; dropping any of them breaks that cast or lookup at runtime
   * rather than at compile time.
   */
  public abstract static class SingletonC implements MilanixApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Retained across configuration changes of its activity. Its ActivityComponentBuilderEntryPoint
   * makes each ActivityC its child, so bindings here survive a rotation while ActivityC's are
   * rebuilt.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The activity-retained lifecycle, one per retained component. Hilt's retained ViewModel asks
     * for it when the activity is finally destroyed and dispatches onCleared through it; the
     * Lifecycle class is package-private in hilt-android, so it comes from its public factory.
     */
    private final ActivityRetainedLifecycle lifecycle =
        (ActivityRetainedLifecycle) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    /**
     * Returns the same field on each call, so listeners registered through one lookup are the ones
     * dispatched through another; building a new lifecycle here would lose them.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    /**
     * Package-private; the Dagger code implements it, and the retained component manager reaches
     * it through SingletonC's builder entry point.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Built for each activity instance. Only HomeActivity and MainActivity are injected here; any
   * other Hilt activity needs its injector added to this list. The ViewModel entry point supplies
   * the default factory for the activity's ViewModels, and the fragment and view builder entry
   * points make FragmentC and ViewC its children.
   */
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      ActivityComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Called by the activity component manager through ActivityRetainedC's entry point, with the
     * activity bound into the new component.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * All injected fragments and dialog fragments share this one component class, with one instance
   * per fragment. A fragment missing from this list fails its injector cast when it attaches.
   * Through ViewWithFragmentComponentBuilderEntryPoint, views created inside these fragments get
   * ViewWithFragmentC rather than ViewC.
   */
  public abstract static class FragmentC implements ContactUsFragment_GeneratedInjector,
      MobileAuthFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      VerificationAuthFragment_GeneratedInjector,
      CargoesSortOrderFilterDialog_GeneratedInjector,
      AllCargoesFragment_GeneratedInjector,
      CargoRequestFragment_GeneratedInjector,
      RequestCargoListFragment_GeneratedInjector,
      ArchivedFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      HistoryViewPagerFragment_GeneratedInjector,
      AddressDetailDialog_GeneratedInjector,
      AnnounceDangerDialog_GeneratedInjector,
      CargoesDetailFragment_GeneratedInjector,
      DelayAndCarSleepFragment_GeneratedInjector,
      DetailCargoOwnersDialog_GeneratedInjector,
      GetSignatureFragment_GeneratedInjector,
      SignatureFragment_GeneratedInjector,
      SignatureWithInformationFragment_GeneratedInjector,
      DateOfCargoFilterFragment_GeneratedInjector,
      TypeOfCargoFilterFragment_GeneratedInjector,
      SpecialCargoFragment_GeneratedInjector,
      CustomerClubFragment_GeneratedInjector,
      DoneRewardFragment_GeneratedInjector,
      HistoryOfRewardsFragment_GeneratedInjector,
      RewardFragment_GeneratedInjector,
      CargoShortDetailDialog_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MessageCategoryFilterDialog_GeneratedInjector,
      MessageTypeFilterDialog_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SelectPlaqueFragment_GeneratedInjector,
      SpecialFacilitiesFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      VersionUpdateFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      FragmentComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityC's FragmentComponentBuilderEntryPoint; because its parent is
    // ActivityC, fragment bindings also see activity, retained and singleton bindings.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for Hilt views whose context is the activity itself; it lists no view injectors, so
   * no view class is injected through it.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Obtained through ActivityC's ViewComponentBuilderEntryPoint.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Same role as ViewC for views inflated within a Hilt fragment; as a child of FragmentC it also
   * sees fragment bindings. It too lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and not of any activity component, so NotificationService and
   * ForegroundOnlyLocationService can use only singleton and service bindings; a component is
   * built for each service instance.
   */
  public abstract static class ServiceC implements NotificationService_GeneratedInjector,
      ForegroundOnlyLocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Called by the service component manager through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
