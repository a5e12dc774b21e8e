/*
 * Assembles the Activity component from a Builder, which must receive both an ActivityModule and
 * an application component before build(). getActivity reads the module's Activity through a
 * provider that initialize creates once. The order is builder(), both setters, then build().
 */
package com.wellero.dqxt.injector.components;

import android.app.Activity;

import com.wellero.dqxt.injector.modules.ActivityModule;
import com.wellero.dqxt.injector.modules.ActivityModule_ProvideActivityFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity component: the Activity is PerActivity-scoped, provided once and kept. The application
 * component is required although none of its bindings is used here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the factory's first result, so the module's provide method runs at most
    // once per component instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    /**
     * Kept only so build() can demand it; initialize never reads this field.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ActivityComponent build() {
      // build() checks both inputs and throws IllegalStateException naming the first missing one
      // before any provider is made.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull rejects a null module when it is set, so build() only has to detect a setter
      // that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
