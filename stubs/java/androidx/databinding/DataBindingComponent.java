/*
 * Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no
 * reachable registry serves. Only the members this project calls are here.
 */
package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. The project's adapters are all static, so the
 * component only travels as a parameter and has no members.
 */
public interface DataBindingComponent {
}
