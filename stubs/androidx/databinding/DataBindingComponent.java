/*
 * Stand-in for androidx.databinding's runtime (not served by the registry in any version tried):
 * only the members the checked-in generated binding code calls, doing the real work.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
