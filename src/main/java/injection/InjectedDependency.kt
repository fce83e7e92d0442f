package injection

import android.content.Context

/** What the app's screens share from the container: the application context. */
class InjectedDependency(val context: Context)
