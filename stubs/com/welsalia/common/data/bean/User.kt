// Stand-in for the account SDK's user record (see CommonSdkHelper).
package com.welsalia.common.data.bean

class User(val nickName: String? = null)
