package com.p4.p2p.presenter;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Holds the last state of one kind in two slots, primary and secondary, each starting from the
 * default value. Screens observe the primary one.
 */
public abstract class StateHolder<T> {

  private StateSubject<T> primaryStateHolder;

  private StateSubject<T> secondaryStateHolder;

  public abstract T getDefaultValue();

  protected StateSubject<T> getPrimaryStateHolder() {
    if (primaryStateHolder == null) {
      primaryStateHolder = new StateSubject<>(getDefaultValue());
    }
    return primaryStateHolder;
  }

  protected StateSubject<T> getSecondaryStateHolder() {
    if (secondaryStateHolder == null) {
      secondaryStateHolder = new StateSubject<>(getDefaultValue());
    }
    return secondaryStateHolder;
  }

  /**
   * A value counts as changed when it differs from the default value.
   */
  public boolean isChanged(T value) {
    T defaultValue = getDefaultValue();
    return defaultValue == null ? value != null : !defaultValue.equals(value);
  }

  /**
   * Emits the current primary state first, then every later one.
   */
  public Observable<T> getPrimaryObservable() {
    return observeState();
  }

  public Observable<T> observeState() {
    return getPrimaryStateHolder().getObservable();
  }

  public T getPrimary() {
    return getPrimaryStateHolder().getValue();
  }

  public void setPrimary(T value) {
    getPrimaryStateHolder().setValue(value);
  }

  /**
   * The primary state, read and written as value.
   */
  public T getValue() {
    return getPrimary();
  }

  public void setValue(T value) {
    setPrimary(value);
  }

  public void resetPrimary() {
    setPrimary(getDefaultValue());
  }

  public void resetSecondary() {
    getSecondaryStateHolder().setValue(getDefaultValue());
  }

  public void reset() {
    resetPrimary();
    resetSecondary();
  }

  /**
   * One slot: the last value, given to each new observer first.
   */
  public static class StateSubject<T> {

    private final BehaviorSubject<T> subject;

    public StateSubject(T initialValue) {
      subject = BehaviorSubject.create(initialValue);
    }

    public T getValue() {
      return subject.getValue();
    }

    public void setValue(T value) {
      subject.onNext(value);
    }

    public Observable<T> getObservable() {
      return subject.asObservable();
    }
  }
}
