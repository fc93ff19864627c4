package com.p4.p2p.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.p4.p2p.config.adapters.ClientConfig;
import com.p4.p2p.config.adapters.ConfigTypeAdapter;
import com.p4.p2p.config.adapters.ErrorInfoTypeAdapter;
import com.p4.p2p.config.adapters.FeatureToggle;
import com.p4.p2p.config.adapters.KeyValueEntryAdapter;
import com.p4.p2p.config.adapters.LocaleEntry;
import com.p4.p2p.config.adapters.MetaInfo;
import com.p4.p2p.config.adapters.MetaTypeAdapter;
import com.p4.p2p.config.adapters.PaymentCardRule;
import com.p4.p2p.config.adapters.RulesTypeAdapter;
import com.p4.p2p.config.adapters.ServerErrorMapping;
import com.p4.p2p.config.adapters.StringEntryAdapter;
import com.p4.p2p.config.adapters.ValidationErrorTypeAdapter;
import com.p4.p2p.config.adapters.ValidatorAssociation;
import com.p4.p2p.config.adapters.ValidatorRule;
import com.p4.p2p.config.adapters.ValidatorTypeAdapter;

import java.util.List;

import com.vimeo.stag.KnownTypeAdapters.ListInstantiator;
import com.vimeo.stag.KnownTypeAdapters.ListTypeAdapter;
import com.vimeo.stag.KnownTypeAdapters.ObjectTypeAdapter;

import static com.vimeo.stag.KnownTypeAdapters.INTEGER;

/**
 * Gson factory that hands out one cached adapter per model type and per list of that type. Each
 * model adapter is built with the Gson instance and this factory, so one factory belongs to
 * exactly one Gson (see bindGson).
 */
public class ModelTypeAdapterFactory implements TypeAdapterFactory {

    // --- cached instances of per-type adapters

    private TypeAdapter<MetaInfo> channelTypeAdapter;
    private TypeAdapter<ValidatorAssociation> balanceTypeAdapter;
    private TypeAdapter<ClientConfig> profileTypeAdapter;
    private TypeAdapter<LocaleEntry> deviceTypeAdapter;
    private TypeAdapter<ServerErrorMapping> offerTypeAdapter;
    private TypeAdapter<FeatureToggle> listingTypeAdapter;
    private TypeAdapter<ValidatorRule> usageTypeAdapter;
    private TypeAdapter<PaymentCardRule> tariffTypeAdapter;
    private TypeAdapter<List<ServerErrorMapping>> offerListAdapter;
    private TypeAdapter<List<LocaleEntry>> deviceListAdapter;
    private TypeAdapter<List<Integer>> integerListAdapter;
    private TypeAdapter<List<FeatureToggle>> listingListAdapter;
    private TypeAdapter<List<String>> stringListAdapter;
    private TypeAdapter<List<ValidatorAssociation>> balanceListAdapter;
    private TypeAdapter<Object> objectAdapter;
    private TypeAdapter<List<ValidatorRule>> usageListAdapter;
    private TypeAdapter<List<PaymentCardRule>> tariffListAdapter;
    /**
     * The first Gson passed to bindGson; it is never replaced once set.
     */
    private Gson bindGson;

    public TypeAdapter<ClientConfig> profileAdapter(final Gson gson) {
        bindGson(gson);
        // Built on first request and reused after that. bindGson runs first, so a second Gson
        // fails before any adapter is built for it.
        if (profileTypeAdapter == null) {
            profileTypeAdapter = new ConfigTypeAdapter(gson, this);
        }
        return profileTypeAdapter;
    }

    public TypeAdapter<FeatureToggle> listingAdapter(final Gson gson) {
        bindGson(gson);
        if (listingTypeAdapter == null) {
            listingTypeAdapter = new KeyValueEntryAdapter(gson, this);
        }
        return listingTypeAdapter;
    }

    /**
     * The gson argument is unused here and in stringListAdapter, and neither calls bindGson.
     */
    public TypeAdapter<List<Integer>> integerListAdapter(final Gson gson) {
        if (integerListAdapter == null) {
            integerListAdapter = new ListTypeAdapter<Integer, List<Integer>>(INTEGER, new ListInstantiator<Integer>());
        }
        return integerListAdapter;
    }

    public TypeAdapter<List<String>> stringListAdapter(final Gson gson) {
        if (stringListAdapter == null) {
            stringListAdapter = new ListTypeAdapter<String, List<String>>(TypeAdapters.STRING, new ListInstantiator<String>());
        }
        return stringListAdapter;
    }

    public TypeAdapter<List<FeatureToggle>> listingListAdapter(final Gson gson) {
        if (listingListAdapter == null) {
            // The list adapter wraps the cached element adapter, so both share one instance.
            // Fetching the element adapter here also binds gson.
            listingListAdapter = new ListTypeAdapter<FeatureToggle, List<FeatureToggle>>(listingAdapter(gson), new ListInstantiator<FeatureToggle>());
        }
        return listingListAdapter;
    }

    public TypeAdapter<List<LocaleEntry>> deviceListAdapter(final Gson gson) {
        if (deviceListAdapter == null) {
            deviceListAdapter = new ListTypeAdapter<LocaleEntry, List<LocaleEntry>>(deviceAdapter(gson), new ListInstantiator<LocaleEntry>());
        }
        return deviceListAdapter;
    }

    public TypeAdapter<List<PaymentCardRule>> tariffListAdapter(final Gson gson) {
        if (tariffListAdapter == null) {
            tariffListAdapter = new ListTypeAdapter<PaymentCardRule, List<PaymentCardRule>>(tariffAdapter(gson), new ListInstantiator<PaymentCardRule>());
        }
        return tariffListAdapter;
    }

    public TypeAdapter<List<ServerErrorMapping>> offerListAdapter(final Gson gson) {
        if (offerListAdapter == null) {
            offerListAdapter = new ListTypeAdapter<ServerErrorMapping, List<ServerErrorMapping>>(offerAdapter(gson), new ListInstantiator<ServerErrorMapping>());
        }
        return offerListAdapter;
    }

    public TypeAdapter<List<ValidatorRule>> usageListAdapter(final Gson gson) {
        if (usageListAdapter == null) {
            usageListAdapter = new ListTypeAdapter<ValidatorRule, List<ValidatorRule>>(usageAdapter(gson), new ListInstantiator<ValidatorRule>());
        }
        return usageListAdapter;
    }

    public TypeAdapter<List<ValidatorAssociation>> balanceListAdapter(final Gson gson) {
        if (balanceListAdapter == null) {
            balanceListAdapter = new ListTypeAdapter<ValidatorAssociation, List<ValidatorAssociation>>(balanceAdapter(gson), new ListInstantiator<ValidatorAssociation>());
        }
        return balanceListAdapter;
    }

    public TypeAdapter<LocaleEntry> deviceAdapter(final Gson gson) {
        bindGson(gson);
        if (deviceTypeAdapter == null) {
            deviceTypeAdapter = new StringEntryAdapter(gson, this);
        }
        return deviceTypeAdapter;
    }

    public TypeAdapter<MetaInfo> channelAdapter(final Gson gson) {
        bindGson(gson);
        if (channelTypeAdapter == null) {
            channelTypeAdapter = new MetaTypeAdapter(gson, this);
        }
        return channelTypeAdapter;
    }

    public TypeAdapter<PaymentCardRule> tariffAdapter(final Gson gson) {
        bindGson(gson);
        if (tariffTypeAdapter == null) {
            tariffTypeAdapter = new ValidatorTypeAdapter(gson, this);
        }
        return tariffTypeAdapter;
    }

    public TypeAdapter<ServerErrorMapping> offerAdapter(final Gson gson) {
        bindGson(gson);
        if (offerTypeAdapter == null) {
            offerTypeAdapter = new ErrorInfoTypeAdapter(gson, this);
        }
        return offerTypeAdapter;
    }

    public TypeAdapter<ValidatorRule> usageAdapter(final Gson gson) {
        bindGson(gson);
        if (usageTypeAdapter == null) {
            usageTypeAdapter = new RulesTypeAdapter(gson, this);
        }
        return usageTypeAdapter;
    }

    public TypeAdapter<ValidatorAssociation> balanceAdapter(final Gson gson) {
        bindGson(gson);
        if (balanceTypeAdapter == null) {
            balanceTypeAdapter = new ValidationErrorTypeAdapter(gson, this);
        }
        return balanceTypeAdapter;
    }

    /**
     * This getter does not bind gson, so the cached adapter keeps whichever Gson came with the
     * first call.
     */
    public TypeAdapter<Object> objectAdapter(final Gson gson) {
        if (objectAdapter == null) {
            objectAdapter = new ObjectTypeAdapter(gson);
        }
        return objectAdapter;
    }

    /**
     * Verify that gson instance is always the same instance; lazy-initialized adapters
     * depend on it.
     */
    void bindGson(final Gson gson) {
        // A null argument before any binding is a no-op. After binding, null throws like any other
        // instance.
        if (bindGson != gson) {
            if (bindGson != null) {
                throw new UnsupportedOperationException("This factory can only be used with a single Gson instance, please create a new instance");
            }
            bindGson = gson;
        }
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Binding happens even for types this factory declines, so a Gson binds it on its first
        // lookup of any type.
        bindGson(gson);
        // Exact raw-class match with ==. Subclasses and List types are not served here and fall
        // through to null.
        final Class<? super T> rawType = type.getRawType();

        if (rawType == MetaInfo.class) {
            // The casts hold because each branch returns the adapter for exactly the matched
            // class.
            return (TypeAdapter<T>) channelAdapter(gson);
        } else if (rawType == ValidatorAssociation.class) {
            return (TypeAdapter<T>) balanceAdapter(gson);
        } else if (rawType == ClientConfig.class) {
            return (TypeAdapter<T>) profileAdapter(gson);
        } else if (rawType == LocaleEntry.class) {
            return (TypeAdapter<T>) deviceAdapter(gson);
        } else if (rawType == ServerErrorMapping.class) {
            return (TypeAdapter<T>) offerAdapter(gson);
        } else if (rawType == FeatureToggle.class) {
            return (TypeAdapter<T>) listingAdapter(gson);
        } else if (rawType == ValidatorRule.class) {
            return (TypeAdapter<T>) usageAdapter(gson);
        } else if (rawType == PaymentCardRule.class) {
            return (TypeAdapter<T>) tariffAdapter(gson);
        }

        // Returning null tells Gson this factory does not handle the type, so Gson asks its other
        // factories.
        return null;
    }
}
