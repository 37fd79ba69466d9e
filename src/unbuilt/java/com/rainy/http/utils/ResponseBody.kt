package com.rainy.http.utils

import android.os.Looper

import androidx.annotation.WorkerThread

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

@WorkerThread
//写入相磁盘
fun ResponseBody.saveBody(request:DownRequest,cancel:()->Boolean,progress:((DownProgress)->Unit)? = null) {

    val destDir = File(request.destPath)
    if (!destDir.exists()) {
        AppLogger.log("ResponseBodyKTX","create file path:${destDir.path}")
        // The mkdirs result is not checked, so a failed mkdir surfaces later when the sink opens
        // the file.
        destDir.mkdirs()
    }

    // An existing file of the same name is overwritten from the start.
    val destFile = File(request.destPath+ File.separator+request.name)
    val source = source()
    val contentLength = contentLength()
    // bufferSize caps the bytes taken per read, and so the largest step between cancel checks.
    val bufferSize = request.bufferSize
    val temProgress:Ref.ObjectRef<DownProgress?> = Ref.ObjectRef()
    val actionProgress = ProgressForwarder(temProgress,progress)

    // use closes the sink, flushing buffered bytes, even when the loop breaks on cancel.
    destFile.sink().buffer().use { sink ->
        var progressItem:DownProgress? = null
        var percent = 0
        var writeStep = 0L
        val sinkBuffer = sink.buffer
        HandlerHolder.mainHandler.let {
            // This check runs after the sink above has opened, and so emptied, the destination
            // file. use then closes that file as the throwable leaves.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw  Throwable("io can not in main thread")
            }
            // use closes the response source when the loop ends, by break or by exception, before
            // the sink is closed.
            source.use {
                do {
                    // Reading straight into the sink's buffer avoids an extra copy; complete
                    // segments are emitted to the file after each read.
                    val res = source.read(sinkBuffer, bufferSize)
                    if (res==-1L){
                        break
                    }
                    sink.emitCompleteSegments()
                    // Cancel is checked after a successful read, so the bytes from that read are
                    // already in the sink buffer.
                    if (cancel.invoke()){
                        AppLogger.log("FileKTX","cancel save")
                        // A cancelled save leaves a partial file on disk.
                        break
                    }
                    writeStep+=res
                    // Example: 512 of 2048 bytes gives 25. With no known length (-1 or 0) the
                    // percent stays put, so no progress is posted.
                    val newPercent = if (contentLength > 0) (100*writeStep/contentLength).toInt() else percent
                    // Posting only when the whole percent changes limits main-thread posts to
                    // about 100 per download.
                    if (newPercent!=percent){
                        percent = newPercent
                        // Each post gets its own DownProgress, so a queued invoker never reads
                        // values written by a later step.
                        progressItem = DownProgress(percent,writeStep,contentLength)
                        val invoker = ProgressInvoker(actionProgress,progressItem!!)
                        // Posted callbacks run later on the main thread and may arrive after
                        // saveBody has returned.
                        HandlerHolder.mainHandler.post { invoker() }

                    }
                }while (true)
            }
        }


    }

}
