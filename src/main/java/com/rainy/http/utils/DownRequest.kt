/*
 * Describes a body to save: folder, file name, URL and read size.
 */
package com.rainy.http.utils

data class DownRequest(
        val range:Long = 0,
        val destPath:String,
        val url:String,
        val name:String,
        val bufferSize:Long = 1024,
        val tag:String? = null

)
