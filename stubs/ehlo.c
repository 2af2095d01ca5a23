/* Stand-in for the app's native library ehlo: ix returns 0 and leaves the buffers as they are;
 * the app's own native code is not part of this project. */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_quavevel_level3_data_LoginDataSource_ix(
        JNIEnv *env, jobject self, jbyteArray key, jbyteArray cipherText, jbyteArray hash) {
    return 0;
}
