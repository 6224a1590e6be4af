/*
 * Callback type that adds one boolean predicate, limited to library and subclass use.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface ScopedBooleanListener extends BaseCallback {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean shouldHandle(boolean value);
}
