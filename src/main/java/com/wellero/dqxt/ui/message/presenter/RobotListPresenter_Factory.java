package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.message.RobotMsgListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a RobotListPresenter from the view and PersonalModel providers on
 * each get(). Construction registers the page listener on the view's helper, so each get() rewires
 * that helper.
 */
public final class RobotListPresenter_Factory implements Factory<RobotListPresenter> {
  private final Provider<RobotMsgListActivity> viewProvider;
  private final Provider<PersonalModel> personalModelProvider;

  public RobotListPresenter_Factory(
      Provider<RobotMsgListActivity> viewProvider,
      Provider<PersonalModel> personalModelProvider) {
    this.viewProvider = viewProvider;
    this.personalModelProvider = personalModelProvider;
  }

  @Override
  public RobotListPresenter get() {
    return new RobotListPresenter(viewProvider.get(), personalModelProvider.get());
  }

  /**
   * Static entry point that stores the two providers without calling them.
   */
  public static Factory<RobotListPresenter> create(
      Provider<RobotMsgListActivity> viewProvider,
      Provider<PersonalModel> personalModelProvider) {
    return new RobotListPresenter_Factory(viewProvider, personalModelProvider);
  }
}
