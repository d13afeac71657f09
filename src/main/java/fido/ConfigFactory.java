/*
 * Builds typed ConfigFlag objects for long, string and boolean settings. Each flag is bound to a
 * fixed package string and to a FlagOptions that carries this factory's scopes and verified
 * setting plus a type-specific pair of helpers. The fields are final, so withFlag and withScopes
 * return new factories instead of changing this one, and settings can be chained before flags are
 * created.
 */
package fido;

import com.google.android.apps.common.proguard.SideEffectFree;

import java.util.Set;

public final class ConfigFactory {
  public final String packageName;
  
  public final Set scopes;
  
  public final boolean verified;
  
  /**
   * The name argument is unused; the result has empty scopes and verified set to false.
   */
  public ConfigFactory(String name) {
    this("com.google.android.gms.fido", ImmutableSetBase.empty(), false, false, false, false, false);
  }
  
  /**
   * packageName is set to the fixed string whatever name is passed, and of the remaining arguments
   * only scopes and verified are stored.
   */
  public ConfigFactory(String name, Set<String> scopes, boolean flag1, boolean flag2, boolean flag3, boolean verified, boolean flag5) {
    this.packageName = "com.google.android.gms.fido";
    this.scopes = scopes;
    this.verified = verified;
  }
  
  @SideEffectFree
  public final ConfigFlag newLongParam(String name, long defaultValue) {
    FlagOptions options = new FlagOptions(false, false, false, this.verified, false, this.scopes, AnalyticsTracker.INSTANCE, new KanaFirstHost(Long.class));
    String str = this.packageName;
    return new ConfigFlag(str, name, Long.valueOf(defaultValue), options, true);
  }
  
  @SideEffectFree
  public final ConfigFlag newStringParam(String name, String defaultValue) {
    FlagOptions options = new FlagOptions(false, false, false, this.verified, false, this.scopes, ExpObserver.INSTANCE, new AccountObserver(String.class));
    String str = this.packageName;
    return new ConfigFlag(str, name, defaultValue, options, true);
  }
  
  @SideEffectFree
  public final ConfigFlag newBooleanParam(String name, boolean defaultValue) {
    FlagOptions options = new FlagOptions(false, false, false, this.verified, false, this.scopes, KanaSectionOwnerHost.INSTANCE, new AnimatorHostA(Boolean.class));
    String str = this.packageName;
    return new ConfigFlag(str, name, Boolean.valueOf(defaultValue), options, true);
  }
  
  /**
   * Keeps the current scopes and returns a copy with verified set to true.
   */
  public final ConfigFactory withFlag() {
    return new ConfigFactory(this.packageName, this.scopes, false, false, false, true, false);
  }
  
  /**
   * Replaces the scopes and carries over the current verified value.
   */
  public final ConfigFactory withScopes(Set<String> scopes) {
    boolean bool = this.verified;
    return new ConfigFactory(this.packageName, scopes, false, false, false, bool, false);
  }
}
