package com.ralterix.android.moneysavehelper.event

/** Posted after a note is added (0), updated (1) or deleted (3). */
class RefreshNotebookEvent(val code: Int)
