/*
 * Writes the given ResourceProvider into EnvironmentNames.resourceProvider by direct assignment.
 */
package com.p4.p2p.utils;

public final class EnvironmentNamesMembersInjector {
  public static void injectResourceProvider(EnvironmentNames instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
