package util

import java.io.File

/** File helpers. */
object FileUtils {
    /** Deletes the file at path; true when it is gone afterwards. */
    fun deleteFileAtPath(path: String): Boolean {
        val file = File(path)
        // A missing file counts as success. A non-empty directory stays, so the result is false.
        return !file.exists() || file.delete()
    }
}
