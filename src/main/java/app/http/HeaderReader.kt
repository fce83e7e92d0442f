/*
 * Reads header lines from the source up to the first empty line and adds each one leniently to an
 * OkHttp `Headers` builder, charging every line against one shared length budget.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http

import okhttp3.Headers
import okio.BufferedSource

internal class HeaderReader(private val source: BufferedSource) {
    internal companion object {
        // Upper bound on the total number of header bytes read.
        private const val HEADER_LIMIT: Long = 1024 * 256
    }

    private var headerLimit: Long = HEADER_LIMIT

    internal fun readHeaders(): Headers = Headers.Builder().also { builder ->
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            builder.addLenient(line)
        }
    }.build()

    private fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        // Characters rather than UTF-8 bytes are charged, and the budget is never restored, so it
        // covers all later reads on this reader.
        headerLimit -= line.length
        return line
    }
}
