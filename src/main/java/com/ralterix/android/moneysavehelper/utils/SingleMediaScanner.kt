/*
 * Asks the media scanner to index one file, reports the resulting content Uri through a callback,
 * then disconnects.
 */
package com.ralterix.android.moneysavehelper.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import java.io.File

class SingleMediaScanner(
    context: Context,
    private val file: File,
    private val onScanCompleted: (Uri?) -> Unit = {}
) :
    MediaScannerConnection.MediaScannerConnectionClient {
    // Must be declared before init so connect() runs on a built connection; once connected,
    // onMediaScannerConnected starts the scan.
    private val scanner = MediaScannerConnection(context, this)
    init {
        scanner.connect()
    }
    override fun onMediaScannerConnected() {
        Log.d("SingleMediaScanner", "onMediaScannerConnected start to scan $file")
        scanner.scanFile(file.absolutePath, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        scanner.disconnect()
        // uri may be null when the file could not be added to the media store.
        onScanCompleted.invoke( uri)
    }
}
