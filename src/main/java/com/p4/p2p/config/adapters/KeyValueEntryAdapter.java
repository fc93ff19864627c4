/*
 * Reads and writes a FeatureToggle as a JSON object with a string "key" and a "value". The shape
 * of "value" is left entirely to the factory's objectAdapter. Null properties are not written.
 * Unknown keys are skipped, and a JSON null or non-object input reads as null.
 */
package com.p4.p2p.config.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.p4.p2p.json.adapters.ModelTypeAdapterFactory;

import java.io.IOException;

public final class KeyValueEntryAdapter extends TypeAdapter<FeatureToggle> {
  private final Gson gson;

  private final ModelTypeAdapterFactory adapterFactory;

  public KeyValueEntryAdapter(Gson gson, ModelTypeAdapterFactory factory) {
    this.gson = gson;
    adapterFactory = factory;
  }

  @Override
  public void write(JsonWriter out, FeatureToggle featureToggle) throws IOException {
    out.beginObject();
    // A null toggle is written as {}; reading that back gives a FeatureToggle with key and value
    // unset rather than null.
    if(featureToggle == null) {
      out.endObject();
      return;
    }
    if (featureToggle.getKey() != null) {
      out.name("key");
      TypeAdapters.STRING.write(out, featureToggle.getKey());
    }

    if (featureToggle.getValue() != null) {
      out.name("value");
      adapterFactory.objectAdapter(gson).write(out, featureToggle.getValue());
    }
    out.endObject();
  }

  @Override
  public FeatureToggle read(JsonReader in) throws IOException {
    // A JSON null is consumed and yields null; any other non-object token, for example a bare
    // string, is skipped and also yields null.
    JsonToken token = in.peek();
    if (JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    if (JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    FeatureToggle instance = new FeatureToggle();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "key":
          // TypeAdapters.STRING also accepts numbers and booleans, returning their text, so
          // {"key":5} sets key "5".
          instance.setKey(TypeAdapters.STRING.read(in));
          break;
        case "value":
          instance.setValue(adapterFactory.objectAdapter(gson).read(in));
          break;
        default:
          // Keys other than "key" and "value" are skipped with their full value.
          in.skipValue();
      }
    }
    in.endObject();
    return instance;
  }
}
