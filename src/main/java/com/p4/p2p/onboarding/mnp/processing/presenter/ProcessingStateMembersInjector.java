/*
 * Static setters that write four dependencies into fields of a ProcessingPresenterImpl, which
 * ProcessingStateFactory creates without passing any of them. Each method stores its argument into
 * one field as given, without null checks.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.onboarding.mnp.processing.ProcessingPresenter;
import com.p4.p2p.utils.ErrorHandler;

public final class ProcessingStateMembersInjector
    implements dagger.MembersInjector<ProcessingPresenterImpl> {
  @Override
  public void injectMembers(ProcessingPresenterImpl instance) {
  }

  public static void injectCallbacks(ProcessingPresenterImpl instance,
      MnpProcessingComponent callbacks) {
    // Calling a setter again replaces the earlier value; nothing here guards against a second
    // injection.
    instance.repository = callbacks;
  }

  public static void injectPresenter(ProcessingPresenterImpl instance,
      ProcessingPresenter presenter) {
    instance.caseResponseHandler = presenter;
  }

  public static void injectNavigationRouter(ProcessingPresenterImpl instance,
      CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  public static void injectEventLogger(ProcessingPresenterImpl instance, ErrorHandler errorHandler) {
    instance.responseErrorHandler = errorHandler;
  }
}
