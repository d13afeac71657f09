/*
 * Stand-in for the native library "alg-lib", which the project does not hold. It implements
 * com.dorsara.cn.jni.NativeUtils.decode as a plain stand-in: it decodes nothing and hands back a
 * CryptResult whose result is the given text and whose code is NativeUtils.CRYPT_SUCCESS, so that
 * text the project itself ships in plain form can be read.
 */
#include <jni.h>

JNIEXPORT jobject JNICALL Java_com_dorsara_cn_jni_NativeUtils_decode(JNIEnv *env, jobject self,
        jstring encodedStr, jint keyIndex, jobject context, jstring userId, jstring authStr)
{
    (void) keyIndex;
    (void) context;
    (void) userId;
    (void) authStr;
    jclass utils = (*env)->GetObjectClass(env, self);
    jfieldID success = (*env)->GetStaticFieldID(env, utils, "CRYPT_SUCCESS", "I");
    if (success == NULL) {
        return NULL;
    }
    jclass cls = (*env)->FindClass(env, "com/dorsara/cn/jni/CryptResult");
    if (cls == NULL) {
        return NULL;
    }
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "()V");
    jmethodID setCode = (*env)->GetMethodID(env, cls, "setCode", "(I)V");
    jmethodID setResult = (*env)->GetMethodID(env, cls, "setResult", "(Ljava/lang/String;)V");
    if (init == NULL || setCode == NULL || setResult == NULL) {
        return NULL;
    }
    jobject result = (*env)->NewObject(env, cls, init);
    if (result == NULL) {
        return NULL;
    }
    (*env)->CallVoidMethod(env, result, setCode, (*env)->GetStaticIntField(env, utils, success));
    (*env)->CallVoidMethod(env, result, setResult, encodedStr);
    return result;
}
