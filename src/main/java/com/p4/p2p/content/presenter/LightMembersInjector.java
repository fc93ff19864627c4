/*
 * Assigns a CheckpointMapper into ContentPresenterImpl's checkpointMapper field, for use by
 * LightModuleFactory.get().
 */
package com.p4.p2p.content.presenter;

import com.p4.p2p.navigation.CheckpointMapper;

public final class LightMembersInjector {
  public static void injectNetworkManager(ContentPresenterImpl instance, CheckpointMapper networkManager) {
    instance.checkpointMapper = networkManager;
  }
}
