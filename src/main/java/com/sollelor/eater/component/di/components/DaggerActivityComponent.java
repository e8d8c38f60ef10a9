/*
 * Supplies the Activity held by an ActivityModule to callers of ActivityComponent. Instances come
 * only from the nested Builder, which requires both an ActivityModule and a GlobalComponent before
 * build succeeds.
 */
package com.sollelor.eater.component.di.components;

import android.app.Activity;

import com.sollelor.eater.component.di.modules.ActivityModule;
import com.sollelor.eater.component.di.modules.ActivityModule_ProvideActivityFactory;
import com.sollelor.eater.ui.main.MainActivity;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private final ActivityModule activityModule;

  private DaggerActivityComponent(ActivityModule activityModuleParam,
      GlobalComponent globalComponentParam) {
    this.activityModule = activityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Activity provideActivity() {
    // Nothing is cached here; each call goes back to the module through its factory helper.
    return ActivityModule_ProvideActivityFactory.provideActivity(activityModule);
  }

  @Override
  public void inject(MainActivity mainActivity) {
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module fails immediately here rather than at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws if activityModule or globalComponent was never set, so both builder setters must be
      // called before build.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(globalComponent, GlobalComponent.class);
      return new DaggerActivityComponent(activityModule, globalComponent);
    }
  }
}
