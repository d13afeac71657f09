/*
 * Self-typed registry. Both methods register a listener or handler for a class and return T, so
 * calls chain on the concrete registry type.
 */
package app.registry;

import app.handlers.TypeHandler;
import app.handlers.TypeListener;

import androidx.annotation.NonNull;

public interface TypedRegistry<T extends TypedRegistry<T>> {

  @NonNull
  <U> T addListener(@NonNull final Class<U> issueType, @NonNull final TypeListener<? super U> caster);

  @NonNull
  <U> T addHandler(@NonNull final Class<U> clazz, @NonNull final TypeHandler<? super U> handler);
}
