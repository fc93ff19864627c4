/*
 * Dagger factory that returns the Geocoder from AppModule.provideGeocoder and refuses null.
 */
package com.p4.p2p.di.component;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeocoderProvider implements Factory<Geocoder> {
    private final AppModule module;

    public GeocoderProvider(AppModule module) {
        this.module = module;
    }

    public static GeocoderProvider create(AppModule module) {
        return new GeocoderProvider(module);
    }

    @Override
    public Geocoder get() {
        // No Geocoder is stored here and every get() goes back to the module, so any reuse has to
        // happen inside provideGeocoder.
        return Preconditions.checkNotNull(
                module.provideGeocoder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
