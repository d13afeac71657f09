package app.model2;

import java.io.Serializable;

import annotation.Nullable2;

public interface Checker extends Serializable {

    /**
     * Input may be null, so implementations must accept it.
     */
    int check(@Nullable2 Object input);

}
