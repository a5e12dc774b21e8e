/*
 * Assembles the Fragment component from a Builder, which must receive both a FragmentModule and an
 * application component before build(). getActivity reads the Activity that FragmentModule
 * provides, through a provider that initialize creates once. The order is builder(), both setters,
 * then build().
 */
package com.wellero.dqxt.injector.components;

import android.app.Activity;

import com.wellero.dqxt.injector.modules.FragmentModule;
import com.wellero.dqxt.injector.modules.FragmentModule_ProvideActivityFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fragment component: the Activity is PerFragment-scoped, provided once and kept. The application
 * component is required although none of its bindings is used here.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(Builder builder) {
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
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    /**
     * Kept only so build() can demand it; initialize never reads this field.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public FragmentComponent build() {
      // build() checks both inputs and throws IllegalStateException naming the first missing one
      // before any provider is made.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull rejects a null module when it is set, so build() only has to detect a setter
      // that was never called.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
