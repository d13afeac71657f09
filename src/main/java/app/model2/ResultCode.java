/*
 * Wraps an int result code and sorts it into groups: 0 is ok, 6 and -1 recoverable, 2 and 3
 * nonrecoverable, 4, -2, 8 and 1 terrible, and 7 can fail gracefully.
 */
package app.model2;

import kotlin.collections.SetsKt;

public final class ResultCode {

    private final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean isOk() {
        return code == 0;
    }

    /**
     * A code outside every set, such as 5, makes all of these checks false; each check builds a
     * new set per call.
     */
    public final boolean isRecoverableError() {
        return SetsKt.setOf(new Integer[]{6, -1}).contains(code);
    }

    public final boolean isNonrecoverableError() {
        return SetsKt.setOf(new Integer[]{2, 3}).contains(code);
    }

    public final boolean isTerribleFailure() {
        return SetsKt.setOf(new Integer[]{4, -2, 8, 1}).contains(code);
    }

    public final boolean getCanFailGracefully() {
        return code == 7;
    }

}
