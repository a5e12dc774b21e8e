/*
 * Gives a TrainSearchGroupMemberActivity its presenter: the Provider passed to the constructor or
 * to create is kept, and injectMembers pulls one presenter from it and hands it to the shared
 * MVPBaseActivity injector, which places it on the activity.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.train.presenter.TrainSearchGroupMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TrainSearchGroupMemberActivity_MembersInjector
		implements MembersInjector<TrainSearchGroupMemberActivity> {
	private final Provider<TrainSearchGroupMemberPresenter> mPresenterProvider;

	public TrainSearchGroupMemberActivity_MembersInjector(
			Provider<TrainSearchGroupMemberPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<TrainSearchGroupMemberActivity> create(
			Provider<TrainSearchGroupMemberPresenter> mPresenterProvider) {
		return new TrainSearchGroupMemberActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TrainSearchGroupMemberActivity instance) {
		// The provider is asked on every call, so injecting twice requests a presenter twice.
		MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}

}
