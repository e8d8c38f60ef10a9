/*
 * Wires the app-wide object graph from one GlobalModule. initialize creates a provider for each
 * manager, API, presenter and view model, chaining each onto the providers it needs. It then
 * gathers the view model providers into a map keyed by class, and that map feeds one
 * ViewModelFactory. The four managers, the App and the ViewModelFactory are wrapped in
 * DoubleCheck, so each is made once per component and then reused; the rest are unwrapped
 * factories such as ExampleViewModel_Factory, which builds a new object on each get. The public
 * provide methods read the cached providers, and the nested Builder is the only way to construct
 * the component.
 */
package com.sollelor.eater.component.di.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.bridato.rainbowcake.dagger.ViewModelFactory;
import co.bridato.rainbowcake.dagger.ViewModelFactory_Factory;

import com.sollelor.eater.App;
import com.sollelor.eater.api.CityApi_Factory;
import com.sollelor.eater.api.FoodApi;
import com.sollelor.eater.api.FoodApi_Factory;
import com.sollelor.eater.api.ForumApi;
import com.sollelor.eater.api.ForumApi_Factory;
import com.sollelor.eater.api.OtherApi;
import com.sollelor.eater.api.OtherApi_Factory;
import com.sollelor.eater.api.UserApi;
import com.sollelor.eater.api.UserApi_Factory;
import com.sollelor.eater.api.agreeApi;
import com.sollelor.eater.api.agreeApi_Factory;
import com.sollelor.eater.arch.ExamplePresenter;
import com.sollelor.eater.arch.ExamplePresenter_Factory;
import com.sollelor.eater.arch.ExampleViewModel;
import com.sollelor.eater.arch.ExampleViewModel_Factory;
import com.sollelor.eater.component.di.modules.GlobalModule;
import com.sollelor.eater.component.di.modules.GlobalModule_ProvideAppFactory;
import com.sollelor.eater.component.di.modules.GlobalModule_ProvideCityManagerFactory;
import com.sollelor.eater.component.di.modules.GlobalModule_ProvideLocationManagerFactory;
import com.sollelor.eater.component.di.modules.GlobalModule_ProvideShopTypeManagerFactory;
import com.sollelor.eater.component.di.modules.GlobalModule_ProvideUserInfoManagerFactory;
import com.sollelor.eater.manager.CityManager;
import com.sollelor.eater.manager.LocationManager;
import com.sollelor.eater.manager.ShopTypeManager;
import com.sollelor.eater.manager.UserInfoManager;
import com.sollelor.eater.presenter.FoodPresenter;
import com.sollelor.eater.presenter.FoodPresenter_Factory;
import com.sollelor.eater.presenter.UserPresenter;
import com.sollelor.eater.presenter.UserPresenter_Factory;
import com.sollelor.eater.ui.detail.FoodDetailViewModel;
import com.sollelor.eater.ui.detail.FoodDetailViewModel_Factory;
import com.sollelor.eater.ui.login.LoginViewModel;
import com.sollelor.eater.ui.login.LoginViewModel_Factory;
import com.sollelor.eater.ui.main.MainPresenter;
import com.sollelor.eater.ui.main.MainPresenter_Factory;
import com.sollelor.eater.ui.main.MainViewModel;
import com.sollelor.eater.ui.main.MainViewModel_Factory;
import com.sollelor.eater.ui.main.agreement.AgreementViewModel;
import com.sollelor.eater.ui.main.agreement.AgreementViewModel_Factory;
import com.sollelor.eater.ui.main.group.ForumViewModel;
import com.sollelor.eater.ui.main.group.ForumViewModel_Factory;
import com.sollelor.eater.ui.main.nearby.NearbyFoodViewModel;
import com.sollelor.eater.ui.main.nearby.NearbyFoodViewModel_Factory;
import com.sollelor.eater.ui.main.recommend.RecommendViewModel;
import com.sollelor.eater.ui.main.recommend.RecommendViewModel_Factory;
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisitePresenter;
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisitePresenter_Factory;
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisiteViewModel;
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisiteViewModel_Factory;
import com.sollelor.eater.ui.main.recommend.local.LocalViewModel;
import com.sollelor.eater.ui.main.recommend.local.LocalViewModel_Factory;
import com.sollelor.eater.ui.main.recommend.special.SpecialViewModel;
import com.sollelor.eater.ui.main.recommend.special.SpecialViewModel_Factory;
import com.sollelor.eater.ui.search.SearchPresenter;
import com.sollelor.eater.ui.search.SearchPresenter_Factory;
import com.sollelor.eater.ui.search.SearchViewModel;
import com.sollelor.eater.ui.search.SearchViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerGlobalComponent implements GlobalComponent {
  private Provider<App> provideAppProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserInfoManager> provideUserInfoManagerProvider;

  private Provider<ExamplePresenter> examplePresenterProvider;

  private Provider<ExampleViewModel> exampleViewModelProvider;

  private Provider<CityManager> provideCityManagerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<FoodApi> foodApiProvider;

  private Provider<OtherApi> otherApiProvider;

  private Provider<FoodPresenter> foodPresenterProvider;

  private Provider<SpecialViewModel> specialViewModelProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SubExquisitePresenter> subExquisitePresenterProvider;

  private Provider<SubExquisiteViewModel> subExquisiteViewModelProvider;

  private Provider<FoodDetailViewModel> foodDetailViewModelProvider;

  private Provider<RecommendViewModel> recommendViewModelProvider;

  private Provider<NearbyFoodViewModel> nearbyFoodViewModelProvider;

  private Provider<LocalViewModel> localViewModelProvider;

  private Provider<agreeApi> agreeApiProvider;

  private Provider<AgreementViewModel> agreementViewModelProvider;

  private Provider<ForumApi> forumApiProvider;

  private Provider<ForumViewModel> forumViewModelProvider;

  /**
   * Maps each of the twelve ViewModel classes registered in initialize to the provider that builds
   * it; this map is handed to ViewModelFactory_Factory.create.
   */
  private Provider<Map<Class<? extends ViewModel>,Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ShopTypeManager> provideShopTypeManagerProvider;

  /**
   * All providers are assembled in the constructor, but DoubleCheck-wrapped ones create nothing
   * until their first get.
   */
  private DaggerGlobalComponent(GlobalModule globalModuleParam) {
    initialize(globalModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives provider fields that must already be assigned.
   * Passing a field that is still null would leave that factory holding null, and it would fail on
   * its first get.
   */
  private void initialize(final GlobalModule globalModuleParam) {
    // Created first because UserApi, several APIs, presenters and AgreementViewModel all take it;
    // DoubleCheck makes them all share one UserInfoManager.
    this.provideUserInfoManagerProvider = DoubleCheck.provider(GlobalModule_ProvideUserInfoManagerFactory.create(globalModuleParam));
    this.userApiProvider = UserApi_Factory.create(provideUserInfoManagerProvider);
    this.examplePresenterProvider = ExamplePresenter_Factory.create(userApiProvider, provideUserInfoManagerProvider);
    // Tracing one request: exampleViewModelProvider.get builds a new ExampleViewModel. That asks
    // examplePresenterProvider for a new ExamplePresenter, which in turn asks userApiProvider for
    // a UserApi and provideUserInfoManagerProvider for the single cached manager.
    this.exampleViewModelProvider = ExampleViewModel_Factory.create(examplePresenterProvider);
    this.userPresenterProvider = UserPresenter_Factory.create(userApiProvider, provideUserInfoManagerProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(userPresenterProvider);
    // CityManager is also cached once, and it feeds the food, other, agree and forum API providers
    // below, so it must be assigned before them.
    this.provideCityManagerProvider = DoubleCheck.provider(GlobalModule_ProvideCityManagerFactory.create(globalModuleParam));
    this.foodApiProvider = FoodApi_Factory.create(provideUserInfoManagerProvider, provideCityManagerProvider);
    this.otherApiProvider = OtherApi_Factory.create(provideCityManagerProvider);
    // This unscoped provider is reused by the special, food detail and nearby food view model
    // providers.
    this.foodPresenterProvider = FoodPresenter_Factory.create(foodApiProvider, otherApiProvider);
    this.specialViewModelProvider = SpecialViewModel_Factory.create(foodPresenterProvider);
    this.mainPresenterProvider = MainPresenter_Factory.create(otherApiProvider);
    this.mainViewModelProvider = MainViewModel_Factory.create(mainPresenterProvider);
    this.searchPresenterProvider = SearchPresenter_Factory.create(foodApiProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchPresenterProvider);
    this.subExquisitePresenterProvider = SubExquisitePresenter_Factory.create(foodApiProvider);
    this.subExquisiteViewModelProvider = SubExquisiteViewModel_Factory.create(subExquisitePresenterProvider);
    this.foodDetailViewModelProvider = FoodDetailViewModel_Factory.create(foodPresenterProvider);
    this.recommendViewModelProvider = RecommendViewModel_Factory.create(otherApiProvider, foodApiProvider);
    this.nearbyFoodViewModelProvider = NearbyFoodViewModel_Factory.create(foodPresenterProvider);
    // The CityApi provider is made inline and never stored, so only LocalViewModel draws from it.
    this.localViewModelProvider = LocalViewModel_Factory.create(CityApi_Factory.create(), subExquisitePresenterProvider);
    this.agreeApiProvider = agreeApi_Factory.create(provideUserInfoManagerProvider, provideCityManagerProvider);
    this.agreementViewModelProvider = AgreementViewModel_Factory.create(provideUserInfoManagerProvider, agreeApiProvider);
    this.forumApiProvider = ForumApi_Factory.create(provideUserInfoManagerProvider, provideCityManagerProvider);
    this.forumViewModelProvider = ForumViewModel_Factory.create(forumApiProvider);
    // builder(12) sizes the map for the twelve put calls that follow, and the raw Provider casts
    // let providers of specific view model types be stored as Provider<ViewModel>. A new view
    // model needs its provider above and a matching put here, or it will be missing from this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12).put(ExampleViewModel.class, (javax.inject.Provider)exampleViewModelProvider).put(LoginViewModel.class, (javax.inject.Provider)loginViewModelProvider).put(SpecialViewModel.class, (javax.inject.Provider)specialViewModelProvider).put(MainViewModel.class, (javax.inject.Provider)mainViewModelProvider).put(SearchViewModel.class, (javax.inject.Provider)searchViewModelProvider).put(SubExquisiteViewModel.class, (javax.inject.Provider)subExquisiteViewModelProvider).put(FoodDetailViewModel.class, (javax.inject.Provider)foodDetailViewModelProvider).put(RecommendViewModel.class, (javax.inject.Provider)recommendViewModelProvider).put(NearbyFoodViewModel.class, (javax.inject.Provider)nearbyFoodViewModelProvider).put(LocalViewModel.class, (javax.inject.Provider)localViewModelProvider).put(AgreementViewModel.class, (javax.inject.Provider)agreementViewModelProvider).put(ForumViewModel.class, (javax.inject.Provider)forumViewModelProvider).build();
    // Cached, so viewModelFactory returns the same factory, holding the same map, on every call.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // None of these three feeds any provider above, so their place at the end is free; they are
    // reached only through the provide methods.
    this.provideAppProvider = DoubleCheck.provider(GlobalModule_ProvideAppFactory.create(globalModuleParam));
    this.provideLocationManagerProvider = DoubleCheck.provider(GlobalModule_ProvideLocationManagerFactory.create(globalModuleParam));
    this.provideShopTypeManagerProvider = DoubleCheck.provider(GlobalModule_ProvideShopTypeManagerFactory.create(globalModuleParam));
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  @Override
  public App provideApp() {
    return provideAppProvider.get();
  }

  @Override
  public UserInfoManager provideUserInfoManager() {
    // Returns the cached manager, the same instance injected into every API, presenter and view
    // model built by this component that takes one.
    return provideUserInfoManagerProvider.get();
  }

  @Override
  public CityManager provideCityManager() {
    return provideCityManagerProvider.get();
  }

  @Override
  public LocationManager provideLocationManager() {
    return provideLocationManagerProvider.get();
  }

  @Override
  public ShopTypeManager provideShopTypeManager() {
    return provideShopTypeManagerProvider.get();
  }

  public static final class Builder {
    private GlobalModule globalModule;

    private Builder() {
    }

    public Builder globalModule(GlobalModule globalModule) {
      this.globalModule = Preconditions.checkNotNull(globalModule);
      return this;
    }

    public GlobalComponent build() {
      // globalModule is the only required input: build throws when it was never set, and the
      // setter rejects null immediately.
      Preconditions.checkBuilderRequirement(globalModule, GlobalModule.class);
      return new DaggerGlobalComponent(globalModule);
    }
  }
}
