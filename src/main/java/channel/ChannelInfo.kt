package channel

/** The app's distribution channel (project.properties "channel"), shown on the about screen. */
class ChannelInfo(val channel: String)
