/*
 * Single-method callback accepting any non-null TypedRegistry, whatever its concrete self type.
 */
package app.registry;

import androidx.annotation.NonNull;

public abstract interface RegistryConsumer {
  public abstract void accept(@NonNull TypedRegistry<?> registry);
}
