/*
 * Stand-in for the native library "yrf", which the project does not hold. MainApp's companion init
 * loads it with System.loadLibrary("yrf") and then calls bin.ghost.gho.z(false), the native method
 * declared by the stand-in stubs/java/bin/ghost/gho.java. Here z does nothing.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_bin_ghost_gho_z(JNIEnv *env, jclass cls, jboolean flag)
{
    (void) env;
    (void) cls;
    (void) flag;
}
