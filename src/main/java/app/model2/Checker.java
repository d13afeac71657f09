/*
 * Serializable check that maps any input, including null, to an int result.
 */
package app.model2;

import java.io.Serializable;

import androidx.annotation.Nullable;

public interface Checker extends Serializable {

    int check(@Nullable Object input);

}
