package com.p4.p2p.stag.generated;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.p4.p2p.json.adapters.ModelTypeAdapterFactory;

/**
 * The aggregate of the Stag type adapters: Factory hands Gson the adapters of the models in
 * com.p4.p2p.json.adapters (the configuration models) and declines every other type.
 */
public final class Stag {

  private Stag() {
  }

  /**
   * Register one Factory per Gson: the model factory behind it binds to the first Gson it serves.
   */
  public static class Factory implements TypeAdapterFactory {
    private final ModelTypeAdapterFactory modelTypeAdapterFactory = new ModelTypeAdapterFactory();

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      return modelTypeAdapterFactory.create(gson, type);
    }
  }
}
