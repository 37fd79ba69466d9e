package util

import java.io.File
import java.io.IOException
import java.io.InputStream

/** Writes streams to files. */
object FileIOUtils {
    /** Copies the whole stream into file (replacing it) and closes the stream; false on an I/O error. */
    fun writeFileFromIS(file: File, input: InputStream): Boolean = try {
        // use closes both streams even on failure. After a failed copy the file keeps whatever was
        // written; other exception types propagate.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        true
    } catch (e: IOException) {
        false
    }
}
