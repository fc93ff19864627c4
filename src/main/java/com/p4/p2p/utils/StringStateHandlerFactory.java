/*
 * One factory object serves every create call, and each get builds a new StringStateHandler, a
 * type that OnboardingFactory also requests through its cache Provider.
 */
package com.p4.p2p.utils;

public final class StringStateHandlerFactory implements dagger.internal.Factory<StringStateHandler> {
  private static final StringStateHandlerFactory INSTANCE = new StringStateHandlerFactory();

  @Override
  public StringStateHandler get() {
    return new StringStateHandler();
  }

  public static StringStateHandlerFactory create() {
    return INSTANCE;
  }
}
