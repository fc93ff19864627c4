/*
 * Checks, reads and writes files in the app's private internal storage. Existence is checked under
 * the context's filesDir, and opening uses the context's file API for the same directory.
 */
package com.p4.p2p.utils

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

open class InternalFileStore(private val context: Context) {

    open fun fileExists(filename: String): Boolean {
        return File(context.filesDir, filename).exists()
    }

    open fun openInput(filename: String): InputStream {
        return context.openFileInput(filename)
    }

    @Throws(FileNotFoundException::class)
    open fun openOutput(filename: String): OutputStream {
        // MODE_PRIVATE replaces any existing file of that name rather than appending to it.
        return context.openFileOutput(filename, Context.MODE_PRIVATE)
    }
}
