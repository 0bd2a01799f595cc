/*
 * Resolves a ReceiveRepository through a SYNCHRONIZED Lazy as soon as the view model is built and
 * passes its lazyValue to a_2.t. getSettings returns FragmentScopeProvider.get(), the same holder
 * UserFragment reads its URLs from.
 */
package com.zalvenor.kreplacement.ui.user;

import androidx.lifecycle.ViewModel;

import container.ScopeHolder;

import di.DependencyScope;

import helpers.CoroutineUtils;

import kotlin.LazyThreadSafetyMode;

import app.transfer.tasks.ServiceProvider;

import app.di2.ReceiveRepository;

import scope.FragmentScopeProvider;

public final class UserViewModel extends ViewModel implements DependencyScope {
    public UserViewModel() {
        androidx.recyclerview.widget.a_2.t(((ReceiveRepository) CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 25)).getValue()).lazyValue.getValue());
    }

    @Override
    public final ScopeHolder getSettings() {
        return FragmentScopeProvider.get();
    }
}
