/*
 * Stand-in for bin.ghost.gho, the Java side of the native library "yrf", neither of which the project
 * holds. MainApp's companion init loads "yrf" and then calls gho.z(false); z is implemented by the
 * native stand-in stubs/native/yrf.c and does nothing.
 */
package bin.ghost;

public class gho {
    public static native void z(boolean flag);
}
