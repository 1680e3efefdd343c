package app.viewmodel;

import d.o.a0;

import h.b.d_2;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements d_2<ViewModelFactory> {
  public final Provider<Map<Class<? extends a0>, Provider<a0>>> mapProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends a0>, Provider<a0>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call reads the map again and builds a new ViewModelFactory, so no instance is shared.
    return newInstance(mapProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends a0>, Provider<a0>>> mapProvider) {
    return new ViewModelFactoryProvider(mapProvider);
  }

  /**
   * Builds the factory straight from a map, without going through a provider.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends a0>, Provider<a0>> map) {
    return new ViewModelFactory(map);
  }
}
