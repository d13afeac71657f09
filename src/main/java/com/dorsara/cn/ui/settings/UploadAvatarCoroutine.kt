/*
 * Uploads an avatar image, then saves the value the upload returns as the profile's avatar. A
 * successful profile update goes to AvatarPickListener. Each of the four failure paths hides the
 * progress view and shows the same retry toast.
 */
package com.dorsara.cn.ui.settings

import app.model2.UserProfile
import app.util2.hide
import app.util2.showToastRes as showToast
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SetProfileTask
import com.dorsara.cn.network.tasks.UploadImageTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody.Part as UploadPart

class UploadAvatarCoroutine(private val value: String, private val extra: String, private val part: UploadPart, private val activity: com.dorsara.cn.ui.settings.ProfileActivity) {

    suspend fun upload() {
        val task = UploadImageTask("avatar", value, extra, part)
        // This lambda's value is the upload task's result, and it shadows the constructor's value
        // field.
        task.excute({ value ->
            activity.coroutineScope.launch {
                // Only the avatar is set; every other profile field keeps its default
                val profileTask = SetProfileTask(UserProfile(avatar = value))
                // AvatarPickListener receives the new avatar value, while the two lambdas after it
                // handle an error code and a failure.
                profileTask.getCode(AvatarPickListener(activity, value), { code ->
                    activity.coroutineScope.launch(Dispatchers.Main) {
                        activity.binding.progress.hide()
                        activity.showToast(R.string.err_and_try)
                    }

                }, { fail ->
                    activity.coroutineScope.launch(Dispatchers.Main) {
                        activity.binding.progress.hide()
                        activity.showToast(R.string.err_and_try)
                    }
                })
            }
        }, { code ->
            activity.coroutineScope.launch(Dispatchers.Main) {
                // The progress and toast calls run under Dispatchers.Main, because view updates
                // need the main thread.
                activity.binding.progress.hide()
   activity.showToast(R.string.err_and_try)
            }
        }, { error ->
   activity.coroutineScope.launch(Dispatchers.Main) {
       activity.binding.progress.hide()
       activity.showToast(R.string.err_and_try)
   }
        })
    }
}
