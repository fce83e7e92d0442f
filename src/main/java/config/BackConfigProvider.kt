package config

/** Marks screens that close themselves from their own back control. */
interface BackConfigProvider
