/*
 * Holds no state, so one shared factory instance serves everyone, yet each get still returns a new
 * CheckpointMapper.
 */
package com.p4.p2p.navigation;

public final class CheckpointMapperFactory implements dagger.internal.Factory<CheckpointMapper> {
  private static final CheckpointMapperFactory INSTANCE = new CheckpointMapperFactory();
  
  public static CheckpointMapperFactory getInstance() {
    return INSTANCE;
  }
  
  @Override
  public CheckpointMapper get() {
    return new CheckpointMapper();
  }
}
