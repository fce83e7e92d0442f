/*
 * Sends a one-way close signal: close emits into a shared flow, and StubActivity collects it and
 * finishes.
 */
package com.ralterix.android.moneysavehelper.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StubViewModel : ViewModel() {

    /**
     * With no replay and no buffer, an emission made while no collector is subscribed is dropped.
     */
    private val events = MutableSharedFlow<String>()

    internal val eventFlow: SharedFlow<String> = events.asSharedFlow()

    fun close() {
        viewModelScope.launch {
            events.emit("")
        }
    }
}
