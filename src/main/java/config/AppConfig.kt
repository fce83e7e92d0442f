package config

/** The app's distribution channel (project.properties "channel"), added to the agreement links. */
class AppConfig(private val channel: String) {
    fun getChannel(): String = channel
}
