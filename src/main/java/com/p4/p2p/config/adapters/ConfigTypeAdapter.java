/*
 * Converts a ClientConfig to and from a JSON object using Gson's streaming reader and writer. Each
 * of the seven properties maps to one JSON key and is handled by an adapter obtained from
 * ModelTypeAdapterFactory with the shared Gson, fetched anew on every read and write. Writing
 * omits null properties. Reading ignores unknown keys and turns a JSON null or any non-object
 * value into null.
 */
package com.p4.p2p.config.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.p4.p2p.json.adapters.ModelTypeAdapterFactory;

import java.io.IOException;

public final class ConfigTypeAdapter extends TypeAdapter<ClientConfig> {
  /**
   * Passed to each factory call so the nested adapters are built against the same Gson instance.
   */
  private final Gson gson;

  private final ModelTypeAdapterFactory adapterFactory;

  public ConfigTypeAdapter(Gson gson, ModelTypeAdapterFactory factory) {
    this.gson = gson;
    adapterFactory = factory;
  }

  @Override
  public void write(JsonWriter out, ClientConfig clientConfig) throws IOException {
    out.beginObject();
    // A null config is written as an empty object {} rather than JSON null; reading that back
    // yields a ClientConfig with no setter called, not null.
    if(clientConfig == null) {
      out.endObject();
      return;
    }
    // Null properties are left out rather than written as JSON null, so reading the output back
    // leaves those setters uncalled.
    if (clientConfig.getMeta() != null) {
      out.name("meta");
      // The nested adapter is requested from the factory on every write; any reuse across calls
      // depends on ModelTypeAdapterFactory.
      adapterFactory.channelAdapter(gson).write(out, clientConfig.getMeta());
    }

    if (clientConfig.getValidators() != null) {
      out.name("validators");
      adapterFactory.usageListAdapter(gson).write(out, clientConfig.getValidators());
    }

    if (clientConfig.getServerErrorMapping() != null) {
      out.name("serverErrorMapping");
      adapterFactory.offerListAdapter(gson).write(out, clientConfig.getServerErrorMapping());
    }

    if (clientConfig.getValidatorAssociations() != null) {
      out.name("validatorAssociations");
      adapterFactory.balanceListAdapter(gson).write(out, clientConfig.getValidatorAssociations());
    }

    if (clientConfig.getLocale() != null) {
      out.name("locale");
      adapterFactory.deviceListAdapter(gson).write(out, clientConfig.getLocale());
    }

    if (clientConfig.getFeatureToggles() != null) {
      out.name("featureToggles");
      adapterFactory.listingListAdapter(gson).write(out, clientConfig.getFeatureToggles());
    }

    if (clientConfig.getSupportedPaymentCards() != null) {
      out.name("supportedPaymentCards");
      adapterFactory.tariffListAdapter(gson).write(out, clientConfig.getSupportedPaymentCards());
    }
    out.endObject();
  }

  @Override
  public ClientConfig read(JsonReader in) throws IOException {
    // peek inspects the next token without consuming it, which lets the method choose its path
    // before committing to beginObject.
    JsonToken token = in.peek();
    if (JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // A non-object value such as a string or an array is skipped whole and gives null, so
    // unexpected input shapes do not throw here.
    if (JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    ClientConfig instance = new ClientConfig();
    // Keys may arrive in any order. If a key repeats, the later value wins because its setter is
    // called again; for example, {"meta":A,"meta":B} keeps B.
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "meta":
          instance.setMeta(adapterFactory.channelAdapter(gson).read(in));
          break;
        case "validators":
          instance.setValidators(adapterFactory.usageListAdapter(gson).read(in));
          break;
        case "serverErrorMapping":
          instance.setServerErrorMapping(adapterFactory.offerListAdapter(gson).read(in));
          break;
        case "validatorAssociations":
          instance.setValidatorAssociations(adapterFactory.balanceListAdapter(gson).read(in));
          break;
        case "locale":
          instance.setLocale(adapterFactory.deviceListAdapter(gson).read(in));
          break;
        case "featureToggles":
          instance.setFeatureToggles(adapterFactory.listingListAdapter(gson).read(in));
          break;
        case "supportedPaymentCards":
          instance.setSupportedPaymentCards(adapterFactory.tariffListAdapter(gson).read(in));
          break;
        default:
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra server fields do not break parsing.
          in.skipValue();
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned just after this object
    // for the caller.
    in.endObject();
    return instance;
  }
}
