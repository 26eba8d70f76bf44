/*
 * Copies whatever a content URI points to into a named file in the app's cache directory, refusing
 * any name that resolves outside that directory.
 */
package com.cyvevia.aon.ui.Utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class UriFileCopier {
    companion object {
        // Copies the content behind the uri into a file of the cache directory
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun copyToCache(fileUri: Uri, displayName: String, context: Context): File? {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(fileUri, "r", null)
            if (parcelFileDescriptor != null) {
                val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
                val cacheDir = context.cacheDir.canonicalFile
                val output = File(cacheDir, displayName).canonicalFile
                // Canonical paths resolve ".." and links, so a name such as "../x" lands outside
                // the cache and is rejected; the added separator keeps a sibling directory like
                // "cache2" from passing the prefix test.
                if (output.parentFile == null || !output.path.startsWith(cacheDir.path + File.separator)) {
                    parcelFileDescriptor.close()
                    throw FileNotFoundException(displayName)
                }
                inputStream.copyTo(FileOutputStream(output))
                return output
            }
            return null
        }
    }
}
