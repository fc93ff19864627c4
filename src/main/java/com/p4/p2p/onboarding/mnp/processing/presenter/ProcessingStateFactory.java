/*
 * Supplies ProcessingPresenterImpl instances for injection, creating a new one with no
 * dependencies passed on each get call.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter;

public final class ProcessingStateFactory implements dagger.internal.Factory<ProcessingPresenterImpl> {
  @Override
  public ProcessingPresenterImpl get() {
    return newInstance();
  }

  public static ProcessingPresenterImpl newInstance() {
    return new ProcessingPresenterImpl();
  }
}
