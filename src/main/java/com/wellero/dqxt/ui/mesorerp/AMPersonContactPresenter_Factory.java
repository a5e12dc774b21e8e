/*
 * Builds AMPersonContactPresenter for Dagger: get constructs a presenter from the activity and
 * PersonalModel supplied by the two providers, and create is the static entry point that wraps
 * those providers.
 */
package com.wellero.dqxt.ui.mesorerp;

import com.wellero.dqxt.net.model.PersonalModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AMPersonContactPresenter_Factory implements Factory<AMPersonContactPresenter> {
  private final Provider<AMPersonContactActivity> viewProvider;

  private final Provider<PersonalModel> modelProvider;

  public AMPersonContactPresenter_Factory(
      Provider<AMPersonContactActivity> viewProvider, Provider<PersonalModel> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AMPersonContactPresenter get() {
    // Nothing is cached here; each call yields a new instance.
    return new AMPersonContactPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<AMPersonContactPresenter> create(
      Provider<AMPersonContactActivity> viewProvider, Provider<PersonalModel> modelProvider) {
    return new AMPersonContactPresenter_Factory(viewProvider, modelProvider);
  }
}
