/*
 * Wraps the changePassword API call, sending the old and new passwords, in BaseTask with an
 * untyped result.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory

class ChangePasswordTask(
    val oldPwd:String,
    val newPwd:String
) : BaseTask<Any>(
    {
        RetrofitFactory.api.changePassword(oldPwd,newPwd)
    }
){
    companion object{
        const val PWD_INVALID = "101" // error code for an invalid password
    }
}
