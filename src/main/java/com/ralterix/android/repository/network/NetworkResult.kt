package com.ralterix.android.repository.network

/** The outcome of a call to the account server: its data, or what went wrong. */
sealed class NetworkResult<out T> {
    data class Success<T>(val data: T) : NetworkResult<T>()

    data class Error(val error: NetworkError) : NetworkResult<Nothing>()
}

/** A failed call: the server's code (or -1 when it was not reached) and its message. */
data class NetworkError(val code: Int, val errorMessage: String?)
