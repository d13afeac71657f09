/*
 * Holds an immutable pairing of a name with an integer code; both fields are final and also
 * exposed through getters.
 */
package pair;

import androidx.annotation.NonNull;

public final class NameCode {
    public final String name;
    public final int code;

    /**
     * The name is annotated non-null, but the constructor stores it without checking.
     */
    public NameCode(@NonNull String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
