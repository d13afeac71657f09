/*
 * Holds a handler, level, filters and formatter and passes them to a new SimpleLogger for each
 * name given to createLogger, always with an empty tag. withLoggingDisabled returns an otherwise
 * identical factory set to Level.OFF and leaves this one unchanged.
 */
package fido;

import java.util.Set;
import java.util.logging.Level;

public final class LoggerFactory implements LoggerProvider {
  public final String tag;
  
  public final AppPaths handler;
  
  public final Level level;
  
  public final Set filters;
  
  public final PresenterTarget formatter;
  
  /**
   * Defaults are the TimeProvider.NO_OP handler, Level.ALL, and SimpleLogger's default filters and
   * formatter; the constructor that takes a binding uses the same values.
   */
  public LoggerFactory() {
    this("", true, TimeProvider.NO_OP, Level.ALL, false, SimpleLogger.defaultFilters(), 
        SimpleLogger.defaultFormatter());
  }
  
  public LoggerFactory(ReadingLessonBindingBase binding) {
    this("", true, TimeProvider.NO_OP, Level.ALL, false, SimpleLogger.defaultFilters(), 
        SimpleLogger.defaultFormatter());
  }
  
  /**
   * tag is always the empty string; name, enabled and verbose are not stored.
   */
  public LoggerFactory(String name, boolean enabled, AppPaths handler, Level level, boolean verbose, Set filters, PresenterTarget formatter) {
    this.tag = "";
    this.handler = handler;
    this.level = level;
    this.filters = filters;
    this.formatter = formatter;
  }
  
  public final LoggerFactory withLoggingDisabled(boolean flag) {
    String str = this.tag;
    Set set = this.filters;
    PresenterTarget presenterTarget = this.formatter;
    AppPaths appPaths = this.handler;
    Level level = Level.OFF;
    return new LoggerFactory(str, true, appPaths, level, false, set, presenterTarget);
  }
  
  @Override
  public final GlobalLayoutListener createLogger(String name) {
    AppPaths appPaths = this.handler;
    Level level = this.level;
    Set set = this.filters;
    PresenterTarget presenterTarget = this.formatter;
    return new SimpleLogger(this.tag, name, true, appPaths, level, set, presenterTarget, null);
  }
}
