/*
 * Maps MetaInfo to a JSON object with three optional string fields, platform, locale and version.
 * Each is written only when non-null and may be read in any order. The constructor ignores both
 * arguments because every field goes through Gson's built-in string adapter.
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

public final class MetaTypeAdapter extends TypeAdapter<MetaInfo> {
  public MetaTypeAdapter(Gson gson, ModelTypeAdapterFactory factory) {
  }

  @Override
  public void write(JsonWriter out, MetaInfo metaInfo) throws IOException {
    out.beginObject();
    // A null MetaInfo is written as {}; read back, it becomes a MetaInfo with all three fields
    // unset.
    if(metaInfo == null) {
      out.endObject();
      return;
    }
    if (metaInfo.getPlatform() != null) {
      out.name("platform");
      TypeAdapters.STRING.write(out, metaInfo.getPlatform());
    }

    if (metaInfo.getLocale() != null) {
      out.name("locale");
      TypeAdapters.STRING.write(out, metaInfo.getLocale());
    }

    if (metaInfo.getVersion() != null) {
      out.name("version");
      TypeAdapters.STRING.write(out, metaInfo.getVersion());
    }
    out.endObject();
  }

  @Override
  public MetaInfo read(JsonReader in) throws IOException {
    // A JSON null is consumed and returns null; any other non-object value is skipped whole and
    // returns null.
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
    MetaInfo instance = new MetaInfo();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "platform":
          // TypeAdapters.STRING turns non-string scalars into text, so {"version":2} sets version
          // "2" and true sets "true".
          instance.setPlatform(TypeAdapters.STRING.read(in));
          break;
        case "locale":
          instance.setLocale(TypeAdapters.STRING.read(in));
          break;
        case "version":
          instance.setVersion(TypeAdapters.STRING.read(in));
          break;
        default:
          // Unrecognised keys are skipped, so extra fields in the meta object are ignored.
          in.skipValue();
      }
    }
    in.endObject();
    return instance;
  }
}
