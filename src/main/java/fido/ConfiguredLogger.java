/*
 * Creates a NamedLogger for loggerName that holds the given handler together with fixed defaults:
 * Level.ALL and SimpleLogger's default filters and formatter.
 */
package fido;

import java.util.Set;
import java.util.logging.Level;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ConfiguredLogger extends NamedLogger {
  public final AppPaths handler;
  
  public final Level level;
  
  public final Set filters;
  
  public final PresenterTarget formatter;
  
  /**
   * Only loggerName and handler are taken from the arguments; name, enabled, verbose and strict
   * leave no trace in the fields.
   */
  public ConfiguredLogger(String name, @NullableDecl String loggerName, boolean enabled, AppPaths handler, boolean verbose, boolean strict) {
    super(loggerName);
    Level level = Level.ALL;
    Set set = SimpleLogger.defaultFilters();
    PresenterTarget presenterTarget = SimpleLogger.defaultFormatter();
    this.handler = handler;
    this.level = level;
    this.filters = set;
    this.formatter = presenterTarget;
  }
}
